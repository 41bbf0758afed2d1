/*
 * Immutable snapshot of the attachment list screen's state. Callers change it only by building a
 * new instance through copy or copy$default, and Companion.empty() gives the starting value.
 * Equality and hashing cover all five fields, so a state rebuilt with the same list and flags
 * compares equal, while any changed field makes the two differ.
 */
package app.attachments.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

/**
 * What the attachment list screen shows: the attachments, the limit on their total size (bytes),
 * whether the list is edited (rows may be removed), whether attachments may be added, and
 * whether the read-only list is expanded.
 */
public final class AttachmentListState {
    public static final Companion Companion = new Companion(null);
    /**
     * Persistent list, so a state can be shared while a change builds a new list instead of
     * altering this one; equals compares it as a list, element by element.
     */
    private final PersistentList<DocumentAttachment> attachments;
    /**
     * Total-size limit in bytes. empty() starts it at 0, and getAddAttachmentButton returns this
     * same value.
     */
    private final long maxSize;
    private final boolean editMode;
    private final boolean canAddAttachment;
    private final boolean expanded;

    /**
     * Only the list is null-checked here, because the other four fields are primitives.
     */
    public AttachmentListState(PersistentList<DocumentAttachment> attachments, long maxSize, boolean editMode, boolean canAddAttachment, boolean expanded) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.attachments = attachments;
        this.maxSize = maxSize;
        this.editMode = editMode;
        this.canAddAttachment = canAddAttachment;
        this.expanded = expanded;
    }

    public final PersistentList<DocumentAttachment> getAttachments() {
        return this.attachments;
    }

    public final long getMaxSize() {
        return this.maxSize;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    public final boolean getCanAddAttachment() {
        return this.canAddAttachment;
    }

    /** What the add button shows: the limit on the attachments' total size (bytes). */
    public final long getAddAttachmentButton() {
        return this.maxSize;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Builds a new state from all five arguments and takes nothing from this instance;
     * copy$default is the variant that keeps chosen fields.
     */
    public final AttachmentListState copy(PersistentList<DocumentAttachment> attachments, long maxSize, boolean editMode, boolean canAddAttachment, boolean expanded) {
        return new AttachmentListState(attachments, maxSize, editMode, canAddAttachment, expanded);
    }

    /** Kotlin's default-argument copy: each set bit of mask keeps this state's value, in field order. */
    public static AttachmentListState copy$default(AttachmentListState state, PersistentList<DocumentAttachment> attachments, long maxSize, boolean editMode, boolean canAddAttachment, boolean expanded, int mask, Object marker) {
        // Example: mask 14 (2+4+8) with a new list and expanded=true keeps this state's maxSize,
        // editMode and canAddAttachment. Because bits 1 and 16 are clear, it takes the new list
        // and the new expanded value.
        return state.copy((mask & 1) != 0 ? state.attachments : attachments, (mask & 2) != 0 ? state.maxSize : maxSize,
                (mask & 4) != 0 ? state.editMode : editMode, (mask & 8) != 0 ? state.canAddAttachment : canAddAttachment,
                (mask & 16) != 0 ? state.expanded : expanded);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentListState)) {
            return false;
        }
        AttachmentListState other = (AttachmentListState) obj;
        // Intrinsics.areEqual compares the lists null-aware, and the primitives are compared
        // directly. The same five fields feed hashCode, so equal states always hash alike.
        return Intrinsics.areEqual(this.attachments, other.attachments) && this.maxSize == other.maxSize && this.editMode == other.editMode
                && this.canAddAttachment == other.canAddAttachment && this.expanded == other.expanded;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes in field order with multiplier 31, matching the fields
        // equals compares.
        return (((this.attachments.hashCode() * 31 + Long.hashCode(this.maxSize)) * 31 + Boolean.hashCode(this.editMode)) * 31
                + Boolean.hashCode(this.canAddAttachment)) * 31 + Boolean.hashCode(this.expanded);
    }

    @Override
    public String toString() {
        return "AttachmentListState(attachments=" + this.attachments + ", maxSize=" + this.maxSize + ", editMode=" + this.editMode
                + ", canAddAttachment=" + this.canAddAttachment + ", expanded=" + this.expanded + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter only gives this constructor its own signature; the outer class
         * passes null and it delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** No attachments, no size limit yet, not edited, nothing to add, collapsed. */
        public final AttachmentListState empty() {
            // persistentListOf() with no arguments yields an empty immutable list, so an empty
            // state still holds a non-null list.
            return new AttachmentListState(ExtensionsKt.persistentListOf(), 0L, false, false, false);
        }
    }
}
