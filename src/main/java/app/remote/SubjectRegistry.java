/*
 * Keeps one BehaviorSubject of unprocessed document counts per document type and refreshes it from
 * BankApi. emit creates the subject if needed, cancels the earlier load for that type and starts a
 * new one on the io scheduler, whose value goes into the subject. execute returns a shared view of
 * the subject that calls emit when subscribed while the subject has no observers. Both maps are
 * keyed by the document type string.
 */
package app.remote;

import io.reactivex.subjects.BehaviorSubject;
import api.bindings.UnprocessedDocCountDataSource;
import api.request.UnprocessedDocCountRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SubjectRegistry
        implements UnprocessedDocCountDataSource {

    private final BankApi api;

    /**
     * The map is synchronized, and ensureSubject is synchronized as well, so the containsKey check
     * and the put run together and two concurrent first calls for one type end with a single
     * subject.
     */
    private final Map<String, BehaviorSubject<Long>> subjects =
            Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * Holds the running load for each type, so emit can dispose it before starting the next one.
     */
    private Map<String, Disposable> disposables =
            new LinkedHashMap<>();

    public SubjectRegistry(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    private synchronized void ensureSubject(String docType) {

        if (!subjects.containsKey(docType)) {
            subjects.put(docType, BehaviorSubject.create());
        }
    }

    @Override
    public void emit(String docType) {

        Intrinsics.checkNotNullParameter(docType, "docType");

        ensureSubject(docType);

        Disposable old = disposables.get(docType);
        if (old != null) {
            old.dispose();
        }

        // errors are ignored, the subject keeps its last value
        Disposable disposable = api
                .getUnprocessedDocCount(docType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                        value -> {
                            // The subject is looked up in the map again when the value arrives
                            // instead of being captured earlier. If that lookup finds nothing, the
                            // value is dropped.
                            BehaviorSubject<Long> subject =
                                    subjects.get(docType);

                            if (subject != null) {
                                subject.onNext(value);
                            }
                        },
                        throwable -> {
                        }
                );

        disposables.put(docType, disposable);
    }

    @Override
    public io.reactivex.Observable<Long> execute(UnprocessedDocCountRequest request) {

        Intrinsics.checkNotNullParameter(request, "request");

        ensureSubject(request.getDocType());

        BehaviorSubject<Long> subject =
                subjects.get(request.getDocType());

        // When no subject is found, the count is reported as a single 0.
        if (subject == null) {
            io.reactivex.Observable<Long> fallback =
                    io.reactivex.Observable.just(0L);

            Intrinsics.checkNotNullExpressionValue(fallback, "just(...)");

            return fallback;
        }

        io.reactivex.Observable<Long> source =
                subject.share();

        io.reactivex.Observable<Long> result =
                source.doOnSubscribe(disposable -> {

                    // A load starts on subscribe only when subject.hasObservers() is false. Otherwise
                    // subscribing just joins the existing stream.
                    if (!subject.hasObservers()) {
                        emit(request.getDocType());
                    }
                });

        Intrinsics.checkNotNullExpressionValue(result, "doOnSubscribe(...)");

        return result;
    }
}
