/*
 * Shows the list of currency rates with an on/off flag each and lets the user toggle and save
 * them. The presenter is filled in by injectComponent, attached in onPostCreate and detached in
 * onDestroy; it pushes lists into showRates, which stores them in a Compose snapshot state that
 * the screen reads. A toggle goes through RateCheckedFunction into onRateChecked, which rebuilds
 * the list with that rate's flag changed and replaces the state, while the screen's refresh
 * callback reaches the presenter through RefreshRatesFunction. The save menu item hands the
 * current list back to the presenter.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import app.binding.ActivityBinding;

import app.di.AppComponent;

import app.resource.ids.DrawableRes;
import res.MenuRes;
import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;

import app.ui.base.BindingActivity;

import app.ui.compose.ComposeScaffold;

import androidx.appcompat.app.ActionBar;

import presenter.RatesSettingsPresenter;
import presenter.RatesSettingsView;

import kotlin.Unit;

import daldara.CurrencyRatesSettingsScreenKt;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import model.CurrencyRateSettingsItemModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CurrencyRatesSettingsActivity
    extends BindingActivity<ActivityBinding>
    implements RatesSettingsView {

    /**
     * Gives callers createIntent for starting this screen.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Filled by the injector in injectComponent; getPresenter throws if it is read while still
     * null.
     */
    public RatesSettingsPresenter presenter;
    /**
     * Holds the whole screen state, starting with an empty list and refreshing false; with the
     * structural equality policy, writing a state equal to the current one is not treated as a
     * change, so nothing recomposes.
     */
    private final MutableState ratesState = SnapshotStateKt.mutableStateOf(
        CurrencyRatesSettingsState.Companion.empty(), SnapshotStateKt.structuralEqualityPolicy());

    public CurrencyRatesSettingsActivity() {
        // The base class builds ActivityBinding through this inflater, and onCreate later reads
        // its toolbar and composeView through getBinding.
        super(BindingInflater.INSTANCE);
    }

    // Accessors used by the compose content and the rate-checked function reference.
    public static final CurrencyRatesSettingsState stateOf(CurrencyRatesSettingsActivity activity) {
        return activity.getState();
    }

    /**
     * Static bridge that lets RateCheckedFunction, which holds the activity only as a receiver,
     * reach the private onRateChecked.
     */
    public static final void handleRateChecked(CurrencyRatesSettingsActivity activity, CurrencyRateSettingsItemModel item, boolean status) {
        activity.onRateChecked(item, status);
    }

    private final CurrencyRatesSettingsState getState() {
        // The cast is needed because the field is declared raw; the initial empty state and every
        // setState write are CurrencyRatesSettingsState values.
        return (CurrencyRatesSettingsState) ratesState.getValue();
    }

    /**
     * Builds a new list and a new state instead of changing entries in place, because the list is
     * a PersistentList and the snapshot state only notices a new value.
     */
    private final void onRateChecked(CurrencyRateSettingsItemModel item, boolean status) {
        final List<CurrencyRateSettingsItemModel> currentRates = getState().getRatesSettings();
        // collectionSizeOrDefault returns the size for a collection, so the new list is presized
        // to the current list; 10 applies only to non-collection iterables.
        final List<CurrencyRateSettingsItemModel> newRates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentRates, 10));

        for (CurrencyRateSettingsItemModel currency : currentRates) {
            // Matches by id rather than by object, so every entry with the toggled item's id is
            // replaced; for [A(id 1), B(id 2)] toggling B to true gives [A, copy of B with flag
            // true], and other entries are kept as the same objects.
            if (Intrinsics.areEqual(currency.id(), item.id())) {
                // Mask 3 sets the two low bits, so the first two fields are taken from currency
                // and only the third, the checked flag, gets status.
                currency = CurrencyRateSettingsItemModel.copy$default(
                    currency,
                    null,
                    null,
                    status,
                    3,
                    null
                );
            }
            newRates.add(currency);
        }
        // Mask 2 means the passed list replaces ratesSettings while refreshing is taken from the
        // current state, so the false argument has no effect.
        setState(CurrencyRatesSettingsState.copyDefault(
            getState(),
            kotlinx.collections.immutable.ExtensionsKt.toPersistentList(newRates),
            false,
            2,
            null
        ));
    }

    private final void setState(CurrencyRatesSettingsState state) {
        ratesState.setValue(state);
    }

    @Override
    public void injectComponent(final AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Must run before anything calls getPresenter, since this is what sets the presenter
        // field.
        component.currencyRatesSettingsComponent().inject(this);
    }

    @Override
    public void showRates(final List<CurrencyRateSettingsItemModel> ratesSettings) {
        Intrinsics.checkNotNullParameter(ratesSettings, "ratesSettings");
        // Same mask-2 update as onRateChecked: the incoming list replaces the old one and the
        // refreshing flag stays as it was, so a presenter push does not reset it.
        setState(CurrencyRatesSettingsState.copyDefault(
            getState(),
            kotlinx.collections.immutable.ExtensionsKt.toPersistentList(ratesSettings),
            false,
            2,
            null
        ));
    }

    public final RatesSettingsPresenter getPresenter() {
        final RatesSettingsPresenter ratesSettingsPresenter = presenter;
        if (ratesSettingsPresenter != null) {
            return ratesSettingsPresenter;
        }
        // Throws UninitializedPropertyAccessException, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void close() {
        // Part of the view contract; finishing the activity ends the screen and leads to
        // onDestroy, which detaches the presenter.
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar has to become the support action bar first; otherwise getSupportActionBar
        // returns null and the up-button setup below is skipped by its null checks.
        setSupportActionBar(getBinding().toolbar);

        setTitle(ResourceIds2.currency_rates_settings_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Read again with its own null check, so a missing action bar skips the indicator without
        // failing.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(DrawableRes.ic_back);
        }

        // Two nested composable lambdas: the outer one draws the scaffold, and the inner one reads
        // the state and presenter on each recomposition and hands them to the screen.
        getBinding().composeView.setContent(
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                1438614705,
                true,
                new Function2() {
                    public final void compose(final Composer $composer, final int $changed) {
                        // The body runs unless the change bits report nothing changed and the
                        // composer allows skipping, in which case skipToGroupEnd keeps the
                        // previous output.
                        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
                            // Tracing calls run only while a trace is active and have no effect on
                            // what is drawn.
                            if ((ComposerKt.isTraceInProgress())) {
                                ComposerKt.traceEventStart(
                                    1438614705,
                                    $changed,
                                    -1,
                                    "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity.onCreate.<anonymous> (CurrencyRatesSettingsActivity.kt:53)"
                                );
                            }

                            ComposeScaffold.Scaffold(
                                (Function2) ComposableLambdaKt.rememberComposableLambda(
                                    -1549748830,
                                    true,
                                    new Function2() {
                                        public final void compose(final Composer $composer, final int $changed) {
                                            if ((($changed & 3) != 2 || !$composer.getSkipping())) {
                                                if ((ComposerKt.isTraceInProgress())) {
                                                    ComposerKt.traceEventStart(
                                                        -1549748830,
                                                        $changed,
                                                        -1,
                                                        "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity.onCreate.<anonymous>.<anonymous> (CurrencyRatesSettingsActivity.kt:54)"
                                                    );
                                                }

                                                // Reading ratesState here subscribes this lambda to
                                                // it, so each setState from showRates or
                                                // onRateChecked recomposes the screen.
                                                CurrencyRatesSettingsState state = stateOf(CurrencyRatesSettingsActivity.this);
                                                // Read on every recomposition; it throws if the
                                                // presenter was never injected.
                                                final RatesSettingsPresenter ratesPresenter = getPresenter();

                                                // Remembered callbacks, recreated when their receiver changes.
                                                $composer.startReplaceGroup(-298595154);
                                                // The cached RefreshRatesFunction is reused across
                                                // recompositions and rebuilt only when the presenter
                                                // instance differs or no value is cached yet, so the
                                                // screen keeps getting the same callback object.
                                                boolean presenterChanged = $composer.changedInstance(ratesPresenter);
                                                Object refreshFunction = $composer.rememberedValue();
                                                if (presenterChanged || refreshFunction == Composer.Companion.getEmpty()) {
                                                    refreshFunction = new RefreshRatesFunction(ratesPresenter);
                                                    $composer.updateRememberedValue(refreshFunction);
                                                }
                                                $composer.endReplaceGroup();

                                                final CurrencyRatesSettingsActivity activity = CurrencyRatesSettingsActivity.this;
                                                $composer.startReplaceGroup(-298592900);
                                                // Same caching for the toggle callback, keyed on
                                                // this activity instance.
                                                boolean activityChanged = $composer.changedInstance(activity);
                                                Object rateCheckedFunction = $composer.rememberedValue();
                                                if (activityChanged || rateCheckedFunction == Composer.Companion.getEmpty()) {
                                                    rateCheckedFunction = new RateCheckedFunction(activity);
                                                    $composer.updateRememberedValue(rateCheckedFunction);
                                                }
                                                $composer.endReplaceGroup();

                                                // The screen gets the state plus two callbacks:
                                                // refresh goes to the presenter, and toggles come
                                                // back into onRateChecked, which closes the loop
                                                // through ratesState.
                                                CurrencyRatesSettingsScreenKt.CurrencyRatesSettingsScreen(
                                                    state,
                                                    (Function0) refreshFunction,
                                                    (Function2) rateCheckedFunction,
                                                    $composer,
                                                    0,
                                                    0
                                                );
                                                if ((ComposerKt.isTraceInProgress())) {
                                                    ComposerKt.traceEventEnd();
                                                }
                                            } else
                                                $composer.skipToGroupEnd();
                                        }

                                        @Override
                                        public Object invoke(Object composer, Object changed) {
                                            // Adapts the generic Function2 call by unboxing the
                                            // change bits before running the body.
                                            compose((Composer) composer, ((Number) changed).intValue());
                                            return Unit.INSTANCE;
                                        }
                                    },
                                    $composer,
                                    54
                                ),
                                $composer,
                                6
                            );
                            if ((ComposerKt.isTraceInProgress())) {
                                ComposerKt.traceEventEnd();
                            }
                        } else
                            $composer.skipToGroupEnd();
                    }

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        compose((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }
                }
            )
        );
    }

    // actionBar menu
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        // Adds the save action, which onOptionsItemSelected matches by its id.
        menuInflater.inflate(MenuRes.menu_currency_rates_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate, so the presenter holds the view only while the
        // activity exists.
        getPresenter().detach();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Sends the list held in state, so it includes every toggle made since the last push from
        // the presenter.
        if (item.getItemId() == ResourceIds.action_save) {
            getPresenter().saveRates(getState().getRatesSettings());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached after onCreate has set the compose content, so the presenter's showRates calls
        // land in the state the screen already reads.
        getPresenter().attachView(this);
    }

    public static final class Companion {
        /**
         * An explicit intent to this activity with no extras.
         */
        public final Intent createIntent(final Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, CurrencyRatesSettingsActivity.class);
        }

        private Companion() {
        }

        /**
         * Used by the static field initializer, which passes null for the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
