package standin.bank;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the stand-in bank (BankServer routes GET statement/sbp/merchant here): the statement of
 * the organization's SBP merchants, the customers' SBP payments to them, each an operation with the
 * fields the bank sends (operationId and operationUid, account, operationAmount, correspondentName,
 * sbpOperId, sbpMerchantId, sbpMerchantName ...) as a test sets them (operation). It answers
 * {operations: [...]}: those of the session's organization, only the one whose operationId is
 * operationUid where that is asked, only the merchants' of merchantIds where they are given. Each is
 * also an operation of the account it was paid to (GET statement/{bank}/{account}/filter, operationOf).
 */
public final class SbpMerchantStatementDesk {
    private final Map<String, List<Map<String, String>>> operations = new ConcurrentHashMap<>();

    /** An SBP payment to a merchant of the organization: its operation id and its fields, as name value pairs. */
    public SbpMerchantStatementDesk operation(long organizationId, String operationId, String... fieldsAndValues) {
        Map<String, String> operation = new LinkedHashMap<>();
        operation.put("operationId", operationId);
        operation.put("operationUid", operationId);
        for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) {
            operation.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        operations.computeIfAbsent(String.valueOf(organizationId), key -> new CopyOnWriteArrayList<>()).add(operation);
        return this;
    }

    /** The organization's operation of this id paid to this account (by its number); null if none. */
    Map<String, String> operationOf(String organizationId, String account, String operationUid) {
        for (Map<String, String> operation : operations.getOrDefault(organizationId, new ArrayList<>())) {
            if (operation.get("operationId").equals(operationUid) && account.equals(operation.get("account"))) {
                return operation;
            }
        }
        return null;
    }

    /** The answer to GET statement/sbp/merchant with this query, for the organization. */
    Map<String, Object> answer(Map<String, String> query, String organizationId) {
        String uid = query.get("operationUid");
        String merchants = query.get("merchantIds");
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> operation : operations.getOrDefault(organizationId, new ArrayList<>())) {
            if ((uid == null || uid.isEmpty() || uid.equals(operation.get("operationId")))
                    && (merchants == null || merchants.isEmpty() || List.of(merchants.split(",")).contains(operation.get("sbpMerchantId")))) {
                found.add(operation);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("operations", found);
        return answer;
    }
}
