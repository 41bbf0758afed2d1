/*
 * View contract whose single operation displays a dialog.
 */
package app.confirm2;

public interface ConfirmView {
    void showDialog();
}
