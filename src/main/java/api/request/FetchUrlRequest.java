/*
 * Wraps one URL string, which may be null, as a value compared and hashed by that string.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * A full URL to fetch as it is.
 */
public final class FetchUrlRequest {
    private final String url;

    public FetchUrlRequest(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchUrlRequest)) {
            return false;
        }
        FetchUrlRequest that = (FetchUrlRequest) other;
        return Intrinsics.areEqual(this.url, that.url);
    }

    @Override
    public int hashCode() {
        // Objects.hash tolerates a null url and gives 31, so a request without a url can still be
        // hashed.
        return Objects.hash(url);
    }

    @Override
    public String toString() {
        return "FetchUrlRequest(url=" + this.url + ')';
    }
}
