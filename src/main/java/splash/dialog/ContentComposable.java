/*
 * Composable body that NoDeviceLicenseDialog passes to AppTheme. It draws
 * NoDeviceLicenseDialogContent with the dialog's current close action.
 */
package splash.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ContentComposable implements Function2 {

    final NoDeviceLicenseDialog dialog;

    ContentComposable(NoDeviceLicenseDialog noDeviceLicenseDialog) {
        this.dialog = noDeviceLicenseDialog;
    }

    public final void render(Composer composer, int i) {
        // When the low two flag bits equal 2 and the composer allows skipping, the earlier output
        // is kept and nothing is redrawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key matches the one given to rememberComposableLambda in
        // NoDeviceLicenseDialog. Tracing brackets the call only while a trace is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-200532792, i, -1, "com.melrinia.mobile.presentation.feature.splash.dialog.BottomSheetNoDeviceLicenseDialog.onViewCreated.<anonymous>.<anonymous> (BottomSheetNoDeviceLicenseDialog.kt:42)");
        }
        // getCloseAction is read on every composition, so a replaced action reaches the content on
        // the next pass.
        NoDeviceLicenseDialogContentKt.NoDeviceLicenseDialogContent(this.dialog.getCloseAction(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
