package app.settings2;

/**
 * Kinds of notice card on the main screen: the signatory's authority ends soon, the bank's message
 * to the client, the electronic signature ends soon, important letters not read.
 */
public enum ShareItemType {
    AUTHORITY_ENDING,
    CLIENT_ENTER_MESSAGE,
    ES_ENDING,
    IMPORTANT_LETTERS
}
