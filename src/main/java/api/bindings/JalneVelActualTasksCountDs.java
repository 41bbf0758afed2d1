package api.bindings;

import api.request.TasksQuery;

/**
 * Data source the app reads through; PendingCountSource in app.remote answers it from BankApi.
 */
public interface JalneVelActualTasksCountDs {
    void flush();
    io.reactivex.Observable<Integer> execute(TasksQuery request);

    default io.reactivex.Observable<Integer> request(TasksQuery request) {
        return execute(request);
    }
}
