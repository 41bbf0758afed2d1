/*
 * Handles a deposit or withdrawal details screen. loadDetails asks the limit interactor for an
 * asset's details on the schedulers RxUtils applies. A success goes to showResult and any failure
 * to showError, and the subscription is kept in the presenter's disposables. onButtonClick chooses
 * between a limit dialog, save and confirm, based on the request type, the interactor's limit
 * check and the button intent.
 */
package payment.wizard;

import app.resource.ids.ResourceIds2;

import kotlin.Unit;

import app.rx.RxUtils;

import app.model4.IdCardInfo;
import app.service.LimitService;
import app.settings2.CashRequestType;

import mvp.BasePresenter;

import actions.ButtonIntent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class DepositWithdrawPresenter extends BasePresenter<DepositWithdrawView, LimitService> {
    public DepositWithdrawPresenter(LimitService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    /**
     * Runs on success. The result is asserted non-null before it reaches the view, and nothing
     * happens when no view is attached.
     */
    private static final Unit handleResult(DepositWithdrawPresenter presenter, IdCardInfo result) {
        DepositWithdrawView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(result);
            view.showResult(result);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeResultCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * The error itself is not passed on; the view only gets showError.
     */
    private static final Unit handleError(DepositWithdrawPresenter presenter, Throwable error) {
        DepositWithdrawView view = presenter.getView();
        if (view != null) {
            view.showError();
        }
        return Unit.INSTANCE;
    }

    private static final void invokeErrorCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public final void loadDetails(long assetId) {
        Single single = RxUtils.applySchedulers(((LimitService) getInteractor()).getDocType(assetId));
        DepositWithdrawPresenter presenter = this;
        Function1 onResult = (Function1<IdCardInfo, Unit>) result -> handleResult(presenter, result);
        Consumer resultConsumer = value -> invokeResultCallback(onResult, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> handleError(presenter, error);
        Disposable subscribe = single.subscribe(resultConsumer, value -> invokeErrorCallback(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    public final void onButtonClick(String type, ButtonIntent buttonIntent) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(buttonIntent, "buttonIntent");
        // A deposit code triggers showError but does not return, so the save or confirm step below
        // still runs.
        if (Intrinsics.areEqual(type, CashRequestType.DEPOSIT.getCode())) {
            DepositWithdrawView view = getView();
            if (view != null) {
                view.showError();
            }
        }
        // The limit dialog appears only when the type is the withdrawal code and isOverLimit is
        // true; any other type skips the limit check. For example, a withdrawal under the limit
        // with the SAVE intent calls onSave.
        if (!Intrinsics.areEqual(type, CashRequestType.WITHDRAWAL.getCode()) || !((LimitService) getInteractor()).isOverLimit()) {
            if (buttonIntent == ButtonIntent.SAVE) {
                DepositWithdrawView view = getView();
                if (view != null) {
                    view.onSave();
                    return;
                }
                return;
            }
            // Any intent other than SAVE confirms.
            DepositWithdrawView view = getView();
            if (view != null) {
                view.onConfirm();
                return;
            }
            return;
        }
        DepositWithdrawView view = getView();
        if (view != null) {
            view.showDialog(ResourceIds2.withdrawalLimitMessage);
        }
    }

    /**
     * The screen's view is destroyed (its onDestroyView): the view is dropped with the loads still
     * running for it.
     */
    public final void resume() {
        detachView();
    }
}
