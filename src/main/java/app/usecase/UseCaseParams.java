package app.usecase;

/**
 * What UseCase and UseCase2 share: the check a subclass calls when its params are null where it
 * needs them, under the names the subclasses call it by.
 */
public abstract class UseCaseParams {

    /**
     * Called by a subclass whose params are null where it needs them; always throws. The names
     * below are the same call.
     */
    protected final Void throwMissingParams() {
        throw new IllegalArgumentException("Params must not be null for " + getClass().getSimpleName());
    }

    protected final Void throwMissingParam() {
        return throwMissingParams();
    }

    protected final Void throwNoParams() {
        return throwMissingParams();
    }

    protected final Void throwOnNullParams() {
        return throwMissingParams();
    }

    protected final Void throwParamsNotProvided() {
        return throwMissingParams();
    }

    protected final Void throwParamMissing() {
        return throwMissingParams();
    }

    protected final Void onNullParam() {
        return throwMissingParams();
    }

    protected final Void onNullParams() {
        return throwMissingParams();
    }

    protected final Void reportNullParams() {
        return throwMissingParams();
    }

    protected final Void requireParams() {
        return throwMissingParams();
    }

    protected final Void missingParam() {
        return throwMissingParams();
    }

    protected final Void handleNullParams() {
        return throwMissingParams();
    }

    protected final Void failOnNullParams() {
        return throwMissingParams();
    }

    protected final Void failWithoutParams() {
        return throwMissingParams();
    }
}
