/*
 * Shows the recipient-details wizard step with name, INN and code fields plus a Next button.
 * Dependencies arrive through injectComponent into public fields, and onViewCreated must run after
 * that, since each getter throws while its field is null. onViewCreated looks up the WizardStep
 * from the WizardOwner, attaches itself, wires Next to the step's onNextClicked, binds the owner's
 * model to the layout and hands each field's view to its presenter. isValid then combines the
 * verdicts of all three presenters.
 */
package app.payment.wizard;

import app.binding.RcptDetailsStepBinding;
import app.payment2.InnCheckPresenter;
import app.payment2.RecipientAccountPresenter;
import app.payment2.TextFieldHandler;
import app.resource.ids.ResourceIds2;
import app.wizard.WizardComponent;
import app.binding2.ViewExtensions;
import input.widget.HelpPopupAction;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.wizard.step.WizardStep;
import app.ui.wizard.BaseFragment;
import wizard.WizardOwner;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class RcptDetailsFragment extends BaseFragment<RcptDetailsStepBinding> {

    public RcptDetailsFragment() {
        // Hands the shared inflater to BaseFragment so it builds a RcptDetailsStepBinding.
        super(RcptDetailsInflater.INSTANCE);
    }

    /**
     * Supplies both the step lookup and the model bound to the layout; read through
     * getWizardOwner.
     */
    public WizardOwner wizardOwner;

    public InnCheckPresenter rcptInnViewProcessor;

    public TextFieldHandler rcptNameViewProcessor;

    /**
     * Looked up in onViewCreated; the two click actions keep it as their receiver.
     */
    private WizardStep wizardStep;

    public RecipientAccountPresenter codeViewProcessor;

    @Override
    public String[] getRequiredKeys() {
        // A fresh array is returned on each call, holding exactly three keys.
        return new String[]{"RCPT_INN", "RCPT_NAME", "CODE"};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The step is found by its Kotlin class; a null result throws
        // UninitializedPropertyAccessException here, so attach never runs on null.
        wizardStep = (WizardStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        }
        // Registers this fragment with the step before any click handler can reach onNextClicked.
        wizardStep.attach(this);

        {
            Button btnNext = getBinding().btnNext;
            Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
            if (wizardStep == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            }
            // A click calls wizardStep.onNextClicked through NextClickAction.
            ViewExtensions.setOnClick(btnNext, new NextClickAction(wizardStep));
        }

        {
            RcptDetailsStepBinding binding = getBinding();

            // getWizardOwner throws if injection has not set the owner yet.
            binding.setModel(getWizardOwner().getModel());

            EditFieldView efCode = binding.efCode;
            String helpText = getString(ResourceIds2.codeHelp);
            Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
            // Adds a help popup to the code field, with text from the codeHelp string resource.
            efCode.addActions(new HelpPopupAction(helpText, false, 2, null));

            Button btnNext = binding.btnNext;
            Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
            if (wizardStep == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            }
            // Sets a second handler on the same button, again reaching onNextClicked, here through
            // NextClickAltAction.
            ViewExtensions.setOnClick(btnNext, new NextClickAltAction(wizardStep));
        }

        {
            RcptDetailsStepBinding binding = getBinding();
            TextFieldHandler processor = getRcptNameViewProcessor();
            TextInputEditText editText = binding.efRcptName.getEditText();
            // The name handler gets only the inner edit text of efRcptName.
            processor.bindView(editText);
        }

        {
            RecipientAccountPresenter processor = getCodeViewProcessor();
            RcptDetailsStepBinding binding = getBinding();
            EditFieldView efCode = binding.efCode;
            Intrinsics.checkNotNullExpressionValue(efCode, "efCode");
            // Unlike the name field, the account presenter receives the whole EditFieldView.
            processor.bindAccountView(efCode);
        }

        {
            InnCheckPresenter processor = getRcptInnViewProcessor();
            RcptDetailsStepBinding binding = getBinding();
            TextInputEditText editText = binding.efRcptInn.getEditText();
            TextView tvRiskLevelMessage = getBinding().tvRiskLevelMessage;
            Intrinsics.checkNotNullExpressionValue(tvRiskLevelMessage, "tvRiskLevelMessage");
            // The INN presenter receives both the input and the risk-level message view.
            processor.bind(editText, tvRiskLevelMessage);
        }
    }

    @Override
    public void injectComponent(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Builds the step's subcomponent and injects this fragment; the getters below rely on this
        // having set their fields.
        component.rcptDetailsStepBuilder().build().inject(this);
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the null assignment after it is
     * never reached and null is never returned.
     */
    public final RecipientAccountPresenter getCodeViewProcessor() {
        RecipientAccountPresenter result = codeViewProcessor;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeViewProcessor");
            result = null;
        }
        return result;
    }

    /**
     * Same pattern: throws while rcptInnViewProcessor is null.
     */
    public final InnCheckPresenter getRcptInnViewProcessor() {
        InnCheckPresenter result = rcptInnViewProcessor;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcptInnViewProcessor");
            result = null;
        }
        return result;
    }

    /**
     * Same pattern: throws while rcptNameViewProcessor is null.
     */
    public final TextFieldHandler getRcptNameViewProcessor() {
        TextFieldHandler result = rcptNameViewProcessor;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcptNameViewProcessor");
            result = null;
        }
        return result;
    }

    /**
     * Same pattern: throws while wizardOwner is null, which also stops onViewCreated.
     */
    public final WizardOwner getWizardOwner() {
        WizardOwner result = wizardOwner;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
            result = null;
        }
        return result;
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // The title goes into the step's own tvTitle view, not to a host.
        getBinding().tvTitle.setText(title);
    }

    @Override
    public boolean isValid() {
        TextFieldHandler rcptName = getRcptNameViewProcessor();
        InnCheckPresenter rcptInn = getRcptInnViewProcessor();
        RecipientAccountPresenter code = getCodeViewProcessor();

        // Non-short-circuit & calls isValid on all three presenters even after a false; for
        // example name false, INN true, code true still runs the INN and code checks and yields
        // false.
        return rcptName.isValid() & rcptInn.isValid() & code.isValid();
    }
}
