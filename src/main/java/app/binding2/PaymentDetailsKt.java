/*
 * Reads a payment document's string fields and turns them into display values: identity document
 * text, charge attributes, yes/no flag labels, credit contract text and a term with a plural unit.
 * Each function takes a nullable DocModel and, for a null document, returns an empty text, false
 * or the "no" label instead of throwing. The charge getters depend on isCharge and on the
 * CHARGE_CREATOR code. The flag functions combine a document flag with its FeatureFlags switch.
 * The functions share no state and can be called in any order.
 */
package app.binding2;

import android.content.Context;

import app.document.DocModel;

import app.feature.FeatureFlags;

import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import app.settings2.Operation;

import app.resource.ids.PluralRes;
import resources.ResourceIds;

import app.util.ConstantsLookup;

import kotlin.collections.MapsKt;

public final class PaymentDetailsKt {
  /**
   * IDCARD_OTHER wins when it is non-empty; otherwise IDCARD_TYPE is returned, or "" when that
   * field is missing too.
   */
  public static final String getIdDocument(DocModel doc) {
    String str = "";
    if (doc == null) {
      return ConstantsLookup.empty(StringCompanionObject.INSTANCE);
    }
    if (doc.getFields().get("IDCARD_OTHER") == null || doc.getFields().get("IDCARD_OTHER").length() <= 0) {
      String str1 = doc.getFields().get("IDCARD_TYPE");
      if (str1 != null)
        str = str1;
      return str;
    } 
    String str2 = doc.getFields().get("IDCARD_OTHER");
    return (str2 != null) ? str2 : "";
  }
  
  /**
   * True when either PAYMENT_DETAILS or REZ_FIELD holds a non-empty value; a missing field and an
   * empty one are treated the same.
   */
  public static final boolean hasPaymentDetails(DocModel doc) {
    if (doc == null)
      return false; 
    for (CharSequence charSequence : new String[] { doc.getFields().get("PAYMENT_DETAILS"), doc.getFields().get("REZ_FIELD") }) {
      if (charSequence != null && charSequence.length() != 0)
        return true; 
    } 
    return false;
  }
  
  /**
   * Only the exact string "1" counts; "0", any other value or a missing field gives false.
   */
  public static final boolean isCharge(DocModel doc) {
    return (doc == null) ? false : Intrinsics.areEqual(doc.getFields().get("IS_CHARGE"), "1");
  }
  
  /**
   * The period is returned for non-charge documents and for charges whose creator code is "02".
   * For example, a charge with creator "01" gets "", while one with "02" gets its CHARGE_PERIOD.
   */
  public static final String getChargePeriod(DocModel doc) {
    String str = "";
    if (doc == null)
      return ""; 
    if (!isCharge(doc) || 
      Intrinsics.areEqual(doc.getFields().get("CHARGE_CREATOR"), "02")) {
      str = (doc.getFields().get("CHARGE_PERIOD") != null) ? doc.getFields().get("CHARGE_PERIOD") : "";
    } 
    return str;
  }
  
  /**
   * Returns CHARGE_NUM_DOC only for charge documents whose CHARGE_CREATOR is neither "01" nor
   * "02". A missing creator is not in the array, so the number is returned in that case too.
   */
  public static final String getChargeNumDoc(DocModel doc) {
    String str = "";
    if (doc == null)
      return ""; 
    if (isCharge(doc)) {
      String str1 = doc.getFields().get("CHARGE_CREATOR");
      if (!ArraysKt.contains(new String[] { "01", "02" }, str1)) {
        str = (doc.getFields().get("CHARGE_NUM_DOC") != null) ? doc.getFields().get("CHARGE_NUM_DOC") : "";
      } 
    } 
    return str;
  }
  
  /**
   * Same creator rule as getChargeNumDoc, applied to CHARGE_DATE_DOC.
   */
  public static final String getChargeDate(DocModel doc) {
    String str = "";
    if (doc == null)
      return ""; 
    if (isCharge(doc)) {
      String str1 = doc.getFields().get("CHARGE_CREATOR");
      if (!ArraysKt.contains(new String[] { "01", "02" }, str1)) {
        str = (doc.getFields().get("CHARGE_DATE_DOC") != null) ? doc.getFields().get("CHARGE_DATE_DOC") : "";
      } 
    } 
    return str;
  }
  
  /**
   * Same creator rule as getChargeNumDoc, applied to CHARGE_BASIS.
   */
  public static final String getChargeBasis(DocModel doc) {
    String str = "";
    if (doc == null)
      return ""; 
    if (isCharge(doc)) {
      String str1 = doc.getFields().get("CHARGE_CREATOR");
      if (!ArraysKt.contains(new String[] { "01", "02" }, str1)) {
        str = (doc.getFields().get("CHARGE_BASIS") != null) ? doc.getFields().get("CHARGE_BASIS") : "";
      } 
    } 
    return str;
  }
  
  /**
   * True as soon as any of the eight charge-related fields, CODE among them, is non-empty. Unlike
   * the getters above, it does not look at IS_CHARGE.
   */
  public static final boolean hasAnyChargeField(DocModel doc) {
    if (doc == null)
      return false; 
    for (CharSequence charSequence : new String[] { doc.getFields().get("CHARGE_CREATOR"), doc.getFields().get("CHARGE_KBK"), doc.getFields().get("CHARGE_OKATO"), doc.getFields().get("CHARGE_BASIS"), doc.getFields().get("CODE"), doc.getFields().get("CHARGE_PERIOD"), doc.getFields().get("CHARGE_NUM_DOC"), doc.getFields().get("CHARGE_DATE_DOC") }) {
      if (charSequence != null && charSequence.length() != 0)
        return true; 
    } 
    return false;
  }
  
  /**
   * Maps the flag name to its FeatureFlags switch, and treats an unknown or null name as disabled.
   * The yes/no label is returned when the switch is on or the field is "1". Example: USE_CREDIT
   * off with field "0" gives the empty text, while USE_CREDIT on with field "0" gives the "no"
   * label.
   */
  public static final String getFlagDescription(DocModel doc, Context ctx, String flag, FeatureFlags flagDetails) {
    boolean enabled;
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    if (doc == null)
      return ConstantsLookup.empty(StringCompanionObject.INSTANCE); 
    if (flagDetails == null)
      return ConstantsLookup.empty(StringCompanionObject.INSTANCE); 
    if (flag != null) {
      switch (flag) {
        case "IS_URGENT_PAYMENT":
          enabled = flagDetails.isUrgentPaymentEnabled();
          break;
        case "IS_PROLONGED_OPER_DAY":
          enabled = flagDetails.isProlongedOperDayEnabled();
          break;
        case "USE_CREDIT":
          enabled = flagDetails.isUseCreditEnabled();
          break;
        case "COUNTER_PAYMENT":
          enabled = flagDetails.isCounterPaymentEnabled();
          break;
        default:
          enabled = false;
          break;
      } 
    } else {
      enabled = false;
    } 
    // Shown only when the feature is on or the document already has the flag set
    if (!enabled && !isFlagSet(doc, flag))
      return ConstantsLookup.empty(StringCompanionObject.INSTANCE); 
    return getYesNoText(doc, ctx, flag);
  }
  
  /**
   * Returns the localized "yes" label only when the field equals "1"; a null document, a missing
   * field or any other value gives "no".
   */
  public static final String getYesNoText(DocModel doc, Context ctx, String flag) {
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    if (doc == null) {
      String str = ctx.getString(ResourceIds.no);
      Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
      return str;
    } 
    String flagValue = Intrinsics.areEqual(doc.getFields().get(flag), "1") ? ctx.getString(ResourceIds.yes) : ctx.getString(ResourceIds.no);
    Intrinsics.checkNotNull(flagValue);
    return flagValue;
  }
  
  public static final boolean isFlagSet(DocModel doc, String flag) {
    return (doc == null) ? false : 
      Intrinsics.areEqual(doc.getFields().get(flag), "1");
  }
  
  /**
   * True when any of the four flags is either "1" on the document or enabled in FeatureFlags, so
   * one enabled feature is enough even if the document sets no flag.
   */
  public static final boolean hasSpecialFlag(DocModel doc, FeatureFlags flagDetails) {
    if (doc == null)
      return false; 
    if (flagDetails == null)
      return false; 
    // Document flag name mapped to whether the matching feature is enabled
    Map map = MapsKt.mapOf(TuplesKt.to("IS_PROLONGED_OPER_DAY", Boolean.valueOf(flagDetails.isProlongedOperDayEnabled())), TuplesKt.to("IS_URGENT_PAYMENT", Boolean.valueOf(flagDetails.isUrgentPaymentEnabled())), TuplesKt.to("COUNTER_PAYMENT", Boolean.valueOf(flagDetails.isCounterPaymentEnabled())), TuplesKt.to("USE_CREDIT", Boolean.valueOf(flagDetails.isUseCreditEnabled())));
    if (!map.isEmpty())
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        if (Intrinsics.areEqual(doc.getFields().get((String)entry.getKey()), "1") || ((Boolean)entry.getValue()).booleanValue())
          return true; 
      }  
    return false;
  }
  
  /**
   * Builds the credit contract line when credit use is enabled or the document does not set
   * USE_CREDIT to "0". If both number and date are empty, the result is the empty text. A date
   * alone fills the contract text with the "without number" label. The number "new" gives the
   * new-contract label whatever the date is. Any other number is formatted with the date, even an
   * empty one.
   */
  public static final String getCreditDescription(DocModel doc, Context ctx, FeatureFlags flagDetails) {
    String ret;
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    if (flagDetails == null)
      return ConstantsLookup.empty(StringCompanionObject.INSTANCE); 
    String number = (doc != null && doc.getFields() != null) ? doc.getFields().get("CREDIT_CONTRACT_NUMBER") : null;
    String convertedNumber = (number != null) ? number : "";
    String date = (doc != null && doc.getFields() != null) ? doc.getFields().get("CREDIT_CONTRACT_DATE") : null;
    String convertedDate = (date != null) ? date : "";
    // A missing USE_CREDIT field is not "0", so it does not turn the text off.
    boolean creditOff = Intrinsics.areEqual((doc != null && doc.getFields() != null) ? doc.getFields().get("USE_CREDIT") : null, "0");
    if (flagDetails.isUseCreditEnabled() || !creditOff) {
      if (convertedNumber.length() == 0 && convertedDate.length() == 0) {
        ret = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
      } else if (convertedNumber.length() == 0 && convertedDate.length() > 0) {
        ret = ctx.getString(ResourceIds.credit_contract, new Object[] { ctx.getString(ResourceIds.without_number), convertedDate });
        Intrinsics.checkNotNullExpressionValue(ret, "getString(...)");
      } else if (Intrinsics.areEqual(convertedNumber, "new")) {
        ret = ctx.getString(ResourceIds.new_credit_contract);
        Intrinsics.checkNotNullExpressionValue(ret, "getString(...)");
      } else {
        ret = ctx.getString(ResourceIds.credit_contract, new Object[] { convertedNumber, convertedDate });
        Intrinsics.checkNotNullExpressionValue(ret, "getString(...)");
      } 
    } else {
      ret = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
    } 
    return ret;
  }
  
  /**
   * Parses TERM as an integer and resolves TERM_UNIT through Operation.fromCode. If TERM is
   * missing or not numeric, or fromCode returns null, the result is the empty text.
   */
  public static final String getTermText(DocModel doc, Context ctx) {
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    if (doc == null)
      return ConstantsLookup.empty(StringCompanionObject.INSTANCE); 
    String term = doc.getFields().get("TERM");
    Integer val = (term != null) ? StringsKt.toIntOrNull(term) : null;
    if (val == null)
      return ConstantsLookup.empty(StringCompanionObject.INSTANCE); 
    int amount = val.intValue();
    Operation.Companion termUnit = Operation.Companion;
    Operation op = termUnit.fromCode((doc.getFields().get("TERM_UNIT") != null) ? doc.getFields().get("TERM_UNIT") : "");
    if (op == null)
      return ConstantsLookup.empty(StringCompanionObject.INSTANCE); 
    String quantityString;
    switch (op) {
      case DAY:
        // The parsed count both selects the plural form and fills the format argument; for
        // example, 5 with DAY uses the days plural for quantity 5.
        quantityString = ctx.getResources().getQuantityString(PluralRes.days, amount, new Object[] { val });
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        break;
      case MONTH:
        quantityString = ctx.getResources().getQuantityString(PluralRes.months, amount, new Object[] { val });
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        break;
      case YEAR:
        quantityString = ctx.getResources().getQuantityString(PluralRes.years, amount, new Object[] { val });
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        break;
      // Any other Operation constant throws, so a new unit needs its own branch here.
      default:
        throw new NoWhenBranchMatchedException();
    } 
    return quantityString;
  }
}
