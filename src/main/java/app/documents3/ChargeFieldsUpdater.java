/*
 * Brings a payment document's payer INN, recipient INN, recipient KPP and RcptSbpNumber fields
 * into line with a chosen charge creator code. It also takes into account the client type and
 * whether the transfer is the client's own. buildUseCase first loads the client info, then passes
 * it with the Param to updateFields. updateFields sets the payer INN, runs a switch on the code
 * and, for some codes, ends with updateSbpNumberField. setCustomsValue is the shared way to write
 * the RcptSbpNumber field and looks at the field's focus and a system property. All fields are
 * changed in place on the document held by Param.
 */
package app.documents3;

import app.binding2.TransferAbstractKt;
import app.inputfield.InputFieldViewModel;
import app.model4.ClientInfo;
import app.payment.type.PaymentTransferType;
import app.profile.ClientType;
import app.profile.SystemProperties;
import app.ui.util.TextUtils;
import app.usecase.UseCase;
import app.usecase.UseCase2;
import app.util.ConstantsLookup;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import payment.document2.PaymentDocument;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class ChargeFieldsUpdater
  extends UseCase<ChargeFieldsUpdater.Param>
{
  /**
   * Codes for which, on a transfer that is not own, the payer INN is overwritten with the fill
   * rules' auto-fill value; ZERO_FILL_CODES is checked before this list.
   */
  private static final List<String> AUTO_FILL_CODES;
  /**
   * Codes that force the payer INN to "0" on a transfer that is not own; "13" and "30" are not in
   * AUTO_FILL_CODES, so the two checks never compete.
   */
  private static final List<String> ZERO_FILL_CODES;
  public static final int DEFAULT_LIMIT = 8;
  /**
   * Read by setCustomsValue for the DOCUMENTS.CHECK_INN.ENABLE flag.
   */
  private final SystemProperties clientProperties;
  /**
   * Source of the ClientInfo that buildUseCase waits for before any field is touched.
   */
  private final GetClientInfoUseCase getClientInfoUseCase;
  public static final ChargeFieldsUpdater.Companion Companion = new ChargeFieldsUpdater.Companion(null);
  
  public ChargeFieldsUpdater(@NotNull GetClientInfoUseCase getClientInfoUseCase, @NotNull SystemProperties clientProperties)
  {
    super();
    this.getClientInfoUseCase = getClientInfoUseCase;
    this.clientProperties = clientProperties;
  }
  
  // Updates the payer and recipient fields of the document for the selected charge creator.
  private static final Unit updateFields(Param param, ChargeFieldsUpdater updater, ClientInfo clientInfo)
  {
    String chargeCreator = param.getChargeCreator();
    PaymentDocument model = param.getModel();
    // The RcptSbpNumber field is locked for own transfers and for codes "31" and "33"; the default
    // case of the switch turns it back on for codes with no case of their own, such as "27".
    model.getRcptSbpNumberField().setEnabled(!TransferAbstractKt.isOwnTransfer(model) && !CollectionsKt.listOf(new String[] { "31", "33" }).contains(chargeCreator));
    // The payer INN is only set here on a transfer that is not own; for own transfers some cases
    // below edit it instead.
    if (!TransferAbstractKt.isOwnTransfer(model)) {
      if (ZERO_FILL_CODES.contains(chargeCreator)) {
        model.getPayerInn().setText("0");
      } else if (AUTO_FILL_CODES.contains(chargeCreator)) {
        model.getPayerInn().setText(clientInfo.getFillRules().getAutoFillValue());
      } else if (model.getPayerInn().getDisplayText().length() == 0) {
        model.getPayerInn().setText(clientInfo.getFillRules().getAutoFillValue());
      }
    }
    // Example: code "08" on a transfer that is not own, for an INDIVIDUAL client, first gets the
    // auto-fill payer INN. Its case then writes "0" through setCustomsValue$default, and
    // updateSbpNumberField writes "0" again because INDIVIDUAL is in its list for "08".
    switch (chargeCreator)
    {
    case "01": 
    case "21": 
    case "06": 
      // On an own transfer, KPP follows the recipient INN: with no INN it is cleared and locked,
      // with one it is opened and a payer INN of "0" is emptied.
      if (TransferAbstractKt.isOwnTransfer(model))
      {
        model.getRcptINNField().setEnabled(true);
        if (TextUtils.INSTANCE.isEmpty(model.getRcptINNField().getDisplayText()))
        {
          model.getRcptKPPField().setEnabled(false);
          model.getRcptKPPField().setText("");
          model.getRcptKPPField().setHint(ConstantsLookup.getSymbol(StringCompanionObject.INSTANCE));
        }
        else
        {
          model.getRcptKPPField().setEnabled(true);
          String payerInn = model.getPayerInn().getDisplayText();
          model.getPayerInn().setText(!Intrinsics.areEqual(payerInn, "0") ? payerInn : "");
        }
      }
      else if (clientInfo.getClientType() == ClientType.CORPORATE)
      {
        updater.setCustomsValue(model, param.getWizardType(), clientInfo.getFillRules().getDefaultValue());
      }
      else if (Intrinsics.areEqual(chargeCreator, "01") && clientInfo.getClientType() != ClientType.BANK_CORR)
      {
        // Non-corporate clients get "0" only for code "01", and not when they are BANK_CORR. For
        // "21" and "06" nothing is written here, though "06" is still set by updateSbpNumberField
        // afterwards.
        updater.setCustomsValue(model, param.getWizardType(), "0");
      }
      break;
    case "02": 
    case "28": 
    case "08": 
      if (TransferAbstractKt.isOwnTransfer(model))
      {
        model.getRcptINNField().setEnabled(true);
        // KPP is editable only while the recipient INN has text.
        model.getRcptKPPField().setEnabled(!TextUtils.INSTANCE.isEmpty(model.getRcptINNField().getDisplayText()));
      }
      else if (ArraysKt.contains(new ClientType[] { ClientType.CORPORATE, ClientType.BANK_CORR }, clientInfo.getClientType()))
      {
        // Corporate and BANK_CORR clients get the fill rules' default value; every other client
        // type gets "0" through the mask-2 helper.
        updater.setCustomsValue(model, param.getWizardType(), clientInfo.getFillRules().getDefaultValue());
      }
      else
      {
        setCustomsValue$default(updater, model, param.getWizardType(), null, 2, null);
      }
      break;
    case "12": 
    case "16": 
    case "17": 
    case "20": 
    case "30": 
    case "03": 
    case "19": 
      // On an own transfer these codes clear and lock both recipient INN and KPP and set their
      // hint from ConstantsLookup; otherwise only corporate clients are changed, to "0".
      if (TransferAbstractKt.isOwnTransfer(model))
      {
        model.getRcptINNField().setText("");
        model.getRcptINNField().setEnabled(false);
        model.getRcptINNField().setHint(ConstantsLookup.getSymbol(StringCompanionObject.INSTANCE));
        model.getRcptKPPField().setText("");
        model.getRcptKPPField().setEnabled(false);
        model.getRcptKPPField().setHint(ConstantsLookup.getSymbol(StringCompanionObject.INSTANCE));
      }
      else if (clientInfo.getClientType() == ClientType.CORPORATE)
      {
        setCustomsValue$default(updater, model, param.getWizardType(), null, 2, null);
      }
      break;
    case "13": 
      if (TransferAbstractKt.isOwnTransfer(model))
      {
        model.getRcptINNField().setText("");
        model.getRcptINNField().setEnabled(false);
        model.getRcptINNField().setHint(ConstantsLookup.getSymbol(StringCompanionObject.INSTANCE));
        model.getPayerInn().setText("0");
        model.getRcptKPPField().setText("");
        model.getRcptKPPField().setEnabled(false);
        model.getRcptKPPField().setHint(ConstantsLookup.getSymbol(StringCompanionObject.INSTANCE));
        model.getRcptSbpNumberField().setText("0");
      }
      else if (clientInfo.getClientType() == ClientType.CORPORATE)
      {
        setCustomsValue$default(updater, model, param.getWizardType(), null, 2, null);
      }
      break;
    case "24": 
      if (TransferAbstractKt.isOwnTransfer(model))
      {
        // Code "24" on an own transfer keeps the recipient INN open but clears and locks KPP.
        model.getRcptINNField().setEnabled(true);
        model.getRcptKPPField().setText("");
        model.getRcptKPPField().setEnabled(false);
        model.getRcptKPPField().setHint(ConstantsLookup.getSymbol(StringCompanionObject.INSTANCE));
      }
      else if (clientInfo.getClientType() == ClientType.CORPORATE)
      {
        setCustomsValue$default(updater, model, param.getWizardType(), null, 2, null);
      }
      break;
    case "31": 
    case "33": 
      if (TransferAbstractKt.isOwnTransfer(model))
      {
        model.getRcptINNField().setEnabled(true);
        model.getRcptKPPField().setEnabled(!TextUtils.INSTANCE.isEmpty(model.getRcptINNField().getDisplayText()));
      }
      else if (ArraysKt.contains(new ClientType[] { ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE }, clientInfo.getClientType()))
      {
        // Individual-like client types get "0"; all other types, CORPORATE included, get the fill
        // rules' default value.
        setCustomsValue$default(updater, model, param.getWizardType(), null, 2, null);
      }
      else
      {
        updater.setCustomsValue(model, param.getWizardType(), clientInfo.getFillRules().getDefaultValue());
      }
      break;
    case "": 
      // An empty code hides the RcptSbpNumber field. An INDIVIDUAL client always gets the
      // ConstantsLookup symbol in it; other clients get it only when the field held "0".
      model.getRcptSbpNumberField().setVisible(false);
      if (clientInfo.getClientType() == ClientType.INDIVIDUAL) {
        model.getRcptSbpNumberField().setText(ConstantsLookup.getSymbol(StringCompanionObject.INSTANCE));
      } else if (Intrinsics.areEqual(model.getRcptSbpNumberField().getDisplayText(), "0")) {
        model.getRcptSbpNumberField().setText(ConstantsLookup.getSymbol(StringCompanionObject.INSTANCE));
      }
      break;
    default: 
      // Codes with no case, such as "27" or "29", reopen and show the field, undoing the lock set
      // before the switch.
      model.getRcptSbpNumberField().setEnabled(true);
      model.getRcptSbpNumberField().setVisible(true);
      break;
    }
    // The final pass runs after the switch, so its write replaces what the switch put in the
    // RcptSbpNumber field, except for own transfers with "08", "31" or "33", where it leaves that
    // field alone.
    if (CollectionsKt.listOf(new String[] { "06", "08", "27", "28", "29", "31", "33" }).contains(chargeCreator)) {
      updater.updateSbpNumberField(model, chargeCreator, clientInfo);
    }
    return Unit.INSTANCE;
  }
  
  /**
   * Adapter that lets the Rx callback call the Kotlin function object; the returned Unit is
   * dropped.
   */
  private static final void callUpdate(Function1 function, Object value)
  {
    function.invoke(value);
  }
  
  /**
   * Starts from "0" and moves to the default value only when the code and client type allow it. An
   * own transfer with "08", "31" or "33" leaves this field alone and may only set KPP to the
   * ConstantsLookup symbol when the recipient INN is empty or "0".
   */
  private final void updateSbpNumberField(PaymentDocument model, String chargeCreator, ClientInfo clientInfo)
  {
    boolean ownTransfer = TransferAbstractKt.isOwnTransfer(model);
    String value = "0";
    if (ownTransfer && CollectionsKt.listOf(new String[] { "08", "31", "33" }).contains(chargeCreator))
    {
      if (TextUtils.INSTANCE.isEmpty(model.getRcptINNField().getDisplayText()) || model.getRcptINNField().getDisplayText().length() == 0 || Intrinsics.areEqual(model.getRcptINNField().getDisplayText(), "0")) {
        model.getRcptKPPField().setText(ConstantsLookup.getSymbol(StringCompanionObject.INSTANCE));
      }
    }
    else
    {
      InputFieldViewModel field = model.getRcptSbpNumberField();
      switch (chargeCreator)
      {
      case "06": 
        value = clientInfo.getFillRules().getDefaultValue();
        break;
      case "08": 
        if (!CollectionsKt.listOf(new ClientType[] { ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM }).contains(clientInfo.getClientType())) {
          value = clientInfo.getFillRules().getDefaultValue();
        }
        break;
      case "28": 
      case "31": 
      case "33": 
        if (!CollectionsKt.listOf(new ClientType[] { ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE }).contains(clientInfo.getClientType())) {
          value = clientInfo.getFillRules().getDefaultValue();
        }
        break;
      case "27": 
      case "29": 
        // For "27" and "29" the default is used only when the payer INN holds a value other than
        // empty or "0"; otherwise "0" stays.
        if (!TextUtils.INSTANCE.isEmpty(model.getPayerInn().getDisplayText()) && !Intrinsics.areEqual(model.getPayerInn().getDisplayText(), "0")) {
          value = clientInfo.getFillRules().getDefaultValue();
        }
        break;
      }
      field.setText(value);
    }
  }
  
  private final void setCustomsValue(PaymentDocument model, PaymentTransferType wizardType, String value)
  {
    // A focused field with wizard type TO_CUSTOMS or TO_BUDGET and DOCUMENTS.CHECK_INN.ENABLE
    // parsing as true gets "0". A missing property parses as false, and then
    // ConstantsLookup.mergeValue combines the current text with value. When the field is not
    // focused, value simply replaces the text.
    if (model.getRcptSbpNumberField().isFocused())
    {
      if ((CollectionsKt.listOf(new PaymentTransferType[] { PaymentTransferType.TO_CUSTOMS, PaymentTransferType.TO_BUDGET }).contains(wizardType)) && (Boolean.parseBoolean(clientProperties.getProperty("DOCUMENTS.CHECK_INN.ENABLE")))) {
        model.getRcptSbpNumberField().setText("0");
      } else {
        model.getRcptSbpNumberField().setText(ConstantsLookup.mergeValue(model.getRcptSbpNumberField().getDisplayText(), value));
      }
    }
    else
    {
      model.getRcptSbpNumberField().setText(value);
    }
  }
  
  // Uses "0" as the value when bit 2 of the mask is set.
  static void setCustomsValue$default(ChargeFieldsUpdater updater, PaymentDocument model, PaymentTransferType wizardType, String value, int mask, Object marker)
  {
    updater.setCustomsValue(model, wizardType, (mask & 2) != 0 ? "0" : value);
  }
  
  @Override
  @NotNull
  protected Completable buildUseCase(@Nullable Param param)
  {
    // A null Param goes to missingParam; the throw after it ends the method if that call ever
    // returns.
    if (param == null)
    {
      missingParam();
      throw new KotlinNothingValueException();
    }
    Single single = UseCase2.run$default(getClientInfoUseCase, null, 1, null);
    ChargeFieldsUpdater updater = this;
    Function1 update = (Function1<ClientInfo, Unit>) clientInfo -> updateFields(param, updater, clientInfo);
    // Fields are updated in doOnSuccess and the client info is then dropped, so the Completable
    // completes only after the update. An error loading the client info, or one thrown while
    // updating, reaches the subscriber as onError.
    Completable completable = single.doOnSuccess(value -> callUpdate(update, value)).ignoreElement();
    return completable;
  }
  
  static
  {
    AUTO_FILL_CODES = CollectionsKt.listOf(new String[] { "01", "06", "08", "16", "17", "24", "28", "31", "33" });
    ZERO_FILL_CODES = CollectionsKt.listOf(new String[] { "13", "30" });
  }
  
  public static final class Companion
  {
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
    
    private Companion() {}

    /** Charge creator codes whose payer INN is the client's own INN on a non-own transfer. */
    public final List<String> getAutoFillCodes()
    {
      return AUTO_FILL_CODES;
    }
  }
  
  /**
   * Input to buildUseCase: the code, the document changed in place, and the wizard type that
   * setCustomsValue checks.
   */
  public static final class Param
  {
    @NotNull
    private final String chargeCreator;
    @NotNull
    private final PaymentDocument model;
    @NotNull
    private final PaymentTransferType wizardType;
    
    public Param(@NotNull String chargeCreator, @NotNull PaymentDocument model, @NotNull PaymentTransferType wizardType)
    {
      this.chargeCreator = chargeCreator;
      this.model = model;
      this.wizardType = wizardType;
    }
    
    @NotNull
    public final String getChargeCreator()
    {
      return chargeCreator;
    }
    
    @NotNull
    public final PaymentDocument getModel()
    {
      return model;
    }
    
    @NotNull
    public final PaymentTransferType getWizardType()
    {
      return wizardType;
    }
    
    /**
     * Value equality over all three fields; model is compared with its own equals.
     */
    @Override
    public boolean equals(@Nullable Object that)
    {
      if (this == that) {
        return true;
      }
      if (!(that instanceof Param)) {
        return false;
      }
      Param other = (Param)that;
      if (!Intrinsics.areEqual(chargeCreator, other.chargeCreator)) {
        return false;
      }
      if (!Intrinsics.areEqual(model, other.model)) {
        return false;
      }
      return wizardType == other.wizardType;
    }
    
    @Override
    public int hashCode()
    {
      // 31-multiplier hash over the same three fields used by equals, so equal Params hash alike.
      return (chargeCreator.hashCode() * 31 + model.hashCode()) * 31 + wizardType.hashCode();
    }
    
    @Override
    @NotNull
    public String toString()
    {
      return "Param(chargeCreator=" + chargeCreator + ", model=" + model + ", wizardType=" + wizardType + ")";
    }
  }
}
