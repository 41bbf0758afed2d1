/*
 * Describes a contractor search by a searchInn string, with a flag saying whether that string is
 * treated as a prefix. getQuery and getPage return the same values as the plain getters, and
 * getPage yields the boolean flag. Equality and hash combine the text and the flag, so requests
 * with equal values are interchangeable as keys.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class IndicatorContractorsRequest {
    public static final int $stable = 0;
    private final boolean isSearchByInnPrefix;
    private final String searchInn;

    public IndicatorContractorsRequest(String searchInn2, boolean z) {
        Intrinsics.checkNotNullParameter(searchInn2, "searchInn");
        this.searchInn = searchInn2;
        this.isSearchByInnPrefix = z;
    }

    /** The search text; the same value as getSearchInn. */
    public final String getQuery() {
        return getSearchInn();
    }

    /** Whether the text is matched as an INN prefix; the same value as isSearchByInnPrefix. */
    public final boolean getPage() {
        return isSearchByInnPrefix();
    }

    public final String getSearchInn() {
        return this.searchInn;
    }

    public final boolean isSearchByInnPrefix() {
        return this.isSearchByInnPrefix;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorContractorsRequest)) {
            return false;
        }
        IndicatorContractorsRequest indicatorContractorsRequest = (IndicatorContractorsRequest) other;
        if (!Intrinsics.areEqual(this.searchInn, indicatorContractorsRequest.searchInn)) {
            return false;
        }
        // The same text with a different prefix flag counts as a different request.
        if (this.isSearchByInnPrefix != indicatorContractorsRequest.isSearchByInnPrefix) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. A searchInn hash of 1 with true
        // gives 1*31+1231 = 1262.
        return (this.searchInn.hashCode() * 31) + Boolean.hashCode(this.isSearchByInnPrefix);
    }

    @Override
    public String toString() {
        return "IndicatorContractorsRequest(searchInn=" + this.searchInn + ", isSearchByInnPrefix=" + this.isSearchByInnPrefix + ")";
    }
}
