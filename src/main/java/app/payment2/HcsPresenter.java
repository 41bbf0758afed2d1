/*
 * Base for presenters that keep an HCS tag inside the payment details text. Both helpers read the
 * key details from the transaction model, find the first match of HCS_TAG_PATTERN and remove it.
 * buildDetailsText then adds a freshly formatted tag built from the HCS type, id, month and year,
 * while buildDefaultText returns the text without one.
 */
package app.payment2;

import app.util.ConstantsLookup;

import app.profile.HcsType;

import app.util.PublicKeyFormatter;

import kotlin.sequences.SequencesKt;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.model.ModelHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

public abstract class HcsPresenter extends BaseFieldPresenter {
    public static final Companion Companion = new Companion(null);
    /**
     * Matches "<", one of the three HCS type names, any characters other than ">", then ">"; with
     * a type name N, the text "pay <N12/03> x" matches "<N12/03>".
     */
    private static final Regex HCS_TAG_PATTERN;

    public HcsPresenter(ModelHolder modelHolder) {
        super(modelHolder);
    }

    // Replaces the first HCS tag in the payment details with the current HCS data
    protected final String buildDetailsText() {
        String description = this.getTransactionModel().getKeyDetails().getText();
        PublicKeyFormatter formatter = PublicKeyFormatter.INSTANCE;
        String dopDetail = formatter.formatDetails(this.getTransactionModel().getHcsType().getDisplayText(), this.getTransactionModel().getHcsId().getDisplayText(), this.getTransactionModel().getHcsMonth().getDisplayText(), this.getTransactionModel().getHcsYear().getDisplayText());
        MatchResult match = (MatchResult) SequencesKt.firstOrNull(HCS_TAG_PATTERN.findAll(description, 0));
        String newValue;
        if (match != null) {
            // The new tag goes at the end, not where the old one was: "a <N1> b" becomes "a  b"
            // followed by the formatted detail.
            newValue = StringsKt.removeRange(description, match.getRange()).toString() + dopDetail;
            if (newValue != null) {
                return newValue;
            }
        }

        newValue = description + dopDetail;
        return newValue;
    }

    // Removes the first HCS tag from the payment details
    protected final String buildDefaultText() {
        String description = this.getTransactionModel().getKeyDetails().getText();
        // Only the first tag is removed; text without a tag comes back unchanged.
        MatchResult match = (MatchResult) SequencesKt.firstOrNull(HCS_TAG_PATTERN.findAll(description, 0));
        String text;
        if (match != null) {
            text = StringsKt.removeRange(description, match.getRange()).toString();
            if (text != null) {
                return text;
            }
        }

        text = description;
        return text;
    }

    static {
        HCS_TAG_PATTERN = new Regex("<(" + HcsType.IPD.getHcsName() + "|" + HcsType.ZHKU.getHcsName() + "|" + HcsType.ELS.getHcsName() + ")([^>]*)>");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
