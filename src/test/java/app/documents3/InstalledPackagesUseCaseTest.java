/*
 * Installs three packages into Robolectric's shadow package manager, marks the second one as
 * trusted in TrustedApplicationsStorage, and runs InstalledPackagesUseCase. Only the first name is
 * expected back: the trusted one is dropped, and the third, though installed, is not on the use
 * case's list.
 */
package app.documents3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.storage.TrustedApplicationsStorage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The apps the start warns about: those of its list installed here, less those the user trusted. */
@RunWith(RobolectricTestRunner.class)
public class InstalledPackagesUseCaseTest {

    @Test
    public void findsTheListedAppsInstalledThatTheUserHasNotTrusted() {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : Arrays.asList("com.sec.android.app.sbrowser", "com.razer.cortex", "org.example.other")) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            // Each PackageInfo gets an ApplicationInfo carrying the same package name before it is
            // installed on the shadow.
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        TrustedApplicationsStorage trusted = new TrustedApplicationsStorage(app);
        trusted.setTrustedApplications(Collections.singleton("com.razer.cortex"));

        // The use case runs once with Unit and is blocked on; its result is compared by package
        // name in order.
        List<PackageInfo> found = new InstalledPackagesUseCase(trusted, app).buildUseCaseSingle(Unit.INSTANCE).blockingGet();
        assertEquals(Collections.singletonList("com.sec.android.app.sbrowser"),
                found.stream().map(info -> info.packageName).collect(Collectors.toList()));
    }
}
