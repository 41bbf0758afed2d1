/*
 * Shows the all-accounts event list screen: a toolbar with a refresh action, a selected-summary
 * strip drawn by Compose in two alternative ComposeViews, an amount line, and a child frame that
 * hosts a ProductEventsFeedFragment. An AmountPresenter pushes data in through the AmountView
 * methods. showProductInfo turns each DocumentPosition into view visibility, texts and a new
 * screenState, and both Compose trees read that state and redraw from it. The presenter and
 * view-model factory must be injected before use; the presenter is attached in onViewCreated and
 * detached in onDestroyView, and bottom actions are relayed to a child fragment.
 */
package app.accounts.events;

import databinding.FragmentAllAccountsEventListBinding;

import app.payments.amount.AmountPresenter;
import app.payments.amount.AmountView;

import resources.BoolRes;
import app.resource.ids.DrawableRes;
import resources.MenuRes;
import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;
import app.resource.ids.StyleRes;

import app.di.AppComponent;

import app.ui.base.BindingFragment;

import products.DocumentPosition;
import productlist.ProductListViewModel;

import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import product.events.feed.ProductEventsFeedFragment;

import app.ui.util.AllowedAccounts;
import app.ui.util.UiUtils;

import app.binding2.ContextExtensionsKt;
import extensions.FragmentManagerExtensions;
import app.binding2.ViewExtensions;

import product.account.FeedItemText;

import summary.SelectedSummary;
import summary.SelectedSummaryComposables;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import common.DrawableTint;

import app.ui.compose.ComposeScaffold;
import app.ui.compose.ModifierKt;

import bottomaction.BottomActionListener;

import bottomaction.BottomAction;

import viewmodel.ViewModelFactory;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

/**
 * Implements AmountView so the presenter can drive it, and BottomActionListener so a host can pass
 * in bottom actions, which it hands on to a child fragment.
 */
public final class AllAccountsEventListFragment extends BindingFragment<FragmentAllAccountsEventListBinding> implements AmountView, BottomActionListener {
    /**
     * Assigned from outside, for example by AllAccountsEventListInjector. Reads go through
     * getPresenter, which throws while the field is still null.
     */
    public AmountPresenter presenter;
    /**
     * Compose snapshot state read by both summary trees, starting with an empty list. With
     * structural equality, storing a state equal to the current one counts as no change, so no
     * recomposition follows.
     */
    private final MutableState screenState = SnapshotStateKt.mutableStateOf(AllAccountsEventListScreenState.Companion.getInitial(), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Read by the view-model lazy's factory provider, so it must be set before the view model is
     * first resolved or getViewModelFactory throws.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Resolved on the first getValue call, not in the constructor.
     */
    private final Lazy viewModel;

    public AllAccountsEventListFragment() {
        super(InflateBindingFunction.INSTANCE);
        AllAccountsEventListFragment fragment = this;
        // Deferred so the injected factory is read only when the view model is first requested,
        // not at construction while the field is still null.
        Function0 factoryProvider = () -> viewModelFactoryOf(fragment);
        // Uses the activity's ViewModelStore and creation extras, so this ProductListViewModel is
        // the instance shared by the activity and outlives this fragment's view.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProductListViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return AllAccountsEventListFragment.this.requireActivity().getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                return AllAccountsEventListFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }, factoryProvider);
    }

    /**
     * Static accessor the anonymous composable classes use to read screenState; reading it inside
     * a composition subscribes that composition to later changes.
     */
    public static final AllAccountsEventListScreenState access$getScreenState$p(AllAccountsEventListFragment allAccountsEventListFragment) {
        return allAccountsEventListFragment.getScreenState();
    }

    /**
     * Tablets always get the active background. On other devices the choice follows the current
     * visibility of the landscape summary strip, so callers must set that visibility first.
     */
    private final Drawable selectionBackground() {
        Drawable drawable;
        if (requireContext().getResources().getBoolean(BoolRes.IS_TABLET)) {
            drawable = ContextCompat.getDrawable(requireContext(), DrawableRes.ACTIVE_BACKGROUND);
        } else {
            View selectedSummaryInLandscape = getBinding().selectedSummaryInLandscape;
            // Both INVISIBLE and GONE give the inactive background.
            if (selectedSummaryInLandscape.getVisibility() == View.VISIBLE) {
                drawable = ContextCompat.getDrawable(requireContext(), DrawableRes.ACTIVE_BACKGROUND);
            } else {
                drawable = ContextCompat.getDrawable(requireContext(), DrawableRes.INACTIVE_BACKGROUND);
            }
        }
        return drawable;
    }

    /**
     * Returns the injected presenter, or throws an uninitialized-property exception that names it.
     */
    public final AmountPresenter getPresenter() {
        AmountPresenter amountPresenter = this.presenter;
        if (amountPresenter != null) {
            return amountPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory2 = this.viewModelFactory;
        if (viewModelFactory2 != null) {
            return viewModelFactory2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    /**
     * Factory provider for the view-model lazy; it goes through the same uninitialized check as
     * getViewModelFactory.
     */
    private static ViewModelProvider.Factory viewModelFactoryOf(AllAccountsEventListFragment allAccountsEventListFragment) {
        return allAccountsEventListFragment.getViewModelFactory();
    }

    /**
     * Provider handed to the DI component so it can resolve the shared view model on demand.
     */
    private static ProductListViewModel viewModelOf(AllAccountsEventListFragment allAccountsEventListFragment) {
        return allAccountsEventListFragment.getViewModel();
    }

    private final ProductListViewModel getViewModel() {
        return (ProductListViewModel) this.viewModel.getValue();
    }

    private final AllAccountsEventListScreenState getScreenState() {
        return (AllAccountsEventListScreenState) this.screenState.getValue();
    }

    private final void setupToolbar(MaterialToolbar materialToolbar) {
        // Inflates the refresh menu. The listener returns true for every item, so each click
        // counts as handled even when the item does nothing.
        materialToolbar.inflateMenu(MenuRes.ALL_ACCOUNTS_EVENTS);
        AllAccountsEventListFragment fragment = this;
        materialToolbar.setOnMenuItemClickListener(menuItem -> onMenuItemClick(fragment, menuItem));
    }

    private static boolean onMenuItemClick(AllAccountsEventListFragment allAccountsEventListFragment, MenuItem menuItem) {
        // Only the refresh item has an effect: it asks the presenter to reload the product.
        if (menuItem.getItemId() == ResourceIds.ACTION_REFRESH) {
            allAccountsEventListFragment.getPresenter().refreshProduct();
        }
        return true;
    }

    /**
     * Replacing the value is the only way the two summary trees learn of new data.
     */
    private final void setScreenState(AllAccountsEventListScreenState allAccountsEventListScreenState) {
        this.screenState.setValue(allAccountsEventListScreenState);
    }

    /**
     * Swaps whatever childFrame holds for a feed fragment built from the given text; it runs
     * inside showPaymentHint's transaction.
     */
    private static FragmentTransaction replaceWithDetailsFragment(AllAccountsEventListFragment allAccountsEventListFragment, FeedItemText feedItemText, FragmentTransaction transaction) {
        FragmentTransaction replaced = transaction.replace(allAccountsEventListFragment.getBinding().childFrame.getId(), ProductEventsFeedFragment.Companion.newInstance(feedItemText));
        return replaced;
    }

    @Override
    public void showAmount(Spannable spannable) {
        // The presenter formats the amount; this method only places the spannable in tvAmount.
        getBinding().tvAmount.setText(spannable);
    }

    @Override
    public void onBottomAction(BottomAction bottomAction) {
        // Only child fragments that implement BottomActionListener are candidates. When lastOrNull
        // yields null, the action is dropped.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        Iterable<Fragment> iterable = fragments;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (obj instanceof BottomActionListener) {
                arrayList.add(obj);
            }
        }
        // Example: with children [A listener, B plain, C listener], the action goes to C, the last
        // listener in the manager's list.
        BottomActionListener bottomActionListener = (BottomActionListener) CollectionsKt.lastOrNull(arrayList);
        if (bottomActionListener != null) {
            bottomActionListener.onBottomAction(bottomAction);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Attached here and detached in onDestroyView(); keep the two calls paired.
        getPresenter().attachView(this);
        MaterialToolbar materialToolbar = getBinding().toolbar;
        setupToolbar(materialToolbar);
        // Tablet app-bar strip: renders the filtered summary list from screenState inside
        // ComposeScaffold.Content. showProductInfo decides whether it is visible.
        getBinding().selectedSummaryInAppBar.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-81543396, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void render(Composer composer, int i) {
                // Renders unless the changed flags and the composer both allow skipping; in that
                // case skipToGroupEnd keeps the previous output.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-81543396, i, -1, "com.melrinia.mobile.presentation.feature.products.all_accounts_events.AllAccountsEventListFragment.onViewCreated.<anonymous> (AllAccountsEventListFragment.kt:80)");
                    }
                    ComposeScaffold.Content((Function2) ComposableLambdaKt.rememberComposableLambda(-1497369011, true, new Function2() {
                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            renderContent((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void renderContent(Composer composer, int i) {
                            if ((i & 3) != 2 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1497369011, i, -1, "com.melrinia.mobile.presentation.feature.products.all_accounts_events.AllAccountsEventListFragment.onViewCreated.<anonymous>.<anonymous> (AllAccountsEventListFragment.kt:81)");
                                }
                                // Reading screenState here makes this content recompose whenever
                                // setScreenState stores a different list.
                                SelectedSummaryComposables.Content(access$getScreenState$p(AllAccountsEventListFragment.this).getSelectedSummeryList(), composer, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }
                        }
                    }, composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }));
        // Phone strip: the same summary list, wrapped in a Box whose modifier disables split
        // motion events. It is shown only on non-tablets with more than one summary that has a
        // currency.
        getBinding().selectedSummaryInLandscape.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1233480147, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void render(Composer composer, int i) {
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1233480147, i, -1, "com.melrinia.mobile.presentation.feature.products.all_accounts_events.AllAccountsEventListFragment.onViewCreated.<anonymous> (AllAccountsEventListFragment.kt:85)");
                    }
                    ComposeScaffold.Content((Function2) ComposableLambdaKt.rememberComposableLambda(2129696964, true, new Function2() {
                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            renderSummary((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void renderSummary(Composer composer, int i) {
                            if ((i & 3) != 2 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(2129696964, i, -1, "com.melrinia.mobile.presentation.feature.products.all_accounts_events.AllAccountsEventListFragment.onViewCreated.<anonymous>.<anonymous> (AllAccountsEventListFragment.kt:86)");
                                }
                                // Box layout node holding the selected summary
                                Modifier modifier = ModifierKt.disableSplitMotionEvents(Modifier.Companion);
                                AllAccountsEventListFragment fragment = AllAccountsEventListFragment.this;
                                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                                Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
                                if (composer.getApplier() == null) {
                                    ComposablesKt.invalidApplier();
                                }
                                // startReusableNode must be closed by endNode below. On first
                                // composition a new node is created; on recomposition the existing
                                // one is reused.
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Composer updater = composer;
                                ComposeInterop.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                                ComposeInterop.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                                Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                                // The key hash is stored and applied only on insert or when it
                                // differs from the remembered value, which avoids an update on
                                // each recomposition.
                                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                                }
                                ComposeInterop.updaterSet(updater, materializedModifier, nodeFactory.getSetModifier());
                                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                                // Children are emitted between the node start and endNode, so they
                                // attach to this Box.
                                SelectedSummaryComposables.Content(access$getScreenState$p(fragment).getSelectedSummeryList(), composer, 0);
                                composer.endNode();
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }
                        }
                    }, composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }));
        // Initial background. showProductInfo recomputes it after it changes the landscape strip's
        // visibility.
        getBinding().selectionHeader.setBackground(selectionBackground());
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        AllAccountsEventListFragment fragment = this;
        // Builds the subcomponent with a lazy view-model provider and injects this fragment. The
        // provider resolves the view model only when called, and viewModelFactory is read at that
        // moment.
        appComponent.allAccountsEventListComponent().viewModelProvider(() -> viewModelOf(fragment)).build().inject(this);
    }

    @Override
    public void showProductInfo(DocumentPosition documentPosition) {
        // Stays false unless exactly one summary with a currency remains.
        boolean subtitleVisible = false;
        boolean isTablet = requireContext().getResources().getBoolean(BoolRes.IS_TABLET);
        Iterable<SelectedSummary> summaries = documentPosition.getSummaries();
        // Keeps only summaries with a non-empty currency. These drive strip visibility, the state
        // list and the subtitle.
        ArrayList arrayList = new ArrayList();
        for (Object obj : summaries) {
            if (((SelectedSummary) obj).getCurrency().length() > 0) {
                arrayList.add(obj);
            }
        }
        FragmentAllAccountsEventListBinding binding = getBinding();
        ComposeView composeView = binding.selectedSummaryInAppBar;
        // Example: with three summaries, two of them with a currency, a tablet shows the app-bar
        // strip and hides the landscape one, and a phone does the reverse. With zero or one
        // currency summary, both strips hide.
        ViewExtensions.setVisible(composeView, arrayList.size() > 1 && isTablet);
        ComposeView composeView2 = binding.selectedSummaryInLandscape;
        ViewExtensions.setVisible(composeView2, arrayList.size() > 1 && !isTablet);
        // Set after the visibility changes so selectionBackground sees the new state of the
        // landscape strip.
        binding.selectionHeader.setBackground(selectionBackground());
        // Publishes the filtered list to both Compose strips; an equal list causes no
        // recomposition.
        setScreenState(getScreenState().copy(kotlinx.collections.immutable.ExtensionsKt.toPersistentList(arrayList)));
        if (isTablet) {
            LinearLayout linearLayout = binding.layoutSelection;
            // Selection layout and toolbar content toggle opposite to each other on selection
            // mode.
            ViewExtensions.setVisible(linearLayout, documentPosition.isSelectionMode());
            LinearLayout linearLayout2 = binding.toolbarContent;
            ViewExtensions.setVisible(linearLayout2, !documentPosition.isSelectionMode());
            // The count totals every summary, including those dropped for an empty currency. For
            // example, counts 2, 3 and 1 give a title for 6.
            int i = 0;
            for (SelectedSummary selectedSummary : documentPosition.getSummaries()) {
                i += selectedSummary.getCount();
            }
            binding.tvSelectionTitle.setText(getString(ResourceIds2.SELECTION_TITLE, Integer.valueOf(i)));
            // The subtitle uses only the first currency summary: its amount, a space and the
            // symbol AllowedAccounts gives for its currency.
            SelectedSummary selectedSummary2 = (SelectedSummary) CollectionsKt.firstOrNull(arrayList);
            TextView textView = binding.tvSelectionSubtitle;
            StringBuilder sb = new StringBuilder();
            sb.append(selectedSummary2 != null ? selectedSummary2.getAmount() : null);
            sb.append(" ");
            sb.append(AllowedAccounts.INSTANCE.getCurrencySymbol(selectedSummary2 != null ? selectedSummary2.getCurrency() : null));
            textView.setText(getString(ResourceIds2.SELECTION_SUBTITLE, sb.toString()));
            TextView textView2 = binding.tvSelectionSubtitle;
            // The subtitle shows only when exactly one summary kept a currency.
            if (arrayList.size() == 1) {
                subtitleVisible = true;
            }
            ViewExtensions.setVisible(textView2, subtitleVisible);
        } else {
            View view = binding.appBarSpace;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // On phones the spacer matches the toolbar's height in selection mode and otherwise
            // wraps its content (-2 is WRAP_CONTENT). The toolbar's height is 0 until it has been
            // laid out.
            layoutParams.height = documentPosition.isSelectionMode() ? binding.toolbar.getHeight() : -2;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void hideContent() {
        int style = StyleRes.STATUS_BAR_STYLE;
        // Reads windowLightStatusBar from the status bar style, defaulting to false. The
        // TypedArray is recycled straight after the read, as typed arrays from the theme must be.
        TypedArray obtainStyledAttributes = requireActivity().getTheme().obtainStyledAttributes(style, new int[]{android.R.attr.windowLightStatusBar});
        boolean lightStatusBar = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        UiUtils uiUtils = UiUtils.INSTANCE;
        Window window = requireActivity().getWindow();
        // Passes the inverse of that flag. For example, a style whose flag is true yields false
        // here.
        uiUtils.setLightStatusBarIcons(window, !lightStatusBar);
    }

    @Override
    public void setIconColor(int i) {
        Context context = requireContext();
        // The argument is a color resource id, resolved here to a color int.
        int colorCompat = ContextExtensionsKt.getColorCompat(context, i);
        Drawable overflowIcon = getBinding().toolbar.getOverflowIcon();
        // A toolbar without an overflow icon is left untouched.
        if (overflowIcon != null) {
            int color = colorCompat;
            DrawableTint.tint(overflowIcon, color);
        }
    }

    @Override
    public void setEndColor(int i) {
        UiUtils uiUtils = UiUtils.INSTANCE;
        Window window = requireActivity().getWindow();
        Context context = requireContext();
        // Resolves the color resource and hands it to UiUtils to style the status bar.
        // setStartColor instead sets the window's status bar color directly.
        uiUtils.setStatusBarStyle(window, ContextExtensionsKt.getColorCompat(context, i));
    }

    @Override
    public void showPaymentHint(FeedItemText feedItemText) {
        // Once the child manager has saved its state, the hint is dropped instead of being put
        // through a transaction.
        if (!getChildFragmentManager().isStateSaved()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            AllAccountsEventListFragment fragment = this;
            FragmentManagerExtensions.inTransaction(childFragmentManager, transaction -> replaceWithDetailsFragment(fragment, feedItemText, transaction));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached after super.onDestroyView(), matching attachView in onViewCreated.
        getPresenter().detachView();
    }

    @Override
    public void setStartColor(int i) {
        Window window = requireActivity().getWindow();
        Context context = requireContext();
        // Sets the window's status bar color from a color resource id.
        window.setStatusBarColor(ContextExtensionsKt.getColorCompat(context, i));
    }
}
