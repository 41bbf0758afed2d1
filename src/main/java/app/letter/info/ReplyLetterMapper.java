/*
 * Turns a loaded DocModel into a LetterScreenModel by casting the held receiver to LetterMapper on
 * each call, so a receiver of another type fails only when invoke runs; the presenter uses it on
 * the reply path.
 */
package app.letter.info;

import app.document.DocModel;

import kotlin.jvm.functions.Function1;


import feature.letter.mapper.LetterMapper;

import letter.model.LetterScreenModel;

final class ReplyLetterMapper implements Function1<DocModel, LetterScreenModel> {
    private final Object receiver;

    ReplyLetterMapper(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final LetterScreenModel invoke(DocModel p0) {
        return ((LetterMapper) receiver).map(p0);
    }
}
