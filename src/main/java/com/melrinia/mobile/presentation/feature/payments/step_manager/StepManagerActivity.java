/*
 * Hosts a multi-step flow whose pages come from a StepsAdapter built on the BaseState owner passed
 * in the intent, while a StepManagerPresenter decides which page is current. injectComponent reads
 * the param and owner extras and builds the component that injects the presenter. onCreate sets up
 * the toolbar, turns off swiping and routes indicator taps to the presenter, and onPostCreate
 * attaches it. The presenter then drives the screen through setupSteps, showStep and
 * setToolbarTitle, and ends it through onStepsFinished, openKeyView or openOrderView, each of
 * which finishes the activity.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager;

import databinding.ActivityCreateEsStepManagerBinding;

import app.di.AppComponent;

import app.keys.model.KeyTimestamp;

import app.binding2.ViewExtensions;

import app.resource.ids.DrawableRes;

import app.ui.base.BindingActivity;

import app.es.order.EsOrderParam;

import state.BaseState;

import stepadapter.StepsAdapter;

import parcel.result.ParcelableError;

import parcel.result.ParcelableItem;

import payments.stepmanager.di.StepManagerComponent;

import stepmanager.StepManagerPresenter;

import stepmanager.StepManagerView;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.ActionBar;

import com.melrinia.mobile.presentation.component.view.indicator.WizardIndicator;
import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewActivity;
import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StepManagerActivity
        extends BindingActivity<ActivityCreateEsStepManagerBinding>
        implements StepManagerView {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Set by the injector that injectComponent obtains from the step manager component; read
     * through getPresenter, which throws while it is null.
     */
    public StepManagerPresenter presenter;
    /**
     * Assigned once in injectComponent; getStepManagerComponent throws if it is read before then.
     */
    public StepManagerComponent stepManagerComponent;

    public StepManagerActivity() {
        super(ActivityBindingInflater.INSTANCE);
    }

    /**
     * Swiping is disabled in onCreate, so this presenter call is the only way the visible page
     * changes.
     */
    @Override
    public void showStep(int currentStep) {
        ((ActivityCreateEsStepManagerBinding) this.getBinding()).vpSteps.setCurrentItem(currentStep);
    }

    @Override
    public void openKeyView(KeyTimestamp param) {
        Intrinsics.checkNotNullParameter(param, "param");
        this.startActivity(KeyEsViewActivity.Companion.createIntent(this, param));
        // Finishing right after starting the key view means back does not return to the steps.
        this.finish();
    }

    @Override
    public void setToolbarTitle(int title) {
        // The int is passed to ActionBar.setTitle as a string resource id; with no action bar the
        // call is skipped.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = getIntent();
        // On API 33 and above, the typed getParcelableExtra filters by class. Older releases use
        // the untyped overload plus an instanceof check, so on every release an extra of the wrong
        // type counts as missing.
        int sdkInt = Build.VERSION.SDK_INT;
        Parcelable paramExtra;
        if (sdkInt >= 33) {
            paramExtra = intent.getParcelableExtra("EXTRA_KEY_STEP_MANAGER_PARAM"
                    , ParcelableError.class);
        } else {
            Parcelable rawParam = intent.getParcelableExtra("EXTRA_KEY_STEP_MANAGER_PARAM");
            paramExtra = ((rawParam)
                    instanceof ParcelableError ? rawParam : null);
        }
        // Both extras are required; a missing or mistyped one throws IllegalStateException before
        // any component is built.
        if (paramExtra == null) {
            throw new IllegalStateException("Не передан обязательный аргумент " +
                    "EXTRA_KEY_STEP_MANAGER_PARAM".toString());
        }
        ParcelableError param = (ParcelableError) paramExtra;

        Parcelable ownerExtra;
        if (sdkInt >= 33) {
            ownerExtra = intent.getParcelableExtra("EXTRA_KEY_STEP_MANAGER_OWNER"
                    , BaseState.class);
        } else {
            Parcelable rawOwner = intent.getParcelableExtra("EXTRA_KEY_STEP_MANAGER_OWNER");
            ownerExtra = ((rawOwner)
                    instanceof BaseState ? rawOwner : null);
        }
        if (ownerExtra == null) {
            throw new IllegalStateException("Не передан обязательный аргумент " +
                    "EXTRA_KEY_STEP_MANAGER_OWNER".toString());
        }
        BaseState owner = (BaseState) ownerExtra;

        // The component is stored first because its injector factory is then read back through the
        // null-checking getter.
        this.setStepManagerComponent(component.stepManager()
                .param(param).owner(owner).build());
        this.getStepManagerComponent().getStepManagerInjectorFactory().create().inject(this);
    }

    public final StepManagerPresenter getPresenter() {
        var presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    /**
     * RESULT_OK is set before finish() so that the caller receives it.
     */
    @Override
    public void openOrderView(EsOrderParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        startActivity(OrderEsViewActivity.Companion.createIntent(this, param));
        setResult(RESULT_OK);
        finish();
    }

    public final StepManagerComponent getStepManagerComponent() {
        var stepManagerComponent = this.stepManagerComponent;
        if (stepManagerComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stepManagerComponent");
        }

        return stepManagerComponent;
    }

    public final void setStepManagerComponent(StepManagerComponent stepManagerComponent) {
        Intrinsics.checkNotNullParameter(stepManagerComponent, "<set-?>");
        this.stepManagerComponent = stepManagerComponent;
    }

    @Override
    public void setupSteps(BaseState stepManagerOwner) {
        Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
        ((ActivityCreateEsStepManagerBinding) this.getBinding()).vpSteps.setOffscreenPageLimit(stepManagerOwner.getPages());
        // The adapter, offscreen limit and indicator all take their pages from the same owner.
        var adapter = new StepsAdapter(
                stepManagerOwner, this.getSupportFragmentManager(), this.getLifecycle());
        ((ActivityCreateEsStepManagerBinding) this.getBinding()).vpSteps.setAdapter(adapter);


        ((ActivityCreateEsStepManagerBinding) this.getBinding()).stepIndicator.setupWithViewPager(
                ((ActivityCreateEsStepManagerBinding) this.getBinding()).vpSteps);

        WizardIndicator stepIndicator = ((ActivityCreateEsStepManagerBinding) this.getBinding()).stepIndicator;
        Intrinsics.checkNotNullExpressionValue(stepIndicator, "stepIndicator");
        // Example: an owner with getPages() of 1 hides the indicator, and 3 shows it.
        ViewExtensions.setVisible(stepIndicator, stepManagerOwner.getPages() > 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar must become the support action bar first, or the getSupportActionBar calls
        // below may return null and skip the up-button settings.
        this.setSupportActionBar(((ActivityCreateEsStepManagerBinding) this.getBinding()).toolbar);
        var actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Indicator taps go to onStepClicked through StepClickHandler, which needs the presenter
        // to be injected already.
        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(DrawableRes.ic_home_up);
        }

        ((ActivityCreateEsStepManagerBinding) this.getBinding()).vpSteps.setUserInputEnabled(false);
        ((ActivityCreateEsStepManagerBinding) this.getBinding()).stepIndicator.setOnIndicatorClickListener(new StepClickHandler(this.getPresenter()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getPresenter().onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after onCreate means the toolbar, pager and indicator are configured before
        // the presenter can call back into this view.
        this.getPresenter().attach(this);
    }

    @Override
    public void onStepsFinished(ParcelableItem param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // Unlike openOrderView, this closes the screen without setting a result.
        this.finish();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Writes the two extras that injectComponent requires, under the same keys; all three
         * arguments must be non-null.
         */
        public final Intent createIntent(Context ctx, ParcelableError param, BaseState stepManagerOwner) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(param, "param");
            Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
            Intent intent = new Intent(ctx, StepManagerActivity.class);
            intent.putExtra("EXTRA_KEY_STEP_MANAGER_PARAM", param);
            intent.putExtra("EXTRA_KEY_STEP_MANAGER_OWNER", stepManagerOwner);
            return intent;
        }
    }
}
