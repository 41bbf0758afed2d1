package app.service;

import base.Repository;
import kotlin.Triple;
import app.settings2.ValidationStatus;
import st.y_2;

public interface ResultRepository extends Repository {
    /**
     * The single result carries three values in Triple: Boolean, String and ValidationStatus.
     */
    y_2<Triple<Boolean, String, ValidationStatus>> getResult();
}
