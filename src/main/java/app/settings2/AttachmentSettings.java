package app.settings2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the user may do with an attachment in the list. Sealed: Editable attachments can be
 * removed, ReadOnly ones can only be opened.
 */
public abstract class AttachmentSettings {

    private AttachmentSettings() {
    }

    public /* synthetic */ AttachmentSettings(DefaultConstructorMarker marker) {
        this();
    }

    /** Added on this device and not yet part of the saved document: may be removed. */
    public static final class Editable extends AttachmentSettings {
        public static final Editable INSTANCE = new Editable();

        private Editable() {
            super(null);
        }

        @Override
        public String toString() {
            return "Editable";
        }
    }

    /** Already on the server: may only be opened. */
    public static final class ReadOnly extends AttachmentSettings {
        public static final ReadOnly INSTANCE = new ReadOnly();

        private ReadOnly() {
            super(null);
        }

        @Override
        public String toString() {
            return "ReadOnly";
        }
    }
}
