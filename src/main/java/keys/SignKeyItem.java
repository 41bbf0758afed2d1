package keys;

import model.AbstractSelectSignKeyItemModel;

import rows.RowItem;

/**
 * A signing key offered in the key picker: its id, under which its password and biometric data are
 * kept, the title shown for it, its alias and its certificate's end date. Token keys (TokenKeyItem) add the token they
 * live on. Key pickers list them as rows.
 */
public abstract class SignKeyItem extends AbstractSelectSignKeyItemModel implements RowItem {

    public abstract String getId();

    public abstract String getTitle();

    public abstract String getAlias();

    /** The end date of the key's certificate, as the key list gives it. */
    public abstract String getEndDate();
}
