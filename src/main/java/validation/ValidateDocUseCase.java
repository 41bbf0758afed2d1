package validation;

import api.bindings.ResultMapDs;

/**
 * The document check (app.validation.ValidateDocUseCase) under the package some callers import it
 * from; Params and Param are inherited.
 */
public final class ValidateDocUseCase extends app.validation.ValidateDocUseCase {
    public ValidateDocUseCase(ResultMapDs validateSource) {
        super(validateSource);
    }
}
