/*
 * Returns the required-field error resource id when the filter params are null, and null
 * otherwise.
 */
package app.documents5;

import filterparams.EmployeeFilterParams;

import app.resource.ids.ResourceIds;

import app.service.TaxService;

public final class NullValidationErrorMapper implements TaxService {
    @Override
    public Integer taxOf(EmployeeFilterParams model) {
        return model == null ? Integer.valueOf(ResourceIds.requiredFieldError) : null;
    }
}
