package app.ui.compose;

import du.a_2;
import du.b_2;

public enum SwipeAnchor {
    Start,
    End;


    private static final a_2<SwipeAnchor> $ENTRIES;

    public static a_2<SwipeAnchor> getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once from values(), in the order Start, End.
        $ENTRIES = b_2.a(values());
    }
}
