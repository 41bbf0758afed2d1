/*
 * Carries one document's fields with no constructor arguments and no setters, so the private
 * fields can only be written through reflection. Any field never written keeps its Java default of
 * null, 0 or false. Unlike the other response types here, it does not override equals or hashCode,
 * so two DocItem instances are equal only when they are the same object. The nested Signer and
 * Attachment classes follow the same read-only pattern.
 */
package api.response;

import java.util.List;
import java.util.Map;

/**
 * Body of the bank server's answer to POST docs/{type}/list (BankApi.getDocList); GET docs/{type}/{docId} (BankApi.getDocument).
 * One document as the server sends it: status code, content and the document's attributes;
 * app.mapper4.DocMapper turns it into a DocModel.
 */
public final class DocItem {
    private String id;
    private String docType;
    /**
     * A primitive int, so a status that was never set reads as 0 and cannot be told apart from a
     * real status of 0.
     */
    private int status;
    private String statusName;
    private String statusDesc;
    /**
     * Values are untyped Objects; callers must check or cast each entry themselves.
     */
    private Map<String, Object> content;
    private int marked;
    /**
     * The getter for this field is isRead(), not getIsRead(); isTemplate, isEditable, isSignable
     * and isExtraRowVisible are named the same way.
     */
    private boolean isRead;
    /**
     * Null rather than an empty list when never set, so code that iterates signers or attachments
     * must check for null first.
     */
    private List<Signer> signers;
    private List<Attachment> attachments;
    private String clientComment;
    private String description;
    private String secondRowValue;
    private String extraRowValue;
    /**
     * Both sign counts are plain ints, and no relation between them is enforced here; either reads
     * as 0 by default.
     */
    private int requiredSignsCount;
    private int signsCount;
    /**
     * Dates stay as raw strings; nothing in this class parses them or checks their format.
     */
    private String createDate;
    private String modifyDate;
    private String author;
    private String bankComment;
    private String purpose;
    private boolean isTemplate;
    private boolean isEditable;
    private boolean isSignable;
    private boolean isExtraRowVisible;
    private int version;
    private String linkedDocId;
    private String channel;

    /**
     * The only constructor; it takes no parameters and leaves every field at its default.
     */
    public DocItem() {
    }

    public final String getId() {
        return this.id;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    /**
     * Returns the stored map itself, not a copy, so changes a caller makes to it affect this item.
     */
    public final Map<String, Object> getContent() {
        return this.content;
    }

    public final int getMarked() {
        return this.marked;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final List<Signer> getSigners() {
        return this.signers;
    }

    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    public final String getClientComment() {
        return this.clientComment;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSecondRowValue() {
        return this.secondRowValue;
    }

    public final String getExtraRowValue() {
        return this.extraRowValue;
    }

    public final int getRequiredSignsCount() {
        return this.requiredSignsCount;
    }

    public final int getSignsCount() {
        return this.signsCount;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getModifyDate() {
        return this.modifyDate;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getBankComment() {
        return this.bankComment;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final boolean isTemplate() {
        return this.isTemplate;
    }

    public final boolean isEditable() {
        return this.isEditable;
    }

    public final boolean isSignable() {
        return this.isSignable;
    }

    public final boolean isExtraRowVisible() {
        return this.isExtraRowVisible;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getLinkedDocId() {
        return this.linkedDocId;
    }

    public final String getChannel() {
        return this.channel;
    }

    /** One signature (or signing step) of the document. */
    public static final class Signer {
        private String id;
        private String name;
        private String date;
        private String status;
        private String certName;
        private String comment;
        private String type;

        /**
         * Signer also has only this no-arg constructor and getters, and no equals override, so
         * signers compare by identity.
         */
        public Signer() {
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getCertName() {
            return this.certName;
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getType() {
            return this.type;
        }
    }

    /** One attached file of the document. */
    public static final class Attachment {
        /**
         * Id and size are primitive longs and read as 0 when never written.
         */
        private long id;
        private String name;
        private String mimeType;
        private long size;
        private String viewType;
        private String description;

        public Attachment() {
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getMimeType() {
            return this.mimeType;
        }

        public final long getSize() {
            return this.size;
        }

        public final String getViewType() {
            return this.viewType;
        }

        public final String getDescription() {
            return this.description;
        }
    }
}
