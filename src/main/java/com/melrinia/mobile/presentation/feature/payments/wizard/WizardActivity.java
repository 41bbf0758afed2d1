/*
 * Hosts a multi-step document wizard. It reads the wizard type, document id, contents, flags and
 * action from its launch intent, builds a WizardComponent from them, injects itself, and then lets
 * DocumentPaymentPresenter drive it through the WizardView methods. The presenter calls back to
 * set the title, indicator flags, current page, global error text and progress dialog, to show
 * dialogs whose answers return as callbacks, and to open signing, confirmation and result screens.
 * Three activity-result launchers bring the sign key choice, the fingerprint screen's return and
 * the confirmation outcome back to the presenter. The nested IntentFactory in the static Companion
 * field writes the extras that injectComponent reads, so keys and value types must match on both
 * sides.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import binding.DocUnreadCountDs;

import app.binding2.ActivityExtensionsKt;

import app.binding2.ViewExtensions;

import app.di.AppComponent;

import app.document.DocStatus;

import app.document.DocumentChangeAction;

import app.payment.type.PaymentTransferType;

import app.resource.ids.ResourceIds2;

import app.settings2.EventType;

import app.util.ConstantsLookup;

import util.DialogHost;

import utils.IntentExtras;

import app.viewmodel.ComponentViewModels;

import app.wizard.WizardComponent;
import app.wizard.WizardComponentHolder;

import wizard.WizardOwner;

import pager.WizardPagerAdapter;

import dialogs.ConfirmDialogFactory;

import dialog.ConfirmDialog;
import signkey.SignKeyParam;

import warning.DocumentWarning;

import fentevia.DocumentPaymentPresenter;

import fentevia.WizardView;

import payments.channel.PaymentChannel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.presentation.component.view.indicator.WizardIndicator;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewHostActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewActivity;
import com.google.android.material.appbar.AppBarLayout;

import address.AddressDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BindingActivity;

/**
 * Экран-обёртка мастера создания платежных документов.
 * Хостит WizardPagerAdapter — каждая страница это отдельный шаг мастера.
 *
 * Жизненный цикл:
 * 1. injectComponent() — создаёт WizardComponent с типом мастера и параметрами из интента
 * 2. bindPresenter(WizardOwner) — настраивает ViewPager2 и индикатор по шагам
 * 3. onPostCreate() — подключает презентер и запускает loadDocumentFlow() либо refreshWizard()
 *
 * Пользователь не может свайпать между шагами (setUserInputEnabled(false)).
 */
public final class WizardActivity extends BindingActivity<DocUnreadCountDs> implements WizardView, WizardComponentHolder {
    // Stability flags of this class.
    public static final int STABILITY = 8;
    /**
     * Set through setWizardComponent in injectComponent; getWizardComponent throws until then, so
     * nothing may read it before injection.
     */
    public WizardComponent wizardComponent;
    /**
     * The presenter this screen reports to. Most callers go through getPresenter, which throws
     * while it is unset; showSuccess reads the field directly.
     */
    public DocumentPaymentPresenter presenter;
    /**
     * The one IntentFactory, declared under its own type. The static createDocumentIntent and
     * Companion's builders all route through it.
     */
    public static final WizardActivity.IntentFactory Companion = new WizardActivity.IntentFactory(null);

    /** A new document of docType from content and extContent (Companion.createDocumentIntent, without additional services), for Kotlin callers. */
    public static Intent createDocumentIntent(Context ctx, PaymentTransferType wizardType, HashMap<String, String> content, HashMap<String, String> extContent, String docType) {
        // Passes false for useAdditionalServices. extContent may be null, but content and docType
        // may not.
        return Companion.createDocumentIntent(ctx, wizardType, content, extContent, docType, false);
    }
    /**
     * The progress dialog last made by setSaveEnabled(true), or null. It stays in the field after
     * being dismissed, and onDestroy dismisses whatever it holds.
     */
    private Dialog dialog;
    /**
     * Opens the fingerprint password screen from showCardInfo. On return, onFingerprintResult runs
     * pendingAction whatever the result code.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    /**
     * Opens sign key selection from showLoading; its result feeds onSelectSignKeyResult.
     */
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;
    /**
     * Opens DocumentConfirmActivity from showAlert; onDocumentConfirmResult passes the outcome to
     * the presenter.
     */
    private final ActivityResultLauncher<Intent> documentConfirmLauncher;
    /**
     * Work deferred until the fingerprint screen returns. It is a no-op at first, set by
     * showCardInfo, then run and reset to a no-op by onFingerprintResult, so each stored action
     * runs at most once.
     */
    private Function0<Unit> pendingAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's toolbar becomes the action bar, which is what the getSupportActionBar
        // calls in showError and setStepIndex find.
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Steps cannot be swiped. The page moves only when code sets it, as showMessageRes does.
        getBinding().vpSteps.setUserInputEnabled(false);
        // Indicator taps reach DocumentPaymentPresenter.onStepClicked with the tapped index.
        // getPresenter throws here unless the presenter was injected before this point of
        // onCreate.
        getBinding().stepIndicator.setOnIndicatorClickListener(new StepClickListener(getPresenter()));
        WizardActivity activity = this;
        // Back presses go to handleBackPress instead of finishing this screen directly.
        setBackPressHandler(() -> handleBackPress(activity));
        // Placeholder title until bindPresenter sets the client's name, a custom title or the
        // step's title. Because it goes through showError, a non-empty string also shows the app
        // bar.
        String string = getString(ResourceIds2.wizardTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        showError(string);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The view is attached before loading so that whatever the presenter reports while loading
        // reaches this screen.
        getPresenter().attachView((WizardView) this);
        // A fresh start (no saved state) loads the document flow. A recreated screen calls
        // refreshWizard instead of loading again.
        if (savedInstanceState == null) {
            getPresenter().loadDocumentFlow();
        } else {
            getPresenter().refreshWizard();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the presenter, then dismisses any progress dialog still stored so it does not
        // outlive the activity.
        getPresenter().destroy();
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * Returns the injected presenter. While it is unset this throws
     * UninitializedPropertyAccessException and never returns null.
     */
    public final DocumentPaymentPresenter getPresenter() {
        DocumentPaymentPresenter documentPaymentPresenter = this.presenter;
        if (documentPaymentPresenter != null) {
            return documentPaymentPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Same contract as getPresenter: it throws until injectComponent has stored the component.
     */
    public final WizardComponent getWizardComponent() {
        WizardComponent wizardComponent = this.wizardComponent;
        if (wizardComponent != null) {
            return wizardComponent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardComponent");
        return null;
    }

    /**
     * Rejects null; injectComponent is the caller here.
     */
    public final void setWizardComponent(WizardComponent wizardComponent) {
        Intrinsics.checkNotNullParameter(wizardComponent, "<set-?>");
        this.wizardComponent = wizardComponent;
    }

    /**
     * BindingActivity receives the inflater for the binding. The three launchers are registered in
     * the constructor because the Activity Result API requires registration before the activity is
     * started. Each lambda captures this activity and forwards to a static handler.
     */
    public WizardActivity() {
        super(ActivityBindingInflater.INSTANCE);
        WizardActivity activity = this;
        this.fingerprintLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onFingerprintResult(activity, result));
        this.selectSignKeyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onSelectSignKeyResult(activity, result));
        this.documentConfirmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onDocumentConfirmResult(activity, result));
        // pendingAction starts as a no-op, so a fingerprint result with nothing pending does
        // nothing.
        this.pendingAction = () -> initialPendingAction();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The wizard type arrives as the enum ordinal written by IntentFactory. A missing extra
        // reads as -1, which makes typeIndex null and falls through to the IllegalStateException
        // below. For example, wizardType.ordinal() 2 comes back as values()[2]. An ordinal past
        // the enum's end throws ArrayIndexOutOfBoundsException instead.
        Integer intExtra = getIntent().getIntExtra("EXTRA_KEY_WIZARD_TYPE", -1);
        Integer typeIndex = intExtra.intValue() != -1 ? intExtra : null;
        if (typeIndex != null) {
            int index = typeIndex.intValue();
            PaymentTransferType paymentTransferType = PaymentTransferType.values()[index];
            if (paymentTransferType != null) {
                PaymentTransferType paymentType = paymentTransferType;
                // The document id is null for the createIntent and createDocumentIntent builders,
                // which put none.
                String stringExtra = getIntent().getStringExtra("EXTRA_KEY_DOC_ID");
                Intent intent = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // On API 33 and up the typed getSerializableExtra is used; older versions use the
                // untyped overload. Either way the value is kept only if it is a HashMap and is
                // otherwise null.
                int sdkInt = Build.VERSION.SDK_INT;
                Object docContentExtra = sdkInt >= 33 ? intent.getSerializableExtra("EXTRA_KEY_DOC_CONTENT", HashMap.class) : intent.getSerializableExtra("EXTRA_KEY_DOC_CONTENT");
                HashMap docContent = (HashMap) (docContentExtra instanceof HashMap ? docContentExtra : null);
                Intent intent2 = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
                Object extContentExtra = sdkInt >= 33 ? intent2.getSerializableExtra("EXTRA_KEY_EXT_CONTENT", HashMap.class) : intent2.getSerializableExtra("EXTRA_KEY_EXT_CONTENT");
                HashMap extContent = (HashMap) (extContentExtra instanceof HashMap ? extContentExtra : null);
                // Missing boolean extras read as false, the same defaults the builders' masks use.
                boolean navigateHome = getIntent().getBooleanExtra("EXTRA_NAVIGATE_HOME_AFTER_SAVE", false);
                boolean useAdditionalServices = getIntent().getBooleanExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", false);
                String stringExtra2 = getIntent().getStringExtra("EXTRA_DOC_TYPE");
                // A missing doc type becomes "payment", matching the builders' default.
                String docType = stringExtra2 == null ? "payment" : stringExtra2;
                Intent intent4 = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent4, "getIntent(...)");
                // The action type is EDIT or NEW from the edit and copy builders and null from the
                // others. A value of another class also becomes null.
                Object actionExtra = sdkInt >= 33 ? intent4.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE", DocumentChangeAction.class) : intent4.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE");
                DocumentChangeAction actionType = (DocumentChangeAction) ((Serializable) (actionExtra instanceof DocumentChangeAction ? actionExtra : null));
                // getComponent receives a factory, not a component. buildWizardComponent runs only
                // if getComponent calls that factory, and then it uses the values read above. The
                // component then injects this activity.
                setWizardComponent(ComponentViewModels.getComponent(this, () -> buildWizardComponent(paymentType, stringExtra, docContent, extContent, navigateHome, useAdditionalServices, actionType, docType, component)));
                getWizardComponent().activityInjector().inject(this);
                return;
            }
        }
        // Reached when the wizard type extra is missing or -1.
        throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_WIZARD_TYPE".toString());
    }

    @Override
    public void bindPresenter(WizardOwner wizardOwner) {
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        DocUnreadCountDs binding = getBinding();
        // One page on each side of the current one is kept alive off screen.
        binding.vpSteps.setOffscreenPageLimit(1);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The first call installs the adapter and links the indicator to the pager. Any later call
        // finds the adapter already set and takes the refresh branch.
        if (binding.vpSteps.getAdapter() instanceof WizardPagerAdapter) {
            // A refresh keeps the pages (and their fragments) of the steps still shown: a new adapter
            // would make every step's fragment anew, and a step that refreshes the wizard when it is
            // made would refresh it again without end.
            binding.vpSteps.getAdapter().notifyDataSetChanged();
        } else {
            binding.vpSteps.setAdapter(new WizardPagerAdapter(wizardOwner, supportFragmentManager, getLifecycle()));
            // The indicator is linked once, to the first adapter only.
            binding.stepIndicator.setupWithViewPager(binding.vpSteps);
        }
        WizardIndicator stepIndicator = binding.stepIndicator;
        Intrinsics.checkNotNullExpressionValue(stepIndicator, "stepIndicator");
        // The indicator is hidden for a single-step wizard. A step count of 1 hides it; 2 or more
        // shows it.
        ViewExtensions.setVisible(stepIndicator, wizardOwner.getStepCount() > 1);
        // Title priority: the client's name, formatted together with the clientNameDefault string,
        // else the owner's custom title, else the current page's step title. For example, with no
        // client, customTitle null and current item 0, the title is getStep(0).getTitle().
        if (wizardOwner.getModel().hasClient()) {
            String clientName = wizardOwner.getModel().getClient().getName();
            String string = getString(ResourceIds2.clientNameDefault);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String title = ConstantsLookup.format(clientName, string);
            showError(title);
            // The early return keeps the step title from replacing the client's name.
            return;
        }
        String title2 = wizardOwner.getCustomTitle();
        if (title2 == null) {
            title2 = wizardOwner.getStep(binding.vpSteps.getCurrentItem()).getTitle();
        }
        showError(title2);
    }

    @Override
    public void setFlags(Boolean[] stepErrors) {
        Intrinsics.checkNotNullParameter(stepErrors, "stepErrors");
        // The per-step flags are handed unchanged to the indicator's setStepsErrors.
        getBinding().stepIndicator.setStepsErrors(stepErrors);
    }

    @Override
    public void setStepIndex(int stepNumber) {
        // Without an action bar this does nothing.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(stepNumber);
        }
    }

    /** The screen's title (the same as showError(String), which sets it; empty hides the bar). */
    @Override
    public void showTitle(String title) {
        showError(title);
    }

    @Override
    public void showError(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Every title on this screen passes through here: from onCreate, bindPresenter, showTitle
        // and showMessageRes.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
        AppBarLayout appbarLayout = getBinding().appbarLayout;
        Intrinsics.checkNotNullExpressionValue(appbarLayout, "appbarLayout");
        ViewExtensions.setVisible(appbarLayout, title.length() > 0);
    }

    @Override
    public void showActionMessage(String message, Function0<Unit> onSave) {
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        // The dialog comes from ConfirmDialogFactory and is shown as a fragment tagged by
        // DialogHost.tagOf. onSave is handed to the dialog, and the message is not null-checked.
        DialogFragment confirmDialog = ConfirmDialogFactory.INSTANCE.createActionDialog(ActivityExtensionsKt.asContext(this), message, onSave);
        confirmDialog.show(getSupportFragmentManager(), DialogHost.tagOf(confirmDialog));
    }

    @Override
    public void showConfirmDialog(String message, Function0<Unit> onSave) {
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        // Works like showActionMessage, but builds the dialog through createConfirmDialog.
        DialogFragment confirm = ConfirmDialogFactory.INSTANCE.createConfirmDialog(ActivityExtensionsKt.asContext(this), message, onSave);
        confirm.show(getSupportFragmentManager(), DialogHost.tagOf(confirm));
    }

    @Override
    public void showErrorMessage(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String string = getString(ResourceIds2.errorTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The title comes from errorTitle and the error text is the body. Mask 4 leaves the third
        // argument at its default.
        ConfirmDialogFactory.createErrorDialog$default(ConfirmDialogFactory.INSTANCE, string, error, null, 4, null)
                .show(getSupportFragmentManager(), DialogHost.tagOf(this));
    }

    @Override
    public void setSaveEnabled(boolean isEnabled, int resId) {
        // true creates and shows a progress dialog. false dismisses the last dialog stored here.
        // Only the most recent one is kept; an earlier one is dismissed before a new one is shown.
        if (isEnabled) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            // resId is resolved to a string and given to the factory as the dialog's text. If the
            // factory returns null, nothing is shown and the field then holds null.
            Dialog progressDialog = ConfirmDialogFactory.INSTANCE.createProgressDialog(this, getString(resId));
            this.dialog = progressDialog;
            if (progressDialog != null) {
                progressDialog.show();
                return;
            }
            return;
        }
        // Dismissing leaves the field set. A later setSaveEnabled(true) dismisses it again before
        // replacing it.
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }

    @Override
    public void finishWizard() {
        // Hides and empties the global errors line, the reverse of showTitleText.
        TextView tvGlobalErrors = getBinding().tvGlobalErrors;
        Intrinsics.checkNotNullExpressionValue(tvGlobalErrors, "tvGlobalErrors");
        ViewExtensions.hide(tvGlobalErrors, true);
        getBinding().tvGlobalErrors.setText("");
    }

    @Override
    public void showTitleText(String errorsText) {
        Intrinsics.checkNotNullParameter(errorsText, "errorsText");
        // errorsText stays visible in the global errors line until finishWizard hides and clears
        // it.
        TextView tvGlobalErrors = getBinding().tvGlobalErrors;
        Intrinsics.checkNotNullExpressionValue(tvGlobalErrors, "tvGlobalErrors");
        ViewExtensions.show(tvGlobalErrors, true);
        getBinding().tvGlobalErrors.setText(errorsText);
    }

    @Override
    public void showDocumentPreview(String paymentId, String documentPrintVersionId, boolean withSign, String docType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The totals screen opens on top; the wizard itself stays open.
        startActivity(PaymentTotalActivity.Companion.createIntent(this, paymentId, documentPrintVersionId, withSign, docType));
    }

    @Override
    public void showLoading() {
        // The chosen key returns through selectSignKeyLauncher to onSelectSignKeyResult, which
        // starts the presenter's sign flow.
        selectSignKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(this));
    }

    @Override
    public void showCardInfo(SignKeyParam signKeyParam, DocStatus docStatus, String docId) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(docId, "docId");
        WizardActivity activity = this;
        // The status change is stored, not sent. It reaches the presenter only after the
        // fingerprint screen returns, whatever its result. For example, showCardInfo(param,
        // status, "7") opens the fingerprint screen, and on return the presenter gets
        // onDocStatusChanged(status, "7").
        this.pendingAction = () -> notifyDocStatusChanged(activity, docStatus, docId);
        fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(this, signKeyParam));
    }

    @Override
    public void showDocumentsList(List<DocumentWarning> warnings, Function0<Unit> onSendCallback) {
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        Intrinsics.checkNotNullParameter(onSendCallback, "onSendCallback");
        // The warnings list and onSendCallback are handed to the dialog, which decides when the
        // callback runs.
        DialogFragment warnDialog = ConfirmDialogFactory.INSTANCE.createWarningsDialog(warnings, onSendCallback);
        warnDialog.show(getSupportFragmentManager(), DialogHost.tagOf(warnDialog));
    }

    @Override
    public void showRetryDialog(int messageId, Function0<Unit> onSendCallback) {
        Intrinsics.checkNotNullParameter(onSendCallback, "onSendCallback");
        String string = getString(ResourceIds2.confirmSendTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(messageId);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(ResourceIds2.send);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = getString(ResourceIds2.cancel);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        // The title is confirmSendTitle, the body comes from messageId, and the buttons are send
        // and cancel. Mask 32 leaves the argument after onSendCallback at its default.
        DialogFragment retryDialog = ConfirmDialogFactory.createRetryDialog$default(ConfirmDialogFactory.INSTANCE, string, string2, string3, string4, onSendCallback, null, 32, null);
        retryDialog.show(getSupportFragmentManager(), DialogHost.tagOf(retryDialog));
    }

    @Override
    public void goToStep(int message) {
        // Mask 58 (2+8+16+32) defaults the second, fourth, fifth and sixth arguments. The dialog
        // therefore gets only the message text as its first argument and an OK label.
        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, getString(message), null, getString(ResourceIds2.ok), null, false, false, 58, null);
        WizardActivity activity = this;
        // OK ends the wizard through closeScreen(false), so the caller receives RESULT_CANCELED.
        confirmDialog.setOnConfirmAction(() -> closeWithoutResult(activity));
        confirmDialog.show(getSupportFragmentManager(), DialogHost.tagOf(confirmDialog));
    }

    @Override
    public void requestConfirmation(int titleResId, Integer messageResId, int positiveTextResId, int negativeTextResId, Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ConfirmDialog.Companion companion = ConfirmDialog.Companion;
        String string = getString(titleResId);
        // A null messageResId gives an empty message instead of a missing one.
        String string2 = messageResId != null ? getString(messageResId.intValue()) : "";
        Intrinsics.checkNotNullExpressionValue(string2, "let(...)");
        // Mask 48 (16+32) leaves the two trailing booleans at their defaults, while all four texts
        // are passed.
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(companion, string, string2, getString(positiveTextResId), getString(negativeTextResId), false, false, 48, null);
        // The listener hears true from the confirm action and false from the cancel action.
        dialog.setOnConfirmAction(() -> notifyConfirmed(listener));
        dialog.setOnCancelAction(() -> notifyCanceled(listener));
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void closeScreen(boolean success) {
        if (success) {
            // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; a caller that launched the wizard
            // for a result sees which one was set.
            setResult(-1);
        } else {
            setResult(0);
        }
        finish();
    }

    @Override
    public void showSuccess(String docId) {
        // Passes false for specialPayment, so a saved "payment" opens as a plain Payment, never as
        // a SpecialPayment.
        Intrinsics.checkNotNullParameter(docId, "docId");
        // The saved document's view, by the type it was saved under (an unspecified event type has no view).
        showDocumentPrintPreview(docId, DocumentPaymentPresenter.getDocType(presenter), false);
    }

    @Override
    public void showDocumentPrintPreview(String docId, String docType, boolean specialPayment) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        EventType eventType;
        // Maps the doc type to a view event type; specialPayment matters only for "payment". For
        // example, ("payment", true) gives SpecialPayment, ("payment", false) gives Payment, and
        // ("sbp_refund", true) gives SbpRefund because the flag is ignored.
        switch (docType) {
            case "payment":
                if (specialPayment) {
                    eventType = EventType.SpecialPayment.INSTANCE;
                    break;
                }
                eventType = EventType.Payment.INSTANCE;
                break;
            case "sbp_b2c_transfer":
                eventType = EventType.SbpB2cTransfer.INSTANCE;
                break;
            case "currency_convert_online":
                eventType = EventType.CurrencyConvertOnline.INSTANCE;
                break;
            case "sbp_refund":
                eventType = EventType.SbpRefund.INSTANCE;
                break;
            default:
                eventType = null;
                break;
        }
        // An unknown type starts nothing and leaves the wizard open. A known type opens the view
        // and finishes the wizard without setting a result here.
        if (eventType != null) {
            startActivity(DocumentViewActivity.Companion.createIntent(docId, eventType, this, true));
            finish();
        }
    }

    /** The saved document's view screen (the same as showDocumentPrintPreview). */
    @Override
    public void openDocumentViewScreen(String documentId, String documentType, boolean flag) {
        // Known types finish the wizard inside showDocumentPrintPreview, so isFinishing() below is
        // then true and closeScreen is skipped. For example, "sbp_refund" opens the view and
        // finishes, while an unmapped type reaches closeScreen(true) and finishes with RESULT_OK.
        showDocumentPrintPreview(documentId, documentType, flag);
        // A document with no view of its own here (a cash request) is done with too: the wizard closes, as after a save.
        if (!isFinishing()) {
            closeScreen(true);
        }
    }

    @Override
    public void showSnackbar(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Opens the SBP B2B payment link view for docId; the wizard stays open.
        startActivity(SbpB2BPaymentLinkViewActivity.Companion.createIntent(ActivityExtensionsKt.asContext(this), docId));
    }

    @Override
    public void showClientType(String docId, PaymentChannel qrViewType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");
        // Opens the SBP QR code host for docId in the given channel; the wizard stays open.
        startActivity(SbpQrCodeViewHostActivity.Companion.createIntent(this, docId, qrViewType));
    }

    @Override
    public void showPinInput(String currentAddress, int operationType, Function1<? super String, Unit> onContinue, Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(currentAddress, "currentAddress");
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        // The address dialog starts from currentAddress and the operation type. Both callbacks are
        // handed to it unchanged.
        AddressDialog dialog = AddressDialog.Companion.newInstance(currentAddress, operationType);
        dialog.setOnContinue(onContinue);
        dialog.setOnClose(onClose);
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void showAlert(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The confirm screen opens for a result, which onDocumentConfirmResult reports to the
        // presenter.
        documentConfirmLauncher.launch(DocumentConfirmActivity.intentFactory.createIntent(this, docId, docType));
    }

    @Override
    public void showMessageRes(int stepNumber) {
        // Hides the keyboard before the page changes.
        ActivityExtensionsKt.hideSoftInput(this);
        getBinding().vpSteps.setCurrentItem(stepNumber);
        // The bar names the step now shown, as bindPresenter does (unless a client's name or a custom title names the wizard).
        WizardOwner owner = getPresenter().getInteractor();
        // The title is left alone while the owner has no document yet.
        if (owner.hasDocument() && !owner.getModel().hasClient() && owner.getCustomTitle() == null) {
            showError(owner.getStep(stepNumber).getTitle());
        }
    }

    public final void refreshSteps() {
        // Unlike bindPresenter, this only asks an existing adapter to rebind and the indicator to
        // refresh. No adapter is created here, and a null adapter is skipped.
        RecyclerView.Adapter adapter = getBinding().vpSteps.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getBinding().stepIndicator.refresh();
    }

    private static WizardComponent buildWizardComponent(PaymentTransferType paymentType, String docId, HashMap docContent, HashMap extContent, boolean navigateHome, boolean useAdditionalServices, DocumentChangeAction actionType, String docType, AppComponent appComponent) {
        // Each intent value goes into the builder unchanged. docId, docContent, extContent and
        // actionType may be null, depending on which IntentFactory builder made the intent.
        return appComponent.wizardBuilder().paymentType(paymentType).docId(docId).docContent(docContent).extContent(extContent).navigateHome(navigateHome).useAdditionalServices(useAdditionalServices).actionType(actionType).docType(docType).build();
    }

    private static Unit handleBackPress(WizardActivity activity) {
        // The presenter's checkSignAndRoute decides what back does; this screen does not finish
        // itself here.
        activity.getPresenter().checkSignAndRoute();
        return Unit.INSTANCE;
    }

    private static void onFingerprintResult(WizardActivity activity, ActivityResult result) {
        // The result itself is ignored: the pending action runs for OK and cancel alike. It is
        // then replaced by a no-op so that a later fingerprint result cannot repeat it.
        Intrinsics.checkNotNullParameter(result, "it");
        activity.pendingAction.invoke();
        activity.pendingAction = () -> clearedPendingAction();
    }

    /**
     * The no-op that replaces a pendingAction after it has run; it behaves the same as
     * initialPendingAction.
     */
    private static Unit clearedPendingAction() {
        return Unit.INSTANCE;
    }

    private static void onSelectSignKeyResult(WizardActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        // A cancelled screen, or one with no data, reports signKeyNotSelected and stops; nothing
        // reaches the presenter.
        if (result.getResultCode() != -1 || data == null) {
            activity.showMessage(ResourceIds2.signKeyNotSelected);
            return;
        }
        if (result.getResultCode() == -1) {
            Intent data2 = result.getData();
            if (data2 != null) {
                String str = "EXTRA_KEY_RESULT_SELECT_PARAM";
                Object obj;
                // On API 33 and up the typed getParcelableExtra is used. Earlier versions turn a
                // parcel of another class into null. Either way a missing SignKeyParam throws
                // IllegalStateException naming the key.
                if (Build.VERSION.SDK_INT >= 33) {
                    obj = data2.getParcelableExtra(str, SignKeyParam.class);
                } else {
                    Object parcelableExtra = data2.getParcelableExtra(str);
                    obj = parcelableExtra instanceof SignKeyParam ? parcelableExtra : null;
                }
                if (obj == null) {
                    throw new IllegalStateException(("Не передан обязательный аргумент " + str).toString());
                }
                SignKeyParam signKeyParam = (SignKeyParam) obj;
                // The chosen key starts the presenter's sign flow.
                activity.getPresenter().startSignFlow(signKeyParam);
            }
        }
    }

    private static void onDocumentConfirmResult(WizardActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        // Without data nothing is reported, even for RESULT_OK. With data, success means
        // RESULT_OK, and the id and type are read from the result extras.
        if (data != null) {
            activity.getPresenter().showDocResult(result.getResultCode() == -1,
                    IntentExtras.getString(data, "EXTRA_KEY_DOCUMENT_ID"),
                    IntentExtras.getString(data, "EXTRA_KEY_DOCUMENT_TYPE"));
        }
    }

    /**
     * The starting body of pendingAction, used before any showCardInfo.
     */
    private static Unit initialPendingAction() {
        return Unit.INSTANCE;
    }

    private static Unit notifyDocStatusChanged(WizardActivity activity, DocStatus docStatus, String docId) {
        // Runs from pendingAction once the fingerprint screen has returned.
        activity.getPresenter().onDocStatusChanged(docStatus, docId);
        return Unit.INSTANCE;
    }

    private static Unit closeWithoutResult(WizardActivity activity) {
        // Used by goToStep's OK action; false sets RESULT_CANCELED before finishing.
        activity.closeScreen(false);
        return Unit.INSTANCE;
    }

    /**
     * Bound to the confirm action of requestConfirmation's dialog.
     */
    private static Unit notifyConfirmed(Function1<? super Boolean, Unit> listener) {
        listener.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Bound to the cancel action of requestConfirmation's dialog.
     */
    private static Unit notifyCanceled(Function1<? super Boolean, Unit> listener) {
        listener.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * The type other screens hold the companion (an IntentFactory) in. Its builders take the
     * companion as that type and hand it to IntentFactory's.
     */
    public static class Companion {
        /**
         * Package-private. IntentFactory is the subclass instantiated for the Companion field.
         */
        Companion() {
        }

        /** createEditDocumentIntent under the name the document screen uses (edit the document shown). */
        public final Intent createIntent(Context ctx, PaymentTransferType wizardType, String docId, boolean navigateHome, String docType, HashMap<String, String> docContent, boolean useAdditionalServices) {
            // The cast holds because the Companion field's object is an IntentFactory, as in every
            // builder here. Calling these on a plain Companion instance would throw
            // ClassCastException.
            return ((IntentFactory) this).createEditDocumentIntent(ctx, wizardType, docId, navigateHome, docType, docContent, useAdditionalServices);
        }

        /** createNewDocumentIntent under the name the document screen uses (a copy, opened for a result). */
        public final Intent createIntentForResult(Context ctx, PaymentTransferType wizardType, String docId, boolean navigateHome, String docType, HashMap<String, String> docContent, boolean useAdditionalServices) {
            // Takes the same arguments as createIntent, but the intent carries
            // DocumentChangeAction.NEW instead of EDIT.
            return ((IntentFactory) this).createNewDocumentIntent(ctx, wizardType, docId, navigateHome, docType, docContent, useAdditionalServices);
        }

        /** Opens the wizard on a saved document to change it (createEditDocumentIntent). */
        public final Intent newEditIntent(Context ctx, PaymentTransferType wizardType, String docId, boolean navigateHome, String docType, HashMap<String, String> docContent, boolean useAdditionalServices) {
            return ((IntentFactory) this).createEditDocumentIntent(ctx, wizardType, docId, navigateHome, docType, docContent, useAdditionalServices);
        }

        /** Opens the wizard on a new document copied from a saved one (createNewDocumentIntent). */
        public final Intent newCopyIntent(Context ctx, PaymentTransferType wizardType, String docId, boolean navigateHome, String docType, HashMap<String, String> docContent, boolean useAdditionalServices) {
            return ((IntentFactory) this).createNewDocumentIntent(ctx, wizardType, docId, navigateHome, docType, docContent, useAdditionalServices);
        }

        /** createDocumentIntent (a new document from content) with Kotlin's default-argument mask (extContent 8, docType 16, useAdditionalServices 32). */
        public static /* synthetic */ Intent newCreateIntent$default(Companion companion, Context context, PaymentTransferType paymentTransferType, HashMap hashMap, HashMap hashMap2, String str, boolean z, int i, Object obj) {
            // Casts the given companion and passes the mask through unchanged.
            return IntentFactory.createDocumentIntentWithDefaults$default((IntentFactory) companion, context, paymentTransferType, hashMap, hashMap2, str, z, i, obj);
        }

        /** createDocumentIntent with Kotlin's default-argument mask (extContent 8, docType 16, useAdditionalServices 32). */
        public static /* synthetic */ Intent createIntent$default(Companion companion, Context context, PaymentTransferType paymentTransferType, HashMap hashMap, HashMap hashMap2, String str, boolean z, int i, Object obj) {
            return IntentFactory.createDocumentIntentWithDefaults$default((IntentFactory) companion, context, paymentTransferType, hashMap, hashMap2, str, z, i, obj);
        }

        /** createIntent with Kotlin's default-argument mask (docType 4, useAdditionalServices 8). */
        public static /* synthetic */ Intent createIntent$default(Companion companion, Context context, PaymentTransferType paymentTransferType, String str, boolean z, int i, Object obj) {
            return IntentFactory.createIntentWithDefaults$default((IntentFactory) companion, context, paymentTransferType, str, z, i, obj);
        }

        /**
         * createDocumentIntent with Kotlin's default-argument mask in the form the contractor screen
         * calls: its 4th argument (extContent) is always defaulted, so it is typed loosely there.
         */
        public static /* synthetic */ Intent newIntent$default(Companion companion, Context context, PaymentTransferType paymentTransferType, HashMap hashMap, String extContent, String str, boolean z, int i, Object obj) {
            // The mask is ORed with 8, so whatever is passed as extContent is discarded and null
            // is used; the other bits pass through. For example, mask 16 becomes 24, giving
            // extContent null and docType "payment".
            return IntentFactory.createDocumentIntentWithDefaults$default((IntentFactory) companion, context, paymentTransferType, hashMap, null, str, z, i | 8, obj);
        }

        /**
         * Same as createIntent$default with two HashMap arguments. All these names reach
         * createDocumentIntentWithDefaults$default.
         */
        public static /* synthetic */ Intent createDocumentIntent$default(Companion companion, Context context, PaymentTransferType paymentTransferType, HashMap hashMap, HashMap hashMap2, String str, boolean z, int i, Object obj) {
            return IntentFactory.createDocumentIntentWithDefaults$default((IntentFactory) companion, context, paymentTransferType, hashMap, hashMap2, str, z, i, obj);
        }

        /**
         * Edit-intent variant. Mask bits are 8 for navigateHome, 16 for docType, 32 for docContent
         * and 64 for useAdditionalServices.
         */
        public static /* synthetic */ Intent createEditDocumentIntent$default(Companion companion, Context context, PaymentTransferType paymentTransferType, String str, boolean z, String str2, HashMap hashMap, boolean z2, int i, Object obj) {
            return IntentFactory.createEditDocumentIntentWithDefaults$default((IntentFactory) companion, context, paymentTransferType, str, z, str2, hashMap, z2, i, obj);
        }

        /**
         * Uses the same mask layout for the copy intent.
         */
        public static /* synthetic */ Intent createNewDocumentIntent$default(Companion companion, Context context, PaymentTransferType paymentTransferType, String str, boolean z, String str2, HashMap hashMap, boolean z2, int i, Object obj) {
            return IntentFactory.createNewDocumentIntentWithDefaults$default((IntentFactory) companion, context, paymentTransferType, str, z, str2, hashMap, z2, i, obj);
        }
    }

    /**
     * The object stored in WizardActivity.Companion. As a Companion subclass, it is what the casts
     * in Companion's builders resolve to; only the marker constructor is called from outside, with
     * null at the field.
     */
    public static final class IntentFactory extends Companion {
        private IntentFactory() {
        }

        public /* synthetic */ IntentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /** The default-argument builders under the names other screens call. */
        public static /* synthetic */ Intent createDocumentIntent$default(IntentFactory intentFactory, Context context, PaymentTransferType paymentTransferType, HashMap hashMap, HashMap hashMap2, String str, boolean z, int i, Object obj) {
            return createDocumentIntentWithDefaults$default(intentFactory, context, paymentTransferType, hashMap, hashMap2, str, z, i, obj);
        }

        public static /* synthetic */ Intent createNewDocumentIntent$default(IntentFactory intentFactory, Context context, PaymentTransferType paymentTransferType, String str, boolean z, String str2, HashMap hashMap, boolean z2, int i, Object obj) {
            return createNewDocumentIntentWithDefaults$default(intentFactory, context, paymentTransferType, str, z, str2, hashMap, z2, i, obj);
        }

        public static /* synthetic */ Intent createEditDocumentIntent$default(IntentFactory intentFactory, Context context, PaymentTransferType paymentTransferType, String str, boolean z, String str2, HashMap hashMap, boolean z2, int i, Object obj) {
            return createEditDocumentIntentWithDefaults$default(intentFactory, context, paymentTransferType, str, z, str2, hashMap, z2, i, obj);
        }

        public static /* synthetic */ Intent createIntentWithDefaults$default(IntentFactory intentFactory, Context context, PaymentTransferType paymentTransferType, String str, boolean z, int i, Object obj) {
            // For example, mask 12 (4+8) yields createIntent(ctx, type, "payment", false), while
            // mask 0 keeps both given values.
            if ((i & 4) != 0) {
                str = "payment";
            }
            if ((i & 8) != 0) {
                z = false;
            }
            return intentFactory.createIntent(context, paymentTransferType, str, z);
        }

        public final Intent createIntent(Context ctx, PaymentTransferType wizardType, String docType, boolean useAdditionalServices) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, (Class<?>) WizardActivity.class);
            // Puts only the type, doc type and services flag, so injectComponent reads a null doc
            // id, null contents and a null action type. The type goes as its ordinal, which
            // injectComponent turns back through values()[ordinal].
            return intent.putExtra("EXTRA_KEY_WIZARD_TYPE", wizardType.ordinal()).putExtra("EXTRA_DOC_TYPE", docType).putExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", useAdditionalServices);
        }

        public static /* synthetic */ Intent createDocumentIntentWithDefaults$default(IntentFactory intentFactory, Context context, PaymentTransferType paymentTransferType, HashMap hashMap, HashMap hashMap2, String str, boolean z, int i, Object obj) {
            // Bits 8, 16 and 32 default extContent to null, docType to "payment" and
            // useAdditionalServices to false. The context, type and content have no default bits,
            // so content must be given.
            if ((i & 8) != 0) {
                hashMap2 = null;
            }
            if ((i & 16) != 0) {
                str = "payment";
            }
            if ((i & 32) != 0) {
                z = false;
            }
            return intentFactory.createDocumentIntent(context, paymentTransferType, hashMap, hashMap2, str, z);
        }

        public final Intent createDocumentIntent(Context ctx, PaymentTransferType wizardType, HashMap<String, String> content, HashMap<String, String> extContent, String docType, boolean useAdditionalServices) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            Intrinsics.checkNotNullParameter(content, "content");
            // content is required and extContent may be null. No doc id or action type is put, so
            // injectComponent gets null for both.
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, (Class<?>) WizardActivity.class);
            intent.putExtra("EXTRA_KEY_WIZARD_TYPE", wizardType.ordinal());
            intent.putExtra("EXTRA_KEY_DOC_CONTENT", content);
            intent.putExtra("EXTRA_KEY_EXT_CONTENT", extContent);
            intent.putExtra("EXTRA_DOC_TYPE", docType);
            intent.putExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", useAdditionalServices);
            return intent;
        }

        public static /* synthetic */ Intent createNewDocumentIntentWithDefaults$default(IntentFactory intentFactory, Context context, PaymentTransferType paymentTransferType, String str, boolean z, String str2, HashMap hashMap, boolean z2, int i, Object obj) {
            // Bits 8, 16, 32 and 64 default navigateHome to false, docType to "payment",
            // docContent to null and useAdditionalServices to false. For example, mask 96 keeps
            // navigateHome and docType but nulls docContent and turns services off.
            if ((i & 8) != 0) {
                z = false;
            }
            if ((i & 16) != 0) {
                str2 = "payment";
            }
            if ((i & 32) != 0) {
                hashMap = null;
            }
            if ((i & 64) != 0) {
                z2 = false;
            }
            return intentFactory.createNewDocumentIntent(context, paymentTransferType, str, z, str2, hashMap, z2);
        }

        public final Intent createNewDocumentIntent(Context ctx, PaymentTransferType wizardType, String docId, boolean navigateHome, String docType, HashMap<String, String> docContent, boolean useAdditionalServices) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, (Class<?>) WizardActivity.class);
            intent.putExtra("EXTRA_KEY_WIZARD_TYPE", wizardType.ordinal());
            intent.putExtra("EXTRA_KEY_DOC_ID", docId);
            intent.putExtra("EXTRA_NAVIGATE_HOME_AFTER_SAVE", navigateHome);
            intent.putExtra("EXTRA_DOC_TYPE", docType);
            intent.putExtra("EXTRA_KEY_DOC_CONTENT", docContent);
            intent.putExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", useAdditionalServices);
            // The copy builder differs from createEditDocumentIntent only in putting NEW here.
            intent.putExtra("EXTRA_KEY_DOC_ACTION_TYPE", DocumentChangeAction.NEW);
            return intent;
        }

        public static /* synthetic */ Intent createEditDocumentIntentWithDefaults$default(IntentFactory intentFactory, Context context, PaymentTransferType paymentTransferType, String str, boolean z, String str2, HashMap hashMap, boolean z2, int i, Object obj) {
            // Uses the same mask layout as createNewDocumentIntentWithDefaults$default.
            if ((i & 8) != 0) {
                z = false;
            }
            if ((i & 16) != 0) {
                str2 = "payment";
            }
            if ((i & 32) != 0) {
                hashMap = null;
            }
            if ((i & 64) != 0) {
                z2 = false;
            }
            return intentFactory.createEditDocumentIntent(context, paymentTransferType, str, z, str2, hashMap, z2);
        }

        public final Intent createEditDocumentIntent(Context ctx, PaymentTransferType wizardType, String docId, boolean navigateHome, String docType, HashMap<String, String> docContent, boolean useAdditionalServices) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, (Class<?>) WizardActivity.class);
            intent.putExtra("EXTRA_KEY_WIZARD_TYPE", wizardType.ordinal());
            intent.putExtra("EXTRA_KEY_DOC_ID", docId);
            intent.putExtra("EXTRA_NAVIGATE_HOME_AFTER_SAVE", navigateHome);
            intent.putExtra("EXTRA_DOC_TYPE", docType);
            intent.putExtra("EXTRA_KEY_DOC_CONTENT", docContent);
            intent.putExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", useAdditionalServices);
            // EDIT is the only difference from createNewDocumentIntent. injectComponent passes it
            // to the component as actionType.
            intent.putExtra("EXTRA_KEY_DOC_ACTION_TYPE", DocumentChangeAction.EDIT);
            return intent;
        }
    }
}
