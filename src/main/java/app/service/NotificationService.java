package app.service;

import java.util.List;
import java.util.Optional;

import base.BaseService;

import app.model4.ConfirmTypesModel;

import st.y_2;

public interface NotificationService extends BaseService {

    boolean isMuted();

    y_2<Boolean> loadBadge();

    y_2<List<ConfirmTypesModel.ConfirmType>> listNotifications();

    /**
     * Absence is carried as an empty Optional inside the result, not as null.
     */
    y_2<Optional<ConfirmTypesModel.ConfirmType>> findNotification();
}
