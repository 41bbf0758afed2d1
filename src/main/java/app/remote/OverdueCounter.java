package app.remote;

import Ut.a_2;
import api.bindings.JalneVelOverdueTasksCountDs;
import api.request.TasksQuery;
import api.response.JalneVelTasksResponse;
import app.auth.BankApi;
import codes.ScheduleStatus;
import kotlin.jvm.internal.Intrinsics;
import rx.RxExtensions;
import wt.b_2;
import java.util.List;

/**
 * Exposes the overdue tax task count through countSubject. The count is reloaded each time
 * execute() is subscribed to.
 */
public final class OverdueCounter implements JalneVelOverdueTasksCountDs {

    private final BankApi api;
    private final a_2<Integer> countSubject;
    private b_2 refreshDisposable;

    public OverdueCounter(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;

        a_2<Integer> subject = a_2.a1();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.countSubject = subject;
    }

    @Override
    public void reset() {
        // The previous refresh is dropped first, so an older response cannot overwrite the count
        // after a newer load has started.
        b_2 disposable = this.refreshDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        st.p_2<List<JalneVelTasksResponse>> request =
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
        st.p_2<Integer> countFlow = request.k0(list -> {
            Intrinsics.checkNotNullParameter(list, "list");
            int total = list.size();
            int missing = (int) list.stream()
                    .filter(item -> (item.getDocInfo() != null)
                            && (item.getPenaltyDocInfo() != null))
                    .count();
            // Example: 5 tasks, of which 3 have both doc infos set, gives 2. An empty list gives
            // 0.
            return total - missing;
        });
        Intrinsics.checkNotNullExpressionValue(countFlow, "map(...)");

        st.p_2<Integer> safeCount = RxExtensions.applySchedulers(countFlow);

        this.refreshDisposable = safeCount.A0(
                count -> {
                    countSubject.d(count);
                },
                error -> {
                    // The error itself is dropped. countSubject gets 0, so subscribers see zero
                    // instead of a failure.
                    countSubject.d(0);
                }
        );
    }

    @Override
    public st.p_2<Integer> execute(TasksQuery request) {
        Intrinsics.checkNotNullParameter(request, "request");

        st.p_2<Integer> result = countSubject.s0();

        // Subscribing runs reset(), so every new subscriber starts a fresh load and cancels any
        // load still in flight.
        st.p_2<Integer> finalResult = result.J(disposable -> {
            reset();
        });
        Intrinsics.checkNotNullExpressionValue(finalResult, "doOnSubscribe(...)");

        return finalResult;
    }
}
