/*
 * Adapts TextLinkifyKt.setOverdueDebtWithProperLineBreak into a two-argument callback bound to a
 * single TextView. A formatter can then push a string and a Spannable into that view without
 * holding the view itself. Only the string is checked for null.
 */
package ui.products;

import app.binding2.TextLinkifyKt;

import kotlin.Unit;

import android.text.Spannable;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Bound reference to setOverdueDebtWithProperLineBreak with the target TextView as receiver
final class OverdueDebtTextSetter extends FunctionReferenceImpl implements Function2 {
    OverdueDebtTextSetter(Object textView) {
        // The textView argument becomes the inherited receiver, which invoke casts back to
        // TextView for each call.
        super(2, textView, TextLinkifyKt.class, "setOverdueDebtWithProperLineBreak",
                "setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V",
                1);
    }

    @Override
    public Object invoke(Object text, Object spannable) {
        // The target returns nothing, so the generic form always yields Unit.
        invoke((String) text, (Spannable) spannable);
        return Unit.INSTANCE;
    }

    public final void invoke(String p0, Spannable spannable) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        TextLinkifyKt.setOverdueDebtWithProperLineBreak((TextView) receiver, p0, spannable);
    }
}
