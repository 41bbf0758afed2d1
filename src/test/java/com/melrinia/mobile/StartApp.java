package com.melrinia.mobile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import standin.bank.BankServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app under Robolectric through the real App and
 * manifest, with the stand-in bank server (stubs/standin/bank) listening on loopback as the app's
 * server. It opens SplashActivity, or the activity that -Dstart.activity names (a class name,
 * relative to com.melrinia.mobile when it starts with '.'), follows the activities the app starts,
 * and performs the steps -Dstart.steps gives, separated by ';': "tap:X" (a view whose id name or
 * text is X), "type:X=text" (into the field whose id name is X, else the focused one), "wait:ms".
 * After opening and after each step it prints the visible texts of every window and writes
 * step-NN.png into -Dstart.out (default target/start). Not a test: surefire runs it only when
 * asked for by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = StartApp.KeepSplashShadow.class)
public class StartApp {

    private Activity current;
    private int step;

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        try (BankServer server = BankServer.start()) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                    .edit().putString("server_url", server.url()).commit();
            String name = System.getProperty("start.activity", "");
            if (name.isEmpty()) {
                name = "com.melrinia.mobile.presentation.feature.splash.SplashActivity";
            } else if (name.startsWith(".")) {
                name = "com.melrinia.mobile" + name;
            }
            open(new Intent(RuntimeEnvironment.getApplication(), Class.forName(name)));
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

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        current = controller.setup().get();
        handOverSplash(current);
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
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("-> started " + next.getComponent().getClassName());
                open(next);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void perform(String s) throws Exception {
        String kind = s.substring(0, s.indexOf(':'));
        String arg = s.substring(s.indexOf(':') + 1);
        if (kind.equals("wait")) {
            Thread.sleep(Long.parseLong(arg));
        } else if (kind.equals("tap")) {
            for (View root : roots()) {
                if (tap(root, arg)) {
                    return;
                }
            }
            System.out.println("!! nothing to tap: " + arg);
        } else if (kind.equals("type")) {
            String id = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : "";
            String text = arg.substring(arg.indexOf('=') + 1);
            for (View root : roots()) {
                View field = id.isEmpty() ? root.findFocus() : find(root, id);
                if (field instanceof EditText) {
                    ((EditText) field).setText(text);
                    return;
                }
            }
            System.out.println("!! no field to type into: " + arg);
        }
    }

    private boolean tap(View view, String target) {
        if (view.isShown() && view.isClickable() && (target.equals(idName(view)) || target.equals(textOf(view)))) {
            return view.performClick();
        }
        if (view instanceof RootForTest) {
            return tap(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), target, false);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), target)) {
                    return true;
                }
            }
        }
        if (view instanceof TextView && view.isShown() && target.equals(textOf(view))) {
            // A label inside a clickable row: the nearest clickable parent takes the tap.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v.performClick();
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean tap(SemanticsNode node, String target, boolean inside) {
        boolean match = inside || texts(node).contains(target);
        Object click = property(node, "OnClick");
        if (match && click != null) {
            ((Function0<Boolean>) ((AccessibilityAction<?>) click).getAction()).invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (tap(child, target, match)) {
                return true;
            }
        }
        return false;
    }

    private View find(View view, String id) {
        if (id.equals(idName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void report(File out, String what) throws Exception {
        step++;
        System.out.println("=== " + step + ": " + what + " (" + (current == null ? "-" : current.getClass().getSimpleName()) + ")");
        List<View> roots = roots();
        for (View root : roots) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            for (String t : texts) {
                System.out.println("  " + t);
            }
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

    private void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        String text = textOf(view);
        if (text != null && !text.isBlank()) {
            texts.add(text);
        }
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private void collect(SemanticsNode node, List<String> texts) {
        texts.addAll(texts(node));
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        for (String key : new String[] {"Text", "EditableText"}) {
            Object value = property(node, key);
            if (value instanceof List) {
                for (Object part : (List<?>) value) {
                    texts.add(part.toString());
                }
            } else if (value instanceof AnnotatedString) {
                texts.add(value.toString());
            }
        }
        return texts;
    }

    private static Object property(SemanticsNode node, String name) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            if (entry.getKey().getName().equals(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static String textOf(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                return "(" + ((EditText) view).getHint() + ")";
            }
            return text.toString();
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The root views of the windows on screen (the activity's and its dialogs'), bottom first. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>();
        for (View view : (List<View>) views.get(instance)) {
            if (view.isShown() || view.getVisibility() == View.VISIBLE) {
                roots.add(view);
            }
        }
        return roots;
    }
}
