/*
 * Displays one order and is driven by OrderEsPresenter through the BranchView callbacks. Most
 * callbacks replace part of a single observable OrderEsViewState, which two Compose views read and
 * redraw from: the main content and the bottom action panel. The order parameter comes in as an
 * intent extra and goes to the dependency component during injection. onPostCreate attaches the
 * view and sets up the toolbar and both contents, and onDestroy detaches it. Attachments live in a
 * fragment made by updateItems, and the load calls delegate to it. Key selection and fingerprint
 * setup run as child activities whose results go back to the presenter.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import dialogs.ActionMoreBottomSheet;

import model.EsOrderItem;
import app.es.order.EsOrder;
import app.es.order.EsOrderParam;
import app.es.order.EsOrderStatus;

import com.melrinia.mobile.presentation.feature.es.view.order.IdFormatter;
import com.melrinia.mobile.presentation.feature.es.view.order.IinFormatter;

import app.branch.BranchView;
import app.branch.OrderEsPresenter;

import app.di.AppComponent;

import app.binding.ActivityOrderEsViewBinding;

import app.resource.ids.ColorRes;
import app.resource.ids.IdRes;
import app.resource.ids.StringRes;

import app.attachments.AttachmentListFragment;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import app.attachments.model.DocumentAttachment;

import kotlin.Unit;

import util.DialogHost;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.compose.ui.platform.ComposeView;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.tbruyelle.rxpermissions2.RxPermissions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.ui.util.IntentHelper;
import app.ui.util.UiUtils;

import app.binding2.ActivityExtensionsKt;
import app.binding2.ViewExtensions;

import dialog.ConfirmDialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import signkey.SignKeyParam;

import app.ui.base.BindingActivity;

import app.ui.compose.AppThemeKt;

public final class OrderEsViewActivity extends BindingActivity<ActivityOrderEsViewBinding> implements BranchView {

    public static final Companion Companion = new Companion(null);

    // Compose stability flag
    public static final int $stable = 8;

    /**
     * Both launchers are registered in the constructor, because AndroidX only allows registration
     * before the activity is started.
     */
    private final ActivityResultLauncher<Intent> selectKeyLauncher;
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    /**
     * Set by updateItems and null until then. Every method that delegates to it checks for null
     * first.
     */
    private AttachmentListFragment signSession;

    public RxPermissions router;

    /**
     * Read through getPresenter by every callback here. The inject call in injectComponent must
     * have set it before onPostCreate attaches the view.
     */
    public OrderEsPresenter presenter;

    /**
     * Recompositions read this MutableState. Structural equality means that setting an equal state
     * does not redraw. Updates go through copy$default, where a cleared mask bit takes that
     * argument and a set bit keeps the current field: bit 0 status, 1 title, 2 signer info, 3
     * branch info, 4 message, 5 error, 6 hint, 7 actions.
     */
    private final MutableState<OrderEsViewState> state = SnapshotStateKt.mutableStateOf(OrderEsViewState.Companion.init(), SnapshotStateKt.structuralEqualityPolicy());

    public OrderEsViewActivity() {
        super(ActivityBindingInflater.INSTANCE);
        // Both results are routed to the static handlers below, which forward to the presenter.
        selectKeyLauncher = registerForActivityResult(new StartActivityForResult(), result -> onSelectSignKeyResult(this, result));
        fingerprintLauncher = registerForActivityResult(new StartActivityForResult(), it -> onSetFingerprintResult(this, it));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intent intent = getIntent();
        EsOrderParam param;
        // From API 33 the typed getParcelableExtra is used. Older versions use the untyped call
        // with an instanceof check, so an extra of the wrong type counts as missing.
        if (Build.VERSION.SDK_INT >= 33) {
            param = intent.getParcelableExtra("EXTRA_KEY_PARAM", EsOrderParam.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_PARAM");
            if (parcelableExtra instanceof EsOrderParam) {
                param = (EsOrderParam) parcelableExtra;
            } else {
                param = null;
            }
        }
        // Without the order parameter the component cannot be built, so the activity fails at once
        // with IllegalStateException.
        if (param == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_PARAM").toString());
        }
        // A new RxPermissions bound to this activity serves as the permission router, and inject
        // fills this activity's fields, including presenter.
        component.orderEsViewComponentBuilder()
                .esOrderParam(param)
                .permissionRouter(new RxPermissions(this))
                .build()
                .inject(this);
    }

    @Override
    public void setOnDismiss(Function0<Unit> listener) {
        // Mask 50 (0b110010) leaves arguments 1, 4 and 5 at their defaults, so only the title,
        // confirm text and cancel text are set.
        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance$default(
                ConfirmDialog.Companion,
                getString(StringRes.dismissDialogTitle),
                null,
                getString(StringRes.dismissDialogConfirm),
                getString(StringRes.dismissDialogCancel),
                false,
                false,
                50,
                null);
        // The presenter's listener runs only if the user confirms. Cancelling just closes the
        // dialog.
        confirmDialog.setOnConfirm(() -> cancelAction(listener));
        confirmDialog.show(getSupportFragmentManager(), DialogHost.tagOf(confirmDialog));
    }

    @Override
    public void setOnRetry(Function0<Unit> listener) {
        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance$default(
                ConfirmDialog.Companion,
                getString(StringRes.retryDialogTitle),
                null,
                getString(StringRes.retryDialogConfirm),
                getString(StringRes.retryDialogCancel),
                false,
                false,
                50,
                null);
        // Same dialog layout as setOnDismiss, with the retry texts. The listener runs only on
        // confirm.
        confirmDialog.setOnConfirm(() -> confirmAction(listener));
        confirmDialog.show(getSupportFragmentManager(), DialogHost.tagOf(confirmDialog));
    }

    @Override
    public void showMessage(String instruction) {
        // Mask 239 (0b11101111) clears only bit 4, so only the message field changes.
        setState(OrderEsViewState.copy$default(getState(), null, null, null, null, instruction, null, null, null, 239, null));
    }

    @Override
    public void showError(String instruction) {
        // Mask 223 (0b11011111) clears only bit 5, so only the error field changes.
        setState(OrderEsViewState.copy$default(getState(), null, null, null, null, null, instruction, null, null, 223, null));
    }

    @Override
    public void setLoading(boolean finish) {
        // The flag picks the result code the caller receives: true gives RESULT_OK, false gives
        // RESULT_CANCELED. The activity closes in both cases.
        if (finish) setResult(RESULT_OK);
        else setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void hideProgress() {
        // Opens the sign key picker. Its result arrives in onSelectSignKeyResult.
        selectKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(this));
    }

    @Override
    public void updateItems(long idOrder, List<DocumentAttachment> list) {
        AttachmentListFragment fragment = AttachmentListFragment.Companion.create(
                idOrder,
                "certificate_cloud_es_order",
                list);
        // Stored before the null check, so a null from create also clears any earlier fragment
        // reference.
        signSession = fragment;
        if (fragment != null) {
            // replace drops any earlier attachment fragment. commitNow runs synchronously, so the
            // load methods can use the fragment as soon as this returns.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(IdRes.attachmentContainer, fragment)
                    .commitNow();
        }
    }

    @Override
    public void showStatus(EsOrder order) {
        // getPhone and getIin must not return null, because length is called on them directly. Empty
        // values skip formatting and end up as "".
        String phone = order.getPhone();
        phone = phone.length() <= 0 ? null : phone;
        if (phone != null) phone = new IdFormatter().format(phone);
        phone = phone == null ? "" : phone;
        String iin = order.getIin();
        iin = iin.length() <= 0 ? null : iin;
        if (iin != null) iin = IinFormatter.Companion.format(iin);
        iin = iin == null ? "" : iin;

        // 251 = 0b11111011 clears bit 2, so only the signer info block is replaced. An order has no
        // signature yet: no date, certificate serial number or key fingerprint.
        setState(OrderEsViewState.copy$default(
                getState(),
                null,
                null,
                new OrderEsViewState.SignerInfo(
                        "",
                        "",
                        order.getCryptoTypeName(),
                        order.getSignerName(),
                        order.getSignerPosition(),
                        iin,
                        "",
                        phone),
                null, null, null, null, null, 251, null));
    }

    @Override
    public void showResult(EsOrderStatus statusParam) {
        // Mask 254 (0b11111110) clears only bit 0, so only the status changes.
        setState(OrderEsViewState.copy$default(getState(), statusParam, null, null, null, null, null, null, null, 254, null));
    }

    @Override
    public void showList(List<? extends BottomActionType> actions) {
        // Mask 127 (0b01111111) clears only bit 7. The actions are stored as a persistent list,
        // which ActionsContent reads to draw the panel.
        setState(OrderEsViewState.copy$default(getState(), null, null, null, null, null, null, null, kotlinx.collections.immutable.ExtensionsKt.toPersistentList(actions), 127, null));

        ComposeView compose = getBinding().bottomActionPanel;
        // The panel is visible only with at least one action. The navigation bar color follows the
        // same test: an empty list gives the default color.
        ViewExtensions.setVisible(compose, !actions.isEmpty());

        if (!actions.isEmpty()) {
            UiUtils.INSTANCE.setNavigationBarColor(
                    ActivityExtensionsKt.asContext(this),
                    getWindow(),
                    ColorRes.navigationBarWithActions);
        } else {
            UiUtils.INSTANCE.setNavigationBarColor(
                    ActivityExtensionsKt.asContext(this),
                    getWindow(),
                    ColorRes.navigationBarDefault);
        }
    }

    @Override
    public void showTemplates(List<? extends BottomActionType> actions) {
        // Each call builds a new sheet with a fresh ActionClickHandler, so a picked action goes
        // straight to the presenter's onActionClick.
        ActionMoreBottomSheet sheet = new ActionMoreBottomSheet();
        sheet.submitActions(actions);
        sheet.setActionListener(new ActionClickHandler(getPresenter()));
        sheet.show(getSupportFragmentManager(), DialogHost.tagOf(this));
    }

    @Override
    public void openFile(File file) {
        IntentHelper.INSTANCE.openFile(file, this);
    }

    @Override
    public void showHint(String errorText) {
        // Mask 191 (0b10111111) clears only bit 6, so only the hint changes.
        setState(OrderEsViewState.copy$default(getState(), null, null, null, null, null, null, errorText, null, 191, null));
    }

    @Override
    public void showTitle(String text) {
        // Mask 253 (0b11111101) clears only bit 1, so only the title changes.
        setState(OrderEsViewState.copy$default(getState(), null, text, null, null, null, null, null, null, 253, null));
    }

    @Override
    public void showSubtitle(String branchName) {
        // The outer mask 247 replaces the branch info. The inner mask 10 (0b1010) replaces the
        // name and flag 2, and flag 2 is true only for an empty name: "" gives true, "A" gives
        // false. The item list and flag 3 are kept.
        setState(
                OrderEsViewState.copy$default(
                        getState(),
                        null,
                        null,
                        null,
                        OrderEsViewState.BranchInfo.copy$default(
                                getState().getBranchInfo(),
                                branchName,
                                null,
                                branchName.length() == 0,
                                false,
                                10,
                                null),
                        null,
                        null,
                        null,
                        null,
                        247,
                        null));
    }

    @Override
    public void showFingerprintSetup(SignKeyParam signKeyParam) {
        // Whatever the child activity returns, onSetFingerprintResult is called.
        fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(ActivityExtensionsKt.asContext(this), signKeyParam));
    }

    @Override
    public void showItems(List<EsOrderItem> list, int i) {
        // The inner mask 12 (0b1100) replaces the name and the item list and keeps both flags. The
        // name is taken from the item at i, so i must lie in 0..size-1 or get throws.
        setState(
                OrderEsViewState.copy$default(
                        getState(),
                        null,
                        null,
                        null,
                        OrderEsViewState.BranchInfo.copy$default(
                                getState().getBranchInfo(),
                                list.get(i).getName(),
                                kotlinx.collections.immutable.ExtensionsKt.toPersistentList(list),
                                false,
                                false,
                                12,
                                null),
                        null,
                        null,
                        null,
                        null,
                        247,
                        null));
    }

    @Override
    public void setBranchVisible(boolean visible) {
        // The inner mask 11 (0b1011) clears only bit 2, so only flag 2 takes the given value.
        setState(
                OrderEsViewState.copy$default(
                        getState(),
                        null,
                        null,
                        null,
                        OrderEsViewState.BranchInfo.copy$default(
                                getState().getBranchInfo(),
                                null,
                                null,
                                visible,
                                false,
                                11,
                                null),
                        null,
                        null,
                        null,
                        null,
                        247,
                        null));
    }

    @Override
    public void setChecked(boolean visible) {
        // Only toggles the attachment container view. The Compose state is not touched.
        FrameLayout attachmentContainer = getBinding().attachmentContainer;
        ViewExtensions.setVisible(attachmentContainer, visible);
    }

    @Override
    public io.reactivex.Completable loadDetails(long id) {
        // Like loadByIds and loadDocument below, this returns null instead of a Completable until
        // updateItems has created the fragment.
        if (signSession != null) return signSession.prepareUpload(id);
        else return null;
    }

    @Override
    public io.reactivex.Completable loadByIds(long id, List<Long> ids) {
        if (signSession != null) return signSession.prepareDownloadByIds(id, ids);
        else return null;
    }

    @Override
    public io.reactivex.Completable loadDocument(long id) {
        if (signSession != null) return signSession.prepareDownload(id);
        else return null;
    }

    @Override
    public Boolean isEnabled() {
        // Returns the fragment's isAttachmentsEmpty, or null (not false) when there is no
        // fragment.
        if (signSession != null) return signSession.isAttachmentsEmpty();
        else return null;
    }

    public final OrderEsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // Mask 2 leaves the argument after enabled at its default. Without a fragment the call
        // does nothing.
        if (signSession != null) AttachmentListFragment.setEnabled(signSession, enabled, false, 2, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate, so the presenter stops calling into this
        // destroyed view.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached after the base class's onPostCreate, when the binding exists. State written by
        // early presenter calls is picked up once the content below composes.
        getPresenter().attachView(this);

        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.setDisplayHomeAsUpEnabled(true);

        // Main content: the app theme wraps BranchSelectContent, remembered under its own key so
        // it is not recreated on every recomposition.
        getBinding().contentView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(
                        -942737023,
                        true,
                        new Function2() {
                            public final void compose(Composer composer, int changed) {
                                if ((changed & 3) == 2 && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(
                                                -942737023,
                                                changed,
                                                -1,
                                                "com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity.onPostCreate.<anonymous> (OrderEsViewActivity.kt:107)");
                                    }
                                    AppThemeKt.AppTheme(
                                            (Function2) ComposableLambdaKt.rememberComposableLambda(
                                                    -1708227728,
                                                    true,
                                                    new BranchSelectContent(OrderEsViewActivity.this),
                                                    composer,
                                                    54),
                                            composer,
                                            6);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object p1, Object p2) {
                                compose((Composer) p1, ((Number) p2).intValue());
                                return Unit.INSTANCE;
                            }
                        })
        );

        // Bottom panel: the theme wraps ActionsContent, which draws the actions from state. Its
        // visibility is set by showList.
        getBinding().bottomActionPanel.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(
                        1530446506,
                        true,
                        new Function2() {
                            public final void compose(Composer composer, int changed) {
                                if ((changed & 3) == 2 && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(
                                                1530446506,
                                                changed,
                                                -1,
                                                "com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity.onPostCreate.<anonymous> (OrderEsViewActivity.kt:118)");
                                    }
                                    AppThemeKt.AppTheme(
                                            (Function2) ComposableLambdaKt.rememberComposableLambda(
                                                    333286617,
                                                    true,
                                                    new ActionsContent(OrderEsViewActivity.this),
                                                    composer,
                                                    54),
                                            composer,
                                            6);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object p1, Object p2) {
                                compose((Composer) p1, ((Number) p2).intValue());
                                return Unit.INSTANCE;
                            }
                        })
        );

        // Stores a reload that calls the presenter's updateItems. showErrorMessage offers it from
        // now on.
        showUpdateSnackbar(() -> loadOrder(this));
    }

    @Override
    public void showBranchField(String branchName, boolean enabled) {
        // The inner mask 2 (0b0010) replaces the name, flag 2 (always true here) and flag 3
        // (enabled) and keeps the item list.
        setState(
                OrderEsViewState.copy$default(
                        getState(),
                        null,
                        null,
                        null,
                        OrderEsViewState.BranchInfo.copy$default(
                                getState().getBranchInfo(),
                                branchName,
                                null,
                                true,
                                enabled,
                                2,
                                null),
                        null,
                        null,
                        null,
                        null,
                        247,
                        null));
    }

    /**
     * Reading the MutableState during composition subscribes that composition, so each setState
     * redraws whichever view read it.
     */
    private OrderEsViewState getState() {
        return state.getValue();
    }

    private void setState(OrderEsViewState state) {
        this.state.setValue(state);
    }

    public static final class Companion {

        private Companion() {
        }

        public final Intent createIntent(Context ctx, EsOrderParam param) {
            // Stores the parameter under the same key that injectComponent reads. Launching this
            // activity any other way makes injection throw.
            Intent intent = new Intent(ctx, OrderEsViewActivity.class);
            intent.putExtra("EXTRA_KEY_PARAM", param);
            return intent;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final Unit loadOrder(OrderEsViewActivity activity) {
        activity.getPresenter().updateItems();
        return Unit.INSTANCE;
    }

    private static final Unit confirmAction(
            Function0<Unit> function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit cancelAction(Function0<Unit> function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The result code is ignored: the presenter is asked to show the setup result message even if
     * the user backed out.
     */
    private static final void onSetFingerprintResult(OrderEsViewActivity orderEsViewActivity, ActivityResult it) {
        orderEsViewActivity.getPresenter().showMessage(StringRes.fingerprintSetupResult);
    }

    private static final void onSelectSignKeyResult(OrderEsViewActivity activity, ActivityResult result) {
        Intent intent = result.getData();
        // -1 is RESULT_OK. A cancel or a result without data shows the "key not selected" message
        // and stops.
        if (result.getResultCode() != -1 || intent == null) {
            activity.showInfoMessage(StringRes.signKeyNotSelected);
            return;
        }
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                SignKeyParam param;
                // Same API 33 split as in injectComponent. A missing extra or one of the wrong
                // type becomes null.
                if (Build.VERSION.SDK_INT >= 33) {
                    param = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    Parcelable parcelableExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    if (parcelableExtra instanceof SignKeyParam) {
                        param = (SignKeyParam) parcelableExtra;
                    } else {
                        param = null;
                    }
                }
                // A successful result that lacks the key parameter throws instead of continuing
                // without a key.
                if (param == null) {
                    throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM").toString());
                }
                activity.getPresenter().onSignKeyParam(param);
            }
        }
    }

    /**
     * Public static bridges to the private getState and setState, used by BranchSelectContent and
     * ActionsContent.
     */
    public static final OrderEsViewState stateOf(OrderEsViewActivity activity) {
        return activity.getState();
    }

    public static final void applyState(OrderEsViewActivity activity, OrderEsViewState updated) {
        activity.setState(updated);
    }

    /** After a signed save the presenter offers to keep the key's password behind the fingerprint. */
    @Override
    public void showDialog(SignKeyParam item) {
        showFingerprintSetup(item);
    }

    @Override
    public void showBranchEnabledField(String message, boolean isVisible) {
        // The second argument lands in showBranchField's enabled flag, while that method always
        // sets flag 2 to true.
        showBranchField(message, isVisible);
    }

    /** Reloads the order; set in onPostCreate and offered with the errors the presenter reports. */
    private Function0<Unit> reloadAction;

    private void showUpdateSnackbar(Function0<Unit> reload) {
        this.reloadAction = reload;
    }

    /** The presenter's load and save errors, with the reload as their action once it is set. */
    @Override
    public void showErrorMessage(app.error.AppError error) {
        // Before onPostCreate has stored the reload, the base class shows the error without a
        // reload action.
        if (this.reloadAction != null) {
            showCancellableError(error, this.reloadAction);
        } else {
            super.showErrorMessage(error);
        }
    }

    public void showInfoMessage(int messageRes) {
        // Used when key selection is cancelled to show the string resource through the base class.
        showMessageRes(messageRes);
    }

    /**
     * The presenter shows or hides the branch drop-down with setVisible; it must not hide the
     * activity's window (Activity.setVisible), so it goes to setBranchVisible.
     */
    @Override
    public void setVisible(boolean visible) {
        setBranchVisible(visible);
    }
}
