/*
 * Declares seven getters for push bindings: fetching one message or the message list, confirming
 * and removing messages, reading and updating the enabled state, and registering the push key.
 */
package app.di5;

import api.push.PushConfirmMessageDs;
import api.push.PushGetEnableStateDs;
import api.push.PushGetMessageDs;
import api.push.PushGetMessagesListDs;
import api.push.PushRemoveMessagesDs;
import api.push.PushUpdateStateDs;
import api.push.RegisterPushKeyDs;

public interface PushDataSources {
  PushGetMessageDs getPushGetMessageDs();

  PushGetEnableStateDs getPushGetEnableStateDs();

  PushRemoveMessagesDs getPushRemoveMessagesDs();

  PushConfirmMessageDs getPushConfirmMessageDs();

  RegisterPushKeyDs getRegisterPushKeyDs();

  PushUpdateStateDs getPushUpdateStateDs();

  PushGetMessagesListDs getPushGetMessagesListDs();
}
