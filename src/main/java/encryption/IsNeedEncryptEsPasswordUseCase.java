package encryption;

import app.connection.ConnectionType;
import app.documents5.SignKeyManager;
import app.model4.EsKeyModel;
import app.settings2.ConnectionMode;
import app.settings2.KeyStatus;
import app.settings2.PasswordStorageMode;
import app.storage.RequestSignKeyPasswordStorage;

import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import signkey.SignKeyParam;

/**
 * The signing key the notification settings are signed with, and whether its password has still
 * to be kept encrypted by the fingerprint before it can be used (the bank keeps signing passwords
 * under the fingerprint, and none is kept for the key yet).
 */
public final class IsNeedEncryptEsPasswordUseCase {
    private final SignKeyManager signKeyManager;
    private final RequestSignKeyPasswordStorage requestSignKeyPasswordStorage;

    public IsNeedEncryptEsPasswordUseCase(SignKeyManager signKeyManager, RequestSignKeyPasswordStorage requestSignKeyPasswordStorage) {
        Intrinsics.checkNotNullParameter(signKeyManager, "signKeyManager");
        Intrinsics.checkNotNullParameter(requestSignKeyPasswordStorage, "requestSignKeyPasswordStorage");
        this.signKeyManager = signKeyManager;
        this.requestSignKeyPasswordStorage = requestSignKeyPasswordStorage;
    }

    /** True when passwords are kept under the fingerprint and the key's is not kept yet. */
    public final boolean execute(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.requestSignKeyPasswordStorage.getMode() == PasswordStorageMode.FINGERPRINT && !this.signKeyManager.isSet(keyId);
    }

    /**
     * The user's first active signing key among the sign modes the bank allows (cloud or token),
     * with the password kept for it (empty when none is kept). Fails with NoSuchElementException
     * when the user has no such key.
     */
    public final Single<SignKeyParam> signKey() {
        return this.signKeyManager.listSources()
                .flatMap(modes -> this.signKeyManager.filterSources(modes))
                .map(keys -> toSignKey(keys));
    }

    private SignKeyParam toSignKey(List<EsKeyModel> keys) {
        for (EsKeyModel key : keys) {
            if (key.getStatus() != KeyStatus.ACTIVE) {
                continue;
            }
            ConnectionType type = Intrinsics.areEqual(key.getStorageType(), ConnectionMode.TOKEN.getValue()) ? ConnectionType.TOKEN : ConnectionType.CLOUD;
            String password = this.signKeyManager.getValue(key.getKeyId());
            String name = key.getOwnerFullName() != null ? key.getOwnerFullName() : key.getKeyAlias();
            return new SignKeyParam(key.getKeyId(), password != null ? password : "", type, null, name);
        }
        throw new NoSuchElementException("No active signing key");
    }
}
