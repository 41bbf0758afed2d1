package mapping;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import mapper.Mapper;

/**
 * Base of the mappers that turn one value into another (a server response into a model, a model
 * into a screen item); each subclass implements map.
 */
public abstract class AbstractMapper<From, To> implements Mapper<From, To> {

    @Override
    public abstract To map(From from);

    /** Maps each element of a list in order (the callers' "map(Ljava/util/List;)Ljava/util/List;"). */
    public List<To> map(List<? extends From> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<To> result = new ArrayList<>(from.size());
        for (From item : from) {
            result.add(map(item));
        }
        return result;
    }
}
