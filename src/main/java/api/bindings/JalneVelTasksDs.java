package api.bindings;

import api.request.TasksQuery;
import api.response.JalneVelTasksResponse;
import java.util.List;

/**
 * Data source the app reads through; SearchListHandler in app.remote answers it from BankApi.
 */
public interface JalneVelTasksDs {
    io.reactivex.Observable<List<JalneVelTasksResponse>> execute(TasksQuery request);
}
