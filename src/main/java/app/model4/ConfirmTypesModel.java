/*
 * Lists the confirmation means a client has. Each TokenInfoModel pairs a kind with an optional
 * phone and a preferred flag. getAuthType mirrors getType, and getDeviceName mirrors getPhone, so
 * both names read the same fields. ConfirmTypesModel wraps the list as given, and its equality,
 * hash and text come from that list alone. TokenInfoModel is Serializable, so it can be put into a
 * Bundle or an Intent as a whole.
 */
package app.model4;

import java.io.Serializable;
import java.util.List;

import codes.AuthType;
import kotlin.jvm.internal.Intrinsics;

/**
 * The confirmation means the client has set up (GET client/confirmSettings): one TokenInfoModel
 * per means, in the server's order.
 */
public class ConfirmTypesModel {
    /** One confirmation means: its kind (SMS, VSK, ...), the phone it goes to, and whether it is preferred. */
    public static final class TokenInfoModel implements Serializable {
        /**
         * Required: the constructor rejects null, and hashCode calls type.hashCode() without a
         * null test.
         */
        private final AuthType type;
        /**
         * May be null when no phone is known; equals and hashCode both handle that case.
         */
        private final String phone;
        private final boolean preferred;

        public TokenInfoModel(AuthType type, String phone, boolean preferred) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
            this.phone = phone;
            this.preferred = preferred;
        }

        public final AuthType getType() {
            return this.type;
        }

        /** The same kind as getType. */
        public final AuthType getAuthType() {
            return this.type;
        }

        public final String getPhone() {
            return this.phone;
        }

        /** The device the confirmation goes to, as the client knows it: its phone number. */
        public final String getDeviceName() {
            return this.phone;
        }

        public final boolean isPreferred() {
            return this.preferred;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TokenInfoModel)) {
                return false;
            }
            TokenInfoModel that = (TokenInfoModel) other;
            // The type is compared by identity (==) and the phone by null-safe equality. Two means
            // differing only in the preferred flag are not equal.
            return this.type == that.type && Intrinsics.areEqual(this.phone, that.phone) && this.preferred == that.preferred;
        }

        @Override
        public int hashCode() {
            // Starts from the type's hash, then folds in the phone (0 when null) and the flag. For
            // example, a null phone gives (typeHash * 31 + 0) * 31 + Boolean.hashCode(preferred).
            int result = this.type.hashCode();
            result = (result * 31) + (this.phone == null ? 0 : this.phone.hashCode());
            return (result * 31) + Boolean.hashCode(this.preferred);
        }

        @Override
        public String toString() {
            return "TokenInfoModel(type=" + this.type + ", phone=" + this.phone + ", preferred=" + this.preferred + ")";
        }
    }

    /**
     * The list passed to the constructor, kept without copying; its order decides the order in
     * which the means are read.
     */
    private final List<TokenInfoModel> confirmTypes;

    public ConfirmTypesModel(List<TokenInfoModel> confirmTypes) {
        Intrinsics.checkNotNullParameter(confirmTypes, "confirmTypes");
        this.confirmTypes = confirmTypes;
    }

    public final List<TokenInfoModel> getConfirmTypes() {
        return this.confirmTypes;
    }

    @Override
    public boolean equals(Object other) {
        // List equality is element by element in order, so the same means in another order are not
        // equal.
        return this == other || (other instanceof ConfirmTypesModel && Intrinsics.areEqual(this.confirmTypes, ((ConfirmTypesModel) other).confirmTypes));
    }

    @Override
    public int hashCode() {
        return this.confirmTypes.hashCode();
    }

    @Override
    public String toString() {
        return "ConfirmTypesModel(confirmTypes=" + this.confirmTypes + ")";
    }
}
