/*
 * Copies a visitor response into a ChatMellelorVisitor, rebuilding its fields object and keeping
 * the hash.
 */
package app.mapper4;

import mapper.Mapper;
import app.model4.ChatMellelorVisitor;
import api.response.ChatMellelorVisitorResponse;

public final class ResultMapper implements Mapper<ChatMellelorVisitorResponse, ChatMellelorVisitor> {

    public static final ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    @Override
    public ChatMellelorVisitor map(ChatMellelorVisitorResponse from) {
        String hash = from.getHash();

        // getFields is read once per value, so a response with null fields throws
        // NullPointerException here. Email, name, phone and comment keep their position around the
        // company slot.
        ChatMellelorVisitor.Fields fields = new ChatMellelorVisitor.Fields(
                from.getFields().getEmail(),
                from.getFields().getName(),
                // The visitor answer carries no company field.
                null,
                from.getFields().getPhone(),
                from.getFields().getComment()
        );

        return new ChatMellelorVisitor(fields, hash);
    }

}
