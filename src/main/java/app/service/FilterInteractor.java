package app.service;

import base.BaseService;

/**
 * Interactor of the operation type filter screen (FilterPresenter). The filter is chosen on the
 * screen alone, so it asks the services for nothing beyond the common contract.
 */
public interface FilterInteractor extends BaseService {
}
