/*
 * Composable body placed inside the scaffold. Each composition reads the activity's current
 * BankContactState and obtains the remembered email and call handlers bound to the presenter. It
 * then renders BankContactScreen.Content with them. Reading the state through stateOf inside this
 * body is what makes it recompose when showModel writes a new state.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import screen.BankContactScreen;

import presenter.BankContactPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.reflect.KFunction;

final class BankContactContent implements Function2 {
    /**
     * Activity whose state and presenter are read afresh on every composition.
     */
    final BankContactActivity activity;

    BankContactContent(BankContactActivity activity) {
        this.activity = activity;
    }

    public final void compose(Composer composer, int changed) {
        // Same skip test as the outer lambda: the body is skipped only when Compose reports no
        // change and skipping is allowed.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1245120702, changed, -1, "com.melrinia.mobile.presentation.feature.bank_contact.BankContactActivity.onCreate.<anonymous>.<anonymous> (BankContactActivity.kt:51)");
            }
            BankContactState state = BankContactActivity.stateOf(this.activity);
            BankContactPresenter emailPresenter = this.activity.getPresenter();
            // Each handler lives in its own replace group with a fixed key, so its remembered slot
            // is found again on recomposition.
            composer.startReplaceGroup(228986123);
            boolean emailChanged = composer.changed(emailPresenter);
            Object emailRef = composer.rememberedValue();
            // A new reference is built only when composer.changed reports true for the presenter, or
            // when the slot still holds Composer's empty marker. Otherwise the stored reference is
            // reused across recompositions.
            if (emailChanged || emailRef == Composer.Companion.getEmpty()) {
                emailRef = new EmailClickRef(emailPresenter);
                composer.updateRememberedValue(emailRef);
            }
            KFunction onEmailClick = (KFunction) emailRef;
            composer.endReplaceGroup();
            // Same pattern for the call handler. It is rebuilt only if the presenter instance
            // differs from the one compared at the last composition.
            BankContactPresenter callPresenter = this.activity.getPresenter();
            composer.startReplaceGroup(228988042);
            boolean callChanged = composer.changed(callPresenter);
            Object callRef = composer.rememberedValue();
            if (callChanged || callRef == Composer.Companion.getEmpty()) {
                callRef = new CallClickRef(callPresenter);
                composer.updateRememberedValue(callRef);
            }
            KFunction onCallClick = (KFunction) callRef;
            composer.endReplaceGroup();
            // The handlers go in as plain Function1, so the screen passes them a String (address
            // or number) without depending on the presenter type.
            BankContactScreen.Content(state, (Function1) onEmailClick, (Function1) onCallClick, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
