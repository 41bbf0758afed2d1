package product.account;

import android.content.Context;
import android.os.Parcelable;

import app.resource.ids.ColorRes;
import app.ui.util.AmountFormatter;
import items.ListItem;
import productmodel.Product;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base of the products feed items (accounts and the other products shown as cards): a Parcelable
 * list row with a balance in a currency, a display name, an optional close date and the colour
 * resources its card and header are drawn with. The balance text is the amount with its currency
 * sign, the whole part in the first colour and the fraction and sign in the second (colour
 * resource ids; 0, the default, leaves the text in the view's own colour).
 */
public abstract class FeedItemText extends Product implements ListItem, Parcelable {

    @NotNull
    public abstract BigDecimal getBalance();

    @NotNull
    public abstract String getCurrency();

    @NotNull
    public abstract String getDisplayName(@NotNull Context context);

    /** The date the product was closed on, empty while it is open. */
    @NotNull
    public abstract String getClosedDate();

    public abstract boolean isClosed();

    /** A terminated product is listed among the closed ones. */
    public boolean isTerminated() {
        return isClosed();
    }

    /** The currency icon drawable, or null when the product shows none. */
    @Nullable
    public Integer getCurrencyIconRes() {
        return null;
    }

    /** The header subtitle: the product's display name. */
    @NotNull
    public String getSubtitle(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getDisplayName(context);
    }

    /** Colour of the card's name and info lines: the title colour. */
    public int getColorRes() {
        return getTitleColorRes();
    }

    public int getTitleColorRes() {
        return ColorRes.textPrimary;
    }

    public int getSubtitleColorRes() {
        return ColorRes.textSecondary;
    }

    /** Colour of the header title, subtitle and selected pager dot. */
    public int getAccentColorRes() {
        return ColorRes.accentColor;
    }

    /** Colour of the header and card background. */
    public int getBackgroundColorRes() {
        return ColorRes.screenBackground;
    }

    /** Colour of the unselected pager dots. */
    public int getDotColorRes() {
        return ColorRes.neutral;
    }

    /** Foreground colour on the product's screen: the accent colour. */
    public int getTextColor() {
        return getAccentColorRes();
    }

    /** Background colour on the product's screen. */
    public int getBackgroundColor() {
        return getBackgroundColorRes();
    }

    /** The title colour resource (the header's title text). */
    public int getTitle() {
        return getTitleColorRes();
    }

    /** The subtitle colour resource (the header's subtitle text). */
    public int getSubtitle() {
        return getSubtitleColorRes();
    }

    /** The given amount in this product's currency, coloured as described above. */
    @Nullable
    public CharSequence formatAmount(@NotNull Context context, int textColor, int secondaryColor, @Nullable BigDecimal amount) {
        Intrinsics.checkNotNullParameter(context, "context");
        return AmountFormatter.format(context, amount, getCurrency(), textColor, secondaryColor);
    }

    /** The balance text; amount defaults to the balance. */
    @Nullable
    public CharSequence getBalanceText(@NotNull Context context, int textColor, int secondaryColor, @Nullable BigDecimal amount) {
        Intrinsics.checkNotNullParameter(context, "context");
        return formatAmount(context, textColor, secondaryColor, amount);
    }

    /** The header title: the balance text. */
    @Nullable
    public CharSequence getTitle(@NotNull Context context, int textColor, int secondaryColor, @Nullable BigDecimal amount) {
        return getBalanceText(context, textColor, secondaryColor, amount);
    }

    // Default arguments: bit 1 textColor (0), bit 2 secondaryColor (0), bit 3 amount (the balance).
    public static CharSequence getBalanceText$default(FeedItemText item, Context context, int textColor, int secondaryColor, BigDecimal amount, int mask, Object obj) {
        if ((mask & 2) != 0) {
            textColor = 0;
        }
        if ((mask & 4) != 0) {
            secondaryColor = 0;
        }
        if ((mask & 8) != 0) {
            amount = item.getBalance();
        }
        return item.getBalanceText(context, textColor, secondaryColor, amount);
    }

    public static CharSequence formatAmount(FeedItemText item, Context context, int textColor, int secondaryColor, BigDecimal amount, int mask, Object obj) {
        return getBalanceText$default(item, context, textColor, secondaryColor, amount, mask, obj);
    }

    public static CharSequence getTitle$default(FeedItemText item, Context context, int textColor, int secondaryColor, BigDecimal amount, int mask, Object obj) {
        return getBalanceText$default(item, context, textColor, secondaryColor, amount, mask, obj);
    }

    public static CharSequence toText(FeedItemText item, Context context, int textColor, int secondaryColor, BigDecimal amount, int mask, Object obj) {
        return getBalanceText$default(item, context, textColor, secondaryColor, amount, mask, obj);
    }

    public static CharSequence format(FeedItemText item, Context context, int textColor, int secondaryColor, BigDecimal amount, int mask, Object obj) {
        return getBalanceText$default(item, context, textColor, secondaryColor, amount, mask, obj);
    }

    @Override
    @NotNull
    public Object content() {
        return this;
    }
}
