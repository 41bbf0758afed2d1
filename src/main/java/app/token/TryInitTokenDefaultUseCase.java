package app.token;

import android.content.Context;

import app.usecase.UseCase2;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the attached USB token with its default PIN; emits whether the token asks for a PIN of its own. Opening a token needs the token maker's library, which this build does not have: fails
 * with the token read error (see TokenSupport).
 */
public final class TryInitTokenDefaultUseCase extends UseCase2<Boolean, TryInitTokenDefaultUseCase.Param> {

    @Override
    protected Single<Boolean> buildUseCaseSingle(Param params) {
        Intrinsics.checkNotNull(params);
        return Single.error(TokenSupport.notAvailable());
    }

    public static final class Param {
        private final Context context;

        public Param(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }
    }
}
