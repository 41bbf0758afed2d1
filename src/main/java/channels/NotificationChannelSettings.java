package channels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The notification settings of one delivery channel type (SMS, e-mail or the bank's app): one
 * Settings per address, each with its four notices (log-on to the bank, money in, money out, new
 * letter) and whether each is on and may be changed. Built by AccountsAssembler from the
 * channels_settings documents and the delivery documents that name them.
 */
public final class NotificationChannelSettings {
    private final Settings[] items;

    public NotificationChannelSettings(Settings[] items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final Settings[] getItems() {
        return this.items;
    }

    /** The addresses' settings, in the bank's order. */
    public final List<Settings> getChannels() {
        return Collections.unmodifiableList(Arrays.asList(this.items));
    }

    /** The settings of the address, or null when the channel has no such address. */
    public final Settings find(String address) {
        for (Settings settings : this.items) {
            if (Intrinsics.areEqual(settings.getPhoneAddress(), address)) {
                return settings;
            }
        }
        return null;
    }

    /** The addresses, in the bank's order. */
    public final List<String> getAddresses() {
        List<String> addresses = new ArrayList<>(this.items.length);
        for (Settings settings : this.items) {
            addresses.add(settings.getPhoneAddress());
        }
        return addresses;
    }

    @Override
    public String toString() {
        return "NotificationChannelSettings(items=" + Arrays.toString(this.items) + ")";
    }

    /**
     * One address: its channels_settings document (channel), the address (title), the channel
     * type (subtitle), the texts of the document, its notices, whether its e-mail counts as
     * confirmed for sending (emailConfirmed), and when a confirmation sent to it runs out
     * (expirationTime, as the bank gives it; null when none was asked).
     */
    public static final class Settings {
        private final ChannelSettingsListModel.DocumentType channel;
        private final String title;
        private final String action;
        private final String actionUrl;
        private final String subtitle;
        private final String footer;
        private final String description;
        private final String hint;
        private final Channels channels;
        private final boolean emailConfirmed;
        private final String expirationTime;

        public Settings(ChannelSettingsListModel.DocumentType channel, String title, String action, String actionUrl, String subtitle,
                        String footer, String description, String hint, Channels channels, boolean emailConfirmed, String expirationTime) {
            Intrinsics.checkNotNullParameter(channel, "channel");
            Intrinsics.checkNotNullParameter(channels, "channels");
            this.channel = channel;
            this.title = title;
            this.action = action;
            this.actionUrl = actionUrl;
            this.subtitle = subtitle;
            this.footer = footer;
            this.description = description;
            this.hint = hint;
            this.channels = channels;
            this.emailConfirmed = emailConfirmed;
            this.expirationTime = expirationTime;
        }

        /** Kotlin's default-argument form: bit 1024 of mask leaves expirationTime null. */
        public Settings(ChannelSettingsListModel.DocumentType channel, String title, String action, String actionUrl, String subtitle,
                        String footer, String description, String hint, Channels channels, boolean emailConfirmed, String expirationTime,
                        int mask, DefaultConstructorMarker marker) {
            this(channel, title, action, actionUrl, subtitle, footer, description, hint, channels, emailConfirmed,
                    (mask & 1024) != 0 ? null : expirationTime);
        }

        public final ChannelSettingsListModel.DocumentType getChannel() {
            return this.channel;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getAction() {
            return this.action;
        }

        public final String getActionUrl() {
            return this.actionUrl;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getFooter() {
            return this.footer;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getHint() {
            return this.hint;
        }

        /** The address (phone or e-mail); empty when the document holds none. */
        public final String getPhoneAddress() {
            return this.title == null ? "" : this.title;
        }

        public final String email() {
            return getPhoneAddress();
        }

        /** The channel type of the document (TYPE). */
        public final String getType() {
            return this.subtitle;
        }

        public final Channels getChannels() {
            return this.channels;
        }

        public final Channels channels() {
            return this.channels;
        }

        /** The notices as the documents that are saved for them (the check boxes of the screen). */
        public final Channels getSettings() {
            return this.channels;
        }

        /** The notices as the app channel's screen reads them. */
        public final ChannelStates getChannelStates() {
            return new ChannelStates(this.channels);
        }

        public final boolean isEmailConfirmed() {
            return this.emailConfirmed;
        }

        public final String getExpirationTime() {
            return this.expirationTime;
        }

        public final Settings withExpirationTime(String expirationTime) {
            return new Settings(this.channel, this.title, this.action, this.actionUrl, this.subtitle, this.footer, this.description,
                    this.hint, this.channels, this.emailConfirmed, expirationTime);
        }

        @Override
        public String toString() {
            return "Settings(channel=" + this.channel + ", title=" + this.title + ", channels=" + this.channels
                    + ", emailConfirmed=" + this.emailConfirmed + ", expirationTime=" + this.expirationTime + ")";
        }
    }

    /** The four notices of an address. */
    public static final class Channels {
        private final Channel enterSystem;
        private final Channel debit;
        private final Channel credit;
        private final Channel newLetter;

        public Channels(Channel enterSystem, Channel debit, Channel credit, Channel newLetter) {
            Intrinsics.checkNotNullParameter(enterSystem, "enterSystem");
            Intrinsics.checkNotNullParameter(debit, "debit");
            Intrinsics.checkNotNullParameter(credit, "credit");
            Intrinsics.checkNotNullParameter(newLetter, "newLetter");
            this.enterSystem = enterSystem;
            this.debit = debit;
            this.credit = credit;
            this.newLetter = newLetter;
        }

        /** Each log-on to the bank (delivery_logged_on). */
        public final Channel getEnterSystem() {
            return this.enterSystem;
        }

        public final Channel enterSystem() {
            return this.enterSystem;
        }

        /** Money leaving the accounts (delivery_funds, "debet"). */
        public final Channel getDebit() {
            return this.debit;
        }

        public final Channel debit() {
            return this.debit;
        }

        /** Money reaching the accounts (delivery_funds, "credit"). */
        public final Channel getCredit() {
            return this.credit;
        }

        public final Channel credit() {
            return this.credit;
        }

        /** A new letter from the bank (delivery_incoming). */
        public final Channel getNewLetter() {
            return this.newLetter;
        }

        public final Channel newLetter() {
            return this.newLetter;
        }

        public final List<Channel> getCheckBoxes() {
            return Arrays.asList(this.enterSystem, this.debit, this.credit, this.newLetter);
        }

        @Override
        public String toString() {
            return "Channels(enterSystem=" + this.enterSystem + ", debit=" + this.debit + ", credit=" + this.credit + ", newLetter=" + this.newLetter + ")";
        }
    }

    /**
     * One notice of an address: its delivery document (key, the document id; null while none was
     * saved), the channel it names (name), the document type, its title (value), whether it is on
     * (checked), the operation direction for delivery_funds ("debet" or "credit", else null), and
     * whether the user may change it (enabled).
     */
    public static final class Channel {
        private final String key;
        private final String name;
        private final String docType;
        private final String value;
        private final boolean checked;
        private final String direction;
        private final boolean enabled;

        public Channel(String key, String name, String docType, String value, boolean checked, String direction, boolean enabled) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.key = key;
            this.name = name;
            this.docType = docType;
            this.value = value;
            this.checked = checked;
            this.direction = direction;
            this.enabled = enabled;
        }

        /** Kotlin's default-argument form: bit 32 of mask leaves direction null. */
        public Channel(String key, String name, String docType, String value, boolean checked, String direction, boolean enabled,
                       int mask, DefaultConstructorMarker marker) {
            this(key, name, docType, value, checked, (mask & 32) != 0 ? null : direction, enabled);
        }

        public final String getKey() {
            return this.key;
        }

        public final String getDocId() {
            return this.key;
        }

        public final String getName() {
            return this.name;
        }

        public final String getChannelId() {
            return this.name;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getValue() {
            return this.value;
        }

        public final String getTitle() {
            return this.value;
        }

        public final boolean isChecked() {
            return this.checked;
        }

        public final String getDirection() {
            return this.direction;
        }

        public final String getOperType() {
            return this.direction;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public String toString() {
            return "Channel(key=" + this.key + ", name=" + this.name + ", docType=" + this.docType + ", checked=" + this.checked
                    + ", direction=" + this.direction + ", enabled=" + this.enabled + ")";
        }
    }

    /** The four notices as the app channel's screen reads them (ChannelState). */
    public static final class ChannelStates {
        private final Channels channels;

        public ChannelStates(Channels channels) {
            Intrinsics.checkNotNullParameter(channels, "channels");
            this.channels = channels;
        }

        public final ChannelState getEnterSystem() {
            return new ChannelState(this.channels.getEnterSystem());
        }

        public final ChannelState getDebit() {
            return new ChannelState(this.channels.getDebit());
        }

        public final ChannelState getCredit() {
            return new ChannelState(this.channels.getCredit());
        }

        public final ChannelState getNewLetter() {
            return new ChannelState(this.channels.getNewLetter());
        }
    }

    /** A notice as the app channel's screen reads it: isEnabled is whether it is on, getEnableAlter whether it may be changed. */
    public static final class ChannelState {
        private final Channel channel;

        public ChannelState(Channel channel) {
            Intrinsics.checkNotNullParameter(channel, "channel");
            this.channel = channel;
        }

        public final Channel getChannel() {
            return this.channel;
        }

        public final boolean isEnabled() {
            return this.channel.isChecked();
        }

        public final boolean getEnableAlter() {
            return this.channel.isEnabled();
        }
    }
}
