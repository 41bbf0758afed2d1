/*
 * Adapts a drop-down input's handlePopup into a no-argument Kotlin function, so it can serve as
 * the account action listener; invoke casts the stored receiver, calls handlePopup, then returns
 * Unit.
 */
package bankdetails;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDownWithManualInput;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class HandlePopupAction extends /* synthetic */ FunctionReferenceImpl implements Function0 {
    HandlePopupAction(Object obj) {
        super(0, obj, TextInputEditTextDropDownWithManualInput.class, "handlePopup", "handlePopup()V", 0);
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.handlePopup();
        return Unit.INSTANCE;
    }

    public final void handlePopup() {
        ((TextInputEditTextDropDownWithManualInput)this.receiver).handlePopup();
    }
}
