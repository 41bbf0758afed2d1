package ui.model;

/**
 * One option of a text field's popup list (PopupContractorAdapter): the text the row shows.
 */
public interface PopupItem {
    String getLabel();
}
