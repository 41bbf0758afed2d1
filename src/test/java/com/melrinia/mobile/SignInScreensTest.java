package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import app.di.impl.AuthClientSettings;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.set.PinSetActivity;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.bank.BankServer;

/**
 * The sign-in path walked on the real screens, as a user goes through it, against the stand-in
 * bank: the phone on the login screen, the one-time code the bank sent, a new PIN twice, the
 * organization from the list, and the main screen opened in it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {
    private static final String LOGIN = "+79000000001";
    private static Activity current;

    @Test
    public void aUserSignsInByPhoneThroughEveryScreenIntoTheOrganization() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.oauthClient("app-test", "secret").user(LOGIN, null, "+7 900 000-00-01")
                    .organization(LOGIN, 42L, "Romashka LLC", "Petrov P.P.", "BOSS");
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("server_url", server.url()).putString(AuthClientSettings.CLIENT_ID_KEY, "app-test")
                    .putString(AuthClientSettings.CLIENT_SECRET_KEY, "secret").commit();

            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            current = login;
            settle();
            type(login, "ef_user_phone", LOGIN);
            tap(login, "button_enter");

            Activity otp = next(OtpActivity.class);
            type(otp, "input_code", server.lastOtp(LOGIN));
            tap(otp, "btn_send");

            Activity pin = next(PinSetActivity.class);
            for (int i = 0; i < 2; i++) {
                for (char digit : "2580".toCharArray()) {
                    tap(pin, "btn" + digit);
                }
                settle();
            }

            Activity clients = next(ClientSelectActivity.class);
            assertTrue(screenTexts().toString(), texts(clients.getWindow().getDecorView()).contains("Romashka LLC"));
            tap(clients, "Romashka LLC");

            // The main screen opens in the chosen organization with its bottom navigation. It shows
            // no organization name in this build (no view of its tabs binds the client's name).
            Activity main = next(NavigationActivity.class);
            assertFalse(main.isFinishing());
            assertTrue(find(main.getWindow().getDecorView(), "bottom_navigation").isShown());
        }
    }

    /** Lets the app's background work and the main looper run for a while. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start the next activity, checks it is the expected one and opens it. */
    private static <A extends Activity> A next(Class<A> expected) throws Exception {
        Intent started = null;
        for (int i = 0; i < 30 && started == null; i++) {
            settle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no screen opened after " + current.getClass().getSimpleName() + " showing "
                + screenTexts() + ", toast " + ShadowToast.getTextOfLatestToast()
                + "; expected " + expected.getSimpleName(), started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        A activity = Robolectric.buildActivity(expected, started).setup().get();
        current = activity;
        settle();
        return activity;
    }

    private static void type(Activity activity, String id, String text) {
        View field = find(activity.getWindow().getDecorView(), id);
        assertNotNull("no field " + id, field);
        EditText edit = field instanceof EditText ? (EditText) field : firstEdit(field);
        assertNotNull("no text field inside " + id, edit);
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity activity, String target) throws InterruptedException {
        // Robolectric's activity reports only the focus a test gives it; give it the window's own.
        shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
        assertTrue("nothing to tap: " + target, tap(activity.getWindow().getDecorView(), target));
        settle();
    }

    private static boolean tap(View view, String target) {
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
    private static boolean tap(SemanticsNode node, String target, boolean inside) {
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

    private static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEdit(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String id) {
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

    /** The visible texts of every window on screen (the activity's and its dialogs'). */
    @SuppressWarnings("unchecked")
    private static List<String> screenTexts() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<String> texts = new ArrayList<>();
        for (View root : (List<View>) views.get(instance)) {
            collect(root, texts);
        }
        return texts;
    }

    /** The visible texts under a view, Compose nodes included. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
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

    private static void collect(SemanticsNode node, List<String> texts) {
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
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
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
}
