/*
 * Turns an employee's signing key into a list item: the id as text, a status item, the key type, a
 * display alias and a flag saying whether cloud signing can be offered. The status item is built
 * from the key, the server date and the day range given to the constructor. The mapper keeps no
 * per-key state, so one instance can map any number of keys.
 */
package app.cards.mapping;

import android.content.Context;

import app.employee.EmployeeKeyItem;

import app.keys.model.RangedNamedItem;

import app.model4.EmployeeKeys;

import app.settings2.EsType;
import app.settings2.KeyStatus;

import app.status.StatusItemFactory;

import java.util.Date;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import app.mapper.base.BaseMapper;

public final class CardItemMapper extends BaseMapper<EmployeeKeys.EmployeeKey, EmployeeKeyItem> {
    private final boolean cloudSignEnabled;
    private final Context context;
    private final int rangeDays;
    private final Date serverDate;
    private final boolean signAvailable;

    public CardItemMapper(Context ctx, int rangeDays, Date serverDate, boolean cloudSignEnabled, boolean signAvailable) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(serverDate, "serverDate");
        this.context = ctx;
        this.rangeDays = rangeDays;
        this.serverDate = serverDate;
        this.cloudSignEnabled = cloudSignEnabled;
        this.signAvailable = signAvailable;
    }

    @Override
    public EmployeeKeyItem map(EmployeeKeys.EmployeeKey from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = String.valueOf(from.getId());
        RangedNamedItem createItemFromKey = StatusItemFactory.INSTANCE.createItemFromKey(this.context, from, this.rangeDays, this.serverDate);
        String alias = from.getAlias();
        // An empty alias falls back to the numeric id, so a key with id 42 and alias "" is shown
        // as "42".
        if (alias.length() == 0) {
            alias = String.valueOf(from.getId());
        }
        return new EmployeeKeyItem(id, createItemFromKey, from.getEsType(), alias, isCloudSignAvailable(from));
    }

    private final boolean isCloudSignAvailable(EmployeeKeys.EmployeeKey key) {
        // All four conditions must hold: signing is available, the key is a cloud key, its status
        // is ACTIVE or EXPIRED, and cloud signing is enabled. A cloud key in any other status gets
        // false.
        return this.signAvailable && key.getEsType() == EsType.CLOUD_ES && ArraysKt.contains(new KeyStatus[]{KeyStatus.ACTIVE, KeyStatus.EXPIRED}, key.getStatus()) && this.cloudSignEnabled;
    }
}
