package app.dataprovider;

import api.push.RegisterPushKeyDs;
import api.push.PushGetEnableStateDs;
import api.push.PushUpdateStateDs;
import api.push.PushGetMessageDs;
import api.push.PushConfirmMessageDs;
import api.push.PushGetMessagesListDs;
import api.push.PushRemoveMessagesDs;

/**
 * Stores seven source holders and defers reading them until get(), so building the factory
 * resolves nothing.
 */
public final class PushDepsFactory implements rt.d_2<PushDeps> {
    private final Wt.a_2<RegisterPushKeyDs> registerPushKeyDsProvider;
    private final Wt.a_2<PushGetEnableStateDs> pushGetEnableStateDsProvider;
    private final Wt.a_2<PushUpdateStateDs> pushUpdateStateDsProvider;
    private final Wt.a_2<PushGetMessageDs> pushGetMessageDsProvider;
    private final Wt.a_2<PushConfirmMessageDs> pushConfirmMessageDsProvider;
    private final Wt.a_2<PushGetMessagesListDs> pushGetMessagesListDsProvider;
    private final Wt.a_2<PushRemoveMessagesDs> pushRemoveMessagesDsProvider;

    public PushDepsFactory(Wt.a_2<RegisterPushKeyDs> registerPushKeyDsProvider, Wt.a_2<PushGetEnableStateDs> pushGetEnableStateDsProvider, Wt.a_2<PushUpdateStateDs> pushUpdateStateDsProvider, Wt.a_2<PushGetMessageDs> pushGetMessageDsProvider, Wt.a_2<PushConfirmMessageDs> pushConfirmMessageDsProvider, Wt.a_2<PushGetMessagesListDs> pushGetMessagesListDsProvider, Wt.a_2<PushRemoveMessagesDs> pushRemoveMessagesDsProvider) {
        this.registerPushKeyDsProvider = registerPushKeyDsProvider;
        this.pushGetEnableStateDsProvider = pushGetEnableStateDsProvider;
        this.pushUpdateStateDsProvider = pushUpdateStateDsProvider;
        this.pushGetMessageDsProvider = pushGetMessageDsProvider;
        this.pushConfirmMessageDsProvider = pushConfirmMessageDsProvider;
        this.pushGetMessagesListDsProvider = pushGetMessagesListDsProvider;
        this.pushRemoveMessagesDsProvider = pushRemoveMessagesDsProvider;
    }

    /**
     * Static alias for the constructor; the arguments follow the same order as the fields above.
     */
    public static PushDepsFactory create(Wt.a_2<RegisterPushKeyDs> registerPushKeyDsProvider, Wt.a_2<PushGetEnableStateDs> pushGetEnableStateDsProvider, Wt.a_2<PushUpdateStateDs> pushUpdateStateDsProvider, Wt.a_2<PushGetMessageDs> pushGetMessageDsProvider, Wt.a_2<PushConfirmMessageDs> pushConfirmMessageDsProvider, Wt.a_2<PushGetMessagesListDs> pushGetMessagesListDsProvider, Wt.a_2<PushRemoveMessagesDs> pushRemoveMessagesDsProvider) {
        return new PushDepsFactory(registerPushKeyDsProvider, pushGetEnableStateDsProvider, pushUpdateStateDsProvider, pushGetMessageDsProvider, pushConfirmMessageDsProvider, pushGetMessagesListDsProvider, pushRemoveMessagesDsProvider);
    }

    /**
     * Lets callers build PushDeps directly from ready sources, without going through the holders.
     */
    public static PushDeps newInstance(RegisterPushKeyDs registerPushKeyDs, PushGetEnableStateDs pushGetEnableStateDs, PushUpdateStateDs pushUpdateStateDs, PushGetMessageDs pushGetMessageDs, PushConfirmMessageDs pushConfirmMessageDs, PushGetMessagesListDs pushGetMessagesListDs, PushRemoveMessagesDs pushRemoveMessagesDs) {
        return new PushDeps(registerPushKeyDs, pushGetEnableStateDs, pushUpdateStateDs, pushGetMessageDs, pushConfirmMessageDs, pushGetMessagesListDs, pushRemoveMessagesDs);
    }

    /**
     * Each call makes a new PushDeps. The seven reads run left to right in parameter order; if one
     * throws, the earlier ones have already run and no PushDeps is returned.
     */
    @Override
    public PushDeps get() {
        return newInstance(registerPushKeyDsProvider.get(), pushGetEnableStateDsProvider.get(), pushUpdateStateDsProvider.get(), pushGetMessageDsProvider.get(), pushConfirmMessageDsProvider.get(), pushGetMessagesListDsProvider.get(), pushRemoveMessagesDsProvider.get());
    }
}
