package app.constructors;

import java.util.Set;

import flag.Flag;
import kotlin.collections.SetsKt;

/**
 * The kinds of constructor documents the feed can act on (create from, delete): those with a
 * currency, rouble or other. A constructor document whose currency is unknown (Flag.EMPTY) is only
 * shown.
 */
public final class ConstructorKind {
    private ConstructorKind() {
    }

    public static Set<Flag> all() {
        return SetsKt.setOf(Flag.RUB, Flag.CURRENCY);
    }
}
