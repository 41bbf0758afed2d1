/*
 * Shows one tab of the tax calendar task list and serves as the passive view of JalneVelPresenter.
 * newInstance stores the tab ordinal, and injectComponent turns it back into a TaxPaymentStatus to
 * build the graph that sets the presenter; onViewCreated attaches the presenter and onDestroyView
 * detaches it. In between, the presenter pushes items, toggles the list, empty and unavailable
 * panes, opens dialogs and starts activities. Adapter buttons, swipe-to-refresh and the
 * unavailable notice call back into it through bound references. Activities started through the
 * shared result launcher can make the presenter reload via onDatesChanged when they return.
 */
package jalnevel;

import chooser.ItemModel;

import databinding.FragmentTaxCalendarTasksListBinding;

import sbp.SbpQrCodeListFragment;

import taxstatus.TaxPaymentStatus;

import dates.DatePeriod;

import taxitem.TaxCalendarItemModel;

import charge.PreparedCharge;
import app.jalnevel.data.JalneVelFilter;

import util.DialogHost;

import dialogs.ConfirmDialogFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.jalnevel.presenter.JalneVelPresenter;
import app.jalnevel.presenter.JalneVelView;

import app.resource.ids.ColorRes;
import app.resource.ids.ResourceIds2;

import app.jalnevel.adapter.JalneVelAdapter;

import app.payment.type.PaymentTransferType;

import app.settings2.EventType;

import app.di.AppComponent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import adapters.CardPagerAdapter;

import items.ListItem;
import dialog.ConfirmDialog;
import search.ModuleComponent;

import app.ui.base.BindingFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsActivity;
import com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;

public final class JalneVelTasksFragment extends BindingFragment<FragmentTaxCalendarTasksListBinding> implements JalneVelView, SbpQrCodeListFragment.Listener, ModuleComponent.Listener {
    public static final int $stable = 8;

    /**
     * Set by JalneVelTasksPresenterInjector. Code reads it through getPresenter, which throws
     * while it is still unset.
     */
    public JalneVelPresenter presenter;
    /**
     * Shared by every activity launch whose result should be checked in onActivityResultReceived;
     * openWizard and openVelviNex do not use it.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Built on the first getAdapter call and then kept for the fragment's lifetime, across view
     * recreation. Because building reads the presenter, the first access must come after
     * injection.
     */
    private final Lazy lazyAdapter = LazyKt.lazy(() -> adapterLazy(this));
    public static final Companion Companion = new Companion(null);

    public JalneVelTasksFragment() {
        super(JalneVelBindingInflater.INSTANCE);
        // Registration happens in the constructor because androidx only allows
        // registerForActivityResult before the fragment is created; registering later throws
        // IllegalStateException.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onActivityResultReceived(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.resultLauncher = launcher;
    }

    /**
     * Builds a CardPagerAdapter holding one JalneVelAdapter, whose five callbacks are references
     * bound to the presenter present at build time. Since the lazy value is built once, these
     * callbacks never see a presenter set later.
     */
    private static final CardPagerAdapter adapterLazy(final JalneVelTasksFragment jalneVelTasksFragment) {
        CardPagerAdapter.Builder builder = new CardPagerAdapter.Builder();
        JalneVelAdapter jalneVelAdapter = new JalneVelAdapter();
        jalneVelAdapter.setOnPaymentClick(new PaymentButtonClickRef(jalneVelTasksFragment.getPresenter()));
        jalneVelAdapter.setOnPenaltiesClick(new PenaltiesButtonClickRef(jalneVelTasksFragment.getPresenter()));
        jalneVelAdapter.setOnCompleteClick(new CompleteButtonClickRef(jalneVelTasksFragment.getPresenter()));
        jalneVelAdapter.setOnRestoreClick(new RestoreButtonClickRef(jalneVelTasksFragment.getPresenter()));
        jalneVelAdapter.setOnItemClick(new ItemClickRef(jalneVelTasksFragment.getPresenter()));
        return builder.add(jalneVelAdapter).build();
    }

    // Styles the part of the formatted text that follows the given prefix as a coloured, bold, underlined link.
    private final Spannable buildHighlightedText(final String str) {
        // The resource is formatted with str as its argument, giving the full text whose tail
        // becomes the link.
        String string = getString(ResourceIds2.jalneVelNotAvailableLink, str);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // The link starts after the prefix plus one character, so the formatted text must begin
        // with str and one separator. Example: a 12-character str in a 40-character result styles
        // offsets 13 to 40, end exclusive.
        int length = str.length() + 1;
        int length2 = string.length();
        int color = ColorRes.linkColor;
        // All three spans cover the same range with the same flag, so colour, bold and underline
        // always coincide.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), color)), length, length2, 33);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, string.length(), 33);
        spannableStringBuilder.setSpan(new UnderlineSpan(), length, string.length(), 33);
        return spannableStringBuilder;
    }

    /**
     * The first call builds the adapter through adapterLazy and so requires an injected presenter;
     * later calls return the same instance.
     */
    private final CardPagerAdapter getAdapter() {
        return (CardPagerAdapter) this.lazyAdapter.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the enum ordinal, not the value. injectComponent indexes
         * TaxPaymentStatus.values() with it, so reordering the enum between saving and restoring
         * maps to another tab.
         */
        public final JalneVelTasksFragment newInstance(final TaxPaymentStatus tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            JalneVelTasksFragment jalneVelTasksFragment = new JalneVelTasksFragment();
            jalneVelTasksFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_TAX_CALENDAR_TAB", Integer.valueOf(tab.ordinal()))));
            return jalneVelTasksFragment;
        }
    }

    /**
     * Puts a new SbpQrCodeListFragment with its default arguments into the header container and
     * returns the transaction that replace gives back.
     */
    private static final FragmentTransaction replaceWithTaxTasks(JalneVelTasksFragment jalneVelTasksFragment,
            final FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
        FragmentTransaction replaced = transaction.replace(jalneVelTasksFragment.getBinding().headerContainer.getId(), SbpQrCodeListFragment.Companion.newInstance$default(SbpQrCodeListFragment.Companion, null, 1, null));
        Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
        return replaced;
    }

    /**
     * Puts a new ModuleComponent fragment built from the filter into the filter container; replace
     * removes whatever fragment was there before.
     */
    private static final FragmentTransaction replaceWithFilter(JalneVelTasksFragment jalneVelTasksFragment,
            final JalneVelFilter jalneVelFilter, final FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
        FragmentTransaction replaced = transaction.replace(jalneVelTasksFragment.getBinding().filterContainer.getId(), ModuleComponent.Companion.newInstance(jalneVelFilter));
        Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
        return replaced;
    }

    /**
     * Adapts the chooser's callback to the presenter-supplied function and returns Unit as the
     * Kotlin lambda type requires; a null type fails the check first.
     */
    private static final Unit invokePaymentChoice(final Function1 function1,
            final PaymentTransferType paymentTransferType) {
        Intrinsics.checkNotNullParameter(paymentTransferType, "it");
        function1.invoke(paymentTransferType);
        return Unit.INSTANCE;
    }

    private static final void onActivityResultReceived(final JalneVelTasksFragment jalneVelTasksFragment,
            final ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Only -1, the platform's RESULT_OK, or the other listed code triggers a reload; a
        // cancelled or any other result is ignored. Example: a wizard closed with result 0 changes
        // nothing.
        if (CollectionsKt.listOf(new Integer[]{-1, 41542779}).contains(activityResult.getResultCode())) {
            jalneVelTasksFragment.getPresenter().onDatesChanged();
        }
    }

    /**
     * This may be the adapter's first use, in which case it is built here before the items are
     * set.
     */
    @Override
    public void showItems(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        getAdapter().setItems(list);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Attaching before the views are set up does not lose items: showItems fills the lazy
        // adapter, which is installed on rvTasks at the end.
        getPresenter().attachView(this);
        FragmentTaxCalendarTasksListBinding binding = getBinding();
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefresh;
        JalneVelPresenter jalneVelPresenter = getPresenter();
        // The listener captures the presenter fetched once here, not the field.
        swipeRefreshLayout.setOnRefreshListener(() -> jalneVelPresenter.refresh());
        binding.rvTasks.setLayoutManager(new LinearLayoutManager(getContext()));
        TextView tvJalneVelNotAvailable = binding.tvJalneVelNotAvailable;
        String text = getString(ResourceIds2.jalneVelNotAvailable);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        // The notice text is the formatted link resource, with the plain notice string as its
        // prefix.
        tvJalneVelNotAvailable.setText(buildHighlightedText(text));
        TextView tvJalneVelNotAvailable2 = binding.tvJalneVelNotAvailable;
        Intrinsics.checkNotNullExpressionValue(tvJalneVelNotAvailable2, "tvJalneVelNotAvailable");
        // Clicks call onJalneVelUnavailableClick on the presenter through a bound reference.
        ViewExtensions.setOnClick(tvJalneVelNotAvailable2, new UnavailableClickRef(getPresenter()));
        // This is the same adapter instance that showItems writes to, so items delivered during
        // attachView appear once it is set.
        binding.rvTasks.setAdapter(getAdapter());
    }

    @Override
    public void onDestroyView() {
        // Detaching after super leaves the lazy adapter alive, and the next view re-installs that
        // same instance in onViewCreated.
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // requireArguments throws IllegalStateException when no arguments were set. A missing tab
        // key reads as 0, the first enum value, and an ordinal past the last value throws
        // ArrayIndexOutOfBoundsException.
        component.jalneVelComponentBuilder().tab(TaxPaymentStatus.values()[requireArguments().getInt("EXTRA_KEY_TAX_CALENDAR_TAB")]).build().inject(this);
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has run; the trailing return is
     * never reached.
     */
    public final JalneVelPresenter getPresenter() {
        JalneVelPresenter jalneVelPresenter = this.presenter;
        if (jalneVelPresenter != null) {
            return jalneVelPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showPaymentTypeChooser(List<? extends PaymentTransferType> paymentTypes, final Function1<? super PaymentTransferType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        // The chosen type is forwarded through invokePaymentChoice to onPaymentChoose. The dialog
        // is shown in the parent manager with a tag derived from the dialog itself.
        DialogFragment dialog = ItemModel.Companion.newInstance(paymentTypes, paymentType -> invokePaymentChoice(onPaymentChoose, paymentType));
        dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void onDatesChanged(DatePeriod dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        // Listener callback; the new period goes straight to the presenter.
        getPresenter().setDates(dates);
    }

    @Override
    public void onSearchQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Listener callback; every query change is forwarded unchanged to the presenter.
        getPresenter().setQuery(query);
    }

    @Override
    public void showTextInputDialog(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ConfirmDialogFactory confirmDialogFactory = ConfirmDialogFactory.INSTANCE;
        String title = getString(ResourceIds2.inputDialogTitle);
        String string = getString(ResourceIds2.inputDialogMessage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The entered text reaches callback. Unlike the chooser, the tag is derived from this
        // fragment, so it matches the confirm dialog's tag.
        ConfirmDialogFactory.createInputDialog$default(confirmDialogFactory, title, string, getString(ResourceIds2.inputDialogButton), null, callback, null, 40, null).show(getParentFragmentManager(), DialogHost.tagOf(this));
    }

    @Override
    public void setListEmptyState(boolean show) {
        // List and empty message get opposite visibility. setUnavailableState also writes the
        // rvTasks visibility, so whichever of the two runs last decides it.
        RecyclerView rvTasks = getBinding().rvTasks;
        Intrinsics.checkNotNullExpressionValue(rvTasks, "rvTasks");
        ViewExtensions.setShown(rvTasks, !show);
        RelativeLayout rlEmptyMessage = getBinding().rlEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(rlEmptyMessage, "rlEmptyMessage");
        ViewExtensions.setShown(rlEmptyMessage, show);
    }

    @Override
    public void showConfirmDialog(boolean isActual, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ConfirmDialog.Companion companion = ConfirmDialog.Companion;
        String title = getString(ResourceIds2.confirmDialogTitle);
        // isActual only picks which message resource is shown; the title and button stay the same.
        String string = getString(isActual ? ResourceIds2.confirmDialogMessageActual : ResourceIds2.confirmDialogMessage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance$default(companion, title, string, getString(ResourceIds2.confirmDialogButton), null, false, false, 56, null);
        // The presenter's callback becomes the dialog's confirm action.
        confirmDialog.setOnConfirm(callback);
        confirmDialog.show(getParentFragmentManager(), DialogHost.tagOf(this));
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // The swipe listener only calls refresh, so the spinner stays until the presenter calls
        // this with false.
        getBinding().swipeRefresh.setRefreshing(isRefreshing);
    }

    @Override
    public void openPaymentWizard(PreparedCharge jalneVelPayment) {
        Intrinsics.checkNotNullParameter(jalneVelPayment, "jalneVelPayment");
        ActivityResultLauncher<Intent> resultLauncher = this.resultLauncher;
        WizardActivity.IntentFactory intentFactory = WizardActivity.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Launched through resultLauncher, so returning with a listed result code triggers
        // onDatesChanged on the presenter.
        resultLauncher.launch(WizardActivity.IntentFactory.createDocumentIntent$default(intentFactory, activity, jalneVelPayment.getTransferType(), jalneVelPayment.getParams(), jalneVelPayment.getNsiParams(), null, false, 48, null));
    }

    @Override
    public void openRelatedPayments(TaxCalendarItemModel.DocInfo paymentDoc, TaxCalendarItemModel.DocInfo penaltyDoc) {
        Intrinsics.checkNotNullParameter(paymentDoc, "paymentDoc");
        Intrinsics.checkNotNullParameter(penaltyDoc, "penaltyDoc");
        ActivityResultLauncher<Intent> resultLauncher = this.resultLauncher;
        JalneVelRelatedPaymentsActivity.Companion companion = JalneVelRelatedPaymentsActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Passes only the ids of the two documents; the result also goes through
        // onActivityResultReceived.
        resultLauncher.launch(companion.createIntent(context, paymentDoc.getId(), penaltyDoc.getId()));
    }

    @Override
    public void openDocument(String paymentId, EventType eventType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        ActivityResultLauncher<Intent> resultLauncher = this.resultLauncher;
        DocumentViewActivity.Companion companion = DocumentViewActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Opened through resultLauncher like the other viewers, so its result is checked too.
        resultLauncher.launch(DocumentViewActivity.Companion.createIntent$default(companion, paymentId, eventType, context, false, 8, null));
    }

    @Override
    public void openWizard(String paymentId, PaymentTransferType wizardType, boolean isTemplate) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        WizardActivity.IntentFactory intentFactory = WizardActivity.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Uses plain startActivity, so unlike openPaymentWizard no result reaches
        // onActivityResultReceived and nothing reloads on return.
        startActivity(WizardActivity.IntentFactory.createEditDocumentIntent$default(intentFactory, activity, wizardType, paymentId, false, null, null, isTemplate, 56, null));
    }

    @Override
    public void setUnavailableState(boolean isUnavailable) {
        // Toggles the list against the unavailable pane; the empty message is left as it was.
        RecyclerView rvTasks = getBinding().rvTasks;
        Intrinsics.checkNotNullExpressionValue(rvTasks, "rvTasks");
        ViewExtensions.setShown(rvTasks, !isUnavailable);
        ScrollView svJalneVelNotAvailable = getBinding().svJalneVelNotAvailable;
        Intrinsics.checkNotNullExpressionValue(svJalneVelNotAvailable, "svJalneVelNotAvailable");
        ViewExtensions.setShown(svJalneVelNotAvailable, isUnavailable);
    }

    @Override
    public void applyFilter(JalneVelFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        // Two separate transactions run on the child manager: first the header container gets a
        // new SbpQrCodeListFragment, then the filter container gets a ModuleComponent for the
        // filter.
        FragmentTransactionKt.inTransaction(fragmentManager, fragmentTransaction -> replaceWithTaxTasks(this, fragmentTransaction));
        FragmentManager fragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getChildFragmentManager(...)");
        FragmentTransactionKt.inTransaction(fragmentManager2, fragmentTransaction -> replaceWithFilter(this, filter, fragmentTransaction));
    }

    @Override
    public void openVelviNex() {
        // getContext is null when the fragment is detached, so the call does nothing then.
        Context context = getContext();
        if (context != null) {
            context.startActivity(new Intent(context, (Class<?>) VelviNexActivity.class));
        }
    }
}
