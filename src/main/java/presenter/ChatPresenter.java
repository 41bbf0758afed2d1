/*
 * Runs the chat screen over a ChatService session. attachView subscribes to the chat's event
 * stream and opens the session; once the session is up, onSessionStarted wires the operator,
 * typing and online-status listeners, resumes the service and reads the first history page.
 * onEvents passes mapped events to the view. The public onNewMessage, onMessageStateChanged and
 * onHistoryLoaded merge items into the messages list, re-sort it when they add an item, and push a
 * copy to the view. editedMessage and repliedMessage exclude each other: choosing one clears the
 * other, and the send and save buttons act on whichever is set.
 */
package presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import app.attachments.model.DocumentAttachment;
import app.chat.mapping.MessageMapper;
import app.documents3.AttachmentBundle;
import app.model4.MessageEvent;
import app.rx.RxUtils;
import app.service.ChatService;

import chat.message.MessageAction;
import chat.message.MessageItem;

import com.melrinia.mobile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

import ru.mellelor.android.sdk.FatalErrorHandler;
import ru.mellelor.android.sdk.MellelorError;
import ru.mellelor.android.sdk.Message;
import ru.mellelor.android.sdk.MessageStream;

/**
 * Presenter of the chat screen. On attach it opens the chat session (ChatService.setErrorHandler),
 * follows the operator and the chat's message events and keeps the shown list: newest message
 * first, the list's end holding the oldest (history is read page by page as the user scrolls
 * there). It sends, edits (the message quoted in the input), answers, deletes, copies and saves
 * messages, and uploads the files the user picks.
 */
public final class ChatPresenter extends BasePresenter<ChatView, ChatService> {
    private final Context context;
    /** The shown messages, newest first. */
    private final List<MessageItem> messages = new ArrayList<>();
    /** The message whose text is in the input for editing, or null. */
    private MessageItem editedMessage;
    /** The message being answered, or null. */
    private MessageItem repliedMessage;

    /**
     * The context is used only to reach the clipboard service for the COPY action.
     */
    public ChatPresenter(ChatService interactor, Context context) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void attachView(ChatView view) {
        super.attachView(view);
        // The view gets its scroll-to-top hookup here; onScrollToTop is where older pages are
        // requested.
        view.bindScrollToTop();
        // The sync indicator stays on until the first history page is read (loadHistory's
        // callback), a network error occurs or a fatal session error arrives.
        view.setSyncVisible(true);
        view.setNetworkErrorVisible(false);
        // No operator until the session reports one.
        view.setOperatorInfo("", "");
        // The event stream starts before the session opens, so events reported while it starts are
        // not missed; a stream error only shows the network error state.
        addDisposable(RxUtils.applySchedulers(getInteractor().listChatItems())
                .subscribe(this::onEvents, error -> showNetworkError()));
        // The session opens through setErrorHandler; the handler turns fatal session errors into
        // onFatalError, and completion of the returned stream starts the listeners in
        // onSessionStarted.
        addDisposable(getInteractor().setErrorHandler(new FatalErrorHandler() {
            @Override
            public void onError(MellelorError<FatalErrorType> error) {
                onFatalError(error);
            }
        }).subscribe(this::onSessionStarted, error -> showNetworkError()));
    }

    @Override
    public void detachView() {
        // Pauses the chat service before the base class drops the view; this pairs with the
        // onResume call in onSessionStarted.
        getInteractor().onPause();
        super.detachView();
    }

    private void onSessionStarted() {
        ChatService interactor = getInteractor();
        // Both listeners are Kotlin functions, so each returns Unit.INSTANCE. They reach the view
        // through getView(), because they may fire after the view is detached.
        interactor.listenState((name, avatarUrl) -> {
            ChatView view = getView();
            if (view != null) {
                view.setOperatorInfo(name, avatarUrl);
            }
            return Unit.INSTANCE;
        }, typing -> {
            ChatView view = getView();
            if (view != null) {
                view.setTypingIndicatorVisible(typing);
            }
            return Unit.INSTANCE;
        });
        // The session's connection: with no operator service reachable (OFFLINE) the chat says so.
        MessageStream stream = interactor.stream();
        if (stream != null) {
            // The network error banner follows the stream's online status: it shows only while the
            // status is OFFLINE and hides on any other status.
            stream.setOnlineStatusChangeListener((oldStatus, newStatus) -> {
                ChatView view = getView();
                if (view != null) {
                    view.setNetworkErrorVisible(newStatus == MessageStream.OnlineStatus.OFFLINE);
                }
            });
        }
        interactor.onResume();
        // The first history page arrives through the event stream as HISTORY events; this callback
        // only hides the sync indicator once the load finishes.
        interactor.loadHistory(() -> {
            ChatView view = getView();
            if (view != null) {
                view.setSyncVisible(false);
            }
            return Unit.INSTANCE;
        });
    }

    private void showNetworkError() {
        ChatView view = getView();
        if (view != null) {
            view.setSyncVisible(false);
            view.setNetworkErrorVisible(true);
        }
    }

    private void onFatalError(MellelorError<FatalErrorHandler.FatalErrorType> error) {
        ChatView view = getView();
        if (view == null) {
            return;
        }
        // Any fatal error ends syncing. ACCOUNT_BLOCKED and VISITOR_BANNED get their own texts,
        // and every other type shares the unknown-error text.
        view.setSyncVisible(false);
        FatalErrorHandler.FatalErrorType type = error.getErrorType();
        if (type == FatalErrorHandler.FatalErrorType.ACCOUNT_BLOCKED) {
            view.showFatalError(R.string.chat_error_account_blocked);
        } else if (type == FatalErrorHandler.FatalErrorType.VISITOR_BANNED) {
            view.showFatalError(R.string.chat_error_visitor_banned);
        } else {
            view.showFatalError(R.string.chat_error_unknown);
        }
    }

    /** New and changed messages go to the view one by one; history events as one page. */
    private void onEvents(List<MessageEvent> events) {
        ChatView view = getView();
        if (view == null) {
            return;
        }
        // HISTORY items are collected so a page reaches the view in one onHistoryLoaded call,
        // which sorts once and decides the list reset once. States other than NEW and HISTORY go
        // to onMessageStateChanged one by one.
        List<MessageItem> history = new ArrayList<>();
        for (MessageItem item : MessageMapper.INSTANCE.map(events)) {
            MessageEvent.EventType state = item.getMessageState();
            if (state == MessageEvent.EventType.NEW) {
                view.onNewMessage(item);
            } else if (state == MessageEvent.EventType.HISTORY) {
                history.add(item);
            } else {
                view.onMessageStateChanged(item);
            }
        }
        if (!history.isEmpty()) {
            view.onHistoryLoaded(history);
        }
    }

    /**
     * Linear search by id over the shown list. A null id returns -1, which lets a change with no
     * earlier id fall back to its own id in onMessageStateChanged.
     */
    private int indexOf(Message.Id id) {
        if (id == null) {
            return -1;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (id.equals(messages.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /** The id the message had before this change (null when it kept its id). */
    private static Message.Id idBefore(MessageItem item) {
        // Each concrete item type carries its own idBefore getter, so each is checked in turn. Any
        // other item type yields null and is matched by its current id only.
        if (item instanceof MessageItem.InfoItem) {
            return ((MessageItem.InfoItem) item).getIdBefore();
        }
        if (item instanceof MessageItem.OperatorItem) {
            return ((MessageItem.OperatorItem) item).getIdBefore();
        }
        if (item instanceof MessageItem.OperatorFileItem) {
            return ((MessageItem.OperatorFileItem) item).getIdBefore();
        }
        if (item instanceof MessageItem.VisitorFileItem) {
            return ((MessageItem.VisitorFileItem) item).getIdBefore();
        }
        if (item instanceof MessageItem.VisitorItem) {
            return ((MessageItem.VisitorItem) item).getIdBefore();
        }
        return null;
    }

    private MessageItem find(Message.Id id) {
        int index = indexOf(id);
        return index < 0 ? null : messages.get(index);
    }

    private void showMessages() {
        ChatView view = getView();
        if (view != null) {
            // The view receives a copy, so later changes to messages do not alter a list the view
            // already holds.
            view.showMessages(new ArrayList<>(messages));
        }
    }

    /** Keeps the list newest first, by the messages' own times. */
    private void sortMessages() {
        // Sorts by server time, descending. Collections.sort is stable, so messages with equal
        // times keep their current relative order.
        Collections.sort(messages, (a, b) -> Long.compare(b.getServerMessage().getTime(), a.getServerMessage().getTime()));
    }

    public final void onNewMessage(MessageItem newMessage) {
        Intrinsics.checkNotNullParameter(newMessage, "newMessage");
        // A message already shown under the same id is replaced in place rather than duplicated. A
        // new one is put at the front, and the sort then moves it by its time: times 30,10 plus a
        // new 20 give 20,30,10 before sorting and 30,20,10 after.
        int index = indexOf(newMessage.getId());
        if (index >= 0) {
            messages.set(index, newMessage);
        } else {
            messages.add(0, newMessage);
        }
        sortMessages();
        showMessages();
    }

    /** A changed message replaces the one it was (its earlier id, else its own); a removed one goes. */
    public final void onMessageStateChanged(MessageItem newStateMessage) {
        Intrinsics.checkNotNullParameter(newStateMessage, "newStateMessage");
        Message.Id previousId = idBefore(newStateMessage);
        // The earlier id is tried first, so a message whose id changed replaces its old entry. For
        // example, with the earlier id at index 1, that row is overwritten. Only when neither id
        // is found is the item treated as unseen.
        int index = indexOf(previousId);
        if (index < 0) {
            index = indexOf(newStateMessage.getId());
        }
        // A removal whose message is not shown changes nothing, but the list is still pushed to
        // the view.
        if (newStateMessage.getMessageState() == MessageEvent.EventType.REMOVE) {
            if (index >= 0) {
                messages.remove(index);
            }
        } else if (index >= 0) {
            messages.set(index, newStateMessage);
        } else {
            // An unseen changed message is appended and then sorted into its place by time. A
            // replacement at 898 keeps its position without re-sorting.
            messages.add(newStateMessage);
            sortMessages();
        }
        showMessages();
    }

    /** Older messages join the list's end (duplicates replace the shown ones). */
    public final void onHistoryLoaded(List<? extends MessageItem> history) {
        Intrinsics.checkNotNullParameter(history, "history");
        // Checked before merging, so resetListState runs only for the page that fills an empty
        // list, not for later pages read while scrolling.
        boolean first = messages.isEmpty();
        for (MessageItem item : history) {
            int index = indexOf(item.getId());
            if (index >= 0) {
                messages.set(index, item);
            } else {
                messages.add(item);
            }
        }
        sortMessages();
        ChatView view = getView();
        if (view != null && first) {
            view.resetListState();
        }
        showMessages();
    }

    /** The message chosen to be answered: the input shows its quote. */
    public final void onMessageSelected(MessageItem targetMessage) {
        Intrinsics.checkNotNullParameter(targetMessage, "targetMessage");
        ChatView view = getView();
        if (view == null) {
            return;
        }
        // Replying and editing exclude each other: choosing a reply target drops any edit in
        // progress.
        this.editedMessage = null;
        this.repliedMessage = targetMessage;
        // File messages have no text, so the quote falls back to the file name. Missing text,
        // sender or image flag become "", "" and false.
        String text = targetMessage.findMessage();
        if (text == null) {
            text = targetMessage.findFileName();
        }
        String sender = targetMessage.findSenderName();
        Boolean image = targetMessage.findImage();
        view.showQuotedFile(text != null ? text : "", sender != null ? sender : "", targetMessage.findUrl(), image != null && image);
    }

    public final void onMessageAction(MessageAction action, Message.Id id) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(id, "id");
        // Actions come with an id only, so the item is looked up among the shown messages. An id
        // no longer in the list, or a detached view, makes the action do nothing.
        MessageItem item = find(id);
        ChatView view = getView();
        if (item == null || view == null) {
            return;
        }
        switch (action) {
            case DELETE:
                // Success needs no handling here; the message's removal is expected to come back
                // through the event stream. Failure shows the delete error text.
                getInteractor().sendMessage(item.getServerMessage(), () -> Unit.INSTANCE, () -> {
                    ChatView current = getView();
                    if (current != null) {
                        current.showMessageRes(R.string.chat_delete_error);
                    }
                    return Unit.INSTANCE;
                });
                break;
            case EDIT:
                // Editing clears any reply target and puts the message's own text in the input.
                // onSaveButtonClick later applies the input to this message.
                this.repliedMessage = null;
                this.editedMessage = item;
                String text = item.findMessage();
                view.showQuotedText(text != null ? text : "");
                break;
            case REPLY:
                view.onMessageSelected(item);
                break;
            case COPY:
                String copied = item.findMessage();
                if (copied == null) {
                    copied = item.findFileName();
                }
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied string serves as both the clip label and its text. The confirmation
                // toast appears only when there was a clipboard and something to copy.
                if (clipboard != null && copied != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(copied, copied));
                    view.showToastRes(R.string.chat_text_copied);
                }
                break;
            case SAVE_FILE:
                saveFile(item);
                break;
            case SHOW_FULLSCREEN:
                String url = item.findUrl();
                if (url != null) {
                    String name = item.findFileName();
                    view.openFullscreenImage(url, name != null ? name : "");
                }
                break;
        }
    }

    /** Downloads the message's file once the storage permissions are granted. */
    private void saveFile(MessageItem item) {
        String url = item.findUrl();
        String name = item.findFileName();
        ChatView view = getView();
        if (url == null || view == null) {
            return;
        }
        addDisposable(view.requestStoragePermissions().subscribe(granted -> {
            ChatView current = getView();
            if (granted) {
                // The download is named by the file name, or by its URL when the message has no
                // file name.
                getInteractor().setChatValue(name != null ? name : url, url);
                if (current != null) {
                    current.showToastRes(R.string.chat_download_started);
                }
            } else if (current != null) {
                current.showMessageRes(R.string.chat_storage_permission_denied);
            }
        }, error -> {
        }));
    }

    public final void onSendButtonClick() {
        ChatView view = getView();
        if (view == null) {
            return;
        }
        String text = view.getInputText();
        // Only a completely empty input is ignored; the text is not trimmed, so whitespace-only
        // text is sent.
        if (text.length() == 0) {
            return;
        }
        MessageStream stream = getInteractor().stream();
        if (stream == null) {
            // Without a stream the input and any quote are left as they are, so the user can send
            // again once the chat reconnects.
            view.setNetworkErrorVisible(true);
            return;
        }
        MessageItem replied = this.repliedMessage;
        if (replied != null) {
            // With a reply target the text goes as an answer to that message's server copy;
            // otherwise it is sent as a plain message.
            stream.replyMessage(text, replied.getServerMessage());
        } else {
            stream.send(text);
        }
        this.repliedMessage = null;
        view.clearInput();
        view.clearQuote();
    }

    /** Saves the edited text into the message being edited. */
    public final void onSaveButtonClick() {
        ChatView view = getView();
        MessageItem edited = this.editedMessage;
        if (view == null || edited == null) {
            return;
        }
        String text = view.getInputText();
        if (text.length() == 0) {
            return;
        }
        // editedMessage is cleared only in the success callback. On failure the input and quote
        // stay, so the user can retry the save.
        getInteractor().editMessage(edited.getServerMessage(), text, () -> {
            this.editedMessage = null;
            ChatView current = getView();
            if (current != null) {
                current.clearInput();
                current.clearQuote();
            }
            return Unit.INSTANCE;
        }, () -> {
            ChatView current = getView();
            if (current != null) {
                current.showMessageRes(R.string.chat_edit_error);
            }
            return Unit.INSTANCE;
        });
    }

    public final void onEditCancel() {
        this.editedMessage = null;
        ChatView view = getView();
        if (view != null) {
            view.clearInput();
            view.clearQuote();
        }
    }

    public final void onReplyCancel() {
        this.repliedMessage = null;
        ChatView view = getView();
        if (view != null) {
            view.clearQuote();
        }
    }

    public final void onAttachPickClicked() {
        ChatView view = getView();
        if (view != null) {
            view.openFilePicker();
        }
    }

    /** Uploads every file the picker returned; an upload error is shown as its text. */
    public final void onFilePicked(Intent data) {
        Intrinsics.checkNotNullParameter(data, "data");
        addDisposable(RxUtils.applySchedulers(getInteractor().parseIntent(data)).subscribe((AttachmentBundle bundle) -> {
            // Each attachment is uploaded separately, and each upload's callback shows its own
            // message text. A failure to read the picker's result shows the common error instead.
            for (DocumentAttachment attachment : bundle.getAttachments()) {
                getInteractor().uploadFile(attachment.getSource().getUri(), message -> {
                    ChatView current = getView();
                    if (current != null) {
                        current.showMessage(message);
                    }
                    return Unit.INSTANCE;
                });
            }
        }, error -> {
            ChatView current = getView();
            if (current != null) {
                current.showMessageRes(R.string.common_error);
            }
        }));
    }

    /** The list reached its oldest message: reads the page before it, then lets the list ask again. */
    public final void onScrollToTop(Function0<Unit> onLoaded) {
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        // The callback is passed through unchanged; loadHistory calls it when the page finishes,
        // which lets the list request the next page.
        getInteractor().loadHistory(onLoaded);
    }
}
