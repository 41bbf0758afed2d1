package fentevia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import payment.document2.ObservableDocModel;

import reactive.Single;

import services.DocumentProcessingService;

/**
 * Bound reference to DocumentProcessingService.process. The receiver must be a
 * DocumentProcessingService, and its Single is returned as is.
 */
final class ProcessDocumentServiceReference extends FunctionReference implements Function1<ObservableDocModel, Single<ObservableDocModel>> {
    ProcessDocumentServiceReference(Object receiver) {
        super(1, receiver, DocumentProcessingService.class, "process", "process(Lcom/melrinia/mobile/presentation/feature/payments/wizard/model/ObservableDocModel;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Single<ObservableDocModel> invoke(ObservableDocModel observableDocModel) {
        // Null input fails here rather than inside the service.
        Intrinsics.checkNotNullParameter(observableDocModel, "p0");
        return ((DocumentProcessingService) this.receiver).process(observableDocModel);
    }
}
