/*
 * Holds a document model and view parameters on a builder. On injection it gives the SBP transfer
 * fragment an SbpTransferPresenter built from them and a result map handler over the bank API.
 * Both values are copied into the component at build without checks, so an unset one arrives as
 * null.
 */
package app.di.impl;

/**
 * AppComponent.sbpTransfer(): SbpTransferComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class SbpTransferImpl implements app.sbp.transfer.SbpTransferComponent.Builder {
    private final CoreGraph graph;
    private app.document.DocModel docModel;
    private document.addparams.DocumentViewAddParams actionParams;

    public SbpTransferImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.sbp.transfer.SbpTransferComponent.Builder docModel(app.document.DocModel docModel) {
        this.docModel = docModel;
        return this;
    }

    @Override
    public app.sbp.transfer.SbpTransferComponent.Builder actionParams(document.addparams.DocumentViewAddParams actionParams) {
        this.actionParams = actionParams;
        return this;
    }

    @Override
    public app.sbp.transfer.SbpTransferComponent build() {
        return new N1(graph, docModel, actionParams);
    }

    static final class N1 implements app.sbp.transfer.SbpTransferComponent {
        private final CoreGraph graph;
        private final app.document.DocModel docModel;
        private final document.addparams.DocumentViewAddParams actionParams;

        N1(CoreGraph graph, app.document.DocModel docModel, document.addparams.DocumentViewAddParams actionParams) {
            this.graph = graph;
            this.docModel = docModel;
            this.actionParams = actionParams;
        }

        @Override
        public void inject(app.sbp.transfer.SbpTransferFragment target) {
            // This ResultMapHandler is created with new on every inject call, not fetched from
            // graph.single under the "app.remote.ResultMapHandler" key that the new purchase
            // component uses.
            target.presenter = new app.sbp.transferpresenter.SbpTransferPresenter(new app.remote.ResultMapHandler(app.di.impl.NetModule.bankApi(graph)), docModel, actionParams);
        }
    }
}
