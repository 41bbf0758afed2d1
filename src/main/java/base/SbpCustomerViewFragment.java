package base;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.di.AppComponent;
import app.error.AppError;
import app.ui.base.BindingFragment;
import app.wizard.WizardComponent;
import app.wizard.WizardComponentHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the payment wizard's step fragments (one page of the wizard screen each). A step takes
 * its dependencies from the hosting wizard's component, shows its title, names the document fields
 * it edits and says whether its input is valid.
 *
 * The steps name these hooks differently (inject / injectDependencies / injectComponent, isValid /
 * validate / isFormValid / ..., getFieldNames / getPages / getFieldKeys / ...): each family is one
 * chain, so the first member of a chain reaches whichever member a step overrides. A step that
 * overrides none injects nothing, edits no fields and is always valid.
 */
public abstract class SbpCustomerViewFragment<B extends ViewBinding> extends BindingFragment<B> {

    public SbpCustomerViewFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
    }

    /**
     * Injection comes from the wizard's component, so the step must be shown by a screen holding
     * one; any other host is a programming error.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        FragmentActivity activity = getActivity();
        if (!(activity instanceof WizardComponentHolder)) {
            throw new IllegalStateException("Шаг мастера должен быть открыт на экране мастера");
        }
        inject(((WizardComponentHolder) activity).getWizardComponent());
    }

    // Injection from the wizard component.

    public void inject(WizardComponent component) {
        injectDependencies(component);
    }

    public void injectDependencies(WizardComponent component) {
        injectComponent(component);
    }

    public void injectComponent(WizardComponent component) {
        injectWizardComponent(component);
    }

    public void injectWizardComponent(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
    }

    /** Shows the step's title; a step without a title view of its own leaves it to the screen. */
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
    }

    // Keys of the document fields the step edits (server errors on them lead back to this step).

    public String[] getFieldNames() {
        return getPages();
    }

    public String[] getPages() {
        return getFieldCodes();
    }

    public String[] getFieldCodes() {
        return getFieldKeys();
    }

    public String[] getFieldKeys() {
        return getRequiredFieldKeys();
    }

    public String[] getRequiredFieldKeys() {
        return getRequiredKeys();
    }

    public String[] getRequiredKeys() {
        return getHiddenFieldKeys();
    }

    public String[] getHiddenFieldKeys() {
        return getPermissions();
    }

    public String[] getPermissions() {
        return getStepTags();
    }

    public String[] getStepTags() {
        return getRequiredFields();
    }

    public String[] getRequiredFields() {
        return getRequiredFieldNames();
    }

    public String[] getRequiredFieldNames() {
        return new String[0];
    }

    // Whether the step's input may be sent on.

    public boolean isValid() {
        return validate();
    }

    public boolean validate() {
        return isFormValid();
    }

    public boolean isFormValid() {
        return isStepValid();
    }

    public boolean isStepValid() {
        return isAllValid();
    }

    public boolean isAllValid() {
        return isInputValid();
    }

    public boolean isInputValid() {
        return isDataValid();
    }

    public boolean isDataValid() {
        return canSubmit();
    }

    public boolean canSubmit() {
        return true;
    }

    /** The binding under the name some steps use; see getBinding. */
    protected final B getViewBinding() {
        return getBinding();
    }

    public void handleError(AppError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        showError(error);
    }
}
