/*
 * Signs a document with the key the user selected, routing by connection mode. CLOUD goes to
 * SignWithCloudKeyUseCase and TOKEN to SignDocumentWithTokenUseCase, and each returns a Single of
 * Integer. A null mode, or any other mode, yields an error Single carrying the sign_mode_error
 * resource id instead of signing. The chosen Single is then wrapped by saveKeyOnSuccess: once
 * signing succeeds, it stores the entered password through SignKeyManager if the manager reports
 * none for that key. WhenMappings turns ConnectionMode ordinals into the branch numbers the switch
 * uses.
 */
package app.docsign2;

import app.resource.ids.ResourceIds2;

import app.documents5.SignKeyManager;

import app.error.ErrorCodeException;

import app.settings2.ConnectionMode;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import java.util.Map;

public final class SignWithSelectedKeyUseCase extends UseCase2<Integer, SignWithSelectedKeyUseCase.SignWithSelectedKeyParams> {
    private final SignWithCloudKeyUseCase signWithCloudKeyUseCase;
    private final SignDocumentWithTokenUseCase signWithTokenUseCase;
    private final SignKeyManager selectSignKeyInteractor;

    /**
     * Input for one signing attempt. docType, docId, signKeyId, signKeyPassword and
     * signKeyStorageType are required, while signKeyExternalId, signMode and extContent may be
     * null. A null signMode, or a null signKeyExternalId in TOKEN mode, is rejected when the
     * Single is built.
     */
    public static final class SignWithSelectedKeyParams {
        private final String docId;
        private final String docType;
        private final Map<String, String> extContent;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;

        public SignWithSelectedKeyParams(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, Map<String, String> extContent) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.extContent = extContent;
        }

        // Bit 8 defaults signKeyExternalId, bit 128 defaults extContent to null
        public SignWithSelectedKeyParams(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, Map extContent, int defaultsMask, DefaultConstructorMarker marker) {
            // Other bits of defaultsMask are ignored, and marker is not read. A set bit replaces
            // whatever value was passed for that parameter.
            this(docType, docId, signKeyId, (defaultsMask & 8) != 0 ? null : signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, (defaultsMask & 128) != 0 ? null : extContent);
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final ConnectionMode getSignMode() {
            return this.signMode;
        }

        /**
         * Compares all eight fields. signMode is compared by identity, which is enough for enum
         * constants, and the nullable fields go through areEqual, which treats two nulls as equal.
         */
        public boolean equals(Object obj) {
            boolean sameDocType;
            boolean sameDocId;
            boolean sameKeyId;
            boolean sameExternalId;
            boolean samePassword;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignWithSelectedKeyParams)) {
                return false;
            }
            SignWithSelectedKeyParams signWithSelectedKeyParams = (SignWithSelectedKeyParams) obj;
            sameDocType = Intrinsics.areEqual(this.docType, signWithSelectedKeyParams.docType);
            if (!sameDocType) {
                return false;
            }
            sameDocId = Intrinsics.areEqual(this.docId, signWithSelectedKeyParams.docId);
            if (!sameDocId) {
                return false;
            }
            sameKeyId = Intrinsics.areEqual(this.signKeyId, signWithSelectedKeyParams.signKeyId);
            if (!sameKeyId) {
                return false;
            }
            sameExternalId = Intrinsics.areEqual(this.signKeyExternalId, signWithSelectedKeyParams.signKeyExternalId);
            if (!sameExternalId) {
                return false;
            }
            samePassword = Intrinsics.areEqual(this.signKeyPassword, signWithSelectedKeyParams.signKeyPassword);
            return samePassword && Intrinsics.areEqual(this.signKeyStorageType, signWithSelectedKeyParams.signKeyStorageType) && this.signMode == signWithSelectedKeyParams.signMode && Intrinsics.areEqual(this.extContent, signWithSelectedKeyParams.extContent);
        }

        /**
         * Null-safe fold with multiplier 31: a null signKeyExternalId, signMode or extContent
         * contributes 0, which keeps hashCode consistent with equals when fields are null.
         */
        public int hashCode() {
            int hashCode = ((((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.signKeyId.hashCode()) * 31;
            Long externalId = this.signKeyExternalId;
            int hashCode2 = (((((hashCode + (externalId == null ? 0 : externalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            ConnectionMode connectionMode = this.signMode;
            int hashCode3 = (hashCode2 + (connectionMode == null ? 0 : connectionMode.hashCode())) * 31;
            Map<String, String> map = this.extContent;
            return hashCode3 + (map != null ? map.hashCode() : 0);
        }

        public String toString() {
            String type = this.docType;
            String id = this.docId;
            String keyId = this.signKeyId;
            Long externalId = this.signKeyExternalId;
            String password = this.signKeyPassword;
            String storageType = this.signKeyStorageType;
            ConnectionMode connectionMode = this.signMode;
            Map<String, String> map = this.extContent;
            return "Param(docType=" + type + ", docId=" + id + ", signKeyId=" + keyId + ", signKeyExternalId=" + externalId + ", signKeyPassword=" + password + ", signKeyStorageType=" + storageType + ", signMode=" + connectionMode + ", extContent=" + map + ")";
        }
    }

    public SignWithSelectedKeyUseCase(SignWithCloudKeyUseCase signWithCloudKeyUseCase, SignDocumentWithTokenUseCase signDocumentWithTokenUseCase, SignKeyManager signKeyManager) {
        super();
        Intrinsics.checkNotNullParameter(signWithCloudKeyUseCase, "signWithCloudKeyUseCase");
        Intrinsics.checkNotNullParameter(signDocumentWithTokenUseCase, "signWithTokenUseCase");
        Intrinsics.checkNotNullParameter(signKeyManager, "selectSignKeyInteractor");
        this.signWithCloudKeyUseCase = signWithCloudKeyUseCase;
        this.signWithTokenUseCase = signDocumentWithTokenUseCase;
        this.selectSignKeyInteractor = signKeyManager;
    }

    /**
     * Adds a side effect that runs only on success, so an error Single never saves anything. The
     * password is saved only when isPasswordMissing reports true for the key id, so a key that
     * already has a stored password keeps it. The Integer result passes through unchanged.
     */
    private final Single<Integer> saveKeyOnSuccess(Single<Integer> single, final SignWithSelectedKeyParams signWithSelectedKeyParams) {
        Function1<Integer, Unit> function1 = new Function1<Integer, Unit>() {
            @Override
            public final Unit invoke(Integer result) {
                SignKeyManager signKeyManager;
                SignKeyManager signKeyManager2;
                signKeyManager = SignWithSelectedKeyUseCase.this.selectSignKeyInteractor;
                if (signKeyManager.isPasswordMissing(signWithSelectedKeyParams.getSignKeyId())) {
                    signKeyManager2 = SignWithSelectedKeyUseCase.this.selectSignKeyInteractor;
                    signKeyManager2.savePassword(signWithSelectedKeyParams.getSignKeyId(), signWithSelectedKeyParams.getSignKeyPassword());
                }
                return Unit.INSTANCE;
            }
        };
        Single<Integer> p = single.doOnSuccess(p0 -> invokeCallback(function1, p0));
        Intrinsics.checkNotNullExpressionValue(p, "doOnSuccess(...)");
        return p;
    }

    /**
     * Adapter so the Kotlin function can serve as the doOnSuccess callback; its Unit result is
     * discarded.
     */
    private static final void invokeCallback(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    @Override
    protected Single<Integer> buildUseCaseSingle(SignWithSelectedKeyParams signWithSelectedKeyParams) {
        Single<Integer> q;
        if (signWithSelectedKeyParams != null) {
            ConnectionMode signMode = signWithSelectedKeyParams.getSignMode();
            // A null mode is reported as an error Single rather than thrown, so subscribers
            // receive it through onError.
            if (signMode == null) {
                q = Single.error(new ErrorCodeException(ResourceIds2.sign_mode_error));
                Intrinsics.checkNotNullExpressionValue(q, "error(...)");
            } else {
                // Looks up the branch number for the mode's ordinal: 1 for CLOUD and 2 for TOKEN.
                // Any other mode gets 0, because unfilled slots of the int array stay 0.
                int i = WhenMappings.$EnumSwitchMapping$0[signMode.ordinal()];
                if (i == 1) {
                    // Cloud signing needs no external key id. It forwards docType, docId, key id,
                    // password and extContent.
                    q = this.signWithCloudKeyUseCase.run(new SignWithCloudKeyUseCase.SignParams(signWithSelectedKeyParams.getDocType(), signWithSelectedKeyParams.getDocId(), signWithSelectedKeyParams.getSignKeyId(), signWithSelectedKeyParams.getSignKeyPassword(), signWithSelectedKeyParams.getExtContent()));
                } else if (i != 2) {
                    // Reached by any mode other than CLOUD and TOKEN, for example one whose branch
                    // number is 0.
                    q = Single.error(new ErrorCodeException(ResourceIds2.sign_mode_error));
                    Intrinsics.checkNotNullExpressionValue(q, "error(...)");
                } else {
                    // Unlike the null-mode case, a TOKEN request without an external key id fails
                    // by throwing while the Single is built, not as an error signal.
                    // saveKeyOnSuccess is then never reached.
                    if (signWithSelectedKeyParams.getSignKeyExternalId() == null) {
                        // throwNoParams() always throws
                        throwNoParams();
                        throw new KotlinNothingValueException();
                    }
                    // Token signing forwards the same fields as cloud signing plus the external
                    // key id, which was just checked to be non-null.
                    q = this.signWithTokenUseCase.run(new SignDocumentWithTokenUseCase.SignWithTokenParams(signWithSelectedKeyParams.getDocType(), signWithSelectedKeyParams.getDocId(), signWithSelectedKeyParams.getSignKeyId(), signWithSelectedKeyParams.getSignKeyExternalId(), signWithSelectedKeyParams.getSignKeyPassword(), signWithSelectedKeyParams.getExtContent()));
                }
            }
            // Error Singles from the branches above are wrapped too; doOnSuccess simply never
            // fires for them.
            return saveKeyOnSuccess(q, signWithSelectedKeyParams);
        }
        // throwNoParams() always throws
        throwNoParams();
        // Never reached; it only ends the method after throwNoParams.
        throw new KotlinNothingValueException();
    }

    /**
     * Maps each ConnectionMode ordinal to a fixed branch number, so the switch does not depend on
     * the enum's declaration order. The array is sized to the enum's value count. Each assignment
     * is guarded by a NoSuchFieldError catch, so a constant absent at run time leaves its slot at
     * 0 instead of failing class initialization.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ConnectionMode.values().length];
            try {
                mapping[ConnectionMode.CLOUD.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[ConnectionMode.TOKEN.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
