/*
 * Shows the detail screen for one operation from an events feed and serves as the presenter's
 * view. injectComponent reads the document id, account id, event type and operation date from
 * intent extras and builds a component that injects the presenter. The presenter is attached in
 * onPostCreate and detached in onDestroy. Between those calls it drives the screen through the
 * view methods: it swaps a matching fragment into the single container, sets the toolbar title,
 * opens wizards, dialogs, files or web pages, and publishes bottom actions. Those actions go into
 * a Compose snapshot state that the panel built in onCreate reads.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import databinding.ActivityOperationDetailBinding;

import app.resource.ids.ColorRes;
import app.resource.ids.ResourceIds2;

import dialogs.ConfirmDialogFactory;

import kotlin.Unit;

import app.util.ConstantsLookup;
import app.util.DateUtils;
import util.DialogHost;
import utils.IntentExtras;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import bottomaction.BottomAction;
import chooser.ItemModel;
import app.confirm2.ConfirmView;
import app.di.AppComponent;
import app.settings2.EventType;
import investmentinfo.InvestmentInfoScreen;
import dialogs.ActionMoreBottomSheet;
import operationinfo.OperationFragment;
import app.payment.type.PaymentTransferType;
import sbpb2binfo.SbpB2bOperationFragment;
import operation.model.SbpB2BOperationModel;
import sbpb2cinfo.SbpB2cOperationFragment;
import b2cmodel.SbpB2COperationModel;
import app.sbp2.SbpOperationFragment;
import feature.operation.sbp.SbpOperationPresenter;
import sbpoperation.SbpOperationView;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.util.IntentHelper;
import app.ui.util.UiUtils;

import app.binding2.ActivityExtensionsKt;
import app.binding2.FragmentContainerExtensionsKt;
import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;

import app.model4.IndicatorCheckModel;
import app.model4.OperationModel;

import app.ui.base.BindingActivity;

import compose.ComposeScaffoldKt;

public final class OperationDetailActivity extends BindingActivity<ActivityOperationDetailBinding> implements SbpOperationView, ConfirmView {
    /**
     * Builds the intent carrying the four extras that injectComponent later requires.
     */
    public static final Launcher launcher = new Launcher(null);
    /** The launcher under the name the events feed uses. */
    public static final Companion Companion = new Companion();
    // Compose compiler stability flags
    public static final int $stable;
    /**
     * Filled by injectComponent through the DI component. Read it only through getPresenter, which
     * throws while it is still null.
     */
    public SbpOperationPresenter presenter;
    /**
     * Holds the bottom actions shown by the Compose panel. It starts with an empty list, and the
     * structural equality policy means writing a state equal to the current one does not trigger
     * recomposition.
     */
    private final MutableState<OperationDetailState> state = SnapshotStateKt.mutableStateOf(OperationDetailState.factory.create(), SnapshotStateKt.structuralEqualityPolicy());

    static {
        $stable = 8;
    }

    public OperationDetailActivity() {
        // The inflater builds ActivityOperationDetailBinding from a LayoutInflater, and getBinding
        // returns that binding.
        super(ActivityBindingInflater.INSTANCE);
    }

    /**
     * Static accessor that lets ComposeContentHolder, a separate class, read the private state;
     * reading it inside composition subscribes the panel to changes.
     */
    public static final OperationDetailState stateOf(OperationDetailActivity activity) {
        return activity.getState();
    }

    private static void onNavigationClick(OperationDetailActivity activity, View view) {
        // Routes the toolbar's navigation click through the back dispatcher, so registered back
        // callbacks get the event just as a system back press would.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Wraps the presenter's choice callback for the chooser dialog. It passes the chosen type on
     * and returns Unit, so the lambda fits the Kotlin function type.
     */
    private static Unit invokePaymentChoice(Function1<? super PaymentTransferType, Unit> function1, PaymentTransferType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        function1.invoke(it);
        return Unit.INSTANCE;
    }

    public final SbpOperationPresenter getPresenter() {
        SbpOperationPresenter sbpOperationPresenter = this.presenter;
        if (sbpOperationPresenter != null) {
            return sbpOperationPresenter;
        }
        // Throws UninitializedPropertyAccessException, so injectComponent must have run before any
        // caller asks for the presenter; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Picks the toolbar title in one of three ways. Type "0" or "1" uses its fixed status title
     * with no date. Any other type, including the null passed by showOperation, uses a dated
     * format, and the flagged variant is chosen only when urgent is exactly TRUE, so null counts
     * as not flagged.
     */
    private final void updateTitle(String transactionType, Boolean urgent, String operTime) {
        String title;
        int formatRes;
        if (Intrinsics.areEqual(transactionType, "0")) {
            formatRes = ResourceIds2.TITLE_STATUS_0;
            title = getString(formatRes);
        } else if (Intrinsics.areEqual(transactionType, "1")) {
            formatRes = ResourceIds2.TITLE_STATUS_1;
            title = getString(formatRes);
        } else {
            formatRes = Intrinsics.areEqual(urgent, Boolean.TRUE) ? ResourceIds2.TITLE_WITH_DATE_FLAGGED : ResourceIds2.TITLE_WITH_DATE;
            String date = null;
            if (operTime != null) {
                // A missing or unparseable operTime leaves date null, and the title is then
                // formatted with an empty date.
                Date parsedDate = ConstantsLookup.parseDate$default(operTime, null, 1, null);
                // The parsed date is formatted as two-digit day, month and year separated by dots.
                String formattedDate = parsedDate != null ? DateUtils.format(parsedDate, "dd.MM.yy") : null;
                date = formattedDate;
            }
            if (date == null) {
                date = "";
            }
            title = getString(formatRes, date);
        }
        Intrinsics.checkNotNull(title);
        ActivityOperationDetailBinding binding = (ActivityOperationDetailBinding) getBinding();
        binding.toolbar.setTitle(title);
    }

    private final OperationDetailState getState() {
        return this.state.getValue();
    }

    private final void setState(OperationDetailState value) {
        this.state.setValue(value);
    }

    /**
     * Replaces whatever sits in the single fragment container; it is used as the body of the
     * inTransaction call in showStatement.
     */
    private static FragmentTransaction replaceSecondaryFragment(OperationDetailActivity activity, Fragment fragment, FragmentTransaction inTransaction) {
        Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
        FragmentTransaction replace = inTransaction.replace(((ActivityOperationDetailBinding) activity.getBinding()).fragmentContainer.getId(), fragment);
        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
        return replace;
    }

    /**
     * Same container as the other replace helpers, so the most recent show call decides which
     * fragment is visible; used by showTransfer.
     */
    private static FragmentTransaction replaceTertiaryFragment(OperationDetailActivity activity, Fragment fragment, FragmentTransaction inTransaction) {
        Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
        FragmentTransaction replace = inTransaction.replace(((ActivityOperationDetailBinding) activity.getBinding()).fragmentContainer.getId(), fragment);
        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
        return replace;
    }

    /**
     * Body of the inTransaction call in showOperation, replacing the container's current fragment
     * with the operation fragment.
     */
    private static FragmentTransaction replaceOperationFragment(OperationDetailActivity activity, Fragment fragment, FragmentTransaction inTransaction) {
        Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
        FragmentTransaction replace = inTransaction.replace(((ActivityOperationDetailBinding) activity.getBinding()).fragmentContainer.getId(), fragment);
        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
        return replace;
    }

    @Override
    public void startWizard(PaymentTransferType wizardType, HashMap<String, String> content, boolean startedWithoutForm) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(content, "content");
        // Default mask 24 sets bits 3 and 4 (8 + 16), so the fourth and fifth parameters, passed
        // here as nulls, take their defaults while startedWithoutForm is passed through.
        startActivity(WizardActivity.IntentFactory.createDocumentIntent$default(WizardActivity.Companion, ActivityExtensionsKt.asContext(this), wizardType, content, null, null, startedWithoutForm, 24, null));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        String stringExtra = IntentExtras.getStringExtra(getIntent(), "KEY_DOC_ID");
        String stringExtra2 = IntentExtras.getStringExtra(getIntent(), "KEY_ACCOUNT_ID");
        Intent intent = getIntent();
        Parcelable parcelableExtra;
        // From API 33 the typed getter is used; older versions read the extra untyped and keep it
        // only if it is an EventType, so a wrong type becomes null and throws below.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("KEY_EVENT_TYPE", EventType.class);
        } else {
            Parcelable rawParcelable = intent.getParcelableExtra("KEY_EVENT_TYPE");
            parcelableExtra = (EventType) (rawParcelable instanceof EventType ? rawParcelable : null);
        }
        if (parcelableExtra == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент KEY_EVENT_TYPE".toString()).toString());
        }
        EventType eventType = (EventType) parcelableExtra;
        Serializable serializableExtra;
        if (Build.VERSION.SDK_INT >= 33) {
            serializableExtra = intent.getSerializableExtra("KEY_OPERATION_DATE", Date.class);
        } else {
            Serializable rawSerializable = intent.getSerializableExtra("KEY_OPERATION_DATE");
            serializableExtra = (Date) (rawSerializable instanceof Date ? rawSerializable : null);
        }
        Date date = (Date) serializableExtra;
        if (date != null) {
            // Injecting sets presenter, so getPresenter works only after this line has run.
            component.operationDetailBuilder().docId(stringExtra).accountId(stringExtra2).eventType(eventType).operationDate(date).build().inject(this);
            return;
        }
        throw new IllegalStateException(("Не передан обязательный аргумент KEY_OPERATION_DATE".toString()).toString());
    }

    @Override
    public void showDialog() {
        // The view hands the request back to the presenter, which decides what dialog to show.
        getPresenter().onShowDialog();
    }

    @Override
    public void showOperation(OperationModel operation, IndicatorCheckModel indicator, EventType eventType) {
        Fragment fragment;
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        updateTitle(null, operation.isUrgent(), operation.getOperTime());
        if (Intrinsics.areEqual(eventType, EventType.Operation.INSTANCE)) {
            fragment = OperationFragment.Companion.newInstance(operation, indicator);
        } else {
            if (!Intrinsics.areEqual(eventType, EventType.SbpOperation.INSTANCE)) {
                showMessage(ResourceIds2.UNSUPPORTED_EVENT_TYPE);
                finish();
                return;
            }
            fragment = SbpOperationFragment.Companion.newInstance(operation);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        final Fragment operationFragment = fragment;
        FragmentTransactionKt.inTransaction(fragmentManager, transaction -> replaceOperationFragment(this, operationFragment, transaction));
    }

    @Override
    public void showDetailsDialog(String id, String accountId, EventType itemType, Date operationDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        DialogFragment createDetailsDialog = ConfirmDialogFactory.INSTANCE.createDetailsDialog(id, accountId, itemType, operationDate);
        if (createDetailsDialog == null) {
            return;
        }
        // The dialog is tagged with the InvestmentInfoScreen class's simple name.
        createDetailsDialog.show(getSupportFragmentManager(), InvestmentInfoScreen.class.getSimpleName());
    }

    @Override
    public void startSbpRefund(HashMap<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Refund wizard with a fixed type, an empty second map and the "sbp_refund" tag. Mask 32
        // sets only bit 5, so startedWithoutForm takes its default and the false passed here is
        // ignored.
        startActivity(WizardActivity.IntentFactory.createDocumentIntent$default(WizardActivity.Companion, ActivityExtensionsKt.asContext(this), PaymentTransferType.SBP_REFUND, content, new HashMap<>(), "sbp_refund", false, 32, null));
    }

    @Override
    public void showStatement(SbpB2BOperationModel operation, EventType eventType) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        updateTitle(operation.getTransactionType(), null, operation.getSbpOperTime());
        if (Intrinsics.areEqual(eventType, EventType.SbpB2bOperation.INSTANCE)) {
            final Fragment fragment = SbpB2bOperationFragment.Companion.newInstance(operation);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            FragmentTransactionKt.inTransaction(fragmentManager, transaction -> replaceSecondaryFragment(this, fragment, transaction));
        } else {
            showMessage(ResourceIds2.UNSUPPORTED_EVENT_TYPE);
            finish();
        }
    }

    @Override
    public void showTransfer(SbpB2COperationModel operation, EventType eventType) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        updateTitle(operation.getTransactionType(), null, operation.getSbpOperTime());
        if (Intrinsics.areEqual(eventType, EventType.SbpB2cOperation.INSTANCE)) {
            final Fragment fragment = SbpB2cOperationFragment.Companion.newInstance(operation);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            FragmentTransactionKt.inTransaction(fragmentManager, transaction -> replaceTertiaryFragment(this, fragment, transaction));
        } else {
            showMessage(ResourceIds2.UNSUPPORTED_EVENT_TYPE);
            finish();
        }
    }

    @Override
    public void onCloseClick() {
        // Closing goes through the back dispatcher, exactly like the toolbar navigation click.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void openFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        IntentHelper.INSTANCE.openFile(file, this);
    }

    @Override
    public void showPaymentTypes(List<? extends PaymentTransferType> paymentTypes, Function1<? super PaymentTransferType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        DialogFragment newInstance = ItemModel.Companion.newInstance(paymentTypes, paymentType -> invokePaymentChoice(onPaymentChoose, paymentType));
        // Each call creates and shows a new chooser dialog; picking a type forwards it to
        // onPaymentChoose through invokePaymentChoice.
        newInstance.show(getSupportFragmentManager(), DialogHost.tagOf(newInstance));
    }

    @Override
    public void showBottomActions(List<? extends BottomAction> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // Copying into a persistent list gives the panel an immutable snapshot, and an equal list
        // produces an equal state that does not recompose.
        setState(getState().copyWithActions(kotlinx.collections.immutable.ExtensionsKt.toPersistentList((Iterable) actions)));
        final ActivityOperationDetailBinding binding = (ActivityOperationDetailBinding) getBinding();
        ComposeView bottomActionPanel = binding.bottomActionPanel;
        Intrinsics.checkNotNullExpressionValue(bottomActionPanel, "bottomActionPanel");
        ViewExtensions.setVisible(bottomActionPanel, !actions.isEmpty());
        if (!actions.isEmpty()) {
            FragmentContainerView fragmentContainer = binding.fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(fragmentContainer, "fragmentContainer");
            // The margin equals the panel's current height so the content is not hidden under it.
            // If the panel has not been laid out yet, the margin is set once its first layout is done.
            FragmentContainerExtensionsKt.setBottomMargin(fragmentContainer, binding.bottomActionPanel.getHeight());
            FragmentContainerExtensionsKt.setBottomMarginOnceLaidOut(fragmentContainer, bottomActionPanel);
            UiUtils uiUtils = UiUtils.INSTANCE;
            Context context = ActivityExtensionsKt.asContext(this);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
            uiUtils.setNavigationBarColor(context, window, ColorRes.COLOR_WITH_ACTIONS);
        } else {
            FragmentContainerView fragmentContainer2 = binding.fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(fragmentContainer2, "fragmentContainer");
            // With no actions the panel is hidden, so the margin drops back to zero and the
            // content fills the screen.
            FragmentContainerExtensionsKt.setBottomMargin(fragmentContainer2, 0);
            UiUtils uiUtils2 = UiUtils.INSTANCE;
            Context context2 = ActivityExtensionsKt.asContext(this);
            Window window2 = getWindow();
            Intrinsics.checkNotNullExpressionValue(window2, "getWindow(...)");
            uiUtils2.setNavigationBarColor(context2, window2, ColorRes.COLOR_WITHOUT_ACTIONS);
        }
    }

    @Override
    public void showActionsMenu(List<? extends BottomAction> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // A new sheet is created on every call; its listener forwards the picked action to the
        // presenter's handleAction.
        ActionMoreBottomSheet moreActions = new ActionMoreBottomSheet();
        moreActions.submitActions(actions);
        moreActions.setActionListener(new ActionMenuClickHandler(getPresenter()));
        moreActions.show(getSupportFragmentManager(), DialogHost.tagOf(moreActions));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOperationDetailBinding binding = (ActivityOperationDetailBinding) getBinding();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OperationDetailActivity.onNavigationClick(OperationDetailActivity.this, view);
            }
        });
        binding.bottomActionPanel.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1108635805, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Skips this outer group when the composer can skip and nothing has changed.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1108635805, i, -1, "com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity.onCreate.<anonymous> (OperationDetailActivity.kt:83)");
                    }
                    ComposeContentHolder contentHolder = new ComposeContentHolder(OperationDetailActivity.this);
                    // rememberComposableLambda keeps the same lambda instance across
                    // recompositions of this outer group.
                    ComposeScaffoldKt.Scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(-1364595502, true, contentHolder, composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so it no longer calls back into a destroyed activity.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate, so the toolbar, container and Compose panel exist
        // before attachView gives the presenter access to this view.
        getPresenter().attachView(this);
    }

    @Override
    public void showWebPage(String html, String inn) {
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(inn, "inn");
        WebViewActivity.IntentFactory intentFactory = WebViewActivity.Companion;
        // The page title is a format string filled with the inn value, and the html is passed to
        // the web view intent unchanged.
        String string = getString(ResourceIds2.WEB_PAGE_TITLE, inn);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        startActivity(intentFactory.createIntent(this, html, string));
    }

    /** Intents of the events feed: an operation by its feed kind. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * A null accountId becomes an empty string because buildIntent rejects null; the event
         * type comes from the document type, and null operationId or date are rejected by
         * buildIntent.
         */
        public final Intent newIntent(String operationId, String accountId, documenttype.DocumentType type, Date operationDate, Context ctx) {
            Intrinsics.checkNotNullParameter(type, "type");
            return launcher.buildIntent(operationId, accountId == null ? "" : accountId, type.getEventType(), operationDate, ctx);
        }
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Every argument must be non-null, and the four keys match the ones injectComponent reads.
         * The event type goes in as a Parcelable and the date as a Serializable.
         */
        public final Intent buildIntent(String operationId, String accountId, EventType eventType, Date operationDate, Context ctx) {
            Intrinsics.checkNotNullParameter(operationId, "operationId");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            Intrinsics.checkNotNullParameter(operationDate, "operationDate");
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, OperationDetailActivity.class);
            intent.putExtra("KEY_DOC_ID", operationId);
            intent.putExtra("KEY_ACCOUNT_ID", accountId);
            intent.putExtra("KEY_EVENT_TYPE", eventType);
            intent.putExtra("KEY_OPERATION_DATE", operationDate);
            return intent;
        }
    }
}
