/*
 * Gives the SMS notification settings screen typed access to its add-phone button, four
 * checkboxes, channel settings block, empty message, pager and indicators. inflate creates the
 * root without attaching it and adds it to the parent only on request. bind finds the ten required
 * views in a fixed order and passes them to the private constructor. The first missing view ends
 * binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding for the fragment_notification_settings_sms layout (the SMS tab of the notification settings): a field per bound view.
 */
public final class FragmentNotificationSettingsSmsBinding implements ViewBinding {
    /**
     * The layout's root; bind casts the root view to this type.
     */
    @NonNull
    private final TabletContentFrameLayout rootView;
    @NonNull
    public final MaterialButton btnAddPhone;
    @NonNull
    public final CheckBox cbCredit;
    @NonNull
    public final CheckBox cbDebit;
    @NonNull
    public final CheckBox cbEnterSystem;
    @NonNull
    public final CheckBox cbNewLetter;
    @NonNull
    public final LinearLayout layoutChannelSettings;
    @NonNull
    public final FrameLayout notificationIndicator;
    @NonNull
    public final ScrollingPagerIndicator pageIndicator;
    @NonNull
    public final TextView tvEmptyMessage;
    /**
     * The androidx.viewpager ViewPager, not ViewPager2; it is paged through a PagerAdapter set on
     * it.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind, which checks every view before calling it.
     */
    private FragmentNotificationSettingsSmsBinding(@NonNull TabletContentFrameLayout rootView, @NonNull MaterialButton btnAddPhone, @NonNull CheckBox cbCredit, @NonNull CheckBox cbDebit, @NonNull CheckBox cbEnterSystem, @NonNull CheckBox cbNewLetter, @NonNull LinearLayout layoutChannelSettings, @NonNull FrameLayout notificationIndicator, @NonNull ScrollingPagerIndicator pageIndicator, @NonNull TextView tvEmptyMessage, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnAddPhone = btnAddPhone;
        this.cbCredit = cbCredit;
        this.cbDebit = cbDebit;
        this.cbEnterSystem = cbEnterSystem;
        this.cbNewLetter = cbNewLetter;
        this.layoutChannelSettings = layoutChannelSettings;
        this.notificationIndicator = notificationIndicator;
        this.pageIndicator = pageIndicator;
        this.tvEmptyMessage = tvEmptyMessage;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public TabletContentFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNotificationSettingsSmsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params declared on the root in XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationSettingsSmsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root the parent's layout params without attaching it;
        // attachToParent true with a null parent makes addView below throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_notification_settings_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentNotificationSettingsSmsBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the missing view.
        int id;
        // A failed lookup breaks out of this labeled block to the error below; reaching the return
        // means all ten lookups succeeded.
        missing: {
            id = R.id.btn_add_phone;
            // findChildViewById searches only the root's descendants and returns null when none
            // has the id or when the root is not a ViewGroup.
            MaterialButton btnAddPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPhone == null) {
                break missing;
            }
            id = R.id.cb_credit;
            CheckBox cbCredit = ViewBindings.findChildViewById(rootView, id);
            if (cbCredit == null) {
                break missing;
            }
            id = R.id.cb_debit;
            CheckBox cbDebit = ViewBindings.findChildViewById(rootView, id);
            if (cbDebit == null) {
                break missing;
            }
            id = R.id.cb_enter_system;
            CheckBox cbEnterSystem = ViewBindings.findChildViewById(rootView, id);
            if (cbEnterSystem == null) {
                break missing;
            }
            id = R.id.cb_new_letter;
            CheckBox cbNewLetter = ViewBindings.findChildViewById(rootView, id);
            if (cbNewLetter == null) {
                break missing;
            }
            id = R.id.layout_channel_settings;
            LinearLayout layoutChannelSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutChannelSettings == null) {
                break missing;
            }
            // Lookups stop at the first miss, so if notification_indicator and page_indicator are
            // both absent, only notification_indicator is reported.
            id = R.id.notification_indicator;
            FrameLayout notificationIndicator = ViewBindings.findChildViewById(rootView, id);
            if (notificationIndicator == null) {
                break missing;
            }
            id = R.id.page_indicator;
            ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missing;
            }
            id = R.id.tv_empty_message;
            TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missing;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missing;
            }
            // The root cast throws ClassCastException if the layout's root is not a
            // TabletContentFrameLayout.
            return new FragmentNotificationSettingsSmsBinding((TabletContentFrameLayout) rootView, btnAddPhone, cbCredit, cbDebit, cbEnterSystem, cbNewLetter, layoutChannelSettings, notificationIndicator, pageIndicator, tvEmptyMessage, viewPager);
        }
        // getResourceName gives the package-qualified name, so a missing debit checkbox produces a
        // message ending in ':id/cb_debit'.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
