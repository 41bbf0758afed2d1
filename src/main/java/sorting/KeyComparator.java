package sorting;

import java.util.Comparator;

import keys.CloudKeyItem;
import keys.SignKeyItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orders the key picker's keys: cloud keys before token keys, each group by title (case ignored).
 */
public final class KeyComparator implements Comparator<SignKeyItem> {

    @Override
    public int compare(SignKeyItem a, SignKeyItem b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        int byKind = Boolean.compare(!(a instanceof CloudKeyItem), !(b instanceof CloudKeyItem));
        return byKind != 0 ? byKind : a.getTitle().compareToIgnoreCase(b.getTitle());
    }
}
