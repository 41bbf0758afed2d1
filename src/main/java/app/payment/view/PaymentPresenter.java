/*
 * Drives one payment document screen: attachView renders the DocModel, its attachments, the star
 * from the favorite field and the confirmation flag, then starts the INN check if the recipient
 * has an INN. The two click handlers start their own requests. Every request runs on the io
 * scheduler, delivers on the main thread and is added to the presenter's disposables. Callbacks
 * fetch the view again, since it may have been detached in the meantime.
 */
package app.payment.view;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import api.response.IndicatorCheck;
import app.attachments.model.AttachmentStatus;
import app.attachments.model.DocumentAttachment;
import app.auth.BankApi;
import app.document.DocModel;
import app.feature.FeatureFlags;
import app.model4.IndicatorCheckModel;
import app.settings2.AttachmentSource;
import document.addparams.DocumentViewAddParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import mvp.BasePresenter;

/**
 * Presenter of the payment document view: shows the payment and its attachments, checks the
 * recipient by INN (GET indicator/{inn}/check; a tap opens the report, indicator/{inn}/report) and
 * saves the recipient as a contractor when the star is tapped (contractors/fromDocument/{docId}).
 */
public final class PaymentPresenter extends BasePresenter<PaymentView, BankApi> {
    /**
     * Source of the recipient INN (content key RCPT_INN), the attachment list and the document id
     * used to save the contractor.
     */
    private final DocModel docModel;
    private final DocumentViewAddParams addParams;
    /**
     * Starts false and turns true only after a contractor save completes; nothing sets it back to
     * false.
     */
    private boolean favorite;

    public PaymentPresenter(BankApi api, DocModel docModel, DocumentViewAddParams addParams) {
        super(api);
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        Intrinsics.checkNotNullParameter(addParams, "addParams");
        this.docModel = docModel;
        this.addParams = addParams;
    }

    @Override
    public void attachView(PaymentView view) {
        super.attachView(view);
        view.showPayment(this.docModel, new FeatureFlags(false, false, false, false));
        // Read from favorite, so a view attached again after a successful save shows the star
        // checked.
        view.setStarChecked(this.favorite);
        view.setConfirmationDisallowed(this.addParams.getConfirmErrorVisible());
        view.showAttachments(this.docModel.getId(), attachments());
        String inn = recipientInn();
        // With no INN no check request is made; a failed check is ignored, so showIndicator is
        // never called and no message appears.
        if (inn != null) {
            getDisposables().add(getInteractor().checkIndicator(inn)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(check -> {
                        PaymentView attached = getView();
                        if (attached != null) {
                            attached.showIndicator(toModel(check));
                        }
                    }, error -> {
                    }));
        }
    }

    private String recipientInn() {
        String inn = this.docModel.getContent().get("RCPT_INN");
        // Missing or blank values give null, others are trimmed: " 123 " becomes "123".
        return inn == null || StringsKt.isBlank(inn) ? null : inn.trim();
    }

    private List<DocumentAttachment> attachments() {
        List<DocumentAttachment> list = new ArrayList<>();
        List<DocModel.Attachment> attachments = this.docModel.getAttachments();
        // A document without an attachment list yields an empty list rather than null.
        if (attachments == null) {
            return list;
        }
        for (DocModel.Attachment attachment : attachments) {
            String name = attachment.getName();
            // Text after the last dot, or empty without one: report.v2.pdf gives pdf, readme gives
            // an empty string.
            String extension = StringsKt.substringAfterLast(name, '.', "");
            Uri uri = attachment.getUri();
            // Each entry starts as NotLoaded; a missing uri is replaced by Uri.EMPTY.
            list.add(new DocumentAttachment(attachment.getAttachmentId(), name, attachment.getSize(), extension,
                    new AttachmentSource.UriSource(uri != null ? uri : Uri.EMPTY), AttachmentStatus.NotLoaded.INSTANCE, attachment.getMimeType()));
        }
        return list;
    }

    private static IndicatorCheckModel toModel(IndicatorCheck check) {
        // The title falls back to the check's name when it is null, and a null file list becomes
        // an empty list.
        return new IndicatorCheckModel(check.getId(), check.getTitle() != null ? check.getTitle() : check.getName(), check.getSubtitle(),
                check.getStatus(), check.getDate(), check.getNumber(), check.getFailedCount(), check.getWarningCount(),
                check.getPassedCount(), check.getSkippedCount(), check.getComment(), 0, check.getCheckType(),
                check.getFiles() != null ? check.getFiles() : new ArrayList<>());
    }

    /** Saves the payment's recipient as a contractor; the star then stays checked. */
    public final void onContractorFavoriteClick() {
        PaymentView view = getView();
        if (view == null) {
            return;
        }
        // A document id that is not a whole number gives null, and then no request is made.
        Long docId = StringsKt.toLongOrNull(this.docModel.getId());
        // When the contractor is already saved or the id is unusable, the star is only set back to
        // the stored state.
        if (this.favorite || docId == null) {
            view.setStarChecked(this.favorite);
            return;
        }
        getDisposables().add(getInteractor().createContractorFromDocument(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Stored before the view check, so the saved state survives a detached view
                    // and a later attach.
                    this.favorite = true;
                    PaymentView attached = getView();
                    if (attached != null) {
                        attached.setStarChecked(true);
                    }
                }, error -> {
                    PaymentView attached = getView();
                    if (attached != null) {
                        // On failure the star is unchecked and the message falls back to the
                        // exception's class name.
                        attached.setStarChecked(false);
                        attached.showMessage(error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName());
                    }
                }));
    }

    /** Opens the recipient's check report. */
    public final void onIndicatorClicked() {
        String inn = recipientInn();
        // Without a recipient INN the tap does nothing.
        if (inn == null) {
            return;
        }
        getDisposables().add(getInteractor().getIndicatorReport(inn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(html -> {
                    PaymentView attached = getView();
                    if (attached != null) {
                        attached.openWebView(html, inn);
                    }
                }, error -> {
                    PaymentView attached = getView();
                    if (attached != null) {
                        attached.showMessage(error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName());
                    }
                }));
    }

    /** The view is gone: detaches it and stops the requests. */
    public final void onDestroy() {
        detachView();
    }
}
