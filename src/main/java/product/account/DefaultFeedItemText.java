/*
 * Stateless placeholder item whose getters all return constants: a zero balance, RUB, the
 * localized all-accounts title, open, and an empty close date. Its card colours come from
 * FeedItemText's defaults. Having no fields, it writes nothing to a parcel, its Creator simply
 * makes a new instance, and all instances compare equal and share one hash code.
 */
package product.account;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrinia.mobile.R;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

/**
 * The header a screen of all accounts shows before the totals arrive: all accounts, a zero
 * balance in roubles, in the feed's default colours.
 */
public final class DefaultFeedItemText extends FeedItemText {
    public static final Parcelable.Creator<DefaultFeedItemText> CREATOR = new Creator();

    public DefaultFeedItemText() {
    }

    @Override
    @NotNull
    public BigDecimal getBalance() {
        return BigDecimal.ZERO;
    }

    @Override
    @NotNull
    public String getCurrency() {
        return "RUB";
    }

    @Override
    @NotNull
    public String getDisplayName(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.product_all_accounts);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    @NotNull
    public String getClosedDate() {
        return "";
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    /**
     * A constant id, the same for every instance and different from the summary row's id, so the
     * list sees a single placeholder row.
     */
    @Override
    @NotNull
    public Object id() {
        return "DefaultFeedItemText";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // Nothing to write because the state is fully constant, and createFromParcel reads nothing
        // back.
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

    /**
     * Any two instances are equal, in keeping with the class-based hash code below.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultFeedItemText;
    }

    @Override
    public int hashCode() {
        return DefaultFeedItemText.class.hashCode();
    }

    public static final class Creator implements Parcelable.Creator<DefaultFeedItemText> {
        @Override
        @NotNull
        public final DefaultFeedItemText createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DefaultFeedItemText();
        }

        @Override
        @NotNull
        public final DefaultFeedItemText[] newArray(int size) {
            return new DefaultFeedItemText[size];
        }
    }
}
