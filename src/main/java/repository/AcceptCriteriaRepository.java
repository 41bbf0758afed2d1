package repository;

import api.bindings.AcceptCriteriaDs;

/**
 * The data sources that AcceptCriteriaDeps in app.dataprovider holds, one getter each.
 */
public interface AcceptCriteriaRepository {
    AcceptCriteriaDs acceptCriteriaDs();

    /** acceptCriteriaDs under the name GetDocAcceptCriteriaUseCase calls. */
    default AcceptCriteriaDs getCriteriaDs() {
        return acceptCriteriaDs();
    }
}

