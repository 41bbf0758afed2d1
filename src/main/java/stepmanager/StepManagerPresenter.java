package stepmanager;

import app.error.ErrorMapper;
import app.es.order.EsOrderParam;
import app.esign.model.CreateEsEndParam;
import app.keys.model.KeyTimestamp;
import app.rx.RxUtils;
import app.service.StepManagerService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

import parcel.result.ParcelableAction;
import parcel.result.ParcelableError;
import parcel.result.ParcelableItem;

import state.BaseState;

/**
 * Runs one step manager flow: loads the model its steps fill in, shows the current step (with
 * its title) as the owner moves on, lets the user go back to an earlier step, and once the last
 * step is done processes the model and opens where the flow ends: the created signature order,
 * the key, or back to the caller.
 */
public final class StepManagerPresenter extends BasePresenter<StepManagerView, StepManagerService> {
    private final ParcelableError param;
    private final BaseState stepManagerOwner;

    public StepManagerPresenter(StepManagerService interactor, ParcelableError param, BaseState stepManagerOwner) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
        this.param = param;
        this.stepManagerOwner = stepManagerOwner;
    }

    @Override
    public void attach(StepManagerView view) {
        super.attach(view);
        // The steps read the model as they attach: they are set up once it is there.
        if (this.stepManagerOwner.getStepModel() == null) {
            loadModel();
        } else {
            view.setupSteps(this.stepManagerOwner);
        }
        Disposable disposable = this.stepManagerOwner.observeCurrentStep()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStepChanged);
        addDisposable(disposable);
    }

    /** A tap on the step indicator: only a step before the current one can be gone back to. */
    public final void onStepClicked(int step) {
        if (step < this.stepManagerOwner.getCurrentStep()) {
            this.stepManagerOwner.showStep(step);
        }
    }

    private void loadModel() {
        showProgress(true);
        Disposable disposable = RxUtils.applySchedulers(getInteractor().loadStep(this.param))
                .doFinally(() -> showProgress(false))
                .subscribe(this::onModelLoaded, this::showError);
        addDisposable(disposable);
    }

    private void onModelLoaded(ParcelableAction model) {
        this.stepManagerOwner.updateStepModel(model);
        StepManagerView view = getView();
        if (view != null) {
            view.setupSteps(this.stepManagerOwner);
        }
    }

    private void onStepChanged(Integer step) {
        StepManagerView view = getView();
        if (view == null) {
            return;
        }
        if (step < this.stepManagerOwner.getPages()) {
            view.showStep(step);
            view.setToolbarTitle(this.stepManagerOwner.getStepAt(step).getTitleRes());
        } else {
            processModel();
        }
    }

    private void processModel() {
        ParcelableAction model = this.stepManagerOwner.getStepModel();
        if (model == null) {
            return;
        }
        showProgress(true);
        Disposable disposable = RxUtils.applySchedulers(getInteractor().processModel(model))
                .doFinally(() -> showProgress(false))
                .subscribe(this::onFlowFinished, this::showError);
        addDisposable(disposable);
    }

    /**
     * A created signature key with its order opens the order; a key without an order opens the
     * key; any other result closes the flow.
     */
    private void onFlowFinished(ParcelableItem result) {
        StepManagerView view = getView();
        if (view == null) {
            return;
        }
        if (result instanceof CreateEsEndParam) {
            CreateEsEndParam end = (CreateEsEndParam) result;
            if (end.getDocId() != null) {
                view.openOrderView(new EsOrderParam(end.getDocType(), end.getDocId(), end.getEmployeeId(), false));
            } else {
                view.openKeyView(new KeyTimestamp(end.getKeyId(), end.getEmployeeId()));
            }
            return;
        }
        view.onStepsFinished(result);
    }

    private void showProgress(boolean visible) {
        StepManagerView view = getView();
        if (view != null) {
            view.setProgressVisible(visible);
        }
    }

    private void showError(Throwable error) {
        StepManagerView view = getView();
        if (view != null) {
            view.showError(ErrorMapper.INSTANCE.map(error));
        }
    }
}
