/*
 * Handles PIN entry. validatePin sends the PIN to an attempt-limit check, and the error counter is
 * read and reset through PinErrorCounterContract. The allowed number of attempts comes from an
 * unauthenticated-environment use case, and logout goes to AuthInteractor. Each method hands off
 * one step and stores nothing, so the order of steps, such as when to reset the counter or log
 * out, is left to the caller.
 */
package app.documents5;

import app.base.BaseRepository;
import app.biometric.crypto.CryptoCallback;
import app.usecase.UseCase;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import app.di5.PinErrorCounterContract;
import service.PinService;
import app.documents3.PinAttemptLimitCheck;
import app.documents3.SavePinCodeUseCase;
import app.documents3.UnauthEnvironmentUseCase;

public final class PinValidationInteractor extends BaseRepository implements PinService {
   private final AuthInteractor authInteractor;
   /**
    * Provides the allowed number of PIN attempts, with no parameter needed.
    */
   private final UnauthEnvironmentUseCase getAllowedPinAttemptCountUseCase;
   /**
    * Holds the PIN error count that getPinErrorCount reads and resetPinErrorCount clears.
    */
   private final PinErrorCounterContract pinErrorCountRepository;
   private final PinAttemptLimitCheck validatePinUseCase;

   public PinValidationInteractor(PinAttemptLimitCheck validatePinUseCase, AuthInteractor authInteractor, PinErrorCounterContract pinErrorCountRepository, UnauthEnvironmentUseCase getAllowedPinAttemptCountUseCase) {
      super();
      Intrinsics.checkNotNullParameter(validatePinUseCase, "validatePinUseCase");
      Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
      Intrinsics.checkNotNullParameter(pinErrorCountRepository, "pinErrorCountRepository");
      Intrinsics.checkNotNullParameter(getAllowedPinAttemptCountUseCase, "getAllowedPinAttemptCountUseCase");
      this.validatePinUseCase = validatePinUseCase;
      this.authInteractor = authInteractor;
      this.pinErrorCountRepository = pinErrorCountRepository;
      this.getAllowedPinAttemptCountUseCase = getAllowedPinAttemptCountUseCase;
   }

   @Override
   public io.reactivex.Single<Integer> getAllowedPinAttemptCount() {
      // Runs the use case with no parameter and emits the allowed attempt count.
      return UseCase.execute$default(getAllowedPinAttemptCountUseCase, null, 1, null);
   }

   @Override
   public io.reactivex.Completable validatePin(String pin) {
      Intrinsics.checkNotNullParameter(pin, "pin");
      // The PIN is wrapped as a SavePinCodeUseCase.PinCodeParam for PinAttemptLimitCheck; success
      // or failure comes back only through the returned Completable.
      return validatePinUseCase.executeCompletable(new SavePinCodeUseCase.PinCodeParam(pin));
   }

   @Override
   public void confirmByFingerprintScannerCallback(CryptoCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      throw new NotImplementedError("An operation is not implemented: Подтверждение через сканер отпечатков временно отключено");
   }

   @Override
   public void confirmByFingerprintScanner() {
      throw new NotImplementedError("An operation is not implemented: Подтверждение через сканер отпечатков временно отключено");
   }

   @Override
   public int getPinErrorCount() {
      // Read synchronously from the counter store; no limit is compared against it here.
      return pinErrorCountRepository.getErrorCount();
   }

   @Override
   public void logout() {
      // Hands logout to AuthInteractor; the PIN error counter is left as it is.
      authInteractor.logout();
   }

   @Override
   public void resetPinErrorCount() {
      pinErrorCountRepository.resetErrorCount();
   }

   @Override
   public boolean isBiometricEnabled() {
      // Biometrics are reported as off on every call.
      return false;
   }
}
