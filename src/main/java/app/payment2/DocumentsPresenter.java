/*
 * Shows a payment document's attachment list in a container view and keeps it in step with the
 * transaction model. showAttachments, also reachable as bind, hides the container when the model's
 * secondary flag is set, or when attachments are disabled and none exist. Otherwise, on the first
 * such call, it creates an AttachmentListFragment and adds it with commitNow. It then subscribes
 * to the fragment's attachment stream, which writes into the model, and to payer account and QR id
 * changes, which toggle visibility by document type. Subscriptions are handed to
 * BaseFieldPresenter through addDisposable.
 */
package app.payment2;

import app.attachments.AttachmentListFragment;

import app.rx.FlowableUtils;

import android.widget.FrameLayout;

import app.profile.SystemProperties;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.binding2.ObservableBindingsKt;
import app.binding2.ViewExtensions;

import payment.document2.PaymentDocument;

import app.model.ModelHolder;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

public final class DocumentsPresenter extends BaseFieldPresenter {

    /**
     * Null until a showAttachments call gets past the hide check; once it is set, later calls do
     * not add another fragment. If getInstance returns null, it stays null and the next call tries
     * again.
     */
    private AttachmentListFragment attachmentsFragment;
    private final SystemProperties systemProperties;

    public DocumentsPresenter(ModelHolder modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    /**
     * Read on each call; a missing property or any value other than "true", ignoring case, gives
     * false.
     */
    private final boolean isAttachmentsEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.ATTACHMENTS.ENABLE"));
    }

    /** showAttachments under the name the own-account transfer step calls it by. */
    public final void bind(FrameLayout containerView, FragmentManager fm) {
        showAttachments(containerView, fm);
    }

    public final void showAttachments(FrameLayout containerView, FragmentManager fm) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(fm, "fm");
        // Example: attachments are disabled but the model already holds two, so the container
        // stays visible to show them; disabled with none hides it. The secondary flag hides it in
        // every case, and this check runs on every call.
        if (getTransactionModel().isSecondaryFlag() || (!isAttachmentsEnabled() && getTransactionModel().getAttachments().isEmpty())) {
            ViewExtensions.setVisible(containerView, false);
            return;
        }
        if (this.attachmentsFragment == null) {
            AttachmentListFragment companion = AttachmentListFragment.Companion.getInstance(0L, getTransactionModel().getDocType(), getTransactionModel().getAttachments());
            this.attachmentsFragment = companion;
            if (companion != null) {
                // The loading state is set before the fragment is added, with the enable flag from
                // the property.
                companion.setLoadingState(true, isAttachmentsEnabled());
                // commitNow adds the fragment synchronously, so it is attached before the
                // subscriptions below start.
                fm.beginTransaction().add(containerView.getId(), companion).commitNow();
            }
            // Must follow the assignment above, because loadPendingDocuments reads
            // attachmentsFragment.
            loadPendingDocuments();
            bindAttachmentState(containerView);
        }
    }

    private final void bindAttachmentState(final FrameLayout containerView) {
        io.reactivex.Observable[] sources = new io.reactivex.Observable[2];
        // startWith emits the current text on subscribe, so visibility is set at once without
        // waiting for an edit. The emitted value itself is not used by the consumer.
        sources[0] = ObservableBindingsKt.observeChanges(getTransactionModel().getPayerAccount()).map(o -> (String) NewValueGetter.INSTANCE.invoke(o)).startWith(getTransactionModel().getPayerAccount().getDisplayText());
        sources[1] = ObservableBindingsKt.observeChanges(getTransactionModel().getQrIdField()).map(o -> (String) NewValueGetterAlt.INSTANCE.invoke(o)).startWith(getTransactionModel().getQrIdField().getDisplayText());
        io.reactivex.Observable merged = io.reactivex.Observable.merge((Iterable) CollectionsKt.listOf(sources));
        Intrinsics.checkNotNullExpressionValue(merged, "merge(...)");
        io.reactivex.Observable observeOn = FlowableUtils.applySchedulers(merged);
        // The attachments block is shown only for payment documents
        Consumer consumer = new Consumer() {
            @Override
            public final void accept(Object obj) {
                // Only the document type decides: an exact, case-sensitive "payment" shows the
                // block, and any other type hides it and clears the fragment's attachments.
                boolean isPayment = Intrinsics.areEqual(getTransactionModel().getDocType(), "payment");
                ViewExtensions.setVisible(containerView, isPayment);
                if (!isPayment) {
                    AttachmentListFragment fragment = attachmentsFragment;
                    if (fragment != null) {
                        fragment.clearAttachments();
                    }
                }
            }
        };

        Disposable subscribe = observeOn.subscribe(consumer);
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private final void loadPendingDocuments() {
        AttachmentListFragment attachmentsFragment2 = this.attachmentsFragment;
        if (attachmentsFragment2 != null) {
            // Each list the fragment emits replaces the model's attachments with a new mutable
            // copy; errors are dropped by the empty handler.
            io.reactivex.Observable flowableApplySchedulers = FlowableUtils.applySchedulers(attachmentsFragment2.getAttachmentsSubject());
            Consumer consumer = new Consumer() {
                @Override
                public final void accept(Object obj) {
                    List list = (List) obj;
                    PaymentDocument transactionModel = getTransactionModel();
                    Intrinsics.checkNotNull(list);
                    transactionModel.setAttachments(CollectionsKt.toMutableList(list));
                }
            };
            Disposable subscribe = flowableApplySchedulers.subscribe(consumer, throwable -> {
            });
            Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            addDisposable(subscribe);
        }
    }
}
