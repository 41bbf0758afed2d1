package products;

import android.content.Context;
import android.text.Spannable;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A credit product other than a plain credit (a credit line, tranche, overdraft or loan) as the
 * credit screen shows it: name and the user's name for it, the amount (debt) in its currency, the
 * text colour, the info line and the overdue debt. The product.account classes implement it.
 */
public interface ProductFeedItem {
    String getName();

    String getCustomName();

    BigDecimal getAmount();

    String getCurrency();

    int getTextColor();

    String getInfo(Context context);

    boolean hasOverdue();

    void bindOverdueDebt(Context context, Function2<? super String, ? super Spannable, Unit> setter);
}
