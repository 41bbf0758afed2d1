package base;

import model.BaseModel;

/**
 * A header row of a list: its text is its id.
 */
public abstract class HeaderModel extends BaseModel {
    public HeaderModel(String header) {
        super(header);
    }
}
