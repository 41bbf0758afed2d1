/*
 * Shows the detail screen of one product: a card pager with dot indicator, a toolbar menu,
 * selection summaries and a child container for the product's event feed or credit screen. The
 * product comes in the arguments built by newInstance. injectComponent reads it to build the
 * dependency graph, then onCreateView and onViewCreated read it again for the transition name and
 * header color. A ProductDetailsPresenter, attached in onViewCreated and detached in
 * onDestroyView, drives the screen by calling the view methods here, which fill the pager, swap
 * the child fragment, restyle the header or start other activities. Card clicks, menu items, page
 * changes, back presses and activity results flow back to it.
 */
package feed;

import ui.actiondialog.ActionDialogBottomSheetModel;

import actions.ActionItemDelegate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentFeedBinding;

import app.binding2.ContextExtensionsKt;
import app.binding2.FragmentArgumentsKt;
import app.binding2.FragmentTransactionKt;
import app.binding2.TransitionExtensionsKt;
import app.binding2.ViewExtensions;
import app.binding2.ViewPagerKt;

import app.di.AppComponent;

import app.feed.AccountFeedAdapter;
import app.feed.AllAccountFeedAdapter;
import app.feed.CreditFeedAdapter;
import app.feed.CreditLineFeedAdapter;
import app.feed.InvestmentFeedAdapter;
import app.feed.OverdraftFeedDelegate;
import app.feed.TrancheFeedDelegate;

import app.payment.type.PaymentTransferType;

import app.productdetails.DocumentAttachmentView;
import app.productdetails.ProductDetailsPresenter;

import app.profile.DocumentRightsChecker;

import app.resource.ids.BoolRes;
import app.resource.ids.DrawableRes;
import app.resource.ids.MenuRes;
import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;
import app.resource.ids.StyleRes;

import app.settings2.AccountType;

import app.ui.base.BindingFragment;

import app.ui.compose.AppTheme;
import app.ui.compose.ModifierExtensions;

import app.ui.util.AllowedAccounts;
import app.ui.util.IntentHelper;
import app.ui.util.ScrollOffsets;
import app.ui.util.UiUtils;

import bottomaction.BottomAction;

import document.callback.DocumentCallback;

import com.melrinia.mobile.presentation.feature.analytics.AnalyticsActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.list.CorpCardsListActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedViewActivity;
import com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsActivity;
import com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity;
import com.melrinia.mobile.presentation.feature.products.requisites.RequisitesActivity;
import com.melrinia.mobile.presentation.feature.statement.account.StatementActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import util.DialogHost;
import common.DrawableTint;
import app.util.ConstantsLookup;

import credit.CreditFragment;

import dialogs.ConfirmDialogFactory;

import dialogs.ListBottomSheet;

import indicator.ViewPager2Attacher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.collections.immutable.ExtensionsKt;

import bottomaction.BottomActionListener;

import logging.ErrorLogger;

import adapters.CardPagerAdapter;

import product.account.AllAccountFeedItem;
import product.account.CreditFeedItem;
import product.account.CreditLineFeedItem;
import product.account.FeedItemText;
import product.account.InvestmentFeedItem;
import product.account.PaymentAmount;
import product.account.PaymentOperation;
import product.account.ProductAccountItemModel;
import product.TrancheFeedItem;

import product.events.feed.ProductEventsFeedFragment;

import products.DocumentPosition;
import productlist.ProductListViewModel;

import summary.SelectedSummary;
import summary.SummaryComposables;

import transform.CardPageTransformer;

import viewmodel.ViewModelFactory;

/**
 * Implements the view contract the presenter calls, and forwards bottom actions to its child
 * fragments.
 */
public final class FeedFragment extends BindingFragment<FragmentFeedBinding> implements DocumentAttachmentView, DocumentCallback, BottomActionListener {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Only ever set to true, by onTransitionEnded; once true, back presses that pop the back stack
     * apply a fade exit first.
     */
    private boolean transitionPending;
    /**
     * Built on first access, from setupPager or showAttachments, so the click lambdas capture a
     * fully constructed fragment.
     */
    private final Lazy productAdapterLazy = LazyKt.lazy(() -> createProductAdapter(this));

    /**
     * Resolved lazily through the scoping set up in the constructor; the first read needs
     * viewModelFactory to be injected already.
     */
    private final Lazy viewModel;
    private CardPagerAdapter getProductAdapter() {
        return (CardPagerAdapter) productAdapterLazy.getValue();
    }

    /**
     * Structural equality means that setting a value equal to the current one does not trigger
     * recomposition. Both summary ComposeViews read this state, so a change made in showDocument
     * redraws them.
     */
    private final MutableState<UiState> uiState = SnapshotStateKt.mutableStateOf(UiState.Companion.initial(), SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Holds the dialog most recently created by setSubmitEnabled(true); setSubmitEnabled(false)
     * dismisses only this one.
     */
    private Dialog progressDialog;
    /**
     * Holds the rows of the error action sheet; showErrorMessage replaces its items each time.
     */
    private final CardPagerAdapter actionAdapter = new CardPagerAdapter.Builder()
            .add(new ActionItemDelegate())
            .build();

    private CardPagerAdapter getActionAdapter() {
        return actionAdapter;
    }

    /**
     * Field initializers run in declaration order, so actionAdapter is already set when this sheet
     * is built around it; moving this field above actionAdapter would pass null.
     */
    private final ListBottomSheet<CardPagerAdapter> actionSheet = new ListBottomSheet<CardPagerAdapter>(getActionAdapter(), Integer.valueOf(ResourceIds2.actionsTitle));

    private UiState getUiState() {
        return uiState.getValue();
    }

    private void setUiState(UiState uiState) {
        this.uiState.setValue(uiState);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 2 of the mask means yearFilter was omitted; it is then replaced by
         * ConstantsLookup.empty.
         */
        public static FeedFragment newInstance$default(Companion companion, FeedItemText feedItemText, String str, int i, Object obj) {
            if ((i & 2) != 0) {
                str = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
            }
            return companion.newInstance(feedItemText, str);
        }

        /**
         * Both values go into the argument bundle, so they survive recreation; injectComponent
         * reads them back under the same keys.
         */
        public final FeedFragment newInstance(FeedItemText product, String yearFilter) {
            Intrinsics.checkNotNullParameter(product, "product");
            Intrinsics.checkNotNullParameter(yearFilter, "yearFilter");
            FeedFragment documentsContainerFragment = new FeedFragment();
            // EXTRA_KEY_PRODUCT is read as a Parcelable FeedItemText and EXTRA_KEY_CLOSE_YEAR as a
            // string argument.
            documentsContainerFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PRODUCT", product), TuplesKt.to("EXTRA_KEY_CLOSE_YEAR", yearFilter)));
            return documentsContainerFragment;
        }
    }

    private ProductListViewModel getViewModel() {
        return (ProductListViewModel) viewModel.getValue();
    }

    /**
     * Filled by the injection in injectComponent; every view callback reaches the presenter
     * through getPresenter.
     */
    public ProductDetailsPresenter presenter;

    public DocumentRightsChecker documentRightsChecker;

    /**
     * Throws UninitializedPropertyAccessException if called before injection; the trailing return
     * is never reached.
     */
    public ProductDetailsPresenter getPresenter() {
        ProductDetailsPresenter productDetailsPresenter = presenter;
        if (productDetailsPresenter != null) {
            return productDetailsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public ViewModelFactory viewModelFactory;

    /**
     * Read lazily by the view model lazy's factory producer, so a view model requested before
     * injection fails here.
     */
    public ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Registered in the constructor, because registering a result callback is only allowed before
     * the fragment is created; onDocumentSelected launches it.
     */
    private final ActivityResultLauncher<Intent> creditFeedLauncher;

    /**
     * The binding inflater is given to the base class, and the view model lazy and result launcher
     * are set up here so both exist before any lifecycle callback.
     */
    public FeedFragment() {
        super(BindingInflater.INSTANCE);
        FeedFragment feedFragment = this;
        // Defers reading the injected factory until the view model is first built, after
        // injectComponent has run.
        Function0<ViewModelProvider.Factory> ownerProducer = () -> {
            return getViewModelFactoryFromFragment(feedFragment);
        };
        // Store from the host activity, creation extras from ViewModelFactoryProvider, which falls
        // back to the activity's defaults, and the injected factory. The ProductListViewModel is
        // therefore shared with anything else in the activity that asks for it the same way.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProductListViewModel.class), new ActivityViewModelStore(this), new ViewModelFactoryProvider(null, this), ownerProducer);
        ActivityResultContracts.StartActivityForResult startActivityForResult = new ActivityResultContracts.StartActivityForResult();
        // Results are passed to onCreditFeedResult, which reacts only to RESULT_OK.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(startActivityForResult, (ActivityResult result) -> {
            onCreditFeedResult(feedFragment, result);
        });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        creditFeedLauncher = launcher;
    }

    @Override
    public void setTitleRes(int titleRes) {
        // Resolves titleRes as a color resource and applies it to the activity window's navigation
        // bar.
        UiUtils uiUtils = UiUtils.INSTANCE;
        android.view.Window window = requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        uiUtils.setNavigationBarColor(window, ContextExtensionsKt.getColorCompat(requireContext, titleRes));
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        // true shows a new progress dialog; false dismisses the last one stored, and does nothing
        // if none was created.
        if (isEnabled) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // Mask 2 lets the second parameter, after the context, take its default value.
            Dialog dialog = ConfirmDialogFactory.createProgressDialog$default(ConfirmDialogFactory.INSTANCE, requireContext, null, 2, null);
            this.progressDialog = dialog;
            if (dialog != null) {
                dialog.show();
                return;
            }
            return;
        }
        Dialog dialog2 = this.progressDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }

    @Override
    public void showDocument(DocumentPosition position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // Reads the boolean resource BoolRes.isWideLayout; the rest of this method branches on it.
        boolean isLandscape = requireContext().getResources().getBoolean(BoolRes.isWideLayout);
        // Keeps only summaries with a non-empty currency. For example, summaries with currencies
        // "USD", "" and "EUR" keep two entries.
        ArrayList filteredSelected = new ArrayList<>();
        for (Object selected : position.getSummaries()) {
            if (((SelectedSummary) selected).getCurrency().length() > 0) {
                filteredSelected.add(selected);
            }
        }

        FragmentFeedBinding binding = getBinding();
        ComposeView selectedSummaryInAppBar = binding.selectedSummaryInAppBar;
        Intrinsics.checkNotNullExpressionValue(selectedSummaryInAppBar, "selectedSummaryInAppBar");
        boolean z = false;
        // The app-bar summary shows only in the wide layout and only with two or more kept
        // summaries; the next view covers the same count outside the wide layout.
        ViewExtensions.setVisible(selectedSummaryInAppBar, filteredSelected.size() > 1 && isLandscape);

        ComposeView selectedSummaryInLandscape = binding.selectedSummaryInLandscape;
        Intrinsics.checkNotNullExpressionValue(selectedSummaryInLandscape, "selectedSummaryInLandscape");
        ViewExtensions.setVisible(selectedSummaryInLandscape, filteredSelected.size() > 1 && !isLandscape);

        // Must follow the visibility changes above, because getNavigationBackground checks whether
        // selectedSummaryInLandscape is visible.
        binding.selectedSummaryBackground.setBackground(getNavigationBackground());
        // Updating the state recomposes both ComposeViews with the kept summaries.
        setUiState(getUiState().withSummaries(ExtensionsKt.toImmutableList(filteredSelected)));

        // In the wide layout, selection mode swaps the client layout for the selection header;
        // otherwise only the app bar height changes.
        if (isLandscape) {
            LinearLayout layoutSelection = binding.layoutSelection;
            Intrinsics.checkNotNullExpressionValue(layoutSelection, "layoutSelection");
            ViewExtensions.setVisible(layoutSelection, position.isSelectionMode());

            FrameLayout layoutClient = binding.layoutClient;
            Intrinsics.checkNotNullExpressionValue(layoutClient, "layoutClient");
            ViewExtensions.setVisible(layoutClient, !position.isSelectionMode());

            // Sums counts over all summaries, including those with an empty currency. For example,
            // counts 2 and 3 give 5.
            int i = 0;
            for (SelectedSummary selectedSummary : position.getSummaries()) {
                i += selectedSummary.getCount();
            }

            binding.tvSelectionTitle.setText(getString(ResourceIds2.selectedCount, Integer.valueOf(i)));

            // With no kept summary the amount becomes the string "null" in the text, but the
            // subtitle is then hidden because the size is not 1.
            SelectedSummary summary = (SelectedSummary) CollectionsKt.firstOrNull(filteredSelected);
            TextView tvSelectionSubtitle = binding.tvSelectionSubtitle;
            tvSelectionSubtitle.setText(getString(ResourceIds2.selectedSummary, (summary != null ? summary.getAmount() : null) + " " + AllowedAccounts.INSTANCE.format(summary != null ? summary.getCurrency() : null)));
            TextView tvSelectionSubtitle2 = binding.tvSelectionSubtitle;
            Intrinsics.checkNotNullExpressionValue(tvSelectionSubtitle2, "tvSelectionSubtitle");
            // The subtitle shows only when exactly one summary is kept, so a single amount with
            // its currency can be shown.
            if (filteredSelected.size() == 1) {
                z = true;
            }
            ViewExtensions.setVisible(tvSelectionSubtitle2, z);
        } else {
            View bottomSheetView = binding.appBar;
            ViewGroup.LayoutParams bottomSheetLayoutParams = bottomSheetView.getLayoutParams();
            // In selection mode the app bar shrinks to the toolbar's height; otherwise -2
            // (WRAP_CONTENT) lets it size to its content.
            bottomSheetLayoutParams.height = position.isSelectionMode() ? binding.toolbar.getHeight() : -2;
            bottomSheetView.setLayoutParams(bottomSheetLayoutParams);
        }
    }

    @Override
    public void showAttachments(List<? extends FeedItemText> productList, int currentPosition) {
        Intrinsics.checkNotNullParameter(productList, "productList");
        // Replaces the pager pages; page indexes used elsewhere refer to this list.
        getProductAdapter().setItems(productList);
        // Compared before the indicator is reattached, against the page the pager was on before
        // the call.
        boolean z = getBinding().viewPager.getCurrentItem() == currentPosition;
        getBinding().dotsIndicator.reattach();
        // When the pager is already on the requested page, setCurrentItem is skipped and the
        // adapter's p is called with the position instead. Otherwise the pager jumps there without
        // a smooth scroll.
        if (z) {
            getProductAdapter().p(currentPosition);
        } else {
            getBinding().viewPager.setCurrentItem(currentPosition, false);
        }
        // Puts the dots on the requested page with zero offset, whichever branch ran.
        getBinding().dotsIndicator.onPageScrolled(currentPosition, 0.0f);
    }

    @Override
    public void addAttachment(FeedItemText product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Fragment transactions committed after the manager saved its state throw
        // IllegalStateException, so the child container is left unchanged in that case.
        if (getChildFragmentManager().isStateSaved()) {
            return;
        }

        FeedFragment feedFragment = this;
        // Account, all-accounts and investment items show the product events feed in the
        // container.
        if (product instanceof AllAccountFeedItem ||
                product instanceof ProductAccountItemModel ||
                product instanceof InvestmentFeedItem) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            FragmentTransactionKt.inTransaction(childFragmentManager, (FragmentTransaction p0) -> {
                return replaceWithProductFragment(feedFragment, product, p0);
            });
        } else {
            // Items of any other type, apart from PaymentOperation, throw
            // NoWhenBranchMatchedException.
            if (!(product instanceof PaymentOperation)) {
                throw new NoWhenBranchMatchedException();
            }
            FragmentManager childFragmentManager2 = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
            FragmentTransactionKt.inTransaction(childFragmentManager2, (FragmentTransaction p0) -> {
                return replaceWithCreditFragment(feedFragment, product, p0);
            });
        }
    }

    @Override
    public void removeAttachment(FeedItemText product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Accent color for the subtitle text and selected dot, background color for the header and
        // card layer, and a separate color for the other dots.
        int colorTitle = ContextExtensionsKt.getColorCompat(requireContext(), product.getAccentColorRes());
        int colorSubtitle = ContextExtensionsKt.getColorCompat(requireContext(), product.getBackgroundColorRes());
        int dotColor = ContextExtensionsKt.getColorCompat(requireContext(), product.getDotColorRes());

        // Uses the same transition name as onCreateView, so the exit shared element callback in
        // onCreate can map it.
        getBinding().clContent.setTransitionName(product.id().toString());

        FragmentFeedBinding binding = getBinding();
        TextView textView = binding.tvTitle;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        // Mask 14 (binary 1110) keeps the passed context and lets the next three parameters take
        // their defaults.
        textView.setText(FeedItemText.getTitle$default(product, requireContext, 0, 0, null, 14, null));
        binding.tvSubtitle.setText(product.getSubtitle(requireContext()));
        binding.tvSubtitle.setTextColor(colorTitle);
        binding.headerBackground.setBackgroundColor(colorSubtitle);
        binding.dotsIndicator.setSelectedDotColor(colorTitle);
        binding.dotsIndicator.setDotColor(dotColor);

        Drawable backgroundDrawable = binding.clContent.getBackground();
        // The card layer is tinted only when the content background is a LayerDrawable holding
        // that layer id; otherwise the tint is skipped.
        LayerDrawable layerDrawable = backgroundDrawable instanceof LayerDrawable ? (LayerDrawable) backgroundDrawable : null;
        if (layerDrawable != null) {
            Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(ResourceIds.cardBackgroundLayer);
            if (findDrawableByLayerId != null) {
                findDrawableByLayerId.setTint(colorSubtitle);
            }
        }

        updateMenuVisibility(product);
        // Releases the enter transition postponed in onViewCreated, so the shared element animates
        // only after the header has its text and colors.
        startPostponedEnterTransition();
    }

    @Override
    public void showTitle(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        CorpCardsListActivity.Companion companion = CorpCardsListActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        // Builds the intent from the given productId and starts CorpCardsListActivity with it.
        Intent a2 = companion.createIntent(requireContext, productId);
        startActivity(a2);
    }

    @Override
    public void openObdeDexTransactions(long cardId, String systemAccountId, boolean isObdeDex) {
        Intrinsics.checkNotNullParameter(systemAccountId, "accountId");
        ObdeDexTransactionsActivity.Companion obdeDexTransactionsActivity = ObdeDexTransactionsActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        startActivity(obdeDexTransactionsActivity.createIntent(requireContext, cardId, systemAccountId, isObdeDex));
    }

    @Override
    public void openInvestmentDetails(InvestmentFeedItem investmentItem) {
        Intrinsics.checkNotNullParameter(investmentItem, "investment");
        InvestmentDetailTabsActivity.Companion investmentDetailTabsActivity = InvestmentDetailTabsActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        String accountAlias = investmentItem.getAlias();

        long positionCode = investmentItem.getNumericId();
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");

        // Passes the item's alias, numeric id and subtitle, the subtitle resolved with the current
        // context.
        Intent a2 = investmentDetailTabsActivity.createIntent(requireContext, accountAlias, positionCode, investmentItem.getSubtitle(requireContext2));
        startActivity(a2);
    }

    @Override
    public void openCreditTranche(CreditLineFeedItem creditLineModel) {
        Intrinsics.checkNotNullParameter(creditLineModel, "creditLineModel");
        CreditTrancheActivity.Companion creditTrancheActivity = CreditTrancheActivity.Companion;
        long id = creditLineModel.getNumericId();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        // Starts CreditTrancheActivity for the credit line's numeric id.
        Intent a2 = creditTrancheActivity.createIntent(id, requireContext);
        startActivity(a2);
    }

    @Override
    public void addFile(PaymentOperation creditModel) {
        Intrinsics.checkNotNullParameter(creditModel, "creditModel");
        RenteLioActivity.Companion renteLioActivity = RenteLioActivity.Companion;
        long id = creditModel.getNumericId();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        // Starts RenteLioActivity for the item's numeric id.
        Intent a2 = renteLioActivity.createIntent(id, requireContext);
        startActivity(a2);
    }

    @Override
    public void onDocumentSelected(PaymentOperation product) {
        Intrinsics.checkNotNullParameter(product, "product");
        ActivityResultLauncher<Intent> activityResultLauncher = this.creditFeedLauncher;
        CreditFeedViewActivity.Companion creditFeedViewActivity = CreditFeedViewActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        // Launched for a result so that onCreditFeedResult can notify the presenter when the
        // activity returns RESULT_OK.
        activityResultLauncher.launch(creditFeedViewActivity.createIntent(requireContext, product));
    }

    @Override
    public void clearAttachments() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        // Applies the feedTheme style to the activity window.
        uiUtils.applyWindowStyle(requireContext, requireActivity().getWindow(), StyleRes.feedTheme);
    }

    @Override
    public void showName(int titleRes, PaymentAmount productModel, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(productModel, "product");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ConfirmDialogFactory confirmDialogFactory = ConfirmDialogFactory.INSTANCE;
        String string = getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        String name = productModel.getDisplayName();
        String string2 = getString(ResourceIds2.confirm);
        // Mask 488 (binary 111101000) sends the title, prefilled name, confirm text and callback,
        // and lets the other five parameters default. The callback receives the entered string.
        DialogFragment dialogFragment = ConfirmDialogFactory.createInputDialog$default(confirmDialogFactory, string, name, string2, null, callback, false, false, null, null, 488, null);
        // Shown through the parent fragment manager, not the child one that holds the feed.
        dialogFragment.show(getParentFragmentManager(), DialogHost.tagOf(dialogFragment));
    }

    @Override
    public void showLoading() {
        boolean z = false;
        // Reads windowLightStatusBar from the feedTheme style and falls back to false when the
        // attribute is absent.
        TypedArray obtainStyledAttributes = requireActivity().getTheme().obtainStyledAttributes(StyleRes.feedTheme, new int[]{android.R.attr.windowLightStatusBar});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");

        boolean z2 = obtainStyledAttributes.getBoolean(0, false);
        // Recycled straight after reading, as TypedArray instances are pooled.
        obtainStyledAttributes.recycle();

        // Passes the opposite of the theme flag. For example, a theme with windowLightStatusBar
        // true makes z false.
        if (!z2) {
            z = true;
        }

        UiUtils.INSTANCE.updateStatusBarAppearance(requireActivity().getWindow(), z);
    }

    @Override
    public void openFile(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        intentHelper.openUri(requireContext, uri);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable parcelable;
            // API 33 and up use the typed getParcelable. Older versions read the value untyped and
            // keep it only if it is a FeedItemText, so a wrong type counts as missing.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = arguments.getParcelable("EXTRA_KEY_PRODUCT", FeedItemText.class);
            } else {
                Parcelable parcelable1 = arguments.getParcelable("EXTRA_KEY_PRODUCT");
                parcelable = parcelable1 instanceof FeedItemText ? parcelable1 : null;
            }
            if (parcelable != null) {
                FeedItemText product = (FeedItemText) parcelable;
                String closeYearFilter = FragmentArgumentsKt.getStringArgument(this, "EXTRA_KEY_CLOSE_YEAR");
                FeedFragment feedFragment = this;
                // The view model is passed as a provider, not a value, because building it needs
                // viewModelFactory, which this same inject call sets. Calling getViewModel before
                // inject would throw.
                component.feedComponentFactory().product(product).viewModelProvider(() -> getViewModelFromFragment(feedFragment)).yearFilter(closeYearFilter).build().inject(this);
                return;
            }
        }

        // Reached when there are no arguments or when they hold no FeedItemText under
        // EXTRA_KEY_PRODUCT.
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_PRODUCT").toString());
    }

    /**
     * Reached from the restrictions click on account cards; it opens the restrictions screen with
     * the account number, id and currency.
     */
    public void openAccountRestrictions(PaymentAmount product) {
        Intrinsics.checkNotNullParameter(product, "product");
        AccountRestrictionsActivity.Companion accountRestrictionsActivity = AccountRestrictionsActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        Intent a2 = accountRestrictionsActivity.createIntent(requireContext, product.getAccountNumber(), product.getAccountId(), product.getCurrency());
        startActivity(a2);
    }

    @Override
    public void showFields(HashMap<String, String> values, String title) {
        Intrinsics.checkNotNullParameter(values, "content");
        Intrinsics.checkNotNullParameter(title, "docType");
        WizardActivity.Companion wizardActivity = WizardActivity.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

        // Mask 40 (binary 101000) lets the fourth and sixth parameters default and sends
        // SELF_TRANSFER, the values map and the title.
        Intent d = WizardActivity.Companion.createIntent$default(wizardActivity, requireActivity, PaymentTransferType.SELF_TRANSFER, values, null, title, false, 40, null);
        startActivity(d);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On exit, whatever the framework mapped is replaced by one entry pointing at clContent.
        // The key is the first requested name, or clContent's own transition name when no names
        // are given.
        setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElement) {
                Map<String, View> map = sharedElement;
                if (map != null) {
                    map.clear();
                }
                if (sharedElement != null) {
                    String name = names != null ? names.get(0) : null;
                    if (name == null) {
                        name = FeedFragment.this.getBinding().clContent.getTransitionName();
                    }
                    Intrinsics.checkNotNull(name);
                    CoordinatorLayout clContent = FeedFragment.this.getBinding().clContent;
                    Intrinsics.checkNotNullExpressionValue(clContent, "clContent");
                    sharedElement.put(name, clContent);
                }
            }
        });
    }

    private final int getShowAsAction() {
        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM and 0 is SHOW_AS_ACTION_NEVER, so the share item
        // may move into the bar only in the compact toolbar.
        return getPresenter().isCompactToolbar() ? 1 : 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attached before anything else, so presenter callbacks can reach this view from here
        // until onDestroyView.
        getPresenter().attachView(this);
        // Held until removeAttachment calls startPostponedEnterTransition.
        postponeEnterTransition();
        Bundle arguments = getArguments();
        if (arguments != null) {
            FeedItemText product = null;
            if (Build.VERSION.SDK_INT >= 33) {
                product = (FeedItemText) arguments.getParcelable("EXTRA_KEY_PRODUCT", FeedItemText.class);
            } else {
                Parcelable feedItemText = arguments.getParcelable("EXTRA_KEY_PRODUCT");
                if (feedItemText instanceof FeedItemText) {
                    product = (FeedItemText) feedItemText;
                }
            }

            // Colors the header from the product passed in, before the presenter supplies any
            // data, so the shared element matches at the start.
            if (product != null) {
                View headerBackground = getBinding().headerBackground;

                int colorCompat = ContextExtensionsKt.getColorCompat(requireContext(), product.getBackgroundColorRes());
                headerBackground.setBackgroundColor(colorCompat);
                return;
            }
        }

        // Reached when there are no arguments or when they hold no FeedItemText under
        // EXTRA_KEY_PRODUCT.
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_PRODUCT").toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is read right after this call, so the base class must have built it by then;
        // the view it returns is not used, because the binding root is returned at the end.
        super.onCreateView(inflater, container, savedInstanceState);
        Toolbar toolbar = getBinding().toolbar;
        toolbar.setNavigationIcon(DrawableRes.navigationIcon);

        CoordinatorLayout root = getBinding().clContent;
        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable parcelable;
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = arguments.getParcelable("EXTRA_KEY_PRODUCT", FeedItemText.class);
            } else {
                Parcelable parcelable1 = arguments.getParcelable("EXTRA_KEY_PRODUCT");
                parcelable = parcelable1 instanceof FeedItemText ? parcelable1 : null;
            }
            if (parcelable != null) {
                FeedItemText product2 = (FeedItemText) parcelable;
                // Sets the transition name to the product id, matching the name set in
                // removeAttachment, so the shared element pairs with the card that opened this
                // screen.
                root.setTransitionName(product2.id().toString());
                FeedFragment feedFragment = this;
                // onTransitionEnded runs with the first callback and PresenterAnimationEnd with
                // the second, which forwards to the presenter's onAnimationEnded.
                TransitionExtensionsKt.setTransitionCallbacks(this, () -> {
                    return onTransitionEnded(feedFragment);
                }, new PresenterAnimationEnd(getPresenter()));

                // The icon depends on presenter state; updateMenuVisibility sets it again whenever
                // a product is shown.
                getBinding().toolbar.setOverflowIcon(AppCompatResources.getDrawable(requireContext(), getOverflowIconRes()));

                // Keeps the toolbar content and client layout in step with the collapsing app bar.
                getBinding().appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        onAppBarOffsetChanged(feedFragment, appBarLayout, verticalOffset);
                    }
                });

                FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

                // Enabled from the start (addCallback's default). The callback is tied to this
                // fragment's view lifecycle and is removed with
                // the view.
                OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, (Function1<OnBackPressedCallback, Unit>) (OnBackPressedCallback p0) -> {
                    return onBackPressedCallback(feedFragment, supportFragmentManager, p0);
                });

                // The navigation icon goes through the same dispatcher as the system back button,
                // so both reach the callback above.
                getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        onNavigationClick(feedFragment, view1);
                    }
                });

                // The pager is set up before the toolbar, and both before the first presenter data
                // can arrive.
                setupPager();
                MaterialToolbar toolbar2 = getBinding().toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar2, "toolbar");
                setupToolbar(toolbar2);

                ComposeView composeView = getBinding().selectedSummaryInAppBar;
                // ($changed & 3) == 2 means no input changed; when the composer is also skipping,
                // the whole group is skipped. Reading getUiState inside subscribes this content to
                // the MutableState, so showDocument's update recomposes it.
                composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1838950193, true, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
                    if (($changed & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1838950193, $changed, -1, "com.melrinia.mobile.presentation.feature.products.feed.FeedFragment.onCreateView.<anonymous> (FeedFragment.kt:212)");
                        }
                        AppTheme.Theme((Function2) ComposableLambdaKt.rememberComposableLambda(519967616, true, (Function2<Composer, Integer, Unit>) ($composer2, $changed2) -> {
                            if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                                $composer2.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(519967616, $changed2, -1, "com.melrinia.mobile.presentation.feature.products.feed.FeedFragment.onCreateView.<anonymous>.<anonymous> (FeedFragment.kt:213)");
                                }
                                // Draws the summaries from the current UI state inside the app
                                // theme.
                                SummaryComposables.Summary(getUiState().getSummaries(), $composer2, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        }, $composer, 54), $composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }));

                ComposeView composeView2 = getBinding().selectedSummaryInLandscape;
                // Works like the app-bar summary above, but puts the summary inside a Box with the
                // styled modifier.
                composeView2.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1448743930, true, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
                    if (($changed & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1448743930, $changed, -1, "com.melrinia.mobile.presentation.feature.products.feed.FeedFragment.onCreateView.<anonymous> (FeedFragment.kt:217)");
                        }
                        AppTheme.Theme((Function2) ComposableLambdaKt.rememberComposableLambda(2023505527, true, (Function2<Composer, Integer, Unit>) ($composer2, $changed2) -> {
                            if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                                $composer2.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(2023505527, $changed2, -1, "com.melrinia.mobile.presentation.feature.products.feed.FeedFragment.onCreateView.<anonymous>.<anonymous> (FeedFragment.kt:218)");
                                }
                                // Box(modifier) { Summary(...) }, as expanded by the Compose compiler
                                Modifier modifier = ModifierExtensions.styled(Modifier.Companion);
                                // Top-start alignment without propagating min constraints, as a
                                // Box with default arguments would use.
                                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                                CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                                Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, modifier);
                                ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
                                Function0 factory = constructor.getConstructor();
                                // invalidApplier throws when no applier is present.
                                if ($composer2.getApplier() == null) {
                                    ComposablesKt.invalidApplier();
                                }
                                $composer2.startReusableNode();
                                // A new layout node is created on the first composition; later
                                // recompositions reuse the existing node.
                                if ($composer2.getInserting()) {
                                    $composer2.createNode(factory);
                                } else {
                                    $composer2.useNode();
                                }
                                Composer updater = $composer2;
                                ComposeInterop.updaterSet(updater, measurePolicy, constructor.getSetMeasurePolicy());
                                ComposeInterop.updaterSet(updater, localMap, constructor.getSetResolvedCompositionLocals());
                                Function2 setCompositeKey = constructor.getSetCompositeKeyHash();
                                // The key hash is stored and applied only on insert or when it
                                // differs from the remembered value.
                                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKey);
                                }
                                ComposeInterop.updaterSet(updater, materializedModifier, constructor.getSetModifier());
                                BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
                                // Summary is the Box's only child; endNode closes the node opened
                                // by startReusableNode.
                                SummaryComposables.Summary(getUiState().getSummaries(), $composer2, 0);
                                $composer2.endNode();
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        }, $composer, 54), $composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }));

                FrameLayout selectedSummaryBackground = getBinding().selectedSummaryBackground;
                Intrinsics.checkNotNullExpressionValue(selectedSummaryBackground, "selectedSummaryBackground");
                // Picks the initial background the same way showDocument does.
                selectedSummaryBackground.setBackground(getNavigationBackground());

                CoordinatorLayout root2 = getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                return root2;
            }
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_PRODUCT").toString());
    }

    private final void setupToolbar(MaterialToolbar toolbar) {
        // Clearing first stops a repeated call from adding every item twice.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(MenuRes.productFeed);

        FeedFragment feedFragment = this;
        // Every item click goes through onToolbarItemClicked.
        toolbar.setOnMenuItemClickListener(it -> {
            return onToolbarItemClicked(feedFragment, it);
        });
    }

    private final Drawable getNavigationBackground() {
        Drawable drawable;
        // The wide layout always uses the expanded background. Otherwise it is expanded only while
        // the landscape summary is visible, which showDocument sets beforehand.
        if (requireContext().getResources().getBoolean(BoolRes.isWideLayout)) {
            drawable = ContextCompat.getDrawable(requireContext(), DrawableRes.summaryBackgroundExpanded);
        } else {
            View selectedSummaryInLandscape = getBinding().selectedSummaryInLandscape;
            Intrinsics.checkNotNullExpressionValue(selectedSummaryInLandscape, "selectedSummaryInLandscape");
            if (selectedSummaryInLandscape.getVisibility() == View.VISIBLE) {
                drawable = ContextCompat.getDrawable(requireContext(), DrawableRes.summaryBackgroundExpanded);
            } else {
                drawable = ContextCompat.getDrawable(requireContext(), DrawableRes.summaryBackgroundCollapsed);
            }
        }

        return drawable;
    }

    private final int getOverflowIconRes() {
        // Compact with a badge gives the highlighted icon, compact without one gives the contrast
        // icon, and any non-compact toolbar gives the default icon, whatever the badge.
        return getPresenter().isCompactToolbar() && getPresenter().hasBadge()
                ? DrawableRes.overflowIconHighlighted
                : getPresenter().isCompactToolbar() ? DrawableRes.overflowIconContrast : DrawableRes.overflowIconDefault;
    }

    private final void setupPager() {
        ViewPager2 viewPager2 = getBinding().viewPager;
        // The adapter's lazy is created here on first use.
        viewPager2.setAdapter(getProductAdapter());
        viewPager2.setPageTransformer(new CardPageTransformer());

        // Attached after the adapter is set, so the indicator sees the pager already holding its
        // adapter.
        getBinding().dotsIndicator.attachToPager(viewPager2, new ViewPager2Attacher());

        FeedFragment feedFragment = this;
        // Every page selection reports the item at that index to the presenter.
        ViewPagerKt.addOnPageSelectedListener(viewPager2, (pager, i) -> onPageSelected(feedFragment, pager, i));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached after the view is destroyed, so later presenter callbacks no longer reach a
        // fragment without a view.
        getPresenter().detachView();
    }

    private final void updateMenuVisibility(FeedItemText product) {
        // The overflow icon is refreshed first, since presenter state may have changed since
        // onCreateView.
        getBinding().toolbar.setOverflowIcon(AppCompatResources.getDrawable(requireContext(), getOverflowIconRes()));

        // findItem returns null for an id missing from the inflated menu, so each id here must
        // exist in MenuRes.productFeed. setupToolbar inflates that menu in onCreateView.
        getBinding().toolbar.getMenu().findItem(ResourceIds.menuInvestmentActions).setVisible(product instanceof InvestmentFeedItem);
        getBinding().toolbar.getMenu().findItem(ResourceIds.menuShare).setVisible(product instanceof PaymentAmount && ((PaymentAmount) product).isShareEnabled());
        // Account details show for product accounts of any type but METAL and LOAN.
        getBinding().toolbar.getMenu().findItem(ResourceIds.menuAccountDetails).setVisible(product instanceof ProductAccountItemModel && !CollectionsKt.listOf(new AccountType[]{AccountType.METAL, AccountType.LOAN}).contains(((ProductAccountItemModel) product).getAccountType()));
        getBinding().toolbar.getMenu().findItem(ResourceIds.menuInvestmentReport).setVisible(product instanceof InvestmentFeedItem && ((InvestmentFeedItem) product).isReportAvailable());
        getBinding().toolbar.getMenu().findItem(ResourceIds.menuOverdraft).setVisible(product instanceof ProductAccountItemModel && ((ProductAccountItemModel) product).getOverdraft() != null);
        // Shown only when the account has at least one corporate card.
        getBinding().toolbar.getMenu().findItem(ResourceIds.menuCorpCards).setVisible(product instanceof ProductAccountItemModel && !((ProductAccountItemModel) product).getCorpCards().isEmpty());
        getBinding().toolbar.getMenu().findItem(ResourceIds.menuAnalytics).setVisible(product instanceof PaymentAmount && ((PaymentAmount) product).isAnalyticsAvailable());
        getBinding().toolbar.getMenu().findItem(ResourceIds.menuShare).setShowAsAction(getShowAsAction());
        // Credit details and requisites are mutually exclusive: PaymentOperation items get credit
        // details, and every other item gets requisites.
        getBinding().toolbar.getMenu().findItem(ResourceIds.menuCreditDetails).setVisible(product instanceof PaymentOperation);
        getBinding().toolbar.getMenu().findItem(ResourceIds.menuRequisites).setVisible(!(product instanceof PaymentOperation));
    }

    @Override
    public void showErrorText(String productId) {
        Intrinsics.checkNotNullParameter(productId, "accountId");
        RequisitesActivity.Companion companion = RequisitesActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        // Builds the intent from the given productId and starts RequisitesActivity with it.
        Intent a2 = companion.createIntent(requireContext, productId);
        startActivity(a2);
    }

    @Override
    public void onBottomAction(BottomAction actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        // Only direct children of this fragment are checked.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");

        ArrayList listeners = new ArrayList<>();
        for (Object fragment : fragments) {
            if (fragment instanceof BottomActionListener) {
                listeners.add(fragment);
            }
        }
        // When several children listen, only the last one in the manager's fragment list gets the
        // action; with none, the action is dropped.
        BottomActionListener bottomActionListener = (BottomActionListener) CollectionsKt.lastOrNull(listeners);
        if (bottomActionListener != null) {
            bottomActionListener.onBottomAction(actionType);
        }
    }

    @Override
    public void removeFile(PaymentOperation product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Takes the same path as onDocumentSelected, so the credit feed activity is launched for a
        // result.
        onDocumentSelected(product);
    }

    @Override
    public void openAttachment(FeedItemText product) {
        Intrinsics.checkNotNullParameter(product, "product");

        // A statement can be opened only for PaymentAmount items, by their account id; any other
        // item only logs an error, with mask 2 letting the second parameter default.
        if (product instanceof PaymentAmount) {
            StatementActivity.Companion statementActivity = StatementActivity.Companion;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

            Intent a2 = statementActivity.createIntent(requireContext, ((PaymentAmount) product).getAccountId());
            startActivity(a2);
        } else {
            ErrorLogger.logError$default(this, "По выбранному продукту невозможно получить выписку", null, 2, null);
        }
    }

    @Override
    public void showDocumentInfo(String accountId, String accountCurrencyNo, String accountCurrency) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountCurrencyNo, "accountName");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        AnalyticsActivity.Companion companion = AnalyticsActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        // Passes the three strings straight to AnalyticsActivity in the same order.
        startActivity(companion.createIntent(requireContext, accountId, accountCurrencyNo, accountCurrency));
    }

    @Override
    public void showErrorMessage(int stringRes) {
        // Builds two rows: the error text itself, whose click runs the primary action, and a
        // cancel row.
        List actions = CollectionsKt.createListBuilder();

        String string = requireContext().getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        FeedFragment feedFragment = this;
        Function0<Unit> retry = () -> onPrimaryActionClick(feedFragment);
        actions.add(new ActionDialogBottomSheetModel(string, null, retry));

        String string2 = requireContext().getString(ResourceIds2.cancel);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        Function0<Unit> remove = () -> onCancelActionClick(feedFragment);
        actions.add(new ActionDialogBottomSheetModel(string2, null, remove));

        List actionList = CollectionsKt.build(actions);
        // Replaces any rows from an earlier error before the sheet is shown again.
        getActionAdapter().setItems(actionList);

        // Shown in the child fragment manager and tagged from this fragment.
        actionSheet.show(getChildFragmentManager(), DialogHost.tagOf(this));
    }

    @Override
    public void showMessage(int messageRes) {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        // Resolves messageRes as a color and tints both toolbar icons with it; a missing icon is
        // skipped.
        int colorRes = ContextExtensionsKt.getColorCompat(requireContext, messageRes);
        Toolbar toolbar = getBinding().toolbar;
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            DrawableTint.setTint(navigationIcon, colorRes);
        }

        Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            DrawableTint.setTint(overflowIcon, colorRes);
        }
    }

    @Override
    public void setStatusBarColorRes(int colorRes) {
        // Resolves the color resource and sets it on the activity window's status bar.
        requireActivity().getWindow().setStatusBarColor(ContextExtensionsKt.getColorCompat(requireContext(), colorRes));
    }

    /**
     * Called only when the view model lazy first builds its view model, so injection must have
     * happened by then.
     */
    private static final ViewModelProvider.Factory getViewModelFactoryFromFragment(FeedFragment feedFragment) {
        ViewModelProvider.Factory defaultViewModelProviderFactory = feedFragment.getViewModelFactory();
        return defaultViewModelProviderFactory;
    }

    /**
     * Reached through the provider that injectComponent hands to the component.
     */
    private static final ProductListViewModel getViewModelFromFragment(FeedFragment feedFragment) {
        return feedFragment.getViewModel();
    }

    /**
     * Forwards the same vertical offset to ScrollOffsets for the toolbar content and the client
     * layout.
     */
    private static final void onAppBarOffsetChanged(FeedFragment feedFragment, AppBarLayout appBarLayout, int verticalOffset) {
        ScrollOffsets scrollOffsets = ScrollOffsets.INSTANCE;
        LinearLayout toolbarContent = feedFragment.getBinding().toolbarContent;
        Intrinsics.checkNotNullExpressionValue(toolbarContent, "toolbarContent");

        Intrinsics.checkNotNull(appBarLayout);

        scrollOffsets.updateToolbarContent(toolbarContent, appBarLayout, verticalOffset);

        FrameLayout layoutClient = feedFragment.getBinding().layoutClient;
        Intrinsics.checkNotNullExpressionValue(layoutClient, "layoutClient");

        scrollOffsets.updateClientLayout(layoutClient, appBarLayout, verticalOffset);
    }

    /**
     * Checks the activity's back stack, not the child manager's.
     */
    private static final Unit onBackPressedCallback(FeedFragment feedFragment, FragmentManager fragmentManager, OnBackPressedCallback addCallback) {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            // The feed is a tab of the main screen, on no back stack of the activity: the activity's back handling decides.
            addCallback.setEnabled(false);
            feedFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            addCallback.setEnabled(true);
            return Unit.INSTANCE;
        }
        // The fade exit is applied only after onTransitionEnded has run at least once.
        if (feedFragment.transitionPending) {
            TransitionExtensionsKt.applyFadeExit(feedFragment);
        }
        // Pops one activity back stack entry.
        fragmentManager.popBackStack();

        return Unit.INSTANCE;
    }

    private static final void onNavigationClick(FeedFragment feedFragment, View it) {
        // Sends the toolbar up arrow through the dispatcher, so it behaves like the system back
        // press, including the callback above.
        feedFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Each known item id maps to one presenter call; ids not matched are also reported as handled,
     * since every path returns true.
     */
    private static final boolean onToolbarItemClicked(FeedFragment feedFragment, MenuItem it) {
        if (it.getItemId() == ResourceIds.menuShare) {
            feedFragment.getPresenter().onShareClicked();
            return true;
        }
        if (it.getItemId() == ResourceIds.menuInvestmentActions) {
            feedFragment.getPresenter().onInvestmentActionsClicked();
            return true;
        }
        if (it.getItemId() == ResourceIds.menuAccountDetails) {
            feedFragment.getPresenter().onAccountDetailsClicked();
            return true;
        }
        if (it.getItemId() == ResourceIds.menuInvestmentReport) {
            // The $default calls pass mask 1, so each handler's first parameter takes its default.
            ProductDetailsPresenter.onInvestmentReportClicked$default(feedFragment.getPresenter(), null, 1, null);
            return true;
        }
        if (it.getItemId() == ResourceIds.menuOverdraft) {
            ProductDetailsPresenter.onOverdraftClicked$default(feedFragment.getPresenter(), null, 1, null);
            return true;
        }
        if (it.getItemId() == ResourceIds.menuCorpCards) {
            ProductDetailsPresenter.onCorpCardsClicked$default(feedFragment.getPresenter(), null, 1, null);
            return true;
        }
        if (it.getItemId() == ResourceIds.menuAnalytics) {
            ProductDetailsPresenter.onAnalyticsClicked$default(feedFragment.getPresenter(), null, 1, null);
            return true;
        }
        if (it.getItemId() == ResourceIds.menuCreditDetails) {
            feedFragment.getPresenter().onCreditDetailsClicked();
            return true;
        }
        if (it.getItemId() != ResourceIds.menuRequisites) {
            return true;
        }
        feedFragment.getPresenter().onRequisitesClicked();
        return true;
    }

    private static final Unit onTransitionEnded(FeedFragment feedFragment) {
        // Sets the flag to true; it is never cleared in this class, so later back presses keep
        // using the fade exit.
        if (!feedFragment.transitionPending) {
            feedFragment.transitionPending = true;
        }
        // The presenter is told on every call, not only the first.
        feedFragment.getPresenter().onTransitionStart();
        return Unit.INSTANCE;
    }

    /**
     * Registers one delegate per feed item type. Every click goes to the presenter, except the
     * restrictions click, which opens the restrictions screen here directly.
     */
    private static final CardPagerAdapter createProductAdapter(FeedFragment feedFragment) {
        CardPagerAdapter.Builder builder = new CardPagerAdapter.Builder().add(new AllAccountFeedAdapter());
        AccountFeedAdapter accountFeedAdapter = new AccountFeedAdapter();
        accountFeedAdapter.setOnRestrictionsClick((ProductAccountItemModel p0) -> {
            return onMetalProductClick(feedFragment, p0);
        });
        accountFeedAdapter.setOnMenuClick((ProductAccountItemModel p0) -> {
            return onProductMenuClick(feedFragment, p0);
        });
        accountFeedAdapter.setOnInfoClick((ProductAccountItemModel p0) -> {
            return onProductInfoClick(feedFragment, p0);
        });
        CardPagerAdapter.Builder builder2 = builder.add(accountFeedAdapter);
        InvestmentFeedAdapter investmentFeedAdapter = new InvestmentFeedAdapter();
        investmentFeedAdapter.setOnMenuClick((InvestmentFeedItem p0) -> {
            return onInvestmentMenuClick(feedFragment, p0);
        });
        investmentFeedAdapter.setOnInfoClick((InvestmentFeedItem p0) -> {
            return onInvestmentInfoClick(feedFragment, p0);
        });
        CardPagerAdapter.Builder builder3 = builder2.add(investmentFeedAdapter);
        CreditFeedAdapter creditFeedAdapter = new CreditFeedAdapter();
        creditFeedAdapter.setOnClick((CreditFeedItem p0) -> {
            return onDepositClick(feedFragment, p0);
        });
        CardPagerAdapter.Builder builder4 = builder3.add(creditFeedAdapter);
        CreditLineFeedAdapter creditLineFeedAdapter = new CreditLineFeedAdapter();
        creditLineFeedAdapter.setOnClick((CreditLineFeedItem p0) -> {
            return onCreditLineClick(feedFragment, p0);
        });
        creditLineFeedAdapter.setOnDetailsClick((CreditLineFeedItem p0) -> {
            return onCreditLineDetailsClick(feedFragment, p0);
        });
        CardPagerAdapter.Builder builder5 = builder4.add(creditLineFeedAdapter);
        TrancheFeedDelegate trancheFeedDelegate = new TrancheFeedDelegate();
        trancheFeedDelegate.setOnClick((TrancheFeedItem p0) -> {
            return onInvestmentClick(feedFragment, p0);
        });
        // The overdraft delegate gets no click handler.
        return builder5.add(trancheFeedDelegate)
                .add(new OverdraftFeedDelegate())
                .build();
    }

    private static final Unit onCreditLineClick(FeedFragment feedFragment, CreditLineFeedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        feedFragment.getPresenter().onCreditLineClicked(it);
        return Unit.INSTANCE;
    }

    private static final Unit onCreditLineDetailsClick(FeedFragment feedFragment, CreditLineFeedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        feedFragment.getPresenter().onCreditLineDetailsClicked(it);
        return Unit.INSTANCE;
    }

    /**
     * Tranche cards report to the presenter's onTrancheClicked.
     */
    private static final Unit onInvestmentClick(FeedFragment feedFragment, TrancheFeedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        feedFragment.getPresenter().onTrancheClicked(it);
        return Unit.INSTANCE;
    }

    /**
     * Opens the restrictions screen without asking the presenter first.
     */
    private static final Unit onMetalProductClick(FeedFragment feedFragment, ProductAccountItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        feedFragment.openAccountRestrictions(it);
        return Unit.INSTANCE;
    }

    private static final Unit onProductMenuClick(FeedFragment feedFragment, ProductAccountItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        feedFragment.getPresenter().onAccountMenuClicked(it);
        return Unit.INSTANCE;
    }

    private static final Unit onProductInfoClick(FeedFragment feedFragment, ProductAccountItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        feedFragment.getPresenter().onAccountInfoClicked(it);
        return Unit.INSTANCE;
    }

    private static final Unit onInvestmentMenuClick(FeedFragment feedFragment, InvestmentFeedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        feedFragment.getPresenter().onInvestmentClicked(it);
        return Unit.INSTANCE;
    }

    private static final Unit onInvestmentInfoClick(FeedFragment feedFragment, InvestmentFeedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        feedFragment.getPresenter().onInvestmentDetailsClicked(it);
        return Unit.INSTANCE;
    }

    private static final Unit onDepositClick(FeedFragment feedFragment, CreditFeedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        feedFragment.getPresenter().onDepositClicked(it);
        return Unit.INSTANCE;
    }

    private static final Unit onPageSelected(FeedFragment feedFragment, ViewPager2 pager, int position) {
        Intrinsics.checkNotNullParameter(pager, "$this$addOnPageSelectedListener");
        ProductDetailsPresenter presenter = feedFragment.getPresenter();
        // position indexes the adapter's current list, which showAttachments replaces.
        Object obj = feedFragment.getProductAdapter().getItems().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        presenter.onPageSelected((FeedItemText) obj);
        return Unit.INSTANCE;
    }

    private static final void onCreditFeedResult(FeedFragment feedFragment, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "result");
        // Cancelled or other result codes are ignored.
        if (it.getResultCode() == Activity.RESULT_OK) {
            feedFragment.getPresenter().onCreditFeedResult();
        }
    }

    private static final FragmentTransaction replaceWithProductFragment(FeedFragment feedFragment, FeedItemText product, FragmentTransaction $this$inTransaction) {
        Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
        // Replaces whatever is in the binding's container view with a new events feed for the
        // product.
        int id = feedFragment.getBinding().container.getId();
        FragmentTransaction replace = $this$inTransaction.replace(id, ProductEventsFeedFragment.Companion.newInstance(product));
        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
        return replace;
    }

    private static final FragmentTransaction replaceWithCreditFragment(FeedFragment feedFragment, FeedItemText product, FragmentTransaction $this$inTransaction) {
        Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
        int id = feedFragment.getBinding().container.getId();
        CreditFragment.Companion companion = CreditFragment.Companion;
        // The first argument is true only for credit line items; the cast below needs a
        // PaymentOperation, which addAttachment checks before getting here.
        boolean z = product instanceof CreditLineFeedItem;
        PaymentOperation paymentOperation = (PaymentOperation) product;

        FragmentTransaction replace = $this$inTransaction.replace(id, companion.newInstance(z, paymentOperation.getNumericId(), paymentOperation.getAgreementNumber(), paymentOperation.getIssueDate(), paymentOperation.getStatus(), paymentOperation.getCurrency(), paymentOperation.getBackgroundColorRes(), paymentOperation.getAccentColorRes()));
        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
        return replace;
    }

    private static final Unit onCancelActionClick(FeedFragment feedFragment) {
        // Informs the presenter before the sheet is dismissed; onPrimaryActionClick below keeps
        // the same order.
        feedFragment.getPresenter().onErrorActionCancelled();
        feedFragment.actionSheet.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onPrimaryActionClick(FeedFragment feedFragment) {
        feedFragment.getPresenter().onErrorActionSelected();
        feedFragment.actionSheet.dismiss();
        return Unit.INSTANCE;
    }
}
