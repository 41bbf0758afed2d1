/*
 * Converts a list of MessageEvent objects into MessageItem view models, one item per event and in
 * the same order. map first dispatches on each event's EventType (NEW, CHANGE, REMOVE, HISTORY) to
 * one of four builders. Each builder then switches on a Message.Type to choose OperatorItem,
 * VisitorItem, VisitorFileItem, OperatorFileItem or InfoItem. NEW and HISTORY build from the
 * event's current message, CHANGE builds from the event's old message, and REMOVE keeps identity
 * and flags but replaces display fields. Shared helpers pull quote text, detect image content
 * types and reduce the library send state to the app's SendStatus. An unsupported event or message
 * type aborts the whole call with an exception.
 */
package app.chat.mapping;

import chat.message.MessageItem;
import chat.message.SendStatus;

import kotlin.KotlinNothingValueException;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import app.util.ConstantsLookup;
import app.util.DateUtils;

import mapper.Mapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.StringCompanionObject;

import org.json.JSONException;
import org.json.JSONObject;

import ru.mellelor.android.sdk.Message;

import kotlin.text.StringsKt;

import app.model4.MessageEvent;

/**
 * Holds no fields except the final INSTANCE, so the one instance carries no mutable state and can
 * be shared by every caller.
 */
public final class MessageMapper implements Mapper {

    /**
     * The only instance, because the constructor below is private; callers reach the mapper
     * through this field.
     */
    public static final MessageMapper INSTANCE = new MessageMapper();


    private MessageMapper() {}


    /**
     * Builds the item for a NEW event from event.getMessage(). The old message, when there is one,
     * supplies only the first constructor argument (its client-side id) and the isUpdated flag.
     * OPERATOR and CONTACT_REQUEST both become an OperatorItem. Any other type outside the five
     * handled cases, OPERATOR_BUSY included, reaches default and throws IllegalStateException.
     */
    private final MessageItem createNewMessage(MessageEvent event) {
        MessageItem messageItem;
        // attachment2 and attachment are scratch variables that every branch's quote ternaries
        // reuse; each is assigned inside a condition just before it is read.
        Message.FileInfo attachment2;
        Message.FileInfo attachment;

        Message message = event.getMessage();
        // A null message and a message with a null type both take the same failure path just
        // below.
        Message.Type type = (message != null) ? message.getType() : null;
        if (type == null) {
            throwUnsupportedType(event.getMessage());
            // This line never runs, because throwUnsupportedType always throws. It only lets the
            // compiler see that the branch cannot fall through, so messageItem is definitely
            // assigned before the return.
            throw new KotlinNothingValueException();
        }
        switch (type) {
            case OPERATOR:
            case CONTACT_REQUEST:
                // rendererId is this message's own client-side id. oldMessageId below is the
                // previous version's id and stays null when the event carries no old message.
                Message.Id rendererId = event.getMessage().getClientSideId();
                Message oldMessage = event.getOldMessage();
                Message.Id oldMessageId = (oldMessage != null) ? oldMessage.getClientSideId() : null;
                String messageText = event.getMessage().getText();
                // The sender name comes from the message itself; the quoted sender is read
                // separately from the quote further down.
                String senderName = event.getMessage().getSenderName();
                // getTime is passed to Date(long), so it is read as milliseconds since the epoch
                // before DateUtils formats it for display.
                String formattedTime = DateUtils.formatTime(new Date(event.getMessage().getTime()));
                String avatarUrl = event.getMessage().getSenderAvatarUrl();
                MessageEvent.EventType state = event.getType();
                // The item keeps the source Message next to the values copied out of it.
                Message originalMessage = event.getMessage();
                boolean canBeEdited = event.getMessage().canBeEdited();
                boolean canBeReplied = event.getMessage().canBeReplied();
                String quotedMessageSenderName = null;
                String quotedMessageText = null;

                // Each quote field calls getQuote() again and null-checks it separately. With no
                // quote, the text, sender name, URL and type all stay null and quotedIsImage is
                // false.
                Message.Quote quote = event.getMessage().getQuote();
                if (quote != null) {
                    // getQuoteText replaces a file quote's JSON body with its file name and
                    // returns any other quote's text unchanged.
                    quotedMessageText = getQuoteText(quote);
                }
                Message.Quote quote2 = event.getMessage().getQuote();
                if (quote2 != null) {
                    quotedMessageSenderName = quote2.getSenderName();
                }
                Message.Quote quote3 = event.getMessage().getQuote();
                // URL and content type come from the quote's attachment, so a quote of a plain
                // text message gives null for both.
                String quotedMessageUrl = (quote3 != null && (attachment2 = quote3.getMessageAttachment()) != null) ? attachment2.getUrl() : null;
                Message.Quote quote4 = event.getMessage().getQuote();

                String quotedMessageType = (quote4 != null && (attachment = quote4.getMessageAttachment()) != null) ? attachment.getContentType() : null;
                boolean quotedIsImage = isImageType(quotedMessageType);
                Message.Quote typeQuote = event.getMessage().getQuote();
                // True only when the quoted message was sent by the visitor, either as text or as
                // a file. With no quote, the lookup searches for null and gives false.
                boolean quotedIsFromVisitor = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[] { Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR }), (typeQuote != null) ? typeQuote.getMessageType() : null);

                Message oldMessage2 = event.getOldMessage();
                // isUpdated follows whether the old version was marked edited, and falls back to
                // false when the event has no old message.
                boolean isUpdated = (oldMessage2 != null) ? oldMessage2.isEdited() : false;
                // oldMessageId is the first argument and rendererId sits near the end after state.
                // Both are Message.Id, so swapping them would still compile but would link the
                // item to the wrong message.
                messageItem = new MessageItem.OperatorItem(oldMessageId, messageText, senderName, formattedTime, quotedMessageText, quotedMessageSenderName, quotedMessageUrl, quotedIsImage, avatarUrl, quotedIsFromVisitor, isUpdated, state, rendererId, originalMessage, canBeEdited, canBeReplied);
                break;
            // Visitor text follows the operator branch but drops sender name and avatar and adds a
            // send status.
            case VISITOR:
                Message.Id id2 = event.getMessage().getClientSideId();
                Message oldMessage3 = event.getOldMessage();
                Message.Id oldMessageId2 = (oldMessage3 != null) ? oldMessage3.getClientSideId() : null;
                String messageText2 = event.getMessage().getText();
                String formattedTime2 = DateUtils.formatTime(new Date(event.getMessage().getTime()));
                MessageEvent.EventType eventType = event.getType();
                Message originalMessage2 = event.getMessage();
                boolean canBeEdited2 = event.getMessage().canBeEdited();
                boolean canBeReplied2 = event.getMessage().canBeReplied();
                String quotedMessageSenderName2 = null;
                String quotedMessageText2 = null;
                Message.Quote quote5 = event.getMessage().getQuote();
                if (quote5 != null) {
                    quotedMessageText2 = getQuoteText(quote5);
                }
                Message.Quote quote6 = event.getMessage().getQuote();
                if (quote6 != null) {
                    quotedMessageSenderName2 = quote6.getSenderName();
                }
                Message.Quote quote7 = event.getMessage().getQuote();
                String quotedMessageUrl2 = (quote7 != null && (attachment2 = quote7.getMessageAttachment()) != null) ? attachment2.getUrl() : null;

                Message.Quote quote8 = event.getMessage().getQuote();

                String quotedMessageType2 = (quote8 != null && (attachment = quote8.getMessageAttachment()) != null) ? attachment.getContentType() : null;
                boolean quotedIsImage2 = isImageType(quotedMessageType2);
                // Send status is computed only for visitor-authored items; operator and info items
                // carry none.
                SendStatus sendStatus = toSendStatus(event.getMessage());
                Message.Quote typeQuote2 = event.getMessage().getQuote();
                boolean quotedIsFromVisitor2 = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[] { Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR }), (typeQuote2 != null) ? typeQuote2.getMessageType() : null);

                Message oldMessage4 = event.getOldMessage();
                boolean isUpdated2 = (oldMessage4 != null) ? oldMessage4.isEdited() : false;
                messageItem = new MessageItem.VisitorItem(oldMessageId2, messageText2, formattedTime2, quotedMessageText2, quotedMessageSenderName2, quotedMessageUrl2, quotedIsImage2, sendStatus, quotedIsFromVisitor2, isUpdated2, eventType, id2, originalMessage2, canBeEdited2, canBeReplied2);
                break;
            // For a visitor file, each of the four file fields is read through attachment and then
            // FileInfo. A message without an attachment or FileInfo therefore gives a null name,
            // size, URL and type, and isImage false.
            case FILE_FROM_VISITOR:
                Message.Id id3 = event.getMessage().getClientSideId();
                Message oldMessage5 = event.getOldMessage();
                Message.Id oldMessageId3 = (oldMessage5 != null) ? oldMessage5.getClientSideId() : null;
                String formattedTime3 = DateUtils.formatTime(new Date(event.getMessage().getTime()));
                String fileName = null;

                Message.Attachment attachment3 = event.getMessage().getAttachment();
                if (attachment3 != null) {
                    Message.FileInfo fileInfo = attachment3.getFileInfo();
                    if (fileInfo != null) {
                        fileName = fileInfo.getFileName();
                    }
                }

                Long fileSize = null;
                Message.Attachment attachment5 = event.getMessage().getAttachment();
                if (attachment5 != null) {
                    Message.FileInfo fileInfo2 = attachment5.getFileInfo();
                    if (fileInfo2 != null) {
                        // The size is kept as a boxed Long, so a missing FileInfo leaves it null
                        // instead of turning it into 0.
                        fileSize = fileInfo2.getSize();
                    }
                }

                String fileUrl = null;
                Message.Attachment attachment7 = event.getMessage().getAttachment();
                if (attachment7 != null) {
                    Message.FileInfo fileInfo3 = attachment7.getFileInfo();
                    if (fileInfo3 != null) {
                        fileUrl = fileInfo3.getUrl();
                    }
                }

                String fileType = null;
                Message.Attachment attachment9 = event.getMessage().getAttachment();
                if (attachment9 != null) {
                    Message.FileInfo fileInfo4 = attachment9.getFileInfo();
                    if (fileInfo4 != null) {
                        fileType = fileInfo4.getContentType();
                    }
                }

                // Only the part before '/' is compared. For example, image/jpeg gives true and
                // application/pdf gives false.
                boolean isImage = isImageType(fileType);
                MessageEvent.EventType eventType2 = event.getType();
                Message originalMessage3 = event.getMessage();
                boolean canBeEdited3 = event.getMessage().canBeEdited();
                boolean canBeReplied3 = event.getMessage().canBeReplied();
                // Visitor files get a send status just like visitor text; the operator file branch
                // below has none.
                SendStatus sendStatus2 = toSendStatus(event.getMessage());
                messageItem = new MessageItem.VisitorFileItem(oldMessageId3, formattedTime3, fileName, fileSize, fileUrl, isImage, sendStatus2, eventType2, id3, originalMessage3, canBeEdited3, canBeReplied3);
                break;
            // An operator file is built like a visitor file, but with the sender name and avatar
            // in place of a send status.
            case FILE_FROM_OPERATOR:
                Message.Id id4 = event.getMessage().getClientSideId();
                Message oldMessage6 = event.getOldMessage();
                Message.Id oldMessageId4 = (oldMessage6 != null) ? oldMessage6.getClientSideId() : null;
                String formattedTime4 = DateUtils.formatTime(new Date(event.getMessage().getTime()));
                String senderName2 = event.getMessage().getSenderName();
                String fileName2 = null;
                Message.Attachment attachment11 = event.getMessage().getAttachment();
                if (attachment11 != null) {
                    Message.FileInfo fileInfo5 = attachment11.getFileInfo();
                    if (fileInfo5 != null) {
                        fileName2 = fileInfo5.getFileName();
                    }
                }

                Long fileSize2 = null;
                Message.Attachment attachment13 = event.getMessage().getAttachment();
                if (attachment13 != null) {
                    Message.FileInfo fileInfo6 = attachment13.getFileInfo();
                    if (fileInfo6 != null) {
                        fileSize2 = fileInfo6.getSize();
                    }
                }

                String fileUrl2 = null;
                Message.Attachment attachment15 = event.getMessage().getAttachment();
                if (attachment15 != null) {
                    Message.FileInfo fileInfo7 = attachment15.getFileInfo();
                    if (fileInfo7 != null) {
                        fileUrl2 = fileInfo7.getUrl();
                    }
                }

                String fileType2 = null;
                Message.Attachment attachment17 = event.getMessage().getAttachment();
                if (attachment17 != null) {
                    Message.FileInfo fileInfo8 = attachment17.getFileInfo();
                    if (fileInfo8 != null) {
                        fileType2 = fileInfo8.getContentType();
                    }
                }

                boolean isImage2 = isImageType(fileType2);
                // The avatar URL is read only for operator-authored items, both text and file.
                String avatarUrl2 = event.getMessage().getSenderAvatarUrl();
                MessageEvent.EventType eventType3 = event.getType();
                Message originalMessage4 = event.getMessage();
                boolean canBeEdited4 = event.getMessage().canBeEdited();
                boolean canBeReplied4 = event.getMessage().canBeReplied();
                messageItem = new MessageItem.OperatorFileItem(oldMessageId4, formattedTime4, senderName2, fileName2, fileSize2, fileUrl2, isImage2, avatarUrl2, eventType3, id4, originalMessage4, canBeEdited4, canBeReplied4);
                break;
            // INFO carries only text and time. OPERATOR_BUSY is not accepted here and goes to
            // default, unlike in createHistoryMessage.
            case INFO:
                Message.Id id5 = event.getMessage().getClientSideId();
                Message oldMessage7 = event.getOldMessage();
                Message.Id oldMessageId5 = (oldMessage7 != null) ? oldMessage7.getClientSideId() : null;
                String messageText3 = event.getMessage().getText();
                String formattedTime5 = DateUtils.formatTime(new Date(event.getMessage().getTime()));
                MessageEvent.EventType eventType4 = event.getType();
                Message originalMessage5 = event.getMessage();
                boolean canBeEdited5 = event.getMessage().canBeEdited();
                boolean canBeReplied5 = event.getMessage().canBeReplied();
                messageItem = new MessageItem.InfoItem(oldMessageId5, messageText3, formattedTime5, eventType4, id5, originalMessage5, canBeEdited5, canBeReplied5);
                break;
            // Reached by any Message.Type not listed above. throwUnsupportedType puts the type's
            // name in the exception message.
            default:
                throwUnsupportedType(event.getMessage());
                throw new KotlinNothingValueException();
        }
        return messageItem;
    }

    /**
     * Builds the item for a CHANGE event entirely from event.getOldMessage(). Type, text, time,
     * quote, attachment, flags and originalMessage all come from it, and event.getMessage() is
     * never read here. Every branch passes null as the first constructor argument, and the item's
     * own id is the old message's client-side id.
     */
    private final MessageItem createChangedMessage(MessageEvent event) {
        MessageItem messageItem;
        Message.FileInfo attachment2;
        Message.FileInfo attachment;

        // A null old message or type fails here before any field is read, so the later direct
        // getOldMessage() calls in the branches cannot meet a null.
        Message oldMessage = event.getOldMessage();
        Message.Type type = (oldMessage != null) ? oldMessage.getType() : null;
        if (type == null) {
            throwUnsupportedType(event.getOldMessage());
            throw new KotlinNothingValueException();
        }
        switch (type) {
            case OPERATOR:
            case CONTACT_REQUEST:
                Message.Id id = event.getOldMessage().getClientSideId();
                String messageText = event.getOldMessage().getText();
                String senderName = event.getOldMessage().getSenderName();
                // The displayed time is the old message's time, not the time of the change event.
                String formattedTime = DateUtils.formatTime(new Date(event.getOldMessage().getTime()));
                String avatarUrl = event.getOldMessage().getSenderAvatarUrl();
                MessageEvent.EventType eventType = event.getType();
                Message originalMessage = event.getOldMessage();
                boolean canBeEdited = event.getOldMessage().canBeEdited();
                boolean canBeReplied = event.getOldMessage().canBeReplied();

                String quotedMessageText = null;
                Message.Quote quote = event.getOldMessage().getQuote();
                if (quote != null) {
                    quotedMessageText = getQuoteText(quote);
                }
                String quotedMessageSenderName = null;
                Message.Quote quote2 = event.getOldMessage().getQuote();
                if (quote2 != null) {
                    quotedMessageSenderName = quote2.getSenderName();
                }

                Message.Quote quote3 = event.getOldMessage().getQuote();
                String quotedMessageUrl = (quote3 != null && (attachment2 = quote3.getMessageAttachment()) != null) ? attachment2.getUrl() : null;

                Message.Quote quote4 = event.getOldMessage().getQuote();
                String quotedMessageType = (quote4 != null && (attachment = quote4.getMessageAttachment()) != null) ? attachment.getContentType() : null;
                boolean quotedIsImage = isImageType(quotedMessageType);

                Message.Quote typeQuote = event.getOldMessage().getQuote();
                boolean quotedIsFromVisitor = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[] { Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR }), (typeQuote != null) ? typeQuote.getMessageType() : null);

                // isUpdated is read from the old message directly, since the check above has
                // already ensured it is non-null.
                boolean isUpdated = event.getOldMessage().isEdited();
                // The first argument is null because this item is itself built from the old
                // message, so there is no separate previous id to link.
                messageItem = new MessageItem.OperatorItem(null, messageText, senderName, formattedTime, quotedMessageText, quotedMessageSenderName, quotedMessageUrl, quotedIsImage, avatarUrl, quotedIsFromVisitor, isUpdated, eventType, id, originalMessage, canBeEdited, canBeReplied);
                break;
            case VISITOR:
                Message.Id id2 = event.getOldMessage().getClientSideId();
                String messageText2 = event.getOldMessage().getText();
                String formattedTime2 = DateUtils.formatTime(new Date(event.getOldMessage().getTime()));

                MessageEvent.EventType eventType2 = event.getType();
                Message originalMessage2 = event.getOldMessage();
                boolean canBeEdited2 = event.getOldMessage().canBeEdited();
                boolean canBeReplied2 = event.getOldMessage().canBeReplied();

                String quotedMessageText2 = null;
                Message.Quote quote5 = event.getOldMessage().getQuote();
                if (quote5 != null) {
                    quotedMessageText2 = getQuoteText(quote5);
                }
                String quotedMessageSenderName2 = null;
                Message.Quote quote6 = event.getOldMessage().getQuote();
                if (quote6 != null) {
                    quotedMessageSenderName2 = quote6.getSenderName();
                }
                Message.Quote quote7 = event.getOldMessage().getQuote();
                String quotedMessageUrl2 = (quote7 != null && (attachment2 = quote7.getMessageAttachment()) != null) ? attachment2.getUrl() : null;


                Message.Quote quote8 = event.getOldMessage().getQuote();
                String quotedMessageType2 = (quote8 != null && (attachment = quote8.getMessageAttachment()) != null) ? attachment.getContentType() : null;
                boolean quotedIsImage2 = isImageType(quotedMessageType2);

                // The status is computed from the old message, so the item shows the send state
                // that version had.
                SendStatus sendStatus = toSendStatus(event.getOldMessage());
                Message.Quote typeQuote2 = event.getOldMessage().getQuote();
                boolean quotedIsFromVisitor2 = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[] { Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR }), (typeQuote2 != null) ? typeQuote2.getMessageType() : null);

                Message oldMessage2 = event.getOldMessage();
                boolean isUpdated2 = (oldMessage2 != null) ? oldMessage2.isEdited() : false;
                messageItem = new MessageItem.VisitorItem(null, messageText2, formattedTime2, quotedMessageText2, quotedMessageSenderName2, quotedMessageUrl2, quotedIsImage2, sendStatus, quotedIsFromVisitor2, isUpdated2, eventType2, id2, originalMessage2, canBeEdited2, canBeReplied2);
                break;
            // This is the same null-tolerant attachment-then-FileInfo walk used in
            // createNewMessage, applied to the old message.
            case FILE_FROM_VISITOR:
                Message.Id id3 = event.getOldMessage().getClientSideId();

                String formattedTime3 = DateUtils.formatTime(new Date(event.getOldMessage().getTime()));

                String fileName = null;
                Message.Attachment attachment3 = event.getOldMessage().getAttachment();
                if (attachment3 != null) {
                    Message.FileInfo fileInfo = attachment3.getFileInfo();
                    if (fileInfo != null) {
                        fileName = fileInfo.getFileName();
                    }
                }

                Long fileSize = null;
                Message.Attachment attachment5 = event.getOldMessage().getAttachment();
                if (attachment5 != null) {
                    Message.FileInfo fileInfo2 = attachment5.getFileInfo();
                    if (fileInfo2 != null) {
                        fileSize = fileInfo2.getSize();
                    }
                }

                String fileUrl = null;
                Message.Attachment attachment7 = event.getOldMessage().getAttachment();
                if (attachment7 != null) {
                    Message.FileInfo fileInfo3 = attachment7.getFileInfo();
                    if (fileInfo3 != null) {
                        fileUrl = fileInfo3.getUrl();
                    }
                }

                String fileType = null;
                Message.Attachment attachment9 = event.getOldMessage().getAttachment();
                if (attachment9 != null) {
                    Message.FileInfo fileInfo4 = attachment9.getFileInfo();
                    if (fileInfo4 != null) {
                        fileType = fileInfo4.getContentType();
                    }
                }

                boolean isImage = isImageType(fileType);

                MessageEvent.EventType eventType3 = event.getType();
                Message originalMessage3 = event.getOldMessage();
                boolean canBeEdited3 = event.getOldMessage().canBeEdited();
                boolean canBeReplied3 = event.getOldMessage().canBeReplied();

                // For a changed visitor file, the send status is also taken from the old version.
                SendStatus sendStatus2 = toSendStatus(event.getOldMessage());
                messageItem = new MessageItem.VisitorFileItem(null, formattedTime3, fileName, fileSize, fileUrl, isImage, sendStatus2, eventType3, id3, originalMessage3, canBeEdited3, canBeReplied3);
                break;
            // The operator file item comes from the old message, and its sender name and avatar
            // also come from that version.
            case FILE_FROM_OPERATOR:
                Message.Id id4 = event.getOldMessage().getClientSideId();

                String formattedTime4 = DateUtils.formatTime(new Date(event.getOldMessage().getTime()));

                String senderName2 = event.getOldMessage().getSenderName();

                String fileName2 = null;
                Message.Attachment attachment11 = event.getOldMessage().getAttachment();
                if (attachment11 != null) {
                    Message.FileInfo fileInfo5 = attachment11.getFileInfo();
                    if (fileInfo5 != null) {
                        fileName2 = fileInfo5.getFileName();
                    }
                }

                Long fileSize2 = null;
                Message.Attachment attachment13 = event.getOldMessage().getAttachment();
                if (attachment13 != null) {
                    Message.FileInfo fileInfo6 = attachment13.getFileInfo();
                    if (fileInfo6 != null) {
                        fileSize2 = fileInfo6.getSize();
                    }
                }

                String fileUrl2 = null;
                Message.Attachment attachment15 = event.getOldMessage().getAttachment();
                if (attachment15 != null) {
                    Message.FileInfo fileInfo7 = attachment15.getFileInfo();
                    if (fileInfo7 != null) {
                        fileUrl2 = fileInfo7.getUrl();
                    }
                }

                String fileType2 = null;
                Message.Attachment attachment17 = event.getOldMessage().getAttachment();
                if (attachment17 != null) {
                    Message.FileInfo fileInfo8 = attachment17.getFileInfo();
                    if (fileInfo8 != null) {
                        fileType2 = fileInfo8.getContentType();
                    }
                }

                boolean isImage2 = isImageType(fileType2);

                String avatarUrl2 = event.getOldMessage().getSenderAvatarUrl();
                MessageEvent.EventType eventType4 = event.getType();
                Message originalMessage4 = event.getOldMessage();
                boolean canBeEdited4 = event.getOldMessage().canBeEdited();
                boolean canBeReplied4 = event.getOldMessage().canBeReplied();

                messageItem = new MessageItem.OperatorFileItem(null, formattedTime4, senderName2, fileName2, fileSize2, fileUrl2, isImage2, avatarUrl2, eventType4, id4, originalMessage4, canBeEdited4, canBeReplied4);
                break;
            // INFO is built from the old message's text and time. OPERATOR_BUSY goes to default
            // here as well.
            case INFO:
                Message.Id id5 = event.getOldMessage().getClientSideId();

                String messageText3 = event.getOldMessage().getText();

                String formattedTime5 = DateUtils.formatTime(new Date(event.getOldMessage().getTime()));
                MessageEvent.EventType eventType5 = event.getType();

                Message originalMessage5 = event.getOldMessage();
                boolean canBeEdited5 = event.getOldMessage().canBeEdited();
                boolean canBeReplied5 = event.getOldMessage().canBeReplied();

                messageItem = new MessageItem.InfoItem(null, messageText3, formattedTime5, eventType5, id5, originalMessage5, canBeEdited5, canBeReplied5);
                break;
            // Any other old-message type throws, with the old message's type named in the
            // exception message.
            default:
                throwUnsupportedType(event.getOldMessage());
                throw new KotlinNothingValueException();
        }
        return messageItem;
    }

    /**
     * Builds the item for a HISTORY event from event.getMessage(), field for field like
     * createNewMessage, with the same old-message id and isUpdated handling. The one difference is
     * that OPERATOR_BUSY is accepted and shown as an InfoItem together with INFO.
     */
    private final MessageItem createHistoryMessage(MessageEvent event) {
        MessageItem messageItem;
        Message.FileInfo attachment2;
        Message.FileInfo attachment;

        // As in the NEW path, a missing message or type throws before the switch.
        Message message = event.getMessage();
        Message.Type type = (message != null) ? message.getType() : null;
        if (type == null) {
            throwUnsupportedType(event.getMessage());
            throw new KotlinNothingValueException();
        }
        switch (type) {
            case OPERATOR:
            case CONTACT_REQUEST:
                Message.Id id = event.getMessage().getClientSideId();
                Message oldMessage = event.getOldMessage();
                Message.Id oldMessageId = (oldMessage != null) ? oldMessage.getClientSideId() : null;
                String messageText = event.getMessage().getText();
                String senderName = event.getMessage().getSenderName();
                String formattedTime = DateUtils.formatTime(new Date(event.getMessage().getTime()));
                String avatarUrl = event.getMessage().getSenderAvatarUrl();
                MessageEvent.EventType eventType = event.getType();
                Message originalMessage = event.getMessage();
                boolean canBeEdited = event.getMessage().canBeEdited();
                boolean canBeReplied = event.getMessage().canBeReplied();

                String quotedMessageSenderName = null;
                String quotedMessageText = null;
                Message.Quote quote = event.getMessage().getQuote();
                if (quote != null) {
                    quotedMessageText = getQuoteText(quote);
                }
                Message.Quote quote2 = event.getMessage().getQuote();
                if (quote2 != null) {
                    quotedMessageSenderName = quote2.getSenderName();
                }
                Message.Quote quote3 = event.getMessage().getQuote();
                String quotedMessageUrl = (quote3 != null && (attachment2 = quote3.getMessageAttachment()) != null) ? attachment2.getUrl() : null;
                Message.Quote quote4 = event.getMessage().getQuote();
                String quotedMessageType = (quote4 != null && (attachment = quote4.getMessageAttachment()) != null) ? attachment.getContentType() : null;
                boolean quotedIsImage = isImageType(quotedMessageType);
                Message.Quote typeQuote = event.getMessage().getQuote();
                boolean quotedIsFromVisitor = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[] { Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR }), (typeQuote != null) ? typeQuote.getMessageType() : null);

                Message oldMessage2 = event.getOldMessage();
                boolean isUpdated = (oldMessage2 != null) ? oldMessage2.isEdited() : false;
                // The layout matches the NEW path. eventType records HISTORY here, because map
                // calls this builder only for that state.
                messageItem = new MessageItem.OperatorItem(oldMessageId, messageText, senderName, formattedTime, quotedMessageText, quotedMessageSenderName, quotedMessageUrl, quotedIsImage, avatarUrl, quotedIsFromVisitor, isUpdated, eventType, id, originalMessage, canBeEdited, canBeReplied);
                break;
            case VISITOR:
                Message.Id id2 = event.getMessage().getClientSideId();
                Message oldMessage3 = event.getOldMessage();
                Message.Id oldMessageId2 = (oldMessage3 != null) ? oldMessage3.getClientSideId() : null;
                String messageText2 = event.getMessage().getText();
                String formattedTime2 = DateUtils.formatTime(new Date(event.getMessage().getTime()));
                MessageEvent.EventType eventType2 = event.getType();
                Message originalMessage2 = event.getMessage();
                boolean canBeEdited2 = event.getMessage().canBeEdited();
                boolean canBeReplied2 = event.getMessage().canBeReplied();

                String quotedMessageSenderName2 = null;
                String quotedMessageText2 = null;
                Message.Quote quote5 = event.getMessage().getQuote();
                if (quote5 != null) {
                    quotedMessageText2 = getQuoteText(quote5);
                }
                Message.Quote quote6 = event.getMessage().getQuote();
                if (quote6 != null) {
                    quotedMessageSenderName2 = quote6.getSenderName();
                }
                Message.Quote quote7 = event.getMessage().getQuote();
                String quotedMessageUrl2 = (quote7 != null && (attachment2 = quote7.getMessageAttachment()) != null) ? attachment2.getUrl() : null;

                Message.Quote quote8 = event.getMessage().getQuote();
                String quotedMessageType2 = (quote8 != null && (attachment = quote8.getMessageAttachment()) != null) ? attachment.getContentType() : null;
                boolean quotedIsImage2 = isImageType(quotedMessageType2);

                // History visitor messages still get a live send status derived from the message's
                // current state.
                SendStatus sendStatus = toSendStatus(event.getMessage());
                Message.Quote typeQuote2 = event.getMessage().getQuote();
                boolean quotedIsFromVisitor2 = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[] { Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR }), (typeQuote2 != null) ? typeQuote2.getMessageType() : null);

                Message oldMessage4 = event.getOldMessage();
                boolean isUpdated2 = (oldMessage4 != null) ? oldMessage4.isEdited() : false;
                messageItem = new MessageItem.VisitorItem(oldMessageId2, messageText2, formattedTime2, quotedMessageText2, quotedMessageSenderName2, quotedMessageUrl2, quotedIsImage2, sendStatus, quotedIsFromVisitor2, isUpdated2, eventType2, id2, originalMessage2, canBeEdited2, canBeReplied2);
                break;
            case FILE_FROM_VISITOR:
                Message.Id id3 = event.getMessage().getClientSideId();

                Message oldMessage5 = event.getOldMessage();
                Message.Id oldMessageId3 = (oldMessage5 != null) ? oldMessage5.getClientSideId() : null;

                String formattedTime3 = DateUtils.formatTime(new Date(event.getMessage().getTime()));

                String fileName = null;
                Message.Attachment attachment3 = event.getMessage().getAttachment();
                if (attachment3 != null) {
                    Message.FileInfo fileInfo = attachment3.getFileInfo();
                    if (fileInfo != null) {
                        fileName = fileInfo.getFileName();
                    }
                }

                Long fileSize = null;
                Message.Attachment attachment5 = event.getMessage().getAttachment();
                if (attachment5 != null) {
                    Message.FileInfo fileInfo2 = attachment5.getFileInfo();
                    if (fileInfo2 != null) {
                        fileSize = fileInfo2.getSize();
                    }
                }

                String fileUrl = null;
                Message.Attachment attachment7 = event.getMessage().getAttachment();
                if (attachment7 != null) {
                    Message.FileInfo fileInfo3 = attachment7.getFileInfo();
                    if (fileInfo3 != null) {
                        fileUrl = fileInfo3.getUrl();
                    }
                }

                String fileType = null;
                Message.Attachment attachment9 = event.getMessage().getAttachment();
                if (attachment9 != null) {
                    Message.FileInfo fileInfo4 = attachment9.getFileInfo();
                    if (fileInfo4 != null) {
                        fileType = fileInfo4.getContentType();
                    }
                }

                boolean isImage = isImageType(fileType);
                MessageEvent.EventType eventType3 = event.getType();
                Message originalMessage3 = event.getMessage();
                boolean canBeEdited3 = event.getMessage().canBeEdited();
                boolean canBeReplied3 = event.getMessage().canBeReplied();
                // A visitor file from history gets its status from the same SENDING, DELIVERED,
                // SENT rule.
                SendStatus sendStatus2 = toSendStatus(event.getMessage());
                messageItem = new MessageItem.VisitorFileItem(oldMessageId3, formattedTime3, fileName, fileSize, fileUrl, isImage, sendStatus2, eventType3, id3, originalMessage3, canBeEdited3, canBeReplied3);
                break;
            case FILE_FROM_OPERATOR:
                Message.Id id4 = event.getMessage().getClientSideId();

                Message oldMessage6 = event.getOldMessage();
                Message.Id oldMessageId4 = (oldMessage6 != null) ? oldMessage6.getClientSideId() : null;

                String formattedTime4 = DateUtils.formatTime(new Date(event.getMessage().getTime()));

                String senderName2 = event.getMessage().getSenderName();

                String fileName2 = null;
                Message.Attachment attachment11 = event.getMessage().getAttachment();
                if (attachment11 != null) {
                    Message.FileInfo fileInfo5 = attachment11.getFileInfo();
                    if (fileInfo5 != null) {
                        fileName2 = fileInfo5.getFileName();
                    }
                }

                Long fileSize2 = null;
                Message.Attachment attachment13 = event.getMessage().getAttachment();
                if (attachment13 != null) {
                    Message.FileInfo fileInfo6 = attachment13.getFileInfo();
                    if (fileInfo6 != null) {
                        fileSize2 = fileInfo6.getSize();
                    }
                }

                String fileUrl2 = null;
                Message.Attachment attachment15 = event.getMessage().getAttachment();
                if (attachment15 != null) {
                    Message.FileInfo fileInfo7 = attachment15.getFileInfo();
                    if (fileInfo7 != null) {
                        fileUrl2 = fileInfo7.getUrl();
                    }
                }

                String fileType2 = null;
                Message.Attachment attachment17 = event.getMessage().getAttachment();
                if (attachment17 != null) {
                    Message.FileInfo fileInfo8 = attachment17.getFileInfo();
                    if (fileInfo8 != null) {
                        fileType2 = fileInfo8.getContentType();
                    }
                }

                boolean isImage2 = isImageType(fileType2);
                String avatarUrl2 = event.getMessage().getSenderAvatarUrl();
                MessageEvent.EventType eventType4 = event.getType();
                Message originalMessage4 = event.getMessage();
                boolean canBeEdited4 = event.getMessage().canBeEdited();
                boolean canBeReplied4 = event.getMessage().canBeReplied();
                messageItem = new MessageItem.OperatorFileItem(oldMessageId4, formattedTime4, senderName2, fileName2, fileSize2, fileUrl2, isImage2, avatarUrl2, eventType4, id4, originalMessage4, canBeEdited4, canBeReplied4);
                break;
            // OPERATOR_BUSY shares the InfoItem layout with INFO, so only its text and time are
            // shown. Among the four builders, this is the only one that accepts it.
            case INFO:
            case OPERATOR_BUSY:
                Message.Id id5 = event.getMessage().getClientSideId();
                Message oldMessage7 = event.getOldMessage();
                Message.Id oldMessageId5 = (oldMessage7 != null) ? oldMessage7.getClientSideId() : null;
                String messageText3 = event.getMessage().getText();
                String formattedTime5 = DateUtils.formatTime(new Date(event.getMessage().getTime()));
                MessageEvent.EventType eventType5 = event.getType();
                Message originalMessage5 = event.getMessage();
                boolean canBeEdited5 = event.getMessage().canBeEdited();
                boolean canBeReplied5 = event.getMessage().canBeReplied();
                messageItem = new MessageItem.InfoItem(oldMessageId5, messageText3, formattedTime5, eventType5, id5, originalMessage5, canBeEdited5, canBeReplied5);
                break;
            // Any type not handled above, including types that only NEW or CHANGE would reject
            // too, throws here.
            default:
                throwUnsupportedType(event.getMessage());
                throw new KotlinNothingValueException();
        }
        return messageItem;
    }

    // Removed messages keep their id and flags but show empty content.
    private final MessageItem createRemovedMessage(MessageEvent event) {
        // The type is taken from event.getMessage(), so a REMOVE event must carry the removed
        // message; without it, the call throws.
        MessageItem messageItem;
        Message.Type type = null;
        Message message = event.getMessage();
        if (message != null) {
            type = message.getType();
        }
        if (type == null) {
            throwUnsupportedType(event.getMessage());
            throw new KotlinNothingValueException();
        }
        switch (type) {
            case OPERATOR:
            case CONTACT_REQUEST:
                Message.Id id = event.getMessage().getClientSideId();
                // Text, sender name and time come from ConstantsLookup.empty rather than from the
                // message, so none of the removed message's content reaches the item.
                String text = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                String senderName = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                String formattedTime = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                MessageEvent.EventType eventType = event.getType();
                Message originalMessage = event.getMessage();
                boolean canBeEdited = event.getMessage().canBeEdited();
                boolean canBeReplied = event.getMessage().canBeReplied();

                Message.Quote quote = event.getMessage().getQuote();
                // quotedIsFromVisitor is still derived from the removed message's quote, even
                // though every other quote field is passed as null and quotedIsImage as false.
                boolean quotedIsFromVisitor = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[] { Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR }), (quote != null) ? quote.getMessageType() : null);

                Message oldMessage = event.getOldMessage();
                // The old message supplies only isUpdated here; its id is not passed on.
                boolean isUpdated = (oldMessage != null) ? oldMessage.isEdited() : false;

                // Null first argument, null quote text, sender and URL, false image flag and a
                // null avatar.
                messageItem = new MessageItem.OperatorItem(null, text, senderName, formattedTime, null, null, null, false, null, quotedIsFromVisitor, isUpdated, eventType, id, originalMessage, canBeEdited, canBeReplied);
                break;
            case VISITOR:
                Message.Id id2 = event.getMessage().getClientSideId();
                String text2 = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                String formattedTime2 = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                MessageEvent.EventType eventType2 = event.getType();
                Message originalMessage2 = event.getMessage();
                boolean canBeEdited2 = event.getMessage().canBeEdited();
                boolean canBeReplied2 = event.getMessage().canBeReplied();
                // The send status is kept, so a removed visitor message still reports SENDING,
                // SENT or DELIVERED from the message's current state.
                SendStatus sendStatus = toSendStatus(event.getMessage());

                Message.Quote quote2 = event.getMessage().getQuote();
                boolean quotedIsFromVisitor2 = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[] { Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR }), (quote2 != null) ? quote2.getMessageType() : null);

                Message oldMessage2 = event.getOldMessage();
                boolean isUpdated2 = (oldMessage2 != null) ? oldMessage2.isEdited() : false;
                messageItem = new MessageItem.VisitorItem(null, text2, formattedTime2, null, null, null, false, sendStatus, quotedIsFromVisitor2, isUpdated2, eventType2, id2, originalMessage2, canBeEdited2, canBeReplied2);
                break;
            case FILE_FROM_VISITOR:
                Message.Id id3 = event.getMessage().getClientSideId();

                String formattedTime3 = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                String fileName = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                String fileUrl = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                MessageEvent.EventType eventType3 = event.getType();
                Message originalMessage3 = event.getMessage();
                boolean canBeEdited3 = event.getMessage().canBeEdited();
                boolean canBeReplied3 = event.getMessage().canBeReplied();
                SendStatus sendStatus2 = toSendStatus(event.getMessage());

                // File size is null and isImage false, so no file details remain. Name, URL and
                // time come from ConstantsLookup.empty.
                messageItem = new MessageItem.VisitorFileItem(null, formattedTime3, fileName, null, fileUrl, false, sendStatus2, eventType3, id3, originalMessage3, canBeEdited3, canBeReplied3);
                break;
            case FILE_FROM_OPERATOR:
                Message.Id id4 = event.getMessage().getClientSideId();
                String formattedTime4 = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                String senderName2 = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                String fileName2 = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                String fileUrl2 = ConstantsLookup.empty(StringCompanionObject.INSTANCE);

                MessageEvent.EventType eventType4 = event.getType();
                Message originalMessage4 = event.getMessage();
                boolean canBeEdited4 = event.getMessage().canBeEdited();
                boolean canBeReplied4 = event.getMessage().canBeReplied();
                // The avatar is null, while sender name, file name, URL and time come from
                // ConstantsLookup.empty; size is null and isImage false.
                messageItem = new MessageItem.OperatorFileItem(null, formattedTime4, senderName2, fileName2, null, fileUrl2, false, null, eventType4, id4, originalMessage4, canBeEdited4, canBeReplied4);
                break;
            // Only INFO becomes an InfoItem on removal. OPERATOR_BUSY goes to default and throws.
            case INFO:
                Message.Id id5 = event.getMessage().getClientSideId();
                String messageText3 = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                String formattedTime5 = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                MessageEvent.EventType eventType5 = event.getType();

                Message originalMessage5 = event.getMessage();
                boolean canBeEdited5 = event.getMessage().canBeEdited();
                boolean canBeReplied5 = event.getMessage().canBeReplied();

                messageItem = new MessageItem.InfoItem(null, messageText3, formattedTime5, eventType5, id5, originalMessage5, canBeEdited5, canBeReplied5);
                break;
            // Unhandled types on removal throw, with the removed message's type named in the
            // exception message.
            default:
                throwUnsupportedType(event.getMessage());
                throw new KotlinNothingValueException();
        }
        return messageItem;
    }



    // Quoted files carry a JSON text whose "filename" is shown instead.
    private final String getQuoteText(Message.Quote messageQuote) {
        String str;
        // Only FILE_FROM_VISITOR and FILE_FROM_OPERATOR quotes are parsed. Every other type
        // returns getMessageText() unchanged, which may itself be null.
        if (CollectionsKt.contains(SetsKt.setOf(new Message.Type[] { Message.Type.FILE_FROM_VISITOR, Message.Type.FILE_FROM_OPERATOR }), messageQuote.getMessageType())) {
            try {
                String json = messageQuote.getMessageText();
                // A null text becomes an empty string, which JSONObject rejects. The catch below
                // then returns getMessageText() again, which is that same null.
                if (json == null) {
                    json = "";
                }
                JSONObject jsonObject = new JSONObject(json);
                // get throws JSONException when the key is missing, so a file quote without
                // "filename" also falls back to the raw text. For example,
                // {"filename":"report.pdf"} gives report.pdf, and a non-JSON body is returned as
                // it is. A non-string value is turned into its string form.
                Object obj = jsonObject.get("filename");
                str = obj.toString();
            } catch (JSONException e) {
                str = messageQuote.getMessageText();
            }

        } else {
            str = messageQuote.getMessageText();
        }
        return str;
    }

    /**
     * Returns true when the part of a content type before the first '/' equals "image", compared
     * with case. For example, image/png and a bare image give true; IMAGE/PNG, application/pdf and
     * null give false. A null input leaves parts and typePart null, and Objects.equals then gives
     * false instead of throwing.
     */
    private final boolean isImageType(String fileType) {
        List parts = null;
        if (fileType != null) {
            // Kotlin's split always returns at least one element, so first() below cannot fail. An
            // empty string gives a single empty part, which does not equal "image".
            parts = StringsKt.split(fileType, new String[] { "/" }, false, 0);
        }
        String typePart = (parts != null) ? (String) CollectionsKt.first(parts) : null;
        return Objects.equals(typePart, "image");
    }

    /**
     * Maps the library send state to the item's status, and SENDING takes priority. A message
     * still sending reports SENDING even when isReadByOperator is true; otherwise a message read
     * by the operator is DELIVERED and any other is SENT.
     */
    private final SendStatus toSendStatus(Message message) {
        return (message.getSendStatus() == Message.SendStatus.SENDING) ? SendStatus.SENDING : message.isReadByOperator() ? SendStatus.DELIVERED : SendStatus.SENT;
    }

    /**
     * Always throws IllegalStateException and never returns. The message includes the type's enum
     * name, or no name when the message or its type is null. The Void return type only lets
     * callers follow the call with an unreachable throw.
     */
    private final Void throwUnsupportedType(Message message) {
        String str;
        Message.Type type = (message != null) ? message.getType() : null;
        if (type != null) {
            str = type.name();
        } else {
            str = null;
        }
        // A null name is appended as nothing rather than as the text null.
        String text = "Переданный тип сообщения " + (str == null ? "" : str);

        text = text + " не поддерживается";

        throw new IllegalStateException(text.toString());
    }

    /**
     * Untyped entry point required by Mapper. A non-List argument fails at this cast with
     * ClassCastException, and a non-MessageEvent element fails when the loop reads it.
     */
    @Override
    public Object map(Object o) {
        return map((List) o);
    }

    /**
     * Maps events one to one in input order into a new ArrayList. A failure on any event
     * propagates out, so the caller gets either a full list or no list at all.
     */
    public List<MessageItem> map(List<MessageEvent> from) {
        Iterable<MessageEvent> iterable2 = from;
        // collectionSizeOrDefault returns the size for a Collection and 10 for other iterables, so
        // a List input is allocated once at its exact size.
        ArrayList<MessageItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (MessageEvent messageEvent : iterable2) {
            MessageItem messageItem;
            MessageEvent.EventType state = messageEvent.getType();
            // A null event type makes this enum switch throw NullPointerException before any
            // builder runs.
            switch (state) {
                case NEW:
                    messageItem = createNewMessage(messageEvent);
                    break;
                case CHANGE:
                    // CHANGE is the only state whose builder reads the old message instead of the
                    // current one.
                    messageItem = createChangedMessage(messageEvent);
                    break;
                case REMOVE:
                    // REMOVE keeps the item's identity and flags while its builder drops the
                    // displayed content.
                    messageItem = createRemovedMessage(messageEvent);
                    break;
                case HISTORY:
                    // HISTORY differs from NEW only in also accepting OPERATOR_BUSY messages.
                    messageItem = createHistoryMessage(messageEvent);
                    break;
                default:

                    // Any other EventType value is rejected, and the exception message includes
                    // that state.
                    String str2 = "Переданное состояние сообщения " + messageEvent.getType();
                    str2 = str2 + " не поддерживается";
                    throw new IllegalStateException(str2.toString());

            }
            destination.add(messageItem);
        }
        return destination;
    }
}
