/*
 * Queries JalneVel tasks and returns an Observable of task lists rather than a Single; the type is
 * sent as its string value and the start date unchanged.
 */
package app.remote;

import api.bindings.JalneVelTasksDs;
import api.request.TasksQuery;
import api.response.JalneVelTasksResponse;
import app.auth.BankApi;
import java.util.List;

public final class SearchListHandler implements JalneVelTasksDs {
    private final BankApi api;

    public SearchListHandler(BankApi api) { this.api = api; }

    @Override
    public io.reactivex.Observable<List<JalneVelTasksResponse>> execute(TasksQuery request) {
        // A missing end date or status is sent as an empty string.
        String endDate = request.getEndDate();
        String status = request.getStatus();
        // A null type throws at once from execute, before any request, since getStringValue is
        // called on it directly.
        return api.getJalneVelTasks(request.getType().getStringValue(), request.getStartDate(), endDate != null ? endDate : "", status != null ? status : "");
    }
}
