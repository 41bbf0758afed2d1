/*
 * Form field view backed by a data-bound text input layout. bind hands the model and the view's
 * context to the generated binding. setFieldMeta sets the input type and input filters from the
 * field metadata, and getView exposes the bound input.
 */
package app.fields.ui;

import app.ui.base.BindingFieldView;

import app.binding.FieldEditTextBinding;

import app.resource.ids.LayoutIds;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.form.model.BindingModel;

import kotlin.jvm.internal.Intrinsics;

import app.form.meta.FieldMetadata;

import app.ui.input.CharsFilter;

public final class EditTextFieldItem extends BindingFieldView<BindingModel, FieldEditTextBinding> implements FieldMetaView<BindingModel> {

	public EditTextFieldItem(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override
	public EditText getView() {
		TextInputEditText etView = getBinding().etView;
		Intrinsics.checkNotNullExpressionValue(etView, "etView");
		return etView;
	}

	@Override
	public void setFieldMeta(FieldMetadata meta) {
		Intrinsics.checkNotNullParameter(meta, "meta");

		TextView textView = getBinding().etView;
		textView.setInputType(meta.getInputConfig().getInputType());
		// Filters run in array order, so CharsFilter sees the input first and LengthFilter then
		// caps it at the configured maximum. Calling setFieldMeta again replaces both filters
		// rather than adding to them.
		textView.setFilters(new InputFilter[] {
				new CharsFilter(meta.getInputConfig().getAllowedChars(), false, false, 4, null),
				new InputFilter.LengthFilter(meta.getInputConfig().getMaxLength())
		});
	}

	@Override
	public void bind(BindingModel model) {
		Intrinsics.checkNotNullParameter(model, "model");
		FieldEditTextBinding binding = getBinding();
		binding.setModel(model);
		binding.setContext(getContext());
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.fieldEditText;
	}
}
