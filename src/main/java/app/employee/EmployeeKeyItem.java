/*
 * Immutable model for an employee's key row: id, status parameter, type, alias and a
 * password-change flag, with value equality over all five. id() gives the id as list identity,
 * while content() gives the hash code so a list can tell changed rows apart.
 */
package app.employee;

import app.keys.model.RangedNamedItem;

import app.settings2.EsType;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeKeyItem extends EmployeeItem {
    private final String alias;
    private final boolean canChangePassword;
    private final EsType esType;
    private final String key;
    private final RangedNamedItem statusParam;

    @Override
    public String id() {
        return getId();
    }

    @Override
    public Integer content() {
        // Two items with the same id but a differing field usually give different content, since
        // the value is hashCode over all fields.
        return Integer.valueOf(hashCode());
    }

    public final boolean getCanChangePassword() {
        return this.canChangePassword;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final RangedNamedItem getStatusParam() {
        return this.statusParam;
    }

    public final EsType getEsType() {
        return this.esType;
    }

    public String getId() {
        return this.key;
    }

    public EmployeeKeyItem(String id, RangedNamedItem statusParam, EsType esType, String alias, boolean canChangePassword) {
        super(id, null);
        // These checks run after super has stored id, so a null argument throws before any field
        // of this class is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(statusParam, "statusParam");
        Intrinsics.checkNotNullParameter(esType, "esType");
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.key = id;
        this.statusParam = statusParam;
        this.esType = esType;
        this.alias = alias;
        this.canChangePassword = canChangePassword;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeKeyItem)) {
            return false;
        }
        EmployeeKeyItem employeeKeyItem = (EmployeeKeyItem) obj;
        if (!Intrinsics.areEqual(this.key, employeeKeyItem.key) || !Intrinsics.areEqual(this.statusParam, employeeKeyItem.statusParam) || this.esType != employeeKeyItem.esType || !Intrinsics.areEqual(this.alias, employeeKeyItem.alias) || this.canChangePassword != employeeKeyItem.canChangePassword) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combination over the same five fields equals compares, so equal
        // items always hash equal.
        return (((this.key.hashCode() * 31 + this.statusParam.hashCode()) * 31 + this.esType.hashCode()) * 31 + this.alias.hashCode()) * 31 + Boolean.hashCode(this.canChangePassword);
    }

    @Override
    public String toString() {
        return "EmployeeKeyItemModel(id=" + this.key + ", statusParam=" + this.statusParam + ", esType=" + this.esType + ", alias=" + this.alias + ", canChangePassword=" + this.canChangePassword + ")";
    }
}
