/*
 * Runs the form for drawing a credit tranche as the view half of PaymentPresenter. injectComponent
 * reads the credit line, document id and action type from the start intent and builds the
 * component that injects the presenter and two field helpers. onPostCreate then attaches the view
 * and wires the field actions, and onDestroy detaches it. The presenter drives the screen through
 * the PaymentScreenView methods, which fill fields, show errors, toggle visibility and open other
 * screens. Four result launchers, registered in the constructor, carry picked payment orders, sign
 * keys, BICs and the end of the fingerprint step back to the presenter. IntentFactory builds the
 * three kinds of start intent.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import databinding.ActivityCreditTrancheBinding;

import app.payment2.ClientAccountDropdownPresenter;
import app.payment2.CreditTermFieldsPresenter;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;

import kotlin.Unit;

import app.util.DateUtils;
import util.DialogHost;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bic.BicThesaurusActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import input.widget.ButtonAction;
import input.widget.DatePickerAction;
import input.widget.DropdownAction;

import app.ui.textinput.CurrencyTextFormatter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tranche.PaymentPresenter;
import app.payment.view3.PaymentScreenView;

import app.binding2.ActivityExtensionsKt;
import app.binding2.MaterialButtonStyleKt;
import app.binding2.ViewExtensions;

import dialog.ConfirmDialog;
import app.model4.ScreenState;

import app.settings2.AccountType;
import app.settings2.EventType;
import app.settings2.Operation;

import app.ui.base.BindingActivity;

import app.di.AppComponent;

import app.document.DocumentChangeAction;

import meta.MetaValue;
import meta.InputSpec;

import filters.DecimalDigitsFilter;

import kotlin.text.StringsKt;

import format.DateFormatter;

import signkey.SignKeyParam;

import app.thesaurus.ThesaurusModel;

/**
 * Holds no form data of its own beyond the pending fingerprint action. Field contents live in the
 * binding, and getFormState reads them back whenever the presenter asks.
 */
public final class CreditTrancheActivity extends BindingActivity<ActivityCreditTrancheBinding> implements PaymentScreenView {
    /**
     * Shared factory that every Companion builder delegates to. It holds no state, so this one
     * instance serves all callers.
     */
    public static final IntentFactory companion = new IntentFactory(null);

    /** The builders under the type and names other screens use. */
    public static final Companion Companion = new Companion();

    /** The start intents under the names other screens call, each built by IntentFactory. */
    public static final class Companion {
        Companion() {
        }

        /** A new tranche on a credit line. */
        public final Intent createIntent(long creditLineId, Context ctx) {
            // A credit line intent carries no document id and no action type.
            return companion.createCreditLineIntent(creditLineId, ctx);
        }

        /** An existing tranche document, opened for editing. */
        public final Intent createIntent(String docId, Context ctx) {
            return companion.createEditIntent(docId, ctx);
        }

        /** The same as createIntent(docId, ctx), for a caller that waits for the result. */
        public final Intent createIntentForResult(String docId, Context ctx) {
            return companion.createEditIntent(docId, ctx);
        }

        /**
         * Identical to createIntent(docId, ctx): an EDIT intent for the given document.
         */
        public final Intent newEditIntent(String docId, Context ctx) {
            return companion.createEditIntent(docId, ctx);
        }

        /** A new document from an existing one. */
        public final Intent newCopyIntent(String docId, Context ctx) {
            // Marks the action as NEW rather than EDIT; the document id still travels in
            // EXTRA_KEY_DOC_ID.
            return companion.createNewIntent(docId, ctx);
        }
    }

    /**
     * Set by the component built in injectComponent and read through getAccountViewProcessor,
     * which throws while the field is still null.
     */
    public ClientAccountDropdownPresenter accountViewProcessor;
    /**
     * Also injected. It binds the term, term unit and date fields in showScheduleOption and
     * supplies the term unit code to getFormState.
     */
    public CreditTermFieldsPresenter trancheTermValidateViewProcessor;
    /**
     * Injected presenter, attached in onPostCreate and detached in onDestroy. Every button, picker
     * and result callback on this screen forwards to it.
     */
    public PaymentPresenter presenter;

    // Runs once when the fingerprint screen returns, then is replaced by an empty action
    private Function0<Unit> pendingAction = () -> initialPendingAction();

    /**
     * Its result goes to registerLaunchers$lambda$14, which runs pendingAction whatever the result
     * code is.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    /**
     * Launched from showAttachments; registerLaunchers$lambda$1 turns its result into payment ids
     * and an amount.
     */
    private final ActivityResultLauncher<Intent> paymentOrdersLauncher;
    /**
     * Launched from hideProgress; registerLaunchers$lambda$11 passes the chosen SignKeyParam on or
     * shows an error.
     */
    private final ActivityResultLauncher<Intent> signKeyLauncher;
    /**
     * Launched by the BIC field's button; onBicThesaurusResult passes the picked id to selectBic.
     */
    private final ActivityResultLauncher<Intent> bicThesaurusLauncher;

    public CreditTrancheActivity() {
        // The inflater tells BindingActivity how to build ActivityCreditTrancheBinding.
        super(CreditTrancheActivity$ActivityBindingInflater.INSTANCE);
        CreditTrancheActivity activity = this;
        // All launchers are registered in the constructor because AndroidX requires
        // registerForActivityResult to run before the activity is started. Moving these calls into
        // a later lifecycle callback would fail at run time.
        fingerprintLauncher = registerForActivityResult(new StartActivityForResult(), result -> registerLaunchers$lambda$14(activity, result));
        paymentOrdersLauncher = registerForActivityResult(new StartActivityForResult(), result -> registerLaunchers$lambda$1(activity, result));
        signKeyLauncher = registerForActivityResult(new StartActivityForResult(), result -> registerLaunchers$lambda$11(activity, result));
        bicThesaurusLauncher = registerForActivityResult(new StartActivityForResult(), result -> onBicThesaurusResult(activity, result));
    }

    /**
     * Ignores a cancelled result and one without data. Otherwise the picked model must be present:
     * if it is missing, an IllegalStateException is thrown and not caught here.
     */
    private static void onBicThesaurusResult(CreditTrancheActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null) {
            ThesaurusModel thesaurusModel;
            // Android 13 (API 33) added the typed getParcelableExtra. Older versions use the
            // untyped form plus an instanceof check, so a value of another type reads as null.
            if (Build.VERSION.SDK_INT >= 33) {
                thesaurusModel = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                thesaurusModel = parcelableExtra instanceof ThesaurusModel ? (ThesaurusModel) parcelableExtra : null;
            }
            if (thesaurusModel == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL".toString()).toString());
            }
            PaymentPresenter presenter = activity.getPresenter();
            // The id is wrapped in a one-item Observable so that a thesaurus pick reaches the
            // presenter through the same selectBic entry as the typed BIC stream from
            // bindActions$lambda$6.
            io.reactivex.Observable bicSource = io.reactivex.Observable.just(thesaurusModel.getId());
            Intrinsics.checkNotNullExpressionValue(bicSource, "just(...)");
            presenter.selectBic(bicSource);
        }
    }

    /**
     * Runs after each edit of the account field, once setSubmitEnabled(true) has added it. The
     * typed text first becomes the dropdown helper's selected number and is then reported to the
     * presenter, so a later getFormState returns that same number.
     */
    private static Unit onSummaryAccountChanged$lambda$5(CreditTrancheActivity creditTrancheActivity, EditText editText, Editable editable) {
        Intrinsics.checkNotNullParameter(editText, "<unused var>");
        Intrinsics.checkNotNullParameter(editable, "s");
        creditTrancheActivity.getAccountViewProcessor().setSelectedAccountNumber(editable.toString());
        creditTrancheActivity.getPresenter().onAccountChanged(editable.toString());
        return Unit.INSTANCE;
    }

    /**
     * Limits both date pickers to the span from today up to the given end date. A field whose
     * DatePickerAction is not found is skipped without error.
     */
    private void applyDates(Date date) {
        ActivityCreditTrancheBinding binding = getBinding();
        DatePickerAction returnDatePicker = (DatePickerAction) binding.efReturnDate.findAction(Reflection.getOrCreateKotlinClass(DatePickerAction.class));
        if (returnDatePicker != null) {
            returnDatePicker.setMinDate2(new Date());
            returnDatePicker.setMaxDate2(date);
        }
        DatePickerAction receiveDatePicker = (DatePickerAction) binding.efReceiveDate.findAction(Reflection.getOrCreateKotlinClass(DatePickerAction.class));
        if (receiveDatePicker != null) {
            // Picking a receive date later moves the return picker's lower bound past it; the
            // upper bound set here stays as it is.
            receiveDatePicker.setOnDateSelected(selectedDate -> applyDates$lambda$9$lambda$8(binding, selectedDate));
            receiveDatePicker.setMinDate2(new Date());
            receiveDatePicker.setMaxDate2(date);
        }
    }

    /**
     * Runs on each receive-date pick. The return picker's minimum becomes one day after the picked
     * date, as computed by DateUtils.addDays. The picker is looked up again through the binding
     * because the lambda holds only the binding.
     */
    private static Unit applyDates$lambda$9$lambda$8(ActivityCreditTrancheBinding activityCreditTrancheBinding, Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        DatePickerAction returnDatePicker = (DatePickerAction) activityCreditTrancheBinding.efReturnDate.findAction(Reflection.getOrCreateKotlinClass(DatePickerAction.class));
        if (returnDatePicker != null) {
            returnDatePicker.setMinDate2(DateUtils.addDays(date, 1));
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies a field's restriction to a plain text input: its input type, a length cap and, when
     * the value has fraction digits, a decimal filter. setFilters replaces the edit text's whole
     * filter array, so any filters set on it earlier are dropped.
     */
    private void applyInputFilters(MetaValue metaValue, TextInputEditText textInputEditText) {
        int i;
        ArrayList arrayList = new ArrayList();
        InputSpec spec = metaValue.getRestriction();
        textInputEditText.setInputType(spec.getInputType());
        arrayList.add(new InputFilter.LengthFilter(spec.getMaxLength()));
        if (spec.getFractionDigits() > 0) {
            // Worked case: maxLength 10 with fractionDigits 2 gives i = 8, so
            // DecimalDigitsFilter(7, 2) is added next to LengthFilter(10). With fractionDigits 0,
            // only the length filter is added.
            i = spec.getMaxLength() - spec.getFractionDigits();
            arrayList.add(new DecimalDigitsFilter(i - 1, spec.getFractionDigits()));
        }
        textInputEditText.setFilters((InputFilter[]) arrayList.toArray(new InputFilter[0]));
    }

    /**
     * The sum field gets a CurrencyTextFormatter bound to the whole EditFieldView instead of input
     * filters. The formatter takes the fraction digits and maximum length from the restriction,
     * and the currency code from showSummary.
     */
    private void applyInputFilters(MetaValue metaValue, EditFieldView editFieldView, String currency) {
        InputSpec spec = metaValue.getRestriction();
        editFieldView.setInputType(spec.getInputType());
        new CurrencyTextFormatter(spec.getFractionDigits(), spec.getMaxLength(), currency, null, null, 24, null).bind(editFieldView);
    }

    /**
     * Tap on the payment orders button. Only the presenter is told here; it opens the picker
     * through showAttachments.
     */
    private static Unit bindActions$lambda$3(CreditTrancheActivity creditTrancheActivity) {
        creditTrancheActivity.getPresenter().onPaymentsClick();
        return Unit.INSTANCE;
    }

    private static Unit bindActions$lambda$4(CreditTrancheActivity creditTrancheActivity) {
        // Opens the BIC thesaurus, seeded with the presenter's current BIC query. The pick comes
        // back through onBicThesaurusResult.
        creditTrancheActivity.bicThesaurusLauncher.launch(BicThesaurusActivity.companion.createIntent(ActivityExtensionsKt.asContext(creditTrancheActivity), creditTrancheActivity.getPresenter().getBicQuery()));
        return Unit.INSTANCE;
    }

    /**
     * Hands the Observable supplied by the BIC field's bindEditTextState to the presenter. As a
     * result, typed BICs and thesaurus picks both arrive through selectBic.
     */
    private static Unit bindActions$lambda$6(CreditTrancheActivity creditTrancheActivity, io.reactivex.Observable bicSource) {
        Intrinsics.checkNotNullParameter(bicSource, "it");
        creditTrancheActivity.getPresenter().selectBic(bicSource);
        return Unit.INSTANCE;
    }

    /**
     * showCurrency sets this as pendingAction, and it runs once the fingerprint screen returns.
     * docId is the one captured when that screen was opened.
     */
    private static Unit bindActions$lambda$9(CreditTrancheActivity creditTrancheActivity, String docId) {
        creditTrancheActivity.getPresenter().setFingerprintPassword(docId);
        return Unit.INSTANCE;
    }

    /**
     * Default pendingAction. It does nothing, so a fingerprint result that arrives before any
     * showCurrency call changes nothing.
     */
    private static Unit initialPendingAction() {
        return Unit.INSTANCE;
    }

    /**
     * Payment orders result; only RESULT_OK is handled, and a cancelled picker calls nothing.
     * Missing data, extras or id list all become an empty list, and a missing amount becomes an
     * empty string, so the presenter always receives two non-null values.
     */
    private static void registerLaunchers$lambda$1(CreditTrancheActivity creditTrancheActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == RESULT_OK) {
            ArrayList<String> arrayListExtra;
            Intent data = activityResult.getData();
            if (data == null || data.getExtras() == null) {
                arrayListExtra = new ArrayList<>();
            } else {
                Bundle extras = data.getExtras();
                arrayListExtra = extras != null ? extras.getStringArrayList("EXTRA_KEY_SELECTABLE_PAYMENT_IDS") : null;
                if (arrayListExtra == null) {
                    arrayListExtra = new ArrayList<>();
                }
            }
            Intent data2 = activityResult.getData();
            Bundle extras2 = data2 != null ? data2.getExtras() : null;
            // The amount is read from the same extras as a String and passed on without parsing.
            String string = extras2 != null ? extras2.getString("EXTRA_KEY_MULTIPLE_AMOUNT") : null;
            if (string == null) {
                string = "";
            }
            creditTrancheActivity.getPresenter().onPaymentOrdersSelected(arrayListExtra, string);
        }
    }

    /**
     * Sign key result. An OK result with data must carry a SignKeyParam; if it is absent, an
     * IllegalStateException is thrown.
     */
    private static void registerLaunchers$lambda$11(CreditTrancheActivity creditTrancheActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent data = activityResult.getData();
        if (activityResult.getResultCode() == RESULT_OK && data != null) {
            SignKeyParam signKeyParam;
            if (activityResult.getResultCode() == RESULT_OK) {
                Intent data2 = activityResult.getData();
                if (data2 != null) {
                    // Same API 33 split as in onBicThesaurusResult. On older versions, a value of
                    // another type counts as missing and leads to the exception below.
                    if (Build.VERSION.SDK_INT >= 33) {
                        signKeyParam = data2.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    } else {
                        Parcelable parcelableExtra = data2.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                        if (!(parcelableExtra instanceof SignKeyParam)) {
                            parcelableExtra = null;
                        }
                        signKeyParam = (SignKeyParam) parcelableExtra;
                    }
                    if (signKeyParam != null) {
                        creditTrancheActivity.getPresenter().onSignKeySelected(signKeyParam);
                        return;
                    }
                    throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_RESULT_SELECT_PARAM".toString()).toString());
                }
                return;
            }
            return;
        }
        // Reached for any non-OK result, such as a cancelled key selection, and for an OK result
        // without data.
        creditTrancheActivity.showError(ResourceIds2.signKeyNotSelected);
    }

    /**
     * Fingerprint result: runs the stored action whatever the result code is, then resets it to a
     * no-op. The reset keeps a later result from calling setFingerprintPassword again.
     */
    private static void registerLaunchers$lambda$14(CreditTrancheActivity creditTrancheActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "it");
        creditTrancheActivity.pendingAction.invoke();
        creditTrancheActivity.pendingAction = () -> idlePendingAction();
    }

    /**
     * No-op placed in pendingAction after each fingerprint result.
     */
    private static Unit idlePendingAction() {
        return Unit.INSTANCE;
    }

    /**
     * Fills the three bank fields with the presenter's values; despite its name, it opens no
     * dialog.
     */
    @Override
    public void showConfirmation(String bankBic, String bankName, String bankAccount) {
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        ActivityCreditTrancheBinding binding = this.getBinding();
        binding.efBankBic.setText(bankBic);
        binding.efBankName.setText(bankName);
        binding.efBankAccount.setText(bankAccount);
    }

    @Override
    public void askConfirmation(String message, Function0<Unit> continueListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(continueListener, "continueListener");
        ConfirmDialog descrDialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, getString(ResourceIds2.confirmationTitle), message, getString(ResourceIds2.continueButton), getString(ResourceIds2.cancelButton), false, false, 48, null);
        descrDialog.setOnContinue(continueListener);
        descrDialog.show(getSupportFragmentManager(), DialogHost.tagOf(descrDialog));
    }

    /**
     * Reads the start intent and builds the screen component, which injects the presenter and both
     * field helpers. The getters for those fields throw until this has run.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        long longExtra = getIntent().getLongExtra("EXTRA_KEY_CREDIT_LINE", -1L);
        DocumentChangeAction actionType = null;
        // A missing credit line extra reads as -1, and any negative id becomes null, so edit and
        // copy intents yield a null credit line; 0 is kept. Example: a credit line intent for 42
        // yields creditLineId 42, docId null and actionType null.
        Long creditLineId = longExtra < 0L ? null : Long.valueOf(longExtra);
        String docId = getIntent().getStringExtra("EXTRA_KEY_DOC_ID");
        Intent intent = getIntent();
        if (intent != null) {
            // Same API 33 split, here for Serializable extras; a value of another type is treated
            // as absent.
            if (Build.VERSION.SDK_INT >= 33) {
                actionType = intent.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE", DocumentChangeAction.class);
            } else {
                Serializable serializableExtra = intent.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE");
                actionType = serializableExtra instanceof DocumentChangeAction ? (DocumentChangeAction) serializableExtra : null;
            }
        }
        // Any of the three values may be null; the component builder receives them as they are.
        component.getCreditTrancheComponentBuilder().creditLineId(creditLineId).docId(docId).actionType(actionType).build().inject(this);
    }

    /**
     * Installs the binding's toolbar as the action bar and shows an up arrow drawn with the app's
     * home indicator.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setHomeAsUpIndicator(DrawableRes.homeIndicator);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the presenter drops this view. This pairs with
        // attachView in onPostCreate.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Attaching in onPostCreate means the binding and the toolbar set up in onCreate already
        // exist when the presenter starts calling view methods.
        getPresenter().attachView(this);
        ActivityCreditTrancheBinding binding = getBinding();
        CreditTrancheActivity activity = this;
        // This action's button asks the presenter, through bindActions$lambda$3, to start payment
        // order selection.
        ButtonAction paymentOrdersAction = new ButtonAction(false, () -> bindActions$lambda$3(activity), 1, null);
        binding.efPaymentOrders.addAction(paymentOrdersAction);
        // The picker's icon is named by what it picks, so it can be told (and tapped) by that.
        paymentOrdersAction.getActionView().setContentDescription(getString(com.melrinia.mobile.R.string.select_payment_orders_title));
        MaterialButton materialButton = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnSave");
        // Each click handler holds the presenter instance fetched at this point.
        ViewExtensions.setOnClick(materialButton, new CreditTrancheActivity$SaveClickHandler(getPresenter()));
        Button button = binding.btnSign;
        Intrinsics.checkNotNullExpressionValue(button, "btnSign");
        ViewExtensions.setOnClick(button, new CreditTrancheActivity$SignClickHandler(getPresenter()));
        // applyDates and the receive-date callback look these pickers up with findAction; without
        // them, the date bounds are skipped.
        binding.efReceiveDate.addAction(new DatePickerAction(false, false, 3, null));
        binding.efReturnDate.addAction(new DatePickerAction(false, false, 3, null));
        binding.efTermUnit.addAction(new DropdownAction(false, 1, null));
        // The BIC field gets a button that opens the thesaurus and a stream of its edits; both
        // paths end in presenter.selectBic.
        binding.efBankBic.addAction(new ButtonAction(true, () -> bindActions$lambda$4(activity)));
        binding.efBankBic.bindEditTextState(bicSource -> bindActions$lambda$6(activity, bicSource));
    }

    /**
     * Sets visibility per field group. termVisible covers the term and its unit, and bankVisible
     * covers the BIC and the bank name. efBankAccount's visibility is not touched, and efBankName
     * is made read-only on every call.
     */
    @Override
    public void setFieldsEnabled(boolean rateVisible, boolean receiveDateVisible, boolean returnDateVisible, boolean termVisible, boolean purposeVisible, boolean paymentOrdersVisible, boolean addedInfoVisible, boolean bankVisible) {
        ActivityCreditTrancheBinding binding2 = getBinding();

        EditFieldView efRate = binding2.efRate;
        Intrinsics.checkNotNullExpressionValue(efRate, "efRate");
        ViewExtensions.setVisible(efRate, rateVisible);

        EditFieldView efReceiveDate = binding2.efReceiveDate;
        Intrinsics.checkNotNullExpressionValue(efReceiveDate, "efReceiveDate");
        ViewExtensions.setVisible(efReceiveDate, receiveDateVisible);

        EditFieldView efReturnDate = binding2.efReturnDate;
        Intrinsics.checkNotNullExpressionValue(efReturnDate, "efReturnDate");
        ViewExtensions.setVisible(efReturnDate, returnDateVisible);

        EditFieldView efTerm = binding2.efTerm;
        Intrinsics.checkNotNullExpressionValue(efTerm, "efTerm");
        ViewExtensions.setVisible(efTerm, termVisible);

        EditFieldView efTermUnit = binding2.efTermUnit;
        Intrinsics.checkNotNullExpressionValue(efTermUnit, "efTermUnit");
        ViewExtensions.setVisible(efTermUnit, termVisible);

        EditFieldView efCreditPurpose = binding2.efCreditPurpose;
        Intrinsics.checkNotNullExpressionValue(efCreditPurpose, "efCreditPurpose");
        ViewExtensions.setVisible(efCreditPurpose, purposeVisible);

        EditFieldView efPaymentOrders = binding2.efPaymentOrders;
        Intrinsics.checkNotNullExpressionValue(efPaymentOrders, "efPaymentOrders");
        ViewExtensions.setVisible(efPaymentOrders, paymentOrdersVisible);

        EditFieldView efAddedInfo = binding2.efAddedInfo;
        Intrinsics.checkNotNullExpressionValue(efAddedInfo, "efAddedInfo");
        ViewExtensions.setVisible(efAddedInfo, addedInfoVisible);

        EditFieldView efBankBic = binding2.efBankBic;
        Intrinsics.checkNotNullExpressionValue(efBankBic, "efBankBic");
        ViewExtensions.setVisible(efBankBic, bankVisible);

        EditFieldView efBankName = binding2.efBankName;
        Intrinsics.checkNotNullExpressionValue(efBankName, "efBankName");
        ViewExtensions.setVisible(efBankName, bankVisible);

        binding2.efBankName.setEnable(false);
    }

    /**
     * Shows or hides tvPaymentsInfo, whose text showHint sets.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        TextView tvPaymentsInfo = getBinding().tvPaymentsInfo;
        Intrinsics.checkNotNullExpressionValue(tvPaymentsInfo, "tvPaymentsInfo");
        ViewExtensions.setVisible(tvPaymentsInfo, visible);
    }

    /**
     * Opens sign key selection; the result arrives in registerLaunchers$lambda$11.
     */
    @Override
    public void hideProgress() {
        signKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(this));
    }

    /**
     * Closes the screen.
     */
    @Override
    public void showEmptyState() {
        finish();
    }

    /**
     * Adds the account dropdown action, enabled or disabled by editable. Both the action and the
     * listener below are added to efAccount again on each call.
     */
    @Override
    public void setSubmitEnabled(boolean editable) {
        EditFieldView efAccount = getBinding().efAccount;
        efAccount.addAction(new DropdownAction(editable));
        if (editable) {
            CreditTrancheActivity activity = this;
            // The listener is added only when editable is true, so a read-only account field never
            // reports text changes to the presenter.
            efAccount.addAfterTextChangedListener((editText, text) -> onSummaryAccountChanged$lambda$5(activity, editText, text));
        }
    }

    /**
     * When checked, save gets the outlined style and sign is shown. When unchecked, sign is
     * hidden, but save keeps whatever style it already has.
     */
    @Override
    public void setSwitchChecked(boolean checked) {
        if (checked) {
            MaterialButton btnSave = this.getBinding().btnSave;
            Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
            MaterialButtonStyleKt.applyOutlinedButtonStyle(btnSave);
        }
        Button btnSign = this.getBinding().btnSign;
        Intrinsics.checkNotNullExpressionValue(btnSign, "btnSign");
        ViewExtensions.setVisible(btnSign, checked);
    }

    /**
     * Opens the document in DocumentViewActivity as a credit tranche, then finishes this screen so
     * that back does not return to the form.
     */
    @Override
    public void showAlert(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        startActivity(DocumentViewActivity.Companion.createIntent$default(DocumentViewActivity.Companion, docId, EventType.Kind.CREDIT_TRANCHE, this, false, 8, null));
        finish();
    }

    /**
     * The rate goes into efRate as String.valueOf of the BigDecimal, so its scale is kept; for
     * example, 12.50 shows as 12.50.
     */
    @Override
    public void showAmount(BigDecimal rate) {
        this.getBinding().efRate.setText(String.valueOf(rate));
    }

    /**
     * Opens the payment order picker with the account, the credit line and the currently selected
     * ids; editable is passed through to it.
     */
    @Override
    public void showAttachments(String account, long creditLineId, ArrayList<String> selectedPaymentIds, boolean editable) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(selectedPaymentIds, "selectedPaymentIds");
        paymentOrdersLauncher.launch(SelectPaymentOrderActivity.launcher.createIntent(ActivityExtensionsKt.asContext(this), account, creditLineId, selectedPaymentIds, editable));
    }

    /**
     * Stores docId in pendingAction before launching, so that the fingerprint result handler can
     * pass it to setFingerprintPassword.
     */
    @Override
    public void showCurrency(SignKeyParam signKeyParam, String docId) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Intrinsics.checkNotNullParameter(docId, "docId");
        CreditTrancheActivity activity = this;
        this.pendingAction = () -> bindActions$lambda$9(activity, docId);
        // The fingerprint screen receives the chosen sign key parameters.
        fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(ActivityExtensionsKt.asContext(this), signKeyParam));
    }

    /**
     * Maps error keys to field errors and collects every other key in tvGlobalErrors, which is
     * cleared and hidden first.
     */
    @Override
    public void showFields(Map<String, String> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        ActivityCreditTrancheBinding binding = this.getBinding();
        binding.tvGlobalErrors.setText("");
        TextView tvGlobalErrors = binding.tvGlobalErrors;
        Intrinsics.checkNotNullExpressionValue(tvGlobalErrors, "tvGlobalErrors");
        ViewExtensions.setVisible(tvGlobalErrors, false);
        StringBuilder string = new StringBuilder();
        // Example: {AMOUNT=Too big, TERM=Bad} sets efSum's error to Too big. TERM has no case, so
        // "TERM - Bad \n" is shown in tvGlobalErrors.
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            switch (entry.getKey()) {
                case "AMOUNT": {
                    EditFieldView efSum = binding.efSum;
                    String string2 = entry.getValue();
                    // A null message becomes an empty error string; every field case except
                    // PAYMENTS does the same.
                    if (string2 == null) {
                        string2 = "";
                    }
                    efSum.setError(string2);
                    continue;
                }
                case "ADDED_INFO": {
                    EditFieldView efAddedInfo = binding.efAddedInfo;
                    String string3 = entry.getValue();
                    if (string3 == null) {
                        string3 = "";
                    }
                    efAddedInfo.setError(string3);
                    continue;
                }
                case "RCPT_BANK_NAME": {
                    EditFieldView efBankName = binding.efBankName;
                    String string4 = entry.getValue();
                    if (string4 == null) {
                        string4 = "";
                    }
                    efBankName.setError(string4);
                    continue;
                }
                case "INTEREST_RATE": {
                    EditFieldView efRate = binding.efRate;
                    String string5 = entry.getValue();
                    if (string5 == null) {
                        string5 = "";
                    }
                    efRate.setError(string5);
                    continue;
                }
                case "RECEIVE_DATE": {
                    EditFieldView efReceiveDate = binding.efReceiveDate;
                    String string6 = entry.getValue();
                    if (string6 == null) {
                        string6 = "";
                    }
                    efReceiveDate.setError(string6);
                    continue;
                }
                case "RCPT_BANK_BIC": {
                    EditFieldView efBankBic = binding.efBankBic;
                    String string7 = entry.getValue();
                    if (string7 == null) {
                        string7 = "";
                    }
                    efBankBic.setError(string7);
                    continue;
                }
                case "RETURN_DATE": {
                    EditFieldView efReturnDate = binding.efReturnDate;
                    String string8 = entry.getValue();
                    if (string8 == null) {
                        string8 = "";
                    }
                    efReturnDate.setError(string8);
                    continue;
                }
                // Unlike the other cases, a null payments message sets nothing.
                case "PAYMENTS": {
                    String paymentsError = entry.getValue();
                    if (paymentsError != null) {
                        binding.efPaymentOrders.setError(paymentsError);
                    }
                    continue;
                }
                case "PURPOSE": {
                    EditFieldView efCreditPurpose = binding.efCreditPurpose;
                    String string9 = entry.getValue();
                    if (string9 == null) {
                        string9 = "";
                    }
                    efCreditPurpose.setError(string9);
                    continue;
                }
                case "ACCOUNT": {
                    EditFieldView efAccount = binding.efAccount;
                    String string10 = entry.getValue();
                    if (string10 == null) {
                        string10 = "";
                    }
                    efAccount.setError(string10);
                    continue;
                }
                // Keys with no case fall out of the switch and are appended to the global text.
                // Known keys skip the append through continue.
                default:
                    break;
            }
            string.append(entry.getKey() + " - " + entry.getValue() + " \n");
        }
        // The global text is shown only if at least one unmatched key was appended; otherwise it
        // stays hidden from the reset above.
        if (!StringsKt.isBlank(string)) {
            TextView textView = binding.tvGlobalErrors;
            Intrinsics.checkNotNullExpressionValue(textView, "tvGlobalErrors");
            ViewExtensions.setVisible(textView, true);
            binding.tvGlobalErrors.setText(string);
        }
    }

    /**
     * Sets the payments info text; setProgressVisible controls whether it is visible.
     */
    @Override
    public void showHint(Spannable paymentInfo) {
        Intrinsics.checkNotNullParameter(paymentInfo, "paymentInfo");
        ActivityCreditTrancheBinding binding = this.getBinding();
        binding.tvPaymentsInfo.setText(paymentInfo);
    }

    /**
     * Snapshots the form for the presenter: the field texts, the selected account number (an empty
     * string when none is selected) and the term unit code from the term helper.
     */
    @Override
    public ScreenState getFormState() {
        ActivityCreditTrancheBinding binding = this.getBinding();
        String text = binding.efSum.getText();
        String selectedAccountNumber = this.getAccountViewProcessor().getSelectedAccountNumber();
        String selectedAccountNumber2 = selectedAccountNumber == null ? "" : selectedAccountNumber;
        String text2 = binding.efReceiveDate.getText();
        String text3 = binding.efReturnDate.getText();
        String text4 = binding.efRate.getText();
        String text5 = binding.efAddedInfo.getText();
        String text6 = binding.efTerm.getText();
        String termUnitCode = this.getTrancheTermValidateViewProcessor().getTermUnitCode();
        // Added info (text5) is passed before rate (text4), and the bank account, BIC and name
        // come last.
        return new ScreenState(text, selectedAccountNumber2, text2, text3, text5, text4, text6, termUnitCode, binding.efCreditPurpose.getText(), binding.efBankAccount.getText(), binding.efBankBic.getText(), binding.efBankName.getText());
    }

    /**
     * Fixes the return date to the given date and the term unit to days, and locks those fields
     * and the term field against edits.
     */
    @Override
    public void showDate(Date date) {
        ActivityCreditTrancheBinding binding = getBinding();

        binding.efReturnDate.setEnable(false);
        binding.efReturnDate.setText(DateFormatter.format$default(DateFormatter.INSTANCE, date, null, 2, null));

        binding.efTermUnit.setEnable(false);
        // The unit text comes from the DAY operation's string resource.
        binding.efTermUnit.setText(getString(Operation.DAY.getNameResId()));
        binding.efTerm.setEnable(false);
    }

    /**
     * Puts the presenter's payment orders summary into efPaymentOrders.
     */
    @Override
    public void showMessage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getBinding().efPaymentOrders.setText(value);
    }

    /**
     * Fills the account dropdown with the presenter's currency, allowed account types and default
     * account. It then routes each dropdown pick to presenter.onAccountChanged through
     * AccountChangedHandler.
     */
    @Override
    public void showRecipientDetails(String currency, String accountNumber, Long accountId, List<? extends AccountType> availableAccountTypes, boolean editable, boolean required) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(availableAccountTypes, "availableAccountTypes");
        ClientAccountDropdownPresenter accountViewProcessor = getAccountViewProcessor();
        EditFieldView efAccount = getBinding().efAccount;
        Intrinsics.checkNotNullExpressionValue(efAccount, "efAccount");
        ClientAccountDropdownPresenter.showAccountsWithDefaults$default(accountViewProcessor, efAccount, currency, availableAccountTypes, accountId, accountNumber, null, editable, required, 32, null);
        getAccountViewProcessor().setOnAccountSelected(new CreditTrancheActivity$AccountChangedHandler(getPresenter()));
    }

    /**
     * Passes the term, term unit and both date fields to the term helper, together with the
     * presenter's flag, date and operation.
     */
    @Override
    public void showScheduleOption(boolean termEnabled, Date date, Operation operation) {
        CreditTermFieldsPresenter trancheTermValidateViewProcessor = getTrancheTermValidateViewProcessor();
        EditFieldView efTerm = getBinding().efTerm;
        Intrinsics.checkNotNullExpressionValue(efTerm, "efTerm");
        EditFieldView efTermUnit = getBinding().efTermUnit;
        Intrinsics.checkNotNullExpressionValue(efTermUnit, "efTermUnit");
        EditFieldView efReceiveDate = getBinding().efReceiveDate;
        Intrinsics.checkNotNullExpressionValue(efReceiveDate, "efReceiveDate");
        EditFieldView efReturnDate = getBinding().efReturnDate;
        Intrinsics.checkNotNullExpressionValue(efReturnDate, "efReturnDate");
        trancheTermValidateViewProcessor.bind(efTerm, efTermUnit, efReceiveDate, efReturnDate, termEnabled, date, operation);
    }

    /**
     * Applies up to six field restrictions, in the order account, BIC, sum, rate, term and added
     * info; a null restriction leaves its field unchanged. A non-null date bounds both date
     * pickers through applyDates.
     */
    @Override
    public void showSummary(MetaValue metaValue, MetaValue metaValue2, MetaValue metaValue3, MetaValue metaValue4, MetaValue metaValue5, MetaValue metaValue6, String currency, Date date) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        ActivityCreditTrancheBinding binding = this.getBinding();
        if (metaValue != null) {
            applyInputFilters(metaValue, binding.efAccount.getEditText());
        }
        if (metaValue2 != null) {
            applyInputFilters(metaValue2, binding.efBankBic.getEditText());
        }
        if (metaValue3 != null) {
            EditFieldView efSum = binding.efSum;
            Intrinsics.checkNotNullExpressionValue(efSum, "efSum");
            applyInputFilters(metaValue3, efSum, currency);
        }
        if (metaValue4 != null) {
            applyInputFilters(metaValue4, binding.efRate.getEditText());
        }
        if (metaValue5 != null) {
            applyInputFilters(metaValue5, binding.efTerm.getEditText());
        }
        if (metaValue6 != null) {
            applyInputFilters(metaValue6, binding.efAddedInfo.getEditText());
        }
        if (date != null) {
            applyDates(date);
        }
    }

    /**
     * Fills nine fields from the presenter's values. The bank name and bank account are set
     * through showConfirmation, not here.
     */
    @Override
    public void showTransferDetails(String sumValue, String purposeValue, String addedInfoValue, String rateValue, String receiveDateValue, String returnDateValue, String termValue, String accountValue, String rcptBankBicValue) {
        Intrinsics.checkNotNullParameter(sumValue, "sumValue");
        Intrinsics.checkNotNullParameter(purposeValue, "purposeValue");
        Intrinsics.checkNotNullParameter(addedInfoValue, "addedInfoValue");
        Intrinsics.checkNotNullParameter(rateValue, "rateValue");
        Intrinsics.checkNotNullParameter(receiveDateValue, "receiveDateValue");
        Intrinsics.checkNotNullParameter(returnDateValue, "returnDateValue");
        Intrinsics.checkNotNullParameter(termValue, "termValue");
        Intrinsics.checkNotNullParameter(accountValue, "accountValue");
        Intrinsics.checkNotNullParameter(rcptBankBicValue, "rcptBankBicValue");
        ActivityCreditTrancheBinding binding = this.getBinding();
        binding.efSum.setText(sumValue);
        binding.efCreditPurpose.setText(purposeValue);
        binding.efAddedInfo.setText(addedInfoValue);
        binding.efRate.setText(rateValue);
        binding.efReceiveDate.setText(receiveDateValue);
        binding.efReturnDate.setText(returnDateValue);
        binding.efTerm.setText(termValue);
        binding.efAccount.setText(accountValue);
        binding.efBankBic.setText(rcptBankBicValue);
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the return null after it is
     * never reached.
     */
    public final ClientAccountDropdownPresenter getAccountViewProcessor() {
        ClientAccountDropdownPresenter processor = this.accountViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountViewProcessor");
        return null;
    }

    /**
     * Same pattern as getAccountViewProcessor: throws until injectComponent has set the presenter.
     */
    public final PaymentPresenter getPresenter() {
        PaymentPresenter paymentPresenter = this.presenter;
        if (paymentPresenter != null) {
            return paymentPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Same pattern, for the term helper.
     */
    public final CreditTermFieldsPresenter getTrancheTermValidateViewProcessor() {
        CreditTermFieldsPresenter processor = this.trancheTermValidateViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trancheTermValidateViewProcessor");
        return null;
    }

    /**
     * Builds the three kinds of start intent. Each sets only its own extras, and injectComponent
     * turns the absent ones into null.
     */
    public static final class IntentFactory {
        /**
         * Ignores its marker argument and delegates to the private constructor; companion is
         * created with null.
         */
        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private IntentFactory() {
        }

        /**
         * Carries only the credit line id; a negative id reads as null in injectComponent.
         */
        public final Intent createCreditLineIntent(long creditLineId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, CreditTrancheActivity.class);
            intent.putExtra("EXTRA_KEY_CREDIT_LINE", creditLineId);
            return intent;
        }

        /**
         * Carries the document id and EDIT but no credit line, which injectComponent reads as
         * null.
         */
        public final Intent createEditIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, CreditTrancheActivity.class);
            intent.putExtra("EXTRA_KEY_DOC_ID", docId);
            intent.putExtra("EXTRA_KEY_DOC_ACTION_TYPE", DocumentChangeAction.EDIT);
            return intent;
        }

        /**
         * Same extras as createEditIntent, but with NEW as the action type.
         */
        public final Intent createNewIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, CreditTrancheActivity.class);
            intent.putExtra("EXTRA_KEY_DOC_ID", docId);
            intent.putExtra("EXTRA_KEY_DOC_ACTION_TYPE", DocumentChangeAction.NEW);
            return intent;
        }
    }
}
