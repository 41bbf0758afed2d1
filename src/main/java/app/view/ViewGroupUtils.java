package app.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * View group helpers.
 */
public final class ViewGroupUtils {
    private ViewGroupUtils() {
    }

    /**
     * The group's direct children, in child order (a snapshot: later changes are not seen).
     */
    public static List<View> getChildViews(ViewGroup group) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        List<View> children = new ArrayList<>(group.getChildCount());
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }
}
