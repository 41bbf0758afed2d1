/*
 * Wraps a TextView as a two-argument function. When the function is called with a string and a
 * spannable, it passes both, together with that view, to
 * TextLinkifyKt.setOverdueDebtWithProperLineBreak. CreditLineFeedAdapter gives one of these to the
 * item so the item can write its overdue text into tvOverdue.
 */
package app.feed;

import kotlin.Unit;

import android.text.Spannable;
import android.widget.TextView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding2.TextLinkifyKt;

import kotlin.jvm.functions.Function2;

final class CreditLineOverdueBinder extends FunctionReferenceImpl implements Function2 {
    CreditLineOverdueBinder(Object obj) {
        // The constructor argument becomes the bound receiver. bind casts it to TextView, so
        // anything else fails only when the function is called.
        super(2, obj, TextLinkifyKt.class, "setOverdueDebtWithProperLineBreak", "setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V", 1);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Casts the two untyped arguments. A null string is then rejected inside bind.
        bind((String) obj, (Spannable) obj2);
        return Unit.INSTANCE;
    }

    public final void bind(String str, Spannable spannable) {
        Intrinsics.checkNotNullParameter(str, "p0");
        TextLinkifyKt.setOverdueDebtWithProperLineBreak((TextView) this.receiver, str, spannable);
    }
}
