package construction;

/** How a document editor opens a saved document: to change it (EDIT) or as a new copy (COPY). */
public enum EditMode {
    EDIT,
    COPY
}
