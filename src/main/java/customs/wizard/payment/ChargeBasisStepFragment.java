/*
 * Drives one customs payment wizard step that holds four fields: charge basis, charge period, a
 * document number and a document date. When the view is created, it fetches the shared
 * SecondTabScreen step from the injected WizardOwner, attaches itself, binds the layout to the
 * owner's state and hands each input view to its injected presenter. The charge basis field opens
 * a thesaurus screen. Its result comes back through a launcher registered at construction and
 * writes the picked id to the charge basis presenter. The presenters must be injected before
 * onViewCreated, because their getters return the fields with no check.
 */
package customs.wizard.payment;

import wizard.WizardOwner;

import com.melrinia.mobile.databinding.FragmentCustomsWizardCustomsDetailsStepBinding;

import app.payment2.ChargeBasisPresenter;
import app.payment2.DigitsField;
import app.payment2.ReceiveDateBinder;
import app.payment2.TaxChargePresenter;

import app.resource.ids.ResourceIds2;

import app.wizard.WizardComponent;

import fragment.BaseFragment;

import input.widget.ButtonAction;
import input.widget.DatePickerAction;
import input.widget.HelpPopupAction;

import screens.SecondTabScreen;

import kotlin.Unit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_basis.ChargeBasisThesaurusActivity;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.binding2.ViewExtensions;

import app.thesaurus.ThesaurusModel;

public final class ChargeBasisStepFragment extends BaseFragment<FragmentCustomsWizardCustomsDetailsStepBinding> {

    /**
     * Registered in the constructor, because registerForActivityResult must be called before the
     * fragment is created. The charge basis field's button launches it.
     */
    private final ActivityResultLauncher<Intent> chargeBasisLauncher;

    /**
     * These fields are public so that ChargeBasisStepInjector can assign them. Each stays null
     * until injection, and its getter below returns it as is.
     */
    public WizardOwner wizardOwner;
    public ChargeBasisPresenter chargeBasisViewProcessor;
    public TaxChargePresenter chargePeriodViewProcessor;
    public ReceiveDateBinder chargeNumDocViewProcessor;
    public DigitsField chargeDateDocViewProcessor;
    /**
     * Assigned in onViewCreated and read later by the Next button handler.
     */
    private SecondTabScreen wizardStep;

    public ChargeBasisStepFragment() {
        super(ChargeBasisBindingInflater.INSTANCE);

        // Only RESULT_OK (-1) with a non-null Intent is handled. A cancelled pick or a missing
        // Intent leaves the charge basis unchanged.
        chargeBasisLauncher = registerForActivityResult(new StartActivityForResult(), (result) -> {
            Intrinsics.checkNotNullParameter(result, "result");
            final Intent data = result.getData();
            if (result.getResultCode() == -1 && data != null) {
                ThesaurusModel thesaurusModel;
                // API 33 added the typed getParcelableExtra overload. Older releases use the
                // untyped call and an instanceof check, so an extra of another type becomes null
                // there.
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

                // An OK result without the model throws IllegalStateException naming the missing
                // extra key, so the pick is never silently ignored.
                if (thesaurusModel == null) {
                    throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
                }
                ThesaurusModel it = (ThesaurusModel)thesaurusModel;
                // Only the model's id is forwarded; this step does not use its name.
                this.getChargeBasisViewProcessor().setChargeBasisCode((it.getId()));
            }

        });
    }

    @Override
    public String[] getStepTags() {
        // Four tags, one per field (basis, period, document number, document date). A new array is
        // built on each call.
        return new String[]{"CHARGE_BASIS", "CHARGE_PERIOD", "CHARGE_NUM_DOC", "CHARGE_DATE_DOC"};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks the step up by its Kotlin class and casts the returned Object, so a different type
        // stored under that class would fail here with ClassCastException.
        Object temp = getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(SecondTabScreen.class));
        wizardStep = (SecondTabScreen)temp;
        (wizardStep).attach(this);
        (getViewBinding()).setModel(getWizardOwner().getState());
        (getViewBinding()).efDateDoc.addActions(new HelpPopupAction(getString(ResourceIds2.help_date_doc), false, 2, null), new DatePickerAction(true, false, 2, null));
        (getViewBinding()).efChargeBasis.addActions(new ButtonAction(false, () -> openChargeBasisThesaurus(this), 1, null));
        (getViewBinding()).efChargePeriod.addActions(new HelpPopupAction(getString(ResourceIds2.help_charge_period), false, 2, null));
        (getViewBinding()).efChargeNumDoc.addActions(new HelpPopupAction(getString(ResourceIds2.help_charge_num_doc), false, 2, null));
        // The charge basis presenter is cleared rather than bound; each of the other three
        // presenters is handed its own input view.
        getChargeBasisViewProcessor().clear();
        getChargePeriodViewProcessor().bind((getViewBinding()).efChargePeriod);
        getChargeNumDocViewProcessor().bindReceiveDateView((getViewBinding()).efChargeNumDoc);
        getChargeDateDocViewProcessor().bindDigitsField((getViewBinding()).efDateDoc);
        // The handler reads wizardStep at click time, after it has been assigned above, and
        // delegates the Next action to that step.
        ViewExtensions.setOnClick((getViewBinding()).btnNext, () -> {
            (wizardStep).onNextClicked();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void inject(WizardComponent wizardComponent) {
        Intrinsics.checkNotNullParameter(wizardComponent, "component");
        // Delegates to the step component obtained through getLoanRequestComponent, passing this
        // fragment.
        wizardComponent.getLoanRequestComponent().getStepComponent().inject(this);
    }

    private static final Unit openChargeBasisThesaurus(ChargeBasisStepFragment this$0) {
        // Builds the thesaurus Intent from requireContext() and returns Unit so it can serve as
        // the button's Kotlin-style callback.
        this$0.chargeBasisLauncher.launch(ChargeBasisThesaurusActivity.launcher.createIntent(this$0.requireContext()));
        return Unit.INSTANCE;
    }

    public final ChargeBasisPresenter getChargeBasisViewProcessor() {
        return chargeBasisViewProcessor;
    }

    public final DigitsField getChargeDateDocViewProcessor() {
        return chargeDateDocViewProcessor;
    }

    public final ReceiveDateBinder getChargeNumDocViewProcessor() {
        return chargeNumDocViewProcessor;
    }

    public final TaxChargePresenter getChargePeriodViewProcessor() {
        return chargePeriodViewProcessor;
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
        // Uses the non-short-circuit & so all four isValid calls run even after one returns false.
        // The step is valid only when every presenter is.
        return getChargeBasisViewProcessor().isValid()
                & getChargePeriodViewProcessor().isValid()
                & getChargeNumDocViewProcessor().isValid()
                & getChargeDateDocViewProcessor().isValid();
    }

    /**
     * Stateless singleton passed to BaseFragment, which uses it to inflate this step's binding
     * from a LayoutInflater.
     */
    private static final class ChargeBasisBindingInflater implements Function1<LayoutInflater, FragmentCustomsWizardCustomsDetailsStepBinding> {

        public static final ChargeBasisBindingInflater INSTANCE = new ChargeBasisBindingInflater();

        public ChargeBasisBindingInflater() {
        }

        @Override
        public final FragmentCustomsWizardCustomsDetailsStepBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentCustomsWizardCustomsDetailsStepBinding.inflate(p0);
        }

    }
}
