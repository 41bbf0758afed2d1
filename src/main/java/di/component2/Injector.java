package di.component2;

import app.document.DocModel;

import dalnolix.PririBexFragment;

import document.addparams.DocumentViewAddParams;
import sbp.refund.detail.SbpRefundFragment;

/**
 * Injects a PririBexFragment. Its builder takes the add-params module and a DocModel
 * before build.
 */
public interface Injector {

    interface InjectorBuilder {
        Injector build();

        InjectorBuilder setModule(DocumentViewAddParams params);

        InjectorBuilder setRepository(DocModel model);
        InjectorBuilder docModel(DocModel docModel);
        InjectorBuilder actionParams(DocumentViewAddParams actionParams);
    }

    void inject(PririBexFragment fragment);

    void inject(SbpRefundFragment fragment);
}
