/*
 * Binds a BindingModel to the TEXT_FIELD layout and configures its EditText from FieldMetadata.
 * bindInput sets the input type and replaces the filters: a character filter for every type, a
 * length filter for "text" fields, and a DecimalTextWatcher for "number" fields. bindFocusListener
 * reports focus loss only for "number" fields. Both methods work on the same etView taken from the
 * binding, which getView also returns.
 */
package app.form.view;

import app.ui.base.BaseBindingView;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import app.binding.TextFieldBinding;

import app.resource.ids.LayoutIds;

import app.ui.textinput.DecimalTextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import app.form.model.BindingModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import app.observable.ObservableFlag;

import app.form.meta.FieldMetadata;

import app.ui.filter.CharacterFilter;

public final class TextFieldView extends BaseBindingView<BindingModel, TextFieldBinding> implements FieldBinder<BindingModel> {

    public TextFieldView(final Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.TEXT_FIELD;
    }

    /**
     * The listener runs each time the field loses focus, not when it gains it. For any type other
     * than "number", no focus listener is set here and an existing one stays in place.
     */
    @Override public void bindFocusListener(FieldMetadata meta, Function1<? super FieldMetadata, Unit> listener){
        if (Objects.equals(meta.getType(), "number")) {
            getBinding().etView.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    listener.invoke(meta);
                }
            });
        }
    }

    @Override public void bindInput(ObservableFlag observableValue, FieldMetadata meta){
        TextInputEditText view = getBinding().etView;
        view.setInputType(meta.getInputConfig().getInputType());
        String allowedChars  = meta.getInputConfig().getAllowedChars();
        List<InputFilter> filtersList = CollectionsKt.mutableListOf();
        // The character filter built from allowedChars is added for every type.
        filtersList.add(new CharacterFilter(allowedChars, false));
        if (Objects.equals(meta.getType(),"text")) {
            int filterLength = meta.getInputConfig().getMaxLength();
            filtersList.add(new InputFilter.LengthFilter(filterLength));
        } else if (Objects.equals(meta.getType(),"number")) {
            int filterLength = meta.getInputConfig().getMaxLength();
            int decimalPlaces = meta.getInputConfig().getDecimalPlaces();
            view.addTextChangedListener(new DecimalTextWatcher(filterLength, decimalPlaces, view));
        }
        // setFilters replaces the view's whole filter array, so filters set earlier on the view
        // are dropped.
        InputFilter[] filters = filtersList.toArray(new InputFilter[0]);
        view.setFilters(filters);
    }

    @Override
    public EditText getView() {
        return getBinding().etView;
    }

    @Override
    public void bindModel(BindingModel model){
        getBinding().setModel(model);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final TextFieldView.Companion DEFAULT = new TextFieldView.Companion();
}
