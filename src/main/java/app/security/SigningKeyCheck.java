/*
 * Verifies the app's signing certificate as a Completable use case. buildUseCase defers the work
 * to Completable.fromAction, so nothing is checked until subscription. The model is then required,
 * and SignatureVerifier.verify is called with a key from ResourceKeys and the model's
 * isAllowCheckCoreSignature flag. A mismatch reaches the subscriber as
 * SignatureVerificationException.
 */
package app.security;

import android.content.Context;

import com.melrinia.mobile.domain.environment.DexEnvironmentAnalyzer;

import kotlin.jvm.internal.Intrinsics;

import app.usecase.UseCase;

import app.errors.SignatureVerificationException;

import app.model4.EnvironmentInfoModel;

import app.provider.ResourceKeys;

import io.reactivex.Completable;
import kotlin.KotlinNothingValueException;

public final class SigningKeyCheck extends UseCase<EnvironmentInfoModel> {
    /**
     * Set from outside by AnalyzerInjector.
     */
    public DexEnvironmentAnalyzer analyzer;
    private final appsignature.SignatureVerifier signatureVerifier;

    public SigningKeyCheck(final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "ctx");
        // The verifier is created once per instance and reused on every run.
        this.signatureVerifier = new appsignature.SignatureVerifier(context);
    }

    private final void verifySigningKey(EnvironmentInfoModel environmentInfoModel) {
        try {
            appsignature.SignatureVerifier verifier = this.signatureVerifier;
            String keyTertiary = ResourceKeys.SIGNING_KEY_CERTIFICATE;
            Intrinsics.checkNotNullExpressionValue(keyTertiary, "SIGNING_KEY_CERTIFICATE");
            verifier.verify(keyTertiary, environmentInfoModel.isAllowCheckCoreSignature());
        } catch (appsignature.SignatureMismatchException exception) {
            throw new SignatureVerificationException(exception.getMessage(), exception);
        }
    }

    private static final void verifyOrThrow(EnvironmentInfoModel environmentInfoModel, SigningKeyCheck signingKeyCheck) {
        if (environmentInfoModel == null) {
            signingKeyCheck.requireParams();
            throw new KotlinNothingValueException();
        }
        signingKeyCheck.verifySigningKey(environmentInfoModel);
    }

    @Override
    protected Completable buildUseCase(EnvironmentInfoModel environmentInfoModel) {
        // Each subscription runs the check again, and any exception thrown becomes the
        // Completable's error.
        return Completable.fromAction(() -> { verifyOrThrow(environmentInfoModel, this); });
    }

    /** execute under the name some callers use. */
    public final Completable analyze(EnvironmentInfoModel environmentInfoModel) {
        return execute(environmentInfoModel);
    }
}
