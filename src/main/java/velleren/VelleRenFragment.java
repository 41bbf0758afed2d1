/*
 * Shows a merchant's QR codes and turns presenter requests into Android UI. As a DocumentView,
 * SbpQrCodesPresenter drives it through calls such as showAttachments, setVisible and the show
 * methods. User input goes back to the presenter: row actions, swipe refresh, the create button,
 * and the category, date and query callbacks. The merchant arrives in the arguments and is passed
 * to the DI subcomponent in injectComponent, and anything that calls getPresenter must wait until
 * the presenter has been set. Other screens are opened through four result launchers registered at
 * construction; their results reload the list, change the account, show a toast or run
 * pendingAction.
 */
package velleren;

import app.accounts.filter.AccountListProvider;

import adapters.CardPagerAdapter;

import app.ui.base.BindingFragment;

import app.selectitem.ScreenResult;
import app.selectitem.SelectItemBottomSheetDialogParam;

import app.binding.FragmentVelleRenBinding;

import dates.DatePeriod;

import app.di.AppComponent;

import dialog.ConfirmDialog;

import app.binding2.FragmentArgumentsKt;
import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;

import app.ui.util.CacheFileWriter;
import app.ui.util.IntentHelper;

import investmentinfo.InvestmentInfoScreen;

import investmentinfoargs.InvestmentInfoArgs;

import items.ListItem;
import app.merchant.Merchant;

import app.payment.type.PaymentTransferType;

import qrcodecategories.SbpQrCodeDialogs;

import qrcodedocs.ModuleComponent;

import sbp.qr.model.SbpQrCodeItemModel;

import qrcodeitems.QrCodeItem;

import payments.adapter.PaymentsAdapter;

import presentation.document.DocumentView;
import presentation.document.SbpQrCodesPresenter;

import sbp.SbpQrCodeListFragment;

import qrcodetype.QrCodeFilterType;
import sbp.qr.filter.SbpQrCodeFilter;

import payments.channel.PaymentChannel;

import app.resource.ids.ResourceIds2;

import signkey.SignKeyParam;

import tax.calendar.adapter.JalneVelTasksAdapter;

import util.DialogHost;
import util.FileUriHelper;
import utils.IntentExtras;
import utils.RecyclerViewUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewHostActivity;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Экран списка QR-кодов выбранного мерчанта.
 */
public final class VelleRenFragment extends BindingFragment<FragmentVelleRenBinding>
        implements DocumentView, SbpQrCodeListFragment.Listener, SbpQrCodeDialogs.Callback, ModuleComponent.Listener {

    /**
     * Static holder for newInstance, built through the marker constructor.
     */
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SPAN = 8;
    /**
     * Built on the first getAdapter call. It is lazy because building it calls getPresenter, which
     * throws before the presenter is set.
     */
    private final Lazy adapter$delegate;
    /**
     * RxPermissions is created on the first storage permission request, not at construction.
     */
    private final Lazy permissionRequester$delegate;
    /**
     * Shared by the wizard and QR view screens; a RESULT_OK return from either reloads the QR
     * codes.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Returns from the fingerprint password screen and runs pendingAction once, whatever the
     * result code.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    /**
     * Returns from sign key selection and hands the chosen SignKeyParam to the presenter.
     */
    private final ActivityResultLauncher<Intent> signKeyLauncher;
    /**
     * Returns from the new purchase screen and shows its result message as a toast.
     */
    private final ActivityResultLauncher<Intent> sbpPurchaseLauncher;
    // Действие, выполняемое после возврата с экрана установки пароля по отпечатку.
    private Function0<Unit> pendingAction = VelleRenFragment::pendingAction_e00$lambda$0;
    /**
     * Public so that an injector such as VelleRenPresenterInjector can assign it; getPresenter
     * throws while it is still null.
     */
    public SbpQrCodesPresenter presenter;

    public VelleRenFragment() {
        // The binding is inflated through BindingInflater, a reference to
        // FragmentVelleRenBinding.inflate.
        super(BindingInflater.INSTANCE);

        // The lambdas below capture this local in place of this.
        final VelleRenFragment velleRenFragment = this;

        this.permissionRequester$delegate = LazyKt.lazy(() -> {
            return VelleRenFragment.permissionRequester_e00$lambda$1(velleRenFragment);
        });
        // All four launchers are registered in the constructor because AndroidX requires
        // registerForActivityResult before the fragment is created; registering later throws.
        final ActivityResultLauncher result1 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            VelleRenFragment.sbpPurchaseLauncher$lambda$5(velleRenFragment, result);
        });
        this.sbpPurchaseLauncher = result1;
        final ActivityResultLauncher result2 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            VelleRenFragment.signKeyLauncher$lambda$4(velleRenFragment, result);
        });
        this.signKeyLauncher = result2;
        final ActivityResultLauncher result3 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (it) -> {
            VelleRenFragment.fingerprintLauncher$lambda$3(velleRenFragment, it);
        });
        this.fingerprintLauncher = result3;
        final ActivityResultLauncher result4 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            VelleRenFragment.onRefreshAfterResult_e00$lambda$2(velleRenFragment, result);
        });
        this.resultLauncher = result4;
        this.adapter$delegate = LazyKt.lazy(() -> {
            return VelleRenFragment.adapter_e00$lambda$6(velleRenFragment);
        });
    }


    private static final com.tbruyelle.rxpermissions2.RxPermissions permissionRequester_e00$lambda$1(final VelleRenFragment this$0) {
        return new com.tbruyelle.rxpermissions2.RxPermissions(this$0);
    }


    private static final void onRefreshAfterResult_e00$lambda$2(VelleRenFragment this$0, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A cancelled or failed return leaves the current list as it is.
        if (it.getResultCode() == Activity.RESULT_OK) {
            this$0.getPresenter().reloadQrCodes();
        }
    }


    private static final void fingerprintLauncher$lambda$3(VelleRenFragment this$0, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Runs the action set by showPair, then resets it to a no-op so that a later return from
        // the same screen does not repeat it. If the action throws, the reset is skipped.
        this$0.pendingAction.invoke();
        this$0.pendingAction = VelleRenFragment::fingerprintLauncher_e00$lambda$3$lambda$7;
    }


    private static final Unit fingerprintLauncher_e00$lambda$3$lambda$7() {
        return Unit.INSTANCE;
    }


    private static final void signKeyLauncher$lambda$4(VelleRenFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent = result.getData();
        // Only an OK result that carries data goes on; a cancel or a missing intent shows the
        // key-not-selected error.
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    Parcelable signKeyParam;
                    // API 33 added the typed getParcelableExtra. Older releases use the untyped
                    // call and treat a value of the wrong type as missing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        signKeyParam = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    } else {
                        signKeyParam = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                        if (!(signKeyParam instanceof SignKeyParam)) {
                            signKeyParam = null;
                        }
                    }

                    // An OK result without the parameter crashes instead of being ignored.
                    if (signKeyParam == null) {
                        throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM").toString());
                    } else {
                        this$0.getPresenter().changeAccount((SignKeyParam) signKeyParam);
                    }
                }
            }
        } else {
            this$0.showError(ResourceIds2.error_sign_key_not_selected);
        }
    }


    private static final void sbpPurchaseLauncher$lambda$5(VelleRenFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent = result.getData();
        // The toast appears for any result code as long as data came back; with no data nothing is
        // shown.
        if (intent != null) {
            String message = IntentExtras.getMessage(intent, "KEY_RESULT_MESSAGE");
            FragmentArgumentsKt.showToast(this$0, message, 1);
        }
    }


    /**
     * Delegates are added in this order: tax calendar tasks, then QR code items (the only rows shown).
     * Listeners are set on the payments adapter before build, so QR item actions reach the
     * presenter.
     */
    private static final CardPagerAdapter adapter_e00$lambda$6(VelleRenFragment this$0) {
        PaymentsAdapter paymentsAdapter = new PaymentsAdapter();
        // Listeners must be attached before build, and this reads the presenter, so the lazy
        // adapter may only be built after injection.
        this$0.setupAdapterListeners(paymentsAdapter);
        return (new CardPagerAdapter.ThesaurusAdapterBuilder()).addDelegate(new JalneVelTasksAdapter()).addDelegate(paymentsAdapter).build();
    }


    /**
     * No-op used as pendingAction's starting value.
     */
    private static final Unit pendingAction_e00$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Wires the share, sign, download, delete and copy row actions to the presenter methods of the
     * same names, rejecting a null item before each call.
     */
    private final void setupAdapterListeners(PaymentsAdapter paymentsAdapter) {
        paymentsAdapter.setListener(new PaymentsAdapter.Listener() {
            @Override
            public void onShareClick(SbpQrCodeItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                VelleRenFragment.this.getPresenter().onShareClick(item);
            }

            @Override
            public void onSignClick(SbpQrCodeItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                VelleRenFragment.this.getPresenter().onSignClick(item);
            }

            @Override
            public void onDownloadClick(SbpQrCodeItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                VelleRenFragment.this.getPresenter().onDownloadClick(item);
            }

            @Override
            public void onDeleteClick(SbpQrCodeItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                VelleRenFragment.this.getPresenter().onDeleteClick(item);
            }

            @Override
            public void onCopyClick(SbpQrCodeItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                VelleRenFragment.this.getPresenter().onCopyClick(item);
            }
        });
        // The handler keeps the presenter fetched at this moment, not the one present at click
        // time.
        paymentsAdapter.setOnItemClick(new SbpQrCodeClickHandler(this.getPresenter()));
    }

    private final com.tbruyelle.rxpermissions2.RxPermissions getPermissionRequester() {
        return (com.tbruyelle.rxpermissions2.RxPermissions) this.permissionRequester$delegate.getValue();
    }

    public final SbpQrCodesPresenter getPresenter() {
        SbpQrCodesPresenter p = this.presenter;
        if (p != null) {
            return p;
        } else {
            // Throws UninitializedPropertyAccessException when the presenter was never set; the
            // null return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        Button btnQrCreate = ((FragmentVelleRenBinding) this.getBinding()).btnQrCreate;
        Intrinsics.checkNotNullExpressionValue(btnQrCreate, "btnQrCreate");
        ViewExtensions.setVisible(btnQrCreate, isLoading);
    }

    @Override
    public void setVisible(boolean isVisible) {
        LinearLayout lnEmptyCodesList = ((FragmentVelleRenBinding) this.getBinding()).lnEmptyCodesList;
        Intrinsics.checkNotNullExpressionValue(lnEmptyCodesList, "lnEmptyCodesList");
        ViewExtensions.setVisible(lnEmptyCodesList, isVisible);
        RecyclerView rvQrDocList = ((FragmentVelleRenBinding) this.getBinding()).rvQrDocList;
        Intrinsics.checkNotNullExpressionValue(rvQrDocList, "rvQrDocList");
        ViewExtensions.setVisible(rvQrDocList, !isVisible);
    }

    private CardPagerAdapter getAdapter() {
        return (CardPagerAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public void showAttachments(List<? extends ListItem> sbpQrCodes) {
        Intrinsics.checkNotNullParameter(sbpQrCodes, "sbpQrCodes");
        // Replaces the adapter's whole item list with the presenter's list.
        this.getAdapter().setItems(sbpQrCodes);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // bindView comes first so the presenter has this view before any listener set below can
        // call into it.
        this.getPresenter().bindView(this);
        final FragmentVelleRenBinding binding = (FragmentVelleRenBinding) this.getBinding();
        RecyclerView rvQrDocList = binding.rvQrDocList;
        Intrinsics.checkNotNullExpressionValue(rvQrDocList, "rvQrDocList");
        RecyclerViewUtils.applyDefaults(rvQrDocList);
        // The first getAdapter call usually happens here, which builds the adapter after
        // injection.
        binding.rvQrDocList.setAdapter(this.getAdapter());
        // Pull-to-refresh asks for a reload and clears the spinner at once, without waiting for
        // the load to finish.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            VelleRenFragment.onViewCreated_e00$lambda$10$lambda$8(VelleRenFragment.this, binding);
        });
        Button btnQrCreate = binding.btnQrCreate;
        Intrinsics.checkNotNullExpressionValue(btnQrCreate, "btnQrCreate");
        ViewExtensions.setOnClick(btnQrCreate, new CreateQrCodeClickHandler(this.getPresenter()));

    }


    private static final void onViewCreated_e00$lambda$10$lambda$8(VelleRenFragment this$0, FragmentVelleRenBinding $this_with) {
        this$0.getPresenter().reloadQrCodes();
        $this_with.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onCategorySelected(Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // Categories of any other Parcelable type are ignored.
        if (category instanceof QrCodeFilterType) {
            this.getPresenter().onCategoryChanged((QrCodeFilterType) category);
        }

    }

    @Override
    public void onDatesChanged(DatePeriod dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.getPresenter().onDatesChanged(dates);
    }

    @Override
    public void onQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.getPresenter().onQueryChanged(query);
    }

    @Override
    public void showFilter(SbpQrCodeItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, this.getString(ResourceIds2.confirm_dialog_title), null, this.getString(ResourceIds2.confirm_dialog_positive), this.getString(ResourceIds2.confirm_dialog_negative), false, false, 50, null);
        // The item is deleted only through this confirm callback.
        dialog.setOnConfirm(() -> VelleRenFragment.onDocumentSelected(this, item));
        // Shown in the activity's fragment manager, not in this fragment's child or parent
        // manager.
        dialog.show(this.requireActivity().getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }


    private static final Unit onDocumentSelected(VelleRenFragment this$0, SbpQrCodeItemModel it) {
        // Reached only from the confirm callback set in showFilter.
        this$0.getPresenter().deleteQrCode(it);
        return Unit.INSTANCE;
    }

    @Override
    public void showTitle(String qrCodeId) {
        Intrinsics.checkNotNullParameter(qrCodeId, "qrCodeId");
        ActivityResultLauncher<Intent> launcher = this.sbpPurchaseLauncher;
        SbpNewPurchaseActivity.Companion companion = SbpNewPurchaseActivity.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The purchase screen's result message is handled by sbpPurchaseLauncher.
        launcher.launch(companion.createIntent(context, qrCodeId));

    }

    @Override
    public void showMessage(String qrCodeId) {
        Intrinsics.checkNotNullParameter(qrCodeId, "qrCodeId");
        // Opens an info dialog for the QR code id in the parent fragment manager.
        DialogFragment dialog = InvestmentInfoScreen.Companion.newInstance(new InvestmentInfoArgs(qrCodeId));
        dialog.show(this.getParentFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void showDetails(Merchant merchantModel) {
        Intrinsics.checkNotNullParameter(merchantModel, "merchantModel");
        // The wizard gets the merchant id and name under MERCHANT_ID and MERCHANT_NAME, plus an
        // empty second map; on RESULT_OK the list reloads through resultLauncher.
        HashMap user = MapsKt.hashMapOf(TuplesKt.to("MERCHANT_ID", merchantModel.getId()), TuplesKt.to("MERCHANT_NAME", merchantModel.getName()));
        HashMap<String, String> map = new HashMap<>();
        ActivityResultLauncher<Intent> launcher = this.resultLauncher;
        WizardActivity.IntentFactory companion = WizardActivity.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(WizardActivity.IntentFactory.createDocumentIntent$default(companion, context, PaymentTransferType.SBP_QR, user, map, "sbp_qr_code_reg", false, 32, null));

    }

    @Override
    public void openUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // requireContext throws if the fragment is not attached, so this only works while it is on
        // screen.
        intentHelper.openUri(context, uri);

    }

    @Override
    public void showPair(final SignKeyParam signKeyParam, final QrCodeItem qrCode) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        // Stored before the launch so that, when the fingerprint screen returns, showQrError runs
        // for this QR code. A second showPair before that return replaces the earlier action.
        this.pendingAction = (Function0)(new Function0() {
            public final Object invoke() {
                return VelleRenFragment.showPair$lambda$11(VelleRenFragment.this, qrCode);
            }
        });
        ActivityResultLauncher<Intent> launcher = this.fingerprintLauncher;
        SetFingerprintEsPasswordActivity.Companion companion = SetFingerprintEsPasswordActivity.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(companion.createIntent(context, signKeyParam));

    }


    private static final Unit showPair$lambda$11(VelleRenFragment this$0, QrCodeItem qrCode) {
        // Runs only from fingerprintLauncher, after the fingerprint screen returns with any result
        // code.
        this$0.getPresenter().showQrError(qrCode);
        return Unit.INSTANCE;
    }

    private static final FragmentTransaction replaceWithSummaryFragment(VelleRenFragment this$0, FragmentTransaction $this$replaceWithSummaryFragment) {
        Intrinsics.checkNotNullParameter($this$replaceWithSummaryFragment, "$this$inTransaction");
        // Each of these helpers replaces one container of the binding by view id and returns the
        // transaction to inTransaction.
        return $this$replaceWithSummaryFragment.replace((int) ((FragmentVelleRenBinding) this$0.getBinding()).fragmentContainers.summaryContainer.getId(), SbpQrCodeListFragment.Companion.newInstance$default(SbpQrCodeListFragment.Companion, null, 1, null));
    }

    private static final FragmentTransaction replaceWithFilterFragment(VelleRenFragment this$0, FragmentTransaction $this$replaceWithFilterFragment) {
        Intrinsics.checkNotNullParameter($this$replaceWithFilterFragment, "$this$inTransaction");
        // The filter fragment always starts with the default filter's category, whatever filter
        // showItem received.
        return $this$replaceWithFilterFragment.replace((int) ((FragmentVelleRenBinding) this$0.getBinding()).fragmentContainers.filterContainer.getId(), SbpQrCodeDialogs.Companion.newInstance(SbpQrCodeFilter.Companion.getDefault().getCategory()));
    }

    private static final FragmentTransaction replaceWithDocsFragment(VelleRenFragment this$0, final SbpQrCodeFilter filter, FragmentTransaction $this$replaceWithDocsFragment) {
        Intrinsics.checkNotNullParameter($this$replaceWithDocsFragment, "$this$inTransaction");
        // Only the docs fragment receives the filter passed to showItem.
        return $this$replaceWithDocsFragment.replace((int) ((FragmentVelleRenBinding) this$0.getBinding()).fragmentContainers.docsContainer.getId(), ModuleComponent.Companion.newInstance(filter));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Arguments come from Companion.newInstance; a fragment created any other way has none and
        // ends in the exception below.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            Merchant merchant;
            // API 33 has the typed getParcelable. Older releases use the untyped call and treat a
            // value of another type as missing.
            if (Build.VERSION.SDK_INT >= 33) {
                merchant = (Merchant) arguments.getParcelable("EXTRA_KEY_MERCHANT", Merchant.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("EXTRA_KEY_MERCHANT");
                if (!(parcelable instanceof Merchant)) {
                    parcelable = null;
                }

                merchant = (Merchant) parcelable;
            }

            if (merchant != null) {
                // Builds the subcomponent with this merchant and injects the fragment; the return
                // skips the exception.
                component.velleRenComponent().merchant(merchant).build().inject(this);
                return;
            }
        }

        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_MERCHANT").toString());
    }

    @Override
    public void showItem(SbpQrCodeFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Three separate child transactions run in this order: summary, filter, docs. Each replace
        // swaps out what is already in its container, so calling showItem again rebuilds all
        // three.
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        FragmentTransactionKt.inTransaction(fragmentManager, transaction -> replaceWithSummaryFragment(this, transaction));
        fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        FragmentTransactionKt.inTransaction(fragmentManager, transaction -> replaceWithFilterFragment(this, transaction));
        fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        FragmentTransactionKt.inTransaction(fragmentManager, transaction -> replaceWithDocsFragment(this, filter, transaction));
    }

    @Override
    public void showDialog(String docId, PaymentChannel qrViewType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");
        // Returns through resultLauncher, so a RESULT_OK return from the QR view reloads the list.
        ActivityResultLauncher<Intent> launcher = this.resultLauncher;
        SbpQrCodeViewHostActivity.IntentFactory companion = SbpQrCodeViewHostActivity.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(companion.createIntent(context, docId, qrViewType));

    }

    @Override
    public void showEmpty() {
        ScreenResult dialog = ScreenResult.Companion.newInstance(new SelectItemBottomSheetDialogParam(new AccountListProvider.AccountPreparer.SbpQrCodeChangeAccount("")));
        // The chosen account goes to presenter.onAccountSelected through AccountSelectedHandler.
        dialog.setOnItemSelected(new AccountSelectedHandler(this.getPresenter()));
        dialog.show(this.getParentFragmentManager(), DialogHost.tagOf(this));

    }

    @Override
    public io.reactivex.Observable<Boolean> requestStoragePermission() {
        // RxPermissions emits true only when both the write and the read storage permissions are
        // granted.
        io.reactivex.Observable<Boolean> request = this.getPermissionRequester().request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
        return request;
    }

    @Override
    public Uri saveStream(InputStream stream, String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");

        CacheFileWriter cacheFileWriter = CacheFileWriter.INSTANCE;
        // The stream is written into the app's cache directory under fileName, and FileUriHelper
        // returns a Uri for the written file.
        String cacheDir = this.requireContext().getCacheDir().toString();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "toString(...)");
        File file = CacheFileWriter.writeToCache$default(cacheFileWriter, cacheDir, stream, fileName, false, 8, null);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return FileUriHelper.getUri(file, context);
    }

    /**
     * The presenter's onResume runs after the base class's onDestroyView().
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.getPresenter().onResume();
    }

    @Override
    public void hideProgress() {
        // The chosen key comes back through signKeyLauncher to presenter.changeAccount; a cancel
        // shows an error.
        ActivityResultLauncher<Intent> launcher = this.signKeyLauncher;
        SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(companion.createIntent(context));
    }

    public static final class Companion {
        /**
         * Used by the static Companion field and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The merchant is stored under the same key that injectComponent reads. A fragment created
         * without this argument fails injection.
         */
        public final VelleRenFragment newInstance(Merchant merchant) {
            Intrinsics.checkNotNullParameter(merchant, "merchant");
            VelleRenFragment fragment = new VelleRenFragment();
            Bundle args = BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_MERCHANT", merchant));
            fragment.setArguments(args);
            return fragment;
        }
    }
}
