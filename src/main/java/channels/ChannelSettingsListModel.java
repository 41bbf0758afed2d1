package channels;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * The channels_settings documents of one channel type as the bank lists them: one item per
 * address (phone, e-mail or app) with the texts the settings show for it and how its e-mail
 * confirmation stands.
 */
public final class ChannelSettingsListModel {
    private final ChannelSettingsItem[] items;

    public ChannelSettingsListModel(ChannelSettingsItem[] items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final ChannelSettingsItem[] getItems() {
        return this.items;
    }

    @Override
    public String toString() {
        return "ChannelSettingsListModel(items=" + Arrays.toString(this.items) + ")";
    }

    /**
     * The channel's document: its id, and the code the delivery documents (delivery_logged_on,
     * delivery_incoming, delivery_funds) name the channel by in their CHANNEL_ID.
     */
    public static final class DocumentType {
        private final String id;
        private final String code;

        public DocumentType(String id, String code) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(code, "code");
            this.id = id;
            this.code = code;
        }

        public final String getId() {
            return this.id;
        }

        public final String getCode() {
            return this.code;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DocumentType && this.id.equals(((DocumentType) other).id) && this.code.equals(((DocumentType) other).code);
        }

        @Override
        public int hashCode() {
            return this.id.hashCode() * 31 + this.code.hashCode();
        }

        @Override
        public String toString() {
            return "DocumentType(id=" + this.id + ", code=" + this.code + ")";
        }
    }

    /**
     * One address. title is the address itself (PHONE_ADDRESS), subtitle the channel type
     * (TYPE); description, hint, action, actionUrl and footer are the document's texts of those
     * names (null when it has none); confirmationMode its CONFIRMED value.
     */
    public static final class ChannelSettingsItem {
        private final DocumentType channel;
        private final String title;
        private final String subtitle;
        private final String description;
        private final String hint;
        private final String action;
        private final String actionUrl;
        private final String footer;
        private final String confirmationMode;

        public ChannelSettingsItem(DocumentType channel, String title, String subtitle, String description, String hint,
                                   String action, String actionUrl, String footer, String confirmationMode) {
            Intrinsics.checkNotNullParameter(channel, "channel");
            this.channel = channel;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.hint = hint;
            this.action = action;
            this.actionUrl = actionUrl;
            this.footer = footer;
            this.confirmationMode = confirmationMode;
        }

        public final DocumentType getChannel() {
            return this.channel;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getHint() {
            return this.hint;
        }

        public final String getAction() {
            return this.action;
        }

        public final String getActionUrl() {
            return this.actionUrl;
        }

        public final String getFooter() {
            return this.footer;
        }

        public final String getConfirmationMode() {
            return this.confirmationMode;
        }

        @Override
        public String toString() {
            return "ChannelSettingsItem(channel=" + this.channel + ", title=" + this.title + ", subtitle=" + this.subtitle
                    + ", confirmationMode=" + this.confirmationMode + ")";
        }
    }
}
