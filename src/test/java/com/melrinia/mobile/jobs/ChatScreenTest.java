package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat with the bank on its real screen: this install's push token lets it open a session of the chat SDK. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    @Test
    public void aTextSentLeavesTheInputForTheChatsSession() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The main screen's "more" menu opens the chat with this intent.
            s.open(new Intent(RuntimeEnvironment.getApplication(), ChatMellelorActivity.class));
            // The SDK's session finds no operator service online: the chat says it has no connection.
            assertTrue(s.texts().toString(), s.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.chat_network_error)));
            assertTrue(s.texts().toString(), s.texts().contains("Chat with the bank"));
            s.type("et_message", "Hello").tap("ib_send_message");
            // The text went to the chat's session (without one it stays in the input).
            assertEquals("", ((EditText) s.find("et_message")).getText().toString());
        }
    }
}
