/*
 * Entry screen that, after dependency injection, runs UpdateVskTokenUseCase, fetches and analyzes
 * environment info, loads pending confirmations, then starts one target screen and finishes
 * itself. Control goes from onCreate to loadEnvironmentAndRoute. Its Rx chain works on the io
 * scheduler and hands the pending list to the routing callback on the main thread. The route
 * depends on session authorization, whether PinEnterActivity is resumed, whether this activity is
 * the task root, the stored VSK token, the pending list and the senderId extra. A failure anywhere
 * in the chain ends in a non-cancelable dialog whose OK button finishes the activity. Both Rx
 * subscriptions made here go into the shared disposables container.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.view;

import api.request.EnvironmentInfoRequest;

import util.DialogHost;
import app.error.ErrorMapper;
import app.di.AppComponent;
import app.di.AppComponentProvider;
import app.error.AppError;
import app.graph.AppGraph;
import app.mapper4.SettingsMapper;
import app.model4.EnvironmentInfoModel;
import app.parcel2.EmptyParcelable;
import app.notification.NotificationItem;
import app.di5.UnauthLiteRepository;
import app.resource.ids.AnimRes;
import app.resource.ids.ResourceIds2;
import app.security.SigningKeyCheck;
import app.session.SessionManager;
import app.usecase.UpdateVskTokenUseCase;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmNotificationVskActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notificationprovider.activity.NotificationProviderVskActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OpenApplicationVskActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * These fields are filled by inject(this) in onCreate. Each getter below throws
     * UninitializedPropertyAccessException if its field is read while still null.
     */
    public SigningKeyCheck analyzeEnvironmentUseCase;
    public UpdateVskTokenUseCase updateVskTokenUseCase;
    public SessionManager sessionManager;
    public UnauthLiteRepository unAuthLiteRepository;
    /**
     * Collects the subscriptions made by loadEnvironmentAndRoute and openNotificationById.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final SigningKeyCheck getAnalyzeEnvironmentUseCase() {
        final SigningKeyCheck useCase = this.analyzeEnvironmentUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyzeEnvironmentUseCase");
        }

        return useCase;
    }

    public final UpdateVskTokenUseCase getUpdateVskTokenUseCase() {
        final UpdateVskTokenUseCase useCase = this.updateVskTokenUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateVskTokenUseCase");
        }

        return useCase;
    }

    public final SessionManager getSessionManager() {
        final SessionManager manager = this.sessionManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
        }

        return manager;
    }

    public final UnauthLiteRepository getUnAuthLiteRepository() {
        final UnauthLiteRepository repository = this.unAuthLiteRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unAuthLiteRepository");
        }

        return repository;
    }

    /**
     * Resolves the DI component from the application object. It throws IllegalStateException when
     * the application does not implement AppComponentProvider or returns a null component.
     */
    private final AppComponent getPresentationComponent() {
        final Context applicationContext = this.getApplicationContext();
        Object candidate;
        if (applicationContext instanceof AppComponentProvider) {
            candidate = applicationContext;
        } else {
            candidate = null;
        }

        final AppComponentProvider provider = (AppComponentProvider) candidate;
        if (provider != null) {
            final AppComponent component = provider.getAppComponent();
            if (component != null) {
                return component;
            }
        }

        throw new IllegalStateException("Не найден компонент модуля presentation");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the getters used below never see unset fields.
        this.getPresentationComponent().vskComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The completion callback does nothing, and loading starts as soon as execute returns.
        this.getUpdateVskTokenUseCase().execute(() -> Unit.INSTANCE);
        // A missing extra gives -1. An intent without senderId therefore takes the no-sender
        // branch.
        final long senderId = this.getIntent().getLongExtra("senderId", -1L);
        this.loadEnvironmentAndRoute(senderId);
    }

    /**
     * Builds one chain: the environment request, mapping through SettingsMapper, analysis as a
     * Completable, then the pending-confirmation list from vskRepository. Only that list reaches
     * the routing callback. If any step fails, the error callback shows the dialog instead.
     */
    private final void loadEnvironmentAndRoute(final long senderId) {
        Single environment = (Single) this.getUnAuthLiteRepository().getApi().getEnvironmentInfo(new EnvironmentInfoRequest());
        final Function1 mapFunction = new EnvironmentInfoMapFunction(SettingsMapper.INSTANCE);
        environment = environment.map(response -> mapFunction.invoke(response));
        final Function1 analyzeFunction = new Function1<EnvironmentInfoModel, Object>() {
            @Override
            public Object invoke(final EnvironmentInfoModel envInfo) {
                return OpenApplicationVskActivity.this.getAnalyzeEnvironmentUseCase().analyze(envInfo);
            }
        };
        // flatMapCompletable drops the model once analysis is done, and andThen requests the
        // pending list only after analysis completes, so a failed analysis skips that request.
        // Results are observed on the main thread because the callbacks start activities.
        environment = environment.flatMapCompletable(envInfo -> analyzeFunction.invoke(envInfo))
                .andThen(AppGraph.INSTANCE.getComponent().vskRepository().getPendingConfirmations()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final Function1 routeFunction = new Function1<List, Unit>() {
            @Override
            public Unit invoke(List systemsList) {
                // The app is marked as started before any branch is chosen.
                SplashActivity.Companion.setAppStarted(true);
                // needPin is true only for an authorized session, with PIN entry not resumed and
                // this activity not the task root.
                final boolean needPin = OpenApplicationVskActivity.this.getSessionManager().isAuthorized() && !PinEnterActivity.Companion.isResumed() && !OpenApplicationVskActivity.this.isTaskRoot();
                // Example with a token present and needPin true: a pending list of 2 items opens
                // ConfirmNotificationVskActivity. An empty list with senderId 42 opens
                // notification 42 without PIN. An empty list with senderId -1 opens
                // NotificationProviderVskActivity. A null token or a false needPin goes straight
                // to PIN entry.
                if (AppGraph.INSTANCE.getComponent().vskToken().get() != null && needPin) {
                    if (OpenApplicationVskActivity.this.getSessionManager().isAuthorized()) {
                        if (!systemsList.isEmpty()) {
                            OpenApplicationVskActivity.this.startActivity(ConfirmNotificationVskActivity.Companion.createIntent(OpenApplicationVskActivity.this));
                        } else if (senderId != -1L) {
                            OpenApplicationVskActivity.this.openNotificationById(senderId, false);
                        } else {
                            OpenApplicationVskActivity.this.startActivity(NotificationProviderVskActivity.Companion.createIntent(OpenApplicationVskActivity.this));
                        }
                    } else {
                        if (!systemsList.isEmpty()) {
                            OpenApplicationVskActivity.this.openPinEnter();
                        } else if (senderId != -1L) {
                            OpenApplicationVskActivity.this.openNotificationById(senderId, true);
                        } else {
                            OpenApplicationVskActivity.this.openPinEnter();
                        }
                    }
                } else {
                    OpenApplicationVskActivity.this.openPinEnter();
                }

                // Every branch ends here, with no transition animation and then finish, so this
                // screen leaves the back stack once a route has started.
                OpenApplicationVskActivity.this.overridePendingTransition(AnimRes.noAnimation, AnimRes.noAnimation);
                OpenApplicationVskActivity.this.finish();
                return Unit.INSTANCE;
            }
        };
        final Consumer onSuccess = value -> routeFunction.invoke(value);
        final Function1 errorFunction = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable e) {
                OpenApplicationVskActivity.this.showErrorDialog(ErrorMapper.toAppError(e, ResourceIds2.unknownError));
                return Unit.INSTANCE;
            }
        };
        // The error path maps the throwable with unknownError as the fallback resource before
        // showing it.
        final Disposable disposable = environment.subscribe(onSuccess, error -> errorFunction.invoke(error));
        DisposableKt.addTo(disposable, this.disposables);
    }

    private final void openPinEnter() {
        // Opens PIN entry with both optional arguments left at their defaults. CLEAR_TOP with
        // SINGLE_TOP brings an existing PinEnterActivity in the task to the front and removes the
        // activities above it, instead of stacking a new instance.
        final Intent startIntent = PinEnterActivity.Companion.createIntent$default(PinEnterActivity.Companion, this, null, null, 6, null);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(startIntent);
    }

    /**
     * Looks up the stored notification for senderId. When needPin is set, PIN entry is opened with
     * a NotificationPinTarget and the item's fields go unused. A lookup error navigates nowhere
     * and shows a short message.
     */
    private final void openNotificationById(final long senderId, final boolean needPin) {
        // The lookup runs on io, and its callbacks arrive on the main thread.
        final Single item = AppGraph.INSTANCE.getComponent().pushMessageRepository().getBySenderId(senderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final Function1 openFunction = new Function1<NotificationItem, Unit>() {
            @Override
            public Unit invoke(NotificationItem notificationItem) {
                if (needPin) {
                    // Mask 2 leaves only the second argument at its default and passes an
                    // EmptyParcelable as the third.
                    final Intent startIntent = PinEnterActivity.Companion.createIntent$default(PinEnterActivity.Companion, OpenApplicationVskActivity.this, null, new EmptyParcelable(), 2, null);
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    OpenApplicationVskActivity.this.startActivity(startIntent);
                } else {
                    // The item's id, title and description become the arguments of
                    // NotificationVskActivity's intent. That intent is wrapped in new Intent(...)
                    // before it is started.
                    OpenApplicationVskActivity.this.startActivity(
                            new Intent(
                                    NotificationVskActivity.Companion.createIntent(
                                            OpenApplicationVskActivity.this,
                                            notificationItem.getId(),
                                            notificationItem.getTitle(),
                                            notificationItem.getDescription())
                            )
                    );
                }

                // Nothing is finished here, because the routing callback that called this method
                // finishes the activity itself.
                OpenApplicationVskActivity.this.overridePendingTransition(AnimRes.noAnimation, AnimRes.noAnimation);
                return Unit.INSTANCE;
            }
        };
        final Consumer onSuccess = value -> openFunction.invoke(value);
        final Function1 errorFunction = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable e) {
                // The routing callback calls finish right after this lookup starts, so the toast
                // is built on the application context rather than on the activity.
                DialogHost.tagOf(OpenApplicationVskActivity.this);
                final Context appContext = OpenApplicationVskActivity.this.getApplicationContext();
                Toast.makeText(appContext, ErrorMapper.toAppError(e, ResourceIds2.unknownError).getMessage(appContext), Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
        };
        final Disposable disposable = item.subscribe(onSuccess, error -> errorFunction.invoke(error));
        DisposableKt.addTo(disposable, this.disposables);
    }

    /**
     * The dialog is non-cancelable, so back and outside taps do not dismiss it. OK is the only way
     * out, and it finishes the activity so that no unrouted screen is left.
     */
    private final void showErrorDialog(final AppError error) {
        (new AlertDialog.Builder(this)).setTitle(this.getString(ResourceIds2.errorTitle)).setMessage(error.getMessage(this))
                .setCancelable(false).setPositiveButton(ResourceIds2.ok, (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                OpenApplicationVskActivity.this.finish();
            }
        })).show();
    }

    /**
     * Has no members, and the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
