/*
 * Send states held by visitor text and visitor file items.
 */
package chat.message;

public enum SendStatus {
    SENDING,
    SENT,
    DELIVERED
}
