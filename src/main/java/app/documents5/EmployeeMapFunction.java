/*
 * Wraps an EmployeeListItemMapper as a one-argument Kotlin function, so
 * EmployeeGateway.listReceipts can pass it to the map step over the loaded employee list.
 */
package app.documents5;

import api.response.EmployeeListItem;

import app.mapper4.EmployeeListItemMapper;

import app.model4.EmployeeModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to EmployeeListItemMapper.map, named by its JVM descriptor (List in, List out) and
 * taking one argument.
 */
final class EmployeeMapFunction extends FunctionReferenceImpl implements Function1 {

    EmployeeMapFunction(Object obj) {
        // Arity 1 with the given receiver, which invoke later casts to EmployeeListItemMapper.
        super(1, obj, EmployeeListItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // This is an unchecked cast, so an argument that is not a List fails here with
        // ClassCastException.
        return invoke((List<EmployeeListItem>) obj);
    }

    public final List<EmployeeModel> invoke(List<EmployeeListItem> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // After the null check, the receiver's map produces the result list.
        return ((EmployeeListItemMapper) this.receiver).map(p0);
    }
}
