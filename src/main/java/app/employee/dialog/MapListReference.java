/*
 * Wraps CardNameDescriptionMapper.map as a Function1 so the responsible-employees chain can map
 * raw lists with it.
 */
package app.employee.dialog;

import app.cards.mapping.CardNameDescriptionMapper;
import app.model4.CardNameDescription;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class MapListReference extends FunctionReferenceImpl implements Function1 {
    MapListReference(Object obj) {
        super(1, obj, CardNameDescriptionMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry casts the argument and forwards it to the typed mapper call on the
        // stored receiver.
        return invoke((List) o);
    }

    public final List<String> invoke(List<CardNameDescription> p0) {
        return ((CardNameDescriptionMapper) this.receiver).map(p0);
    }
}
