package app.model4;

/**
 * The visitor data a chat session is opened with (sent to the chat as JSON). ChatMellelorVisitor
 * (fields and hash, as the bank gives them) is its one form.
 */
public abstract class ChatMellelorVisitorModel {
}
