/*
 * Lets the user pick one contractor event category from a radio group and returns the choice to
 * the caller. Launcher.createIntent stores a ContractorEventsFilterParam under
 * "EXTRA_KEY_FILTER_CATEGORY"; injectComponent reads it back to build the contractor events
 * component and inject this activity. onPostCreate attaches the view to the presenter and
 * onDestroy detaches it. Through the view methods, showFilter reveals the extra options and checks
 * the current category, applyFilter copies the parameter with the category read from the radio
 * group, finishWithResult sets the result and closes, and showClearConfirmDialog asks before
 * clearing. The apply and cancel buttons and the clear confirmation are forwarded to the
 * presenter.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractor_events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.ActionBar;

import app.ui.base.BindingActivity;
import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ActivityContractorEventsFilterBinding;
import contractorevents.ContractorEventCategoryFilterPresenter;
import contractorevents.ContractorEventCategoryFilterView;
import app.di.AppComponent;
import dialog.ConfirmDialog;
import eventsfilter.ContractorEventCategory;
import eventsfilter.ContractorEventsFilterParam;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.UiUtils;
import util.DialogHost;
import app.binding2.ViewExtensions;

public final class ContractorEventCategoryFilterActivity extends BindingActivity<ActivityContractorEventsFilterBinding> implements ContractorEventCategoryFilterView {

    public static final Launcher launcher = new Launcher(null);

    public static final int DEFAULT_VALUE = 8;

    public ContractorEventCategoryFilterPresenter presenter;

    public ContractorEventCategoryFilterActivity() {
        super(ContractorEventsBindingInflater.INSTANCE);
    }

    /**
     * Maps the checked radio button to one of six categories, for example rbEventsDraft gives
     * DRAFT; the investment categories are never produced here. With nothing checked,
     * getCheckedRadioButtonId returns -1, which matches no id and throws IllegalStateException, so
     * applyFilter fails in that state.
     */
    private final ContractorEventCategory readSelectedCategory() {
        ContractorEventCategory contractorEventCategory;
        int checkedId = getBinding().radioGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.rbEventsAll) {
            contractorEventCategory = ContractorEventCategory.ALL;
        } else if (checkedId == R.id.rbEventsIncome) {
            contractorEventCategory = ContractorEventCategory.INCOME;
        } else if (checkedId == R.id.rbEventsExpense) {
            contractorEventCategory = ContractorEventCategory.EXPENSE;
        } else if (checkedId == R.id.rbEventsDraft) {
            contractorEventCategory = ContractorEventCategory.DRAFT;
        } else if (checkedId == R.id.rbEventsDocuments) {
            contractorEventCategory = ContractorEventCategory.DOCUMENT;
        } else if (checkedId == R.id.rbEventsNews) {
            contractorEventCategory = ContractorEventCategory.NEWS;
        } else {
            throw new IllegalStateException("Неизвестный тип события");
        }
        return contractorEventCategory;
    }

    private static final Unit onApplyClick(ContractorEventCategoryFilterActivity activity) {
        activity.getPresenter().apply();
        return Unit.INSTANCE;
    }

    private static final Unit onCancelClick(ContractorEventCategoryFilterActivity activity) {
        activity.getPresenter().cancel();
        return Unit.INSTANCE;
    }

    /**
     * The extra is read with the untyped getParcelable and cast directly, so a value of another
     * type throws ClassCastException; a null intent, missing extras or a missing value throw
     * IllegalStateException before injection.
     */
    @Override
    public void injectComponent(AppComponent component) {
        ContractorEventsFilterParam filterParam;
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = getIntent();
        Bundle extras;
        if (intent == null || (extras = intent.getExtras()) == null) {
            filterParam = null;
        } else {
            filterParam = (ContractorEventsFilterParam) extras.getParcelable("EXTRA_KEY_FILTER_CATEGORY");
        }
        ContractorEventsFilterParam filterParam2 = filterParam;
        if (filterParam2 == null) {
            throw new IllegalStateException("Не переданы параметры фильтрации списка");
        }
        component.contractorEventsBuilder().withFilter(filterParam2).build().inject(this);
    }

    @Override
    public void showFilter(ContractorEventsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // The draft, news and documents buttons are only ever made visible here, never hidden, so
        // for a non-extended filter their visibility stays whatever the layout gives them.
        if (filter.isExtended()) {
            RadioButton rbEventsDraft = getBinding().rbEventsDraft;
            Intrinsics.checkNotNullExpressionValue(rbEventsDraft, "rbEventsDraft");
            ViewExtensions.setVisible(rbEventsDraft, true);
            RadioButton rbEventsNews = getBinding().rbEventsNews;
            Intrinsics.checkNotNullExpressionValue(rbEventsNews, "rbEventsNews");
            ViewExtensions.setVisible(rbEventsNews, true);
            RadioButton rbEventsDocuments = getBinding().rbEventsDocuments;
            Intrinsics.checkNotNullExpressionValue(rbEventsDocuments, "rbEventsDocuments");
            ViewExtensions.setVisible(rbEventsDocuments, true);
        }
        Unit unit;
        // The investment categories have no button of their own and check the matching general
        // one. For example, INVESTMENT_INCOME checks rbEventsIncome, readSelectedCategory then
        // returns INCOME, and applying without a change turns the filter into INCOME.
        switch (filter.getCategory()) {
            case ALL:
                getBinding().rbEventsAll.setChecked(true);
                unit = Unit.INSTANCE;
                break;
            case INCOME:
                getBinding().rbEventsIncome.setChecked(true);
                unit = Unit.INSTANCE;
                break;
            case EXPENSE:
                getBinding().rbEventsExpense.setChecked(true);
                unit = Unit.INSTANCE;
                break;
            case DRAFT:
                getBinding().rbEventsDraft.setChecked(true);
                unit = Unit.INSTANCE;
                break;
            case DOCUMENT:
                getBinding().rbEventsDocuments.setChecked(true);
                unit = Unit.INSTANCE;
                break;
            case NEWS:
                getBinding().rbEventsNews.setChecked(true);
                unit = Unit.INSTANCE;
                break;
            case INVESTMENT:
                getBinding().rbEventsAll.setChecked(true);
                unit = Unit.INSTANCE;
                break;
            case INVESTMENT_INCOME:
                getBinding().rbEventsIncome.setChecked(true);
                unit = Unit.INSTANCE;
                break;
            case INVESTMENT_EXPENSE:
                getBinding().rbEventsExpense.setChecked(true);
                unit = Unit.INSTANCE;
                break;
            default:
                throw new IllegalStateException("Неизвестная категория");
        }
        DialogHost.tagOf(unit);
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has set the field; the trailing
     * return null is never reached.
     */
    public final ContractorEventCategoryFilterPresenter getPresenter() {
        ContractorEventCategoryFilterPresenter contractorEventCategoryFilterPresenter = this.presenter;
        if (contractorEventCategoryFilterPresenter != null) {
            return contractorEventCategoryFilterPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void finishWithResult(boolean result, ContractorEventsFilterParam filter) {
        if (result) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", filter);
            Unit unit = Unit.INSTANCE;
            setResult(-1, intent);
        } else {
            setResult(0);
        }
        finish();
    }

    @Override
    public ContractorEventsFilterParam applyFilter(ContractorEventsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Only the category is replaced. Mask 2 marks the second argument as defaulted, so the
        // false passed there is ignored and the filter's own value for that property is kept.
        return ContractorEventsFilterParam.copy$default(filter, readSelectedCategory(), false, 2, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar becomes the action bar, and its up indicator is swapped for the close icon.
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setHomeAsUpIndicator(R.drawable.ic_close);
        }
        Button btnApply = getBinding().btnApply;
        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        // Apply and cancel call getPresenter at click time, so they depend on injection having run
        // before any click.
        ViewExtensions.setOnClick(btnApply, () -> {
            return onApplyClick(this);
        });
        Button btnCancel = getBinding().btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setOnClick(btnCancel, () -> {
            return onCancelClick(this);
        });
        UiUtils uiUtils = UiUtils.INSTANCE;
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // Tints the system navigation bar with the app's navigation bar colour for this window.
        uiUtils.setNavigationBarColor(this, window, R.color.navigation_bar_background);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Attaching happens after onCreate has set up the toolbar and buttons, so the presenter's
        // first calls find the views ready.
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    public void showClearConfirmDialog() {
        String message = getString(R.string.clear_filter_confirmation);
        String string = getString(R.string.clear);
        // Only the message and the confirm button text are supplied; the remaining dialog options
        // take their defaults.
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, message, null, string, null, false, false, 58, null);
        // Confirming calls the presenter's onClearConfirmClick through ClearConfirmHandler; this
        // activity does no clearing itself.
        dialog.setOnConfirmListener(new ClearConfirmHandler(getPresenter()));
        // The fragment tag comes from DialogHost.tagOf for this activity.
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(this));
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Both arguments must be non-null, and the key must match the one injectComponent reads
         * back.
         */
        public final Intent createIntent(Context ctx, ContractorEventsFilterParam filterParam) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(filterParam, "filterParam");
            Intent intent = new Intent(ctx, ContractorEventCategoryFilterActivity.class);
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", filterParam);
            return intent;
        }
    }
}
