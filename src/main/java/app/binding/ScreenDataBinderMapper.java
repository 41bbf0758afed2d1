package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Finds, for DataBindingUtil, the data bindings of the screen layouts that the app's generated mapper
 * (com.melrinia.mobile.DataBinderMapperImpl) does not answer, or can't, because the layout carries no root
 * tag: the signing key's details step (edit_fields), the phone input, the credit screens, the salary editor
 * and the bank field of the constructor form. By layout id, and by the root tag "layout/<name>_0" where the
 * layout carries one. The app's mapper answers every layout it names that carries its tag.
 */
public final class ScreenDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.edit_fields) {
            return new EditFieldsBindingImpl(component, view);
        }
        if (layoutId == R.layout.phone_input) {
            return new PhoneInputBinding(component, view);
        }
        if (layoutId == R.layout.dialog_bottom_sheet_credit_info) {
            return new DialogBottomSheetCreditInfoBinding(component, view);
        }
        if (layoutId == R.layout.fragment_credit_info) {
            return new FragmentCreditInfoBinding(component, view);
        }
        if (layoutId == R.layout.fragment_employee_salary_edit) {
            return new FragmentEmployeeSalaryEditBinding(component, view);
        }
        if (layoutId == R.layout.view_bank_field) {
            return new com.melrinia.mobile.databinding.OperationDocContentDs(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        if ("layout/phone_input_0".equals(tag)) {
            return R.layout.phone_input;
        }
        if ("layout/view_bank_field_0".equals(tag)) {
            return R.layout.view_bank_field;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
