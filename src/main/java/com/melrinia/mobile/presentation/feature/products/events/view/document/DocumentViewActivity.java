/*
 * Hosts the screen for one document or event: injectComponent reads the document id, the event
 * type and a navigate-home flag from the Intent and builds the screen's component from them.
 * onPostCreate attaches the screen to DocumentPresenter and onDestroy detaches it. The presenter
 * drives the screen through DocumentView callbacks, which choose a content fragment per EventType,
 * show dialogs, and start the wizard, confirmation, payment result, credit and signing screens.
 * Those screens report back through four ActivityResultLaunchers declared as fields, which refresh
 * the presenter or pass it the outcome. Bottom actions live in a Compose MutableState that the
 * panel set up in onCreate reads, so showActions only swaps that state and adjusts the margin and
 * the navigation bar color.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import databinding.ActivityDocumentViewBinding;

import app.document.DocModel;

import app.resource.ids.ColorRes;
import app.resource.ids.ResourceIds2;
import app.resource.ids.StyleRes;

import app.settings2.EventType;

import app.ui.base.BindingActivity;

import app.documents6.DocumentPresenter;
import app.documents6.DocumentView;

import app.di.AppComponent;

import app.payment.type.PaymentTransferType;

import app.binding2.ActivityExtensionsKt;
import app.binding2.FragmentContainerExtensionsKt;
import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;

import app.ui.util.IntentHelper;
import app.ui.util.UiUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioActivity;
import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewState;

import dialogs.ActionMoreBottomSheet;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import bottomaction.BottomActionPanelKt;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import dialog.ConfirmDialog;
import app.error.AppError;

import inputdialog.ConfirmInputDialog;

import app.util.ConstantsLookup;
import util.DialogHost;
import utils.IntentExtras;
import util.MapUtil;

import chooser.ItemModel;

import signkey.SignKeyParam;

import dialogs.ConfirmDialogFactory;

import host.HostCallbacks;

import designsystem.AppThemeKt;
import designsystem.ModifierExtensionsKt;

import openfile.OpenFileDialog;

import details.DocumentDetailsFragment;

import document.addparams.DocumentViewAddParams;

import app.sbp.transfer.SbpTransferFragment;
import app.transfer.sbp.SbpB2bTransferFragment;
import sbp.refund.detail.SbpRefundFragment;
import credit.tranche.orders.CreditTrancheOrdersFragment;
import rentelio.RenteLioFragment;
import dalnolix.PririBexFragment;
import conversion.ConversionFragment;
import defaultdocument.DefaultDocumentFragment;
import app.payment.view.PaymentViewFragment;
import currencypayment.CurrencyPaymentFragment;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.StringCompanionObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

/**
 * As HostCallbacks, onDocumentChanged forwards a new DocModel to the presenter; every other
 * callback here serves DocumentView.
 */
public final class DocumentViewActivity extends BindingActivity<ActivityDocumentViewBinding> implements DocumentView, HostCallbacks {
    public static final Companion Companion = new Companion(null);
    /**
     * getPresenter throws UninitializedPropertyAccessException while this field is still null, so
     * presenter calls must come after it is filled.
     */
    public DocumentPresenter presenter;
    /**
     * Created by initTitleView in onCreate; setTitle throws if it is called before that.
     */
    private TextView titleTextView;
    /**
     * Holds the last input dialog from showConfirmInput so that showError and dismissDialog can
     * reach it; until one exists, both do nothing.
     */
    private ConfirmInputDialog dialog;
    /**
     * With the structural equality policy, writing a state equal to the current one is not a
     * change, so the panel does not recompose for it.
     */
    private final MutableState<ConstructorDocumentViewState> viewState = SnapshotStateKt.mutableStateOf(DocumentSessionFactory.INSTANCE.create(), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Launchers are registered as field initializers so registration happens before the activity
     * starts, which the Activity Result API requires; each lambda passes this to a static handler
     * below.
     */
    private final ActivityResultLauncher<Intent> confirmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onConfirmResult(this, result));
    /**
     * Shared by the wizard, the credit screens and the payment total screen; every result,
     * cancelled ones included, makes the presenter refresh.
     */
    private final ActivityResultLauncher<Intent> paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPaymentResult(this, result));
    // Runs once when the fingerprint password screen returns, then resets to a no-op.
    private Function0<Unit> pendingAction = () -> Unit.INSTANCE;
    /**
     * Its handler runs pendingAction whatever result code comes back.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFingerprintResult(this, result));
    /**
     * A result from the key chooser goes to onSelectSignKeyResult, which passes the key on or
     * reports that none was chosen.
     */
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSelectSignKeyResult(this, result));

    public DocumentViewActivity() {
        // Gives BindingActivity the function it uses to inflate this screen's binding.
        super(DocumentViewActivity$ActivityInflater.INSTANCE);
    }

    /**
     * A composable that reads this value is recomposed when setViewState later stores a different
     * state.
     */
    ConstructorDocumentViewState getViewState() {
        return this.viewState.getValue();
    }

    /**
     * Returns the field, or throws UninitializedPropertyAccessException naming presenter when it
     * is null; the return null after that call is not reached, because the call always throws.
     */
    public final DocumentPresenter getPresenter() {
        DocumentPresenter documentPresenter = this.presenter;
        if (documentPresenter != null) {
            return documentPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Stores the new state; the bottom panel built in onCreate recomposes from it when it differs
     * structurally from the old one.
     */
    private final void setViewState(ConstructorDocumentViewState value) {
        this.viewState.setValue(value);
    }

    /**
     * Body of the pendingAction that openSignKey sets: when the fingerprint screen returns, it
     * saves the payment using the id and type captured when the action was set.
     */
    private final Unit onSignConfirmed(String paymentId, String docType) {
        getPresenter().savePayment(paymentId, docType);
        return Unit.INSTANCE;
    }

    /**
     * Passes the type picked in the chooser dialog on to the presenter's callback; a null pick
     * fails the check before the callback runs.
     */
    private final Unit onPaymentTypeChosen(Function1<? super PaymentTransferType, Unit> function1, PaymentTransferType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        function1.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Replaces the toolbar's own title with a single-line TextView that scrolls, so a long title
     * moves across the bar instead of being cut off.
     */
    private final void initTitleView() {
        ActivityDocumentViewBinding activityDocumentViewBinding = getBinding();
        setSupportActionBar(activityDocumentViewBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the built-in title so that only the custom view below shows.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        TextView textView = new TextView(ActivityExtensionsKt.asContext(this));
        TextViewCompat.setTextAppearance(textView, StyleRes.titleTextAppearance);
        textView.setTextColor(getColor(ColorRes.titleText));
        // A marquee needs MARQUEE ellipsizing, a single line, horizontal scrolling and a selected
        // view; a repeat limit of -1 makes it scroll without end.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
        textView.setHorizontallyScrolling(true);
        textView.setSingleLine();
        this.titleTextView = textView;
        ViewGroup viewGroup = activityDocumentViewBinding.toolbar;
        TextView textView2 = this.titleTextView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            textView2 = null;
        }
        // The view is added after the field is set, so setTitle finds it from here on.
        viewGroup.addView(textView2);
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        TextView textView = this.titleTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            textView = null;
        }
        textView.setText(title);
    }

    @Override
    public void startWizard(PaymentTransferType wizardType, String docId, String docType, Map<String, String> customMap, boolean z) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Example: a null customMap leaves normalizedMap null, so the wizard gets a new empty
        // HashMap; a given map is normalized by MapUtil and then copied into a new HashMap.
        Map normalizedMap = customMap != null ? MapUtil.normalize(customMap) : null;
        startActivity(WizardActivity.Companion.createIntent(this, wizardType, docId, false, docType, new HashMap<>(normalizedMap == null ? MapsKt.emptyMap() : normalizedMap), z));
        finish();
    }

    @Override
    public void openWizard(PaymentTransferType wizardType, String docId, String docType, Map<String, String> customMap, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Map normalizedMap = customMap != null ? MapUtil.normalize(customMap) : null;
        this.paymentLauncher.launch(WizardActivity.Companion.createIntentForResult(this, wizardType, docId, false, docType, new HashMap<>(normalizedMap == null ? MapsKt.emptyMap() : normalizedMap), z));
        if (z2) {
            finish();
        }
    }

    @Override
    public void openConfirm(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.confirmLauncher.launch(DocumentConfirmActivity.Companion.createIntent(this, docId, docType));
    }

    @Override
    public void showConfirmDialog(Function0<Unit> confirmCallBack) {
        Intrinsics.checkNotNullParameter(confirmCallBack, "confirmCallBack");
        ConfirmDialog confirmDialogNewInstance = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, getString(ResourceIds2.confirmDialogTitle), getString(ResourceIds2.delete_document_question), getString(ResourceIds2.confirm_action), null, false, false, 56, null);
        confirmDialogNewInstance.setConfirmCallback(confirmCallBack);
        // Every dialog in this class is shown on the support FragmentManager under the tag that
        // DialogHost.tagOf gives it.
        confirmDialogNewInstance.show(getSupportFragmentManager(), DialogHost.tagOf(confirmDialogNewInstance));
    }

    @Override
    public void setResultOk() {
        setResult(-1);
    }

    @Override
    public void finishWithResult(int i2) {
        setResult(i2);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void showDocumentDetails(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        DialogFragment documentDetailsFragmentNewInstance = DocumentDetailsFragment.Companion.newInstance(docId);
        documentDetailsFragmentNewInstance.show(getSupportFragmentManager(), DialogHost.tagOf(documentDetailsFragmentNewInstance));
    }

    @Override
    public void showInfoDialog() {
        ConfirmDialogFactory confirmDialogFactory = ConfirmDialogFactory.INSTANCE;
        String string = getString(ResourceIds2.infoDialogTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds2.infoDialogMessage);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        DialogFragment infoDialog = ConfirmDialogFactory.createConfirm$default(confirmDialogFactory, string, string2, null, 4, null);
        infoDialog.show(getSupportFragmentManager(), DialogHost.tagOf(infoDialog));
    }

    @Override
    public void showPaymentTypes(List<? extends PaymentTransferType> paymentTypes, Function1<? super PaymentTransferType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        DialogFragment paymentTypesDialog = ItemModel.Companion.newInstance(paymentTypes, it -> onPaymentTypeChosen(onPaymentChoose, it));
        paymentTypesDialog.show(getSupportFragmentManager(), DialogHost.tagOf(paymentTypesDialog));
    }

    @Override
    public void showOpenDialog(Function0<Unit> onOpenClicked) {
        Intrinsics.checkNotNullParameter(onOpenClicked, "onOpenClicked");
        OpenFileDialog openFileDialogNewInstance = OpenFileDialog.Companion.newInstance();
        openFileDialogNewInstance.setOnOpenClicked(onOpenClicked);
        openFileDialogNewInstance.show(getSupportFragmentManager(), DialogHost.tagOf(openFileDialogNewInstance));
    }

    @Override
    public void showConfirmInput(Function1<? super String, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        ConfirmDialogFactory confirmDialogFactory = ConfirmDialogFactory.INSTANCE;
        String string = getString(ResourceIds2.inputDialogTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ConfirmInputDialog confirmInputDialog = ConfirmDialogFactory.createInput$default(confirmDialogFactory, string, ConstantsLookup.lookup(StringCompanionObject.INSTANCE), getString(ResourceIds2.inputDialogButton), null, onConfirm, false, false, 255, null, 264, null);
        this.dialog = confirmInputDialog;
        if (confirmInputDialog != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            ConfirmInputDialog currentDialog = this.dialog;
            confirmInputDialog.show(fragmentManager, currentDialog != null ? DialogHost.tagOf(currentDialog) : null);
        }
    }

    @Override
    public void showError(AppError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ConfirmInputDialog confirmInputDialog = this.dialog;
        if (confirmInputDialog != null) {
            confirmInputDialog.setErrorMessage(error.getMessage(this));
        }
    }

    @Override
    public void openSignKey(SignKeyParam signKeyParam, final String paymentId, final String docType) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        this.pendingAction = () -> onSignConfirmed(paymentId, docType);
        this.fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(ActivityExtensionsKt.asContext(this), signKeyParam));
    }

    @Override
    public void openSelectSignKey() {
        this.selectSignKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(ActivityExtensionsKt.asContext(this)));
    }

    @Override
    public void onDocumentChanged(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        getPresenter().openDocumentFromModel(docModel);
    }

    @Override
    public void dismissDialog() {
        ConfirmInputDialog confirmInputDialog = this.dialog;
        if (confirmInputDialog != null) {
            confirmInputDialog.dismiss();
        }
    }

    @Override
    public void showActionsMenu(List<? extends BottomActionType> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        ActionMoreBottomSheet actionMoreBottomSheet = new ActionMoreBottomSheet();
        actionMoreBottomSheet.submitActions(actions);
        actionMoreBottomSheet.setActionListener(new DocumentViewActivity$ActionClickAdapter(getPresenter()));
        actionMoreBottomSheet.show(getSupportFragmentManager(), DialogHost.tagOf(actionMoreBottomSheet));
    }

    @Override
    public void showActions(List<? extends BottomActionType> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // The state is written even for an empty list, so it never keeps the previous actions.
        setViewState(getViewState().copy(kotlinx.collections.immutable.ExtensionsKt.toPersistentList((Iterable) actions)));
        ActivityDocumentViewBinding activityDocumentViewBinding = getBinding();
        ComposeView composeView = activityDocumentViewBinding.bottomActionPanel;
        Intrinsics.checkNotNullExpressionValue(composeView, "bottomActionPanel");
        // Example: two actions make the panel visible; an empty list hides it.
        ViewExtensions.setVisible(composeView, !actions.isEmpty());
        if (actions.isEmpty()) {
            FragmentContainerView fragmentContainer = activityDocumentViewBinding.fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(fragmentContainer, "fragmentContainer");
            FragmentContainerExtensionsKt.setBottomMargin(fragmentContainer, 0);
            UiUtils uiUtils = UiUtils.INSTANCE;
            Context ctx = ActivityExtensionsKt.asContext(this);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
            uiUtils.setNavigationBarColor(ctx, window, ColorRes.navigationBarDefault);
            // Returns early, so the margin code below runs only when the panel is visible.
            return;
        }
        FragmentContainerView fragmentContainer2 = activityDocumentViewBinding.fragmentContainer;
        Intrinsics.checkNotNullExpressionValue(fragmentContainer2, "fragmentContainer");
        // The margin equals the panel's current height so the panel does not cover fragment
        // content. getHeight returns 0 until the view has been laid out, so then the margin is
        // set once the panel's first layout is done.
        FragmentContainerExtensionsKt.setBottomMargin(fragmentContainer2, activityDocumentViewBinding.bottomActionPanel.getHeight());
        FragmentContainerExtensionsKt.setBottomMarginOnceLaidOut(fragmentContainer2, composeView);
        UiUtils uiUtils2 = UiUtils.INSTANCE;
        Context ctx2 = ActivityExtensionsKt.asContext(this);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "getWindow(...)");
        uiUtils2.setNavigationBarColor(ctx2, window2, ColorRes.navigationBarWithActions);
    }

    /**
     * Transaction body for showEventFragment: replaces the fragments in fragmentContainer with the
     * given one, so the container holds one content fragment at a time.
     */
    private static final FragmentTransaction replaceFragment(DocumentViewActivity activity, Fragment fragment, FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
        FragmentTransaction replaced = transaction.replace(((ActivityDocumentViewBinding) activity.getBinding()).fragmentContainer.getId(), fragment);
        Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
        return replaced;
    }

    @Override
    public void showEventFragment(EventType eventType, DocModel docModel, DocumentViewAddParams actionParams) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        Fragment fragment;
        if (Intrinsics.areEqual(eventType, EventType.SbpTransfer.INSTANCE)) {
            fragment = SbpTransferFragment.Companion.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, EventType.SbpB2bTransfer.INSTANCE)) {
            fragment = SbpB2bTransferFragment.Companion.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, EventType.SbpRefund.INSTANCE)) {
            fragment = SbpRefundFragment.Companion.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, EventType.CreditTranche.INSTANCE)) {
            fragment = CreditTrancheOrdersFragment.Companion.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, EventType.RenteLio.INSTANCE)) {
            fragment = RenteLioFragment.Companion.newInstance(docModel, actionParams);
        } else if (eventType instanceof EventType.PririBex || eventType instanceof EventType.CashRequestEvent) {
            // A cash request (opened from the events feed) on the details screen, whose presenter shows its cash details and recipient.
            fragment = PririBexFragment.Companion.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, EventType.Conversion.INSTANCE)) {
            fragment = ConversionFragment.Companion.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, EventType.DefaultDocument.INSTANCE) || Intrinsics.areEqual(eventType, EventType.GenericDocument.INSTANCE) || Intrinsics.areEqual(eventType, EventType.OtherDocument.INSTANCE)) {
            fragment = DefaultDocumentFragment.Companion.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, EventType.PaymentView.INSTANCE)) {
            fragment = PaymentViewFragment.Companion.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, EventType.CurrencyPayment.INSTANCE)) {
            fragment = CurrencyPaymentFragment.Companion.newInstance(docModel, actionParams);
        } else {
            // An unlisted type shows a message and closes the screen, without starting a fragment
            // transaction.
            showMessage(ResourceIds2.unsupportedEventType);
            finish();
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Fragment target = fragment;
        FragmentTransactionKt.inTransaction(supportFragmentManager, transaction -> replaceFragment(this, target, transaction));
    }

    @Override
    public void showDocumentFragment(String id, String docType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        DialogFragment documentDialog = ConfirmDialogFactory.INSTANCE.createDocumentDialog(id, docType);
        documentDialog.show(getSupportFragmentManager(), DialogHost.tagOf(documentDialog));
    }

    @Override
    public void openCreditScreen(String docId, EventType eventType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        if (Intrinsics.areEqual(eventType, EventType.CreditTranche.INSTANCE)) {
            this.paymentLauncher.launch(CreditTrancheActivity.Companion.createIntentForResult(docId, this));
        } else if (Intrinsics.areEqual(eventType, EventType.RenteLio.INSTANCE)) {
            this.paymentLauncher.launch(RenteLioActivity.Companion.createIntentForResult(docId, this));
        }
    }

    @Override
    public void startCreditScreen(String docId, EventType eventType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        if (Intrinsics.areEqual(eventType, EventType.CreditTranche.INSTANCE)) {
            startActivity(CreditTrancheActivity.Companion.createIntent(docId, this));
        } else if (Intrinsics.areEqual(eventType, EventType.RenteLio.INSTANCE)) {
            startActivity(RenteLioActivity.Companion.createIntent(docId, this));
        }
        finish();
    }

    @Override
    public void openFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        IntentHelper.INSTANCE.openFile(file, this);
    }

    @Override
    public void openPaymentTotal(String paymentId, String docId, String docType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The result screen shows (and a copy keeps) the document's amount, not its id.
        DocModel document = getPresenter().getDocument();
        // AMOUNT is read from the presenter's current document content, and with no document it is
        // null. The screen returns through paymentLauncher, so the presenter refreshes afterwards.
        this.paymentLauncher.launch(PaymentTotalActivity.Companion.createIntent$default(PaymentTotalActivity.Companion, ActivityExtensionsKt.asContext(this), paymentId, document != null ? document.getContent().get("AMOUNT") : null, false, docType, 8, null));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        String docId = IntentExtras.getString(intent, "KEY_DOC_ID");
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
        Parcelable parcelableExtra;
        // API 33 added the typed getParcelableExtra; older versions use the untyped call plus an
        // instanceof check, so an extra of the wrong type becomes null and hits the same
        // exception.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent2.getParcelableExtra("KEY_EVENT_TYPE", EventType.class);
        } else {
            Parcelable legacyExtra = intent2.getParcelableExtra("KEY_EVENT_TYPE");
            parcelableExtra = legacyExtra instanceof EventType ? legacyExtra : null;
        }
        if (parcelableExtra == null) {
            throw new IllegalStateException("Не передан обязательный аргумент KEY_EVENT_TYPE".toString());
        }
        EventType eventType = (EventType) parcelableExtra;
        boolean navigateHomeOnFinish = getIntent().getBooleanExtra("NAVIGATE_HOME_ON_FINISH", false);
        component.documentViewBuilder().docId(docId).eventType(eventType).navigateHomeOnFinish(navigateHomeOnFinish).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleView();
        String string = getString(ResourceIds2.documentTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setTitle(string);
        ((ActivityDocumentViewBinding) getBinding()).bottomActionPanel.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1999265821, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Recomposition is skipped only when the changed flags report no change and the
                // composer allows skipping; otherwise the theme and panel are drawn.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1999265821, changed, -1, "com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity.onCreate.<anonymous> (DocumentViewActivity.kt:144)");
                    }
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1733715054, true, new Function2() {
                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer panelComposer, int panelChanged) {
                            if ((panelChanged & 3) != 2 || !panelComposer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1733715054, panelChanged, -1, "com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity.onCreate.<anonymous>.<anonymous> (DocumentViewActivity.kt:145)");
                                }
                                // Reading viewState here is what ties the panel to later
                                // setViewState calls.
                                kotlinx.collections.immutable.PersistentList<BottomActionType> bottomActions = getViewState().getBottomActions();
                                DocumentPresenter documentPresenter = getPresenter();
                                // The click listener is remembered across recompositions and
                                // rebuilt only when the presenter instance changes or nothing is
                                // stored yet, so the panel keeps a stable callback.
                                panelComposer.startReplaceGroup(234655146);
                                boolean presenterChanged = panelComposer.changedInstance(documentPresenter);
                                Object actionListener = panelComposer.rememberedValue();
                                if (presenterChanged || actionListener == Composer.Companion.getEmpty()) {
                                    actionListener = new DocumentViewActivity$ActionClickFunction(documentPresenter);
                                    panelComposer.updateRememberedValue(actionListener);
                                }
                                panelComposer.endReplaceGroup();
                                // Clicks on panel actions reach presenter.onActionClick through
                                // the remembered listener.
                                BottomActionPanelKt.BottomActionPanel(bottomActions, (Function1) actionListener, ModifierExtensionsKt.panelModifier(Modifier.Companion), panelComposer, 0, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                                return;
                            }
                            panelComposer.skipToGroupEnd();
                        }
                    }, composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }
        }));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    /**
     * The result code is not checked, so a cancelled fingerprint screen still runs the pending
     * save; resetting afterwards keeps a later return from saving again.
     */
    private static final void onFingerprintResult(DocumentViewActivity documentViewActivity, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        documentViewActivity.pendingAction.invoke();
        documentViewActivity.pendingAction = () -> Unit.INSTANCE;
    }

    /**
     * Ignores the result code and data: every return from the wizard, credit or payment total
     * screen refreshes the presenter.
     */
    private static final void onPaymentResult(DocumentViewActivity documentViewActivity, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        documentViewActivity.getPresenter().refreshView();
    }

    /**
     * Acts only when data came back: it copies the result code as this screen's result and tells
     * the presenter whether the code was RESULT_OK, along with the returned document id and type.
     * A return without data is ignored.
     */
    private static final void onConfirmResult(DocumentViewActivity documentViewActivity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent = result.getData();
        if (intent != null) {
            documentViewActivity.setResult(result.getResultCode());
            documentViewActivity.getPresenter().handleDocumentCheck(result.getResultCode() == -1, IntentExtras.getString(intent, "EXTRA_KEY_DOCUMENT_ID"), IntentExtras.getString(intent, "EXTRA_KEY_DOCUMENT_TYPE"));
        }
    }

    /**
     * RESULT_OK with data passes the selected SignKeyParam to the presenter; every other outcome,
     * cancel included, shows a key-not-selected message. An OK result whose data lacks the key
     * throws IllegalStateException.
     */
    private static final void onSelectSignKeyResult(DocumentViewActivity documentViewActivity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent = result.getData();
        if (result.getResultCode() == -1 && intent != null) {
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                if (data != null) {
                    Parcelable parcelableExtra;
                    // Same version split as in injectComponent.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelableExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    } else {
                        Parcelable legacyExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                        parcelableExtra = legacyExtra instanceof SignKeyParam ? legacyExtra : null;
                    }
                    if (parcelableExtra == null) {
                        throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_RESULT_SELECT_PARAM".toString());
                    }
                    SignKeyParam signKeyParam = (SignKeyParam) parcelableExtra;
                    documentViewActivity.getPresenter().onSignKeySelected(signKeyParam);
                }
            }
        } else {
            documentViewActivity.showMessage(ResourceIds2.signKeyNotSelected);
        }
    }

    /**
     * Builds intents for this screen; injectComponent reads back the same three extra keys.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /** createIntent for an events-feed document kind, with the same default-argument mask (8: not navigating home). */
        public static Intent newIntent$default(Companion companion, String docId, documenttype.DocumentType type, Context context, boolean z, int i2, Object obj) {
            // docId is passed on unchecked here and checked in createIntent.
            Intrinsics.checkNotNullParameter(type, "type");
            return createIntent$default(companion, docId, type.getEventType(), context, z, i2, obj);
        }

        /**
         * Example: i2 = 8 sets z to false whatever value was passed; i2 = 0 keeps the given z.
         */
        public static Intent createIntent$default(Companion companion, String docId, EventType eventType, Context context, boolean z, int i2, Object obj) {
            if ((i2 & 8) != 0) {
                z = false;
            }
            return companion.createIntent(docId, eventType, context, z);
        }

        /**
         * eventType is stored as a Parcelable, and injectComponent reads it back with
         * getParcelableExtra; NAVIGATE_HOME_ON_FINISH is always written, so its default there
         * applies only to intents built some other way.
         */
        public final Intent createIntent(String docId, EventType eventType, Context ctx, boolean isNavigateHomeOnFinish) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, (Class<?>) DocumentViewActivity.class);
            intent.putExtra("KEY_DOC_ID", docId);
            intent.putExtra("KEY_EVENT_TYPE", eventType);
            intent.putExtra("NAVIGATE_HOME_ON_FINISH", isNavigateHomeOnFinish);
            return intent;
        }
    }
}
