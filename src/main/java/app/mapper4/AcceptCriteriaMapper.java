/*
 * Turns one server accept criterion into the document's criterion model; the mapper holds no
 * state, so the single shared INSTANCE serves every caller.
 */
package app.mapper4;

import api.response.AcceptCriterion;
import app.document.DocAcceptCriterion;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the server's accept criteria of a document to DocAcceptCriterion; a missing name becomes "".
 */
public final class AcceptCriteriaMapper extends AbstractMapper<AcceptCriterion, DocAcceptCriterion> {

    public static final AcceptCriteriaMapper INSTANCE = new AcceptCriteriaMapper();

    private AcceptCriteriaMapper() {
    }

    @Override
    public DocAcceptCriterion map(AcceptCriterion from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = from.getName();
        // The signed and total counts pass through unchanged; the name is the only value given a
        // default.
        return new DocAcceptCriterion(name == null ? "" : name, from.getSignedCount(), from.getTotalCount());
    }
}
