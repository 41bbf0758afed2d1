package api.response;

import java.util.List;

/**
 * The confirmation means of the client as the server lists them (GET client/confirmSettings):
 * each with its type code (SMS, VSK, ...), phone and preferred flag. ConfigResponse is this body.
 */
public class ConfirmTypesGetResponse {
    /** One confirmation means as sent. */
    public static final class ConfirmTypeItem {
        private final String type;
        private final String phone;
        private final Boolean preferred;

        public ConfirmTypeItem(String type, String phone, Boolean preferred) {
            this.type = type;
            this.phone = phone;
            this.preferred = preferred;
        }

        public final String getType() {
            return this.type;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final Boolean getPreferred() {
            return this.preferred;
        }
    }

    private final List<ConfirmTypeItem> confirmTypes;

    public ConfirmTypesGetResponse(List<ConfirmTypeItem> confirmTypes) {
        this.confirmTypes = confirmTypes;
    }

    public final List<ConfirmTypeItem> getConfirmTypes() {
        return this.confirmTypes;
    }
}
