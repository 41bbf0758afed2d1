package app.dialog2;

/**
 * The builder AppComponent hands out as {@code getItemSelectionDialogBuilder()}; it is the builder of
 * {@link ItemSelectionDialog} under the name AppComponent uses.
 */
public interface ItemSelectionDialogComponent {
    interface ItemSelectionDialogBuilder extends ItemSelectionDialog.Builder {
    }
}
