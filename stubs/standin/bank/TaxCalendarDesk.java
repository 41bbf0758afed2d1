package standin.bank;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The stand-in bank's tax calendar (part of BankServer, which routes the tax_calendar/ requests
 * here): whether the calendar is available, and each organization's tasks as a test sets them
 * (task, taskContent, taskDocument), one per calendar event, in a category (ACTUAL, FUTURE,
 * OVERDUE, COMPLETED). It answers
 * GET tax_calendar/available; GET tax_calendar/tasks (category, searchQuery in the title or
 * description, bdate and edate as dd.MM.yyyy bounding the event date); GET
 * tax_calendar/events/{eventId}/task; POST tax_calendar/task/complete ({id, eventId, comment}: the
 * task moves to COMPLETED with the comment, getting a task id if it had none); POST
 * tax_calendar/task/{id}/restore (back to OVERDUE when its date has passed, else ACTUAL). What the
 * app changes is kept and can be read back (task).
 */
public final class TaxCalendarDesk {
    private final Gson gson = new Gson();
    private final Map<String, List<Map<String, Object>>> tasks = new ConcurrentHashMap<>();
    private final AtomicLong nextTaskId = new AtomicLong(5001);
    private volatile boolean available = true;

    /** Whether the bank offers the tax calendar (it does unless set otherwise). */
    public TaxCalendarDesk available(boolean available) {
        this.available = available;
        return this;
    }

    /**
     * A task of the organization for the calendar event eventId: its task id (null while the event
     * has no task), category, event date (dd.MM.yyyy), title and description.
     */
    public TaxCalendarDesk task(long organizationId, long eventId, Long taskId, String category, String eventDate, String title, String description) {
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("id", taskId);
        task.put("eventId", eventId);
        task.put("eventDate", eventDate);
        task.put("title", title);
        task.put("description", description);
        task.put("endDate", eventDate);
        task.put("comments", null);
        task.put("category", category);
        tasks.computeIfAbsent(String.valueOf(organizationId), key -> new CopyOnWriteArrayList<>()).add(task);
        return this;
    }

    /**
     * A field of the payment the bank prepared for the task (penalty: of its penalty payment), and
     * the payment's form (COUNTERPARTY, TAX, CUSTOMS or BUDGET).
     */
    @SuppressWarnings("unchecked")
    public TaxCalendarDesk taskContent(long organizationId, long eventId, String paymentForm, boolean penalty, String key, String value) {
        Map<String, Object> task = find(String.valueOf(organizationId), eventId);
        Map<String, Object> content = (Map<String, Object>) task.computeIfAbsent("documentContentContainer", k -> new LinkedHashMap<>());
        content.put("paymentForm", paymentForm);
        content.computeIfAbsent("paymentContent", k -> new LinkedHashMap<String, String>());
        content.computeIfAbsent("penaltyContent", k -> new LinkedHashMap<String, String>());
        ((Map<String, String>) content.get(penalty ? "penaltyContent" : "paymentContent")).put(key, value);
        return this;
    }

    /** A payment document made for the task (penalty: its penalty payment): id, date and status code. */
    public TaxCalendarDesk taskDocument(long organizationId, long eventId, boolean penalty, String docId, String docDate, int docStatus) {
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("docId", docId);
        doc.put("docDate", docDate);
        doc.put("docStatus", docStatus);
        find(String.valueOf(organizationId), eventId).put(penalty ? "penaltyDocInfo" : "docInfo", doc);
        return this;
    }

    /** The organization's task for the event, as the app has left it (category, id, comments ...). */
    public Map<String, Object> task(long organizationId, long eventId) {
        return find(String.valueOf(organizationId), eventId);
    }

    /** The answer to a tax_calendar/ request of the organization's session, or null (404). */
    @SuppressWarnings("unchecked")
    Object answer(String method, String path, Map<String, String> query, String body, String organizationId) {
        List<Map<String, Object>> own = tasks.computeIfAbsent(organizationId, key -> new CopyOnWriteArrayList<>());
        if (method.equals("GET") && path.equals("tax_calendar/available")) {
            return available;
        } else if (method.equals("GET") && path.equals("tax_calendar/tasks")) {
            String category = query.getOrDefault("category", "");
            String search = query.getOrDefault("searchQuery", "").toLowerCase(Locale.ROOT);
            Date from = parse(query.get("bdate"));
            Date to = parse(query.get("edate"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> task : own) {
                Date date = parse((String) task.get("eventDate"));
                if (!category.equals(task.get("category"))) {
                    continue;
                }
                if (!search.isEmpty() && !(text(task.get("title")).contains(search) || text(task.get("description")).contains(search))) {
                    continue;
                }
                if ((from != null && (date == null || date.before(from))) || (to != null && (date == null || date.after(to)))) {
                    continue;
                }
                found.add(task);
            }
            return found;
        } else if (method.equals("GET") && path.matches("tax_calendar/events/[0-9]+/task")) {
            return findOrNull(organizationId, Long.parseLong(path.split("/")[2]));
        } else if (method.equals("POST") && path.equals("tax_calendar/task/complete")) {
            Map<String, Object> request = gson.fromJson(body, Map.class);
            Map<String, Object> task = findOrNull(organizationId, ((Number) request.get("eventId")).longValue());
            if (task == null) {
                return null;
            }
            Object id = request.get("id");
            task.put("id", id instanceof Number ? ((Number) id).longValue() : task.get("id") != null ? task.get("id") : nextTaskId.getAndIncrement());
            task.put("comments", request.get("comment"));
            task.put("category", "COMPLETED");
            return new LinkedHashMap<>();
        } else if (method.equals("POST") && path.matches("tax_calendar/task/[0-9]+/restore")) {
            long id = Long.parseLong(path.split("/")[2]);
            for (Map<String, Object> task : own) {
                if (task.get("id") instanceof Number && ((Number) task.get("id")).longValue() == id) {
                    Date date = parse((String) task.get("eventDate"));
                    task.put("category", date != null && date.before(today()) ? "OVERDUE" : "ACTUAL");
                    return new LinkedHashMap<>();
                }
            }
        }
        return null;
    }

    private Map<String, Object> find(String organizationId, long eventId) {
        Map<String, Object> task = findOrNull(organizationId, eventId);
        if (task == null) {
            throw new IllegalArgumentException("No tax calendar task for event " + eventId);
        }
        return task;
    }

    private Map<String, Object> findOrNull(String organizationId, long eventId) {
        for (Map<String, Object> task : tasks.getOrDefault(organizationId, new ArrayList<>())) {
            if (((Number) task.get("eventId")).longValue() == eventId) {
                return task;
            }
        }
        return null;
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString().toLowerCase(Locale.ROOT);
    }

    private static Date parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
