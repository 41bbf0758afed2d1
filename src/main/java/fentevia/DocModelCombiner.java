/*
 * Combines two values into one ObservableDocModel and updates the DocumentPaymentPresenter it
 * holds along the way. The first value must be a Quadruple of field map, text, DocStatus and
 * attachment list. The second must be a Triple of field map, Boolean and text. Any other shape
 * fails with a ClassCastException at the casts.
 */
package fentevia;

import kotlin.Triple;

import kotlin.collections.CollectionsKt;

import app.tuple.Quadruple;

import app.attachments.model.DocumentAttachment;

import kotlin.jvm.internal.Intrinsics;

import app.document.DocStatus;

import payment.document2.ObservableDocModel;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Zips the loaded document data with the form state into the wizard model.
public final class DocModelCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    /**
     * Receives the cleared edit params, the pending attachment ids and the doc-type lookup on
     * every apply.
     */
    final DocumentPaymentPresenter presenter;

    public DocModelCombiner(DocumentPaymentPresenter documentPaymentPresenter) {
        this.presenter = documentPaymentPresenter;
    }

    @Override
    public final R apply(T1 t, T2 u) {
        // A null t or u makes these Kotlin runtime checks throw before any cast runs.
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        Triple triple = (Triple) u;
        Quadruple quadruple = (Quadruple) t;
        Map firstMap = (Map) quadruple.getFirst();
        String firstText = (String) quadruple.getSecond();
        DocStatus status = (DocStatus) quadruple.getThird();
        List<? extends DocumentAttachment> attachments = (List) quadruple.getFourth();
        Map secondMap = (Map) triple.getFirst();
        // Unboxing throws a NullPointerException if the Triple holds a null Boolean.
        boolean booleanValue = (Boolean) triple.getSecond();
        String secondText = (String) triple.getThird();
        // The presenter's edit params are cleared on every call, before the new model is built.
        DocumentPaymentPresenter.setEditParams(this.presenter, null);
        DocumentPaymentPresenter documentPaymentPresenter = this.presenter;
        Iterable iterable = (Iterable) attachments;
        // The capacity hint is the collection size, or 10 for a plain Iterable. An empty
        // attachment list yields an empty pending-id list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((DocumentAttachment) it.next()).getId());
        }
        // Ids are stored in attachment order.
        DocumentPaymentPresenter.setPendingIds(documentPaymentPresenter, arrayList);
        String docType = DocumentPaymentPresenter.getDocType(this.presenter);
        // The Boolean flag is true only when the status equals DocStatus.Companion.DEFAULT. The
        // attachments are passed as a fresh list copy, not the incoming list.
        return (R) new ObservableDocModel(firstMap, secondMap, docType, booleanValue, Intrinsics.areEqual(status, DocStatus.Companion.DEFAULT), firstText, secondText, CollectionsKt.toList((Collection) attachments));
    }
}
