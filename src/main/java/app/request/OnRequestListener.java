/*
 * Declares a listener that injects into an attachment list fragment and handles its requests. It
 * also declares a builder whose setters return the builder for chaining, and whose build method
 * produces the listener.
 */
package app.request;

import app.attachments.AttachmentListFragment;

import app.attachments.model.DocumentAttachment;

import java.util.List;

public interface OnRequestListener {

    void onRequest(AttachmentListFragment attachmentListFragment);

    interface RequestBuilder {

        RequestBuilder setTimestamp(long timestamp);

        RequestBuilder setQuery(String messageKey);

        RequestBuilder setItems(List<DocumentAttachment> attachmentList);

        OnRequestListener build();
        RequestBuilder docId(long docId);
        RequestBuilder docType(String docType);
        RequestBuilder attachments(List<DocumentAttachment> attachments);
    }

    void inject(AttachmentListFragment fragment);
}
