package tabs;

import androidx.fragment.app.Fragment;

import app.actions.StepActions;

import kotlin.jvm.internal.Intrinsics;

import wizard.WizardOwner;

/**
 * One step of a payment wizard: its title, the fragment that shows it, the wizard that owns it and
 * the view (the step's fragment) attached while it is shown. The step's buttons end here: Next
 * moves the owner on to the following step, Sign and Save are passed on to the owner as step
 * actions once the step's view says its input is valid. Subclasses may override onNextClicked,
 * onSignClick and onSaveClick (e.g. to check
 * their view first); the other names call these.
 */
public abstract class Tab implements StepActions {
    public static final int $stable = 8;
    private WizardOwner owner;
    private Object view;

    public abstract Fragment createFragment();

    public abstract String getTitle();

    public final WizardOwner getOwner() {
        WizardOwner wizardOwner = this.owner;
        if (wizardOwner != null) {
            return wizardOwner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("owner");
        return null;
    }

    public final void setOwner(WizardOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
    }

    public final void attach(WizardOwner owner) {
        setOwner(owner);
    }

    /**
     * The view (fragment) now showing this step.
     */
    public final Object getView() {
        return this.view;
    }

    public final void attach(Object view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final void attachView(Object view) {
        attach(view);
    }

    public final void setFragment(Object view) {
        attach(view);
    }

    public final void register(Object view) {
        attach(view);
    }

    public final void detach() {
        this.view = null;
    }

    public void onNextClicked() {
        getOwner().next(this);
    }

    public final void next() {
        onNextClicked();
    }

    public final void moveNext() {
        onNextClicked();
    }

    public final void proceed() {
        onNextClicked();
    }

    public final void complete() {
        onNextClicked();
    }

    public void onSignClick() {
        if (isViewValid()) {
            getOwner().onStepAction(WizardOwner.StepAction.SIGN);
        }
    }

    public void onSaveClick() {
        if (isViewValid()) {
            getOwner().onStepAction(WizardOwner.StepAction.SAVE);
        }
    }

    /** Whether the step's view takes its input as it is (a step fragment's isValid marks what it refuses). */
    protected final boolean isViewValid() {
        return !(this.view instanceof base.SbpCustomerViewFragment) || ((base.SbpCustomerViewFragment<?>) this.view).isValid();
    }

    @Override
    public final void confirm() {
        onSignClick();
    }

    @Override
    public final void save() {
        onSaveClick();
    }
}
