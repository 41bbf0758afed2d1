package common.domain.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The mailbox group under the name the employee mailboxes use case builds it with
 * (app.mailbox.MailboxGroup, whose mailboxes are Items).
 */
public final class MailboxGroup extends app.mailbox.MailboxGroup {
    public MailboxGroup(String id, String name, String subtitle, String alias, List<Item> items) {
        super(id, name, subtitle, alias, items);
    }

    /** Kotlin default-arguments constructor: bit 2 of mask leaves the subtitle null. */
    public MailboxGroup(String id, String name, String subtitle, String alias, List<Item> items, int mask, DefaultConstructorMarker marker) {
        this(id, name, (mask & 4) != 0 ? null : subtitle, alias, items);
    }

    /** One mailbox of the group. */
    public static final class Item extends app.mailbox.MailboxGroup.MailboxEntry {
        public Item(String id, String name, String departmentName, String branchName) {
            super(id, name, departmentName, branchName);
        }
    }
}
