/*
 * Dagger factory for InstallmentDefaultsMapper, with no inputs. The holder class creates one
 * shared factory on first getInstance, while each get or newInstance call still returns a new
 * mapper.
 */
package app.documents2;

import dagger.internal.Factory;

public final class InstallmentDefaultsMapperFactory implements Factory<InstallmentDefaultsMapper> {

    public static InstallmentDefaultsMapperFactory getInstance() {
        return InstallmentDefaultsMapperFactoryHolder.getInstance();
    }

    public static InstallmentDefaultsMapper newInstance() {
        return new InstallmentDefaultsMapper();
    }

    @Override
    public InstallmentDefaultsMapper get() {
        return newInstance();
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first loaded, the first time getInstance
     * is called.
     */
    private static final class InstallmentDefaultsMapperFactoryHolder {

        private static final InstallmentDefaultsMapperFactory INSTANCE = new InstallmentDefaultsMapperFactory();

        static InstallmentDefaultsMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
