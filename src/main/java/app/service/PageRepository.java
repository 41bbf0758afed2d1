package app.service;

import base.Repository;
import st.y_2;
import java.util.List;
import java.util.Map;

public interface PageRepository extends Repository {
    /**
     * page and pageSize are primitive ints, so neither can be null.
     */
    y_2<List<Map<String, String>>> listPage(String accountId, int page, int pageSize);
}
