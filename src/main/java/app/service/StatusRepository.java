/*
 * Declares status reads and writes. The label, count, NotificationsType state and several Boolean
 * flags arrive through RxJava Single, while isAvailable and getMode answer synchronously. Only
 * setActive and updateState take arguments.
 */
package app.service;

import base.Repository;
import app.action.DocumentAction;
import app.settings2.SavingPasswordMode;
import app.settings2.NotificationsType;
import io.reactivex.Single;

public interface StatusRepository extends Repository {
    Single<String> getLabel();
    Single<Integer> getCount();
    Single<NotificationsType> getState();
    Single<Boolean> isActive();
    Single<Boolean> isPending();
    /**
     * setActive returns a Single of Boolean rather than applying synchronously.
     */
    Single<Boolean> setActive(boolean active);
    Single<Boolean> updateState(String docId, DocumentAction action);
    /**
     * This check and getMode return plain values, so they need no subscription, unlike every other
     * member here.
     */
    boolean isAvailable();
    SavingPasswordMode getMode();
    Single<Boolean> isDirty();
}
