/*
 * Handles a Throwable according to its type. OnErrorNotImplementedException is dropped without
 * logging, and UndeliverableException is logged as a warning and then ignored. Anything else is
 * handed to the current thread's uncaught exception handler.
 */
package app.rx;

import app.logging.Logger;

import util.DialogHost;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(
            final Throwable throwable
    ) {
        // A null throwable fails here with a NullPointerException.
        Intrinsics.checkNotNullParameter(throwable, "");
        if (throwable instanceof OnErrorNotImplementedException) {
            DialogHost.tagOf(this);
            return;
        }
        if (throwable instanceof UndeliverableException) {
            DialogHost.tagOf(this);
            // The throwable is passed to the logger along with the message, so its details are
            // kept.
            Logger.INSTANCE.warn(DialogHost.tagOf(this), "Исключение не может быть доставлено потребителю, потому что цепочка уже завершена. Игнорируем ошибку", throwable);
            return;
        }
        // Anything else goes to the current thread's uncaught exception handler
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
        // If the thread has no handler set, the error is dropped.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(currentThread, throwable);
        }
    }
}
