/*
 * Copies an employee's id, name and position into a ResponsibleEmployeeModel. The shared INSTANCE
 * holds no state.
 */
package app.mapper4;

import api.response.ResponsibleEmployee;
import app.model4.ResponsibleEmployeeModel;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;

public final class TripleMapper extends AbstractMapper<ResponsibleEmployee, ResponsibleEmployeeModel> {

    public static final TripleMapper INSTANCE = new TripleMapper();

    private TripleMapper() {
    }

    @Override
    public ResponsibleEmployeeModel map(ResponsibleEmployee from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // All three fields are passed on unchanged, with no null fallbacks.
        return new ResponsibleEmployeeModel(from.getId(), from.getName(), from.getPosition());
    }
}
