/*
 * Wraps a TextView as a two-argument Kotlin function for tranche rows, forwarding a debt string
 * and a Spannable to TextLinkifyKt.setOverdueDebtWithProperLineBreak so the view can be passed
 * where a Function2 is expected.
 */
package app.feed;

import android.text.Spannable;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

import app.binding2.TextLinkifyKt;

final class TrancheDebtSetter
extends FunctionReferenceImpl
implements Function2 {
    /**
     * The given TextView is stored as the bound receiver and cast back on each call, so a receiver
     * of another type fails at that cast.
     */
    TrancheDebtSetter(final Object receiver) {
        super(
                2,
                receiver,
                TextLinkifyKt.class,
                "setOverdueDebtWithProperLineBreak",
                "setOverdueDebtWithProperLineBreak" +
                        "(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V",
                1);
    }

    @Override
    public Object invoke(final Object p0, final Object p1) {
        // Untyped arguments are cast here; wrong types throw ClassCastException before any text is
        // set.
        setOverdueDebt((String) p0, (Spannable) p1);
        return Unit.INSTANCE;
    }

    public void setOverdueDebt(
            @NotNull final String p0,
            @NotNull final Spannable p1) {
        // A null string throws from this check; nothing is written to the view then.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");

        TextLinkifyKt.setOverdueDebtWithProperLineBreak((TextView) receiver, p0, p1);
    }
}
