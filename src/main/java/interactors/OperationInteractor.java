package interactors;

import api.response.SbpB2BTransactionsResponse;
import api.response.SbpB2CTransactionsResponse;

import app.action.DocumentAction;
import app.model4.IndicatorCheckModel;
import app.model4.OperationModel;
import app.model4.RightsModel;
import app.payment.type.PaymentTransferType;
import app.settings2.CashRequestType;

import io.reactivex.Single;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * What the operation details screen (SbpOperationPresenter) asks of the bank: the operation
 * (a statement line, an SBP B2B or B2C transaction), the counterparty's indicator and its page,
 * the wizard kinds and prefill for repeating the operation, the document rights and the
 * operation's print form.
 */
public interface OperationInteractor {
    /**
     * Fills in defaults for saveDocument from mask: bit 4 (the third argument) leaves
     * cashRequestType null.
     */
    static Single<Boolean> saveDocument(OperationInteractor interactor, String docType, DocumentAction action, CashRequestType cashRequestType, boolean checkAllowedAccounts, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveDocument");
        }
        return interactor.saveDocument(docType, action, (mask & 4) != 0 ? null : cashRequestType, checkAllowedAccounts);
    }

    /** Whether the user has the right to do action with documents of docType (e.g. save "sbp_refund"). */
    Single<Boolean> saveDocument(String docType, DocumentAction action, CashRequestType cashRequestType, boolean checkAllowedAccounts);

    /** An SBP merchant operation by its unique id. */
    Single<OperationModel> loadOperation(String operationId);

    /** A statement operation of the account on that date. */
    Single<OperationModel> makePayment(String accountId, String operationId, Date operationDate);

    /** The user's rights for the counterparty indicator. */
    Single<RightsModel> getRights();

    /** The counterparty indicator's check for an INN. */
    Single<IndicatorCheckModel> getIndicator(String inn);

    /** The counterparty indicator's page (html) for an INN. */
    Single<String> getContractName(String inn);

    /** The prefill of a repeat of the operation and the wizard kinds it can be made with. */
    Single<Pair<HashMap<String, String>, List<PaymentTransferType>>> loadWizards(String accountId, String operationDate, String operHash);

    /** Whether a wizard starts with the additional payment options (any of them is switched on). */
    boolean getUserType();

    /** Whether the operation's details may be opened from the screen. */
    boolean isDownloadAllowed();

    Single<SbpB2BTransactionsResponse> loadB2bOperation(String operationId);

    Single<SbpB2CTransactionsResponse> loadB2cOperation(String operationId);

    /** The print form of a statement operation. */
    Single<File> downloadFile(String operationId, String accountId, Date operationDate);

    Single<File> downloadB2bFile(String operationId);

    Single<File> downloadB2cFile(String operationId);
}
