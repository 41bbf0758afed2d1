/*
 * Wraps a ClientMapper as a one-argument function that turns a list of EmployeeItem into a list of
 * EmployeeModel, used by the employee chain in DirectoryRepository.
 */
package app.documents5;

import api.response.EmployeeItem;

import app.mapper4.ClientMapper;

import app.model4.EmployeeModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ListFunctionMapper extends FunctionReference implements Function1 {
    ListFunctionMapper(Object object) {
        // The name and signature recorded here describe the target map method and should match it.
        super(1, object, ClientMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object object) {
        // The untyped entry point casts its argument to List; any other input throws
        // ClassCastException.
        return this.invoke((List) object);
    }

    public final List<EmployeeModel> invoke(List<EmployeeItem> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((ClientMapper) this.receiver).map(list);
    }
}
