package api.bindings;

import api.request.TasksQuery;

/**
 * Data source the app reads through; OverdueCounter in app.remote answers it from BankApi.
 */
public interface JalneVelOverdueTasksCountDs {
    void reset();
    io.reactivex.Observable<Integer> execute(TasksQuery request);

    default io.reactivex.Observable<Integer> request(TasksQuery request) {
        return execute(request);
    }
}
