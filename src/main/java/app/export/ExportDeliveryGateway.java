/*
 * Sends documents and operation details by e-mail to a single recipient, and each public method
 * returns a Completable. Most of these methods wrap their work in checkEmailPermission, which
 * replaces it with an error when the permission check is not done. archiveDocument skips that
 * check and hands everything to the send-by-email use case. saveDraft and scheduleReminder first
 * load client info and then chain further calls. saveDraft reads the organization name from it.
 * scheduleReminder resolves the account's group and number, loads the operation and e-mails its
 * id.
 */
package app.export;

import api.request.InvestmentEmailRequest;
import api.request.InvestmentEmailRequestBody;
import api.request.OperationRequest;
import api.request.OperEmailRequest;
import api.request.RequisitesEmailRequest;
import api.request.RequisitesEmailRequestBody;
import api.request.SbpQrCodeEmailRequest;
import api.request.SbpQrCodeEmailRequestBody;
import api.request.SendObdeDexStatementRequest;
import api.request.B2BPaymentLinkEmailRequest;

import api.response.OperationResponse;

import app.api.DocumentManagementApi;

import app.di5.InvestmentDataSources;
import app.di5.OperRepository;
import app.di5.RequisitesEmailDataSources;
import app.di5.SbpDataSources;
import app.di5.StatementDataSources;

import app.documents3.GetClientInfoUseCase;

import app.error.ErrorCodeException;

import card.CardFilter;

import app.model4.ClientInfo;

import remote.provider.RequestSender;

import app.payment.SendDocByEmailUseCase;

import app.base.BaseRepository;

import app.resource.ids.ResourceIds2;

import app.service.ReadyCheck;

import app.usecase.UseCase2;

import app.util.DateUtils;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

public final class ExportDeliveryGateway extends BaseRepository implements DocumentManagementApi {
    /**
     * isDone is read when each e-mail Completable is built, not when it is subscribed. Its value
     * decides whether the real work or an error is returned.
     */
    private final ReadyCheck emailPermissionsInteractor;
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final InvestmentDataSources investmentRepository;
    private final OperRepository operRepository;
    private final RequisitesEmailDataSources requisitesRepository;
    private final SbpDataSources sbpRepository;
    private final SendDocByEmailUseCase sendDocByEmailUseCase;
    private final StatementDataSources statementRepository;

    public ExportDeliveryGateway(GetClientInfoUseCase getClientInfoUseCase, SendDocByEmailUseCase sendDocByEmailUseCase, OperRepository operRepository, RequisitesEmailDataSources requisitesRepository, InvestmentDataSources investmentRepository, SbpDataSources sbpRepository, StatementDataSources statementRepository, ReadyCheck emailPermissionsInteractor) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(sendDocByEmailUseCase, "sendDocByEmailUseCase");
        Intrinsics.checkNotNullParameter(operRepository, "operRepository");
        Intrinsics.checkNotNullParameter(requisitesRepository, "requisitesRepository");
        Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        Intrinsics.checkNotNullParameter(statementRepository, "statementRepository");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.sendDocByEmailUseCase = sendDocByEmailUseCase;
        this.operRepository = operRepository;
        this.requisitesRepository = requisitesRepository;
        this.investmentRepository = investmentRepository;
        this.sbpRepository = sbpRepository;
        this.statementRepository = statementRepository;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
    }

    // Replaces the operation with an error when sending e-mails is not permitted.
    private final Completable checkEmailPermission(Completable operation) {
        Completable completableO;
        // The check runs once, when the Completable is assembled, so a permission change between
        // building and subscribing is not seen. The passed-in operation is already built but has
        // no subscriber yet.
        if (this.emailPermissionsInteractor.isDone()) {
            return operation;
        }
        // When permission is missing, the operation is discarded without being subscribed.
        // Subscribers get an ErrorCodeException built from ResourceIds2.emailPermissionError
        // instead of the operation's outcome.
        completableO = Completable.error(new ErrorCodeException(ResourceIds2.emailPermissionError));
        return completableO;
    }

    // Finds the group holding the account and returns the group id with the account number.
    private static final Pair<String, String> findClientField(String accountId, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // Groups are scanned in order and the scan stops at the first account whose id equals
        // accountId. If the same id appears in two groups, the earlier group wins.
        for (ClientInfo.ClientAccountGroup clientAccountGroup : clientInfo.getAccountGroups()) {
            List<ClientInfo.ClientAccountGroup.ClientAccount> list = clientAccountGroup.getAccounts();
            if (!(list instanceof Collection) || !list.isEmpty()) {
                for (ClientInfo.ClientAccountGroup.ClientAccount account : list) {
                    if (Intrinsics.areEqual(account.getId(), accountId)) {
                        String groupId = clientAccountGroup.getGroupId();
                        // After a match, the same group is searched again to take that account's
                        // number. Because the first loop already matched in this group, this pass
                        // finds the same account and returns (groupId, number).
                        for (ClientInfo.ClientAccountGroup.ClientAccount clientAccount : clientAccountGroup.getAccounts()) {
                            if (Intrinsics.areEqual(clientAccount.getId(), accountId)) {
                                return TuplesKt.to(groupId, clientAccount.getNumber());
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
            }
        }
        // No group holds the account. Inside scheduleReminder's map step the thrown
        // NoSuchElementException becomes the Single's error and ends the chain.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Casts the lambda's result to Pair so it can serve as scheduleReminder's map function. The
     * other apply*Mapper helpers do the same for SingleSource and CompletableSource, and each
     * rejects a null input.
     */
    private static final Pair applyAccountMapper(Function1 function1, Object p02) {
        Intrinsics.checkNotNullParameter(p02, "p0");
        return (Pair) function1.invoke(p02);
    }

    /**
     * Unpacks the (groupId, accountNumber) pair made by findClientField. It then asks the
     * operation sender for the operation with that id on that date, and the result is cast so
     * flatMap can use it.
     */
    private static final SingleSource loadOperation(ExportDeliveryGateway exportDeliveryGateway, String operationId, Date operationDate, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        String groupId = (String) pair.component1();
        String accountNumber = (String) pair.component2();
        return (SingleSource) exportDeliveryGateway.operRepository.operation().send(new OperationRequest(groupId, accountNumber, operationId, operationDate));
    }

    private static final SingleSource applyOperationMapper(Function1 function1, Object p02) {
        Intrinsics.checkNotNullParameter(p02, "p0");
        return (SingleSource) function1.invoke(p02);
    }

    private static final CompletableSource sendOperationEmail(ExportDeliveryGateway exportDeliveryGateway, String accountId, String recipient, OperationResponse result) {
        Intrinsics.checkNotNullParameter(result, "result");
        RequestSender requestSender = exportDeliveryGateway.operRepository.operationEmail();
        String operationResponseId = result.getId();
        // A null operation id in the response is replaced with an empty string rather than
        // failing. The id and the recipient each go in a one-element list. The e-mail is keyed by
        // accountId, not by the account number looked up earlier.
        OperEmailRequest operEmailRequest = new OperEmailRequest(accountId, false, CollectionsKt.listOf(operationResponseId == null ? "" : operationResponseId), CollectionsKt.listOf(recipient), 2, null);
        return (CompletableSource) requestSender.send(operEmailRequest);
    }

    private static final CompletableSource applyOperationEmailMapper(Function1 function1, Object p02) {
        Intrinsics.checkNotNullParameter(p02, "p0");
        return (CompletableSource) function1.invoke(p02);
    }

    private static final CompletableSource applyRequisitesEmailMapper(Function1 function1, Object p02) {
        Intrinsics.checkNotNullParameter(p02, "p0");
        return (CompletableSource) function1.invoke(p02);
    }

    private static final CompletableSource sendRequisitesEmail(ExportDeliveryGateway exportDeliveryGateway, String branchId, String accountNumber, String recipient, ClientInfo result) {
        Intrinsics.checkNotNullParameter(result, "result");
        RequestSender requestSender = exportDeliveryGateway.requisitesRepository.requisitesEmail();
        RequisitesEmailRequestBody.AccountInfoData accountInfoData = new RequisitesEmailRequestBody.AccountInfoData(branchId, accountNumber);
        // Only the organization name is taken from the client info. The branch and account come
        // from the caller, and the "doc/account_info" value is fixed.
        String organizationName = result.getOrganization().getName();
        List recipients = CollectionsKt.listOf(recipient);
        RequisitesEmailRequestBody requisitesEmailRequestBody = new RequisitesEmailRequestBody(accountInfoData, organizationName, "doc/account_info", recipients);
        return (CompletableSource) requestSender.send(new RequisitesEmailRequest(requisitesEmailRequestBody));
    }

    @Override // app.api.DocumentManagementApi
    public Completable saveDraft(String branchId, String accountNumber, String recipient) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        // Client info is loaded with the use case's default parameters and then feeds
        // sendRequisitesEmail. If loading it fails, the whole Completable fails before any e-mail
        // request is made.
        Single clientInfoSingle = UseCase2.executeDefault(this.getClientInfoUseCase, null, 1, null);
        Function1 sendEmail = (Function1<ClientInfo, CompletableSource>) clientInfo -> sendRequisitesEmail(this, branchId, accountNumber, recipient, clientInfo);
        Completable completable = clientInfoSingle.flatMapCompletable(o -> applyRequisitesEmailMapper(sendEmail, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        // The permission check wraps the fully assembled chain. Without permission, that chain is
        // never subscribed.
        return checkEmailPermission(completable);
    }

    @Override // app.api.DocumentManagementApi
    public Completable deleteDocument(long docId, String recipient) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        // Sends the investment document with this id to one recipient through the investment
        // e-mail sender, subject to the permission check.
        return checkEmailPermission(this.investmentRepository.investmentEmail().send(new InvestmentEmailRequest(new InvestmentEmailRequestBody(docId, CollectionsKt.listOf(recipient)))));
    }

    @Override // app.api.DocumentManagementApi
    public Completable cancelOperation(String sbpQrCodeId, String recipient) {
        Intrinsics.checkNotNullParameter(sbpQrCodeId, "sbpQrCodeId");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        // Uses the payment-link e-mail sender, with both the QR code id and the recipient wrapped
        // as one-element lists.
        return checkEmailPermission(this.sbpRepository.paymentLinkEmail().send(new B2BPaymentLinkEmailRequest(CollectionsKt.listOf(sbpQrCodeId), CollectionsKt.listOf(recipient))));
    }

    @Override // app.api.DocumentManagementApi
    public Completable updateStatus(String obdeDexId, CardFilter filter, String recipient) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        // Either end of the filter period may be null. A missing date is sent as null rather than
        // formatted, so an open-ended period reaches the request as is. Dates that are present are
        // formatted by DateUtils.formatDefault with its default arguments.
        Date dateC = filter.getPeriod().getStartDate();
        String strR = dateC != null ? DateUtils.formatDefault(dateC, null, 1, null) : null;
        Date dateD = filter.getPeriod().getEndDate();
        // The format is sent as its enum name(), and the statement id and recipient list travel
        // with both dates.
        return checkEmailPermission(this.statementRepository.obdeDexStatementEmail().send(new SendObdeDexStatementRequest(obdeDexId, strR, dateD != null ? DateUtils.formatDefault(dateD, null, 1, null) : null, filter.getFormat().name(), CollectionsKt.listOf(recipient))));
    }

    @Override // app.api.DocumentManagementApi
    public Completable renameDocument(String sbpQrCodeId, String recipient) {
        Intrinsics.checkNotNullParameter(sbpQrCodeId, "sbpQrCodeId");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        // Takes the same arguments as cancelOperation but goes through the QR code e-mail sender
        // instead of the payment-link sender.
        return checkEmailPermission(this.sbpRepository.qrCodeEmail().send(new SbpQrCodeEmailRequest(new SbpQrCodeEmailRequestBody(sbpQrCodeId, CollectionsKt.listOf(recipient)))));
    }

    @Override // app.api.DocumentManagementApi
    public Completable scheduleReminder(String operationId, String accountId, String recipient, Date operationDate) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        Single clientInfoSingle = UseCase2.executeDefault(this.getClientInfoUseCase, null, 1, null);
        Function1 accountMapper = (Function1<ClientInfo, Pair>) clientInfo -> findClientField(accountId, clientInfo);
        // First step: map client info to the (groupId, accountNumber) of accountId. If no group
        // holds that account, the thrown exception becomes the Single's error.
        Single accountSingle = clientInfoSingle.map(o -> applyAccountMapper(accountMapper, o));
        Function1 operationLoader = (Function1<Pair, SingleSource>) pair -> loadOperation(this, operationId, operationDate, pair);
        // Second step: fetch the operation by group, account number, operation id and date. It
        // runs only after the first step emits.
        Single operationSingle = accountSingle.flatMap(o -> applyOperationMapper(operationLoader, o));
        Function1 emailSender = (Function1<OperationResponse, CompletableSource>) operationResponse -> sendOperationEmail(this, accountId, recipient, operationResponse);
        // Third step: e-mail the operation's id, keyed by accountId. An error at any step skips
        // the steps after it.
        Completable completable = operationSingle.flatMapCompletable(o -> applyOperationEmailMapper(emailSender, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return checkEmailPermission(completable);
    }

    @Override // app.api.DocumentManagementApi
    public Completable archiveDocument(String id, String docType, String recipient) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        // There is no permission check here; the use case receives docType first, then id, then
        // recipient.
        return this.sendDocByEmailUseCase.execute(new SendDocByEmailUseCase.Params(docType, id, recipient));
    }
}
