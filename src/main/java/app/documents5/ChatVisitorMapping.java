package app.documents5;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import api.response.ChatMellelorVisitorResponse;

import app.mapper4.ResultMapper;

import app.model4.ChatMellelorVisitor;

/**
 * Function object that turns a ChatMellelorVisitorResponse into a ChatMellelorVisitor through
 * ResultMapper.convert; used by syncVisitorData.
 */
final class ChatVisitorMapping extends FunctionReferenceImpl implements Function1<ChatMellelorVisitorResponse, ChatMellelorVisitor> {
    ChatVisitorMapping(Object obj) {
        super(1, obj, ResultMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ChatMellelorVisitorResponse;)Lcom/melrinia/mobile/domain/model/ChatMellelorVisitorModel;", 0);
    }

    @Override
    public final ChatMellelorVisitor invoke(ChatMellelorVisitorResponse p0) {
        return ((ResultMapper) b).convert(p0);
    }
}
