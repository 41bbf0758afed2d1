/*
 * Relays lists of MessageEvent to subscribers through a PublishSubject: emitResults pushes a list
 * unchanged, and emitResult wraps one event in a single-element list. A PublishSubject keeps no
 * history, so subscribers receive only lists emitted after they subscribe.
 */
package app.results;

import io.reactivex.subjects.PublishSubject;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model4.MessageEvent;

public final class ResultStore {
    private final PublishSubject<List<MessageEvent>> subject;

    public ResultStore() {
        PublishSubject<List<MessageEvent>> a1 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(a1, "create(...)");
        subject = a1;
    }

    public final io.reactivex.Observable<List<MessageEvent>> resultsStream() {
        // hide() stops subscribers from casting the stream back to the subject and emitting into
        // it.
        io.reactivex.Observable<List<MessageEvent>> e0 = subject.hide();
        Intrinsics.checkNotNullExpressionValue(e0, "hide(...)");
        return e0;
    }

    public final void emitResults(List<MessageEvent> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        subject.onNext(result);
    }

    public final void emitResult(MessageEvent result) {
        Intrinsics.checkNotNullParameter(result, "result");
        subject.onNext(CollectionsKt.listOf(result));
    }
}
