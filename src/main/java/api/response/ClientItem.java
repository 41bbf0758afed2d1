package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET mobile/clients (BankApi.getMobileClients): one client
 * the user may work for, as ListMapper copies it into ShortClientInfoModel (client id and name,
 * the employee's full name, whether the client is blocked, and the end of the employee's term of
 * office with the days left in it).
 */
public final class ClientItem {
    private final long clientId;
    private final String clientName;
    private final String employeeFio;
    private final boolean blocked;
    private final String termOfOfficeEndDate;
    private final int termOfOfficeLeftDays;

    public ClientItem(long clientId, String clientName, String employeeFio, boolean blocked, String termOfOfficeEndDate, int termOfOfficeLeftDays) {
        this.clientId = clientId;
        this.clientName = clientName;
        this.employeeFio = employeeFio;
        this.blocked = blocked;
        this.termOfOfficeEndDate = termOfOfficeEndDate;
        this.termOfOfficeLeftDays = termOfOfficeLeftDays;
    }

    public final long getClientId() {
        return this.clientId;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getEmployeeFio() {
        return this.employeeFio;
    }

    public final boolean getBlocked() {
        return this.blocked;
    }

    public final String getTermOfOfficeEndDate() {
        return this.termOfOfficeEndDate;
    }

    public final int getTermOfOfficeLeftDays() {
        return this.termOfOfficeLeftDays;
    }

    // The same fields in ListMapper's order, under the names it reads them by.

    public final long getId() {
        return this.clientId;
    }

    public final String getName() {
        return this.clientName;
    }

    public final String getInn() {
        return this.employeeFio;
    }

    public final boolean getComment() {
        return this.blocked;
    }

    public final String getKpp() {
        return this.termOfOfficeEndDate;
    }

    public final int getType() {
        return this.termOfOfficeLeftDays;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientItem)) {
            return false;
        }
        ClientItem that = (ClientItem) other;
        return this.clientId == that.clientId
                && Intrinsics.areEqual(this.clientName, that.clientName)
                && Intrinsics.areEqual(this.employeeFio, that.employeeFio)
                && this.blocked == that.blocked
                && Intrinsics.areEqual(this.termOfOfficeEndDate, that.termOfOfficeEndDate)
                && this.termOfOfficeLeftDays == that.termOfOfficeLeftDays;
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientId, clientName, employeeFio, blocked, termOfOfficeEndDate, termOfOfficeLeftDays);
    }

    @Override
    public String toString() {
        return "ClientItem(clientId=" + this.clientId + ", clientName=" + this.clientName + ", employeeFio=" + this.employeeFio + ", blocked=" + this.blocked + ", termOfOfficeEndDate=" + this.termOfOfficeEndDate + ", termOfOfficeLeftDays=" + this.termOfOfficeLeftDays + ')';
    }
}
