/*
 * Builds the status item shown for a key, from either a detailed key model or an employee key. The
 * text comes from the status and the end date, and the color switches to a warning once the end
 * date falls within the notification window of the server date. NEW keys get an item that also
 * carries issue instructions. One stateless shared instance serves all callers.
 */
package app.status;

import format.DateFormatter;

import app.keys.model.DetailedKeyEsScreenModel;
import app.keys.model.NamedInstructionItem;
import app.keys.model.NamedItem;
import app.keys.model.RangedNamedItem;

import app.model4.CertIssueSettingsModel;
import app.model4.EmployeeKeys;

import app.resource.ids.ColorRes;
import app.resource.ids.ResourceIds2;

import app.settings2.KeyStatus;

import app.util.DateUtils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class StatusItemFactory {
    public static final StatusItemFactory instance = new StatusItemFactory();
    /** The same instance under the name Kotlin callers use. */
    public static final StatusItemFactory INSTANCE = instance;

    private StatusItemFactory() {
    }

    private final String statusText(Context ctx, KeyStatus status, Date dueDate) {
        if (status == KeyStatus.NEW) {
            String string = ctx.getString(ResourceIds2.statusNew);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        // ACTIVE keys without an end date fall through to the plain status name, like every status
        // other than NEW.
        if (status != KeyStatus.ACTIVE || dueDate == null) {
            String string2 = ctx.getString(status.getStatusName());
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        }
        String string3 = ctx.getString(ResourceIds2.activeUntil, DateFormatter.format(DateFormatter.instance, dueDate, null, 2, null));
        Intrinsics.checkNotNull(string3);
        return string3;
    }

    // Keys that expire within the notification window get the warning color.
    private final int statusColor(Context ctx, KeyStatus status, Date dueDate, int daysBeforeExpirationToNotify, Date serverDate) {
        // For example, with a 14-day window, a key due 10 days after the server date is warned,
        // because its due date minus 14 days lies before the server date. One due 20 days after is
        // not warned, and an already expired key is warned too. This check runs for every status,
        // NEW included.
        if (dueDate != null && DateUtils.addDays(dueDate, -daysBeforeExpirationToNotify).getTime() < serverDate.getTime()) {
            return ContextCompat.getColor(ctx, ColorRes.expiringSoon);
        }
        return ContextCompat.getColor(ctx, status.getColor());
    }

    private final RangedNamedItem buildItem(Context ctx, KeyStatus status, Date dueDate, int daysBeforeExpirationToNotify, Date serverDate, CertIssueSettingsModel certIssueSettings) {
        String str = null;
        String text = statusText(ctx, status, dueDate);
        int code = status.getCode();
        int color = statusColor(ctx, status, dueDate, daysBeforeExpirationToNotify, serverDate);
        // Only NEW keys get an instruction item; every other status yields a plain NamedItem.
        if (status != KeyStatus.NEW) {
            return new NamedItem(text, code, color);
        }
        if (certIssueSettings != null) {
            str = certIssueSettings.getInstruction();
        }
        // Missing settings or a missing instruction both give an empty instruction.
        return new NamedInstructionItem(text, code, color, str == null ? "" : str);
    }

    public final RangedNamedItem createItem(Context ctx, DetailedKeyEsScreenModel key, int daysBeforeExpirationToNotify, Date serverDate, CertIssueSettingsModel certIssueSettings) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serverDate, "serverDate");
        // This entry requires issue settings, so a NEW key here carries the configured instruction
        // when there is one.
        Intrinsics.checkNotNullParameter(certIssueSettings, "certIssueSettings");
        KeyStatus status = key.getStatus();
        return buildItem(ctx, status, key.getEndDate(), daysBeforeExpirationToNotify, serverDate, certIssueSettings);
    }

    public final RangedNamedItem createItemFromKey(Context ctx, EmployeeKeys.EmployeeKey key, int daysBeforeExpirationToNotify, Date serverDate) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serverDate, "serverDate");
        // Passes no settings, so a NEW employee key always gets an empty instruction.
        return buildItem(ctx, key.getStatus(), key.getEndDate(), daysBeforeExpirationToNotify, serverDate, null);
    }
}
