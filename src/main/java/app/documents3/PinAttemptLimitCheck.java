/*
 * Checks a PIN under an attempt limit. It reads the stored error count and the allowed attempt
 * count in parallel on the io scheduler. If no attempts remain, it fails with
 * PinAttemptsException(0) without checking the PIN. Otherwise it runs the PIN check and turns
 * failures caused by an HTTP error into PinAttemptsException carrying the number of attempts left.
 */
package app.documents3;

import errorhandling.ErrorMapping;

import app.pin.PinAttemptsException;
import retrofit2.HttpException;

import app.di5.PinErrorCounterContract;

import app.usecase.FormCommand;
import app.usecase.UseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class PinAttemptLimitCheck extends FormCommand<SavePinCodeUseCase.PinCodeParam> {
    private final SavePinCodeUseCase checkPinUseCase;
    private final PinErrorCounterContract pinErrorCountRepository;
    private final UnauthEnvironmentUseCase getAllowedPinAttemptCountUseCase;

    public PinAttemptLimitCheck(final SavePinCodeUseCase checkPinUseCase,
                                final PinErrorCounterContract pinErrorCountRepository,
                                final UnauthEnvironmentUseCase getAllowedPinAttemptCountUseCase) {
        this.checkPinUseCase = checkPinUseCase;
        this.pinErrorCountRepository = pinErrorCountRepository;
        this.getAllowedPinAttemptCountUseCase = getAllowedPinAttemptCountUseCase;
    }

    @Override
    protected Completable buildCompletable(final SavePinCodeUseCase.PinCodeParam param) {
        // fromCallable defers reading the counter until subscription, so each execution sees the
        // current value.
        final Single<Integer> errorCount = Single.fromCallable(pinErrorCountRepository::getErrorCount);
        final Single<Integer> allowedAttemptCount =
                UseCase.execute$default(getAllowedPinAttemptCountUseCase, null, 1, null);
        return io.reactivex.rxkotlin.Singles.INSTANCE.zip(
                        errorCount.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        allowedAttemptCount.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                )
                .doOnSuccess(it -> {
                    // Example: with 5 allowed and 5 errors, 0 is below 1, so it throws; with 4
                    // errors, 1 remains and the check proceeds. Throwing here becomes the error
                    // signal, so checkPin is never called.
                    if (it.component2() - it.component1() < 1) {
                        throw new PinAttemptsException(0, null, 2, null);
                    }
                })
                .flatMapCompletable(it -> {
                    int allowedAttempts = it.component2();
                    return ErrorMapping.mapErrors(
                            checkPinUseCase.checkPin(param),
                            t -> {
                                if (t.getCause() instanceof HttpException) {
                                    // Attempts left come from getAttemptsUsed, read after the
                                    // failed check, and are clamped at 0. For example, 3 allowed
                                    // and 4 used gives 0. Errors whose cause is not an
                                    // HttpException pass through unchanged.
                                    int pinLeftCount = allowedAttempts - pinErrorCountRepository.getAttemptsUsed();
                                    t = new PinAttemptsException(Math.max(pinLeftCount, 0), null, 2, null);
                                }
                                return t;
                            });
                });
    }

}
