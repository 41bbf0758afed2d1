/*
 * Changes the PIN of device-stored credentials as one deferred Completable: it loads them under
 * the old PIN, saves the same credentials under the new PIN, then clears fingerprint data. Each
 * step runs only after the one before it succeeds. A failed load or save therefore leaves
 * fingerprint data untouched and comes out as the Completable's error. isFingerprintAvailable
 * repeats the platform support check on every call.
 */
package app.documents5;

import app.credentials.DeviceCredentialsStorage;

import app.documents3.ClearFingerprintDataUseCase;

import app.service.PinChanger;

import app.base.BaseRepository;

import app.usecase.UseCase;

import kotlin.Unit;

import com.melrinia.mobile.App;

import app.fingerprint.FingerprintSupport;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class DeviceCredentialsPinChanger extends BaseRepository implements PinChanger {
    private final ClearFingerprintDataUseCase disableFingerprintUseCase;
    private final DeviceCredentialsStorage deviceCredentialsStorage;

    public DeviceCredentialsPinChanger(ClearFingerprintDataUseCase disableFingerprintUseCase,
                                       DeviceCredentialsStorage deviceCredentialsStorage) {
        Intrinsics.checkNotNullParameter(disableFingerprintUseCase, "disableFingerprintUseCase");
        Intrinsics.checkNotNullParameter(deviceCredentialsStorage, "deviceCredentialsStorage");
        this.disableFingerprintUseCase = disableFingerprintUseCase;
        this.deviceCredentialsStorage = deviceCredentialsStorage;
    }

    /**
     * Nothing touches storage until the returned Completable is subscribed, because
     * Single.fromCallable defers the load. If load returns null, the DeviceCredentialsHolder
     * constructor fails the chain before save is reached.
     */
    @Override
    public Completable changePin(String oldPin, String newPin) {
        Intrinsics.checkNotNullParameter(oldPin, "oldPin");
        Intrinsics.checkNotNullParameter(newPin, "newPin");
        // Re-saves the credentials under the new PIN, then disables fingerprint login
        Completable completable =
                Single.fromCallable(() ->
                                new DeviceCredentialsHolder(
                                        deviceCredentialsStorage.load(oldPin)
                                )
                        )
                        .map(info -> {
                            // Saves the very object that was loaded under the old PIN, so the
                            // credentials stay the same and only the PIN protecting them changes.
                            deviceCredentialsStorage.save(newPin, info.getDeviceCredentials());
                            return Unit.INSTANCE;
                        })
                        .doOnSuccess(unit ->
                                UseCase.execute$default(disableFingerprintUseCase, null, null, null, 7, null)
                        )
                        .ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    @Override
    public boolean isFingerprintAvailable() {
        return FingerprintSupport.Companion.isSupported(App.Companion.getContext());
    }
}
