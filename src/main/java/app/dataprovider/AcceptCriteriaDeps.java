/*
 * Wraps one AcceptCriteriaDs, set once in the constructor, and returns that same reference from
 * the AcceptCriteriaRepository accessor without any null check.
 */
package app.dataprovider;

import api.bindings.AcceptCriteriaDs;
import repository.AcceptCriteriaRepository;

public final class AcceptCriteriaDeps implements AcceptCriteriaRepository {
    private final AcceptCriteriaDs acceptCriteriaDs;

    @Override
    public AcceptCriteriaDs acceptCriteriaDs() {
        return acceptCriteriaDs;
    }

    public AcceptCriteriaDeps(AcceptCriteriaDs acceptCriteriaDs) {
        this.acceptCriteriaDs = acceptCriteriaDs;
    }
}
