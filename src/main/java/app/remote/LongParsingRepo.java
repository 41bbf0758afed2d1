/*
 * Fetches a millisecond value from BankApi.getMillis and maps the quoted text to a MillisResponse
 * holding a long. Conversion runs inside map, so a malformed value surfaces as an error on the
 * returned Single.
 */
package app.remote;

import api.bindings.DateTimeMillisDataSource;
import api.request.ServerMillisRequest;
import api.response.MillisResponse;
import app.auth.BankApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class LongParsingRepo implements DateTimeMillisDataSource {
    private final BankApi api;
    public LongParsingRepo(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }

    private static final MillisResponse parseLongValue(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // the server wraps the value in quotes
        String trimmed = it.substring(1, it.length() - 1);
        Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
        // parseLong throws NumberFormatException on anything other than an optional sign followed
        // by decimal digits, including surrounding spaces, and on values beyond the long range.
        return new MillisResponse(Long.parseLong(trimmed));
    }

    private static final MillisResponse invokeMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MillisResponse)function.invoke(p0);
    }

    @Override
    public Single<MillisResponse> execute(ServerMillisRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<String> response = api.getMillis();
        Function1<String, MillisResponse> mapper = new Function1<String, MillisResponse>() {
            public MillisResponse invoke(String it) { return parseLongValue(it); }
        };
        Single<MillisResponse> mapped = response.map(p0 -> invokeMapper(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
