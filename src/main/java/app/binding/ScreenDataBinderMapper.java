package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Finds, for DataBindingUtil, the data bindings of the screen layouts whose binding classes are in the
 * build but which the app's generated mapper (com.melrinia.mobile.DataBinderMapperImpl) does not
 * answer, or answers with a bare binding: the constructor's root frame, the signing key's details step
 * (edit_fields), the phone input, the copy field, the HCS editor, the credit screens, the salary editor,
 * the conversion-without-rate, HCS recipient, SBP B2B and tax budget steps, the radio field, bank
 * field and requisites blocks of the constructor form. By layout id, and by the root
 * tag "layout/<name>_0" where the layout carries one. The app's mapper is merged after this one, so
 * these answers come first.
 */
public final class ScreenDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.edit_fields) {
            return new EditFieldsBinding2Impl(component, view);
        }
        if (layoutId == R.layout.phone_input) {
            return new PhoneInputBinding(component, view);
        }
        if (layoutId == R.layout.constructor_root_view) {
            return new ConstructorRootViewBinding(component, view);
        }
        if (layoutId == R.layout.common_hcs_edit) {
            return new CommonHcsEditBinding(component, view);
        }
        if (layoutId == R.layout.copy_field) {
            return new CopyFieldBinding(component, view);
        }
        if (layoutId == R.layout.dialog_bottom_sheet_credit_info) {
            return new DialogBottomSheetCreditInfoBinding(component, view);
        }
        if (layoutId == R.layout.fragment_credit_info) {
            return new FragmentCreditInfoBinding(component, view);
        }
        if (layoutId == R.layout.fragment_credit_repayment_view) {
            return new FragmentRenteLioViewBinding(component, view);
        }
        if (layoutId == R.layout.fragment_employee_salary_edit) {
            return new FragmentEmployeeSalaryEditBinding(component, view);
        }
        if (layoutId == R.layout.fragment_online_cur_convert_without_rate) {
            return new FragmentOnlineCurConvertWithoutRateBinding(component, view);
        }
        if (layoutId == R.layout.fragment_recipient_wizard_hcs_details_step) {
            return new FragmentRecipientWizardHcsDetailsStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_sbp_b2b_payment_link_view) {
            return new FragmentSbpB2bPaymentLinkViewBinding(component, view);
        }
        if (layoutId == R.layout.fragment_sbp_create_b2b_transfer) {
            return new FragmentSbpCreateB2bTransferBinding(component, view);
        }
        if (layoutId == R.layout.fragment_tax_wizard_budget_details_step) {
            return new binding.FragmentTaxWizardBudgetDetailsStepBindingImpl(component, view);
        }
        if (layoutId == R.layout.constructor_radio_button_text) {
            return new RadioFieldBinding(component, view);
        }
        if (layoutId == R.layout.view_bank_field) {
            return new com.melrinia.mobile.databinding.OperationDocContentDs(component, view);
        }
        if (layoutId == R.layout.constructor_account_requisites_swift_view) {
            return new ConstructorAccountRequisitesSwiftViewBinding(component, view);
        }
        if (layoutId == R.layout.constructor_bank_requisites_swift_view) {
            return new ConstructorBankRequisitesSwiftViewBinding(component, view);
        }
        if (layoutId == R.layout.constructor_account_requisites_russia_view) {
            return new ConstructorAccountRequisitesRussiaViewBinding(component, view);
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
        if ("layout/constructor_root_view_0".equals(tag)) {
            return R.layout.constructor_root_view;
        }
        if ("layout/common_hcs_edit_0".equals(tag)) {
            return R.layout.common_hcs_edit;
        }
        if ("layout/copy_field_0".equals(tag)) {
            return R.layout.copy_field;
        }
        if ("layout/fragment_credit_repayment_view_0".equals(tag)) {
            return R.layout.fragment_credit_repayment_view;
        }
        if ("layout/fragment_online_cur_convert_without_rate_0".equals(tag)) {
            return R.layout.fragment_online_cur_convert_without_rate;
        }
        if ("layout/fragment_recipient_wizard_hcs_details_step_0".equals(tag)) {
            return R.layout.fragment_recipient_wizard_hcs_details_step;
        }
        if ("layout/fragment_sbp_b2b_payment_link_view_0".equals(tag)) {
            return R.layout.fragment_sbp_b2b_payment_link_view;
        }
        if ("layout/fragment_sbp_create_b2b_transfer_0".equals(tag)) {
            return R.layout.fragment_sbp_create_b2b_transfer;
        }
        if ("layout/fragment_tax_wizard_budget_details_step_0".equals(tag)) {
            return R.layout.fragment_tax_wizard_budget_details_step;
        }
        if ("layout/constructor_radio_button_text_0".equals(tag)) {
            return R.layout.constructor_radio_button_text;
        }
        if ("layout/view_bank_field_0".equals(tag)) {
            return R.layout.view_bank_field;
        }
        if ("layout/constructor_account_requisites_swift_view_0".equals(tag)) {
            return R.layout.constructor_account_requisites_swift_view;
        }
        if ("layout/constructor_bank_requisites_swift_view_0".equals(tag)) {
            return R.layout.constructor_bank_requisites_swift_view;
        }
        if ("layout/constructor_account_requisites_russia_view_0".equals(tag)) {
            return R.layout.constructor_account_requisites_russia_view;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
