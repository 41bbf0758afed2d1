/*
 * Immutable value holders for a confirmation form: ConfirmForm pairs one Content with one
 * ActionBlock. Each of the three classes builds equals, hashCode and toString from its fields, so
 * two forms with the same title, rows and actions compare equal. The constructors reject null
 * fields but keep the given lists as they are, without copying. A caller that later changes such a
 * list therefore changes the form, and its hash, too.
 */
package form;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The form of a VSK confirmation: its content (a title and a body of rows, each row the texts
 * shown on one line, e.g. a label and its value) and its action block (the answers offered).
 */
public final class ConfirmForm {
    private final Content content;
    private final ActionBlock actionBlock;

    public ConfirmForm(Content content, ActionBlock actionBlock) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        this.content = content;
        this.actionBlock = actionBlock;
    }

    public final Content getContent() {
        return this.content;
    }

    public final ActionBlock getActionBlock() {
        return this.actionBlock;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by value: the nested lists are compared with List.equals, which checks
        // element order, so the same rows or texts in another order make the forms unequal.
        return this == other || other instanceof ConfirmForm && this.content.equals(((ConfirmForm) other).content)
                && this.actionBlock.equals(((ConfirmForm) other).actionBlock);
    }

    @Override
    public int hashCode() {
        // Combines the two parts with the usual factor 31; it must stay in step with equals, so a
        // field added to one belongs in the other.
        return this.content.hashCode() * 31 + this.actionBlock.hashCode();
    }

    @Override
    public String toString() {
        return "ConfirmForm(content=" + this.content + ", actionBlock=" + this.actionBlock + ')';
    }

    /** The form's title and body rows. */
    public static final class Content {
        private final String title;
        /**
         * The outer list holds the rows from top to bottom, and each inner list holds the texts of
         * one row; an empty body or an empty row is accepted.
         */
        private final List<List<String>> body;

        public Content(String title, List<List<String>> body) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(body, "body");
            this.title = title;
            this.body = body;
        }

        public final String getTitle() {
            return this.title;
        }

        public final List<List<String>> getBody() {
            return this.body;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Content && this.title.equals(((Content) other).title) && this.body.equals(((Content) other).body);
        }

        @Override
        public int hashCode() {
            return this.title.hashCode() * 31 + this.body.hashCode();
        }

        @Override
        public String toString() {
            return "Content(title=" + this.title + ", body=" + this.body + ')';
        }
    }

    /** The answers the form offers, in order. */
    public static final class ActionBlock {
        /**
         * The order of this list is the order of the answers, and equality depends on it: the same
         * actions in another order make two blocks unequal.
         */
        private final List<FormAction> actions;

        public ActionBlock(List<FormAction> actions) {
            Intrinsics.checkNotNullParameter(actions, "actions");
            this.actions = actions;
        }

        public final List<FormAction> getActions() {
            return this.actions;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof ActionBlock && this.actions.equals(((ActionBlock) other).actions);
        }

        @Override
        public int hashCode() {
            return this.actions.hashCode();
        }

        @Override
        public String toString() {
            return "ActionBlock(actions=" + this.actions + ')';
        }
    }
}
