package chat.message;

public enum MessageAction {
    DELETE,
    EDIT,
    SAVE_FILE,
    REPLY,
    COPY,
    SHOW_FULLSCREEN;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final du.a_2 $ENTRIES = du.b_2.a(values());

    public static du.a_2<MessageAction> getEntries() {
        return $ENTRIES;
    }
}
