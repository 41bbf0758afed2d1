/*
 * A payload source that hands the input map back unchanged: preparePayload wraps the model in
 * Single.just and ignores docType, and the SystemProperties go only to the base class.
 */
package app.payment.clientinfo;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import payload.BasePayloadDataSource;

import app.profile.SystemProperties;

import io.reactivex.Single;

public final class PayloadDataSource extends BasePayloadDataSource {
    public PayloadDataSource(SystemProperties clientProperties) {
        super(clientProperties);
    }

    @Override
    public Single<Map<String, Object>> preparePayload(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The same map instance is emitted, not a copy.
        Single singleJust = Single.just(model);
        Intrinsics.checkNotNullExpressionValue(singleJust, "just(...)");
        return singleJust;

    }

}
