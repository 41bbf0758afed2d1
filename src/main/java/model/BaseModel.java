package model;

import items.ListItem;

/**
 * Base of list models told apart by a string id: the id is the row's id, and the model itself is
 * the content compared to see whether the row changed (so subclasses define equals).
 */
public abstract class BaseModel implements ListItem {
    private final String id;

    public BaseModel(String id) {
        this.id = id;
    }

    @Override
    public Object id() {
        return this.id;
    }

    @Override
    public Object content() {
        return this;
    }
}
