/*
 * Holds one statement line as immutable text fields and moves it between Android components as a
 * Parcelable. The constructor takes 64 values in a fixed order. The CREATOR, writeToParcel, copy,
 * copy$default, equals, hashCode and toString all repeat that order, so a field that is added or
 * moved must change in every one of them, or parcels and copies will shift values into the wrong
 * slots. Only operationHash is required. Derived getters such as getIncoming, isSbp, getTitle,
 * resolveDetails and mapState recompute their answers from the stored text on each call and keep
 * nothing.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * One account operation (a statement line) as the operation screens show it: the tax charge
 * fields, the client's account, amounts and dates, the counterpart and the client with their
 * banks, the payment document's fields, the purpose code, the SBP (fast payments) correspondent
 * and merchant, and the counterpart's details. Every value is kept as the text the bank sent.
 * A Kotlin data class (copy, copy$default with two masks for its 64 fields), Parcelable so that
 * screens pass it in a Bundle. Some screens read fields under other names (getAmount,
 * getCurrency, getSenderName, ...): those are aliases of the fields they name.
 */
public final class OperationModel implements Parcelable {
    /**
     * Android finds this static field by its name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<OperationModel> CREATOR = new Parcelable.Creator<OperationModel>() {
        @Override
        public OperationModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads values in exactly the order writeToParcel wrote them. First comes an int flag
            // for chargeFields (0 means null, otherwise a nested ChargeFieldsModel follows). Then
            // come 62 strings from clientAccountNumber to sbpMerchantName, and finally a flag with
            // the optional Details. Java evaluates constructor arguments left to right, so the
            // readString calls consume the parcel in argument order. Reordering them here without
            // also changing writeToParcel would silently swap values.
            return new OperationModel(parcel.readInt() == 0 ? null : ChargeFieldsModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Details.CREATOR.createFromParcel(parcel));
        }

        @Override
        public OperationModel[] newArray(int size) {
            return new OperationModel[size];
        }
    };

    /**
     * Optional tax fields. A null here is written to a parcel as a 0 flag with nothing after it,
     * so readers must check the flag before building the nested object.
     */
    private final ChargeFieldsModel chargeFields;
    /**
     * clientAccountNumber and clientAccount are separate fields. getAccountNumber and
     * getOperationAccount read the first; only getClientAccount reads the second.
     */
    private final String clientAccountNumber;
    private final String accountCategory;
    private final String clientAccountCurrency;
    /**
     * Amounts and sums are kept as the server's text and are never parsed by this class, except
     * that getIncoming parses the debit and credit sums on each call.
     */
    private final String paymentAmount;
    /**
     * operationDate backs getDate, getOperDate and getOperTime. operationDateNullable is a
     * separate field that no alias reads.
     */
    private final String operationDate;
    private final String operationType;
    private final String valueDate;
    private final String inBankDate;
    private final String writeOffDate;
    private final String operationCode;
    private final String documentNumber;
    private final String documentDate;
    /**
     * Counterpart requisites. mapState copies six of them into a Details, leaving
     * counterpartBankAccount out, and the sender and recipient aliases expose several of them
     * under other names.
     */
    private final String counterpartINN;
    private final String counterpartKPP;
    private final String counterpartName;
    private final String counterpartAccount;
    private final String counterpartBankBIC;
    private final String counterpartBankAccount;
    private final String counterpartBankName;
    /**
     * The debit and credit sums decide getIncoming, where a non-zero credit takes priority over
     * the debit.
     */
    private final String operationSumCurrencyDebit;
    private final String operationSumCurrencyCredit;
    private final String operationSumRubCredit;
    private final String operationComment;
    /**
     * Three identifiers sit side by side: operationId, operationHash and operationUniqueId. Only
     * the hash is required, and getOperHash and getOperationUid alias the latter two.
     */
    private final String operationId;
    /**
     * reservedField is the text that getState returns as the operation's state.
     */
    private final String reservedField;
    /**
     * The client's own requisites mirror the counterpart group, but no derived method here reads
     * them. They reach screens only through their direct getters.
     */
    private final String clientInn;
    private final String clientKPP;
    private final String clientName;
    private final String clientAccount;
    private final String clientBankBIC;
    private final String clientBankAccount;
    private final String clientBankName;
    /**
     * The only field that the constructor and copy reject as null.
     */
    private final String operationHash;
    private final String operationArticleCode;
    private final String paymentOrder;
    private final String paymentConditionType;
    private final String chargeReason;
    private final String attachmentId;
    private final String partialPaymentNumber;
    /**
     * Read by isUrgent after trimming. A null here gives isUrgent a null answer rather than false.
     */
    private final String paymentType;
    private final String paymentDocCipher;
    private final String paymentDocNumber;
    private final String paymentDocDate;
    private final String paymentRestSum;
    private final String engPaymentReason;
    private final String engCourse;
    private final String primaryDocSum;
    private final String primaryDocCurrency;
    private final String operationReference;
    private final String mainRestDebt;
    private final String rfBudgetUniquePaymentId;
    /**
     * Exposed twice, as getCodePurpose and getPurposeCode.
     */
    private final String codePurpose;
    private final String operationPostRest;
    private final String operationUniqueId;
    private final String operationDateNullable;
    private final String paymentDocId;
    /**
     * SBP correspondent fields. sbpCorrNumber is also read as getSbpPayerNumber; the others only
     * through their own getters.
     */
    private final String sbpCorrNumber;
    private final String sbpCorrType;
    /**
     * A non-empty sbpOperId is what makes isSbp true.
     */
    private final String sbpOperId;
    private final String sbpCorrId;
    private final String sbpMerchantId;
    /**
     * A non-empty sbpMerchantName takes priority over counterpartName in getTitle.
     */
    private final String sbpMerchantName;
    /**
     * Optional bank-supplied requisites. resolveDetails and mapState build replacements only when
     * this is null, and they never store those replacements back.
     */
    private final Details details;

    /**
     * Nothing is validated except operationHash. Every other argument may be null, and strings are
     * stored as given, so empty and blank values also reach the getters unchanged.
     */
    public OperationModel(ChargeFieldsModel chargeFields, String clientAccountNumber, String accountCategory, String clientAccountCurrency, String paymentAmount, String operationDate, String operationType, String valueDate, String inBankDate, String writeOffDate, String operationCode, String documentNumber, String documentDate, String counterpartINN, String counterpartKPP, String counterpartName, String counterpartAccount, String counterpartBankBIC, String counterpartBankAccount, String counterpartBankName, String operationSumCurrencyDebit, String operationSumCurrencyCredit, String operationSumRubCredit, String operationComment, String operationId, String reservedField, String clientInn, String clientKPP, String clientName, String clientAccount, String clientBankBIC, String clientBankAccount, String clientBankName, String operationHash, String operationArticleCode, String paymentOrder, String paymentConditionType, String chargeReason, String attachmentId, String partialPaymentNumber, String paymentType, String paymentDocCipher, String paymentDocNumber, String paymentDocDate, String paymentRestSum, String engPaymentReason, String engCourse, String primaryDocSum, String primaryDocCurrency, String operationReference, String mainRestDebt, String rfBudgetUniquePaymentId, String codePurpose, String operationPostRest, String operationUniqueId, String operationDateNullable, String paymentDocId, String sbpCorrNumber, String sbpCorrType, String sbpOperId, String sbpCorrId, String sbpMerchantId, String sbpMerchantName, Details details) {
        // Runs before any assignment, so a null hash fails the whole construction with the
        // parameter's name in the error.
        Intrinsics.checkNotNullParameter(operationHash, "operationHash");
        this.chargeFields = chargeFields;
        this.clientAccountNumber = clientAccountNumber;
        this.accountCategory = accountCategory;
        this.clientAccountCurrency = clientAccountCurrency;
        this.paymentAmount = paymentAmount;
        this.operationDate = operationDate;
        this.operationType = operationType;
        this.valueDate = valueDate;
        this.inBankDate = inBankDate;
        this.writeOffDate = writeOffDate;
        this.operationCode = operationCode;
        this.documentNumber = documentNumber;
        this.documentDate = documentDate;
        this.counterpartINN = counterpartINN;
        this.counterpartKPP = counterpartKPP;
        this.counterpartName = counterpartName;
        this.counterpartAccount = counterpartAccount;
        this.counterpartBankBIC = counterpartBankBIC;
        this.counterpartBankAccount = counterpartBankAccount;
        this.counterpartBankName = counterpartBankName;
        this.operationSumCurrencyDebit = operationSumCurrencyDebit;
        this.operationSumCurrencyCredit = operationSumCurrencyCredit;
        this.operationSumRubCredit = operationSumRubCredit;
        this.operationComment = operationComment;
        this.operationId = operationId;
        this.reservedField = reservedField;
        this.clientInn = clientInn;
        this.clientKPP = clientKPP;
        this.clientName = clientName;
        this.clientAccount = clientAccount;
        this.clientBankBIC = clientBankBIC;
        this.clientBankAccount = clientBankAccount;
        this.clientBankName = clientBankName;
        this.operationHash = operationHash;
        this.operationArticleCode = operationArticleCode;
        this.paymentOrder = paymentOrder;
        this.paymentConditionType = paymentConditionType;
        this.chargeReason = chargeReason;
        this.attachmentId = attachmentId;
        this.partialPaymentNumber = partialPaymentNumber;
        this.paymentType = paymentType;
        this.paymentDocCipher = paymentDocCipher;
        this.paymentDocNumber = paymentDocNumber;
        this.paymentDocDate = paymentDocDate;
        this.paymentRestSum = paymentRestSum;
        this.engPaymentReason = engPaymentReason;
        this.engCourse = engCourse;
        this.primaryDocSum = primaryDocSum;
        this.primaryDocCurrency = primaryDocCurrency;
        this.operationReference = operationReference;
        this.mainRestDebt = mainRestDebt;
        this.rfBudgetUniquePaymentId = rfBudgetUniquePaymentId;
        this.codePurpose = codePurpose;
        this.operationPostRest = operationPostRest;
        this.operationUniqueId = operationUniqueId;
        this.operationDateNullable = operationDateNullable;
        this.paymentDocId = paymentDocId;
        this.sbpCorrNumber = sbpCorrNumber;
        this.sbpCorrType = sbpCorrType;
        this.sbpOperId = sbpOperId;
        this.sbpCorrId = sbpCorrId;
        this.sbpMerchantId = sbpMerchantId;
        this.sbpMerchantName = sbpMerchantName;
        this.details = details;
    }

    /**
     * Returned as stored, possibly null. The nested object has only final fields, so callers
     * cannot change it through this reference.
     */
    public final ChargeFieldsModel getChargeFields() {
        return this.chargeFields;
    }

    public final String getClientAccountNumber() {
        return this.clientAccountNumber;
    }

    public final String getAccountCategory() {
        return this.accountCategory;
    }

    public final String getClientAccountCurrency() {
        return this.clientAccountCurrency;
    }

    /**
     * Same reference as getAmount, getOperationAmount and getCashSum. Callers that parse it must
     * handle null, blank and comma-decimal text themselves, because nothing here normalizes it.
     */
    public final String getPaymentAmount() {
        return this.paymentAmount;
    }

    public final String getOperationDate() {
        return this.operationDate;
    }

    public final String getOperationType() {
        return this.operationType;
    }

    public final String getValueDate() {
        return this.valueDate;
    }

    public final String getInBankDate() {
        return this.inBankDate;
    }

    public final String getWriteOffDate() {
        return this.writeOffDate;
    }

    public final String getOperationCode() {
        return this.operationCode;
    }

    public final String getDocumentNumber() {
        return this.documentNumber;
    }

    public final String getDocumentDate() {
        return this.documentDate;
    }

    public final String getCounterpartINN() {
        return this.counterpartINN;
    }

    public final String getCounterpartKPP() {
        return this.counterpartKPP;
    }

    /**
     * The name that getTitle uses when there is no merchant name. getSenderName and getRecipient
     * return it, and mapState checks it before building details.
     */
    public final String getCounterpartName() {
        return this.counterpartName;
    }

    public final String getCounterpartAccount() {
        return this.counterpartAccount;
    }

    public final String getCounterpartBankBIC() {
        return this.counterpartBankBIC;
    }

    public final String getCounterpartBankAccount() {
        return this.counterpartBankAccount;
    }

    public final String getCounterpartBankName() {
        return this.counterpartBankName;
    }

    /**
     * Raw debit sum. getIncoming only checks whether it is non-zero, never its sign.
     */
    public final String getOperationSumCurrencyDebit() {
        return this.operationSumCurrencyDebit;
    }

    public final String getOperationSumCurrencyCredit() {
        return this.operationSumCurrencyCredit;
    }

    public final String getOperationSumRubCredit() {
        return this.operationSumRubCredit;
    }

    public final String getOperationComment() {
        return this.operationComment;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final String getReservedField() {
        return this.reservedField;
    }

    public final String getClientInn() {
        return this.clientInn;
    }

    public final String getClientKPP() {
        return this.clientKPP;
    }

    /**
     * The client's own name field. getTitle and the sender aliases never read it; they use
     * counterpartName.
     */
    public final String getClientName() {
        return this.clientName;
    }

    /**
     * Distinct from getClientAccountNumber, and no alias reads this field.
     */
    public final String getClientAccount() {
        return this.clientAccount;
    }

    public final String getClientBankBIC() {
        return this.clientBankBIC;
    }

    public final String getClientBankAccount() {
        return this.clientBankAccount;
    }

    public final String getClientBankName() {
        return this.clientBankName;
    }

    /**
     * Never null after construction, because both the constructor and copy check it.
     */
    public final String getOperationHash() {
        return this.operationHash;
    }

    public final String getOperationArticleCode() {
        return this.operationArticleCode;
    }

    public final String getPaymentOrder() {
        return this.paymentOrder;
    }

    public final String getPaymentConditionType() {
        return this.paymentConditionType;
    }

    public final String getChargeReason() {
        return this.chargeReason;
    }

    public final String getAttachmentId() {
        return this.attachmentId;
    }

    public final String getPartialPaymentNumber() {
        return this.partialPaymentNumber;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    public final String getPaymentDocCipher() {
        return this.paymentDocCipher;
    }

    public final String getPaymentDocNumber() {
        return this.paymentDocNumber;
    }

    public final String getPaymentDocDate() {
        return this.paymentDocDate;
    }

    public final String getPaymentRestSum() {
        return this.paymentRestSum;
    }

    public final String getEngPaymentReason() {
        return this.engPaymentReason;
    }

    public final String getEngCourse() {
        return this.engCourse;
    }

    public final String getPrimaryDocSum() {
        return this.primaryDocSum;
    }

    public final String getPrimaryDocCurrency() {
        return this.primaryDocCurrency;
    }

    public final String getOperationReference() {
        return this.operationReference;
    }

    public final String getMainRestDebt() {
        return this.mainRestDebt;
    }

    public final String getRfBudgetUniquePaymentId() {
        return this.rfBudgetUniquePaymentId;
    }

    public final String getCodePurpose() {
        return this.codePurpose;
    }

    public final String getOperationPostRest() {
        return this.operationPostRest;
    }

    public final String getOperationUniqueId() {
        return this.operationUniqueId;
    }

    /**
     * Separate from getOperationDate. The date aliases further down read operationDate, not this
     * field.
     */
    public final String getOperationDateNullable() {
        return this.operationDateNullable;
    }

    public final String getPaymentDocId() {
        return this.paymentDocId;
    }

    public final String getSbpCorrNumber() {
        return this.sbpCorrNumber;
    }

    public final String getSbpCorrType() {
        return this.sbpCorrType;
    }

    /**
     * Its presence alone drives isSbp, and getSbpRefId returns the same text.
     */
    public final String getSbpOperId() {
        return this.sbpOperId;
    }

    public final String getSbpCorrId() {
        return this.sbpCorrId;
    }

    public final String getSbpMerchantId() {
        return this.sbpMerchantId;
    }

    /**
     * Preferred by getTitle; getMerchantName returns the same text.
     */
    public final String getSbpMerchantName() {
        return this.sbpMerchantName;
    }

    /**
     * May be null. Use resolveDetails or mapState when a fallback built from other data is wanted.
     */
    public final Details getDetails() {
        return this.details;
    }

    /**
     * The details shown with the operation once its account is known: the bank's own details of the
     * operation, or, when it sent none, details naming the account by its description (accountDetails;
     * none when that is blank too).
     */
    public final Details resolveDetails(String accountDetails) {
        // When accountDetails is null, empty or only whitespace, this returns the stored value,
        // which may itself be null. Example: with no stored details and accountDetails " Main
        // account ", the result is a new Details whose name is " Main account " (untrimmed,
        // because trim is only used for the test) and whose other fields are all null. A new
        // instance is built on every such call.
        if (this.details != null || accountDetails == null || accountDetails.trim().isEmpty()) {
            return this.details;
        }
        // Only the name slot is filled. The account text is not split into number or bank parts.
        return new Details(accountDetails, null, null, null, null, null, null);
    }

    /**
     * The operation's state as the bank sent it. The statement line has no field of its own for it;
     * the bank's reserve field ("reserveField") carries it, "0" marking an operation carried out.
     */
    public final String getState() {
        // Returns the raw text. Nothing maps it to a status value here, so callers compare the
        // string themselves.
        return this.reservedField;
    }

    /**
     * The details shown with a fast-payments operation: the bank's own details of the operation, or,
     * when it sent none and the operation was carried out (completed), the counterpart's details from
     * the statement line (none when the counterpart has no name).
     */
    public final Details mapState(boolean completed) {
        // Any one of four conditions returns the stored value unchanged: details already present,
        // completed false, counterpartName null, or counterpartName blank. Only a completed
        // operation with no details and a named counterpart gets a fresh Details.
        if (this.details != null || !completed || this.counterpartName == null || this.counterpartName.trim().isEmpty()) {
            return this.details;
        }
        // Copies the counterpart's name, INN, KPP, account, bank name and BIC into the matching
        // slots, with the BIC landing in bankCode. The address stays null because the statement
        // line has no counterpart address field.
        return new Details(this.counterpartName, this.counterpartINN, this.counterpartKPP, this.counterpartAccount, this.counterpartBankName, this.counterpartBankBIC, null);
    }

    /** The same as getPaymentAmount. */
    public final String getAmount() {
        // Returns the same reference as getPaymentAmount. The aliases below only expose fields
        // under the names other screens expect, and none of them converts or formats the value.
        return this.paymentAmount;
    }

    /** The same as getPaymentAmount. */
    public final String getOperationAmount() {
        return this.paymentAmount;
    }

    /** The same as getClientAccountCurrency. */
    public final String getCurrency() {
        return this.clientAccountCurrency;
    }

    /** The same as getOperationComment. */
    public final String getComment() {
        return this.operationComment;
    }

    /** The same as getOperationReference. */
    public final String getReference() {
        return this.operationReference;
    }

    /** The same as getOperationDate. */
    public final String getDate() {
        return this.operationDate;
    }

    /** The same as getOperationDate. */
    public final String getOperDate() {
        return this.operationDate;
    }

    /** The same as getOperationHash. */
    public final String getOperHash() {
        return this.operationHash;
    }

    /** The same as getCodePurpose. */
    public final String getPurposeCode() {
        return this.codePurpose;
    }

    /** The same as getClientAccountNumber. */
    public final String getAccountNumber() {
        return this.clientAccountNumber;
    }

    /** The same as getClientAccountNumber. */
    public final String getOperationAccount() {
        return this.clientAccountNumber;
    }

    /** The same as getOperationUniqueId. */
    public final String getOperationUid() {
        return this.operationUniqueId;
    }

    /** The same as getSbpMerchantId. */
    public final String getMerchantId() {
        return this.sbpMerchantId;
    }

    /** The same as getSbpMerchantName. */
    public final String getMerchantName() {
        return this.sbpMerchantName;
    }

    /** The same as getOperationCode. */
    public final String getTypeCode() {
        return this.operationCode;
    }

    /** The same as getCounterpartName. */
    public final String getSenderName() {
        // getSenderName and getRecipient both return counterpartName, so the same text appears
        // whichever way the money went. getSenderAccount and getRecipientAccount likewise share
        // counterpartAccount.
        return this.counterpartName;
    }

    /** The same as getCounterpartAccount. */
    public final String getSenderAccount() {
        return this.counterpartAccount;
    }

    /** The same as getCounterpartBankName. */
    public final String getSenderBank() {
        return this.counterpartBankName;
    }

    /** The same as getCounterpartINN. */
    public final String getSenderInn() {
        return this.counterpartINN;
    }

    /** The same as getCounterpartName. */
    public final String getRecipient() {
        return this.counterpartName;
    }

    /** The same as getCounterpartAccount. */
    public final String getRecipientAccount() {
        return this.counterpartAccount;
    }

    /** The counterpart's id for the indicator and company-name lookups: its INN. */
    public final String getCounterpartyId() {
        return this.counterpartINN;
    }

    /** The same as getSbpOperId: the operation's id in the fast payments system. */
    public final String getSbpRefId() {
        return this.sbpOperId;
    }

    /** Whether the operation went through the fast payments system: it carries an SBP operation id. */
    public final Boolean isSbp() {
        // An empty string counts as absent, but a whitespace-only one does not, because length is
        // checked without trimming. The result is never null despite the boxed return type.
        return Boolean.valueOf(this.sbpOperId != null && this.sbpOperId.length() > 0);
    }

    /**
     * Whether money came in: the credit sum is given and is not zero. Null when neither sum is
     * given.
     */
    public final Boolean getIncoming() {
        // Credit is checked first, so a line with both sums non-zero reports incoming. Examples:
        // credit "0,00" with debit "150.00" gives false; credit "100" gives true; both null or
        // both zero gives null.
        if (isNonZero(this.operationSumCurrencyCredit)) {
            return Boolean.TRUE;
        }
        if (isNonZero(this.operationSumCurrencyDebit)) {
            return Boolean.FALSE;
        }
        // Reached whenever neither sum counts as non-zero, which includes both sums being "0" as
        // well as both missing.
        return null;
    }

    /**
     * Null, empty and blank text count as zero. Otherwise a comma decimal separator in the trimmed
     * text becomes a dot, so "0,00" parses as 0.00 and gives false, while "-12,5" gives true.
     */
    private static boolean isNonZero(String sum) {
        if (sum == null || sum.trim().length() == 0) {
            return false;
        }
        try {
            // signum ignores scale, so "0", "0.0" and "-0.00" all count as zero.
            return new java.math.BigDecimal(sum.trim().replace(',', '.')).signum() != 0;
        } catch (NumberFormatException e) {
            // Text that does not parse as a number, such as "1 000,00" with a space as thousands
            // separator, is counted as non-zero rather than rejected. A garbled credit sum
            // therefore makes getIncoming return true.
            return true;
        }
    }

    /** The operation's title: the SBP merchant's name when there is one, else the counterpart's name. */
    public final String getTitle() {
        // An empty merchant name falls back to the counterpart name, but a whitespace-only one is
        // used as it is. The result is null when the merchant name is missing and counterpartName
        // is null.
        return (this.sbpMerchantName != null && this.sbpMerchantName.length() > 0) ? this.sbpMerchantName : this.counterpartName;
    }

    /** Whether the payment was urgent: its payment type (field 5 of a payment order) reads "срочно". */
    public final Boolean isUrgent() {
        // Surrounding spaces and letter case are ignored, so " СРОЧНО " matches. Any other
        // non-null text gives false, and null stays null so callers can tell a missing type from a
        // non-urgent one.
        return this.paymentType == null ? null : Boolean.valueOf("срочно".equalsIgnoreCase(this.paymentType.trim()));
    }

    /** The same as getPaymentAmount (the SBP refund reads the operation's sum under this name). */
    public final String getCashSum() {
        return this.paymentAmount;
    }

    /** The same as getSbpCorrNumber: the SBP payer's number (the other party of an SBP operation). */
    public final String getSbpPayerNumber() {
        return this.sbpCorrNumber;
    }

    /** The same as getCounterpartBankName: the SBP payer's bank. */
    public final String getPayerBankSbpNameRu() {
        return this.counterpartBankName;
    }

    /** The same as getOperationDate: the operation's time as the bank sent it. */
    public final String getOperTime() {
        return this.operationDate;
    }

    /**
     * Builds a new instance through the constructor, so the same operationHash check applies. The
     * new object shares references with the arguments rather than cloning them.
     */
    public final OperationModel copy(ChargeFieldsModel chargeFields, String clientAccountNumber, String accountCategory, String clientAccountCurrency, String paymentAmount, String operationDate, String operationType, String valueDate, String inBankDate, String writeOffDate, String operationCode, String documentNumber, String documentDate, String counterpartINN, String counterpartKPP, String counterpartName, String counterpartAccount, String counterpartBankBIC, String counterpartBankAccount, String counterpartBankName, String operationSumCurrencyDebit, String operationSumCurrencyCredit, String operationSumRubCredit, String operationComment, String operationId, String reservedField, String clientInn, String clientKPP, String clientName, String clientAccount, String clientBankBIC, String clientBankAccount, String clientBankName, String operationHash, String operationArticleCode, String paymentOrder, String paymentConditionType, String chargeReason, String attachmentId, String partialPaymentNumber, String paymentType, String paymentDocCipher, String paymentDocNumber, String paymentDocDate, String paymentRestSum, String engPaymentReason, String engCourse, String primaryDocSum, String primaryDocCurrency, String operationReference, String mainRestDebt, String rfBudgetUniquePaymentId, String codePurpose, String operationPostRest, String operationUniqueId, String operationDateNullable, String paymentDocId, String sbpCorrNumber, String sbpCorrType, String sbpOperId, String sbpCorrId, String sbpMerchantId, String sbpMerchantName, Details details) {
        Intrinsics.checkNotNullParameter(operationHash, "operationHash");
        // Arguments follow the parameter order exactly. Swapping two adjacent String arguments
        // would still compile, so a mistake in the order shows up only as wrong values at run
        // time.
        return new OperationModel(chargeFields, clientAccountNumber, accountCategory, clientAccountCurrency, paymentAmount, operationDate, operationType, valueDate, inBankDate, writeOffDate, operationCode, documentNumber, documentDate, counterpartINN, counterpartKPP, counterpartName, counterpartAccount, counterpartBankBIC, counterpartBankAccount, counterpartBankName, operationSumCurrencyDebit, operationSumCurrencyCredit, operationSumRubCredit, operationComment, operationId, reservedField, clientInn, clientKPP, clientName, clientAccount, clientBankBIC, clientBankAccount, clientBankName, operationHash, operationArticleCode, paymentOrder, paymentConditionType, chargeReason, attachmentId, partialPaymentNumber, paymentType, paymentDocCipher, paymentDocNumber, paymentDocDate, paymentRestSum, engPaymentReason, engCourse, primaryDocSum, primaryDocCurrency, operationReference, mainRestDebt, rfBudgetUniquePaymentId, codePurpose, operationPostRest, operationUniqueId, operationDateNullable, paymentDocId, sbpCorrNumber, sbpCorrType, sbpOperId, sbpCorrId, sbpMerchantId, sbpMerchantName, details);
    }

    /** copy with defaults: a set bit i of mask (fields 0-31) or mask2 (fields 32-63) keeps field i of receiver. */
    public static /* synthetic */ OperationModel copy$default(OperationModel receiver, ChargeFieldsModel chargeFields, String clientAccountNumber, String accountCategory, String clientAccountCurrency, String paymentAmount, String operationDate, String operationType, String valueDate, String inBankDate, String writeOffDate, String operationCode, String documentNumber, String documentDate, String counterpartINN, String counterpartKPP, String counterpartName, String counterpartAccount, String counterpartBankBIC, String counterpartBankAccount, String counterpartBankName, String operationSumCurrencyDebit, String operationSumCurrencyCredit, String operationSumRubCredit, String operationComment, String operationId, String reservedField, String clientInn, String clientKPP, String clientName, String clientAccount, String clientBankBIC, String clientBankAccount, String clientBankName, String operationHash, String operationArticleCode, String paymentOrder, String paymentConditionType, String chargeReason, String attachmentId, String partialPaymentNumber, String paymentType, String paymentDocCipher, String paymentDocNumber, String paymentDocDate, String paymentRestSum, String engPaymentReason, String engCourse, String primaryDocSum, String primaryDocCurrency, String operationReference, String mainRestDebt, String rfBudgetUniquePaymentId, String codePurpose, String operationPostRest, String operationUniqueId, String operationDateNullable, String paymentDocId, String sbpCorrNumber, String sbpCorrType, String sbpOperId, String sbpCorrId, String sbpMerchantId, String sbpMerchantName, Details details, int mask, int mask2, Object marker) {
        // Bits 0 to 31 of mask select among the first 32 fields, and a clear bit means the
        // argument is used even when it is null. Example: mask = 16 | 32 = 48 keeps paymentAmount
        // (bit 4) and operationDate (bit 5) from receiver and takes every other field from the
        // arguments.
        if ((mask & 1) != 0) {
            chargeFields = receiver.chargeFields;
        }
        if ((mask & 2) != 0) {
            clientAccountNumber = receiver.clientAccountNumber;
        }
        if ((mask & 4) != 0) {
            accountCategory = receiver.accountCategory;
        }
        if ((mask & 8) != 0) {
            clientAccountCurrency = receiver.clientAccountCurrency;
        }
        if ((mask & 16) != 0) {
            paymentAmount = receiver.paymentAmount;
        }
        if ((mask & 32) != 0) {
            operationDate = receiver.operationDate;
        }
        if ((mask & 64) != 0) {
            operationType = receiver.operationType;
        }
        if ((mask & 128) != 0) {
            valueDate = receiver.valueDate;
        }
        if ((mask & 256) != 0) {
            inBankDate = receiver.inBankDate;
        }
        if ((mask & 512) != 0) {
            writeOffDate = receiver.writeOffDate;
        }
        if ((mask & 1024) != 0) {
            operationCode = receiver.operationCode;
        }
        if ((mask & 2048) != 0) {
            documentNumber = receiver.documentNumber;
        }
        if ((mask & 4096) != 0) {
            documentDate = receiver.documentDate;
        }
        if ((mask & 8192) != 0) {
            counterpartINN = receiver.counterpartINN;
        }
        if ((mask & 16384) != 0) {
            counterpartKPP = receiver.counterpartKPP;
        }
        if ((mask & 32768) != 0) {
            counterpartName = receiver.counterpartName;
        }
        if ((mask & 65536) != 0) {
            counterpartAccount = receiver.counterpartAccount;
        }
        if ((mask & 131072) != 0) {
            counterpartBankBIC = receiver.counterpartBankBIC;
        }
        if ((mask & 262144) != 0) {
            counterpartBankAccount = receiver.counterpartBankAccount;
        }
        if ((mask & 524288) != 0) {
            counterpartBankName = receiver.counterpartBankName;
        }
        if ((mask & 1048576) != 0) {
            operationSumCurrencyDebit = receiver.operationSumCurrencyDebit;
        }
        if ((mask & 2097152) != 0) {
            operationSumCurrencyCredit = receiver.operationSumCurrencyCredit;
        }
        if ((mask & 4194304) != 0) {
            operationSumRubCredit = receiver.operationSumRubCredit;
        }
        if ((mask & 8388608) != 0) {
            operationComment = receiver.operationComment;
        }
        if ((mask & 16777216) != 0) {
            operationId = receiver.operationId;
        }
        if ((mask & 33554432) != 0) {
            // Bit 25 (33554432) keeps reservedField, the value that getState returns.
            reservedField = receiver.reservedField;
        }
        if ((mask & 67108864) != 0) {
            clientInn = receiver.clientInn;
        }
        if ((mask & 134217728) != 0) {
            clientKPP = receiver.clientKPP;
        }
        if ((mask & 268435456) != 0) {
            clientName = receiver.clientName;
        }
        if ((mask & 536870912) != 0) {
            clientAccount = receiver.clientAccount;
        }
        if ((mask & 1073741824) != 0) {
            clientBankBIC = receiver.clientBankBIC;
        }
        // Integer.MIN_VALUE is bit 31 alone, so it selects the 32nd field, clientBankAccount. A
        // mask of -1 sets every bit and keeps fields 0 to 31 from receiver.
        if ((mask & Integer.MIN_VALUE) != 0) {
            clientBankAccount = receiver.clientBankAccount;
        }
        // mask2 starts again at bit 0 with field 32, clientBankName; here a field's number is 32
        // plus its bit position.
        if ((mask2 & 1) != 0) {
            clientBankName = receiver.clientBankName;
        }
        // Bit 1 of mask2 (value 2) keeps operationHash. If that bit is clear and the argument is
        // null, the copy call below fails its null check.
        if ((mask2 & 2) != 0) {
            operationHash = receiver.operationHash;
        }
        if ((mask2 & 4) != 0) {
            operationArticleCode = receiver.operationArticleCode;
        }
        if ((mask2 & 8) != 0) {
            paymentOrder = receiver.paymentOrder;
        }
        if ((mask2 & 16) != 0) {
            paymentConditionType = receiver.paymentConditionType;
        }
        if ((mask2 & 32) != 0) {
            chargeReason = receiver.chargeReason;
        }
        if ((mask2 & 64) != 0) {
            attachmentId = receiver.attachmentId;
        }
        if ((mask2 & 128) != 0) {
            partialPaymentNumber = receiver.partialPaymentNumber;
        }
        if ((mask2 & 256) != 0) {
            paymentType = receiver.paymentType;
        }
        if ((mask2 & 512) != 0) {
            paymentDocCipher = receiver.paymentDocCipher;
        }
        if ((mask2 & 1024) != 0) {
            paymentDocNumber = receiver.paymentDocNumber;
        }
        if ((mask2 & 2048) != 0) {
            paymentDocDate = receiver.paymentDocDate;
        }
        if ((mask2 & 4096) != 0) {
            paymentRestSum = receiver.paymentRestSum;
        }
        if ((mask2 & 8192) != 0) {
            engPaymentReason = receiver.engPaymentReason;
        }
        if ((mask2 & 16384) != 0) {
            engCourse = receiver.engCourse;
        }
        if ((mask2 & 32768) != 0) {
            primaryDocSum = receiver.primaryDocSum;
        }
        if ((mask2 & 65536) != 0) {
            primaryDocCurrency = receiver.primaryDocCurrency;
        }
        if ((mask2 & 131072) != 0) {
            operationReference = receiver.operationReference;
        }
        if ((mask2 & 262144) != 0) {
            mainRestDebt = receiver.mainRestDebt;
        }
        if ((mask2 & 524288) != 0) {
            rfBudgetUniquePaymentId = receiver.rfBudgetUniquePaymentId;
        }
        if ((mask2 & 1048576) != 0) {
            codePurpose = receiver.codePurpose;
        }
        if ((mask2 & 2097152) != 0) {
            operationPostRest = receiver.operationPostRest;
        }
        if ((mask2 & 4194304) != 0) {
            operationUniqueId = receiver.operationUniqueId;
        }
        if ((mask2 & 8388608) != 0) {
            operationDateNullable = receiver.operationDateNullable;
        }
        if ((mask2 & 16777216) != 0) {
            paymentDocId = receiver.paymentDocId;
        }
        if ((mask2 & 33554432) != 0) {
            sbpCorrNumber = receiver.sbpCorrNumber;
        }
        if ((mask2 & 67108864) != 0) {
            sbpCorrType = receiver.sbpCorrType;
        }
        // Bit 27 (134217728) is field 59, sbpOperId, the field that decides isSbp for the copy.
        if ((mask2 & 134217728) != 0) {
            sbpOperId = receiver.sbpOperId;
        }
        if ((mask2 & 268435456) != 0) {
            sbpCorrId = receiver.sbpCorrId;
        }
        if ((mask2 & 536870912) != 0) {
            sbpMerchantId = receiver.sbpMerchantId;
        }
        if ((mask2 & 1073741824) != 0) {
            sbpMerchantName = receiver.sbpMerchantName;
        }
        // Bit 31 of mask2 selects field 63, details, the last constructor argument.
        if ((mask2 & Integer.MIN_VALUE) != 0) {
            details = receiver.details;
        }
        // Every argument is resolved by this point, so a single copy call builds the result.
        // marker is not read.
        return receiver.copy(chargeFields, clientAccountNumber, accountCategory, clientAccountCurrency, paymentAmount, operationDate, operationType, valueDate, inBankDate, writeOffDate, operationCode, documentNumber, documentDate, counterpartINN, counterpartKPP, counterpartName, counterpartAccount, counterpartBankBIC, counterpartBankAccount, counterpartBankName, operationSumCurrencyDebit, operationSumCurrencyCredit, operationSumRubCredit, operationComment, operationId, reservedField, clientInn, clientKPP, clientName, clientAccount, clientBankBIC, clientBankAccount, clientBankName, operationHash, operationArticleCode, paymentOrder, paymentConditionType, chargeReason, attachmentId, partialPaymentNumber, paymentType, paymentDocCipher, paymentDocNumber, paymentDocDate, paymentRestSum, engPaymentReason, engCourse, primaryDocSum, primaryDocCurrency, operationReference, mainRestDebt, rfBudgetUniquePaymentId, codePurpose, operationPostRest, operationUniqueId, operationDateNullable, paymentDocId, sbpCorrNumber, sbpCorrType, sbpOperId, sbpCorrId, sbpMerchantId, sbpMerchantName, details);
    }

    @Override
    public int describeContents() {
        // 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A 0 flag on its own stands for null. A 1 flag is followed by the nested model's own
        // strings.
        if (this.chargeFields == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.chargeFields.writeToParcel(dest, flags);
        }
        // writeString accepts null and readString returns it as null, so the optional text fields
        // need no flags.
        dest.writeString(this.clientAccountNumber);
        dest.writeString(this.accountCategory);
        dest.writeString(this.clientAccountCurrency);
        dest.writeString(this.paymentAmount);
        dest.writeString(this.operationDate);
        dest.writeString(this.operationType);
        dest.writeString(this.valueDate);
        dest.writeString(this.inBankDate);
        dest.writeString(this.writeOffDate);
        dest.writeString(this.operationCode);
        dest.writeString(this.documentNumber);
        dest.writeString(this.documentDate);
        dest.writeString(this.counterpartINN);
        dest.writeString(this.counterpartKPP);
        dest.writeString(this.counterpartName);
        dest.writeString(this.counterpartAccount);
        dest.writeString(this.counterpartBankBIC);
        dest.writeString(this.counterpartBankAccount);
        dest.writeString(this.counterpartBankName);
        dest.writeString(this.operationSumCurrencyDebit);
        dest.writeString(this.operationSumCurrencyCredit);
        dest.writeString(this.operationSumRubCredit);
        dest.writeString(this.operationComment);
        dest.writeString(this.operationId);
        dest.writeString(this.reservedField);
        dest.writeString(this.clientInn);
        dest.writeString(this.clientKPP);
        dest.writeString(this.clientName);
        dest.writeString(this.clientAccount);
        dest.writeString(this.clientBankBIC);
        dest.writeString(this.clientBankAccount);
        dest.writeString(this.clientBankName);
        dest.writeString(this.operationHash);
        dest.writeString(this.operationArticleCode);
        dest.writeString(this.paymentOrder);
        dest.writeString(this.paymentConditionType);
        dest.writeString(this.chargeReason);
        dest.writeString(this.attachmentId);
        dest.writeString(this.partialPaymentNumber);
        dest.writeString(this.paymentType);
        dest.writeString(this.paymentDocCipher);
        dest.writeString(this.paymentDocNumber);
        dest.writeString(this.paymentDocDate);
        dest.writeString(this.paymentRestSum);
        dest.writeString(this.engPaymentReason);
        dest.writeString(this.engCourse);
        dest.writeString(this.primaryDocSum);
        dest.writeString(this.primaryDocCurrency);
        dest.writeString(this.operationReference);
        dest.writeString(this.mainRestDebt);
        dest.writeString(this.rfBudgetUniquePaymentId);
        dest.writeString(this.codePurpose);
        dest.writeString(this.operationPostRest);
        dest.writeString(this.operationUniqueId);
        dest.writeString(this.operationDateNullable);
        dest.writeString(this.paymentDocId);
        dest.writeString(this.sbpCorrNumber);
        dest.writeString(this.sbpCorrType);
        dest.writeString(this.sbpOperId);
        dest.writeString(this.sbpCorrId);
        dest.writeString(this.sbpMerchantId);
        dest.writeString(this.sbpMerchantName);
        // Details gets the same flag treatment as chargeFields and is the last entry in the
        // parcel.
        if (this.details == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.details.writeToParcel(dest, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips the 64 field comparisons when an object is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(other instanceof OperationModel)) {
            return false;
        }
        OperationModel that = (OperationModel) other;
        // Every field takes part, including the nested chargeFields and details, which compare by
        // their own field-wise equals. Two lines that differ only in operationDateNullable are
        // therefore unequal.
        return Intrinsics.areEqual(this.chargeFields, that.chargeFields)
                && Intrinsics.areEqual(this.clientAccountNumber, that.clientAccountNumber)
                && Intrinsics.areEqual(this.accountCategory, that.accountCategory)
                && Intrinsics.areEqual(this.clientAccountCurrency, that.clientAccountCurrency)
                && Intrinsics.areEqual(this.paymentAmount, that.paymentAmount)
                && Intrinsics.areEqual(this.operationDate, that.operationDate)
                && Intrinsics.areEqual(this.operationType, that.operationType)
                && Intrinsics.areEqual(this.valueDate, that.valueDate)
                && Intrinsics.areEqual(this.inBankDate, that.inBankDate)
                && Intrinsics.areEqual(this.writeOffDate, that.writeOffDate)
                && Intrinsics.areEqual(this.operationCode, that.operationCode)
                && Intrinsics.areEqual(this.documentNumber, that.documentNumber)
                && Intrinsics.areEqual(this.documentDate, that.documentDate)
                && Intrinsics.areEqual(this.counterpartINN, that.counterpartINN)
                && Intrinsics.areEqual(this.counterpartKPP, that.counterpartKPP)
                && Intrinsics.areEqual(this.counterpartName, that.counterpartName)
                && Intrinsics.areEqual(this.counterpartAccount, that.counterpartAccount)
                && Intrinsics.areEqual(this.counterpartBankBIC, that.counterpartBankBIC)
                && Intrinsics.areEqual(this.counterpartBankAccount, that.counterpartBankAccount)
                && Intrinsics.areEqual(this.counterpartBankName, that.counterpartBankName)
                && Intrinsics.areEqual(this.operationSumCurrencyDebit, that.operationSumCurrencyDebit)
                && Intrinsics.areEqual(this.operationSumCurrencyCredit, that.operationSumCurrencyCredit)
                && Intrinsics.areEqual(this.operationSumRubCredit, that.operationSumRubCredit)
                && Intrinsics.areEqual(this.operationComment, that.operationComment)
                && Intrinsics.areEqual(this.operationId, that.operationId)
                && Intrinsics.areEqual(this.reservedField, that.reservedField)
                && Intrinsics.areEqual(this.clientInn, that.clientInn)
                && Intrinsics.areEqual(this.clientKPP, that.clientKPP)
                && Intrinsics.areEqual(this.clientName, that.clientName)
                && Intrinsics.areEqual(this.clientAccount, that.clientAccount)
                && Intrinsics.areEqual(this.clientBankBIC, that.clientBankBIC)
                && Intrinsics.areEqual(this.clientBankAccount, that.clientBankAccount)
                && Intrinsics.areEqual(this.clientBankName, that.clientBankName)
                && Intrinsics.areEqual(this.operationHash, that.operationHash)
                && Intrinsics.areEqual(this.operationArticleCode, that.operationArticleCode)
                && Intrinsics.areEqual(this.paymentOrder, that.paymentOrder)
                && Intrinsics.areEqual(this.paymentConditionType, that.paymentConditionType)
                && Intrinsics.areEqual(this.chargeReason, that.chargeReason)
                && Intrinsics.areEqual(this.attachmentId, that.attachmentId)
                && Intrinsics.areEqual(this.partialPaymentNumber, that.partialPaymentNumber)
                && Intrinsics.areEqual(this.paymentType, that.paymentType)
                && Intrinsics.areEqual(this.paymentDocCipher, that.paymentDocCipher)
                && Intrinsics.areEqual(this.paymentDocNumber, that.paymentDocNumber)
                && Intrinsics.areEqual(this.paymentDocDate, that.paymentDocDate)
                && Intrinsics.areEqual(this.paymentRestSum, that.paymentRestSum)
                && Intrinsics.areEqual(this.engPaymentReason, that.engPaymentReason)
                && Intrinsics.areEqual(this.engCourse, that.engCourse)
                && Intrinsics.areEqual(this.primaryDocSum, that.primaryDocSum)
                && Intrinsics.areEqual(this.primaryDocCurrency, that.primaryDocCurrency)
                && Intrinsics.areEqual(this.operationReference, that.operationReference)
                && Intrinsics.areEqual(this.mainRestDebt, that.mainRestDebt)
                && Intrinsics.areEqual(this.rfBudgetUniquePaymentId, that.rfBudgetUniquePaymentId)
                && Intrinsics.areEqual(this.codePurpose, that.codePurpose)
                && Intrinsics.areEqual(this.operationPostRest, that.operationPostRest)
                && Intrinsics.areEqual(this.operationUniqueId, that.operationUniqueId)
                && Intrinsics.areEqual(this.operationDateNullable, that.operationDateNullable)
                && Intrinsics.areEqual(this.paymentDocId, that.paymentDocId)
                && Intrinsics.areEqual(this.sbpCorrNumber, that.sbpCorrNumber)
                && Intrinsics.areEqual(this.sbpCorrType, that.sbpCorrType)
                && Intrinsics.areEqual(this.sbpOperId, that.sbpOperId)
                && Intrinsics.areEqual(this.sbpCorrId, that.sbpCorrId)
                && Intrinsics.areEqual(this.sbpMerchantId, that.sbpMerchantId)
                && Intrinsics.areEqual(this.sbpMerchantName, that.sbpMerchantName)
                && Intrinsics.areEqual(this.details, that.details);
    }

    @Override
    public int hashCode() {
        // Starting from 0 and multiplying it by 31 gives the same value as seeding with
        // chargeFields' hash, and null fields add 0. Any field added to equals must be added here
        // too, or equal models could hash differently.
        int result = 0;
        result = (result * 31) + (this.chargeFields == null ? 0 : this.chargeFields.hashCode());
        result = (result * 31) + (this.clientAccountNumber == null ? 0 : this.clientAccountNumber.hashCode());
        result = (result * 31) + (this.accountCategory == null ? 0 : this.accountCategory.hashCode());
        result = (result * 31) + (this.clientAccountCurrency == null ? 0 : this.clientAccountCurrency.hashCode());
        result = (result * 31) + (this.paymentAmount == null ? 0 : this.paymentAmount.hashCode());
        result = (result * 31) + (this.operationDate == null ? 0 : this.operationDate.hashCode());
        result = (result * 31) + (this.operationType == null ? 0 : this.operationType.hashCode());
        result = (result * 31) + (this.valueDate == null ? 0 : this.valueDate.hashCode());
        result = (result * 31) + (this.inBankDate == null ? 0 : this.inBankDate.hashCode());
        result = (result * 31) + (this.writeOffDate == null ? 0 : this.writeOffDate.hashCode());
        result = (result * 31) + (this.operationCode == null ? 0 : this.operationCode.hashCode());
        result = (result * 31) + (this.documentNumber == null ? 0 : this.documentNumber.hashCode());
        result = (result * 31) + (this.documentDate == null ? 0 : this.documentDate.hashCode());
        result = (result * 31) + (this.counterpartINN == null ? 0 : this.counterpartINN.hashCode());
        result = (result * 31) + (this.counterpartKPP == null ? 0 : this.counterpartKPP.hashCode());
        result = (result * 31) + (this.counterpartName == null ? 0 : this.counterpartName.hashCode());
        result = (result * 31) + (this.counterpartAccount == null ? 0 : this.counterpartAccount.hashCode());
        result = (result * 31) + (this.counterpartBankBIC == null ? 0 : this.counterpartBankBIC.hashCode());
        result = (result * 31) + (this.counterpartBankAccount == null ? 0 : this.counterpartBankAccount.hashCode());
        result = (result * 31) + (this.counterpartBankName == null ? 0 : this.counterpartBankName.hashCode());
        result = (result * 31) + (this.operationSumCurrencyDebit == null ? 0 : this.operationSumCurrencyDebit.hashCode());
        result = (result * 31) + (this.operationSumCurrencyCredit == null ? 0 : this.operationSumCurrencyCredit.hashCode());
        result = (result * 31) + (this.operationSumRubCredit == null ? 0 : this.operationSumRubCredit.hashCode());
        result = (result * 31) + (this.operationComment == null ? 0 : this.operationComment.hashCode());
        result = (result * 31) + (this.operationId == null ? 0 : this.operationId.hashCode());
        result = (result * 31) + (this.reservedField == null ? 0 : this.reservedField.hashCode());
        result = (result * 31) + (this.clientInn == null ? 0 : this.clientInn.hashCode());
        result = (result * 31) + (this.clientKPP == null ? 0 : this.clientKPP.hashCode());
        result = (result * 31) + (this.clientName == null ? 0 : this.clientName.hashCode());
        result = (result * 31) + (this.clientAccount == null ? 0 : this.clientAccount.hashCode());
        result = (result * 31) + (this.clientBankBIC == null ? 0 : this.clientBankBIC.hashCode());
        result = (result * 31) + (this.clientBankAccount == null ? 0 : this.clientBankAccount.hashCode());
        result = (result * 31) + (this.clientBankName == null ? 0 : this.clientBankName.hashCode());
        result = (result * 31) + (this.operationHash == null ? 0 : this.operationHash.hashCode());
        result = (result * 31) + (this.operationArticleCode == null ? 0 : this.operationArticleCode.hashCode());
        result = (result * 31) + (this.paymentOrder == null ? 0 : this.paymentOrder.hashCode());
        result = (result * 31) + (this.paymentConditionType == null ? 0 : this.paymentConditionType.hashCode());
        result = (result * 31) + (this.chargeReason == null ? 0 : this.chargeReason.hashCode());
        result = (result * 31) + (this.attachmentId == null ? 0 : this.attachmentId.hashCode());
        result = (result * 31) + (this.partialPaymentNumber == null ? 0 : this.partialPaymentNumber.hashCode());
        result = (result * 31) + (this.paymentType == null ? 0 : this.paymentType.hashCode());
        result = (result * 31) + (this.paymentDocCipher == null ? 0 : this.paymentDocCipher.hashCode());
        result = (result * 31) + (this.paymentDocNumber == null ? 0 : this.paymentDocNumber.hashCode());
        result = (result * 31) + (this.paymentDocDate == null ? 0 : this.paymentDocDate.hashCode());
        result = (result * 31) + (this.paymentRestSum == null ? 0 : this.paymentRestSum.hashCode());
        result = (result * 31) + (this.engPaymentReason == null ? 0 : this.engPaymentReason.hashCode());
        result = (result * 31) + (this.engCourse == null ? 0 : this.engCourse.hashCode());
        result = (result * 31) + (this.primaryDocSum == null ? 0 : this.primaryDocSum.hashCode());
        result = (result * 31) + (this.primaryDocCurrency == null ? 0 : this.primaryDocCurrency.hashCode());
        result = (result * 31) + (this.operationReference == null ? 0 : this.operationReference.hashCode());
        result = (result * 31) + (this.mainRestDebt == null ? 0 : this.mainRestDebt.hashCode());
        result = (result * 31) + (this.rfBudgetUniquePaymentId == null ? 0 : this.rfBudgetUniquePaymentId.hashCode());
        result = (result * 31) + (this.codePurpose == null ? 0 : this.codePurpose.hashCode());
        result = (result * 31) + (this.operationPostRest == null ? 0 : this.operationPostRest.hashCode());
        result = (result * 31) + (this.operationUniqueId == null ? 0 : this.operationUniqueId.hashCode());
        result = (result * 31) + (this.operationDateNullable == null ? 0 : this.operationDateNullable.hashCode());
        result = (result * 31) + (this.paymentDocId == null ? 0 : this.paymentDocId.hashCode());
        result = (result * 31) + (this.sbpCorrNumber == null ? 0 : this.sbpCorrNumber.hashCode());
        result = (result * 31) + (this.sbpCorrType == null ? 0 : this.sbpCorrType.hashCode());
        result = (result * 31) + (this.sbpOperId == null ? 0 : this.sbpOperId.hashCode());
        result = (result * 31) + (this.sbpCorrId == null ? 0 : this.sbpCorrId.hashCode());
        result = (result * 31) + (this.sbpMerchantId == null ? 0 : this.sbpMerchantId.hashCode());
        result = (result * 31) + (this.sbpMerchantName == null ? 0 : this.sbpMerchantName.hashCode());
        result = (result * 31) + (this.details == null ? 0 : this.details.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name in constructor order, with nulls printed as "null". The text
        // includes account numbers, INNs and names in full.
        return "OperationModel("
                + "chargeFields=" + this.chargeFields
                + ", clientAccountNumber=" + this.clientAccountNumber
                + ", accountCategory=" + this.accountCategory
                + ", clientAccountCurrency=" + this.clientAccountCurrency
                + ", paymentAmount=" + this.paymentAmount
                + ", operationDate=" + this.operationDate
                + ", operationType=" + this.operationType
                + ", valueDate=" + this.valueDate
                + ", inBankDate=" + this.inBankDate
                + ", writeOffDate=" + this.writeOffDate
                + ", operationCode=" + this.operationCode
                + ", documentNumber=" + this.documentNumber
                + ", documentDate=" + this.documentDate
                + ", counterpartINN=" + this.counterpartINN
                + ", counterpartKPP=" + this.counterpartKPP
                + ", counterpartName=" + this.counterpartName
                + ", counterpartAccount=" + this.counterpartAccount
                + ", counterpartBankBIC=" + this.counterpartBankBIC
                + ", counterpartBankAccount=" + this.counterpartBankAccount
                + ", counterpartBankName=" + this.counterpartBankName
                + ", operationSumCurrencyDebit=" + this.operationSumCurrencyDebit
                + ", operationSumCurrencyCredit=" + this.operationSumCurrencyCredit
                + ", operationSumRubCredit=" + this.operationSumRubCredit
                + ", operationComment=" + this.operationComment
                + ", operationId=" + this.operationId
                + ", reservedField=" + this.reservedField
                + ", clientInn=" + this.clientInn
                + ", clientKPP=" + this.clientKPP
                + ", clientName=" + this.clientName
                + ", clientAccount=" + this.clientAccount
                + ", clientBankBIC=" + this.clientBankBIC
                + ", clientBankAccount=" + this.clientBankAccount
                + ", clientBankName=" + this.clientBankName
                + ", operationHash=" + this.operationHash
                + ", operationArticleCode=" + this.operationArticleCode
                + ", paymentOrder=" + this.paymentOrder
                + ", paymentConditionType=" + this.paymentConditionType
                + ", chargeReason=" + this.chargeReason
                + ", attachmentId=" + this.attachmentId
                + ", partialPaymentNumber=" + this.partialPaymentNumber
                + ", paymentType=" + this.paymentType
                + ", paymentDocCipher=" + this.paymentDocCipher
                + ", paymentDocNumber=" + this.paymentDocNumber
                + ", paymentDocDate=" + this.paymentDocDate
                + ", paymentRestSum=" + this.paymentRestSum
                + ", engPaymentReason=" + this.engPaymentReason
                + ", engCourse=" + this.engCourse
                + ", primaryDocSum=" + this.primaryDocSum
                + ", primaryDocCurrency=" + this.primaryDocCurrency
                + ", operationReference=" + this.operationReference
                + ", mainRestDebt=" + this.mainRestDebt
                + ", rfBudgetUniquePaymentId=" + this.rfBudgetUniquePaymentId
                + ", codePurpose=" + this.codePurpose
                + ", operationPostRest=" + this.operationPostRest
                + ", operationUniqueId=" + this.operationUniqueId
                + ", operationDateNullable=" + this.operationDateNullable
                + ", paymentDocId=" + this.paymentDocId
                + ", sbpCorrNumber=" + this.sbpCorrNumber
                + ", sbpCorrType=" + this.sbpCorrType
                + ", sbpOperId=" + this.sbpOperId
                + ", sbpCorrId=" + this.sbpCorrId
                + ", sbpMerchantId=" + this.sbpMerchantId
                + ", sbpMerchantName=" + this.sbpMerchantName
                + ", details=" + this.details + ")";
    }

    /** The tax (budget) payment fields of the operation. A Kotlin data class. */
    public static final class ChargeFieldsModel implements Parcelable {
        /**
         * Reads the eight strings in the order writeToParcel writes them. No flags are needed
         * because nulls round-trip through readString.
         */
        public static final Parcelable.Creator<ChargeFieldsModel> CREATOR = new Parcelable.Creator<ChargeFieldsModel>() {
            @Override
            public ChargeFieldsModel createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ChargeFieldsModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public ChargeFieldsModel[] newArray(int size) {
                return new ChargeFieldsModel[size];
            }
        };

        /**
         * All eight tax fields are optional text, and nothing validates or parses them.
         */
        private final String formerStatus;
        private final String kbk;
        private final String okato;
        private final String paymentReason;
        private final String customCode;
        private final String docNumber;
        private final String docDate;
        private final String docType;

        public ChargeFieldsModel(String formerStatus, String kbk, String okato, String paymentReason, String customCode, String docNumber, String docDate, String docType) {
            this.formerStatus = formerStatus;
            this.kbk = kbk;
            this.okato = okato;
            this.paymentReason = paymentReason;
            this.customCode = customCode;
            this.docNumber = docNumber;
            this.docDate = docDate;
            this.docType = docType;
        }

        public final String getFormerStatus() {
            return this.formerStatus;
        }

        public final String getKbk() {
            return this.kbk;
        }

        public final String getOkato() {
            return this.okato;
        }

        public final String getPaymentReason() {
            return this.paymentReason;
        }

        public final String getCustomCode() {
            return this.customCode;
        }

        public final String getDocNumber() {
            return this.docNumber;
        }

        public final String getDocDate() {
            return this.docDate;
        }

        public final String getDocType() {
            return this.docType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written inside an OperationModel parcel right after its 1 flag. The eight writes
            // here must match this CREATOR's eight reads, or the outer model's later fields will
            // be misread.
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.formerStatus);
            dest.writeString(this.kbk);
            dest.writeString(this.okato);
            dest.writeString(this.paymentReason);
            dest.writeString(this.customCode);
            dest.writeString(this.docNumber);
            dest.writeString(this.docDate);
            dest.writeString(this.docType);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChargeFieldsModel)) {
                return false;
            }
            ChargeFieldsModel that = (ChargeFieldsModel) other;
            // Field-wise, null-safe comparison of all eight values.
            return Intrinsics.areEqual(this.formerStatus, that.formerStatus)
                    && Intrinsics.areEqual(this.kbk, that.kbk)
                    && Intrinsics.areEqual(this.okato, that.okato)
                    && Intrinsics.areEqual(this.paymentReason, that.paymentReason)
                    && Intrinsics.areEqual(this.customCode, that.customCode)
                    && Intrinsics.areEqual(this.docNumber, that.docNumber)
                    && Intrinsics.areEqual(this.docDate, that.docDate)
                    && Intrinsics.areEqual(this.docType, that.docType);
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier scheme as the outer model, with null fields adding 0, so an
            // all-null instance hashes to 0.
            int result = 0;
            result = (result * 31) + (this.formerStatus == null ? 0 : this.formerStatus.hashCode());
            result = (result * 31) + (this.kbk == null ? 0 : this.kbk.hashCode());
            result = (result * 31) + (this.okato == null ? 0 : this.okato.hashCode());
            result = (result * 31) + (this.paymentReason == null ? 0 : this.paymentReason.hashCode());
            result = (result * 31) + (this.customCode == null ? 0 : this.customCode.hashCode());
            result = (result * 31) + (this.docNumber == null ? 0 : this.docNumber.hashCode());
            result = (result * 31) + (this.docDate == null ? 0 : this.docDate.hashCode());
            result = (result * 31) + (this.docType == null ? 0 : this.docType.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ChargeFieldsModel(" + "formerStatus=" + this.formerStatus + ", kbk=" + this.kbk + ", okato=" + this.okato + ", paymentReason=" + this.paymentReason + ", customCode=" + this.customCode + ", docNumber=" + this.docNumber + ", docDate=" + this.docDate + ", docType=" + this.docType + ")";
        }
    }

    /** The counterpart's requisites: name, INN, KPP, account, bank name, bank code (BIC) and address. A Kotlin data class. */
    public static final class Details implements Parcelable {
        /**
         * Reads seven strings in the order writeToParcel writes them, from name to address.
         */
        public static final Parcelable.Creator<Details> CREATOR = new Parcelable.Creator<Details>() {
            @Override
            public Details createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Details(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public Details[] newArray(int size) {
                return new Details[size];
            }
        };

        /**
         * All seven fields are optional. resolveDetails fills only name, and mapState fills every
         * field except address.
         */
        private final String name;
        private final String inn;
        private final String kpp;
        private final String account;
        private final String bankName;
        private final String bankCode;
        private final String address;

        /**
         * No checks here: any slot may be null, which is how the fallbacks in OperationModel leave
         * unknown parts empty.
         */
        public Details(String name, String inn, String kpp, String account, String bankName, String bankCode, String address) {
            this.name = name;
            this.inn = inn;
            this.kpp = kpp;
            this.account = account;
            this.bankName = bankName;
            this.bankCode = bankCode;
            this.address = address;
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

        public final String getAccount() {
            return this.account;
        }

        public final String getBankName() {
            return this.bankName;
        }

        /**
         * Holds the counterpart's BIC when this Details was built by mapState.
         */
        public final String getBankCode() {
            return this.bankCode;
        }

        public final String getAddress() {
            return this.address;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Runs inside the outer parcel after its 1 flag for details, which is the last value
            // of the outer parcel.
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.name);
            dest.writeString(this.inn);
            dest.writeString(this.kpp);
            dest.writeString(this.account);
            dest.writeString(this.bankName);
            dest.writeString(this.bankCode);
            dest.writeString(this.address);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Details)) {
                return false;
            }
            Details that = (Details) other;
            // A Details built by resolveDetails equals another only if all its other fields are
            // null too, so two fallbacks built from the same account text compare equal.
            return Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.inn, that.inn)
                    && Intrinsics.areEqual(this.kpp, that.kpp)
                    && Intrinsics.areEqual(this.account, that.account)
                    && Intrinsics.areEqual(this.bankName, that.bankName)
                    && Intrinsics.areEqual(this.bankCode, that.bankCode)
                    && Intrinsics.areEqual(this.address, that.address);
        }

        @Override
        public int hashCode() {
            // Every field contributes, as in equals, and an all-null Details hashes to 0.
            int result = 0;
            result = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
            result = (result * 31) + (this.inn == null ? 0 : this.inn.hashCode());
            result = (result * 31) + (this.kpp == null ? 0 : this.kpp.hashCode());
            result = (result * 31) + (this.account == null ? 0 : this.account.hashCode());
            result = (result * 31) + (this.bankName == null ? 0 : this.bankName.hashCode());
            result = (result * 31) + (this.bankCode == null ? 0 : this.bankCode.hashCode());
            result = (result * 31) + (this.address == null ? 0 : this.address.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Details(" + "name=" + this.name + ", inn=" + this.inn + ", kpp=" + this.kpp + ", account=" + this.account + ", bankName=" + this.bankName + ", bankCode=" + this.bankCode + ", address=" + this.address + ")";
        }
    }
}
