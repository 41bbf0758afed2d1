/*
 * Base for presenters of single payment form fields. It gives subclasses the payment document,
 * client info, navigator and transfer type from a model holder, and collects their Rx
 * subscriptions in one composite. It also checks a field's value against its meta rules and sets
 * input filters on an edit text from those rules. Subclasses name their field through
 * getPreparedAccount, which isValid checks through validateField. Validation messages come from
 * resourceManager, which must be assigned before a check fails.
 */
package app.payment2;

import app.resource.ids.PluralRes;

import android.text.InputFilter;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.model4.ClientInfo;

import resources.ResourceIds;

import navigation.Navigator;

import app.payment.type.PaymentTransferType;

import app.platform.ResourceStrings;

import app.inputfield.InputFieldViewModel;

import payment.document2.PaymentDocument;

import meta.MetaValue;

import app.filter.CharsetFilter;
import app.filter.DecimalFilter;

import app.model.ModelHolder;
import wizard.WizardOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFieldPresenter {
    /**
     * Holds every subscription added through addDisposable, so one clear ends them together.
     */
    private final CompositeDisposable disposables;
    private final ModelHolder modelHolder;
    /**
     * Assigned from outside after construction; getResourceManager throws while it is still null.
     */
    public ResourceStrings resourceManager;

    /**
     * For presenters that work on the wizard's document itself (SignSaveStep): the document is read
     * from the wizard owner when asked for, as it is loaded after the presenter is made.
     */
    private WizardOwner wizardOwner;

    public BaseFieldPresenter(WizardOwner wizardOwner) {
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        // The holder stays null here, so of the accessors below only getTransactionModel and
        // getPaymentModel have a source.
        this.modelHolder = null;
        this.wizardOwner = wizardOwner;
        this.disposables = new CompositeDisposable();
    }

    public BaseFieldPresenter(ModelHolder modelHolder2) {
        Intrinsics.checkNotNullParameter(modelHolder2, "modelHolder");
        this.modelHolder = modelHolder2;
        this.disposables = new CompositeDisposable();
    }

    protected final void addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "<this>");
        this.disposables.add(disposable);
    }

    /** Disposes the subscriptions added so far; the presenter can subscribe again afterwards. */
    protected final void clearDisposables() {
        this.disposables.clear();
    }

    protected final ClientInfo getAccountsState() {
        return this.modelHolder.getClientInfo();
    }

    protected final Navigator getNavigator() {
        return this.modelHolder.getNavigator();
    }

    protected final PaymentTransferType getAnalytics() {
        return this.modelHolder.getPaymentTransferType();
    }

    protected final PaymentDocument getTransactionModel() {
        // Uses the holder's document when a holder was given; otherwise it asks the wizard owner
        // at call time, so the result follows whatever document the owner holds then.
        return this.modelHolder != null ? this.modelHolder.getTransactionModel() : this.wizardOwner.getDocument();
    }

    /** getTransactionModel under the name some presenters use. */
    protected final PaymentDocument getPaymentModel() {
        return getTransactionModel();
    }

    /**
     * Null means there is no field to check, and isValid then reports true; subclasses override
     * this to name their field.
     */
    protected InputFieldViewModel getPreparedAccount() {
        return null;
    }

    public final ResourceStrings getResourceManager() {
        ResourceStrings resourceStrings = this.resourceManager;
        if (resourceStrings != null) {
            return resourceStrings;
        }
        // Throws Kotlin's UninitializedPropertyAccessException, so the return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
        return null;
    }

    public boolean isValid() {
        return validateField(getPreparedAccount());
    }

    /**
     * Example: a required fixed-text meta with max length 10 and the text 12345 fails the second
     * check and gets the plural length hint for 10; with ten characters it goes on to the hint
     * check.
     */
    public boolean validateField(InputFieldViewModel inputFieldViewModel) {
        if (inputFieldViewModel == null) {
            return true;
        }
        MetaValue currentState = inputFieldViewModel.getCurrentState();
        if (currentState == null) {
            return true;
        }
        // Only required fields can fail on empty text; an optional empty field goes on to the hint
        // check.
        if (currentState.isRequired() && inputFieldViewModel.getDisplayText().length() == 0) {
            inputFieldViewModel.setHint(getResourceManager().getStringById(ResourceIds.field_required));
            return false;
        } else if (currentState.isRequired() && Intrinsics.areEqual(currentState.getType(), "fixed-text") && inputFieldViewModel.getDisplayText().length() != currentState.getRestriction().getMaxLength()) {
            inputFieldViewModel.setHint(getResourceManager().getPluralString(PluralRes.field_length_error, currentState.getRestriction().getMaxLength()));
            return false;
        } else if (inputFieldViewModel.getHint().length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /** The same for the meta under the name InputFieldModel (every InputFieldModel is a MetaValue). */
    protected void applyInputRestrictions(InputFieldModel inputFieldModel, TextInputEditText textInputEditText) {
        applyInputRestrictions((MetaValue) inputFieldModel, textInputEditText);
    }

    protected void applyInputRestrictions(MetaValue metaValue, TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "editText");
        ArrayList arrayList = new ArrayList();
        if (metaValue != null) {
            // Filters run in list order: the length limit, the allowed characters, upper case when
            // asked, then the decimal format.
            textInputEditText.setInputType(metaValue.getRestriction().getInputType());
            arrayList.add(new InputFilter.LengthFilter(metaValue.getRestriction().getMaxLength()));
            arrayList.add(new CharsetFilter(metaValue.getRestriction().getAllowedChars(), false, metaValue.getRestriction().isUpperCase()));
            if (metaValue.getRestriction().isUpperCase()) {
                arrayList.add(new InputFilter.AllCaps());
            }
            if (metaValue.getRestriction().getFractionDigits() > 0) {
                // Integer digits are the max length minus the fraction digits minus one place for
                // the separator: max length 15 with 2 fraction digits allows 12 integer digits.
                arrayList.add(new DecimalFilter((metaValue.getRestriction().getMaxLength() - metaValue.getRestriction().getFractionDigits()) - 1, metaValue.getRestriction().getFractionDigits()));
            }
        } else {
            // Without meta the field gets plain text input (Android InputType value 1) and only
            // the default character filter.
            textInputEditText.setInputType(1);
            arrayList.add(CharsetFilter.Companion.create());
        }
        // setFilters replaces any filters the edit text had, so repeated calls do not stack.
        textInputEditText.setFilters((InputFilter[]) arrayList.toArray(new InputFilter[0]));
    }

    /** The holder's transfer type, under the name the amount and INN fields use. */
    protected final PaymentTransferType getPaymentType() {
        return this.modelHolder.getPaymentTransferType();
    }
}
