/*
 * Combines a loaded document with its accept criteria: when the document's status is Progress,
 * that status is rebuilt from the criteria's summed signed and total counts, and any other status
 * passes through unchanged.
 */
package app.documents4;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

import app.document.DocAcceptCriterion;
import app.document.DocModel;
import app.document.DocStatus;

// Fills a progress status with the counts summed over the document's accept criteria
public final class DocumentStatusZipper<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t, Object u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        List list = (List) u;
        DocModel docModel = (DocModel) t;
        // Only Progress statuses are rewritten; for an empty criteria list both sums stay 0,
        // giving Progress(0, 0).
        if (docModel.getStatus() instanceof DocStatus.Progress) {
            Iterable<DocAcceptCriterion> criteria = (Iterable<DocAcceptCriterion>) list;
            int totalCount = 0;
            int signedCount = 0;
            for (DocAcceptCriterion criterion : criteria) {
                signedCount += criterion.getSignedCount();
            }
            // Example: criteria with (signed 1, total 3) and (signed 2, total 2) give Progress(3,
            // 5).
            for (DocAcceptCriterion criterion : criteria) {
                totalCount += criterion.getTotalCount();
            }
            DocStatus.Progress progress = new DocStatus.Progress(Integer.valueOf(signedCount), Integer.valueOf(totalCount));
            // docModel is replaced by a copy built with the new Progress as its status.
            docModel = DocModel.copy$default(docModel, progress, null, null, null, null, null, 0, null, false, null, null, null, null, null, null, 0, 0, null, null, null, null, null, false, false, false, false, 0, null, null, 536870910, null);
        }
        Intrinsics.checkNotNull(docModel);
        return docModel;
    }
}
