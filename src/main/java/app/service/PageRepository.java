/*
 * Declares one paged query that returns rows as string maps for an account, a page number and a
 * page size.
 */
package app.service;

import base.Repository;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;

public interface PageRepository extends Repository {
    Single<List<Map<String, String>>> listPage(String accountId, int page, int pageSize);
}
