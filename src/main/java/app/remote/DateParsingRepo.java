/*
 * Reads the server clock from BankApi.getDatetime in two shapes: fetchLabel returns the raw text
 * with every double quote removed, and execute parses it into a ServerDateResponse holding a Date.
 * Both attach a map step to the api's Single, so any exception thrown while converting reaches the
 * subscriber as an error rather than escaping the call.
 */
package app.remote;

import api.bindings.DateTimeDataSource;
import api.request.ServerDateRequest;
import api.response.ServerDateResponse;
import app.auth.BankApi;
import format.DateFormatter;
import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.Single;

public final class DateParsingRepo implements DateTimeDataSource {
    private final BankApi api;
    public DateParsingRepo(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }

    private static final ServerDateResponse parseServerDate(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // the server wraps the value in quotes
        String trimmed = it.substring(1, it.length() - 1);
        Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
        // The text must match the day.month.year hour:minute layout followed by the literal GMT
        // suffix; a null result becomes an IllegalStateException.
        Date parsed = DateFormatter.INSTANCE.parse(trimmed, "dd.MM.yyyy HH:mm 'GMT'");
        if (parsed == null) { throw new IllegalStateException("Ошибка конвертации времени сервера"); }
        return new ServerDateResponse(parsed);
    }

    private static final ServerDateResponse invokeDateMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ServerDateResponse)function.invoke(p0);
    }

    private static final String stripQuotes(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Removes quotes anywhere in the string, not just at the ends, so a value quoted at both
        // ends with one quote in the middle loses all three.
        return StringsKt.replace(it, "\"", "", false);
    }

    private static final String invokeStringMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String)function.invoke(p0);
    }

    @Override
    public Single<String> fetchLabel() {
        Single<String> response = api.getDatetime();
        Function1<String, String> mapper = new Function1<String, String>() {
            public String invoke(String it) { return stripQuotes(it); }
        };
        Single<String> mapped = response.map(p0 -> invokeStringMapper(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<ServerDateResponse> execute(ServerDateRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<String> response = api.getDatetime();
        Function1<String, ServerDateResponse> mapper = new Function1<String, ServerDateResponse>() {
            public ServerDateResponse invoke(String it) { return parseServerDate(it); }
        };
        Single<ServerDateResponse> mapped = response.map(p0 -> invokeDateMapper(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
