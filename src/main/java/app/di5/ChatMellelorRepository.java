package app.di5;

import api.bindings.ChatMellelorVisitorDataDs;

/**
 * Provides the chat visitor data source only.
 */
public interface ChatMellelorRepository {
  ChatMellelorVisitorDataDs getChatMellelorVisitorDataDs();

  /** The same data source under the shorter name some holders and callers use. */
  default ChatMellelorVisitorDataDs chatMellelorVisitorDataDs() {
    return getChatMellelorVisitorDataDs();
  }
  default ChatMellelorVisitorDataDs getApi() {
    return getChatMellelorVisitorDataDs();
  }
}
