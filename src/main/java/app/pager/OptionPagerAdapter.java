/*
 * Pager adapter that shows string items as a seemingly endless carousel: getCount is fixed, and
 * positions wrap onto the list by modulo. Each page inflates an option row showing the string and
 * a button. The button opens a popup menu whose option entry passes that page's string to the
 * onOptionSelected callback. setItems replaces the list and refreshes the pager, and
 * scrollToCenter jumps to a middle page showing the first item.
 */
package app.pager;

import app.binding.ItemOptionBinding;

import app.binding2.ViewExtensions;

import app.resource.ids.ResourceIds;

import app.resource.ids.MenuRes;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Адаптер страниц со строками и меню опций
 *
 * @param enabled доступность кнопки опций
 */
public final class OptionPagerAdapter extends PagerAdapter {

    private final boolean enabled;

    /**
     * Starts empty. scrollToCenter returns early in that case, but page creation divides by the
     * list size, so items must be set before pages are built.
     */
    private List<String> items = CollectionsKt.emptyList();

    /**
     * Defaults to a callback that ignores the string, so a menu pick made before
     * setOnOptionSelected does nothing.
     */
    private Function1<? super String, Unit> onOptionSelected = (it) -> noOp(it);

    public OptionPagerAdapter(boolean enabled) {
        this.enabled = enabled;
    }

    private static final Unit noOp(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Returns the next multiple strictly above value, even when value already is one: 500 with 3
     * gives 501, and 500 with 5 gives 505.
     */
    private final int roundUpToMultiple(int value, int multiple) {
        int quotient = value / multiple;
        return (quotient + 1) * multiple;
    }

    private static final boolean handleMenuItem(OptionPagerAdapter adapter, String item, MenuItem menuItem) {
        // Only the option entry is consumed and forwarded; any other menu id returns false, so the
        // click counts as unhandled.
        if (menuItem.getItemId() == ResourceIds.actionOption) {
            adapter.onOptionSelected.invoke(item);
            return true;
        }
        return false;
    }

    private static final Unit showOptionMenu(ViewGroup container, ItemOptionBinding binding, OptionPagerAdapter adapter, String item) {
        // Anchors the popup to this page's option button and captures the page's string, so the
        // callback receives the text that page shows.
        PopupMenu popup = new PopupMenu(container.getContext(), binding.ibOption);
        popup.inflate(MenuRes.menuOption);
        popup.setOnMenuItemClickListener((menuItem) -> handleMenuItem(adapter, item, menuItem));
        popup.show();
        return Unit.INSTANCE;
    }

    /**
     * Центрирует просмотр для {@link ViewPager}
     */
    public final void scrollToCenter(ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        // Keeps the modulo in roundUpToMultiple from dividing by a zero size.
        if (this.items.isEmpty()) {
            return;
        }
        // With 1000 pages the target lands near the middle and is a multiple of the size, so it
        // shows item 0: for 3 items it is page 501, and 501 % 3 is 0.
        int roundUpToMultiple = roundUpToMultiple(500, this.items.size());
        viewPager.setCurrentItem(roundUpToMultiple, false);
    }

    public final void setOnOptionSelected(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onOptionSelected = function1;
    }

    public final void setItems(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        this.items = list;
        notifyDataSetChanged();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object bindingObject) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(bindingObject, "view");
        // The object is the root view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) bindingObject);
    }

    @Override
    public int getCount() {
        // Fixed at 1000 whatever the item count. instantiateItem and getItem wrap positions with modulo.
        return 1000;
    }

    @Override
    public boolean isViewFromObject(View view, Object bindingObject) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(bindingObject, "object");
        // instantiateItem returns the root view itself as the page object, so identity comparison is enough.
        return Intrinsics.areEqual(view, bindingObject);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        final ItemOptionBinding itemOptionBinding = ItemOptionBinding.inflate(ViewExtensions.getLayoutInflater(container), container, false);
        Intrinsics.checkNotNullExpressionValue(itemOptionBinding, "inflate(...)");
        // Wraps the page position onto the list, so with 3 items page 7 shows index 1.
        final String str = this.items.get(position % this.items.size());
        itemOptionBinding.tvOption.setText(str);
        // The row is inflated with attachToParent false, so its root is added here by hand and
        // later removed in destroyItem.
        container.addView(itemOptionBinding.getRoot());
        ImageButton imageButton = itemOptionBinding.ibOption;
        Intrinsics.checkNotNullExpressionValue(imageButton, "ibOption");
        // The constructor flag applies to every page's button; when it is false, the text is still
        // shown but the button is disabled.
        ViewExtensions.setEnabled(imageButton, this.enabled);
        ImageButton imageButton2 = itemOptionBinding.ibOption;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "ibOption");
        ViewExtensions.setOnClick(imageButton2, () -> showOptionMenu(container, itemOptionBinding, this, str));
        LinearLayout root = itemOptionBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final String getItem(int i) {
        // The same wrapping as instantiateItem, so any page position returns the item that page displays. The
        // list must be non-empty.
        return this.items.get(i % this.items.size());
    }
}
