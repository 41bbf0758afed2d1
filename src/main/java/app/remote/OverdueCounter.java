/*
 * Keeps a live count of overdue tasks that lack doc info or penalty doc info. reset loads the
 * overdue task list from BankApi, turns it into a count and pushes it into a BehaviorSubject,
 * replacing any load still running. execute exposes that subject and calls reset each time someone
 * subscribes, so every subscription starts a fresh load whose result reaches all current
 * subscribers.
 */
package app.remote;

import io.reactivex.subjects.BehaviorSubject;
import api.bindings.JalneVelOverdueTasksCountDs;
import api.request.TasksQuery;
import api.response.JalneVelTasksResponse;
import app.auth.BankApi;
import codes.ScheduleStatus;
import kotlin.jvm.internal.Intrinsics;
import rx.RxExtensions;
import io.reactivex.disposables.Disposable;
import java.util.List;

public final class OverdueCounter implements JalneVelOverdueTasksCountDs {

    private final BankApi api;
    /**
     * Holds the latest count. It is created without an initial value, so nothing is emitted until
     * the first load finishes.
     */
    private final BehaviorSubject<Integer> countSubject;
    private Disposable refreshDisposable;

    public OverdueCounter(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;

        BehaviorSubject<Integer> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.countSubject = subject;
    }

    @Override
    public void reset() {
        // Disposing the previous subscription first keeps at most one load running, so an older,
        // slower response cannot overwrite a newer count.
        Disposable disposable = this.refreshDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        io.reactivex.Observable<List<JalneVelTasksResponse>> request =
                BankApi.JalneVelTasksDefaults.getJalneVelTasks(
                        api,
                        ScheduleStatus.OVERDUE.getStringValue(),
                        null,
                        null,
                        null,
                        14,
                        null
                );

        // counts tasks lacking either the doc info or the penalty doc info
        io.reactivex.Observable<Integer> countFlow = request.map(list -> {
            Intrinsics.checkNotNullParameter(list, "list");
            // For example, 5 tasks of which 3 have both doc infos give 5 - 3 = 2.
            int total = list.size();
            int missing = (int) list.stream()
                    .filter(item -> (item.getDocInfo() != null)
                            && (item.getPenaltyDocInfo() != null))
                    .count();
            return total - missing;
        });
        Intrinsics.checkNotNullExpressionValue(countFlow, "map(...)");

        io.reactivex.Observable<Integer> safeCount = RxExtensions.applySchedulers(countFlow);

        this.refreshDisposable = safeCount.subscribe(
                count -> {
                    countSubject.onNext(count);
                },
                error -> {
                    // A failed load publishes 0 instead of an error, so the subject never
                    // terminates and later reloads still reach subscribers.
                    countSubject.onNext(0);
                }
        );
    }

    @Override
    public io.reactivex.Observable<Integer> execute(TasksQuery request) {
        Intrinsics.checkNotNullParameter(request, "request");

        io.reactivex.Observable<Integer> result = countSubject.share();

        io.reactivex.Observable<Integer> finalResult = result.doOnSubscribe(disposable -> {
            reset();
        });
        Intrinsics.checkNotNullExpressionValue(finalResult, "doOnSubscribe(...)");

        return finalResult;
    }
}
