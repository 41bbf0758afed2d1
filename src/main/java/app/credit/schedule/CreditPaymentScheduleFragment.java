/*
 * Shows a credit's payment schedule as a list with a row of filter chips, and leaves the decisions
 * to CreditPaymentSchedulePresenter. Companion.newInstance packs the product id, credit status,
 * currency and accent color into the arguments. injectComponent reads them back and builds a DI
 * subcomponent that injects this fragment. onViewCreated attaches the view to the presenter and
 * wires up the adapter and the chip listener, and onDestroyView detaches it again. The presenter
 * drives the screen through the show* and openDetails callbacks, and chip and item taps flow back
 * to the presenter.
 */
package app.credit.schedule;

import com.melrinia.mobile.R;

import app.adapter.DelegateAdapter;

import app.binding.FragmentCreditPaymentScheduleBinding;

import app.binding2.ContextExtensionsKt;
import app.binding2.FragmentArgumentsKt;
import app.binding2.ViewExtensions;

import dialogs.CreditInfoBottomSheet;

import app.credit.model.ChipItem;
import app.credit.model.PaymentScheduleItem;

import app.credit.presentation.CreditPaymentSchedulePresenter;
import app.credit.presentation.CreditPaymentScheduleView;

import app.di.AppComponent;

import util.DialogHost;
import utils.RecyclerViewUtils;

import items.ListItem;
import app.paymentitems.PaymentItemDelegate;

import app.productevents.ScheduleItemDelegate;

import app.settings2.AccountStatus2;

import app.ui.base.BindingFragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreditPaymentScheduleFragment
        extends BindingFragment<FragmentCreditPaymentScheduleBinding>
        implements CreditPaymentScheduleView {
    public static final Companion Companion = new Companion(null);
    /**
     * Built lazily because createAdapter reads the presenter's item format. The first access
     * happens in onViewCreated, after injection; building it in the constructor would hit the
     * still-unset presenter.
     */
    private final Lazy<DelegateAdapter> adapter;
    /**
     * Public so it can be assigned from outside the class, as FragmentPresenterBinder does. Read
     * it through getPresenter, which throws while it is still null.
     */
    public CreditPaymentSchedulePresenter presenter;

    public CreditPaymentScheduleFragment() {
        super(InflateFunction.INSTANCE);

        this.adapter = LazyKt.lazy(() ->
                createAdapter((CreditPaymentScheduleFragment) this));

    }

    private DelegateAdapter getAdapter() {
        return (DelegateAdapter) this.adapter.getValue();
    }

    private static final void onChipsChecked(CreditPaymentScheduleFragment fragment, ChipGroup chipGroup, List checkedIds) {
        Intrinsics.checkNotNullParameter(chipGroup, "<unused var>");
        Intrinsics.checkNotNullParameter(checkedIds, "checkedIds");
        // Only the first checked id is used, and an empty list sends nothing to the presenter.
        // Chip ids are list positions (see showChips), so the presenter receives an index into the
        // chips list.
        Number number = (Number) CollectionsKt.firstOrNull(checkedIds);
        if (number != null) {
            int checkedId = number.intValue();
            fragment.getPresenter().onChipChecked(checkedId);
        }
    }

    private static final DelegateAdapter createAdapter(CreditPaymentScheduleFragment fragment) {

        DelegateAdapter.Builder builder = new DelegateAdapter.Builder().addDelegate(new ScheduleItemDelegate());
        PaymentItemDelegate itemDelegate = new PaymentItemDelegate(fragment.getPresenter().getItemFormat());
        // Item taps go to the presenter's onItemClicked through onScheduleItemClicked.
        itemDelegate.setOnItemClick((item) ->
                onScheduleItemClicked(fragment, item));
        return builder.addDelegate(itemDelegate).build();
    }

    private static final Unit onScheduleItemClicked(CreditPaymentScheduleFragment fragment, PaymentScheduleItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getPresenter().onItemClicked(it);
        return Unit.INSTANCE;
    }

    @Override
    public void openDetails(PaymentScheduleItem model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Opens the details sheet on the parent fragment manager, tagged through DialogHost.
        CreditInfoBottomSheet.Companion.newInstance(model).show(this.getParentFragmentManager(), DialogHost.tagOf(this)
        );
    }

    @Override
    public void showChips(List<ChipItem> chips, int checkedChipId, int accentColorRes) {
        Intrinsics.checkNotNullParameter(chips, "chips");
        FragmentCreditPaymentScheduleBinding binding = (FragmentCreditPaymentScheduleBinding) this.getBinding();
        // Clears the old chips first, so repeated calls replace the row instead of appending to
        // it.
        binding.chipGroup.removeAllViews();
        int index = 0;

        for (ChipItem chipItem : chips) {
            int nextIndex = index + 1;
            // index can only turn negative after int overflow, and in that case the loop throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ViewGroup chipGroup = ((FragmentCreditPaymentScheduleBinding) this.getBinding()).chipGroup;
            Chip chip = new Chip(this.requireContext(), null, R.attr.scheduleChipStyle);
            // Each chip's id is its position, so checkedChipId must be a position too. Example:
            // chips [A, B, C] with checkedChipId 1 checks B.
            chip.setId(index);
            chip.setText((CharSequence) String.valueOf(chipItem.getLabel()));
            Context context = chip.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Colors each chip's highlight with the accent color resource passed in by the
            // presenter.
            chip.setHighlightColor(ContextExtensionsKt.getColorCompat(context, accentColorRes));
            chipGroup.addView(chip);
            index = nextIndex;
        }

        // Checks the chip only after all chips have been added, so a chip with that id already
        // exists in the group.
        binding.chipGroup.check(checkedChipId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getPresenter throws here if injectComponent has not injected the presenter yet.
        CreditPaymentSchedulePresenter presenter = this.getPresenter();
        // The presenter must already be injected here. It is detached again in onDestroyView().
        presenter.attachView(this);
        RecyclerView recyclerView = ((FragmentCreditPaymentScheduleBinding) this.getBinding()).rvPaymentSchedule;
        recyclerView.setAdapter(this.getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        Intrinsics.checkNotNull(recyclerView);
        // Adds a divider after the adapter and layout manager have been set.
        RecyclerViewUtils.attachDivider(recyclerView);
        ChipGroup chipGroup = ((FragmentCreditPaymentScheduleBinding) this.getBinding()).chipGroup;
        CreditPaymentScheduleFragment fragment = (CreditPaymentScheduleFragment) this;

        // Registered after attachView, so chip events reach a presenter that already has its view.
        chipGroup.setOnCheckedStateChangeListener((group, checkedIds) ->
                onChipsChecked(fragment, group, checkedIds));

    }

    @Override
    public void injectComponent(AppComponent component) {
        AccountStatus2 parsedStatus;
        Intrinsics.checkNotNullParameter(component, "component");
        long productId = FragmentArgumentsKt.getLongArgument(this, "EXTRA_KEY_PRODUCT_ID");
        Bundle receivedStatus = this.getArguments();
        if (receivedStatus != null) {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call and
            // an instanceof check, so a value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                Parcelable status = receivedStatus.getParcelable("EXTRA_KEY_CREDIT_STATUS", AccountStatus2.class);
                parsedStatus = (AccountStatus2) status;
            } else {
                Parcelable status = receivedStatus.getParcelable("EXTRA_KEY_CREDIT_STATUS");
                parsedStatus = (AccountStatus2) (status instanceof AccountStatus2 ? status : null);
            }

            // Missing arguments, a missing status or a status of the wrong type all fall through
            // to the IllegalStateException below.
            if (parsedStatus != null) {
                AccountStatus2 creditStatus = parsedStatus;
                String currency = FragmentArgumentsKt.getStringArgument(this, "EXTRA_KEY_CURRENCY");
                int accentColorRes = FragmentArgumentsKt.getIntArgument(this, "EXTRA_KEY_PAGER_ACCENT_COLOR_RES");
                // Builds the schedule subcomponent from the argument values and injects this
                // fragment, which is expected to fill the presenter field.
                component.creditPaymentScheduleBuilder().productId(productId).creditStatus(creditStatus).currency(currency).accentColorRes(accentColorRes).build().inject((CreditPaymentScheduleFragment) this);
                return;
            }
        }

        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_CREDIT_STATUS").toString());
    }

    public final CreditPaymentSchedulePresenter getPresenter() {
        // Acts like a Kotlin lateinit getter: a null field throws
        // UninitializedPropertyAccessException, so the return of null is never reached.
        CreditPaymentSchedulePresenter current = this.presenter;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");

            return null;
        }
    }

    @Override
    public void showItems(List<? extends ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // An empty list hides the list and shows the empty-state image and text; in every case the
        // items are still passed to the adapter.
        if (items.isEmpty()) {
            RecyclerView recyclerView = ((FragmentCreditPaymentScheduleBinding) this.getBinding()).rvPaymentSchedule;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvPaymentSchedule");
            ViewExtensions.setVisible(recyclerView, false);

            ImageView emptyImage = ((FragmentCreditPaymentScheduleBinding) this.getBinding()).ivEmptyList;
            Intrinsics.checkNotNullExpressionValue(emptyImage, "ivEmptyList");
            ViewExtensions.setVisible(emptyImage, true);

            TextView emptyText = ((FragmentCreditPaymentScheduleBinding) this.getBinding()).tvEmptyList;
            Intrinsics.checkNotNullExpressionValue(emptyText, "tvEmptyList");
            ViewExtensions.setVisible(emptyText, true);
        }

        this.getAdapter().setItems(items);
    }

    @Override
    public void showLoading(boolean isLoading) {
        LinearLayout content = ((FragmentCreditPaymentScheduleBinding) this.getBinding()).content;
        Intrinsics.checkNotNullExpressionValue(content, "content");

        // The content and the progress bar are always shown exclusively of each other.
        boolean contentVisible = !isLoading;
        ViewExtensions.setVisible(content, contentVisible);

        ProgressBar progress = ((FragmentCreditPaymentScheduleBinding) this.getBinding()).progress;
        Intrinsics.checkNotNullExpressionValue(progress, "progress");

        ViewExtensions.setVisible(progress, isLoading);
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        RecyclerView recyclerView = ((FragmentCreditPaymentScheduleBinding) this.getBinding()).rvPaymentSchedule;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvPaymentSchedule");

        // The list and the empty-state views are toggled in opposite directions by one flag.
        ViewExtensions.setVisible(recyclerView, !isEmpty);

        ImageView emptyImage = ((FragmentCreditPaymentScheduleBinding) this.getBinding()).ivEmptyList;
        Intrinsics.checkNotNullExpressionValue(emptyImage, "ivEmptyList");

        ViewExtensions.setVisible(emptyImage, isEmpty);

        TextView emptyText = ((FragmentCreditPaymentScheduleBinding) this.getBinding()).tvEmptyList;
        Intrinsics.checkNotNullExpressionValue(emptyText, "tvEmptyList");

        ViewExtensions.setVisible(emptyText, isEmpty);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so the presenter stops addressing this view once
        // its view is destroyed.
        this.getPresenter().detachView();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final CreditPaymentScheduleFragment newInstance(long productId,
                                                               AccountStatus2 creditStatus,
                                                               String currency,
                                                               int accentColorRes) {
            Intrinsics.checkNotNullParameter(creditStatus, "creditStatus");
            Intrinsics.checkNotNullParameter(currency, "currency");

            CreditPaymentScheduleFragment fragment = new CreditPaymentScheduleFragment();
            // These argument keys must match the ones injectComponent reads back; a missing status
            // makes injection throw.
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("EXTRA_KEY_PRODUCT_ID", productId),
                    TuplesKt.to("EXTRA_KEY_CREDIT_STATUS", creditStatus),
                    TuplesKt.to("EXTRA_KEY_CURRENCY", currency),
                    TuplesKt.to("EXTRA_KEY_PAGER_ACCENT_COLOR_RES", accentColorRes)));
            return fragment;
        }
    }
}
