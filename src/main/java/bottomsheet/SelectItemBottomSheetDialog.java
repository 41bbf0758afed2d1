package bottomsheet;

import app.selectitem.ScreenResult;
import app.selectitem.SelectItemBottomSheetDialogParam;

import kotlin.jvm.internal.Intrinsics;

/**
 * The account choice bottom sheet (app.selectitem.ScreenResult) under the name the SBP QR code
 * screen uses: newInstance(param) builds it for the accounts param's preparer selects.
 */
public final class SelectItemBottomSheetDialog {
    private SelectItemBottomSheetDialog() {
    }

    public static ScreenResult newInstance(SelectItemBottomSheetDialogParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        return ScreenResult.Companion.newInstance(param);
    }
}
