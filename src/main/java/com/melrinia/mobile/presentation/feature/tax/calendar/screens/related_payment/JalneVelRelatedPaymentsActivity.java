/*
 * Shows the payments tied to one payment id and penalty id as a RecyclerView list, forwards each
 * user action to an injected presenter, and lets that presenter drive the screen through
 * JalneVelRelatedPaymentsView. The ids come from intent extras written by createIntent and are
 * handed to the DI component in injectComponent. onCreate sets up the toolbar, the list layout and
 * the retry button; onPostCreate attaches the presenter and onDestroy detaches it. The presenter
 * fills the list through setupAdapter and updateItems and opens documents, wizards and dialogs
 * through the other view methods. A result code from the document screen triggers a reload.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment;

import app.binding.ActivityJalneVelRelatedPaymentsBinding;

import app.binding2.ActivityExtensionsKt;
import app.binding2.ViewExtensions;

import app.di.AppComponent;

import app.payment.type.PaymentTransferType;

import app.productevents.FeedPaymentItemBinder;
import app.productevents.RubEventDelegate;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;

import app.settings2.EventType;

import app.ui.base.BindingActivity;
import app.ui.util.IntentHelper;

import feed.model.ProductEventItemModel;

import adapters.CardPagerAdapter;

import items.ListItem;
import dialog.ConfirmDialog;
import util.DialogHost;

import dialogs.ConfirmDialogFactory;

import documentinfo.DocumentInfoDialog;

import chooser.PaymentTypeChooserDialog;

import relatedpayments.JalneVelRelatedPaymentsPresenter;
import relatedpayments.JalneVelRelatedPaymentsView;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import java.io.File;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JalneVelRelatedPaymentsActivity extends BindingActivity<ActivityJalneVelRelatedPaymentsBinding>
        implements JalneVelRelatedPaymentsView {

    /**
     * Null until setupAdapter runs; updateItems checks for that.
     */
    private CardPagerAdapter adapter;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the activity is started, so it cannot move into a later callback such as a click handler.
     */
    private final ActivityResultLauncher<Intent> documentLauncher;
    /**
     * Filled in injectComponent; every callback below reads it through getPresenter.
     */
    public JalneVelRelatedPaymentsPresenter presenter;

    public static final Companion Companion = new Companion();

    public JalneVelRelatedPaymentsActivity() {
        // The base activity inflates ActivityJalneVelRelatedPaymentsBinding with this function,
        // and getBinding() then returns that binding.
        super(RelatedPaymentsInflater.INSTANCE);
        this.documentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onDocumentResult(this, result));
    }

    private final void bindAdapterListeners(RubEventDelegate delegate) {
        // Each row action is passed on together with its item, and the presenter decides what
        // edit, copy, delete, sign and share do.
        delegate.setListener(new RubEventDelegate.Listener() {
            @Override
            public void onEditClick(ProductEventItemModel item) {
                JalneVelRelatedPaymentsActivity.this.getPresenter().onEditClick(item);
            }

            @Override
            public void onCopyClick(ProductEventItemModel item) {
                JalneVelRelatedPaymentsActivity.this.getPresenter().onCopyClick(item);
            }

            @Override
            public void onDeleteClick(ProductEventItemModel item) {
                JalneVelRelatedPaymentsActivity.this.getPresenter().onDeleteClick(item);
            }

            @Override
            public void onSignClick(ProductEventItemModel item) {
                JalneVelRelatedPaymentsActivity.this.getPresenter().onSignClick(item);
            }

            @Override
            public void onShareClick(ProductEventItemModel item) {
                JalneVelRelatedPaymentsActivity.this.getPresenter().onShareClick(item);
            }
        });
        // The reference captures the presenter present at this call, so setupAdapter must run
        // after injection.
        delegate.setOnItemClickListener(new PaymentClickReference(getPresenter()));
    }

    private final void setupViews() {
        ActivityJalneVelRelatedPaymentsBinding binding = getBinding();
        // The toolbar becomes the action bar first; otherwise getSupportActionBar below returns
        // null and the up indicator is never set.
        setSupportActionBar(getBinding().toolbar);
        binding.rvPayments.setLayoutManager(new LinearLayoutManager(this));
        Button btnRetry = binding.btnRetry;
        // Retry is wired through the binding captured here; retryLoad explains the order of its
        // steps.
        ViewExtensions.setOnSafeClickListener(btnRetry, () -> retryLoad(binding, this));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(DrawableRes.icHomeIndicator);
        }

    }

    private static final Unit retryLoad(ActivityJalneVelRelatedPaymentsBinding binding,
                                        JalneVelRelatedPaymentsActivity activity) {
        // The error layout is hidden before the retry, so a failing retry can show
        // it again.
        binding.errorLayout.setVisibility(View.GONE);
        activity.getPresenter().onRetryClick();
        return Unit.INSTANCE;
    }

    /**
     * Adapts the presenter's callback to the chooser dialog's lambda and returns Unit, as the
     * Kotlin function type requires.
     */
    private static final Unit onPaymentTypeChosen(Function1<? super PaymentTransferType, Unit> onPaymentChoose,
                                                  PaymentTransferType type) {
        onPaymentChoose.invoke(type);
        return Unit.INSTANCE;
    }

    private static final void onDocumentResult(JalneVelRelatedPaymentsActivity activity, ActivityResult result) {
        // Reload the payments when the document screen returns this result code
        if (result.getResultCode() == 41542779) {
            activity.getPresenter().reload();
        }

    }

    @Override
    public void showLoading(boolean isShow) {
        // Visibility follows the flag alone; error and list visibility are handled separately in
        // setPaymentsVisible.
        LinearLayout loadingLayout = getBinding().loadingLayout;
        ViewExtensions.setVisible(loadingLayout, isShow);
    }

    @Override
    public void setPaymentsVisible(boolean isVisible) {
        LinearLayout errorLayout = getBinding().errorLayout;
        // The error layout and the list are always set to opposite states: true shows the list and
        // hides the error, false does the reverse.
        ViewExtensions.setVisible(errorLayout, !isVisible);
        RecyclerView rvPayments = getBinding().rvPayments;
        ViewExtensions.setVisible(rvPayments, isVisible);
    }

    @Override
    public void setupAdapter(boolean showSign, boolean showCurrency, boolean showStatus) {
        // Each call builds a new delegate and adapter and replaces the list's adapter, and this
        // method does not carry over earlier items.
        CardPagerAdapter.Builder builder = new CardPagerAdapter.Builder();
        RubEventDelegate delegate = new RubEventDelegate(showSign, showCurrency, showStatus);
        // Listeners are bound before the adapter is built, so the delegate is complete when the
        // list first uses it.
        bindAdapterListeners(delegate);
        this.adapter = builder.addDelegate(delegate).build();
        getBinding().rvPayments.setAdapter(this.adapter);
    }

    @Override
    public void updateItems(List<? extends ListItem> items) {
        CardPagerAdapter adapter = this.adapter;
        // Items that arrive before setupAdapter are dropped, since there is no adapter to take
        // them.
        if (adapter != null) {
            adapter.setItems(items);
        }

    }

    @Override
    public void openDocument(String paymentId, EventType eventType) {
        ActivityResultLauncher<Intent> launcher = this.documentLauncher;
        // The result of this launch comes back to onDocumentResult through documentLauncher.
        Intent intent = DocumentViewActivity.Companion.createIntent$default(DocumentViewActivity.Companion, paymentId, eventType,
                this, false, 8, null);
        // A DocumentViewActivity already in the task is
        // brought forward instead of a new one being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        launcher.launch(intent);
    }

    @Override
    public void openWizard(String paymentId, PaymentTransferType wizardType, boolean openWithCopy) {
        // Starts the wizard with an edit-document intent for the payment and passes openWithCopy
        // through.
        startActivity(WizardActivity.IntentFactory.createEditDocumentIntent$default(WizardActivity.Companion, this, wizardType, paymentId, true,
                null, null, openWithCopy, 48, null));
    }

    @Override
    public void openWizardFromPayment(String paymentId, PaymentTransferType wizardType, boolean openWithCopy) {
        // Takes the same inputs as openWizard but builds a new-document intent from the payment.
        startActivity(WizardActivity.IntentFactory.createNewDocumentIntent$default(WizardActivity.Companion, this, wizardType,
                paymentId, true, null, null, openWithCopy, 48, null));
    }

    @Override
    public void showPaymentEditor(String paymentId, String penaltyId, EventType type, Date paymentDate) {
        DialogFragment dialog = DocumentInfoDialog.Companion.newInstance(paymentId);
        // The dialog is shown only when newInstance returned one.
        if (dialog != null) {
            dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
        }

    }

    @Override
    public void showConfirmDialog(Function0<Unit> confirmCallBack) {
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion,
                getString(ResourceIds2.confirmDialogTitle), null, getString(ResourceIds2.confirmDialogMessage), null,
                false, false, 58, null);
        // The presenter's callback is attached as the confirm listener before the dialog is shown,
        // so it is in place before the user can respond.
        dialog.setOnConfirmListener(confirmCallBack);
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void showPaymentDialog(String paymentId) {
        DialogFragment dialog = DocumentInfoDialog.Companion.newInstance(paymentId);
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void showPaymentTypeChooser(List<? extends PaymentTransferType> paymentTypes,
                                       Function1<? super PaymentTransferType, Unit> onPaymentChoose) {
        // The chosen type reaches the presenter's onPaymentChoose through onPaymentTypeChosen.
        DialogFragment dialog = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes,
                type -> onPaymentTypeChosen(onPaymentChoose, type));
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void finishWithResult() {
        // -1 is Activity.RESULT_OK, which reports success to the starting activity before this
        // screen closes.
        setResult(-1);
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void openFile(File file) {
        IntentHelper.INSTANCE.openFile(file, this);
    }

    @Override
    public void injectComponent(AppComponent component) {
        // Same keys as createIntent writes.
        String paymentId = ActivityExtensionsKt.getRequiredStringExtra(this, "EXTRA_PAYMENT_ID");
        String penaltyId = ActivityExtensionsKt.getRequiredStringExtra(this, "EXTRA_PENALTY_ID");
        component.relatedPaymentsComponent().paymentId(paymentId).penaltyId(penaltyId).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are prepared here, and the presenter is attached afterwards in onPostCreate, so
        // the toolbar and list are ready when it starts calling the view.
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
    }

    public final JalneVelRelatedPaymentsPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * injectComponent requires both extras, so this is the way to start the screen.
         */
        public final Intent createIntent(Context ctx, String paymentId, String penaltyId) {
            Intent intent = new Intent(ctx, JalneVelRelatedPaymentsActivity.class);
            intent.putExtra("EXTRA_PAYMENT_ID", paymentId);
            intent.putExtra("EXTRA_PENALTY_ID", penaltyId);
            return intent;
        }

    }
}
