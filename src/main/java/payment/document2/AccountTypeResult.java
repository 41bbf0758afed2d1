package payment.document2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The outcome of a lookup: either SuccessResult holding the value, or ErrorResult holding the
 * message to show and the failure behind it (if any). success, of and the Companion's success/of
 * make a SuccessResult; error, failure and ofValue make an ErrorResult.
 */
public abstract class AccountTypeResult<T> {
    public static final Companion Companion = new Companion(null);

    AccountTypeResult() {
    }

    public static <T> AccountTypeResult<T> success(T value) {
        return Companion.success(value);
    }

    public static <T> AccountTypeResult<T> error(String message) {
        return Companion.error(message, null);
    }

    public static <T> AccountTypeResult<T> error(String message, Throwable throwable) {
        return Companion.error(message, throwable);
    }

    public static <T> AccountTypeResult<T> failure(String message, Throwable throwable) {
        return Companion.error(message, throwable);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> AccountTypeResult<T> success(T value) {
            return new SuccessResult<>(value);
        }

        public final <T> AccountTypeResult<T> of(T value) {
            return success(value);
        }

        public final <T> AccountTypeResult<T> error(String message, Throwable throwable) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new ErrorResult<>(message, throwable);
        }

        /** error with the throwable left out when bit 2 of mask is set (Kotlin default argument). */
        public static /* synthetic */ AccountTypeResult error$default(Companion companion, String message, Throwable throwable, int mask, Object marker) {
            if ((mask & 2) != 0) {
                throwable = null;
            }
            return companion.error(message, throwable);
        }

        public static /* synthetic */ AccountTypeResult ofValue(Companion companion, String message, Throwable throwable, int mask, Object marker) {
            return error$default(companion, message, throwable, mask, marker);
        }
    }
}
