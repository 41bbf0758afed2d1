package presentation;

import app.document.DocModel;
import app.service.EmptyModel;

import document.addparams.DocumentViewAddParams;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

/**
 * Shows one SBP B2B transfer document and whether it may be confirmed (from the screen's action
 * params).
 */
public final class SbpPresenter extends BasePresenter<SbpView, EmptyModel> {
    private final DocModel docModel;
    private final DocumentViewAddParams actionParams;

    public SbpPresenter(EmptyModel interactor, DocModel docModel, DocumentViewAddParams actionParams) {
        super(interactor);
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        this.docModel = docModel;
        this.actionParams = actionParams;
    }

    @Override
    public void attachView(SbpView view) {
        super.attachView(view);
        view.showDocument(this.docModel);
        view.setConfirmationVisible(this.actionParams.getConfirmErrorVisible());
    }

    /** Called when the screen's view goes away: the view is let go (the same as detachView). */
    public final void refresh() {
        detachView();
    }
}
