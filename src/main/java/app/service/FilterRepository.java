/*
 * Declares asynchronous string work: joining values with a separator, filtering selected values
 * into ConfirmResultModel results, and reading a Long total.
 */
package app.service;

import base.Repository;
import app.model4.ConfirmResultModel;
import io.reactivex.Single;
import java.util.List;

public interface FilterRepository extends Repository {
    Single<String> joinValues(List<String> values, String separator);
    Single<List<ConfirmResultModel>> filterItems(String statement, List<String> selectedValues, String separator);
    Single<Long> getTotal();
}
