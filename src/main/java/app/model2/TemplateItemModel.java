/*
 * Holds one template row for a list: id, name, amount, recipient, an editable flag and a string
 * map of content. equals and hashCode use all six fields. It implements ListItem with id()
 * returning the id and content() returning the hash code.
 */
package app.model2;

import items.ListItem;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateItemModel implements ListItem {
    private final String amount;
    private final Map<String, String> content;
    private final String id;
    private final boolean isEditable;
    private final String name;
    private final String recipient;

    /**
     * All strings and the map must be non-null. The map is stored as passed, so later changes to
     * it by the caller show in equals and hashCode.
     */
    public TemplateItemModel(String id, String name, String amount, String recipient, boolean isEditable, Map<String, String> content) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.recipient = recipient;
        this.isEditable = isEditable;
        this.content = content;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final Map<String, String> getContent() {
        return this.content;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    /**
     * Content is the hash of all six fields, so items that are equal by equals always give equal
     * content. Different items can still share a hash value and then match here.
     */
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    public final boolean isEditable() {
        return this.isEditable;
    }

    /**
     * Compares the six fields in order and returns false at the first difference; the map is
     * compared with its own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateItemModel)) {
            return false;
        }
        TemplateItemModel templateItemModel = (TemplateItemModel) obj;
        if (!Intrinsics.areEqual(this.id, templateItemModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, templateItemModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, templateItemModel.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipient, templateItemModel.recipient)) {
            return false;
        }
        if (this.isEditable != templateItemModel.isEditable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, templateItemModel.content)) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public int hashCode() {
        // The usual 31-multiplier combination of the same six fields that equals uses, which keeps
        // hashCode consistent with equals.
        return (((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.recipient.hashCode()) * 31) + Boolean.hashCode(this.isEditable)) * 31) + this.content.hashCode();
    }

    public Object id() {
        return this.id;
    }

    public String toString() {
        return "TemplateItemModel(id=" + this.id + ", name=" + this.name + ", amount=" + this.amount + ", recipient=" + this.recipient + ", isEditable=" + this.isEditable + ", content=" + this.content + ")";
    }
}
