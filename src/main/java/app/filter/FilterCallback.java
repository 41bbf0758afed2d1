/*
 * Declares a callback that receives a FilterResult, plus a nested builder. Each setter returns the
 * builder, so the filter fields can be chained before build() returns the callback.
 */
package app.filter;

import app.result.FilterResult;

import java.util.Date;

public interface FilterCallback {
    void onResult(FilterResult filterResult);

    interface FilterBuilder {
        FilterCallback build();

        FilterBuilder setAmount(long amount);

        FilterBuilder setCategory(String category);

        FilterBuilder setDescription(String description);

        FilterBuilder setStartDate(Date startDate);

        FilterBuilder setEndDate(Date endDate);
    }
}
