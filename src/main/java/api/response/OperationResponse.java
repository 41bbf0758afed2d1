/*
 * Holds one operation record as a flat set of text fields plus one nested ChargeFields group, most
 * of them tagged with the JSON key they correspond to. No method here assigns a field, so every
 * value is placed from outside the class, and a field that is never filled reads as null. The
 * getters hand out the stored values unchanged. equals, hashCode and toString each walk the
 * complete field set, with chargeFields handled first; the nested ChargeFields class repeats the
 * same three-method pattern for its own eight fields. Because every value is a String, comparison
 * and hashing work on the raw text, not on parsed amounts, dates or numbers.
 */
package api.response;

import json.JsonName;
import util.Equality;

/**
 * Declared final, so the instanceof test in equals can only match OperationResponse itself, which
 * keeps equals symmetric; the final modifiers on the getters add nothing while the class stays
 * final.
 */
public final class OperationResponse {
    @JsonName("account")
    private String clientAccountNumber;

    private String accountCategory;

    @JsonName("currency")
    private String clientAccountCurrency;

    /**
     * Amounts are kept as text, so no rounding or scaling happens in this class and equals treats
     * "100.00" and "100.0" as different values.
     */
    @JsonName("operationAmount")
    private String paymentAmount;

    /**
     * A separate field from operationDateNullable further down, which is keyed paymentDate;
     * nothing in this class copies one into the other or falls back from one to the other.
     */
    private String operationDate;

    private String operationType;

    /**
     * Keyed conditionPay, while paymentConditionType further down is keyed conditionPayType; the
     * two keys differ only by a suffix and fill independent fields.
     */
    @JsonName("conditionPay")
    private String chargeReason;

    private String valueDate;

    @JsonName("incomeBankDate")
    private String inBankDate;

    /**
     * The key creditDate and the field name writeOffDate do not match word for word, so a key
     * rename in the payload must be mirrored here, not in the field name.
     */
    @JsonName("creditDate")
    private String writeOffDate;

    /**
     * The key repeats the field name exactly, so the annotation keeps the key written out without
     * changing the name it pairs with.
     */
    @JsonName("operationCode")
    private String operationCode;

    @JsonName("numDoc")
    private String documentNumber;

    @JsonName("dateDoc")
    private String documentDate;

    /**
     * The seven counterpart fields below are all tagged with keys starting with correspondent,
     * while the Java names start with counterpart.
     */
    @JsonName("correspondentInn")
    private String counterpartINN;

    @JsonName("correspondentKpp")
    private String counterpartKPP;

    @JsonName("correspondentName")
    private String counterpartName;

    @JsonName("correspondentAccount")
    private String counterpartAccount;

    @JsonName("correspondentBankBic")
    private String counterpartBankBIC;

    @JsonName("correspondentBankAcc")
    private String counterpartBankAccount;

    @JsonName("correspondentBankName")
    private String counterpartBankName;

    /**
     * The three sum fields come from three separate keys and are not derived from each other or
     * from paymentAmount; any of them can be null while the others are set.
     */
    @JsonName("operationDebet")
    private String operationSumCurrencyDebit;

    @JsonName("operationCredit")
    private String operationSumCurrencyCredit;

    @JsonName("operationRubAmount")
    private String operationSumRubCredit;

    @JsonName("paymentNote")
    private String operationComment;

    /**
     * Untagged; getId and getOperationId both return this one field, so the two getters cannot
     * disagree.
     */
    private String operationId;

    @JsonName("reserveField")
    private String reservedField;

    private String clientInn;
    private String clientKPP;
    private String clientName;
    /**
     * A field distinct from clientAccountNumber (key account); equals and hashCode treat the two
     * separately, so records differing only here are unequal.
     */
    private String clientAccount;
    @JsonName("clientBankBic")
    private String clientBankBIC;
    private String clientBankAccount;
    private String clientBankName;

    /**
     * Stored text only: nothing in this class computes it, and hashCode treats it like any other
     * field rather than using it as the object's hash.
     */
    private String operationHash;

    @JsonName("budgetCode")
    private String operationArticleCode;

    @JsonName("queue")
    private String paymentOrder;

    @JsonName("conditionPayType")
    private String paymentConditionType;

    private String paymentType;

    @JsonName("enclosureDocId")
    private String attachmentId;

    @JsonName("partialPayNumber")
    private String partialPaymentNumber;

    @JsonName("payDocCipher")
    private String paymentDocCipher;

    @JsonName("payDocNumber")
    private String paymentDocNumber;

    @JsonName("payDocDate")
    private String paymentDocDate;

    @JsonName("remainderAmount")
    private String paymentRestSum;

    /**
     * The key paymentDetails and the field engPaymentReason share no words, so match them by the
     * annotation when tracing a payload value.
     */
    @JsonName("paymentDetails")
    private String engPaymentReason;

    /**
     * The value under key rate is kept as a String; no numeric parsing happens here, so "1.5" and
     * "1.50" compare as unequal.
     */
    @JsonName("rate")
    private String engCourse;

    @JsonName("docAmount")
    private String primaryDocSum;

    @JsonName("docCurrency")
    private String primaryDocCurrency;

    @JsonName("reference")
    private String operationReference;

    @JsonName("creditDebt")
    private String mainRestDebt;

    /**
     * Keyed simply code; the untagged codePurpose on the next field is an unrelated value despite
     * the similar wording.
     */
    @JsonName("code")
    private String rfBudgetUniquePaymentId;

    private String codePurpose;

    @JsonName("rest")
    private String operationPostRest;

    /**
     * One of several identifier fields, alongside operationId and paymentDocId; each is read from
     * its own key and none is computed from another.
     */
    @JsonName("operationUid")
    private String operationUniqueId;

    @JsonName("paymentDate")
    private String operationDateNullable;

    @JsonName("docId")
    private String paymentDocId;

    /**
     * The six sbp fields are untagged and are the last fields compared, hashed and printed.
     */
    private String sbpCorrNumber;
    private String sbpCorrType;
    private String sbpOperId;
    private String sbpCorrId;
    private String sbpMerchantId;
    private String sbpMerchantName;

    /**
     * The only non-String field; it stays null unless filled from outside, and equals, hashCode
     * and toString all cope with null here.
     */
    private ChargeFields chargeFields;

    /**
     * Getters return the stored reference as is; since no method here assigns fields, each returns
     * null until the field is filled from outside.
     */
    public final String getClientAccountNumber() {
        return clientAccountNumber;
    }

    public final String getAccountCategory() {
        return accountCategory;
    }

    public final String getClientAccountCurrency() {
        return clientAccountCurrency;
    }

    public final String getPaymentAmount() {
        return paymentAmount;
    }

    public final String getOperationDate() {
        return operationDate;
    }

    public final String getOperationType() {
        return operationType;
    }

    public final String getValueDate() {
        return valueDate;
    }

    public final String getInBankDate() {
        return inBankDate;
    }

    public final String getWriteOffDate() {
        return writeOffDate;
    }

    public final String getOperationCode() {
        return operationCode;
    }

    public final String getDocumentNumber() {
        return documentNumber;
    }

    public final String getDocumentDate() {
        return documentDate;
    }

    public final String getCounterpartINN() {
        return counterpartINN;
    }

    public final String getCounterpartKPP() {
        return counterpartKPP;
    }

    public final String getCounterpartName() {
        return counterpartName;
    }

    public final String getCounterpartAccount() {
        return counterpartAccount;
    }

    public final String getCounterpartBankBIC() {
        return counterpartBankBIC;
    }

    public final String getCounterpartBankAccount() {
        return counterpartBankAccount;
    }

    public final String getCounterpartBankName() {
        return counterpartBankName;
    }

    public final String getOperationSumCurrencyDebit() {
        return operationSumCurrencyDebit;
    }

    public final String getOperationSumCurrencyCredit() {
        return operationSumCurrencyCredit;
    }

    public final String getOperationSumRubCredit() {
        return operationSumRubCredit;
    }

    public final String getOperationComment() {
        return operationComment;
    }

    /** The operation's id (getOperationId) under the name ExportDeliveryGateway reads. */
    public final String getId() {
        return getOperationId();
    }

    /**
     * getId delegates here, so changing what this returns also changes getId.
     */
    public final String getOperationId() {
        return operationId;
    }

    public final String getReservedField() {
        return reservedField;
    }

    public final String getMainRestDebt() {
        return mainRestDebt;
    }

    public final String getOperationArticleCode() {
        return operationArticleCode;
    }

    /**
     * The name marks that this may be null, but getOperationDate above is just as unguarded;
     * neither getter substitutes a default.
     */
    public final String getOperationDateNullable() {
        return operationDateNullable;
    }

    public final String getOperationHash() {
        return operationHash;
    }

    public final String getOperationPostRest() {
        return operationPostRest;
    }

    public final String getOperationReference() {
        return operationReference;
    }

    public final String getOperationUniqueId() {
        return operationUniqueId;
    }

    public final String getPartialPaymentNumber() {
        return partialPaymentNumber;
    }

    public final String getPaymentConditionType() {
        return paymentConditionType;
    }

    public final String getPaymentDocCipher() {
        return paymentDocCipher;
    }

    public final String getPaymentDocDate() {
        return paymentDocDate;
    }

    public final String getPaymentDocId() {
        return paymentDocId;
    }

    public final String getPaymentDocNumber() {
        return paymentDocNumber;
    }

    public final String getPaymentOrder() {
        return paymentOrder;
    }

    public final String getPaymentRestSum() {
        return paymentRestSum;
    }

    public final String getPaymentType() {
        return paymentType;
    }

    public final String getPrimaryDocCurrency() {
        return primaryDocCurrency;
    }

    public final String getPrimaryDocSum() {
        return primaryDocSum;
    }

    public final String getAttachmentId() {
        return attachmentId;
    }

    /**
     * Returns the nested object itself; its fields can only be read through getters, so a caller
     * cannot change them through it, but the result may be null.
     */
    public final ChargeFields getChargeFields() {
        return chargeFields;
    }

    public final String getRfBudgetUniquePaymentId() {
        return rfBudgetUniquePaymentId;
    }

    public final String getChargeReason() {
        return chargeReason;
    }

    public final String getSbpCorrId() {
        return sbpCorrId;
    }

    public final String getClientAccount() {
        return clientAccount;
    }

    public final String getSbpCorrNumber() {
        return sbpCorrNumber;
    }

    public final String getSbpCorrType() {
        return sbpCorrType;
    }

    public final String getSbpMerchantId() {
        return sbpMerchantId;
    }

    public final String getClientBankAccount() {
        return clientBankAccount;
    }

    public final String getSbpMerchantName() {
        return sbpMerchantName;
    }

    public final String getClientBankBIC() {
        return clientBankBIC;
    }

    public final String getSbpOperId() {
        return sbpOperId;
    }

    public final String getClientBankName() {
        return clientBankName;
    }

    public final String getClientInn() {
        return clientInn;
    }

    public final String getClientKPP() {
        return clientKPP;
    }

    public final String getClientName() {
        return clientName;
    }

    public final String getCodePurpose() {
        return codePurpose;
    }

    public final String getEngCourse() {
        return engCourse;
    }

    public final String getEngPaymentReason() {
        return engPaymentReason;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference means equal without comparing any field.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here before the cast.
        if (!(other instanceof OperationResponse)) return false;

        OperationResponse that = (OperationResponse) other;
        // chargeFields is compared before any string field, so a difference there returns false
        // without touching the 62 string comparisons below.
        if (!Equality.areEqual(chargeFields, that.chargeFields)) return false;
        if (!Equality.areEqual(clientAccountNumber, that.clientAccountNumber)) return false;
        if (!Equality.areEqual(accountCategory, that.accountCategory)) return false;
        if (!Equality.areEqual(clientAccountCurrency, that.clientAccountCurrency)) return false;
        if (!Equality.areEqual(paymentAmount, that.paymentAmount)) return false;
        if (!Equality.areEqual(operationDate, that.operationDate)) return false;
        if (!Equality.areEqual(operationType, that.operationType)) return false;
        if (!Equality.areEqual(valueDate, that.valueDate)) return false;
        if (!Equality.areEqual(inBankDate, that.inBankDate)) return false;
        if (!Equality.areEqual(writeOffDate, that.writeOffDate)) return false;
        if (!Equality.areEqual(operationCode, that.operationCode)) return false;
        if (!Equality.areEqual(documentNumber, that.documentNumber)) return false;
        if (!Equality.areEqual(documentDate, that.documentDate)) return false;
        if (!Equality.areEqual(counterpartINN, that.counterpartINN)) return false;
        if (!Equality.areEqual(counterpartKPP, that.counterpartKPP)) return false;
        if (!Equality.areEqual(counterpartName, that.counterpartName)) return false;
        if (!Equality.areEqual(counterpartAccount, that.counterpartAccount)) return false;
        if (!Equality.areEqual(counterpartBankBIC, that.counterpartBankBIC)) return false;
        if (!Equality.areEqual(counterpartBankAccount, that.counterpartBankAccount)) return false;
        if (!Equality.areEqual(counterpartBankName, that.counterpartBankName)) return false;
        if (!Equality.areEqual(operationSumCurrencyDebit, that.operationSumCurrencyDebit)) return false;
        if (!Equality.areEqual(operationSumCurrencyCredit, that.operationSumCurrencyCredit)) return false;
        if (!Equality.areEqual(operationSumRubCredit, that.operationSumRubCredit)) return false;
        if (!Equality.areEqual(operationComment, that.operationComment)) return false;
        if (!Equality.areEqual(operationId, that.operationId)) return false;
        if (!Equality.areEqual(reservedField, that.reservedField)) return false;
        if (!Equality.areEqual(clientInn, that.clientInn)) return false;
        if (!Equality.areEqual(clientKPP, that.clientKPP)) return false;
        if (!Equality.areEqual(clientName, that.clientName)) return false;
        if (!Equality.areEqual(clientAccount, that.clientAccount)) return false;
        if (!Equality.areEqual(clientBankBIC, that.clientBankBIC)) return false;
        if (!Equality.areEqual(clientBankAccount, that.clientBankAccount)) return false;
        if (!Equality.areEqual(clientBankName, that.clientBankName)) return false;
        if (!Equality.areEqual(operationHash, that.operationHash)) return false;
        if (!Equality.areEqual(operationArticleCode, that.operationArticleCode)) return false;
        if (!Equality.areEqual(paymentOrder, that.paymentOrder)) return false;
        if (!Equality.areEqual(paymentConditionType, that.paymentConditionType)) return false;
        // Compared later than its declaration order; order has no effect on the result, only on
        // how soon a mismatch exits.
        if (!Equality.areEqual(chargeReason, that.chargeReason)) return false;
        if (!Equality.areEqual(paymentType, that.paymentType)) return false;
        if (!Equality.areEqual(attachmentId, that.attachmentId)) return false;
        if (!Equality.areEqual(partialPaymentNumber, that.partialPaymentNumber)) return false;
        if (!Equality.areEqual(paymentDocCipher, that.paymentDocCipher)) return false;
        if (!Equality.areEqual(paymentDocNumber, that.paymentDocNumber)) return false;
        if (!Equality.areEqual(paymentDocDate, that.paymentDocDate)) return false;
        if (!Equality.areEqual(paymentRestSum, that.paymentRestSum)) return false;
        if (!Equality.areEqual(engPaymentReason, that.engPaymentReason)) return false;
        if (!Equality.areEqual(engCourse, that.engCourse)) return false;
        if (!Equality.areEqual(primaryDocSum, that.primaryDocSum)) return false;
        if (!Equality.areEqual(primaryDocCurrency, that.primaryDocCurrency)) return false;
        if (!Equality.areEqual(operationReference, that.operationReference)) return false;
        if (!Equality.areEqual(mainRestDebt, that.mainRestDebt)) return false;
        if (!Equality.areEqual(rfBudgetUniquePaymentId, that.rfBudgetUniquePaymentId)) return false;
        if (!Equality.areEqual(codePurpose, that.codePurpose)) return false;
        if (!Equality.areEqual(operationPostRest, that.operationPostRest)) return false;
        if (!Equality.areEqual(operationUniqueId, that.operationUniqueId)) return false;
        if (!Equality.areEqual(operationDateNullable, that.operationDateNullable)) return false;
        if (!Equality.areEqual(paymentDocId, that.paymentDocId)) return false;
        if (!Equality.areEqual(sbpCorrNumber, that.sbpCorrNumber)) return false;
        if (!Equality.areEqual(sbpCorrType, that.sbpCorrType)) return false;
        if (!Equality.areEqual(sbpOperId, that.sbpOperId)) return false;
        if (!Equality.areEqual(sbpCorrId, that.sbpCorrId)) return false;
        if (!Equality.areEqual(sbpMerchantId, that.sbpMerchantId)) return false;
        if (!Equality.areEqual(sbpMerchantName, that.sbpMerchantName)) return false;
        // Reaching here means all 63 fields, chargeFields included, matched; a newly added field
        // must be compared above or equal records could differ in it.
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash from chargeFields, taking 0 for null, and each following line folds in
        // one more field in the same order as equals, so equal objects get equal hashes.
        int result = chargeFields != null ? chargeFields.hashCode() : 0;
        // Each step multiplies by 31 and adds the field's hash or 0; with only clientAccountNumber
        // set to "A", the result becomes 65 here and then keeps being multiplied by 31 through the
        // remaining 61 steps.
        result = 31 * result + (clientAccountNumber != null ? clientAccountNumber.hashCode() : 0);
        result = 31 * result + (accountCategory != null ? accountCategory.hashCode() : 0);
        result = 31 * result + (clientAccountCurrency != null ? clientAccountCurrency.hashCode() : 0);
        result = 31 * result + (paymentAmount != null ? paymentAmount.hashCode() : 0);
        result = 31 * result + (operationDate != null ? operationDate.hashCode() : 0);
        result = 31 * result + (operationType != null ? operationType.hashCode() : 0);
        result = 31 * result + (valueDate != null ? valueDate.hashCode() : 0);
        result = 31 * result + (inBankDate != null ? inBankDate.hashCode() : 0);
        result = 31 * result + (writeOffDate != null ? writeOffDate.hashCode() : 0);
        result = 31 * result + (operationCode != null ? operationCode.hashCode() : 0);
        result = 31 * result + (documentNumber != null ? documentNumber.hashCode() : 0);
        result = 31 * result + (documentDate != null ? documentDate.hashCode() : 0);
        result = 31 * result + (counterpartINN != null ? counterpartINN.hashCode() : 0);
        result = 31 * result + (counterpartKPP != null ? counterpartKPP.hashCode() : 0);
        result = 31 * result + (counterpartName != null ? counterpartName.hashCode() : 0);
        result = 31 * result + (counterpartAccount != null ? counterpartAccount.hashCode() : 0);
        result = 31 * result + (counterpartBankBIC != null ? counterpartBankBIC.hashCode() : 0);
        result = 31 * result + (counterpartBankAccount != null ? counterpartBankAccount.hashCode() : 0);
        result = 31 * result + (counterpartBankName != null ? counterpartBankName.hashCode() : 0);
        result = 31 * result + (operationSumCurrencyDebit != null ? operationSumCurrencyDebit.hashCode() : 0);
        result = 31 * result + (operationSumCurrencyCredit != null ? operationSumCurrencyCredit.hashCode() : 0);
        result = 31 * result + (operationSumRubCredit != null ? operationSumRubCredit.hashCode() : 0);
        result = 31 * result + (operationComment != null ? operationComment.hashCode() : 0);
        result = 31 * result + (operationId != null ? operationId.hashCode() : 0);
        result = 31 * result + (reservedField != null ? reservedField.hashCode() : 0);
        result = 31 * result + (clientInn != null ? clientInn.hashCode() : 0);
        result = 31 * result + (clientKPP != null ? clientKPP.hashCode() : 0);
        result = 31 * result + (clientName != null ? clientName.hashCode() : 0);
        result = 31 * result + (clientAccount != null ? clientAccount.hashCode() : 0);
        result = 31 * result + (clientBankBIC != null ? clientBankBIC.hashCode() : 0);
        result = 31 * result + (clientBankAccount != null ? clientBankAccount.hashCode() : 0);
        result = 31 * result + (clientBankName != null ? clientBankName.hashCode() : 0);
        result = 31 * result + (operationHash != null ? operationHash.hashCode() : 0);
        result = 31 * result + (operationArticleCode != null ? operationArticleCode.hashCode() : 0);
        result = 31 * result + (paymentOrder != null ? paymentOrder.hashCode() : 0);
        result = 31 * result + (paymentConditionType != null ? paymentConditionType.hashCode() : 0);
        result = 31 * result + (chargeReason != null ? chargeReason.hashCode() : 0);
        result = 31 * result + (paymentType != null ? paymentType.hashCode() : 0);
        result = 31 * result + (attachmentId != null ? attachmentId.hashCode() : 0);
        result = 31 * result + (partialPaymentNumber != null ? partialPaymentNumber.hashCode() : 0);
        result = 31 * result + (paymentDocCipher != null ? paymentDocCipher.hashCode() : 0);
        result = 31 * result + (paymentDocNumber != null ? paymentDocNumber.hashCode() : 0);
        result = 31 * result + (paymentDocDate != null ? paymentDocDate.hashCode() : 0);
        result = 31 * result + (paymentRestSum != null ? paymentRestSum.hashCode() : 0);
        result = 31 * result + (engPaymentReason != null ? engPaymentReason.hashCode() : 0);
        result = 31 * result + (engCourse != null ? engCourse.hashCode() : 0);
        result = 31 * result + (primaryDocSum != null ? primaryDocSum.hashCode() : 0);
        result = 31 * result + (primaryDocCurrency != null ? primaryDocCurrency.hashCode() : 0);
        result = 31 * result + (operationReference != null ? operationReference.hashCode() : 0);
        result = 31 * result + (mainRestDebt != null ? mainRestDebt.hashCode() : 0);
        result = 31 * result + (rfBudgetUniquePaymentId != null ? rfBudgetUniquePaymentId.hashCode() : 0);
        result = 31 * result + (codePurpose != null ? codePurpose.hashCode() : 0);
        result = 31 * result + (operationPostRest != null ? operationPostRest.hashCode() : 0);
        result = 31 * result + (operationUniqueId != null ? operationUniqueId.hashCode() : 0);
        result = 31 * result + (operationDateNullable != null ? operationDateNullable.hashCode() : 0);
        result = 31 * result + (paymentDocId != null ? paymentDocId.hashCode() : 0);
        result = 31 * result + (sbpCorrNumber != null ? sbpCorrNumber.hashCode() : 0);
        result = 31 * result + (sbpCorrType != null ? sbpCorrType.hashCode() : 0);
        result = 31 * result + (sbpOperId != null ? sbpOperId.hashCode() : 0);
        result = 31 * result + (sbpCorrId != null ? sbpCorrId.hashCode() : 0);
        result = 31 * result + (sbpMerchantId != null ? sbpMerchantId.hashCode() : 0);
        // int arithmetic wraps silently on overflow. If only sbpMerchantName is "A", every earlier
        // step gives 31*0+0 = 0 and the final result is 65.
        result = 31 * result + (sbpMerchantName != null ? sbpMerchantName.hashCode() : 0);
        // Any field added to equals must also be folded in above, or two equal objects could hash
        // differently.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field under its Java name rather than its JSON key; null fields print as
        // the text null, and chargeFields prints through ChargeFields.toString.
        return "OperationResponse(" +
                "chargeFields=" + chargeFields +
                ", clientAccountNumber=" + clientAccountNumber +
                ", accountCategory=" + accountCategory +
                ", clientAccountCurrency=" + clientAccountCurrency +
                ", paymentAmount=" + paymentAmount +
                ", operationDate=" + operationDate +
                ", operationType=" + operationType +
                ", valueDate=" + valueDate +
                ", inBankDate=" + inBankDate +
                ", writeOffDate=" + writeOffDate +
                ", operationCode=" + operationCode +
                ", documentNumber=" + documentNumber +
                ", documentDate=" + documentDate +
                ", counterpartINN=" + counterpartINN +
                ", counterpartKPP=" + counterpartKPP +
                ", counterpartName=" + counterpartName +
                ", counterpartAccount=" + counterpartAccount +
                ", counterpartBankBIC=" + counterpartBankBIC +
                ", counterpartBankAccount=" + counterpartBankAccount +
                ", counterpartBankName=" + counterpartBankName +
                ", operationSumCurrencyDebit=" + operationSumCurrencyDebit +
                ", operationSumCurrencyCredit=" + operationSumCurrencyCredit +
                ", operationSumRubCredit=" + operationSumRubCredit +
                ", operationComment=" + operationComment +
                ", operationId=" + operationId +
                ", reservedField=" + reservedField +
                ", clientInn=" + clientInn +
                ", clientKPP=" + clientKPP +
                ", clientName=" + clientName +
                ", clientAccount=" + clientAccount +
                ", clientBankBIC=" + clientBankBIC +
                ", clientBankAccount=" + clientBankAccount +
                ", clientBankName=" + clientBankName +
                ", operationHash=" + operationHash +
                ", operationArticleCode=" + operationArticleCode +
                ", paymentOrder=" + paymentOrder +
                ", paymentConditionType=" + paymentConditionType +
                ", chargeReason=" + chargeReason +
                ", paymentType=" + paymentType +
                ", attachmentId=" + attachmentId +
                ", partialPaymentNumber=" + partialPaymentNumber +
                ", paymentDocCipher=" + paymentDocCipher +
                ", paymentDocNumber=" + paymentDocNumber +
                ", paymentDocDate=" + paymentDocDate +
                ", paymentRestSum=" + paymentRestSum +
                ", engPaymentReason=" + engPaymentReason +
                ", engCourse=" + engCourse +
                ", primaryDocSum=" + primaryDocSum +
                ", primaryDocCurrency=" + primaryDocCurrency +
                ", operationReference=" + operationReference +
                ", mainRestDebt=" + mainRestDebt +
                ", rfBudgetUniquePaymentId=" + rfBudgetUniquePaymentId +
                ", codePurpose=" + codePurpose +
                ", operationPostRest=" + operationPostRest +
                ", operationUniqueId=" + operationUniqueId +
                ", operationDateNullable=" + operationDateNullable +
                ", paymentDocId=" + paymentDocId +
                ", sbpCorrNumber=" + sbpCorrNumber +
                ", sbpCorrType=" + sbpCorrType +
                ", sbpOperId=" + sbpOperId +
                ", sbpCorrId=" + sbpCorrId +
                ", sbpMerchantId=" + sbpMerchantId +
                ", sbpMerchantName=" + sbpMerchantName +
                ")";
    }

    /**
     * Static, so an instance holds no reference to an enclosing OperationResponse; every key here
     * starts with charge, while the Java names mostly do not (chargePeriod pairs with customCode,
     * chargeBasis with paymentReason).
     */
    public static final class ChargeFields {
        @JsonName("chargeCreator")
        private String formerStatus;

        @JsonName("chargeKbk")
        private String kbk;

        @JsonName("chargeOkato")
        private String okato;

        @JsonName("chargeBasis")
        private String paymentReason;

        @JsonName("chargePeriod")
        private String customCode;

        @JsonName("chargeNumDoc")
        private String docNumber;

        @JsonName("chargeDateDoc")
        private String docDate;

        @JsonName("chargeType")
        private String docType;

        /**
         * Plain getters with no defaults; each returns null for a key that was never filled.
         */
        public final String getFormerStatus() {
            return formerStatus;
        }

        public final String getKbk() {
            return kbk;
        }

        public final String getOkato() {
            return okato;
        }

        public final String getPaymentReason() {
            return paymentReason;
        }

        public final String getCustomCode() {
            return customCode;
        }

        public final String getDocNumber() {
            return docNumber;
        }

        public final String getDocDate() {
            return docDate;
        }

        public final String getDocType() {
            return docType;
        }

        @Override
        public boolean equals(Object other) {
            // Same structure as the outer equals: identity short-circuit, then an instanceof test
            // that also rejects null.
            if (this == other) return true;
            if (!(other instanceof ChargeFields)) return false;
            ChargeFields that = (ChargeFields) other;
            // Fields are compared in declaration order, and the first difference returns false.
            if (!Equality.areEqual(formerStatus, that.formerStatus)) return false;
            if (!Equality.areEqual(kbk, that.kbk)) return false;
            if (!Equality.areEqual(okato, that.okato)) return false;
            if (!Equality.areEqual(paymentReason, that.paymentReason)) return false;
            if (!Equality.areEqual(customCode, that.customCode)) return false;
            if (!Equality.areEqual(docNumber, that.docNumber)) return false;
            if (!Equality.areEqual(docDate, that.docDate)) return false;
            if (!Equality.areEqual(docType, that.docType)) return false;
            // All eight fields matched; a new field needs a line above and a matching one in
            // hashCode.
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier fold as the outer hashCode, in the same order as equals here.
            int result = formerStatus != null ? formerStatus.hashCode() : 0;
            result = 31 * result + (kbk != null ? kbk.hashCode() : 0);
            result = 31 * result + (okato != null ? okato.hashCode() : 0);
            result = 31 * result + (paymentReason != null ? paymentReason.hashCode() : 0);
            result = 31 * result + (customCode != null ? customCode.hashCode() : 0);
            result = 31 * result + (docNumber != null ? docNumber.hashCode() : 0);
            result = 31 * result + (docDate != null ? docDate.hashCode() : 0);
            // With only docDate "A" (hash 65) and docType "B" (hash 66) set, earlier steps stay 0,
            // docDate gives 65 and this step gives 31*65+66 = 2081.
            result = 31 * result + (docType != null ? docType.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Called when the outer toString prints chargeFields, so the nested values appear
            // inside the outer output in parentheses.
            return "ChargeFields(" +
                    "formerStatus=" + formerStatus +
                    ", kbk=" + kbk +
                    ", okato=" + okato +
                    ", paymentReason=" + paymentReason +
                    ", customCode=" + customCode +
                    ", docNumber=" + docNumber +
                    ", docDate=" + docDate +
                    ", docType=" + docType +
                    ")";
        }
    }
}
