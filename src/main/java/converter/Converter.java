package converter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts one value of type F into a T; map converts a whole list, keeping its order.
 */
public abstract class Converter<F, T> {

    public abstract T convert(F from);

    public final List<T> map(List<? extends F> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<T> result = new ArrayList<>(from.size());
        for (F item : from) {
            result.add(convert(item));
        }
        return result;
    }
}
