/*
 * Shows a product's event feed in a RecyclerView and turns the presenter's view calls into
 * screens, dialogs, child fragments and a multi-select contextual bar. injectComponent injects the
 * presenter using the Product that Companion.newInstance stored. onViewCreated attaches it and
 * onDestroyView detaches it. setFilters builds feedAdapter, which setProgress, showListItems,
 * mapDocuments and the key provider read, so it must run first. setProgress then builds
 * selectionTracker, whose observer opens actionMode and reports the selected items. Four
 * activity-result launchers registered in the constructor route returning screens back to the
 * presenter as refreshes or signing results.
 */
package product.events.feed;

import adapter.CompositeAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.OperationMonitor;
import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentProductEventsFeedBinding;

import app.resource.ids.BoolResources;
import app.resource.ids.ResourceIds2;

import app.ui.base.BindingFragment;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import categories.CategoriesFragment;

import categorymodel.Category;

import com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditActivity;
import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewActivity;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model4.ConfirmResultModel;

import dialog.ConfirmDialog;
import construction.EditMode;

import dates.DateRange;

import delegates.BudgetPaymentDelegate;
import delegates.CardOperationDelegate;
import delegates.CashRequestDelegate;
import delegates.ConstructorDocumentDelegate;
import delegates.CreditRepaymentDelegate;
import delegates.CreditTrancheDelegate;
import delegates.CurrencyConversionDelegate;
import delegates.CurrencyPurchaseDelegate;
import delegates.CurrencySaleDelegate;
import delegates.CurrencyTransferDelegate;
import delegates.DateHeaderDelegate;
import delegates.DeletedDocumentDelegate;
import delegates.EventAdapterDelegate;
import delegates.LetterDelegate;
import delegates.LoadingDelegate;
import delegates.OperationDelegate;
import delegates.PaymentOrderDelegate;
import delegates.SalaryRegisterDelegate;
import delegates.SbpPaymentLinkDelegate;
import delegates.StatementDelegate;
import delegates.TransitTransferDelegate;

import app.di.AppComponent;

import dialogs.DialogFactory;

import documentinfo.DocumentInfoDialog;

import documentstatus.ConstructorCodes;
import documentstatus.DocumentStatus;

import documenttype.DocumentType;

import app.binding2.ContextExtensions;
import extensions.FragmentManagerExtensions;
import app.binding2.ViewExtensions;

import fileactions.FileActionsView;

import filter.FilterFragment;

import filtermodel.EventsFilter;

import app.ui.util.AmountFormatter;
import helpers.FileHelper;
import helpers.FilesUriBuilder;

import viewmodel.ViewModelFactory;

import items.ListItem;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import tabs.LetterTab;

import feed.model.ProductEventItemModel;

import paging.PagingLoadUtils;

import app.payment.type.PaymentTransferType;

import paymenttype.PaymentTypeDialog;

import presenter.ProductEventsFeedPresenter;
import presenter.ProductEventsFeedView;

import productmodel.Product;

import resultmodel.ResultItem;

import results.ResultsDialog;

import sbp.SbpQrCodeListFragment;

import selection.SelectableDelegate;
import selection.SelectionDetailsLookup;

import sheets.BottomActionsDialog;
import sheets.StatusBottomSheet;

import signkey.SignKeyParam;

import utils.IntentExtensions;
import utils.RecyclerViewExtensions;
import app.util.ConstantsLookup;
import utils.Tags;

import viewmodel.ProductEventsViewModel;
import viewmodel.SelectionModeState;

/**
 * Besides the presenter's view contract it implements the listener interfaces of its child
 * fragments and file actions; those callbacks below mostly forward straight to the presenter.
 */
public final class ProductEventsFeedFragment extends BindingFragment<FragmentProductEventsFeedBinding>
        implements ProductEventsFeedView, SbpQrCodeListFragment.Listener, CategoriesFragment.Listener,
        FilterFragment.Listener, FileActionsView {
    public static final Companion Companion = new Companion(null);

    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * Set by inject(this) in injectComponent; read it through getPresenter(), which throws until
     * injection has run.
     */
    public ProductEventsFeedPresenter presenter;

    /**
     * Injected, then read lazily by the view model factory producer, so the view model must not be
     * requested before injectComponent.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Injected with this fragment as its host; only observeState uses it, and only on older
     * Android versions.
     */
    public com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    /**
     * Replaced on every setFilters call. mapDocuments, showListItems, setProgress,
     * setSelectionMode and ProductEventsKeyProvider throw UninitializedPropertyAccessException
     * while it is still unset.
     */
    private CompositeAdapter feedAdapter;

    /**
     * Non-null while the contextual selection bar is shown. The selection observer opens a bar
     * only when this is null, and onDestroyActionMode resets it.
     */
    private ActionMode actionMode;

    /**
     * Created in setProgress. Until then, selection reads fall back to an empty list, and
     * hideProgress and deleteAccounts only touch the bar.
     */
    private SelectionTracker<String> selectionTracker;

    /**
     * Sheet shown by setDateParts, retitled by setTitleRes and dismissed and cleared by
     * showEmptyState.
     */
    private StatusBottomSheet bottomSheet;

    /**
     * Last progress dialog created by setLoading; dismissed and cleared in onDestroyView.
     */
    private Dialog progressDialog;

    /**
     * Lazy ProductEventsViewModel held in the host activity's ViewModelStore; created on the first
     * getViewModel() call.
     */
    private final Lazy viewModel;

    /**
     * Launcher for the view screens opened from onItemClick; its result refreshes the feed only
     * for the result codes accepted in onActionResult$lambda$6.
     */
    private final ActivityResultLauncher<Intent> viewResultLauncher;

    /**
     * Launcher for DocumentConfirmActivity, started by setFieldErrors; its results go to
     * onSignResult$lambda$5.
     */
    private final ActivityResultLauncher<Intent> documentConfirmLauncher;

    /**
     * Launcher for SelectSignKeyActivity, started by refresh(); its results go to
     * onSelectParamResult$lambda$9.
     */
    private final ActivityResultLauncher<Intent> signKeyLauncher;

    /**
     * Shared by openFingerprintPassword and openDocumentForEdit.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the product under the "PRODUCT" argument key, which injectComponent reads back. A
         * fragment created any other way has no such argument and fails injection.
         */
        public final ProductEventsFeedFragment newInstance(Product product) {
            Intrinsics.checkNotNullParameter(product, "product");
            ProductEventsFeedFragment fragment = new ProductEventsFeedFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("PRODUCT", product)));
            return fragment;
        }
    }

    public ProductEventsFeedFragment() {
        // Passes the singleton binding inflater so BindingFragment can create the binding from a
        // LayoutInflater.
        super(ProductEventsFeedBindingInflater.INSTANCE);

        final ProductEventsFeedFragment delegate = this;

        // Defers reading viewModelFactory until the view model is first requested, by which time
        // injectComponent must have set it.
        Function0<ViewModelProvider.Factory> producer = () -> {
            return provideViewModelFactory$lambda$1(delegate);
        };

        // Store and extras both come from the host activity, because ViewModelFactorySupplier is
        // given a null supplier. The fragment therefore gets the activity's ProductEventsViewModel
        // instance.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                delegate,
                Reflection.getOrCreateKotlinClass(ProductEventsViewModel.class),
                new ViewModelStoreSupplier(delegate),
                new ViewModelFactorySupplier(null, delegate),
                producer
        );

        // The launchers are registered in the constructor because the Activity Result API requires
        // registration before the fragment is created. Later code then only calls launch.
        ActivityResultLauncher<Intent> resultLauncher = delegate.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    onActionResult$lambda$6(delegate, result);
                }
        );

        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");

        viewResultLauncher = resultLauncher;

        // Confirmation results are handed to onSignResult$lambda$5 whatever their result code.
        ActivityResultLauncher<Intent> signLauncher = delegate.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    onSignResult$lambda$5(delegate, result);
                }
        );

        Intrinsics.checkNotNullExpressionValue(signLauncher, "registerForActivityResult(...)");

        documentConfirmLauncher = signLauncher;

        // Sign-key selection results are handled by onSelectParamResult$lambda$9.
        ActivityResultLauncher<Intent> signParamLauncher = delegate.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    onSelectParamResult$lambda$9(delegate, result);
                }
        );

        Intrinsics.checkNotNullExpressionValue(signParamLauncher, "registerForActivityResult(...)");

        signKeyLauncher = signParamLauncher;

        // Result of the fingerprint password screen, and of a document opened for edit from the
        // feed (openDocumentForEdit). The feed is refreshed whatever the result code.
        ActivityResultLauncher<Intent> refreshLauncher = delegate.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    onRefreshResult$lambda$7(delegate, result);
                }
        );

        Intrinsics.checkNotNullExpressionValue(refreshLauncher, "registerForActivityResult(...)");

        fingerprintLauncher = refreshLauncher;
    }

    /**
     * Transaction body for openFilter. It puts a FilterFragment built from the given filter into
     * the filter container, replacing whatever fragment was there.
     */
    private static final FragmentTransaction replaceFilterFragment$lambda$18(final ProductEventsFeedFragment delegate, final EventsFilter filter, final FragmentTransaction $this$inTransaction) {
        Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");

        FragmentTransaction result = $this$inTransaction.replace(
                ((FragmentProductEventsFeedBinding)delegate.getBinding()).layoutFilters.filterContainer.getId(),
                FilterFragment.Companion.newInstance(filter)
        );

        Intrinsics.checkNotNullExpressionValue(result, "replace(...)");

        return result;
    }

    /**
     * Gives a feed delegate the shared action listener and item-click callback. The listener looks
     * the presenter up through getPresenter() on every click. AdapterItemOpenRef instead captures
     * the presenter present when setFilters runs, so injection must precede setFilters.
     */
    private final void bindAdapterDelegate(EventAdapterDelegate adapterDelegate) {
        adapterDelegate.setActionsListener(new EventAdapterDelegate.ActionsListener() {
            @Override
            public void onCopyClick(ProductEventItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                getPresenter().onCopyClick(item);
            }

            @Override
            public void onReplyClick(ProductEventItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                getPresenter().onReplyClick(item);
            }

            @Override
            public void onDeleteClick(ProductEventItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                getPresenter().onDeleteClick(item);
            }

            @Override
            public void onEditClick(ProductEventItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                getPresenter().onEditClick(item);
            }

            @Override
            public void onDocumentInfoClick(ProductEventItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Info clicks pass only the item's id and type to the presenter, not the whole
                // item.
                getPresenter().onDocumentInfoClick(item.getId(), item.getType());
            }

            @Override
            public void onPrintClick(ProductEventItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                getPresenter().onOperationPrintClick(item);
            }
        });

        adapterDelegate.setOnItemClick(new AdapterItemOpenRef(getPresenter()));
    }

    /**
     * Given to the DI builder as a supplier, not a value. Resolving the view model reads
     * viewModelFactory, which only the inject(this) call at the end of that same chain fills.
     */
    private static final ProductEventsViewModel provideViewModel$lambda$0(ProductEventsFeedFragment delegate) {
        return delegate.getViewModel();
    }

    /**
     * Pull-to-refresh handler: it asks the presenter to reload and stops the spinner at once. The
     * presenter can show the spinner again through showRefreshing.
     */
    private static final void onRefreshRequested$lambda$43(ProductEventsFeedFragment delegate) {
        delegate.getPresenter().onRefresh();

        ((FragmentProductEventsFeedBinding)delegate.getBinding()).swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Adapts the presenter's choice callback to the Function1 that PaymentTypeDialog expects; a
     * null type is rejected before forwarding.
     */
    private static final Unit invokePaymentChoice$lambda$38(Function1<? super PaymentTransferType, Unit> onPaymentChoose, PaymentTransferType it) {
        Intrinsics.checkNotNullParameter(it, "it");

        onPaymentChoose.invoke(it);

        return Unit.INSTANCE;
    }

    private static final ViewModelProvider.Factory provideViewModelFactory$lambda$1(ProductEventsFeedFragment delegate) {
        return delegate.getViewModelFactory();
    }

    /**
     * Handles the sign-key screen result. On result code -1 (RESULT_OK) with data, it reads the
     * chosen SignKeyParam, collects the selected feed documents and passes both to
     * presenter.onSignKeySelected. On 0 (RESULT_CANCELED) it shows the not-selected message. Any
     * other code, or OK without data, does nothing.
     */
    private static final void onSelectParamResult$lambda$9(ProductEventsFeedFragment delegate, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        if(result.getResultCode() == -1) {
            Intent it = result.getData();

            if(it != null) {
                SignKeyParam param = null;

                int sdk = Build.VERSION.SDK_INT;

                // API 33 added the typed getParcelableExtra. Older versions use the untyped call,
                // and a value of another class is dropped.
                if(sdk >= 33) {
                    param = it.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    Object value = it.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");

                    if(value instanceof SignKeyParam) {
                        param = (SignKeyParam) value;
                    }
                }

                // A RESULT_OK without the parameter extra throws IllegalStateException naming the
                // missing key, rather than continuing without a key.
                if(param == null) {
                    throw new IllegalStateException(
                            new StringBuilder().append("Не передан обязательный аргумент ")
                                    .append("EXTRA_KEY_RESULT_SELECT_PARAM").toString().toString()
                    );
                }

                SignKeyParam signKeyParam = (SignKeyParam) param;

                // The selection is read at result time, so it reflects whatever is selected when
                // the sign-key screen returns, not when it was opened.
                SelectionTracker<String> tracker = delegate.selectionTracker;

                List _selected = null;

                if(tracker != null) {
                    Selection<String> selection = tracker.getSelection();

                    if(selection != null) {
                        _selected = CollectionsKt.toList(selection);
                    }
                }

                // No tracker or no selection yields an empty list, and the presenter then receives
                // no documents.
                if(_selected == null) {
                    _selected = CollectionsKt.emptyList();
                }

                List selected = _selected;

                CompositeAdapter _adapter = delegate.feedAdapter;

                CompositeAdapter adapter = null;

                if(_adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");
                } else {
                    adapter = _adapter;
                }

                List items = adapter.getItems();

                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");

                java.util.Collection documentItems = new ArrayList();

                // Same filtering as mapDocuments: it keeps ProductEventItemModel rows, in adapter
                // order, whose id() is among the selected keys. For example, selected [b, a] over
                // rows a, header, b gives [a, b].
                for(Object item : (Iterable) items) {
                    if(item instanceof ProductEventItemModel) {
                        documentItems.add(item);
                    }
                }

                java.util.Collection result_ = new ArrayList();

                for(Object item : (Iterable) documentItems) {
                    if(selected.contains(((ProductEventItemModel) item).id())) {
                        result_.add(item);
                    }
                }

                List target = (List) result_;

                delegate.getPresenter().onSignKeySelected(signKeyParam, target);
            }
        } else if(result.getResultCode() == 0) {
            delegate.showMessage(ResourceIds2.sign_key_not_selected);
        }
    }

    /**
     * Colours and titles the contextual bar. The bar view is looked up by its appcompat id in the
     * activity's decor view, so it stays unstyled when the activity, window or view is missing.
     * Title and subtitle colours are set only when those child views exist.
     */
    private final void styleActionModeBar(ActionMode mode, int bgColorRes, int textColorRes) {
        // Any exception while styling is swallowed, so a failure leaves the bar with its default
        // look instead of breaking selection mode.
        try {
            // On large screens neither this method nor updateSelectionTitle sets a title on the
            // bar.
            if(!requireContext().getResources().getBoolean(BoolResources.is_large_screen)) {
                mode.setTitle(getString(ResourceIds2.selected_documents_title));
            }

            Activity host = getActivity();

            View view = null;

            if(host != null) {
                Window window = host.getWindow();

                View decorView = null;

                if(window != null) {
                    decorView = window.getDecorView();
                }

                Object _object = null;

                if(decorView != null) {
                    _object = decorView.findViewById(R.id.action_context_bar);
                }

                // The found view is cast to ActionBarContextView; a null lookup result passes
                // through the cast unchanged.
                view = (ActionBarContextView) _object;
            }

            int it = bgColorRes;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            int color = ContextExtensions.getColorCompat(requireContext, it);

            if(view != null) {
                view.setBackgroundColor(color);
            }

            View view_1 = view;

            if(view_1 != null) {
                TextView titleView = (TextView) view_1.findViewById(R.id.action_bar_title);

                if(titleView != null) {
                    it = textColorRes;
                    requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    int textColor = ContextExtensions.getColorCompat(requireContext, it);

                    titleView.setTextColor(textColor);
                }
            }

            if(view_1 != null) {
                TextView subTitleView = (TextView) view_1.findViewById(R.id.action_bar_subtitle);

                if(subTitleView != null) {
                    it = textColorRes;
                    requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    int textColor = ContextExtensions.getColorCompat(requireContext, it);

                    subTitleView.setTextColor(textColor);
                }
            }
        } catch(Throwable ignored) {
        }
    }

    /**
     * Refreshes unconditionally; neither the result code nor the data is read.
     */
    private static final void onRefreshResult$lambda$7(ProductEventsFeedFragment delegate, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");

        delegate.getPresenter().onRefresh();
    }

    /**
     * Runs when the delete confirmation is accepted, and returns Unit as the dialog's callback
     * type requires.
     */
    private static final Unit onItemDeleteConfirmed$lambda$39(ProductEventsFeedFragment delegate, ProductEventItemModel item) {
        delegate.getPresenter().onDeleteConfirmed(item);

        return Unit.INSTANCE;
    }

    /**
     * Sets the contextual bar's count title and amount subtitle for the selected documents, on
     * non-large screens only. The subtitle shows a summed amount only when the selection has
     * exactly one distinct non-blank currency; otherwise it is an empty string.
     */
    private final void updateSelectionTitle(List<ProductEventItemModel> selected) {
        Object subtitle = null;
        if(!requireContext().getResources().getBoolean(BoolResources.is_large_screen)) {
            java.util.Collection _numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) selected, 10));

            for(Object item : (Iterable) selected) {
                _numbers.add(((ProductEventItemModel) item).getCurrency());
            }

            java.util.Collection numbers = (java.util.Collection) CollectionsKt.distinct((Iterable) _numbers);

            java.util.Collection result = new ArrayList();

            for(Object item : (Iterable) numbers) {
                if(!StringsKt.isBlank(((String) item))) {
                    result.add(item);
                }
            }

            List singleNonEmptyNumber = (List) result;

            // For example, currencies "USD", "USD", "" give distinct ["USD", ""], then ["USD"]
            // after blanks are dropped, so the size is 1. With "USD" and "EUR" the size is 2 and
            // the subtitle stays empty.
            if(singleNonEmptyNumber.size() == 1) {
                int titleRes = ResourceIds2.selected_documents_amount;

                AmountFormatter formatter = AmountFormatter.INSTANCE;
                Context requireContext = requireContext();

                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                Object summed = BigDecimal.valueOf(0L);

                Intrinsics.checkNotNullExpressionValue(summed, "valueOf(...)");

                // The sum covers every selected item, including those with a blank currency. For
                // example, amounts 100, 50.5 and 10, the last with no currency, give 160.5.
                for(Object item : (Iterable) selected) {
                    summed = ((BigDecimal) summed).add(((ProductEventItemModel) item).getAmount());
                    Intrinsics.checkNotNullExpressionValue(summed, "add(...)");
                }

                // first selected item that has a non-empty currency
                ProductEventItemModel _firstNumber = null;

                for(Object item : (Iterable) selected) {
                    if(((ProductEventItemModel) item).getCurrency().length() > 0) {
                        _firstNumber = (ProductEventItemModel) item;
                        break;
                    }
                }

                String number = null;

                if(_firstNumber != null) {
                    number = _firstNumber.getCurrency();
                }

                // The size-1 check guarantees a non-blank currency, so the search above finds one;
                // the empty-string fallback only guards the type.
                if(number == null) {
                    number = "";
                }

                subtitle = getString(titleRes, AmountFormatter.format$default(
                        formatter,
                        requireContext,
                        (BigDecimal) summed,
                        number,
                        0,
                        0,
                        null,
                        56, null
                ));
            } else {
                // Several currencies, or none at all, leave the subtitle empty.
                subtitle = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
            }

            Intrinsics.checkNotNull(subtitle);

            ActionMode mode = actionMode;
            if(mode != null) {
                // The title receives the selection count, e.g. 3 for three selected documents; an
                // empty list shows 0.
                mode.setTitle(getString(ResourceIds2.selected_documents_title, selected.size()));
            }

            mode = actionMode;

            if(mode != null) {
                mode.setSubtitle((String) subtitle);
            }
        }
    }

    /**
     * Refreshes the feed only for result code -1 (RESULT_OK) or the other code listed here. Any
     * other result, including cancel (0), leaves the feed as it is.
     */
    private static final void onActionResult$lambda$6(ProductEventsFeedFragment delegate, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        // The code is boxed and compared by list membership, so each accepted code must appear in
        // this list.
        if(CollectionsKt.listOf(new Integer[]{-1, 41542779}).contains(result.getResultCode())) {
            delegate.getPresenter().onRefresh();
        }
    }

    /**
     * Static bridges to private members, used by the anonymous callbacks in openActionMode and
     * setProgress and by ProductEventsKeyProvider.
     */
    public static final void setSelectionModeState(ProductEventsFeedFragment delegate, boolean start) {
        delegate.setSelectionMode(start);
    }

    public static final void startSelectionMode(
            ProductEventsFeedFragment delegate,
            SelectionTracker<String> tracker,
            int bgColor,
            int textColor
    ) {
        delegate.openActionMode(tracker, bgColor, textColor);
    }

    public static final ActionMode getActionMode(ProductEventsFeedFragment delegate) {
        return delegate.actionMode;
    }

    public static final CompositeAdapter getFeedAdapter(ProductEventsFeedFragment delegate) {
        return delegate.feedAdapter;
    }

    public static final void setActionMode(ProductEventsFeedFragment delegate, ActionMode value) {
        delegate.actionMode = value;
    }

    public static final void styleActionModeBarStatic(
            ProductEventsFeedFragment delegate,
            ActionMode mode,
            int bgColorRes,
            int textColorRes
    ) {
        delegate.styleActionModeBar(mode, bgColorRes, textColorRes);
    }

    public static final void updateSelectionState(ProductEventsFeedFragment delegate, List selected) {
        delegate.updateSelectionTitle(selected);
    }

    /**
     * Switches the feed in or out of selection mode. Pull-to-refresh is disabled while selecting,
     * every SelectableDelegate in feedAdapter gets the new mode, and visible rows are re-bound so
     * their holders redraw in it.
     */
    private final void setSelectionMode(boolean enabled) {
        ((FragmentProductEventsFeedBinding)getBinding()).swipeRefreshLayout.setEnabled(!enabled);

        CompositeAdapter adapter = feedAdapter;

        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");

            adapter = null;
        }

        java.util.Collection _selectableHolders = new ArrayList();

        for(Object item : (Iterable) adapter.getDelegates()) {
            if(item instanceof SelectableDelegate) {
                _selectableHolders.add(item);
            }
        }

        Iterator _iterator = ((List) _selectableHolders).iterator();

        while(_iterator.hasNext()) {
            ((SelectableDelegate)_iterator.next()).setSelectionMode(enabled);
        }

        // Without a LinearLayoutManager both positions stay null and no rows are re-bound.
        RecyclerView.LayoutManager _layoutManager = ((FragmentProductEventsFeedBinding)getBinding()).rvEvents.getLayoutManager();

        LinearLayoutManager layoutManager = null;

        if(_layoutManager instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) _layoutManager;
        }

        Integer firstVisible = null;

        if(layoutManager != null) {
            firstVisible = layoutManager.findFirstVisibleItemPosition();
        }

        Integer lastVisible = null;

        if(layoutManager != null) {
            lastVisible = layoutManager.findLastVisibleItemPosition() + 1;
        }

        if(firstVisible != null && lastVisible != null) {
            RecyclerView.Adapter adapter_ = feedAdapter;

            if(adapter_ == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");

                adapter_ = null;
            }

            // The second argument is an item count, given as the last visible position plus one.
            // For example, first 4 and last 9 re-bind 10 rows from position 4, which covers every
            // visible row.
            adapter_.notifyItemRangeChanged(firstVisible, lastVisible);
        }
    }

    /**
     * Handles the DocumentConfirmActivity result whatever the result code, as long as data is
     * present. It reads the confirm results, the document type and the documents map, then tells
     * the presenter whether the result was RESULT_OK. Without data nothing happens.
     */
    private static final void onSignResult$lambda$5(ProductEventsFeedFragment delegate, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        Intent it = result.getData();

        if(it != null) {
            ArrayList signed = null;

            int sdk = Build.VERSION.SDK_INT;

            // Same API 33 split as the other extras: typed reads on 33 and later, untyped reads
            // before.
            if(sdk >= 33) {
                signed = it.getParcelableArrayListExtra("EXTRA_KEY_CONFIRM_RESULT", ConfirmResultModel.class);
            } else {
                signed = it.getParcelableArrayListExtra("EXTRA_KEY_CONFIRM_RESULT");
            }

            // A missing confirm list becomes an empty one, so the presenter always receives a
            // list.
            if(signed == null) {
                signed = new ArrayList<>();
            }

            String documentType = IntentExtensions.readStringExtra(
                    it,
                    "EXTRA_KEY_DOCUMENT_TYPE"
            );

            Serializable _documents = null;

            if(sdk >= 33) {
                _documents = it.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class);
            } else {
                Object value = it.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP");

                if(value instanceof HashMap) {
                    _documents = (HashMap<?, ?>) value;
                }
            }

            Map documentsMap = null;

            if(_documents != null) {
                // The entry keyed by the document type string is removed before the map reaches
                // the presenter. For example, keys {k1, k2, T} with type T leave {k1, k2}.
                documentsMap = MapsKt.minus((HashMap) _documents, documentType);
            }

            if(documentsMap == null) {
                documentsMap = MapsKt.emptyMap();
            }

            Map documents = documentsMap;

            // The last argument is true only for RESULT_OK (-1); cancels and other codes still
            // report the results read above.
            delegate.getPresenter().onDocumentsConfirmed(
                    signed,
                    documentType,
                    documents,
                    result.getResultCode() == -1
            );
        }
    }

    /**
     * Starts the contextual bar through the AppCompat host and enters selection mode. Without an
     * AppCompatActivity no bar is shown and actionMode stays null, but selection mode is still
     * turned on, so the next selection change tries to open a bar again.
     */
    private final void openActionMode(SelectionTracker<String> tracker, int bgColorRes, int textColorRes) {
        AppCompatActivity host = getAppCompatActivity();

        actionMode = host != null ? host.startSupportActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(menu, "menu");

                // The bar is styled before the presenter is told that selection started; returning
                // true keeps the mode open.
                styleActionModeBarStatic(ProductEventsFeedFragment.this, mode, bgColorRes, textColorRes);

                getPresenter().onSelectionModeStarted();

                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                Intrinsics.checkNotNullParameter(mode, "mode");

                getPresenter().onSelectionModeFinished();

                // The presenter is told first. The selection is then cleared while actionMode is
                // still set, so the setProgress observer does not open a new bar for that change.
                // Only after that is actionMode nulled and selection mode switched off.
                tracker.clearSelection();

                ActionMode _mode = getActionMode(ProductEventsFeedFragment.this);

                if(_mode != null) {
                    _mode.finish();
                }

                setActionMode(ProductEventsFeedFragment.this, null);
                setSelectionModeState(ProductEventsFeedFragment.this, false);
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // The bar has no menu items of its own; any click is reported as handled.
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(menu, "menu");

                return true;
            }
        }) : null;

        setSelectionMode(true);
    }

    /**
     * The first call creates the view model through the lazy set up in the constructor, which
     * needs injectComponent to have run.
     */
    private final ProductEventsViewModel getViewModel() {
        return (ProductEventsViewModel) viewModel.getValue();
    }

    /**
     * First openFilter transaction: it puts a fresh SbpQrCodeListFragment in the QR code
     * container.
     */
    private static final FragmentTransaction replaceCardFragment$lambda$15(final ProductEventsFeedFragment delegate, final FragmentTransaction $this$inTransaction) {
        Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");

        FragmentTransaction result = $this$inTransaction.replace(
                ((FragmentProductEventsFeedBinding)delegate.getBinding()).layoutFilters.qrCodeListContainer.getId(),
                SbpQrCodeListFragment.Companion.newInstance$default(SbpQrCodeListFragment.Companion, null, 1, null)
        );

        Intrinsics.checkNotNullExpressionValue(result, "replace(...)");

        return result;
    }

    /**
     * Second transaction: a CategoriesFragment preselected with the category code of a default
     * EventsFilter, not of the filter being opened.
     */
    private static final FragmentTransaction replaceListFragment$lambda$16(final ProductEventsFeedFragment delegate, final FragmentTransaction $this$inTransaction) {
        Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");

        FragmentTransaction result = $this$inTransaction.replace(
                ((FragmentProductEventsFeedBinding)delegate.getBinding()).layoutFilters.categoriesContainer.getId(),
                CategoriesFragment.Companion.newInstance(new Category(EventsFilter.Companion.createDefault().getCategoryCode()))
        );

        Intrinsics.checkNotNullExpressionValue(result, "replace(...)");

        return result;
    }

    /**
     * Categories child callback; parcelables that are not a Category are ignored.
     */
    @Override
    public void onCategorySelected(Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");

        if(category instanceof Category) {
            getPresenter().onCategorySelected(((Category) category));
        }
    }

    /**
     * Asks before deleting. Only the confirm action reaches presenter.onDeleteConfirmed.
     */
    @Override
    public void onDeleteRequested(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");

        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(
                ConfirmDialog.Companion,
                getString(ResourceIds2.delete_document_question),
                null,
                getString(ResourceIds2.confirm_action),
                getString(ResourceIds2.cancel_action),
                false,
                false,
                50, null
        );

        final ProductEventsFeedFragment delegate = this;

        // The item is captured by the lambda, so the confirmed delete acts on the item shown when
        // the dialog opened.
        dialog.setOnConfirm(() -> {
            return onItemDeleteConfirmed$lambda$39(delegate, item);
        });

        // Shown through the activity's fragment manager, unlike most dialogs here, which use this
        // fragment's parent or child manager.
        dialog.show(requireActivity().getSupportFragmentManager(), Tags.tagOf(dialog));
    }

    /**
     * Rebuilds feedAdapter from scratch, with one delegate per row kind, and installs it on
     * rvEvents. The three flags configure the payment-order and budget delegates, and two of them
     * the operation delegate; operationForShare also goes to the currency, cash, credit, salary
     * and card delegates. A tracker created earlier by setProgress is not handed to these new
     * delegates.
     */
    @Override
    public void setFilters(boolean containsTransferOperations, boolean operationForShare, boolean extendedMode) {
        CompositeAdapter.Builder builder = new CompositeAdapter.Builder();

        PaymentOrderDelegate paymentOrderDelegate = new PaymentOrderDelegate(containsTransferOperations, operationForShare, extendedMode);
        bindAdapterDelegate(paymentOrderDelegate);
        builder = builder.add(paymentOrderDelegate);

        BudgetPaymentDelegate budgetPaymentDelegate = new BudgetPaymentDelegate(containsTransferOperations, operationForShare, extendedMode);
        bindAdapterDelegate(budgetPaymentDelegate);
        builder = builder.add(budgetPaymentDelegate);

        CurrencyPurchaseDelegate currencyPurchaseDelegate = new CurrencyPurchaseDelegate(operationForShare);
        bindAdapterDelegate(currencyPurchaseDelegate);
        builder = builder.add(currencyPurchaseDelegate);

        CurrencySaleDelegate currencySaleDelegate = new CurrencySaleDelegate(operationForShare);
        bindAdapterDelegate(currencySaleDelegate);
        builder = builder.add(currencySaleDelegate);

        CurrencyTransferDelegate currencyTransferDelegate = new CurrencyTransferDelegate(operationForShare);
        bindAdapterDelegate(currencyTransferDelegate);
        builder = builder.add(currencyTransferDelegate);

        CurrencyConversionDelegate currencyConversionDelegate = new CurrencyConversionDelegate(operationForShare);
        bindAdapterDelegate(currencyConversionDelegate);
        builder = builder.add(currencyConversionDelegate);

        TransitTransferDelegate transitTransferDelegate = new TransitTransferDelegate(operationForShare);
        bindAdapterDelegate(transitTransferDelegate);
        builder = builder.add(transitTransferDelegate);

        CashRequestDelegate cashRequestDelegate = new CashRequestDelegate(operationForShare);
        bindAdapterDelegate(cashRequestDelegate);
        builder = builder.add(cashRequestDelegate);

        ConstructorDocumentDelegate constructorDocumentDelegate = new ConstructorDocumentDelegate();
        bindAdapterDelegate(constructorDocumentDelegate);
        builder = builder.add(constructorDocumentDelegate);

        CreditTrancheDelegate creditTrancheDelegate = new CreditTrancheDelegate(operationForShare);
        bindAdapterDelegate(creditTrancheDelegate);
        builder = builder.add(creditTrancheDelegate);

        CreditRepaymentDelegate renteLioDelegate = new CreditRepaymentDelegate(operationForShare);
        bindAdapterDelegate(renteLioDelegate);
        builder = builder.add(renteLioDelegate);

        SalaryRegisterDelegate salaryRegisterDelegate = new SalaryRegisterDelegate(operationForShare);
        bindAdapterDelegate(salaryRegisterDelegate);
        // Date headers are added without any listener.
        builder = builder.add(salaryRegisterDelegate).add(new DateHeaderDelegate());

        // Deleted documents take separate item, reply, print and restore callbacks instead of the
        // shared listener, each bound to the presenter present now.
        DeletedDocumentDelegate deletedDocumentDelegate = new DeletedDocumentDelegate();
        deletedDocumentDelegate.setOnItemClick(new AdapterItemClickRef(getPresenter()));
        deletedDocumentDelegate.setOnReplyClick(new AdapterReplyClickRef(getPresenter()));
        deletedDocumentDelegate.setOnPrintClick(new AdapterPrintClickRef(getPresenter()));
        deletedDocumentDelegate.setOnRestoreClick(new AdapterRestoreClickRef(getPresenter()));
        builder = builder.add(deletedDocumentDelegate);

        LetterDelegate letterDelegate = new LetterDelegate();
        bindAdapterDelegate(letterDelegate);
        builder = builder.add(letterDelegate);

        SbpPaymentLinkDelegate sbpPaymentLinkDelegate = new SbpPaymentLinkDelegate();
        bindAdapterDelegate(sbpPaymentLinkDelegate);
        builder = builder.add(sbpPaymentLinkDelegate);

        // extendedMode is always false for account operations, whatever the caller passes.
        OperationDelegate operationDelegate = new OperationDelegate(containsTransferOperations, operationForShare, false);
        bindAdapterDelegate(operationDelegate);
        builder = builder.add(operationDelegate);

        CardOperationDelegate cardOperationDelegate = new CardOperationDelegate(operationForShare);
        bindAdapterDelegate(cardOperationDelegate);
        builder = builder.add(cardOperationDelegate);

        StatementDelegate statementDelegate = new StatementDelegate();
        bindAdapterDelegate(statementDelegate);

        // Statement rows come last among the documents, followed by the loading row delegate.
        feedAdapter = builder.add(statementDelegate).add(new LoadingDelegate()).build();

        ((FragmentProductEventsFeedBinding)getBinding()).rvEvents.setAdapter(feedAdapter);

        RecyclerView feedView = ((FragmentProductEventsFeedBinding)getBinding()).rvEvents;

        Intrinsics.checkNotNullExpressionValue(feedView, "rvEvents");

        RecyclerViewExtensions.applyDefaults(feedView);
    }

    /**
     * Handles the chosen bottom-sheet action. The selected keys are turned into their feed
     * documents and sent with the action type to the presenter; with no tracker or selection, the
     * list is empty.
     */
    @Override
    public void onBottomActionClick(BottomActionType actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");

        Object selected = null;

        SelectionTracker<String> tracker = selectionTracker;

        if(tracker != null) {
            Selection<String> selection = tracker.getSelection();

            if(selection != null) {
                selected = CollectionsKt.toList(selection);
            }
        }

        if(selected == null) {
            selected = CollectionsKt.emptyList();
        }

        List ids = (List) selected;

        getPresenter().onBottomAction(actionType, mapDocuments(ids));
    }

    /**
     * Shows the results dialog in this fragment's child manager, with onDismiss attached only when
     * it is given.
     */
    @Override
    public void showResultsDialog(
            List<ResultItem> results,
            String titleString,
            Integer errorCode,
            Function0<Unit> onDismiss
    ) {
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(titleString, "titleString");

        ResultsDialog dialog = new ResultsDialog(titleString, errorCode);

        if(onDismiss != null) {
            dialog.setOnClose(onDismiss);
        }

        dialog.setResults(results);

        dialog.show(getChildFragmentManager(), Tags.tagOf(this));
    }

    @Override
    public void setLoading(boolean loading) {
        if(loading) {
            // A new dialog first dismisses the one already stored, so repeated true calls never
            // stack progress dialogs.
            Dialog previous = progressDialog;
            if(previous != null) {
                previous.dismiss();
            }

            DialogFactory factory = DialogFactory.INSTANCE;

            Context requireContext = requireContext();

            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

            Dialog dialog = DialogFactory.createProgressDialog$default(factory, requireContext, null, 2, null);

            progressDialog = dialog;

            if(dialog != null) {
                dialog.show();
            }
        } else {
            // false dismisses but keeps the reference; only onDestroyView clears it.
            Dialog dialog = progressDialog;
            if(dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Marks the given ids as selected in the tracker, which can fire the selection observer;
     * without a tracker the call is ignored.
     */
    @Override
    public void deleteAccounts(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");

        SelectionTracker<String> tracker = selectionTracker;

        if(tracker != null) {
            tracker.setItemsSelected((Iterable<String>) ids, true);
        }
    }

    /**
     * Fills the three filter containers with child fragments in order: QR code list, categories,
     * then the filter for the given EventsFilter. Each transaction replaces what its container
     * held, so repeated calls do not stack fragments.
     */
    @Override
    public void openFilter(EventsFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");

        final ProductEventsFeedFragment delegate = this;

        FragmentManager fm = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");

        FragmentManagerExtensions.inTransaction(fm, (FragmentTransaction transaction) -> {
            return replaceCardFragment$lambda$15(delegate, transaction);
        });

        fm = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");

        FragmentManagerExtensions.inTransaction(fm, (FragmentTransaction transaction) -> {
            return replaceListFragment$lambda$16(delegate, transaction);
        });

        fm = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");

        FragmentManagerExtensions.inTransaction(fm, (FragmentTransaction transaction) -> {
            return replaceFilterFragment$lambda$18(delegate, filter, transaction);
        });
    }

    /**
     * Creates and shows a new StatusBottomSheet for the given year and months, and keeps it so
     * setTitleRes and showEmptyState can reach it. Any earlier sheet's reference is overwritten.
     */
    @Override
    public void setDateParts(int minYear, int startMonth, int endMonth) {
        StatusBottomSheet.Companion _factory = StatusBottomSheet.Companion;

        StatusBottomSheet result = _factory.newInstance(minYear, startMonth, endMonth);

        bottomSheet = result;

        if(result != null) {
            result.show(getParentFragmentManager(), Tags.tagOf(_factory));
        }
    }

    /**
     * Opens a document for editing through fingerprintLauncher, so the feed refreshes on return.
     * Without a payment type the target screen depends on docType; with one, the payment wizard
     * edits the document using the content map.
     */
    @Override
    public void openDocumentForEdit(
            String docId,
            PaymentTransferType paymentType,
            String docType,
            HashMap<String, String> content,
            boolean autoOpenTypeList
    ) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");

        if(paymentType == null) {
            switch(docType) {
                case "letter" -> {
                    LetterCreateActivity.Companion target = LetterCreateActivity.Companion;

                    Context requireContext = requireContext();

                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                    // The letter editor takes a context, while the two credit screens below take
                    // the activity.
                    fingerprintLauncher.launch(target.newEditIntent(requireContext, docId));
                }
                case "credit_tranche" -> {
                    CreditTrancheActivity.Companion target = CreditTrancheActivity.Companion;

                    FragmentActivity requireActivity = requireActivity();

                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

                    fingerprintLauncher.launch(target.newEditIntent(docId, requireActivity));
                }
                case "credit_advanced_repayment" -> {
                    RenteLioActivity.Companion target = RenteLioActivity.Companion;
                    FragmentActivity requireActivity = requireActivity();

                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

                    fingerprintLauncher.launch(target.newEditIntent(docId, requireActivity));
                }
                // Unlisted types do nothing in the switch and are then checked for the constructor
                // prefix. For example, "constr_x" opens the constructor editor in EDIT mode, and
                // "other" opens nothing.
                default -> {
                }
            }

            // Checked after the switch rather than as a case; the constructor code passed on is
            // derived from the full docType string.
            if(StringsKt.startsWith(docType, "constr_", false)) {
                ConstructorDocumentEditActivity.Companion target = ConstructorDocumentEditActivity.Companion;

                Context requireContext = requireContext();

                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                EditMode activityType = EditMode.EDIT;

                fingerprintLauncher.launch(target.newIntent(requireContext, ConstructorCodes.INSTANCE.fromDocumentType(docType), docId, activityType));
            }
        } else {
            // The wizard edits with the given content map and autoOpenTypeList flag, and docType
            // is passed through as given.
            WizardActivity.Companion _activity = WizardActivity.Companion;

            Context requireContext = requireContext();

            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

            fingerprintLauncher.launch(_activity.newEditIntent(
                    requireContext,
                    paymentType,
                    docId,
                    false,
                    docType,
                    content,
                    autoOpenTypeList
            ));
        }
    }

    /**
     * Attaches this fragment as the presenter's view after the superclass setup; detachView in
     * onDestroyView is the matching call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        getPresenter().attachView(this);

        final ProductEventsFeedFragment delegate = this;

        ((FragmentProductEventsFeedBinding)getBinding()).swipeRefreshLayout.setOnRefreshListener(() -> {
            onRefreshRequested$lambda$43(delegate);
        });
    }

    @Override
    public void openDocumentDialog(
            String docId,
            String senderBank,
            DocumentType type,
            Date docDate
    ) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(docDate, "docDate");

        DialogFragment dialog = DialogFactory.INSTANCE.createDocumentDialog(docId, senderBank, type, docDate);

        // The factory may return no dialog for a type, in which case nothing is shown.
        if(dialog != null) {
            dialog.show(getParentFragmentManager(), Tags.tagOf(dialog));
        }
    }

    /**
     * Returns the feed documents whose id() is in docIds, in adapter order rather than docIds
     * order. Ids not in the current list are dropped, and repeated ids do not repeat results. For
     * example, docIds [b, x, a] over rows a, header, b give [a, b].
     */
    @Override
    public List<ProductEventItemModel> mapDocuments(List<String> docIds) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");

        CompositeAdapter adapter = feedAdapter;

        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");

            adapter = null;
        }

        List items = adapter.getItems();

        Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");

        java.util.Collection documentItems = new ArrayList();

        for(Object item : (Iterable) items) {
            if(item instanceof ProductEventItemModel) {
                documentItems.add(item);
            }
        }

        java.util.Collection result = new ArrayList();

        for(Object item : (Iterable) documentItems) {
            if(docIds.contains(((ProductEventItemModel) item).id())) {
                result.add(item);
            }
        }

        return (List) result;
    }

    /**
     * Opens the Uri through FileHelper with this fragment's context.
     */
    @Override
    public void openFile(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");

        FileHelper fileHelper = FileHelper.INSTANCE;

        Context requireContext = requireContext();

        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        fileHelper.openUri(requireContext, uri);
    }

    @Override
    public void onQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");

        getPresenter().onQueryChanged(query);
    }

    /**
     * Clears the current selection, then leaves selection mode by finishing the contextual bar
     * (its destroy callback tells the presenter last). Does nothing before the tracker exists.
     */
    @Override
    public void hideProgress() {
        SelectionTracker<String> tracker = selectionTracker;

        if(tracker != null) {
            tracker.clearSelection();
        }

        ActionMode mode = actionMode;

        if(mode != null) {
            mode.finish();
        }
    }

    /**
     * Opens the document info dialog for docId on the parent fragment manager.
     */
    @Override
    public void showTitle(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");

        DialogFragment dialog = DocumentInfoDialog.Companion.newInstance(docId);

        dialog.show(getParentFragmentManager(), Tags.tagOf(dialog));
    }

    /**
     * Opens a copy of a document with startActivity, so unlike editing no refresh follows. Without
     * a payment type, docId and docType must both be present. With a payment type and both
     * present, the wizard copies the document; with a payment type but a missing id or type, the
     * wizard creates a new document prefilled from content. Any other combination does nothing.
     */
    @Override
    public void onCopyDocument(
            String docId,
            PaymentTransferType paymentType,
            String docType,
            HashMap<String, String> content,
            boolean autoOpenTypeList
    ) {
        Intrinsics.checkNotNullParameter(content, "content");

        if(
                paymentType == null
                        && docId != null
                        && docType != null
        ) {
            switch(docType) {
                case "letter" -> {
                    LetterCreateActivity.Companion target = LetterCreateActivity.Companion;

                    Context requireContext = requireContext();

                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                    startActivity(target.newCopyIntent(requireContext, docId));
                }
                case "credit_tranche" -> {
                    CreditTrancheActivity.Companion target = CreditTrancheActivity.Companion;

                    FragmentActivity requireActivity = requireActivity();

                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

                    startActivity(target.newCopyIntent(docId, requireActivity));
                }
                case "credit_advanced_repayment" -> {
                    RenteLioActivity.Companion target = RenteLioActivity.Companion;

                    FragmentActivity requireActivity = requireActivity();

                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

                    startActivity(target.newCopyIntent(docId, requireActivity));
                }
                default -> {
                }
            }

            // As in editing, the listed types and the "constr_" prefix are checked separately,
            // here with EditMode.COPY.
            if(StringsKt.startsWith(docType, "constr_", false)) {
                ConstructorDocumentEditActivity.Companion target = ConstructorDocumentEditActivity.Companion;

                Context requireContext = requireContext();

                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                EditMode activityType = EditMode.COPY;

                startActivity(target.newIntent(requireContext, ConstructorCodes.INSTANCE.fromDocumentType(docType), docId, activityType));
            }
        } else if(
                paymentType != null
                        && docId != null
                        && docType != null
        ) {
            // The wizard copy keeps the source id and type and passes the content map along.
            WizardActivity.Companion _activity = WizardActivity.Companion;

            Context requireContext = requireContext();

            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

            startActivity(_activity.newCopyIntent(
                    requireContext,
                    paymentType,
                    docId,
                    false,
                    docType,
                    content,
                    autoOpenTypeList
            ));

        } else if(paymentType != null) {
            // Reached when a payment type is present but docId or docType is null. A new wizard
            // document is then created from the content map only.
            WizardActivity.Companion _activity = WizardActivity.Companion;

            Context requireContext = requireContext();

            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

            startActivity(WizardActivity.Companion.newCreateIntent$default(
                    _activity,
                    requireContext,
                    paymentType,
                    content,
                    null,
                    null,
                    autoOpenTypeList,
                    24, null
            ));
        }
    }

    /**
     * Only the first entry of docs, in the map's iteration order, drives the confirm screen: its
     * key is the document id and its list the field names. The whole map is copied along. An empty
     * map does nothing, and the result returns through onSignResult$lambda$5.
     */
    @Override
    public void setFieldErrors(Map<String, ? extends List<String>> docs) {
        Intrinsics.checkNotNullParameter(docs, "docs");

        java.util.Map.Entry _firstEntry = (java.util.Map.Entry) CollectionsKt.firstOrNull((Iterable) docs.entrySet());

        if(_firstEntry == null) {
            return;
        }

        java.util.Map.Entry firstEntry = _firstEntry;

        String docId = (String) firstEntry.getKey();

        List errors = (List) firstEntry.getValue();

        ActivityResultLauncher<Intent> launcher = documentConfirmLauncher;

        DocumentConfirmActivity.Companion _activity = DocumentConfirmActivity.Companion;

        Context requireContext = requireContext();

        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        // Copied into ArrayList and HashMap because the intent builder takes those concrete types.
        ArrayList<String> fields = new ArrayList<>((Collection) errors);

        HashMap newDocs = new HashMap<>(docs);

        launcher.launch(_activity.newIntent(
                requireContext,
                fields,
                docId,
                newDocs
        ));
    }

    /**
     * Reads the Product stored by newInstance, builds the feed's DI component from it and injects
     * presenter, viewModelFactory and rxPermissions. A missing or wrongly typed product throws
     * IllegalStateException naming the key.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");

        Bundle _bundle = getArguments();

        Product product = null;

        if (_bundle != null) {
            Parcelable castValue = null;

            // Uses the typed getParcelable on API 33 and later, and the untyped call plus a type
            // check before.
            if (Build.VERSION.SDK_INT >= 33) {
                castValue = _bundle.getParcelable("PRODUCT", Product.class);
            } else {
                Parcelable value = _bundle.getParcelable("PRODUCT");

                if (value instanceof Product) {
                    castValue = value;
                }
            }

            if (castValue != null) {
                product = (Product) castValue;
            }
        }

        if(product != null) {
            final ProductEventsFeedFragment delegate = this;

            // The view model goes in as a supplier because resolving it needs viewModelFactory,
            // which only inject(this) at the end of this chain sets.
            component.productEventsFeedBuilder().product(product).rxPermissions(new com.tbruyelle.rxpermissions2.RxPermissions(this)).viewModel(() -> {
                return provideViewModel$lambda$0(delegate);
            }).build().inject(this);
        } else {
            throw new IllegalStateException(
                    new StringBuilder().append("Не передан обязательный параметр с ключом ")
                            .append("PRODUCT").toString().toString()
            );
        }
    }

    /**
     * Dismisses and forgets the sheet from setDateParts; afterwards setTitleRes has no target.
     */
    @Override
    public void showEmptyState() {
        BottomSheetDialogFragment dialog = bottomSheet;

        if(dialog != null) {
            dialog.dismiss();
        }

        bottomSheet = null;
    }

    /**
     * Forwards to setRefreshing, which drives the swipe-refresh spinner directly.
     */
    @Override
    public void showRefreshing(boolean refreshing) {
        setRefreshing(refreshing);
    }

    public void setRefreshing(boolean refreshing) {
        ((FragmentProductEventsFeedBinding)getBinding()).swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Single-button confirmation: only the confirm text is given, and confirmCallBack runs when it
     * is pressed.
     */
    @Override
    public void showConfirmDialog(String header, Function0<Unit> confirmCallBack) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(confirmCallBack, "confirmCallBack");

        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(
                ConfirmDialog.Companion,
                header,
                null,
                getString(ResourceIds2.confirm_action),
                null,
                false,
                false,
                58, null
        );

        dialog.setOnConfirm(confirmCallBack);

        dialog.show(getParentFragmentManager(), Tags.tagOf(dialog));
    }

    /**
     * Retitles the sheet from setDateParts; the call is ignored when none is stored.
     */
    @Override
    public void setTitleRes(int titleRes) {
        StatusBottomSheet dialog = bottomSheet;

        if(dialog != null) {
            dialog.setTitleRes(titleRes);
        }
    }

    /**
     * Starts the sign-key selection screen; the answer arrives in onSelectParamResult$lambda$9.
     */
    @Override
    public void refresh() {
        ActivityResultLauncher<Intent> launcher = signKeyLauncher;

        SelectSignKeyActivity.Companion _factory = SelectSignKeyActivity.Companion;

        Context requireContext = requireContext();

        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        launcher.launch(_factory.newIntent(requireContext));
    }

    /**
     * Starts the letter reply screen for the given letter id with a plain startActivity, so no
     * refresh follows.
     */
    @Override
    public void setSearchQuery(String replyLetterId) {
        Intrinsics.checkNotNullParameter(replyLetterId, "replyLetterId");

        LetterCreateActivity.Companion _activity = LetterCreateActivity.Companion;
        Context requireContext = requireContext();

        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        startActivity(_activity.newReplyIntent(requireContext, replyLetterId));
    }

    /**
     * Replaces the adapter's items; setFilters must have created feedAdapter first.
     */
    @Override
    public void showListItems(List<? extends ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");

        CompositeAdapter adapter = feedAdapter;

        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");

            adapter = null;
        }

        adapter.setItems(items);
    }

    /**
     * true shows the empty-list image and text and hides rvEvents; false does the reverse.
     */
    @Override
    public void setButtonsEnabled(boolean enabled) {
        RecyclerView recyclerView = ((FragmentProductEventsFeedBinding)getBinding()).rvEvents;

        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvEvents");

        ViewExtensions.setVisible(recyclerView, !enabled);

        ImageView emptyView = ((FragmentProductEventsFeedBinding)getBinding()).ivEmptyList;

        Intrinsics.checkNotNullExpressionValue(emptyView, "ivEmptyList");

        ViewExtensions.setVisible(emptyView, enabled);

        TextView emptyTextView = ((FragmentProductEventsFeedBinding)getBinding()).tvEmptyList;

        Intrinsics.checkNotNullExpressionValue(emptyTextView, "tvEmptyList");

        ViewExtensions.setVisible(emptyTextView, enabled);
    }

    /**
     * Routes a tapped feed item to the screen for its DocumentType. Screens opened through
     * viewResultLauncher refresh the feed on an accepted result; those started with startActivity
     * do not. Types matched by no branch are ignored.
     */
    @Override
    public void onItemClick(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");

        DocumentType type = item.getType();

        // Operations open the operation detail screen with startActivity, with the account id
        // passed as its title argument.
        if(
                Intrinsics.areEqual(type, DocumentType.AccountOperation.INSTANCE)
                        || Intrinsics.areEqual(type, DocumentType.CardOperation.INSTANCE)
                        || Intrinsics.areEqual(type, DocumentType.DepositOperation.INSTANCE)
                        || Intrinsics.areEqual(type, DocumentType.CreditOperation.INSTANCE)
                        || Intrinsics.areEqual(type, DocumentType.SbpCustomerPayment.INSTANCE)
                        || Intrinsics.areEqual(type, DocumentType.SbpOperation.INSTANCE)
        ) {
            OperationDetailActivity.Companion _activity = OperationDetailActivity.Companion;

            String docId = item.getId();
            String title = item.getAccountId();
            DocumentType docType = item.getType();
            Date date = item.getDate();
            Context requireContext = requireContext();

            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

            startActivity(_activity.newIntent(
                    docId,
                    title,
                    docType,
                    date,
                    requireContext
            ));
        } else if(Intrinsics.areEqual(type, DocumentType.PaymentOrder.INSTANCE)) {
            // Editable drafts go back to the presenter for editing; anything else opens the
            // read-only view through the refreshing launcher.
            if(Intrinsics.areEqual(item.getStatus(), DocumentStatus.Draft.INSTANCE) && item.isEditable()) {
                getPresenter().onEditDocument(item);
            } else {
                ActivityResultLauncher<Intent> launcher = viewResultLauncher;

                DocumentViewActivity.Companion _activity = DocumentViewActivity.Companion;

                String docId = item.getId();
                DocumentType docType = item.getType();

                Context requireContext = requireContext();

                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                launcher.launch(DocumentViewActivity.Companion.newIntent$default(_activity, docId, docType, requireContext, false, 8, null));
            }
        } else if(Intrinsics.areEqual(type, DocumentType.BudgetPayment.INSTANCE)) {
            if(Intrinsics.areEqual(item.getStatus(), DocumentStatus.Draft.INSTANCE) && item.isEditable()) {
                getPresenter().onEditDocument(item);
            } else {
                ActivityResultLauncher<Intent> launcher = viewResultLauncher;

                DocumentViewActivity.Companion _activity = DocumentViewActivity.Companion;

                String docId = item.getId();
                DocumentType docType = item.getType();

                Context requireContext = requireContext();

                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                launcher.launch(DocumentViewActivity.Companion.newIntent$default(_activity, docId, docType, requireContext, false, 8, null));
            }
        } else if(Intrinsics.areEqual(type, DocumentType.CurrencyPurchase.INSTANCE) || Intrinsics.areEqual(type, DocumentType.CurrencySale.INSTANCE)) {
            // Currency purchase and sale always open the view screen, whatever their status.
            ActivityResultLauncher<Intent> launcher = viewResultLauncher;

            DocumentViewActivity.Companion _activity = DocumentViewActivity.Companion;

            String docId = item.getId();
            DocumentType docType = item.getType();
            Context requireContext = requireContext();

            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

            launcher.launch(DocumentViewActivity.Companion.newIntent$default(_activity, docId, docType, requireContext, false, 8, null));
        } else if(
                Intrinsics.areEqual(type, DocumentType.CurrencyTransfer.INSTANCE)
                        || Intrinsics.areEqual(type, DocumentType.CurrencyConversion.INSTANCE)
                        || Intrinsics.areEqual(type, DocumentType.TransitAccountOrder.INSTANCE)
                        || Intrinsics.areEqual(type, DocumentType.SyneVexCertificate.INSTANCE)
                        || Intrinsics.areEqual(type, DocumentType.SupportingDocumentsCertificate.INSTANCE)
                        || Intrinsics.areEqual(type, DocumentType.ContractRegistration.INSTANCE)
                        || Intrinsics.areEqual(type, DocumentType.ContractDeregistration.INSTANCE)
        ) {
            // These types also always open the view screen; here the activity is passed as the
            // context.
            ActivityResultLauncher<Intent> launcher = viewResultLauncher;

            DocumentViewActivity.Companion _activity = DocumentViewActivity.Companion;

            String docId = item.getId();
            DocumentType docType = item.getType();

            FragmentActivity requireActivity = requireActivity();

            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

            launcher.launch(DocumentViewActivity.Companion.newIntent$default(_activity, docId, docType, requireActivity, false, 8, null));
        } else if(type instanceof DocumentType.CashRequest) {
            if(Intrinsics.areEqual(item.getStatus(), DocumentStatus.Draft.INSTANCE) && item.isEditable()) {
                ProductEventsFeedView.openDocumentForEdit$default(
                        this,
                        item.getId(),
                        PaymentTransferType.CASH_REQUEST,
                        "cash_request",
                        null,
                        false,
                        24, null
                );
            } else {
                // A non-draft cash request opens the view with startActivity, so no refresh
                // follows.
                DocumentViewActivity.Companion _activity = DocumentViewActivity.Companion;

                String docId = item.getId();
                DocumentType docType = item.getType();

                Context requireContext = requireContext();

                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                startActivity(DocumentViewActivity.Companion.newIntent$default(_activity, docId, docType, requireContext, false, 8, null));
            }
        } else if(type instanceof DocumentType.ConstructorDocument) {
            // Constructor documents open by component code and id through the refreshing launcher.
            ActivityResultLauncher<Intent> launcher = viewResultLauncher;

            ConstructorDocumentViewActivity.Companion _activity = ConstructorDocumentViewActivity.Companion;

            Context requireContext = requireContext();

            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

            String componentCode = item.getComponentCode();
            String id = item.getId();

            launcher.launch(_activity.newIntent(requireContext, componentCode, id));
        } else if(type instanceof DocumentType.Letter) {
            // An editable draft letter opens the letter editor with startActivity, without a
            // result launcher.
            if(Intrinsics.areEqual(item.getStatus(), DocumentStatus.Draft.INSTANCE) && item.isEditable()) {
                LetterCreateActivity.Companion _activity = LetterCreateActivity.Companion;

                Context requireContext = requireContext();

                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                startActivity(_activity.newEditIntent(requireContext, item.getId()));
            } else {
                LetterTab tab = null;

                Iterable previewStatuses = CollectionsKt.listOf(new Integer[]{
                        DocumentStatus.AwaitingProcessing.INSTANCE.getCode(),
                        Integer.valueOf(1),
                        DocumentStatus.Preprocessed.INSTANCE.getCode()
                });

                DocumentStatus status = item.getStatus();

                // Tab choice: a status code equal to AwaitingProcessing's code, to 1, or to
                // Preprocessed's code gives PREPROCESSED. Otherwise incoming letters open in INBOX
                // and the rest in OUTBOX. A null status matches none of the codes.
                if(CollectionsKt.contains(previewStatuses, status != null ? Integer.valueOf(status.getCode()) : null)) {
                    tab = LetterTab.PREPROCESSED;
                } else if(item.isIncoming()) {
                    tab = LetterTab.INBOX;
                } else {
                    tab = LetterTab.OUTBOX;
                }

                ActivityResultLauncher<Intent> launcher = viewResultLauncher;

                LetterViewActivity.Companion _activity = LetterViewActivity.Companion;

                Context requireContext = requireContext();

                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                LetterTab letterTab = tab;

                launcher.launch(LetterViewActivity.Companion.newIntent$default(_activity, requireContext, item.getId(), letterTab, null, 8, null));
            }
        } else if(Intrinsics.areEqual(type, DocumentType.SbpPaymentLink.INSTANCE)) {
            // Payment links open their own view screen with a plain startActivity.
            SbpB2BPaymentLinkViewActivity.Companion _activity = SbpB2BPaymentLinkViewActivity.Companion;

            Context requireContext = requireContext();

            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

            startActivity(_activity.newIntent(requireContext, item.getId()));
        }
    }

    /**
     * Shows the available bottom actions. A pick comes back through BottomActionRef to
     * onBottomActionClick, which adds the current selection.
     */
    @Override
    public void showAttachments(List<? extends BottomActionType> list) {
        Intrinsics.checkNotNullParameter(list, "list");

        BottomActionsDialog dialog = new BottomActionsDialog();

        // A new reference is created per dialog, bound to this fragment.
        dialog.setOnActionClick(new BottomActionRef(this));
        dialog.setActions(list);

        dialog.show(getChildFragmentManager(), Tags.tagOf(this));
    }

    /**
     * Hands the file to FileHelper.openFile with this fragment's context.
     */
    @Override
    public void saveFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");

        FileHelper fileHelper = FileHelper.INSTANCE;

        Context requireContext = requireContext();

        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        fileHelper.openFile(file, requireContext);
    }

    /**
     * Opens the fingerprint password screen for the key; its result only refreshes the feed.
     */
    @Override
    public void openFingerprintPassword(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");

        ActivityResultLauncher<Intent> launcher = fingerprintLauncher;

        SetFingerprintEsPasswordActivity.Companion _activity = SetFingerprintEsPasswordActivity.Companion;

        FragmentActivity requireActivity = requireActivity();

        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

        launcher.launch(_activity.newIntent(requireActivity, signKeyParam));
    }

    /**
     * Shows the payment type picker; the chosen type is passed on to onPaymentChoose.
     */
    @Override
    public void showPaymentTypeChooser(List<? extends PaymentTransferType> paymentTypes, Function1<? super PaymentTransferType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");

        DialogFragment dialog = PaymentTypeDialog.Companion.newInstance(
                paymentTypes,
                (PaymentTransferType it) -> {
                    return invokePaymentChoice$lambda$38(onPaymentChoose, it);
                }
        );

        dialog.show(getParentFragmentManager(), Tags.tagOf(dialog));
    }

    /**
     * Builds the selection tracker for rvEvents and wires it into the feed. id and colorRes become
     * the background and text colour resources of the contextual bar that the first selection
     * change opens. It needs feedAdapter from setFilters, and calling it again builds a new
     * tracker and observer.
     */
    @Override
    public void setProgress(int id, int colorRes) {
        ProductEventsKeyProvider keyProvider = new ProductEventsKeyProvider(this);

        // The same monitor goes to the predicate and to the builder, so the predicate can see when
        // the tracker has an operation started.
        OperationMonitor predicateHolder = new OperationMonitor();

        RecyclerView feedView = ((FragmentProductEventsFeedBinding)getBinding()).rvEvents;
        RecyclerView recyclerView = ((FragmentProductEventsFeedBinding)getBinding()).rvEvents;

        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvEvents");

        SelectionDetailsLookup sink = new SelectionDetailsLookup<>(recyclerView);

        // Keys are String ids, so the selection uses string storage under the fixed id
        // "SELECTION_ID".
        StorageStrategy storage = StorageStrategy.createStringStorage();

        SelectionTracker.Builder builder = new SelectionTracker.Builder(
                "SELECTION_ID",
                feedView,
                keyProvider,
                sink,
                storage
        );

        final ProductEventsFeedFragment delegate = this;

        SelectionTracker<String> tracker = builder
                .withSelectionPredicate(new ProductEventsSelectionPredicate(predicateHolder, keyProvider))
                .withOperationMonitor(predicateHolder)
                .build();

        // Runs on each selection change. It opens the contextual bar if none is shown, re-derives
        // the selected documents from the adapter, updates the bar title and reports them to the
        // presenter.
        tracker.addObserver(new SelectionTracker.SelectionObserver<String>() {
            @Override
            public void onSelectionChanged() {
                // The check on actionMode keeps one bar open across many changes; only the first
                // change after the bar closes opens a new one.
                if(getActionMode(delegate) == null) {
                    SelectionTracker<String> _tracker = tracker;

                    Intrinsics.checkNotNull(_tracker);

                    startSelectionMode(delegate, _tracker, id, colorRes);
                }

                CompositeAdapter adapter = getFeedAdapter(delegate);

                CompositeAdapter _adapter = null;

                if(adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");
                    adapter = _adapter;
                }

                List items = adapter.getItems();

                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");

                java.util.Collection documentItems = new ArrayList();

                for(Object item : (Iterable) items) {
                    if(item instanceof ProductEventItemModel) {
                        documentItems.add(item);
                    }
                }

                SelectionTracker<String> _tracker = tracker;
                java.util.Collection result = new ArrayList();

                // Same adapter-order filter as mapDocuments, checked against the live selection.
                for(Object item : (Iterable) documentItems) {
                    ProductEventItemModel documentItem = (ProductEventItemModel) item;
                    if(_tracker.getSelection().contains(documentItem.id())) {
                        result.add(item);
                    }
                }

                List selected = (List) result;

                updateSelectionState(delegate, selected);

                getPresenter().onSelectionChanged(selected);
            }
        });

        // Stored before the delegates receive it, so the other selection readers see the new
        // tracker.
        selectionTracker = tracker;

        CompositeAdapter adapter = feedAdapter;

        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");

            adapter = null;
        }

        // Only delegates that implement SelectableDelegate receive the tracker.
        java.util.Collection _selectableHolders = new ArrayList();

        for(Object item : (Iterable) adapter.getDelegates()) {
            if(item instanceof SelectableDelegate) {
                _selectableHolders.add(item);
            }
        }

        Iterator _iterator = ((List) _selectableHolders).iterator();

        while(_iterator.hasNext()) {
            ((SelectableDelegate)_iterator.next()).setSelectionTracker(selectionTracker);
        }
    }

    @Override
    public io.reactivex.Observable<Boolean> observeState() {
        // Before Android 10 asks for the read and write external storage permissions through getRxPermissions().
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            // From API 29 no request is made, and a single true is emitted.
            return io.reactivex.Observable.just(Boolean.TRUE);
        }
        io.reactivex.Observable<Boolean> result = getRxPermissions().request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        );

        Intrinsics.checkNotNullExpressionValue(result, "request(...)");

        return result;
    }

    /**
     * Lets the paging helper attach itself to rvEvents.
     */
    @Override
    public void attachPagingUtils(PagingLoadUtils<ListItem> pagingLoadUtils) {
        Intrinsics.checkNotNullParameter(pagingLoadUtils, "pagingLoadUtils");

        RecyclerView feedView = ((FragmentProductEventsFeedBinding)getBinding()).rvEvents;

        Intrinsics.checkNotNullExpressionValue(feedView, "rvEvents");

        pagingLoadUtils.attach(feedView);
    }

    /**
     * Builds a share Uri for the named streams through FilesUriBuilder.
     */
    @Override
    public Uri buildShareUri(List<? extends Pair<String, ? extends InputStream>> filesData) {
        Intrinsics.checkNotNullParameter(filesData, "filesData");

        FilesUriBuilder uriBuilder = FilesUriBuilder.INSTANCE;

        Context requireContext = requireContext();

        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        return uriBuilder.build(requireContext, filesData);
    }

    @Override
    public void onDestroyView() {
        // The bar is finished before super.onDestroyView(), because its destroy callback still
        // reads the binding in setSelectionMode.
        ActionMode mode = actionMode;

        if(mode != null) {
            mode.finish();
        }

        Dialog dialog = progressDialog;

        if(dialog != null) {
            dialog.dismiss();
        }

        // Cleared after dismissal so no dialog outlives the view through this field.
        progressDialog = null;

        super.onDestroyView();

        // Detached last, after the superclass teardown.
        getPresenter().detachView();
    }

    /**
     * Throws UninitializedPropertyAccessException until injectComponent has run; the return after
     * the throw is never reached.
     */
    public final ProductEventsFeedPresenter getPresenter() {
        ProductEventsFeedPresenter presenter = this.presenter;

        if(presenter != null) {
            return presenter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("presenter");

        return null;
    }

    /**
     * A date range from a child picker is forwarded to the presenter.
     */
    @Override
    public void onDatesSelected(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");

        getPresenter().onDatesSelected(dates);
    }

    /**
     * Reopens the contextual bar after recreation when the saved state says selection was on, a
     * tracker exists and no bar is shown.
     */
    @Override
    public void restoreSelectionFromParam(SelectionModeState param, int bgColor, int textColor) {
        Intrinsics.checkNotNullParameter(param, "param");

        SelectionTracker<String> tracker = selectionTracker;

        if(
                actionMode == null
                        && tracker != null
                        && param.isEnabled()
        ) {
            openActionMode(tracker, bgColor, textColor);
            // The title is set from an empty list, so it shows 0 with an empty subtitle until the
            // next selection change.
            updateSelectionTitle(CollectionsKt.emptyList());
        }
    }

    /**
     * Throws until injection, like getPresenter; observeState calls it before API 29.
     */
    public final com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions() {
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = this.rxPermissions;

        if(rxPermissions != null) {
            return rxPermissions;
        }

        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");

        return null;
    }

    /**
     * Throws until injection; the view model lazy calls this on first use.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;

        if(viewModelFactory != null) {
            return viewModelFactory;
        }

        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");

        return null;
    }
}
