/*
 * Binds the client warnings dialog. inflate builds the views from the layout, and bind fetches the
 * pager, its scrolling page indicator and the top and bottom buttons from beneath the root. The
 * fields are set only after all four lookups succeed, in the order pager, indicator, top button,
 * bottom button. That order decides which id a failure reports when several are missing. getRoot
 * gives the LinearLayout root for the dialog.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.melrinia.mobile.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding for the client warnings dialog: the pager of warning cards, its page indicator and the two action buttons.
 */
public final class DialogClientWarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ScrollingPagerIndicator pageIndicator;
    @NonNull
    public final Button btnTop;
    @NonNull
    public final Button btnBottom;

    private DialogClientWarningBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ScrollingPagerIndicator pageIndicator, @NonNull Button btnTop, @NonNull Button btnBottom) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.btnTop = btnTop;
        this.btnBottom = btnBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogClientWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, which leaves the caller to place the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClientWarningBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach true would return the parent; passing false keeps the returned
        // view as the layout's own root, which bind needs, while the parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.dialog_client_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogClientWarningBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a shared exit: each failed lookup breaks to the single throw below
        // instead of repeating it four times.
        missing: {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missing;
            }
            id = R.id.page_indicator;
            ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missing;
            }
            id = R.id.btn_top;
            Button btnTop = ViewBindings.findChildViewById(rootView, id);
            if (btnTop == null) {
                break missing;
            }
            id = R.id.btn_bottom;
            Button btnBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnBottom == null) {
                break missing;
            }
            // Reached only when all four lookups returned views; rootView must be a LinearLayout
            // or the cast throws.
            return new DialogClientWarningBinding((LinearLayout) rootView, viewPager, pageIndicator, btnTop, btnBottom);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
