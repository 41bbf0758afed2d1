/*
 * Lists the connection modes allowed for signing documents. On each subscription it reads the
 * comma-separated sign-mode property and drops the "token" entry unless the crypto-type check
 * passes. The remaining codes are converted to ConnectionMode values, and codes that fromCode does
 * not recognise are skipped.
 */
package app.documents4;

import app.usecase.UseCase2;

import kotlin.Unit;

import app.profile.SystemProperties;

import app.settings2.ConnectionMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import kotlin.text.StringsKt;

import app.util.ConstantsLookup;

public final class GetSignModesUseCase extends UseCase2<List<? extends ConnectionMode>, Unit> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    private final SystemProperties systemProperties;

    public GetSignModesUseCase(SystemProperties systemProperties2) {
        Intrinsics.checkNotNullParameter(systemProperties2, "systemProperties");
        this.systemProperties = systemProperties2;
    }

    @Override
    protected Single<List<ConnectionMode>> buildStream(Unit unit) {
        // fromCallable defers the work, so properties are read when the stream is subscribed, not
        // when it is built.
        Single fromCallable = Single.fromCallable(() -> buildModes(this));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    private static final List buildModes(GetSignModesUseCase getSignModesUseCase) {
        // Splits on "," with no limit and no trimming, so "a, b" yields "a" and " b".
        Iterable modes = (Iterable) StringsKt.split(getSignModesUseCase.systemProperties.getProperty("MOBILE_BANKING.DOCUMENT_SIGN.MODE"), new String[]{","}, false, 0);
        ArrayList filtered = new ArrayList();
        for (Object mode : modes) {
            // the "token" mode is kept only when the crypto type matches "angara"
            if (Intrinsics.areEqual((String) mode, "token") ? ConstantsLookup.matches(getSignModesUseCase.systemProperties.getProperty("CLIENT.CRYPTO.TYPE"), "angara") : true) {
                filtered.add(mode);
            }
        }
        ArrayList arrayList = new ArrayList();
        for (String code : (ArrayList<String>) filtered) {
            // Example: "a,token,b" with the crypto check failing leaves "a" and "b"; any of these
            // that fromCode maps to null is left out.
            ConnectionMode fromCode = ConnectionMode.Companion.fromCode(code);
            if (fromCode != null) {
                arrayList.add(fromCode);
            }
        }
        return arrayList;
    }

    /**
     * Companion declares no members beyond its constructors.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
