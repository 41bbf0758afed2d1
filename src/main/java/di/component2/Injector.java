package di.component2;

import app.document.DocModel;

import dalnolix.PririBexFragment;

import document.addparams.DocumentViewAddParams;

/**
 * Injects a PririBexFragment. Its builder takes the add-params module and a DocModel
 * before build.
 */
public interface Injector {

    interface InjectorBuilder {
        Injector build();

        InjectorBuilder setModule(DocumentViewAddParams params);

        InjectorBuilder setRepository(DocModel model);
    }

    void inject(PririBexFragment fragment);
}
