/*
 * Implements OperationInteractor by handing each call to one injected source or use case,
 * reshaping the answer only where the screen needs it. loadOperation turns the merchant statement
 * into a single OperationModel by taking its first operation. The B2B and B2C print forms are
 * two-step chains: the transaction is loaded first, and its SBP operation id feeds the print
 * request. getUserType and isDownloadAllowed answer synchronously from settings rather than from a
 * request. All fields are final and set once in the constructor, so calls need no particular
 * order.
 */
package interactors;

import api.bindings.B2BTransactionsDataSource;
import api.bindings.B2CTransactionsDataSource;
import api.bindings.IndicatorCheckDataSource;
import api.bindings.IndicatorReportDataSource;
import api.bindings.SbpOperationDataSource;
import api.request.SbpB2BTransactionsRequest;
import api.request.DocumentInfoRequest;
import api.request.IndicatorCheckRequest;
import api.request.InnRequest;
import api.request.MerchantReportRequest;
import api.response.OperationResponse;
import api.response.SbpB2BTransactionsResponse;
import api.response.SbpB2CTransactionsResponse;

import app.action.DocumentAction;
import app.action.DocumentSignCheckUseCase;
import app.documents3.IndicatorSettingsSource;
import app.documents3.OperationPdfLoader;
import app.documents3.PrintDocumentFileUseCase;
import app.documents3.SbpPrintUseCase;
import app.documents4.GetDocsUseCase;
import app.documents4.GetOperationUseCase;
import app.mapper4.ExtendedDetailsMapper;
import app.mapper4.SummaryMapper;
import app.model4.IndicatorCheckModel;
import app.model4.OperationModel;
import app.model4.RightsModel;
import app.payment.type.PaymentTransferType;
import app.profile.SystemProperties;
import app.service.ReadyCheck;
import app.settings2.CashRequestType;
import app.usecase.UseCase2;

import io.reactivex.Single;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The operation details screen's interactor over the bank's sources: the SBP merchant statement
 * (an operation by its unique id), the statement operation use case, the SBP B2B/B2C transaction
 * reports, the counterparty indicator (rights, check, report page), the document rights check,
 * the repeat-payment prefill and the print forms.
 */
public final class OperationInteractorImpl implements OperationInteractor {
    private final SbpOperationDataSource operationSource;
    private final GetOperationUseCase operationUseCase;
    private final IndicatorSettingsSource indicatorRightsUseCase;
    private final IndicatorCheckDataSource indicatorCheckSource;
    private final IndicatorReportDataSource indicatorReportSource;
    private final GetDocsUseCase operationDocContentUseCase;
    private final DocumentSignCheckUseCase documentRightUseCase;
    private final B2BTransactionsDataSource b2bSource;
    private final B2CTransactionsDataSource b2cSource;
    private final OperationPdfLoader operationPrintUseCase;
    private final PrintDocumentFileUseCase b2bPrintUseCase;
    private final SbpPrintUseCase b2cPrintUseCase;
    /**
     * Read only by getUserType, as text flags that are parsed to booleans.
     */
    private final SystemProperties systemProperties;
    /**
     * Only its isDone() is consulted, and that answer alone decides isDownloadAllowed.
     */
    private final ReadyCheck emailPermissions;

    public OperationInteractorImpl(SbpOperationDataSource operationSource, GetOperationUseCase operationUseCase,
                                   IndicatorSettingsSource indicatorRightsUseCase, IndicatorCheckDataSource indicatorCheckSource,
                                   IndicatorReportDataSource indicatorReportSource, GetDocsUseCase operationDocContentUseCase,
                                   DocumentSignCheckUseCase documentRightUseCase, B2BTransactionsDataSource b2bSource,
                                   B2CTransactionsDataSource b2cSource, OperationPdfLoader operationPrintUseCase,
                                   PrintDocumentFileUseCase b2bPrintUseCase, SbpPrintUseCase b2cPrintUseCase,
                                   SystemProperties systemProperties, ReadyCheck emailPermissions) {
        this.operationSource = operationSource;
        this.operationUseCase = operationUseCase;
        this.indicatorRightsUseCase = indicatorRightsUseCase;
        this.indicatorCheckSource = indicatorCheckSource;
        this.indicatorReportSource = indicatorReportSource;
        this.operationDocContentUseCase = operationDocContentUseCase;
        this.documentRightUseCase = documentRightUseCase;
        this.b2bSource = b2bSource;
        this.b2cSource = b2cSource;
        this.operationPrintUseCase = operationPrintUseCase;
        this.b2bPrintUseCase = b2bPrintUseCase;
        this.b2cPrintUseCase = b2cPrintUseCase;
        this.systemProperties = systemProperties;
        this.emailPermissions = emailPermissions;
    }

    /** The right check, with the allowed-accounts check when asked for; cashRequestType may be null. */
    @Override
    public Single<Boolean> saveDocument(String docType, DocumentAction action, CashRequestType cashRequestType, boolean checkAllowedAccounts) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(action, "action");
        // docType and action pass straight through; cashRequestType may be null; the fourth flag
        // is always false here; checkAllowedAccounts comes from the caller.
        return this.documentRightUseCase.execute(new DocumentSignCheckUseCase.DocumentSignParam(docType, action, cashRequestType, false, checkAllowedAccounts, 8, null));
    }

    /** Only the operation's unique id is set in the statement request; the first operation answers. */
    @Override
    public Single<OperationModel> loadOperation(String operationId) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        // Only the operation's unique id is given; the other request fields stay null.
        return this.operationSource.execute(new MerchantReportRequest(null, null, null, operationId, 7, null))
                .map(response -> {
                    List<OperationResponse> operations = response.getOperations();
                    // A null or empty list makes map throw, and RxJava delivers that
                    // NoSuchElementException as the Single's error, not as an emitted value.
                    if (operations == null || operations.isEmpty()) {
                        throw new NoSuchElementException("No operation " + operationId);
                    }
                    // Only the first entry is mapped; any further operations in the answer are
                    // ignored.
                    return ExtendedDetailsMapper.INSTANCE.map(operations.get(0));
                });
    }

    @Override
    public Single<OperationModel> makePayment(String accountId, String operationId, Date operationDate) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        // The parameter object takes accountId, then the date, then the operation id, which is not
        // the order of this method's own arguments.
        return this.operationUseCase.execute(new GetOperationUseCase.OperationParam(accountId, operationDate, operationId));
    }

    @Override
    public Single<RightsModel> getRights() {
        // The rights use case runs with no parameter of its own.
        return UseCase2.execute$default(this.indicatorRightsUseCase, null, 1, null);
    }

    @Override
    public Single<IndicatorCheckModel> getIndicator(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // The raw check answer is turned into the screen model by SummaryMapper.
        return this.indicatorCheckSource.execute(new IndicatorCheckRequest(inn)).map(SummaryMapper.INSTANCE::map);
    }

    @Override
    public Single<String> getContractName(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // The report page comes back as the source returns it, with no mapping.
        return this.indicatorReportSource.execute(new InnRequest(inn));
    }

    @Override
    public Single<Pair<HashMap<String, String>, List<PaymentTransferType>>> loadWizards(String accountId, String operationDate, String operHash) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // Only accountId is checked; operationDate and operHash may be null and pass through. The
        // raw cast adapts the use case's Single to the declared Pair type.
        return (Single) this.operationDocContentUseCase.execute(new GetDocsUseCase.DocsParam(accountId, operationDate, operHash, null, 8, null));
    }

    /** Any of the additional payment options (prolonged day, urgent, counter, credit) is switched on. */
    @Override
    public boolean getUserType() {
        // parseBoolean gives true only for "true" in any letter case, so a missing (null) or
        // different value counts as off. The chain stops at the first true: if the prolonged-day
        // flag is "TRUE", the other three are never read.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    /** The operation's details dialog (which sends its document by e-mail) needs the e-mail permission. */
    @Override
    public boolean isDownloadAllowed() {
        // Gates the details dialog, which sends the operation's document by e-mail.
        return this.emailPermissions.isDone();
    }

    @Override
    public Single<SbpB2BTransactionsResponse> loadB2bOperation(String operationId) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        return this.b2bSource.execute(new SbpB2BTransactionsRequest(operationId));
    }

    @Override
    public Single<SbpB2CTransactionsResponse> loadB2cOperation(String operationId) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        return this.b2cSource.execute(new DocumentInfoRequest(operationId));
    }

    @Override
    public Single<File> downloadFile(String operationId, String accountId, Date operationDate) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        return this.operationPrintUseCase.execute(new OperationPdfLoader.OperationPdfParam(operationId, accountId, operationDate));
    }

    /** The transaction is loaded first for its SBP operation id, which the print form request needs. */
    @Override
    public Single<File> downloadB2bFile(String operationId) {
        // operationId is null-checked inside loadB2bOperation. If that load fails, the print use
        // case never runs and the error reaches the caller. A missing SBP operation id is sent as
        // an empty string.
        return loadB2bOperation(operationId).flatMap(it -> {
            String sbpOperId = it.getSbpOperId();
            return this.b2bPrintUseCase.execute(new PrintDocumentFileUseCase.PrintDocumentParams(operationId, sbpOperId == null ? "" : sbpOperId));
        });
    }

    /** The transaction is loaded first for its SBP operation id, which the print form request needs. */
    @Override
    public Single<File> downloadB2cFile(String operationId) {
        // Same chain as downloadB2bFile, but over the B2C transaction report and SbpPrintUseCase;
        // a null SBP operation id again becomes "".
        return loadB2cOperation(operationId).flatMap(it -> {
            String sbpOperId = it.getSbpOperId();
            return this.b2cPrintUseCase.execute(new SbpPrintUseCase.SbpPrintParam(operationId, sbpOperId == null ? "" : sbpOperId));
        });
    }
}
