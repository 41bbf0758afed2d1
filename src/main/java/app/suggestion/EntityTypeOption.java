package app.suggestion;

import ui.model.PopupItem;

/** One row of the entity-type picker for a 12-digit INN: the name from the check and the kind. */
public final class EntityTypeOption implements PopupItem {
    /** List order in the picker follows this order (the controller looks rows up by ordinal). */
    public enum Kind {
        INDIVIDUAL,
        PRIVATE
    }

    private final String title;
    private final Kind kind;

    public EntityTypeOption(String title, Kind kind) {
        this.title = title;
        this.kind = kind;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Kind getKind() {
        return this.kind;
    }

    @Override
    public String getLabel() {
        return this.title;
    }
}
