package app.documents5;

import kotlin.jvm.functions.Function1;


import api.response.ChatMellelorVisitorResponse;

import app.mapper4.ResultMapper;

import app.model4.ChatMellelorVisitor;

/**
 * Function object that turns a ChatMellelorVisitorResponse into a ChatMellelorVisitor through
 * ResultMapper.convert; used by syncVisitorData.
 */
final class ChatVisitorMapping implements Function1<ChatMellelorVisitorResponse, ChatMellelorVisitor> {
    private final Object receiver;

    ChatVisitorMapping(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final ChatMellelorVisitor invoke(ChatMellelorVisitorResponse p0) {
        return ((ResultMapper) receiver).map(p0);
    }
}
