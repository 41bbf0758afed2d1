package model;

/**
 * An item of an expandable list (ExpandablesKt.renderExpandableList): the list shows the first
 * few items collapsed and all of them expanded, and draws each through its content lambda.
 */
public interface ExpandableItem {
}
