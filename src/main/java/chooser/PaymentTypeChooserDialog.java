package chooser;

/**
 * The payment type chooser dialog (ItemModel) under the name the contractor screen uses:
 * PaymentTypeChooserDialog.Companion.newInstance(types, onChoose).
 */
public final class PaymentTypeChooserDialog {
    public static final ItemModel.Companion Companion = ItemModel.Companion;

    private PaymentTypeChooserDialog() {
    }
}
