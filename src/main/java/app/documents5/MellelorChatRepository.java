/*
 * Connects the app's chat screen to a Mellelor SDK session kept by MellelorSessionManager.
 * setErrorHandler starts everything: it fetches visitor data, serializes it to JSON, pairs it with
 * the current Firebase token, starts the session and then starts the chat. Most methods that touch
 * the session look it up again on each call and do nothing when there is none, so such calls made
 * before setErrorHandler completes have no effect. Chat events reach listChatItems through the
 * ResultStore that is also handed to SessionTracker. Uploads are staged as files under cacheDir
 * before being sent.
 */
package app.documents5;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import com.google.gson.Gson;

import api.request.ChatMellelorRequest;

import api.response.ChatMellelorVisitorResponse;

import app.documents3.AttachmentBundle;
import app.documents3.ReadIntentFilesUseCase;

import app.mapper4.ResultMapper;

import app.model4.ChatMellelorVisitorModel;
import app.model4.MessageEvent;

import app.results.ResultStore;

import app.resource.ids.ResourceIds2;

import app.service.ChatService;

import app.ui.util.CacheFileWriter;

import app.mellelor.errors.SendFileErrorMapper;

import app.rx.RxUtils;

import app.push.FirebaseTokenProvider;

import chat.SessionTracker;

import app.di5.ChatMellelorRepository;

import app.session.MellelorSessionManager;

import logging.ErrorLogger;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import ru.mellelor.android.sdk.FatalErrorHandler;
import ru.mellelor.android.sdk.Message;
import ru.mellelor.android.sdk.MessageStream;
import ru.mellelor.android.sdk.Operator;
import ru.mellelor.android.sdk.MellelorError;
import ru.mellelor.android.sdk.MellelorSession;

public final class MellelorChatRepository implements ChatService {

    private final FirebaseTokenProvider firebaseTokenProvider;
    private final MellelorSessionManager mellelorSessionManager;
    private final ChatMellelorRepository chatMellelorRepository;
    private final ResultStore chatMellelorMessageNotifier;
    private final Context context;
    /**
     * Directory where uploadFile writes its copy of a picked file; the copy is deleted after the
     * SDK reports success or failure.
     */
    private final String cacheDir;
    private final DownloadManager downloadManager;
    private final ReadIntentFilesUseCase parseAttachmentsUseCase;
    /**
     * Built in the constructor around the same ResultStore that listChatItems exposes. Resume,
     * close and history loading are delegated to it.
     */
    private final SessionTracker sessionTracker;

    public MellelorChatRepository(
            FirebaseTokenProvider firebaseTokenProvider,
            MellelorSessionManager mellelorSessionManager,
            ChatMellelorRepository chatMellelorRepository,
            ResultStore chatMellelorMessageNotifier,
            Context ctx,
            String cacheDir,
            DownloadManager downloadManager,
            ReadIntentFilesUseCase parseAttachmentsUriUseCase
    ) {
        Intrinsics.checkNotNullParameter(firebaseTokenProvider, "firebaseTokenProvider");
        Intrinsics.checkNotNullParameter(mellelorSessionManager, "mellelorSessionManager");
        Intrinsics.checkNotNullParameter(chatMellelorRepository, "chatMellelorRepository");
        Intrinsics.checkNotNullParameter(chatMellelorMessageNotifier, "chatMellelorMessageNotifier");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(parseAttachmentsUriUseCase, "parseAttachmentsUriUseCase");

        this.firebaseTokenProvider = firebaseTokenProvider;
        this.mellelorSessionManager = mellelorSessionManager;
        this.chatMellelorRepository = chatMellelorRepository;
        this.chatMellelorMessageNotifier = chatMellelorMessageNotifier;
        this.context = ctx;
        this.cacheDir = cacheDir;
        this.downloadManager = downloadManager;
        this.parseAttachmentsUseCase = parseAttachmentsUriUseCase;
        sessionTracker = new SessionTracker(chatMellelorMessageNotifier);
    }

    @Override
    public void onStart() {
        // Pauses the current session the same way onPause does; with no session, both are no-ops.
        MellelorSession session = mellelorSessionManager.getSession();
        if (session != null) session.pause();
    }

    @Override
    public void onResume() {
        MellelorSession session = mellelorSessionManager.getSession();
        // Resuming goes through SessionTracker rather than the session directly, unlike clearChat.
        if (session != null) sessionTracker.resume(session);
    }

    @Override
    public void onPause() {
        MellelorSession session = mellelorSessionManager.getSession();
        if (session != null) session.pause();
    }

    @Override
    public void onClose(Function0<Unit> onLoadingFinishListener) {
        Intrinsics.checkNotNullParameter(onLoadingFinishListener, "onLoadingFinishListener");
        sessionTracker.close(onLoadingFinishListener);
    }

    @Override
    public void clearChat() {
        MellelorSession session = mellelorSessionManager.getSession();
        // Only resumes the current session; this method removes nothing itself.
        if (session != null) session.resume();
    }

    @Override
    public void loadHistory(Function0<Unit> onLoadingFinishListener) {
        Intrinsics.checkNotNullParameter(onLoadingFinishListener, "onLoadingFinishListener");
        // History loading and its completion callback are left to SessionTracker.
        sessionTracker.loadHistory(onLoadingFinishListener);
    }

    @Override
    public io.reactivex.Completable setErrorHandler(FatalErrorHandler errorHandler) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        // The visitor request result is untyped, hence the cast; nothing is sent until the
        // returned Completable is subscribed.
        io.reactivex.Single<ChatMellelorVisitorResponse> request =
                (io.reactivex.Single<ChatMellelorVisitorResponse>) chatMellelorRepository.getApi().request(new ChatMellelorRequest());

        Function1<ChatMellelorVisitorResponse, ChatMellelorVisitorModel> mapVisitor =
                new VisitorMapperFunction(ResultMapper.INSTANCE);

        // A new Gson instance serializes the mapped visitor model into the JSON string the session
        // is started with.
        Function1<ChatMellelorVisitorModel, String> visitorToJson = (ChatMellelorVisitorModel visitorData) -> {
            Intrinsics.checkNotNullParameter(visitorData, "visitorData");
            return new Gson().toJson(visitorData);
        };

        // The token is read when this map step runs, not when the Completable is built. A null
        // token makes startChatWithVisitor throw, which fails the Completable.
        io.reactivex.Single<Pair<String, String>> startMellelor = request
                .map(mapVisitor::invoke)
                .map(visitorToJson::invoke)
                .map(visitorData -> createVisitorPair(this, visitorData));

        // RxUtils.applySchedulers is applied before the final step, so the session start below
        // runs under the schedulers it sets.
        startMellelor = RxUtils.applySchedulers(startMellelor);

        // ignoreElement drops the Unit. If no session or stream exists after startSession, the
        // step returns null, which RxJava 2 map rejects with a NullPointerException, so the
        // Completable errors.
        return startMellelor.map(pair -> startChatWithVisitor(this, errorHandler, pair)).ignoreElement();
    }

    @Override
    public io.reactivex.Observable<List<MessageEvent>> listChatItems() {
        // Returns the ResultStore stream shared with SessionTracker; it does not depend on a
        // session being open.
        return chatMellelorMessageNotifier.resultsStream();
    }

    @Override
    public MessageStream stream() {
        MellelorSession session = mellelorSessionManager.getSession();
        // Returns null when no session has been started.
        return session != null ? session.getStream() : null;
    }

    @Override
    public void listenState(
            Function2<? super String, ? super String, Unit> operatorChangeListener,
            Function1<? super Boolean, Unit> operatorTypeListener
    ) {
        Intrinsics.checkNotNullParameter(operatorChangeListener, "operatorChangeListener");
        Intrinsics.checkNotNullParameter(operatorTypeListener, "operatorTypeListener");

        MellelorSession session = mellelorSessionManager.getSession();

        // Listeners are attached only when a session exists; calling this before setErrorHandler
        // completes registers nothing.
        if (session != null) {
            session.getStream().setCurrentOperatorChangeListener((oldOperator, newOperator) ->
                    onOperatorChanged(operatorChangeListener, oldOperator, newOperator));

            // Typing changes are forwarded as they are to operatorTypeListener.
            session.getStream().setOperatorTypingListener(isTyping ->
                    onOperatorTyping(operatorTypeListener, isTyping));

            // The online-status, visit-session and chat-state listeners only read enum names and
            // forward nothing to the caller.
            session.getStream().setOnlineStatusChangeListener((oldStatus, newStatus) ->
                    onOnlineStatusChanged(oldStatus, newStatus));

            session.getStream().setVisitSessionStateListener((oldState, newState) ->
                    onVisitSessionStateChanged(oldState, newState));

            session.getStream().setChatStateListener((oldState, newState) ->
                    onChatStateChanged(oldState, newState));
        }
    }

    @Override
    public void uploadFile(Uri uri, Function1<? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(onError, "onError");

        // Both resources are declared outside try so that finally can close whatever was opened,
        // even when a later step throws.
        Cursor cursor = null;
        InputStream inputStream = null;

        try {
            // The MIME type comes from the ContentResolver; if the provider reports none, it stays
            // null and the upload stops.
            String mimeType = context.getContentResolver().getType(uri);
            // openInputStream throws FileNotFoundException, an IOException, for an unreadable URI,
            // which lands in the catch and reports fileReadError.
            inputStream = context.getContentResolver().openInputStream(uri);
            cursor = context.getContentResolver().query(uri, null, null, null, null);

            // If the type, stream or cursor is null, or the cursor has no row, the method returns
            // without calling onError.
            if (isFileDataAvailable(inputStream, mimeType, cursor)) {
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException, not IOException, when
                    // DISPLAY_NAME is absent, so that case is not caught here.
                    int nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String fileName = cursor.getString(nameIndex);

                    Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
                    // Every character outside Cyrillic and Latin letters, digits and + - _ . ) (
                    // becomes an underscore, e.g. "my report #1.pdf" becomes "my_report__1.pdf".
                    String sanitizedName = new kotlin.text.Regex("[^а-яА-ЯёЁa-zA-Z0-9+\\-_.)(]").replace(fileName, "_");

                    // The stream is copied into cacheDir under the sanitized name, and the SDK is
                    // given this file rather than the content URI.
                    CacheFileWriter instance = CacheFileWriter.instance;
                    String cacheDir = this.cacheDir;
                    InputStream inputStream2 = inputStream;

                    // The last writer parameter keeps its default value
                    File file = CacheFileWriter.writeFile$default(instance, cacheDir, inputStream2, sanitizedName, false, 8, null);

                    MellelorSession session = mellelorSessionManager.getSession();

                    if (session != null) {
                        MessageStream messageStream = session.getStream();

                        if (messageStream != null) {
                            String sendName = file.getName();
                            // Cannot fail here, because isFileDataAvailable already required a
                            // non-null MIME type.
                            Intrinsics.checkNotNull(mimeType);

                            messageStream.sendFile(
                                    file,
                                    sendName,
                                    mimeType,
                                    new MessageStream.SendFileCallback() {

                                        // Upload progress is ignored.
                                        @Override
                                        public void onProgress(Message.Id id, long sentBytes) {
                                            Intrinsics.checkNotNullParameter(id, "id");
                                        }

                                        @Override
                                        public void onSuccess(Message.Id id) {
                                            Intrinsics.checkNotNullParameter(id, "id");
                                            // The cached copy is removed once the SDK reports
                                            // success; deleteFile only logs if deletion fails.
                                            deleteFile(file);
                                        }

                                        @Override
                                        public void onFailure(Message.Id id, MellelorError<MessageStream.SendFileCallback.SendFileError> error) {
                                            Intrinsics.checkNotNullParameter(id, "id");
                                            Intrinsics.checkNotNullParameter(error, "error");

                                            // SendFileErrorMapper turns the SDK error into a
                                            // string resource id, which is resolved to text before
                                            // reaching onError. The cached copy is deleted in this
                                            // path too.
                                            int error_message = SendFileErrorMapper.instance.map(error);

                                            Function1<? super String, Unit> function1 = onError;
                                            String string = getContext(MellelorChatRepository.this).getString(error_message);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                            function1.invoke(string);

                                            deleteFile(file);
                                        }
                                    }
                            );
                        }
                    }
                }
            }

        } catch (IOException e) {
            // An IOException while opening or copying is reported to the caller as the
            // fileReadError string.
            String string = context.getString(ResourceIds2.fileReadError);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            onError.invoke(string);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // A failing close is swallowed so that it cannot mask the outcome of the upload.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private final boolean isFileDataAvailable(
            InputStream inputStream,
            String mimeType,
            Cursor cursor
    ) {
        return inputStream != null && mimeType != null && cursor != null;
    }

    private final void deleteFile(File file) {
        // File.delete returns false rather than throwing, so a failure is only logged.
        if (!file.delete()) {
            ErrorLogger.log(this, "Ошибка при удалении файла " + file.getName(), null, 2, null);
        }
    }

    @Override
    public void editMessage(
            Message message,
            String messageText,
            Function0<Unit> onSuccessListener,
            Function0<Unit> onErrorListener
    ) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(messageText, "text");
        Intrinsics.checkNotNullParameter(onSuccessListener, "onSuccessListener");
        Intrinsics.checkNotNullParameter(onErrorListener, "onErrorListener");

        // With no session or stream, neither listener is ever called, so a caller waiting on one
        // gets no answer.
        MellelorSession session = mellelorSessionManager.getSession();

        if (session != null) {
            MessageStream messageStream = session.getStream();

            if (messageStream != null) {
                messageStream.editMessage(
                        message,
                        messageText,
                        new MessageStream.EditMessageCallback() {
                            @Override
                            public void onSuccess(Message.Id messageId, String text) {
                                Intrinsics.checkNotNullParameter(messageId, "id");
                                Intrinsics.checkNotNullParameter(text, "text");
                                onSuccessListener.invoke();
                            }

                            @Override
                            public void onFailure(Message.Id messageId, MellelorError<MessageStream.EditMessageCallback.EditMessageError> error) {
                                Intrinsics.checkNotNullParameter(messageId, "id");
                                Intrinsics.checkNotNullParameter(error, "error");
                                onErrorListener.invoke();
                            }
                        }
                );
            }
        }
    }

    @Override
    public void sendMessage(
            Message messageForDelete,
            Function0<Unit> onSuccessListener,
            Function0<Unit> onErrorListener
    ) {
        Intrinsics.checkNotNullParameter(messageForDelete, "message");
        Intrinsics.checkNotNullParameter(onSuccessListener, "onSuccessListener");
        Intrinsics.checkNotNullParameter(onErrorListener, "onErrorListener");

        MellelorSession session = mellelorSessionManager.getSession();

        if (session != null) {
            MessageStream messageStream = session.getStream();

            if (messageStream != null) {
                // Calls the SDK's deleteMessage for the given message. onSuccessListener or
                // onErrorListener fires from its callback, and neither fires when no session or
                // stream exists.
                messageStream.deleteMessage(
                        messageForDelete,
                        new MessageStream.DeleteMessageCallback() {
                            @Override
                            public void onSuccess(Message.Id messageId) {
                                Intrinsics.checkNotNullParameter(messageId, "id");
                                onSuccessListener.invoke();
                            }

                            @Override
                            public void onFailure(Message.Id messageId, MellelorError<MessageStream.DeleteMessageCallback.DeleteMessageError> error) {
                                Intrinsics.checkNotNullParameter(messageId, "id");
                                Intrinsics.checkNotNullParameter(error, "error");
                                onErrorListener.invoke();
                            }
                        }
                );
            }
        }
    }

    @Override
    public void setChatValue(String fileName, String url) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(url, "fileUrl");

        // The file goes to the public Downloads directory under a cleaned name, and the system
        // notification stays visible after completion.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, toDownloadFileName(fileName));

        // The download id returned by enqueue is not kept, so the download cannot be tracked or
        // cancelled from here.
        downloadManager.enqueue(request);
    }

    private static String toDownloadFileName(String fileName) {
        // Path separators become underscores so the name stays a single path segment: "a/b\c.txt"
        // becomes "a_b_c.txt", and a bare "." or ".." becomes "_" or "__".
        String name = fileName.replace('/', '_').replace('\\', '_');
        if (name.equals(".") || name.equals("..")) {
            name = name.replace('.', '_');
        }
        return name;
    }

    @Override
    public io.reactivex.Single<AttachmentBundle> parseIntent(Intent urisData) {
        Intrinsics.checkNotNullParameter(urisData, "urisData");
        // Reading the intent's URIs is left entirely to ReadIntentFilesUseCase.
        return parseAttachmentsUseCase.execute(new ReadIntentFilesUseCase.ReadIntentParams(urisData));
    }

    private static final void onOperatorChanged(Function2 operatorChangeListener, Operator oldOperator, Operator newOperator) {
        // A null operator, or one without a name or avatar, is passed on as empty strings, so a
        // cleared operator arrives as ("", "").
        String name = newOperator != null ? newOperator.getName() : null;
        String avatarUrl = newOperator != null ? newOperator.getAvatarUrl() : null;
        operatorChangeListener.invoke(
                name != null ? name : "",
                avatarUrl != null ? avatarUrl : ""
        );
    }

    private static final void onOperatorTyping(Function1 operatorTypeListener, boolean isTyping) {
        operatorTypeListener.invoke(isTyping);
    }

    private static final void onOnlineStatusChanged(MessageStream.OnlineStatus oldStatus, MessageStream.OnlineStatus newStatus) {
        newStatus.name();
    }

    private static final void onVisitSessionStateChanged(MessageStream.VisitSessionState oldState, MessageStream.VisitSessionState newState) {
        Intrinsics.checkNotNullParameter(oldState, "<unused var>");
        Intrinsics.checkNotNullParameter(newState, "newState");
        newState.name();
    }

    private static final void onChatStateChanged(MessageStream.ChatState oldState, MessageStream.ChatState newState) {
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        oldState.name();
        newState.name();
    }

    private static final Pair<String, String> createVisitorPair(MellelorChatRepository repository, String visitorData) {
        // Pairs the visitor JSON with the current value of the token flow, which may be null at
        // this point.
        Intrinsics.checkNotNullParameter(visitorData, "visitorData");
        return TuplesKt.to(
                visitorData,
                (String) repository.firebaseTokenProvider.getTokenFlow().getValue()
        );
    }

    private static final Unit startChatWithVisitor(MellelorChatRepository repository, FatalErrorHandler errorHandler, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        Object first = pair.component1();
        Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
        String visitorData = (String) first;
        String fieldHash = (String) pair.component2();

        // A null token throws NullPointerException here, failing the Completable from
        // setErrorHandler before any session starts.
        Intrinsics.checkNotNull(fieldHash);
        // The session is read back from the manager after startSession, and startChat is called on
        // its stream.
        repository.mellelorSessionManager.startSession(visitorData, errorHandler, fieldHash);
        MellelorSession session = repository.mellelorSessionManager.getSession();

        if (session != null) {
            MessageStream messageStream = session.getStream();

            if (messageStream != null) {
                messageStream.startChat();
                return Unit.INSTANCE;
            }
        }

        // Null here means there is no session or stream to start a chat on; setErrorHandler shows
        // how that surfaces.
        return null;
    }

    /**
     * Used by the anonymous send-file callback to resolve the error string.
     */
    private static final Context getContext(MellelorChatRepository mellelorChatRepository) {
        return mellelorChatRepository.context;
    }
}
