/*
 * Account statement screen that implements OperationsView for OperationsPresenter and
 * DateFilterFragment.Listener for its period filter. Injection reads the account id argument that
 * newInstance set and builds a statement subcomponent for that account. onViewCreated sets up the
 * toolbar menu and the RecyclerView adapter, then attaches the presenter, which sends back rows,
 * summary, filter, loading and empty states through the view methods. Menu items, row taps and
 * period changes go to the presenter, which calls back to open details, pickers, the wizard, files
 * or sharing.
 */
package com.melrinia.mobile.presentation.feature.statement.account;

import adapter.CompositeAdapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FragmentAccountStatementBinding;
import app.binding2.FragmentArgumentsKt;
import app.binding2.FragmentTransactionKt;
import app.di.AppComponent;
import app.operations.OperationsPresenter;
import app.operations.OperationsView;
import app.paging.PagedListController;
import app.payment.type.PaymentTransferType;
import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;
import app.settings2.EventType;
import app.ui.base.BindingFragment;
import app.ui.util.IntentHelper;

import card.CardFilter;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;

import datefilter.DateFilterFragment;

import dates.DatePeriod;

import delegates.DateHeaderDelegate;
import delegates.EventAdapterDelegate;
import delegates.LoadingDelegate;
import delegates.OperationDelegate;
import delegates.StatementDelegate;

import feed.model.ProductEventItemModel;

import filter.FilterType;
import filter.OperationsFilter;

import format.DocumentFormat;

import investments.info.model.InvestmentInfoModel;

import io.reactivex.Observable;

import items.ListItem;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import paymenttype.PaymentTypeDialog;

import picker.ChartMarkerView;

import util.DialogHost;

/**
 * The statement of one account: the period filter, the statement's header and the account's
 * operations page by page (grouped by day), sorted newest or oldest first; an operation opens its
 * details; the statement is exported to a file or shared in the format the user picks. Driven by
 * OperationsPresenter.
 */
public final class StatementFragment extends BindingFragment<FragmentAccountStatementBinding>
        implements OperationsView, DateFilterFragment.Listener {

    public static final Companion Companion = new Companion();
    /**
     * Must match the key newInstance writes; injectComponent reads it before the view exists.
     */
    private static final String ARG_ACCOUNT_ID = "EXTRA_KEY_ACCOUNT_ID";

    public OperationsPresenter presenter;

    /**
     * Created in onViewCreated before the presenter is attached, so setItems finds it set.
     */
    private CompositeAdapter adapter;
    private OperationsFilter filter;

    public StatementFragment() {
        super(FragmentAccountStatementBinding::inflate);
    }

    public final OperationsPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void injectComponent(AppComponent component) {
        // The account id comes from the fragment's arguments, so the fragment must be created
        // through newInstance; each fragment builds its own subcomponent for its account.
        String accountId = FragmentArgumentsKt.getRequiredStringArgument(this, ARG_ACCOUNT_ID);
        component.statementComponent().accountId(accountId).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentAccountStatementBinding binding = getBinding();
        binding.toolbar.setTitle(ResourceIds2.statement_title);
        binding.toolbar.inflateMenu(ResourceIds.menuAccountStatement);
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        // The toolbar's back arrow goes through the back dispatcher, so registered back callbacks
        // run as they do for the system back button.
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.rvOperations.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter must exist before attachView below, because the presenter's setItems writes
        // to it.
        this.adapter = buildAdapter();
        binding.rvOperations.setAdapter(this.adapter);
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView, so no presenter callback reaches the view
        // afterwards.
        getPresenter().detachView();
        super.onDestroyView();
    }

    /** The operation rows (account operations; other kinds as plain rows), day headers and the loading row. */
    private CompositeAdapter buildAdapter() {
        OperationDelegate operations = new OperationDelegate(false, false, false);
        StatementDelegate others = new StatementDelegate();
        // One click handler is shared by both row delegates, so a tap on any operation or other
        // event row goes to showOperationDetails.
        Function1<ProductEventItemModel, Unit> open = item -> {
            getPresenter().showOperationDetails(item);
            return Unit.INSTANCE;
        };
        for (EventAdapterDelegate delegate : new EventAdapterDelegate[]{operations, others}) {
            delegate.setOnItemClick(open);
        }
        return new CompositeAdapter.Builder().add(operations).add(others).add(new DateHeaderDelegate()).add(new LoadingDelegate()).build();
    }

    private boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Both sort items pass their own menu id, and the presenter picks the order from the id it
        // receives.
        if (id == ResourceIds.sort_desc || id == ResourceIds.sort_asc) {
            getPresenter().setSortOrder(id);
        } else if (id == ResourceIds.actionExport) {
            getPresenter().chooseExportFormat();
        } else if (id == ResourceIds.actionShare) {
            getPresenter().chooseShareFormat();
        } else {
            // Returning false leaves unhandled items to other menu handlers.
            return false;
        }
        return true;
    }

    @Override
    public void showFilter(OperationsFilter filter) {
        this.filter = filter;
        DatePeriod dates = filter.getDates();
        // The period is wrapped as a custom filter type over the same dates, together with the
        // filter's format.
        CardFilter dateFilter = new CardFilter(new FilterType.Custom(dates), dates, filter.getFormat());
        // replace swaps out any earlier filter fragment in the container, so repeated calls leave
        // a single one.
        FragmentTransactionKt.inTransaction(getChildFragmentManager(),
                transaction -> transaction.replace(getBinding().filterContainer.getId(), DateFilterFragment.Companion.newInstance(dateFilter)));
    }

    @Override
    public void updateFilter(OperationsFilter filter) {
        // Only the stored filter changes; unlike showFilter, the filter fragment is not rebuilt.
        this.filter = filter;
    }

    @Override
    public void onDatesChanged(DatePeriod dates) {
        getPresenter().setDates(dates);
    }

    @Override
    public void setPagedList(PagedListController<ListItem> controller) {
        // The presenter's paging controller attaches to the same RecyclerView the adapter draws
        // into.
        controller.attachTo(getBinding().rvOperations);
    }

    @Override
    public void setItems(List<? extends ListItem> items) {
        this.adapter.setItems(items);
    }

    @Override
    public void setEmptyState(boolean isEmpty) {
        getBinding().tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoading(boolean loading) {
        getBinding().progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** The account and its closing figure (total, in the statement's currency). */
    @Override
    public void showSummary(InvestmentInfoModel.Header summary) {
        // A null number or currency is shown as empty text.
        String number = summary.getNumber() == null ? "" : summary.getNumber();
        String currency = summary.getCurrency() == null ? "" : summary.getCurrency();
        // toPlainString writes the total without an exponent: a total held as 1E+3 shows as 1000,
        // followed by a space and the currency.
        getBinding().tvSummary.setText(getString(ResourceIds2.statement_summary, number, summary.getTotal().toPlainString() + " " + currency));
    }

    @Override
    public void openDocument(ProductEventItemModel item) {
        // A document opens the same details screen as an operation, built from the item's id,
        // account, event type and date.
        openOperationDetails(item.getId(), item.getAccountId(), item.getEventType(), item.getDate());
    }

    @Override
    public void openOperationDetails(String operationId, String accountId, EventType eventType, Date date) {
        Context context = requireContext();
        // A null account id is passed on as an empty string.
        startActivity(OperationDetailActivity.launcher.buildIntent(operationId, accountId == null ? "" : accountId, eventType, date, context));
    }

    @Override
    public void showFormatPicker(List<ChartMarkerView> formats, Function1<? super DocumentFormat, Unit> onChosen) {
        // titles[i] is the label of formats[i], so the index the dialog reports selects the
        // matching format.
        CharSequence[] titles = new CharSequence[formats.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = getString(formats.get(i).getTitleRes());
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(ResourceIds2.statement_format_title)
                .setItems(titles, (dialog, which) -> onChosen.invoke(formats.get(which).getFormat()))
                .show();
    }

    @Override
    public void showWizardPicker(List<? extends PaymentTransferType> types, Function1<? super PaymentTransferType, Unit> onChosen) {
        DialogFragment dialog = PaymentTypeDialog.Companion.newInstance(types, onChosen);
        dialog.show(getChildFragmentManager(), DialogHost.tagOf(dialog));
    }

    /** A new payment from the operation's content (docId null), else a copy of the document docId. */
    @Override
    public void openWizard(String docId, PaymentTransferType type, String title, HashMap<String, String> extras, boolean formWithSignPassword) {
        Context context = requireContext();
        if (docId == null) {
            startActivity(WizardActivity.Companion.newCreateIntent$default(WizardActivity.Companion, context, type, extras, null, null,
                    formWithSignPassword, 24, null));
        } else {
            startActivity(WizardActivity.Companion.newCopyIntent(context, type, docId, false, null, extras, formWithSignPassword));
        }
    }

    @Override
    public Observable<Boolean> requestStoragePermission() {
        // RxPermissions emits one Boolean for the request, which is true only when both storage
        // permissions are granted.
        return new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public void openFile(File file) {
        IntentHelper.INSTANCE.openFile(file, requireContext());
    }

    @Override
    public void shareFile(Uri uri) {
        IntentHelper.shareFile(requireContext(), uri, "");
    }

    @Override
    public void showErrorMessage(String message) {
        showMessage(message);
    }

    public static final class Companion {
        private Companion() {
        }

        public final StatementFragment newInstance(String accountId) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            StatementFragment fragment = new StatementFragment();
            // The account id is kept as a fragment argument, which Android restores when it
            // recreates the fragment, so injectComponent can read it then.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(ARG_ACCOUNT_ID, accountId)));
            return fragment;
        }
    }
}
