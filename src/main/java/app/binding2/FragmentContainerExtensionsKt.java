/*
 * Adjusts the bottom margin of a FragmentContainerView, either at once or after a panel view's
 * first layout gives the panel a height.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContainerExtensionsKt {
    public static final void setBottomMargin(FragmentContainerView fragmentContainerView, int bottomMargin) {
        Intrinsics.checkNotNullParameter(fragmentContainerView, "<this>");
        ViewGroup.LayoutParams layoutParams = fragmentContainerView.getLayoutParams();
        // Only FrameLayout params get the margin; with any other params type the call does
        // nothing.
        FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        FrameLayout.LayoutParams layoutParams3 = layoutParams2;
        if (layoutParams3 != null) {
            layoutParams3.bottomMargin = bottomMargin;
        }
        if (layoutParams2 != null) {
            // Reassigning the params makes the view lay out again with the new margin.
            fragmentContainerView.setLayoutParams(layoutParams2);
        }
    }

    /**
     * While the panel has not been laid out (height 0), sets the container's bottom margin to the
     * panel's height once its first layout is done, if the panel is still shown.
     */
    public static final void setBottomMarginOnceLaidOut(final FragmentContainerView fragmentContainerView, View panel) {
        if (panel.getHeight() != 0) {
            return;
        }
        panel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself first, so only the first layout after registration
                // sets the margin.
                v.removeOnLayoutChangeListener(this);
                // If the panel is hidden by then, the margin is left unchanged.
                if (v.getVisibility() == View.VISIBLE) {
                    setBottomMargin(fragmentContainerView, v.getHeight());
                }
            }
        });
    }
}
