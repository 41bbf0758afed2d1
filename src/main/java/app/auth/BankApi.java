/*
 * Declares the Retrofit service interface for the bank backend. Each abstract method binds one
 * HTTP call, its verb, relative path and path, query, form or body arguments, to an RxJava Single,
 * Completable or Observable, and the request runs when that stream is subscribed. The groups cover
 * contractors, accounts, corpCards, documents, statements, payments, credits, investments,
 * settings, keys, notifications, cloudEs signing, SBP, refs, indicators, tax_calendar and
 * employees. Form-encoded export calls share one field set and return the raw file as
 * Response<ResponseBody>. The default methods at the end only forward to annotated calls, and the
 * nested classes fill omitted getJalneVelTasks arguments from a bitmask; nothing here keeps state
 * between calls.
 */
package app.auth;

import api.request.AccountsExportBody;
import api.request.B2BPaymentLinkEmailRequestBody;
import api.request.BankDetailsBody;
import api.request.ChangePasswordRequestBody;
import api.request.CheckB2cSbpTransferBody;
import api.request.CloudKeyConfirmRequest;
import api.request.CloudSignaturesRequest;
import api.request.ConfirmSetting;
import api.request.ContactDataRequest;
import api.request.ContractorAccountRequest;
import api.request.ContractorContactRequest;
import api.request.ContractorCreateRequest;
import api.request.ContractorNameBody;
import api.request.ObdeDexExportBody;
import api.request.CreateEsRequest;
import api.request.CreditTranchePaymentOrdersBody;
import api.request.DalnoLixBody;
import api.request.DocCreateRequest;
import api.request.DocEmailRequestBody;
import api.request.DocFilterRequest;
import api.request.DocIdsRequestBody;
import api.request.DocStatusRequest;
import api.request.DocValidateRequest;
import api.request.DocumentErrorResponse;
import api.request.DocumentIdsRequest;
import api.request.EmployeeCertIssueSettingsBody;
import api.request.FilterRequest;
import api.request.GroupConfirmRequest;
import api.request.GroupSignRequestBody;
import api.request.InvestmentEmailRequestBody;
import api.request.LoginAuthEmailRequest;
import api.request.NotificationsRemoveRequest;
import api.request.OperEmailBody;
import api.request.OperationsSummaryRequest;
import api.request.PersonContactInfo;
import api.request.RefItemRequest;
import api.request.RefsFilterRequest;
import api.request.RequisitesEmailRequestBody;
import api.request.SaveEmployeeSalaryRequestBody;
import api.request.SbpCheckRefundBody;
import api.request.SbpCommissionRequest;
import api.request.SbpPaymentRequest;
import api.request.SbpQrCodeEmailRequestBody;
import api.request.SendObdeDexStatementRequestBody;
import api.request.SessionDocsRequest;
import api.request.SingleSignRequestBody;
import api.request.JalneVelCompleteTaskBody;
import api.request.VelviNexData;
import api.request.TransactionRequestBody;
import api.request.UpdateCurrencyRatesSettingsRequestBody;
import api.response.AcceptCriterion;
import api.response.AccountMeta;
import api.response.AccountRestrictions;
import api.response.ActionRequiredCount;
import api.response.CertIssueSettings;
import api.response.ChargeCreatorSettings;
import api.response.ChatMellelorVisitorResponse;
import api.response.CheckB2cSbpTransferResponse;
import api.response.ClientInfo;
import api.response.ClientItem;
import api.response.ClientRestrictions;
import api.response.CloudKeyInfo;
import api.response.CloudKeyResult;
import api.response.CloudSignatures;
import api.response.ComplexCurrencyRates;
import api.response.ConfigResponse;
import api.response.ConfirmDocumentResponse;
import api.response.ConstructionDoc;
import api.response.ConstructionDocList;
import api.response.ConstructorMenuResponse;
import api.response.Contractor;
import api.response.ContractorIndicator;
import api.response.ObdeDex;
import api.response.ObdeDexTransaction;
import api.response.CorpCardsList;
import api.response.Credit;
import api.response.CreditDetailsResponse;
import api.response.CreditPaymentListResponse;
import api.response.CreditsList;
import api.response.CreditsPaymentLines;
import api.response.CurrencyConversionRatesResponse;
import api.response.CurrencyRate;
import api.response.CurrencyRatesSettings;
import api.response.DocFilterResult;
import api.response.DocItem;
import api.response.DocMeta;
import api.response.DocSignPrerequisites;
import api.response.DocValidity;
import api.response.EmployeeDetails;
import api.response.EmployeeIdCard;
import api.response.EmployeeItem;
import api.response.EmployeeListItem;
import api.response.EventFeedItem;
import api.response.IndicatorCheck;
import api.response.IndicatorLicense;
import api.response.InsuranceOfficeIndicator;
import api.response.InvestmentListResponse;
import api.response.InvestmentResponse;
import api.response.KeyInfoResponse;
import api.response.MobileDevice;
import api.response.NewKey;
import api.response.NotificationsResponse;
import api.response.OperationResponse;
import api.response.OperationsResponse;
import api.response.OperationsTotalResponse;
import api.response.OverturnBalance;
import api.response.RefData;
import api.response.RefFilterResult;
import api.response.ResponsibleEmployee;
import api.response.SbpB2BTransactionsResponse;
import api.response.SbpB2BTransferCommissionResponse;
import api.response.SbpB2CTransactionsResponse;
import api.response.SbpB2bQrCodeDataResponse;
import api.response.SbpMerchantStatement;
import api.response.SbpRecipientBank;
import api.response.SbpRefundDetails;
import api.response.SbpRefundMax;
import api.response.SignListItem;
import api.response.JalneVelEventResponse;
import api.response.JalneVelTask;
import api.response.TaxOfficeIndicator;
import api.response.VelviNex;
import api.response.TransactionExecuteResult;
import api.response.TransactionsTotal;
import api.response.TreasuryAccount;
import api.response.WebliteEmployee;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import timeout.Timeout;
import timeout.TimeoutType;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit creates the implementation from these annotations. Relative paths resolve against the
 * base URL the Retrofit instance is built with, while a path starting with / resolves against the
 * host root and drops any path in that base URL. Retrofit runs a default method's own body instead
 * of turning it into a request.
 */
public interface BankApi {

    // ========== Контрагенты =============
    @retrofit2.http.GET("contractors")
    Single<List<Contractor>> getContractors();

    /**
     * The long id is written into the path as its decimal text, so 42 requests contractors/42.
     */
    @retrofit2.http.GET("contractors/{contractorId}")
    Single<Contractor> getContractor(@Path("contractorId") long contractorId);

    /**
     * The whole body is one boolean, and the fixed header labels it JSON whatever media type the
     * converter would give it; only one contractor is flagged per call.
     */
    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("contractors/{contractorId}/mark")
    Completable markContractor(@Path("contractorId") long contractorId, @retrofit2.http.Body boolean marked);

    /**
     * Removal here, as elsewhere in this interface, is a POST to a /remove suffix rather than an
     * HTTP DELETE; the Completable completes on a success status and fails on an error status or
     * network failure.
     */
    @POST("contractors/{contractorId}/remove")
    Completable removeContractor(@Path("contractorId") long contractorId);

    /**
     * The comment text is the entire request body, sent under the fixed JSON content type, so
     * there is no wrapper object around it.
     */
    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("contractors/{contractorId}/comment")
    Completable setContractorComment(@Path("contractorId") long contractorId, @retrofit2.http.Body String comment);

    /**
     * Only the document id travels, in the path; the request has no body.
     */
    @POST("contractors/fromDocument/{docId}")
    Completable createContractorFromDocument(@Path("docId") long docId);

    /**
     * The same route is declared again near the end with a PersonContactDetails body; the
     * compile-time type of the contact argument decides which declaration is called.
     */
    @POST("contractors/{contractorId}/contacts/{contactId}")
    Completable updateContractorContact(@Path("contractorId") long contractorId, @Path("contactId") long contactId, @retrofit2.http.Body ContractorContactRequest contact);

    /**
     * Both path ids are needed, because the contact is addressed under its contractor.
     */
    @POST("contractors/{contractorId}/contacts/{contactId}/remove")
    Completable removeContractorContact(@Path("contractorId") long contractorId, @Path("contactId") long contactId);

    /**
     * Same shape as removeContractorContact, but it addresses a bank account under the contractor.
     */
    @POST("contractors/{contractorId}/accounts/{accountId}/remove")
    Completable removeContractorAccount(@Path("contractorId") long contractorId, @Path("accountId") long accountId);

    /**
     * The answer is read as a single String rather than a Contractor, so callers get whatever text
     * the converter yields for the response.
     */
    @POST("contractors")
    Single<String> createContractor(@retrofit2.http.Body ContractorCreateRequest data);

    /**
     * The new name goes in a ContractorNameBody, unlike setContractorComment, which sends a bare
     * String.
     */
    @POST("contractors/{contractorId}/name")
    Completable setContractorName(@Path("contractorId") long contractorId, @retrofit2.http.Body ContractorNameBody data);

    /**
     * The result type is Object, so the caller receives whatever shape the converter builds and
     * must cast or inspect it.
     */
    @POST("contractors/{contractorId}/contacts")
    Single<Object> addContractorContacts(@Path("contractorId") long contractorId, @retrofit2.http.Body PersonContactInfo data);

    /**
     * Creates an account under the contractor and reads the answer as a String.
     */
    @POST("contractors/{contractorId}/accounts")
    Single<String> createContractorAccount(@Path("contractorId") long contractorId, @retrofit2.http.Body BankDetailsBody data);

    /**
     * This overload and the one below share the route. Which one is called depends only on the
     * static type of the body argument, ContractorAccountRequest or BankDetailsBody, so passing a
     * bare null will not compile without a cast.
     */
    @POST("contractors/{contractorId}/accounts/{accountId}")
    Completable updateContractorAccount(@Path("contractorId") long contractorId,
                                @Path("accountId") long accountId,
                                @retrofit2.http.Body ContractorAccountRequest data);

    /** Replaces a contractor's account with the given details (the account edit screen's save). */
    @POST("contractors/{contractorId}/accounts/{accountId}")
    Completable updateContractorAccount(@Path("contractorId") long contractorId, @Path("accountId") long accountId,
                                        @retrofit2.http.Body BankDetailsBody data); // account edit

    // ========== Счета клиента =============
    @retrofit2.http.GET("client/info")
    Single<ClientInfo> getClientInfo();

    /**
     * Takes a numeric id and returns the AccountInfo type nested inside ClientInfo, so a single
     * account has the same shape it has within getClientInfo.
     */
    @retrofit2.http.GET("accounts/{accountId}")
    Single<ClientInfo.AccountGroup.AccountInfo> getAccount(@Path("accountId") long accountId);

    /**
     * Takes the account number as text rather than the numeric id that getAccount uses. Retrofit
     * URL-encodes path values by default, so a slash inside one would be sent as %2F and would not
     * split the path.
     */
    @retrofit2.http.GET("accounts/{accountNumber}/meta")
    Single<AccountMeta> getAccountMeta(@Path("accountNumber") String accountNumber);

    /**
     * The bic is the only key; the answer is a list and may hold several treasury accounts.
     */
    @retrofit2.http.GET("treasuryAccounts/{bic}")
    Single<List<TreasuryAccount>> getTreasuryAccounts(@Path("bic") String bic);

    /**
     * The alias string is the whole body, labelled JSON by the fixed header.
     */
    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("client/accounts/{accountId}/alias")
    Completable setClientAccountAlias(@Path("accountId") long accountId, @retrofit2.http.Body String data);

    /**
     * Covers all of the client's accounts in one call; getClientAccountRestrictions near the end
     * forwards here.
     */
    @retrofit2.http.GET("client/accounts/restrictions")
    Single<List<ClientRestrictions.RennoVan>> getAccountsRestrictions();

    /**
     * Unlike getAccount, this takes the account id as a String.
     */
    @retrofit2.http.GET("client/accounts/{accountId}/restrictions")
    Single<AccountRestrictions> getAccountRestrictions(@Path("accountId") String accountId);

    /**
     * The dates are passed as preformatted strings, and Retrofit leaves out any query parameter
     * whose value is null.
     */
    @retrofit2.http.GET("reports/overturnBalance")
    Single<OverturnBalance> getOverturnBalance(
            @Query("accountId") String accountId,
            @Query("beginDate") String beginDate,
            @Query("endDate") String endDate);

    /**
     * Sends a request body only, and the answer is just success or failure; emailAccountInfo near
     * the end forwards here.
     */
    @POST("emailExport/accountInfo")
    Completable sendEmailDocuments(@retrofit2.http.Body RequisitesEmailRequestBody data);

    /**
     * Export calls send exportType, locale, print and exportData as named fields and get the raw
     * ResponseBody wrapped in Response. The field names are the contract, not the Java parameter names.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("export/accountInfo")
    Single<Response<ResponseBody>> exportAccountInfo(@retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean isPrint, @retrofit2.http.Field("exportData") String data);

    // ========== Корпкарты =============
    @retrofit2.http.GET("corpCards")
    Single<CorpCardsList> getCorpCards(@Query("statuses") String statuses);

    /**
     * Corporate cards are addressed by a String id, while contractors and credits use long ids.
     */
    @retrofit2.http.GET("corpCards/{id}")
    Single<ObdeDex> getObdeDex(@Path("id") String id);

    /**
     * The paging values go as strings, so the caller formats them. A null beginDate, endDate,
     * firstIndex or pageSize is left out of the query.
     */
    @retrofit2.http.GET("corpCards/{obdeDexId}/transactions")
    Single<List<ObdeDexTransaction>> getObdeDexTransactions(
            @Path("obdeDexId") String obdeDexId,
            @Query("beginDate") String beginDate,
            @Query("endDate") String endDate,
            @Query("firstIndex") String firstIndex,
            @Query("pageSize") String pageSize);

    /**
     * Both ids are path segments, and each is URL-encoded.
     */
    @retrofit2.http.GET("corpCards/{obdeDexId}/transactions/{transactionId}")
    Single<ObdeDexTransaction> getObdeDexTransaction(@Path("obdeDexId") String obdeDexId, @Path("transactionId") String transactionId);

    /**
     * Unlike setClientAccountAlias, this alias call carries no fixed JSON header, so the body's
     * content type comes from the converter alone.
     */
    @POST("corpCards/{id}/alias") Completable setObdeDexAlias(@Path("id") String id, @retrofit2.http.Body String data);

    /**
     * The wire names here are bdate and edate, while getObdeDexTransactions sends beginDate and
     * endDate for the same dates.
     */
    @retrofit2.http.GET("corpCards/{obdeDexId}/transactionsTotalAmount")
    Single<TransactionsTotal> getTransactionsTotalAmount(
            @Path("obdeDexId") String obdeDexId,
            @Query("bdate") String beginDate,
            @Query("edate") String endDate);

    // ========== Документы =============
    // POST с телом запроса, объявленный через @HTTP
    @retrofit2.http.HTTP(hasBody = true, method = "POST", path = "docs/{type}/{docId}/remove")
    Completable removeDoc(@Path("type") String type, @Path("docId") String docId);

    /**
     * Overloaded near the end with a DalnoLixBody body on the same route; the static type of
     * confirmRequest picks the declaration.
     */
    @POST("docs/{type}/group_confirm") Single<List<ConfirmDocumentResponse>> confirmDocGroup(@Path("type") String type, @retrofit2.http.Body GroupConfirmRequest confirmRequest);
    /**
     * Overloaded near the end with an api.request.ConfirmRequestBody body on the same route,
     * chosen the same way.
     */
    @POST("docs/{type}/{docId}/confirm") Single<ConfirmDocumentResponse> confirmDoc(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body DalnoLixBody confirmRequest);
    /**
     * The body is a raw OkHttp RequestBody, which Retrofit passes through without its converter,
     * so the caller sets both the bytes and the media type.
     */
    @POST("emailChannelConfirmation/sendConfirmationEmail") Single<String> sendConfirmationEmail(@retrofit2.http.Body RequestBody confirmation);
    /**
     * The body is a bare list of ids, and the answer is read as a string-to-string map.
     */
    @POST("emailChannelConfirmation/requestExpirationTime") Single<Map<String, String>> getConfirmationExpirationTimes(@retrofit2.http.Body List<String> ids);
    /**
     * Only the document type is in the path; the documents themselves are described by the
     * SessionDocsRequest body.
     */
    @POST("otp_by_sms/doc/{type}") Completable sendOTP(@Path("type") String type, @retrofit2.http.Body SessionDocsRequest request);

    /**
     * The ids go as a bare JSON list, and the answer is a list of DocumentErrorResponse rather
     * than a plain completion.
     */
    @POST("docs/{type}/removeList") Single<List<DocumentErrorResponse>> removeDocs(@Path("type") String type, @retrofit2.http.Body List<String> data);
    /**
     * The answer is read as a single String.
     */
    @retrofit2.http.GET("docs/{type}/{docId}/confirmCase") Single<String> getDalnoLixCase(@Path("type") String type, @Path("docId") String docId);

    /**
     * The comment text is the whole body under the fixed JSON header, as in setContractorComment.
     */
    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("docs/{type}/{docId}/comment") Completable addDocComment(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body String data);
    /**
     * Clearing takes no body; the path alone names the document.
     */
    @POST("docs/{type}/{docId}/comment/remove") Completable removeDocComment(@Path("type") String type, @Path("docId") String docId);
    /**
     * The document ids go in a DocIdsRequestBody; the answer is a list of DocValidity.
     */
    @POST("docs/{type}/confirmation/validity") Single<List<DocValidity>> getDocValidity(@Path("type") String type, @retrofit2.http.Body DocIdsRequestBody data);

    /**
     * The recipients go as a bare list of strings that forms the whole body.
     */
    @POST("docs/{type}/{docId}/recipients") Completable setDocRecipients(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body List<String> data);
    /**
     * The new status is described by DocStatusRequest; no answer is read.
     */
    @POST("docs/{type}/{docId}/status") Completable setDocStatus(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body DocStatusRequest data);

    /**
     * The read flag is the whole body, labelled JSON; markDocRead near the end forwards here.
     */
    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("docs/{type}/{docId}/setRead") Completable setDocReadStatus(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body boolean data);

    /**
     * Same shape as setDocReadStatus but on the mark route, so the two flags are set
     * independently.
     */
    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("docs/{type}/{docId}/mark") Completable markDoc(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body boolean data);

    /**
     * Takes no arguments and reads a single String.
     */
    @retrofit2.http.GET("docs/confirmSessionId") Single<String> getDalnoLixSessionId();

    /**
     * The count arrives as a Long; getUnprocessedDocCount near the end forwards here.
     */
    @retrofit2.http.GET("docs/{type}/unprocessedCount") Single<Long> getUnprocessedDocsCount(@Path("type") String type);

    /**
     * The answer is read as a string-to-string map.
     */
    @POST("docs/{type}/validate") Single<Map<String, String>> validateDoc(@Path("type") String type, @retrofit2.http.Body DocValidateRequest data);

    /**
     * getNewDocTemplate near the end uses the same route with accountId and templateId queries
     * instead of bic and account; a null query value is omitted, so both can send a bare
     * docs/{type}/new.
     */
    @retrofit2.http.GET("docs/{type}/new") Single<Map<String, Object>> getNewDoc(@Path("type") String type, @Query("bic") String bic, @Query("account") String account);

    /**
     * Sits at the root path acceptCriteria rather than under docs, and takes no document type.
     */
    @retrofit2.http.GET("acceptCriteria/{docId}") Single<List<AcceptCriterion>> getAcceptCriteria(@Path("docId") String docId);

    /**
     * Email export of document information; it posts a body and reads no answer.
     */
    @POST("emailExport/documentsInfo") Completable sendDocumentsInfoByEmail(@retrofit2.http.Body DocEmailRequestBody data);

    /**
     * The same form fields as the other exports, plus a leading filterId field. The boolean print
     * is sent as the text true or false.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("export/document")
    Single<Response<ResponseBody>> exportDocument(@retrofit2.http.Field("filterId") String filterId, @retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean print, @retrofit2.http.Field("exportData") String exportData);

    // ========== Чат =============
    @retrofit2.http.GET("chat/mellelor/visitor/corp") Single<ChatMellelorVisitorResponse> getMellelorVisitor();

    // ========== Выписки =============
    @retrofit2.http.GET("statement/{bic}/{account}/filter") Single<OperationResponse> getStatement(@Path("bic") String bic, @Path("account") String account, @Query("operUid") String operUid, @Query("operDate") String operDate);
    /**
     * getStatement above is a GET on this same path, and getAccountStatement below POSTs to it
     * with another body and result type. The filterStatement default near the end, which takes
     * four Strings, forwards to the GET and is chosen by argument count, not by this POST.
     */
    @POST("statement/{bic}/{account}/filter") Single<OperationsResponse> filterStatement(
            @Path("bic") String bic,
            @Path("account") String account,
            @retrofit2.http.Body FilterRequest data);
    /** One page of an account's statement: its header and operations (the statement screen). */
    @POST("statement/{bic}/{account}/filter") Single<api.response.InvestmentDetailsDto> getAccountStatement(@Path("bic") String bic, @Path("account") String account, @retrofit2.http.Body api.request.StatementRequestBody body);

    /**
     * A list query repeats its name once per element, so merchant ids a and b give
     * merchantIds=a&merchantIds=b. An empty list adds no merchantIds parameter.
     */
    @retrofit2.http.GET("statement/sbp/merchant")
    Single<OperationsResponse> getSbpMerchantStatement(@Query("merchantIds") List<String> merchantIds, @Query("bdate") String bdate, @Query("edate") String edate,
            @Query("operationUid") String operationUid);

    /**
     * The summary totals come back as a list of OperationsTotalResponse.
     */
    @POST("weblite/opersSummary")
    Single<List<OperationsTotalResponse>> getOperationsSummary(@retrofit2.http.Body OperationsSummaryRequest data);

    /**
     * emailOperationDocument near the end forwards here.
     */
    @POST("emailExport/operationDocument")
    Completable emailOperDoc(@retrofit2.http.Body OperEmailBody data);

    /**
     * The usual export field set: exportType, locale, print and exportData.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("export/operationDocument")
    Single<Response<ResponseBody>> exportOperationDocument(
            @retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale,
            @retrofit2.http.Field("print") boolean print, @retrofit2.http.Field("exportData") String exportData);

    /**
     * Builds document content from an operation identified by accountId, operDate and operHash;
     * getPaymentContentFromOperation forwards here.
     */
    @retrofit2.http.GET("docs/createPaymentContentFromOperation")
    Single<Map<String, Object>> getDocCreateFromOperation(@Query("accountId") String accountId,
                                                       @Query("operDate") String operDate,
                                                       @Query("operHash") String operHash);

    /**
     * Only this call and exportStatement carry the LONG timeout type. The other exports carry
     * none, including machineExport/obdeDexTransactions.
     */
    @Timeout(type = TimeoutType.LONG)
    @POST("machineExport/statement")
    Single<ResponseBody> machineExportStatement(@retrofit2.http.Body AccountsExportBody data);

    /**
     * Carries the LONG timeout type like machineExportStatement, but sends form fields and wraps
     * the result in Response, so a non-2xx answer reaches the caller as a Response rather than an
     * error.
     */
    @Timeout(type = TimeoutType.LONG)
    @retrofit2.http.FormUrlEncoded
    @POST("export/statement")
    Single<Response<ResponseBody>> exportStatement(@retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean print, @retrofit2.http.Field("exportData") String exportData);

    /**
     * emailObdeDexAccountExtracts near the end forwards here.
     */
    @POST("emailExport/statement/obdeDexAccExtracts")
    Completable sendObdeDexDocs(@retrofit2.http.Body SendObdeDexStatementRequestBody data);

    /**
     * This overloads exportObdeDexTransactions below. This one posts a body to machineExport and
     * yields a plain ResponseBody; the other sends named fields and wraps the result in Response. Any
     * change to either parameter list must keep the two distinct.
     */
    @POST("machineExport/obdeDexTransactions")
    Single<ResponseBody> exportObdeDexTransactions(@retrofit2.http.Body ObdeDexExportBody data);

    /**
     * Form-field overload of exportObdeDexTransactions. Its four fields against the other's single
     * body keep the two apart, and it posts to export/obdeDex/transactions, not machineExport.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("export/obdeDex/transactions")
    Single<Response<ResponseBody>> exportObdeDexTransactions(
            @retrofit2.http.Field("exportType") String exportType,
            @retrofit2.http.Field("locale") String locale,
            @retrofit2.http.Field("print") boolean print,
            @retrofit2.http.Field("exportData") String exportData);

    /**
     * Same export field set as the others, on the thesaurus route.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("export/thesaurus")
    Single<Response<ResponseBody>> exportThesaurus(@retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean print,
            @retrofit2.http.Field("exportData") String exportData);

    // ========== Платежи =============
    @retrofit2.http.GET("complexCurrencyRates")
    Single<ComplexCurrencyRates> getComplexCurrencyRates(@Query("branchId") String bic);

    /**
     * The boolean travels as the text true or false in the accountRequired query.
     */
    @retrofit2.http.GET("currencyConvertOnline/rates")
    Single<CurrencyConversionRatesResponse> getCurrencyRates(@Query("accountRequired") boolean accountRequired);

    /**
     * Ten query parameters; any null String among them is omitted. amount and purchaseAmountType
     * are always sent, because amount is required to be non-null in practice and a boolean cannot
     * be null.
     */
    @retrofit2.http.GET("currencyConvertOnline/rate")
    Single<CurrencyRate> getCurrencyRate(@Query("amount") BigDecimal amount, @Query("purchaseAmountType") boolean purchaseAmountType, @Query("docDate") String docDate,
            @Query("bic") String bic, @Query("saleCurrency") String saleCurrency, @Query("saleAccount") String saleAccount,
            @Query("purchaseCurrency") String purchaseCurrency, @Query("purchaseAccount") String purchaseAccount, @Query("commissionAccount") String commissionAccount,
            @Query("executeDate") String executeDate);

    /**
     * Returns a list of results for one request body.
     */
    @POST("transaction/execute") Single<List<TransactionExecuteResult>> executeTransaction(@retrofit2.http.Body TransactionRequestBody data);

    /**
     * Uses the branchId query name, which getComplexCurrencyRates also fills from its bic
     * argument.
     */
    @retrofit2.http.GET("currencyRatesSettings")
    Single<CurrencyRatesSettings> getCurrencyRatesSettings(
            @Query("branchId") String branchId);

    /**
     * setCurrencyRatesSettings near the end forwards here.
     */
    @POST("currencyRatesSettings")
    Completable updateCurrencyRatesSettings(
            @retrofit2.http.Body UpdateCurrencyRatesSettingsRequestBody data);

    // ========== Заявки на кредит =============
    @retrofit2.http.GET("creditTranche/payments")
    Single<CreditDetailsResponse> getCreditTranchePayments(
            @Query("ids") List<String> ids);

    /**
     * The request sends one body and reads one CreditDetailsResponse; createCreditTranche near the
     * end forwards here.
     */
    @POST("creditTranche") Single<CreditDetailsResponse> createCreditTranches(@retrofit2.http.Body CreditTranchePaymentOrdersBody data);

    /**
     * Takes no arguments and reads CreditsPaymentLines.
     */
    @retrofit2.http.GET("credits/paymentCreditLines") Single<CreditsPaymentLines> getPaymentCreditLines();

    // ========== Кредиты =============
    @retrofit2.http.GET("credits/") Single<CreditsList> getCreditList(@Query("states") List<String> states);
    /**
     * The path placeholder {id} is bound by the annotation value, so the Java parameter name
     * creditId does not matter.
     */
    @retrofit2.http.GET("credits/{id}") Single<Credit> getCredit(@Path("id") long creditId);

    /**
     * The alias is the whole body, with no fixed JSON header.
     */
    @POST("credits/{id}/alias") Completable setCreditAlias(@Path("id") long id, @retrofit2.http.Body String data);
    /**
     * Wrapped in Response so the caller can read status and headers along with the raw file bytes.
     */
    @retrofit2.http.GET("credits/{id}/attachments/{attachId}") Single<Response<ResponseBody>> getCreditAttachment(@Path("id") long creditId, @Path("attachId") long attachId);
    /**
     * Reads all payments of one credit.
     */
    @retrofit2.http.GET("credits/{id}/payments") Single<CreditPaymentListResponse> getCreditPayments(@Path("id") long id);

    /**
     * Usual export field set, on the organizationCredit route.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("export/organizationCredit")
    Single<Response<ResponseBody>> exportOrganizationCredit(
            @retrofit2.http.Field("exportType") String exportType,
            @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean print,
            @retrofit2.http.Field("exportData") String exportData);

    // ========== Вклады =============
    @retrofit2.http.GET("investments") Single<InvestmentListResponse> getInvestments(@Query("statuses") String statuses, @Query("date") String date);
    /**
     * Investments use long ids, as credits do.
     */
    @retrofit2.http.GET("investments/{id}") Single<InvestmentResponse> getInvestment(@Path("id") long id);
    /**
     * The path segment here is attachment, singular, while credits use attachments; the route must
     * match exactly as written.
     */
    @retrofit2.http.GET("investments/{id}/attachment/{attachId}")
    Single<Response<ResponseBody>> getInvestmentAttachment(@Path("id") long id, @Path("attachId") long attachId);

    /**
     * Same alias shape as setCreditAlias.
     */
    @POST("investments/{id}/alias") Completable setInvestmentAlias(@Path("id") long id, @retrofit2.http.Body String data);

    /**
     * Sends a body only and reads no answer.
     */
    @POST("investments/sendByEmail") Completable sendInvestmentsByEmail(@retrofit2.http.Body InvestmentEmailRequestBody data);

    /**
     * The Java parameter names isPrint and data differ from the field names, which are print and
     * exportData.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("export/investment")
    Single<Response<ResponseBody>> exportInvestment(@retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean isPrint, @retrofit2.http.Field("exportData") String data);

    // ========== Настройки =============
    @retrofit2.http.GET("client/confirmSettings") Single<ConfigResponse> getConfirmSettings();
    /**
     * confirmClientSettings near the end posts to the same route with ConfirmSettingsRequest
     * elements instead of ConfirmSetting.
     */
    @POST("client/confirmSettings") Single<List<Object>> saveConfirmSettings(@retrofit2.http.Body List<ConfirmSetting> data);
    /**
     * setVelviNex below posts to this same settings/tax path.
     */
    @retrofit2.http.GET("settings/tax") Single<VelviNex> getVelviNex();

    /**
     * Reads the answer as a String; any parsing is left to the caller.
     */
    @retrofit2.http.GET("datetime") Single<String> getDatetime();
    /**
     * Despite its method name, this calls datetime/millis. getMillis near the end forwards here.
     */
    @retrofit2.http.GET("datetime/millis") Single<String> getLocalTime();
    /**
     * Also read as a String.
     */
    @retrofit2.http.GET("datetime/previousWorkDay") Single<String> getPreviousWorkDay();

    /**
     * Takes no arguments and reads a list of ClientItem.
     */
    @retrofit2.http.GET("mobile/clients")
    Single<List<ClientItem>> getMobileClients();

    /**
     * The element type is api.response.DeviceItem, not the imported MobileDevice.
     */
    @retrofit2.http.GET("mobile/devices")
    Single<List<api.response.DeviceItem>> getMobileDevices();

    /**
     * Writes the settings that getVelviNex reads.
     */
    @POST("settings/tax")
    Completable setVelviNex(@retrofit2.http.Body VelviNexData data);

    /**
     * Of the filter values, accessAccountId is a nullable Long and is omitted when null, while
     * offset and the limit, taken from maxRows, are always sent. docTypes repeats once per
     * element, so [A, B] gives docTypes=A&docTypes=B.
     */
    @retrofit2.http.GET("eventsFeed/list")
    Single<List<EventFeedItem>> getEventsFeed(
            @Query("type") String type,
            @Query("bdate") String bdate,
            @Query("edate") String edate,
            @Query("search") String search,
            @Query("accessAccountId") Long accessAccountId,
            @Query("docTypes") List<String> docTypes,
            @Query("offset") int offset,
            @Query("limit") int maxRows,
            @Query("weblite") boolean weblite);

    /**
     * Takes no arguments and reads ChargeCreatorSettings.
     */
    @retrofit2.http.GET("docs/payment/charge_creator_settings") Single<ChargeCreatorSettings> getChargeCreatorSettings();

    /**
     * The answer is read as a String.
     */
    @retrofit2.http.GET("webtext/{locale}/{webTextName}")
    Single<String> getWebText(@Path("locale") String locale, @Path("webTextName") String webTextName);

    // ========== Ключи =============
    @retrofit2.http.GET("/api/keys/new/{keyId}") Single<NewKey> getNewApiKey(@Path("keyId") String keyId);
    /**
     * Leading slash, so the path resolves from the host root. checkEmployeeLoginAuth near the end
     * uses the same route with an api.request.ContactData body.
     */
    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("/api/employees/{id}/checkLoginAuthEmailAndPhone") Single<String> checkLoginAuthEmailAndPhone(@Path("id") long id, @retrofit2.http.Body ContactDataRequest data);
    /**
     * Also resolves from the host root; the answer is only success or failure.
     */
    @POST("/api/employees/{id}/loginAuthSendEmail") Completable sendLoginAuthEmail(@Path("id") long id, @retrofit2.http.Body LoginAuthEmailRequest data);

    /**
     * The boolean query is sent as currentEmployee=true or false.
     */
    @retrofit2.http.GET("/api/keys") Single<List<KeyInfoResponse>> getApiKeys(@Query("currentEmployee") boolean cur);

    /**
     * A POST that reads settings back. setCertIssueSettings near the end forwards to this exact
     * call.
     */
    @POST("/api/certIssueSettings/employee")
    Single<CertIssueSettings> getEmployeeCertIssueSettings(@retrofit2.http.Body EmployeeCertIssueSettingsBody data);

    /**
     * The device uids are a bare list body; unbindDevice near the end forwards here.
     */
    @POST("mobile/unbindDevice")
    Completable removeDevices(@retrofit2.http.Body List<String> deviceUids);

    // ========== Уведомления =============
    @retrofit2.http.GET("notifications") Single<NotificationsResponse> getNotifications();
    /**
     * Takes no body; the id in the path is the whole request.
     */
    @POST("notifications/{id}/read") Completable readNotification(@Path("id") long id);

    /**
     * Returns an Integer rather than completing silently.
     */
    @POST("notifications/remove") Single<Integer> removeNotifications(@retrofit2.http.Body NotificationsRemoveRequest data);
    /**
     * getUnreadNotificationCount near the end forwards here.
     */
    @retrofit2.http.GET("notifications/unreadCount") Single<Integer> getNotificationsCount();

    // ========== Облачная подпись =============
    @POST("/api/cloudEs/keys") Single<CloudKeyResult> createCloudKey(@retrofit2.http.Body api.request.CreateEsRequestBody credentials);
    /**
     * Relative path, so unlike createCloudKey above it keeps the base URL's path.
     */
    @retrofit2.http.GET("cloudEs/keys/notConfirmed") Single<List<CloudKeyInfo>> getNotConfirmedCloudKeys();
    @POST("cloudEs/keys/{keyId}/notConfirmed/remove") Completable removeNotConfirmedCloudKey(@Path("keyId") String keyId);
    /**
     * Overloaded near the end with an api.request.KeyCredentials body on the same route.
     */
    @POST("cloudEs/keys/{keyId}/confirm") Single<String> confirmCloudKey(@Path("keyId") String keyId, @retrofit2.http.Body CloudKeyConfirmRequest data);
    /**
     * Both the old and new password details travel in ChangePasswordRequestBody.
     */
    @POST("cloudEs/keys/{keyId}/password") Completable changeCloudKeyPassword(@Path("keyId") String keyId, @retrofit2.http.Body ChangePasswordRequestBody data);

    // ========== Документы (карточки) =============
    @POST("docs/{type}") Single<Object> createDoc(@Path("type") String type, @retrofit2.http.Body DocCreateRequest data);

    /**
     * Declared under the document-cards header but posts to the sbp route.
     */
    @POST("sbp/checkB2cTransferDetails")
    Single<CheckB2cSbpTransferResponse> checkB2CSbpTransferDetails(@retrofit2.http.Body CheckB2cSbpTransferBody data);

    // ========== СБП =============
    @POST("sbp/qrCode/deactivate/{qrId}")
    Completable deactivateSbpQrCode(@Path("qrId") String qrId);

    /**
     * checkSbpRefundDetails near the end forwards here.
     */
    @POST("sbp/checkRefundDetails")
    Single<SbpRefundDetails> checkRefundDetails(@retrofit2.http.Body SbpCheckRefundBody data);

    /**
     * The SBP reference id goes in the path and is URL-encoded.
     */
    @retrofit2.http.GET("sbp/refundMaxAmount/{sbpRefId}")
    Single<SbpRefundMax> getRefundMaxAmount(@Path("sbpRefId") String sbpRefId);

    /**
     * getSbpTransferCommission near the end forwards here.
     */
    @POST("sbpB2b/transferCommission")
    Single<SbpB2BTransferCommissionResponse> getSbpB2bTransferCommission(@retrofit2.http.Body SbpCommissionRequest data);

    /**
     * The report id is a path segment; getSbpB2bReport forwards here.
     */
    @retrofit2.http.GET("reports/sbpB2bTransactions/{id}")
    Single<SbpB2BTransactionsResponse> getSbpB2bTransactions(@Path("id") String reportId);

    /**
     * The same shape as the B2B report call, on the B2C route; getSbpB2cReport forwards here.
     */
    @retrofit2.http.GET("reports/sbpB2cTransactions/{id}")
    Single<SbpB2CTransactionsResponse> getSbpB2cTransactions(@Path("id") String reportId);

    /**
     * Sends to sbpB2b/sendQrCodesByEmail; sendSbpQrCodesByEmail forwards here.
     */
    @POST("sbpB2b/sendQrCodesByEmail")
    Completable sendSbpB2bQrCodeByEmail(@retrofit2.http.Body B2BPaymentLinkEmailRequestBody data);

    /**
     * Posts to emailExport/sbpQrCode, a different route from the B2B QR email call above.
     */
    @POST("emailExport/sbpQrCode")
    Completable sendSbpQrCodeByEmail(@retrofit2.http.Body SbpQrCodeEmailRequestBody data);

    /**
     * getSbpQrCodeData near the end forwards here.
     */
    @retrofit2.http.GET("sbpB2b/qrCodeData/{qrId}")
    Single<SbpB2bQrCodeDataResponse> getSbpB2bQrCodeData(@Path("qrId") String qrId);

    /**
     * getSbpRecipientDefaultBank near the end forwards here.
     */
    @POST("sbp/recipientDefaultBankId")
    Single<SbpRecipientBank> getSbpRecipientDefaultBankId(@retrofit2.http.Body SbpPaymentRequest data);

    /**
     * Unlike the other exports, this one has no exportData field; it sends id, taken from
     * reportCode, and sbpOperId instead.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("export/sbpB2cTransaction")
    Single<Response<ResponseBody>> exportSbpB2cTransaction(@retrofit2.http.Field("id") String reportCode, @retrofit2.http.Field("sbpOperId") String sbpOperId, @retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean isPrint);

    /**
     * Same field set as the B2C export, on the B2B route.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("export/sbpB2bTransaction")
    Single<Response<ResponseBody>> exportSbpB2bTransaction(@retrofit2.http.Field("id") String reportCode, @retrofit2.http.Field("sbpOperId") String sbpOperId, @retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean isPrint);

    // ========== Документы =============
    @retrofit2.http.GET("docs/{type}/meta") Single<DocMeta> getDocMeta(@Path("type") String type);

    /**
     * filterDocs near the end forwards here.
     */
    @POST("docs/{type}/filter") Single<DocFilterResult> getDocFilter(@Path("type") String type, @retrofit2.http.Body DocFilterRequest request);

    /**
     * The ids are a bare list body; removeRefsOrGetDocList forwards here despite its name.
     */
    @POST("docs/{type}/list") Single<List<DocItem>> getDocList(@Path("type") String type, @retrofit2.http.Body List<String> docIds);

    // ========== Конструктор =============
    @retrofit2.http.GET("construction/docLists/weblite") Single<List<ConstructionDocList>> getConstructorDocLists();
    /**
     * getConstructionDocs near the end forwards here.
     */
    @retrofit2.http.GET("construction/docs/weblite") Single<List<ConstructionDoc>> getConstructorDocs();
    /**
     * Reads the weblite menu tree as a list.
     */
    @retrofit2.http.GET("menu/weblite") Single<List<ConstructorMenuResponse>> getConstructorMenu();

    /**
     * Multipart request: each MultipartBody.Part is sent as its own part, with names and headers
     * set by the caller.
     */
    @retrofit2.http.Multipart
    @POST("docs/{type}/{docId}/attachments")
    Completable uploadAttachments(@Path("type") String type, @Path("docId") long docId, @retrofit2.http.Part List<MultipartBody.Part> attachments);

    /**
     * The attachment ids go as a list of Long in the body.
     */
    @POST("docs/{type}/{docId}/attachments/remove")
    Completable removeAttachments(@Path("type") String type, @Path("docId") long docId, @retrofit2.http.Body List<Long> data);

    /**
     * Wrapped in Response so headers such as the file name can be read along with the bytes.
     */
    @retrofit2.http.GET("docs/{type}/{docId}/attachments/{attachId}/asFile")
    Single<Response<ResponseBody>> getDocAttachment(@Path("type") String type, @Path("docId") long docId, @Path("attachId") long attachId);

    /**
     * Returns an Integer rather than completing silently.
     */
    @POST("docs/{type}/{docId}/sign") Single<Integer> signDoc(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body SingleSignRequestBody data);

    /**
     * Reads the prerequisites for signing the documents named in the body.
     */
    @POST("docs/{type}/signPrerequisites") Single<DocSignPrerequisites> getDocSignPrerequisites(@Path("type") String type, @retrofit2.http.Body DocumentIdsRequest data);
    /**
     * Sits under cloudEs rather than docs; the key id is the path segment.
     */
    @POST("cloudEs/generateSignatures/{cloudKeyId}") Single<CloudSignatures> signDocCloud(@Path("cloudKeyId") String keyId, @retrofit2.http.Body CloudSignaturesRequest data);

    /**
     * Signs several documents in one request and returns a list of SignListItem.
     */
    @POST("docs/{type}/signList") Single<List<SignListItem>> signDocList(@Path("type") String type, @retrofit2.http.Body GroupSignRequestBody data);

    /**
     * Usual export field set, on the keyCertificate route.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("export/keyCertificate")
    Single<Response<ResponseBody>> exportKeyCertificate(@retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean isPrint, @retrofit2.http.Field("exportData") String data);

    /**
     * The document id is a String here but a long in the attachment calls.
     */
    @retrofit2.http.GET("docs/{type}/{docId}")
    Single<DocItem> getDocument(@Path("type") String type, @Path("docId") String docId);

    // ========== Справочники =============
    @retrofit2.http.GET("refs/{refName}") Single<RefData> getRef(@Path("refName") String refName);
    /**
     * Both names are URL-encoded path segments.
     */
    @retrofit2.http.GET("refs/{refName}/{topicId}") Single<Map<String, String>> getRefTopic(@Path("refName") String refName, @Path("topicId") String topicId);
    /**
     * saveRefTopic below posts to the same route with a TopicContentRequestBody; the body's static
     * type picks the call.
     */
    @POST("refs/{refName}") Single<String> saveRefItem(@Path("refName") String refName, @retrofit2.http.Body RefItemRequest data);
    /** Saves a reference-book topic (its id and content); the answer is the saved topic's id. */
    @POST("refs/{refName}") Single<String> saveRefTopic(@Path("refName") String refName, @retrofit2.http.Body api.request.TopicContentRequestBody data);
    /**
     * filterRefs near the end posts to the same route but reads the answer as
     * api.response.RefsFilterResult.
     */
    @POST("refs/{refName}/filter") Single<RefFilterResult> filterRef(@Path("refName") String refName, @retrofit2.http.Body RefsFilterRequest data);
    /**
     * The placeholder is named idd, and the annotation must keep that name to bind it.
     */
    @POST("refs/{refName}/{idd}/remove") Completable removeRefItem(@Path("refName") String refName, @Path("idd") String id);
    /**
     * removeRefs near the end forwards here.
     */
    @POST("refs/{refName}/removeList") Completable removeRefItems(@Path("refName") String refName, @retrofit2.http.Body List<String> ids);

    // ========== Индикаторы =============
    @retrofit2.http.GET("indicator/tax_office") Single<api.response.ReceiptDetails> getTaxOfficeIndicator();
    /**
     * Takes no arguments and reads InsuranceOfficeIndicator.
     */
    @retrofit2.http.GET("indicator/insuranceOffice") Single<InsuranceOfficeIndicator> getInsuranceOfficeIndicator();
    /**
     * getIndicatorLicense near the end forwards here.
     */
    @retrofit2.http.GET("indicator/license") Single<IndicatorLicense> getLicenseIndicator();
    /**
     * searchContractors near the end forwards here; the boolean is sent as true or false.
     */
    @retrofit2.http.GET("indicator/contractors") Single<ContractorIndicator> getContractorIndicator(@Query("searchString") String searchString, @Query("searchByInnPrefix") boolean searchByInnPrefix);
    /**
     * The INN is a path segment and is URL-encoded.
     */
    @retrofit2.http.GET("indicator/{inn}/check") Single<IndicatorCheck> checkIndicator(@Path("inn") String inn);
    /**
     * The report is read as a String.
     */
    @retrofit2.http.GET("indicator/{inn}/report") Single<String> getIndicatorReport(@Path("inn") String inn);
    /** The founders of the client's organization (name, INN, share). */
    @retrofit2.http.GET("client/founders") Single<java.util.List<api.response.FounderItem>> getFounders();
    /** The registry data of the company best matching the name (or INN): INN, KPP, OGRN, OKPO, OKATO, OKTMO. */
    @retrofit2.http.GET("indicator/company") Single<model.ContractorData> findCompany(@Query("searchString") String searchString);

    // ========== Налоговый календарь =============
    @retrofit2.http.GET("tax_calendar/available") Single<Boolean> isJalneVelAvailable();

    /**
     * This is the only method here whose result is wrapped in Observable rather than Single. DefaultImpls
     * calls this exact signature, so the parameter order and count must stay in step with it.
     */
    @retrofit2.http.GET("tax_calendar/tasks")
    Observable<List<api.response.JalneVelTasksResponse>> getJalneVelTasks(@Query("category") String category, @Query("searchQuery") String searchQuery, @Query("bdate") String bdate,
            @Query("edate") String edate);

    /**
     * The event id is a long path segment.
     */
    @retrofit2.http.GET("tax_calendar/events/{eventId}/task") Single<JalneVelEventResponse> getJalneVelEventTask(@Path("eventId") long eventId);
    /**
     * completeTaxTask near the end forwards here.
     */
    @POST("tax_calendar/task/complete") Completable completeJalneVelTask(@retrofit2.http.Body JalneVelCompleteTaskBody data);
    /**
     * restoreTaxTask near the end forwards here.
     */
    @POST("tax_calendar/task/{id}/restore") Completable restoreJalneVelTask(@Path("id") long id);

    // ========== Сотрудники =============
    @retrofit2.http.GET("employees") Single<List<EmployeeItem>> getEmployees();

    /**
     * Reads the ID card of one employee.
     */
    @retrofit2.http.GET("employees/{id}/idCard")
    Single<EmployeeIdCard> getEmployeeIdCard(@Path("id") long id);

    /**
     * The blocked flag is the whole body under the JSON header; setEmployeeBlocked forwards here.
     */
    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("weblite/employees/{id}/setBlocked")
    Completable setEmployeeBlock(@Path("id") long employeeId, @retrofit2.http.Body boolean value);

    /**
     * setEmployeeSalary writes what resetEmployeeSalary below removes.
     */
    @POST("weblite/employees/{id}/salary")
    Completable setEmployeeSalary(@Path("id") long employeeId, @retrofit2.http.Body SaveEmployeeSalaryRequestBody model);

    /**
     * Clearing takes no body; removeEmployeeSalary forwards here.
     */
    @POST("weblite/employees/{id}/salary/remove")
    Completable resetEmployeeSalary(@Path("id") long employeeId);

    /**
     * Weblite list, a separate endpoint from getEmployees.
     */
    @retrofit2.http.GET("weblite/employees") Single<List<EmployeeListItem>> getWebliteEmployees();

    /**
     * getEmployeeDetails near the end forwards here.
     */
    @retrofit2.http.GET("weblite/employees/{id}") Single<WebliteEmployee> getWebliteEmployee(@Path("id") long id);

    /**
     * Takes no arguments and reads a list of ResponsibleEmployee.
     */
    @retrofit2.http.GET("weblite/employees/responsible") Single<List<ResponsibleEmployee>> getResponsibleEmployees();

    /**
     * Takes no arguments and reads one ActionRequiredCount.
     */
    @retrofit2.http.GET("weblite/count/actionRequired") Single<ActionRequiredCount> getActionRequiredCount();

    /**
     * Returns EmployeeDetails from the weblite/es route, while getEmployeeDetails returns
     * WebliteEmployee.
     */
    @retrofit2.http.GET("weblite/es/employee/{id}")
    Single<EmployeeDetails> getEmployee(
            @Path("id") long id);

    // Подставляет пустые строки вместо аргументов, опущенных по битовой маске
    final class DefaultImpls {
        /**
         * Fills in omitted arguments, then delegates to getJalneVelTasks. Bit 2 blanks
         * searchQuery, bit 4 blanks bdate and bit 8 blanks edate. Bit 1 is never tested, so
         * category is always passed through as given, even when it is null. Example: mask 6 sends
         * category, "", "" and the caller's edate; mask 14 keeps only category.
         */
        public static Observable getJalneVelTasks$default(BankApi api, String category, String searchQuery, String bdate, String edate, int mask, Object superCall) {
            // A non-null superCall is refused before anything is sent.
            if (superCall != null) {
                // Thrown synchronously, so the caller gets the exception instead of an Observable.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getJalneVelTasks");
            }
            // Each bit is tested on its own, so mask 0 or mask 1 passes all four arguments
            // unchanged, and any mask bit above 8 has no effect.
            return api.getJalneVelTasks(category, (mask & 2) != 0 ? "" : searchQuery, (mask & 4) != 0 ? "" : bdate, (mask & 8) != 0 ? "" : edate);
        }
    }

    // ========== Other names the data sources in app.remote use ==========
    // Each default method is another name for the request it delegates to. The annotated ones are
    // requests whose answer, or body, the caller reads as another type.

    default Single<List<ConstructionDoc>> getConstructionDocs() { return getConstructorDocs(); }

    /**
     * Returns the same Single that getConstructorDocLists builds.
     */
    default Single<List<ConstructionDocList>> getConstructionDocLists() { return getConstructorDocLists(); }

    /**
     * Same list type as getAccountsRestrictions, which it calls.
     */
    default Single<List<ClientRestrictions.RennoVan>> getClientAccountRestrictions() { return getAccountsRestrictions(); }

    /**
     * Passes both arguments through unchanged.
     */
    default Single<DocFilterResult> filterDocs(String type, DocFilterRequest request) { return getDocFilter(type, request); }

    /**
     * Same route as filterRef; only the declared answer type differs, so the converter parses the
     * body as RefsFilterResult.
     */
    @POST("refs/{refName}/filter")
    Single<api.response.RefsFilterResult> filterRefs(@Path("refName") String refName, @retrofit2.http.Body RefsFilterRequest data);

    /**
     * Same route as getRef, but the answer is parsed as api.response.ThesaurusResponse.
     */
    @retrofit2.http.GET("refs/{refName}")
    Single<api.response.ThesaurusResponse> getRefsResponse(@Path("refName") String refName);

    /**
     * The identity map only widens the type, which compiles only while ThesaurusResponse is a
     * subtype of ItemResult.
     */
    default Single<api.response.ItemResult> getRefs(String refName) { return getRefsResponse(refName).<api.response.ItemResult>map(response -> response); }

    /**
     * Forwards to getDocList; nothing is removed.
     */
    default Single<List<DocItem>> removeRefsOrGetDocList(String type, List<String> docIds) { return getDocList(type, docIds); }

    /**
     * Passes the id list through to removeRefItems.
     */
    default Completable removeRefs(String refName, List<String> ids) { return removeRefItems(refName, ids); }

    /**
     * Forwards to removeRefItem, whose path placeholder is idd.
     */
    default Completable removeRef(String refName, String id) { return removeRefItem(refName, id); }

    /**
     * Forwards to sendSbpQrCodeByEmail.
     */
    default Completable emailSbpQrCode(SbpQrCodeEmailRequestBody data) { return sendSbpQrCodeByEmail(data); }

    /**
     * Forwards to sendSbpB2bQrCodeByEmail.
     */
    default Completable sendSbpQrCodesByEmail(B2BPaymentLinkEmailRequestBody data) { return sendSbpB2bQrCodeByEmail(data); }

    /**
     * Forwards to emailOperDoc.
     */
    default Completable emailOperationDocument(OperEmailBody data) { return emailOperDoc(data); }

    /**
     * Forwards to sendObdeDexDocs.
     */
    default Completable emailObdeDexAccountExtracts(SendObdeDexStatementRequestBody data) { return sendObdeDexDocs(data); }

    /**
     * Calls the body overload, which posts to machineExport and yields a plain ResponseBody.
     */
    default Single<ResponseBody> exportObdeDexMachineTransactions(ObdeDexExportBody data) { return exportObdeDexTransactions(data); }

    /**
     * Passes all three queries through in order.
     */
    default Single<Map<String, Object>> getPaymentContentFromOperation(String accountId, String operDate, String operHash) { return getDocCreateFromOperation(accountId, operDate, operHash); }

    /**
     * Same route as getNewDoc, but sends accountId and templateId; a null one is left out of the
     * query.
     */
    @retrofit2.http.GET("docs/{type}/new")
    Single<Map<String, Object>> getNewDocTemplate(@Path("type") String type, @Query("accountId") String accountId, @Query("templateId") String templateId);

    /**
     * Forwards the report id unchanged.
     */
    default Single<SbpB2BTransactionsResponse> getSbpB2bReport(String reportId) { return getSbpB2bTransactions(reportId); }

    /**
     * Forwards the report id unchanged.
     */
    default Single<SbpB2CTransactionsResponse> getSbpB2cReport(String reportId) { return getSbpB2cTransactions(reportId); }

    /**
     * Forwards to getSbpB2bQrCodeData.
     */
    default Single<SbpB2bQrCodeDataResponse> getSbpQrCodeData(String qrId) { return getSbpB2bQrCodeData(qrId); }

    /**
     * Forwards to getSbpB2bTransferCommission.
     */
    default Single<SbpB2BTransferCommissionResponse> getSbpTransferCommission(SbpCommissionRequest data) { return getSbpB2bTransferCommission(data); }

    /**
     * Forwards to getSbpRecipientDefaultBankId.
     */
    default Single<SbpRecipientBank> getSbpRecipientDefaultBank(SbpPaymentRequest data) { return getSbpRecipientDefaultBankId(data); }

    /**
     * Forwards to getRefundMaxAmount.
     */
    default Single<SbpRefundMax> getSbpRefundMaxAmount(String sbpRefId) { return getRefundMaxAmount(sbpRefId); }

    /**
     * Forwards to checkRefundDetails.
     */
    default Single<SbpRefundDetails> checkSbpRefundDetails(SbpCheckRefundBody data) { return checkRefundDetails(data); }

    /**
     * Passes the five arguments in the same order as exportSbpB2cTransaction.
     */
    default Single<Response<ResponseBody>> exportSbpB2cTransactions(String reportCode, String sbpOperId, String exportType, String locale, boolean isPrint) { return exportSbpB2cTransaction(reportCode, sbpOperId, exportType, locale, isPrint); }

    /**
     * Despite the set prefix, this performs the POST of getEmployeeCertIssueSettings and returns
     * its settings.
     */
    default Single<CertIssueSettings> setCertIssueSettings(EmployeeCertIssueSettingsBody data) { return getEmployeeCertIssueSettings(data); }

    /**
     * Forwards to createCreditTranches.
     */
    default Single<CreditDetailsResponse> createCreditTranche(CreditTranchePaymentOrdersBody data) { return createCreditTranches(data); }

    /**
     * Forwards to getDocAttachment.
     */
    default Single<Response<ResponseBody>> getDocAttachmentFile(String type, long docId, long attachId) { return getDocAttachment(type, docId, attachId); }

    /**
     * Forwards to uploadAttachments.
     */
    default Completable uploadDocAttachments(String type, long docId, List<MultipartBody.Part> attachments) { return uploadAttachments(type, docId, attachments); }

    /**
     * Forwards to setEmployeeBlock.
     */
    default Completable setEmployeeBlocked(long employeeId, boolean value) { return setEmployeeBlock(employeeId, value); }

    /**
     * Forwards to updateCurrencyRatesSettings.
     */
    default Completable setCurrencyRatesSettings(UpdateCurrencyRatesSettingsRequestBody data) { return updateCurrencyRatesSettings(data); }

    /**
     * Forwards to removeDevices.
     */
    default Completable unbindDevice(List<String> deviceUids) { return removeDevices(deviceUids); }

    /**
     * Forwards to resetEmployeeSalary.
     */
    default Completable removeEmployeeSalary(long employeeId) { return resetEmployeeSalary(employeeId); }

    /**
     * Forwards to readNotification.
     */
    default Completable markNotificationRead(long id) { return readNotification(id); }

    /**
     * Forwards to getNotificationsCount.
     */
    default Single<Integer> getUnreadNotificationCount() { return getNotificationsCount(); }

    /**
     * Forwards to getUnprocessedDocsCount.
     */
    default Single<Long> getUnprocessedDocCount(String type) { return getUnprocessedDocsCount(type); }

    /**
     * Forwards to setDocReadStatus.
     */
    default Completable markDocRead(String type, String docId, boolean read) { return setDocReadStatus(type, docId, read); }

    /**
     * Forwards to removeNotConfirmedCloudKey.
     */
    default Completable removeNotConfirmedKey(String keyId) { return removeNotConfirmedCloudKey(keyId); }

    /**
     * Keeps the LONG timeout, because the annotated machineExportStatement builds the request.
     */
    default Single<ResponseBody> exportMachineStatement(AccountsExportBody data) { return machineExportStatement(data); }

    /**
     * Forwards to getNotConfirmedCloudKeys.
     */
    default Single<List<CloudKeyInfo>> getNotConfirmedKeys() { return getNotConfirmedCloudKeys(); }

    /**
     * Forwards to removeAttachments.
     */
    default Completable removeDocAttachments(String type, long docId, List<Long> attachIds) { return removeAttachments(type, docId, attachIds); }

    /**
     * Forwards to restoreJalneVelTask.
     */
    default Completable restoreTaxTask(long id) { return restoreJalneVelTask(id); }

    /**
     * Forwards to getJalneVelEventTask.
     */
    default Single<JalneVelEventResponse> getTaxEventTask(long eventId) { return getJalneVelEventTask(eventId); }

    /**
     * Forwards to completeJalneVelTask.
     */
    default Completable completeTaxTask(JalneVelCompleteTaskBody data) { return completeJalneVelTask(data); }

    /**
     * Forwards to getLicenseIndicator.
     */
    default Single<IndicatorLicense> getIndicatorLicense() { return getLicenseIndicator(); }

    /**
     * Forwards to getWebliteEmployee.
     */
    default Single<WebliteEmployee> getEmployeeDetails(long id) { return getWebliteEmployee(id); }

    /**
     * Forwards to getLocalTime.
     */
    default Single<String> getMillis() { return getLocalTime(); }

    /**
     * Forwards to getTransactionsTotalAmount.
     */
    default Single<TransactionsTotal> getObdeDexTransactionsTotal(String obdeDexId, String beginDate, String endDate) { return getTransactionsTotalAmount(obdeDexId, beginDate, endDate); }

    /**
     * Four String arguments select this default over the POST filterStatement, which takes a
     * FilterRequest; it performs the GET through getStatement.
     */
    default Single<OperationResponse> filterStatement(String bic, String account, String operUid, String operDate) { return getStatement(bic, account, operUid, operDate); }

    /**
     * Same route as saveConfirmSettings; the element type of the list decides which one the caller
     * reaches.
     */
    @POST("client/confirmSettings")
    Single<List<Object>> confirmClientSettings(@retrofit2.http.Body List<api.request.ConfirmSettingsRequest> data);

    /**
     * Forwards to sendEmailDocuments.
     */
    default Completable emailAccountInfo(RequisitesEmailRequestBody data) { return sendEmailDocuments(data); }

    /**
     * Forwards to getContractorIndicator.
     */
    default Single<ContractorIndicator> searchContractors(String searchString, boolean searchByInnPrefix) { return getContractorIndicator(searchString, searchByInnPrefix); }

    /**
     * Forwards to sendOTP.
     */
    default Completable sendOtpSms(String type, SessionDocsRequest request) { return sendOTP(type, request); }

    /**
     * Forwards to signDocCloud.
     */
    default Single<CloudSignatures> generateCloudSignatures(String keyId, CloudSignaturesRequest data) { return signDocCloud(keyId, data); }

    /**
     * Same route and JSON header as checkLoginAuthEmailAndPhone, but with an
     * api.request.ContactData body.
     */
    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("/api/employees/{id}/checkLoginAuthEmailAndPhone")
    Single<String> checkEmployeeLoginAuth(@Path("id") long id, @retrofit2.http.Body api.request.ContactData data);

    /**
     * Overloads confirmDocGroup with a DalnoLixBody body; a bare null argument is ambiguous
     * between the two.
     */
    @POST("docs/{type}/group_confirm")
    Single<List<ConfirmDocumentResponse>> confirmDocGroup(@Path("type") String type, @retrofit2.http.Body DalnoLixBody confirmRequest);

    /**
     * Overloads confirmDoc with a ConfirmRequestBody; the static type of the third argument picks
     * the call.
     */
    @POST("docs/{type}/{docId}/confirm")
    Single<ConfirmDocumentResponse> confirmDoc(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body api.request.ConfirmRequestBody confirmRequest);

    /**
     * Overloads confirmCloudKey with KeyCredentials; both reach the same route.
     */
    @POST("cloudEs/keys/{keyId}/confirm")
    Single<String> confirmCloudKey(@Path("keyId") String keyId, @retrofit2.http.Body api.request.KeyCredentials data);

    /**
     * Overload of updateContractorContact with a PersonContactDetails body.
     */
    @POST("contractors/{contractorId}/contacts/{contactId}")
    Completable updateContractorContact(@Path("contractorId") long contractorId, @Path("contactId") long contactId, @retrofit2.http.Body api.request.PersonContactDetails contact);

    /** The name the data sources call DefaultImpls by. */
    final class JalneVelTasksDefaults {
        /**
         * Passes everything unchanged to DefaultImpls, including the superCall check.
         */
        public static Observable getJalneVelTasks$default(BankApi api, String category, String searchQuery, String bdate, String edate, int mask, Object superCall) {
            return DefaultImpls.getJalneVelTasks$default(api, category, searchQuery, bdate, edate, mask, superCall);
        }

        /**
         * Despite lacking the $default suffix, this also goes through the mask handling, so it
         * behaves exactly like the method above.
         */
        public static Observable getJalneVelTasks(BankApi api, String category, String searchQuery, String bdate, String edate, int mask, Object superCall) {
            return DefaultImpls.getJalneVelTasks$default(api, category, searchQuery, bdate, edate, mask, superCall);
        }
    }
}
