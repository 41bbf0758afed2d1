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

import st.b_2;
import st.p_2;
import st.y_2;

import timeout.Timeout;
import timeout.TimeoutType;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every name in braces in a path must match the string in its parameter annotation exactly. Query
 * and field annotation strings are the names sent on the wire. Renaming a Java parameter is
 * harmless; changing those strings changes the request.
 */
public interface BankApi {

    // ========== Контрагенты =============
    @retrofit2.http.GET("contractors")
    y_2<List<Contractor>> getContractors();

    @retrofit2.http.GET("contractors/{contractorId}")
    y_2<Contractor> getContractor(@Path("contractorId") long contractorId);

    /**
     * The bare boolean body is sent with an explicit JSON Content-Type. The same pattern appears
     * on the other mark, setRead, comment, account alias and setBlocked calls. The corp card,
     * credit and investment alias setters send a String body without this header.
     */
    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("contractors/{contractorId}/mark")
    b_2 markContractor(@Path("contractorId") long contractorId, @retrofit2.http.Body boolean marked);

    @POST("contractors/{contractorId}/remove")
    b_2 removeContractor(@Path("contractorId") long contractorId);

    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("contractors/{contractorId}/comment")
    b_2 setContractorComment(@Path("contractorId") long contractorId, @retrofit2.http.Body String comment);

    @POST("contractors/fromDocument/{docId}")
    b_2 createContractorFromDocument(@Path("docId") long docId);

    @POST("contractors/{contractorId}/contacts/{contactId}")
    b_2 updateContractorContact(@Path("contractorId") long contractorId, @Path("contactId") long contactId, @retrofit2.http.Body ContractorContactRequest contact);

    @POST("contractors/{contractorId}/contacts/{contactId}/remove")
    b_2 removeContractorContact(@Path("contractorId") long contractorId, @Path("contactId") long contactId);

    @POST("contractors/{contractorId}/accounts/{accountId}/remove")
    b_2 removeContractorAccount(@Path("contractorId") long contractorId, @Path("accountId") long accountId);

    @POST("contractors")
    y_2<String> createContractor(@retrofit2.http.Body ContractorCreateRequest data);

    @POST("contractors/{contractorId}/name")
    b_2 setContractorName(@Path("contractorId") long contractorId, @retrofit2.http.Body ContractorNameBody data);

    @POST("contractors/{contractorId}/contacts")
    y_2<Object> addContractorContacts(@Path("contractorId") long contractorId, @retrofit2.http.Body PersonContactInfo data);

    @POST("contractors/{contractorId}/accounts")
    y_2<String> createContractorAccount(@Path("contractorId") long contractorId, @retrofit2.http.Body BankDetailsBody data);

    @POST("contractors/{contractorId}/accounts/{accountId}")
    b_2 updateContractorAccount(@Path("contractorId") long contractorId,
                                @Path("accountId") long accountId,
                                @retrofit2.http.Body ContractorAccountRequest data);

    // ========== Счета клиента =============
    @retrofit2.http.GET("client/info")
    y_2<ClientInfo> getClientInfo();

    @retrofit2.http.GET("accounts/{accountId}")
    y_2<ClientInfo.Client.Account> getAccount(@Path("accountId") long accountId);

    @retrofit2.http.GET("accounts/{accountNumber}/meta")
    y_2<AccountMeta> getAccountMeta(@Path("accountNumber") String accountNumber);

    @retrofit2.http.GET("treasuryAccounts/{bic}")
    y_2<List<TreasuryAccount>> getTreasuryAccounts(@Path("bic") String bic);

    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("client/accounts/{accountId}/alias")
    b_2 setClientAccountAlias(@Path("accountId") long accountId, @retrofit2.http.Body String data);

    @retrofit2.http.GET("client/accounts/restrictions")
    y_2<List<ClientRestrictions.RennoVan>> getAccountsRestrictions();

    /**
     * accountId is a String here but a long in getAccount and setClientAccountAlias.
     */
    @retrofit2.http.GET("client/accounts/{accountId}/restrictions")
    y_2<AccountRestrictions> getAccountRestrictions(@Path("accountId") String accountId);

    @retrofit2.http.GET("reports/overturnBalance")
    y_2<OverturnBalance> getOverturnBalance(
            @Query("accountId") String accountId,
            @Query("beginDate") String beginDate,
            @Query("endDate") String endDate);

    @POST("emailExport/accountInfo")
    b_2 sendEmailDocuments(@retrofit2.http.Body RequisitesEmailRequestBody data);

    /**
     * Export calls send exportType, locale, print and exportData as named fields and get the raw
     * ResponseBody wrapped in Response. The field names are the contract, not the Java parameter names.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("export/accountInfo")
    y_2<Response<ResponseBody>> exportAccountInfo(@retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean isPrint, @retrofit2.http.Field("exportData") String data);

    // ========== Корпкарты =============
    @retrofit2.http.GET("corpCards")
    y_2<CorpCardsList> getCorpCards(@Query("statuses") String statuses);

    @retrofit2.http.GET("corpCards/{id}")
    y_2<ObdeDex> getObdeDex(@Path("id") String id);

    /**
     * firstIndex and pageSize travel as strings, so the caller is responsible for formatting them.
     */
    @retrofit2.http.GET("corpCards/{obdeDexId}/transactions")
    y_2<List<ObdeDexTransaction>> getObdeDexTransactions(
            @Path("obdeDexId") String obdeDexId,
            @Query("beginDate") String beginDate,
            @Query("endDate") String endDate,
            @Query("firstIndex") String firstIndex,
            @Query("pageSize") String pageSize);

    @retrofit2.http.GET("corpCards/{obdeDexId}/transactions/{transactionId}")
    y_2<ObdeDexTransaction> getObdeDexTransaction(@Path("obdeDexId") String obdeDexId, @Path("transactionId") String transactionId);

    @POST("corpCards/{id}/alias") b_2 setObdeDexAlias(@Path("id") String id, @retrofit2.http.Body String data);

    /**
     * The wire names here are bdate and edate, while getObdeDexTransactions sends beginDate and
     * endDate for the same dates.
     */
    @retrofit2.http.GET("corpCards/{obdeDexId}/transactionsTotalAmount")
    y_2<TransactionsTotal> getTransactionsTotalAmount(
            @Path("obdeDexId") String obdeDexId,
            @Query("bdate") String beginDate,
            @Query("edate") String endDate);

    // ========== Документы =============
    // POST с телом запроса, объявленный через @HTTP
    @retrofit2.http.HTTP(hasBody = true, method = "POST", path = "docs/{type}/{docId}/remove")
    b_2 removeDoc(@Path("type") String type, @Path("docId") String docId);

    @POST("docs/{type}/group_confirm") y_2<List<ConfirmDocumentResponse>> confirmDocGroup(@Path("type") String type, @retrofit2.http.Body GroupConfirmRequest confirmRequest);
    @POST("docs/{type}/{docId}/confirm") y_2<ConfirmDocumentResponse> confirmDoc(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body DalnoLixBody confirmRequest);
    /**
     * The body is a raw okhttp RequestBody, so the caller supplies both the bytes and the media
     * type.
     */
    @POST("emailChannelConfirmation/sendConfirmationEmail") y_2<String> sendConfirmationEmail(@retrofit2.http.Body RequestBody confirmation);
    @POST("emailChannelConfirmation/requestExpirationTime") y_2<Map<String, String>> getConfirmationExpirationTimes(@retrofit2.http.Body List<String> ids);
    @POST("otp_by_sms/doc/{type}") b_2 sendOTP(@Path("type") String type, @retrofit2.http.Body SessionDocsRequest request);

    @POST("docs/{type}/removeList") y_2<List<DocumentErrorResponse>> removeDocs(@Path("type") String type, @retrofit2.http.Body List<String> data);
    @retrofit2.http.GET("docs/{type}/{docId}/confirmCase") y_2<String> getDalnoLixCase(@Path("type") String type, @Path("docId") String docId);

    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("docs/{type}/{docId}/comment") b_2 addDocComment(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body String data);
    @POST("docs/{type}/{docId}/comment/remove") b_2 removeDocComment(@Path("type") String type, @Path("docId") String docId);
    @POST("docs/{type}/confirmation/validity") y_2<List<DocValidity>> getDocValidity(@Path("type") String type, @retrofit2.http.Body DocIdsRequestBody data);

    @POST("docs/{type}/{docId}/recipients") b_2 setDocRecipients(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body List<String> data);
    @POST("docs/{type}/{docId}/status") b_2 setDocStatus(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body DocStatusRequest data);

    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("docs/{type}/{docId}/setRead") b_2 setDocReadStatus(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body boolean data);

    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("docs/{type}/{docId}/mark") b_2 markDoc(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body boolean data);

    @retrofit2.http.GET("docs/confirmSessionId") y_2<String> getDalnoLixSessionId();

    @retrofit2.http.GET("docs/{type}/unprocessedCount") y_2<Long> getUnprocessedDocsCount(@Path("type") String type);

    @POST("docs/{type}/validate") y_2<Map<String, String>> validateDoc(@Path("type") String type, @retrofit2.http.Body DocValidateRequest data);

    @retrofit2.http.GET("docs/{type}/new") y_2<Map<String, Object>> getNewDoc(@Path("type") String type, @Query("bic") String bic, @Query("account") String account);

    @retrofit2.http.GET("acceptCriteria/{docId}") y_2<List<AcceptCriterion>> getAcceptCriteria(@Path("docId") String docId);

    @POST("emailExport/documentsInfo") b_2 sendDocumentsInfoByEmail(@retrofit2.http.Body DocEmailRequestBody data);

    @retrofit2.http.FormUrlEncoded
    @POST("export/document")
    y_2<Response<ResponseBody>> exportDocument(@retrofit2.http.Field("filterId") String filterId, @retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean print, @retrofit2.http.Field("exportData") String exportData);

    // ========== Чат =============
    @retrofit2.http.GET("chat/mellelor/visitor/corp") y_2<ChatMellelorVisitorResponse> getMellelorVisitor();

    // ========== Выписки =============
    @retrofit2.http.GET("statement/{bic}/{account}/filter") y_2<OperationResponse> getStatement(@Path("bic") String bic, @Path("account") String account, @Query("operUid") String operUid, @Query("operDate") String operDate);
    /**
     * Same path as getStatement above. The GET with operUid and operDate returns a single
     * OperationResponse; this POST with a FilterRequest body returns OperationsResponse.
     */
    @POST("statement/{bic}/{account}/filter") y_2<OperationsResponse> filterStatement(
            @Path("bic") String bic,
            @Path("account") String account,
            @retrofit2.http.Body FilterRequest data);

    /**
     * merchantIds is a whole list bound to the single query name merchantIds.
     */
    @retrofit2.http.GET("statement/sbp/merchant")
    y_2<SbpMerchantStatement> getSbpMerchantStatement(@Query("merchantIds") List<String> merchantIds, @Query("bdate") String bdate, @Query("edate") String edate,
            @Query("operationUid") String operationUid);

    @POST("weblite/opersSummary")
    y_2<List<OperationsTotalResponse>> getOperationsSummary(@retrofit2.http.Body OperationsSummaryRequest data);

    @POST("emailExport/operationDocument")
    b_2 emailOperDoc(@retrofit2.http.Body OperEmailBody data);

    @retrofit2.http.FormUrlEncoded
    @POST("export/operationDocument")
    y_2<Response<ResponseBody>> exportOperationDocument(
            @retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale,
            @retrofit2.http.Field("print") boolean print, @retrofit2.http.Field("exportData") String exportData);

    @retrofit2.http.GET("docs/createPaymentContentFromOperation")
    y_2<Map<String, Object>> getDocCreateFromOperation(@Query("accountId") String accountId,
                                                       @Query("operDate") String operDate,
                                                       @Query("operHash") String operHash);

    /**
     * Only this call and exportStatement carry the LONG timeout type. The other exports carry
     * none, including machineExport/obdeDexTransactions.
     */
    @Timeout(type = TimeoutType.LONG)
    @POST("machineExport/statement")
    y_2<ResponseBody> machineExportStatement(@retrofit2.http.Body AccountsExportBody data);

    @Timeout(type = TimeoutType.LONG)
    @retrofit2.http.FormUrlEncoded
    @POST("export/statement")
    y_2<Response<ResponseBody>> exportStatement(@retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean print, @retrofit2.http.Field("exportData") String exportData);

    @POST("emailExport/statement/obdeDexAccExtracts")
    b_2 sendObdeDexDocs(@retrofit2.http.Body SendObdeDexStatementRequestBody data);

    /**
     * This overloads exportObdeDexTransactions below. This one posts a body to machineExport and
     * yields a plain ResponseBody; the other sends named fields and wraps the result in Response. Any
     * change to either parameter list must keep the two distinct.
     */
    @POST("machineExport/obdeDexTransactions")
    y_2<ResponseBody> exportObdeDexTransactions(@retrofit2.http.Body ObdeDexExportBody data);

    @retrofit2.http.FormUrlEncoded
    @POST("export/obdeDex/transactions")
    y_2<Response<ResponseBody>> exportObdeDexTransactions(
            @retrofit2.http.Field("exportType") String exportType,
            @retrofit2.http.Field("locale") String locale,
            @retrofit2.http.Field("print") boolean print,
            @retrofit2.http.Field("exportData") String exportData);

    @retrofit2.http.FormUrlEncoded
    @POST("export/thesaurus")
    y_2<Response<ResponseBody>> exportThesaurus(@retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean print,
            @retrofit2.http.Field("exportData") String exportData);

    // ========== Платежи =============
    @retrofit2.http.GET("complexCurrencyRates")
    y_2<ComplexCurrencyRates> getComplexCurrencyRates(@Query("branchId") String bic);

    @retrofit2.http.GET("currencyConvertOnline/rates")
    y_2<CurrencyConversionRatesResponse> getCurrencyRates(@Query("accountRequired") boolean accountRequired);

    @retrofit2.http.GET("currencyConvertOnline/rate")
    y_2<CurrencyRate> getCurrencyRate(@Query("amount") BigDecimal amount, @Query("purchaseAmountType") boolean purchaseAmountType, @Query("docDate") String docDate,
            @Query("bic") String bic, @Query("saleCurrency") String saleCurrency, @Query("saleAccount") String saleAccount,
            @Query("purchaseCurrency") String purchaseCurrency, @Query("purchaseAccount") String purchaseAccount, @Query("commissionAccount") String commissionAccount,
            @Query("executeDate") String executeDate);

    @POST("transaction/execute") y_2<List<TransactionExecuteResult>> executeTransaction(@retrofit2.http.Body TransactionRequestBody data);

    @retrofit2.http.GET("currencyRatesSettings")
    y_2<CurrencyRatesSettings> getCurrencyRatesSettings(
            @Query("branchId") String branchId);

    @POST("currencyRatesSettings")
    b_2 updateCurrencyRatesSettings(
            @retrofit2.http.Body UpdateCurrencyRatesSettingsRequestBody data);

    // ========== Заявки на кредит =============
    @retrofit2.http.GET("creditTranche/payments")
    y_2<CreditDetailsResponse> getCreditTranchePayments(
            @Query("ids") List<String> ids);

    @POST("creditTranche") y_2<CreditDetailsResponse> createCreditTranches(@retrofit2.http.Body CreditTranchePaymentOrdersBody data);

    @retrofit2.http.GET("credits/paymentCreditLines") y_2<CreditsPaymentLines> getPaymentCreditLines();

    // ========== Кредиты =============
    @retrofit2.http.GET("credits/") y_2<CreditsList> getCreditList(@Query("states") List<String> states);
    /**
     * The list call above uses "credits/" with a trailing slash and this one uses "credits/{id}".
     * The slash is part of the path that is sent.
     */
    @retrofit2.http.GET("credits/{id}") y_2<Credit> getCredit(@Path("id") long creditId);

    @POST("credits/{id}/alias") b_2 setCreditAlias(@Path("id") long id, @retrofit2.http.Body String data);
    @retrofit2.http.GET("credits/{id}/attachments/{attachId}") y_2<Response<ResponseBody>> getCreditAttachment(@Path("id") long creditId, @Path("attachId") long attachId);
    @retrofit2.http.GET("credits/{id}/payments") y_2<CreditPaymentListResponse> getCreditPayments(@Path("id") long id);

    @retrofit2.http.FormUrlEncoded
    @POST("export/organizationCredit")
    y_2<Response<ResponseBody>> exportOrganizationCredit(
            @retrofit2.http.Field("exportType") String exportType,
            @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean print,
            @retrofit2.http.Field("exportData") String exportData);

    // ========== Вклады =============
    @retrofit2.http.GET("investments") y_2<InvestmentListResponse> getInvestments(@Query("statuses") String statuses, @Query("date") String date);
    @retrofit2.http.GET("investments/{id}") y_2<InvestmentResponse> getInvestment(@Path("id") long id);
    @retrofit2.http.GET("investments/{id}/attachment/{attachId}")
    y_2<Response<ResponseBody>> getInvestmentAttachment(@Path("id") long id, @Path("attachId") long attachId);

    @POST("investments/{id}/alias") b_2 setInvestmentAlias(@Path("id") long id, @retrofit2.http.Body String data);

    @POST("investments/sendByEmail") b_2 sendInvestmentsByEmail(@retrofit2.http.Body InvestmentEmailRequestBody data);

    @retrofit2.http.FormUrlEncoded
    @POST("export/investment")
    y_2<Response<ResponseBody>> exportInvestment(@retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean isPrint, @retrofit2.http.Field("exportData") String data);

    // ========== Настройки =============
    @retrofit2.http.GET("client/confirmSettings") y_2<ConfigResponse> getConfirmSettings();
    /**
     * This posts to the same path that getConfirmSettings reads. The same GET and POST pairing
     * holds for settings/tax, currencyRatesSettings, contractors and refs/{refName}.
     */
    @POST("client/confirmSettings") y_2<List<Object>> saveConfirmSettings(@retrofit2.http.Body List<ConfirmSetting> data);
    @retrofit2.http.GET("settings/tax") y_2<VelviNex> getVelviNex();

    @retrofit2.http.GET("datetime") y_2<String> getDatetime();
    @retrofit2.http.GET("datetime/millis") y_2<String> getLocalTime();
    @retrofit2.http.GET("datetime/previousWorkDay") y_2<String> getPreviousWorkDay();

    @retrofit2.http.GET("mobile/clients")
    y_2<List<ClientItem>> getMobileClients();

    @retrofit2.http.GET("mobile/devices")
    y_2<List<MobileDevice>> getMobileDevices();

    @POST("settings/tax")
    b_2 setVelviNex(@retrofit2.http.Body VelviNexData data);

    /**
     * maxRows is sent as limit. offset and limit are primitive ints and are always present;
     * accessAccountId is boxed and may be null.
     */
    @retrofit2.http.GET("eventsFeed/list")
    y_2<List<EventFeedItem>> getEventsFeed(
            @Query("type") String type,
            @Query("bdate") String bdate,
            @Query("edate") String edate,
            @Query("search") String search,
            @Query("accessAccountId") Long accessAccountId,
            @Query("docTypes") List<String> docTypes,
            @Query("offset") int offset,
            @Query("limit") int maxRows,
            @Query("weblite") boolean weblite);

    @retrofit2.http.GET("docs/payment/charge_creator_settings") y_2<ChargeCreatorSettings> getChargeCreatorSettings();

    @retrofit2.http.GET("webtext/{locale}/{webTextName}")
    y_2<String> getWebText(@Path("locale") String locale, @Path("webTextName") String webTextName);

    // ========== Ключи =============
    @retrofit2.http.GET("/api/keys/new/{keyId}") y_2<NewKey> getNewApiKey(@Path("keyId") String keyId);
    /**
     * This path and its neighbours in this section start with a slash, while almost every other
     * path here is relative. Under standard URL resolution, a leading slash replaces the whole
     * path of a base URL instead of appending to it, so adding or removing the slash changes the
     * target.
     */
    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("/api/employees/{id}/checkLoginAuthEmailAndPhone") y_2<String> checkLoginAuthEmailAndPhone(@Path("id") long id, @retrofit2.http.Body ContactDataRequest data);
    @POST("/api/employees/{id}/loginAuthSendEmail") b_2 sendLoginAuthEmail(@Path("id") long id, @retrofit2.http.Body LoginAuthEmailRequest data);

    @retrofit2.http.GET("/api/keys") y_2<List<KeyInfoResponse>> getApiKeys(@Query("currentEmployee") boolean cur);

    @POST("/api/certIssueSettings/employee")
    y_2<CertIssueSettings> getEmployeeCertIssueSettings(@retrofit2.http.Body EmployeeCertIssueSettingsBody data);

    @POST("mobile/unbindDevice")
    b_2 removeDevices(@retrofit2.http.Body List<String> deviceUids);

    // ========== Уведомления =============
    @retrofit2.http.GET("notifications") y_2<NotificationsResponse> getNotifications();
    @POST("notifications/{id}/read") b_2 readNotification(@Path("id") long id);

    @POST("notifications/remove") y_2<Integer> removeNotifications(@retrofit2.http.Body NotificationsRemoveRequest data);
    @retrofit2.http.GET("notifications/unreadCount") y_2<Integer> getNotificationsCount();

    // ========== Облачная подпись =============
    @POST("/api/cloudEs/keys") y_2<CloudKeyResult> createCloudKey(@retrofit2.http.Body CreateEsRequest credentials);
    /**
     * These cloudEs paths are relative, while createCloudKey just above starts with /api/. Keep
     * each form as it is.
     */
    @retrofit2.http.GET("cloudEs/keys/notConfirmed") y_2<List<CloudKeyInfo>> getNotConfirmedCloudKeys();
    @POST("cloudEs/keys/{keyId}/notConfirmed/remove") b_2 removeNotConfirmedCloudKey(@Path("keyId") String keyId);
    @POST("cloudEs/keys/{keyId}/confirm") y_2<String> confirmCloudKey(@Path("keyId") String keyId, @retrofit2.http.Body CloudKeyConfirmRequest data);
    @POST("cloudEs/keys/{keyId}/password") b_2 changeCloudKeyPassword(@Path("keyId") String keyId, @retrofit2.http.Body ChangePasswordRequestBody data);

    // ========== Документы (карточки) =============
    @POST("docs/{type}") y_2<Object> createDoc(@Path("type") String type, @retrofit2.http.Body DocCreateRequest data);

    @POST("sbp/checkB2cTransferDetails")
    y_2<CheckB2cSbpTransferResponse> checkB2CSbpTransferDetails(@retrofit2.http.Body CheckB2cSbpTransferBody data);

    // ========== СБП =============
    @POST("sbp/qrCode/deactivate/{qrId}")
    b_2 deactivateSbpQrCode(@Path("qrId") String qrId);

    @POST("sbp/checkRefundDetails")
    y_2<SbpRefundDetails> checkRefundDetails(@retrofit2.http.Body SbpCheckRefundBody data);

    @retrofit2.http.GET("sbp/refundMaxAmount/{sbpRefId}")
    y_2<SbpRefundMax> getRefundMaxAmount(@Path("sbpRefId") String sbpRefId);

    @POST("sbpB2b/transferCommission")
    y_2<SbpB2BTransferCommissionResponse> getSbpB2bTransferCommission(@retrofit2.http.Body SbpCommissionRequest data);

    @retrofit2.http.GET("reports/sbpB2bTransactions/{id}")
    y_2<SbpB2BTransactionsResponse> getSbpB2bTransactions(@Path("id") String reportId);

    @retrofit2.http.GET("reports/sbpB2cTransactions/{id}")
    y_2<SbpB2CTransactionsResponse> getSbpB2cTransactions(@Path("id") String reportId);

    @POST("sbpB2b/sendQrCodesByEmail")
    b_2 sendSbpB2bQrCodeByEmail(@retrofit2.http.Body B2BPaymentLinkEmailRequestBody data);

    @POST("emailExport/sbpQrCode")
    b_2 sendSbpQrCodeByEmail(@retrofit2.http.Body SbpQrCodeEmailRequestBody data);

    @retrofit2.http.GET("sbpB2b/qrCodeData/{qrId}")
    y_2<SbpB2bQrCodeDataResponse> getSbpB2bQrCodeData(@Path("qrId") String qrId);

    @POST("sbp/recipientDefaultBankId")
    y_2<SbpRecipientBank> getSbpRecipientDefaultBankId(@retrofit2.http.Body SbpPaymentRequest data);

    /**
     * reportCode goes out under the field name id, and the same holds in exportSbpB2bTransaction.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("export/sbpB2cTransaction")
    y_2<Response<ResponseBody>> exportSbpB2cTransaction(@retrofit2.http.Field("id") String reportCode, @retrofit2.http.Field("sbpOperId") String sbpOperId, @retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean isPrint);

    @retrofit2.http.FormUrlEncoded
    @POST("export/sbpB2bTransaction")
    y_2<Response<ResponseBody>> exportSbpB2bTransaction(@retrofit2.http.Field("id") String reportCode, @retrofit2.http.Field("sbpOperId") String sbpOperId, @retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean isPrint);

    // ========== Документы =============
    @retrofit2.http.GET("docs/{type}/meta") y_2<DocMeta> getDocMeta(@Path("type") String type);

    @POST("docs/{type}/filter") y_2<DocFilterResult> getDocFilter(@Path("type") String type, @retrofit2.http.Body DocFilterRequest request);

    @POST("docs/{type}/list") y_2<List<DocItem>> getDocList(@Path("type") String type, @retrofit2.http.Body List<String> docIds);

    // ========== Конструктор =============
    @retrofit2.http.GET("construction/docLists/weblite") y_2<List<ConstructionDocList>> getConstructorDocLists();
    @retrofit2.http.GET("construction/docs/weblite") y_2<List<ConstructionDoc>> getConstructorDocs();
    @retrofit2.http.GET("menu/weblite") y_2<List<ConstructorMenuResponse>> getConstructorMenu();

    /**
     * Each attachment is an okhttp MultipartBody.Part built by the caller. docId is a long here
     * and in the other attachment calls, while most docs calls take it as a String.
     */
    @retrofit2.http.Multipart
    @POST("docs/{type}/{docId}/attachments")
    b_2 uploadAttachments(@Path("type") String type, @Path("docId") long docId, @retrofit2.http.Part List<MultipartBody.Part> attachments);

    @POST("docs/{type}/{docId}/attachments/remove")
    b_2 removeAttachments(@Path("type") String type, @Path("docId") long docId, @retrofit2.http.Body List<Long> data);

    @retrofit2.http.GET("docs/{type}/{docId}/attachments/{attachId}/asFile")
    y_2<Response<ResponseBody>> getDocAttachment(@Path("type") String type, @Path("docId") long docId, @Path("attachId") long attachId);

    @POST("docs/{type}/{docId}/sign") y_2<Integer> signDoc(@Path("type") String type, @Path("docId") String docId, @retrofit2.http.Body SingleSignRequestBody data);

    @POST("docs/{type}/signPrerequisites") y_2<DocSignPrerequisites> getDocSignPrerequisites(@Path("type") String type, @retrofit2.http.Body DocumentIdsRequest data);
    @POST("cloudEs/generateSignatures/{cloudKeyId}") y_2<CloudSignatures> signDocCloud(@Path("cloudKeyId") String keyId, @retrofit2.http.Body CloudSignaturesRequest data);

    @POST("docs/{type}/signList") y_2<List<SignListItem>> signDocList(@Path("type") String type, @retrofit2.http.Body GroupSignRequestBody data);

    @retrofit2.http.FormUrlEncoded
    @POST("export/keyCertificate")
    y_2<Response<ResponseBody>> exportKeyCertificate(@retrofit2.http.Field("exportType") String exportType, @retrofit2.http.Field("locale") String locale, @retrofit2.http.Field("print") boolean isPrint, @retrofit2.http.Field("exportData") String data);

    @retrofit2.http.GET("docs/{type}/{docId}")
    y_2<DocItem> getDocument(@Path("type") String type, @Path("docId") String docId);

    // ========== Справочники =============
    @retrofit2.http.GET("refs/{refName}") y_2<RefData> getRef(@Path("refName") String refName);
    @retrofit2.http.GET("refs/{refName}/{topicId}") y_2<Map<String, String>> getRefTopic(@Path("refName") String refName, @Path("topicId") String topicId);
    @POST("refs/{refName}") y_2<String> saveRefItem(@Path("refName") String refName, @retrofit2.http.Body RefItemRequest data);
    @POST("refs/{refName}/filter") y_2<RefFilterResult> filterRef(@Path("refName") String refName, @retrofit2.http.Body RefsFilterRequest data);
    /**
     * The placeholder is spelled idd and must stay identical in the path and in the annotation.
     */
    @POST("refs/{refName}/{idd}/remove") b_2 removeRefItem(@Path("refName") String refName, @Path("idd") String id);
    @POST("refs/{refName}/removeList") b_2 removeRefItems(@Path("refName") String refName, @retrofit2.http.Body List<String> ids);

    // ========== Индикаторы =============
    @retrofit2.http.GET("indicator/tax_office") y_2<TaxOfficeIndicator> getTaxOfficeIndicator();
    @retrofit2.http.GET("indicator/insuranceOffice") y_2<InsuranceOfficeIndicator> getInsuranceOfficeIndicator();
    @retrofit2.http.GET("indicator/license") y_2<IndicatorLicense> getLicenseIndicator();
    @retrofit2.http.GET("indicator/contractors") y_2<ContractorIndicator> getContractorIndicator(@Query("searchString") String searchString, @Query("searchByInnPrefix") boolean searchByInnPrefix);
    @retrofit2.http.GET("indicator/{inn}/check") y_2<IndicatorCheck> checkIndicator(@Path("inn") String inn);
    @retrofit2.http.GET("indicator/{inn}/report") y_2<String> getIndicatorReport(@Path("inn") String inn);

    // ========== Налоговый календарь =============
    @retrofit2.http.GET("tax_calendar/available") y_2<Boolean> isJalneVelAvailable();

    /**
     * This is the only method here whose result is wrapped in p_2 rather than y_2. DefaultImpls
     * calls this exact signature, so the parameter order and count must stay in step with it.
     */
    @retrofit2.http.GET("tax_calendar/tasks")
    p_2<List<JalneVelTask>> getJalneVelTasks(@Query("category") String category, @Query("searchQuery") String searchQuery, @Query("bdate") String bdate,
            @Query("edate") String edate);

    @retrofit2.http.GET("tax_calendar/events/{eventId}/task") y_2<JalneVelEventResponse> getJalneVelEventTask(@Path("eventId") long eventId);
    @POST("tax_calendar/task/complete") b_2 completeJalneVelTask(@retrofit2.http.Body JalneVelCompleteTaskBody data);
    @POST("tax_calendar/task/{id}/restore") b_2 restoreJalneVelTask(@Path("id") long id);

    // ========== Сотрудники =============
    @retrofit2.http.GET("employees") y_2<List<EmployeeItem>> getEmployees();

    @retrofit2.http.GET("employees/{id}/idCard")
    y_2<EmployeeIdCard> getEmployeeIdCard(@Path("id") long id);

    @retrofit2.http.Headers("Content-Type: application/json")
    @POST("weblite/employees/{id}/setBlocked")
    b_2 setEmployeeBlock(@Path("id") long employeeId, @retrofit2.http.Body boolean value);

    @POST("weblite/employees/{id}/salary")
    b_2 setEmployeeSalary(@Path("id") long employeeId, @retrofit2.http.Body SaveEmployeeSalaryRequestBody model);

    @POST("weblite/employees/{id}/salary/remove")
    b_2 resetEmployeeSalary(@Path("id") long employeeId);

    @retrofit2.http.GET("weblite/employees") y_2<List<EmployeeListItem>> getWebliteEmployees();

    @retrofit2.http.GET("weblite/employees/{id}") y_2<WebliteEmployee> getWebliteEmployee(@Path("id") long id);

    @retrofit2.http.GET("weblite/employees/responsible") y_2<List<ResponsibleEmployee>> getResponsibleEmployees();

    @retrofit2.http.GET("weblite/count/actionRequired") y_2<ActionRequiredCount> getActionRequiredCount();

    @retrofit2.http.GET("weblite/es/employee/{id}")
    y_2<EmployeeDetails> getEmployee(
            @Path("id") long id);

    // Подставляет пустые строки вместо аргументов, опущенных по битовой маске
    final class DefaultImpls {
        /**
         * Fills in omitted arguments, then delegates to getJalneVelTasks. Bit 2 blanks
         * searchQuery, bit 4 blanks bdate and bit 8 blanks edate. Bit 1 is never tested, so
         * category is always passed through as given, even when it is null. Example: mask 6 sends
         * category, "", "" and the caller's edate; mask 14 keeps only category.
         */
        public static p_2 getJalneVelTasks$default(BankApi api, String category, String searchQuery, String bdate, String edate, int mask, Object superCall) {
            // A non-null superCall is rejected before anything is delegated, so no request is made
            // in that case.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getJalneVelTasks");
            }
            // Each slot is checked on its own. A set bit overrides whatever value the caller
            // passed for that argument.
            return api.getJalneVelTasks(category, (mask & 2) != 0 ? "" : searchQuery, (mask & 4) != 0 ? "" : bdate, (mask & 8) != 0 ? "" : edate);
        }
    }
}
