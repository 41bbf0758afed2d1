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

import vv.x_2;

import zv.o_2;
import zv.s_2;
import zv.t_2;

/**
 * Every name in braces in a path must match the string in its parameter annotation exactly. Query
 * and field annotation strings are the names sent on the wire. Renaming a Java parameter is
 * harmless; changing those strings changes the request.
 */
public interface BankApi {

    // ========== Контрагенты =============
    @zv.f_2("contractors")
    y_2<List<Contractor>> getContractors();

    @zv.f_2("contractors/{contractorId}")
    y_2<Contractor> getContractor(@s_2("contractorId") long contractorId);

    /**
     * The bare boolean body is sent with an explicit JSON Content-Type. The same pattern appears
     * on the other mark, setRead, comment, account alias and setBlocked calls. The corp card,
     * credit and investment alias setters send a String body without this header.
     */
    @zv.k_2("Content-Type: application/json")
    @o_2("contractors/{contractorId}/mark")
    b_2 markContractor(@s_2("contractorId") long contractorId, @zv.a_2 boolean marked);

    @o_2("contractors/{contractorId}/remove")
    b_2 removeContractor(@s_2("contractorId") long contractorId);

    @zv.k_2("Content-Type: application/json")
    @o_2("contractors/{contractorId}/comment")
    b_2 setContractorComment(@s_2("contractorId") long contractorId, @zv.a_2 String comment);

    @o_2("contractors/fromDocument/{docId}")
    b_2 createContractorFromDocument(@s_2("docId") long docId);

    @o_2("contractors/{contractorId}/contacts/{contactId}")
    b_2 updateContractorContact(@s_2("contractorId") long contractorId, @s_2("contactId") long contactId, @zv.a_2 ContractorContactRequest contact);

    @o_2("contractors/{contractorId}/contacts/{contactId}/remove")
    b_2 removeContractorContact(@s_2("contractorId") long contractorId, @s_2("contactId") long contactId);

    @o_2("contractors/{contractorId}/accounts/{accountId}/remove")
    b_2 removeContractorAccount(@s_2("contractorId") long contractorId, @s_2("accountId") long accountId);

    @o_2("contractors")
    y_2<String> createContractor(@zv.a_2 ContractorCreateRequest data);

    @o_2("contractors/{contractorId}/name")
    b_2 setContractorName(@s_2("contractorId") long contractorId, @zv.a_2 ContractorNameBody data);

    @o_2("contractors/{contractorId}/contacts")
    y_2<Object> addContractorContacts(@s_2("contractorId") long contractorId, @zv.a_2 PersonContactInfo data);

    @o_2("contractors/{contractorId}/accounts")
    y_2<String> createContractorAccount(@s_2("contractorId") long contractorId, @zv.a_2 BankDetailsBody data);

    @o_2("contractors/{contractorId}/accounts/{accountId}")
    b_2 updateContractorAccount(@s_2("contractorId") long contractorId,
                                @s_2("accountId") long accountId,
                                @zv.a_2 ContractorAccountRequest data);

    // ========== Счета клиента =============
    @zv.f_2("client/info")
    y_2<ClientInfo> getClientInfo();

    @zv.f_2("accounts/{accountId}")
    y_2<ClientInfo.Client.Account> getAccount(@s_2("accountId") long accountId);

    @zv.f_2("accounts/{accountNumber}/meta")
    y_2<AccountMeta> getAccountMeta(@s_2("accountNumber") String accountNumber);

    @zv.f_2("treasuryAccounts/{bic}")
    y_2<List<TreasuryAccount>> getTreasuryAccounts(@s_2("bic") String bic);

    @zv.k_2("Content-Type: application/json")
    @o_2("client/accounts/{accountId}/alias")
    b_2 setClientAccountAlias(@s_2("accountId") long accountId, @zv.a_2 String data);

    @zv.f_2("client/accounts/restrictions")
    y_2<List<ClientRestrictions.RennoVan>> getAccountsRestrictions();

    /**
     * accountId is a String here but a long in getAccount and setClientAccountAlias.
     */
    @zv.f_2("client/accounts/{accountId}/restrictions")
    y_2<AccountRestrictions> getAccountRestrictions(@s_2("accountId") String accountId);

    @zv.f_2("reports/overturnBalance")
    y_2<OverturnBalance> getOverturnBalance(
            @t_2("accountId") String accountId,
            @t_2("beginDate") String beginDate,
            @t_2("endDate") String endDate);

    @o_2("emailExport/accountInfo")
    b_2 sendEmailDocuments(@zv.a_2 RequisitesEmailRequestBody data);

    /**
     * Export calls send exportType, locale, print and exportData as named fields and get the raw
     * ResponseBody wrapped in x_2. The field names are the contract, not the Java parameter names.
     */
    @zv.e_2
    @o_2("export/accountInfo")
    y_2<x_2<ResponseBody>> exportAccountInfo(@zv.c_2("exportType") String exportType, @zv.c_2("locale") String locale, @zv.c_2("print") boolean isPrint, @zv.c_2("exportData") String data);

    // ========== Корпкарты =============
    @zv.f_2("corpCards")
    y_2<CorpCardsList> getCorpCards(@t_2("statuses") String statuses);

    @zv.f_2("corpCards/{id}")
    y_2<ObdeDex> getObdeDex(@s_2("id") String id);

    /**
     * firstIndex and pageSize travel as strings, so the caller is responsible for formatting them.
     */
    @zv.f_2("corpCards/{obdeDexId}/transactions")
    y_2<List<ObdeDexTransaction>> getObdeDexTransactions(
            @s_2("obdeDexId") String obdeDexId,
            @t_2("beginDate") String beginDate,
            @t_2("endDate") String endDate,
            @t_2("firstIndex") String firstIndex,
            @t_2("pageSize") String pageSize);

    @zv.f_2("corpCards/{obdeDexId}/transactions/{transactionId}")
    y_2<ObdeDexTransaction> getObdeDexTransaction(@s_2("obdeDexId") String obdeDexId, @s_2("transactionId") String transactionId);

    @o_2("corpCards/{id}/alias") b_2 setObdeDexAlias(@s_2("id") String id, @zv.a_2 String data);

    /**
     * The wire names here are bdate and edate, while getObdeDexTransactions sends beginDate and
     * endDate for the same dates.
     */
    @zv.f_2("corpCards/{obdeDexId}/transactionsTotalAmount")
    y_2<TransactionsTotal> getTransactionsTotalAmount(
            @s_2("obdeDexId") String obdeDexId,
            @t_2("bdate") String beginDate,
            @t_2("edate") String endDate);

    // ========== Документы =============
    // POST с телом запроса, объявленный через @HTTP
    @zv.h_2(hasBody = true, method = "POST", path = "docs/{type}/{docId}/remove")
    b_2 removeDoc(@s_2("type") String type, @s_2("docId") String docId);

    @o_2("docs/{type}/group_confirm") y_2<List<ConfirmDocumentResponse>> confirmDocGroup(@s_2("type") String type, @zv.a_2 GroupConfirmRequest confirmRequest);
    @o_2("docs/{type}/{docId}/confirm") y_2<ConfirmDocumentResponse> confirmDoc(@s_2("type") String type, @s_2("docId") String docId, @zv.a_2 DalnoLixBody confirmRequest);
    /**
     * The body is a raw okhttp RequestBody, so the caller supplies both the bytes and the media
     * type.
     */
    @o_2("emailChannelConfirmation/sendConfirmationEmail") y_2<String> sendConfirmationEmail(@zv.a_2 RequestBody confirmation);
    @o_2("emailChannelConfirmation/requestExpirationTime") y_2<Map<String, String>> getConfirmationExpirationTimes(@zv.a_2 List<String> ids);
    @o_2("otp_by_sms/doc/{type}") b_2 sendOTP(@s_2("type") String type, @zv.a_2 SessionDocsRequest request);

    @o_2("docs/{type}/removeList") y_2<List<DocumentErrorResponse>> removeDocs(@s_2("type") String type, @zv.a_2 List<String> data);
    @zv.f_2("docs/{type}/{docId}/confirmCase") y_2<String> getDalnoLixCase(@s_2("type") String type, @s_2("docId") String docId);

    @zv.k_2("Content-Type: application/json")
    @o_2("docs/{type}/{docId}/comment") b_2 addDocComment(@s_2("type") String type, @s_2("docId") String docId, @zv.a_2 String data);
    @o_2("docs/{type}/{docId}/comment/remove") b_2 removeDocComment(@s_2("type") String type, @s_2("docId") String docId);
    @o_2("docs/{type}/confirmation/validity") y_2<List<DocValidity>> getDocValidity(@s_2("type") String type, @zv.a_2 DocIdsRequestBody data);

    @o_2("docs/{type}/{docId}/recipients") b_2 setDocRecipients(@s_2("type") String type, @s_2("docId") String docId, @zv.a_2 List<String> data);
    @o_2("docs/{type}/{docId}/status") b_2 setDocStatus(@s_2("type") String type, @s_2("docId") String docId, @zv.a_2 DocStatusRequest data);

    @zv.k_2("Content-Type: application/json")
    @o_2("docs/{type}/{docId}/setRead") b_2 setDocReadStatus(@s_2("type") String type, @s_2("docId") String docId, @zv.a_2 boolean data);

    @zv.k_2("Content-Type: application/json")
    @o_2("docs/{type}/{docId}/mark") b_2 markDoc(@s_2("type") String type, @s_2("docId") String docId, @zv.a_2 boolean data);

    @zv.f_2("docs/confirmSessionId") y_2<String> getDalnoLixSessionId();

    @zv.f_2("docs/{type}/unprocessedCount") y_2<Long> getUnprocessedDocsCount(@s_2("type") String type);

    @o_2("docs/{type}/validate") y_2<Map<String, String>> validateDoc(@s_2("type") String type, @zv.a_2 DocValidateRequest data);

    @zv.f_2("docs/{type}/new") y_2<Map<String, Object>> getNewDoc(@s_2("type") String type, @t_2("bic") String bic, @t_2("account") String account);

    @zv.f_2("acceptCriteria/{docId}") y_2<List<AcceptCriterion>> getAcceptCriteria(@s_2("docId") String docId);

    @o_2("emailExport/documentsInfo") b_2 sendDocumentsInfoByEmail(@zv.a_2 DocEmailRequestBody data);

    @zv.e_2
    @o_2("export/document")
    y_2<x_2<ResponseBody>> exportDocument(@zv.c_2("filterId") String filterId, @zv.c_2("exportType") String exportType, @zv.c_2("locale") String locale, @zv.c_2("print") boolean print, @zv.c_2("exportData") String exportData);

    // ========== Чат =============
    @zv.f_2("chat/mellelor/visitor/corp") y_2<ChatMellelorVisitorResponse> getMellelorVisitor();

    // ========== Выписки =============
    @zv.f_2("statement/{bic}/{account}/filter") y_2<OperationResponse> getStatement(@s_2("bic") String bic, @s_2("account") String account, @t_2("operUid") String operUid, @t_2("operDate") String operDate);
    /**
     * Same path as getStatement above. The GET with operUid and operDate returns a single
     * OperationResponse; this POST with a FilterRequest body returns OperationsResponse.
     */
    @o_2("statement/{bic}/{account}/filter") y_2<OperationsResponse> filterStatement(
            @s_2("bic") String bic,
            @s_2("account") String account,
            @zv.a_2 FilterRequest data);

    /**
     * merchantIds is a whole list bound to the single query name merchantIds.
     */
    @zv.f_2("statement/sbp/merchant")
    y_2<SbpMerchantStatement> getSbpMerchantStatement(@t_2("merchantIds") List<String> merchantIds, @t_2("bdate") String bdate, @t_2("edate") String edate,
            @t_2("operationUid") String operationUid);

    @o_2("weblite/opersSummary")
    y_2<List<OperationsTotalResponse>> getOperationsSummary(@zv.a_2 OperationsSummaryRequest data);

    @o_2("emailExport/operationDocument")
    b_2 emailOperDoc(@zv.a_2 OperEmailBody data);

    @zv.e_2
    @o_2("export/operationDocument")
    y_2<x_2<ResponseBody>> exportOperationDocument(
            @zv.c_2("exportType") String exportType, @zv.c_2("locale") String locale,
            @zv.c_2("print") boolean print, @zv.c_2("exportData") String exportData);

    @zv.f_2("docs/createPaymentContentFromOperation")
    y_2<Map<String, Object>> getDocCreateFromOperation(@t_2("accountId") String accountId,
                                                       @t_2("operDate") String operDate,
                                                       @t_2("operHash") String operHash);

    /**
     * Only this call and exportStatement carry the LONG timeout type. The other exports carry
     * none, including machineExport/obdeDexTransactions.
     */
    @Timeout(type = TimeoutType.LONG)
    @o_2("machineExport/statement")
    y_2<ResponseBody> machineExportStatement(@zv.a_2 AccountsExportBody data);

    @Timeout(type = TimeoutType.LONG)
    @zv.e_2
    @o_2("export/statement")
    y_2<x_2<ResponseBody>> exportStatement(@zv.c_2("exportType") String exportType, @zv.c_2("locale") String locale, @zv.c_2("print") boolean print, @zv.c_2("exportData") String exportData);

    @o_2("emailExport/statement/obdeDexAccExtracts")
    b_2 sendObdeDexDocs(@zv.a_2 SendObdeDexStatementRequestBody data);

    /**
     * This overloads exportObdeDexTransactions below. This one posts a body to machineExport and
     * yields a plain ResponseBody; the other sends named fields and wraps the result in x_2. Any
     * change to either parameter list must keep the two distinct.
     */
    @o_2("machineExport/obdeDexTransactions")
    y_2<ResponseBody> exportObdeDexTransactions(@zv.a_2 ObdeDexExportBody data);

    @zv.e_2
    @o_2("export/obdeDex/transactions")
    y_2<x_2<ResponseBody>> exportObdeDexTransactions(
            @zv.c_2("exportType") String exportType,
            @zv.c_2("locale") String locale,
            @zv.c_2("print") boolean print,
            @zv.c_2("exportData") String exportData);

    @zv.e_2
    @o_2("export/thesaurus")
    y_2<x_2<ResponseBody>> exportThesaurus(@zv.c_2("exportType") String exportType, @zv.c_2("locale") String locale, @zv.c_2("print") boolean print,
            @zv.c_2("exportData") String exportData);

    // ========== Платежи =============
    @zv.f_2("complexCurrencyRates")
    y_2<ComplexCurrencyRates> getComplexCurrencyRates(@t_2("branchId") String bic);

    @zv.f_2("currencyConvertOnline/rates")
    y_2<CurrencyConversionRatesResponse> getCurrencyRates(@t_2("accountRequired") boolean accountRequired);

    @zv.f_2("currencyConvertOnline/rate")
    y_2<CurrencyRate> getCurrencyRate(@t_2("amount") BigDecimal amount, @t_2("purchaseAmountType") boolean purchaseAmountType, @t_2("docDate") String docDate,
            @t_2("bic") String bic, @t_2("saleCurrency") String saleCurrency, @t_2("saleAccount") String saleAccount,
            @t_2("purchaseCurrency") String purchaseCurrency, @t_2("purchaseAccount") String purchaseAccount, @t_2("commissionAccount") String commissionAccount,
            @t_2("executeDate") String executeDate);

    @o_2("transaction/execute") y_2<List<TransactionExecuteResult>> executeTransaction(@zv.a_2 TransactionRequestBody data);

    @zv.f_2("currencyRatesSettings")
    y_2<CurrencyRatesSettings> getCurrencyRatesSettings(
            @t_2("branchId") String branchId);

    @o_2("currencyRatesSettings")
    b_2 updateCurrencyRatesSettings(
            @zv.a_2 UpdateCurrencyRatesSettingsRequestBody data);

    // ========== Заявки на кредит =============
    @zv.f_2("creditTranche/payments")
    y_2<CreditDetailsResponse> getCreditTranchePayments(
            @t_2("ids") List<String> ids);

    @o_2("creditTranche") y_2<CreditDetailsResponse> createCreditTranches(@zv.a_2 CreditTranchePaymentOrdersBody data);

    @zv.f_2("credits/paymentCreditLines") y_2<CreditsPaymentLines> getPaymentCreditLines();

    // ========== Кредиты =============
    @zv.f_2("credits/") y_2<CreditsList> getCreditList(@t_2("states") List<String> states);
    /**
     * The list call above uses "credits/" with a trailing slash and this one uses "credits/{id}".
     * The slash is part of the path that is sent.
     */
    @zv.f_2("credits/{id}") y_2<Credit> getCredit(@s_2("id") long creditId);

    @o_2("credits/{id}/alias") b_2 setCreditAlias(@s_2("id") long id, @zv.a_2 String data);
    @zv.f_2("credits/{id}/attachments/{attachId}") y_2<x_2<ResponseBody>> getCreditAttachment(@s_2("id") long creditId, @s_2("attachId") long attachId);
    @zv.f_2("credits/{id}/payments") y_2<CreditPaymentListResponse> getCreditPayments(@s_2("id") long id);

    @zv.e_2
    @o_2("export/organizationCredit")
    y_2<x_2<ResponseBody>> exportOrganizationCredit(
            @zv.c_2("exportType") String exportType,
            @zv.c_2("locale") String locale, @zv.c_2("print") boolean print,
            @zv.c_2("exportData") String exportData);

    // ========== Вклады =============
    @zv.f_2("investments") y_2<InvestmentListResponse> getInvestments(@t_2("statuses") String statuses, @t_2("date") String date);
    @zv.f_2("investments/{id}") y_2<InvestmentResponse> getInvestment(@s_2("id") long id);
    @zv.f_2("investments/{id}/attachment/{attachId}")
    y_2<x_2<ResponseBody>> getInvestmentAttachment(@s_2("id") long id, @s_2("attachId") long attachId);

    @o_2("investments/{id}/alias") b_2 setInvestmentAlias(@s_2("id") long id, @zv.a_2 String data);

    @o_2("investments/sendByEmail") b_2 sendInvestmentsByEmail(@zv.a_2 InvestmentEmailRequestBody data);

    @zv.e_2
    @o_2("export/investment")
    y_2<x_2<ResponseBody>> exportInvestment(@zv.c_2("exportType") String exportType, @zv.c_2("locale") String locale, @zv.c_2("print") boolean isPrint, @zv.c_2("exportData") String data);

    // ========== Настройки =============
    @zv.f_2("client/confirmSettings") y_2<ConfigResponse> getConfirmSettings();
    /**
     * This posts to the same path that getConfirmSettings reads. The same GET and POST pairing
     * holds for settings/tax, currencyRatesSettings, contractors and refs/{refName}.
     */
    @o_2("client/confirmSettings") y_2<List<Object>> saveConfirmSettings(@zv.a_2 List<ConfirmSetting> data);
    @zv.f_2("settings/tax") y_2<VelviNex> getVelviNex();

    @zv.f_2("datetime") y_2<String> getDatetime();
    @zv.f_2("datetime/millis") y_2<String> getLocalTime();
    @zv.f_2("datetime/previousWorkDay") y_2<String> getPreviousWorkDay();

    @zv.f_2("mobile/clients")
    y_2<List<ClientItem>> getMobileClients();

    @zv.f_2("mobile/devices")
    y_2<List<MobileDevice>> getMobileDevices();

    @o_2("settings/tax")
    b_2 setVelviNex(@zv.a_2 VelviNexData data);

    /**
     * maxRows is sent as limit. offset and limit are primitive ints and are always present;
     * accessAccountId is boxed and may be null.
     */
    @zv.f_2("eventsFeed/list")
    y_2<List<EventFeedItem>> getEventsFeed(
            @t_2("type") String type,
            @t_2("bdate") String bdate,
            @t_2("edate") String edate,
            @t_2("search") String search,
            @t_2("accessAccountId") Long accessAccountId,
            @t_2("docTypes") List<String> docTypes,
            @t_2("offset") int offset,
            @t_2("limit") int maxRows,
            @t_2("weblite") boolean weblite);

    @zv.f_2("docs/payment/charge_creator_settings") y_2<ChargeCreatorSettings> getChargeCreatorSettings();

    @zv.f_2("webtext/{locale}/{webTextName}")
    y_2<String> getWebText(@s_2("locale") String locale, @s_2("webTextName") String webTextName);

    // ========== Ключи =============
    @zv.f_2("/api/keys/new/{keyId}") y_2<NewKey> getNewApiKey(@s_2("keyId") String keyId);
    /**
     * This path and its neighbours in this section start with a slash, while almost every other
     * path here is relative. Under standard URL resolution, a leading slash replaces the whole
     * path of a base URL instead of appending to it, so adding or removing the slash changes the
     * target.
     */
    @zv.k_2("Content-Type: application/json")
    @o_2("/api/employees/{id}/checkLoginAuthEmailAndPhone") y_2<String> checkLoginAuthEmailAndPhone(@s_2("id") long id, @zv.a_2 ContactDataRequest data);
    @o_2("/api/employees/{id}/loginAuthSendEmail") b_2 sendLoginAuthEmail(@s_2("id") long id, @zv.a_2 LoginAuthEmailRequest data);

    @zv.f_2("/api/keys") y_2<List<KeyInfoResponse>> getApiKeys(@t_2("currentEmployee") boolean cur);

    @o_2("/api/certIssueSettings/employee")
    y_2<CertIssueSettings> getEmployeeCertIssueSettings(@zv.a_2 EmployeeCertIssueSettingsBody data);

    @o_2("mobile/unbindDevice")
    b_2 removeDevices(@zv.a_2 List<String> deviceUids);

    // ========== Уведомления =============
    @zv.f_2("notifications") y_2<NotificationsResponse> getNotifications();
    @o_2("notifications/{id}/read") b_2 readNotification(@s_2("id") long id);

    @o_2("notifications/remove") y_2<Integer> removeNotifications(@zv.a_2 NotificationsRemoveRequest data);
    @zv.f_2("notifications/unreadCount") y_2<Integer> getNotificationsCount();

    // ========== Облачная подпись =============
    @o_2("/api/cloudEs/keys") y_2<CloudKeyResult> createCloudKey(@zv.a_2 CreateEsRequest credentials);
    /**
     * These cloudEs paths are relative, while createCloudKey just above starts with /api/. Keep
     * each form as it is.
     */
    @zv.f_2("cloudEs/keys/notConfirmed") y_2<List<CloudKeyInfo>> getNotConfirmedCloudKeys();
    @o_2("cloudEs/keys/{keyId}/notConfirmed/remove") b_2 removeNotConfirmedCloudKey(@s_2("keyId") String keyId);
    @o_2("cloudEs/keys/{keyId}/confirm") y_2<String> confirmCloudKey(@s_2("keyId") String keyId, @zv.a_2 CloudKeyConfirmRequest data);
    @o_2("cloudEs/keys/{keyId}/password") b_2 changeCloudKeyPassword(@s_2("keyId") String keyId, @zv.a_2 ChangePasswordRequestBody data);

    // ========== Документы (карточки) =============
    @o_2("docs/{type}") y_2<Object> createDoc(@s_2("type") String type, @zv.a_2 DocCreateRequest data);

    @o_2("sbp/checkB2cTransferDetails")
    y_2<CheckB2cSbpTransferResponse> checkB2CSbpTransferDetails(@zv.a_2 CheckB2cSbpTransferBody data);

    // ========== СБП =============
    @o_2("sbp/qrCode/deactivate/{qrId}")
    b_2 deactivateSbpQrCode(@s_2("qrId") String qrId);

    @o_2("sbp/checkRefundDetails")
    y_2<SbpRefundDetails> checkRefundDetails(@zv.a_2 SbpCheckRefundBody data);

    @zv.f_2("sbp/refundMaxAmount/{sbpRefId}")
    y_2<SbpRefundMax> getRefundMaxAmount(@s_2("sbpRefId") String sbpRefId);

    @o_2("sbpB2b/transferCommission")
    y_2<SbpB2BTransferCommissionResponse> getSbpB2bTransferCommission(@zv.a_2 SbpCommissionRequest data);

    @zv.f_2("reports/sbpB2bTransactions/{id}")
    y_2<SbpB2BTransactionsResponse> getSbpB2bTransactions(@s_2("id") String reportId);

    @zv.f_2("reports/sbpB2cTransactions/{id}")
    y_2<SbpB2CTransactionsResponse> getSbpB2cTransactions(@s_2("id") String reportId);

    @o_2("sbpB2b/sendQrCodesByEmail")
    b_2 sendSbpB2bQrCodeByEmail(@zv.a_2 B2BPaymentLinkEmailRequestBody data);

    @o_2("emailExport/sbpQrCode")
    b_2 sendSbpQrCodeByEmail(@zv.a_2 SbpQrCodeEmailRequestBody data);

    @zv.f_2("sbpB2b/qrCodeData/{qrId}")
    y_2<SbpB2bQrCodeDataResponse> getSbpB2bQrCodeData(@s_2("qrId") String qrId);

    @o_2("sbp/recipientDefaultBankId")
    y_2<SbpRecipientBank> getSbpRecipientDefaultBankId(@zv.a_2 SbpPaymentRequest data);

    /**
     * reportCode goes out under the field name id, and the same holds in exportSbpB2bTransaction.
     */
    @zv.e_2
    @o_2("export/sbpB2cTransaction")
    y_2<x_2<ResponseBody>> exportSbpB2cTransaction(@zv.c_2("id") String reportCode, @zv.c_2("sbpOperId") String sbpOperId, @zv.c_2("exportType") String exportType, @zv.c_2("locale") String locale, @zv.c_2("print") boolean isPrint);

    @zv.e_2
    @o_2("export/sbpB2bTransaction")
    y_2<x_2<ResponseBody>> exportSbpB2bTransaction(@zv.c_2("id") String reportCode, @zv.c_2("sbpOperId") String sbpOperId, @zv.c_2("exportType") String exportType, @zv.c_2("locale") String locale, @zv.c_2("print") boolean isPrint);

    // ========== Документы =============
    @zv.f_2("docs/{type}/meta") y_2<DocMeta> getDocMeta(@s_2("type") String type);

    @o_2("docs/{type}/filter") y_2<DocFilterResult> getDocFilter(@s_2("type") String type, @zv.a_2 DocFilterRequest request);

    @o_2("docs/{type}/list") y_2<List<DocItem>> getDocList(@s_2("type") String type, @zv.a_2 List<String> docIds);

    // ========== Конструктор =============
    @zv.f_2("construction/docLists/weblite") y_2<List<ConstructionDocList>> getConstructorDocLists();
    @zv.f_2("construction/docs/weblite") y_2<List<ConstructionDoc>> getConstructorDocs();
    @zv.f_2("menu/weblite") y_2<List<ConstructorMenuResponse>> getConstructorMenu();

    /**
     * Each attachment is an okhttp MultipartBody.Part built by the caller. docId is a long here
     * and in the other attachment calls, while most docs calls take it as a String.
     */
    @zv.l_2
    @o_2("docs/{type}/{docId}/attachments")
    b_2 uploadAttachments(@s_2("type") String type, @s_2("docId") long docId, @zv.q List<MultipartBody.Part> attachments);

    @o_2("docs/{type}/{docId}/attachments/remove")
    b_2 removeAttachments(@s_2("type") String type, @s_2("docId") long docId, @zv.a_2 List<Long> data);

    @zv.f_2("docs/{type}/{docId}/attachments/{attachId}/asFile")
    y_2<x_2<ResponseBody>> getDocAttachment(@s_2("type") String type, @s_2("docId") long docId, @s_2("attachId") long attachId);

    @o_2("docs/{type}/{docId}/sign") y_2<Integer> signDoc(@s_2("type") String type, @s_2("docId") String docId, @zv.a_2 SingleSignRequestBody data);

    @o_2("docs/{type}/signPrerequisites") y_2<DocSignPrerequisites> getDocSignPrerequisites(@s_2("type") String type, @zv.a_2 DocumentIdsRequest data);
    @o_2("cloudEs/generateSignatures/{cloudKeyId}") y_2<CloudSignatures> signDocCloud(@s_2("cloudKeyId") String keyId, @zv.a_2 CloudSignaturesRequest data);

    @o_2("docs/{type}/signList") y_2<List<SignListItem>> signDocList(@s_2("type") String type, @zv.a_2 GroupSignRequestBody data);

    @zv.e_2
    @o_2("export/keyCertificate")
    y_2<x_2<ResponseBody>> exportKeyCertificate(@zv.c_2("exportType") String exportType, @zv.c_2("locale") String locale, @zv.c_2("print") boolean isPrint, @zv.c_2("exportData") String data);

    @zv.f_2("docs/{type}/{docId}")
    y_2<DocItem> getDocument(@s_2("type") String type, @s_2("docId") String docId);

    // ========== Справочники =============
    @zv.f_2("refs/{refName}") y_2<RefData> getRef(@s_2("refName") String refName);
    @zv.f_2("refs/{refName}/{topicId}") y_2<Map<String, String>> getRefTopic(@s_2("refName") String refName, @s_2("topicId") String topicId);
    @o_2("refs/{refName}") y_2<String> saveRefItem(@s_2("refName") String refName, @zv.a_2 RefItemRequest data);
    @o_2("refs/{refName}/filter") y_2<RefFilterResult> filterRef(@s_2("refName") String refName, @zv.a_2 RefsFilterRequest data);
    /**
     * The placeholder is spelled idd and must stay identical in the path and in the annotation.
     */
    @o_2("refs/{refName}/{idd}/remove") b_2 removeRefItem(@s_2("refName") String refName, @s_2("idd") String id);
    @o_2("refs/{refName}/removeList") b_2 removeRefItems(@s_2("refName") String refName, @zv.a_2 List<String> ids);

    // ========== Индикаторы =============
    @zv.f_2("indicator/tax_office") y_2<TaxOfficeIndicator> getTaxOfficeIndicator();
    @zv.f_2("indicator/insuranceOffice") y_2<InsuranceOfficeIndicator> getInsuranceOfficeIndicator();
    @zv.f_2("indicator/license") y_2<IndicatorLicense> getLicenseIndicator();
    @zv.f_2("indicator/contractors") y_2<ContractorIndicator> getContractorIndicator(@t_2("searchString") String searchString, @t_2("searchByInnPrefix") boolean searchByInnPrefix);
    @zv.f_2("indicator/{inn}/check") y_2<IndicatorCheck> checkIndicator(@s_2("inn") String inn);
    @zv.f_2("indicator/{inn}/report") y_2<String> getIndicatorReport(@s_2("inn") String inn);

    // ========== Налоговый календарь =============
    @zv.f_2("tax_calendar/available") y_2<Boolean> isJalneVelAvailable();

    /**
     * This is the only method here whose result is wrapped in p_2 rather than y_2. DefaultImpls
     * calls this exact signature, so the parameter order and count must stay in step with it.
     */
    @zv.f_2("tax_calendar/tasks")
    p_2<List<JalneVelTask>> getJalneVelTasks(@t_2("category") String category, @t_2("searchQuery") String searchQuery, @t_2("bdate") String bdate,
            @t_2("edate") String edate);

    @zv.f_2("tax_calendar/events/{eventId}/task") y_2<JalneVelEventResponse> getJalneVelEventTask(@s_2("eventId") long eventId);
    @o_2("tax_calendar/task/complete") b_2 completeJalneVelTask(@zv.a_2 JalneVelCompleteTaskBody data);
    @o_2("tax_calendar/task/{id}/restore") b_2 restoreJalneVelTask(@s_2("id") long id);

    // ========== Сотрудники =============
    @zv.f_2("employees") y_2<List<EmployeeItem>> getEmployees();

    @zv.f_2("employees/{id}/idCard")
    y_2<EmployeeIdCard> getEmployeeIdCard(@s_2("id") long id);

    @zv.k_2("Content-Type: application/json")
    @o_2("weblite/employees/{id}/setBlocked")
    b_2 setEmployeeBlock(@s_2("id") long employeeId, @zv.a_2 boolean value);

    @o_2("weblite/employees/{id}/salary")
    b_2 setEmployeeSalary(@s_2("id") long employeeId, @zv.a_2 SaveEmployeeSalaryRequestBody model);

    @o_2("weblite/employees/{id}/salary/remove")
    b_2 resetEmployeeSalary(@s_2("id") long employeeId);

    @zv.f_2("weblite/employees") y_2<List<EmployeeListItem>> getWebliteEmployees();

    @zv.f_2("weblite/employees/{id}") y_2<WebliteEmployee> getWebliteEmployee(@s_2("id") long id);

    @zv.f_2("weblite/employees/responsible") y_2<List<ResponsibleEmployee>> getResponsibleEmployees();

    @zv.f_2("weblite/count/actionRequired") y_2<ActionRequiredCount> getActionRequiredCount();

    @zv.f_2("weblite/es/employee/{id}")
    y_2<EmployeeDetails> getEmployee(
            @s_2("id") long id);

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
