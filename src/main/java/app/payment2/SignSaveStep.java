/*
 * Wires the save, sign and optional next buttons of a wizard step and decides which of them are
 * enabled. bindViews asks the wizard owner whether the step's class is the last step; only then
 * are the SIGN and SAVE rights for the document kind checked off the main thread and combined,
 * otherwise signing is simply disabled. Several static and instance aliases forward to bindViews
 * or its $default form with unchanged arguments. Rights subscriptions are registered through
 * addDisposable.
 */
package app.payment2;

import wizard.WizardOwner;

import tabs.Tab;

import io.reactivex.rxkotlin.Singles;

import io.reactivex.schedulers.Schedulers;

import app.rx.RxUtils;

import app.action.DocumentAction;

import app.action.DocumentRightCheckUseCase;

import app.binding2.MaterialButtonStyleKt;

import app.binding2.ViewExtensions;

import android.widget.Button;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

import kotlin.Unit;

public final class SignSaveStep extends BaseFieldPresenter {
    /**
     * Answers isLastStep for a step's Kotlin class.
     */
    private final WizardOwner wizardOwner;
    /**
     * Checks whether the document kind allows an action; queried here for SIGN and for SAVE.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    // Fills in null for the trailing optional arguments whose bit is set in the mask.
    public static void bindViews$default(SignSaveStep signSaveStep, Tab wizardStep, MaterialButton saveButton, Button signButton, Button nextButton, Function0 onSignClick, Function0 onSaveClick, int mask, Object marker) {
        // Bits 8, 0x10 and 0x20 stand for nextButton, onSignClick and onSaveClick; e.g. mask 0x30
        // nulls both click actions, so bindViews uses the step's own handlers but keeps the next
        // button. marker is never read.
        signSaveStep.bindViews(wizardStep, saveButton, signButton, (mask & 8) != 0 ? null : nextButton, (mask & 0x10) != 0 ? null : onSignClick, (mask & 0x20) != 0 ? null : onSaveClick);
    }

    /** bindViews$default under the names the wizard steps call it by. */
    public static void bind$default(SignSaveStep signSaveStep, Tab wizardStep, MaterialButton saveButton, Button signButton, Button nextButton, Function0 onSignClick, Function0 onSaveClick, int mask, Object marker) {
        bindViews$default(signSaveStep, wizardStep, saveButton, signButton, nextButton, onSignClick, onSaveClick, mask, marker);
    }

    /**
     * Same forwarding as bind$default, under another name.
     */
    public static void bindWizardStep$default(SignSaveStep signSaveStep, Tab wizardStep, MaterialButton saveButton, Button signButton, Button nextButton, Function0 onSignClick, Function0 onSaveClick, int mask, Object marker) {
        bindViews$default(signSaveStep, wizardStep, saveButton, signButton, nextButton, onSignClick, onSaveClick, mask, marker);
    }

    /** bindViews$default under the name the tax payment details step calls it by. */
    public static void BindWizard(SignSaveStep signSaveStep, Tab wizardStep, MaterialButton saveButton, Button signButton, Button nextButton, Function0 onSignClick, Function0 onSaveClick, int mask, Object marker) {
        bindViews$default(signSaveStep, wizardStep, saveButton, signButton, nextButton, onSignClick, onSaveClick, mask, marker);
    }

    /** bindViews with the step's own sign and save handling (no extra click actions). */
    public final void bindWizardStep(Tab wizardStep, MaterialButton saveButton, Button signButton, Button nextButton) {
        bindViews(wizardStep, saveButton, signButton, nextButton, null, null);
    }

    /** bindViews under the name the recipient payment details step calls it by, with its own click actions. */
    public final void bindWizardStep(Tab wizardStep, MaterialButton saveButton, Button signButton, Button nextButton, Function0<Unit> onSignClick, Function0<Unit> onSaveClick) {
        bindViews(wizardStep, saveButton, signButton, nextButton, onSignClick, onSaveClick);
    }

    public final void bindViews(Tab wizardStep, MaterialButton saveButton, Button signButton, Button nextButton, Function0<Unit> onSignClick, Function0<Unit> onSaveClick) {
        Intrinsics.checkNotNullParameter(wizardStep, "wizardStep");
        Intrinsics.checkNotNullParameter(saveButton, "saveButton");
        Intrinsics.checkNotNullParameter(signButton, "signButton");
        // Last-step status is keyed by the step's runtime class, so two steps of the same class
        // get the same answer.
        boolean isLastStep = this.wizardOwner.isLastStep(Reflection.getOrCreateKotlinClass(wizardStep.getClass()));
        if (nextButton != null) {
            // On the last step next is disabled but still receives its click handler.
            ViewExtensions.setEnabled(nextButton, !isLastStep);
            ViewExtensions.setOnClick(nextButton, () -> {
                wizardStep.onNextClicked();
                return Unit.INSTANCE;
            });
        }
        // A null click action falls back to the step's own onSignClick or onSaveClick.
        if (onSignClick == null) {
            onSignClick = () -> {
                wizardStep.onSignClick();
                return Unit.INSTANCE;
            };
        }
        ViewExtensions.setOnClick(signButton, onSignClick);
        if (onSaveClick == null) {
            onSaveClick = () -> {
                wizardStep.onSaveClick();
                return Unit.INSTANCE;
            };
        }
        ViewExtensions.setOnClick(saveButton, onSaveClick);
        // Save's enabled state is only ever changed inside this branch; on a non-last step just
        // sign is turned off.
        if (isLastStep) {
            Singles singles = Singles.INSTANCE;
            // The trailing arguments select the default value of the third parameter.
            Single canSignTask = this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(getTransactionModel().getDocumentKind(), DocumentAction.SIGN, null, 4, null));
            SignSaveStep signSaveStep = this;
            // Signing is allowed only when the right is granted and the transaction model does not
            // report signing as blocked.
            Function1<Boolean, Boolean> signAllowed = canSign -> isSignAllowed(signSaveStep, canSign);
            Single signAllowedTask = canSignTask.map(obj -> bindViews$lambda$4(signAllowed, obj));
            Intrinsics.checkNotNullExpressionValue(signAllowedTask, "map(...)");
            // This Single carries the SAVE right and becomes the second value of the zipped pair.
            Single<Boolean> signBundleTask = this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(getTransactionModel().getDocumentKind(), DocumentAction.SAVE, null, 4, null));
            // Both checks subscribe on the io scheduler; zip waits for both and emits one (sign,
            // save) pair, so neither button changes until both answers arrive.
            Single enabledTask = signAllowedTask.subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(enabledTask, "subscribeOn(...)");
            Single<Boolean> disabledTask = signBundleTask.subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(disabledTask, "subscribeOn(...)");
            Single zipped = RxUtils.applySchedulers(singles.zip(enabledTask, disabledTask));
            Function1<Pair, Unit> onRights = pair -> applyRights(saveButton, signButton, pair);
            Consumer consumer = obj -> bindViews$lambda$5(onRights, obj);
            // A failure in either check disables sign and leaves save as it was.
            Function1<Throwable, Unit> onError = th -> disableSign(signSaveStep, signButton, th);
            Disposable defaultTask = zipped.subscribe(consumer, obj -> bindViews$lambda$6(onError, obj));
            Intrinsics.checkNotNullExpressionValue(defaultTask, "subscribe(...)");
            addDisposable(defaultTask);
        } else {
            ViewExtensions.setEnabled(signButton, false);
        }
    }

    private static final Boolean isSignAllowed(SignSaveStep signSaveStep, Boolean canSign) {
        Intrinsics.checkNotNullParameter(canSign, "canSign");
        return canSign && !signSaveStep.getTransactionModel().isSignBlocked();
    }

    private static final Boolean bindViews$lambda$4(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) function1.invoke(obj);
    }

    private static final Unit applyRights(MaterialButton saveButton, Button signButton, Pair pair) {
        // Example: pair (true, false) restyles save as outlined, enables sign and disables save;
        // (false, true) keeps save's style, disables sign and enables save.
        Boolean canSign = (Boolean) pair.component1();
        boolean canSave = (Boolean) pair.component2();
        if (canSign) {
            MaterialButtonStyleKt.applyOutlinedButtonStyle(saveButton);
        }
        ViewExtensions.setEnabled(signButton, canSign);
        ViewExtensions.setEnabled(saveButton, canSave);
        return Unit.INSTANCE;
    }

    private static final void bindViews$lambda$5(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final Unit disableSign(SignSaveStep signSaveStep, Button signButton, Throwable th) {
        ViewExtensions.setEnabled(signButton, false);
        return Unit.INSTANCE;
    }

    private static final void bindViews$lambda$6(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public SignSaveStep(WizardOwner wizardOwner, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        super(wizardOwner);
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.wizardOwner = wizardOwner;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }
}
