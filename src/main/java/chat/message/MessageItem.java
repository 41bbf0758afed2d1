/*
 * Models the rows of a chat message list as a sealed hierarchy of five item kinds with final
 * fields: an info line, operator text, operator file, visitor file and visitor text. Each kind
 * passes the shared state (event type, id, server message, edit and reply flags) to the private
 * base constructor and also stores its own copies, which its overrides return. The base find*
 * methods branch on the runtime kind, so a caller holding a plain MessageItem can read file,
 * sender, text or image data without casting. Every kind implements ListItem by returning its id
 * and its full-field hashCode as content, so two items with equal fields give equal content.
 */
package chat.message;

import kotlin.jvm.internal.Intrinsics;

import ru.mellelor.android.sdk.Message;

import app.model4.MessageEvent;

import items.ListItem;
/**
 * There is no permits clause, so the permitted subclasses are inferred from this compilation unit:
 * the nested classes below. The private constructor also stops any outside class from calling
 * super.
 */
sealed public abstract class MessageItem implements ListItem {

    /**
     * Every nested kind overrides this method and the four getters below (getId, canBeReplied,
     * getMessageState, getServerMessage) with its own field copy. A call through a MessageItem
     * reference therefore returns the subclass value. The base and subclass copies receive the
     * same constructor argument, so they agree.
     */
    public boolean canBeEdited() {
        return editable;
    }

    public boolean canBeReplied() {
        return replyable;
    }

    public Message.Id getId() {
        return id;
    }

    // The find* accessors return null for item types that lack the field.
    final public String findFileName() {
        // Only the two file kinds carry a file name; operator text, visitor text and info items
        // fall through to the final null. The order of the checks does not matter because the
        // kinds are separate final classes and no object matches two of them.
        if (this instanceof VisitorFileItem)
            return ((VisitorFileItem) this).getFileName();
        if (this instanceof OperatorFileItem)
            return ((OperatorFileItem) this).getFileName();
        // Both file kinds accept a null fileName (their hashCode maps it to 0), so null is also
        // returned for a file item built with a null name, not only for non-file kinds.
        return null;
    }

    final public String findUrl() {
        // The URL can be null even for a file kind, because both file kinds accept a null url;
        // callers must check before opening it.
        if (this instanceof VisitorFileItem)
            return ((VisitorFileItem) this).getUrl();
        if (this instanceof OperatorFileItem)
            return ((OperatorFileItem) this).getUrl();
        return null;
    }

    final public String findSenderName() {
        // Sender names exist only on the two operator kinds. Visitor text, visitor file and info
        // items give null.
        if (this instanceof OperatorFileItem)
            return ((OperatorFileItem) this).getSenderName();
        if (this instanceof OperatorItem)
            return ((OperatorItem) this).getSenderName();
        return null;
    }

    final public String findMessage() {
        // Only visitor text and operator text items match. An InfoItem also holds a message,
        // readable through its own getMessage, but it is not tested here, so it yields null from
        // this method.
        if (this instanceof VisitorItem)
            return ((VisitorItem) this).getMessage();
        if (this instanceof OperatorItem)
            return ((OperatorItem) this).getMessage();
        return null;
    }

    public MessageEvent.EventType getMessageState() {
        return messageState;
    }

    public Message getServerMessage() {
        return serverMessage;
    }

    /**
     * The boxed Boolean has three outcomes. True or false comes from a file kind's primitive image
     * flag; it is autoboxed and so is never null there. Null comes for every non-file kind, so
     * unboxing the result without a null check throws NullPointerException for text and info
     * items.
     */
    final public Boolean findImage() {
        if (this instanceof VisitorFileItem)
            return ((VisitorFileItem) this).isImage();
        if (this instanceof OperatorFileItem)
            return ((OperatorFileItem) this).isImage();
        return null;
    }

    /**
     * Base copies of the shared state, written once by the constructor. Every nested kind
     * overrides the getters that would read them, so these copies are not what callers see.
     */
    private final MessageEvent.EventType messageState;
    private final Message.Id id;
    private final Message serverMessage;
    private final boolean editable;
    private final boolean replyable;

    /**
     * Private, so only the nested kinds inside this class can reach it, through their super calls.
     */
    private MessageItem(
            MessageEvent.EventType messageState,
            Message.Id id,
            Message serverMessage,
            boolean editable,
            boolean replyable
    ) {
        this.messageState = messageState;
        this.id = id;
        this.serverMessage = serverMessage;
        this.editable = editable;
        this.replyable = replyable;
    }

    /**
     * A plain informational row: a message text, a formatted time and an optional idBefore, plus
     * the shared state. It has no sender, quote or file data, so findSenderName, findFileName,
     * findUrl, findImage and findMessage all return null for it.
     */
    final public static class InfoItem extends MessageItem {
        private final Message.Id idBefore;
        private final String message;
        private final String formattedTime;

        /**
         * These repeat the base fields. The constructor writes both the base copies and these from
         * the same arguments, and the overrides below read only these.
         */
        private final MessageEvent.EventType messageState;
        private final Message.Id id;
        private final Message serverMessage;
        private final boolean editable;
        private final boolean replyable;

        /**
         * The parameters are the three info fields followed by the five shared values, in the same
         * order as every other kind uses for the shared part.
         */
        public InfoItem(
                Message.Id idBefore,
                String message,
                String formattedTime,

                MessageEvent.EventType messageState,
                Message.Id id,
                Message serverMessage,
                boolean editable,
                boolean replyable
        ) {
            // Java requires this call before any field assignment. It fills the base copies; the
            // lines below then fill this class's own.
            super(
                    messageState,
                    id,
                    serverMessage,
                    editable,
                    replyable
            );

            this.idBefore = idBefore;
            this.message = message;
            this.formattedTime = formattedTime;

            this.messageState = messageState;
            this.id = id;
            this.serverMessage = serverMessage;
            this.editable = editable;
            this.replyable = replyable;
        }

        @Override
        public boolean canBeEdited() {
            return editable;
        }

        @Override
        public boolean canBeReplied() {
            return replyable;
        }

        @Override
        public Message.Id getId() {
            return id;
        }

        @Override
        public MessageEvent.EventType getMessageState() {
            return messageState;
        }

        @Override
        public Message getServerMessage() {
            return serverMessage;
        }

        public String getFormattedTime() {
            return formattedTime;
        }

        public Message.Id getIdBefore() {
            return idBefore;
        }

        public String getMessage() {
            return message;
        }

        /**
         * InfoItem is final, so the instanceof test admits only other InfoItems, which keeps
         * equals symmetric. Each of the eight fields is compared with Kotlin's null-safe
         * Intrinsics.areEqual, and the first mismatch returns false, so equals never throws on
         * null fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MessageItem.InfoItem)) {
                return false;
            }
            MessageItem.InfoItem messageInfoItemModel = (MessageItem.InfoItem) o;

            if (!(Intrinsics.areEqual((Object) this.idBefore, (Object) messageInfoItemModel.idBefore))) {
                return false;
            }

            if (!(Intrinsics.areEqual((Object) this.message, (Object) messageInfoItemModel.message))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.formattedTime, messageInfoItemModel.formattedTime)))
                return false;

            if (!(Intrinsics.areEqual(this.messageState, messageInfoItemModel.messageState)))
                return false;

            if (!(Intrinsics.areEqual((Object) this.id, (Object) messageInfoItemModel.id)))
                return false;

            if (!(Intrinsics.areEqual((Object) this.serverMessage, (Object) messageInfoItemModel.serverMessage)))
                return false;

            // The primitive flags are boxed to Boolean for areEqual, which gives the same result
            // as comparing them with ==.
            if (!(Intrinsics.areEqual(this.editable, messageInfoItemModel.editable)))
                return false;

            // The last flag is compared directly, so true is returned only when every earlier
            // field matched.
            return this.replyable == messageInfoItemModel.replyable;
        }

        /**
         * Uses the usual base-31 polynomial over the same eight fields that equals compares, so
         * equal items hash alike. Only idBefore is null-checked and mapped to 0. The fields
         * message, formattedTime, messageState, id and serverMessage are dereferenced, so a null
         * in any of them throws NullPointerException here and in content().
         */
        @Override
        public int hashCode() {
            // Worked start: an idBefore of null gives 0. A message of "a" (hash 97) gives 0*31+97
            // = 97. A formattedTime of "b" (hash 98) gives 97*31+98 = 3105. The chain continues
            // the same way, with Boolean.hashCode adding 1231 for true or 1237 for false. Int
            // arithmetic wraps on overflow, so negative results are normal.
            return (((((((
                    (this.idBefore == null
                            ? 0
                            : this.idBefore.hashCode()
                    ) * 31
                    + this.message.hashCode()) * 31
                    + this.formattedTime.hashCode()) * 31
                    + this.messageState.hashCode()) * 31
                    + this.id.hashCode()) * 31
                    + this.serverMessage.hashCode()) * 31
                    + Boolean.hashCode(this.editable)) * 31
                    + Boolean.hashCode(this.replyable));
        }

        /**
         * Prints every field under the label InfoItemModel. The two flags are read through
         * canBeEdited() and canBeReplied(), which return this class's copies.
         */
        @Override
        public String toString() {
            return "InfoItemModel("
                    + "idBefore="
                    + this.idBefore
                    + ", "
                    + "message="
                    + this.message
                    + ", "
                    + "formattedTime="
                    + this.formattedTime
                    + ", "
                    + "messageState="
                    + this.messageState
                    + ", "
                    + "id="
                    + this.id
                    + ", "
                    + "serverMessage="
                    + this.serverMessage
                    + ", "
                    + "canBeEdited="
                    + canBeEdited()
                    + ", "
                    + "canBeReplied="
                    + canBeReplied()
                    + ')';
        }

        /**
         * The full-field hash stands for the row's contents, so changing any field usually changes
         * it. Two different items can still collide, because it is a single 32-bit value.
         */
        @Override
        public Integer content() {
            return hashCode();
        }

        /**
         * Delegates to the overridden getId, so it returns this class's id copy.
         */
        @Override
        public Message.Id id() {
            return getId();
        }
    }

    /**
     * An operator text row: message text, sender name, avatar URL, an edited flag and quote data
     * held in quoteText, quoteSender, quoteFileUrl, quoteFileImage and quoteVisitor.
     */
    final public static class OperatorItem extends MessageItem {
        private final Message.Id idBefore;
        private final String message;
        private final String senderName;
        private final String formattedTime;
        /**
         * The fields quoteText, quoteSender, quoteFileUrl and avatarUrl may be null; hashCode maps
         * each null to 0.
         */
        private final String quoteText;
        private final String quoteSender;
        private final String quoteFileUrl;
        private final boolean quoteFileImage;
        private final String avatarUrl;
        private final boolean quoteVisitor;
        private final boolean edited;

        /**
         * The same duplicated shared-state copies as in the other kinds, read by this class's
         * overrides.
         */
        private final MessageEvent.EventType messageState;
        private final Message.Id id;
        private final Message serverMessage;
        private final boolean editable;
        private final boolean replyable;

        /**
         * Eleven operator fields come first, then the five shared values, which go to super and
         * are stored again here. Several adjacent parameters are Strings, so a call that swaps two
         * of them still compiles; keep the order when adding arguments.
         */
        public OperatorItem(
                Message.Id idBefore,
                String message,
                String senderName,
                String formattedTime,
                String quoteText,
                String quoteSender,
                String quoteFileUrl,
                boolean quoteFileImage,
                String avatarUrl,
                boolean quoteVisitor,
                boolean edited,

                MessageEvent.EventType messageState,
                Message.Id id,
                Message serverMessage,
                boolean editable,
                boolean replyable
        ) {
            // Fills the base copies before this class's own fields are assigned below.
            super(
                    messageState,
                    id,
                    serverMessage,
                    editable,
                    replyable
            );
            this.idBefore = idBefore;
            this.message = message;
            this.senderName = senderName;
            this.formattedTime = formattedTime;

            this.quoteText = quoteText;
            this.quoteSender = quoteSender;
            this.quoteFileUrl = quoteFileUrl;
            this.quoteFileImage = quoteFileImage;
            this.avatarUrl = avatarUrl;

            this.quoteVisitor = quoteVisitor;
            this.edited = edited;

            this.messageState = messageState;
            this.id = id;
            this.serverMessage = serverMessage;
            this.editable = editable;
            this.replyable = replyable;
        }

        @Override
        public boolean canBeEdited() {
            return editable;
        }

        @Override
        public boolean canBeReplied() {
            return replyable;
        }

        @Override
        public Message.Id getId() {
            return id;
        }

        @Override
        public MessageEvent.EventType getMessageState() {
            return messageState;
        }

        @Override
        public Message getServerMessage() {
            return serverMessage;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getFormattedTime() {
            return formattedTime;
        }

        public Message.Id getIdBefore() {
            return idBefore;
        }

        public String getMessage() {
            return message;
        }

        public boolean isQuoteFileImage() {
            return quoteFileImage;
        }

        public String getQuoteFileUrl() {
            return quoteFileUrl;
        }

        public String getQuoteSender() {
            return quoteSender;
        }

        public String getQuoteText() {
            return quoteText;
        }

        public String getSenderName() {
            return senderName;
        }

        public boolean isEdited() {
            return edited;
        }

        public boolean isQuoteVisitor() {
            return quoteVisitor;
        }

        /**
         * Uses the same exact-type test as the other kinds, since this class is final. All sixteen
         * fields are compared in declaration order with null-safe equality, so two items that
         * differ only in edited are unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MessageItem.OperatorItem)) {
                return false;
            }
            MessageItem.OperatorItem messageOperatorItemModel = (MessageItem.OperatorItem) o;

            if (!(Intrinsics.areEqual(this.idBefore, messageOperatorItemModel.idBefore))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.message, messageOperatorItemModel.message))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.senderName, messageOperatorItemModel.senderName))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.formattedTime, messageOperatorItemModel.formattedTime)))
                return false;

            if (!(Intrinsics.areEqual(this.quoteText, messageOperatorItemModel.quoteText)))
                return false;

            if (!(Intrinsics.areEqual(this.quoteSender, messageOperatorItemModel.quoteSender)))
                return false;

            if (!(Intrinsics.areEqual(this.quoteFileUrl, messageOperatorItemModel.quoteFileUrl)))
                return false;

            // The primitive flags are boxed for areEqual here and below, which matches a plain ==
            // comparison.
            if (!(Intrinsics.areEqual(quoteFileImage, messageOperatorItemModel.quoteFileImage)))
                return false;

            if (!(Intrinsics.areEqual(this.avatarUrl, messageOperatorItemModel.avatarUrl)))
                return false;

            if (!(Intrinsics.areEqual(quoteVisitor, messageOperatorItemModel.quoteVisitor)))
                return false;

            if (!(Intrinsics.areEqual(edited, messageOperatorItemModel.edited)))
                return false;

            if (!(Intrinsics.areEqual(this.messageState, messageOperatorItemModel.messageState)))
                return false;

            if (!(Intrinsics.areEqual(this.id, messageOperatorItemModel.id)))
                return false;

            if (!(Intrinsics.areEqual(this.serverMessage, messageOperatorItemModel.serverMessage)))
                return false;

            if (!(Intrinsics.areEqual(this.editable, messageOperatorItemModel.editable)))
                return false;

            // Reached only when the other fifteen fields matched.
            return this.replyable == messageOperatorItemModel.replyable;
        }

        /**
         * Hashes the same sixteen fields. The nullable ones (idBefore, quoteText, quoteSender,
         * quoteFileUrl, avatarUrl) add 0 when null. The fields message, senderName, formattedTime,
         * messageState, id and serverMessage are dereferenced and must not be null, or this and
         * content() throw NullPointerException.
         */
        @Override
        public int hashCode() {
            // At the edited step the running value is multiplied by 31 and then gets 1231 added
            // when edited is true or 1237 when it is false. Toggling edited therefore changes the
            // result, and with it content().
            return (((((((((((((((
                    (this.idBefore == null
                            ? 0
                            : this.idBefore.hashCode()
                    ) * 31
                    + this.message.hashCode()) * 31
                    + this.senderName.hashCode()) * 31
                    + this.formattedTime.hashCode()) * 31
                    + (this.quoteText == null
                    ? 0
                    : this.quoteText.hashCode())) * 31
                    + (this.quoteSender == null
                    ? 0
                    : this.quoteSender.hashCode())) * 31
                    + (this.quoteFileUrl == null
                    ? 0
                    : this.quoteFileUrl.hashCode())) * 31
                    + Boolean.hashCode(this.quoteFileImage)) * 31
                    + (this.avatarUrl == null
                    ? 0
                    : this.avatarUrl.hashCode())) * 31
                    + Boolean.hashCode(this.quoteVisitor)) * 31
                    + Boolean.hashCode(this.edited)) * 31
                    + this.messageState.hashCode()) * 31
                    + this.id.hashCode()) * 31
                    + this.serverMessage.hashCode()) * 31
                    + Boolean.hashCode(this.editable)) * 31
                    + Boolean.hashCode(this.replyable));
        }

        /**
         * Prints under the label OperatorItemModel. The quote image and quoteVisitor flags appear
         * as quoteFileIsImage and isQuoteVisitor.
         */
        @Override
        public String toString() {
            return "OperatorItemModel("
                    + "idBefore="
                    + this.idBefore
                    + ", "
                    + "message="
                    + this.message
                    + ", "
                    + "senderName="
                    + this.senderName
                    + ", "
                    + "formattedTime="
                    + this.formattedTime
                    + ", "
                    + "quoteText="
                    + this.quoteText
                    + ", "
                    + "quoteSender="
                    + this.quoteSender
                    + ", "
                    + "quoteFileUrl="
                    + this.quoteFileUrl
                    + ", "
                    + "quoteFileIsImage="
                    + this.quoteFileImage
                    + ", "
                    + "avatarUrl="
                    + this.avatarUrl
                    + ", "
                    + "isQuoteVisitor="
                    + this.quoteVisitor
                    + ", "
                    + "isEdited="
                    + this.edited
                    + ", "
                    + "messageState="
                    + this.messageState
                    + ", "
                    + "id="
                    + this.id
                    + ", "
                    + "serverMessage="
                    + this.serverMessage
                    + ", "
                    + "canBeEdited="
                    + canBeEdited()
                    + ", "
                    + "canBeReplied="
                    + canBeReplied()
                    + ')';
        }

        /**
         * Recomputed on each call from all sixteen fields, so it follows any difference between
         * two instances with the same id.
         */
        @Override
        public Integer content() {
            return hashCode();
        }

        /**
         * Returns the subclass id copy through the overridden getId.
         */
        @Override
        public Message.Id id() {
            return getId();
        }
    }

    /**
     * An operator file row: sender name, avatar URL, file name, size, URL and an image flag. It
     * has no message text, so findMessage gives null for it, while findFileName, findUrl,
     * findImage and findSenderName all match it.
     */
    final public static class OperatorFileItem extends MessageItem {
        private final Message.Id idBefore;
        private final String formattedTime;
        private final String senderName;
        private final String fileName;
        /**
         * A boxed Long that may be null. Equals and hashCode both handle null here, but callers
         * that unbox it must check first.
         */
        private final Long size;
        private final String url;
        /**
         * Stored from the constructor parameter isImage and read back through isImage(); findImage
         * boxes it.
         */
        private final boolean image;
        private final String avatarUrl;

        private final MessageEvent.EventType messageState;
        private final Message.Id id;
        private final Message serverMessage;
        private final boolean editable;
        private final boolean replyable;

        /**
         * Eight file fields come first, then the five shared values. Note that the parameter
         * isImage feeds the field image.
         */
        public OperatorFileItem(
                Message.Id idBefore,
                String formattedTime,
                String senderName,
                String fileName,
                Long size,
                String url,
                boolean isImage,
                String avatarUrl,

                MessageEvent.EventType messageState,
                Message.Id id,
                Message serverMessage,
                boolean editable,
                boolean replyable
        ) {
            // Sets the base copies first, as Java requires.
            super(
                    messageState,
                    id,
                    serverMessage,
                    editable,
                    replyable
            );
            this.idBefore = idBefore;
            this.formattedTime = formattedTime;
            this.senderName = senderName;
            this.fileName = fileName;
            this.size = size;
            this.url = url;
            this.image = isImage;
            this.avatarUrl = avatarUrl;

            this.messageState = messageState;
            this.id = id;
            this.serverMessage = serverMessage;
            this.editable = editable;
            this.replyable = replyable;
        }

        @Override
        public boolean canBeEdited() {
            return editable;
        }

        @Override
        public boolean canBeReplied() {
            return replyable;
        }

        @Override
        public Message.Id getId() {
            return id;
        }

        @Override
        public MessageEvent.EventType getMessageState() {
            return messageState;
        }

        @Override
        public Message getServerMessage() {
            return serverMessage;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFormattedTime() {
            return formattedTime;
        }

        public Message.Id getIdBefore() {
            return idBefore;
        }

        public String getSenderName() {
            return senderName;
        }

        public Long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public boolean isImage() {
            return image;
        }

        /**
         * The class is final, so only OperatorFileItems can be equal to it. All thirteen fields
         * are compared with null-safe equality, stopping at the first mismatch.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MessageItem.OperatorFileItem)) {
                return false;
            }
            MessageItem.OperatorFileItem fileFromOperatorItemModel = (MessageItem.OperatorFileItem) o;

            if (!(Intrinsics.areEqual(this.idBefore, fileFromOperatorItemModel.idBefore))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.formattedTime, fileFromOperatorItemModel.formattedTime))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.senderName, fileFromOperatorItemModel.senderName))) {
                return false;
            }
            if (!(Intrinsics.areEqual(this.fileName, fileFromOperatorItemModel.fileName))) {
                return false;
            }

            // Longs are compared by value through equals, not by reference, so two separately
            // boxed sizes of 1024 still match.
            if (!(Intrinsics.areEqual(this.size, fileFromOperatorItemModel.size)))
                return false;

            if (!(Intrinsics.areEqual(this.url, fileFromOperatorItemModel.url))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.image, fileFromOperatorItemModel.image)))
                return false;

            if (!(Intrinsics.areEqual(this.avatarUrl, fileFromOperatorItemModel.avatarUrl)))
                return false;

            if (!(Intrinsics.areEqual(this.messageState, fileFromOperatorItemModel.messageState)))
                return false;

            if (!(Intrinsics.areEqual(this.id, fileFromOperatorItemModel.id))) {
                return false;
            }
            if (!(Intrinsics.areEqual(this.serverMessage, fileFromOperatorItemModel.serverMessage)))
                return false;

            if (!(Intrinsics.areEqual(this.editable, fileFromOperatorItemModel.editable)))
                return false;

            // True only when all twelve earlier fields matched as well.
            return this.replyable == fileFromOperatorItemModel.replyable;
        }

        /**
         * The nullable fields idBefore, fileName, size, url and avatarUrl add 0 when null. The
         * fields formattedTime, senderName, messageState, id and serverMessage are dereferenced
         * and must be non-null for this and content() to succeed.
         */
        @Override
        public int hashCode() {
            // Worked step: a size of 1024L hashes to 1024, because Long.hashCode folds the high
            // and low 32 bits with XOR and the high bits are zero. A null size adds 0 at the same
            // step instead.
            return ((((((((((((
                    (this.idBefore == null
                            ? 0
                            : this.idBefore.hashCode()
                    ) * 31
                    + this.formattedTime.hashCode()) * 31
                    + this.senderName.hashCode()) * 31
                    + (this.fileName == null
                    ? 0
                    : this.fileName.hashCode())) * 31
                    + (this.size == null
                    ? 0
                    : this.size.hashCode())) * 31
                    + (this.url == null
                    ? 0
                    : this.url.hashCode())) * 31
                    + Boolean.hashCode(this.image)) * 31
                    + (this.avatarUrl == null
                    ? 0
                    : this.avatarUrl.hashCode())) * 31
                    + this.messageState.hashCode()) * 31
                    + this.id.hashCode()) * 31
                    + this.serverMessage.hashCode()) * 31
                    + Boolean.hashCode(this.editable)) * 31
                    + Boolean.hashCode(this.replyable));
        }

        /**
         * Prints under the label FileFromOperatorItemModel, with the image flag shown as isImage.
         */
        @Override
        public String toString() {
            return "FileFromOperatorItemModel("
                    + "idBefore="
                    + this.idBefore
                    + ", "
                    + "formattedTime="
                    + this.formattedTime
                    + ", "
                    + "senderName="
                    + this.senderName
                    + ", "
                    + "fileName="
                    + this.fileName
                    + ", "
                    + "size="
                    + this.size
                    + ", "
                    + "url="
                    + this.url
                    + ", "
                    + "isImage="
                    + this.image
                    + ", "
                    + "avatarUrl="
                    + this.avatarUrl
                    + ", "
                    + "messageState="
                    + this.messageState
                    + ", "
                    + "id="
                    + this.id
                    + ", "
                    + "serverMessage="
                    + this.serverMessage
                    + ", "
                    + "canBeEdited="
                    + canBeEdited()
                    + ", "
                    + "canBeReplied="
                    + canBeReplied()
                    + ')';
        }

        /**
         * The full-field hash, so a change of url, size or any other field usually gives a new
         * value.
         */
        @Override
        public Integer content() {
            return hashCode();
        }

        @Override
        public Message.Id id() {
            return getId();
        }
    }

    /**
     * A visitor file row: file name, size, URL, image flag and a SendStatus. It has no sender or
     * avatar fields, so findSenderName gives null for it.
     */
    final public static class VisitorFileItem extends MessageItem {
        private final Message.Id idBefore;
        private final String formattedTime;
        private final String fileName;
        private final Long size;
        private final String url;
        private final boolean image;
        /**
         * Must be non-null, because hashCode calls sendStatus.hashCode() directly. An enum's
         * hashCode is identity-based, so the number can differ between runs but stays stable
         * within one process.
         */
        private final SendStatus sendStatus;

        private final MessageEvent.EventType messageState;
        private final Message.Id id;
        private final Message serverMessage;
        private final boolean editable;
        private final boolean replyable;

        /**
         * Seven file fields come first, then the five shared values, which are passed to super and
         * stored again here.
         */
        public VisitorFileItem(
                Message.Id idBefore,
                String formattedTime,
                String fileName,
                Long size,
                String url,
                boolean image,
                SendStatus sendStatus,

                MessageEvent.EventType messageState,
                Message.Id id,
                Message serverMessage,
                boolean editable,
                boolean replyable
        ) {
            // Fills the base copies before the fields below are assigned.
            super(
                    messageState,
                    id,
                    serverMessage,
                    editable,
                    replyable
            );
            this.idBefore = idBefore;
            this.formattedTime = formattedTime;
            this.fileName = fileName;
            this.size = size;
            this.url = url;
            this.image = image;
            this.sendStatus = sendStatus;

            this.messageState = messageState;
            this.id = id;
            this.serverMessage = serverMessage;
            this.editable = editable;
            this.replyable = replyable;
        }

        @Override
        public boolean canBeEdited() {
            return editable;
        }

        @Override
        public boolean canBeReplied() {
            return replyable;
        }

        @Override
        public Message.Id getId() {
            return id;
        }

        @Override
        public MessageEvent.EventType getMessageState() {
            return messageState;
        }

        @Override
        public Message getServerMessage() {
            return serverMessage;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFormattedTime() {
            return formattedTime;
        }

        public Message.Id getIdBefore() {
            return idBefore;
        }

        public SendStatus getSendStatus() {
            return sendStatus;
        }

        public Long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public boolean isImage() {
            return image;
        }

        /**
         * The exact-type test works because the class is final. All twelve fields are compared
         * with null-safe equality, in declaration order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MessageItem.VisitorFileItem)) {
                return false;
            }
            MessageItem.VisitorFileItem fileFromVisitorItemModel = (MessageItem.VisitorFileItem) o;

            if (!(Intrinsics.areEqual(this.idBefore, fileFromVisitorItemModel.idBefore))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.formattedTime, fileFromVisitorItemModel.formattedTime))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.fileName, fileFromVisitorItemModel.fileName))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.size, fileFromVisitorItemModel.size)))
                return false;

            if (!(Intrinsics.areEqual(this.url, fileFromVisitorItemModel.url))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.image, fileFromVisitorItemModel.image)))
                return false;

            // Enum constants are single instances, so this match comes down to both items holding
            // the same one of SENDING, SENT or DELIVERED.
            if (!(Intrinsics.areEqual(this.sendStatus, fileFromVisitorItemModel.sendStatus)))
                return false;

            if (!(Intrinsics.areEqual(this.messageState, fileFromVisitorItemModel.messageState)))
                return false;

            if (!(Intrinsics.areEqual(this.id, fileFromVisitorItemModel.id))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.serverMessage, fileFromVisitorItemModel.serverMessage)))
                return false;

            if (!(Intrinsics.areEqual(this.editable, fileFromVisitorItemModel.editable)))
                return false;

            // Reached only when every other field matched.
            return this.replyable == fileFromVisitorItemModel.replyable;
        }

        /**
         * The nullable fields idBefore, fileName, size and url add 0 when null. The fields
         * formattedTime, sendStatus, messageState, id and serverMessage are dereferenced and must
         * be set.
         */
        @Override
        public int hashCode() {
            // A status change from SENDING to SENT alters only the sendStatus term, yet it still
            // shifts the final value through the later multiplications by 31. The changed item
            // therefore usually gets a new content() while keeping the same id().
            return (((((((((((
                    (this.idBefore == null
                            ? 0
                            : this.idBefore.hashCode()
                    ) * 31
                    + this.formattedTime.hashCode()) * 31
                    + (this.fileName == null
                    ? 0
                    : this.fileName.hashCode())) * 31
                    + (this.size == null
                    ? 0
                    : this.size.hashCode())) * 31
                    + (this.url == null
                    ? 0
                    : this.url.hashCode())) * 31
                    + Boolean.hashCode(this.image)) * 31
                    + this.sendStatus.hashCode()) * 31
                    + this.messageState.hashCode()) * 31
                    + this.id.hashCode()) * 31
                    + this.serverMessage.hashCode()) * 31
                    + Boolean.hashCode(this.editable)) * 31
                    + Boolean.hashCode(this.replyable));
        }

        /**
         * Prints under the label FileFromVisitorItemModel, including the send status name.
         */
        @Override
        public String toString() {
            return "FileFromVisitorItemModel("
                    + "idBefore="
                    + this.idBefore
                    + ", "
                    + "formattedTime="
                    + this.formattedTime
                    + ", "
                    + "fileName="
                    + this.fileName
                    + ", "
                    + "size="
                    + this.size
                    + ", "
                    + "url="
                    + this.url
                    + ", "
                    + "isImage="
                    + this.image
                    + ", "
                    + "sendStatus="
                    + this.sendStatus
                    + ", "
                    + "messageState="
                    + this.messageState
                    + ", "
                    + "id="
                    + this.id
                    + ", "
                    + "serverMessage="
                    + this.serverMessage
                    + ", "
                    + "canBeEdited="
                    + canBeEdited()
                    + ", "
                    + "canBeReplied="
                    + canBeReplied()
                    + ')';
        }

        /**
         * Recomputed from all twelve fields on every call; nothing is cached.
         */
        @Override
        public Integer content() {
            return hashCode();
        }

        @Override
        public Message.Id id() {
            return getId();
        }
    }

    /**
     * A visitor text row: message, quote data, a SendStatus and an edited flag. It has no sender
     * name or avatar, so findSenderName gives null for it, while findMessage returns its message.
     */
    final public static class VisitorItem extends MessageItem {
        private final Message.Id idBefore;
        private final String message;
        private final String formattedTime;
        private final String quoteText;
        private final String quoteSender;
        private final String quoteFileUrl;
        private final boolean quoteFileImage;
        /**
         * Must be non-null for hashCode to succeed, like the VisitorFileItem field of the same
         * type.
         */
        private final SendStatus sendStatus;
        private final boolean quoteVisitor;
        private final boolean edited;

        private final MessageEvent.EventType messageState;
        private final Message.Id id;
        private final Message serverMessage;
        private final boolean editable;
        private final boolean replyable;

        /**
         * Ten visitor fields come first, then the five shared values. Adjacent String and boolean
         * parameters make swapped arguments compile unnoticed, so keep the order.
         */
        public VisitorItem(
                Message.Id idBefore,
                String message,
                String formattedTime,
                String quoteText,
                String quoteSender,
                String quoteFileUrl,
                boolean quoteFileImage,
                SendStatus sendStatus,
                boolean quoteVisitor,
                boolean edited,

                MessageEvent.EventType messageState,
                Message.Id id,
                Message serverMessage,
                boolean editable,
                boolean replyable
        ) {
            // Fills the base copies before this class's own fields are assigned.
            super(
                    messageState,
                    id,
                    serverMessage,
                    editable,
                    replyable
            );
            this.idBefore = idBefore;
            this.message = message;
            this.formattedTime = formattedTime;
            this.quoteText = quoteText;
            this.quoteSender = quoteSender;
            this.quoteFileUrl = quoteFileUrl;
            this.quoteFileImage = quoteFileImage;
            this.sendStatus = sendStatus;
            this.quoteVisitor = quoteVisitor;
            this.edited = edited;

            this.messageState = messageState;
            this.id = id;
            this.serverMessage = serverMessage;
            this.editable = editable;
            this.replyable = replyable;
        }

        @Override
        public boolean canBeEdited() {
            return editable;
        }

        @Override
        public boolean canBeReplied() {
            return replyable;
        }

        @Override
        public Message.Id getId() {
            return id;
        }

        @Override
        public MessageEvent.EventType getMessageState() {
            return messageState;
        }

        @Override
        public Message getServerMessage() {
            return serverMessage;
        }

        public String getFormattedTime() {
            return formattedTime;
        }

        public Message.Id getIdBefore() {
            return idBefore;
        }

        public String getMessage() {
            return message;
        }

        public boolean isQuoteFileImage() {
            return quoteFileImage;
        }

        public String getQuoteFileUrl() {
            return quoteFileUrl;
        }

        public String getQuoteSender() {
            return quoteSender;
        }

        public String getQuoteText() {
            return quoteText;
        }

        public SendStatus getSendStatus() {
            return sendStatus;
        }

        public boolean isEdited() {
            return edited;
        }

        public boolean isQuoteVisitor() {
            return quoteVisitor;
        }

        /**
         * Compares all fifteen fields in declaration order with null-safe equality after an
         * exact-type test, which is safe here because the class is final.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MessageItem.VisitorItem)) {
                return false;
            }
            MessageItem.VisitorItem messageVisitorItemModel = (MessageItem.VisitorItem) o;

            if (!(Intrinsics.areEqual(this.idBefore, messageVisitorItemModel.idBefore))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.message, messageVisitorItemModel.message))) {
                return false;
            }

            if (!(Intrinsics.areEqual(this.formattedTime, messageVisitorItemModel.formattedTime)))
                return false;

            if (!(Intrinsics.areEqual(this.quoteText, messageVisitorItemModel.quoteText)))
                return false;

            if (!(Intrinsics.areEqual(this.quoteSender, messageVisitorItemModel.quoteSender)))
                return false;

            if (!(Intrinsics.areEqual(this.quoteFileUrl, messageVisitorItemModel.quoteFileUrl)))
                return false;

            if (!(Intrinsics.areEqual(this.quoteFileImage, messageVisitorItemModel.quoteFileImage)))
                return false;

            // An identity match of enum constants, as in VisitorFileItem.
            if (!(Intrinsics.areEqual(this.sendStatus, messageVisitorItemModel.sendStatus)))
                return false;

            if (!(Intrinsics.areEqual(this.quoteVisitor, messageVisitorItemModel.quoteVisitor)))
                return false;

            if (!(Intrinsics.areEqual(this.edited, messageVisitorItemModel.edited)))
                return false;

            if (!(Intrinsics.areEqual(this.messageState, messageVisitorItemModel.messageState)))
                return false;

            if (!(Intrinsics.areEqual(this.id, messageVisitorItemModel.id)))
                return false;

            if (!(Intrinsics.areEqual(this.serverMessage, messageVisitorItemModel.serverMessage)))
                return false;

            if (!(Intrinsics.areEqual(this.editable, messageVisitorItemModel.editable)))
                return false;

            // True only when the fourteen preceding fields all matched.
            return this.replyable == messageVisitorItemModel.replyable;
        }

        /**
         * The nullable fields idBefore, quoteText, quoteSender and quoteFileUrl add 0 when null.
         * The fields message, formattedTime, sendStatus, messageState, id and serverMessage are
         * dereferenced and throw NullPointerException if null.
         */
        @Override
        public int hashCode() {
            // Editing the text changes the message term near the start, and that difference is
            // carried through every later multiplication by 31. An edited item therefore compares
            // unequal and usually reports a different content(), while id() is unchanged.
            return ((((((((((((((
                    (this.idBefore == null
                            ? 0
                            : this.idBefore.hashCode()
                    ) * 31
                    + this.message.hashCode()) * 31
                    + this.formattedTime.hashCode()) * 31
                    + (this.quoteText == null
                    ? 0
                    : this.quoteText.hashCode())) * 31
                    + (this.quoteSender == null
                    ? 0
                    : this.quoteSender.hashCode())) * 31
                    + (this.quoteFileUrl == null
                    ? 0
                    : this.quoteFileUrl.hashCode())) * 31
                    + Boolean.hashCode(this.quoteFileImage)) * 31
                    + this.sendStatus.hashCode()) * 31
                    + Boolean.hashCode(this.quoteVisitor)) * 31
                    + Boolean.hashCode(this.edited)) * 31
                    + this.messageState.hashCode()) * 31
                    + this.id.hashCode()) * 31
                    + this.serverMessage.hashCode()) * 31
                    + Boolean.hashCode(this.editable)) * 31
                    + Boolean.hashCode(this.replyable));
        }

        @Override
        public String toString() {
            // Prints under the label VisitorItemModel. The quoteVisitor flag appears as
            // isVisitorQuote here, while the operator kind prints it as isQuoteVisitor.
            return "VisitorItemModel("
                    + "idBefore="
                    + this.idBefore
                    + ", "
                    + "message="
                    + this.message
                    + ", "
                    + "formattedTime="
                    + this.formattedTime
                    + ", "
                    + "quoteText="
                    + this.quoteText
                    + ", "
                    + "quoteSender="
                    + this.quoteSender
                    + ", "
                    + "quoteFileUrl="
                    + this.quoteFileUrl
                    + ", "
                    + "quoteFileIsImage="
                    + this.quoteFileImage
                    + ", "
                    + "sendStatus="
                    + this.sendStatus
                    + ", "
                    + "isVisitorQuote="
                    + this.quoteVisitor
                    + ", "
                    + "isEdited="
                    + this.edited
                    + ", "
                    + "messageState="
                    + this.messageState
                    + ", "
                    + "id="
                    + this.id
                    + ", "
                    + "serverMessage="
                    + this.serverMessage
                    + ", "
                    + "canBeEdited="
                    + canBeEdited()
                    + ", "
                    + "canBeReplied="
                    + canBeReplied()
                    + ')';
        }

        /**
         * The full-field hash; fifteen fields feed it.
         */
        @Override
        public Integer content() {
            return hashCode();
        }

        /**
         * Returns the subclass id copy through the overridden getId.
         */
        @Override
        public Message.Id id() {
            return getId();
        }
    }
}
