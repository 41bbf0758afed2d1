/*
 * Exposes the views of the e-mail notification settings layout as public fields, so a fragment can
 * reach them without its own lookups. inflate inflates the layout and passes the root to bind.
 * bind finds each view below the root by id, stops at the first one that is absent, and otherwise
 * builds the binding through the private constructor. The class keeps no state besides these views
 * and sets none of them. The root must be a TabletContentFrameLayout, since bind casts it to one.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding for the fragment_notification_settings_email layout (the e-mail tab of the notification settings): a field per bound view.
 */
public final class FragmentNotificationSettingsEmailBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which narrows the ViewBinding return
     * type to TabletContentFrameLayout.
     */
    @NonNull
    private final TabletContentFrameLayout rootView;
    @NonNull
    public final MaterialButton btnAddMailFrame;
    /**
     * The four check boxes are bound from cb_credit, cb_debit, cb_enter_system and cb_new_letter;
     * the Vsk settings binding looks up the same four ids.
     */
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
    public final LinearLayoutCompat layoutEmailConfirmation;
    @NonNull
    public final FrameLayout notificationIndicator;
    /**
     * Named pageIndicator and bound from page_indicator, whereas the Vsk settings binding uses
     * pagerIndicator, bound from pager_indicator.
     */
    @NonNull
    public final ScrollingPagerIndicator pageIndicator;
    @NonNull
    public final TextView tvConfirmEmail;
    @NonNull
    public final TextView tvEmailConfirmationDescription;
    @NonNull
    public final TextView tvEmptyMessage;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private: only bind creates instances, and only after every lookup has succeeded, so no field
     * is null.
     */
    private FragmentNotificationSettingsEmailBinding(@NonNull TabletContentFrameLayout rootView, @NonNull MaterialButton btnAddMailFrame, @NonNull CheckBox cbCredit, @NonNull CheckBox cbDebit, @NonNull CheckBox cbEnterSystem, @NonNull CheckBox cbNewLetter, @NonNull LinearLayout layoutChannelSettings, @NonNull LinearLayoutCompat layoutEmailConfirmation, @NonNull FrameLayout notificationIndicator, @NonNull ScrollingPagerIndicator pageIndicator, @NonNull TextView tvConfirmEmail, @NonNull TextView tvEmailConfirmationDescription, @NonNull TextView tvEmptyMessage, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnAddMailFrame = btnAddMailFrame;
        this.cbCredit = cbCredit;
        this.cbDebit = cbDebit;
        this.cbEnterSystem = cbEnterSystem;
        this.cbNewLetter = cbNewLetter;
        this.layoutChannelSettings = layoutChannelSettings;
        this.layoutEmailConfirmation = layoutEmailConfirmation;
        this.notificationIndicator = notificationIndicator;
        this.pageIndicator = pageIndicator;
        this.tvConfirmEmail = tvConfirmEmail;
        this.tvEmailConfirmationDescription = tvEmailConfirmationDescription;
        this.tvEmptyMessage = tvEmptyMessage;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public TabletContentFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNotificationSettingsEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationSettingsEmailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself. The parent is
        // still passed so the root's layout params are generated from it, and the root is attached
        // by hand below.
        View root = inflater.inflate(R.layout.fragment_notification_settings_email, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentNotificationSettingsEmailBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the exception code; only the return at its
        // end produces a binding.
        missing: {
            // id is set before each lookup so that after a break it names the view that was not
            // found.
            id = R.id.btn_add_mail_frame;
            // findChildViewById searches only below the root. A root that is not a ViewGroup finds
            // nothing, and btn_add_mail_frame is reported as missing.
            MaterialButton btnAddMailFrame = ViewBindings.findChildViewById(rootView, id);
            if (btnAddMailFrame == null) {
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
            id = R.id.layout_email_confirmation;
            LinearLayoutCompat layoutEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmailConfirmation == null) {
                break missing;
            }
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
            id = R.id.tv_confirm_email;
            TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmEmail == null) {
                break missing;
            }
            id = R.id.tv_email_confirmation_description;
            TextView tvEmailConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailConfirmationDescription == null) {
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
            // Reached only when all thirteen views were found. The cast fails with
            // ClassCastException if the layout root is not a TabletContentFrameLayout.
            return new FragmentNotificationSettingsEmailBinding((TabletContentFrameLayout) rootView, btnAddMailFrame, cbCredit, cbDebit, cbEnterSystem, cbNewLetter, layoutChannelSettings, layoutEmailConfirmation, notificationIndicator, pageIndicator, tvConfirmEmail, tvEmailConfirmationDescription, tvEmptyMessage, viewPager);
        }
        // For example, a missing view_pager gives the message "Missing required view with ID:
        // <package>:id/view_pager", thrown as a NullPointerException.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
