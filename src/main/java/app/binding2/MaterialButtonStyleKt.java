/*
 * Restyles a MaterialButton in code as an outlined button. Four color state lists from resources
 * set its background tint, text, ripple and stroke, then the stroke width is set to toPixels(1)
 * and the text is left in mixed case.
 */
package app.binding2;

import app.resource.ids.ColorRes;

import com.google.android.material.button.MaterialButton;

import app.ui.util.UiUtils;

public final class MaterialButtonStyleKt {
    public static final void applyOutlinedButtonStyle(MaterialButton $this$applyOutlinedButtonStyle) {
        // Each getColorStateList reads from the button's own context, so that context's theme
        // applies to the lists.
        $this$applyOutlinedButtonStyle.setBackgroundTintList($this$applyOutlinedButtonStyle.getContext().getColorStateList(ColorRes.outlined_button_background));
        $this$applyOutlinedButtonStyle.setTextColor($this$applyOutlinedButtonStyle.getContext().getColorStateList(ColorRes.outlined_button_text));
        $this$applyOutlinedButtonStyle.setRippleColor($this$applyOutlinedButtonStyle.getContext().getColorStateList(ColorRes.outlined_button_ripple));
        $this$applyOutlinedButtonStyle.setStrokeColor($this$applyOutlinedButtonStyle.getContext().getColorStateList(ColorRes.outlined_button_stroke));
        $this$applyOutlinedButtonStyle.setStrokeWidth(UiUtils.INSTANCE.toPixels(1));
        $this$applyOutlinedButtonStyle.setAllCaps(false);
    }
}
