/*
 * Implements the media repository interface by forwarding each call to a document or statement use
 * case, or to the statement sender, after packing its arguments into the matching parameter or
 * request object. No call depends on another or on shared mutable state. The calls cover an
 * operation's PDF file, client info, a statement file URI for an account, a document-right check
 * limited to the accounts allowed for a currency, a page of statement entries built from a filter,
 * and an operation's document content. isAvailable instead reads four system property flags.
 */
package app.documents5;

import java.util.Date;

import app.base.BaseRepository;
import app.util.DateUtils;
import app.documents4.GetDocsUseCase;
import app.profile.SystemProperties;
import repository.CorpCardRepository;
import app.repository.StatementRepository;
import api.request.BankAccountRequest;
import api.request.StatementRequestBody;
import app.action.DocumentSignCheckUseCase;
import app.service.MediaRepository;
import app.ui.util.AllowedAccounts;
import app.documents3.AccountPrintUseCase;
import app.documents3.ClientInfoLoader;
import app.documents3.OperationPdfLoader;
import app.usecase.UseCase2;

import remote.provider.RequestSender;

public final class StatementDocumentRepository extends BaseRepository implements MediaRepository {
    
    private final ClientInfoLoader getClientInfoUseCase;
    
    private final DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase;
    
    private final AccountPrintUseCase downloadStatementAsFileUseCase;
    
    private final OperationPdfLoader getFileForPrintOperUseCase;
    
    private final GetDocsUseCase getOperationDocContentUseCase;
    
    private final CorpCardRepository obdeDexRepository;
    
    private final StatementRepository statementRepository;
    
    private final SystemProperties systemProperties;
    
    public StatementDocumentRepository(@org.jetbrains.annotations.NotNull
    app.documents3.ClientInfoLoader getClientInfoUseCase, @org.jetbrains.annotations.NotNull
    app.action.DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase, @org.jetbrains.annotations.NotNull
    app.documents3.AccountPrintUseCase downloadStatementAsFileUseCase, @org.jetbrains.annotations.NotNull
    app.documents3.OperationPdfLoader getFileForPrintOperUseCase, @org.jetbrains.annotations.NotNull
    app.documents4.GetDocsUseCase getOperationDocContentUseCase, @org.jetbrains.annotations.NotNull
    repository.CorpCardRepository obdeDexRepository, @org.jetbrains.annotations.NotNull
    app.repository.StatementRepository statementRepository, @org.jetbrains.annotations.NotNull
    app.profile.SystemProperties systemProperties) {
        super();
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.checkDocumentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
        this.downloadStatementAsFileUseCase = downloadStatementAsFileUseCase;
        this.getFileForPrintOperUseCase = getFileForPrintOperUseCase;
        this.getOperationDocContentUseCase = getOperationDocContentUseCase;
        this.obdeDexRepository = obdeDexRepository;
        this.statementRepository = statementRepository;
        this.systemProperties = systemProperties;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<java.io.File> createFile(@org.jetbrains.annotations.NotNull
    java.lang.String operationId, @org.jetbrains.annotations.NotNull
    java.lang.String accountId, @org.jetbrains.annotations.NotNull
    java.util.Date operationDate) {
        // Wraps the operation id, account id and operation date into one OperationPdfParam for the
        // PDF loader.
        return getFileForPrintOperUseCase.execute(new OperationPdfLoader.OperationPdfParam(operationId, accountId, operationDate));
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<app.model4.ClientInfo> getStatus() {
        // Loads client info using the use case's default argument.
        return UseCase2.execute$default(getClientInfoUseCase, null, 1, null);
    }
    
    @java.lang.Override
    public boolean isAvailable() {
        // True if any of the four flags parses as "true", ignoring case. Evaluation stops at the
        // first true, so with only the urgent-payment flag set, the last two properties are never
        // read. Missing values count as false.
        return Boolean.parseBoolean(systemProperties.getValue("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))
                || Boolean.parseBoolean(systemProperties.getValue("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(systemProperties.getValue("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(systemProperties.getValue("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<android.net.Uri> getUri(@org.jetbrains.annotations.NotNull
    app.model4.ClientInfo.ClientAccountGroup.ClientAccount account, @org.jetbrains.annotations.NotNull
    media.MediaSource filter) {
        // Account and filter go together into PrintParams; the use case yields the file's Uri.
        return downloadStatementAsFileUseCase.execute(new AccountPrintUseCase.PrintParams(account, filter));
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<java.lang.Boolean> updateMedia(@org.jetbrains.annotations.NotNull
    java.lang.String docType, @org.jetbrains.annotations.NotNull
    app.action.DocumentAction docRightType, @org.jetbrains.annotations.NotNull
    java.lang.String currency) {
        // The allowed accounts come from AllowedAccounts.forCurrency for the given currency; the
        // other arguments are fixed as written.
        return checkDocumentRightWithAllowedAccountsUseCase.execute(new DocumentSignCheckUseCase.DocumentSignParam(docType,
                docRightType, null, AllowedAccounts.INSTANCE.forCurrency(currency), false, 20, null));
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<api.response.InvestmentDetailsDto> uploadMedia(@org.jetbrains.annotations.NotNull
    java.lang.String bic, @org.jetbrains.annotations.NotNull
    java.lang.String account, @org.jetbrains.annotations.NotNull
    media.MediaSource filter) {
        RequestSender sender = statementRepository.getStatementSender();
        // Paging and sorting values are copied from the filter unchanged.
        int offset = filter.getOffset();
        int limit = filter.getLimit();
        String sortField = filter.getSortField();
        String sortDirection = filter.getSortDirection();
        Date dateFrom = filter.getPeriod().getFrom();
        // Each period end is formatted with DateUtils' default pattern, or sent as null when open.
        // For example, a period with only a start date gives a body with from set and to null.
        String from = dateFrom != null ? DateUtils.format$default(dateFrom, null, 1, null) : null;
        Date dateTo = filter.getPeriod().getTo();
        String to = dateTo != null ? DateUtils.format$default(dateTo, null, 1, null) : null;
        String searchText = filter.getSearchText();
        String extendedQuery = filter.getExtendedQuery();
        // The extended query is wrapped on its own in StatementExtendedFilter.
        StatementRequestBody.StatementExtendedFilter extendedFilter =
                new StatementRequestBody.StatementExtendedFilter(extendedQuery);
        StatementRequestBody body = new StatementRequestBody(offset, limit, sortField, sortDirection, from, to,
                searchText, extendedFilter);
        // Ordering is applied to the body after construction and before sending; the return value
        // of withOrdering is not used.
        body.withOrdering(filter.getOrdering());
        // Bank id, account and body form the request; the sender's raw result is cast to the
        // declared Single.
        return (io.reactivex.Single) sender.send(new BankAccountRequest(bic, account, body));
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<kotlin.Pair<java.util.HashMap<java.lang.String, java.lang.String>, java.util.List<app.payment.type.PaymentTransferType>>> listMedia(@org.jetbrains.annotations.NotNull
    java.lang.String accountId, @org.jetbrains.annotations.NotNull
    java.lang.String operDate, @org.jetbrains.annotations.NotNull
    java.lang.String operId) {
        // Account id, operation date and operation id go into DocsParam, with the remaining
        // arguments fixed as written. The result pairs a string map with a list of payment
        // transfer types.
        return (io.reactivex.Single) getOperationDocContentUseCase.execute(new GetDocsUseCase.DocsParam(accountId,
                operDate, null, operId, 4, null));
    }
}
