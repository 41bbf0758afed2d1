package app.documents3;

import app.profile.SystemProperties;

import io.reactivex.Single;

import java.util.Map;

import kotlin.collections.MapsKt;

import app.usecase.UseCase;
import app.usecase.UseCase2;

/**
 * Filters payment form flags according to system properties.
 *
 * <p>This use case receives payment form values represented as map and removes flags that are disabled by
 * current system properties.</p>
 *
 */
public final class PaymentFlagsFilterUseCase extends UseCase2<Map<String, Object>, Map<String, Object>> {

    private final SystemProperties systemProperties;

    /**
     * Creates the use case.
     *
     * @param systemProperties provider of system properties that control payment flags visibility
     */
    public PaymentFlagsFilterUseCase(final SystemProperties systemProperties) {
        this.systemProperties = systemProperties;
    }

    /**
     * Filters payment flags in the given payment form values map.
     *
     * @param param payment form values map with flags for filtering
     * @return payment form values map with filtered payment flags
     */
    @Override
    protected Single<Map<String, Object>> buildUseCaseSingle(final Map<String, Object> param) {
        if (param == null) {
            throwMissingParams();
        }
        // This works on a copy, so the caller's map is left unchanged. Properties are read when
        // the Single is subscribed, not when execute is called.
        return Single.fromCallable(() -> {
            final Map<String, Object> mutableMap = MapsKt.toMutableMap(param);
            // parseBoolean gives false for a missing property or any value other than "true" (case
            // ignored), so each flag is removed unless its property is explicitly enabled.
            // Removing an absent key does nothing. PaymentDefaultsUseCase checks the same property
            // names.
            if (!Boolean.parseBoolean(systemProperties.getProperty(
                    "DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))) {
                mutableMap.remove("IS_PROLONGED_OPER_DAY");
            }
            if (!Boolean.parseBoolean(systemProperties.getProperty(
                    "DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))) {
                mutableMap.remove("IS_URGENT_PAYMENT");
            }
            if (!Boolean.parseBoolean(systemProperties.getProperty(
                    "DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))) {
                mutableMap.remove("COUNTER_PAYMENT");
            }
            if (!Boolean.parseBoolean(systemProperties.getProperty(
                    "DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"))) {
                mutableMap.remove("USE_CREDIT");
            }
            return mutableMap;
        });
    }
}
