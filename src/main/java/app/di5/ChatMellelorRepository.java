package app.di5;

import api.bindings.ChatMellelorVisitorDataDs;

/**
 * Provides the chat visitor data source only.
 */
public interface ChatMellelorRepository {
  ChatMellelorVisitorDataDs getChatMellelorVisitorDataDs();
}
