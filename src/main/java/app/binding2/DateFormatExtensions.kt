/*
 * Formats a date relative to the current day, using boundaries stepped back one at a time from the
 * start of tomorrow. Dates from tomorrow onward get day, month, year and time. Today and yesterday
 * get the localized word followed by the time. Earlier days this year drop the year. Older dates
 * keep it. The time pattern follows the device's 24-hour setting.
 */
package app.binding2

import android.content.Context
import android.text.format.DateFormat
import app.resource.ids.ResourceIds2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.formatRelativeDate(context: Context): String {
    val is24HourFormat = DateFormat.is24HourFormat(context)
    val timePattern = if (is24HourFormat) "H:mm" else "h:mm a"

    val calendar = Calendar.getInstance().apply { time = this@formatRelativeDate }
    // Начало завтрашнего дня
    val today = Calendar.getInstance().apply {
        set(Calendar.MILLISECOND, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.HOUR_OF_DAY, 0)
        // Despite its name, `today` ends up at midnight at the start of tomorrow; on 15 Mar at
        // 10:00 it becomes 16 Mar 00:00.
        add(Calendar.DAY_OF_MONTH, 1)
    }

    // Завтра и позже
    if (calendar >= today) {
        val format = SimpleDateFormat("d MMM yyyy, $timePattern", Locale.getDefault())
        return format.format(this)
    }

    // Сегодня
    val yesterday = today.clone() as Calendar
    // `yesterday` now holds the start of today, so this branch takes times from 15 Mar 00:00 up to
    // the tomorrow boundary.
    yesterday.add(Calendar.DAY_OF_MONTH, -1)
    if (calendar >= yesterday) {
        val format = SimpleDateFormat(", $timePattern", Locale.getDefault())
        return "${context.getString(ResourceIds2.today)}${format.format(this)}"
    }

    // Вчера
    val dayBeforeYesterday = yesterday.clone() as Calendar
    // This is the start of yesterday; a date of 14 Mar 09:30 yields the yesterday text followed by
    // ", 9:30" or ", 9:30 AM".
    dayBeforeYesterday.add(Calendar.DAY_OF_MONTH, -1)
    if (calendar >= dayBeforeYesterday) {
        val format = SimpleDateFormat(", $timePattern", Locale.getDefault())
        return "${context.getString(ResourceIds2.yesterday)}${format.format(this)}"
    }

    // В этом году - показываем только день и месяц
    val currentYear = yesterday.clone() as Calendar
    // Starting from midnight today, setting day-of-year to 1 gives 1 Jan 00:00 of this year. On 1
    // Jan, 31 Dec is already caught by the yesterday branch.
    currentYear.set(Calendar.DAY_OF_YEAR, 1) // Начало текущего года
    if (calendar >= currentYear) {
        val format = SimpleDateFormat("d MMM, $timePattern", Locale.getDefault())
        return format.format(this)
    }

    // Прошлые годы - показываем и год
    val format = SimpleDateFormat("d MMM yyyy, $timePattern", Locale.getDefault())
    return format.format(this)
}
