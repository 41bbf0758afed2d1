package presenter;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import app.di.impl.ChatComponentBuilderImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/**
 * The chat screen's presenter, as ChatComponentBuilderImpl builds it. The push token stand-in gives
 * this install a token, so a chat SDK session opens; the SDK's stand-in never connects it to an
 * operator, and a text sent leaves the input for the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls().answer("getInputText", "Hello");

    @Test
    public void theSessionOpensAndATextSentLeavesTheInput() throws Exception {
        try (BankServer server = BankServer.start()) {
            ChatMellelorActivity activity = new ChatMellelorActivity();
            new ChatComponentBuilderImpl(SignedIn.organization(server, 42L))
                    .rxPermissions(new RxPermissions(Robolectric.buildActivity(FragmentActivity.class).setup().get())).build().inject(activity);
            activity.presenter.attachView(calls.view(ChatView.class));
            calls.clear();
            activity.presenter.onSendButtonClick();
            assertNotNull(calls.last("clearInput"));
        }
    }
}
