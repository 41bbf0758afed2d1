package app.results;

import Ut.b_2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model4.MessageEvent;

/**
 * Both emit methods push into the same subject, so subscribers of resultsStream receive list
 * results and single results alike.
 */
public final class ResultStore {
    private final b_2<List<MessageEvent>> subject;

    public ResultStore() {
        b_2<List<MessageEvent>> a1 = b_2.a1();
        Intrinsics.checkNotNullExpressionValue(a1, "create(...)");
        subject = a1;
    }

    public final st.p_2<List<MessageEvent>> resultsStream() {
        st.p_2<List<MessageEvent>> e0 = subject.e0();
        Intrinsics.checkNotNullExpressionValue(e0, "hide(...)");
        return e0;
    }

    public final void emitResults(List<MessageEvent> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        subject.d(result);
    }

    public final void emitResult(MessageEvent result) {
        Intrinsics.checkNotNullParameter(result, "result");
        subject.d(CollectionsKt.listOf(result));
    }
}
