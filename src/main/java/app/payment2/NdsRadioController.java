/*
 * Manages the radio group that picks the QR key kind for a payment document, together with the NDS
 * rate and two checkboxes. bindRadioGroup checks the default button, then the button whose label
 * maps to the document's stored kind. It enables the link-account button according to a license
 * property and recomputes NDS amounts. It attaches the change listener only after that, so these
 * initial checks don't trigger it. The listener writes the chosen kind back, sets which document
 * fields are focused, resets the rate for the changeable kind and resets field hints.
 */
package app.payment2;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.accounts.NdsAmountField;
import app.binding2.ViewExtensions;
import app.binding2.ViewGroupExtensions;
import app.profile.SignKeyType;
import app.profile.SystemProperties;
import app.resource.ids.ResourceIds;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.model.ModelHolder;

import payment.document2.PaymentDocument;

import app.inputfield.InputFieldViewModel;

import app.util.ConstantsLookup;

public final class NdsRadioController extends BaseFieldPresenter {

    private final SystemProperties clientProperties;
    private final NdsAmountField paymentDetailsController;

    /**
     * Rate applied when the CHANGEABLE kind is chosen. It is read once at construction from
     * DOCUMENTS.PAYMENT.NDS through ConstantsLookup.lookupOrDefault, with "20" as the default.
     */
    private final String defaultVatRate;

    public NdsRadioController(final ModelHolder modelHolder, SystemProperties systemProperties, NdsAmountField paymentDetailsController) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(paymentDetailsController, "paymentDetailsController");

        this.clientProperties = systemProperties;
        this.paymentDetailsController = paymentDetailsController;
        defaultVatRate = ConstantsLookup.lookupOrDefault(systemProperties.getProperty("DOCUMENTS.PAYMENT.NDS"), "20");
    }

    public final void bindRadioGroup(
            RadioGroup radioGroup,
            CheckBox cbNoAmount,
            CheckBox cbLinkAccount) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        Intrinsics.checkNotNullParameter(cbNoAmount, "cbNoAmount");
        Intrinsics.checkNotNullParameter(cbLinkAccount, "cbLinkAccount");
        // The search stops at the first RadioButton with the default id. Without one, nothing is
        // pre-checked at this step.
        Iterable childViews = (Iterable) ViewGroupExtensions.getChildViews(radioGroup);
        RadioButton defaultRadioButton = null;
        for (Object obj : childViews) {
            if (obj instanceof RadioButton && ((RadioButton) obj).getId() == ResourceIds.radioDefault) {
                defaultRadioButton = (RadioButton) obj;
                break;
            }
        }
        if (defaultRadioButton != null) {
            defaultRadioButton.setChecked(true);
        }
        // A document that comes with its kind (a payment link's one-time code) has that kind checked.
        String documentQrType = getTransactionModel().getQrType().getText();
        // Runs after the default check, so a button matching the stored kind takes over, since
        // checking one button in a RadioGroup unchecks the others. Buttons whose label maps to no
        // kind are skipped.
        for (Object obj : (Iterable) ViewGroupExtensions.getChildViews(radioGroup)) {
            SignKeyType kind = obj instanceof RadioButton ? SignKeyType.Companion.findByLabel(radioGroup.getContext(), ((RadioButton) obj).getText().toString()) : null;
            if (kind != null && Intrinsics.areEqual(kind.getValue(), documentQrType)) {
                ((RadioButton) obj).setChecked(true);
            }
        }

        // Requires an exact, case-sensitive match with "true". Any other value, including null,
        // makes the link-account button inactive.
        boolean isLinkAccountsEnabled = Intrinsics.areEqual(clientProperties.getProperty("LICENSE.SERVICE.COMPANY.SBP.CASH.LINKS"), "true");
        Iterable childViews2 = (Iterable) ViewGroupExtensions.getChildViews(radioGroup);
        RadioButton linkAccountRadioButton = null;
        for (Object obj2 : childViews2) {
            if (obj2 instanceof RadioButton && ((RadioButton) obj2).getId() == ResourceIds.radioLinkAccount) {
                linkAccountRadioButton = (RadioButton) obj2;
                break;
            }
        }
        if (linkAccountRadioButton != null) {
            ViewExtensions.setActive(linkAccountRadioButton, isLinkAccountsEnabled);
        }

        paymentDetailsController.updateNdsAmounts();
        setupRadioListener(getTransactionModel(), radioGroup, cbNoAmount, cbLinkAccount);
    }

    /**
     * Supplies the document's QR-type field to the superclass hook.
     */
    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getQrType();
    }

    private final void setupRadioListener(
            PaymentDocument paymentDocument, RadioGroup radioGroup, CheckBox checkBox, CheckBox checkBox2) {
        // Finds the checked button by scanning the children rather than using checkedId. When no
        // button is checked, for example after the group's check is cleared, this throws
        // NoSuchElementException.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButtonChecked = null;
            for (Object obj : (Iterable) ViewGroupExtensions.getChildViews(radioGroup)) {
                if (obj instanceof RadioButton && ((RadioButton) obj).isChecked()) {
                    radioButtonChecked = (RadioButton) obj;
                    break;
                }
            }

            if (radioButtonChecked == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            SignKeyType.SignKeyTypeLookup lookup = SignKeyType.Companion;
            Context context = radioGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            SignKeyType checkedSignType = lookup.findByLabel(context, radioButtonChecked.getText().toString());

            InputFieldViewModel qrType = paymentDocument.getQrType();
            String value;
            // An unknown label, or a kind with a null value, falls back to the CONSTANT kind's
            // value.
            if (checkedSignType == null || (value = checkedSignType.getValue()) == null) {
                value = SignKeyType.CONSTANT.getValue();
            }
            qrType.setText(value);

            // The TTL value is focused only for DISPOSABLE. Amount and key details are focused for
            // every kind but CHANGEABLE, and the description for every kind but DISPOSABLE. On
            // every change the amount is re-enabled and both checkboxes are unchecked.
            paymentDocument.getQrTtlValue().setFocused(checkedSignType == SignKeyType.DISPOSABLE);
            paymentDocument.getAmountField().setFocused(checkedSignType != SignKeyType.CHANGEABLE);
            paymentDocument.getAmountField().setEnabled(true);
            checkBox.setChecked(false);
            checkBox2.setChecked(false);

            paymentDocument.getKeyDetails().setFocused(checkedSignType != SignKeyType.CHANGEABLE);
            paymentDocument.getDescription().setFocused(checkedSignType != SignKeyType.DISPOSABLE);

            // Choosing CHANGEABLE resets the rate to the default and then recomputes the amounts:
            // with "20", ndsRate becomes "20" and nds becomes "20%".
            if (checkedSignType == SignKeyType.CHANGEABLE) {
                paymentDocument.getNdsRate().setText(defaultVatRate);
                paymentDocument.getNds().setText(defaultVatRate + "%");
                paymentDetailsController.updateNdsAmounts();
            }

            clearAllValues();
        });
    }

    /**
     * Resets only the hints of twelve document fields through ConstantsLookup. The fields' text is
     * left as it is.
     */
    private final void clearAllValues() {
        getTransactionModel().getAmountField().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
        getTransactionModel().getNdsAmount().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
        getTransactionModel().getKeyDetails().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
        getTransactionModel().getNdsRate().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
        getTransactionModel().getQrTtlUnit().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
        getTransactionModel().getQrTtlValue().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
        getTransactionModel().getDescription().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
        getTransactionModel().getCustomerName().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
        getTransactionModel().getCustomerId().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
        getTransactionModel().getSubscriptionPurpose().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
        getTransactionModel().getSubscriptionServiceId().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
        getTransactionModel().getIdcardIssuer().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
    }

}
