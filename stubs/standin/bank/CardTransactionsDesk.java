package standin.bank;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in bank's corporate card transactions (part of BankServer, which routes
 * GET corpCards/{id}/transactions and GET corpCards/{id}/transactions/{transactionId} here): each
 * card's transactions as a test sets them (transaction: id, title, amount, currency, date,
 * description, merchant, mcc, category, operationType, country, city, statusCode). The list answers a
 * page of them in the order they were set (firstIndex, pageSize; all when not given), each carrying
 * its cardId; one transaction is answered by its id (404 for an unknown one).
 */
public final class CardTransactionsDesk {
    /** Transactions by organization id, then card id, then transaction id (in the order set). */
    private final Map<String, Map<String, Map<String, Map<String, Object>>>> transactions = new ConcurrentHashMap<>();

    /** A field of the transaction transactionId of the card cardId. */
    public CardTransactionsDesk transaction(long organizationId, String cardId, String transactionId, String key, Object value) {
        Map<String, Object> transaction = cardOf(String.valueOf(organizationId), cardId)
                .computeIfAbsent(transactionId, id -> new LinkedHashMap<>());
        synchronized (transaction) {
            transaction.put("id", transactionId);
            transaction.put("cardId", cardId);
            transaction.put(key, value);
        }
        return this;
    }

    /** The answer to a corpCards/{id}/transactions request, or null (404) for none. */
    Object answer(String method, String path, Map<String, String> query, String organizationId) {
        if (!method.equals("GET")) {
            return null;
        }
        String[] parts = path.split("/");
        if (parts.length == 3 && parts[0].equals("corpCards") && parts[2].equals("transactions")) {
            List<Map<String, Object>> all = new ArrayList<>(cardOf(organizationId, parts[1]).values());
            int first = number(query.get("firstIndex"), 0);
            int size = number(query.get("pageSize"), all.size());
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = Math.max(first, 0); i < all.size() && page.size() < size; i++) {
                page.add(all.get(i));
            }
            return page;
        } else if (parts.length == 4 && parts[0].equals("corpCards") && parts[2].equals("transactions")) {
            return cardOf(organizationId, parts[1]).get(parts[3]);
        }
        return null;
    }

    private Map<String, Map<String, Object>> cardOf(String organizationId, String cardId) {
        return transactions.computeIfAbsent(organizationId, key -> new ConcurrentHashMap<>())
                .computeIfAbsent(cardId, key -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    private static int number(String text, int fallback) {
        try {
            return text == null || text.isEmpty() ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
