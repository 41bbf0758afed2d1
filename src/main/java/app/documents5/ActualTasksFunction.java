/*
 * Wraps DetailsMapper.map as a one-argument Kotlin function object bound to the receiver passed to
 * the constructor. searchTasks builds it with DetailsMapper.INSTANCE to turn the zipped
 * actual-plus-future task responses into Task models.
 */
package app.documents5;

import api.response.JalneVelTasksResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.DetailsMapper;

import app.model4.Task;

final class ActualTasksFunction extends FunctionReferenceImpl implements Function1 {
    ActualTasksFunction(Object obj) {
        super(1, obj, DetailsMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped invoke casts its argument to List, so a non-list argument fails with
        // ClassCastException.
        return invoke((List) obj);
    }

    public final List<Task> invoke(List<JalneVelTasksResponse> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((DetailsMapper) this.receiver).map(list);
    }
}
