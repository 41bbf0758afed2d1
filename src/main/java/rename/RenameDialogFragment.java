package rename;

import inputdialog.ConfirmInputDialog;

/**
 * The input dialog used to rename an item (a template): the current name in the field; it stays
 * open until the screen reports the rename done, showing errors in the field meanwhile.
 */
public final class RenameDialogFragment extends ConfirmInputDialog {
}
