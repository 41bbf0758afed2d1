package standin.bank;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in bank's employee access requests (part of BankServer, which routes them here):
 * GET weblite/es/employee/{id} answers the employee's signing keys and key orders as a test sets
 * them (key, order; 404 for an employee with neither); POST weblite/employees/{id}/setBlocked keeps
 * the flag sent (read back with blocked; 404 for an employee with no keys or orders set);
 * GET weblite/employees/responsible lists the responsible employees (responsible); GET
 * employees/{id}/idCard gives the employee's identity document as a test sets it (idCard; 404 for none).
 */
public final class EmployeeAccessDesk {
    /** Keys and orders by "organization id/employee id". */
    private final Map<String, Map<String, List<Map<String, Object>>>> employees = new ConcurrentHashMap<>();
    private final Map<String, Boolean> blocked = new ConcurrentHashMap<>();
    /** Identity documents by "organization id/employee id". */
    private final Map<String, Map<String, Object>> idCards = new ConcurrentHashMap<>();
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

    /** A field of the employee's identity document (typeId, series, number, issueDate dd.MM.yyyy, issuedBy, divisionCode, birthPlace). */
    public EmployeeAccessDesk idCard(long organizationId, long employeeId, String key, String value) {
        idCards.computeIfAbsent(organizationId + "/" + employeeId, k -> new LinkedHashMap<>()).put(key, value);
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
        } else if (method.equals("GET") && parts.length == 3 && parts[0].equals("employees") && parts[2].equals("idCard")) {
            Map<String, Object> card = idCards.get(organizationId + "/" + parts[1]);
            return card == null ? null : new LinkedHashMap<>(card);
        } else if (method.equals("POST") && parts.length == 4 && parts[3].equals("setBlocked")) {
            if (!employees.containsKey(organizationId + "/" + parts[2])) {
                return null;
            }
            blocked.put(organizationId + "/" + parts[2], Boolean.parseBoolean(body.trim()));
            return new LinkedHashMap<>();
        }
        return null;
    }

    /** What the employee may do with signing keys (weblite/employees' esStatus): SIGN with an active key, ORDER with an order, both, or NONE. */
    String esStatus(String organizationId, String employeeId) {
        Map<String, List<Map<String, Object>>> employee = employees.getOrDefault(organizationId + "/" + employeeId, new HashMap<>());
        boolean sign = employee.getOrDefault("keys", new ArrayList<>()).stream().anyMatch(key -> "ACTIVE".equals(key.get("status")));
        boolean order = !employee.getOrDefault("orders", new ArrayList<>()).isEmpty();
        return sign && order ? "SIGN_AND_ORDER" : sign ? "SIGN" : order ? "ORDER" : "NONE";
    }

    /** An employee's signing key by its id, as GET /api/keys/new/{id} gives it (keyId, keyAlias, endDate, esType, status, employeeId); null if none. */
    Map<String, Object> keyOf(String organizationId, String keyId) {
        for (Map.Entry<String, Map<String, List<Map<String, Object>>>> employee : employees.entrySet()) {
            for (Map<String, Object> key : employee.getValue().get("keys")) {
                if (employee.getKey().startsWith(organizationId + "/") && keyId.equals(String.valueOf(key.get("id")))) {
                    Map<String, Object> details = new LinkedHashMap<>();
                    details.put("keyId", keyId);
                    details.put("keyAlias", key.get("alias"));
                    details.put("endDate", key.get("endDate"));
                    details.put("esType", key.get("esType"));
                    details.put("status", key.get("status"));
                    details.put("employeeId", employee.getKey().substring(employee.getKey().indexOf('/') + 1));
                    return details;
                }
            }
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
