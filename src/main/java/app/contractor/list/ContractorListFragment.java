/*
 * Screen that lists contractors and acts as the view for ContractorListPresenter: user actions go
 * to the presenter, and the presenter drives the screen back through the view methods here
 * (setupAdapter, setContractors, showEmptyState, setRefreshing, showFilter and the open… methods).
 * The presenter is injected through injectComponent, attached in onViewCreated and detached in
 * onDestroyView, so the view methods are meant to be called between those two points. Two activity
 * result launchers, registered in the constructor, bring results back from other screens: a chosen
 * recipient account goes to the presenter, and a successful view or add screen triggers a reload.
 * The filter panel is built from three child fragments, and the list itself is a CardPagerAdapter
 * wrapping a ContractorAdapter.
 */
package app.contractor.list;

import adapters.CardPagerAdapter;
import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;
import app.contractor.presenter.ContractorListPresenter;
import app.contractor.presenter.SbpCustomerViewFragment;
import app.contractor.ui.ContractorAdapter;
import dates.DatePeriod;
import app.di.AppComponent;
import dialog.ConfirmDialog;
import app.filter.category.SbpQrCodeDialogs;
import app.filter.model.ContractorCategory;
import app.filter.model.ContractorFilter;
import app.filter.period.ModuleComponent;
import sbp.SbpQrCodeListFragment;
import chooser.ItemModel;
import app.payment.type.PaymentTransferType;
import app.ui.base.BindingFragment;
import util.DialogHost;
import utils.RecyclerViewUtils;
import app.ui.util.UiUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentContractorsListBinding;
import com.melrinia.mobile.presentation.feature.contractor.create_contractor.ContractorAddActivity;
import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;
import com.melrinia.mobile.presentation.feature.contractor.list.adapter.model.ContractorItemModel;
import com.melrinia.mobile.presentation.feature.contractor.list.select_recipient.SelectRecipientAccountActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Контрагенты. Список. */
public final class ContractorListFragment
        extends BindingFragment<FragmentContractorsListBinding>
        implements
        SbpCustomerViewFragment,
        SbpQrCodeListFragment.Listener,
        SbpQrCodeDialogs.Listener,
        ModuleComponent.Listener {
    public static final Companion Companion = new Companion(null);

    /**
     * Starts the recipient account picker; its result is handled by onAccountSelected, which
     * passes the chosen account id to the presenter.
     */
    private final ActivityResultLauncher<Intent> selectRecipientLauncher;
    /**
     * Shared by the contractor view screen and the add-contractor screen, so a RESULT_OK from
     * either one makes the list reload through onViewContractorResult.
     */
    private final ActivityResultLauncher<Intent> viewContractorLauncher;
    /**
     * Null until setupAdapter has run; setContractors silently drops its items while this is null.
     */
    private CardPagerAdapter adapter;

    public static final int SPAN_COUNT = 8;

    /**
     * Assigned from outside the class (ContractorListPresenterInjector writes this field
     * directly); read it through getPresenter, which throws while it is still unset.
     */
    public ContractorListPresenter presenter;

    /**
     * Both launchers are registered in the constructor because AndroidX only allows
     * registerForActivityResult before the fragment is created; calling it later, for example in
     * onViewCreated, throws IllegalStateException.
     */
    public ContractorListFragment() {
        super(FragmentContractorsListBinding::inflate);
        ContractorListFragment fragment = this;
        ActivityResultLauncher<Intent> accountLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onAccountSelected(fragment, result));
        Intrinsics.checkNotNullExpressionValue(accountLauncher, "registerForActivityResult(...)");
        selectRecipientLauncher = accountLauncher;

        ActivityResultLauncher<Intent> contractorLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onViewContractorResult(fragment, result));
        Intrinsics.checkNotNullExpressionValue(contractorLauncher, "registerForActivityResult(...)");
        viewContractorLauncher = contractorLauncher;

    }

    /**
     * Removes the given fragment in the transaction passed in; onSbpQrCodeDialogDismissRequest
     * runs it on the parent manager, so this list fragment removes itself.
     */
    private static final FragmentTransaction removeChildFragment(ContractorListFragment fragment, FragmentTransaction transaction) {
        return transaction.remove(fragment);
    }

    /**
     * Uses replace rather than add, so calling showFilter again swaps in a fresh
     * SbpQrCodeListFragment instead of stacking another one in the status container.
     */
    private static final FragmentTransaction showStatusFragment(ContractorListFragment fragment, FragmentTransaction transaction) {
        return transaction.replace(
                ((FragmentContractorsListBinding) fragment.getBinding()).filterPanel.statusContainer.getId(),
                SbpQrCodeListFragment.Companion.newInstance$default(SbpQrCodeListFragment.Companion, null, 1, null));
    }

    /**
     * The category passed to SbpQrCodeDialogs comes from a newly created default filter, not from
     * the filter that showFilter receives.
     */
    private static final FragmentTransaction showListFragment(ContractorListFragment fragment, FragmentTransaction transaction) {
        return transaction.replace(
                ((FragmentContractorsListBinding) fragment.getBinding()).filterPanel.listContainer.getId(),
                SbpQrCodeDialogs.Companion.newInstance(ContractorFilter.Companion.createDefault().getCategory()));
    }

    /**
     * Only this container is built from the filter that showFilter receives; the new
     * ModuleComponent replaces any earlier one.
     */
    private static final FragmentTransaction showFilterFragment(
            ContractorListFragment fragment, ContractorFilter filter, FragmentTransaction transaction) {
        return transaction.replace(
                ((FragmentContractorsListBinding) fragment.getBinding()).filterPanel.filterContainer.getId(),
                ModuleComponent.Companion.newInstance(filter));
    }

    /**
     * Back-arrow handler, set only when the host activity is PaymentActivity; it closes the screen
     * by removing this fragment from its parent manager.
     */
    private static final void onBackClick(ContractorListFragment fragment, View view) {
        fragment.onSbpQrCodeDialogDismissRequest();
    }

    /**
     * Adapts the presenter's Kotlin callback to the dialog's item listener, which has to return
     * Unit.
     */
    private static final Unit invokePaymentChoice(
            Function1<? super PaymentTransferType, Unit> onPaymentChoose, PaymentTransferType paymentType) {
        onPaymentChoose.invoke(paymentType);
        return Unit.INSTANCE;
    }

    /**
     * A result code of -1 is Activity.RESULT_OK; a cancel or any other code is ignored, and so is
     * an OK result with no data intent. If the extra is missing, the default 0L is still passed
     * on, so the presenter gets account id 0.
     */
    private static final void onAccountSelected(ContractorListFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() != -1) return;
        Intent intent = result.getData();
        if (intent != null) {
            long accountId = intent.getLongExtra("EXTRA_KEY_ACCOUNT_SELECTED_ID", 0L);
            fragment.getPresenter().onRecipientAccountSelected(accountId);
        }
    }

    /**
     * Any result other than RESULT_OK, such as the user backing out, leaves the list as it is.
     */
    private static final void onViewContractorResult(ContractorListFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == -1) {
            fragment.getPresenter().reload();
        }
    }

    /**
     * The listener hands over a plain Parcelable; a value that is not a ContractorCategory is
     * ignored without an error.
     */
    @Override
    public void onCategorySelected(Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");
        if (category instanceof ContractorCategory) {
            getPresenter().onCategorySelected((ContractorCategory) category);
        }
    }

    /**
     * Also serves as the toolbar's menu listener, set in onViewCreated. Only the add-contractor
     * item is handled here; other items fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.action_add_contractor) {
            getPresenter().onAddContractorClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The menu is inflated in onViewCreated, so before then findItem returns null and this call
     * does nothing.
     */
    @Override
    public void setAddItemVisible(boolean visible) {
        MenuItem addItem = ((FragmentContractorsListBinding) getBinding()).toolbar.getMenu().findItem(R.id.action_add_contractor);
        if (addItem != null) {
            addItem.setVisible(visible);
        }
    }

    /**
     * Runs on every resume, so the status bar takes the main theme's colour again each time the
     * user returns to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        UiUtils uiUtils = UiUtils.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Window window = requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        uiUtils.setStatusBarColorFromTheme(context, window, R.style.ApplicationMainTheme);
    }

    /**
     * Starts the wizard with startActivity, so no result comes back to this screen; the document
     * content and the emptyContent flag are passed through unchanged.
     */
    @Override
    public void openWizard(
            PaymentTransferType wizardType,
            HashMap<String, String> docContent,
            boolean emptyContent) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        WizardActivity.IntentFactory intentFactory = WizardActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(WizardActivity.IntentFactory.createIntent$default(
                intentFactory, context, wizardType, docContent, null, null, emptyContent, 24, null));
    }

    /**
     * The presenter is attached right after super, before the list, toolbar and refresh listener
     * are set up. Pull-to-refresh calls presenter.reload, the same method that successful view or
     * add results call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
        FragmentContractorsListBinding binding = getBinding();
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewExtensions.applyColors(swipeRefreshLayout);
        SwipeRefreshLayout swipeRefreshLayout2 = binding.swipeRefreshLayout;
        ContractorListPresenter presenter = getPresenter();
        swipeRefreshLayout2.setOnRefreshListener(presenter::reload);
        RecyclerView recyclerView = binding.rvContractors;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvContractors");
        RecyclerViewUtils.configure(recyclerView);
        // The menu must be inflated here before setAddItemVisible can find the add item;
        // setOnMenuItemClickListener sends taps to onOptionsItemSelected.
        binding.toolbar.inflateMenu(R.menu.contractors_list);
        binding.toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        // Opened inside the payment flow: show a back button that closes this screen.
        if (Intrinsics.areEqual(requireActivity().getClass().getSimpleName(), "PaymentActivity")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            ContractorListFragment fragment = this;
            binding.toolbar.setNavigationOnClickListener(view1 -> onBackClick(fragment, view1));
        }
    }

    @Override
    public void onSearchQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        getPresenter().onSearchQueryChanged(query);
    }

    @Override
    public void openAddContractor() {
        ContractorAddActivity.Companion companion = ContractorAddActivity.companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The list reloads when the new contractor is saved (RESULT_OK), as after its view screen.
        viewContractorLauncher.launch(companion.newIntent(context));
    }

    /**
     * The account picked on the next screen comes back through selectRecipientLauncher to
     * onAccountSelected.
     */
    @Override
    public void openRecipientSelect(ContractorItemModel contractorItem) {
        Intrinsics.checkNotNullParameter(contractorItem, "contractorItem");
        ActivityResultLauncher<Intent> launcher = selectRecipientLauncher;
        SelectRecipientAccountActivity.Companion factory = SelectRecipientAccountActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(factory.newIntent(context, contractorItem));
    }

    /**
     * Makes three separate commits on the child manager, in this order: the status container, then
     * the list container, then the filter container built from the given filter. Each commit
     * replaces the fragment already in its container.
     */
    @Override
    public void showFilter(ContractorFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        ContractorListFragment fragment = this;
        FragmentTransactionKt.commit(fragmentManager, transaction -> {
            return showStatusFragment(fragment, transaction);
        });
        FragmentManager fragmentManager1 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager1, "getChildFragmentManager(...)");
        FragmentTransactionKt.commit(fragmentManager1, transaction -> {
            return showListFragment(fragment, transaction);
        });
        FragmentManager fragmentManager3 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager3, "getChildFragmentManager(...)");
        FragmentTransactionKt.commit(fragmentManager3, transaction -> {
            return showFilterFragment(fragment, filter, transaction);
        });
    }

    /**
     * Fills the presenter field through the contractor list subcomponent of AppComponent;
     * getPresenter throws until this has run.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.getContractorListComponent().inject(this);
    }

    /**
     * Items are forwarded only when setupAdapter has already created the adapter; otherwise they
     * are dropped.
     */
    @Override
    public void setContractors(List<ContractorItemModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        CardPagerAdapter cardPagerAdapter = adapter;
        if (cardPagerAdapter != null) {
            cardPagerAdapter.setItems(items);
        }
    }

    /**
     * Exactly one of the two views is visible. For example, isEmpty = true hides rvContractors and
     * shows the rlEmptyMessage scroll view, and false does the reverse.
     */
    @Override
    public void showEmptyState(boolean isEmpty) {
        RecyclerView recyclerView = ((FragmentContractorsListBinding) getBinding()).rvContractors;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvContractors");
        ViewExtensions.setVisible(recyclerView, !isEmpty);
        ScrollView scrollView = ((FragmentContractorsListBinding) getBinding()).rlEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(scrollView, "rlEmptyMessage");
        ViewExtensions.setVisible(scrollView, isEmpty);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        ((FragmentContractorsListBinding) getBinding()).swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    /**
     * The chooser is shown on the parent fragment manager with a tag from DialogHost.tagOf; the
     * type the user picks is passed to onPaymentChoose.
     */
    @Override
    public void showPaymentTypes(List<? extends PaymentTransferType> paymentTypes, Function1<? super PaymentTransferType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        DialogFragment dialog = ItemModel.Companion.newInstance(paymentTypes, paymentType -> invokePaymentChoice(onPaymentChoose, paymentType));
        dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not run yet; the return null
     * after it is never reached.
     */
    public final ContractorListPresenter getPresenter() {
        ContractorListPresenter presenter = this.presenter;
        if (presenter != null) return presenter;
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * The contractor id is passed to the view screen; if that screen finishes with RESULT_OK, the
     * list reloads.
     */
    @Override
    public void openContractorView(long id) {
        ActivityResultLauncher<Intent> launcher = viewContractorLauncher;
        ContractorViewActivity.Companion factory = ContractorViewActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(factory.newIntent(context, id));
    }

    /**
     * Pairs with attachView in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void onDatesSelected(DatePeriod dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        getPresenter().onDatesSelected(dates);
    }

    /**
     * The confirm dialog is shown on the parent fragment manager, with onConfirm set as its
     * confirm callback; the message and button texts come from string resources.
     */
    @Override
    public void confirmAction(Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        ConfirmDialog.Companion companion = ConfirmDialog.Companion;
        String message = getString(R.string.confirm_message);
        String okText = getString(R.string.confirm_ok);
        String cancelText = getString(R.string.confirm_cancel);
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(companion, message, null, okText, cancelText, false, false, 50, null);
        dialog.setOnConfirm(onConfirm);
        dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
    }

    /**
     * Each call builds a new ContractorAdapter from the two flags, connects its five item
     * callbacks to the matching presenter methods, wraps it in a CardPagerAdapter and puts that on
     * the RecyclerView. The adapter from any earlier call is replaced.
     */
    @Override
    public void setupAdapter(boolean canPayBill, boolean needAnswerSms) {
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();
        ContractorAdapter adapter1 = new ContractorAdapter(canPayBill, needAnswerSms);
        // The presenter is read once and captured by all five lambdas, so getPresenter must
        // already succeed at this point.
        ContractorListPresenter presenter = getPresenter();
        adapter1.setOnTap(item -> {
            presenter.onContractorClick(item);
            return Unit.INSTANCE;
        });

        adapter1.setOnDelete(item -> {
            presenter.onContractorDeleteClick(item);
            return Unit.INSTANCE;
        });

        adapter1.setOnFavorite(item -> {
            presenter.onContractorMarkClick(item);
            return Unit.INSTANCE;
        });

        adapter1.setOnPayment(item -> {
            presenter.onContractorPaymentClick(item);
            return Unit.INSTANCE;
        });

        adapter1.setOnBillClick(item -> {
            presenter.onContractorBillClick(item);
            return Unit.INSTANCE;
        });
        // The field is set before the adapter goes onto the RecyclerView, so setContractors sends
        // its items to this new adapter from now on.
        adapter = builder.add(adapter1).build();
        ((FragmentContractorsListBinding) getBinding()).rvContractors.setAdapter(adapter);
    }

    /**
     * Commits on the parent manager, not the child one, because what it removes is this fragment
     * itself.
     */
    private void onSbpQrCodeDialogDismissRequest() {
        FragmentManager fragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
        FragmentTransactionKt.commit(fragmentManager, transaction -> {
            return removeChildFragment(this, transaction);
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
