/*
 * Seeds a device-local notification store with two notifications from sender 7 and one from sender
 * 9, then builds the presenter through the component's inject path and drives it through a
 * recorded view. Loading sender 7 is checked three ways: the adapter row count, the calls the
 * presenter makes on the view, and the read flags in the store. Removing a notification is checked
 * first in the store, and in the adapter only after a refresh.
 */
package presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.di.impl.CoreGraph;
import app.di.impl.NotificationVskComponentImpl;
import app.notifications.NotificationRepository;
import app.notifications.model.SenderNotification;
import app.remote.RxTestSchedulers;
import app.result.ResultView;

import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A VSK sender's notifications on this device, the presenter injected as NotificationVskComponentImpl does. */
@RunWith(RobolectricTestRunner.class)
public class NotificationVskPresenterTest {
    /**
     * The rule wraps each test, and every assertion right after a presenter call relies on that
     * call's work being finished by then.
     */
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    /**
     * Records each call the presenter makes on its view; last(name) gives the arguments of the
     * latest call with that name, or null when there was none, which is what the assertNull checks
     * rely on.
     */
    private final ViewCalls calls = new ViewCalls();

    @Test
    public void listsTheSendersNotificationsMarksThemReadAndRemovesOne() {
        // The repository sits on the Robolectric application, so the presenter injected below must
        // read this same store for the seeded rows to show up.
        NotificationRepository store = new NotificationRepository(RuntimeEnvironment.getApplication());
        store.save(new SenderNotification(1L, 7L, "Invoice paid", "text/plain", 0L, 1000L, false));
        store.save(new SenderNotification(2L, 7L, "New letter", "text/plain", 0L, 2000L, false));
        // Sender 9's notification is the control case: it must still be unread after sender 7 is
        // loaded.
        store.save(new SenderNotification(3L, 9L, "Other sender", "text/plain", 0L, 3000L, false));
        NotificationVskActivity activity = new NotificationVskActivity();
        new NotificationVskComponentImpl(new CoreGraph()).inject(activity);
        NotificationVskPresenter presenter = activity.presenter;
        presenter.attachView(calls.view(ResultView.class));

        // After this load the test expects no message, two adapter rows, text fields disabled, and
        // both of sender 7's rows marked read in the store.
        presenter.loadSender(7L, false);
        assertNull(calls.last("showMessage"));
        assertEquals(2, presenter.getAdapter().getItemCount());
        assertEquals(false, calls.last("setTextFieldsEnabled")[0]);
        List<SenderNotification> read = store.getNotifications(7L).blockingGet();
        assertEquals(true, read.get(0).isRead() && read.get(1).isRead());
        assertEquals(false, store.getNotifications(9L).blockingGet().get(0).isRead());

        // Removal reports the removed id, 1, through onTimeout and leaves one row in the store;
        // the adapter still holds two rows until refreshMessages runs.
        presenter.removeNotification(1L);
        assertEquals(1L, calls.last("onTimeout")[0]);
        assertEquals(1, store.getNotifications(7L).blockingGet().size());
        presenter.refreshMessages(7L);
        assertEquals(1, presenter.getAdapter().getItemCount());
    }
}
