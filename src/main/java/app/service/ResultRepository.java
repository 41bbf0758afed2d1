package app.service;

import base.Repository;
import Xt.w_2;
import app.settings2.ValidationStatus;
import st.y_2;

public interface ResultRepository extends Repository {
    /**
     * The single result carries three values in w_2: Boolean, String and ValidationStatus.
     */
    y_2<w_2<Boolean, String, ValidationStatus>> getResult();
}
