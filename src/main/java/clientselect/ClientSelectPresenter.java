package clientselect;

import android.content.Context;

import app.error.ErrorMapper;
import app.model4.ShortClientInfoModel;
import app.rx.RxUtils;
import app.service.ClientService;
import app.service.ReportService;
import app.settings2.WarningType;
import app.util.KotlinResults;

import com.melrinia.mobile.R;

import deeplink.DeepLinkParam;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import model.ClientWithWarningItemModel;
import model.WarningItemModel;

import mvp.BasePresenter;

/**
 * The client choice after sign-in. Lists the clients the user may work for (with the account
 * token the sign-in gave), signs in for the chosen one (organization token, then the client's data
 * into the session) and opens the main screen with the deep link the app was started with. A
 * blocked client, or one whose employee's term of office has ended, first shows its warnings.
 */
public final class ClientSelectPresenter extends BasePresenter<ClientSelectView, ReportService> {
    private final ClientService clientService;
    private final Context context;
    private final String accountToken;
    private final String internalId;
    private final String password;
    private final DeepLinkParam deepLinkParams;
    /** The client whose warnings are shown, entered if the warnings dialog lets the user go on. */
    private ClientWithWarningItemModel pendingClient;

    public ClientSelectPresenter(ReportService interactor, ClientService clientService, Context context,
                                 String accountToken, String internalId, String password, DeepLinkParam deepLinkParams) {
        super(interactor);
        Intrinsics.checkNotNullParameter(clientService, "clientService");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountToken, "accountToken");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.clientService = clientService;
        this.context = context;
        this.accountToken = accountToken;
        this.internalId = internalId;
        this.password = password;
        this.deepLinkParams = deepLinkParams;
    }

    @Override
    public void attachView(ClientSelectView view) {
        super.attachView(view);
        // Signed off (no session yet), the view renews the standard push registration.
        view.checkNotifications(!this.clientService.isRegistered());
        loadClients();
    }

    private void loadClients() {
        showProgress(true);
        Disposable disposable = RxUtils.applySchedulers(getInteractor().listReportRows(this.accountToken))
                .doFinally(() -> showProgress(false))
                .subscribe(this::onClientsLoaded, error -> showError(error, R.string.client_select_load_error));
        addDisposable(disposable);
    }

    private void onClientsLoaded(List<ShortClientInfoModel> clients) {
        List<ClientWithWarningItemModel> items = new ArrayList<>(clients.size());
        for (ShortClientInfoModel client : clients) {
            items.add(new ClientWithWarningItemModel(client, warningsOf(client)));
        }
        ClientSelectView view = getView();
        if (view != null) {
            view.showClients(items);
            view.showEmptyState(items.isEmpty());
        }
    }

    /** A blocked client and an ended term of office each give a warning that ends the choice. */
    private List<WarningItemModel> warningsOf(ShortClientInfoModel client) {
        List<WarningItemModel> warnings = new ArrayList<>();
        String close = this.context.getString(R.string.client_warning_close);
        if (client.getBlocked()) {
            warnings.add(new WarningItemModel(WarningType.BLOCK_CLIENT, client.getClientName(),
                    this.context.getString(R.string.client_warning_blocked), close, ""));
        }
        String termEnd = client.getTermOfOfficeEndDate();
        if (termEnd != null && termEnd.length() > 0 && client.getTermOfOfficeLeftDays() < 0) {
            warnings.add(new WarningItemModel(WarningType.BLOCK_AUTHORITY, client.getClientName(),
                    this.context.getString(R.string.client_warning_authority_ended, termEnd), close, ""));
        }
        return warnings;
    }

    /** A client row was tapped (the name keeps the screen's spelling). */
    public final void onClintClick(ClientWithWarningItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.hasWarnings()) {
            this.pendingClient = item;
            ClientSelectView view = getView();
            if (view != null) {
                view.showWarnings(item.getWarnings());
            }
        } else {
            enterClient(item.getClient(), this.deepLinkParams);
        }
    }

    /**
     * The warnings dialog let the user go on (a declined block closes it without a result): the
     * client is entered, with the dialog's deep link if it gave one.
     */
    public final void onWarningDialogResult(DeepLinkParam deepLinkParam) {
        ClientWithWarningItemModel client = this.pendingClient;
        this.pendingClient = null;
        if (client != null) {
            enterClient(client.getClient(), deepLinkParam != null ? deepLinkParam : this.deepLinkParams);
        }
    }

    /** Signs in for the client, loads its data into the session, then opens the main screen. */
    private void enterClient(ShortClientInfoModel client, DeepLinkParam deepLinkParam) {
        long clientId = client.getClientId();
        showProgress(true);
        Completable enter = getInteractor().createReport(clientId, this.internalId, this.password)
                .andThen(this.clientService.findClient(clientId).ignoreElement());
        Disposable disposable = RxUtils.applySchedulers(enter)
                .doFinally(() -> showProgress(false))
                .subscribe(() -> {
                    ClientSelectView view = getView();
                    if (view != null) {
                        view.openNavigation(deepLinkParam);
                    }
                }, error -> showError(error, R.string.client_select_enter_error));
        addDisposable(disposable);
    }

    /** Downloads the user manual and opens it; without one the in-app instructions open. */
    public final void onInstructionsButtonClicked() {
        showProgress(true);
        Disposable disposable = RxUtils.applySchedulers(getInteractor().loadReport())
                .doFinally(() -> showProgress(false))
                .subscribe(this::onInstructionLoaded, error -> showError(error, R.string.client_select_instructions_error));
        addDisposable(disposable);
    }

    private void onInstructionLoaded(Result<File> result) {
        ClientSelectView view = getView();
        if (view == null) {
            return;
        }
        Object file = KotlinResults.unbox(result);
        if (file instanceof File) {
            view.openInstructionFile((File) file);
        } else {
            view.openInstructions();
        }
    }

    /** Back press on the client choice: the screen closes, back to where the sign-in started. */
    public final void retry() {
        ClientSelectView view = getView();
        if (view != null) {
            view.close();
        }
    }

    private void showProgress(boolean show) {
        ClientSelectView view = getView();
        if (view != null) {
            view.showProgress(show);
        }
    }

    private void showError(Throwable error, int defaultMessageRes) {
        ClientSelectView view = getView();
        if (view != null) {
            view.showError(ErrorMapper.map(error, defaultMessageRes));
        }
    }
}
