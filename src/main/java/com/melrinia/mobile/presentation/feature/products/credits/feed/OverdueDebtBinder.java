/*
 * Binds a TextView as the receiver of TextLinkifyKt.setOverdueDebtWithProperLineBreak and exposes
 * that call as a two-argument function of text and spannable. CreditFeedViewActivity passes it to
 * a credit item's bindOverdueDebt to fill tvOverdue.
 */
package com.melrinia.mobile.presentation.feature.products.credits.feed;

import android.text.Spannable;
import android.widget.TextView;

import app.binding2.TextLinkifyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OverdueDebtBinder extends FunctionReferenceImpl implements Function2 {
    OverdueDebtBinder(Object textView) {
        super(2, textView, TextLinkifyKt.class, "setOverdueDebtWithProperLineBreak", "setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V", 1);
    }

    @Override
    public Object invoke(Object text, Object spannable) {
        // Casts its arguments, so a non-String text or non-Spannable second argument throws
        // ClassCastException.
        bindOverdueText((String) text, (Spannable) spannable);
        return Unit.INSTANCE;
    }

    public final void bindOverdueText(String p0, Spannable p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        TextLinkifyKt.setOverdueDebtWithProperLineBreak((TextView) this.receiver, p0, p1);
    }

}
