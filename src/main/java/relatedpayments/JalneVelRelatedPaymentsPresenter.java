/*
 * Holds the ids of two documents and drives its view through one RxJava chain per action, each run
 * on the io scheduler, delivered on the main thread and kept in the presenter's disposables.
 * Attaching sets up the adapter and triggers reload, which turns each non-empty id into a loaded
 * DocModel mapped by toItem. Edit and copy first ask the interactor for the transfer types that
 * fit the payment, through chooseWizard; share and delete call the interactor directly and route
 * failures to onActionFailed. Every callback fetches the view again, since it may have been
 * detached while the request ran.
 */
package relatedpayments;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.document.DocModel;
import app.document.DocStatus;
import app.error.AppError;
import app.error.ErrorMapper;
import app.payment.type.PaymentTransferType;
import app.resource.ids.ResourceIds2;
import app.settings2.EventType;
import app.util.ErrorFactory;
import feed.model.ProductEventItemModel;
import format.DateFormatter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mvp.BasePresenter;

/**
 * The payments made for a tax calendar task: its tax payment and its penalty payment (either id
 * may be empty). Loads both documents and shows them as payment rows; a row opens the document,
 * and its menu changes it in the wizard, copies it into a new payment, deletes it (the task list
 * then reloads), opens it to be signed, or shares its printed form.
 */
public final class JalneVelRelatedPaymentsPresenter extends BasePresenter<JalneVelRelatedPaymentsView, RelatedPaymentsInteractor> {
    private final String paymentId;
    private final String penaltyId;

    /**
     * Both ids must be non-null; an empty one is skipped by reload, so a task with only a tax
     * payment shows a single row.
     */
    public JalneVelRelatedPaymentsPresenter(String paymentId, String penaltyId, RelatedPaymentsInteractor interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(penaltyId, "penaltyId");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.paymentId = paymentId;
        this.penaltyId = penaltyId;
    }

    @Override
    public void attachView(JalneVelRelatedPaymentsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attach(view);
        // Payment rows without the sign column or a currency; the status is shown.
        view.setupAdapter(false, false, true);
        reload();
    }

    /** Loads both payments again (after a document screen changed one). */
    public final void reload() {
        List<Single<ProductEventItemModel>> loads = new ArrayList<>();
        // The payment id comes first, so its row precedes the penalty's; if both ids are empty the
        // list of loads stays empty and the view gets an empty list.
        for (String id : new String[]{this.paymentId, this.penaltyId}) {
            if (id != null && !id.isEmpty()) {
                loads.add(getInteractor().loadPayment(id).map(JalneVelRelatedPaymentsPresenter::toItem));
            }
        }
        JalneVelRelatedPaymentsView view = getView();
        // A detached presenter starts no load at all.
        if (view == null) {
            return;
        }
        view.showLoading(true);
        // concat runs the loads one after another and toList waits for all of them; one failed
        // load fails the whole list.
        getDisposables().add(Single.concat(loads).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    JalneVelRelatedPaymentsView attached = getView();
                    if (attached != null) {
                        attached.showLoading(false);
                        attached.setPaymentsVisible(true);
                        attached.updateItems(items);
                    }
                }, error -> {
                    JalneVelRelatedPaymentsView attached = getView();
                    if (attached != null) {
                        attached.showLoading(false);
                        // Hiding the rows keeps those of an earlier load from showing next to the
                        // error.
                        attached.setPaymentsVisible(false);
                        attached.showError(ErrorFactory.create(error, ResourceIds2.errorLoadPayment));
                    }
                }));
    }

    public final void onRetryClick() {
        reload();
    }

    public final void onPaymentClick(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        JalneVelRelatedPaymentsView view = getView();
        if (view != null) {
            // The row opens as a payment event, whatever event type toItem gave it.
            view.openDocument(item.getId(), EventType.Payment.INSTANCE);
        }
    }

    /** Opens the payment in its wizard to change it. */
    public final void onEditClick(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Runs only once chooseWizard has a type; with no fitting type nothing opens and an error
        // is shown instead.
        chooseWizard(item, type -> {
            JalneVelRelatedPaymentsView view = getView();
            if (view != null) {
                view.openWizard(item.getId(), type, false);
            }
            return Unit.INSTANCE;
        });
    }

    /** Opens a new payment made from this one. */
    public final void onCopyClick(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        chooseWizard(item, type -> {
            JalneVelRelatedPaymentsView view = getView();
            if (view != null) {
                // Copying passes true where editing passes false, with the copied payment's id as
                // the source.
                view.openWizardFromPayment(item.getId(), type, true);
            }
            return Unit.INSTANCE;
        });
    }

    public final void onDeleteClick(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        JalneVelRelatedPaymentsView view = getView();
        if (view != null) {
            // Nothing is deleted until the user confirms the dialog.
            view.showConfirmDialog(() -> {
                delete(item);
                return Unit.INSTANCE;
            });
        }
    }

    /** Signing is done on the document's screen. */
    public final void onSignClick(ProductEventItemModel item) {
        // Same as tapping the row.
        onPaymentClick(item);
    }

    /** Shares the payment's printed form (PDF). */
    public final void onShareClick(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        JalneVelRelatedPaymentsView view = getView();
        if (view == null) {
            return;
        }
        // The loading flag is cleared on success here and on failure by onActionFailed.
        view.setLoading(true);
        getDisposables().add(getInteractor().exportPayment(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    JalneVelRelatedPaymentsView attached = getView();
                    if (attached != null) {
                        attached.setLoading(false);
                        attached.openFile(file);
                    }
                }, this::onActionFailed));
    }

    private void delete(ProductEventItemModel item) {
        JalneVelRelatedPaymentsView view = getView();
        if (view == null) {
            return;
        }
        // On success the screen closes through finishWithResult rather than reloading its own
        // rows.
        view.setLoading(true);
        getDisposables().add(getInteractor().deletePayment(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    JalneVelRelatedPaymentsView attached = getView();
                    if (attached != null) {
                        attached.setLoading(false);
                        // The task's payments changed: the task list reloads.
                        attached.finishWithResult();
                    }
                }, this::onActionFailed));
    }

    /** The wizard for the payment: asked for when several fit, else the one there is. */
    private void chooseWizard(ProductEventItemModel item, Function1<? super PaymentTransferType, Unit> onChosen) {
        JalneVelRelatedPaymentsView view = getView();
        if (view == null) {
            return;
        }
        view.setLoading(true);
        getDisposables().add(getInteractor().getTransferTypes(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(types -> {
                    JalneVelRelatedPaymentsView attached = getView();
                    if (attached == null) {
                        return;
                    }
                    // Loading stops before branching, so the chooser or the error appears without
                    // the spinner.
                    attached.setLoading(false);
                    // No type means no wizard fits and the load error is shown; one type is used
                    // at once; with several the user picks and the same callback receives the
                    // choice.
                    if (types.isEmpty()) {
                        attached.showErrorRes(ResourceIds2.errorLoadPayment);
                    } else if (types.size() == 1) {
                        onChosen.invoke(types.get(0));
                    } else {
                        attached.showPaymentTypeChooser(types, onChosen);
                    }
                }, this::onActionFailed));
    }

    private void onActionFailed(Throwable error) {
        JalneVelRelatedPaymentsView view = getView();
        if (view != null) {
            view.setLoading(false);
            // A mapped AppError is preferred; an error that ErrorMapper maps to null falls back to
            // a generic error built with the load-payment message.
            AppError appError = ErrorMapper.INSTANCE.map(error);
            view.showError(appError != null ? appError : ErrorFactory.create(error, ResourceIds2.errorLoadPayment));
        }
    }

    /** A payment document as a payment row of the feed. */
    private static ProductEventItemModel toItem(DocModel doc) {
        Map<String, String> content = doc.getContent();
        String dateText = content.get("DATE_DOC");
        // A missing DATE_DOC leaves date null, and the row then gets the current time.
        Date date = dateText != null ? DateFormatter.parse$default(DateFormatter.INSTANCE, dateText, null, 2, null) : null;
        String amountText = content.get("AMOUNT");
        BigDecimal amount;
        try {
            // Commas become dots and plain spaces are removed, so "1 234,56" parses as 1234.56; a
            // missing, empty or still unparsable amount becomes zero.
            amount = amountText != null && !amountText.isEmpty() ? new BigDecimal(amountText.replace(',', '.').replace(" ", "")) : BigDecimal.ZERO;
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        String number = content.get("NUM_DOC");
        // The row title is RCPT_NAME, else NUM_DOC, else the document id; a missing CURRENCY shows
        // as RUB.
        String title = content.get("RCPT_NAME");
        // Deleting is offered only when the status is non-null and DocStatus allows deleting it.
        DocStatus status = doc.getStatus();
        // Rouble payment rows (RubEventDelegate); the document itself opens as a payment.
        // The model takes no null for its texts: the account id is none here, and missing fields are "".
        return new ProductEventItemModel(doc.getId(), RelatedPaymentsInteractor.DOC_TYPE, EventType.Rub.INSTANCE,
                "", orEmpty(content.get("PAYER_ACCOUNT")), orEmpty(content.get("PAYER_BANK_BIC")), date != null ? date : new Date(),
                title != null ? title : (number != null ? number : doc.getId()), content.get("PAYMENT_DETAILS"), amount,
                content.get("CURRENCY") != null ? content.get("CURRENCY") : "RUB", "-", status, doc.getStatusDesc(),
                true, status != null && DocStatus.Companion.allowsDelete(status), true, false, "", "");
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
