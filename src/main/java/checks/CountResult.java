package checks;

/**
 * A check that did not pass outright and carries a count to show (the days left of a key's
 * certificate, as SignKeyManager.observeFlag answers); ErrorResult is one, its message the count.
 */
public interface CountResult<T> {
    String getCount();
}
