package app.documents6;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.document.DocModel;
import app.error.AppError;
import app.payment.type.PaymentTransferType;
import app.settings2.EventType;
import document.addparams.DocumentViewAddParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mvp.BaseView;
import signkey.SignKeyParam;

/**
 * The document screen (DocumentViewActivity) as its presenter drives it: the title, the document's
 * own view for its event type, the bottom actions, and the screens and dialogs the actions open
 * (wizard, confirmation, signing key, credit screens, files, details).
 */
public interface DocumentView extends BaseView {
    void setTitle(String title);

    void showEventFragment(EventType eventType, DocModel docModel, DocumentViewAddParams actionParams);

    void showActions(List<? extends BottomActionType> actions);

    void showActionsMenu(List<? extends BottomActionType> actions);

    /** Opens the wizard on the document (to edit it) and closes this screen. */
    void startWizard(PaymentTransferType wizardType, String docId, String docType, Map<String, String> customMap, boolean z);

    /** Opens the wizard for a result (a copy); closes this screen when closeAfter. */
    void openWizard(PaymentTransferType wizardType, String docId, String docType, Map<String, String> customMap, boolean z, boolean closeAfter);

    void openConfirm(String docId, String docType);

    void showConfirmDialog(Function0<Unit> confirmCallBack);

    void setResultOk();

    void finishWithResult(int resultCode);

    void showDocumentDetails(String docId);

    void showInfoDialog();

    void showPaymentTypes(List<? extends PaymentTransferType> paymentTypes, Function1<? super PaymentTransferType, Unit> onPaymentChoose);

    void showOpenDialog(Function0<Unit> onOpenClicked);

    void showConfirmInput(Function1<? super String, Unit> onConfirm);

    void showError(AppError error);

    void openSignKey(SignKeyParam signKeyParam, String paymentId, String docType);

    void openSelectSignKey();

    void onDocumentChanged(DocModel docModel);

    void dismissDialog();

    void showDocumentFragment(String id, String docType);

    void openCreditScreen(String docId, EventType eventType);

    void startCreditScreen(String docId, EventType eventType);

    void openFile(File file);

    void openPaymentTotal(String paymentId, String docId, String docType);
}
