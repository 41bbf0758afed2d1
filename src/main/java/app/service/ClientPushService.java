package app.service;

import app.model4.ShortClientInfoModel;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import pushresponse.PushMessage;

/**
 * The user's clients and the history of push messages (the standard notifications list): pages
 * of messages filtered by client and dates, marking messages read and removing them.
 */
public interface ClientPushService {

    Single<List<ShortClientInfoModel>> getClients();

    Single<List<PushMessage>> getPushMessages(String lastMessageId, int pageSize, List<Long> clientIds, String startDate, String endDate);

    Completable markPushMessagesRead(List<String> messageIds);

    Completable removePushMessages(List<String> messageIds);
}
