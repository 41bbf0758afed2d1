/*
 * Builds, with no layout file, a horizontally scrolling row of text chips, one per EventCategory
 * value in declaration order, and marks the one matching the Category passed as the CATEGORY
 * argument. A tap moves the selection within the row and then reports the tapped Category to the
 * parent fragment, but only when that parent implements Listener. Create instances through
 * Companion.newInstance, because onCreateView reads that argument through requireArguments.
 */
package categories;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.settings2.EventCategory;
import categorymodel.Category;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The row of event categories over a feed: one entry per category, the chosen one marked; a tap
 * chooses it and tells the parent fragment (a {@link Listener}).
 */
public final class CategoriesFragment extends Fragment {
    public static final Companion Companion = new Companion();

    private static final int PADDING_DP = 12;

    /** Told which category the user chose. */
    public interface Listener {
        void onCategorySelected(Parcelable category);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        // Converts 12 dp to pixels, and the cast truncates: at density 1.33 this is 15.96, so 15
        // px at the sides and 7 px top and bottom.
        int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
        Category selected = requireArguments().getParcelable("CATEGORY");
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (EventCategory category : EventCategory.values()) {
            final Category item = new Category(category.name());
            TextView chip = new TextView(context);
            chip.setPadding(padding, padding / 2, padding, padding / 2);
            chip.setText(category.name());
            // Category equality is by code, so the chip whose name equals the argument's code is
            // marked; a null argument marks none.
            chip.setSelected(item.equals(selected));
            chip.setOnClickListener(v -> {
                // Clears every chip but the tapped one, so only one is selected at a time. The
                // CATEGORY argument is not changed, so a recreated view marks the first choice
                // again.
                for (int i = 0; i < row.getChildCount(); i++) {
                    row.getChildAt(i).setSelected(row.getChildAt(i) == v);
                }
                Fragment parent = getParentFragment();
                if (parent instanceof Listener) {
                    ((Listener) parent).onCategorySelected(item);
                }
            });
            row.addView(chip);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(row);
        return scroll;
    }

    public static final class Companion {
        private Companion() {
        }

        public final CategoriesFragment newInstance(Category category) {
            Intrinsics.checkNotNullParameter(category, "category");
            CategoriesFragment fragment = new CategoriesFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("CATEGORY", category)));
            return fragment;
        }
    }
}
