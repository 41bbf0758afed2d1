package app.ui.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.resource.ids.ResourceIds2;
import app.sbp.b2b.WarningItemsDialogFactory;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import steps.HcsDetailsStep;

import util.DialogHost;

import warning.WarningItem;

import wizard.WizardOwner;

/**
 * The HCS (housing and utilities) check a payment step runs before Save and Sign, by the mode of
 * DOCUMENTS.PAYMENT.CHECK_HCS.MODE: "error" and "warning" enable it. When the recipient is an HCS
 * provider (the wizard shows the HCS details step) but the payment is not marked as an HCS payment
 * (no HCS type chosen), "warning" asks first (hcs_payment_warning) and runs the action only on
 * "send"; in "error" mode the HCS step itself keeps the box checked and checks its fields, so the
 * action runs at once, as it does in every other case.
 */
public final class SignCheckUtils {
    private SignCheckUtils() {
    }

    public static boolean isCheckEnabled(String mode) {
        return mode != null && Arrays.asList("error", "warning").contains(mode);
    }

    public static void checkBeforeAction(Fragment fragment, WizardOwner wizardOwner, Function0<Unit> action, String mode) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        Intrinsics.checkNotNullParameter(action, "action");
        boolean hcsRecipient = wizardOwner.hasStep(Reflection.getOrCreateKotlinClass(HcsDetailsStep.class));
        boolean hcsPayment = wizardOwner.getDocument().getHcsType().getDisplayText().length() > 0;
        if ("warning".equals(mode) && hcsRecipient && !hcsPayment) {
            WarningItem item = new WarningItem(fragment.getString(ResourceIds2.hcs_payment_warning));
            DialogFragment dialog = WarningItemsDialogFactory.INSTANCE.create(CollectionsKt.listOf(item), action);
            dialog.show(fragment.getChildFragmentManager(), DialogHost.tagOf(dialog));
            return;
        }
        action.invoke();
    }
}
