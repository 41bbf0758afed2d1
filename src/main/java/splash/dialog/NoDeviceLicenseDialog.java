/*
 * Shows a bottom sheet about a missing device license that back-press or an outside touch cannot
 * cancel. The binding comes from DialogBindingFactory, and onViewCreated puts AppTheme around
 * ContentComposable, which renders NoDeviceLicenseDialogContent. closeAction starts as dismissing
 * this dialog and can be replaced through setCloseAction. It becomes a no-op once the view is
 * destroyed.
 */
package splash.dialog;

import bottomsheet.BindingBottomSheetFragment;

import app.binding.DialogBottomSheetContentBinding;

import app.ui.compose.ThemeKt;

import kotlin.Unit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class NoDeviceLicenseDialog extends BindingBottomSheetFragment<DialogBottomSheetContentBinding> {
    /**
     * Companion exposes create, which returns a new dialog with the default dismissing close
     * action.
     */
    public static final CompanionFactory Companion = new CompanionFactory(null);
    public static final int $stable = 8;
    /**
     * Read by ContentComposable on each composition. It is never null, because the setter rejects
     * null.
     */
    private Function0<Unit> closeAction;

    public NoDeviceLicenseDialog() {
        super(DialogBindingFactory.INSTANCE);
        NoDeviceLicenseDialog dialog = this;
        // The default close action dismisses this dialog.
        closeAction = () -> dismissDialog$lambda$0(dialog);
    }

    /**
     * No-op close action installed by onDestroyView.
     */
    private static final Unit onDestroyView$lambda$3() {
        return Unit.INSTANCE;
    }

    private static final Unit dismissDialog$lambda$0(NoDeviceLicenseDialog noDeviceLicenseDialog) {
        noDeviceLicenseDialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Replaces the default dismissal. A later onDestroyView overwrites it with the no-op.
     */
    public final void setCloseAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.closeAction = action;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setCancelable(false) blocks back-press cancellation.
        setCancelable(false);
        Dialog dialog = getDialog();
        // getDialog can be null, so the outside-touch flag is cleared only when a dialog exists.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        ((DialogBottomSheetContentBinding) getBinding()).composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1839730393, true, new Function2() {
            public final void render(Composer composer, int i) {
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1839730393, i, -1, "com.melrinia.mobile.presentation.feature.splash.dialog.BottomSheetNoDeviceLicenseDialog.onViewCreated.<anonymous> (BottomSheetNoDeviceLicenseDialog.kt:41)");
                }
                // AppTheme wraps the content. ContentComposable keeps this dialog so that the
                // close action is read at render time, not captured here.
                ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-200532792, true, new ContentComposable(NoDeviceLicenseDialog.this), composer, 54), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is destroyed, a late click no longer calls dismiss on this fragment. A
        // later onViewCreated does not restore the default, because only the constructor sets it.
        this.closeAction = () -> onDestroyView$lambda$3();
    }

    public final Function0<Unit> getCloseAction() {
        return this.closeAction;
    }

    public static final class CompanionFactory {
        public CompanionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CompanionFactory() {
        }

        /**
         * Each call builds a separate dialog with its own default close action.
         */
        public final NoDeviceLicenseDialog create() {
            return new NoDeviceLicenseDialog();
        }
    }
}
