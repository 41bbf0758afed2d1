/*
 * Holds a StatementDs and an ObdeDexStatementEmailDs for CorpCardStatementRepository; each is
 * fixed at construction and returned by its own accessor.
 */
package app.dataprovider;

import api.bindings.ObdeDexStatementEmailDs;
import api.bindings.StatementDs;
import repository.CorpCardStatementRepository;

public final class ObdeDexStatementDeps implements CorpCardStatementRepository {
    private final StatementDs statementDs;
    private final ObdeDexStatementEmailDs obdeDexStatementEmailDs;

    @Override
    public ObdeDexStatementEmailDs obdeDexStatementEmailDs() {
        return obdeDexStatementEmailDs;
    }

    @Override
    public StatementDs statementDs() {
        return statementDs;
    }

    /**
     * StatementDs comes first here even though the email accessor is declared first; values are
     * stored without null checks.
     */
    public ObdeDexStatementDeps(final StatementDs statementDs, final ObdeDexStatementEmailDs obdeDexStatementEmailDs) {
        this.statementDs = statementDs;
        this.obdeDexStatementEmailDs = obdeDexStatementEmailDs;
    }
}
