package app.token;

import android.content.Context;

import app.usecase.UseCase2;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the attached USB token with the PIN the user typed; emits whether it opened. Opening a token needs the token maker's library, which this build does not have: fails
 * with the token read error (see TokenSupport).
 */
public final class TryInitTokenPasswordUseCase extends UseCase2<Boolean, TryInitTokenPasswordUseCase.Param> {

    @Override
    protected Single<Boolean> buildUseCaseSingle(Param params) {
        Intrinsics.checkNotNull(params);
        return Single.error(TokenSupport.notAvailable());
    }

    public static final class Param {
        private final Context context;
        private final String password;

        public Param(Context context, String password) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(password, "password");
            this.context = context;
            this.password = password;
        }

        public final Context getContext() {
            return this.context;
        }

        public final String getPassword() {
            return this.password;
        }
    }
}
