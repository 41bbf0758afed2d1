/*
 * Opens the QR code filter screen with a starting type and checks what the presenter asks of the
 * view: the type it shows, what apply returns, and how cancel differs between a chosen type and
 * ALL.
 */
package qrcodefilter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.CoreGraph;
import app.di.impl.QrCodesFilterComponentImpl;

import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.filter.category.qr_codes.QrCodesFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qrcodetype.QrCodeFilterType;

/** The SBP QR code filter screen, its presenter injected as QrCodesFilterComponentImpl does. */
@RunWith(RobolectricTestRunner.class)
public class QrCodesFilterPresenterTest {
    private final ViewCalls calls = new ViewCalls();

    /**
     * Builds the component with the starting type, injects the activity and attaches a recorded
     * view; every open shares one recorder, so a test that opens twice must clear it in between.
     */
    private QrCodesFilterPresenter open(QrCodeFilterType type) {
        QrCodesFilterActivity activity = new QrCodesFilterActivity();
        new QrCodesFilterComponentImpl(new CoreGraph()).filter(type).build().inject(activity);
        activity.presenter.attachView(calls.view(QrCodesFilterView.class));
        return activity.presenter;
    }

    @Test
    public void showsTheTypeItWasOpenedWithAndApplyReturnsTheCheckedOne() {
        // The answer is set before open so that the recorded view returns DISPOSABLE when asked
        // for the checked type; apply then reports DISPOSABLE, not the CONSTANT the screen was
        // opened with.
        calls.answer("getCheckedType", QrCodeFilterType.DISPOSABLE);
        QrCodesFilterPresenter presenter = open(QrCodeFilterType.CONSTANT);
        assertArrayEquals(new Object[] {QrCodeFilterType.CONSTANT}, calls.last("showFilter"));
        presenter.onButtonApplyClick();
        assertArrayEquals(new Object[] {true, QrCodeFilterType.DISPOSABLE}, calls.last("finishWithResult"));
    }

    @Test
    public void clearingAChosenTypeAsksFirstAndClearingAllJustCloses() {
        QrCodesFilterPresenter presenter = open(QrCodeFilterType.CHANGEABLE);
        // With CHANGEABLE chosen, cancel only asks for confirmation and gives no result;
        // confirming then finishes with true and ALL.
        presenter.onButtonCancelClick();
        assertNotNull(calls.last("showClearConfirmDialog"));
        assertNull(calls.last("finishWithResult"));
        presenter.onClearConfirmClick();
        assertArrayEquals(new Object[] {true, QrCodeFilterType.ALL}, calls.last("finishWithResult"));

        // Clears the recorded calls so the second open's checks don't see the first open's dialog
        // and result.
        calls.clear();
        // With ALL already chosen, cancel skips the dialog and finishes at once with false and
        // ALL.
        open(QrCodeFilterType.ALL).onButtonCancelClick();
        assertNull(calls.last("showClearConfirmDialog"));
        assertArrayEquals(new Object[] {false, QrCodeFilterType.ALL}, calls.last("finishWithResult"));
    }
}
