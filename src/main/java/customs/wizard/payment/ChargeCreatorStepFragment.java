/*
 * Drives the customs wizard step for the charge creator, KBK and code fields. Two result launchers
 * are registered at construction. One returns a chosen charge creator's id and name to its
 * presenter; the other writes a chosen KBK id straight into the KBK input view. onViewCreated
 * fetches the FirstTabScreen step from the injected WizardOwner, attaches itself, binds the layout
 * to the owner's state, adds help and thesaurus buttons, and binds each presenter to its view. The
 * KBK presenter also receives the charge creator presenter and a warning view, and isValid
 * combines the results of all three presenters.
 */
package customs.wizard.payment;

import wizard.WizardOwner;

import com.melrinia.mobile.databinding.FragmentCustomsWizardBudgetDetailsStepBinding;

import app.payment2.ChargeCreatorField;
import app.payment2.ChargeKbkViewProcessor;
import app.payment2.RecipientAccountPresenter;

import app.profile.PaymentType;

import app.resource.ids.ResourceIds2;

import app.wizard.WizardComponent;

import fragment.BaseFragment;

import input.widget.ButtonAction;
import input.widget.HelpPopupAction;

import screens.FirstTabScreen;

import kotlin.Unit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator.ChargeCreatorThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.kbk.KbkThesaurusActivity;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.binding2.ViewExtensions;

import app.thesaurus.ThesaurusModel;

public final class ChargeCreatorStepFragment extends BaseFragment<FragmentCustomsWizardBudgetDetailsStepBinding> {

    /**
     * Both launchers are registered in the constructor, before the fragment is created, as the
     * activity result API requires.
     */
    private final ActivityResultLauncher<Intent> chargeCreatorLauncher;
    private final ActivityResultLauncher<Intent> kbkLauncher;

    /**
     * These fields are public for ChargeCreatorStepInjector; each is null until injected, and its
     * getter returns it unchecked.
     */
    public WizardOwner wizardOwner;
    public ChargeCreatorField chargeCreatorViewProcessor;
    public ChargeKbkViewProcessor chargeKbkViewProcessor;
    public RecipientAccountPresenter codeViewProcessor;
    private FirstTabScreen wizardStep;

    public ChargeCreatorStepFragment() {
        super(ChargeCreatorBindingInflater.INSTANCE);

        // Handles only RESULT_OK (-1) with a non-null Intent; in any other case the current charge
        // creator stays as it was.
        chargeCreatorLauncher = registerForActivityResult(new StartActivityForResult(), (result) -> {
            Intrinsics.checkNotNullParameter(result, "result");
            Intent data = result.getData();
            if (result.getResultCode() == -1 && data != null) {
                ThesaurusModel thesaurusModel;
                // On API 33 and later the typed getParcelableExtra is used. Earlier releases read
                // an untyped Parcelable and keep it only if it is a ThesaurusModel.
                if (Build.VERSION.SDK_INT >= 33) {
                    thesaurusModel = (ThesaurusModel)data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
                } else {
                    Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                    ThesaurusModel model;
                    if (extra instanceof ThesaurusModel) {
                        model = (ThesaurusModel)extra;
                    } else {
                        model = null;
                    }

                    thesaurusModel = model;
                }

                // An OK result that lacks the model throws IllegalStateException naming the
                // missing extra key.
                if (thesaurusModel == null) {
                    throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
                }
                ThesaurusModel it = (ThesaurusModel)thesaurusModel;
                // Both the id and the name are cast to String and passed to the charge creator
                // presenter.
                this.getChargeCreatorViewProcessor().setChargeCreator((String)it.getId(), (String)it.getName());
            }

        });

        // Handles the result the same way as the launcher above, but the chosen id goes into the
        // KBK input view's text instead of to a presenter.
        kbkLauncher = registerForActivityResult(new StartActivityForResult(), (result) -> {
            Intrinsics.checkNotNullParameter(result, "result");
            Intent data = result.getData();
            if (result.getResultCode() == -1 && data != null) {
                ThesaurusModel thesaurusModel;
                if (Build.VERSION.SDK_INT >= 33) {
                    thesaurusModel = (ThesaurusModel)data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
                } else {
                    Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                    ThesaurusModel model;
                    if (extra instanceof ThesaurusModel)
                        model = (ThesaurusModel)extra;
                    else
                        model = null;
                    thesaurusModel = model;
                }

                if (thesaurusModel == null) {
                    throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
                }
                ThesaurusModel it = (ThesaurusModel)thesaurusModel;
                (this.getViewBinding()).efChargeKbk.setText((it.getId()));
            }

        });
    }

    @Override
    public String[] getStepTags() {
        // Three tags, one per field: charge creator, KBK and code.
        return new String[]{"CHARGE_CREATOR", "CHARGE_KBK", "CODE"};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The same lookup as in the charge basis step, keyed here by FirstTabScreen; the cast
        // fails if the owner stores a different type under that class.
        Object temp = getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(FirstTabScreen.class));
        wizardStep = (FirstTabScreen)temp;
        (wizardStep).attach(this);
        (getViewBinding()).setModel(getWizardOwner().getState());
        // The handler reads wizardStep when the button is clicked, after it has been assigned
        // above.
        ViewExtensions.setOnClick((getViewBinding()).btnNext, () -> {
            wizardStep.onNextClicked();
            return Unit.INSTANCE;
        });
        (getViewBinding()).efChargeKbk.addActions(new HelpPopupAction(getString(ResourceIds2.help_kbk), false, 2, null), new ButtonAction(true, () -> openKbkThesaurus(this)));
        (getViewBinding()).efChargeCreator.addActions(new ButtonAction(false, () -> openChargeCreatorThesaurus(this), 1, null));
        (getViewBinding()).efCode.addActions(new HelpPopupAction(getString(ResourceIds2.help_code), false, 2, null));
        // The charge creator presenter is bound to its view before it is handed to the KBK
        // presenter in the next call.
        getChargeCreatorViewProcessor().bind((getViewBinding()).efChargeCreator);
        // The second argument is null; the KBK presenter also receives the charge creator
        // presenter and the cvChargeKbkWarning view.
        getChargeKbkViewProcessor().bind((getViewBinding()).efChargeKbk, null, getChargeCreatorViewProcessor(), (getViewBinding()).cvChargeKbkWarning);
        getCodeViewProcessor().bindAccountView((getViewBinding()).efCode);
    }

    @Override
    public void inject(WizardComponent wizardComponent) {
        Intrinsics.checkNotNullParameter(wizardComponent, "component");
        // Delegates to the step component obtained through getSignatureComponent, passing this
        // fragment.
        wizardComponent.getSignatureComponent().getStepComponent().inject(this);
    }

    private static final Unit openKbkThesaurus(ChargeCreatorStepFragment this$0) {
        // The KBK thesaurus Intent carries the wizard owner's getKbkParams(), read at click time,
        // so it reflects the state as it is when the button is pressed.
        this$0.kbkLauncher.launch(KbkThesaurusActivity.launcher.createIntent(this$0.requireContext(), this$0.getWizardOwner().getKbkParams()));
        return Unit.INSTANCE;
    }

    private static final Unit openChargeCreatorThesaurus(ChargeCreatorStepFragment this$0) {
        // Opens the charge creator thesaurus for PaymentType.CUSTOMS, with false as the third
        // argument.
        this$0.chargeCreatorLauncher.launch(ChargeCreatorThesaurusActivity.launcher.createIntent(this$0.requireContext(), PaymentType.CUSTOMS, false));
        return Unit.INSTANCE;
    }

    public final ChargeCreatorField getChargeCreatorViewProcessor() {
        return chargeCreatorViewProcessor;
    }

    public final ChargeKbkViewProcessor getChargeKbkViewProcessor() {
        return chargeKbkViewProcessor;
    }

    public final RecipientAccountPresenter getCodeViewProcessor() {
        return codeViewProcessor;
    }

    public final WizardOwner getWizardOwner() {
        return wizardOwner;
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        (getViewBinding()).tvTitle.setText(title);
    }

    @Override
    public boolean isValid() {
        // Uses the non-short-circuit & so all three presenters validate on every call. The result
        // is true only when each one returns true.
        return getChargeCreatorViewProcessor().isValid() & getChargeKbkViewProcessor().isValid() & getCodeViewProcessor().isValid();
    }

    /**
     * Stateless singleton handed to BaseFragment to inflate the budget details binding.
     */
    private static final class ChargeCreatorBindingInflater implements Function1<LayoutInflater, FragmentCustomsWizardBudgetDetailsStepBinding> {

        public static final ChargeCreatorBindingInflater INSTANCE = new ChargeCreatorBindingInflater();

        public ChargeCreatorBindingInflater() {
        }

        @Override
        public final FragmentCustomsWizardBudgetDetailsStepBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentCustomsWizardBudgetDetailsStepBinding.inflate(p0);
        }

    }
}
