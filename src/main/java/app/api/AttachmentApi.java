/*
 * Declares the Rx contract for a document's attachments: an Intent becomes an AttachmentBundle,
 * document, company and attachment ids plus a token become a file Uri, uploads and deletions
 * finish as Completables, and a cached timestamp is read synchronously.
 */
package app.api;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import app.documents3.AttachmentBundle;

import app.attachments.model.DocumentAttachment;

import io.reactivex.Completable;
import io.reactivex.Single;

import base.BaseApi;

public interface AttachmentApi extends BaseApi {

    Single<AttachmentBundle> parseDeepLink(Intent intent);

    Single<Uri> buildFileUri(String documentId, long companyId, long attachmentId, String token);

    Completable uploadAttachments(String documentId, long companyId, List<DocumentAttachment> attachments);

    Completable deleteDocuments(String documentId, long companyId, List<Long> attachmentIds);

    long getCachedTimestamp();
}
