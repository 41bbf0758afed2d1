/*
 * Declares one paged lookup of thesaurus items of a given type, filtered by tags, name and payment
 * account type, with limit and offset for paging. It also takes a boxed Boolean includeFields,
 * which lets a caller leave that choice unset.
 */
package app.service;

import java.util.List;

import base.BaseService;

import app.profile.PaymentType;
import thesaurus.ThesaurusItem;
import app.settings2.ThesaurusType;

import io.reactivex.Single;

public interface ListingService extends BaseService {

    Single<List<ThesaurusItem>> getThesaurusItems(ThesaurusType type,
                                         List<String> tags,
                                         String name,
                                         int limit,
                                         int offset,
                                         PaymentType accountType,
                                         Boolean includeFields);
}
