/*
 * Wraps ResultMapper.map as a Kotlin Function1 so the chat visitor response can be mapped in an Rx
 * map step.
 */
package app.documents5;

import api.response.ChatMellelorVisitorResponse;

import app.mapper4.ResultMapper;

import app.model4.ChatMellelorVisitorModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bound function reference to ResultMapper.map.
 */
final class VisitorMapperFunction implements Function1<ChatMellelorVisitorResponse, ChatMellelorVisitorModel> {
    /**
     * Cast to ResultMapper on every invoke, so any other receiver type fails with
     * ClassCastException only at call time.
     */
    private final Object receiver;


    VisitorMapperFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final ChatMellelorVisitorModel invoke(ChatMellelorVisitorResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ResultMapper) this.receiver).map(p0);
    }
}
