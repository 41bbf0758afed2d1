package notificationsettings;

import app.error.AppError;
import app.error.ErrorMapper;
import app.export.BaseChannelProvider;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;

import channels.ChannelType;
import channels.NotificationChannelSettings;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;
import mvp.BaseView;

import presenters.MvpPresenter;

import signkey.SignKeyParam;

/**
 * The flow the three channel tabs (SMS, e-mail, the bank's app) share. On attach it loads the
 * channel's addresses and the user's right to change them; the view shows the addresses in a
 * pager, the notices of the one shown, and the add button when the user may add. Adding or
 * removing an address and turning a notice on or off are documents signed with the user's key:
 * when the key's password is still to be kept under the fingerprint, the view opens that screen
 * first and the change is left for the user to repeat; after a change the settings are loaded
 * again from the bank.
 */
public abstract class ChannelSettingsPresenter<V extends BaseView> extends BasePresenter<V, BaseChannelProvider> implements MvpPresenter<V> {
    private final ChannelType channelType;
    private NotificationChannelSettings settings;
    private boolean canEdit;
    private String selectedAddress;

    protected ChannelSettingsPresenter(BaseChannelProvider interactor, ChannelType channelType) {
        super(interactor);
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        this.channelType = channelType;
    }

    /** The addresses in a pager; canDelete when the user may remove them. */
    protected abstract void showAddresses(V view, List<String> addresses, boolean canDelete);

    protected abstract void showEmpty(V view, boolean isEmpty);

    protected abstract void showAddVisible(V view, boolean visible);

    /** The notices of the address shown; canChange is the user's right to change addresses. */
    protected abstract void showSettings(V view, NotificationChannelSettings.Settings settings, boolean canChange);

    protected abstract void showFingerprintPassword(V view, SignKeyParam signKey);

    /** The loaded settings, or null before the first answer. */
    protected final NotificationChannelSettings getSettings() {
        return this.settings;
    }

    /** The settings of the address the pager shows, or null when there is none. */
    protected final NotificationChannelSettings.Settings getSelected() {
        NotificationChannelSettings current = this.settings;
        if (current == null || current.getItems().length == 0) {
            return null;
        }
        NotificationChannelSettings.Settings found = this.selectedAddress != null ? current.find(this.selectedAddress) : null;
        return found != null ? found : current.getItems()[0];
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        load(false);
    }

    /** Loads the settings (force: anew from the bank) with the user's right to change addresses. */
    protected final void load(boolean force) {
        V view = getView();
        if (view != null) {
            view.setProgressVisible(true);
        }
        Single<Pair<NotificationChannelSettings, Boolean>> loading = Single.zip(getInteractor().loadSettings(force),
                getInteractor().canEditAddresses(), (loaded, right) -> new Pair<>(loaded, right));
        addDisposable(RxUtils.applySchedulers(loading).subscribe(pair -> {
            this.settings = pair.getFirst();
            this.canEdit = pair.getSecond();
            onLoaded(pair.getFirst());
        }, this::onError));
    }

    /** Called with each new answer before it is shown; the e-mail tab asks the confirmation deadlines here. */
    protected void onLoaded(NotificationChannelSettings loaded) {
        render();
    }

    protected final void setSettings(NotificationChannelSettings settings) {
        this.settings = settings;
    }

    /** Shows what is loaded: the addresses, the empty state, the add button and the notices. */
    protected final void render() {
        V view = getView();
        if (view == null) {
            return;
        }
        view.setProgressVisible(false);
        NotificationChannelSettings current = this.settings;
        List<String> addresses = current != null ? current.getAddresses() : Collections.<String>emptyList();
        if (!addresses.isEmpty()) {
            // The address pager wraps its pages over the addresses: it needs one at least.
            showAddresses(view, addresses, this.canEdit);
        }
        showEmpty(view, addresses.isEmpty());
        showAddVisible(view, this.canEdit);
        renderSelected();
    }

    /** Shows the notices of the address the pager shows (again: this also unlocks a box the user used). */
    protected final void renderSelected() {
        V view = getView();
        NotificationChannelSettings.Settings selected = getSelected();
        if (view != null && selected != null) {
            showSettings(view, selected, this.canEdit);
        }
    }

    /** The pager shows another address. */
    protected final void selectAddress(String address) {
        this.selectedAddress = address;
        renderSelected();
    }

    /** Adds the address typed by the user. */
    protected final void addAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        String trimmed = address.trim();
        if (trimmed.length() == 0) {
            return;
        }
        this.selectedAddress = trimmed;
        signed(key -> getInteractor().addAddress(this.channelType, trimmed, key));
    }

    /** Removes the address (after the user confirmed it). */
    protected final void deleteAddress(String address) {
        NotificationChannelSettings current = this.settings;
        NotificationChannelSettings.Settings found = current != null ? current.find(address) : null;
        if (found == null) {
            return;
        }
        signed(key -> getInteractor().deleteAddress(found, key));
    }

    /** Turns a notice of the shown address on or off. */
    protected final void changeChannel(NotificationChannelSettings.Channel channel, boolean checked) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        signed(key -> getInteractor().changeChannel(channel, checked, key));
    }

    private void signed(Function<SignKeyParam, Completable> change) {
        V view = getView();
        if (view != null) {
            view.setProgressVisible(true);
        }
        Single<Pair<SignKeyParam, Boolean>> key = getInteractor().getSignKey()
                .flatMap(signKey -> getInteractor().isNeedEncryptEsPassword(signKey).map(need -> new Pair<>(signKey, need)));
        addDisposable(RxUtils.applySchedulers(key).subscribe(pair -> {
            if (pair.getSecond()) {
                // The password is to be kept under the fingerprint first; the box shows its old state.
                render();
                V current = getView();
                if (current != null) {
                    showFingerprintPassword(current, pair.getFirst());
                }
                return;
            }
            addDisposable(RxUtils.applySchedulers(change.apply(pair.getFirst())).subscribe(() -> load(true), this::onError));
        }, this::onError));
    }

    protected final void onError(Throwable error) {
        // What was shown before stays, unlocked.
        render();
        V view = getView();
        if (view != null) {
            AppError appError = ErrorMapper.INSTANCE.map(error);
            view.showError(appError != null ? appError : new AppError(ResourceIds2.unknownError, error));
        }
    }
}
