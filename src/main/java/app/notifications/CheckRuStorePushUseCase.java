package app.notifications;

import app.usecase.UseCase2;

import com.melrinia.mobile.rustore.RuStoreStateHolder;

import io.reactivex.Single;

/**
 * Whether RuStore's push service is ready on this device, as the store last reported it
 * (RuStoreStateHolder). Takes no parameters.
 */
public class CheckRuStorePushUseCase extends UseCase2<RuStoreState, Object> {
    @Override
    protected Single<RuStoreState> buildObservable(Object params) {
        return Single.fromCallable(RuStoreStateHolder.INSTANCE::getState);
    }
}
