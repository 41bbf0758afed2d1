/*
 * Wraps one PasswordRequestType as an item model whose equality, hash and text form all come from
 * that value alone.
 */
package sign.keypassword;

import ui.item.BaseItemModel;

import security.PasswordRequestType;

public final class RequestSignKeyPasswordItemModel extends BaseItemModel implements model.SbpCustomerViewFragment {
    private final PasswordRequestType type;

    public RequestSignKeyPasswordItemModel(PasswordRequestType type) {
        // Passes the constant's name to the base constructor, so a null type throws
        // NullPointerException here.
        super(type.name());
        this.type = type;
    }

    public final PasswordRequestType getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestSignKeyPasswordItemModel)) {
            return false;
        }

        // Enum constants are singletons, so identity comparison matches equals.
        return this.type == ((RequestSignKeyPasswordItemModel) other).type;
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    public String toString() {
        return "RequestSignKeyPasswordItemModel(type=" + this.type + ')';
    }
}
