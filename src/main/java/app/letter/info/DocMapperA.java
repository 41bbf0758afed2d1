package app.letter.info;

import app.document.DocModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import feature.letter.mapper.LetterMapper;

import letter.model.LetterScreenModel;

/**
 * Adapts LetterMapper.map to Function1 for the copied-letter load. Each loaded document becomes
 * the form model.
 */
final class DocMapperA extends FunctionReferenceImpl implements Function1<DocModel, LetterScreenModel> {
    DocMapperA(Object receiver) {
        super(1, receiver, LetterMapper.class, "map",
                "map(Lcom/melrinia/mobile/domain/model/doc/DocModel;)Lcom/melrinia/mobile/presentation/feature/letters/info/model/LetterScreenModel;",
                0);
    }

    @Override
    public final LetterScreenModel invoke(DocModel p0) {
        return ((LetterMapper) b).map(p0);
    }
}
