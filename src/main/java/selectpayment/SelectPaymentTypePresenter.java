package selectpayment;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

import paymenttypemodel.PaymentTypeModel;

/**
 * Offers the two ways to pay the recipient of paymentCreateType: by account details (its wizard
 * opens at once) or through SBP (opened only when the client may save a document of the SBP
 * transfer's type; otherwise, or when the check fails, the view says SBP is unavailable).
 */
public final class SelectPaymentTypePresenter extends BasePresenter<SelectPaymentTypeView, DocumentRightCheckUseCase> {
    private final PaymentCreateType paymentCreateType;

    public SelectPaymentTypePresenter(DocumentRightCheckUseCase interactor, PaymentCreateType paymentCreateType) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(paymentCreateType, "paymentCreateType");
        this.paymentCreateType = paymentCreateType;
    }

    @Override
    public void attachView(SelectPaymentTypeView view) {
        super.attachView(view);
        view.bindPaymentType(new PaymentTypeModel(
                this.paymentCreateType.getTitleResId(),
                R.string.select_payment_type_by_account_title,
                R.string.select_payment_type_by_account_description,
                R.string.select_payment_type_by_sbp_title,
                R.string.select_payment_type_by_sbp_description));
    }

    public final void onCreateAccountTransfer() {
        SelectPaymentTypeView view = getView();
        if (view != null) {
            view.openWizard(this.paymentCreateType.getAccountTransferType(), false);
        }
    }

    public final void onCreateSbpTransfer() {
        String docType = this.paymentCreateType.getSbpDocType();
        addDisposable(RxUtils.applySchedulers(getInteractor().check(new DocumentRightCheckUseCase.DocumentParam(docType, DocumentAction.SAVE, null)))
                .subscribe(allowed -> {
                    SelectPaymentTypeView view = getView();
                    if (view == null) {
                        return;
                    }
                    if (Boolean.TRUE.equals(allowed)) {
                        view.openSbpTransferFlow(this.paymentCreateType.getSbpTransferType(), docType, new HashMap<>());
                    } else {
                        view.showMessageRes(ResourceIds2.SBP_UNAVAILABLE);
                    }
                }, error -> {
                    SelectPaymentTypeView view = getView();
                    if (view != null) {
                        view.showMessageRes(ResourceIds2.SBP_UNAVAILABLE);
                    }
                }));
    }
}
