package app.documents5;

import api.response.ChatMellelorVisitorResponse;

import app.mapper4.ResultMapper;

import app.model4.ChatMellelorVisitorModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound function reference to ResultMapper.map. The name and signature strings only describe the
 * reference for Kotlin reflection and equality. invoke calls the mapper directly.
 */
final class VisitorMapperFunction extends FunctionReferenceImpl
        implements Function1<ChatMellelorVisitorResponse, ChatMellelorVisitorModel> {

    VisitorMapperFunction(Object receiver) {
        super(1, receiver, ResultMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/ChatMellelorVisitorResponse;)Lcom/melrinia/mobile/domain/model/ChatMellelorVisitorModel;",
                0);
    }

    @Override
    public final ChatMellelorVisitorModel invoke(ChatMellelorVisitorResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ResultMapper) this.receiver).map(p0);
    }
}
