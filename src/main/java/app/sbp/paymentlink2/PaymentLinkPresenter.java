/*
 * Drives the payment-link screen. onAttach attaches the view, then loads the link model and the
 * bottom actions from the ImageUploader interactor, each as an Rx Single on RxUtils schedulers
 * whose Disposable is handed to addDisposable. The loaded model is cached in paymentLinkModel,
 * which the action handlers read; until a load succeeds, those handlers do nothing. handleAction
 * routes bottom-panel clicks, and loadLinkForCopy cancels through the interactor and closes the
 * screen. Every view call first checks that getView() is non-null, so a callback that finds no
 * view does nothing.
 */
package app.sbp.paymentlink2;

import mvp.BasePresenter;

import app.resource.ids.ResourceIds2;

import app.sbp.paymentlinkinfo.PaymentLinkMapper;
import app.sbp.paymentlinkinfo.PaymentLinkScreenModel;

import bottomaction.BottomAction;

import app.model4.SbpB2BPaymentLinkModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.error.AppError;

import errors.ErrorMessages;
import util.FileUriHelper;

import app.rxschedulers.CompletableRxUtils;
import app.rxschedulers.RxUtils;

import app.rxerrors.CompletableErrorMapper;
import app.rxerrors.SingleErrorMapper;

import android.content.Context;

import app.service.ImageUploader;

import java.util.List;

import app.ui.util.AmountFormatter;

import android.content.ClipData;

import app.error.ErrorMapper;

public final class PaymentLinkPresenter extends BasePresenter<PaymentLinkView, ImageUploader> {

    private final String docId;
    private final Context context;

    /**
     * Set only by a successful loadPaymentLink and null until then; saveAndShareQr and openLink
     * check it before use.
     */
    private PaymentLinkScreenModel paymentLinkModel;

    public PaymentLinkPresenter(
            String docId,
            Context context,
            ImageUploader interactor
    ) {
        super(interactor);
        this.docId = docId;
        this.context = context;
    }

    /**
     * The view is attached before the loads start, so the progress callback in doOnSubscribe can
     * find it.
     */
    public void onAttach(PaymentLinkView view) {
        super.attachView(view);
        loadPaymentLink();
        loadActions();
    }

    private void loadPaymentLink() {
        // Each loaded item is mapped through PaymentLinkMapper.INSTANCE, wrapped in the Function1
        // adapter.
        Function1<SbpB2BPaymentLinkModel, PaymentLinkScreenModel> mapFunction =
                new PaymentLinkMapFunction(PaymentLinkMapper.INSTANCE);
        io.reactivex.Single<PaymentLinkScreenModel> model = getInteractor()
                .loadImage(this.docId)
                .map(item -> mapFunction.invoke(item));

        // Replaces a raw error with the AppError that ErrorMapper produces, or keeps the original
        // when the mapper returns null, so the error handler below sees an AppError where one
        // exists.
        io.reactivex.Single<PaymentLinkScreenModel> errorMappedModel = SingleErrorMapper.mapErrors(model, error -> {
            AppError appError = ErrorMapper.INSTANCE.map(error);
            return appError != null ? appError : error;
        });

        // Progress is shown on subscribe and hidden in doFinally, which runs after success, error
        // or disposal, so the indicator is turned off in every case.
        io.reactivex.Single<PaymentLinkScreenModel> loadingModel = RxUtils.applySchedulers(errorMappedModel)
                .doOnSubscribe(subscription -> {
                    PaymentLinkView view = getView();
                    if (view != null) {
                        view.showProgress(true);
                    }
                })
                .doFinally(() -> {
                    PaymentLinkView view = getView();
                    if (view != null) {
                        view.showProgress(false);
                    }
                });


        io.reactivex.disposables.Disposable disposable = loadingModel.subscribe(data -> {
            paymentLinkModel = data;
            PaymentLinkView view = getView();
            if (view != null) {
                view.showPaymentLink(data);
            }
        }, error -> {
            PaymentLinkView view = getView();
            if (view != null) {
                view.showErrorWithRetry(ErrorMessages.messageFor(error, ResourceIds2.payment_link_load_error), () -> {
                    PaymentLinkView currentView = getView();
                    if (currentView != null) {
                        currentView.close();
                    }
                    // Unit.INSTANCE satisfies the Function0<Unit> return type.
                    return Unit.INSTANCE;
                });
            }
        });

        addDisposable(disposable);
    }

    private void loadActions() {
        io.reactivex.Single<Boolean> single = getInteractor().isUploading();
        single = RxUtils.applySchedulers(single);

        // errors are ignored, the action list is then not shown
        io.reactivex.disposables.Disposable disposable = single
                .subscribe(isUploading -> {
                    PaymentLinkView view = getView();
                    if (view != null) {
                        // COPY is always offered, SHARE needs isEnabled(), and SAVE needs both the
                        // isUploading result and isCompressed(). For example, isUploading true
                        // with isCompressed false gives COPY, plus SHARE if enabled.
                        List<BottomAction> actions = CollectionsKt.createListBuilder();
                        actions.add(BottomAction.COPY.INSTANCE);
                        if (getInteractor().isEnabled()) {
                            actions.add(BottomAction.SHARE.INSTANCE);
                        }
                        if (isUploading && getInteractor().isCompressed()) {
                            actions.add(BottomAction.SAVE.INSTANCE);
                        }
                        view.showActions(CollectionsKt.build(actions));
                    }
                }, throwable -> {
                });

        addDisposable(disposable);
    }


    public void copyLink(String link) {
        // docId becomes the ClipData label and the link its plain-text content; the view does the
        // clipboard write.
        ClipData clip = ClipData.newPlainText(docId, link);
        PaymentLinkView view = getView();
        if (view != null) {
            view.copyToClipboard(clip);
        }
    }

    /** The bottom panel's click: the same as handleAction for the panel's actions. */
    public void onActionClick(com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType action) {
        // Action types that are not BottomAction are ignored.
        if (action instanceof BottomAction) {
            handleAction((BottomAction) action);
        }
    }

    /** The delete confirmation's confirm: the same as loadLinkForCopy (the link is deleted). */
    public void onDeleteConfirmClicked() {
        loadLinkForCopy();
    }

    /** The screen's view is gone: the presenter lets it go. */
    public void onDestroy() {
        detachView();
    }

    public void handleAction(BottomAction action) {
        // COPY saves the QR image and shares it as a file, SHARE shows the cached link, and SAVE
        // shows the share error; any other action does nothing.
        if (action instanceof BottomAction.COPY) {
            saveAndShareQr();
        } else if (action instanceof BottomAction.SHARE) {
            openLink();
        } else if (action instanceof BottomAction.SAVE) {
            shareLink();
        }
    }

    private void saveAndShareQr() {
        // Does nothing until a model has loaded. The file is named with the localized
        // payment_link_qr_file_name plus .png. On success, FileUriHelper turns the saved file into
        // a Uri, which is shared with the buildShareText text; on failure,
        // payment_link_share_error is shown.
        PaymentLinkScreenModel model = paymentLinkModel;
        if (model != null) {
            io.reactivex.disposables.Disposable disposable = RxUtils.applySchedulers(getInteractor().saveImage(
                            context.getString(ResourceIds2.payment_link_qr_file_name) + ".png",
                            model.getQrBitmap()))
                    .subscribe(file -> {
                        PaymentLinkView view = getView();
                        if (view != null) {
                            view.shareFile(buildShareText(model), FileUriHelper.getUri(file, context));
                        }
                    }, error -> {
                        PaymentLinkView view = getView();
                        if (view != null) {
                            view.showErrorRes(ResourceIds2.payment_link_share_error);
                        }
                    });

            addDisposable(disposable);
        }
    }

    private void shareLink() {
        PaymentLinkView view = getView();
        if (view != null) {
            view.showShareError();
        }
    }

    public void loadLinkForCopy() {
        // Calls the interactor's cancelUpload for docId and maps errors the same way as the load.
        // On completion it shows payment_link_cancel_success and then closes the screen; on
        // failure it shows the mapped error, with payment_link_cancel_error as the fallback.
        io.reactivex.Completable completable = CompletableRxUtils.applySchedulers(
                getInteractor().cancelUpload(docId));

        io.reactivex.disposables.Disposable disposable = CompletableErrorMapper.mapErrors(completable,
                        error -> {
                            AppError appError = ErrorMapper.INSTANCE.map(error);
                            return appError != null ? appError : error;
                        })
                .subscribe(
                        () -> {
                            PaymentLinkView view = getView();
                            if (view != null) {
                                view.showMessage(ResourceIds2.payment_link_cancel_success);
                            }

                            view = getView();
                            if (view != null) {
                                view.close();
                            }
                        },
                        throwable -> {
                            PaymentLinkView view = getView();
                            if (view != null) {
                                view.showErrorText(ErrorMessages.messageFor(throwable, ResourceIds2.payment_link_cancel_error));
                            }
                        });

        addDisposable(disposable);
    }

    private void openLink() {
        PaymentLinkScreenModel model = paymentLinkModel;
        // Needs both a loaded model and a non-null link; otherwise nothing is shown.
        if (model != null) {
            String link = model.getLink();
            if (link != null) {
                PaymentLinkView view = getView();
                if (view != null) {
                    view.showLink(link);
                }
            }
        }
    }

    private String buildShareText(PaymentLinkScreenModel model) {
        // Builds, in order, the title, the amount label with the AmountFormatter text, then the
        // purpose label and description when the description is non-empty, then the link label and
        // linkText. For example, an empty description gives the title, the amount line, one blank
        // line, the link label, another blank line and the link text.
        StringBuilder builder = new StringBuilder();
        builder.append(model.getTitle() + "\n");
        builder.append(context.getString(ResourceIds2.payment_link_amount_label));
        builder.append(" " + AmountFormatter.INSTANCE.formatAmount(model.getAmount(), 2) + "\n");

        if (model.getDescription().length() > 0) {
            builder.append(context.getString(ResourceIds2.payment_link_purpose_label) + "\n");
            builder.append(model.getDescription() + "\n\n");
        } else {
            builder.append("\n");
        }

        String text = builder
                .append(context.getString(ResourceIds2.payment_link_label) + "\n\n")
                .append(model.getLinkText())
                .toString();

        return text;
    }

}
