/*
 * Shows a contractor's payments as a filtered list, driven by the PaymentPresenter that the host
 * ContractorViewActivity owns. The view is built in code in onCreateView, bound to the presenter
 * in onViewCreated and detached in onDestroyView, so the presenter outlives each view of the
 * fragment. The current filter is the shared state: the toolbar title, the row filtering in takes
 * and the presenter's category all follow it. It changes either from the category filter screen's
 * result or from the presenter's setFilter. The remaining view callbacks open wizards, the
 * document screen and dialogs, or pass messages on to the host activity.
 */
package events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;
import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.ContractorEventCategoryFilterActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import adapters.CardPagerAdapter;
import app.document.DocStatus;
import app.documents3.DocSaveUseCase;
import app.error.AppError;
import app.paging.PagedListController;
import app.payment.presenter.PaymentPresenter;
import app.payment.presenter.PaymentView;
import app.payment.type.PaymentTransferType;
import app.resource.ids.ResourceIds;
import app.settings2.EventType;
import app.swipe.event.ContractorEventFilter;
import app.swipe.event.SwipeEventItemView;
import app.ui.util.IntentHelper;
import chooser.PaymentTypeChooserDialog;
import common.ErrorFormatter;
import dialog.ConfirmDialog;
import eventsfilter.ContractorEventCategory;
import eventsfilter.ContractorEventsFilterParam;
import feeditem.FeedEvent;
import filters.ItemType;
import filters.PaymentFilter;
import items.ListItem;
import loading.EmptyLoadingModel;
import mvp.BaseView;
import util.DialogHost;
import util.FileUriHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The events of one contractor in the bottom sheet of its screen: the organization's payments to the
 * contractor's accounts (app.payment.presenter.PaymentPresenter over ContractorPaymentsGateway), one
 * swipeable row each (ContractorEventFilter: amount, status, name, details). Its toolbar names the
 * category shown and offers the category filter (ContractorEventCategoryFilterActivity); the rows
 * are all payments the organization makes, so a category takes: all and documents every row,
 * expenses the payments past their draft, drafts the new ones, the others none.
 */
public final class ContractorEventsFragment extends Fragment implements PaymentView {
    public static final Companion Companion = new Companion(null);
    /**
     * Bundle key under which newInstance stores the contractor id.
     */
    private static final String ARG_CONTRACTOR_ID = "ARG_CONTRACTOR_ID";

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment starts. Only RESULT_OK with a non-null "EXTRA_KEY_FILTER_CATEGORY" parcelable
     * replaces the filter: the title updates first, then the presenter gets the new category. A
     * cancelled result or a missing extra changes nothing.
     */
    private final ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            ContractorEventsFilterParam chosen = result.getData().getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
            if (chosen != null) {
                this.filter = chosen;
                showCategory();
                presenter().setCategory(chosen.getCategory());
            }
        }
    });
    /**
     * Starts on ALL, so every payment row shows until another category is chosen; the second
     * argument is true wherever this class builds a filter.
     */
    private ContractorEventsFilterParam filter = new ContractorEventsFilterParam(ContractorEventCategory.ALL, true);
    /**
     * Null until setupActions runs; showItems drops the rows it would set before then.
     */
    private CardPagerAdapter adapter;
    /**
     * The presenter's last full list before filtering; removeItem rebuilds from it, so rows hidden
     * by the current category are not lost.
     */
    private List<? extends ListItem> loaded = new ArrayList<>();
    private MaterialToolbar toolbar;
    private RecyclerView list;
    private TextView empty;
    /** The recalls being saved: released with the view. */
    private final CompositeDisposable recalls = new CompositeDisposable();

    /**
     * The presenter belongs to the host, so this fragment must sit in ContractorViewActivity; any
     * other host fails with a ClassCastException, and requireActivity throws when the fragment is
     * not attached.
     */
    private PaymentPresenter presenter() {
        return ((ContractorViewActivity) requireActivity()).eventsPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The sheet lies over the contractor's card: it takes the theme's background.
        android.util.TypedValue background = new android.util.TypedValue();
        // With resolveRefs true, data holds the final colour itself rather than a reference to a
        // resource.
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        root.setBackgroundColor(background.data);
        this.toolbar = new MaterialToolbar(context);
        this.toolbar.inflateMenu(R.menu.contractor_events);
        this.toolbar.setOnMenuItemClickListener(item -> {
            // Only the filter item is handled; returning false leaves other items to the default
            // handling.
            if (item.getItemId() != ResourceIds.menuFilter) {
                return false;
            }
            // The current filter goes with the intent, so the filter screen opens on the category
            // now shown.
            this.filterLauncher.launch(ContractorEventCategoryFilterActivity.launcher.createIntent(requireContext(), this.filter));
            return true;
        });
        root.addView(this.toolbar);
        // Runs here because the toolbar now exists; earlier calls returned at the null check.
        showCategory();
        this.empty = new TextView(context);
        this.empty.setText(R.string.product_events_empty);
        // Hidden until showItems or showEmptyState finds nothing to show.
        this.empty.setVisibility(View.GONE);
        root.addView(this.empty);
        this.list = new RecyclerView(context);
        this.list.setLayoutManager(new LinearLayoutManager(context));
        // The list takes the rest of the vertical layout below the toolbar and the empty text.
        root.addView(this.list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound only after the view is built, because the presenter's callbacks (setupActions,
        // bindPager) use the list.
        presenter().bindView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewResume declares the checked GeneralSecurityException; it is rethrown unchecked, so
        // it propagates out of onResume.
        try {
            presenter().onViewResume();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here pairs with bindView in onViewCreated, so the presenter never calls into a
        // destroyed view. Clearing recalls disposes any recall save still running, so its
        // callbacks can't reach the gone view.
        presenter().detachView();
        this.recalls.clear();
    }

    /** The toolbar names the category shown. */
    private void showCategory() {
        // Before onCreateView builds the toolbar there is no title to set.
        if (this.toolbar == null) {
            return;
        }
        switch (this.filter.getCategory()) {
            case INCOME:
                this.toolbar.setTitle(R.string.contractor_events_income);
                break;
            case EXPENSE:
                this.toolbar.setTitle(R.string.contractor_events_expense);
                break;
            case DRAFT:
                this.toolbar.setTitle(R.string.contractor_events_draft);
                break;
            case DOCUMENT:
                this.toolbar.setTitle(R.string.contractor_events_documents);
                break;
            case NEWS:
                this.toolbar.setTitle(R.string.contractor_events_news);
                break;
            // ALL, and any category without its own title, shows the "all" title.
            default:
                this.toolbar.setTitle(R.string.contractor_events_all);
        }
    }

    /** Whether the row is an event of the category shown (see the class comment). */
    private boolean takes(ListItem item) {
        // A row that is not a FeedEvent is dropped whatever the category.
        if (!(item instanceof FeedEvent)) {
            return false;
        }
        // A payment counts as a draft only when its status is DocStatus.New: under DRAFT a New
        // payment shows and a signed one is hidden, under EXPENSE the reverse.
        boolean draft = ((FeedEvent) item).getStatus() instanceof DocStatus.New;
        switch (this.filter.getCategory()) {
            case ALL:
            case DOCUMENT:
                return true;
            case EXPENSE:
                return !draft;
            case DRAFT:
                return draft;
            // Choosing INCOME or NEWS therefore leaves the list empty, and showItems then shows
            // the empty text unless an EmptyLoadingModel row is present.
            default:
                return false;
        }
    }

    @Override
    public void setFilter(PaymentFilter filter) {
        // Only a contractor category replaces the filter; with any other kind the current filter
        // stays, but the title is still refreshed.
        if (filter.getCategory() instanceof ContractorEventCategory) {
            this.filter = new ContractorEventsFilterParam((ContractorEventCategory) filter.getCategory(), true);
        }
        showCategory();
    }

    @Override
    public void bindPager(PagedListController<ListItem> controller) {
        // The list must already exist, so this works only after onCreateView.
        controller.attachTo(this.list);
    }

    @Override
    public void showItems(List<? extends ListItem> items) {
        // Kept unfiltered so that removeItem can rebuild from the full set.
        this.loaded = items;
        List<ListItem> shown = new ArrayList<>();
        for (ListItem item : items) {
            if (takes(item)) {
                shown.add(item);
            }
        }
        // Without an adapter (before setupActions) the filtered rows are not shown; only loaded
        // keeps them.
        if (this.adapter != null) {
            this.adapter.setItems(shown);
        }
        if (this.empty != null) {
            // The empty text shows only when no row passes the filter and the list holds no
            // EmptyLoadingModel. Example: three drafts under EXPENSE with no such row give an
            // empty shown list, so the text is visible.
            this.empty.setVisibility(shown.isEmpty() && !items.contains(EmptyLoadingModel.INSTANCE) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showEmptyState(boolean empty, boolean filtered) {
        if (this.empty != null) {
            // The presenter's empty flag sets the text directly, overriding what showItems
            // decided.
            this.empty.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void removeItem(String itemId) {
        // Keeps every non-event row and drops every FeedEvent whose id equals itemId, duplicates
        // included; showItems then filters again and refreshes the adapter and empty text.
        List<ListItem> left = new ArrayList<>();
        for (ListItem item : this.loaded) {
            if (!(item instanceof FeedEvent) || !((FeedEvent) item).getId().equals(itemId)) {
                left.add(item);
            }
        }
        showItems(left);
    }

    @Override
    public void chooseWizardType(List<? extends PaymentTransferType> options, Function1<? super PaymentTransferType, Unit> onSelected) {
        // The chooser's callback passes the picked type to the presenter's onSelected; the tag
        // lets the child fragment manager find the dialog.
        PaymentTypeChooserDialog.Companion.newInstance(options, type -> {
            onSelected.invoke(type);
            return Unit.INSTANCE;
        }).show(getChildFragmentManager(), DialogHost.tagOf(PaymentTypeChooserDialog.Companion));
    }

    @Override
    public void openWizardFor(String itemId, PaymentTransferType wizardType, boolean deleteExisting) {
        // Opens the payment wizard through its edit intent for this payment id and wizard type.
        startActivity(WizardActivity.Companion.newEditIntent(requireContext(), wizardType, itemId, false, "payment", null, false));
    }

    @Override
    public void addWizard(String itemId, PaymentTransferType wizardType, boolean clearExisting) {
        // Opens the same wizard through its copy intent, built from the given payment id.
        startActivity(WizardActivity.Companion.newCopyIntent(requireContext(), wizardType, itemId, false, "payment", null, false));
    }

    /** The rows: ContractorEventFilter with the presenter's rights, a tap on a row goes to the presenter. */
    @Override
    public void setupActions(SwipeEventItemView.ActionListener actionListener, boolean canView, boolean canSign, boolean canEdit, boolean canRecall) {
        // The four rights go to the row renderer as given; swipe actions report to actionListener,
        // while a plain tap goes to the presenter.
        ContractorEventFilter rows = new ContractorEventFilter(canView, canSign, canEdit, canRecall);
        rows.setListener(actionListener);
        rows.setOnItemClick(event -> {
            presenter().onItemSelected(event);
            return Unit.INSTANCE;
        });
        // A new adapter replaces any earlier one, so earlier rows are gone until the next
        // showItems.
        this.adapter = new CardPagerAdapter.Builder().add(rows).build();
        this.list.setAdapter(this.adapter);
        // The presenter observes its filter once this returns: the first page is asked for then.
        this.list.post(() -> presenter().setCategory(this.filter.getCategory()));
    }

    @Override
    public void showStatus(String itemId, EventType payType) {
        // Opens the document view for this payment id and event type.
        startActivity(DocumentViewActivity.Companion.createIntent(itemId, payType, requireContext(), false));
    }

    @Override
    public void runWhenReady(Function0<Unit> action) {
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, getString(R.string.contractor_event_delete_confirmation), null,
                getString(R.string.confirm_delete_positive), getString(R.string.confirm_delete_negative), false, false, 48, null);
        // The presenter's action runs only through the dialog's confirm callback.
        dialog.setOnConfirm(action);
        dialog.show(getChildFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void showFile(File file) {
        // The file is shared through the Uri that FileUriHelper gives, under the file's own name.
        IntentHelper.shareFile(requireContext(), FileUriHelper.getUri(file, requireContext()), file.getName());
    }

    /**
     * The row's recall of the payment (offered with the bank's extended payment kinds on): once
     * confirmed, a recall document naming the payment is saved at the bank: its id, date and the number
     * the presenter passes (the row's name, as the list's model holds no document number).
     */
    @Override
    public void renameItem(String id, String number, ItemType type, Date date) {
        // Formatted once, so the dialog and the saved recall carry the same text: two-digit day
        // and month and a four-digit year. Locale.US keeps the digits the same whatever the device
        // locale.
        String day = new java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.US).format(date);
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, getString(R.string.contractor_event_recall_confirmation, day), null,
                getString(R.string.contractor_event_recall), getString(R.string.confirm_delete_negative), false, false, 48, null);
        dialog.setOnConfirm(() -> {
            // LinkedHashMap keeps the fields in insertion order: id, number, date.
            Map<String, Object> recall = new LinkedHashMap<>();
            recall.put("RECALL_DOC_ID", id);
            recall.put("RECALL_DOC_NUM", number);
            recall.put("RECALL_DOC_DATE", day);
            // Only the document kind and the recall fields are set; the other parameters are null
            // except the int 0xFFC, passed as given.
            DocSaveUseCase.DocumentParams params = new DocSaveUseCase.DocumentParams("recall", recall, null, null, null, null, null, null, null, null, null, null, 0xFFC, null);
            // The save runs on the io scheduler and reports on the main thread: success shows the
            // saved message, and an error shows ErrorFormatter's text with the common error as
            // fallback. The subscription joins recalls, so onDestroyView disposes it.
            this.recalls.add(((ContractorViewActivity) requireActivity()).recallSave.execute(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(docId -> showMessageRes(R.string.contractor_event_recall_saved), error -> showMessage(ErrorFormatter.format(error, R.string.common_error))));
            return Unit.INSTANCE;
        });
        dialog.show(getChildFragmentManager(), DialogHost.tagOf(dialog));
    }

    private BaseView host() {
        // The host must implement BaseView; all the message, error and progress calls below are
        // forwarded to it unchanged.
        return (BaseView) requireActivity();
    }

    @Override
    public void showMessage(String message) {
        host().showMessage(message);
    }

    @Override
    public void showMessageRes(int stringId) {
        host().showMessageRes(stringId);
    }

    @Override
    public void showToast(String message) {
        host().showToast(message);
    }

    @Override
    public void showToastRes(int messageResId) {
        host().showToastRes(messageResId);
    }

    @Override
    public void showError(AppError exception) {
        host().showError(exception);
    }

    @Override
    public void showCancellableError(AppError exception, Function0<Unit> cancelActionListener) {
        host().showCancellableError(exception, cancelActionListener);
    }

    @Override
    public void showCancellableMessage(String message, Function0<Unit> cancelActionListener) {
        host().showCancellableMessage(message, cancelActionListener);
    }

    @Override
    public void showCancellableMessageRes(int stringId, Function0<Unit> cancelActionListener) {
        host().showCancellableMessageRes(stringId, cancelActionListener);
    }

    @Override
    public void setProgressVisible(boolean show) {
        host().setProgressVisible(show);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The contractor id goes into the arguments Bundle, which the fragment keeps when it is
         * re-created.
         */
        public final ContractorEventsFragment newInstance(long contractorId) {
            ContractorEventsFragment fragment = new ContractorEventsFragment();
            Bundle args = new Bundle();
            args.putLong(ARG_CONTRACTOR_ID, contractorId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
