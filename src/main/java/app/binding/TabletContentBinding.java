/*
 * Holds the views of a tablet content screen behind a binding whose root is the content frame
 * layout. Both inflate overloads inflate the layout and call bind. bind looks up each child by id
 * in a fixed order and builds the binding only when all twelve are found. The first missing view
 * stops the chain and is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.viewbinding.ScreenBinding;
import app.viewbinding.ViewBindingFinder;

import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class TabletContentBinding implements ScreenBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final CheckBox flagOne;
    @NonNull
    public final CheckBox flagTwo;
    @NonNull
    public final CheckBox flagThree;
    @NonNull
    public final CheckBox flagFour;
    @NonNull
    public final CheckBox flagFive;
    @NonNull
    public final ScrollingPagerIndicator pagerIndicator;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout optionsLayout;
    /**
     * bind casts the passed root to this type, so binding any other kind of root view throws
     * ClassCastException.
     */
    @NonNull
    private final TabletContentFrameLayout rootFrame;

    @Override
    @NonNull
    public TabletContentFrameLayout getRoot() {
        return this.rootFrame;
    }

    /**
     * Arguments arrive in lookup order, which differs from the field order above; for example,
     * optionsLayout is eighth here. A new view must take the same position in the constructor call
     * inside bind.
     */
    private TabletContentBinding(@NonNull TabletContentFrameLayout tabletContentFrameLayout, @NonNull MaterialButton materialButton, @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ScrollingPagerIndicator scrollingPagerIndicator, @NonNull ViewPager viewPager2, @NonNull SwitchCompat switchCompat, @NonNull TextView textView) {
        this.rootFrame = tabletContentFrameLayout;
        this.actionButton = materialButton;
        this.flagOne = checkBox;
        this.flagTwo = checkBox2;
        this.flagThree = checkBox3;
        this.flagFour = checkBox4;
        this.flagFive = checkBox5;
        this.optionsLayout = linearLayout;
        this.contentContainer = frameLayout;
        this.pagerIndicator = scrollingPagerIndicator;
        this.viewPager = viewPager2;
        this.toggleSwitch = switchCompat;
        this.titleView = textView;
    }

    @NonNull
    public static TabletContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root gets no parent layout params, and the caller must add
        // it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabletContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout params. addView below
        // attaches the root instead and throws NullPointerException when attachToParent is true
        // but parent is null.
        View root = inflater.inflate(LayoutIds.tabletContent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabletContentBinding bind(@NonNull View rootView) {
        String missingId;
        // id is advanced before each lookup, so when the chain breaks it holds the id of the first
        // view not found. Views after that one are never searched.
        int id = ResourceIds.actionButton;
        // Each lookup result is null-checked. A null skips every remaining nested block, and
        // control falls through to the throw at the end.
        MaterialButton materialButton = (MaterialButton) ViewBindingFinder.findChildViewById(rootView, id);
        if (materialButton != null) {
            id = ResourceIds.flagOne;
            CheckBox checkBox = (CheckBox) ViewBindingFinder.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = ResourceIds.flagTwo;
                CheckBox checkBox2 = (CheckBox) ViewBindingFinder.findChildViewById(rootView, id);
                if (checkBox2 != null) {
                    id = ResourceIds.flagThree;
                    CheckBox checkBox3 = (CheckBox) ViewBindingFinder.findChildViewById(rootView, id);
                    if (checkBox3 != null) {
                        id = ResourceIds.flagFour;
                        CheckBox checkBox4 = (CheckBox) ViewBindingFinder.findChildViewById(rootView, id);
                        if (checkBox4 != null) {
                            id = ResourceIds.flagFive;
                            CheckBox checkBox5 = (CheckBox) ViewBindingFinder.findChildViewById(rootView, id);
                            if (checkBox5 != null) {
                                id = ResourceIds.optionsLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindingFinder.findChildViewById(rootView, id);
                                if (linearLayout != null) {
                                    id = ResourceIds.contentContainer;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindingFinder.findChildViewById(rootView, id);
                                    if (frameLayout != null) {
                                        id = ResourceIds.pagerIndicator;
                                        ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) ViewBindingFinder.findChildViewById(rootView, id);
                                        if (scrollingPagerIndicator != null) {
                                            id = ResourceIds.viewPager;
                                            ViewPager viewPager2 = (ViewPager) ViewBindingFinder.findChildViewById(rootView, id);
                                            if (viewPager2 != null) {
                                                id = ResourceIds.toggleSwitch;
                                                SwitchCompat switchCompat = (SwitchCompat) ViewBindingFinder.findChildViewById(rootView, id);
                                                if (switchCompat != null) {
                                                    id = ResourceIds.titleView;
                                                    TextView textView = (TextView) ViewBindingFinder.findChildViewById(rootView, id);
                                                    if (textView != null) {
                                                        // Reached only when all twelve lookups succeed. The
                                                        // root view itself is never looked up, only cast.
                                                        return new TabletContentBinding((TabletContentFrameLayout) rootView, materialButton, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, linearLayout, frameLayout, scrollingPagerIndicator, viewPager2, switchCompat, textView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its resource name for the message. It throws
        // Resources.NotFoundException if the resources do not know the id.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
