package app.service;

import base.Repository;
import kotlin.Triple;
import app.settings2.AuthType;
import io.reactivex.Single;

public interface ResultRepository extends Repository {
    /**
     * The single result carries three values in Triple: Boolean, String and ValidationStatus.
     */
    Single<Triple<Boolean, String, AuthType>> getResult();
}
