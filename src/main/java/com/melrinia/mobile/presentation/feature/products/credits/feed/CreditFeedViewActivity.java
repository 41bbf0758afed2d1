/*
 * Shows one credit or product in a header above a fragment container, acting as the view that
 * ProductDetailsPresenter drives through PaymentActionsView callbacks. The product arrives as a
 * PaymentOperation extra written by Companion.createIntent. injectComponent reads it to build the
 * injected component, and a missing or wrong-typed extra stops the screen with an
 * IllegalStateException. onCreate sets up the window and toolbar listeners, onPostCreate then
 * attaches the view to the presenter, and onDestroy detaches it. Toolbar menu items, the repay
 * button and the action-sheet entries route back to presenter methods, while showReceipt picks the
 * lower fragment by product type.
 */
package com.melrinia.mobile.presentation.feature.products.credits.feed;

import app.settings2.AccountStatus2;

import ui.actiondialog.ActionDialogBottomSheetModel;

import bottomsheet2.ActionSheetAdapter;

import adapters.CardPagerAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BindingActivity;

import dialogs.ListBottomSheet;

import com.melrinia.mobile.presentation.component.compose.feed_button.FeedButtonView;
import com.melrinia.mobile.presentation.feature.analytics.AnalyticsActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import credit.CreditFragment;

import app.payment.view2.PaymentActionsView;
import app.payment.view2.ProductDetailsPresenter;

import databinding.ActivityProductFeedViewBinding;

import app.di.AppComponent;

import dialogs.ConfirmDialogFactory;

import app.binding2.ActivityExtensionsKt;
import app.binding2.ContextExtensionsKt;
import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;

import app.ui.util.AmountFormatter;
import app.ui.util.IntentHelper;
import helpers.ToolbarOffsetHelper;
import app.ui.util.UiUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import product.events.feed.ProductEventsFeedFragment;

import productlist.ProductBroadcast;

import product.account.AllAccountFeedItem;
import product.account.CreditFeedItem;
import product.account.CreditLineFeedItem;
import product.account.FeedItemText;
import product.account.InvestmentFeedItem;
import product.account.PaymentAmount;
import product.account.PaymentOperation;
import product.account.ProductAccountItemModel;
import products.ProductFeedItem;

import app.resource.ids.ColorRes;
import app.resource.ids.DrawableRes;
import app.resource.ids.IdRes;
import app.resource.ids.StringRes;
import app.resource.ids.StyleRes;

import app.util.ConstantsLookup;
import util.DialogHost;
import common.DrawableTint;

public final class CreditFeedViewActivity extends BindingActivity<ActivityProductFeedViewBinding> implements PaymentActionsView {
    /**
     * Holds createIntent, which callers use to build the launching Intent with the required
     * product extra.
     */
    public static final CreditFeedViewActivity.Companion companion = new CreditFeedViewActivity.Companion(null);
    /** The same companion under the name other screens use. */
    public static final CreditFeedViewActivity.Companion Companion = companion;
    public static final int spacingDp;
    /**
     * Set during injectComponent and read only through getPresenter, which throws if injection has
     * not happened yet.
     */
    public ProductDetailsPresenter presenter;
    /**
     * Created by setLoading(true) and dismissed by setLoading(false); stays null until the first
     * loading call.
     */
    private Dialog progressDialog3;
    /**
     * Backs the action sheet; showStatus replaces its items each time before the sheet is shown.
     */
    private final CardPagerAdapter itemAdapter = new CardPagerAdapter.ThesaurusAdapterBuilder().addDelegate(new ActionSheetAdapter()).build();
    /**
     * Built around itemAdapter with the actions title, so changing the adapter's items changes
     * what this sheet lists; both action handlers dismiss it.
     */
    private final ListBottomSheet<CardPagerAdapter> actionSheet = new ListBottomSheet<>(itemAdapter, Integer.valueOf(StringRes.actions_title));

    public CreditFeedViewActivity() {
        // Hands the base class the shared inflater that builds the binding getBinding returns.
        super(ActivityInflater.INSTANCE);
    }

    static {
        spacingDp = 8;
    }

    /**
     * Puts the events-feed fragment in fragmentContainer under the events-feed tag, the same tag
     * showReceipt looks up before replacing.
     */
    private static final FragmentTransaction replaceWithEventsFeed(CreditFeedViewActivity activity, FeedItemText product, FragmentTransaction inTransaction) {
        Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
        FragmentTransaction transaction = inTransaction.replace(activity.getBinding().fragmentContainer.getId(), ProductEventsFeedFragment.Companion.newInstance(product), DialogHost.tagOf(ProductEventsFeedFragment.Companion));
        Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
        return transaction;
    }

    /**
     * Builds CreditFragment from the operation's id, contract number and date, status, currency
     * and colours. The caller must pass a PaymentOperation or the cast below fails; showReceipt
     * reaches here only after that check.
     */
    private static final FragmentTransaction replaceWithCreditFragment(CreditFeedViewActivity activity, FeedItemText product, FragmentTransaction inTransaction) {
        Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
        CreditFragment.Companion fragmentCompanion = CreditFragment.Companion;
        int containerId = activity.getBinding().fragmentContainer.getId();
        // A CreditLineFeedItem opens the fragment with true; every other operation passes false.
        boolean isCreditLine = product instanceof CreditLineFeedItem;
        PaymentOperation credit = (PaymentOperation) product;
        FragmentTransaction transaction = inTransaction.replace(containerId, fragmentCompanion.newInstance(isCreditLine, credit.getId(), credit.getContractNumber(), credit.getContractDate(), credit.getStatus(), credit.getCurrency(), credit.getBackgroundColor(), credit.getTextColor()), DialogHost.tagOf(CreditFragment.Companion));
        Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
        return transaction;
    }

    /**
     * Colours the status bar from AppTheme at startup; showTemplate later replaces this with the
     * product's header colours.
     */
    private final void applyEdgeToEdge() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        Context context = ActivityExtensionsKt.asContext(this);
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        uiUtils.setStatusBarColorFromTheme(context, window, StyleRes.AppTheme);
    }

    /**
     * Matches the status bar to the header: statusBarColor fills the bar and contentColor sets the
     * bar's style through UiUtils.
     */
    private final void setStatusBarColors(int statusBarColor, int contentColor) {
        Window window = this.getWindow();
        window.setStatusBarColor(statusBarColor);
        UiUtils uiUtils = UiUtils.INSTANCE;
        Intrinsics.checkNotNull(window);
        uiUtils.setStatusBarStyle(window, contentColor);
    }

    /**
     * Sends menu_rename to openRenameDialog, menu_close to loadProducts and menu_template to
     * showProductTitle. Any other id falls back to the platform handler, and that handler's result
     * decides whether the click counts as consumed.
     */
    private final boolean handleMenuItem(MenuItem item) {
        int itemId = item.getItemId();
        boolean handled = true;
        if (itemId == IdRes.menu_rename) {
            this.getPresenter().openRenameDialog();
        } else if (itemId == IdRes.menu_close) {
            this.getPresenter().loadProducts();
        } else if (itemId == IdRes.menu_template) {
            this.getPresenter().showProductTitle();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Looks up each item by id and skips it when the menu lacks it. Rename needs
     * presenter.isBoss() plus a PaymentAmount whose canRename is true. Close needs a PaymentAmount
     * whose canClose is true, and template needs a PaymentOperation. For example, a PaymentAmount
     * with canRename true but isBoss false keeps rename hidden.
     */
    private final void updateMenuVisibility(FeedItemText product) {
        ActivityProductFeedViewBinding binding = this.getBinding();
        MenuItem renameItem = binding.toolbar.getMenu().findItem(IdRes.menu_rename);
        if (renameItem != null) {
            boolean renameVisible;
            if (this.getPresenter().isBoss() && product instanceof PaymentAmount) {
                renameVisible = ((PaymentAmount) product).canRename();
            } else {
                renameVisible = false;
            }

            renameItem.setVisible(renameVisible);
        }

        MenuItem closeItem = binding.toolbar.getMenu().findItem(IdRes.menu_close);
        if (closeItem != null) {
            closeItem.setVisible(product instanceof PaymentAmount && ((PaymentAmount) product).canClose());
        }

        MenuItem templateItem = binding.toolbar.getMenu().findItem(IdRes.menu_template);
        if (templateItem != null) {
            templateItem.setVisible(product instanceof PaymentOperation);
        }

    }

    /**
     * AllAccountFeedItem, ProductAccountItemModel and InvestmentFeedItem get the events feed, and
     * any other PaymentOperation gets CreditFragment. Every other type throws
     * NoWhenBranchMatchedException. The account checks run first, so a type that matches both
     * groups lands in the events feed.
     */
    @Override
    public void showReceipt(FeedItemText product) {
        Intrinsics.checkNotNullParameter(product, "product");
        boolean isAccountProduct;
        if (!(product instanceof AllAccountFeedItem)) {
            if (product instanceof ProductAccountItemModel) {
                isAccountProduct = true;
            } else {
                isAccountProduct = product instanceof InvestmentFeedItem;
            }
        } else {
            isAccountProduct = true;
        }

        if (isAccountProduct) {
            // Skips the replace when the manager already holds a fragment with this tag, so a
            // repeated call does not recreate the feed.
            if (getSupportFragmentManager().findFragmentByTag(DialogHost.tagOf(ProductEventsFeedFragment.Companion)) == null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                CreditFeedViewActivity activity = this;
                FragmentTransactionKt.inTransaction(fragmentManager, transaction -> replaceWithEventsFeed(activity, product, transaction));
            }
        } else if (!(product instanceof PaymentOperation)) {
            throw new NoWhenBranchMatchedException();
        } else if (getSupportFragmentManager().findFragmentByTag(DialogHost.tagOf(CreditFragment.Companion)) == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            CreditFeedViewActivity activity = this;
            FragmentTransactionKt.inTransaction(fragmentManager, transaction -> replaceWithCreditFragment(activity, product, transaction));
        }

    }

    /**
     * Reads the product first because the credit-feed component is built with it and then injects
     * this activity, which fills presenter.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        PaymentOperation product;
        // API 33 and above uses the typed lookup. Earlier versions read the raw Parcelable and
        // keep it only if it is a PaymentOperation, so an extra of another type counts as missing.
        if (Build.VERSION.SDK_INT >= 33) {
            product = intent.getParcelableExtra("EXTRA_KEY_PRODUCT", PaymentOperation.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_PRODUCT");
            product = (PaymentOperation) (extra instanceof PaymentOperation ? extra : null);
        }

        // Without a product no component can be built, so the screen fails at once with an
        // IllegalStateException naming EXTRA_KEY_PRODUCT.
        if (product == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_PRODUCT").toString());
        } else {
            component.creditFeedComponentBuilder().product(product).build().inject(this);
        }
    }

    /**
     * Resolves the product's text and background colour resources once, then reuses them for the
     * subtitle, info, icons and status bar. Credit items and product items each fill name, amount,
     * info and overdue views in their own branch. An item that matches neither branch gets only
     * title, subtitle and colours.
     */
    @Override
    public void showTemplate(FeedItemText product) {
        Intrinsics.checkNotNullParameter(product, "product");
        int foregroundColor = ContextExtensionsKt.getColorCompat(ActivityExtensionsKt.asContext(this), product.getTextColor());
        int backgroundColor = ContextExtensionsKt.getColorCompat(ActivityExtensionsKt.asContext(this), product.getBackgroundColor());
        ActivityProductFeedViewBinding binding = this.getBinding();
        binding.tvTitle.setText(FeedItemText.getTitle$default(product, ActivityExtensionsKt.asContext(this), 0, 0, null, 14, null));
        binding.tvSubtitle.setText(product.getSubtitle(ActivityExtensionsKt.asContext(this)));
        binding.tvSubtitle.setTextColor(foregroundColor);
        binding.tvInfo.setTextColor(foregroundColor);
        binding.headerBackground.setBackgroundColor(backgroundColor);
        Drawable navigationIcon = binding.toolbar.getNavigationIcon();
        // Toolbar icons can be absent, so each one is tinted only when present.
        if (navigationIcon != null) {
            DrawableTint.tint(navigationIcon, foregroundColor);
        }

        Drawable overflowIcon = binding.toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            DrawableTint.tint(overflowIcon, foregroundColor);
        }

        if (product instanceof CreditFeedItem) {
            // The cast in onRepaymentClicked holds because this listener is set only for a
            // CreditFeedItem.
            binding.feedButtonView.setOnLeftBtnClicked(() -> onRepaymentClicked(this, product));
            CreditFeedItem creditItem = (CreditFeedItem) product;
            FeedButtonView feedButtonView = binding.feedButtonView;
            boolean leftBtnVisible = true;
            // The repay button shows only when canRepay is true and the status is not CLOSED; for
            // example, canRepay true with status CLOSED hides it.
            if (!creditItem.canRepay() || creditItem.getStatus() == AccountStatus2.CLOSED) {
                leftBtnVisible = false;
            }

            feedButtonView.setLeftBtnVisible(leftBtnVisible);
            binding.tvName.setText(ConstantsLookup.composeTitle(creditItem.getCustomName(), creditItem.getName()));
            binding.tvName.setTextColor(foregroundColor);
            binding.tvAmount.setText(AmountFormatter.format$default(AmountFormatter.INSTANCE, ActivityExtensionsKt.asContext(this), creditItem.getAmount(), creditItem.getCurrency(), creditItem.getTextColor(), ColorRes.amount_secondary, null, 32, null));
            binding.tvInfo.setText(creditItem.getInfo(ActivityExtensionsKt.asContext(this)));
            TextView tvInfo = binding.tvInfo;
            Intrinsics.checkNotNullExpressionValue(tvInfo, "tvInfo");
            // Info shows only when it is non-empty and there is no overdue, so an overdue credit
            // shows the overdue card instead of the info line.
            ViewExtensions.setVisible(tvInfo, creditItem.getInfo(ActivityExtensionsKt.asContext(this)).length() > 0 && !creditItem.hasOverdue());
            MaterialCardView cvOverdue = binding.cvOverdue;
            Intrinsics.checkNotNullExpressionValue(cvOverdue, "cvOverdue");
            ViewExtensions.setVisible(cvOverdue, creditItem.hasOverdue());
            Context context = ActivityExtensionsKt.asContext(this);
            TextView tvOverdue = binding.tvOverdue;
            Intrinsics.checkNotNullExpressionValue(tvOverdue, "tvOverdue");
            // The item supplies the overdue text and spannable, and the binder writes them into
            // tvOverdue.
            creditItem.bindOverdueDebt(context, new OverdueDebtBinder(tvOverdue));
        }

        // For product items the info line shows whenever it is non-empty, whatever the overdue
        // state, and the repay button is always hidden.
        if (product instanceof ProductFeedItem) {
            boolean hasNoInfo = true;
            ProductFeedItem productItem = (ProductFeedItem) product;
            binding.tvName.setText(ConstantsLookup.composeTitle(productItem.getCustomName(), productItem.getName()));
            binding.tvName.setTextColor(foregroundColor);
            binding.tvAmount.setText(AmountFormatter.format$default(AmountFormatter.INSTANCE, ActivityExtensionsKt.asContext(this), productItem.getAmount(), productItem.getCurrency(), productItem.getTextColor(), ColorRes.amount_secondary, null, 32, null));
            binding.tvInfo.setText(productItem.getInfo(ActivityExtensionsKt.asContext(this)));
            TextView tvInfo = binding.tvInfo;
            Intrinsics.checkNotNullExpressionValue(tvInfo, "tvInfo");
            if (productItem.getInfo(ActivityExtensionsKt.asContext(this)).length() > 0) {
                hasNoInfo = false;
            }

            ViewExtensions.setVisible(tvInfo, !hasNoInfo);
            MaterialCardView cvOverdue = binding.cvOverdue;
            Intrinsics.checkNotNullExpressionValue(cvOverdue, "cvOverdue");
            ViewExtensions.setVisible(cvOverdue, productItem.hasOverdue());
            Context context = ActivityExtensionsKt.asContext(this);
            TextView tvOverdue = binding.tvOverdue;
            Intrinsics.checkNotNullExpressionValue(tvOverdue, "tvOverdue");
            productItem.bindOverdueDebt(context, new RepaymentOverdueBinder(tvOverdue));
            binding.feedButtonView.setLeftBtnVisible(false);
        }

        // Runs after both branches so the status bar and menu reflect the product just shown.
        this.setStatusBarColors(backgroundColor, foregroundColor);
        this.updateMenuVisibility(product);
    }

    /**
     * Fills the shared adapter with two actions and shows the sheet tagged by this activity. The
     * first action is labelled with the given string resource and calls loadCreditInfo. The second
     * uses link_button_view and calls loadPayments. Each action also dismisses the sheet.
     */
    @Override
    public void showStatus(int message) {
        List actions = CollectionsKt.createListBuilder();
        actions.add(new ActionDialogBottomSheetModel(ActivityExtensionsKt.asContext(this).getString(message), null, () -> {
            return onFirstActionClicked(this);
        }));
        actions.add(new ActionDialogBottomSheetModel(ActivityExtensionsKt.asContext(this).getString(StringRes.link_button_view), null, () -> {
            return onSecondActionClicked(this);
        }));
        List items = CollectionsKt.build(actions);
        this.itemAdapter.setItems(items);
        this.actionSheet.show(getSupportFragmentManager(), DialogHost.tagOf(this));
    }

    /**
     * Opens an input dialog with the message text and the product's display name; the callback
     * receives the entered string.
     */
    @Override
    public void requestInput(int message, PaymentAmount product, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ConfirmDialogFactory dialogFactory = ConfirmDialogFactory.INSTANCE;
        String message1 = this.getString(message);
        Intrinsics.checkNotNullExpressionValue(message1, "getString(...)");
        DialogFragment dialog = ConfirmDialogFactory.createInputDialog$default(dialogFactory, message1, product.getDisplayName(), this.getString(StringRes.button_ok_caption), null, callback, false, false, null, null, 488, null);
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    /**
     * Passes the URI to IntentHelper, with this activity as the context.
     */
    @Override
    public void openDocument(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        IntentHelper.INSTANCE.openUri(ActivityExtensionsKt.asContext(this), uri);
    }

    @Override
    public void showOperation(PaymentOperation creditModel) {
        Intrinsics.checkNotNullParameter(creditModel, "creditModel");
        this.startActivity(RenteLioActivity.companion.createIntent(creditModel.getId(), ActivityExtensionsKt.asContext(this)));
    }

    /**
     * Throws UninitializedPropertyAccessException when called before injectComponent has set the
     * field; the null return after that call is never reached.
     */
    public final ProductDetailsPresenter getPresenter() {
        ProductDetailsPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    /**
     * Broadcasts an intent built from the product and sets the result to RESULT_OK (-1); the
     * activity is not finished here.
     */
    @Override
    public void showAmount(PaymentAmount product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.sendBroadcast(ProductBroadcast.companion.createIntent(product));
        this.setResult(-1);
    }

    /**
     * Opens AnalyticsActivity for the given account id, name and currency.
     */
    @Override
    public void showPaymentResult(String accountId, String accountName, String accountCurrency) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        this.startActivity(AnalyticsActivity.launcher.createIntent(ActivityExtensionsKt.asContext(this), accountId, accountName, accountCurrency));
    }

    /**
     * Sets the window colours, title and navigation icon, then wires the app-bar offset, menu and
     * navigation listeners; attaching the presenter waits for onPostCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CreditFeedViewActivity activity = this;
        super.onCreate(savedInstanceState);
        this.applyEdgeToEdge();
        this.setTitle(ConstantsLookup.getTitle(StringCompanionObject.INSTANCE));
        ((ActivityProductFeedViewBinding) this.getBinding()).toolbar.setNavigationIcon(DrawableRes.navigation_back);
        ((ActivityProductFeedViewBinding) this.getBinding()).appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            onToolbarOffsetChanged(activity, appBarLayout, offset);
        });
        ((ActivityProductFeedViewBinding) this.getBinding()).toolbar.setOnMenuItemClickListener((item) -> {
            return onMenuItemClicked(activity, item);
        });
        ((ActivityProductFeedViewBinding) this.getBinding()).toolbar.setNavigationOnClickListener((view) -> {
            onNavigationClicked(activity, view);
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attachView call in onPostCreate.
        super.onDestroy();
        this.getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaches only after onCreate has finished, so the binding and listeners are in place
        // when the presenter gets the view.
        this.getPresenter().attachView(this);
    }

    /**
     * Passing true creates, stores and shows a new progress dialog. Passing false dismisses the
     * dialog stored last, and does nothing if none was ever created.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            this.progressDialog3 = ConfirmDialogFactory.createProgressDialog$default(ConfirmDialogFactory.INSTANCE, ActivityExtensionsKt.asContext(this), null, 2, null);
            Dialog dialog = this.progressDialog3;
            if (dialog != null) {
                dialog.show();
            }
        } else {
            Dialog dialog = this.progressDialog3;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    /**
     * Moves toolbarContent and layoutClient with the app bar's current offset through
     * ToolbarOffsetHelper.
     */
    private static final void onToolbarOffsetChanged(CreditFeedViewActivity activity, AppBarLayout appBarLayout, int offset) {
        ToolbarOffsetHelper offsetHelper = ToolbarOffsetHelper.INSTANCE;
        LinearLayout toolbarContent = ((ActivityProductFeedViewBinding) activity.getBinding()).toolbarContent;
        Intrinsics.checkNotNullExpressionValue(toolbarContent, "toolbarContent");
        Intrinsics.checkNotNull(appBarLayout);
        offsetHelper.applyToolbarOffset(toolbarContent, appBarLayout, offset);
        FrameLayout layoutClient = ((ActivityProductFeedViewBinding) activity.getBinding()).layoutClient;
        Intrinsics.checkNotNullExpressionValue(layoutClient, "layoutClient");
        offsetHelper.applyClientOffset(layoutClient, appBarLayout, offset);
    }

    private static final boolean onMenuItemClicked(CreditFeedViewActivity activity, MenuItem item) {
        Intrinsics.checkNotNull(item);
        return activity.handleMenuItem(item);
    }

    private static final void onNavigationClicked(CreditFeedViewActivity activity, View view) {
        // Goes through the back dispatcher rather than finishing directly, so any registered back
        // callbacks still run.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private static final Unit onRepaymentClicked(CreditFeedViewActivity activity, FeedItemText product) {
        // Returns Unit because the feed button takes a Kotlin function.
        activity.getPresenter().showTranche((CreditFeedItem) product);
        return Unit.INSTANCE;
    }

    private static final Unit onFirstActionClicked(CreditFeedViewActivity activity) {
        activity.getPresenter().loadCreditInfo();
        activity.actionSheet.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onSecondActionClicked(CreditFeedViewActivity activity) {
        activity.getPresenter().loadPayments();
        activity.actionSheet.dismiss();
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the product under EXTRA_KEY_PRODUCT, the key injectComponent reads; launching
         * without that extra makes the activity fail.
         */
        public final Intent createIntent(Context ctx, PaymentOperation product) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(product, "product");
            Intent intent = new Intent(ctx, CreditFeedViewActivity.class);
            intent.putExtra("EXTRA_KEY_PRODUCT", product);
            return intent;
        }

        /**
         * Used by the static companion field; it only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
