/*
 * Serves payment documents through the DocumentRepository interface. listDocuments first loads a
 * contractor by id and maps it. It then builds one filter request from the contractor's accounts,
 * the search text, the period and the paging values, and maps the reply into PaymentItem lists
 * scoped to those accounts. Printing, deletion, right checks and transfer-type lookup are handed
 * to injected use cases, and the flag methods read system properties or a ReadyCheck. Apart from
 * the injected collaborators, the only shared state is the lazily built field-code array, which is
 * created once and reused by every listing request.
 */
package app.documents5;

import app.profile.SystemProperties;

import app.documents4.GetDocsUseCase;

import app.util.DateUtils;

import app.docdelete.DeleteDocumentUseCase;

import filters.PaymentFilter;

import java.io.File;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.ContractorMapper;
import app.mapper4.PaymentListMapper;

import app.model4.ContractorModel;
import app.model4.PaymentItem;

import app.documents3.DocumentFileUseCase;
import app.documents3.OperationPdfLoader;

import api.request.ContractorsRequest;
import api.request.DocFilterRequest;
import api.request.DocListRequest;

import api.response.DocFilterResult;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import remote.provider.RequestSender;

import app.service.DocumentRepository;
import app.service.ReadyCheck;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.document.DocStatus;

import app.di5.ContractorsRepository;
import app.di5.DocRepository;

import app.payment.type.PaymentTransferType;

import kotlin.text.StringsKt;

import wizard.WizardQualifier;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

public final class ContractorPaymentsGateway implements DocumentRepository {

    /**
     * Gives static access to the cached field codes and carries no state of its own.
     */
    public static final FieldCodesHolder Companion = new FieldCodesHolder(null);

    public static final int MAX_CONTRACTORS = 8;

    /**
     * Built on first access and then cached for the class, so every payment listing request sends
     * the same array instance. Kotlin's lazy uses synchronized initialization by default, so
     * concurrent first calls still build it once.
     */
    private static final Lazy<Integer[]> fieldCodesLazy = LazyKt.lazy(() -> createFieldCodes());

    private final DocumentFileUseCase printPaymentFileUseCase;

    private final OperationPdfLoader printOperFileUseCase;

    private final DeleteDocumentUseCase docDeleteUseCase;

    private final WizardQualifier wizardQualifier;

    private final SystemProperties systemProperties;

    private final ReadyCheck emailPermissionsInteractor;

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    private final GetDocsUseCase operationDocContentUseCase;

    private final DocRepository docRepository;

    private final ContractorsRepository contractorsRepository;

    /**
     * All ten collaborators are required. A null argument throws from checkNotNullParameter before
     * any field is assigned.
     */
    public ContractorPaymentsGateway(DocumentFileUseCase getFileForPrintPaymentUseCase, OperationPdfLoader getFileForPrintOperUseCase, DeleteDocumentUseCase docDeleteUseCase, WizardQualifier baseWizardQualifier, SystemProperties systemProperties, ReadyCheck emailPermissionsInteractor, DocumentRightCheckUseCase checkDocumentRightUseCase, GetDocsUseCase getOperationDocContentUseCase, DocRepository docRepository, ContractorsRepository contractorsRepository) {
        Intrinsics.checkNotNullParameter(getFileForPrintPaymentUseCase, "getFileForPrintPaymentUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintOperUseCase, "getFileForPrintOperUseCase");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getOperationDocContentUseCase, "getOperationDocContentUseCase");
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(contractorsRepository, "contractorsRepository");
        this.printPaymentFileUseCase = getFileForPrintPaymentUseCase;
        this.printOperFileUseCase = getFileForPrintOperUseCase;
        this.docDeleteUseCase = docDeleteUseCase;
        this.wizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.operationDocContentUseCase = getOperationDocContentUseCase;
        this.docRepository = docRepository;
        this.contractorsRepository = contractorsRepository;
    }

    /**
     * Lets FieldCodesHolder read the private static lazy of the outer class.
     */
    public static final Lazy access$getFieldCodesLazy$cp() {
        return fieldCodesLazy;
    }

    /**
     * Joins one condition per account with " || ". The limit of -1 means no truncation, so every
     * account is included and "..." is never appended.
     */
    private final String joinContractorFilters(List<ContractorModel.ContractorAccount> accounts) {
        return CollectionsKt.joinToString((Iterable) accounts, " || ", "", "", -1, "...",
                (Function1<ContractorModel.ContractorAccount, CharSequence>) account -> formatAccountCondition(account));
    }

    // One condition per contractor account
    private static final CharSequence formatAccountCondition(ContractorModel.ContractorAccount account) {
        Intrinsics.checkNotNullParameter(account, "it");
        // Account number "A" with BIC "B" yields ([12]=='A' && [14]=='B').
        return "([12]=='" + account.getAccountNumber() + "' && [14]=='" + account.getBankBic() + "')";
    }

    /**
     * Joins the accounts part and the search part with " && " only when both are non-empty;
     * otherwise it returns whichever part exists. One account A/B with query "12" gives
     * (([12]=='A' && [14]=='B')) && ([11] hasIgnoreCase '12' || [18] hasIgnoreCase '12' || [6] has
     * 12). No accounts with an empty query gives "", so no expression filtering is applied.
     */
    private final String buildFilterExpression(List<ContractorModel.ContractorAccount> contractorAccounts, String queryFilter) {
        String accountsFilter = null;
        // An empty account list adds no account clause at all, rather than an empty pair of
        // brackets.
        if (!contractorAccounts.isEmpty()) {
            accountsFilter = "(" + this.joinContractorFilters(contractorAccounts) + ")";
        }
        String accountsPart = accountsFilter != null ? accountsFilter : "";
        String query = null;
        // An empty query becomes null, so buildNameSearch is skipped and no empty search clause
        // reaches the expression.
        if (!(queryFilter.length() > 0)) {
            queryFilter = null;
        }
        if (queryFilter != null) query = this.buildNameSearch(queryFilter);
        String queryPart = query != null ? query : "";
        return accountsPart.length() > 0 && queryPart.length() > 0 ? accountsPart + " && " + queryPart : accountsPart + queryPart;
    }

    /**
     * Query "ab" gives ([11] hasIgnoreCase 'ab' || [18] hasIgnoreCase 'ab'). The [6] clause goes
     * in only when StringsKt.toBigDecimalOrNull returns non-null, and it uses the raw query, not the escaped
     * literal.
     */
    private final String buildNameSearch(String queryFilter) {
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        // The query is placed inside single quotes, so quotes and backslashes in it must be
        // escaped first.
        String literal = escapeLiteral(queryFilter);
        String searchExpr = "[11] hasIgnoreCase '" + literal + "' || [18] hasIgnoreCase '" + literal + "'";
        builder.append(searchExpr);
        // Decides the numeric case: "12" and "1.5" parse, while "ab" and "12a" give null.
        Object numericQuery = StringsKt.toBigDecimalOrNull(queryFilter);
        boolean includeNumericField = numericQuery != null;
        // Field [6] is searched only for numeric queries
        if (includeNumericField) builder.append(" || [6] has " + queryFilter);
        builder.append(")");
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Backslashes are doubled before quotes are escaped. In the reverse order, the backslash added
     * for each quote would be doubled again. O'Neil becomes O\'Neil, and a\b becomes a\\b.
     */
    private static String escapeLiteral(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Bridges the Rx map callback to the Function1. The cast holds because
     * ContractorMapperFunction returns a ContractorModel.
     */
    private static final ContractorModel invokeContractorMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ContractorModel) mapper.invoke(value);
    }

    /**
     * Chains two requests: the contractor is fetched by contractorId and mapped, then flatMap
     * sends the payment query built from it. If the contractor load fails, the returned Single
     * errors and the payment request is never sent. Nothing is sent until the result is
     * subscribed.
     */
    @Override
    public Single<List<PaymentItem>> listDocuments(PaymentFilter filter, long contractorId) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Single contractorSingle = (Single) contractorsRepository.getContractorSender().send(new ContractorsRequest(contractorId));
        Function1 contractorMapper = new ContractorMapperFunction(ContractorMapper.INSTANCE);
        Single mappedContractor = contractorSingle.map(value -> invokeContractorMapper(contractorMapper, value));
        // Captures this for the static loader, which reaches the gateway's repositories and filter
        // builder through this reference.
        ContractorPaymentsGateway outer = this;
        Function1 paymentsLoader = (Function1<ContractorModel, SingleSource>) contractor -> loadContractorPayments(outer, filter, contractor);
        Single<List<PaymentItem>> result = mappedContractor.flatMap(value -> invokePaymentsLoader(paymentsLoader, value));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * Builds the payment list request for one loaded contractor and maps the reply with that
     * contractor's accounts. It is called only from the flatMap in listDocuments.
     */
    private static final SingleSource loadContractorPayments(ContractorPaymentsGateway gateway, PaymentFilter filter, ContractorModel contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        RequestSender serviceSender = gateway.docRepository.getDocsSender();

        // Despite its name, limit holds the filter's offset; it is passed as the skip value, and
        // the page size is passed as take.
        int limit = filter.getOffset();
        int maxCount = filter.getPageSize();

        // Uses the loaded contractor's accounts, so results are narrowed to those accounts
        // whenever the contractor has any.
        String filterExpression = gateway.buildFilterExpression(contractor.getAccounts(), filter.getQuery());

        Integer[] fieldCodes = FieldCodesHolder.getFieldCodes(Companion);

        // The same two fixed parameters are sent with every listing request.
        List<DocFilterRequest.PaymentRequestParam> paymentParams = CollectionsKt.listOf(
            new DocFilterRequest.PaymentRequestParam("0", false),
            new DocFilterRequest.PaymentRequestParam("1", false));

        Date periodStart = filter.getPeriod().getFrom();
        // A missing period bound is sent as null rather than replaced by a default date.
        String startDate0 = periodStart != null ? DateUtils.formatDate(periodStart, null, 1, null) : null;

        Date periodEnd = filter.getPeriod().getTo();
        String endDate0 = periodEnd != null ? DateUtils.formatDate(periodEnd, null, 1, null) : null;

        int skip0 = limit;
        Integer take = maxCount;

        // The arguments are positional, so reordering them silently moves values between fields.
        // The constant 545 and the null slots are sent unchanged.
        DocFilterRequest filterRequest = new DocFilterRequest(
            null,
            fieldCodes,
            filterExpression,
            startDate0,
            endDate0,
            null,
            skip0,
            take,
            paymentParams,
            null,
            545,
            null);

        // Uses the same "payment" document type string as removeDocument and listPages.
        Single resultSingle = (Single) serviceSender.send(new DocListRequest("payment", filterRequest));

        // Closes over the contractor, so each reply is mapped with the accounts of the contractor
        // it was requested for.
        Function1 contractorScoped = (Function1<DocFilterResult, List>) docResponse -> mapDocResponse(contractor, docResponse);

        return resultSingle.map(value -> invokeDocsMapper(contractorScoped, value));
    }

    /**
     * A new PaymentListMapper is made for each response and seeded with the contractor's accounts.
     */
    private static final List mapDocResponse(ContractorModel contractor, DocFilterResult docResponse) {
        Intrinsics.checkNotNullParameter(docResponse, "docResponse");
        return new PaymentListMapper(contractor.getAccounts()).map(docResponse);
    }

    /**
     * Bridges the Rx map callback to the contractor-scoped Function1.
     */
    private static final List invokeDocsMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }

    /**
     * Bridges the Rx flatMap callback to the payment loader. A null contractor fails here before
     * any request is built.
     */
    private static final SingleSource invokePaymentsLoader(Function1 loader, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) loader.invoke(value);
    }

    // Codes sent with every payment list request
    private static final Integer[] createFieldCodes() {
        // Mixes DocStatus codes with the literals 1, 2 and 19. It runs once, through
        // fieldCodesLazy.
        return new Integer[]{DocStatus.Draft.INSTANCE.getCode(), 1, 2, DocStatus.Sent.INSTANCE.getCode(),
                DocStatus.Accepted.INSTANCE.getCode(), DocStatus.Processing.INSTANCE.getCode(),
                DocStatus.Executed.INSTANCE.getCode(), DocStatus.Rejected.INSTANCE.getCode(),
                DocStatus.Returned.INSTANCE.getCode(), DocStatus.Recalled.INSTANCE.getCode(), 19,
                DocStatus.Suspended.INSTANCE.getCode(), DocStatus.Delivered.INSTANCE.getCode(),
                DocStatus.Queued.INSTANCE.getCode(), DocStatus.Approved.INSTANCE.getCode(),
                DocStatus.Archived.INSTANCE.getCode()};
    }

    /**
     * Returns the print file produced by the payment print use case for paymentId. The null
     * argument leaves the parameter's second value unset.
     */
    @Override
    public Single<File> loadDocument(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        return this.printPaymentFileUseCase.execute(new DocumentFileUseCase.DocumentParam(paymentId, null, 2, null));
    }

    /**
     * Deletion goes through the shared delete use case with the "payment" document type and the
     * given id.
     */
    @Override
    public Completable removeDocument(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        return this.docDeleteUseCase.execute(new DeleteDocumentUseCase.DeleteDocParams("payment", paymentId));
    }

    /**
     * Returns the right-check use case's answer for docType and docRightType; no other state is
     * consulted.
     */
    @Override
    public Single<Boolean> updateState(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    /**
     * Returns true if any of the four properties parses as true. parseBoolean ignores case and
     * treats null or a missing value as false. Evaluation stops at the first true flag.
     */
    @Override
    public boolean isReady() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    /**
     * Returns the ReadyCheck's isDone result directly.
     */
    @Override
    public boolean isStale() {
        return this.emailPermissionsInteractor.isDone();
    }

    /**
     * Transfer types come from the wizard qualifier for the "payment" document type and docId.
     */
    @Override
    public Single<List<PaymentTransferType>> listPages(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        return this.wizardQualifier.getTransferTypes("payment", docId);
    }

    /**
     * A missing property yields false, because null never equals "true".
     */
    @Override
    public boolean isFinished() {
        // Unlike isReady, this goes through Intrinsics.areEqual with the exact string "true" rather than
        // parseBoolean.
        return Intrinsics.areEqual(this.systemProperties.getProperty("DOCUMENTS.RECALL.APPLY2EXECUTED"), "true");
    }

    /**
     * Stateless holder. The public constructor taking a DefaultConstructorMarker only delegates to
     * the private one.
     */
    public static final class FieldCodesHolder {
        private FieldCodesHolder() {
        }

        public FieldCodesHolder(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The holder argument only routes the call; each call returns the same cached array.
         */
        public static final Integer[] getFieldCodes(FieldCodesHolder holder) {
            return holder.loadFieldCodes();
        }

        private final Integer[] loadFieldCodes() {
            return (Integer[]) ContractorPaymentsGateway.access$getFieldCodesLazy$cp().getValue();
        }
    }
}
