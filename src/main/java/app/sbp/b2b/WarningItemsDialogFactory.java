package app.sbp.b2b;

import androidx.fragment.app.DialogFragment;

import dialogs.ConfirmDialogFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import warning.DocumentWarning;
import warning.WarningItem;

/**
 * The warnings dialog of the bank's document check for warnings given as WarningItems (the SBP B2B
 * transfer form): each item's text is one warning line; "send" runs onSend, "cancel" only closes
 * (ConfirmDialogFactory.createWarningsDialog).
 */
public final class WarningItemsDialogFactory {
    public static final WarningItemsDialogFactory INSTANCE = new WarningItemsDialogFactory();

    private WarningItemsDialogFactory() {
    }

    public final DialogFragment create(List<WarningItem> warnings, Function0<Unit> onSend) {
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        Intrinsics.checkNotNullParameter(onSend, "onSend");
        List<DocumentWarning> documentWarnings = new ArrayList<>(warnings.size());
        for (WarningItem item : warnings) {
            documentWarnings.add(new DocumentWarning(item.getTitle(), item.getText()));
        }
        return ConfirmDialogFactory.INSTANCE.createWarningsDialog(documentWarnings, onSend);
    }
}
