/*
 * Names the push notification data sources, one getter each, for a holder to serve; there are no
 * defaults, so an implementer must supply all seven.
 */
package repository;

import api.push.PushConfirmMessageDs;
import api.push.PushGetEnableStateDs;
import api.push.PushGetMessageDs;
import api.push.PushGetMessagesListDs;
import api.push.PushRemoveMessagesDs;
import api.push.PushUpdateStateDs;
import api.push.RegisterPushKeyDs;

/**
 * The data sources that PushDeps in app.dataprovider holds, one getter each.
 */
public interface PushRepository {
    PushGetMessageDs pushGetMessageDs();

    PushGetEnableStateDs pushGetEnableStateDs();

    PushRemoveMessagesDs pushRemoveMessagesDs();

    PushConfirmMessageDs pushConfirmMessageDs();

    /**
     * Key registration is the one source here that is not about messages or their enabled state.
     */
    RegisterPushKeyDs registerPushKeyDs();

    PushUpdateStateDs pushUpdateStateDs();

    PushGetMessagesListDs pushGetMessagesListDs();
}

