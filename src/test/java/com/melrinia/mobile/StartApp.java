package com.melrinia.mobile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;


/**
 * The start command (see README): runs the app under Robolectric through the real App and
 * manifest, with the stand-in bank server (stubs/standin/bank) listening on loopback as the app's
 * server. It opens SplashActivity, or the activity that -Dstart.activity names (a class name,
 * relative to com.melrinia.mobile when it starts with '.'), follows the activities the app starts,
 * and performs the steps -Dstart.steps gives, separated by ';': "tap:X" (a view whose id name or
 * text is X), "type:X=text" (into the field whose id name is X, else the one whose hint is X), "otp:X=login" (the last one-time
 * code the bank sent to the login, into field X), "signin:login=organization" (the sign-in's
 * screens walked through: login, code, PIN 2580 twice, organization), "swipe:X" (the pager whose
 * id name is X on to its next page), "icon:X" (the end icon of the field whose id name is X), "back", "wait:ms". The
 * stand-in bank holds the data of the file -Dstart.data names (DataFile), else none.
 * After opening and after each step it prints the visible texts of every window and writes
 * step-NN.png into -Dstart.out (default target/start). Not a test: surefire runs it only when
 * asked for by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = StartApp.KeepSplashShadow.class)
public class StartApp {

    private Screens screens;
    private int step;

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        String data = System.getProperty("start.data", "");
        try (Screens screens = Screens.start(data.isEmpty() ? null : java.nio.file.Paths.get(data))) {
            this.screens = screens;
            String name = System.getProperty("start.activity", "");
            if (name.isEmpty()) {
                name = "com.melrinia.mobile.presentation.feature.splash.SplashActivity";
            } else if (name.startsWith(".")) {
                name = "com.melrinia.mobile" + name;
            }
            screens.open(new Intent(RuntimeEnvironment.getApplication(), Class.forName(name)));
            handOverSplash(screens.current());
            settle();
            report(out, "open " + name);
            for (String s : System.getProperty("start.steps", "").split(";")) {
                if (s.isBlank()) {
                    continue;
                }
                perform(s.trim());
                settle();
                report(out, s.trim());
            }
        }
    }

    /**
     * On a device the system shows its splash screen until the first frame and then hands it over to
     * the exit listener the activity set (androidx core-splashscreen). Robolectric has no system
     * splash, so the start keeps that listener (KeptSplashScreen) and does the hand-over itself.
     */
    private static void handOverSplash(Activity activity) {
        android.window.SplashScreen splash = activity.getSplashScreen();
        if (splash instanceof KeptSplashScreen && ((KeptSplashScreen) splash).exit != null) {
            ((KeptSplashScreen) splash).exit.onSplashScreenExit(new android.window.SplashScreenView.Builder(activity).build());
        }
    }

    /** Activity's shadow with a splash screen that keeps its exit listener. */
    @org.robolectric.annotation.Implements(Activity.class)
    public static class KeepSplashShadow extends org.robolectric.shadows.ShadowActivity {
        private final KeptSplashScreen splash = new KeptSplashScreen();

        @org.robolectric.annotation.Implementation
        protected android.window.SplashScreen getSplashScreen() {
            return splash;
        }
    }

    /** A splash screen that keeps the exit listener it is given. */
    public static class KeptSplashScreen extends org.robolectric.fakes.RoboSplashScreen {
        android.window.SplashScreen.OnExitAnimationListener exit;

        @Override
        public void setOnExitAnimationListener(android.window.SplashScreen.OnExitAnimationListener listener) {
            exit = listener;
        }
    }

    /** Lets the main looper and the app's background work run, following started activities. */
    private void settle() throws Exception {
        for (int i = 0; i < 2; i++) {
            screens.settle();
            handOverSplash(screens.current());
        }
    }

    private void perform(String s) throws Exception {
        String kind = s.contains(":") ? s.substring(0, s.indexOf(':')) : s;
        String arg = s.substring(s.indexOf(':') + 1);
        String id = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : "";
        try {
            if (kind.equals("wait")) {
                Thread.sleep(Long.parseLong(arg));
            } else if (kind.equals("tap")) {
                screens.tap(arg);
            } else if (kind.equals("tapin")) {
                // A tap inside one view only: tapin:<view id name>=<text, id name or description>.
                screens.tapIn(id, arg.substring(arg.indexOf('=') + 1));
            } else if (kind.equals("hold")) {
                // A long press on the view showing the text: hold:<text>.
                screens.hold(arg);
            } else if (kind.equals("swipeleft")) {
                // A finger dragging the row showing the text to the left (its swipe menu): swipeleft:<text>.
                screens.swipeLeft(arg);
            } else if (kind.equals("swipe")) {
                // A swipe ends with the pager on its next page.
                androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) screens.find(arg);
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            } else if (kind.equals("icon")) {
                // The end icon of a field (one with no id or description, as a picker's): icon:<field id name>.
                screens.tapIcon(arg);
            } else if (kind.equals("back")) {
                screens.back();
            } else if (kind.equals("type")) {
                screens.type(id, arg.substring(arg.indexOf('=') + 1));
            } else if (kind.equals("otp")) {
                // The last one-time code the bank "sent" to the login, as the user reads it in the SMS.
                screens.type(id, screens.bank.lastOtp(arg.substring(arg.indexOf('=') + 1)));
            } else if (kind.equals("open")) {
                // An activity started by its intent over those open, as a notification's tap starts one: open:<class name>.
                screens.open(new Intent(RuntimeEnvironment.getApplication(), Class.forName(arg.startsWith(".") ? "com.melrinia.mobile" + arg : arg)));
            } else if (kind.equals("notification")) {
                // A tap on the notification posted last, as the user taps it in the shade: notification.
                screens.tapNotification();
            } else if (kind.equals("signin")) {
                // The whole sign-in (login, code, PIN twice, organization): signin:<login>=<organization>.
                screens.signIn(id, arg.substring(arg.indexOf('=') + 1));
            }
        } catch (AssertionError e) {
            System.out.println("!! " + e.getMessage());
        }
    }

    private void report(File out, String what) throws Exception {
        step++;
        Activity top = screens.current();
        System.out.println("=== " + step + ": " + what + " (" + (top == null ? "-" : top.getClass().getSimpleName()) + ")");
        List<View> roots = screens.roots();
        for (String t : screens.texts()) {
            System.out.println("  " + t);
        }
        View first = roots.isEmpty() ? null : roots.get(0);
        int width = first == null || first.getWidth() == 0 ? 480 : first.getWidth();
        int height = first == null || first.getHeight() == 0 ? 800 : first.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File png = new File(out, String.format("step-%02d.png", step));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  [" + png.getPath() + "]");
    }
}
