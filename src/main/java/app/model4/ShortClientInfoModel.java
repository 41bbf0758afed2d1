/*
 * Summarises one client as seen by an employee: client id and name, the employee's full name, a
 * blocked flag, and the end of the employee's term of office as both a date string and a count of
 * days left. Only the two name strings are required. Values are stored without parsing, so the
 * date string and the day count are not checked against each other here.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

public final class ShortClientInfoModel {

    /**
     * Идентификатор клиента;
     */
    private final long clientId;
    /**
     * Наименование клиента;
     */
    private final String clientName;
    /**
     * ФИО сотрудника;
     */
    private final String employeeFio;
    /**
     * Признак блокировки;
     */
    private final boolean blocked;
    /**
     * Дата окончания полномочий;
     */
    private final String termOfOfficeEndDate;
    /**
     * Сколько дней осталось до окончания полномочий.
     */
    private final int termOfOfficeLeftDays;

    public ShortClientInfoModel(long clientId, String clientName, String employeeFio, boolean blocked, String termOfOfficeEndDate, int termOfOfficeLeftDays) {

        // Only the two names are checked. termOfOfficeEndDate may be null, and
        // termOfOfficeLeftDays may be any int, including zero or negative.
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(employeeFio, "employeeFio");
        this.clientId = clientId;
        this.clientName = clientName;
        this.employeeFio = employeeFio;
        this.blocked = blocked;
        this.termOfOfficeEndDate = termOfOfficeEndDate;
        this.termOfOfficeLeftDays = termOfOfficeLeftDays;
    }

    public final boolean getBlocked() {
        return this.blocked;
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

    public final String getTermOfOfficeEndDate() {
        return this.termOfOfficeEndDate;
    }

    public final int getTermOfOfficeLeftDays() {
        return this.termOfOfficeLeftDays;
    }

    @Override
    public int hashCode() {
        // Applies h = h * 31 + part in field order. Long.hashCode combines the id's high and low
        // 32 bits with xor, so an id of 5 contributes 5. A null end date contributes 0.
        return (((((((((Long.hashCode(this.clientId) * 31) + this.clientName.hashCode()) * 31) + this.employeeFio.hashCode()) * 31) + Boolean.hashCode(this.blocked)) * 31) + (this.termOfOfficeEndDate == null ? 0 : this.termOfOfficeEndDate.hashCode())) * 31) + Integer.hashCode(this.termOfOfficeLeftDays);
    }

    @Override
    public String toString() {
        long j = this.clientId;
        String str = this.clientName;
        String str2 = this.employeeFio;
        boolean z = this.blocked;
        String str3 = this.termOfOfficeEndDate;
        int i = this.termOfOfficeLeftDays;
        return "ShortClientInfoModel(clientId=" + j + ", clientName=" + str + ", employeeFio=" + str2 + ", blocked=" + z + ", termOfOfficeEndDate=" + str3 + ", termOfOfficeLeftDays=" + i + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortClientInfoModel)) {
            return false;
        }
        ShortClientInfoModel shortClientInfoModel = (ShortClientInfoModel) other;
        // Primitive fields are compared with ==, and strings through Intrinsics.areEqual, which
        // treats two null end dates as equal.
        return this.clientId == shortClientInfoModel.clientId && Intrinsics.areEqual(this.clientName, shortClientInfoModel.clientName) && Intrinsics.areEqual(this.employeeFio, shortClientInfoModel.employeeFio) && this.blocked == shortClientInfoModel.blocked && Intrinsics.areEqual(this.termOfOfficeEndDate, shortClientInfoModel.termOfOfficeEndDate) && this.termOfOfficeLeftDays == shortClientInfoModel.termOfOfficeLeftDays;
    }

}
