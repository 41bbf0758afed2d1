/*
 * Declares a synchronous on/off check and a getter and setter for RequestSignKeyPassword options.
 */
package app.service;

import base.Repository;
import app.settings2.RequestSignKeyPassword;

public interface OptionsRepository extends Repository {
    boolean isOn();
    void setOptions(RequestSignKeyPassword options);
    RequestSignKeyPassword getOptions();
}
