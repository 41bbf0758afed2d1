package models;

import items.ListItem;

/**
 * A row of the full-screen reference book list: the reference book row (id, name, description,
 * code) as a list item. It is handed back to the caller as the picked app.thesaurus.ThesaurusModel.
 */
public class ThesaurusModel extends app.thesaurus.ThesaurusModel implements ListItem {

    public ThesaurusModel(String id, String name, String description, String code) {
        super(id, name, description, code);
    }

    @Override
    public Object id() {
        return getId();
    }

    @Override
    public Object content() {
        return this;
    }
}
