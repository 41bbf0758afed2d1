/*
 * Declares the print operation contract: creating print operations, print requests and drafts as
 * Completables, reading print settings synchronously as a DocListRequest, and async access and
 * status checks returning Single<Boolean>.
 */
package app.api;

import api.request.DocListRequest;

import app.action.DocumentAction;

import channels.NotificationChannelSettings;

import io.reactivex.Completable;
import io.reactivex.Single;

import base.BaseApi;

public interface PrintOperationApi extends BaseApi {

    Completable createPrintOperation(String token, String documentId, String format, Long pages,
                                     String margin, String quality, String orientation);

    Completable createPrintRequest(String token, String documentId, boolean flag, String name,
                                   String copies, String extra, String index, Long noDigits,
                                   String qty, String bundle, String exempt);

    DocListRequest getPrintSettings();

    /**
     * Takes a DocListRequest such as the one getPrintSettings returns, plus a silent flag, and
     * yields NotificationChannelSettings.
     */
    Single<NotificationChannelSettings> fetchPrintResult(DocListRequest request, boolean silent);

    Single<Boolean> verifyAccess(String token, DocumentAction type);

    Completable createOperationDraft(String fileType, String name, Long pages,
                                     String margin, String quality, String orientation);

    Single<Boolean> checkStatus(String token);
}
