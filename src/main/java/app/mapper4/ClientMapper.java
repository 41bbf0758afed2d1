/*
 * Maps an employee list item to an EmployeeModel and marks whether that employee is the current
 * user of the ClientInfo passed to the constructor.
 */
package app.mapper4;

import api.response.EmployeeItem;
import app.model4.ClientInfo;
import app.model4.EmployeeModel;
import app.settings2.EmployeeRoleType;
import app.document.EsStatus;
import app.document.LoginStatus;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;

public final class ClientMapper extends AbstractMapper<EmployeeItem, EmployeeModel> {

    private final ClientInfo client;

    public ClientMapper(final ClientInfo client) {
        super();
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    @Override
    public EmployeeModel map(final EmployeeItem from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // EmployeeRoleType.valueOf looks the role up by exact name. The flags and statuses after
        // it are fixed defaults, and the last flag compares the current user's id with
        // String.valueOf of the item id, so item id 42 is compared as "42".
        return new EmployeeModel(
                from.getId(),
                from.getName(),
                from.getPosition(),
                EmployeeRoleType.valueOf(from.getAccountType()),
                false,
                false,
                EsStatus.NONE,
                LoginStatus.NONE,
                false,
                Intrinsics.areEqual(client.getCurrentUser().getId(), String.valueOf(from.getId())));
    }
}
