/*
 * Shows the payment template list as the view side of a presenter. It renders what the presenter
 * pushes, such as items, loading, the empty state, the title, dialogs and navigation, and sends
 * user actions back to it. injectComponent supplies the presenter using the edit-mode flag from
 * the arguments; onViewCreated attaches it and onStart starts it. Row clicks, renames and deletes
 * reach the presenter through three function-reference objects wired into a lazily built adapter.
 * Both swipe-to-refresh and the return from the template wizard call refreshPage.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import adapters.CardPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import dialog.ConfirmDialog;
import databinding.FragmentTemplateListBinding;

import templates.SwipeTemplatesAdapter;

import app.di.AppComponent;

import dialogs.ConfirmDialogFactory;

import app.error.AppError;

import app.settings2.EventType;

import extensions.FragmentExtensions;
import app.binding2.ViewExtensions;

import app.ui.base.BindingFragment;

import items.ListItem;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.paging.PagedListController;

import app.payment.type.PaymentTransferType;

import chooser.ItemModel;

import rename.RenameDialogFragment;

import app.resource.ids.ResourceIds2;

import sbp.SbpQrCodeListFragment;

import app.templates.PaymentTemplatesPresenter;
import app.templates.PaymentTemplatesView;

import util.DialogHost;
import utils.RecyclerViewUtils;

public final class TemplateListFragment extends BindingFragment<FragmentTemplateListBinding>
        implements PaymentTemplatesView, SbpQrCodeListFragment.Listener {
    /**
     * FACTORY.newInstance writes the argument under this key and injectComponent reads it under
     * the same key.
     */
    private static final String KEY_IS_IN_EDIT_MODE = "KEY_IS_IN_EDIT_MODE";

    public static final FACTORY FACTORY = new FACTORY(null);
    public static final int $stable;
    /**
     * Read through getPresenter, which throws while this field is still null.
     */
    public PaymentTemplatesPresenter presenter;
    /**
     * Keeps the most recent rename dialog so that showError and showRenameSuccess can reach it; it
     * is replaced on each showRenameInput and never cleared here.
     */
    private RenameDialogFragment dialog;
    private final ActivityResultLauncher<Intent> activityLauncher;
    private final Lazy<CardPagerAdapter> adapterLazy;

    static {
        $stable = 8;
    }

    public TemplateListFragment() {
        super(FragmentBindingInflater.INSTANCE);
        TemplateListFragment fragment = this;
        // AndroidX allows result registration only during initialization, and registering after
        // the fragment is created throws, so it happens in the constructor. The callback ignores
        // the result and simply refreshes.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onWizardResult(fragment, result));
        activityLauncher = launcher;
        // The adapter is built on first use, not here, because createAdapter reads the presenter,
        // and getPresenter would throw before injection.
        adapterLazy = LazyKt.lazy(() -> createAdapter(fragment));
    }

    private final void replaceContent() {
        FragmentManager fragmentManager = getChildFragmentManager();
        TemplateListFragment fragment = this;
        // replace swaps out whatever the container holds, so running this on every onViewCreated
        // still leaves a single search-list child.
        FragmentExtensions.inTransaction(fragmentManager,
                transaction -> replaceContentTransaction(fragment, transaction));
    }

    /**
     * Builds a card adapter with one delegate, the swipe templates adapter. Each of its click,
     * rename and delete callbacks captures the presenter as it was at build time, so a presenter
     * assigned later would not be seen by them.
     */
    private static final CardPagerAdapter createAdapter(TemplateListFragment fragment) {
        CardPagerAdapter.Builder builder = new CardPagerAdapter.Builder();
        SwipeTemplatesAdapter templatesAdapter = new SwipeTemplatesAdapter();
        templatesAdapter.setOnItemClick(new TemplateClickRef(fragment.getPresenter()));
        templatesAdapter.setOnRenameClick(new TemplateRenameRef(fragment.getPresenter()));
        templatesAdapter.setOnDeleteClick(new TemplateDeleteRef(fragment.getPresenter()));
        return builder.addDelegate(templatesAdapter).build();
    }

    private final CardPagerAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    private static final FragmentTransaction replaceContentTransaction(TemplateListFragment fragment,
            FragmentTransaction transaction) {
        return transaction.replace(fragment.getBinding().container.getId(),
                SbpQrCodeListFragment.Companion.newInstance(fragment.getString(ResourceIds2.templates_search_hint)));
    }

    private static final void onNavigationClick(TemplateListFragment fragment, View view) {
        // Sends the toolbar arrow through the back dispatcher, so registered back callbacks run
        // before the activity's default back handling.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static final void onRefresh(TemplateListFragment fragment, FragmentTemplateListBinding binding) {
        fragment.getPresenter().refreshPage();
        // The spinner is turned off right after the refresh is requested; any further loading
        // indicator comes through setLoading.
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Passes the picker's selection on to the presenter's callback and returns Unit, as the
     * picker's function type requires.
     */
    private static final Unit onPaymentChosen(Function1<? super PaymentTransferType, Unit> onPaymentChoose,
            PaymentTransferType it) {
        onPaymentChoose.invoke(it);
        return Unit.INSTANCE;
    }

    private static final void onWizardResult(TemplateListFragment fragment, ActivityResult it) {
        // The result code and data are ignored, so any return from the launched wizard, including
        // a cancel, reloads the list.
        fragment.getPresenter().refreshPage();
    }

    @Override
    public void openWizard(PaymentTransferType wizardType, HashMap<String, String> content, boolean hasSourceProduct) {
        WizardActivity.Companion companion = WizardActivity.Companion;
        Context context = requireContext();
        // Started with plain startActivity and no result callback, unlike openTemplateWizard, so
        // returning from this wizard does not refresh the list.
        startActivity(WizardActivity.Companion.createDocumentIntent$default(companion, context, wizardType, content, null,
                null, hasSourceProduct, 24, null));
    }

    @Override
    public void showErrorDialog(AppError error) {
        // super is needed because this class overrides showError to send errors to the rename
        // dialog instead.
        super.showError(error);
    }

    /** The load error with a Retry button; closing it otherwise leaves the list as it is. */
    @Override
    public void showRetryableError(AppError error, Function0<Unit> onRetry) {
        infodialog.InfoDialog dialog = infodialog.InfoDialog.Companion.newInstance(error.getMessage(requireContext()), 0, true,
                getString(com.melrinia.mobile.R.string.retry_dialog_button));
        dialog.setConfirmListener(onRetry);
        // Shown on the child manager, so the dialog belongs to this fragment rather than to the
        // activity.
        dialog.show(getChildFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void showError(AppError error) {
        // Errors are shown only as text inside the rename dialog; if no rename dialog has been
        // created yet, nothing is shown.
        RenameDialogFragment renameDialog = dialog;
        if (renameDialog != null) {
            Context context = requireContext();
            renameDialog.showErrorMessage(error.getMessage(context));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        replaceContent();
        // If the presenter pushes items during attachView, showItems still works because
        // getAdapter builds the adapter on demand; the RecyclerView receives it a few lines below.
        getPresenter().attachView(this);
        FragmentTemplateListBinding binding = getBinding();
        TemplateListFragment fragment = this;
        binding.toolbar.setNavigationOnClickListener(clickedView -> onNavigationClick(fragment, clickedView));
        RecyclerView rvTemplates = binding.rvTemplates;
        RecyclerViewUtils.setup(rvTemplates);
        binding.rvTemplates.setAdapter(getAdapter());
        binding.swipeRefresh.setOnRefreshListener(() -> onRefresh(fragment, binding));
    }

    @Override
    public void showRenameSuccess() {
        // Closes the rename dialog after a rename succeeds; the field still refers to the
        // dismissed instance afterwards.
        DialogFragment dialogFragment = dialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void onSearchQuery(String query) {
        getPresenter().onQueryChanged(query);
    }

    @Override
    public void openWizardWithType(EventType eventType, String templateId) {
        DocumentViewActivity.Companion companion = DocumentViewActivity.Companion;
        Context context = requireContext();
        startActivity(DocumentViewActivity.Companion.createIntent$default(companion, templateId, eventType, context, false,
                8, null));
    }

    @Override
    public void showConfirmDelete(String templateName, Function0<Unit> onConfirm) {
        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion,
                getString(ResourceIds2.delete_template_title, templateName), null, getString(ResourceIds2.yes),
                getString(ResourceIds2.no), false, false, 50, null);
        confirmDialog.setOnConfirm(onConfirm);
        // Uses the activity's fragment manager, unlike the retry dialog, which uses this
        // fragment's child manager.
        confirmDialog.show(requireActivity().getSupportFragmentManager(), DialogHost.tagOf(confirmDialog));
    }

    @Override
    public void injectComponent(AppComponent component) {
        BaseBundle bundle = getArguments();
        // A fragment created without arguments, or without the key, gets false, because getBoolean
        // defaults to false.
        boolean isInEditMode = bundle != null ? bundle.getBoolean(KEY_IS_IN_EDIT_MODE) : false;
        // The flag is given to the component builder before build, so the injected dependencies
        // are created with it.
        component.templateListComponentBuilder().isInEditMode(isInEditMode).build().inject(this);
    }

    @Override
    public void close() {
        // Finishing the host activity closes the whole screen, not just this fragment.
        requireActivity().finish();
    }

    @Override
    public void showItems(List<? extends ListItem> items) {
        getAdapter().setItems(items);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        RecyclerView rvTemplates = getBinding().rvTemplates;
        // The list and the empty message are given opposite visibility, so only one of them shows.
        ViewExtensions.setVisible(rvTemplates, !visible);
        RelativeLayout rlEmptyMessage = getBinding().rlEmptyMessage;
        ViewExtensions.setVisible(rlEmptyMessage, visible);
    }

    @Override
    public void showRenameInput(String templateName, Function1<? super String, Unit> onConfirm) {
        ConfirmDialogFactory factory = ConfirmDialogFactory.INSTANCE;
        String title = getString(ResourceIds2.bank_template_title);
        RenameDialogFragment renameDialog = ConfirmDialogFactory.create$default(factory, title, templateName,
                getString(ResourceIds2.save_template), null, onConfirm, false, false, 255, null, 264, null);
        // Stored before the dialog is shown so that later error and success calls can find it.
        dialog = renameDialog;
        if (renameDialog != null) {
            FragmentManager fragmentManager = getParentFragmentManager();
            RenameDialogFragment current = dialog;
            renameDialog.show(fragmentManager, current != null ? DialogHost.tagOf(current) : null);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        getBinding().swipeRefresh.setRefreshing(isLoading);
    }

    public final PaymentTemplatesPresenter getPresenter() {
        PaymentTemplatesPresenter current = presenter;
        if (current != null) {
            return current;
        }
        // Throws while injection has not yet set the field; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void setAdapter(PagedListController<ListItem> pagingLoadUtils) {
        RecyclerView rvTemplates = getBinding().rvTemplates;
        // The paging controller is attached to the same RecyclerView that displays the adapter's
        // items.
        pagingLoadUtils.attachTo(rvTemplates);
    }

    @Override
    public void setTitle(int titleRes) {
        getBinding().toolbar.setTitle(titleRes);
    }

    /** The user chose to retry after a failed load: the list is loaded again. */
    @Override
    public void showRetry() {
        getPresenter().refreshPage();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the fragment's own onStart on every start, including a return from another
        // activity.
        getPresenter().onStart();
    }

    @Override
    public void showWizardPicker(List<? extends PaymentTransferType> paymentTypes,
            Function1<? super PaymentTransferType, Unit> onPaymentChoose) {
        DialogFragment dialogFragment = ItemModel.PaymentTypePicker.create(paymentTypes,
                type -> onPaymentChosen(onPaymentChoose, type));
        // Shown on the parent fragment manager, like the rename dialog.
        dialogFragment.show(getParentFragmentManager(), DialogHost.tagOf(dialogFragment));
    }

    @Override
    public void openTemplateWizard(PaymentTransferType wizardType, String templateId, boolean isEditMode) {
        ActivityResultLauncher<Intent> launcher = activityLauncher;
        WizardActivity.Companion companion = WizardActivity.Companion;
        Context context = requireContext();
        // Launched through activityLauncher, so the list refreshes when this wizard returns,
        // unlike openWizard.
        launcher.launch(WizardActivity.Companion.createEditDocumentIntent$default(companion, context, wizardType,
                templateId, false, null, null, isEditMode, 56, null));
    }

    public static final class FACTORY {
        public FACTORY(DefaultConstructorMarker marker) {
            this();
        }

        private FACTORY() {}

        public final TemplateListFragment newInstance(boolean isInEditMode) {
            TemplateListFragment fragment = new TemplateListFragment();
            // The flag is stored in the arguments Bundle, which the framework keeps when it
            // recreates the fragment; injectComponent reads it back.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(KEY_IS_IN_EDIT_MODE, isInEditMode)));
            return fragment;
        }
    }
}
