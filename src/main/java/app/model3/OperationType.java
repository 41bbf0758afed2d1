/*
 * Lists the two operation types, SELL and BUY, each holding two string resource ids for its labels
 * and a code string. The getters only read these, and getEntries returns the constants in
 * declaration order.
 */
package app.model3;

import app.resource.ids.ResourceIds2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationType {
    SELL(ResourceIds2.oper_type_sell, ResourceIds2.add_deposition_executing_operation_sell_header, "0"),
    BUY(ResourceIds2.oper_type_buy, ResourceIds2.add_deposition_executing_operation_buy_header, "1");

    private static final EnumEntries<OperationType> entries = EnumEntriesKt.enumEntries(values());
    private final int operRepresentationStringRes;
    /**
     * Second label resource for the type, the add-deposition executing-operation header, kept
     * apart from the short label above.
     */
    private final int operAlterRepresentationStringRes;
    /**
     * SELL has "0" and BUY has "1".
     */
    private final String code;

    public static final EnumEntries<OperationType> getEntries() {
        return entries;
    }

    OperationType(int operRepresentationStringRes, int operAlterRepresentationStringRes, String code) {
        this.operRepresentationStringRes = operRepresentationStringRes;
        this.operAlterRepresentationStringRes = operAlterRepresentationStringRes;
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    public final int getOperAlterRepresentationStringRes() {
        return operAlterRepresentationStringRes;
    }

    public final int getOperRepresentationStringRes() {
        return operRepresentationStringRes;
    }
}
