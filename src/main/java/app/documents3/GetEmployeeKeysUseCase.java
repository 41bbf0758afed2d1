/*
 * Loads an employee's signing keys and orders together with the server's current date, and returns
 * both after removing keys and orders that should not be shown. buildUseCaseSingle starts the two
 * requests on the io scheduler and zips their results into a pair. It then passes the pair to
 * filterActualKeys, which judges expiry against the server date rather than the device clock. The
 * excluded order statuses live in a shared static lazy array, reached through the helper instance.
 */
package app.documents3;

import repository.DateTimeRepository;
import app.repository.EmployeeRepository;
import api.request.EmployeeIdRequest;
import api.request.EmptyRequest;
import api.response.EmployeeDetails;
import api.response.ServerDateResponse;

import app.document.DocStatus;
import app.mapper4.SessionListMapper;
import app.model4.EmployeeKeys;
import app.settings2.KeyStatus;

import app.usecase.UseCase2;

import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetEmployeeKeysUseCase extends UseCase2<Pair<? extends EmployeeKeys, ? extends Date>, GetEmployeeKeysUseCase.EmployeeKeysParams> {
    /**
     * Static instance through which filterActualKeys reaches the private getKeyTypes accessor.
     */
    public static final EmployeeKeyTypes helper = new EmployeeKeyTypes((DefaultConstructorMarker) null);
    /**
     * The array is built on first access and then reused by every call; Kotlin's lazy with no mode
     * argument synchronizes initialization, so concurrent first calls still create it once.
     */
    private static final Lazy<Integer[]> lazyKeyTypes = LazyKt.lazy(() -> createKeyTypes());
    private final EmployeeRepository employeeRepository;
    private final DateTimeRepository dateTimeRepository;

    public GetEmployeeKeysUseCase(EmployeeRepository employeeRepository, DateTimeRepository dateTimeRepository) {
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.employeeRepository = employeeRepository;
        this.dateTimeRepository = dateTimeRepository;
    }

    /**
     * employeeId selects whose keys are fetched; both fields take part in equals, hashCode and
     * toString.
     */
    public static final class EmployeeKeysParams {
        private final long employeeId;
        private final boolean isForced;

        public EmployeeKeysParams(long employeeId, boolean isForced) {
            this.employeeId = employeeId;
            this.isForced = isForced;
        }

        public final long getEmployeeId() {
            return this.employeeId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmployeeKeysParams)) {
                return false;
            }
            EmployeeKeysParams that = (EmployeeKeysParams) other;
            if (this.employeeId != that.employeeId) {
                return false;
            }
            return this.isForced == that.isForced;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.employeeId) * 31 + Boolean.hashCode(this.isForced);
        }

        @Override
        public String toString() {
            return "Param(employeeId=" + this.employeeId + ", isForced=" + this.isForced + ")";
        }
    }

    public static final Lazy<Integer[]> getLazyKeyTypes() {
        return lazyKeyTypes;
    }

    public static final class EmployeeKeyTypes {
        public EmployeeKeyTypes(DefaultConstructorMarker marker) {
            this();
        }

        private EmployeeKeyTypes() {
        }

        private final Integer[] getKeyTypes() {
            return (Integer[]) GetEmployeeKeysUseCase.getLazyKeyTypes().getValue();
        }
    }

    @Override
    protected Single<Pair<? extends EmployeeKeys, ? extends Date>> buildUseCaseSingle(EmployeeKeysParams param) {
        if (param != null) {
            // Fetches the employee's key details and converts them into EmployeeKeys with
            // SessionListMapper before zipping.
            Single employeeRequest = (Single) this.employeeRepository.getEmployeeKeysDs().fetch(new EmployeeIdRequest(param.getEmployeeId()));
            Function1 mapKeys = (Function1<EmployeeDetails, EmployeeKeys>) response -> SessionListMapper.INSTANCE.map(response);
            Single employeeSingle = employeeRequest.map(response -> applyKeysFunction(mapKeys, response)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(employeeSingle, "subscribeOn(...)");
            Single dateRequest = (Single) this.dateTimeRepository.getApi().fetch(new EmptyRequest());
            Function1 extractDate = (Function1<ServerDateResponse, Date>) response -> getServerDate(response);
            Single dateSingle = dateRequest.map(response -> applyDateFunction(extractDate, response)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(dateSingle, "subscribeOn(...)");
            Singles singles = Singles.INSTANCE;
            Single employeeSource = employeeSingle.subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(employeeSource, "subscribeOn(...)");
            Single dateSource = dateSingle.subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(dateSource, "subscribeOn(...)");
            // zip emits one pair, keys first and date second, once both requests succeed; if
            // either fails, the combined Single fails with that error and no filtering runs. Each
            // source is subscribed on the io scheduler, so the two requests can run at the same
            // time.
            Single zipped = singles.zip(employeeSource, dateSource);
            Function1 filterKeys = (Function1<Pair, Pair>) pair -> filterActualKeys(pair);
            // No scheduler is set for this step, so the filtering runs on whichever thread
            // delivers the later of the two results.
            Single map = zipped.map(pair -> applyPairFunction(filterKeys, pair));
            Intrinsics.checkNotNullExpressionValue(map, "map(...)");
            return map;
        }
        onNullParams();
        throw new KotlinNothingValueException();
    }

    /**
     * applyKeysFunction, applyDateFunction and applyPairFunction share this shape: reject a null
     * input, invoke the given function, and cast its result to the expected type.
     */
    private static final EmployeeKeys applyKeysFunction(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (EmployeeKeys) function.invoke(p0);
    }

    private static final Date getServerDate(ServerDateResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDate();
    }

    private static final Date applyDateFunction(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Date) function.invoke(p0);
    }

    // Drops deleted and expired keys and the orders whose status is one of the excluded key types.
    private static final Pair filterActualKeys(Pair<EmployeeKeys, Date> pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        EmployeeKeys employeeKeys = (EmployeeKeys) pair.component1();
        Date date = (Date) pair.component2();
        List<Object> keys = new ArrayList<>();
        for (Object element : (Iterable) employeeKeys.getKeys()) {
            // The first pass keeps every key whose status is anything but DELETED, including a key
            // whose status is null.
            if (((EmployeeKeys.EmployeeKey) element).getStatus() != KeyStatus.DELETED) {
                keys.add(element);
            }
        }
        List<Object> actualKeys = new ArrayList<>();
        for (Object element : keys) {
            Date endDate = ((EmployeeKeys.EmployeeKey) element).getEndDate();
            // A key stays only if it has no end date or ends strictly after the server date; with
            // a server time of 1000 ms, an end date of 1000 ms is dropped and one of 1001 ms is
            // kept.
            if (endDate == null || endDate.getTime() > date.getTime()) {
                actualKeys.add(element);
            }
        }
        List<Object> orders = new ArrayList<>();
        for (Object element : (Iterable) employeeKeys.getOrders()) {
            // contains compares with equals, so an order is dropped when its doc status equals
            // either code in the lazy array; orders are never checked against dates.
            if (!ArraysKt.contains(helper.getKeyTypes(), ((EmployeeKeys.EmployeeOrder) element).getDocStatus())) {
                orders.add(element);
            }
        }
        return TuplesKt.to(new EmployeeKeys((List) actualKeys, (List) orders), date);
    }

    private static final Pair applyPairFunction(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) function.invoke(p0);
    }

    /**
     * Supplies the codes used by the order filter: the P entries of DocumentKeyType and
     * SignKeyType, in that order.
     */
    private static final Integer[] createKeyTypes() {
        return new Integer[]{DocStatus.DocumentKeyType.P.getCode(), DocStatus.SignKeyType.P.getCode()};
    }
}
