package api.response;

/**
 * Body of the bank server's answer to GET corpCards (BankApi.getCorpCards).
 */
public final class CorpCardsList {
    /** The cards (field name "cards": a guess, the answer's shape is told nowhere). */
    private final java.util.List<ObdeDex> cards;

    public CorpCardsList() {
        this.cards = null;
    }

    public CorpCardsList(java.util.List<ObdeDex> cards) {
        this.cards = cards;
    }

    /** The cards; empty when the answer held none. */
    public final java.util.List<ObdeDex> getCards() {
        return this.cards == null ? java.util.Collections.emptyList() : this.cards;
    }
}
