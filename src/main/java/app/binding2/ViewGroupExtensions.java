package app.binding2;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewGroup.children: the group's child views in order, as a list taken at the time of the call.
 */
public final class ViewGroupExtensions {
    private ViewGroupExtensions() {
    }

    public static List<View> getChildren(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        int count = viewGroup.getChildCount();
        List<View> children = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            children.add(viewGroup.getChildAt(i));
        }
        return children;
    }

    /** Same as getChildren. */
    public static List<View> getChildViews(ViewGroup viewGroup) {
        return getChildren(viewGroup);
    }
}
