package fentevia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import payment.document2.ObservableDocModel;

import io.reactivex.Single;

import processing.DocumentProcessingService;

/**
 * Bound reference to DocumentProcessingService.process. The receiver must be a DocumentProcessingService, and the
 * processor's Single is returned as is.
 */
final class ProcessDocumentReference implements Function1<ObservableDocModel, Single<ObservableDocModel>> {
    private final Object receiver;

    ProcessDocumentReference(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Single<ObservableDocModel> invoke(ObservableDocModel observableDocModel) {
        // Null input fails here rather than inside the processor.
        Intrinsics.checkNotNullParameter(observableDocModel, "p0");
        return ((DocumentProcessingService) this.receiver).process(observableDocModel);
    }
}
