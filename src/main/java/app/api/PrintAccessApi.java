/*
 * Declares print access: an async access check for a DocumentAction, submitting a print request, a
 * synchronous status check and deleting an operation.
 */
package app.api;

import app.action.DocumentAction;

import io.reactivex.Completable;
import io.reactivex.Single;

import base.BaseApi;

public interface PrintAccessApi extends BaseApi {
	Single<Boolean> verifyAccess(String apacheCo, DocumentAction specificCommunication);

	Completable submitPrintRequest(String  token, String userId, String countryCode,
								   Long value, String serviceTypeKey, String messageFieldsKey, String supplierName);

	boolean isStatusValid(String status);

	Completable deleteOperation(String token, String docId);
}
