package standin.bank;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in bank's employee access requests (part of BankServer, which routes them here):
 * GET weblite/es/employee/{id} answers the employee's signing keys and key orders as a test sets
 * them (key, order; 404 for an employee with neither); POST weblite/employees/{id}/setBlocked keeps
 * the flag sent (read back with blocked; 404 for an employee with no keys or orders set);
 * GET weblite/employees/responsible lists the responsible employees (responsible).
 */
public final class EmployeeAccessDesk {
    /** Keys and orders by "organization id/employee id". */
    private final Map<String, Map<String, List<Map<String, Object>>>> employees = new ConcurrentHashMap<>();
    private final Map<String, Boolean> blocked = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> responsible = new ConcurrentHashMap<>();

    /** A signing key of the employee: esType an EsType name, status a KeyStatus name, endDate dd.MM.yyyy (or null). */
    public EmployeeAccessDesk key(long organizationId, long employeeId, long id, String alias, String endDate, String esType, String status) {
        Map<String, Object> key = new LinkedHashMap<>();
        key.put("id", id);
        key.put("alias", alias);
        key.put("endDate", endDate);
        key.put("esType", esType);
        key.put("status", status);
        of(organizationId, employeeId).get("keys").add(key);
        return this;
    }

    /** A key order of the employee: number the order's document type, statusCode a DocStatus code, at step of totalSteps. */
    public EmployeeAccessDesk order(long organizationId, long employeeId, long id, String number, int statusCode, String esType, int step, int totalSteps) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("number", number);
        order.put("statusCode", statusCode);
        order.put("esType", esType);
        order.put("step", step);
        order.put("totalSteps", totalSteps);
        order.put("isPaid", false);
        order.put("isSigned", false);
        order.put("isCancelled", false);
        order.put("isCompleted", false);
        of(organizationId, employeeId).get("orders").add(order);
        return this;
    }

    /** A responsible employee of the organization. */
    public EmployeeAccessDesk responsible(long organizationId, long id, String name, String position) {
        Map<String, Object> employee = new LinkedHashMap<>();
        employee.put("id", id);
        employee.put("name", name);
        employee.put("position", position);
        responsible.computeIfAbsent(String.valueOf(organizationId), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(employee);
        return this;
    }

    /** The last flag the app sent for the employee (true = access blocked), null if none. */
    public Boolean blocked(long organizationId, long employeeId) {
        return blocked.get(organizationId + "/" + employeeId);
    }

    /** The answer to an employee access request, or null (404). */
    Object answer(String method, String path, String body, String organizationId) {
        String[] parts = path.split("/");
        if (method.equals("GET") && path.equals("weblite/employees/responsible")) {
            return new ArrayList<>(responsible.getOrDefault(organizationId, new ArrayList<>()));
        } else if (method.equals("GET") && parts.length == 4 && path.startsWith("weblite/es/employee/")) {
            Map<String, List<Map<String, Object>>> employee = employees.get(organizationId + "/" + parts[3]);
            return employee == null ? null : new LinkedHashMap<>(employee);
        } else if (method.equals("POST") && parts.length == 4 && parts[3].equals("setBlocked")) {
            if (!employees.containsKey(organizationId + "/" + parts[2])) {
                return null;
            }
            blocked.put(organizationId + "/" + parts[2], Boolean.parseBoolean(body.trim()));
            return new LinkedHashMap<>();
        }
        return null;
    }

    private Map<String, List<Map<String, Object>>> of(long organizationId, long employeeId) {
        return employees.computeIfAbsent(organizationId + "/" + employeeId, k -> {
            Map<String, List<Map<String, Object>>> employee = new ConcurrentHashMap<>();
            employee.put("keys", new java.util.concurrent.CopyOnWriteArrayList<>());
            employee.put("orders", new java.util.concurrent.CopyOnWriteArrayList<>());
            return employee;
        });
    }
}
