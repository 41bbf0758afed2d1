/*
 * Renders the statement screen, and an injected presenter answers through the ObdeDexStatementView
 * methods. Dependencies are built in injectComponent from the two string arguments stored by
 * newInstance. The presenter is attached in onViewCreated and detached in onDestroyView, so the
 * view is attached only while a binding exists. The toolbar items, the download button and the
 * format radio group each map to one presenter method. A confirmed download arrives as a fragment
 * result from the download dialog, and the date filter is a child DateFilterFragment whose changes
 * come back through onDatesChanged.
 */
package com.melrinia.mobile.presentation.feature.statement.corp_cards;

import card.CardFilter;

import obdedex.ObdeDexStatementPresenter;
import obdedex.ObdeDexStatementView;

import datefilter.DateFilterFragment;

import util.DialogHost;

import download.StatementDownloadDialog;

import format.DocumentFormat;

import dates.DatePeriod;

import request.StatementDownloadRequest;

import kotlin.TuplesKt;
import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.FragmentObdeDexStatementBinding;
import app.binding2.FragmentArgumentsKt;
import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;
import app.di.AppComponent;
import app.resource.ids.ResourceIds;
import app.ui.base.BindingFragment;
import app.ui.util.IntentHelper;

import java.io.File;

/**
 * View side of the statement screen. Every user action is forwarded to the presenter, which drives
 * the screen through ObdeDexStatementView.
 */
public final class ObdeDexStatementFragment extends BindingFragment<FragmentObdeDexStatementBinding>
        implements ObdeDexStatementView, DateFilterFragment.Listener {

    public static final ObdeDexStatementFragment.Companion Companion = new ObdeDexStatementFragment.Companion();

    /**
     * Filled by the inject call in injectComponent, which has to run before any presenter call
     * below.
     */
    public ObdeDexStatementPresenter presenter;

    /**
     * A new instance bound to this fragment is passed to the component builder in injectComponent,
     * and requestStoragePermission reads it through this field.
     */
    public com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    public ObdeDexStatementFragment() {
        // The base fragment inflates the layout with this function, so getBinding() returns a
        // FragmentObdeDexStatementBinding.
        super(FragmentInflater.INSTANCE);
    }

    private static final FragmentTransaction replaceFragment(ObdeDexStatementFragment fragment, CardFilter filter,
                                                             FragmentTransaction transaction) {
        // Replaces whatever fragment sits in filterContainer with a fresh DateFilterFragment built
        // from the filter, so repeated showFilter calls leave one filter child rather than a
        // stack.
        FragmentTransaction replaced = transaction.replace(fragment.getBinding().filterContainer.getId(),
                DateFilterFragment.Companion.newInstance(filter));
        return replaced;
    }

    private static final boolean onMenuItemClick(ObdeDexStatementFragment fragment, MenuItem item) {
        return fragment.handleMenuItem(item);
    }

    private static final void onNavigationClick(ObdeDexStatementFragment fragment, View view) {
        // Goes through the back dispatcher so any registered back callbacks run, just as they
        // would for a system back press.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static final Unit onDownloadClick(ObdeDexStatementFragment fragment) {
        fragment.getPresenter().onDownloadClick();
        return Unit.INSTANCE;
    }

    private static final void onCheckedChanged(ObdeDexStatementFragment fragment, RadioGroup group, int checkedId) {
        // The presenter receives the raw view id of the checked button, not a DocumentFormat, and
        // RadioGroup reports -1 when the selection is cleared.
        fragment.getPresenter().onFormatSelected(checkedId);
    }

    /**
     * Returns true for the two handled actions so the toolbar stops there; any other id falls back
     * to the fragment's default handling and its result.
     */
    private final boolean handleMenuItem(MenuItem item) {
        int itemId = item.getItemId();
        int exportId = ResourceIds.actionExport;
        boolean handled = true;
        if (itemId == exportId) {
            getPresenter().onExportClick();
        } else if (itemId == ResourceIds.actionShare) {
            getPresenter().onShareClick();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void showFilter(CardFilter filter) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransactionKt.inTransaction(fragmentManager, transaction -> replaceFragment(this, filter, transaction));
        DocumentFormat format = filter.getFormat();
        // When a button was not already checked, checking it also fires the rgFormat listener set
        // in onViewCreated, so onFormatSelected is called back with that button's id. Formats
        // other than CSV and PDF leave the group untouched.
        switch (format) {
            case CSV:
                getBinding().rbCsv.setChecked(true);
                break;
            case PDF:
                getBinding().rbPdf.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public io.reactivex.Observable<Boolean> requestStoragePermission() {
        // RxPermissions emits a single Boolean for the combined request of both storage
        // permissions.
        io.reactivex.Observable<Boolean> request = getRxPermissions()
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        return request;
    }

    @Override
    public void openFile(File file) {
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        Context context = requireContext();
        intentHelper.openFile(file, context);
    }

    @Override
    public void setExportEnabled(boolean isExportEnable) {
        MenuItem shareItem = getBinding().toolbar.getMenu().findItem(ResourceIds.actionShare);
        if (shareItem != null) {
            // 0 and 2 are MenuItem's never and always show-as-action flags. With export enabled,
            // share moves into the overflow menu; with export disabled, share stays on the
            // toolbar. Items missing from the menu are skipped.
            shareItem.setShowAsAction(isExportEnable ? 0 : 2);
        }

        MenuItem exportItem = getBinding().toolbar.getMenu().findItem(ResourceIds.actionExport);
        if (exportItem != null) {
            // Only the export item's visibility changes, and share stays visible either way.
            exportItem.setVisible(isExportEnable);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching first means the presenter already holds this view by the time the listeners
        // below can deliver events.
        getPresenter().attachView(this);
        // A download confirmed in StatementDownloadDialog comes back as a fragment result.
        getParentFragmentManager().setFragmentResultListener(StatementDownloadDialog.RESULT_KEY, getViewLifecycleOwner(), (key, result) -> getPresenter().onDownloadConfirmed());
        FragmentObdeDexStatementBinding binding = getBinding();
        binding.toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(this, item));
        binding.toolbar.setNavigationOnClickListener(clickedView -> onNavigationClick(this, clickedView));
        Button btnDownload = binding.btnDownload;
        ViewExtensions.setOnDebouncedClickListener(btnDownload, () -> onDownloadClick(this));
        binding.rgFormat.setOnCheckedChangeListener((group, checkedId) -> onCheckedChanged(this, group, checkedId));
    }

    @Override
    public void showDownloadDialog(String obdeDexId, CardFilter filter) {
        // The dialog is shown on the parent fragment manager, the same one whose listener in
        // onViewCreated handles RESULT_KEY. Keep both on one manager so the confirmation still
        // reaches the presenter.
        DialogFragment dialog = StatementDownloadDialog.Companion.newInstance(new StatementDownloadRequest(obdeDexId, filter));
        dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void injectComponent(AppComponent component) {
        // Reads the keys stored by newInstance, so a fragment created any other way must carry
        // both arguments.
        String accountId = FragmentArgumentsKt.getRequiredStringArgument(this, "EXTRA_KEY_ACCOUNT_ID");
        String openDate = FragmentArgumentsKt.getRequiredStringArgument(this, "EXTRA_KEY_OPEN_DATE");
        // The component receives the account id, the open date and a fresh RxPermissions, then
        // fills this fragment's injected members.
        component.obdeDexStatementComponent()
                .accountId(accountId)
                .openDate(openDate)
                .rxPermissions(new com.tbruyelle.rxpermissions2.RxPermissions(this))
                .build()
                .inject(this);
    }

    public final com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so a recreated view is attached again.
        getPresenter().detachView();
    }

    @Override
    public void onDatesChanged(DatePeriod dates) {
        // Listener callback from DateFilterFragment; the period is forwarded to the presenter
        // unchanged.
        getPresenter().onDatesChanged(dates);
    }

    public final ObdeDexStatementPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ObdeDexStatementFragment newInstance(String accountId, String openDate) {
            ObdeDexStatementFragment fragment = new ObdeDexStatementFragment();
            // Stores both ids under the keys injectComponent reads; the activity passes in the
            // values it took from its intent.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_ACCOUNT_ID", accountId),
                    TuplesKt.to("EXTRA_KEY_OPEN_DATE", openDate)));
            return fragment;
        }

    }
}
