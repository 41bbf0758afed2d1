package fentevia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import payment.document2.ObservableDocModel;

import reactive.Single;

import processors.DocumentProcessor;

/**
 * Bound reference to DocumentProcessor.process. The receiver must be a DocumentProcessor, and the
 * processor's Single is returned as is.
 */
final class ProcessDocumentReference extends FunctionReference implements Function1<ObservableDocModel, Single<ObservableDocModel>> {
    ProcessDocumentReference(Object receiver) {
        super(1, receiver, DocumentProcessor.class, "process", "process(Lcom/melrinia/mobile/presentation/feature/payments/wizard/model/ObservableDocModel;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Single<ObservableDocModel> invoke(ObservableDocModel observableDocModel) {
        // Null input fails here rather than inside the processor.
        Intrinsics.checkNotNullParameter(observableDocModel, "p0");
        return ((DocumentProcessor) this.receiver).process(observableDocModel);
    }
}
