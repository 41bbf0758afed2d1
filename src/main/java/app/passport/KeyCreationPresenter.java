/*
 * Drives a key-creation form inside a wizard. It checks the key name, password and repeated
 * password, and on success writes the name and password into the wizard's CreateEsModel and
 * completes the key step. The constructor finds that step through the BaseState owner, and
 * attachView shows it with the repository's card info. createKey then either sends a field-keyed
 * error map to the view or updates the owner's step model. A separate stream path runs each typed
 * password through the repository check and pushes each result to the view.
 */
package app.passport;

import android.content.Context;

import app.esign.model.CreateEsModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import mvp.BasePresenter;

import parcel.result.ParcelableAction;

import resources.ResourceIds;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import app.service.AccountRepository;

import state.BaseState;

import feed.tabs.SecondTabFactory;

import app.password.FieldHandler;

public final class KeyCreationPresenter extends BasePresenter<IdCardFormView, AccountRepository> {

    private final BaseState stepManagerOwner;
    private final SecondTabFactory keyStep;

    private final Context context;
    /**
     * Read at most once. The first getWizardModel call caches the step model, or null when it is
     * not a CreateEsModel. Later createKey calls copy from that cached instance, not from a model
     * written back by updateStepModel.
     */
    private final Lazy<CreateEsModel> wizardModel = LazyKt.lazy(() -> findWizardModel(this));

    public KeyCreationPresenter(AccountRepository interactor, Context ctx, BaseState stepManagerOwner) {
        super(interactor);
        context = ctx;
        this.stepManagerOwner = stepManagerOwner;
        this.keyStep = (SecondTabFactory) stepManagerOwner.findStep(Reflection.getOrCreateKotlinClass(SecondTabFactory.class));
    }

    public void attachView(IdCardFormView view) {
        super.bindView(view);
        view.showRouteStep(keyStep);
        view.showCardInfo(getInteractor().getCardInfo());
    }

    public final void createKey(String keyName, String keyPassword, String keyRepeatPassword) {
        Map<String, String> formErrors;
        formErrors = validateKeyForm(keyName, keyPassword, keyRepeatPassword);
        // With no attached view the errors are dropped, and the step is not completed either.
        if (!formErrors.isEmpty()) {
            IdCardFormView view = getView();
            if (view != null) view.showErrors(formErrors);
        } else {
            CreateEsModel oldModel = getWizardModel();
            if (oldModel != null) {
                // copy with the new name and password, the mask keeps the other fields
                CreateEsModel newModel = CreateEsModel.copy$default(oldModel, 0L, keyName, null, null, null, null, null, keyPassword, false, 381, null);
                if (newModel != null) stepManagerOwner.updateStepModel(newModel);
            }
            // Runs even when no CreateEsModel was found, so the step can complete without a model
            // update.
            keyStep.complete();
        }
    }

    /**
     * The keys are "password", "repeatPassword" and "name", and an empty map means valid. Both
     * repeat checks write the same key, so the later mismatch message replaces the empty one.
     * Password "abc" with repeat "" leaves only the mismatch text, while two empty strings are
     * equal and leave only the empty-repeat text.
     */
    private Map<String, String> validateKeyForm(String keyName, String keyPassword, String keyRepeatPassword) {
        Map<String, String> formErrors = new HashMap<>();
        if(!getInteractor().findAccount(keyPassword).isValid()) formErrors.put("password", context.getString(ResourceIds.weakPassword));
        if(keyRepeatPassword.length() == 0) formErrors.put("repeatPassword", context.getString(ResourceIds.emptyRepeatPassword));
        if(!Intrinsics.areEqual(keyPassword, keyRepeatPassword)) formErrors.put("repeatPassword", context.getString(ResourceIds.passwordsMismatch));
        if(keyName.length() == 0) formErrors.put("name", context.getString(ResourceIds.emptyKeyName));
        return formErrors;
    }

    private CreateEsModel getWizardModel() {
        return wizardModel.getValue();
    }

    private static CreateEsModel findWizardModel(KeyCreationPresenter presenter) {
        ParcelableAction stepModel = presenter.stepManagerOwner.getStepModel();
        return stepModel instanceof CreateEsModel ? (CreateEsModel) stepModel : null;
    }

    /**
     * Each emitted CharSequence becomes a String, goes through findAccount, and the result goes to
     * showDocumentType. No scheduler is set, so the check runs on whichever thread emits.
     */
    public final void bindInputs(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");

        Observable<String> texts = observable.map(sequence -> {
            Intrinsics.checkNotNullParameter(sequence, "it");
            return sequence.toString();
        });

        Observable<FieldHandler> checks = texts.map(text -> {
            Intrinsics.checkNotNullParameter(text, "it");
            return getInteractor().findAccount(text);
        });

        Disposable disposable = checks.subscribe(result -> {
            IdCardFormView view = getView();
            if (view != null) view.showDocumentType(result);

        }, error -> {
            // After onError the subscription ends, so later input is not checked until this method
            // is called again.
            IdCardFormView view = getView();
            if (view != null) view.showError(ResourceIds.passwordCheckError);

        });

        addDisposable(disposable);
    }

    /** The form's submit: name, password and repeated password (createKey). */
    public final void bindInputs(String keyName, String keyPassword, String keyRepeatPassword) {
        createKey(keyName, keyPassword, keyRepeatPassword);
    }

    /** Checks each password the user types against the policy (bindInputs of the text stream). */
    public final void watchPassword(Observable<CharSequence> observable) {
        bindInputs(observable);
    }

}
