package app.remote;

import Ut.a_2;
import api.bindings.UnprocessedDocCountDataSource;
import api.request.UnprocessedDocCountRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import wt.b_2;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps one count stream per document type. A stream is created on first use and kept for the life
 * of this object.
 */
public final class SubjectRegistry
        implements UnprocessedDocCountDataSource {

    private final BankApi api;

    private final Map<String, a_2<Long>> subjects =
            new LinkedHashMap<>();

    private Map<String, b_2> disposables =
            new LinkedHashMap<>();

    public SubjectRegistry(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    private void ensureSubject(String docType) {

        if (!subjects.containsKey(docType)) {
            // Created once per docType and reused afterwards, so all subscribers to one type share
            // the same stream.
            subjects.put(docType, a_2.a1());
        }
    }

    @Override
    public void emit(String docType) {

        Intrinsics.checkNotNullParameter(docType, "docType");

        ensureSubject(docType);

        // Only the latest load per docType stays active. An earlier load is disposed before the
        // new one starts.
        b_2 old = disposables.get(docType);
        if (old != null) {
            old.dispose();
        }

        // errors are ignored, the subject keeps its last value
        b_2 disposable = api
                .getUnprocessedDocCount(docType)
                .M(Tt.a_2.b())
                .a(
                        value -> {
                            // The subject is looked up in the map when the value arrives, not
                            // captured when the load starts.
                            a_2<Long> subject =
                                    subjects.get(docType);

                            if (subject != null) {
                                subject.d(value);
                            }
                        },
                        throwable -> {
                        }
                );

        disposables.put(docType, disposable);
    }

    @Override
    public st.p_2<Long> execute(UnprocessedDocCountRequest request) {

        Intrinsics.checkNotNullParameter(request, "request");

        ensureSubject(request.getDocType());

        a_2<Long> subject =
                subjects.get(request.getDocType());

        if (subject == null) {
            st.p_2<Long> fallback =
                    st.p_2.i0(0L);

            Intrinsics.checkNotNullExpressionValue(fallback, "just(...)");

            return fallback;
        }

        st.p_2<Long> source =
                subject.s0();

        st.p_2<Long> result =
                source.J(disposable -> {

                    // A load starts on subscribe only when subject.d1() is false. Otherwise
                    // subscribing just joins the existing stream.
                    if (!subject.d1()) {
                        emit(request.getDocType());
                    }
                });

        Intrinsics.checkNotNullExpressionValue(result, "doOnSubscribe(...)");

        return result;
    }
}
