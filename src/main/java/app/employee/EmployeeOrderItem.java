/*
 * Immutable model for an employee's order row: id, document type, status code, type, alias and
 * order status, with value equality over all six. id() gives the id as list identity and content()
 * the hash code for change detection.
 */
package app.employee;

import esorder.EsOrderStatus;

import app.settings2.EsType;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeOrderItem extends EmployeeItem {
    private final String alias;
    private final String docType;
    /**
     * docStatus has no getter; it is used only by equals, hashCode and toString.
     */
    private final int docStatus;
    private final EsType esType;
    private final String key;
    private final EsOrderStatus orderStatus;

    @Override
    public String id() {
        return getId();
    }

    @Override
    public Integer content() {
        // Because hashCode covers every field, a change to any of them, docStatus included,
        // usually changes the content value a list compares.
        return Integer.valueOf(hashCode());
    }

    public final String getAlias() {
        return this.alias;
    }

    public final EsOrderStatus getOrderStatus() {
        return this.orderStatus;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final EsType getEsType() {
        return this.esType;
    }

    public String getId() {
        return this.key;
    }

    /**
     * docStatus is primitive and needs no check; the five object arguments must be non-null, which
     * hashCode relies on when it calls hashCode on each without a guard.
     */
    public EmployeeOrderItem(String id, String docType, int docStatus, EsType esType, String alias, EsOrderStatus orderStatus) {
        super(id, null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(esType, "esType");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
        this.key = id;
        this.docType = docType;
        this.docStatus = docStatus;
        this.esType = esType;
        this.alias = alias;
        this.orderStatus = orderStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeOrderItem)) {
            return false;
        }
        EmployeeOrderItem employeeOrderItem = (EmployeeOrderItem) obj;
        if (!Intrinsics.areEqual(this.key, employeeOrderItem.key) || !Intrinsics.areEqual(this.docType, employeeOrderItem.docType) || this.docStatus != employeeOrderItem.docStatus || this.esType != employeeOrderItem.esType || !Intrinsics.areEqual(this.alias, employeeOrderItem.alias) || !Intrinsics.areEqual(this.orderStatus, employeeOrderItem.orderStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((((this.key.hashCode() * 31 + this.docType.hashCode()) * 31 + Integer.hashCode(this.docStatus)) * 31 + this.esType.hashCode()) * 31
                + this.alias.hashCode()) * 31 + this.orderStatus.hashCode();
    }

    @Override
    public String toString() {
        // The text starts with EmployeeOrderItemModel rather than the class name, so log searches
        // must use that prefix.
        return "EmployeeOrderItemModel(id=" + this.key + ", docType=" + this.docType + ", docStatus=" + this.docStatus + ", esType=" + this.esType + ", alias=" + this.alias + ", orderStatus=" + this.orderStatus + ")";
    }
}
