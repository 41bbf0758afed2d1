/*
 * Holds the sixteen ComposeViews of fragment_brand_book_type_diff under a ScrollView root, one
 * view for each text style. Either inflate overload ends in bind, which looks each view up in a
 * fixed order and throws on the first one that is absent. A constructed binding therefore never
 * holds a null view. The private constructor is reached only through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.melrinia.mobile.R;

/**
 * View binding for the brand book's typography sheet: a scrolling column of ComposeViews, one per
 * text style.
 */
public final class FragmentBrandBookTypeDiffBinding implements ViewBinding {
    /**
     * The layout root, which getRoot hands out as a ScrollView, so the layout's root element must
     * be one.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * The fields from h1View to overlineView each hold the ComposeView for one text style. Each
     * needs its own id in the layout, and bind looks them up in the order they are declared.
     */
    @NonNull
    public final ComposeView h1View;
    @NonNull
    public final ComposeView h2View;
    @NonNull
    public final ComposeView h3View;
    @NonNull
    public final ComposeView h4View;
    @NonNull
    public final ComposeView h5View;
    @NonNull
    public final ComposeView h6View;
    @NonNull
    public final ComposeView subtitle1View;
    @NonNull
    public final ComposeView subtitle2View;
    @NonNull
    public final ComposeView body1View;
    @NonNull
    public final ComposeView body2View;
    @NonNull
    public final ComposeView caption1View;
    @NonNull
    public final ComposeView caption2View;
    @NonNull
    public final ComposeView tabs1View;
    @NonNull
    public final ComposeView tabs2View;
    @NonNull
    public final ComposeView buttonView;
    /**
     * overlineView is checked last in bind, so when several ids are absent the error names the
     * others first.
     */
    @NonNull
    public final ComposeView overlineView;

    /**
     * Only stores the views, all of which bind has already checked. The argument order must match
     * the field order: all sixteen share the ComposeView type, so a swap would still compile.
     */
    private FragmentBrandBookTypeDiffBinding(@NonNull ScrollView rootView, @NonNull ComposeView h1View, @NonNull ComposeView h2View, @NonNull ComposeView h3View, @NonNull ComposeView h4View, @NonNull ComposeView h5View, @NonNull ComposeView h6View, @NonNull ComposeView subtitle1View, @NonNull ComposeView subtitle2View, @NonNull ComposeView body1View, @NonNull ComposeView body2View, @NonNull ComposeView caption1View, @NonNull ComposeView caption2View, @NonNull ComposeView tabs1View, @NonNull ComposeView tabs2View, @NonNull ComposeView buttonView, @NonNull ComposeView overlineView) {
        this.rootView = rootView;
        this.h1View = h1View;
        this.h2View = h2View;
        this.h3View = h3View;
        this.h4View = h4View;
        this.h5View = h5View;
        this.h6View = h6View;
        this.subtitle1View = subtitle1View;
        this.subtitle2View = subtitle2View;
        this.body1View = body1View;
        this.body2View = body2View;
        this.caption1View = caption1View;
        this.caption2View = caption2View;
        this.tabs1View = tabs1View;
        this.tabs2View = tabs2View;
        this.buttonView = buttonView;
        this.overlineView = overlineView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same root view that bind was given, not a new one.
        return this.rootView;
    }

    @NonNull
    public static FragmentBrandBookTypeDiffBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandBookTypeDiffBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here, and addView below attaches when asked.
        // In that case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_brand_book_type_diff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandBookTypeDiffBinding bind(@NonNull View rootView) {
        // Fails at once with a plain message instead of failing later inside findViewById.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // View.findViewById also matches the root itself, not only its descendants. The cast to
        // ComposeView happens on assignment, so a view of another type under this id throws
        // ClassCastException.
        ComposeView h1View = rootView.findViewById(R.id.h1_view);
        // Each check throws before the next lookup. With h1 to h4 present and h5_view absent, the
        // message names h5_view and h6 onward are never looked up.
        if (h1View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.h1_view));
        }
        ComposeView h2View = rootView.findViewById(R.id.h2_view);
        if (h2View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.h2_view));
        }
        ComposeView h3View = rootView.findViewById(R.id.h3_view);
        if (h3View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.h3_view));
        }
        ComposeView h4View = rootView.findViewById(R.id.h4_view);
        if (h4View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.h4_view));
        }
        ComposeView h5View = rootView.findViewById(R.id.h5_view);
        if (h5View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.h5_view));
        }
        ComposeView h6View = rootView.findViewById(R.id.h6_view);
        if (h6View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.h6_view));
        }
        // Ids of numbered styles put an underscore before the digit, as subtitle_1_view for
        // subtitle1View.
        ComposeView subtitle1View = rootView.findViewById(R.id.subtitle_1_view);
        if (subtitle1View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitle_1_view));
        }
        ComposeView subtitle2View = rootView.findViewById(R.id.subtitle_2_view);
        if (subtitle2View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitle_2_view));
        }
        ComposeView body1View = rootView.findViewById(R.id.body_1_view);
        if (body1View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.body_1_view));
        }
        ComposeView body2View = rootView.findViewById(R.id.body_2_view);
        if (body2View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.body_2_view));
        }
        ComposeView caption1View = rootView.findViewById(R.id.caption_1_view);
        if (caption1View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.caption_1_view));
        }
        ComposeView caption2View = rootView.findViewById(R.id.caption_2_view);
        if (caption2View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.caption_2_view));
        }
        ComposeView tabs1View = rootView.findViewById(R.id.tabs_1_view);
        if (tabs1View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tabs_1_view));
        }
        ComposeView tabs2View = rootView.findViewById(R.id.tabs_2_view);
        if (tabs2View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tabs_2_view));
        }
        ComposeView buttonView = rootView.findViewById(R.id.button_view);
        if (buttonView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button_view));
        }
        ComposeView overlineView = rootView.findViewById(R.id.overline_view);
        if (overlineView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.overline_view));
        }
        // All lookups passed, so the root is cast to ScrollView. A root of another type throws
        // ClassCastException here, after every child check has run.
        return new FragmentBrandBookTypeDiffBinding((ScrollView) rootView, h1View, h2View, h3View, h4View, h5View, h6View, subtitle1View, subtitle2View, body1View, body2View, caption1View, caption2View, tabs1View, tabs2View, buttonView, overlineView);
    }
}
