/*
 * Builds AcceptCriteriaDeps for injection: create stores the provider, and get asks it for an
 * AcceptCriteriaDs on every call and wraps the result in a new AcceptCriteriaDeps.
 */
package app.dataprovider;

import api.bindings.AcceptCriteriaDs;

public final class AcceptCriteriaDepsFactory implements dagger.internal.Factory<AcceptCriteriaDeps> {
    private final javax.inject.Provider<AcceptCriteriaDs> acceptCriteriaDsProvider;

    public AcceptCriteriaDepsFactory(javax.inject.Provider<AcceptCriteriaDs> acceptCriteriaDsProvider) {
        this.acceptCriteriaDsProvider = acceptCriteriaDsProvider;
    }

    public static AcceptCriteriaDepsFactory create(javax.inject.Provider<AcceptCriteriaDs> acceptCriteriaDsProvider) {
        return new AcceptCriteriaDepsFactory(acceptCriteriaDsProvider);
    }

    /**
     * Builds directly from a ready instance without using the provider; get routes through here.
     */
    public static AcceptCriteriaDeps newInstance(AcceptCriteriaDs acceptCriteriaDs) {
        return new AcceptCriteriaDeps(acceptCriteriaDs);
    }

    @Override
    public AcceptCriteriaDeps get() {
        return newInstance(acceptCriteriaDsProvider.get());
    }
}
