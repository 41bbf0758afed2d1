/*
 * Runs the splash environment check of UpdatePresenter with hand-written ExportRepository and
 * WalletService doubles and a proxy view that records each call by name. runCheck feeds one
 * environment answer through getExportResult, attaches the view and starts the animation. Because
 * the proxy ends the animation at once, the check runs during that call and the recorded names can
 * be asserted straight after. The tests cover a disabled service, an alert text and a failed
 * request.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.app.Application;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.MinVersionCheckMode;
import app.model4.EnvironmentInfoModel;
import app.platform.InstallerInfo;
import app.remote.RxTestSchedulers;
import app.service.ExportRepository;
import app.service.WalletService;
import app.settings2.AuthType;
import app.locale.AppLocale;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Triple;

/** The splash's environment (licence) check: what the view is told for each server answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdatePresenterTest {

    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    /**
     * Shared by the proxy and the tests; JUnit makes a new instance per test, so each test starts
     * with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The given Single is the only answer the presenter receives; the other doubles complete at
     * once, never emit, or report an unlocked wallet.
     */
    private List<String> runCheck(Single<Triple<EnvironmentInfoModel, String, Boolean>> environment) {
        ExportRepository repository = new ExportRepository() {
            @Override public Single<File> loadExport(String tin) { return Single.never(); }
            @Override public Completable clearExports() { return Completable.complete(); }
            @Override public boolean isExporting() { return false; }
            @Override public Single<Triple<EnvironmentInfoModel, String, Boolean>> getExportResult() { return environment; }
            @Override public Completable cancelExport() { return Completable.complete(); }
        };
        WalletService locales = new WalletService() {
            @Override public Single<AppLocale> currentWallet() { return Single.never(); }
            @Override public Completable createWallet() { return Completable.complete(); }
            @Override public Single<Boolean> isLockedWallet(AppLocale locale) { return Single.just(false); }
            @Override public Completable deleteWallet() { return Completable.complete(); }
        };
        UpdateView view = (UpdateView) Proxy.newProxyInstance(UpdateView.class.getClassLoader(),
                new Class<?>[] {UpdateView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("startAnimator")) {
                        // The splash animation (assets/anim/custom_animation_splash.json) has ended.
                        ((Animator.AnimatorListener) args[0]).onAnimationEnd(null);
                        return null;
                    }
                    // One-argument calls are recorded with their argument, for example
                    // showProgress(false); calls with no arguments or several are recorded by name
                    // only.
                    calls.add(method.getName() + (args != null && args.length == 1 ? "(" + args[0] + ")" : ""));
                    // Methods returning boolean get true, and all others get null.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        UpdatePresenter presenter = new UpdatePresenter(repository, locales, null,
                RuntimeEnvironment.getApplication(), new InstallerInfo(RuntimeEnvironment.getApplication()));
        presenter.attachView(view);
        presenter.startAnimation();
        return calls;
    }

    /**
     * The flag goes to two of the model's fields; every other argument is a fixed empty or default
     * value.
     */
    private static EnvironmentInfoModel environment(boolean serviceEnabled) {
        return new EnvironmentInfoModel(false, false, "", "", 0, false, "", "", 30L, false, false, "", "", "",
                MinVersionCheckMode.NONE, "", "", "", Collections.emptyList(), AuthType.PHONE,
                serviceEnabled, serviceEnabled, false, null);
    }

    @Test
    public void deviceWithoutTheServiceIsRefused() {
        // With the service disabled, the view shows the unsupported environment and progress is
        // never switched on.
        List<String> calls = runCheck(Single.just(new Triple<>(environment(false), "", true)));
        assertTrue(calls.toString(), calls.contains("showUnsupportedEnv"));
        assertFalse(calls.toString(), calls.contains("showProgress(true)"));
    }

    @Test
    public void alertTextIsShownInsteadOfTheUpdateCheck() {
        // The alert text is the Triple's second member; from the first showProgress(false) on, the
        // calls must be exactly that and the warning carrying the text.
        List<String> calls = runCheck(Single.just(new Triple<>(environment(true), "Works are planned", false)));
        assertEquals("[showProgress(false), showWarningMessage(Works are planned)]",
                calls.subList(calls.indexOf("showProgress(false)"), calls.size()).toString());
    }

    @Test
    public void failedRequestShowsTheError() {
        // A failed request reaches showErrorDetail and is not reported as an unsupported
        // environment.
        List<String> calls = runCheck(Single.error(new RuntimeException("no network")));
        assertTrue(calls.toString(), calls.stream().anyMatch(c -> c.startsWith("showErrorDetail")));
        assertFalse(calls.toString(), calls.contains("showUnsupportedEnv"));
    }
}
