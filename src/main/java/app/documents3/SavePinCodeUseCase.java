/*
 * Saves a PIN code through DeviceCredentialsStorage as a Completable and replaces storage failures
 * with a user-facing error. buildUseCase wraps the save in a deferred action and passes it to
 * ErrorMapper.mapErrors together with a mapping function. PinCodeParam carries the code, and
 * checkPin hands its parameter straight to execute.
 */
package app.documents3;

import app.resource.ids.ResourceIds;

import credentials.DeviceCredentialsStorage;

import errors.ErrorDetails;

import app.error.ErrorCodeException;

import io.reactivex.Completable;

import java.util.Objects;

import app.error.ErrorMapper;

import storage.StorageException;

import app.usecase.CompletableUseCase;

/**
 * Use case that saves the PIN code to the device credentials storage.
 * Storage failures are mapped to an error with a user message.
 *
 */
public final class SavePinCodeUseCase  extends CompletableUseCase<SavePinCodeUseCase.PinCodeParam> {

    private final DeviceCredentialsStorage deviceCredentialsStorage;

    public SavePinCodeUseCase(final DeviceCredentialsStorage deviceCredentialsStorage) {
        this.deviceCredentialsStorage = deviceCredentialsStorage;
    }

    @Override
    protected Completable buildUseCase(final PinCodeParam pinCodeParam) {
        // The null check runs before the lambda captures pinCodeParam, because the save reads the
        // code from it.
        if (pinCodeParam == null) {
            throwMissingParams();
        }
        // fromAction defers the save until subscription, so a failing save surfaces as an error of
        // the Completable rather than as an exception thrown from buildUseCase.
        return ErrorMapper.mapErrors(Completable.fromAction(() -> {
            deviceCredentialsStorage.savePinCode(pinCodeParam.getPinCode());
        }), throwable -> {
            // A StorageException is swapped for an ErrorCodeException carrying the
            // pinCodeSaveError resource and empty ErrorDetails; the original exception is not
            // attached.
            if (throwable instanceof StorageException) {
                return new ErrorCodeException(ResourceIds.pinCodeSaveError, new ErrorDetails());
            }

            // Any other error is returned unchanged, so callers still see it as thrown.
            return throwable;
        });
    }

    /** execute under the name some callers use. */
    public final Completable checkPin(PinCodeParam param) {
        return execute(param);
    }

    /**
     * PinCodeParam describes the parameter for PIN-code saving.
     */
    public static final class PinCodeParam {
        private final String pinCode;

        public PinCodeParam(final String pinCode) {
            this.pinCode = pinCode;
        }

        public String getPinCode() {
            return pinCode;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PinCodeParam)) {
                return false;
            }
            final PinCodeParam other = (PinCodeParam) o;
            return Objects.equals(pinCode, other.pinCode);
        }

        @Override
        public int hashCode() {
            return pinCode.hashCode();
        }

        @Override
        public String toString() {
            return "Param(pinCode=" + pinCode + ")";
        }
    }
}
