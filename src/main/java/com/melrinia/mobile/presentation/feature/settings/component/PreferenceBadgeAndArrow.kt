/*
 * A preference row that inflates a layout containing a notification indicator and shows a badge
 * count on it. setBadgeCount keeps the count in badgeCount and pushes it straight to the indicator
 * if a row has already been bound. onBindViewHolder finds the indicator in each newly bound holder
 * and applies the stored count again, so a count set before the row first appears is still shown.
 */
package com.melrinia.mobile.presentation.feature.settings.component

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.melrinia.mobile.presentation.component.view.indicator.NotificationIndicatorView
import app.resource.ids.LayoutIds
import app.resource.ids.ResourceIds

class PreferenceBadgeAndArrow : Preference {

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        // Uses the layout that contains the notification indicator
        layoutResource = LayoutIds.preference_badge_and_arrow
    }

    /**
     * The count is stored here and applied again whenever the preference is bound, because the
     * indicator is only looked up in onBindViewHolder.
     */
    fun setBadgeCount(count: Int) {
        badgeCount = count
        notificationIndicator?.setNotificationCount(count)
    }

    /**
     * Null means no count has been set yet, so binding leaves the indicator as the layout created
     * it.
     */
    private var badgeCount: Int? = null

    /**
     * Holds the indicator from the most recent bind and stays null until onBindViewHolder runs.
     */
    private var notificationIndicator: NotificationIndicatorView? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The layout set in init must contain a NotificationIndicatorView under this id, otherwise
        // the cast throws.
        notificationIndicator = holder.findViewById(ResourceIds.notification_indicator) as NotificationIndicatorView
        badgeCount?.let { notificationIndicator?.setNotificationCount(it) }
    }
}
