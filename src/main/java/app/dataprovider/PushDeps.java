/*
 * Holds seven push sources for PushRepository, each set once by the constructor and returned
 * unchanged by a single accessor of the same name. The accessors only read final fields, so they
 * can be called in any order and return the same reference every time.
 */
package app.dataprovider;

import api.push.RegisterPushKeyDs;
import api.push.PushGetEnableStateDs;
import api.push.PushUpdateStateDs;
import api.push.PushGetMessageDs;
import api.push.PushConfirmMessageDs;
import api.push.PushGetMessagesListDs;
import api.push.PushRemoveMessagesDs;
import repository.PushRepository;

public final class PushDeps implements PushRepository {
    private final RegisterPushKeyDs registerPushKeyDs;
    private final PushGetEnableStateDs pushGetEnableStateDs;
    private final PushUpdateStateDs pushUpdateStateDs;
    private final PushGetMessageDs pushGetMessageDs;
    private final PushConfirmMessageDs pushConfirmMessageDs;
    private final PushGetMessagesListDs pushGetMessagesListDs;
    private final PushRemoveMessagesDs pushRemoveMessagesDs;

    /**
     * Accessors are declared in a different order from the fields and constructor parameters;
     * their order here carries no meaning.
     */
    @Override
    public PushGetMessageDs pushGetMessageDs() {
        return pushGetMessageDs;
    }

    @Override
    public PushGetEnableStateDs pushGetEnableStateDs() {
        return pushGetEnableStateDs;
    }

    @Override
    public PushRemoveMessagesDs pushRemoveMessagesDs() {
        return pushRemoveMessagesDs;
    }

    @Override
    public PushConfirmMessageDs pushConfirmMessageDs() {
        return pushConfirmMessageDs;
    }

    @Override
    public RegisterPushKeyDs registerPushKeyDs() {
        return registerPushKeyDs;
    }

    @Override
    public PushUpdateStateDs pushUpdateStateDs() {
        return pushUpdateStateDs;
    }

    @Override
    public PushGetMessagesListDs pushGetMessagesListDs() {
        return pushGetMessagesListDs;
    }

    /**
     * Parameter order runs from RegisterPushKeyDs first to PushRemoveMessagesDs last, matching the
     * field declarations; PushDepsFactory.newInstance passes arguments in this same order, and
     * none is checked for null.
     */
    public PushDeps(
            final RegisterPushKeyDs registerPushKeyDs,
            final PushGetEnableStateDs pushGetEnableStateDs,
            final PushUpdateStateDs pushUpdateStateDs,
            final PushGetMessageDs pushGetMessageDs,
            final PushConfirmMessageDs pushConfirmMessageDs,
            final PushGetMessagesListDs pushGetMessagesListDs,
            final PushRemoveMessagesDs pushRemoveMessagesDs
    ) {
        this.registerPushKeyDs = registerPushKeyDs;
        this.pushGetEnableStateDs = pushGetEnableStateDs;
        this.pushUpdateStateDs = pushUpdateStateDs;
        this.pushGetMessageDs = pushGetMessageDs;
        this.pushConfirmMessageDs = pushConfirmMessageDs;
        this.pushGetMessagesListDs = pushGetMessagesListDs;
        this.pushRemoveMessagesDs = pushRemoveMessagesDs;
    }
}
