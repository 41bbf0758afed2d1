package checks;

/**
 * A check that passed (SuccessResult is one): the thing checked may be used at once.
 */
public interface ReadyResult<T> {
}
