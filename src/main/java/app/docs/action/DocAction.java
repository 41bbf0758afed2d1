/*
 * Models an action on a document as an id, a title and a flag for whether it is checkable. The
 * private constructor means only the nested classes can extend it: CheckableDocAction passes true
 * and PlainDocAction passes false. Each subclass keeps its own copy of id and title, set in the
 * same constructor call as the base fields, and overrides the getters to return that copy.
 */
package app.docs.action;

public abstract class DocAction {
    public static final Companion Companion = new Companion();
    private final int actionId;
    private final String actionTitle;
    private final boolean isCheckable;

    /**
     * Private, so no class outside this file can subclass DocAction.
     */
    private DocAction(int actionId, String actionTitle, boolean isCheckable) {
        this.actionId = actionId;
        this.actionTitle = actionTitle;
        this.isCheckable = isCheckable;
    }

    public int getActionId() {
        return actionId;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    /**
     * Final, unlike the other getters, so the flag always comes from the base field set by the
     * subclass constructor.
     */
    public final boolean isCheckable() {
        return isCheckable;
    }

    public static final class CheckableDocAction extends DocAction {
        private final int actionId;
        private final String actionTitle;

        // Without an explicit id the action gets -1
        public CheckableDocAction(String title) {
            this(-1, title);
        }

        /**
         * Both id and title go to the base class and to this class's own fields, so the two
         * getters agree.
         */
        public CheckableDocAction(int actionId, String title) {
            super(actionId, title, true);
            this.actionId = actionId;
            this.actionTitle = title;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public String getActionTitle() {
            return actionTitle;
        }
    }

    /**
     * Has no members, and its private constructor allows only the one shared instance in the
     * Companion field.
     */
    public static final class Companion {
        private Companion() {}
    }

    public static final class PlainDocAction extends DocAction {
        private final int actionId;
        private final String actionTitle;

        public PlainDocAction(int actionId, String title) {
            super(actionId, title, false);
            this.actionId = actionId;
            this.actionTitle = title;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public String getActionTitle() {
            return actionTitle;
        }
    }
}
