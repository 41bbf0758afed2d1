package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

import com.melrinia.mobile.databinding.FragmentCashRequestWizardClientStepBinding;
import com.melrinia.mobile.databinding.FragmentCustomsWizardBudgetDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentCustomsWizardCustomsDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentSbpB2bTransferViewBinding;
import com.melrinia.mobile.databinding.FragmentSbpRefundViewBinding;
import databinding.FragmentBudgetWizardPaymentDetailsStepBinding;
import databinding.FragmentBudgetWizardRcptAccountStepBinding;
import databinding.FragmentCustomsWizardPaymentDetailsStepBinding;
import databinding.FragmentSbpOperationViewBinding;
import databinding.FragmentSbpQrWizardCreateQrStepBinding;

/**
 * Finds the data bindings of the payment wizard steps and payment screens written by hand, for DataBindingUtil, as
 * the data binding compiler's mapper does for generated ones: by layout id, and by the root tag "layout/<name>_0".
 */
public final class PaymentsDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_budget_wizard_budget_details_step) {
            return new BudgetDetailsStepBinding(component, view);
        }
        if (layoutId == R.layout.component_third_party) {
            return new ComponentThirdPartyBinding(component, view);
        }
        if (layoutId == R.layout.fragment_budget_wizard_rcpt_details_step) {
            return new FragmentBudgetWizardRcptDetailsStepBinding2(component, view);
        }
        if (layoutId == R.layout.fragment_cash_request_wizard_client_step) {
            return new FragmentCashRequestWizardClientStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_customs_wizard_budget_details_step) {
            return new FragmentCustomsWizardBudgetDetailsStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_customs_wizard_customs_details_step) {
            return new FragmentCustomsWizardCustomsDetailsStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_customs_wizard_payment_details_step) {
            return new FragmentCustomsWizardPaymentDetailsStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_recipient_wizard_rcpt_details_step) {
            return new FragmentRecipientWizardRcptDetailsStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_tax_wizard_payment_details_step) {
            return new FragmentTaxWizardPaymentDetailsStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_tax_wizard_rcpt_account_step) {
            return new FragmentTaxWizardRcptAccountStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_tax_wizard_rcpt_details_step) {
            return new FragmentTaxWizardRcptDetailsStepBinding(component, view);
        }
        if (layoutId == R.layout.item_cash_request_destination) {
            return new ItemCashRequestDestinationBinding(component, view);
        }
        if (layoutId == R.layout.rcpt_details_step) {
            return new RcptDetailsStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_cash_request_wizard_requisites_step) {
            return new RequisitesStepBinding(component, view);
        }
        if (layoutId == R.layout.indicator) {
            return new IndicatorBinding(component, view);
        }
        if (layoutId == R.layout.sbp_operation_info) {
            return new SbpOperationInfoBinding(component, view);
        }
        if (layoutId == R.layout.fragment_sbp_operation_view) {
            return new FragmentSbpOperationViewBinding(component, view);
        }
        if (layoutId == R.layout.fragment_sbp_client_wizard_create_client_step) {
            return new FragmentSbpClientWizardCreateClientStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_sbp_qr_wizard_create_qr_step) {
            return new FragmentSbpQrWizardCreateQrStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_self_wizard_my_self_step) {
            return new SelfWizardMySelfStepBinding(component, view);
        }
        if (layoutId == R.layout.document_header) {
            return new DocumentHeaderBinding(component, view);
        }
        if (layoutId == R.layout.payment_info) {
            return new PaymentInfoBinding(component, view);
        }
        if (layoutId == R.layout.indicator_row) {
            return new IndicatorRowBinding(component, view);
        }
        if (layoutId == R.layout.fragment_payment_view) {
            return new FragmentPaymentViewBinding(component, view);
        }
        if (layoutId == R.layout.fragment_credit_tranche_view) {
            return new CreditTrancheViewBinding(component, view);
        }
        if (layoutId == R.layout.fragment_sbp_refund) {
            return new FragmentSbpRefundBinding(component, view);
        }
        if (layoutId == R.layout.fragment_sbp_refund_view) {
            return new FragmentSbpRefundViewBinding(component, view);
        }
        if (layoutId == R.layout.fragment_sbp_transfer_view) {
            return new SbpTransferBinding(component, view);
        }
        if (layoutId == R.layout.fragment_sbp_b2b_transfer_view) {
            return new FragmentSbpB2bTransferViewBinding(component, view);
        }
        if (layoutId == R.layout.dialog_online_conversion_sign_info) {
            return new DialogOnlineConversionSignInfoBinding(component, view);
        }
        if (layoutId == R.layout.fragment_budget_wizard_rcpt_account_step) {
            return new FragmentBudgetWizardRcptAccountStepBinding(component, view);
        }
        if (layoutId == R.layout.rcpt_account_step) {
            return new RcptAccountStepBinding(component, view);
        }
        if (layoutId == R.layout.item_payment_create) {
            return new ItemPaymentCreateBinding(component, view);
        }
        if (layoutId == R.layout.payment_details_step) {
            return new PaymentDetailsStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_budget_wizard_payment_details_step) {
            return new FragmentBudgetWizardPaymentDetailsStepBinding(component, view);
        }
        if (layoutId == R.layout.fragment_currency_payment_view) {
            return new binding.FragmentCurrencyPaymentViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.content_payment_sum) {
            return new ContentPaymentSumBinding(component, view);
        }
        if (layoutId == R.layout.row_document_value) {
            return new RowDocumentValueBinding(component, view);
        }
        if (layoutId == R.layout.row_document_double_value) {
            return new RowDocumentDoubleValueBinding(component, view);
        }
        if (layoutId == R.layout.row_document_value_popup) {
            return new RowDocumentValuePopupBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_currency_payment_view_0".equals(tag)) {
            return R.layout.fragment_currency_payment_view;
        }
        if ("layout/content_payment_sum_0".equals(tag)) {
            return R.layout.content_payment_sum;
        }
        if ("layout/row_document_value_0".equals(tag)) {
            return R.layout.row_document_value;
        }
        if ("layout/row_document_double_value_0".equals(tag)) {
            return R.layout.row_document_double_value;
        }
        if ("layout/row_document_value_popup_0".equals(tag)) {
            return R.layout.row_document_value_popup;
        }
        if ("layout/fragment_budget_wizard_budget_details_step_0".equals(tag)) {
            return R.layout.fragment_budget_wizard_budget_details_step;
        }
        if ("layout/component_third_party_0".equals(tag)) {
            return R.layout.component_third_party;
        }
        if ("layout/fragment_budget_wizard_rcpt_details_step_0".equals(tag)) {
            return R.layout.fragment_budget_wizard_rcpt_details_step;
        }
        if ("layout/fragment_cash_request_wizard_client_step_0".equals(tag)) {
            return R.layout.fragment_cash_request_wizard_client_step;
        }
        if ("layout/fragment_customs_wizard_budget_details_step_0".equals(tag)) {
            return R.layout.fragment_customs_wizard_budget_details_step;
        }
        if ("layout/fragment_customs_wizard_customs_details_step_0".equals(tag)) {
            return R.layout.fragment_customs_wizard_customs_details_step;
        }
        if ("layout/fragment_customs_wizard_payment_details_step_0".equals(tag)) {
            return R.layout.fragment_customs_wizard_payment_details_step;
        }
        if ("layout/fragment_recipient_wizard_rcpt_details_step_0".equals(tag)) {
            return R.layout.fragment_recipient_wizard_rcpt_details_step;
        }
        if ("layout/fragment_tax_wizard_payment_details_step_0".equals(tag)) {
            return R.layout.fragment_tax_wizard_payment_details_step;
        }
        if ("layout/fragment_tax_wizard_rcpt_account_step_0".equals(tag)) {
            return R.layout.fragment_tax_wizard_rcpt_account_step;
        }
        if ("layout/fragment_tax_wizard_rcpt_details_step_0".equals(tag)) {
            return R.layout.fragment_tax_wizard_rcpt_details_step;
        }
        if ("layout/item_cash_request_destination_0".equals(tag)) {
            return R.layout.item_cash_request_destination;
        }
        if ("layout/rcpt_details_step_0".equals(tag)) {
            return R.layout.rcpt_details_step;
        }
        if ("layout/fragment_cash_request_wizard_requisites_step_0".equals(tag)) {
            return R.layout.fragment_cash_request_wizard_requisites_step;
        }
        if ("layout/indicator_0".equals(tag)) {
            return R.layout.indicator;
        }
        if ("layout/sbp_operation_info_0".equals(tag)) {
            return R.layout.sbp_operation_info;
        }
        if ("layout/fragment_sbp_operation_view_0".equals(tag)) {
            return R.layout.fragment_sbp_operation_view;
        }
        if ("layout/fragment_sbp_client_wizard_create_client_step_0".equals(tag)) {
            return R.layout.fragment_sbp_client_wizard_create_client_step;
        }
        if ("layout/fragment_sbp_qr_wizard_create_qr_step_0".equals(tag)) {
            return R.layout.fragment_sbp_qr_wizard_create_qr_step;
        }
        if ("layout/fragment_self_wizard_my_self_step_0".equals(tag)) {
            return R.layout.fragment_self_wizard_my_self_step;
        }
        if ("layout/document_header_0".equals(tag)) {
            return R.layout.document_header;
        }
        if ("layout/payment_info_0".equals(tag)) {
            return R.layout.payment_info;
        }
        if ("layout/indicator_row_0".equals(tag)) {
            return R.layout.indicator_row;
        }
        if ("layout/fragment_payment_view_0".equals(tag)) {
            return R.layout.fragment_payment_view;
        }
        if ("layout/fragment_credit_tranche_view_0".equals(tag)) {
            return R.layout.fragment_credit_tranche_view;
        }
        if ("layout/fragment_sbp_refund_0".equals(tag)) {
            return R.layout.fragment_sbp_refund;
        }
        if ("layout/fragment_sbp_refund_view_0".equals(tag)) {
            return R.layout.fragment_sbp_refund_view;
        }
        if ("layout/fragment_sbp_transfer_view_0".equals(tag)) {
            return R.layout.fragment_sbp_transfer_view;
        }
        if ("layout/fragment_sbp_b2b_transfer_view_0".equals(tag)) {
            return R.layout.fragment_sbp_b2b_transfer_view;
        }
        if ("layout/dialog_online_conversion_sign_info_0".equals(tag)) {
            return R.layout.dialog_online_conversion_sign_info;
        }
        if ("layout/fragment_budget_wizard_rcpt_account_step_0".equals(tag)) {
            return R.layout.fragment_budget_wizard_rcpt_account_step;
        }
        if ("layout/rcpt_account_step_0".equals(tag)) {
            return R.layout.rcpt_account_step;
        }
        if ("layout/item_payment_create_0".equals(tag)) {
            return R.layout.item_payment_create;
        }
        if ("layout/payment_details_step_0".equals(tag)) {
            return R.layout.payment_details_step;
        }
        if ("layout/fragment_budget_wizard_payment_details_step_0".equals(tag)) {
            return R.layout.fragment_budget_wizard_payment_details_step;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
