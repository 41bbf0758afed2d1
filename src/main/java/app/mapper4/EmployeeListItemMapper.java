/*
 * Maps an employee list entry to an employee model. The client info of the signed-in user decides
 * whether the row may be edited and whether it is that user's own row. The role, e-signature
 * status and login status strings are parsed into enums by name.
 */
package app.mapper4;

import api.response.EmployeeListItem;
import app.document.EsStatus;
import app.document.LoginStatus;
import app.model4.ClientInfo;
import app.model4.EmployeeModel;
import app.settings2.EmployeeRoleType;
import kotlin.jvm.internal.Intrinsics;
import mapping.AbstractMapper;

public final class EmployeeListItemMapper extends AbstractMapper<EmployeeListItem, EmployeeModel> {

    private final ClientInfo client;

    public EmployeeListItemMapper(ClientInfo client) {
        super();
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    /**
     * This is true only when the signed-in user is an ADMINISTRATOR and the row's role is BOSS;
     * every other pair of roles is allowed.
     */
    private final boolean isRoleChangeForbidden(EmployeeRoleType currentRole, EmployeeRoleType newRole) {
        return currentRole == EmployeeRoleType.ADMINISTRATOR && newRole == EmployeeRoleType.BOSS;
    }

    @Override
    public EmployeeModel map(EmployeeListItem from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Enum valueOf throws IllegalArgumentException for a name that matches no constant, so an
        // unknown role or status value fails the whole mapping.
        EmployeeRoleType role = EmployeeRoleType.valueOf(from.getRole());
        long id = from.getId();
        String fullName = from.getFullName();
        String occupation = from.getOccupation();
        EmployeeRoleType valueOf = EmployeeRoleType.valueOf(from.getRole());
        boolean hasObdeDex = from.hasObdeDex();
        EsStatus esStatus = EsStatus.valueOf(from.getEsStatus());
        LoginStatus loginStatus = LoginStatus.valueOf(from.getLoginStatus());
        boolean editable = from.isEditable() && !isRoleChangeForbidden(this.client.getCurrentUser().getRole(), role);
        boolean salaryProject = from.getSalaryProject() != null;
        String currentId = this.client.getCurrentUser().getId();
        // The numeric id is compared as decimal text: id 42 matches a current user id of "42".
        boolean isCurrentUser = Intrinsics.areEqual(currentId, String.valueOf(from.getId()));

        return new EmployeeModel(id, fullName, occupation, valueOf, hasObdeDex, salaryProject, esStatus, loginStatus, editable, isCurrentUser);
    }
}
