/*
 * Declares a mute flag that answers at once and, through Single, a badge flag, a token-info list
 * and an Optional token-info lookup that can succeed empty.
 */
package app.service;

import java.util.List;
import java.util.Optional;

import base.BaseService;

import app.model4.ConfirmTypesModel;

import io.reactivex.Single;

public interface NotificationService extends BaseService {

    boolean isMuted();

    Single<Boolean> loadBadge();

    Single<List<ConfirmTypesModel.TokenInfoModel>> listNotifications();

    Single<Optional<ConfirmTypesModel.TokenInfoModel>> findNotification();
}
