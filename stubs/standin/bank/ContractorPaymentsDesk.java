package standin.bank;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in bank: a contractor's payments (POST docs/payment/filter whose "filter" names
 * the contractor's accounts, "([12]=='account' && [14]=='bic') || ..."; field 12 is the recipient's
 * account, RCPT_ACCOUNT, and 14 its bank's BIC, RCPT_BANK_BIC): the organization's payment
 * documents (document, documentField) paid to one of those accounts, in a status of the request's
 * "statuses", newest first (DATE_DOC), from "offset", at most "limit" rows; each row the document's
 * content with DOC_ID and STATUS_DOC (and PAYMENT_DETAILS, its PAYMENT_PURPOSE where it has none). A
 * filter naming no account (a contractor with none) finds none.
 */
final class ContractorPaymentsDesk {
    private static final Pattern ACCOUNT = Pattern.compile("\\[12\\]=='([^']*)' && \\[14\\]=='([^']*)'");

    private ContractorPaymentsDesk() {
    }

    /** Whether the request asks a contractor's payments (the templates' search names CLIENT_COMMENTS instead). */
    static boolean asksPayments(Map<?, ?> request) {
        return !String.valueOf(request.get("filter")).contains("[CLIENT_COMMENTS]");
    }

    /** The answer: the organization's documents' contents and statuses by "type/id". */
    static Map<String, Object> payments(Map<String, Map<?, ?>> contents, Map<String, Integer> statuses, Map<?, ?> request) {
        List<String> accounts = new ArrayList<>();
        Matcher matcher = ACCOUNT.matcher(String.valueOf(request.get("filter")));
        while (matcher.find()) {
            accounts.add(matcher.group(1) + "/" + matcher.group(2));
        }
        List<?> asked = request.get("statuses") instanceof List ? (List<?>) request.get("statuses") : null;
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd.MM.yyyy");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map.Entry<String, Map<?, ?>> entry : new TreeMap<>(contents).entrySet()) {
            Map<?, ?> content = entry.getValue();
            Integer status = statuses.get(entry.getKey());
            if (!entry.getKey().startsWith("payment/") || status == null
                    || !accounts.contains(content.get("RCPT_ACCOUNT") + "/" + content.get("RCPT_BANK_BIC"))
                    || (asked != null && !asked.contains((double) status))) {
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            content.forEach((key, value) -> row.put(String.valueOf(key), value == null ? null : String.valueOf(value)));
            row.put("DOC_ID", entry.getKey().substring("payment/".length()));
            row.put("STATUS_DOC", String.valueOf(status));
            // The list's purpose column: a document saved by the app holds its purpose as PAYMENT_PURPOSE.
            row.putIfAbsent("PAYMENT_DETAILS", row.get("PAYMENT_PURPOSE"));
            rows.add(row);
        }
        rows.sort((a, b) -> date(format, b.get("DATE_DOC")).compareTo(date(format, a.get("DATE_DOC"))));
        int offset = request.get("offset") == null ? 0 : ((Number) request.get("offset")).intValue();
        int limit = request.get("limit") == null ? Integer.MAX_VALUE : ((Number) request.get("limit")).intValue();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("docs", new ArrayList<>(rows.subList(Math.min(offset, rows.size()), (int) Math.min((long) offset + limit, rows.size()))));
        return answer;
    }

    private static java.util.Date date(java.text.SimpleDateFormat format, String text) {
        try {
            return text == null ? new java.util.Date(0) : format.parse(text);
        } catch (java.text.ParseException e) {
            return new java.util.Date(0);
        }
    }
}
