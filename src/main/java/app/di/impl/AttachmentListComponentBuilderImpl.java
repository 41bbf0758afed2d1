/*
 * Collects a document's timestamp (or id), query key and attachment list through chained setters,
 * and build() copies them into an N1 listener. N1 gives an AttachmentListFragment a presenter that
 * combines the captured values with the download source, the save and delete use cases and the
 * context from the CoreGraph. onRequest and inject do the same wiring, so either call leaves the
 * fragment with a new presenter.
 */
package app.di.impl;

/**
 * AppComponent.attachmentListComponentBuilder() and getRequestBuilder(): OnRequestListener.RequestBuilder, built as Dagger would (generated from the component interface).
 */
public final class AttachmentListComponentBuilderImpl implements app.request.RequestBuilderComponent.RequestBuilder {
    private final CoreGraph graph;
    /**
     * Stays 0 if neither setTimestamp nor docId runs before build(). Both write this field, so the
     * later call wins.
     */
    private long timestamp;
    private String messageKey;
    private java.util.List attachmentList;

    public AttachmentListComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.request.OnRequestListener.RequestBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public app.request.OnRequestListener.RequestBuilder setQuery(String messageKey) {
        this.messageKey = messageKey;
        return this;
    }

    @Override
    public app.request.OnRequestListener.RequestBuilder setItems(java.util.List attachmentList) {
        this.attachmentList = attachmentList;
        return this;
    }

    @Override
    public app.request.OnRequestListener build() {
        // Copies the current field values, so setter calls made after build() don't change
        // listeners already built.
        return new N1(graph, timestamp, messageKey, attachmentList);
    }

    @Override
    public app.request.OnRequestListener.RequestBuilder docId(long docId) {
        // The same value as setTimestamp: the document the attachments belong to.
        return setTimestamp(docId);
    }

    @Override
    public app.request.OnRequestListener.RequestBuilder docType(String docType) {
        // docType lands in messageKey, so docType("invoice") followed by build() hands "invoice"
        // to the presenter in the query position.
        return setQuery(docType);
    }

    @Override
    public app.request.OnRequestListener.RequestBuilder attachments(java.util.List attachments) {
        // Stores the caller's list reference as it is, without copying it.
        return setItems(attachments);
    }

    static final class N1 implements app.request.OnRequestListener {
        private final CoreGraph graph;
        private final long timestamp;
        private final String messageKey;
        private final java.util.List attachmentList;

        N1(CoreGraph graph, long timestamp, String messageKey, java.util.List attachmentList) {
            this.graph = graph;
            this.timestamp = timestamp;
            this.messageKey = messageKey;
            this.attachmentList = attachmentList;
        }

        @Override
        public void onRequest(app.attachments.AttachmentListFragment target) {
            // Each call builds a new presenter and new SaveAttachUseCase and DeleteAttachUseCase
            // objects. The download source, the DocSaveAttachDs binding (a method reference to
            // execute of a RemoteDeleteSource) and the ReportRequestSource go through graph.single
            // under their keys.
            target.presenter = new app.attachments.presenter.AttachmentListPresenter(graph.single("app.remote.FileDownloadSource", () -> new app.remote.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))), new app.docsign.SaveAttachUseCase(graph.<api.bindings.DocSaveAttachDs>single("api.bindings.DocSaveAttachDs", () -> new app.remote.RemoteDeleteSource(NetModule.bankApi(graph))::execute), graph.context()), new attachdelete.DeleteAttachUseCase(graph.single("remote.provider.ReportRequestSource", () -> new remote.provider.ReportRequestSource(app.di.impl.NetModule.bankApi(graph)))), graph.context(), timestamp, messageKey, attachmentList);
        }

        @Override
        public void inject(app.attachments.AttachmentListFragment target) {
            target.presenter = new app.attachments.presenter.AttachmentListPresenter(graph.single("app.remote.FileDownloadSource", () -> new app.remote.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))), new app.docsign.SaveAttachUseCase(graph.<api.bindings.DocSaveAttachDs>single("api.bindings.DocSaveAttachDs", () -> new app.remote.RemoteDeleteSource(NetModule.bankApi(graph))::execute), graph.context()), new attachdelete.DeleteAttachUseCase(graph.single("remote.provider.ReportRequestSource", () -> new remote.provider.ReportRequestSource(app.di.impl.NetModule.bankApi(graph)))), graph.context(), timestamp, messageKey, attachmentList);
        }
    }
}
