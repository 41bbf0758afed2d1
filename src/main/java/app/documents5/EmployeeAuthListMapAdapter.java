/*
 * Exposes TripleMapper.map as a one-argument function reference that turns a list of
 * ResponsibleEmployee responses into ResponsibleEmployeeModel items for an Rx map step.
 */
package app.documents5;

import api.response.ResponsibleEmployee;

import app.mapper4.TripleMapper;

import app.model4.ResponsibleEmployeeModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* synthetic */ final class EmployeeAuthListMapAdapter extends FunctionReferenceImpl implements Function1 {
    EmployeeAuthListMapAdapter(Object mapper) {
        super(1, mapper, TripleMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    /**
     * The untyped entry point casts its argument to List and forwards to the typed overload, which
     * rejects null and calls the mapper held as receiver.
     */
    @Override // Function1
    public Object invoke(Object p0) {
        return invoke((List) p0);
    }

    public final List<ResponsibleEmployeeModel> invoke(List<ResponsibleEmployee> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((TripleMapper) this.receiver).map(list);
    }
}
