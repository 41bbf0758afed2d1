/*
 * Gives the inherited load two more names, execute and loadSignPrerequisites, so callers using
 * either name reach the same source.
 */
package api.bindings;

import api.request.ListRequestD;
import api.response.DocSignPrerequisites;
import io.reactivex.Single;

/**
 * Signing prerequisites of documents (DocSignPrerequisitesSource answers ListSourceD from
 * BankApi.getDocSignPrerequisites).
 */
public interface DocumentPrerequisitesDs extends ListSourceD {
    /**
     * Passes the request to load unchanged, with no mapping or caching of its own.
     */
    default Single<DocSignPrerequisites> execute(ListRequestD request) {
        return load(request);
    }

    default Single<DocSignPrerequisites> loadSignPrerequisites(ListRequestD request) {
        return load(request);
    }
}
