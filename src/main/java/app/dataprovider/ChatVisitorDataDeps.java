/*
 * Wraps one ChatMellelorVisitorDataDs for ChatMellelorRepository and serves it under two accessor
 * names. The get-prefixed one delegates to the bare one rather than reading the field.
 */
package app.dataprovider;

import api.bindings.ChatMellelorVisitorDataDs;
import app.di5.ChatMellelorRepository;

public final class ChatVisitorDataDeps implements ChatMellelorRepository {
    private final ChatMellelorVisitorDataDs chatMellelorVisitorDataDs;

    @Override
    public ChatMellelorVisitorDataDs chatMellelorVisitorDataDs() {
        return chatMellelorVisitorDataDs;
    }

    /**
     * Stores the argument as given; a null is kept and later returned.
     */
    public ChatVisitorDataDeps(ChatMellelorVisitorDataDs chatMellelorVisitorDataDs) {
        this.chatMellelorVisitorDataDs = chatMellelorVisitorDataDs;
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public ChatMellelorVisitorDataDs getChatMellelorVisitorDataDs() {
        return chatMellelorVisitorDataDs();
    }
}
