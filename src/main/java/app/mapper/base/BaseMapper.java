package app.mapper.base;

import mapper.Mapper;

/**
 * Base of the mappers that turn a server response into a model of the app; each subclass
 * implements map.
 */
public abstract class BaseMapper<From, To> implements Mapper<From, To> {

    @Override
    public abstract To map(From from);

    /** Maps each element of a list in order (the callers' "map(Ljava/util/List;)Ljava/util/List;"). */
    public java.util.List<To> map(java.util.List<? extends From> from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        java.util.List<To> result = new java.util.ArrayList<>(from.size());
        for (From item : from) {
            result.add(map(item));
        }
        return result;
    }
}
