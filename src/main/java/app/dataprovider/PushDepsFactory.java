/*
 * Supplies PushDeps for injection by holding one provider per push source. create wraps the seven
 * providers in a factory; get resolves every provider once and hands the seven instances to
 * newInstance, which calls the PushDeps constructor. Each get therefore returns a new PushDeps.
 * Whether the underlying sources are shared depends on the providers passed in.
 */
package app.dataprovider;

import api.push.RegisterPushKeyDs;
import api.push.PushGetEnableStateDs;
import api.push.PushUpdateStateDs;
import api.push.PushGetMessageDs;
import api.push.PushConfirmMessageDs;
import api.push.PushGetMessagesListDs;
import api.push.PushRemoveMessagesDs;

public final class PushDepsFactory implements dagger.internal.Factory<PushDeps> {
    /**
     * Seven providers, declared in the same order as the PushDeps constructor parameters so that
     * get can pass them straight through.
     */
    private final javax.inject.Provider<RegisterPushKeyDs> registerPushKeyDsProvider;
    private final javax.inject.Provider<PushGetEnableStateDs> pushGetEnableStateDsProvider;
    private final javax.inject.Provider<PushUpdateStateDs> pushUpdateStateDsProvider;
    private final javax.inject.Provider<PushGetMessageDs> pushGetMessageDsProvider;
    private final javax.inject.Provider<PushConfirmMessageDs> pushConfirmMessageDsProvider;
    private final javax.inject.Provider<PushGetMessagesListDs> pushGetMessagesListDsProvider;
    private final javax.inject.Provider<PushRemoveMessagesDs> pushRemoveMessagesDsProvider;

    /**
     * Stores the providers without resolving them; no source is fetched until get is called.
     */
    public PushDepsFactory(javax.inject.Provider<RegisterPushKeyDs> registerPushKeyDsProvider, javax.inject.Provider<PushGetEnableStateDs> pushGetEnableStateDsProvider, javax.inject.Provider<PushUpdateStateDs> pushUpdateStateDsProvider, javax.inject.Provider<PushGetMessageDs> pushGetMessageDsProvider, javax.inject.Provider<PushConfirmMessageDs> pushConfirmMessageDsProvider, javax.inject.Provider<PushGetMessagesListDs> pushGetMessagesListDsProvider, javax.inject.Provider<PushRemoveMessagesDs> pushRemoveMessagesDsProvider) {
        this.registerPushKeyDsProvider = registerPushKeyDsProvider;
        this.pushGetEnableStateDsProvider = pushGetEnableStateDsProvider;
        this.pushUpdateStateDsProvider = pushUpdateStateDsProvider;
        this.pushGetMessageDsProvider = pushGetMessageDsProvider;
        this.pushConfirmMessageDsProvider = pushConfirmMessageDsProvider;
        this.pushGetMessagesListDsProvider = pushGetMessagesListDsProvider;
        this.pushRemoveMessagesDsProvider = pushRemoveMessagesDsProvider;
    }

    /**
     * Static entry point; equivalent to the constructor and adds no checks.
     */
    public static PushDepsFactory create(javax.inject.Provider<RegisterPushKeyDs> registerPushKeyDsProvider, javax.inject.Provider<PushGetEnableStateDs> pushGetEnableStateDsProvider, javax.inject.Provider<PushUpdateStateDs> pushUpdateStateDsProvider, javax.inject.Provider<PushGetMessageDs> pushGetMessageDsProvider, javax.inject.Provider<PushConfirmMessageDs> pushConfirmMessageDsProvider, javax.inject.Provider<PushGetMessagesListDs> pushGetMessagesListDsProvider, javax.inject.Provider<PushRemoveMessagesDs> pushRemoveMessagesDsProvider) {
        return new PushDepsFactory(registerPushKeyDsProvider, pushGetEnableStateDsProvider, pushUpdateStateDsProvider, pushGetMessageDsProvider, pushConfirmMessageDsProvider, pushGetMessagesListDsProvider, pushRemoveMessagesDsProvider);
    }

    /**
     * Builds a PushDeps from already-resolved sources without touching any provider; argument
     * order must match the PushDeps constructor, from RegisterPushKeyDs first to
     * PushRemoveMessagesDs last.
     */
    public static PushDeps newInstance(RegisterPushKeyDs registerPushKeyDs, PushGetEnableStateDs pushGetEnableStateDs, PushUpdateStateDs pushUpdateStateDs, PushGetMessageDs pushGetMessageDs, PushConfirmMessageDs pushConfirmMessageDs, PushGetMessagesListDs pushGetMessagesListDs, PushRemoveMessagesDs pushRemoveMessagesDs) {
        return new PushDeps(registerPushKeyDs, pushGetEnableStateDs, pushUpdateStateDs, pushGetMessageDs, pushConfirmMessageDs, pushGetMessagesListDs, pushRemoveMessagesDs);
    }

    @Override
    public PushDeps get() {
        // Java evaluates the arguments left to right, so registerPushKeyDsProvider is asked first
        // and pushRemoveMessagesDsProvider last. If any provider throws, the providers after it
        // are not asked and no PushDeps is built. Calling get twice asks every provider twice.
        return newInstance(registerPushKeyDsProvider.get(), pushGetEnableStateDsProvider.get(), pushUpdateStateDsProvider.get(), pushGetMessageDsProvider.get(), pushConfirmMessageDsProvider.get(), pushGetMessagesListDsProvider.get(), pushRemoveMessagesDsProvider.get());
    }
}
