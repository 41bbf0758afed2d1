/*
 * Adapts AcceptCriteriaMapper.map into a Kotlin Function1 bound to one mapper instance, so a list
 * of API criteria can be passed through a generic function object and comes back as
 * DocAcceptCriterion models.
 */
package app.documents4;

import java.util.List;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.mapper4.AcceptCriteriaMapper;

import api.response.AcceptCriterion;

import app.document.DocAcceptCriterion;

// Function reference to AcceptCriteriaMapper.map
final class AcceptCriteriaMapFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments give arity 1, the bound receiver, and the owning class, method name and JVM
     * signature of map.
     */
    AcceptCriteriaMapFunction(Object obj) {
        super(1, obj, AcceptCriteriaMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    public final List<DocAcceptCriterion> invoke(List<AcceptCriterion> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((AcceptCriteriaMapper) this.receiver).map(list);
    }
}
