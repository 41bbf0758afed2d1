/*
 * Pager adapter that shows a list of string options as a wrap-around carousel of 1000 pages,
 * mapping each page position to an option by modulo. setOptions swaps the list and notifies the
 * pager. scrollToCenter then jumps to a page near the middle that shows the first option. Each
 * page has a button, enabled according to the constructor flag, that opens a popup menu. Choosing
 * the select entry passes that page's option to onOptionSelected, which does nothing until it is
 * set.
 */
package ui.pager;

import app.binding.OptionItemBinding;
import app.binding2.ViewExtensions;
import app.resource.ids.DocStatus;
import app.resource.ids.ResourceIds;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class OptionPagerAdapter extends PagerAdapter {

    /**
     * Applied to every page's option button, so a disabled adapter shows the options but does not
     * open the menu.
     */
    private final boolean enabled;
    private List<String> options;
    private Function1<? super String, Unit> onOptionSelected;

    public OptionPagerAdapter(boolean enabled) {
        this.enabled = enabled;
        this.options = CollectionsKt.emptyList();
        this.onOptionSelected = it -> Unit.INSTANCE;
    }

    // Rounds up to the next multiple of count, so the page lands on the first option.
    private final int getCenteredStartIndex(int startPosition, int count) {
        return (startPosition / count + 1) * count;
    }

    public final void scrollToCenter(ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        // This return also prevents a division by zero in getCenteredStartIndex when the list is
        // empty.
        if (options.isEmpty()) {
            return;
        }
        // With three options, 500 / 3 is 166, and (166 + 1) * 3 gives 501, where 501 % 3 is 0, the
        // first option. With four options the result is 504.
        viewPager.setCurrentItem(getCenteredStartIndex(500, options.size()), false);
    }

    public final void setOptions(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        options = value;
        notifyDataSetChanged();
    }

    public final void setOnOptionSelected(Function1<? super String, Unit> onOptionSelected) {
        Intrinsics.checkNotNullParameter(onOptionSelected, "<set-?>");
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(view, "view");
        // The object returned by instantiateItem is the page view itself, so it can be removed
        // directly.
        container.removeView((View) view);
    }

    // Fixed large page count; positions wrap around the option list.
    @Override
    public int getCount() {
        return 1000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // The page key is the view itself, so a view matches only its own object.
        return Intrinsics.areEqual(view, object);
    }

    public final String getOptionAt(int position) {
        // Requires a non-empty list, because with zero options the modulo throws
        // ArithmeticException.
        return options.get(position % options.size());
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        OptionItemBinding binding = OptionItemBinding.inflate(
            ViewExtensions.getLayoutInflater(container),
            container,
            false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        // Wrapping by modulo makes page 5 of a three-option list show option 2. This line needs a
        // non-empty list for the same reason as getOptionAt.
        String option = options.get(position % options.size());
        binding.tvOption.setText(option);
        container.addView(binding.getRoot());

        ImageButton ibOption = binding.ibOption;
        Intrinsics.checkNotNullExpressionValue(ibOption, "ibOption");
        ViewExtensions.setEnabled(ibOption, enabled);

        ImageButton ibOption2 = binding.ibOption;
        Intrinsics.checkNotNullExpressionValue(ibOption2, "ibOption");
        // The click captures this page's option string, not its position, so the menu acts on the
        // option that was shown.
        ViewExtensions.setOnClick(ibOption2, () -> showOptionsMenu(container, binding, this, option));

        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private static final Unit showOptionsMenu(
        ViewGroup container,
        OptionItemBinding itemBinding,
        OptionPagerAdapter adapter,
        String option
    ) {
        // The popup is anchored to this page's own option button.
        PopupMenu popup = new PopupMenu(container.getContext(), itemBinding.ibOption);
        popup.inflate(DocStatus.OPTION_MENU);
        popup.setOnMenuItemClickListener(item -> handleMenuItem(adapter, option, item));
        popup.show();
        return Unit.INSTANCE;
    }

    private static final boolean handleMenuItem(
        OptionPagerAdapter adapter,
        String option,
        MenuItem item
    ) {
        // Only the select entry is consumed, returning true. Any other menu id returns false and
        // is left to default handling.
        if (item.getItemId() == ResourceIds.selectItem) {
            // The callback field is read when the item is picked, so a callback set after the
            // pages were built still receives the choice.
            adapter.onOptionSelected.invoke(option);
            return true;
        }
        return false;
    }

}
