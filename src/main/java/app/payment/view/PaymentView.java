package app.payment.view;

import java.util.List;

import app.attachments.model.DocumentAttachment;
import app.document.DocModel;
import app.feature.FeatureFlags;
import app.model4.IndicatorCheckModel;
import app.profile.KycRisk;
import mvp.BaseView;

/**
 * The payment document view (PaymentViewFragment) as its presenter drives it: the payment, the
 * recipient's check (indicator) and risk level, whether the recipient is a saved contractor (the
 * star), the confirmation notice and the attachments.
 */
public interface PaymentView extends BaseView {
    void showPayment(DocModel payment, FeatureFlags addServicesRight);

    void setRiskLevel(KycRisk riskLevel, String message, boolean isVisible);

    void setStarChecked(boolean checked);

    void setConfirmationDisallowed(boolean isDisallow);

    void showIndicator(IndicatorCheckModel indicatorCheckModel);

    /** Opens the recipient's check report (html) titled by the recipient's INN. */
    void openWebView(String html, String inn);

    void showAttachments(String docId, List<DocumentAttachment> list);
}
