/*
 * Fetches document ids for a fixed query. A DocListRequest of type "letter" is sent through the
 * repository's request sender. Its DocFilterRequest uses the Kind status code, an expression built
 * from the IMPORTANCE_HIGH value, and "inbox". The result is reduced to its DOC_ID values. The
 * parameter is never read, so every call sends the same request.
 */
package app.documents4;

import api.request.DocFilterRequest;
import api.request.DocListRequest;

import api.response.DocFilterResult;

import app.di5.DocRepository;

import app.usecase.UseCase2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.document.DocImportance;
import app.document.DocStatus;

public final class GetDocumentIdsUseCase extends UseCase2<List<? extends String>, Object> {
    private final DocRepository docsRepository;

    public GetDocumentIdsUseCase(DocRepository docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docsRepository");
        this.docsRepository = docRepository;
    }

    @Override
    protected Single<List<String>> buildStream(Object obj) {
        Function1<DocFilterResult, List> function1 = docFilterResult -> mapDocIds(docFilterResult);
        // A new request is built on every buildStream call; the response is cast to Single and
        // each result is mapped through mapDocIds.
        return ((Single) this.docsRepository.getRequestSender().send(new DocListRequest("letter", new DocFilterRequest((Integer) null, new Integer[]{Integer.valueOf(DocStatus.Kind.INSTANCE.getCODE())}, "[9]=='" + DocImportance.IMPORTANCE_HIGH.getValue() + "'", (String) null, (String) null, "inbox", 0, (Integer) null, (List) null, (Boolean) false, 473, null)))).map(o -> applyMapper(function1, o));
    }

    private static final List applyMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    // Collects the non-blank DOC_ID values of the response items
    private static final List mapDocIds(DocFilterResult docFilterResult) {
        Intrinsics.checkNotNullParameter(docFilterResult, "response");
        // Each item is a map from field name to string value, and only the "DOC_ID" entry is read.
        Iterable<Map<String, String>> items = (Iterable) docFilterResult.getItems();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            String str = (String) ((Map) it.next()).get("DOC_ID");
            // A missing id becomes an empty string, which the blank filter below then drops.
            if (str == null) {
                str = "";
            }
            arrayList.add(str);
        }
        Collection arrayList2 = new ArrayList();
        Iterator it2 = ((List) arrayList).iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // Example: ids "17", "" and "  " leave only "17"; the order of the kept ids is
            // preserved.
            if (!StringsKt.isBlank((String) next)) {
                arrayList2.add(next);
            }
        }
        return (List) arrayList2;
    }
}
