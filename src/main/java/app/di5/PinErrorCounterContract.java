package app.di5;

/**
 * Callers can read the count and limit and reset, but not increment.
 */
public interface PinErrorCounterContract {
  void reset();

  int getCounter();

  int getLimit();
}
