package presenter;

import chat.message.MessageItem;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseView;

/**
 * The chat screen: the message list, the input with its quote of the message being edited or
 * answered, the operator line and the sync / network error / fatal error indicators.
 */
public interface ChatView extends BaseView {

    /** Shows the quote of the message being answered (its text, author and file, if any). */
    void showQuotedFile(String quotedText, String senderName, String fileUrl, boolean isImageFile);

    /** Shows the quote of the message being edited and puts its text into the input. */
    void showQuotedText(String quotedText);

    void clearInput();

    void openFullscreenImage(String imageUrl, String fileName);

    /** Asks for the storage permissions; emits whether they were granted. */
    Observable<Boolean> requestStoragePermissions();

    void openFilePicker();

    /** The input text, trimmed. */
    String getInputText();

    void onNewMessage(MessageItem newMessage);

    void onMessageStateChanged(MessageItem newStateMessage);

    void onMessageSelected(MessageItem targetMessage);

    void onHistoryLoaded(List<? extends MessageItem> history);

    void showFatalError(int errorResId);

    void setSyncVisible(boolean visible);

    void setNetworkErrorVisible(boolean visible);

    void setTypingIndicatorVisible(boolean visible);

    /** An empty name means that no operator serves the chat. */
    void setOperatorInfo(String name, String avatarUrl);

    void clearQuote();

    /** Starts reporting scrolls to the oldest message to the presenter (onScrollToTop). */
    void bindScrollToTop();

    void showMessages(List<? extends MessageItem> messages);

    void resetListState();

    void requestScrollToTop();
}
