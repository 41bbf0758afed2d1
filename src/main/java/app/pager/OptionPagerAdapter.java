package app.pager;

import app.binding.ItemOptionBinding;

import app.binding2.ViewExtensions;

import app.resource.ids.ResourceIds;

import app.resource.ids.ResourceIds3;

import app.ui.util.AmountFormatter;

import Xt.C_2;

import Yt.r_2;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.T_2;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.a_2;

import java.util.List;

import ju.l_2;

import ku.p_2;

/**
 * Адаптер страниц со строками и меню опций
 *
 * @param enabled доступность кнопки опций
 */
public final class OptionPagerAdapter extends a_2 {

    private final boolean enabled;

    private List<String> items = r_2.k();

    /**
     * By default a selected option is ignored until setOnOptionSelected is called.
     */
    private l_2<? super String, C_2> onOptionSelected = (it) -> noOp(it);

    public OptionPagerAdapter(boolean enabled) {
        this.enabled = enabled;
    }

    private static final C_2 noOp(String it) {
        p_2.f(it, "it");
        return C_2.a;
    }

    /**
     * Returns the next multiple strictly above value, even when value is already a multiple. For
     * value 500 with 3 items this gives 501, and with 4 items it gives 504. multiple must not be
     * 0.
     */
    private final int roundUpToMultiple(int value, int multiple) {
        int quotient = value / multiple;
        return (quotient + 1) * multiple;
    }

    private static final boolean handleMenuItem(OptionPagerAdapter adapter, String item, MenuItem menuItem) {
        // Only the option menu entry runs the callback, and returning true marks it handled.
        if (menuItem.getItemId() == ResourceIds.actionOption) {
            adapter.onOptionSelected.invoke(item);
            return true;
        }
        return false;
    }

    private static final C_2 showOptionMenu(ViewGroup container, ItemOptionBinding binding, OptionPagerAdapter adapter, String item) {
        T_2 popup = new T_2(container.getContext(), binding.ibOption);
        popup.c(ResourceIds3.menuOption);
        popup.d((menuItem) -> handleMenuItem(adapter, item, menuItem));
        popup.e();
        return C_2.a;
    }

    /**
     * Центрирует просмотр для {@link ViewPager}
     */
    public final void scrollToCenter(ViewPager viewPager) {
        p_2.f(viewPager, "viewPager");
        // The guard avoids division by zero in roundUpToMultiple when there are no items.
        if (this.items.isEmpty()) {
            return;
        }
        // The target is a multiple of the item count, so it shows item 0 near the middle of the
        // 1000 pages.
        int roundUpToMultiple = roundUpToMultiple(500, this.items.size());
        viewPager.M(roundUpToMultiple, false);
    }

    public final void setOnOptionSelected(l_2<? super String, C_2> function1) {
        p_2.f(function1, "<set-?>");
        this.onOptionSelected = function1;
    }

    public final void setItems(List<String> list) {
        p_2.f(list, "value");
        this.items = list;
        j();
    }


    @Override
    public void a(ViewGroup container, int position, Object bindingObject) {
        p_2.f(container, "container");
        p_2.f(bindingObject, "view");
        // The object is the root view returned by h, so it can be removed directly.
        container.removeView((View) bindingObject);
    }

    @Override
    public int d() {
        // Fixed at 1000 whatever the item count. h and getItem wrap positions with modulo.
        return 1000;
    }

    @Override
    public boolean i(View view, Object bindingObject) {
        p_2.f(view, "view");
        p_2.f(bindingObject, "object");
        // h returns the root view itself as the page object, so identity comparison is enough.
        return p_2.a((Object) view, bindingObject);
    }

    @Override
    public View h(ViewGroup container, int position) {
        p_2.f(container, "container");
        final ItemOptionBinding itemOptionBinding = ItemOptionBinding.inflate(ViewExtensions.getLayoutInflater(container), container, false);
        p_2.e(itemOptionBinding, "inflate(...)");
        // With 3 items, position 7 shows item 1. Items must be non-empty before pages are created,
        // or the modulo throws.
        final String str = this.items.get(position % this.items.size());
        itemOptionBinding.tvOption.setText(AmountFormatter.format(str));
        container.addView(itemOptionBinding.getRoot());
        ImageButton imageButton = itemOptionBinding.ibOption;
        p_2.e(imageButton, "ibOption");
        // The enabled flag from the constructor applies to every page.
        ViewExtensions.setEnabled(imageButton, this.enabled);
        ImageButton imageButton2 = itemOptionBinding.ibOption;
        p_2.e(imageButton2, "ibOption");
        // str is captured here, so the menu reports the item shown on this page.
        ViewExtensions.setOnClick(imageButton2, () -> showOptionMenu(container, itemOptionBinding, this, str));
        LinearLayout root = itemOptionBinding.getRoot();
        p_2.e(root, "getRoot(...)");
        return root;
    }

    public final String getItem(int i) {
        // The same wrapping as h, so any page position returns the item that page displays. The
        // list must be non-empty.
        return this.items.get(i % this.items.size());
    }
}
