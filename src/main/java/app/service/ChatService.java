/*
 * Declares a chat session contract: lifecycle hooks, history loading, sending, editing and
 * clearing messages, file upload and state listening. Most of these report back through Kotlin
 * function callbacks rather than return values. Intent parsing, setting the fatal error handler
 * and the chat item feed use RxJava types instead, the feed being an Observable that can emit many
 * lists.
 */
package app.service;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import base.BaseService;

import app.documents3.AttachmentBundle;
import app.model4.MessageEvent;

import ru.mellelor.android.sdk.FatalErrorHandler;
import ru.mellelor.android.sdk.Message;
import ru.mellelor.android.sdk.MessageStream;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ChatService extends BaseService {

    void onClose(Function0<Unit> handler);

    MessageStream stream();

    Single<AttachmentBundle> parseIntent(Intent intent);

    void loadHistory(Function0<Unit> onSuccess);

    void onPause();

    void onStart();

    void onResume();

    void sendMessage(Message message,
                     Function0<Unit> onSuccess,
                     Function0<Unit> onError);

    void clearChat();

    Completable setErrorHandler(FatalErrorHandler handler);

    void listenState(Function2<? super String, ? super String, Unit> onScreenStateChange,
                     Function1<? super Boolean, Unit> onChatStateChange);

    void setChatValue(String message, String operatorRequestTitle);

    void uploadFile(Uri uri, Function1<? super String, Unit> onAttachmentSent);

    /**
     * Takes onError before onSuccess, the reverse of sendMessage, so lambdas passed by position
     * must follow this order.
     */
    void editMessage(Message message,
                     String newText,
                     Function0<Unit> onError,
                     Function0<Unit> onSuccess);

    /**
     * Returns Observable, not the Single used by parseIntent.
     */
    Observable<List<MessageEvent>> listChatItems();
}
