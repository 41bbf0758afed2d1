package repository;

import api.bindings.ObdeDexStatementEmailDs;
import api.bindings.StatementDs;

/**
 * The data sources that ObdeDexStatementDeps in app.dataprovider holds, one getter each.
 */
public interface CorpCardStatementRepository {
    ObdeDexStatementEmailDs obdeDexStatementEmailDs();

    StatementDs statementDs();
}

