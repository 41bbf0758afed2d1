/*
 * Maps payment layouts to the binding classes in this package and one in the databinding package,
 * and answers DataBindingUtil in two steps. getLayoutId turns a root view's tag into a layout id,
 * and getDataBinder turns a layout id into a new binding around the view. Both methods list the
 * same eleven layouts and must be kept in step, since a layout known to only one of them cannot be
 * bound from its tag. A null or zero answer means the layout is not handled here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

import databinding.FragmentSbpQrWizardCreateQrStepBinding;

/**
 * Finds the data bindings of the payment wizard steps and payment screens written by hand that the app's generated
 * mapper (com.melrinia.mobile.DataBinderMapperImpl) does not name, or names with another binding class, for
 * DataBindingUtil: by layout id, and by the root tag "layout/<name>_0".
 */
public final class PaymentsDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Ids are compared one at a time in this order, and each match builds a new binding around
        // the given view.
        if (layoutId == R.layout.rcpt_details_step) {
            return new RcptDetailsStepBinding(component, view);
        }
        if (layoutId == R.layout.sbp_operation_info) {
            return new SbpOperationInfoBinding(component, view);
        }
        if (layoutId == R.layout.fragment_sbp_qr_wizard_create_qr_step) {
            return new FragmentSbpQrWizardCreateQrStepBinding(component, view);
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
        if (layoutId == R.layout.fragment_sbp_transfer_view) {
            // The layout and class names differ here: fragment_sbp_transfer_view is bound with
            // SbpTransferBinding.
            return new SbpTransferBinding(component, view);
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
        // Any layout id not listed above, including zero, gets no binding from this mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag is the one data binding writes on a layout's root: layout/, then the layout
        // name, then _0. For example, layout/payment_info_0 gives R.layout.payment_info, which
        // getDataBinder then builds as PaymentInfoBinding.
        if ("layout/rcpt_details_step_0".equals(tag)) {
            return R.layout.rcpt_details_step;
        }
        if ("layout/sbp_operation_info_0".equals(tag)) {
            return R.layout.sbp_operation_info;
        }
        if ("layout/fragment_sbp_qr_wizard_create_qr_step_0".equals(tag)) {
            return R.layout.fragment_sbp_qr_wizard_create_qr_step;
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
        if ("layout/fragment_sbp_transfer_view_0".equals(tag)) {
            return R.layout.fragment_sbp_transfer_view;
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
        // Zero is never a valid resource id, so it stands for an unknown tag; a null tag also ends
        // here because every equals check fails.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // This mapper knows no BR variable ids, so every id converts to null.
        return null;
    }
}
