package com.melrinia.mobile.presentation.component.compose.bottom_action.model;

import items.ListItem;

/**
 * An action offered in a screen's bottom action panel or in its "more" sheet: a title and an icon,
 * both resource ids. The actions themselves are the nested classes of bottomaction.BottomAction.
 */
public interface BottomActionType extends ListItem {
    int getTitleRes();

    int getIconRes();
}
