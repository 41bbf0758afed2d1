/*
 * Binds a TextView as the receiver of TextLinkifyKt.setOverdueDebtWithProperLineBreak and exposes
 * that call as a two-argument function of text and spannable. CreditFeedViewActivity passes it to
 * a product item's bindOverdueDebt to fill tvOverdue.
 */
package com.melrinia.mobile.presentation.feature.products.credits.feed;

import android.text.Spannable;
import android.widget.TextView;

import app.binding2.TextLinkifyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RepaymentOverdueBinder extends FunctionReferenceImpl implements Function2 {
    RepaymentOverdueBinder(Object textView) {
        super(2, textView, TextLinkifyKt.class, "setOverdueDebtWithProperLineBreak", "setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V", 1);
    }

    @Override
    public Object invoke(Object text, Object spannable) {
        bindOverdueText((String) text, (Spannable) spannable);
        return Unit.INSTANCE;
    }

    /**
     * The text must be non-null and is checked here; the spannable is passed on without a check.
     */
    public final void bindOverdueText(String p0, Spannable p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        TextLinkifyKt.setOverdueDebtWithProperLineBreak((TextView) this.receiver, p0, p1);
    }

}
