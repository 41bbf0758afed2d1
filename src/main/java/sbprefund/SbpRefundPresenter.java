package sbprefund;

import api.bindings.ResultMapDs;
import api.request.DocValidateRequest;
import api.request.ValidateDocRequest;
import api.response.ResultMap;

import app.document.DocModel;
import app.rx.RxUtils;

import document.addparams.DocumentViewAddParams;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

/**
 * Shows one SBP refund document: the document itself, whether it may be confirmed (from the
 * screen's action params), and the bank's check of it (POST docs/{type}/validate): errors show the
 * error line, WARN_ entries are counted as warnings.
 */
public final class SbpRefundPresenter extends BasePresenter<SbpRefundView, ResultMapDs> {
    private final DocModel docModel;
    private final DocumentViewAddParams actionParams;

    public SbpRefundPresenter(ResultMapDs interactor, DocModel docModel, DocumentViewAddParams actionParams) {
        super(interactor);
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        this.docModel = docModel;
        this.actionParams = actionParams;
    }

    @Override
    public void attachView(SbpRefundView view) {
        super.attachView(view);
        view.showDocument(this.docModel);
        view.setConfirmationAllowed(this.actionParams.getConfirmErrorVisible());
        view.hideWarning();
        validate();
    }

    /** Asks the bank to check the document; the answer reaches whichever view is attached then. */
    private void validate() {
        ValidateDocRequest request = new ValidateDocRequest(this.docModel.getDocType(), new DocValidateRequest(this.docModel.getId(), this.docModel.getContent()));
        Disposable disposable = RxUtils.applySchedulers(getInteractor().execute(request))
                .subscribe(this::showResult, error -> {
                    // No answer is no finding: the document is not marked as having errors.
                    SbpRefundView view = getView();
                    if (view != null) {
                        view.hideWarning();
                    }
                });
        addDisposable(disposable);
    }

    private void showResult(ResultMap result) {
        SbpRefundView view = getView();
        if (view == null) {
            return;
        }
        if (result.getErrors() != null && !result.getErrors().isEmpty()) {
            view.showError();
        }
        int warnings = result.getWarnings() == null ? 0 : result.getWarnings().size();
        if (warnings > 0) {
            view.showWarning(warnings);
        } else {
            view.hideWarning();
        }
    }
}
