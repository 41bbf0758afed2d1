/*
 * Looks up a fixed list of package names on the device and returns those found, minus the ones the
 * user trusts. The work runs inside Single.fromCallable, so the trusted set and the package
 * manager are read again on each subscription.
 */
package app.documents3;

import app.security.TrustedAppsStorage;
import app.usecase.UseCase2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Set;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

/**
 * execute emits the installed apps of PACKAGES_TO_CHECK that the user has not chosen to trust.
 */
public final class InstalledPackagesUseCase
  extends UseCase2<List<PackageInfo>, Unit>
{
  private final Context context;
  private final TrustedAppsStorage trustedAppsStorage;
  /**
   * Fixed names probed one by one; their order here is the order of the result.
   */
  private static final String[] PACKAGES_TO_CHECK;
  public static final int DEFAULT_LIMIT = 8;
  public static final InstalledPackagesUseCase.Companion Companion = new InstalledPackagesUseCase.Companion(null);
  
  static
  {
    PACKAGES_TO_CHECK = new String[] { "com.sec.android.app.sbrowser", "com.samsung.android.voc", "com.razer.cortex", "com.dupkan.phone.remotecontroller", "com.sec.android.easyMover", "com.oneplus.backuprestore", "com.duokan.phone.remotecontroller.peel.plugin" };
  }
  
  public InstalledPackagesUseCase(@NotNull TrustedAppsStorage trustedAppsStorage, @NotNull Context context)
  {
    super();
    this.trustedAppsStorage = trustedAppsStorage;
    this.context = context;
  }
  
  @Override
  @NotNull
  protected Single<List<PackageInfo>> buildUseCaseSingle(Unit param)
  {
    // The apps to warn about that are installed on this device, less those the user chose to trust.
    return Single.fromCallable(() -> {
      Set<String> trusted = this.trustedAppsStorage.getTrustedApplications();
      List<PackageInfo> installed = new ArrayList<>();
      for (String packageName : PACKAGES_TO_CHECK) {
        // Trusted names are skipped before the lookup, so they never cost a package manager call.
        if (!trusted.contains(packageName)) {
          try {
            // Flags 0 asks only for basic info. A missing package throws NameNotFoundException,
            // which just leaves that package out, so an empty list means none were found.
            installed.add(this.context.getPackageManager().getPackageInfo(packageName, 0));
          } catch (PackageManager.NameNotFoundException notInstalled) {
            // Not on this device.
          }
        }
      }
      return installed;
    });
  }
  
  public static final class Companion
  {
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
    
    private Companion() {}
  }
}
