package standin.bank;

import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in bank: one operation of an account's statement (GET
 * statement/{bic}/{account}/filter?operUid=..&operDate=.., the operation details screen), found
 * among the account's statement operations that BankServer holds (statementOperation) by its id.
 */
final class StatementOperationDesk {
    private StatementOperationDesk() {
    }

    /** The operation of these (an account's, null for none) whose id is operUid; null if none. */
    static Map<String, String> operation(List<Map<String, String>> operations, String operUid) {
        if (operations != null) {
            for (Map<String, String> operation : operations) {
                if (operation.get("operationUid").equals(operUid)) {
                    return operation;
                }
            }
        }
        return null;
    }
}
