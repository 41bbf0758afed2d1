package sbpoperation;

import feature.operation.sbp.SbpCustomerViewFragment;

/**
 * The operation details screen (OperationDetailActivity) as its presenter, SbpOperationPresenter,
 * drives it: the same contract as SbpCustomerViewFragment under the name the screen uses.
 */
public interface SbpOperationView extends SbpCustomerViewFragment {
}
