package model;

/**
 * An entry that a drop-down edit field (editfield.EditFieldDefaults.DropDownField) can list; each
 * screen draws its own entries through the field's item content.
 */
public interface SbpCustomerViewFragment {
}
