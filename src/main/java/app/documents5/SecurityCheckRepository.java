/*
 * Runs the app's environment and untrusted-app checks and a few related maintenance tasks.
 * getExportResult is the main path: it fetches environment info, maps it with SettingsMapper and
 * sets the secure-screen flag from whether screenshots are allowed. It then runs the environment
 * analysis followed by the untrusted-apps lookup, whose packages are rendered into a warning
 * message by createMessageToUntrustedApp through UntrustedAppMessageFunction. cancelExport stores
 * the packages that lookup returns as trusted applications. The class also downloads an update APK
 * into the cache directory, clears old data once behind a stored flag, and reports whether any
 * session exists.
 */
package app.documents5;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.base.BaseRepository;
import app.config.ScreenSecurityConfig;
import app.security.SigningKeyCheck;
import app.mapper4.SettingsMapper;
import app.storage.MigratedCredentialsStorage;
import app.model4.EnvironmentInfoModel;
import app.di5.UnauthLiteRepository;
import api.request.EnvironmentInfoRequest;
import api.request.FetchUrlRequest;
import app.resource.ids.ResourceIds2;
import api.response.publc.EnvironmentInfoResponse;
import app.service.ExportRepository;
import app.session.SessionManager;
import app.storage.PublicStorage;
import app.storage.TrustedApplicationsStorage;
import app.ui.util.CacheFileWriter;
import app.documents3.ClearCacheUseCase;
import app.documents3.InstalledPackagesUseCase;
import app.usecase.UseCase;
import app.usecase.UseCase2;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

public final class SecurityCheckRepository extends BaseRepository implements ExportRepository {
    
    private final SessionManager sessionManager;
    
    private final Context context;
    
    private final InstalledPackagesUseCase checkUntrustedAppsUseCase;
    
    private final UnauthLiteRepository unauthLiteRepository;
    
    private final SigningKeyCheck analyzeEnvironmentUseCase;
    
    private final TrustedApplicationsStorage trustedApplicationsStorage;
    
    private final MigratedCredentialsStorage migratedSessionStorage;
    
    private final PublicStorage publicStorage;
    
    private final ClearCacheUseCase migrateClearOldDataUseCase;
    
    private final ScreenSecurityConfig screenSecurityConfig;
    
    public SecurityCheckRepository(@org.jetbrains.annotations.NotNull
    app.session.SessionManager sessionManager, @org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    app.documents3.InstalledPackagesUseCase checkUntrustedAppsUseCase, @org.jetbrains.annotations.NotNull
    app.di5.UnauthLiteRepository unauthLiteRepository, @org.jetbrains.annotations.NotNull
    app.security.SigningKeyCheck analyzeEnvironmentUseCase, @org.jetbrains.annotations.NotNull
    app.storage.TrustedApplicationsStorage trustedApplicationsStorage, @org.jetbrains.annotations.NotNull
    app.storage.MigratedCredentialsStorage migratedSessionStorage, @org.jetbrains.annotations.NotNull
    app.storage.PublicStorage publicStorage, @org.jetbrains.annotations.NotNull
    app.documents3.ClearCacheUseCase migrateClearOldDataUseCase, @org.jetbrains.annotations.NotNull
    app.config.ScreenSecurityConfig screenSecurityConfig) {
        super();
        this.sessionManager = sessionManager;
        this.context = context;
        this.checkUntrustedAppsUseCase = checkUntrustedAppsUseCase;
        this.unauthLiteRepository = unauthLiteRepository;
        this.analyzeEnvironmentUseCase = analyzeEnvironmentUseCase;
        this.trustedApplicationsStorage = trustedApplicationsStorage;
        this.migratedSessionStorage = migratedSessionStorage;
        this.publicStorage = publicStorage;
        this.migrateClearOldDataUseCase = migrateClearOldDataUseCase;
        this.screenSecurityConfig = screenSecurityConfig;
    }
    
    /**
     * Static bridge that lets UntrustedAppMessageFunction reach the private message builder on the
     * given instance.
     */
    public static final java.lang.String access$createMessageToUntrustedApp(SecurityCheckRepository repository,
            List<? extends PackageInfo> list) {
        return repository.createMessageToUntrustedApp(list);
    }
    
    // Builds a numbered "label - package" list of the given apps inside the warning text.
    private final java.lang.String createMessageToUntrustedApp(List<? extends PackageInfo> list) {
        // No untrusted apps gives an empty string, with no header and no message resource.
        if (list.isEmpty()) {
            return "";
        }
        String header = context.getString(ResourceIds2.untrusted_apps_header);
        StringBuilder builder = new StringBuilder();
        PackageManager packageManager = context.getPackageManager();
        // Numbering starts at 1; for apps labelled Foo (a.b) and Bar (c.d), the list reads "1. Foo
        // - a.b\n2. Bar - c.d\n".
        int index = 1;
        for (PackageInfo info : list) {
            String label = packageManager.getApplicationLabel(info.applicationInfo).toString();
            builder.append(String.format("%d. %s - %s\n", index, label, info.packageName));
            index++;
        }
        // The header and the built list are the two format arguments of the message resource.
        return context.getString(ResourceIds2.untrusted_apps_message, header, builder);
    }
    
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Completable checkEnvironment(@org.jetbrains.annotations.NotNull
    app.model4.EnvironmentInfoModel environmentInfo) {
        // Delegates to the environment analysis; an error here fails the message chain in
        // getExportResult.
        return analyzeEnvironmentUseCase.analyze(environmentInfo);
    }
    
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<java.lang.String> getUntrustedAppsMessage() {
        // Runs the untrusted-apps use case with its default argument, then maps the package list
        // to the message text.
        Single<List<PackageInfo>> packages = UseCase2.execute$default(checkUntrustedAppsUseCase, null, 1, null);
        Function1<List<? extends PackageInfo>, String> mapper = new UntrustedAppMessageFunction(this);
        return packages.map(mapper::invoke);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<java.io.File> loadExport(@org.jetbrains.annotations.NotNull
    java.lang.String apkUrl) {
        // The download goes through the unauthenticated sender with the given URL; the raw result
        // is cast to a Single of ResponseBody.
        Single<ResponseBody> download = (Single<ResponseBody>) unauthLiteRepository.getDownloadSender()
                .send(new FetchUrlRequest(apkUrl));
        // The response body is streamed into app-update.apk in the cache directory, the same file
        // name on every call.
        return download.map(inputStream -> {
            String cacheDir = context.getCacheDir().toString();
            File file = CacheFileWriter.INSTANCE.saveToFile(cacheDir, inputStream.byteStream(), "app-update.apk", true);
            return file;
        });
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Completable clearExports() {
        // Old data is cleared only once; the flag is stored when the clearing completes.
        return Completable.defer(() -> !publicStorage.isOldDataCleared()
                ? UseCase.execute$default(migrateClearOldDataUseCase, null, 1, null)
                        .onErrorComplete()
                        .doOnComplete(() -> publicStorage.setOldDataCleared(true))
                : Completable.complete());
    }
    
    @java.lang.Override
    public boolean isExporting() {
        // True when a current session exists or a migrated one has been stored.
        return sessionManager.hasSession() || migratedSessionStorage.hasMigratedSession();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<kotlin.Triple<app.model4.EnvironmentInfoModel, java.lang.String, java.lang.Boolean>> getExportResult() {
        Single<EnvironmentInfoResponse> response = (Single<EnvironmentInfoResponse>) unauthLiteRepository
                .getEnvironmentInfoSender().execute(new EnvironmentInfoRequest());
        Function1<EnvironmentInfoResponse, EnvironmentInfoModel> mapper =
                new MapEnvironmentInfoFunction(SettingsMapper.INSTANCE);
        return response
                .map(mapper::invoke)
                .map(envInfo -> {
                    boolean screenshotAllowed = envInfo.isScreenshotAllowed();
                    // Secure screen is requested exactly when screenshots are not allowed:
                    // screenshotAllowed false passes true. This runs before the analysis, so the
                    // call happens even if the later checks fail.
                    screenSecurityConfig.setSecureScreen(this, !screenshotAllowed);
                    return new Pair<>(envInfo, screenshotAllowed);
                })
                .flatMap(pair -> {
                    EnvironmentInfoModel environmentInfo = pair.component1();
                    Boolean screenshotAllowed = pair.component2();
                    Single<EnvironmentInfoModel> environment = Single.just(environmentInfo);
                    // The untrusted-apps lookup starts only after checkEnvironment completes; an
                    // analysis error fails the whole result.
                    Single<String> message = checkEnvironment(environmentInfo).andThen(getUntrustedAppsMessage());
                    Single<Boolean> allowed = Single.just(screenshotAllowed);
                    // Zips the three Singles, each subscribed on the io scheduler, into a Triple
                    // of model, message and screenshot flag. Only the message needs work; the
                    // other two are already known values.
                    return Singles.INSTANCE.zip(
                            environment.subscribeOn(Schedulers.io()),
                            message.subscribeOn(Schedulers.io()),
                            allowed.subscribeOn(Schedulers.io()));
                });
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Completable cancelExport() {
        Single<List<PackageInfo>> packages = UseCase2.execute$default(checkUntrustedAppsUseCase, null, 1, null);
        // The mapped value is only Unit; ignoreElement turns the chain into a Completable that
        // completes once the set has been stored.
        return packages.map(untrustedAppPackages -> {
            // Collects the package names of the apps the untrusted-apps use case reports; toSet
            // drops duplicates before they are stored as trusted.
            Collection<String> packageNames = new ArrayList<>(untrustedAppPackages.size());
            for (PackageInfo info : untrustedAppPackages) {
                packageNames.add(info.packageName);
            }
            Set<String> trustedPackages = CollectionsKt.toSet(packageNames);
            trustedApplicationsStorage.setTrustedApplications(trustedPackages);
            return Unit.INSTANCE;
        }).ignoreElement();
    }
}
