package model;

import app.settings2.WarningType;

import warning.WarningItem;

/**
 * A warning about a client on the client choice screen (the client is blocked, the employee's
 * term of office has ended), shown in the warnings dialog like any other warning card.
 */
public class WarningItemModel extends WarningItem {
    public WarningItemModel(WarningType type, String title, String text, String topButtonText, String bottomButtonText) {
        super(type, title, text, topButtonText, bottomButtonText);
    }
}
