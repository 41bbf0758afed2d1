package com.melrinia.mobile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.di.impl.AuthClientSettings;
import app.di.impl.PrefsUrlStorage;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import standin.bank.BankServer;
import standin.bank.DataFile;

/**
 * The app on screen, as a user drives it, against the stand-in bank: opens an activity, taps views
 * by their id name or text, types into fields, and follows the activities the app starts (their
 * results go back to the one that asked, as the system does). The start command and the screen
 * tests use it; signIn() walks the sign-in of the example data's login to the main screen.
 */
public final class Screens implements AutoCloseable {
    /** The example data's login, PIN and first organization. */
    public static final String LOGIN = "+79000000001";
    public static final String PIN = "2580";
    public static final String ORGANIZATION = "Romashka LLC";

    public final BankServer bank;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();

    private Screens(BankServer bank) {
        this.bank = bank;
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefsUrlStorage.FILE, 0).edit()
                .putString(PrefsUrlStorage.KEY, bank.url())
                .putString(AuthClientSettings.CLIENT_ID_KEY, bank.oauthClientId())
                .putString(AuthClientSettings.CLIENT_SECRET_KEY, bank.oauthClientSecret()).commit();
        // The user has let the app notify (the system's permission dialog is not the app's screen).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // A new app: no work is left of an earlier one.
        KeptWork.ITEMS.clear();
        // The system creates the manifest's content providers as the app starts (Robolectric does not): Picasso's gives it its context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    /** A new stand-in bank holding the data file's data (none for null), set as the app's server. */
    public static Screens start(Path data) throws Exception {
        // The app's FileProvider keeps each authority's folders for the process; each test's app has folders of its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        BankServer bank = BankServer.start();
        if (data != null) {
            DataFile.load(bank, data);
        }
        return new Screens(bank);
    }

    /** A new stand-in bank holding the example data (stubs/standin/bank/example-data.txt). */
    public static Screens withExampleData() throws Exception {
        return start(exampleData());
    }

    /** The example data, signed in to the main screen as its first organization. */
    public static Screens signedIn() throws Exception {
        Screens screens = withExampleData();
        screens.signIn(LOGIN, ORGANIZATION);
        return screens;
    }

    public static Path exampleData() {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File file = new File(dir, "stubs/standin/bank/example-data.txt");
            if (file.exists()) {
                return file.toPath();
            }
        }
        throw new IllegalStateException("no stubs/standin/bank/example-data.txt above " + new File("").getAbsolutePath());
    }

    /**
     * Signs in through the real screens: the login, the one-time code the bank sent, the PIN twice,
     * the organization; ends on the main screen (NavigationActivity).
     */
    public Screens signIn(String login, String organization) throws Exception {
        if (!(current() instanceof com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity)) {
            open(new Intent(RuntimeEnvironment.getApplication(),
                    com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity.class));
        }
        type("ef_user_phone", login);
        tap("button_enter");
        type("input_code", bank.lastOtp(login));
        tap("btn_send");
        // The code's confirmation may come back after the bank fell quiet (a loaded machine): wait for the PIN pad.
        for (int wait = 0; wait < 10 && find("btn" + PIN.charAt(0)) == null; wait++) {
            settle();
        }
        for (int i = 0; i < 2; i++) {
            // A digit before the last only fills a dot: nothing to wait for but the main looper.
            for (int at = 0; at < PIN.length() - 1; at++) {
                press("btn" + PIN.charAt(at));
            }
            tap("btn" + PIN.charAt(PIN.length() - 1));
        }
        tap(organization);
        current(com.melrinia.mobile.presentation.feature.navigation.NavigationActivity.class);
        return this;
    }

    /** Opens an activity on top of those open, as the system starts it. */
    public Screens open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                && stack.stream().anyMatch(c -> c.get().getClass() == cls);
        while (!stack.isEmpty() && ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 || clearTop)) {
            // The task is cleared (or cleared down to the activity's own earlier instance).
            clearTop = clearTop && stack.peek().get().getClass() != cls;
            intents.pop();
            stack.pop().pause().stop().destroy();
        }
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        System.out.println("-> started " + cls.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // Started over others, it is not its task's root (as a notification's activity over the app's).
        shadowOf(controller.get()).setIsTaskRoot(stack.isEmpty());
        stack.push(controller);
        intents.push(intent);
        controller.setup();
        settle();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The activity on top, which must be of the class given. */
    public <A extends Activity> A current(Class<A> expected) throws Exception {
        Activity activity = current();
        assertTrue("expected " + expected.getSimpleName() + " but " + (activity == null ? "none" : activity.getClass().getSimpleName())
                + " shows " + texts(), expected.isInstance(activity));
        return expected.cast(activity);
    }

    /**
     * Lets the app's background work and the main looper run a while: the activities it starts are
     * opened, and one that finished is closed, its result given to the one below.
     */
    public Screens settle() throws Exception {
        // At least 20 rounds, and on until no request has reached the bank for 20 of them (at most 80).
        int last = bank.requests();
        for (int i = 0, quiet = 0; quiet < 20 && i < 80; i++, quiet++) {
            if (bank.requests() != last) {
                last = bank.requests();
                quiet = 0;
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                open(next);
                return this;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                close(stack.pop());
                quiet = 0;
            }
            if (runQueuedWork()) {
                quiet = 0;
            }
        }
        idle();
        return this;
    }

    /**
     * Runs the work the app queued for its JobIntentServices (the system's job scheduler would start
     * each service): the service is created and handles each work item enqueued for it (KeptWork), or
     * an empty one for a job scheduled without. True when there was work.
     */
    private boolean runQueuedWork() throws Exception {
        android.app.job.JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(android.app.job.JobScheduler.class);
        List<Object[]> queued = new ArrayList<>();
        for (android.app.job.JobInfo job : new ArrayList<>(scheduler.getAllPendingJobs())) {
            scheduler.cancel(job.getId());
            queued.add(new Object[] {job.getService().getClassName(), new Intent()});
        }
        for (Object[] item; (item = KeptWork.ITEMS.poll()) != null; ) {
            queued.add(item);
        }
        for (Object[] item : queued) {
            Class<?> cls = Class.forName((String) item[0]);
            if (!androidx.core.app.JobIntentService.class.isAssignableFrom(cls)) {
                continue;
            }
            @SuppressWarnings("unchecked")
            android.app.Service service = Robolectric.buildService((Class<? extends android.app.Service>) cls).create().get();
            java.lang.reflect.Method work = cls.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            work.invoke(service, item[1]);
        }
        return !queued.isEmpty();
    }

    /**
     * The job scheduler keeping each work item that a JobIntentService's enqueueWork gives it (its
     * service's class name and intent), in one queue for the process: JobIntentService keeps the
     * scheduler of the first app it ran in, which a later test's app doesn't see.
     */
    @org.robolectric.annotation.Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class KeptWork extends org.robolectric.shadows.ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final java.util.Queue<Object[]> ITEMS = new java.util.concurrent.ConcurrentLinkedQueue<>();

        @Override
        @org.robolectric.annotation.Implementation
        public int enqueue(android.app.job.JobInfo job, android.app.job.JobWorkItem work) {
            ITEMS.add(new Object[] {job.getService().getClassName(), work.getIntent()});
            return android.app.job.JobScheduler.RESULT_SUCCESS;
        }
    }

    /** Taps the notification posted last (its content intent, with its extras), as the user would in the shade. */
    public Screens tapNotification() throws Exception {
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        android.app.Notification newest = null;
        for (android.app.Notification notification : shadowOf(manager).getAllNotifications()) {
            newest = newest == null || notification.when >= newest.when ? notification : newest;
        }
        assertNotNull("no notification posted", newest);
        newest.contentIntent.send();
        return settle();
    }

    /**
     * Runs what is due on the main looper. A Compose pop-up asks for a frame at every frame, and each frame is
     * run at once here, so while one is open frames wait for the clock (the choreographer paused) and 100 ms of
     * them run instead.
     */
    private void idle() throws Exception {
        boolean popup = false;
        for (View root : roots()) {
            popup |= root.getClass().getName().equals("androidx.compose.ui.window.PopupLayout");
        }
        ShadowChoreographer.setPaused(popup);
        if (popup) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        } else {
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (View root : roots()) {
            measure(root);
        }
    }

    /** Lays out each Compose view under view, as its drawing does (Robolectric draws none): a lazy list composes its new rows so. */
    private static void measure(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                measure(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void close(ActivityController<? extends Activity> finished) {
        Intent intent = intents.pop();
        Activity done = finished.get();
        finished.pause().stop().destroy();
        System.out.println("<- finished " + done.getClass().getName());
        if (stack.isEmpty()) {
            return;
        }
        ActivityController<? extends Activity> below = stack.peek();
        below.restart();
        try {
            shadowOf(below.get()).receiveResult(intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException notForResult) {
            // Started with no request for a result.
        }
        below.resume();
    }

    /** Presses Back on the window on top. */
    public Screens back() throws Exception {
        current().onBackPressed();
        return settle();
    }

    /** Taps the view whose id name, text or content description is target (a label's clickable row takes it), in the window on top. */
    public Screens tap(String target) throws Exception {
        return press(target).settle();
    }

    /** Taps as tap does, then runs only what the tap posted to the main looper (a tap that starts no background work). */
    private Screens press(String target) throws Exception {
        shadowOf(current()).setCurrentFocus(current().getWindow().getDecorView().findFocus());
        // A view on screen first, then one scrolled into sight; a row not laid out yet is scrolled to, as a user
        // would, a screen at a time on the top window's scrolling views.
        for (int round = 0; round < 40; round++) {
            List<View> roots = roots();
            for (int i = roots.size() - 1; i >= 0; i--) {
                if (tap(roots.get(i), target, true) || tap(roots.get(i), target, false)) {
                    idle();
                    return this;
                }
            }
            if (roots.isEmpty() || !scroll(roots.get(roots.size() - 1))) {
                break;
            }
            idle();
        }
        throw new AssertionError("nothing to tap: " + target + " on " + current().getClass().getSimpleName() + " showing " + texts());
    }

    /** Taps as tap does, but only inside the view whose id name is id (a panel's entry whose words a list's row shares). */
    public Screens tapIn(String id, String target) throws Exception {
        View in = find(id);
        assertNotNull("no " + id + " showing " + texts(), in);
        assertTrue("nothing to tap: " + target + " in " + id + " showing " + texts(), tap(in, target, true) || tap(in, target, false));
        idle();
        return settle();
    }

    /** Presses a finger on the view on screen that shows the text (a list's row), holds it past the long-press time and lifts it. */
    public Screens hold(String text) throws Exception {
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        View view = shown(root, text);
        assertNotNull("nothing to hold: " + text + " showing " + texts(), view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        return settle();
    }

    /** Drags the Compose row (else the list row of views) showing the text to the left with a finger, as a user opens a row's swipe menu. */
    public Screens swipeLeft(String text) throws Exception {
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        View host = composeRoot(root);
        SemanticsNode node = host == null ? null : holding(((RootForTest) host).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        View row = host;
        int[] at = new int[2];
        float y;
        if (node != null) {
            androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
            y = (bounds.getTop() + bounds.getBottom()) / 2;
        } else {
            // No Compose row shows it: the list's row of views holding the view that shows it, dragged through the window.
            row = shown(root, text);
            assertNotNull("nothing to swipe: " + text + " showing " + texts(), row);
            for (View v = row; v.getParent() instanceof View; v = (View) v.getParent()) {
                row = v.getParent() instanceof RecyclerView ? v : row;
            }
            host = root;
            row.getLocationInWindow(at);
            y = at[1] + row.getHeight() / 2f;
        }
        float from = at[0] + row.getWidth() * 0.8f;
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + step * 20L, action, from - step * row.getWidth() * 0.06f, y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            host.dispatchTouchEvent(event);
            event.recycle();
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        return settle();
    }

    private static SemanticsNode holding(SemanticsNode node, String text) {
        List<String> below = new ArrayList<>();
        collect(node, below);
        if (!below.contains(text)) {
            return null;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = holding(child, text);
            if (found != null) {
                return found;
            }
        }
        return node;
    }

    private static View composeRoot(View view) {
        if (view instanceof RootForTest) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View shown(View view, String text) {
        if (view.isShown() && view.getGlobalVisibleRect(new Rect()) && text.equals(textOf(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the end icon of the field whose id name is id (a picker's icon, which has no id or description). */
    public Screens tapIcon(String id) throws Exception {
        View field = find(id);
        // A field shown rather than one of the same id name that is not (as a cash request's list of the other kind).
        for (int i = roots().size() - 1; field != null && !field.isShown() && i >= 0; i--) {
            field = shownOr(roots().get(i), id, field);
        }
        View icon = field == null ? null : endIcon(field);
        assertNotNull("no icon in " + id + " showing " + texts(), icon);
        icon.performClick();
        return settle();
    }

    /** The first view shown under view whose id name is id, else or. */
    private static View shownOr(View view, String id, View or) {
        if (view.isShown() && id.equals(idName(view))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownOr(((ViewGroup) view).getChildAt(i), id, null);
            if (found != null) {
                return found;
            }
        }
        return or;
    }

    /** The last clickable icon shown inside the view, or null. */
    private static View endIcon(View view) {
        View found = view instanceof android.widget.ImageView && view.isShown() && view.isClickable() ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = endIcon(((ViewGroup) view).getChildAt(i));
            found = inner != null ? inner : found;
        }
        return found;
    }

    /** Types text into the field whose id name is id (or the text field inside it), else into the field shown whose hint is id. */
    public Screens type(String id, String text) throws Exception {
        View field = find(id);
        List<View> roots = roots();
        for (int i = roots.size() - 1; field == null && i >= 0; i--) {
            field = hinted(roots.get(i), id);
        }
        assertNotNull("no field " + id + " on " + current().getClass().getSimpleName() + " showing " + texts(), field);
        EditText edit = firstEdit(field);
        assertNotNull("no text field inside " + id, edit);
        edit.requestFocus();
        edit.setText(text);
        idle();
        return this;
    }

    /** The view whose id name is id in the windows on screen, the top one first; null if none. */
    public View find(String id) throws Exception {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The visible texts of the windows on screen (the activity's and its dialogs'), Compose nodes included. */
    public List<String> texts() throws Exception {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    /** The root views of the windows on screen: the top activity's and the dialogs' and pop-ups', bottom first. */
    @SuppressWarnings("unchecked")
    public List<View> roots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> below = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller != stack.peek()) {
                below.add(controller.get().getWindow().getDecorView());
            }
        }
        List<View> roots = new ArrayList<>();
        for (View view : (List<View>) views.get(instance)) {
            if (!below.contains(view) && (view.isShown() || view.getVisibility() == View.VISIBLE)) {
                roots.add(view);
            }
        }
        return roots;
    }

    @Override
    public void close() {
        while (!stack.isEmpty()) {
            try {
                stack.pop().pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // Already gone.
            }
        }
        bank.close();
        // What the closing left on the main looper runs now: Robolectric drops it when the test ends, and
        // Compose's main dispatcher (one per process) would wait on it for good, recomposing no later test.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Taps the view target names: with onScreen, only one a user sees; else one that is scrolled into sight first. */
    private static boolean tap(View view, String target, boolean onScreen) {
        // One out of sight is one below the screen, not one on a pager's other page (a wizard's other step's button).
        // A closed swipe row's menu, under its surface, is out of sight too: an open row's is tapped first.
        boolean shown = view.isShown() && (view.getGlobalVisibleRect(new Rect()) && !underSurface(view)) == onScreen && (onScreen || !onOtherPage(view));
        if (shown && view.isClickable() && (target.equals(idName(view)) || target.equals(textOf(view))
                || target.equals(String.valueOf(view.getContentDescription())))) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            // A check box with no click listener (only a checked-change one) takes the tap too.
            return view.performClick() || view instanceof android.widget.Checkable;
        }
        if (view instanceof RootForTest) {
            SemanticsNode root = ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
            // A text no clickable node holds (a row taking touches by its own pointer input): a finger on the text.
            return onScreen && (tap(view, root, target, false) || touchText(view, root, target));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), target, onScreen)) {
                    return true;
                }
            }
        }
        if (shown && (target.equals(textOf(view)) || target.equals(idName(view)))) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            // A label inside a clickable row: the nearest clickable parent takes the tap.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.getParent() instanceof android.widget.AdapterView) {
                    // A row of a list (a pop-up menu's): the list takes the tap on it.
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    int at = list.getPositionForView(v);
                    return list.performItemClick(v, at, list.getItemIdAtPosition(at));
                }
                if (v.isClickable()) {
                    return v.performClick();
                }
            }
        }
        return false;
    }

    /** Whether the view lies in a closed swipe row's menu, under the row's surface where no finger reaches it. */
    private static boolean underSurface(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof com.daimajia.swipe.SwipeLayout && v != ((com.daimajia.swipe.SwipeLayout) v.getParent()).getSurfaceView()
                    && ((com.daimajia.swipe.SwipeLayout) v.getParent()).getOpenStatus() == com.daimajia.swipe.SwipeLayout.Status.Close) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view is on a page of a ViewPager2 other than its current one (the pager lays out its neighbours too). */
    private static boolean onOtherPage(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView && ((View) v.getParent()).getParent() instanceof ViewPager2
                    && ((RecyclerView) v.getParent()).getChildAdapterPosition(v) != ((ViewPager2) ((View) v.getParent()).getParent()).getCurrentItem()) {
                return true;
            }
        }
        return false;
    }

    private static boolean tap(View root, SemanticsNode node, String target, boolean inside) {
        // An icon is named by its content description.
        Object described = property(node, "ContentDescription");
        boolean match = inside || texts(node).contains(target) || (described instanceof List && ((List<?>) described).contains(target));
        Object click = property(node, "OnClick");
        if (match && click != null) {
            return touch(root, node, click);
        }
        for (SemanticsNode child : node.getChildren()) {
            if (tap(root, child, target, match)) {
                return true;
            }
        }
        // A text inside a clickable cell (its child nodes): the cell takes the tap.
        List<String> below = new ArrayList<>();
        collect(node, below);
        if (click != null && below.contains(target)) {
            return touch(root, node, click);
        }
        return false;
    }

    private static boolean touchText(View root, SemanticsNode node, String target) {
        if (texts(node).contains(target) && touch(root, node, null)) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (touchText(root, child, target)) {
                return true;
            }
        }
        return false;
    }

    /** Presses and releases a finger on the node's middle, as a user does; the node's click action where it is off screen. */
    @SuppressWarnings("unchecked")
    private static boolean touch(View root, SemanticsNode node, Object click) {
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2;
        float y = (bounds.getTop() + bounds.getBottom()) / 2;
        if (bounds.getWidth() <= 0 || bounds.getHeight() <= 0 || x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return click != null && ((Function0<Boolean>) ((AccessibilityAction<?>) click).getAction()).invoke();
        }
        // What the touch opens may be a pop-up (see idle()): its first frames run paused.
        ShadowChoreographer.setPaused(true);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, action == MotionEvent.ACTION_DOWN ? now : now + 50, action, x, y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return true;
    }

    /** Scrolls each scrolling view (or Compose list) under view that can go on a screen further; whether any did. */
    @SuppressWarnings("unchecked")
    private static boolean scroll(View view) {
        boolean moved = false;
        if (view instanceof RootForTest) {
            List<SemanticsNode> nodes = new ArrayList<>();
            nodes.add(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            while (!nodes.isEmpty()) {
                SemanticsNode node = nodes.remove(0);
                nodes.addAll(node.getChildren());
                Object by = property(node, "ScrollBy");
                Object range = property(node, "VerticalScrollAxisRange");
                if (by != null && range != null && ((ScrollAxisRange) range).getValue().invoke() < ((ScrollAxisRange) range).getMaxValue().invoke()) {
                    moved |= ((Function2<Float, Float, Boolean>) ((AccessibilityAction<?>) by).getAction()).invoke(0f, node.getBoundsInRoot().getHeight());
                }
            }
        }
        if (!(view instanceof ViewGroup) || !view.isShown()) {
            return moved;
        }
        if (view instanceof AbsListView && view.canScrollVertically(1)) {
            ((AbsListView) view).scrollListBy(view.getHeight());
            moved = true;
        } else if (view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight());
            moved = true;
        } else if (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2) && view.canScrollHorizontally(1)) {
            view.scrollBy(view.getWidth(), 0);
            moved = true;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            moved |= scroll(group.getChildAt(i));
        }
        return moved;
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

    /** The field shown inside view whose hint is hint (an edit text's own, or its text input layout's), not on a pager's other page; null if none. */
    private static View hinted(View view, String hint) {
        if (!view.isShown()) {
            return null;
        }
        CharSequence own = view instanceof EditText ? ((EditText) view).getHint()
                : view instanceof com.google.android.material.textfield.TextInputLayout ? ((com.google.android.material.textfield.TextInputLayout) view).getHint() : null;
        if (own != null && hint.equals(own.toString()) && !onOtherPage(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = hinted(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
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

    /** A text view's text; an empty field shows its hint in brackets. */
    static String textOf(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                return "(" + ((EditText) view).getHint() + ")";
            }
            return text.toString();
        }
        return null;
    }

    static String idName(View view) {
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
