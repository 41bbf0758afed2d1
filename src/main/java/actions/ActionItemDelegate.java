package actions;

import bottomsheet2.ActionSheetAdapter;

/**
 * The row of an action sheet (an ActionDialogBottomSheetModel: icon, title, click), under the name
 * the products feed screen uses; see bottomsheet2.ActionSheetAdapter.
 */
public class ActionItemDelegate extends ActionSheetAdapter {
}
