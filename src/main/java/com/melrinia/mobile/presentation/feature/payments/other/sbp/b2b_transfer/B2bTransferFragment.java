/*
 * Builds the transfer form from a document model the injected presenter hands over, and implements
 * the view interface through which that presenter shows errors, dialogs and other screens.
 * bindDocumentModel wires field actions, focus, text and radio listeners and the HCS helpers so
 * that edits and clicks flow back to the presenter. Three launchers registered in the constructor
 * carry screen results back: the document confirmation result goes to loadDocument, the sign key
 * choice goes to validateSignKey, and the fingerprint password screen runs the stored
 * pendingAction. injectComponent reads the "EXTRA_KEY_QR_ID" argument, so the arguments set by
 * Companion.newInstance must be in place before injection.
 */
package com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.base.BindingFragment;

import client.KeyType;
import app.profile.SystemProperties;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import dialog.ConfirmDialog;
import databinding.FragmentSbpCreateB2bTransferBinding;

import app.di.AppComponent;

import payment.document2.PaymentDocument;

import app.binding2.EditTextExtensionsKt;
import app.binding2.FragmentArgumentsKt;
import app.binding2.ViewExtensions;
import app.binding2.ViewGroupExtensions;

import dialogs.ConfirmDialogFactory;

import input.widget.AccountSelectAction;
import input.widget.ClearTextAction;
import input.widget.DropdownAction;
import input.widget.HelpPopupAction;

import infodialog.InfoDialog;

import app.inputfield.InputFieldViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;

import meta.MetaValue;

import app.model.ModelHolder;

import app.settings2.EventType;

import app.payment2.DocumentYearController;
import app.payment2.HcsDocumentPresenter;
import app.payment2.HcsPaymentField;
import app.payment2.HcsPaymentPresenter;
import app.payment2.MonthPickerField;
import app.payment2.PayerAccountField;

import com.melrinia.mobile.R;
import app.resource.ids.ResourceIds2;

import app.sbp.b2b.B2bTransferPresenter;
import app.sbp.b2b.B2bTransferView;

import app.dialog.sbp.SbpB2bTransferWaitDialog;

import signkey.SignKeyParam;

import app.document.DocStatus;

import app.util.ConstantsLookup;
import util.DialogHost;
import utils.IntentExtras;

import warning.WarningItem;

public final class B2bTransferFragment extends BindingFragment<FragmentSbpCreateB2bTransferBinding> implements B2bTransferView {

    /**
     * Holds newInstance, which sets both arguments this fragment reads: the QR id for injection
     * and the return-to-navigation flag for closeScreen.
     */
    public static final Companion Companion = new Companion();

    /**
     * getPresenter returns this field as is, so injection must run before any listener or launcher
     * callback fires.
     */
    @Inject
    public B2bTransferPresenter presenter;

    /**
     * Read for the HCS check mode in onPayClick and passed to every HCS field helper.
     */
    @Inject
    public SystemProperties clientProperties;

    /**
     * Handles account selection on efAccount; its selected account is the single value getParams
     * reports.
     */
    @Inject
    public PayerAccountField accountViewProcessor;

    // Runs once the fingerprint password screen returns.
    private Function0<Unit> pendingAction;
    /**
     * Holds the dialog most recently opened by openStatusDialog; updateDocStatus does nothing
     * while this is null.
     */
    private SbpB2bTransferWaitDialog signDialog;

    /**
     * Its results go to onFingerprintResult, which reloads the document after confirmation.
     */
    private final ActivityResultLauncher<Intent> documentConfirmLauncher;
    /**
     * Its results go to onSignKeySelected.
     */
    private final ActivityResultLauncher<Intent> signKeyLauncher;
    /**
     * Its results go to onSignKeyDialogClosed, which runs pendingAction.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;

    /**
     * Wraps the fragment as a Kotlin Function0 so a confirm dialog can close the screen; the
     * receiver is stored as Object and cast on each call.
     */
    static final class CloseScreenHandler implements Function0<Unit> {
        private final Object receiver;

        CloseScreenHandler(Object obj) {
            this.receiver = obj;
        }
        @Override public Unit invoke() {
            ((B2bTransferFragment) this.receiver).closeScreen();
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards the status dialog's document id click to the presenter's onDialogDoneClicked; the
     * receiver must be a B2bTransferPresenter.
     */
    static final class DialogDoneHandler implements Function1<String, Unit> {
        private final Object receiver;

        DialogDoneHandler(Object obj) {
            this.receiver = obj;
        }
        @Override public Unit invoke(String docId) {
            ((B2bTransferPresenter) this.receiver).onDialogDoneClicked(docId);
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards the status dialog's redirect click, with its URL, to the presenter's
     * onDialogToUrlClicked.
     */
    static final class DialogToUrlHandler implements Function1<String, Unit> {
        private final Object receiver;

        DialogToUrlHandler(Object obj) {
            this.receiver = obj;
        }
        @Override public Unit invoke(String url) {
            ((B2bTransferPresenter) this.receiver).onDialogToUrlClicked(url);
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards the chosen account id from PayerAccountField to the presenter's onAccountChanged.
     */
    static final class AccountChangedHandler implements Function1<String, Unit> {
        private final Object receiver;

        AccountChangedHandler(Object obj) {
            this.receiver = obj;
        }
        @Override public Unit invoke(String accountId) {
            ((B2bTransferPresenter) this.receiver).onAccountChanged(accountId);
            return Unit.INSTANCE;
        }
    }

    public B2bTransferFragment() {
        // The binding is inflated through the shared InflateBindingFunction.
        super(InflateBindingFunction.INSTANCE);

        final B2bTransferFragment self = this;
        // Launchers are registered in the constructor because registerForActivityResult must be
        // called before the fragment is created.
        final ActivityResultLauncher<Intent> docLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFingerprintResult(self, result));
        this.documentConfirmLauncher = docLauncher;

        final ActivityResultLauncher<Intent> signKeyLaunch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSignKeySelected(self, result));
        this.signKeyLauncher = signKeyLaunch;

        final ActivityResultLauncher<Intent> fingerprintLaunch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSignKeyDialogClosed(self, result));
        this.fingerprintLauncher = fingerprintLaunch;

        // Starts as a no-op so a password screen result that arrives with no stored action does
        // nothing.
        this.pendingAction = B2bTransferFragment::emptyAction;
    }

    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * Hands the SignKeyParam extra to validateSignKey when the result is RESULT_OK (-1) with data;
     * a cancelled result or one without data shows sign_key_not_selected instead. An OK result
     * with data but without the extra throws IllegalStateException.
     */
    private static final void onSignKeySelected(final B2bTransferFragment this$0, final ActivityResult it) {
        final Intent intent = it.getData();
        if(it.getResultCode() == -1 && intent != null) {
            final int resultCode = it.getResultCode();
            if(resultCode == -1) {
                final Intent activityResultLaunch = it.getData();
                if(activityResultLaunch != null) {
                    final SignKeyParam param;
                    // API 33 adds the class-typed getParcelableExtra; older releases read the
                    // plain Parcelable and treat a value of any other type as missing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        param = activityResultLaunch.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    }
                    else {
                        final Parcelable extra = activityResultLaunch.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                        param = (SignKeyParam)(extra instanceof SignKeyParam ? extra : null);
                    }
                    if (param == null) {
                        throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_RESULT_SELECT_PARAM").toString());
                    }
                    this$0.getPresenter().validateSignKey(param);
                    return;
                }
            }
        }
        else {
            this$0.showErrorMessage(ResourceIds2.sign_key_not_selected);
        }
    }

    /**
     * Runs the stored action whatever the result code was, then resets it so a later result cannot
     * run the same action twice.
     */
    private static final void onSignKeyDialogClosed(final B2bTransferFragment this$0, final ActivityResult it) {
        this$0.pendingAction.invoke();
        this$0.pendingAction = B2bTransferFragment::emptyCallback;
    }

    private static final Unit emptyCallback() {
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Attaching after super.onViewCreated means the view and binding exist before the
        // presenter starts calling view methods.
        this.getPresenter().attachView(this);
    }

    @Override
    public void injectComponent(final AppComponent component) {
        // The QR id argument goes into the DI builder, so the injected presenter is bound to that
        // QR code.
        component.b2bTransferBuilder()
                .qrId(FragmentArgumentsKt.getStringArgument(this, "EXTRA_KEY_QR_ID"))
                .build()
                .inject(this);
    }

    @Override
    public void bindDocumentModel(final PaymentDocument docModel, final ModelHolder modelHolder) {
        final FragmentSbpCreateB2bTransferBinding binding = this.getBinding();
        binding.setDocModel(docModel);
        this.bindDocument(docModel);

        final ClearTextAction clearAction = new ClearTextAction();
        // Purpose, additional info, amount and NDS amount each get a clear button; the account
        // field gets the account picker instead.
        binding.efPaymentPurpose.addActions(clearAction);
        binding.efAdditionalInfo.addActions(new ClearTextAction());

        final EditFieldView efAccount = binding.efAccount;
        final FragmentManager fragmentManager = this.getChildFragmentManager();
        efAccount.addActions(new AccountSelectAction(fragmentManager, this.getAccountViewProcessor()));

        binding.efAmount.addActions(new ClearTextAction());
        binding.efNdsAmount.addActions(new ClearTextAction());

        binding.layoutHcs.efHcsType.addActions(new DropdownAction(false, 1, null));
        binding.layoutHcs.efHcsMonth.addActions(new DropdownAction(false, 1, null));
        binding.layoutHcs.efHcsYear.addActions(new DropdownAction(false, 1, null));
        binding.layoutHcs.efHcsId.addActions(new HelpPopupAction(ConstantsLookup.empty(StringCompanionObject.INSTANCE), false, 2, null));

        final B2bTransferFragment this$0 = this;
        // The callback is tied to the activity's lifecycle and enabled from the start, so the
        // system back press goes to presenter.closeScreen rather than closing the screen directly.
        OnBackPressedDispatcherKt.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this.requireActivity(), true, $this$addCallback -> onBackPressed(this$0, $this$addCallback));
        // Any edit to the amount clears the hint on the NDS amount model.
        binding.efAmount.addAfterTextChangedListener((inputText, editable) -> resetAmountField(docModel, inputText, editable));
        binding.toolbar.setOnMenuItemClickListener(menuItem -> onMenuItemSelected(this$0, menuItem));
        // The toolbar's navigation icon goes through the dispatcher, so it reaches the same
        // presenter back handling as the system back press.
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this$0, v));

        // The NDS rate listener is attached only when the payer has to choose the rate (the QR code
        // has VAT and no VAT amount: SbpDetailsLoader marks the NDS field focused).
        if (docModel.getNds().isFocused()) {
            final RadioGroup ndsRg = this.getBinding().rgNds;
            ndsRg.setOnCheckedChangeListener((group, checkedId) -> onRadioGroupChecked(this$0, ndsRg, group, checkedId));
        }

        final PayerAccountField processor = this.getAccountViewProcessor();
        final EditFieldView efAccountView = binding.efAccount;
        // Account changes are reported to the presenter through AccountChangedHandler.
        processor.setOnAccountChanged(efAccountView, docModel, new AccountChangedHandler(this.getPresenter()));

        // The type, id, month and year helpers below all bind to this one hcsInfo model.
        final InputFieldViewModel inputFieldModel = docModel.getHcsInfo();
        final HcsDocumentPresenter hsControllerViewPresenter = new HcsDocumentPresenter(modelHolder);
        final EditFieldView efHcsTypeView = this.getBinding().layoutHcs.efHcsType;
        final EditFieldView efHcsIdView = this.getBinding().layoutHcs.efHcsId;
        final EditFieldView efHcsMonthView = this.getBinding().layoutHcs.efHcsMonth;
        final EditFieldView efHcsYearView = this.getBinding().layoutHcs.efHcsYear;
        hsControllerViewPresenter.bind(efHcsTypeView, efHcsIdView, efHcsMonthView, efHcsYearView, inputFieldModel);

        final Context yearContext = this.requireContext();
        final SystemProperties clientProperties = this.getClientProperties();
        final DocumentYearController yearController = new DocumentYearController(modelHolder, yearContext, clientProperties);
        final EditFieldView efHcsYear = this.getBinding().layoutHcs.efHcsYear;
        yearController.bindView(efHcsYear, inputFieldModel);

        final Context monthPickerContext = this.requireContext();
        final SystemProperties clientProperties2 = this.getClientProperties();
        final MonthPickerField monthPicker = new MonthPickerField(modelHolder, monthPickerContext, clientProperties2);
        final EditFieldView efHcsMonth = this.getBinding().layoutHcs.efHcsMonth;
        monthPicker.bind(efHcsMonth, inputFieldModel);

        final Context paymentContext = this.requireContext();
        final SystemProperties clientProperties3 = this.getClientProperties();
        // The id, month and year helpers are kept in locals because onPayClick validates through
        // these same instances.
        final HcsPaymentField hcsPaymentField = new HcsPaymentField(modelHolder, paymentContext, clientProperties3);
        final EditFieldView efHcsId = this.getBinding().layoutHcs.efHcsId;
        final CheckBox cbHcsPayment = this.getBinding().layoutHcs.cbHcsPayment;
        hcsPaymentField.bind(efHcsId, cbHcsPayment, inputFieldModel);

        final Button btnPay = binding.btnPay;
        ViewExtensions.setOnClickAction(btnPay, () -> onPayClick(this$0, hcsPaymentField, monthPicker, yearController, binding));
    }

    /**
     * The edit itself is ignored; only the NDS amount hint is reset.
     */
    private static final Unit resetAmountField(final PaymentDocument docModel, final EditText inputText, final Editable editable) {
        docModel.getNdsAmount().setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        return Unit.INSTANCE;
    }

    private static final boolean onMenuItemSelected(final B2bTransferFragment this$0, final MenuItem it) {
        return this$0.handleMenuItem(it);
    }

    private static final void onNavigationClick(final B2bTransferFragment this$0, final View it) {
        this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Reads the checked state from ndsRg's children rather than from checkedId, and passes the
     * first checked RadioButton's text to onChangeNds. If no child is checked, it throws
     * NoSuchElementException.
     */
    private static final void onRadioGroupChecked(final B2bTransferFragment this$0, final RadioGroup ndsRg, final RadioGroup group, final int checkedId) {
        final B2bTransferPresenter presenter = this$0.getPresenter();
        final Iterator<View> iterator = ((Iterable<View>) ViewGroupExtensions.getChildViews(ndsRg)).iterator();
        Object rb = null;
        boolean foundRb = false;
        while (iterator.hasNext()) {
            final View view = iterator.next();
            if (view instanceof RadioButton) {
                if (((RadioButton) view).isChecked()) {
                    rb = view;
                    foundRb = true;
                    break;
                }
            }
        }
        if (!foundRb) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        presenter.onChangeNds(((RadioButton)rb).getText().toString());
    }

    /**
     * When the HCS layout is visible and the id, month and year are all valid: if the check mode
     * is "warning" and the HCS checkbox is unchecked, a warning dialog wraps the submit; otherwise
     * it submits at once. If any HCS field is invalid, nothing is submitted. When the layout is
     * hidden, it submits without HCS checks.
     */
    private static final Unit onPayClick(final B2bTransferFragment this$0, final HcsPaymentField hcsPaymentField, final MonthPickerField monthPicker, final DocumentYearController yearController, final FragmentSbpCreateB2bTransferBinding binding) {
        final View root = this$0.getBinding().layoutHcs.getRoot();
        if ((root.getVisibility() == View.VISIBLE)) {
            if (hcsPaymentField.isValid() && monthPicker.isValid() && yearController.isValid()) {
                final String checkHcsMode = this$0.getClientProperties().getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
                // Submitting moves focus to the content layout first, so any focused field loses
                // focus before validateAndProceed.
                final Function0<Unit> proceedAction = () -> focusHcsAndRequest(binding, this$0);
                if ("warning".equals(checkHcsMode) && !this$0.getBinding().layoutHcs.cbHcsPayment.isChecked()) {
                    final String string = this$0.getString(ResourceIds2.hcs_payment_warning);
                    final WarningItem item = new WarningItem(string);
                    // The submit is passed to the warning dialog as its send callback instead of
                    // running here.
                    this$0.showWarnings(CollectionsKt.listOf(item), () -> invokeAction(proceedAction));
                    return Unit.INSTANCE;
                }
                proceedAction.invoke();
                return Unit.INSTANCE;
            }
        }
        else {
            binding.layoutContent.requestFocus();
            this$0.getPresenter().validateAndProceed();
        }
        return Unit.INSTANCE;
    }

    private static final Unit focusHcsAndRequest(final FragmentSbpCreateB2bTransferBinding binding, final B2bTransferFragment this$0) {
        binding.layoutContent.requestFocus();
        this$0.getPresenter().validateAndProceed();
        return Unit.INSTANCE;
    }

    private static final Unit invokeAction(final Function0<Unit> action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Back presses are routed to the presenter, which decides whether to close or confirm first.
     */
    private static final Unit onBackPressed(final B2bTransferFragment this$0, final OnBackPressedCallback $this$addCallback) {
        this$0.getPresenter().closeScreen();
        return Unit.INSTANCE;
    }

    @Override
    public void showGlobalErrors(final PaymentDocument newDocModel, final String globalErrors) {
        final FragmentSbpCreateB2bTransferBinding binding = this.getBinding();
        binding.tvGlobalErrors.setText(globalErrors);
        final TextView tvGlobalErrors = binding.tvGlobalErrors;
        ViewExtensions.setVisible(tvGlobalErrors, globalErrors.length() > 0);
        binding.efAccount.setError(newDocModel.getPayerAccount().getHint().toString());
        binding.efAmount.setError(newDocModel.getAmountField().getHint().toString());
    }

    /**
     * Applies masks only where a model has a current state. The NDS amount is masked and
     * focus-tracked only when enabled; the purpose gets input metadata on its inner EditText but
     * no focus listener.
     */
    private void bindDocument(final PaymentDocument docModel) {
        final FragmentSbpCreateB2bTransferBinding binding = this.getBinding();
        final MetaValue currentState = docModel.getAmountField().getCurrentState();
        final EditFieldView efAmount = binding.efAmount;
        if (currentState != null) {
            efAmount.applyMask(currentState);
        }
        this.bindAmountField(efAmount, docModel.getAmountField());

        if (docModel.getNdsAmount().isEnabled()) {
            final MetaValue ndsState = docModel.getNdsAmount().getCurrentState();
            final EditFieldView efNdsAmount = binding.efNdsAmount;
            if (ndsState != null) {
                efNdsAmount.applyMask(ndsState);
            }
            this.bindAmountField(efNdsAmount, docModel.getNdsAmount());
        }

        final MetaValue purposeState = docModel.getPaymentPurpose().getCurrentState();
        final EditFieldView efPaymentPurpose = binding.efPaymentPurpose;
        if (purposeState != null) {
            EditTextExtensionsKt.applyInputMeta(efPaymentPurpose.getEditText(), purposeState);
        }
    }

    private final void bindAmountField(final EditFieldView field, final InputFieldViewModel model) {
        final B2bTransferFragment self = this;
        // Each focus change reports the field's model and the new focus state to the presenter.
        field.addFocusChangeListener((v1, v2, v3) -> onFieldFocusChanged(self, model, v1, v2, v3));
    }

    private static final Unit onFieldFocusChanged(final B2bTransferFragment this$0, final InputFieldViewModel model, final EditText field, final View field2, final boolean hasFocus) {
        this$0.getPresenter().onFieldFocusChanged(model, hasFocus);
        return Unit.INSTANCE;
    }

    /**
     * Toggles the HCS layout's visibility; onPayClick treats that visibility as the switch for HCS
     * validation.
     */
    @Override
    public void setLoading(final boolean isLoading) {
        final View root = this.getBinding().layoutHcs.getRoot();
        ViewExtensions.setVisible(root, isLoading);
    }

    @Override
    public void showHcsFields(final PaymentDocument docModel, final ModelHolder modelHolder) {
        final HcsPaymentPresenter hcsPresenter = new HcsPaymentPresenter(this.getClientProperties(), modelHolder);
        final CheckBox cbHcsPayment = this.getBinding().layoutHcs.cbHcsPayment;
        final EditFieldView efHcsType = this.getBinding().layoutHcs.efHcsType;
        final EditFieldView efHcsId = this.getBinding().layoutHcs.efHcsId;
        final EditFieldView efHcsMonth = this.getBinding().layoutHcs.efHcsMonth;
        final EditFieldView efHcsYear = this.getBinding().layoutHcs.efHcsYear;
        hcsPresenter.bind(cbHcsPayment, efHcsType, efHcsId, efHcsMonth, efHcsYear, docModel.getHcsInfo());
    }

    @Override
    public void openStatusDialog(final DocStatus docStatus, final String docId, final String amount,
                                 final String merchantName, final String redirectUrl, final String errorMessage,
                                 final String recipientName, final String paymentPurpose,
                                 final String ndsAmount, final boolean hasNds, final String commission) {
        final SbpB2bTransferWaitDialog dialog = SbpB2bTransferWaitDialog.Companion.createNew(
                docId, redirectUrl, docStatus, merchantName, amount, errorMessage, recipientName,
                paymentPurpose, ndsAmount, hasNds, commission);
        // Both dialog buttons call back to the presenter, not to this fragment.
        dialog.setOnDocIdClick(new DialogDoneHandler(this.getPresenter()));
        dialog.setOnRedirectClick(new DialogToUrlHandler(this.getPresenter()));
        // Kept so later status changes reach this dialog through updateDocStatus.
        this.signDialog = dialog;
        dialog.show(this.getChildFragmentManager(), DialogHost.tagOf(this));
    }

    @Override
    public void updateDocStatus(final DocStatus docStatus, final String errorMessage) {
        final SbpB2bTransferWaitDialog dialog = this.signDialog;
        if (dialog != null) {
            dialog.showStatus(docStatus, errorMessage);
        }
    }

    @Override
    public void openDocumentConfirm(final String docId, final String docType) {
        final ActivityResultLauncher<Intent> launcher = this.documentConfirmLauncher;
        final DocumentConfirmActivity.IntentFactory factory = DocumentConfirmActivity.Companion;
        final Context ctx = this.requireContext();
        launcher.launch(factory.createIntent(ctx, docId, docType));
    }

    @Override
    public void openSelectSignKey() {
        final ActivityResultLauncher<Intent> launcher = this.signKeyLauncher;
        final SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.Companion;
        final Context ctx = this.requireContext();
        launcher.launch(companion.createIntent(ctx));
    }

    @Override
    public void openSetFingerprintPassword(final SignKeyParam signKeyParam, final int resultCode, final String docId) {
        final B2bTransferFragment self = this;
        this.pendingAction = () -> forwardSignKeyResult(self, resultCode, docId);
        final ActivityResultLauncher<Intent> launcher = this.fingerprintLauncher;
        final SetFingerprintEsPasswordActivity.Companion companion = SetFingerprintEsPasswordActivity.Companion;
        final Context ctx = this.requireContext();
        launcher.launch(companion.createIntent(ctx, signKeyParam));
    }

    private static final Unit forwardSignKeyResult(final B2bTransferFragment this$0, final int resultCode, final String docId) {
        this$0.getPresenter().handleResultCode(resultCode, docId);
        return Unit.INSTANCE;
    }

    @Override
    public void setResultOk() {
        // RESULT_OK (-1) is set only when a host activity is available.
        final Activity activity = this.getHostActivity();
        if (activity != null) {
            activity.setResult(-1);
        }
    }

    /**
     * Returns true for the commission and load items after calling the presenter; other items go
     * to the default handling.
     */
    private boolean handleMenuItem(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.action_commission) {
            this.getPresenter().loadCommissionRates();
        }
        else if (itemId == R.id.action_load) {
            this.getPresenter().loadDocumentDetails();
        }
        else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void updateMenuVisibility(final boolean isSigned, final KeyType keyType) {
        final MenuItem menuCommission = this.getBinding().toolbar.getMenu().findItem(R.id.action_commission);
        int commissionVisible = 0;
        if (menuCommission != null) {
            menuCommission.setVisible(keyType == KeyType.REUSABLE && !isSigned);
        }
        final MenuItem menuLoad = this.getBinding().toolbar.getMenu().findItem(R.id.action_load);
        if (menuLoad != null) {
            int loadVisible = 0;
            if (keyType == KeyType.REUSABLE && isSigned) {
                loadVisible = 1;
            }
            menuLoad.setVisible((loadVisible | commissionVisible) != 0);
        }
    }

    /**
     * Handles the document confirmation result: a result with no data is ignored; otherwise
     * loadDocument gets whether it was RESULT_OK and the returned document id.
     */
    private static final void onFingerprintResult(final B2bTransferFragment this$0, final ActivityResult it) {
        final Intent intent = it.getData();
        if (intent != null) {
            this$0.getPresenter().loadDocument(it.getResultCode() == -1, IntentExtras.getStringExtra(intent, "EXTRA_KEY_DOCUMENT_ID"));
        }
    }

    @Override
    public void openUrl(final Uri url) {
        // Opens the link in a Custom Tab rather than inside this screen.
        new CustomTabsIntent.Builder().build().launchUrl(this.requireContext(), url);
    }

    @Override
    public void openDocumentView(final String docId) {
        final DocumentViewActivity.Companion companion = DocumentViewActivity.Companion;
        final EventType source = EventType.SbpB2bTransfer.INSTANCE;
        final Context ctx = this.requireContext();
        // Finishing the activity after opening the document view keeps back from returning to the
        // form.
        this.startActivity(companion.createIntent(docId, source, ctx, false));
        this.requireActivity().finish();
    }

    @Override
    public void closeScreen() {
        // With the flag set, NavigationActivity is brought forward with CLEAR_TOP and SINGLE_TOP,
        // removing activities above it and reusing an existing instance. Without a context it does
        // nothing. Otherwise the host activity is finished.
        if (FragmentArgumentsKt.getBooleanArgument(this, "EXTRA_KEY_RETURN_TO_NAVIGATION")) {
            final Context ctx = this.getContext();
            if (ctx == null) {
                return;
            }
            final Intent intent = new Intent(ctx, NavigationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ctx.startActivity(intent);
        }
        else {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void showConfirmDialog(final int title, final int positiveBtn, final Function0<Unit> actionListener, final Function0<Unit> cancelActionListener) {
        final InfoDialog.Companion companion = InfoDialog.Companion;
        final String string = this.getString(title);
        final InfoDialog dialog = InfoDialog.Companion.create$default(companion, string, 0, false, this.getString(positiveBtn), 2, null);
        dialog.setOnCancelListener(cancelActionListener);
        // The confirm listener runs the action and then dismisses; cancel only calls
        // cancelActionListener.
        dialog.setOnConfirmListener(() -> dismissAndInvoke(actionListener, dialog));
        dialog.show(this.getParentFragmentManager(), DialogHost.tagOf(dialog));
    }

    private static final Unit dismissAndInvoke(final Function0<Unit> $actionListener, final InfoDialog $dialog) {
        $actionListener.invoke();
        $dialog.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public void showCloseDialog() {
        final ConfirmDialog.Companion companion = ConfirmDialog.Companion;
        final String string = this.getString(ResourceIds2.close_dialog_message);
        final String string2 = this.getString(ResourceIds2.close_dialog_confirm);
        final ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(companion, string, null, string2, null, false, false, 10, null);
        dialog.setOnConfirmClick(new CloseScreenHandler(this));
        dialog.show(this.getParentFragmentManager(), DialogHost.tagOf(this));
    }

    @Override
    public void showCancelDialog() {
        final ConfirmDialog.Companion companion = ConfirmDialog.Companion;
        final String string = this.getString(ResourceIds2.cancel_dialog_message);
        final String string2 = this.getString(ResourceIds2.cancel_dialog_confirm);
        final String string3 = this.getString(ResourceIds2.cancel_dialog_dismiss);
        final ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(companion, string, null, string2, string3, false, false, 50, null);
        final B2bTransferFragment self = this;
        dialog.setOnConfirmClick(() -> closeScreenAction(self));
        dialog.show(this.requireActivity().getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    private static final Unit closeScreenAction(final B2bTransferFragment this$0) {
        this$0.closeScreen();
        return Unit.INSTANCE;
    }

    @Override
    public void showWarnings(final List<WarningItem> warnings, final Function0<Unit> onSendCallback) {
        // The warnings dialog comes from the factory with onSendCallback; this method only shows
        // it.
        final DialogFragment dialog = app.sbp.b2b.WarningItemsDialogFactory.INSTANCE.create(warnings, onSendCallback);
        dialog.show(this.getParentFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public Map<String, String> getParams() {
        return MapsKt.mapOf(
            TuplesKt.to("PAYER_ACCOUNT", this.getAccountViewProcessor().getSelectedAccount())
        );
    }

    public final B2bTransferPresenter getPresenter() {
        return this.presenter;
    }

    public final SystemProperties getClientProperties() {
        return this.clientProperties;
    }

    public final PayerAccountField getAccountViewProcessor() {
        return this.accountViewProcessor;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getPresenter().onResume();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The QR id is used at injection; returnToNavigation chooses between the navigation screen
         * and finishing the activity when the screen closes.
         */
        public final B2bTransferFragment newInstance(final String qrId, final boolean returnToNavigation) {
            final B2bTransferFragment fragment = new B2bTransferFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_QR_ID", qrId), TuplesKt.to("EXTRA_KEY_RETURN_TO_NAVIGATION", returnToNavigation)));
            return fragment;
        }
    }
}
