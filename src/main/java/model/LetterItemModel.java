/*
 * An immutable row of the letters list that implements LetterModel. Several interface methods read
 * fields under other names: inboxLabel gives senderLabels, outBoxLabel gives recipientLabels,
 * count gives attachmentCount, isFlagged gives important, and isReadOnly gives read. Rows are
 * never changed in place. withFavourite and withRead build a new row that differs in one flag and
 * shares every other value. equals and hashCode cover all fifteen fields, so a changed flag makes
 * the new row unequal to the old one.
 */
package model;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

import app.document.DocStatus;

import kotlin.jvm.internal.Intrinsics;

import lettersmodel.LetterModel;

import tabs.LetterTab;

/**
 * One letter of the letters list (Kotlin data class): what the row shows and which actions it
 * offers. The list's actions (open, mark, reply, copy, print, delete) are handed this row.
 * Rows are keyed by the letter id; content() is the row itself, so any changed field redraws it.
 */
public final class LetterItemModel implements LetterModel {
    private final String id;
    private final LetterTab tab;
    private final DocStatus status;
    private final String subject;
    private final String language;
    private final Map<String, String> senderLabels;
    private final Map<String, String> recipientLabels;
    /**
     * The only reference field the constructor does not check for null, so a letter may have no
     * date.
     */
    private final Date date;
    private final int attachmentCount;
    private final boolean important;
    private final boolean read;
    private final boolean favourite;
    private final boolean favouriteAvailable;
    private final boolean interactive;
    private final boolean deletionAllowed;

    /**
     * The seven non-null reference parameters are checked here, so a row can never hold a null id,
     * tab, status, subject, language or label map.
     */
    public LetterItemModel(String id, LetterTab tab, DocStatus status, String subject, String language, Map<String, String> senderLabels, Map<String, String> recipientLabels, Date date, int attachmentCount, boolean important, boolean read, boolean favourite, boolean favouriteAvailable, boolean interactive, boolean deletionAllowed) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(senderLabels, "senderLabels");
        Intrinsics.checkNotNullParameter(recipientLabels, "recipientLabels");
        this.id = id;
        this.tab = tab;
        this.status = status;
        this.subject = subject;
        this.language = language;
        this.senderLabels = senderLabels;
        this.recipientLabels = recipientLabels;
        this.date = date;
        this.attachmentCount = attachmentCount;
        this.important = important;
        this.read = read;
        this.favourite = favourite;
        this.favouriteAvailable = favouriteAvailable;
        this.interactive = interactive;
        this.deletionAllowed = deletionAllowed;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Returns the same string as getId, typed as Object for the list's row key.
     */
    @Override
    public Object id() {
        return this.id;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public LetterTab tab() {
        return this.tab;
    }

    public final LetterTab getTab() {
        return this.tab;
    }

    @Override
    public DocStatus status() {
        return this.status;
    }

    @Override
    public String getSubject() {
        return this.subject;
    }

    @Override
    public String getLanguage() {
        return this.language;
    }

    /**
     * Returns the sender labels, keyed by string.
     */
    @Override
    public Map<String, String> inboxLabel() {
        return this.senderLabels;
    }

    @Override
    public Map<String, String> outBoxLabel() {
        // Returns the recipient labels.
        return this.recipientLabels;
    }

    @Override
    public Date getDate() {
        return this.date;
    }

    @Override
    public int count() {
        // The number of attachments as passed in. It is not checked, so any int is kept as given.
        return this.attachmentCount;
    }

    @Override
    public boolean isFlagged() {
        // Reports the important flag.
        return this.important;
    }

    @Override
    public boolean isReadOnly() {
        // Reports the read flag.
        return this.read;
    }

    @Override
    public boolean isFavourite() {
        return this.favourite;
    }

    @Override
    public boolean isFavouriteAvailable() {
        return this.favouriteAvailable;
    }

    @Override
    public boolean isInteractive() {
        return this.interactive;
    }

    @Override
    public boolean isDeletionAllowed() {
        return this.deletionAllowed;
    }

    /** The same letter with the favourite mark set or cleared. */
    public final LetterItemModel withFavourite(boolean favourite) {
        // Only the favourite flag changes. The label maps and the date are passed on by reference,
        // so the new row shares them with this one.
        return new LetterItemModel(this.id, this.tab, this.status, this.subject, this.language, this.senderLabels, this.recipientLabels, this.date, this.attachmentCount, this.important, this.read, favourite, this.favouriteAvailable, this.interactive, this.deletionAllowed);
    }

    /** The same letter marked as read or unread. */
    public final LetterItemModel withRead(boolean read) {
        // For example, a row with read false gives, through withRead(true), a new row that is not
        // equal to the old one because equals compares read. The old row keeps read false.
        return new LetterItemModel(this.id, this.tab, this.status, this.subject, this.language, this.senderLabels, this.recipientLabels, this.date, this.attachmentCount, this.important, read, this.favourite, this.favouriteAvailable, this.interactive, this.deletionAllowed);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LetterItemModel)) {
            return false;
        }
        LetterItemModel that = (LetterItemModel) other;
        // tab is compared by identity (==), while status and date go through the null-safe
        // Intrinsics.areEqual. The other references are known non-null and use plain equals.
        return this.id.equals(that.id) && this.tab == that.tab && Intrinsics.areEqual(this.status, that.status)
                && this.subject.equals(that.subject) && this.language.equals(that.language)
                && this.senderLabels.equals(that.senderLabels) && this.recipientLabels.equals(that.recipientLabels)
                && Intrinsics.areEqual(this.date, that.date) && this.attachmentCount == that.attachmentCount
                && this.important == that.important && this.read == that.read && this.favourite == that.favourite
                && this.favouriteAvailable == that.favouriteAvailable && this.interactive == that.interactive
                && this.deletionAllowed == that.deletionAllowed;
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields equals compares, with a null date hashed as 0 by
        // Objects.hash.
        return Objects.hash(this.id, this.tab, this.status, this.subject, this.language, this.senderLabels, this.recipientLabels, this.date,
                this.attachmentCount, this.important, this.read, this.favourite, this.favouriteAvailable, this.interactive, this.deletionAllowed);
    }

    @Override
    public String toString() {
        // Includes the subject, the label maps and the date in full.
        return "LetterItemModel(id=" + this.id + ", tab=" + this.tab + ", status=" + this.status + ", subject=" + this.subject
                + ", language=" + this.language + ", senderLabels=" + this.senderLabels + ", recipientLabels=" + this.recipientLabels
                + ", date=" + this.date + ", attachmentCount=" + this.attachmentCount + ", important=" + this.important
                + ", read=" + this.read + ", favourite=" + this.favourite + ", favouriteAvailable=" + this.favouriteAvailable
                + ", interactive=" + this.interactive + ", deletionAllowed=" + this.deletionAllowed + ")";
    }
}
