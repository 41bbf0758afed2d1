/*
 * TextView helpers. One formats a message around an inserted text and, once the view is laid out,
 * reruns the format with that text moved to a new line if the result wraps. The other turns HTML
 * into spans, links web addresses except date-like matches, and makes the links tappable.
 */
package app.binding2;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.core.text.util.LinkifyCompat;

import java.util.Arrays;

import app.ui.util.HtmlUtils;

import android.util.Patterns;

import kotlin.text.Regex;

public final class TextLinkifyKt {
    public static final void setFormattedText(TextView $this$setFormattedText, String message, Spannable errorText) {
        // message needs one format specifier for the inserted text. String.format renders the
        // Spannable through toString, so its spans do not survive.
        String format = String.format(message, Arrays.copyOf(new Object[]{errorText}, 1));
        $this$setFormattedText.setText(format);
        // post delays the line check until the first text has been laid out, when getLineCount
        // reflects the wrap.
        $this$setFormattedText.post(() -> setFormattedText$lambda$5($this$setFormattedText, errorText, message));
    }

    // Moves the inserted text to its own line once the view has wrapped.
    private static final void setFormattedText$lambda$5(TextView $this_setFormattedText, Spannable $errorText, String $message) {
        // getLineCount reads the layout of the text set before the post; a single line leaves that
        // text unchanged.
        if ($this_setFormattedText.getLineCount() > 1) {
            String format = String.format($message, Arrays.copyOf(new Object[]{"\n" + $errorText}, 1));
            $this_setFormattedText.setText(format);
        }
    }

    /**
     * Name the overdue-debt binders call; the same as setFormattedText.
     */
    public static final void setOverdueDebtWithProperLineBreak(TextView $this$setOverdueDebtWithProperLineBreak, String message, Spannable debtText) {
        setFormattedText($this$setOverdueDebtWithProperLineBreak, message, debtText);
    }

    public static final void setLinkifiedText(TextView $this$setLinkifiedText, String text) {
        Context context = $this$setLinkifiedText.getContext();
        // HTML is converted first, so links are found in the displayed text rather than in the
        // markup.
        SpannableString span = SpannableString.valueOf(HtmlUtils.htmlToSpannable(context, text));

        Linkify.MatchFilter filter = (s, start, end) -> setLinkifiedText$lambda$7(s, start, end);

        // Only Patterns.WEB_URL matches are linked, each passed through the filter; no scheme or
        // transform is given.
        LinkifyCompat.addLinks(span, Patterns.WEB_URL, null, filter, null);
        $this$setLinkifiedText.setMovementMethod(null);
        $this$setLinkifiedText.setText(span);
        // LinkMovementMethod makes the URL spans respond to taps.
        $this$setLinkifiedText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Skips matches shaped like dotted dates or abbreviations.
    private static final boolean setLinkifiedText$lambda$7(CharSequence sequence, int i, int end) {
        // The regex is built again for each candidate, and the unescaped '.' matches any
        // character. matches needs the whole candidate to fit, so "abc.de.fgh" (3, 2 and 3
        // letters) matches and is left unlinked.
        Regex $this$matches$iv = new Regex("[А-Яа-яA-Za-z]{2,4}.[А-Яа-яA-Za-z]{2}.[А-Яа-яA-Za-z]{2,4}");
        return !$this$matches$iv.matches(sequence.subSequence(i, end).toString());
    }
}
