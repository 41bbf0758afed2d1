/*
 * Declares a document resolve by type and id and a count by account id.
 */
package app.service;

import base.BaseService;

import app.document.DocModel;

import io.reactivex.Single;

public interface ResolverService extends BaseService {

    Single<DocModel> resolveItem(String type, String id);

    Single<Long> countResolved(long accountId);
}
