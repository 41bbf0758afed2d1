package app.dataprovider;

import api.bindings.AcceptCriteriaDs;

/**
 * Nothing is read from the source holder when the factory is built; reading happens only in get().
 */
public final class AcceptCriteriaDepsFactory implements rt.d_2<AcceptCriteriaDeps> {
    private final Wt.a_2<AcceptCriteriaDs> acceptCriteriaDsProvider;

    public AcceptCriteriaDepsFactory(Wt.a_2<AcceptCriteriaDs> acceptCriteriaDsProvider) {
        this.acceptCriteriaDsProvider = acceptCriteriaDsProvider;
    }

    public static AcceptCriteriaDepsFactory create(Wt.a_2<AcceptCriteriaDs> acceptCriteriaDsProvider) {
        return new AcceptCriteriaDepsFactory(acceptCriteriaDsProvider);
    }

    public static AcceptCriteriaDeps newInstance(AcceptCriteriaDs acceptCriteriaDs) {
        return new AcceptCriteriaDeps(acceptCriteriaDs);
    }

    /**
     * Every call reads the holder once and creates a new AcceptCriteriaDeps through newInstance.
     */
    @Override
    public AcceptCriteriaDeps get() {
        return newInstance(acceptCriteriaDsProvider.get());
    }
}
