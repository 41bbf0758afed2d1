/*
 * Splits an employee's details into an EmployeeKeys holding two lists, keys and orders. Keys whose
 * EsType text equals SERVER_SIGN are dropped before mapping; each remaining key gets an empty
 * alias default, a parsed end date, a resolved EsType and a KeyStatus. Orders are all mapped, with
 * no filter. Missing key or order lists become empty lists, so the result never holds a null list.
 */
package app.mapper4;

import api.response.EmployeeDetails;
import app.mapper.base.BaseMapper;
import app.model4.EmployeeKeys;
import app.settings2.EsType;
import app.settings2.KeyStatus;
import app.util.ConstantsLookup;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class SessionListMapper extends BaseMapper<EmployeeDetails, EmployeeKeys> {
    public static final SessionListMapper INSTANCE = new SessionListMapper();

    private SessionListMapper() {
    }

    @Override
    public EmployeeKeys map(EmployeeDetails employeeDetails) {
        List<EmployeeDetails.Key> keys = employeeDetails.getKeys();
        if (keys == null) {
            keys = CollectionsKt.emptyList();
        }
        Iterable<EmployeeDetails.Key> iterable = keys;
        ArrayList<EmployeeDetails.Key> filtered = new ArrayList<>();
        // Server-side signing keys are not shown
        for (EmployeeDetails.Key next : iterable) {
            // The comparison uses SERVER_SIGN.toString(), so only text identical to that string is
            // dropped; a key with a null EsType is kept.
            if (!Objects.equals(next.getEsType(), EsType.SERVER_SIGN.toString())) {
                filtered.add(next);
            }
        }
        ArrayList<EmployeeKeys.EmployeeKey> employeeKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (EmployeeDetails.Key key : filtered) {
            long id = key.getId();
            String alias = key.getAlias();
            if (alias == null) {
                alias = "";
            }
            Date endDate = ConstantsLookup.toDate(key.getEndDate(), null, 1, null);
            EsType esType = EsType.Companion.fromValue(key.getEsType());
            // requireNonNull throws NullPointerException when fromValue returns null, so one key
            // with EsType text it cannot resolve aborts the whole mapping instead of being
            // skipped.
            Objects.requireNonNull(esType);
            // The key status must be an exact KeyStatus name, or valueOf throws; a missing one is NEW.
            employeeKeys.add(new EmployeeKeys.EmployeeKey(id, alias, endDate, esType, key.getStatus() == null ? KeyStatus.NEW : KeyStatus.valueOf(key.getStatus())));
        }
        List<EmployeeDetails.Order> orders = employeeDetails.getOrders();
        if (orders == null) {
            orders = CollectionsKt.emptyList();
        }
        ArrayList<EmployeeKeys.EmployeeOrder> employeeOrders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
        for (EmployeeDetails.Order order : orders) {
            String number = order.getNumber();
            long orderId = order.getId();
            int statusCode = order.getStatusCode();
            EsType orderEsType = EsType.Companion.fromValue(order.getEsType());
            // Orders follow the same rule: an unresolved EsType throws and stops the mapping.
            Objects.requireNonNull(orderEsType);
            employeeOrders.add(new EmployeeKeys.EmployeeOrder(number, orderId, statusCode, orderEsType, order.isPaid(), order.isSigned(), order.isCancelled(), order.getStep(), order.getTotalSteps(), order.isCompleted()));
        }
        return new EmployeeKeys(employeeKeys, employeeOrders);
    }
}
