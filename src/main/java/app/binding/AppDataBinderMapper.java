/*
 * Lets DataBindingUtil build the hand-written bindings for fifteen layouts. getDataBinder compares
 * the layout id with each supported layout in turn and constructs the matching binding over the
 * inflated root view. getLayoutId turns a root tag of the form "layout/<name>_0" back into that
 * layout's resource id. Any id or tag not listed gives null or 0, which tells the caller this
 * mapper has no binding for it. The array-of-roots overload and BR id conversion are not handled
 * and return null for every input.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Finds the data bindings of the layouts written by hand (text_field, checkbox_item, field_edit_text, sheet_edit_fields,
 * nds_button_view, single_line_nds_buttons_view, popup_item, the chat rows operator_message,
 * visitor_message, operator_file, visitor_file, operator_media, visitor_media, system_message,
 * view_model_item) for
 * DataBindingUtil, as the data binding compiler's mapper does for generated ones.
 */
public final class AppDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.text_field) {
            return new TextFieldBinding(component, view);
        }
        if (layoutId == R.layout.checkbox_item) {
            return new CheckboxBinding(component, view);
        }
        if (layoutId == R.layout.field_edit_text) {
            return new FieldEditTextBinding(component, view);
        }
        if (layoutId == R.layout.sheet_edit_fields) {
            return new SheetEditFieldsBinding(component, view);
        }
        if (layoutId == R.layout.nds_button_view) {
            return new NdsButtonViewBinding(component, view);
        }
        if (layoutId == R.layout.single_line_nds_buttons_view) {
            return new SingleLineNdsButtonsViewBinding(component, view);
        }
        if (layoutId == R.layout.popup_item) {
            return new PopupItemBinding(component, view);
        }
        if (layoutId == R.layout.operator_message) {
            return new ItemOperatorMessageBinding(component, view);
        }
        if (layoutId == R.layout.visitor_message) {
            return new ItemVisitorMessageBinding(component, view);
        }
        if (layoutId == R.layout.operator_file) {
            return new ItemOperatorFileBinding(component, view);
        }
        if (layoutId == R.layout.visitor_file) {
            return new ItemVisitorFileBinding(component, view);
        }
        if (layoutId == R.layout.operator_media) {
            return new ItemOperatorMediaBinding(component, view);
        }
        if (layoutId == R.layout.visitor_media) {
            return new ItemVisitorMediaBinding(component, view);
        }
        if (layoutId == R.layout.system_message) {
            return new ItemSystemMessageBinding(component, view);
        }
        if (layoutId == R.layout.view_model_item) {
            // view_model_item is the one layout whose binding comes from the databinding package
            // rather than app.binding.
            return new databinding.ModelItemBinding(component, view);
        }
        // Null means this mapper has no binding for the id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/text_field_0".equals(tag)) {
            return R.layout.text_field;
        }
        if ("layout/checkbox_item_0".equals(tag)) {
            return R.layout.checkbox_item;
        }
        if ("layout/field_edit_text_0".equals(tag)) {
            return R.layout.field_edit_text;
        }
        if ("layout/sheet_edit_fields_0".equals(tag)) {
            return R.layout.sheet_edit_fields;
        }
        if ("layout/nds_button_view_0".equals(tag)) {
            return R.layout.nds_button_view;
        }
        if ("layout/single_line_nds_buttons_view_0".equals(tag)) {
            return R.layout.single_line_nds_buttons_view;
        }
        if ("layout/popup_item_0".equals(tag)) {
            return R.layout.popup_item;
        }
        if ("layout/operator_message_0".equals(tag)) {
            return R.layout.operator_message;
        }
        if ("layout/visitor_message_0".equals(tag)) {
            return R.layout.visitor_message;
        }
        if ("layout/operator_file_0".equals(tag)) {
            return R.layout.operator_file;
        }
        if ("layout/visitor_file_0".equals(tag)) {
            return R.layout.visitor_file;
        }
        if ("layout/operator_media_0".equals(tag)) {
            return R.layout.operator_media;
        }
        if ("layout/visitor_media_0".equals(tag)) {
            return R.layout.visitor_media;
        }
        if ("layout/system_message_0".equals(tag)) {
            return R.layout.system_message;
        }
        if ("layout/view_model_item_0".equals(tag)) {
            return R.layout.view_model_item;
        }
        // 0 is never a valid resource id, so it marks an unknown tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
