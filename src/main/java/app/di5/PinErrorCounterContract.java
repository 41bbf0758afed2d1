package app.di5;

/**
 * Callers can read the count and limit and reset, but not increment.
 */
public interface PinErrorCounterContract {
  void reset();

  int getCounter();

  int getLimit();

  /** The names callers read the same count, limit and reset under. */
  default int getPinErrorCount() {
    return getCounter();
  }

  default int getPinErrorLimit() {
    return getLimit();
  }

  default int getErrorCount() {
    return getCounter();
  }

  default int getAttemptsUsed() {
    return getCounter();
  }

  default void resetErrorCount() {
    reset();
  }
}
