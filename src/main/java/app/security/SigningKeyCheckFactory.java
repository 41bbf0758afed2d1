package app.security;

import android.content.Context;

import dagger.internal.Factory;

public final class SigningKeyCheckFactory implements Factory<SigningKeyCheck> {
    public static SigningKeyCheck create(Context ctx) {
        return new SigningKeyCheck(ctx);
    }
}
