/*
 * Presenter for a screen tied to one document, given by id and type. It loads the wizard types for
 * that document and opens the wizard with the type chosen, opens the document itself, and requests
 * access through the interactor, showing the outcome as a message. On Android 10 and above the
 * access request runs at once; below that it waits for the view's availability check to emit true.
 * Every subscription is passed to addDisposable. Each callback looks up the view again and skips
 * its UI step when the view is null.
 */
package app.payment.wizard4;

import android.os.Build;

import app.error.AppError;

import app.error.ErrorMapper;

import interactor.WizardInteractor;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;
import mvp.BaseView;

import resources.ResourceIds;

import app.rx.RxCompletables;
import app.rx.RxUtils;

import rxerror.RxErrorHandling;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import util.ErrorMessageResolver;

import app.payment.type.PaymentTransferType;

public final class QrWizardPresenter extends BasePresenter<QrWizardView, WizardInteractor> {
    /**
     * documentId and documentType are fixed at construction and sent with every interactor and
     * view call.
     */
    private final String documentId;
    private final String documentType;

    public QrWizardPresenter(WizardInteractor interactor, String id, String docType) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");

        this.documentId = id;
        this.documentType = docType;
    }

    /**
     * With more than one type, the view shows a chooser and onSelected runs only after the user
     * picks. With one type onSelected is invoked at once and the view is not asked; with none
     * nothing is chosen.
     */
    private final void chooseWizardType(List<? extends PaymentTransferType> types, final Function1<? super PaymentTransferType, Unit> onSelected) { // функция для польз. выбора типа мастера
        if (types.size() > 1) {
            QrWizardView view = this.getView();
            // With several types but no attached view, onSelected is never called and nothing
            // opens.
            if (view != null) {
                view.chooseType(types, (selectedWizardType) -> {
                    Intrinsics.checkNotNullParameter(selectedWizardType, "selectedWizardType");
                    onSelected.invoke(selectedWizardType);
                    return Unit.INSTANCE;
                });
            }
        } else if (!types.isEmpty()) {
            onSelected.invoke(CollectionsKt.first(types));
        }

    }

    /**
     * Asks the interactor for access to this document. An error that ErrorMapper can turn into an
     * AppError is replaced by it, and any other error passes through unchanged. The result is
     * shown either as the completed message or as a resolved error text.
     */
    private final void checkAccess() {
        Completable completable = RxCompletables.toCompletable(RxErrorHandling.mapError(this.getInteractor().requestAccess(this.documentId, this.documentType), (error) -> {
            Intrinsics.checkNotNullParameter(error, "it");
            AppError appError = ErrorMapper.INSTANCE.toAppError(error);
            // A null from toAppError means there is no mapping, so the original error is kept.
            return appError != null ? appError : (Throwable) error;
        }));
        QrWizardPresenter presenter = this;
        final Function1 onError = (Function1<Throwable, Unit>) (error) -> {
            BaseView view = (BaseView) presenter.getView();
            if (view != null) {
                Intrinsics.checkNotNull(error);
                view.showError(ErrorMessageResolver.resolveMessage(error, ResourceIds.requestFailedMessage));
            }

            return Unit.INSTANCE;
        };
        io.reactivex.disposables.Disposable subscribe = completable.subscribe(() -> {
            BaseView view = (BaseView) presenter.getView();
            if (view != null) {
                view.showMessage(ResourceIds.requestCompletedMessage);
            }

        }, o -> onError.invoke(o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    public final boolean canCreate() {
        // The presenter keeps no state of its own for this answer and delegates it to the
        // interactor.
        return getInteractor().canCreateDocument();
    }

    public final void openWizardStep() { // ф-я для получения типов мастера
        Single types = RxUtils.applySchedulers(getInteractor().loadTypes(this.documentId, this.documentType)); // получаем типы и отображаем экран загрузки
        QrWizardPresenter presenter = this;
        final Function1 showProgress = (Function1<io.reactivex.disposables.Disposable, Unit>) disposable -> {
            QrWizardView view = (QrWizardView) presenter.getView();
            if (view != null) {
                view.showProgress(true);
            }

            return Unit.INSTANCE;
        };
        // Progress turns on at subscription and off in doFinally, which runs after success, after
        // error and on disposal, so the indicator does not stay visible if the load fails or the
        // subscription is dropped.
        Single withProgress = types.doOnSubscribe(o -> showProgress.invoke(o)).doFinally(() -> {
            QrWizardView view = (QrWizardView) presenter.getView();
            if (view != null) {
                view.showProgress(false);
            }

        });
        // используем loadTypes то есть переходим к выбору если типов больше одного то показываем диалог выбора в другом случае отрываем по единственному типу
        final Function1 onLoaded = (Function1<List, Unit>) wizardTypes -> {
            // With exactly one type, openWizard runs before onTypesLoaded. With several,
            // onTypesLoaded follows as soon as the chooser is shown, and openWizard comes later,
            // after the user picks. An empty list triggers only onTypesLoaded.
            Intrinsics.checkNotNull(wizardTypes);
            presenter.chooseWizardType(wizardTypes, wizardType -> {
                Intrinsics.checkNotNullParameter(wizardType, "wizardType");
                QrWizardView view = (QrWizardView) presenter.getView();
                if (view != null) {
                    // isInline is read from the interactor at the moment a type is selected, not
                    // when the types load.
                    view.openWizard(presenter.documentId, wizardType, presenter.documentType, presenter.getInteractor().isInline());
                }

                return Unit.INSTANCE;
            });
            QrWizardView view = (QrWizardView) presenter.getView();
            if (view != null) {
                view.onTypesLoaded();
            }

            return Unit.INSTANCE;
        };
        final Function1 onError = (Function1<Throwable, Unit>) (error) -> {
            QrWizardView view = (QrWizardView) presenter.getView();
            if (view != null) {
                // The error itself is not shown; any load failure produces the same
                // loadTypesFailedMessage.
                view.showMessage(ResourceIds.loadTypesFailedMessage);
            }

            return Unit.INSTANCE;
        };
        io.reactivex.disposables.Disposable disposable = withProgress.subscribe(o -> onLoaded.invoke(o), o -> onError.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /** The "copy payment" button: a new payment from this one through the wizard. */
    public final void onCopyPaymentClick() {
        openWizardStep();
    }

    /** The "save PDF" button: checks storage access (below Android 10) and requests the file. */
    public final void onSavePdfClick() {
        start();
    }

    /** The "send by e-mail" button: opens the document, from where it is sent. */
    public final void onEmailSendClick() {
        openDocument();
    }

    public final void openDocument() {
        QrWizardView view = this.getView();
        if (view != null) {
            view.openDocument(this.documentId, this.documentType);
        }
    }

    public final void start() {
        // Build.VERSION_CODES.Q is API level 29, Android 10.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.checkAccess();
        } else { // ниже Android 10 сначала ждём подтверждения от view
            QrWizardView view = (QrWizardView) this.getView();
            if (view != null) {
                // If the view is missing or returns no Observable, nothing happens and no access
                // request is made.
                Observable checkAvailability = view.checkAvailability();
                if (checkAvailability != null) {
                    final QrWizardPresenter presenter = this;
                    // Reacts to every emission: each true starts a new access request and each
                    // false shows notAvailableMessage, so an observable that emits true twice
                    // requests access twice.
                    final Function1 onCheck = (Function1<Boolean, Unit>) available -> {
                        if (available) {
                            presenter.checkAccess();
                        } else {
                            BaseView view2 = (BaseView) presenter.getView();
                            if (view2 != null) {
                                view2.showMessage(ResourceIds.notAvailableMessage);
                            }
                        }

                        return Unit.INSTANCE;
                    };
                    io.reactivex.disposables.Disposable disposable = checkAvailability.subscribe(o -> onCheck.invoke(o));
                    if (disposable != null) {
                        addDisposable(disposable);
                    }
                }
            }
        }
    }


}
