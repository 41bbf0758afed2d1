package app.settings.confirmation;

import app.error.ErrorMapper;
import app.model4.ConfirmTypesModel;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.service.PaymentConfirmationContract;

import codes.AuthType;

import events.ConfirmationEvent;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

import ui.state.EventRelay;

/**
 * Document confirmation settings: on attach reads the VSK app's name, the client's confirmation
 * types (VSK phones and SMS) and whether the user has the right to change them, and shows the
 * options with the preferred type selected (the type marked preferred, else VSK, else the first).
 * Choosing SMS, or VSK on a phone (asking which one when there are several), sends the choice to
 * the bank with this device's VSK token hash and, once the bank takes it, selects it on the screen
 * and emits a ConfirmationEvent (the settings screen reloads its document confirmation row on it).
 */
public final class SettingsPririBexPresenter extends BasePresenter<SettingsPririBexView, PaymentConfirmationContract> {
    /** The confirmation settings this screen changes: those for documents. */
    public static final String CONFIRM_SETTINGS_TYPE = "DOCUMENT";

    private final Function0<String> vskToken;
    private final EventRelay<ConfirmationEvent> confirmationChangeNotifier;
    private List<ConfirmTypesModel.TokenInfoModel> vskTypes = new ArrayList<>();

    public SettingsPririBexPresenter(PaymentConfirmationContract interactor, Function0<String> vskToken, EventRelay<ConfirmationEvent> confirmationChangeNotifier) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(vskToken, "vskToken");
        Intrinsics.checkNotNullParameter(confirmationChangeNotifier, "confirmationChangeNotifier");
        this.vskToken = vskToken;
        this.confirmationChangeNotifier = confirmationChangeNotifier;
    }

    @Override
    public void attachView(SettingsPririBexView view) {
        super.attachView(view);
        load();
    }

    private void load() {
        Single<Triple<String, List<ConfirmTypesModel.TokenInfoModel>, Boolean>> data = Single.zip(
                getInteractor().getLocaleName(),
                getInteractor().loadPaymentTokenConfirmTypes(),
                getInteractor().checkDocumentRight(),
                Triple::new);
        Disposable disposable = RxUtils.applySchedulers(data)
                .doOnSubscribe(d -> {
                    SettingsPririBexView view = getView();
                    if (view != null) {
                        view.setProgressVisible(true);
                    }
                })
                .doFinally(() -> {
                    SettingsPririBexView view = getView();
                    if (view != null) {
                        view.setProgressVisible(false);
                    }
                })
                .subscribe(it -> onLoaded(it.getFirst(), it.getSecond(), it.getThird()), this::onError);
        addDisposable(disposable);
    }

    private void onLoaded(String vskName, List<ConfirmTypesModel.TokenInfoModel> types, Boolean canChange) {
        List<ConfirmTypesModel.TokenInfoModel> vsk = new ArrayList<>();
        boolean sms = false;
        ConfirmTypesModel.TokenInfoModel preferred = null;
        for (ConfirmTypesModel.TokenInfoModel type : types) {
            if (type.getType() == AuthType.VSK) {
                vsk.add(type);
            } else if (type.getType() == AuthType.SMS) {
                sms = true;
            }
            if (preferred == null && type.isPreferred()) {
                preferred = type;
            }
        }
        if (preferred == null) {
            preferred = !vsk.isEmpty() ? vsk.get(0) : (types.isEmpty() ? null : types.get(0));
        }
        this.vskTypes = vsk;
        ConfirmTypesModel.TokenInfoModel shownVsk = preferred != null && preferred.getType() == AuthType.VSK ? preferred : (vsk.isEmpty() ? null : vsk.get(0));
        SettingsPririBexView view = getView();
        if (view == null) {
            return;
        }
        view.showConfirmOptions(preferred != null && preferred.getType() == AuthType.VSK, vskName == null ? "" : vskName,
                shownVsk != null ? shownVsk.getPhone() : null, sms);
        if (!Boolean.TRUE.equals(canChange)) {
            view.blockChanges();
        }
    }

    /** VSK chosen: on its only phone, or on the phone the user picks when there are several. */
    public final void onVskSelected() {
        if (this.vskTypes.size() > 1) {
            SettingsPririBexView view = getView();
            if (view != null) {
                view.showPhoneList(this.vskTypes);
            }
        } else if (this.vskTypes.size() == 1) {
            save(AuthType.VSK, this.vskTypes.get(0));
        }
    }

    /** The phone picked for VSK. */
    public final void onVskPhoneSelected(ConfirmTypesModel.TokenInfoModel phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        save(AuthType.VSK, phone);
    }

    public final void onSmsSelected() {
        save(AuthType.SMS, null);
    }

    private void save(AuthType type, ConfirmTypesModel.TokenInfoModel vskPhone) {
        String hash = this.vskToken.invoke();
        Disposable disposable = RxUtils.applySchedulers(getInteractor().fetchConfirmTypes(type, CONFIRM_SETTINGS_TYPE, hash == null ? "" : hash))
                .doOnSubscribe(d -> {
                    SettingsPririBexView view = getView();
                    if (view != null) {
                        view.setProgressVisible(true);
                    }
                })
                .doFinally(() -> {
                    SettingsPririBexView view = getView();
                    if (view != null) {
                        view.setProgressVisible(false);
                    }
                })
                .subscribe(result -> {
                    this.confirmationChangeNotifier.emit(ConfirmationEvent.INSTANCE);
                    SettingsPririBexView view = getView();
                    if (view == null) {
                        return;
                    }
                    if (type == AuthType.VSK) {
                        String phone = vskPhone != null ? vskPhone.getPhone() : null;
                        view.selectVsk(phone == null ? "" : phone);
                    } else {
                        view.selectSms();
                    }
                }, this::onError);
        addDisposable(disposable);
    }

    private void onError(Throwable error) {
        SettingsPririBexView view = getView();
        if (view != null) {
            view.showError(ErrorMapper.map(error, ResourceIds2.errorLoading));
        }
    }
}
