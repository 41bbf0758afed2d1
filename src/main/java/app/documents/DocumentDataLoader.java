/*
 * Supplies document data without any lookup: the properties go to the base mapper, and the
 * requested field map is emitted back as it is.
 */
package app.documents;

import app.model.ModelHolder;

import mapper.BaseDocumentModelMapper;

import app.profile.SystemProperties;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class DocumentDataLoader extends BaseDocumentModelMapper {
    private final ModelHolder modelHolder;

    public DocumentDataLoader(ModelHolder modelHolder, SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.modelHolder = modelHolder;
    }

    @Override
    public Single<Map<String, Object>> loadDocumentData(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The document type plays no part in the result, and Single.just emits this same map
        // instance to every subscriber, so later changes to it are visible to them.
        Single just = Single.just(model);
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }
}
