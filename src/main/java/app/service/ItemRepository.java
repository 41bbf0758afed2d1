package app.service;

import base.Repository;
import app.model4.IndicatorCheckModel;
import app.model4.RightsModel;
import st.y_2;
import java.util.List;

public interface ItemRepository extends Repository {
    y_2<IndicatorCheckModel> findItem(String longitude);
    y_2<RightsModel> listItems();
    /**
     * Matches are counted as a Long; accounts are passed as a list of strings.
     */
    y_2<Long> countMatches(String checkKey, String blockId, String fileId, String key, List<String> accounts);
    y_2<String> getItemName(String productTitle);
}
