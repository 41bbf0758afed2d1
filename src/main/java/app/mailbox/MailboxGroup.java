/*
 * A value class for a bank group and its mailboxes, serving both as a Mailbox for letters and as a
 * thesaurus model. id, name and entries are required and checked for null. subtitle and alias may
 * be null, as may a mailbox's department and branch names. equals, hashCode and toString cover
 * every field of a group, including the whole entry list, and every field of a mailbox. Two groups
 * are therefore equal only when their mailboxes are equal, in the same order.
 */
package app.mailbox;

import common.thesaurus.ThesaurusModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A bank (one of the client's account groups) with the mailboxes a letter can be sent to, as the
 * mailbox reference book gives them: the group's id and name (the title), an optional subtitle
 * (the department the mailboxes belong to), the group's alias and the mailboxes. Kotlin data
 * class.
 */
public class MailboxGroup implements Mailbox, ThesaurusModel {
    private final String id;
    private final String name;
    private final String subtitle;
    private final String alias;
    /**
     * Kept with a wildcard type so that a list of any MailboxEntry subtype can be passed in. The
     * constructor stores the reference it was given and does not copy the list.
     */
    private final List<? extends MailboxEntry> entries;

    public MailboxGroup(String id, String name, String subtitle, String alias, List<? extends MailboxEntry> entries) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.alias = alias;
        this.entries = entries;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /** The name the group is shown with. */
    @Override
    public final String getTitle() {
        return this.name;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getAlias() {
        return this.alias;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final List<MailboxEntry> getEntries() {
        // Returns the very list the constructor received, not a copy, under the narrower element
        // type.
        return (List<MailboxEntry>) this.entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailboxGroup)) {
            return false;
        }
        MailboxGroup that = (MailboxGroup) other;
        // id and name are compared with equals directly, since the constructor rejects null for
        // them. subtitle and alias go through Objects.equals because either may be null.
        return this.id.equals(that.id) && this.name.equals(that.name) && Objects.equals(this.subtitle, that.subtitle)
                && Objects.equals(this.alias, that.alias) && this.entries.equals(that.entries);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the nullable subtitle and alias and hashes exactly the fields
        // equals compares.
        return Objects.hash(this.id, this.name, this.subtitle, this.alias, this.entries);
    }

    @Override
    public String toString() {
        return "MailboxGroup(id=" + this.id + ", name=" + this.name + ", subtitle=" + this.subtitle + ", alias=" + this.alias + ", entries=" + this.entries + ")";
    }

    /** One mailbox: its id (a letter's MAILBOX_ID), name, department and branch names. */
    public static class MailboxEntry implements Mailbox.Entry {
        private final String id;
        private final String name;
        private final String departmentName;
        private final String branchName;

        public MailboxEntry(String id, String name, String departmentName, String branchName) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
            this.departmentName = departmentName;
            this.branchName = branchName;
        }

        @Override
        public final String getId() {
            return this.id;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        public final String getDepartmentName() {
            return this.departmentName;
        }

        public final String getBranchName() {
            return this.branchName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MailboxEntry)) {
                return false;
            }
            MailboxEntry that = (MailboxEntry) other;
            // The same pattern as the group: the required id and name are compared directly, and
            // the nullable department and branch names through Objects.equals.
            return this.id.equals(that.id) && this.name.equals(that.name) && Objects.equals(this.departmentName, that.departmentName)
                    && Objects.equals(this.branchName, that.branchName);
        }

        @Override
        public int hashCode() {
            // Hashes the four fields that equals compares and allows null department and branch
            // names.
            return Objects.hash(this.id, this.name, this.departmentName, this.branchName);
        }

        @Override
        public String toString() {
            return "MailboxEntry(id=" + this.id + ", name=" + this.name + ", departmentName=" + this.departmentName + ", branchName=" + this.branchName + ")";
        }
    }
}
