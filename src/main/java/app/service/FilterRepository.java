package app.service;

import base.Repository;
import app.model4.ConfirmResultModel;
import st.y_2;
import java.util.List;

public interface FilterRepository extends Repository {
    /**
     * Both joinValues and filterItems take a separator alongside their values.
     */
    y_2<String> joinValues(List<String> values, String separator);
    y_2<List<ConfirmResultModel>> filterItems(String statement, List<String> selectedValues, String separator);
    y_2<Long> getTotal();
}
