/*
 * Shows a merchant's customers and forwards the user's actions here to the injected
 * SettingsSignPresenter, which answers through the SettingsSignView callbacks. The merchant comes
 * in as a Parcelable argument from Companion.newInstance, and injectComponent uses it to build the
 * dependency subcomponent, so the presenter exists only after injection. onViewCreated then
 * attaches the view and wires the list, the add button and pull-to-refresh. The add-client wizard
 * and the customer QR screen are both started through one result launcher, and RESULT_OK from
 * either reloads the list.
 */
package merchant.customers;

import android.view.LayoutInflater;
import app.merchant.MerchantCustomerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.binding.FragmentMerchantCustomersBinding;

import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;

import app.di.AppComponent;

import app.merchant.Merchant;

import app.payment.type.PaymentTransferType;

import adapters.CardPagerAdapter;
import app.ui.base.BindingFragment;

import app.template.TemplateAdapter;

import utils.RecyclerViewUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewHostActivity;
import sbp.SbpQrCodeListFragment;

import items.ListItem;
import payments.channel.PaymentChannel;

import settings.sign.mvp.SettingsSignPresenter;
import settings.sign.mvp.SettingsSignView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

/**
 * Экран списка клиентов мерчанта
 */
public final class MerchantCustomersFragment
        extends BindingFragment<FragmentMerchantCustomersBinding>
        implements SettingsSignView, SbpQrCodeListFragment.Callback {

    /**
     * Hands the base class the function that inflates this screen's binding (see BindingInflater).
     */
    public MerchantCustomersFragment(){
        super(BindingInflater.INSTANCE);
    }

    // ================= Список клиентов ===============================================================================

    private final Lazy<CardPagerAdapter> clientLazy = LazyKt.lazy(
            () -> createClient(this)
    );

    /**
     * Runs once, on the first getClient() call, and reads the presenter at that moment, so
     * injectComponent must already have run or getPresenter() throws; the presenter captured in
     * OnCustomerClick then stays fixed for the life of this adapter.
     */
    private static CardPagerAdapter createClient(MerchantCustomersFragment $this$clientLazy){
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();

        TemplateAdapter adapter = new TemplateAdapter();
        adapter.setOnItemClick(new OnCustomerClick($this$clientLazy.getPresenter()));

        return builder.setTemplateAdapter(adapter).build();
    }

    private CardPagerAdapter getClient() {
        return this.clientLazy.getValue();
    }

    // ================= Создание экземпляра =====================================================================================

    public static final Companion Companion = new Companion(null);
    
    public static final int SPAN_COUNT = 8;

    public static final class Companion {

        /**
         * The marker is ignored; the static Companion field is created through this overload with
         * null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Stores the merchant under EXTRA_KEY_MERCHANT, the key injectComponent requires; fragment
         * arguments are restored when the framework recreates the fragment, so the merchant
         * survives recreation too.
         */
        public final MerchantCustomersFragment newInstance(
                final Merchant merchant) {
            Intrinsics.checkNotNullParameter(merchant, "merchant");

            final MerchantCustomersFragment fragment = new MerchantCustomersFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("EXTRA_KEY_MERCHANT", merchant)
            ));

            return fragment;
        }
    }

    // ================= ActivityResultLauncher ===================================================================

    private final ActivityResultLauncher<Intent> activityLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        (ActivityResult result) -> {
                            // Registered while fields initialise, which is before the fragment is
                            // created, as AndroidX requires; showMerchant and openCustomerDetails
                            // share this launcher.
                            Intrinsics.checkNotNullParameter(result, "it");

                            // Only RESULT_OK reloads; a cancelled screen, or one that finishes
                            // with any other code, leaves the current list as it is.
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                getPresenter().reload();
                            }
                        }
                );

    // ================= Методы жизненного цикла фрагмента ===================================================================

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");

        Bundle args = this.getArguments();

        if (args != null) {
            Parcelable parcelable;
            // API 33 added the typed getParcelable(key, Class); older releases use the untyped
            // call, and the instanceof check maps a value of another type to null so it reaches
            // the exception below instead of a ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = args.getParcelable("EXTRA_KEY_MERCHANT", Merchant.class);
            } else {
                Parcelable legacyParcelable = args.getParcelable("EXTRA_KEY_MERCHANT");
                parcelable = legacyParcelable instanceof Merchant ? legacyParcelable : null;
            }

            if (parcelable != null) {
                Merchant merchant = (Merchant) parcelable;
                component.merchantCustomersBuilder().merchant(merchant).build().inject(this);
                return;
            }
        }

        // Reached when the arguments bundle is null, the key is absent or its value is not a
        // Merchant.
        throw new IllegalStateException(
                "Не передан обязательный параметр с ключом ".concat("EXTRA_KEY_MERCHANT").toString()
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // Attaching here pairs with detachView in onDestroyView, so each created view is attached
        // once and released once.
        SettingsSignPresenter presenter = this.getPresenter();
        presenter.attachView(this);

        FragmentMerchantCustomersBinding binding = getBinding();

        // Адаптер списка клиентов
        binding.rvCustomersList.setAdapter(getClient());
        RecyclerView rvCustomersList = binding.rvCustomersList;
        Intrinsics.checkNotNullExpressionValue(rvCustomersList, "rvCustomersList");
        RecyclerViewUtils.configure(rvCustomersList);

        // Обработчик клика по кнопке создания нового клиента мерчанта
        Button btnAddCustomer = binding.btnAddCustomer;
        Intrinsics.checkNotNullExpressionValue(btnAddCustomer, "btnAddCustomer");
        // The reference holds the presenter current at this call; a tap runs its openMerchant().
        ViewExtensions.setOnClick(btnAddCustomer, new OnCreateCustomerClick(this.getPresenter()));

        // Обработчик рефреша (pull-to-refresh)
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewExtensions.setupSwipeRefresh(swipeRefreshLayout);
        // The pull indicator is cleared as soon as reload() is requested; any further progress
        // shows only if the presenter calls setLoading(true).
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().reload();
            binding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void onQueryChanged(String query) {
        // Part of SbpQrCodeListFragment.Callback; the query is forwarded unchanged, an empty
        // string included.
        Intrinsics.checkNotNullParameter(query, "query");
        this.getPresenter().onSearchQueryChanged(query);
    }

    // ================= Презентер ==================================================================================

    public final SettingsSignPresenter getPresenter() {
        // The field is filled from outside, for example by
        // MerchantCustomersFragmentKt.setPresenter; before that the Kotlin intrinsic throws
        // UninitializedPropertyAccessException, so the null assignment is never reached and the
        // method never returns null.
        SettingsSignPresenter value = this.presenter;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            value = null;
        }

        return value;
    }

    public SettingsSignPresenter presenter;

    // ================= SettingsSignView ==========================================================================================

    @Override
    public void setLoading(final boolean isLoading) {
        // Drives the same spinner that the pull listener switches off after requesting a reload.
        getBinding().swipeRefreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void showCustomers(final List<? extends ListItem> customers) {
        Intrinsics.checkNotNullParameter(customers, "items");
        // The whole list goes to the shared adapter; getClient() creates that adapter first if
        // onViewCreated has not yet done so.
        getClient().setItems(customers);
    }

    @Override
    public void showMerchant(final Merchant merchant) {
        Intrinsics.checkNotNullParameter(merchant, "merchant");

        // Открытие трансфера SbpAddClient
        HashMap extraParams = MapsKt.hashMapOf(
                TuplesKt.to("MERCHANT_ID", merchant.getId()),
                TuplesKt.to("MERCHANT_NAME", merchant.getName())
        );

        // Starts the wizard for the SBP_ADD_CLIENT transfer with the merchant's id and name as
        // extra parameters and an empty second map; because the launch goes through
        // activityLauncher, a RESULT_OK return reloads the customers.
        ActivityResultLauncher<Intent> launcher = this.activityLauncher;
        WizardActivity.IntentFactory factory = WizardActivity.Companion;
        // requireContext() throws IllegalStateException if the fragment is not attached to a
        // context.
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Intent intent = WizardActivity.IntentFactory.createDocumentIntent$default(factory, context, PaymentTransferType.SBP_ADD_CLIENT, extraParams, new HashMap(), "sbp_qr_code_reg", false, 32, null);
        launcher.launch(intent);
    }

    @Override
    public void setQrCodeEnabled(final boolean enabled) {
        // The flag is applied to the add-customer button through setVisible; the button's enabled
        // state is not touched.
        Button btnAddCustomer = getBinding().btnAddCustomer;
        Intrinsics.checkNotNullExpressionValue(btnAddCustomer, "btnAddCustomer");
        ViewExtensions.setVisible(btnAddCustomer, enabled);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone: the presenter drops it and the loads in flight.
        getPresenter().detachView();
    }

    @Override
    public void showEmptyState(final boolean isVisible) {
        RecyclerView rvCustomersList = getBinding().rvCustomersList;
        Intrinsics.checkNotNullExpressionValue(rvCustomersList, "rvCustomersList");
        // The list and the empty-state layout get opposite flags, so true shows only the empty
        // layout and false shows only the list.
        ViewExtensions.setDisplayed(rvCustomersList, !isVisible);

        LinearLayout llEmptyCustomersList = getBinding().lnEmptyCustomersList;
        Intrinsics.checkNotNullExpressionValue(llEmptyCustomersList, "lnEmptyCustomersList");
        ViewExtensions.setDisplayed(llEmptyCustomersList, isVisible);
    }

    @Override
    public void resetView() {
        FragmentManager fragmentManager = getChildFragmentManager();

        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        // replace removes whatever fragment sits in the container, so each call installs a fresh
        // SbpQrCodeListFragment and drops the state of the previous one.
        FragmentTransactionKt.commit(fragmentManager, (fragment) -> {
            Intrinsics.checkNotNullParameter(fragment, "$this$inTransaction");
            FragmentTransaction transaction = fragment.replace(getBinding().container.getId(), SbpQrCodeListFragment.Companion.newInstance$default(SbpQrCodeListFragment.Companion, null, 1, null));
            Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");

            return transaction;
        });
    }

    @Override
    public void openCustomerDetails(String customerId, PaymentChannel qrViewType) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");

        // Opens the QR host screen for one customer, with customerId and qrViewType passed to its
        // intent factory; because the launcher is shared, RESULT_OK from that screen also reloads
        // the list.
        ActivityResultLauncher<Intent> launcher = this.activityLauncher;
        SbpQrCodeViewHostActivity.Companion companion = SbpQrCodeViewHostActivity.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(companion.createIntent(context, customerId, qrViewType));
    }

    /**
     * Stateless function from a LayoutInflater to this screen's binding; its single INSTANCE is
     * what the constructor passes to BindingFragment.
     */
    static final class BindingInflater
    implements Function1<LayoutInflater, FragmentMerchantCustomersBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
        }

        @Override
        public final FragmentMerchantCustomersBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentMerchantCustomersBinding.inflate(p0);
        }
    }

    /**
     * Function0 whose receiver is the presenter passed in onViewCreated; invoke calls
     * openMerchant() on it and returns Unit for the click helper.
     */
    static final class OnCreateCustomerClick
    extends FunctionReferenceImpl
    implements Function0 {
        OnCreateCustomerClick(Object object) {
            super(0, object, SettingsSignPresenter.class, "onCreateCustomerClick", "onCreateCustomerClick()V", 0);
        }

        @Override
        public Object invoke() {
            this.onCreateCustomerClick();
            return Unit.INSTANCE;
        }

        public final void onCreateCustomerClick() {
            ((SettingsSignPresenter)this.receiver).openMerchant();
        }
    }

    /**
     * Function1 set as the template adapter's item click in createClient; invoke casts its
     * argument to MerchantCustomerItem, so an item of another type raises ClassCastException, and
     * the presenter's openCustomer receives the cast item.
     */
    static final class OnCustomerClick
    extends FunctionReferenceImpl
    implements Function1 {
        OnCustomerClick(Object object) {
            super(1, object, SettingsSignPresenter.class, "onCustomerClick", "onCustomerClick(Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/customers/list/adapter/item/MerchantCustomerItemModel;)V", 0);
        }

        @Override
        public Object invoke(Object object) {
            this.onCustomerClick((MerchantCustomerItem)object);
            return Unit.INSTANCE;
        }

        public final void onCustomerClick(MerchantCustomerItem p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((SettingsSignPresenter)this.receiver).openCustomer(p0);
        }
    }
}
