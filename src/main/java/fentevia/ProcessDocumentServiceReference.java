/*
 * Wraps a DocumentProcessingService as a Kotlin function from ObservableDocModel to the Single
 * that its process call returns, unchanged. The receiver is stored untyped and cast on each call.
 */
package fentevia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import payment.document2.ObservableDocModel;

import io.reactivex.Single;

import processing.DocumentProcessingService;

final class ProcessDocumentServiceReference implements Function1<ObservableDocModel, Single<ObservableDocModel>> {
    private final Object receiver;

    ProcessDocumentServiceReference(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Single<ObservableDocModel> invoke(ObservableDocModel observableDocModel) {
        // A null model is rejected here, before the service sees it.
        Intrinsics.checkNotNullParameter(observableDocModel, "p0");
        return ((DocumentProcessingService) this.receiver).process(observableDocModel);
    }
}
