package com.melrinia.mobile.data.model.response;

/** The indicator's answer about one company (api.response.IndicatorCheck) as the INN field reads it. */
public abstract class IndicatorCheckResponse {
    public abstract String getInn();

    public abstract String getName();
}
