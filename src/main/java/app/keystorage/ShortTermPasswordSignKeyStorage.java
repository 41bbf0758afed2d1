package app.keystorage;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Signing key passwords kept for the session only: in memory, by key id, gone when the process
 * ends (one instance per app graph).
 */
public final class ShortTermPasswordSignKeyStorage {
    private final ConcurrentHashMap<String, String> passwords = new ConcurrentHashMap<>();

    public final void store(String keyId, String password) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.passwords.put(keyId, password);
    }

    public final String get(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.passwords.get(keyId);
    }

    public final boolean contains(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.passwords.containsKey(keyId);
    }

    public final void clear() {
        this.passwords.clear();
    }
}
