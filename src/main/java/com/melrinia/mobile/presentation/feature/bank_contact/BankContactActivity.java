/*
 * Bank contact screen in a view–presenter split. The injected BankContactPresenter is attached in
 * onPostCreate and destroyed in onDestroy. The presenter pushes data through showModel, which
 * replaces the snapshot-backed BankContactState. The ComposeView renders ComposeScaffold around
 * BankContactContent; that content reads this state and routes email and call clicks to the
 * presenter. The view callbacks sendEmail and call pass the address or number to IntentHelper to
 * launch the matching intent.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import presenter.BankContactPresenter;
import presenter.BankContactView;

import app.bank.contact.BankContactScreenModel;
import app.binding.ActivityComposeTypeFirstBinding;
import app.di.AppComponent;
import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;
import app.ui.base.BindingActivity;
import app.ui.compose.ComposeScaffold;
import app.ui.util.IntentHelper;

import kotlin.Unit;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BankContactActivity extends BindingActivity<ActivityComposeTypeFirstBinding> implements BankContactView {
    /**
     * Snapshot state holding the current BankContactState, read by getState and written by
     * setState. A composable that reads it recomposes on a write. Because the policy is structural
     * equality, writing a state equal to the current one (an equal model) triggers nothing.
     */
    private final MutableState state$delegate = SnapshotStateKt.mutableStateOf(BankContactState.Companion.empty(), SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Assigned by the bankContactComponent inject call. Other code reads it only through
     * getPresenter, which fails while the field is still null.
     */
    public BankContactPresenter presenter;

    public BankContactActivity() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Static accessor so BankContactContent can read the private state.
     */
    public static final BankContactState stateOf(BankContactActivity activity) {
        return activity.getState();
    }

    private final BankContactState getState() {
        return (BankContactState) this.state$delegate.getValue();
    }

    @Override
    public void call(String str) {
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        IntentHelper.INSTANCE.dialPhone(this, str);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        appComponent.bankContactComponent().inject(this);
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not happened yet. The trailing
     * return null is never reached.
     */
    public final BankContactPresenter getPresenter() {
        BankContactPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setToolbar(((ActivityComposeTypeFirstBinding) getBinding()).toolbar);
        setTitle(ResourceIds2.bankContactTitle);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setHomeAsUpIndicator(DrawableRes.backArrow);
        }
        ((ActivityComposeTypeFirstBinding) getBinding()).composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(605506573, true, new Function2() {
            public final void compose(Composer composer, int changed) {
                // When the low two bits of changed equal 2 and composer.getSkipping() is true, the body is
                // not run and composer.skipToGroupEnd() runs instead.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(605506573, changed, -1, "com.melrinia.mobile.presentation.feature.bank_contact.BankContactActivity.onCreate.<anonymous> (BankContactActivity.kt:50)");
                    }
                    // rememberComposableLambda keeps the content lambda in the composition under
                    // its own key, so this wrapper is reused across recompositions of the outer
                    // lambda.
                    ComposeScaffold.Scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(1245120702, true, new BankContactContent(BankContactActivity.this), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                // Compose calls the lambda as a Function2 with the composer and the changed bit
                // mask, which arrives boxed as a Number.
                compose((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter teardown runs after the activity's own. getPresenter throws here if injection
        // never ran.
        getPresenter().destroy();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Attaching in onPostCreate means the presenter can call showModel only after onCreate has
        // set up the ComposeView that observes the state.
        getPresenter().attachView(this);
    }

    private final void setState(BankContactState bankContactState) {
        this.state$delegate.setValue(bankContactState);
    }

    @Override
    public void sendEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "email");
        // sendEmail$default receives only the activity and the address; the two later arguments
        // are passed as null.
        IntentHelper.sendEmail$default(IntentHelper.INSTANCE, this, str, null, null, 12, null);
    }

    @Override
    public void showModel(BankContactScreenModel bankContactScreenModel) {
        Intrinsics.checkNotNullParameter(bankContactScreenModel, "model");
        // Replaces the whole state with a copy that holds the new model. If that model equals the
        // current one, structural equality leaves the composition untouched; otherwise
        // BankContactContent recomposes with it.
        setState(getState().copy(bankContactScreenModel));
    }
}
