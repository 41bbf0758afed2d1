/*
 * Presents one corporate card screen whose presenter is built from the card id, account id and
 * status flag carried in the fragment arguments. The view setup wires the toolbar menu, the
 * collapsing app bar animations and the card pager, and only then attaches the view to the
 * presenter. From then on, user input such as page swipes, menu items, info clicks and back
 * navigation is forwarded to the presenter. The presenter calls back through the view interface to
 * fill the pager, update the title and balance, swap the child transactions fragment, toggle menu
 * items and open other activities or dialogs. The binding and the lazily built pager adapter are
 * the state these methods share.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import adapters.CardPagerAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentCorporateCardBinding;
import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.ObdeDexInfoActivity;
import app.corp.card.ObdeDexItemModel;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import corpcards.ObdeDexTransactionsPresenter;
import corpcards.ObdeDexTransactionsView;

import delegates.CorpCardDelegate;

import app.di.AppComponent;

import dialogs.ConfirmDialogFactory;

import app.binding2.ContextExtensionsKt;
import app.binding2.FragmentArgumentsKt;
import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;
import app.binding2.ViewPagerKt;

import filters.FilterResult;

import app.ui.base.BindingFragment;

import indicators.PagerIndicatorAttacher;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.payment.type.PaymentTransferType;

import app.resource.ids.ColorRes;
import app.resource.ids.DrawableRes;
import res.MenuRes;
import app.resource.ids.ResourceIds2;
import app.resource.ids.StringRes;
import app.resource.ids.StyleRes;

import scheduling.DelayUtils;

import transformers.CardPageTransformer;

import ui.AppBarScrollAnimator;
import app.ui.util.UiUtils;

import app.util.ConstantsLookup;
import format.DateFormatter;
import util.DialogHost;

/**
 * Shows a swipeable pager of corporate cards with the selected card's transactions below it; the
 * presenter drives the screen through ObdeDexTransactionsView.
 */
public final class ObdeDexTransactionsFragment extends BindingFragment<FragmentCorporateCardBinding> implements
    ObdeDexTransactionsView {

    public static final Companion Companion = new Companion();

    /**
     * Set in injectComponent; until then getPresenter throws rather than handing it out.
     */
    @Inject
    public ObdeDexTransactionsPresenter presenter;

    /**
     * Built on first use and kept for the fragment's lifetime, so the same adapter is reused when
     * the view is recreated. The builder calls getPresenter when it runs, so the first access must
     * come after injection. Each card's info button forwards its model, cast to ObdeDexItemModel,
     * to onCardInfoClicked.
     */
    private final Lazy cardPagerAdapter = LazyKt.lazy(() -> {
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();
        CorpCardDelegate delegate = new CorpCardDelegate();
        ObdeDexTransactionsPresenter cardPresenter = getPresenter();
        delegate.setOnInfoClickListener(card -> {
            cardPresenter.onCardInfoClicked((ObdeDexItemModel) card);
            return Unit.INSTANCE;
        });
        CardPagerAdapter adapter = builder
            .addDelegate(delegate)
            .build();
        return adapter;
    });

    public ObdeDexTransactionsFragment() {
        super(Inflater.INSTANCE);
    }

    /**
     * Builds the screen component from the three arguments written by Companion.newInstance, so
     * the arguments must already be set and the keys must match the ones used there.
     */
    @Override
    public void injectComponent(@NotNull AppComponent component) {
        component.obdeDexTransactionsComponent()
            .cardId(FragmentArgumentsKt.longArgument(this, "EXTRA_KEY_CARD_ID"))
            .accountId(FragmentArgumentsKt.stringArgument(this, "EXTRA_KEY_CARD_ACCOUNT"))
            .cardStatus(FragmentArgumentsKt.booleanArgument(this, "EXTRA_KEY_CARD_STATUS"))
            .build()
            .inject(this);
    }

    /**
     * Colours the status bar on each fragment creation, using the status bar background colour for
     * the fill and the toolbar content colour for the icon style.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        int statusBarColor = ContextExtensionsKt.getColorCompat(context, ColorRes.status_bar_background);
        Context context1 = requireContext();
        int statusBarIconColor = ContextExtensionsKt.getColorCompat(context1, ColorRes.toolbar_content);
        setStatusBar(statusBarColor, statusBarIconColor);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getBinding is read only after the super call, and the view returned is the binding's
        // root rather than the value super gives back.
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentCorporateCardBinding binding = getBinding();
        binding.toolbar.setOverflowIcon(AppCompatResources.getDrawable(requireContext(), DrawableRes.ic_overflow));
        // Each app bar offset change, as it collapses or expands, drives the toolbar content and
        // card block animations together.
        binding.appBar.addOnOffsetChangedListener(
            (AppBarLayout.OnOffsetChangedListener) (layout, offset) -> onOffsetChanged(binding, layout, offset));
        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClicked(ObdeDexTransactionsFragment.this, view));
        MaterialToolbar toolbar = binding.toolbar;
        setupToolbar(toolbar);
        CoordinatorLayout root = binding.getRoot();
        return root;
    }

    /**
     * Called from onResume, so the navigation bar style is applied again each time the screen
     * returns to the foreground.
     */
    private final void setupNavigationBar() {
        UiUtils a1 = UiUtils.INSTANCE;
        Context context = requireContext();
        Window window = requireActivity().getWindow();
        Integer color = StyleRes.navigation_bar;
        a1.setNavigationBarColor(context, window, color.intValue());
    }

    private final void setStatusBar(int color, int contentLightColor) {
        Window window = requireActivity().getWindow();
        window.setStatusBarColor(color);
        UiUtils a1 = UiUtils.INSTANCE;
        a1.setStatusBarStyle(window, contentLightColor);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager and its page listener exist before the presenter is attached, so the first
        // cards it pushes land in a ready adapter and page selections reach it.
        setupPager();
        getPresenter().attachView(this);
    }

    private final CardPagerAdapter getPagerAdapter() {
        return (CardPagerAdapter) cardPagerAdapter.getValue();
    }

    private final void setupPager() {
        FragmentCorporateCardBinding binding = getBinding();
        ViewPager2 viewPager = binding.pager;
        viewPager.setAdapter(getPagerAdapter());
        viewPager.setPageTransformer(new CardPageTransformer());
        // Every page selection, whether by swipe or by selectPage moving to a different index, is
        // reported to the presenter with the new position.
        ViewPagerKt.addOnPageSelectedListener(viewPager, (pager, position) -> onPageSelected(ObdeDexTransactionsFragment.this, pager, (int) position));
    }

    private static final Unit onPageSelected(ObdeDexTransactionsFragment fragment, ViewPager2 pager, int position) {
        fragment.getPresenter().onCardSelected(position);
        return Unit.INSTANCE;
    }

    /**
     * Throws UninitializedPropertyAccessException naming presenter when injection has not yet run.
     */
    public final ObdeDexTransactionsPresenter getPresenter() {
        ObdeDexTransactionsPresenter obdeDexTransactionsPresenter = presenter;
        if (obdeDexTransactionsPresenter != null) {
            return obdeDexTransactionsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * color is a colour resource id that is resolved here and applied to the navigation and
     * overflow icons; an icon that is absent is skipped.
     */
    private final void tintToolbarIcons(int color) {
        Context ctx = requireContext();
        int tints = ContextExtensionsKt.getColorCompat(ctx, color);
        FragmentCorporateCardBinding binding = getBinding();
        Toolbar toolbar = binding.toolbar;
        Drawable drawable = toolbar.getNavigationIcon();
        if (drawable != null) {
            ConstantsLookup.tint(drawable, tints);
        }
        drawable = toolbar.getOverflowIcon();
        if (drawable != null) {
            ConstantsLookup.tint(drawable, tints);
        }
    }

    private final void setupToolbar(MaterialToolbar toolbar) {
        Menu menu = toolbar.getMenu();
        // The menu is cleared before inflating because inflateMenu adds to the existing items, so
        // calling this again on the same toolbar does not duplicate the actions.
        menu.clear();
        toolbar.inflateMenu(MenuRes.corp_card_menu);
        toolbar.setOnMenuItemClickListener(item -> onMenuItemClicked(ObdeDexTransactionsFragment.this, item));
    }

    /**
     * Block, rename and details are forwarded to the presenter and any other id is ignored, yet
     * true is returned for every item, marking the click as handled.
     */
    private static final boolean onMenuItemClicked(ObdeDexTransactionsFragment fragment, MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == ResourceIds2.action_block) {
            fragment.getPresenter().onBlockClicked();
        }
        else if (itemId == ResourceIds2.action_rename) {
            fragment.getPresenter().onRenameClicked();
        }
        else if (itemId == ResourceIds2.action_details) {
            fragment.getPresenter().onDetailsClicked();
        }
        return true;
    }

    /**
     * Goes through the back-press dispatcher instead of finishing directly, so any registered back
     * callbacks run first.
     */
    private static final void onNavigationClicked(ObdeDexTransactionsFragment fragment, View view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * offset is AppBarLayout's vertical offset: zero when fully expanded and increasingly negative
     * as it collapses. It is passed unchanged to both animations.
     */
    private static final void onOffsetChanged(FragmentCorporateCardBinding binding, AppBarLayout abl, int offset) {
        AppBarScrollAnimator a1 = AppBarScrollAnimator.INSTANCE;
        LinearLayout toolbarContent = binding.toolbarContent;
        a1.animateToolbarContent(toolbarContent, abl, offset);
        FrameLayout layoutCard = binding.layoutCard;
        a1.animateCard(layoutCard, abl, offset);
    }

    @Override
    public void onDestroyView() {
        // Restores the toolbar icon tint to the default toolbar content colour, while the binding is there.
        tintToolbarIcons(ColorRes.toolbar_content);
        super.onDestroyView();
    }

    @Override
    public void setBlockVisible(boolean isVisible) {
        FragmentCorporateCardBinding binding = getBinding();
        // The item may be absent from the menu, in which case nothing changes; setDetailsVisible
        // below behaves the same way.
        MenuItem mi = binding.toolbar.getMenu().findItem(ResourceIds2.action_block);
        if (mi != null)
            mi.setVisible(isVisible);
    }

    @Override
    public void setDetailsVisible(boolean isVisible) {
        FragmentCorporateCardBinding corporateCardBinding = getBinding();
        Toolbar toolbar = corporateCardBinding.toolbar;
        MenuItem mi = toolbar.getMenu().findItem(ResourceIds2.action_details);
        if (mi != null)
            mi.setVisible(isVisible);
    }

    /**
     * Sends a broadcast with the change-card action, limited by setPackage to this app's own
     * package, then sets the host activity's result to RESULT_OK (-1). Each step is skipped when
     * the fragment has no activity.
     */
    @Override
    public void notifyCardChanged() {
        Context context = getActivity();
        if (context != null) {
            Intent intent = new Intent("com.melrinia.mobile.ui.CHANGE_CARD_ACTION");
            String packageName = requireContext().getPackageName();
            intent.setPackage(packageName);
            context.sendBroadcast(intent);
        }
        Activity activity = getActivity();
        if (activity == null)
            return;
        activity.setResult(-1);
    }

    @Override
    public void showCards(@NotNull List<ObdeDexItemModel> cards, int position) {
        // The items are replaced, the indicator is attached, and the requested page is selected
        // 100 ms later without animation. For example, position 2 jumps straight to the third
        // card, which then triggers onCardSelected(2) through the page listener if it was not
        // already current.
        CardPagerAdapter adapter = getPagerAdapter();
        adapter.setItems(cards);
        ObdeDexTransactionsFragment fragment = this;
        getBinding().pageIndicator.attachToPager(getBinding().pager, new PagerIndicatorAttacher());
        DelayUtils.postDelayed(100L, () -> selectPage(fragment, position));
    }

    private static final Unit selectPage(ObdeDexTransactionsFragment fragment, int i) {
        ViewPager2 viewPager = fragment.getBinding().pager;
        viewPager.setCurrentItem(i, false);
        return Unit.INSTANCE;
    }

    @Override
    public void showCardTransactions(@NotNull ObdeDexItemModel card) {
        // Returns early once the child manager has saved its state, because a regular commit at
        // that point throws IllegalStateException, so the current list stays in place.
        if (getChildFragmentManager().isStateSaved()) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        ObdeDexTransactionsFragment fragment = this;
        FragmentTransactionKt.inTransaction(fragmentManager, transaction -> replaceTransactions(fragment, card, transaction));
    }

    /**
     * Replaces whatever occupies the transactions container with a new filter result fragment for
     * this card, passing its id, number and currency along with the open and expiry dates as
     * formatted strings.
     */
    private static final FragmentTransaction replaceTransactions(ObdeDexTransactionsFragment fragment, ObdeDexItemModel card,
        FragmentTransaction transaction) {
        // Dates are formatted with the formatter's default pattern
        FragmentTransaction replaced = transaction.replace(fragment.getBinding().transactionsContainer.getId(),
            FilterResult.Companion.newInstance(card.getCardId(), card.getCardNumber(),
                DateFormatter.format$default(card.getOpenDate(), null, 1, null), card.getCurrency(),
                DateFormatter.format$default(card.getExpiryDate(), null, 1, null)));
        return replaced;
    }

    /**
     * The info screen takes the card id as a string, so the long id is converted here.
     */
    @Override
    public void openCardInfo(@NotNull ObdeDexItemModel card) {
        ObdeDexInfoActivity.Companion factory = ObdeDexInfoActivity.Companion;
        Context context = requireContext();
        String cardId = String.valueOf(card.getCardId());
        startActivity(factory.createIntent(context, cardId));
    }

    /**
     * The map from the presenter is passed to the wizard as it is, together with an empty second
     * map and the tag corp_card_block.
     */
    @Override
    public void openBlockCardWizard(@NotNull HashMap<String, String> content) {
        WizardActivity.Companion factory = WizardActivity.Companion;
        Context context = requireContext();
        startActivity(WizardActivity.Companion.createIntent$default(factory, context, PaymentTransferType.CORP_CARD_BLOCK, content,
            new HashMap<>(), "corp_card_block", false, 32, null));
    }

    /**
     * The balance line appears only when the card has an available balance, formatted by the model
     * with the current context; a null balance hides it, and the title is updated in both cases.
     */
    @Override
    public void showCardInfo(@NotNull ObdeDexItemModel card) {
        FragmentCorporateCardBinding binding = getBinding();
        if (card.getAvailableBalance() != null) {
            TextView tvCardBalance = binding.tvCardBalance;
            Context context = requireContext();
            CharSequence formattedBalance = ObdeDexItemModel.formatBalance$default(card, context, null, 2, null);
            tvCardBalance.setText(formattedBalance);
            ViewExtensions.setVisible(tvCardBalance, true);
        } else {
            TextView tvCardBalance = binding.tvCardBalance;
            ViewExtensions.setVisible(tvCardBalance, false);
        }
        TextView tvCardTitle = binding.tvCardTitle;
        tvCardTitle.setText(card.getCardTitle());
    }

    /**
     * The statement screen receives the card id as a string together with the card's open date.
     */
    @Override
    public void openStatement(@NotNull ObdeDexItemModel card) {
        ObdeDexStatementActivity.Companion factory = ObdeDexStatementActivity.Companion;
        Context context = requireContext();
        startActivity(factory.createIntent(context, String.valueOf(card.getCardId()), card.getOpenDate()));
    }

    /**
     * Opens a confirm dialog prefilled with the current alias, and callback goes straight to the
     * dialog factory so the presenter receives whatever the dialog returns. It is shown on the
     * parent fragment manager under a tag derived from the dialog itself.
     */
    @Override
    public void showAliasDialog(@NotNull String alias, @NotNull Function1<? super String, Unit> callback) {
        ConfirmDialogFactory factory = ConfirmDialogFactory.INSTANCE;
        String title = getString(StringRes.corp_card_alias_title);
        String btnOkText = getString(StringRes.corp_card_alias_save);
        DialogFragment dialog = ConfirmDialogFactory.create$default(factory, title, alias, btnOkText, null, callback, false, false, null, null, 488, null);
        dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
    }

    /**
     * The presenter is told on every resume, not only the first, and the navigation bar colour is
     * reapplied afterwards.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onViewResumed();
        setupNavigationBar();
    }

    public static final class Companion {
        private Companion() {
            // non instantiable
        }

        /**
         * Stores the three values under the keys injectComponent reads, so the fragment must be
         * created this way for those lookups to find them.
         */
        public final ObdeDexTransactionsFragment newInstance(long cardId, String accountId, boolean isCardBlocked) {
            ObdeDexTransactionsFragment fragment = new ObdeDexTransactionsFragment();
            fragment.setArguments(BundleKt.bundleOf(
                new Pair[] {
                    TuplesKt.to("EXTRA_KEY_CARD_ID", cardId),
                    TuplesKt.to("EXTRA_KEY_CARD_ACCOUNT", accountId),
                    TuplesKt.to("EXTRA_KEY_CARD_STATUS", isCardBlocked)
                }));
            return fragment;
        }
    }
}
