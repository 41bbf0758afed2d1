package versions;

import java.util.Comparator;

/**
 * Orders version names such as "49.3.28" part by part as numbers ("49.10" is after "49.9"). A
 * missing part counts as 0, and a part's leading digits count ("3-rc1" as 3). A null or blank
 * version is before every other one, so a missing configured version never makes the app's own
 * version look older.
 */
public final class VersionComparator implements Comparator<String> {
    @Override
    public int compare(String first, String second) {
        boolean firstEmpty = first == null || first.trim().isEmpty();
        boolean secondEmpty = second == null || second.trim().isEmpty();
        if (firstEmpty || secondEmpty) {
            return firstEmpty == secondEmpty ? 0 : (firstEmpty ? -1 : 1);
        }
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0L;
            long y = i < b.length ? number(b[i]) : 0L;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long number(String part) {
        long value = 0L;
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)) && value < Long.MAX_VALUE / 10; i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }
}
