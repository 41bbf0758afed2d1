/*
 * Declares a count by numeric id and a document fetch by type and id, both answered through
 * Single.
 */
package app.service;

import base.BaseService;

import app.document.DocModel;

import io.reactivex.Single;

public interface LongResolver extends BaseService {

    Single<Long> countItems(long id);

    Single<DocModel> fetchItem(String type, String id);

}
