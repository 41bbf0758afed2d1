package app.token;

import app.model4.TokenAngaraModel;
import app.usecase.UseCase2;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

/**
 * The signing keys on the opened USB token. Reading a token needs the token maker's library,
 * which this build does not have: fails with the token read error (see TokenSupport).
 */
public final class LoadTokenKeysUseCase extends UseCase2<List<TokenAngaraModel>, Unit> {

    @Override
    protected Single<List<TokenAngaraModel>> buildUseCaseSingle(Unit params) {
        return Single.error(TokenSupport.notAvailable());
    }
}
