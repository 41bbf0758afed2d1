/*
 * Shows the final result of a payment and passes the user's actions to a QrWizardPresenter, which
 * calls back through the QrWizardView methods here. The launching intent carries a document id, an
 * optional amount, a doc type and a navigate-home flag. injectComponent reads these and builds the
 * payment component, onCreate formats the amount and wires the four buttons, and onPostCreate
 * attaches the presenter and picks whether the email or the copy action is shown. Presenter
 * callbacks open a wizard, a type chooser or a confirm dialog, request storage permissions, or
 * close the screen.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import databinding.ActivityPaymentTotalBinding;

import app.di.AppComponent;

import app.payment.type.PaymentTransferType;

import app.payment.wizard4.QrWizardPresenter;

import app.payment.wizard4.QrWizardView;

import app.ui.base.BindingActivity;

import app.ui.util.AmountFormatter;

import app.binding2.ActivityExtensionsKt;

import app.binding2.ViewExtensions;

import dialogs.ConfirmDialogFactory;

import kotlin.Unit;

import util.DialogHost;

import chooser.ItemModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Итоговый экран платежа. Клиент может отправить платеж по e-mail,
 * сохранить его в PDF или скопировать.
 */
public final class PaymentTotalActivity
        extends BindingActivity<ActivityPaymentTotalBinding>
        implements QrWizardView {

    public static final Companion Companion = new Companion(null);
    /**
     * Raw amount string from the extras; null or empty leaves the amount view as inflated.
     */
    private String paymentAmount;
    /**
     * True makes closeScreen open the navigation activity instead of finishing; false when the
     * extra is absent.
     */
    private boolean navigateHomeOnFinish;
    public static final int $stable = 8;

    /**
     * Filled by the payment component's inject call; read through getPresenter, which throws while
     * it is null.
     */
    public QrWizardPresenter presenter;
    public com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    public PaymentTotalActivity() {
        super(ActivityBindingInflater.INSTANCE);
    }

    /**
     * Wraps the caller's choice callback for the item dialog: rejects a null type, forwards it and
     * returns Unit.
     */
    private static final Unit dispatchPaymentChoice(
            Function1 onPaymentChoose, PaymentTransferType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onPaymentChoose.invoke(it);
        return Unit.INSTANCE;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.paymentAmount = getIntent().getExtras() != null
                ? getIntent().getExtras()
                .getString("PAYMENT_DIALOG_PAYMENT_AMOUNT")
                : null;

        String documentId = getIntent().getExtras() != null
                ? getIntent().getExtras()
                .getString("PAYMENT_DIALOG_PAYMENT_ID")
                : null;
        // The document id is the one required extra, so injection fails fast without it.
        if (documentId == null) {
            throw new IllegalStateException(
                    "Не задан обязательный параметр PAYMENT_DIALOG_PAYMENT_ID");
        }

        this.navigateHomeOnFinish = getIntent().getExtras() != null
                ? getIntent().getExtras().getBoolean("NAVIGATE_HOME_ON_FINISH", false)
                : false;

        // Absent means "payment", the same default the Companion uses.
        String docType = getIntent().getStringExtra("PAYMENT_DIALOG_DOC_TYPE");
        if (docType == null) {
            docType = "payment";
        }

        // The payment subcomponent gets the id, a new RxPermissions bound to this activity and the
        // doc type, then injects this activity's fields.
        component.getPaymentComponent()
                .documentId(documentId)
                .permissionRequester(new com.tbruyelle.rxpermissions2.RxPermissions(this))
                .documentType(docType)
                .build()
                .inject(this);
    }

    @Override
    public void openWizard(String docId,
                           PaymentTransferType wizardType, String docType, boolean createOnly) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Mask 40 (8 + 32) follows the same default-argument bit convention as
        // createIntent$default below, so two of the arguments passed here give way to the callee's
        // defaults.
        startActivity(WizardActivity.Companion.createNewDocumentIntent$default(
                WizardActivity.Companion,
                this,
                wizardType,
                docId,
                false,
                docType,
                null,
                createOnly,
                40,
                null));
    }

    public final QrWizardPresenter getPresenter() {
        QrWizardPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    public final com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions() {
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = this.rxPermissions;
        if (rxPermissions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        }
        return rxPermissions;
    }

    @Override
    public void closeScreen() {
        // With the flag set, the navigation activity is started and this activity is not finished
        // here.
        if (this.navigateHomeOnFinish) {
            startActivity(NavigationActivity.Companion.createIntent$default(
                    NavigationActivity.COMPANION, this, null, 2, null));
        } else {
            finish();
        }

    }

    @Override
    public void chooseType(List<? extends PaymentTransferType> paymentTypes,
                           Function1<? super PaymentTransferType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        // The picked type reaches onPaymentChoose through dispatchPaymentChoice; the dialog is
        // shown under the tag DialogHost derives from it.
        DialogFragment dialog = ItemModel.dialogFactory.create(
                paymentTypes,
                (paymentType) -> dispatchPaymentChoice(onPaymentChoose, paymentType)
        );
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public io.reactivex.Observable<Boolean> checkAvailability() {
        // Both storage permissions are requested in one call; the caller gets the RxPermissions
        // result as Boolean emissions.
        return this.getRxPermissions().request(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        // Relies on injectComponent having stored paymentAmount. A non-empty value must parse as a
        // BigDecimal, or the constructor throws NumberFormatException. For example, "1500.5" is
        // formatted as a RUB amount and set on tvPaymentAmount.
        String amountText = this.paymentAmount;
        if (!(amountText == null || amountText.length() == 0)) {
            String amount = this.paymentAmount;
            if (amount != null) {
                Spannable formattedAmount = AmountFormatter.format$default(AmountFormatter.INSTANCE,
                        ActivityExtensionsKt.asContext(this), new BigDecimal(amount),
                        "RUB", 0, 0, "-", 24, null);
                ((ActivityPaymentTotalBinding) this.getBinding()).tvPaymentAmount.setText(formattedAmount);
            }
        }

        // Three buttons route to the presenter's email, PDF and copy actions, and the okay button
        // routes to this activity's closeScreen. getPresenter throws if the presenter has not been
        // injected yet.
        ActivityPaymentTotalBinding binding = (ActivityPaymentTotalBinding) this.getBinding();

        TextView textView = binding.tvSendPaymentEmail;
        Intrinsics.checkNotNullExpressionValue(textView, "tvSendPaymentEmail");
        ViewExtensions.setOnClick(textView, new EmailSendClickHandler(this.getPresenter()));
        textView = binding.tvSavePdfPayment;
        Intrinsics.checkNotNullExpressionValue(textView, "tvSavePdfPayment");
        ViewExtensions.setOnClick(textView, new SavePdfClickHandler(this.getPresenter()));
        textView = binding.tvCopyPayment;
        Intrinsics.checkNotNullExpressionValue(textView, "tvCopyPayment");
        ViewExtensions.setOnClick(textView, new CopyPaymentClickHandler(this.getPresenter()));
        ImageButton okayButton = binding.ibOkay;
        Intrinsics.checkNotNullExpressionValue(okayButton, "ibOkay");
        ViewExtensions.setOnClick(okayButton, new CloseScreenHandler(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getPresenter().onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after onCreate means the binding and click handlers already exist before the
        // presenter can call back into this view.
        this.getPresenter().attach(this);
        // Exactly one of email and copy is visible: true shows email and hides copy, and false
        // does the reverse.
        boolean canCreate = this.getPresenter().canCreate();
        TextView textView = ((ActivityPaymentTotalBinding) this.getBinding()).tvSendPaymentEmail;
        Intrinsics.checkNotNullExpressionValue(textView, "tvSendPaymentEmail");
        ViewExtensions.setVisible(textView, canCreate);
        textView = ((ActivityPaymentTotalBinding) this.getBinding()).tvCopyPayment;
        Intrinsics.checkNotNullExpressionValue(textView, "tvCopyPayment");
        ViewExtensions.setVisible(textView, !canCreate);
    }

    /**
     * The wizard types have loaded; the wizard itself (or the type chooser) is already open, so
     * this screen has nothing more to show.
     */
    @Override
    public void onTypesLoaded() {
    }

    @Override
    public void openDocument(String id, String docType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The confirmation dialog is built from the document id and type.
        DialogFragment dialog = ConfirmDialogFactory.INSTANCE.create(id, docType);
        dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Writes the four extras that injectComponent reads back. amount is not null-checked, so a
         * null amount just means the result screen skips the amount view.
         */
        public final Intent createIntent(Context ctx, String id, String amount,
                                         boolean navigateHomeOnFinish, String docType) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, PaymentTotalActivity.class);
            intent.putExtra("PAYMENT_DIALOG_PAYMENT_ID", id);
            intent.putExtra("PAYMENT_DIALOG_PAYMENT_AMOUNT", amount);
            intent.putExtra("NAVIGATE_HOME_ON_FINISH", navigateHomeOnFinish);
            intent.putExtra("PAYMENT_DIALOG_DOC_TYPE", docType);
            return intent;
        }

        // Подставляет значения по умолчанию для аргументов, отмеченных в маске.
        public static Intent createIntent$default(Companion companion, Context ctx, String id,
                                                  String amount, boolean navigateHomeOnFinish,
                                                  String docType, int mask, Object marker) {
            // Example: mask 8 with true and "invoice" yields false and "invoice", while mask 24
            // also resets docType to "payment". Bits 1, 2 and 4 are ignored, so ctx, id and amount
            // are always used as given.
            if ((mask & 8) != 0) {
                navigateHomeOnFinish = false;
            }

            if ((mask & 16) != 0) {
                docType = "payment";
            }

            return companion.createIntent(ctx, id, amount,
                    navigateHomeOnFinish, docType);
        }
    }
}
