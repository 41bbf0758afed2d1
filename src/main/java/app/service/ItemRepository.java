/*
 * Declares lookups that each return an RxJava Single: an IndicatorCheckModel from one string, a
 * RightsModel with no arguments, a Long count of matches over several keys and an account list,
 * and an item name.
 */
package app.service;

import base.Repository;
import app.model4.IndicatorCheckModel;
import app.model4.RightsModel;
import io.reactivex.Single;
import java.util.List;

public interface ItemRepository extends Repository {
    Single<IndicatorCheckModel> findItem(String longitude);
    Single<RightsModel> listItems();
    Single<Long> countMatches(String checkKey, String blockId, String fileId, String key, List<String> accounts);
    Single<String> getItemName(String productTitle);
}
