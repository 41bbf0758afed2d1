package app.storage;

import app.settings2.SavingPasswordMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user's choice of how signing key passwords are kept (RequestSignKeyPasswordStorage) as the
 * notification settings read it: a SavingPasswordMode.
 */
public final class PasswordStorage {
    private final RequestSignKeyPasswordStorage storage;

    public PasswordStorage(RequestSignKeyPasswordStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    public final SavingPasswordMode getMode() {
        return SavingPasswordMode.valueOf(this.storage.get().name());
    }
}
