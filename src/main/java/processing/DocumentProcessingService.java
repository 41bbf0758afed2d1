package processing;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import payment.document2.PaymentDocument;

/**
 * One step of the payment wizard's document pipeline: takes the document being edited and emits it
 * filled in (client data, defaults, ...). Implementations override one of process, prefill or
 * enrich; process is what the wizard calls, and it reaches the overridden one. A processor that
 * overrides none passes the document on unchanged.
 */
public interface DocumentProcessingService<T extends PaymentDocument> {
    default Single<T> process(T model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return prefill(model);
    }

    default Single<T> prefill(T model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return enrich(model);
    }

    default Single<T> enrich(T model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return Single.just(model);
    }
}
