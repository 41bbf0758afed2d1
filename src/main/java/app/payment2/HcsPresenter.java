package app.payment2;

import Z2.ConstantsLookup;

import app.profile.HcsType;

import app.util.PublicKeyFormatter;

import su.k_2;

import tu.h_2;
import tu.j_2;
import tu.m_2;

import wh.ModelHolder;

/**
 * Base for HCS fields that keep an HCS tag inside the payment details text.
 */
public abstract class HcsPresenter extends BaseFieldPresenter {
    public static final Companion Companion = new Companion(null);
    /**
     * Matches one tag of the form "<" + a name + any non-'>' text + ">". The name is one of the
     * IPD, ZHKU or ELS HCS names.
     */
    private static final j_2 HCS_TAG_PATTERN;

    public HcsPresenter(ModelHolder modelHolder) {
        super(modelHolder);
    }

    // Replaces the first HCS tag in the payment details with the current HCS data
    protected final String buildDetailsText() {
        String description = this.getTransactionModel().getKeyDetails().getText();
        PublicKeyFormatter formatter = PublicKeyFormatter.INSTANCE;
        String dopDetail = formatter.formatDetails(this.getTransactionModel().getHcsType().getDisplayText(), this.getTransactionModel().getHcsId().getDisplayText(), this.getTransactionModel().getHcsMonth().getDisplayText(), this.getTransactionModel().getHcsYear().getDisplayText());
        // Only the first match is used, so any later tags stay in the text.
        h_2 match = (h_2) k_2.x(j_2.e(HCS_TAG_PATTERN, description, 0, 2, null));
        String newValue;
        if (match != null) {
            newValue = m_2.n0(description, match.a()).toString() + dopDetail;
            if (newValue != null) {
                return newValue;
            }
        }

        // Without a tag, the HCS data is appended to the unchanged details.
        newValue = description + dopDetail;
        return newValue;
    }

    // Removes the first HCS tag from the payment details
    protected final String buildDefaultText() {
        String description = this.getTransactionModel().getKeyDetails().getText();
        h_2 match = (h_2) k_2.x(j_2.e(HCS_TAG_PATTERN, description, 0, 2, null));
        String text;
        if (match != null) {
            text = m_2.n0(description, match.a()).toString();
            if (text != null) {
                return text;
            }
        }

        text = ConstantsLookup.toCode(ku.M_2.a);
        return text;
    }

    static {
        HCS_TAG_PATTERN = new j_2("<(" + HcsType.IPD.getHcsName() + "|" + HcsType.ZHKU.getHcsName() + "|" + HcsType.ELS.getHcsName() + ")([^>]*)>");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ku.h_2 marker) {
            this();
        }
    }
}
