/*
 * Wraps one document's raw content and meta maps as editable InputFieldViewModel objects, one per
 * document key. createField translates a key through the aliases DocumentTypeRegistry holds for
 * the current docType, reads content and meta under the translated key, and caches the model under
 * the key it was given. The constructor builds the named models this way, and findOrCreateField
 * serves any other key from the cache or creates and caches a new model. resolveContent and toMap
 * turn the cached models back into display texts keyed by document key. setDocType changes the
 * aliases used by every later lookup.
 */
package payment.document2;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.util.ConstantsLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.attachments.model.DocumentAttachment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import meta.MetaValue;
import app.inputfield.InputFieldViewModel;
import org.jetbrains.annotations.NotNull;
import registry.DocumentTypeRegistry;

/**
 * Holds every field model for one document. The named models are made once in the constructor and
 * never replaced, while models reached only by key are added to the cache when they are first
 * asked for.
 */
public class PaymentDocument {

    /**
     * The document's raw values by document key. createField reads from this map only when a model
     * is made, so later changes to the map do not reach models that already exist.
     */
    private final Map<String, String> content;
    /**
     * Field meta by document key, read the same way as content; a key missing here gives the new
     * model a null meta.
     */
    private final Map<String, MetaValue> meta;
    /**
     * The only mutable input to key translation. resolveKey and lookupFieldKey ask the registry
     * for this type's aliases on every call, so setDocType changes how later lookups and toMap
     * translate keys.
     */
    private String docType;
    /**
     * Passed in by the caller and only read back through isPrimaryFlag; nothing in this class
     * derives or changes it.
     */
    private final boolean primaryFlag;
    /**
     * Like primaryFlag, it is only stored and returned, here by isSecondaryFlag.
     */
    private final boolean secondaryFlag;
    /**
     * Kept as given; the commentValue model is built from this string, not from content.
     */
    private final String clientComment;
    private final String docTypeDescription;
    /**
     * Not final: setAttachments swaps the whole list, and getAttachments hands out the stored list
     * itself.
     */
    private List<DocumentAttachment> attachments;
    /**
     * Every model made by createField, keyed by the key createField was called with rather than
     * the translated one. The constructor fills it with the named fields under their abstract
     * keys, findOrCreateField adds any model it has to create, and toMap reads all of it back.
     */
    private final HashMap<String, InputFieldViewModel> fieldCache;

    /**
     * Each named model below is made once in the constructor from the key in its createField call.
     * findOrCreateField returns that same instance when asked for that key, because the key is
     * looked up in the cache first.
     */
    private final InputFieldViewModel clientName;
    private final InputFieldViewModel rcptInn;
    private final InputFieldViewModel rcptKpp;
    private final InputFieldViewModel rcptName;
    private final InputFieldViewModel rcptBankBic;
    private final InputFieldViewModel rcptBankName;
    private final InputFieldViewModel rcptBankAcc;
    private final InputFieldViewModel rcptAccount;
    private final InputFieldViewModel kpp;
    private final InputFieldViewModel codePurpose;
    private final InputFieldViewModel rezField;
    private final InputFieldViewModel code;
    private final InputFieldViewModel amount;
    private final InputFieldViewModel payerAccount;
    private final InputFieldViewModel payerAddress;
    private final InputFieldViewModel payerBankAcc;
    private final InputFieldViewModel payerBankBic;
    private final InputFieldViewModel payerBankName;
    private final InputFieldViewModel payerAccountComment;
    private final InputFieldViewModel payerName;
    private final InputFieldViewModel payerInn;
    private final InputFieldViewModel payerNamePostfix;
    private final InputFieldViewModel keyDetails;
    private final InputFieldViewModel paymentType;
    private final InputFieldViewModel paymentTypeCode;
    private final InputFieldViewModel queue;
    private final InputFieldViewModel typeOper;
    private final InputFieldViewModel nds;
    private final InputFieldViewModel ndsInfo;
    private final InputFieldViewModel ndsInfoPlain;
    private final InputFieldViewModel withdrawalOption;
    private final InputFieldViewModel lastName;
    private final InputFieldViewModel firstName;
    private final InputFieldViewModel patronymic;
    private final InputFieldViewModel clientBankName;
    private final InputFieldViewModel clientBankBic;
    private final InputFieldViewModel addedInfo;
    private final InputFieldViewModel hcsType;
    private final InputFieldViewModel hcsId;
    private final InputFieldViewModel hcsYear;
    private final InputFieldViewModel hcsMonth;
    private final InputFieldViewModel hcsInfo;
    private final InputFieldViewModel receptionCashDetails;
    private final InputFieldViewModel rcptMerchantName;
    private final InputFieldViewModel docKind;
    private final InputFieldViewModel isCharge;
    private final InputFieldViewModel isTaxForThirdParty;
    private final InputFieldViewModel chargeKbk;
    private final InputFieldViewModel chargeCreator;
    private final InputFieldViewModel chargeOkato;
    private final InputFieldViewModel chargePeriod;
    private final InputFieldViewModel chargeBasis;
    private final InputFieldViewModel chargeNumDoc;
    private final InputFieldViewModel chargeDateDoc;
    private final InputFieldViewModel rcptBankCountryCode;
    private final InputFieldViewModel rcptCountryCode;
    private final InputFieldViewModel assuredTransferCb;
    private final InputFieldViewModel term;
    private final InputFieldViewModel thirdPartyInn;
    private final InputFieldViewModel thirdPartyKpp;
    private final InputFieldViewModel isProlongedOperDay;
    private final InputFieldViewModel isUrgentPayment;
    private final InputFieldViewModel counterPayment;
    private final InputFieldViewModel useCredit;
    private final InputFieldViewModel creditContractNumber;
    private final InputFieldViewModel creditContractDate;
    private final InputFieldViewModel creditLineId;
    private final InputFieldViewModel rcptSbpNumber;
    private final InputFieldViewModel rcptBankSbpId;
    private final InputFieldViewModel rcptSbpPam;
    private final InputFieldViewModel rcptSbpBankName;
    private final InputFieldViewModel sbpCorrName;
    private final InputFieldViewModel sbpPayerNumber;
    private final InputFieldViewModel payerBankSbpMemberId;
    private final InputFieldViewModel payerSbpId;
    private final InputFieldViewModel payerBankSbpNameRu;
    private final InputFieldViewModel merchantId;
    private final InputFieldViewModel merchantName;
    private final InputFieldViewModel sbpOperId;
    private final InputFieldViewModel sbpOperTime;
    private final InputFieldViewModel operControlValue;
    private final InputFieldViewModel sbpCorrType;
    private final InputFieldViewModel operationAmount;
    private final InputFieldViewModel sbpCorrPam;
    private final InputFieldViewModel sbpCorrId;
    private final InputFieldViewModel sbpRefId;
    private final InputFieldViewModel refOperUid;
    private final InputFieldViewModel refOperAccount;
    private final InputFieldViewModel refOperDate;
    private final InputFieldViewModel agentId;
    private final InputFieldViewModel mccCode;
    private final InputFieldViewModel commission;
    private final InputFieldViewModel isCustomer;
    private final InputFieldViewModel customerName;
    private final InputFieldViewModel customerId;
    private final InputFieldViewModel qrType;
    private final InputFieldViewModel unit;
    private final InputFieldViewModel quantity;
    private final InputFieldViewModel qrTtlUnit;
    private final InputFieldViewModel qrTtlValue;
    private final InputFieldViewModel width;
    private final InputFieldViewModel height;
    private final InputFieldViewModel mediaType;
    private final InputFieldViewModel currency;
    private final InputFieldViewModel description;
    private final InputFieldViewModel paymentPurpose;
    private final InputFieldViewModel ndsRate;
    private final InputFieldViewModel subscriptionPurpose;
    private final InputFieldViewModel customerQrId;
    private final InputFieldViewModel subscriptionToken;
    private final InputFieldViewModel redirectUrl;
    private final InputFieldViewModel qrId;
    private final InputFieldViewModel subscriptionServiceName;
    private final InputFieldViewModel subscriptionServiceId;
    private final InputFieldViewModel cardName;
    private final InputFieldViewModel cardId;
    private final InputFieldViewModel cardNumber;
    private final InputFieldViewModel cardExpireDate;
    private final InputFieldViewModel reasonCode;
    private final InputFieldViewModel reason;
    private final InputFieldViewModel type;
    private final InputFieldViewModel branchName;
    private final InputFieldViewModel branchCode;
    private final InputFieldViewModel branchNameWithCode;
    private final InputFieldViewModel paymentDate;
    private final InputFieldViewModel idcardType;
    private final InputFieldViewModel idcardSeries;
    private final InputFieldViewModel idcardNumber;
    private final InputFieldViewModel idcardIssueDate;
    private final InputFieldViewModel idcardCodeSubdivision;
    private final InputFieldViewModel idcardIssuer;
    private final InputFieldViewModel idcardOther;
    private final InputFieldViewModel symbolListEnable;
    private final InputFieldViewModel clnName;
    private final InputFieldViewModel clnInn;
    private final InputFieldViewModel bankBranchId;
    private final InputFieldViewModel subAmount;
    private final InputFieldViewModel cashSum;
    private final InputFieldViewModel docDate;
    private final InputFieldViewModel bankName;
    private final InputFieldViewModel clientInn;
    private final InputFieldViewModel clientKpp;
    private final InputFieldViewModel bankBic;
    private final InputFieldViewModel clientOkpo;
    private final InputFieldViewModel saleCurrency;
    private final InputFieldViewModel saleAccount;
    private final InputFieldViewModel saleAmount;
    private final InputFieldViewModel purchaseCurrency;
    private final InputFieldViewModel purchaseAccount;
    private final InputFieldViewModel purchaseAmount;
    private final InputFieldViewModel convertRate;
    private final InputFieldViewModel amountType;
    private final InputFieldViewModel convertRateRequestId;
    private final InputFieldViewModel commissionCurrency;
    private final InputFieldViewModel commissionAccount;
    private final InputFieldViewModel executeDate;
    private final InputFieldViewModel hasNds;
    private final InputFieldViewModel ndsAmount;
    private final InputFieldViewModel expirationDate;
    private final InputFieldViewModel isNdsAmountFromQr;
    private final InputFieldViewModel isPaymentPurposeFromQr;
    private final InputFieldViewModel uip;
    private final InputFieldViewModel commentValue;

    public PaymentDocument(@NotNull Map<String, String> content, @NotNull Map<String, MetaValue> meta, @NotNull String docType, boolean primaryFlag, boolean secondaryFlag, @NotNull String clientComment, @NotNull String docTypeDescription, @NotNull List<DocumentAttachment> attachments) {
        // Each argument that must not be null is checked before anything is stored, so a null
        // fails at once instead of surfacing in a later lookup.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(meta, "meta");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        Intrinsics.checkNotNullParameter(docTypeDescription, "docTypeDescription");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.content = content;
        this.meta = meta;
        // docType, meta and content must be set before the createField calls below, since each
        // call translates its key with docType's aliases and then reads both maps.
        this.docType = docType;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.clientComment = clientComment;
        this.docTypeDescription = docTypeDescription;
        this.attachments = attachments;
        // The cache has to exist before the first createField call, which writes to it.
        this.fieldCache = new HashMap();

        // Initialize named fields
        this.clientName = createField("CLIENT_NAME");
        // Every key here passes through resolveKey inside createField. An ABSTRACT_ key is cached
        // under that abstract name, while its value and meta come from whatever document key the
        // current type's aliases map it to; a key with no alias reads under itself.
        this.rcptInn = createField("ABSTRACT_RCPT_INN");
        this.rcptKpp = createField("RCPT_KPP");
        this.rcptName = createField("RCPT_NAME");
        this.rcptBankBic = createField("ABSTRACT_RCPT_BANK_BIC");
        this.rcptBankName = createField("ABSTRACT_RCPT_BANK_NAME");
        this.rcptBankAcc = createField("ABSTRACT_RCPT_BANK_ACC");
        this.rcptAccount = createField("ABSTRACT_RCPT_ACCOUNT");
        this.kpp = createField("KPP");
        this.codePurpose = createField("CODE_PURPOSE");
        this.rezField = createField("REZ_FIELD");
        this.code = createField("CODE");
        // ABSTRACT_AMOUNT backs getAmountField, getAmount and getBaseAmount, and it is the main
        // amount that amountField returns for every type except online conversion.
        this.amount = createField("ABSTRACT_AMOUNT");
        this.payerAccount = createField("ABSTRACT_PAYER_ACCOUNT");
        this.payerAddress = createField("PAYER_ADDRESS");
        this.payerBankAcc = createField("ABSTRACT_PAYER_BANK_ACC");
        this.payerBankBic = createField("ABSTRACT_PAYER_BANK_BIC");
        this.payerBankName = createField("ABSTRACT_PAYER_BANK_NAME");
        this.payerAccountComment = createField("PAYER_ACCOUNT_COMMENT");
        this.payerName = createField("PAYER_NAME");
        this.payerInn = createField("PAYER_INN");
        this.payerNamePostfix = createField("PAYER_NAME_POSTFIX");
        this.keyDetails = createField("ABSTRACT_KEY_DETAILS");
        this.paymentType = createField("PAYMENT_TYPE");
        this.paymentTypeCode = createField("PAYMENT_TYPE_CODE");
        this.queue = createField("QUEUE");
        this.typeOper = createField("TYPE_OPER");
        this.nds = createField("NDS");
        this.ndsInfo = createField("NDS_INFO");
        this.ndsInfoPlain = createField("NDS_INFO_PLAIN");
        this.withdrawalOption = createField("WITHDRAWAL_OPTION");
        this.lastName = createField("LAST_NAME");
        this.firstName = createField("FIRST_NAME");
        this.patronymic = createField("PATRONYMIC");
        this.clientBankName = createField("CLIENT_BANK_NAME");
        this.clientBankBic = createField("CLIENT_BANK_BIC");
        this.addedInfo = createField("ADDED_INFO");
        this.hcsType = createField("HCS_TYPE");
        this.hcsId = createField("HCS_ID");
        this.hcsYear = createField("HCS_YAER");
        this.hcsMonth = createField("HCS_MONTH");
        this.hcsInfo = createField("HCS_INFO");
        this.receptionCashDetails = createField("RECEPTION_CASH_DETAILS");
        this.rcptMerchantName = createField("RCPT_MERCHANT_NAME");
        // This is the DOC_TYPE content field, a value stored in the document itself. It is
        // separate from the docType string that selects the aliases.
        this.docKind = createField("DOC_TYPE");
        this.isCharge = createField("IS_CHARGE");
        this.isTaxForThirdParty = createField("IS_TAX_FOR_THIRD_PARTY");
        this.chargeKbk = createField("CHARGE_KBK");
        this.chargeCreator = createField("CHARGE_CREATOR");
        this.chargeOkato = createField("CHARGE_OKATO");
        this.chargePeriod = createField("CHARGE_PERIOD");
        this.chargeBasis = createField("CHARGE_BASIS");
        this.chargeNumDoc = createField("CHARGE_NUM_DOC");
        this.chargeDateDoc = createField("CHARGE_DATE_DOC");
        this.rcptBankCountryCode = createField("RCPT_BANK_COUNTRY_CODE");
        this.rcptCountryCode = createField("RCPT_COUNTRY_CODE");
        this.assuredTransferCb = createField("ASSURED_TRANSFER_CB");
        this.term = createField("TERM");
        this.thirdPartyInn = createField("THIRD_PARTY_INN");
        this.thirdPartyKpp = createField("THIRD_PARTY_KPP");
        this.isProlongedOperDay = createField("IS_PROLONGED_OPER_DAY");
        this.isUrgentPayment = createField("IS_URGENT_PAYMENT");
        this.counterPayment = createField("COUNTER_PAYMENT");
        this.useCredit = createField("USE_CREDIT");
        this.creditContractNumber = createField("CREDIT_CONTRACT_NUMBER");
        this.creditContractDate = createField("CREDIT_CONTRACT_DATE");
        this.creditLineId = createField("CREDIT_LINE_ID");
        // The ABSTRACT_KEY_ SBP keys are translated like the other abstract keys, so their values
        // come from the document keys the current type aliases them to.
        this.rcptSbpNumber = createField("ABSTRACT_KEY_RCPT_SBP_NUMBER");
        this.rcptBankSbpId = createField("RCPT_BANK_SBP_ID");
        this.rcptSbpPam = createField("RCPT_SBP_PAM");
        this.rcptSbpBankName = createField("ABSTRACT_KEY_RCPT_SBP_BANK_NAME");
        this.sbpCorrName = createField("SBP_CORR_NAME");
        this.sbpPayerNumber = createField("SBP_PAYER_NUMBER");
        this.payerBankSbpMemberId = createField("PAYER_BANK_SBP_MEMBER_ID");
        this.payerSbpId = createField("ABSTRACT_KEY_PAYER_SBP_ID");
        this.payerBankSbpNameRu = createField("PAYER_BANK_SBP_NAME_RU");
        this.merchantId = createField("MERCHANT_ID");
        this.merchantName = createField("MERCHANT_NAME");
        this.sbpOperId = createField("SBP_OPER_ID");
        this.sbpOperTime = createField("SBP_OPER_TIME");
        this.operControlValue = createField("OPER_CONTROL_VALUE");
        this.sbpCorrType = createField("SBP_CORR_TYPE");
        this.operationAmount = createField("OPERATION_AMOUNT");
        this.sbpCorrPam = createField("SBP_CORR_PAM");
        this.sbpCorrId = createField("SBP_CORR_ID");
        this.sbpRefId = createField("SBP_REF_ID");
        this.refOperUid = createField("REF_OPER_UID");
        this.refOperAccount = createField("REF_OPER_ACCOUNT");
        this.refOperDate = createField("REF_OPER_DATE");
        this.agentId = createField("AGENT_ID");
        this.mccCode = createField("MCC_CODE");
        this.commission = createField("COMMISSION");
        this.isCustomer = createField("IS_CUSTOMER");
        this.customerName = createField("CUSTOMER_NAME");
        this.customerId = createField("CUSTOMER_ID");
        this.qrType = createField("QR_TYPE");
        this.unit = createField("UNIT");
        this.quantity = createField("QUANTITY");
        this.qrTtlUnit = createField("QR_TTL_UNIT");
        this.qrTtlValue = createField("QR_TTL_VALUE");
        this.width = createField("WIDTH");
        this.height = createField("HEIGHT");
        this.mediaType = createField("MEDIA_TYPE");
        this.currency = createField("CURRENCY");
        this.description = createField("DESCRIPTION");
        this.paymentPurpose = createField("PAYMENT_PURPOSE");
        this.ndsRate = createField("NDS_RATE");
        this.subscriptionPurpose = createField("SUBSCRIPTION_PURPOSE");
        this.customerQrId = createField("CUSTOMER_QR_ID");
        this.subscriptionToken = createField("SUBSCRIPTION_TOKEN");
        this.redirectUrl = createField("ABSTRACT_KEY_REDIRECT_URL");
        this.qrId = createField("QR_ID");
        this.subscriptionServiceName = createField("SUBSCRIPTION_SERVICE_NAME");
        this.subscriptionServiceId = createField("SUBSCRIPTION_SERVICE_ID");
        this.cardName = createField("CARD_NAME");
        this.cardId = createField("CARD_ID");
        this.cardNumber = createField("CARD_NUMBER");
        this.cardExpireDate = createField("CARD_EXPIRE_DATE");
        this.reasonCode = createField("REASON_CODE");
        this.reason = createField("REASON");
        this.type = createField("TYPE");
        this.branchName = createField("BRANCH_NAME");
        this.branchCode = createField("BRANCH_CODE");
        this.branchNameWithCode = createField("BRANCH_NAME_WITH_CODE");
        this.paymentDate = createField("PAYMENT_DATE");
        this.idcardType = createField("IDCARD_TYPE");
        this.idcardSeries = createField("IDCARD_SERIES");
        this.idcardNumber = createField("IDCARD_NUMBER");
        this.idcardIssueDate = createField("IDCARD_ISSUE_DATE");
        this.idcardCodeSubdivision = createField("IDCARD_CODE_SUBDIVISION");
        this.idcardIssuer = createField("IDCARD_ISSUER");
        this.idcardOther = createField("IDCARD_OTHER");
        this.symbolListEnable = createField("SYMBOL_LIST_ENABLE");
        this.clnName = createField("CLN_NAME");
        this.clnInn = createField("CLN_INN");
        this.bankBranchId = createField("BANK_BRANCH_ID");
        // The alternate amount that amountField returns for every type except online conversion.
        this.subAmount = createField("ABSTRACT_SUB_AMOUNT");
        this.cashSum = createField("CASH_SUM");
        this.docDate = createField("DATE_DOC");
        // The number the bank gave a new document (docs/{type}/new) is saved with it.
        createField("NUM_DOC");
        this.bankName = createField("BANK_NAME");
        this.clientInn = createField("CLIENT_INN");
        this.clientKpp = createField("CLIENT_KPP");
        this.bankBic = createField("BANK_BIC");
        this.clientOkpo = createField("CLIENT_OKPO");
        this.saleCurrency = createField("SALE_CURRENCY");
        this.saleAccount = createField("SALE_ACCOUNT");
        // SALE_AMOUNT and PURCHASE_AMOUNT (below) replace the two abstract amounts in amountField
        // when the type is currency_convert_online.
        this.saleAmount = createField("SALE_AMOUNT");
        this.purchaseCurrency = createField("PURCHASE_CURRENCY");
        this.purchaseAccount = createField("PURCHASE_ACCOUNT");
        this.purchaseAmount = createField("PURCHASE_AMOUNT");
        this.convertRate = createField("CONVERT_RATE");
        this.amountType = createField("AMOUNT_TYPE");
        this.convertRateRequestId = createField("CONVERT_RATE_REQUEST_ID");
        this.commissionCurrency = createField("COMMISSION_CURRENCY");
        this.commissionAccount = createField("COMMISSION_ACCOUNT");
        this.executeDate = createField("EXECUTE_DATE");
        this.hasNds = createField("HAS_NDS");
        this.ndsAmount = createField("NDS_AMOUNT");
        this.expirationDate = createField("EXPIRATION_DATE");
        this.isNdsAmountFromQr = createField("IS_NDS_AMOUNT_FROM_QR");
        this.isPaymentPurposeFromQr = createField("IS_PAYMENT_PURPOSE_FROM_QR");
        this.uip = createField("UIP");
        // The client comment model is made directly, with no meta and with the constructor's
        // clientComment as its value. It never enters fieldCache, so findOrCreateField does not
        // return it and toMap leaves it out.
        this.commentValue = new InputFieldViewModel(null, clientComment);
    }

    // Default-argument constructor: bits of mask select defaults for content, meta and attachments
    public /* synthetic */ PaymentDocument(Map content, Map meta, String docType, boolean primaryFlag, boolean secondaryFlag, String clientComment, String docTypeDescription, List attachments, int mask, DefaultConstructorMarker marker) {
        // Bit 1 swaps in an empty content map, bit 2 an empty meta map and bit 128 a new empty
        // attachment list; the other arguments are always taken as given. For example, a mask of
        // 131 (1 + 2 + 128) builds a document from docType, the two flags, the comment and the
        // description alone.
        this((mask & 1) != 0 ? MapsKt.emptyMap() : content, (mask & 2) != 0 ? MapsKt.emptyMap() : meta, docType, primaryFlag, secondaryFlag, clientComment, docTypeDescription, (mask & 128) != 0 ? new ArrayList() : attachments);
    }

    /**
     * Getters that return a field like this one hand back the constructor's model directly, so
     * they never touch the cache or the alias map.
     */
    @NotNull
    public final InputFieldViewModel getClientBankName() { return this.clientBankName; }

    @NotNull
    public final InputFieldViewModel getMccCode() { return this.mccCode; }

    @NotNull
    public final InputFieldViewModel getRcptName() { return this.rcptName; }

    @NotNull
    public final InputFieldViewModel getCommentValue() { return this.commentValue; }

    @NotNull
    public final InputFieldViewModel getMediaType() { return this.mediaType; }

    @NotNull
    public final InputFieldViewModel getRcptSbpBankName() { return this.rcptSbpBankName; }

    @NotNull
    public final InputFieldViewModel getClientInn() { return this.clientInn; }

    @NotNull
    public final InputFieldViewModel getMerchantId() { return this.merchantId; }

    @NotNull
    public final InputFieldViewModel getSbpCorrId() { return this.sbpCorrId; }

    @NotNull
    public final InputFieldViewModel getClientKpp() { return this.clientKpp; }

    @NotNull
    public final InputFieldViewModel getMerchantName() { return this.merchantName; }

    @NotNull
    public final InputFieldViewModel getRcptSbpPam() { return this.rcptSbpPam; }

    @NotNull
    public final InputFieldViewModel getClientName() { return this.clientName; }

    /** Whether the document names its client (the company it is made for: CLIENT_NAME is filled). */
    public final boolean hasClient() {
        // Only presence is tested: a value of a single space counts as a client, while null or ""
        // does not.
        String name = this.clientName.getValue();
        return name != null && name.length() > 0;
    }

    /** The document's client as its CLIENT_NAME, CLIENT_INN and CLIENT_KPP fields give it. */
    @NotNull
    public final DocumentClient getClient() {
        // Any of the three values may be null in its model; DocumentClient turns those into "", so
        // its getters never return null.
        return new DocumentClient(this.clientName.getValue(), this.clientInn.getValue(), this.clientKpp.getValue());
    }

    /** What the document's recipient fields ask for (see DocumentOptions). */
    @NotNull
    public final DocumentOptions getOptions() {
        // Built afresh on each call from the recipient INN model's value at that moment, so it
        // follows edits to that field.
        return new DocumentOptions(this.rcptInn.getValue());
    }

    /** The same rules for the payer's side: a payer that is an organization (10-digit INN) has a KPP field. */
    @NotNull
    public final DocumentOptions getSettings() {
        return new DocumentOptions(this.payerInn.getValue());
    }

    /** The recipient's bank as the document's bank fields give it (see RecipientBank). */
    @NotNull
    public final RecipientBank getRcptBank() {
        // A new snapshot on each call. Later edits to the three bank fields do not show up in an
        // object that was already returned.
        return new RecipientBank(this.rcptBankBic.getValue(), this.rcptBankName.getValue(), this.rcptBankAcc.getValue());
    }

    /**
     * Rules the recipient fields follow: a recipient that is an organization (a 10-digit INN) must
     * also have its KPP; a person or sole trader (12 digits) has none.
     */
    public static final class DocumentOptions {
        /**
         * Never null: the constructor stores either a trimmed string or "".
         */
        private final String rcptInn;

        public DocumentOptions(String rcptInn) {
            // Trimming keeps padding out of the length test: " 1234567890 " becomes ten characters
            // and so requires a KPP.
            this.rcptInn = rcptInn == null ? "" : rcptInn.trim();
        }

        public final boolean isKppRequired() {
            // Only the length is tested, not the characters. "1234567890" gives true, while a
            // 12-character value, an empty one or an 11-character value gives false.
            return this.rcptInn.length() == 10;
        }

        /** isKppRequired under the name the payment details step asks (its KPP field shown). */
        public final boolean isKppEnabled() {
            return isKppRequired();
        }
    }

    /** The recipient's bank: BIC, name and correspondent account ("" when a field is empty). */
    public static final class RecipientBank {
        private final String bic;
        private final String name;
        private final String corrAccount;

        public RecipientBank(String bic, String name, String corrAccount) {
            // Null inputs become "" here so the getters below never return null; other values are
            // kept untrimmed.
            this.bic = bic == null ? "" : bic;
            this.name = name == null ? "" : name;
            this.corrAccount = corrAccount == null ? "" : corrAccount;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getName() {
            return this.name;
        }

        public final String getCorrAccount() {
            return this.corrAccount;
        }

        /** Whether the bank has a correspondent account (treasury accounts of budget recipients have none). */
        public final boolean hasCorrAccount() {
            // Whitespace alone counts as no account: "   " trims to "" and gives false, while
            // "301" gives true.
            return !this.corrAccount.trim().isEmpty();
        }
    }

    /** The company a document is made for: name, INN and KPP ("" when a field is empty). */
    public static final class DocumentClient {
        private final String name;
        private final String inn;
        private final String kpp;

        public DocumentClient(String name, String inn, String kpp) {
            // As in RecipientBank, nulls become "" and other values are kept exactly, spaces
            // included.
            this.name = name == null ? "" : name;
            this.inn = inn == null ? "" : inn;
            this.kpp = kpp == null ? "" : kpp;
        }

        public final String getName() {
            return this.name;
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }
    }

    @NotNull
    public final InputFieldViewModel getNds() { return this.nds; }

    @NotNull
    public final InputFieldViewModel getRcptSbpNumber() { return this.rcptSbpNumber; }

    @NotNull
    public final InputFieldViewModel getClientOkpo() { return this.clientOkpo; }

    @NotNull
    public final InputFieldViewModel getNdsAmount() { return this.ndsAmount; }

    @NotNull
    public final InputFieldViewModel getReason() { return this.reason; }

    @NotNull
    public final InputFieldViewModel getClnInn() { return this.clnInn; }

    @NotNull
    public final InputFieldViewModel getNdsInfo() { return this.ndsInfo; }

    @NotNull
    public final InputFieldViewModel getReasonCode() { return this.reasonCode; }

    @NotNull
    public final InputFieldViewModel getClnName() { return this.clnName; }

    @NotNull
    public final InputFieldViewModel getNdsInfoPlain() { return this.ndsInfoPlain; }

    @NotNull
    public final InputFieldViewModel getReceptionCashDetails() { return this.receptionCashDetails; }

    @NotNull
    public final InputFieldViewModel getCode() { return this.code; }

    @NotNull
    public final InputFieldViewModel getNdsRate() { return this.ndsRate; }
    /**
     * A second name for the NDS_RATE model; both getters return the same instance.
     */
    public final InputFieldViewModel getNdsRateField() { return this.ndsRate; }

    @NotNull
    public final InputFieldViewModel getRedirectUrl() { return this.redirectUrl; }
    /**
     * A second name for the redirect URL model, returning the same instance as getRedirectUrl.
     */
    public final InputFieldViewModel getRedirectUrlField() { return this.redirectUrl; }

    @NotNull
    public final InputFieldViewModel getCodePurpose() { return this.codePurpose; }

    @NotNull
    public final InputFieldViewModel getOperationAmount() { return this.operationAmount; }

    @NotNull
    public final InputFieldViewModel getRefOperAccount() { return this.refOperAccount; }

    @NotNull
    public final InputFieldViewModel getCommission() { return this.commission; }

    @NotNull
    public final InputFieldViewModel getOperControlValue() { return this.operControlValue; }

    @NotNull
    public final InputFieldViewModel getRefOperDate() { return this.refOperDate; }

    @NotNull
    public final InputFieldViewModel getCommissionAccount() { return this.commissionAccount; }

    /**
     * Returns the model for a key, preferring one already cached so that edits made through a
     * named getter and through a key lookup land on the same instance. The checks run in order:
     * the key itself in the cache, then the key translated by lookupFieldKey, then any abstract
     * key whose alias equals the key. Only if all three miss is a new model made; it is then
     * cached and reused by later calls.
     */
    public final InputFieldViewModel findOrCreateField(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Translated through the current type's aliases; with no alias it is the key unchanged.
        String resolvedKey = lookupFieldKey(key);
        // A named field is cached under its own (abstract) key: asked for by that key, it is the one found.
        InputFieldViewModel cached = this.fieldCache.containsKey(key) ? this.fieldCache.get(key) : this.fieldCache.get(resolvedKey);
        // A named field is also the one found by the document key its abstract key is aliased to.
        for (Map.Entry<String, String> alias : DocumentTypeRegistry.INSTANCE.aliasesFor(this.docType).entrySet()) {
            // Once a model is found, the remaining aliases are still visited but cannot replace
            // it, so the first matching alias with a cached model wins. For example, if this type
            // maps ABSTRACT_AMOUNT to AMOUNT, asking for AMOUNT misses both earlier checks and is
            // answered here with the model cached under ABSTRACT_AMOUNT, the one getAmountField
            // returns.
            if (cached == null && alias.getValue().equals(key)) {
                cached = this.fieldCache.get(alias.getKey());
            }
        }
        // A miss creates the model under the translated key, and createField translates that key
        // once more before reading content and meta. The second check then finds the model on the
        // next call, and it appears in toMap's output from then on.
        return cached == null ? createField(resolvedKey) : cached;
    }

    @NotNull
    public final InputFieldViewModel getRefOperUid() { return this.refOperUid; }

    @NotNull
    public final InputFieldViewModel getCommissionCurrency() { return this.commissionCurrency; }

    @NotNull
    public final InputFieldViewModel getPatronymic() { return this.patronymic; }

    @NotNull
    public final InputFieldViewModel getRezField() { return this.rezField; }

    @NotNull
    public final InputFieldViewModel getConvertRate() { return this.convertRate; }

    @NotNull
    public final InputFieldViewModel getPayerAccount() { return this.payerAccount; }
    /** The payer account field (the same as getPayerAccount). */
    public final InputFieldViewModel getPayerAccountNumber() { return this.payerAccount; }

    @NotNull
    public final InputFieldViewModel getSaleAccount() { return this.saleAccount; }

    @NotNull
    public final InputFieldViewModel getConvertRateRequestId() { return this.convertRateRequestId; }

    @NotNull
    public final InputFieldViewModel getPayerAccountComment() { return this.payerAccountComment; }

    @NotNull
    public final InputFieldViewModel getSaleAmount() { return this.saleAmount; }

    @NotNull
    public final InputFieldViewModel getCounterPayment() { return this.counterPayment; }

    @NotNull
    public final InputFieldViewModel getPayerAddress() { return this.payerAddress; }

    @NotNull
    public final InputFieldViewModel getSaleCurrency() { return this.saleCurrency; }

    @NotNull
    public final InputFieldViewModel getCreditContractDate() { return this.creditContractDate; }

    @NotNull
    public final InputFieldViewModel getPayerBankAcc() { return this.payerBankAcc; }

    @NotNull
    public final InputFieldViewModel getSbpCorrName() { return this.sbpCorrName; }

    @NotNull
    public final InputFieldViewModel getCreditContractNumber() { return this.creditContractNumber; }

    @NotNull
    public final InputFieldViewModel getPayerBankBic() { return this.payerBankBic; }

    @NotNull
    public final InputFieldViewModel getSbpCorrPam() { return this.sbpCorrPam; }

    @NotNull
    public final InputFieldViewModel getCreditLineId() { return this.creditLineId; }

    @NotNull
    public final InputFieldViewModel getPayerBankName() { return this.payerBankName; }

    @NotNull
    public final InputFieldViewModel getSbpCorrType() { return this.sbpCorrType; }

    @NotNull
    public final InputFieldViewModel getCurrency() { return this.currency; }

    @NotNull
    public final InputFieldViewModel getPayerBankSbpMemberId() { return this.payerBankSbpMemberId; }

    @NotNull
    public final InputFieldViewModel getSbpOperId() { return this.sbpOperId; }

    @NotNull
    public final InputFieldViewModel getCustomerId() { return this.customerId; }

    @NotNull
    public final InputFieldViewModel getPayerBankSbpNameRu() { return this.payerBankSbpNameRu; }

    @NotNull
    public final InputFieldViewModel getSbpOperTime() { return this.sbpOperTime; }

    @NotNull
    public final InputFieldViewModel getCustomerName() { return this.customerName; }

    @NotNull
    public final InputFieldViewModel getPayerInn() { return this.payerInn; }

    @NotNull
    public final InputFieldViewModel getSbpRefId() { return this.sbpRefId; }

    @NotNull
    public final InputFieldViewModel getCustomerQrId() { return this.customerQrId; }

    @NotNull
    public final InputFieldViewModel getPayerName() { return this.payerName; }

    @NotNull
    public final InputFieldViewModel getSubscriptionPurpose() { return this.subscriptionPurpose; }

    @NotNull
    public final InputFieldViewModel getDocDate() { return this.docDate; }

    @NotNull
    public final InputFieldViewModel getPayerNamePostfix() { return this.payerNamePostfix; }

    @NotNull
    public final InputFieldViewModel getSubscriptionServiceId() { return this.subscriptionServiceId; }

    @NotNull
    public final InputFieldViewModel getDescription() { return this.description; }

    @NotNull
    public final InputFieldViewModel getPayerSbpId() { return this.payerSbpId; }

    @NotNull
    public final InputFieldViewModel getSubscriptionServiceName() { return this.subscriptionServiceName; }

    @NotNull
    public final InputFieldViewModel getDocKind() { return this.docKind; }

    @NotNull
    public final InputFieldViewModel getSbpPayerNumber() { return this.sbpPayerNumber; }

    @NotNull
    public final InputFieldViewModel getSubscriptionToken() { return this.subscriptionToken; }

    /**
     * The current type string, which setDocType may have changed since construction; the DOC_TYPE
     * content model is getDocKind.
     */
    @NotNull
    public final String getDocType() { return this.docType; }

    @NotNull
    public final InputFieldViewModel getPaymentDate() { return this.paymentDate; }

    @NotNull
    public final InputFieldViewModel getSubAmount() { return this.subAmount; }

    /**
     * Runs the same lookup as findOrCreateField, including caching a new model for a key that has
     * none yet.
     */
    @NotNull
    public final InputFieldViewModel getField(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return findOrCreateField(key);
    }

    @NotNull
    public final String getDocTypeDescription() { return this.docTypeDescription; }

    @NotNull
    public final InputFieldViewModel getKeyDetails() { return this.keyDetails; }

    @NotNull
    public final InputFieldViewModel getSymbolListEnable() { return this.symbolListEnable; }

    @NotNull
    public final InputFieldViewModel getAddedInfo() { return this.addedInfo; }

    @NotNull
    public final InputFieldViewModel getExecuteDate() { return this.executeDate; }

    @NotNull
    public final InputFieldViewModel getPaymentPurpose() { return this.paymentPurpose; }

    @NotNull
    public final InputFieldViewModel getTerm() { return this.term; }

    @NotNull
    public final InputFieldViewModel getAgentId() { return this.agentId; }

    @NotNull
    public final InputFieldViewModel getExpirationDate() { return this.expirationDate; }

    @NotNull
    public final InputFieldViewModel getPaymentType() { return this.paymentType; }

    @NotNull
    public final InputFieldViewModel getThirdPartyInn() { return this.thirdPartyInn; }

    @NotNull
    public final InputFieldViewModel getAmountField() { return this.amount; }

    @NotNull
    public final InputFieldViewModel getFirstName() { return this.firstName; }

    @NotNull
    public final InputFieldViewModel getPaymentTypeCodeField() { return this.paymentTypeCode; }

    @NotNull
    public final InputFieldViewModel getThirdPartyKpp() { return this.thirdPartyKpp; }

    @NotNull
    public final InputFieldViewModel getAmountType() { return this.amountType; }

    @NotNull
    public final InputFieldViewModel getHasNds() { return this.hasNds; }

    @NotNull
    public final InputFieldViewModel getIsProlongedOperDay() { return this.isProlongedOperDay; }

    @NotNull
    public final InputFieldViewModel getType() { return this.type; }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * later callers too.
     */
    @NotNull
    public final List<DocumentAttachment> getAttachments() { return this.attachments; }

    @NotNull
    public final InputFieldViewModel getHcsId() { return this.hcsId; }

    @NotNull
    public final InputFieldViewModel getPurchaseAccount() { return this.purchaseAccount; }

    @NotNull
    public final InputFieldViewModel getTypeOper() { return this.typeOper; }

    @NotNull
    public final InputFieldViewModel getBankBic() { return this.bankBic; }

    @NotNull
    public final InputFieldViewModel getHcsInfo() { return this.hcsInfo; }

    @NotNull
    public final InputFieldViewModel getPurchaseAmount() { return this.purchaseAmount; }

    @NotNull
    public final InputFieldViewModel getUip() { return this.uip; }

    @NotNull
    public final InputFieldViewModel getBankBranchId() { return this.bankBranchId; }

    @NotNull
    public final InputFieldViewModel getHcsMonth() { return this.hcsMonth; }

    @NotNull
    public final InputFieldViewModel getPurchaseCurrency() { return this.purchaseCurrency; }

    @NotNull
    public final InputFieldViewModel getUnit() { return this.unit; }

    @NotNull
    public final InputFieldViewModel getBankName() { return this.bankName; }

    @NotNull
    public final InputFieldViewModel getHcsType() { return this.hcsType; }

    /**
     * Produces display texts for the keys of the given map. The map's own values are ignored,
     * since each one is replaced by the text of this document's model for that key.
     */
    public final Map<String, String> resolveContent(@NotNull Map<String, String> docContent) {
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        // Works on a copy, so the caller's map is left unchanged.
        Map result = MapsKt.toMutableMap(docContent);
        for (String key : (Set<String>) result.keySet()) {
            // Putting a value under a key the map already has leaves its key set unchanged, so the
            // loop can write while it iterates. A key this document has no model for gets one
            // here, made from the document's own content rather than from docContent, and that
            // model stays cached.
            result.put(key, findOrCreateField(key).getDisplayText());
        }
        // Only for the "payment" type, the payer address is added even when docContent lacks that
        // key, with its text taken from the named payerAddress model.
        if (Intrinsics.areEqual(this.docType, "payment")) {
            result.put("PAYER_ADDRESS", this.payerAddress.getDisplayText());
        }
        return result;
    }

    @NotNull
    public final InputFieldViewModel getUrgentPayment() { return this.isUrgentPayment; }

    @NotNull
    public final InputFieldViewModel getBranchCode() { return this.branchCode; }

    @NotNull
    public final InputFieldViewModel getHcsYear() { return this.hcsYear; }

    @NotNull
    public final InputFieldViewModel getQrId() { return this.qrId; }

    @NotNull
    public final InputFieldViewModel getUseCredit() { return this.useCredit; }

    @NotNull
    public final InputFieldViewModel getBranchName() { return this.branchName; }

    @NotNull
    public final InputFieldViewModel getHeight() { return this.height; }
    public final InputFieldViewModel getHeightField() { return this.height; }

    @NotNull
    public final InputFieldViewModel getQrTtlUnit() { return this.qrTtlUnit; }

    @NotNull
    public final InputFieldViewModel getWidth() { return this.width; }

    @NotNull
    public final InputFieldViewModel getBranchNameWithCode() { return this.branchNameWithCode; }

    @NotNull
    public final InputFieldViewModel getIdcardCodeSubdivision() { return this.idcardCodeSubdivision; }

    @NotNull
    public final InputFieldViewModel getQrTtlValue() { return this.qrTtlValue; }

    @NotNull
    public final InputFieldViewModel getWithdrawalOption() { return this.withdrawalOption; }

    @NotNull
    public final InputFieldViewModel getCardExpireDate() { return this.cardExpireDate; }

    @NotNull
    public final InputFieldViewModel getIdcardIssuer() { return this.idcardIssuer; }

    @NotNull
    public final InputFieldViewModel getQrType() { return this.qrType; }

    public final boolean isPrimaryFlag() { return this.primaryFlag; }

    @NotNull
    public final InputFieldViewModel getCardId() { return this.cardId; }

    @NotNull
    public final InputFieldViewModel getIdcardIssueDate() { return this.idcardIssueDate; }

    @NotNull
    public final InputFieldViewModel getQuantity() { return this.quantity; }

    public final boolean isSecondaryFlag() { return this.secondaryFlag; }

    @NotNull
    public final InputFieldViewModel getCardName() { return this.cardName; }

    @NotNull
    public final InputFieldViewModel getIdcardNumber() { return this.idcardNumber; }

    @NotNull
    public final InputFieldViewModel getQueue() { return this.queue; }

    /**
     * Replaces the reference only; the old list is neither cleared nor copied from.
     */
    public final void setAttachments(@NotNull List<DocumentAttachment> attachments) {
        Intrinsics.checkNotNullParameter(attachments, "<set-?>");
        this.attachments = attachments;
    }

    @NotNull
    public final InputFieldViewModel getCardNumber() { return this.cardNumber; }

    @NotNull
    public final InputFieldViewModel getIdcardOther() { return this.idcardOther; }

    @NotNull
    public final InputFieldViewModel getRcptAccount() { return this.rcptAccount; }

    /**
     * Affects only later calls. Models already made keep the values they read under the old type's
     * aliases, while findOrCreateField, toMap, resolveContent's "payment" check, amountField and
     * the docType getters use the new type from then on.
     */
    public final void setDocType(@NotNull String docType) {
        Intrinsics.checkNotNullParameter(docType, "<set-?>");
        this.docType = docType;
    }

    @NotNull
    public final InputFieldViewModel getCashSum() { return this.cashSum; }

    @NotNull
    public final InputFieldViewModel getIdcardSeries() { return this.idcardSeries; }

    @NotNull
    public final InputFieldViewModel getRcptBankAcc() { return this.rcptBankAcc; }

    @NotNull
    public final InputFieldViewModel getChargeBasis() { return this.chargeBasis; }

    @NotNull
    public final InputFieldViewModel getIdcardType() { return this.idcardType; }
    public final InputFieldViewModel getIdCardType() { return this.idcardType; }

    @NotNull
    public final InputFieldViewModel getRcptBankBic() { return this.rcptBankBic; }

    // Display texts of all created fields, keyed by their resolved document keys
    public final Map<String, String> toMap() {
        // First pass: re-key every cached model by its document key, so named fields cached under
        // abstract keys come out under the keys the document uses. NUM_DOC and any model added by
        // a lookup are included, but the client comment model is not. If two cache keys translate
        // to the same document key, only one entry survives, and which one depends on the
        // HashMap's iteration order.
        Map resolvedKeys = new LinkedHashMap(MapsKt.mapCapacity(this.fieldCache.size()));
        for (Map.Entry entry : (Set<Map.Entry>) (Set) this.fieldCache.entrySet()) {
            resolvedKeys.put(resolveKey((String) entry.getKey()), entry.getValue());
        }
        // Second pass: the same keys in the same order, each mapped to its model's current display
        // text.
        Map displayTexts = new LinkedHashMap(MapsKt.mapCapacity(resolvedKeys.size()));
        for (Map.Entry entry : (Set<Map.Entry>) resolvedKeys.entrySet()) {
            displayTexts.put(entry.getKey(), ((InputFieldViewModel) entry.getValue()).getDisplayText());
        }
        // The caller gets a mutable map of its own.
        return MapsKt.toMutableMap(displayTexts);
    }

    @NotNull
    public final InputFieldViewModel getChargeCreator() { return this.chargeCreator; }

    @NotNull
    public final InputFieldViewModel getIsCharge() { return this.isCharge; }

    @NotNull
    public final InputFieldViewModel getRcptBankCountryCode() { return this.rcptBankCountryCode; }

    private final String resolveKey(String key) {
        // A plain lookup in the current type's alias map. A key with no alias is returned
        // unchanged, so CLIENT_NAME stays CLIENT_NAME when the type has no alias for it.
        String alias = (String) DocumentTypeRegistry.INSTANCE.aliasesFor(this.docType).get(key);
        return alias == null ? key : alias;
    }

    @NotNull
    public final InputFieldViewModel getChargeDateDoc() { return this.chargeDateDoc; }

    @NotNull
    public final InputFieldViewModel getIsCustomer() { return this.isCustomer; }

    @NotNull
    public final InputFieldViewModel getRcptBankName() { return this.rcptBankName; }

    @NotNull
    public final InputFieldViewModel getChargeKbk() { return this.chargeKbk; }

    @NotNull
    public final InputFieldViewModel getIsNdsAmountFromQr() { return this.isNdsAmountFromQr; }

    @NotNull
    public final InputFieldViewModel getRcptSbpId() { return this.rcptBankSbpId; }

    @NotNull
    public final InputFieldViewModel getChargeNumDoc() { return this.chargeNumDoc; }

    @NotNull
    public final InputFieldViewModel getIsPaymentPurposeFromQr() { return this.isPaymentPurposeFromQr; }

    @NotNull
    public final InputFieldViewModel getRcptCountryCode() { return this.rcptCountryCode; }
    /** The recipient's country code field (RCPT_COUNTRY_CODE), as the residency presenter names it. */
    public final InputFieldViewModel getLowerLimit() { return this.rcptCountryCode; }

    @NotNull
    public final InputFieldViewModel getChargeOkato() { return this.chargeOkato; }

    @NotNull
    public final InputFieldViewModel getIsTaxForThirdParty() { return this.isTaxForThirdParty; }

    @NotNull
    public final InputFieldViewModel getRcptInn() { return this.rcptInn; }

    @NotNull
    public final InputFieldViewModel getChargePeriod() { return this.chargePeriod; }

    @NotNull
    public final InputFieldViewModel getKpp() { return this.kpp; }

    @NotNull
    public final InputFieldViewModel getRcptKpp() { return this.rcptKpp; }

    @NotNull
    public final InputFieldViewModel getClientBankBic() { return this.clientBankBic; }

    @NotNull
    public final InputFieldViewModel getLastName() { return this.lastName; }

    @NotNull
    public final InputFieldViewModel getRcptMerchantName() { return this.rcptMerchantName; }

    // Finds the alias registered for the key in the current document type, falling back to the key itself
    private final String lookupFieldKey(String key) {
        // Scans the alias entries as pairs and stops at the first whose abstract key equals the
        // one asked for. Map keys are unique, so at most one pair can match, and the alias found
        // is the one a direct map lookup would give.
        Iterator iterator = MapsKt.toList(DocumentTypeRegistry.INSTANCE.aliasesFor(this.docType)).iterator();
        Pair found = null;
        while (iterator.hasNext()) {
            Pair next = (Pair) iterator.next();
            if (Intrinsics.areEqual((String) next.getFirst(), key)) {
                found = next;
                break;
            }
        }
        // When no pair matched, null is passed, and the key itself is handed to orDefault as the
        // fallback.
        return ConstantsLookup.orDefault(found != null ? (String) found.getSecond() : null, key);
    }

    private final InputFieldViewModel createField(String key) {
        // Translate once here so that content and meta are read under the document key the current
        // type uses.
        String resolvedKey = resolveKey(key);
        // The model gets the value and meta as they are at this moment; a key absent from either
        // map gives null there.
        InputFieldViewModel inputFieldViewModel = new InputFieldViewModel((MetaValue) this.meta.get(resolvedKey), (String) this.content.get(resolvedKey));
        // Cached under the untranslated key, which is what lets findOrCreateField find a named
        // field by its abstract key. A second call with the same key replaces the earlier cache
        // entry, but a named field that already holds the earlier model keeps it.
        this.fieldCache.put(key, inputFieldViewModel);
        return inputFieldViewModel;
    }

    // The field presenters of the payment form read these fields under the names below. Fields
    // that have no named getter above are looked up by their document key.
    public final InputFieldViewModel getAccountField() { return this.rcptBankAcc; }
    /**
     * Returns the recipient's own account, while getAccountField above returns the recipient
     * bank's correspondent account.
     */
    public final InputFieldViewModel getAccountFieldModel() { return this.rcptAccount; }
    /**
     * This key has no named model, so it is looked up on each call. The first call makes and
     * caches the model and later calls return that same one, so a value typed into it persists and
     * shows up in toMap.
     */
    public final InputFieldViewModel getAccountReset() { return findOrCreateField("ACCOUNT_RESET"); }
    public final InputFieldViewModel getAmount() { return this.amount; }
    /**
     * The input, state and value names all return the amountField(false) model, so they are always
     * the same instance for a given docType.
     */
    public final InputFieldViewModel getAmountInput() { return amountField(false); }
    public final InputFieldViewModel getAmountState() { return amountField(false); }
    public final InputFieldViewModel getAmountValue() { return amountField(false); }
    /**
     * getAmount and getBaseAmount return the ABSTRACT_AMOUNT model whatever the type, unlike the
     * amountField getters, which switch models for online conversion.
     */
    public final InputFieldViewModel getBaseAmount() { return this.amount; }
    /**
     * The alternate input, state and value names all return the amountField(true) model.
     */
    public final InputFieldViewModel getAlternateAmountInput() { return amountField(true); }
    public final InputFieldViewModel getAlternateAmountState() { return amountField(true); }
    public final InputFieldViewModel getAlternateAmountValue() { return amountField(true); }

    // The amount field presenters' amount and alternate amount: the online conversion's purchase and sale
    // amounts (its step binds the sale amount as the alternate one), which its rate request and save read.
    private InputFieldViewModel amountField(boolean alternate) {
        // An exact, case-sensitive match on the type string. For "currency_convert_online" the
        // main amount is PURCHASE_AMOUNT and the alternate is SALE_AMOUNT; for any other type,
        // such as "payment", they are ABSTRACT_AMOUNT and ABSTRACT_SUB_AMOUNT. Because docType is
        // read on each call, setDocType switches which models these getters return.
        if ("currency_convert_online".equals(this.docType)) {
            return alternate ? this.saleAmount : this.purchaseAmount;
        }
        return alternate ? this.subAmount : this.amount;
    }
    // The field the KBK presenter resets to the client's INN when the payment is not a budget one.
    public final InputFieldViewModel getBankField() { return this.payerInn; }
    /**
     * Recipient bank name and BIC; getBicField and getBikField are two names for the same BIC
     * model.
     */
    public final InputFieldViewModel getBankNameField() { return this.rcptBankName; }
    public final InputFieldViewModel getBicField() { return this.rcptBankBic; }
    public final InputFieldViewModel getBikField() { return this.rcptBankBic; }
    /**
     * The branch name, branch code and combined name-with-code models, in that order.
     */
    public final InputFieldViewModel getBranchField() { return this.branchName; }
    public final InputFieldViewModel getBranchCodeField() { return this.branchCode; }
    public final InputFieldViewModel getNameField() { return this.branchNameWithCode; }
    /**
     * Budget payment models: the basis, the creator status, the KBK under two names, and the
     * charge flag.
     */
    public final InputFieldViewModel getBudgetField() { return this.chargeBasis; }
    public final InputFieldViewModel getChargeField() { return this.chargeCreator; }
    public final InputFieldViewModel getKbkField() { return this.chargeKbk; }
    public final InputFieldViewModel getKbkLabelField() { return this.chargeKbk; }
    public final InputFieldViewModel getChargeFlag() { return this.isCharge; }
    public final InputFieldViewModel getCashRequestTypeField() { return this.type; }
    /** The same cash request direction field (TYPE), under the name the cash request screens use. */
    public final InputFieldViewModel getCardLimitField() { return this.type; }
    /**
     * The comment model made from clientComment outside the cache, so edits to it do not appear in
     * toMap.
     */
    public final InputFieldViewModel getClientCommentsInput() { return this.commentValue; }
    /**
     * getClientTypeInput and getChargeField both return the CHARGE_CREATOR model.
     */
    public final InputFieldViewModel getClientTypeInput() { return this.chargeCreator; }
    public final InputFieldViewModel getCounterpartyFlagInput() { return this.isTaxForThirdParty; }
    /**
     * The payer's INN; getBankField, getRequiredField and this getter all return the same model.
     */
    public final InputFieldViewModel getInnInput() { return this.payerInn; }
    /**
     * This is the KPP model, not RCPT_KPP; the recipient's KPP is reached through
     * getCounterpartyKppInput and its other names.
     */
    public final InputFieldViewModel getKppInput() { return this.kpp; }
    public final InputFieldViewModel getCodeField() { return this.code; }
    public final InputFieldViewModel getCounterAccount() { return this.rcptAccount; }
    /**
     * Sale-side models of a conversion, SALE_ACCOUNT and SALE_CURRENCY, alongside the plain
     * CURRENCY model from getPayerCurrency.
     */
    public final InputFieldViewModel getPayerAccountAlt() { return this.saleAccount; }
    public final InputFieldViewModel getPayerCurrency() { return this.currency; }
    public final InputFieldViewModel getPayerCurrencyAlt() { return this.saleCurrency; }
    public final InputFieldViewModel getCounterPaymentFlag() { return this.counterPayment; }
    public final InputFieldViewModel getCounterPaymentInput() { return this.counterPayment; }
    /**
     * getCounterpartyInput, getInnField, getPayeeTaxId, getRcptBankNameField and getRcptINNField
     * all return the same recipient INN model.
     */
    public final InputFieldViewModel getCounterpartyInput() { return this.rcptInn; }
    public final InputFieldViewModel getCounterpartyKppInput() { return this.rcptKpp; }
    public final InputFieldViewModel getKppDependentInput() { return this.rcptKpp; }
    /**
     * Credit models under their form names; the contract type has no named model and is looked up
     * by key.
     */
    public final InputFieldViewModel getCreditContractFlag() { return this.useCredit; }
    public final InputFieldViewModel getCreditContractFlagField() { return this.useCredit; }
    public final InputFieldViewModel getCreditContractType() { return findOrCreateField("CREDIT_CONTRACT_TYPE"); }
    public final InputFieldViewModel getCreditContractNumberField() { return this.creditContractNumber; }
    public final InputFieldViewModel getCreditContractDateField() { return this.creditContractDate; }
    public final InputFieldViewModel getCreditLineIdField() { return this.creditLineId; }
    /**
     * The EXECUTE_DATE model under the name the currency date input uses.
     */
    public final InputFieldViewModel getCurrencyDateInput() { return this.executeDate; }
    public final InputFieldViewModel getCurrencyFilterModel() { return this.currency; }
    /**
     * These keys have no named model. The first call for each creates and caches one, so it joins
     * toMap even when the document content never had that key.
     */
    public final InputFieldViewModel getDeclarationField() { return findOrCreateField("DECLARATION"); }
    public final InputFieldViewModel getFlagField() { return findOrCreateField("DECLARATION_FLAG"); }
    public final InputFieldViewModel getDocTypeField() { return this.docKind; }
    public final InputFieldViewModel getDocumentNumberField() { return findOrCreateField("DOCUMENT_NUMBER"); }
    public final InputFieldViewModel getDocumentSeriesField() { return findOrCreateField("DOCUMENT_SERIES"); }
    public final InputFieldViewModel getDocumentBlankField() { return findOrCreateField("DOCUMENT_BLANK"); }
    public final InputFieldViewModel getGroupField() { return this.paymentType; }
    public final InputFieldViewModel getHcsCode() { return this.hcsId; }
    public final InputFieldViewModel getInnField() { return this.rcptInn; }
    public final InputFieldViewModel getRiskField() { return findOrCreateField("RISK"); }
    /**
     * Identity document models: type, free-text other type, series, number, issue date, issuer and
     * subdivision code.
     */
    public final InputFieldViewModel getIdentityTypeField() { return this.idcardType; }
    public final InputFieldViewModel getTypeOtherField() { return this.idcardOther; }
    public final InputFieldViewModel getSerialField() { return this.idcardSeries; }
    public final InputFieldViewModel getNumberField() { return this.idcardNumber; }
    public final InputFieldViewModel getIssueDateField() { return this.idcardIssueDate; }
    public final InputFieldViewModel getIssuerField() { return this.idcardIssuer; }
    public final InputFieldViewModel getCodeSubdivisionField() { return this.idcardCodeSubdivision; }
    /**
     * The QUANTITY model under a generic numeric name.
     */
    public final InputFieldViewModel getNumericField() { return this.quantity; }
    public final InputFieldViewModel getPayeeAccount() { return this.rcptAccount; }
    public final InputFieldViewModel getPayeeName() { return this.rcptName; }
    public final InputFieldViewModel getPayeeTaxId() { return this.rcptInn; }
    public final InputFieldViewModel getPayeeCode() { return this.rcptKpp; }
    public final InputFieldViewModel getPayerAccountField() { return this.payerAccount; }
    public final InputFieldViewModel getPayerNameField() { return this.payerName; }
    public final InputFieldViewModel getPayerBankAccField() { return this.payerBankAcc; }
    // A cash request's purposes (PaymentListPresenter), in the fields its income sources fill (ChargeItemsPresenter).
    public final InputFieldViewModel getPaymentList() { return this.keyDetails; }
    public final InputFieldViewModel getPaymentSummary() { return this.receptionCashDetails; }
    public final InputFieldViewModel getPaymentsFlag() { return this.symbolListEnable; }
    public final InputFieldViewModel getRcptBankSbpIdField() { return this.lastName; }
    public final InputFieldViewModel getPaymentTypeField() { return this.firstName; }
    /**
     * The QR lifetime value and unit models under period names.
     */
    public final InputFieldViewModel getPeriodField() { return this.qrTtlValue; }
    public final InputFieldViewModel getPeriodUnitField() { return this.qrTtlUnit; }
    // The SBP customer's id and name, one of which PairedFieldsHandler asks for (the client id field it clears).
    public final InputFieldViewModel getPrimaryPairedField() { return this.customerId; }
    public final InputFieldViewModel getSecondaryPairedField() { return this.customerName; }
    // The cash request's identity document type and series (PurposeField, the series' field on its client step).
    public final InputFieldViewModel getProfileKindInput() { return this.idcardType; }
    public final InputFieldViewModel getPurposeInput() { return this.idcardSeries; }
    /**
     * Two names for the QR_ID model, both returning the same instance as getQrId.
     */
    public final InputFieldViewModel getQrField() { return this.qrId; }
    public final InputFieldViewModel getQrIdField() { return this.qrId; }
    // The conversion bank's BIC: ConversionBankFieldPresenter writes it here, the account fields filter by it.
    public final InputFieldViewModel getPurchaseSumField() { return this.bankBic; }
    // The recipient's KPP (an indicator suggestion picked fills it, the budget step requires it by it).
    public final InputFieldViewModel getRcptBankAccField() { return this.rcptKpp; }
    // The recipient's INN (the indicator checks it, an SBP refund sends it as the client's INN).
    public final InputFieldViewModel getRcptBankNameField() { return this.rcptInn; }
    public final InputFieldViewModel getRcptSbpNumberField() { return this.rcptSbpNumber; }
    /**
     * The reason text, reason code and DESCRIPTION models under the names the reason screens read.
     */
    public final InputFieldViewModel getReasonText() { return this.reason; }
    public final InputFieldViewModel getReasonId() { return this.reasonCode; }
    public final InputFieldViewModel getReasonDescription() { return this.description; }
    public final InputFieldViewModel getReceiveDateField() { return this.paymentDate; }
    public final InputFieldViewModel getRecipientAccountField() { return this.rcptAccount; }
    /**
     * A second name for the UIP model, returning the same instance as getUip.
     */
    public final InputFieldViewModel getUipField() { return this.uip; }
    /** The payer's INN: a payment for a third party carries the third party's INN there (the step's third-party INN field). */
    public final InputFieldViewModel getRequiredField() { return this.payerInn; }
    public final InputFieldViewModel getTransferKindField() { return this.typeOper; }
    /**
     * Like the other key-only getters, RESTRICTED_FLAG and TEXT (below) are created on first use
     * and reused afterwards.
     */
    public final InputFieldViewModel getRestrictedFlagField() { return findOrCreateField("RESTRICTED_FLAG"); }
    /**
     * The QR_TYPE model under the sign key name.
     */
    public final InputFieldViewModel getSignKeyField() { return this.qrType; }
    public final InputFieldViewModel getSubscriptionServiceIdField() { return this.subscriptionServiceId; }
    public final InputFieldViewModel getSubscriptionServiceNameField() { return this.subscriptionServiceName; }
    public final InputFieldViewModel getSubscriptionToken2() { return this.subscriptionToken; }
    public final InputFieldViewModel getTextField() { return findOrCreateField("TEXT"); }
    // The cash request recipient's first name (InputTypeFieldHandler, the field its step shows).
    public final InputFieldViewModel getTextInputField() { return this.firstName; }
    /**
     * getVatRate and getNdsPercent both return the NDS model, not NDS_RATE; NDS_RATE is reached
     * through getNdsRate.
     */
    public final InputFieldViewModel getVatRate() { return this.nds; }
    public final InputFieldViewModel getProlongedOperDay() { return this.isProlongedOperDay; }
    /**
     * Three more names for the current docType string; all of them follow setDocType.
     */
    public final String getDocumentKind() { return this.docType; }
    public final String getDocumentType() { return this.docType; }
    public final String getOperationType() { return this.docType; }
    // NdsAmountField's names: the purpose text, the chosen VAT option, the VAT text joined to the
    // purpose (NDS_INFO_PLAIN) and the VAT hint (NDS_INFO), as IndicatorRightController stores them.
    public final InputFieldViewModel getPurpose() { return this.paymentPurpose; }
    public final InputFieldViewModel getNdsPercent() { return this.nds; }
    public final InputFieldViewModel getNdsText() { return this.ndsInfoPlain; }
    public final InputFieldViewModel getNdsHint() { return this.ndsInfo; }
    public final InputFieldViewModel getRcptINNField() { return this.rcptInn; }
    public final InputFieldViewModel getRcptKPPField() { return this.rcptKpp; }
    // The prolonged operating day flag ("0"/"1") under the name PaymentDefaultsUseCase reads it by.
    public final InputFieldViewModel getRateProlongedField() { return this.isProlongedOperDay; }
    // Document-level flags the form reads; each is a content field holding "1" or "true" when set.
    /** The document can only be viewed: the form does not offer its checks for action. */
    public final boolean isReadOnly() { return isFlagSet("READ_ONLY"); }
    /** Signing is not allowed for this document, whatever the user's rights. */
    public final boolean isSignBlocked() { return isFlagSet("SIGN_BLOCKED"); }
    /**
     * Reads the flag through findOrCreateField, so asking creates and caches a model for the key
     * if the document has none, and that model then appears in toMap.
     */
    private boolean isFlagSet(String key) {
        String value = findOrCreateField(key).getDisplayText();
        // "1" and any casing of "true" count as set. "0", "yes", "" and a null text all count as
        // unset, since Boolean.parseBoolean returns false for null.
        return Intrinsics.areEqual(value, "1") || Boolean.parseBoolean(value);
    }
    // The third party's KPP as the budget form's KPP presenter (FieldBindingProcessor) names it: the
    // field it edits, the field whose meta gives its mask, and the switch whose changes reset it.
    public final InputFieldViewModel getTargetField() { return this.thirdPartyKpp; }
    public final InputFieldViewModel getMaskField() { return this.thirdPartyKpp; }
    public final InputFieldViewModel getTextChanges() { return this.isTaxForThirdParty; }
}
