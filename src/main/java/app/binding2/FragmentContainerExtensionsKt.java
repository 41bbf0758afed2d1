package app.binding2;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContainerExtensionsKt {
    public static final void setBottomMargin(FragmentContainerView fragmentContainerView, int bottomMargin) {
        Intrinsics.checkNotNullParameter(fragmentContainerView, "<this>");
        ViewGroup.LayoutParams layoutParams = fragmentContainerView.getLayoutParams();
        // Only a FrameLayout.LayoutParams receives the new bottom margin.
        FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        FrameLayout.LayoutParams layoutParams3 = layoutParams2;
        if (layoutParams3 != null) {
            layoutParams3.bottomMargin = bottomMargin;
        }
        // Assigning the params again makes the view lay out with the changed margin.
        if (layoutParams2 != null) {
            fragmentContainerView.setLayoutParams(layoutParams2);
        }
    }
}
