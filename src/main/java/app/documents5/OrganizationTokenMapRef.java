/*
 * Converts an OrganizationTokenResponse into an OrganizationTokenModel by delegating to
 * TimeoutMapper.map, packaged as a Function1 for an Rx map step.
 */
package app.documents5;

import kotlin.jvm.functions.Function1;


import app.mapper4.TimeoutMapper;

import app.model.OrganizationTokenModel;

import api.response.auth.OrganizationTokenResponse;

/**
 * Function wrapper that forwards to TimeoutMapper.map on the given receiver.
 */
final class OrganizationTokenMapRef implements Function1<OrganizationTokenResponse, OrganizationTokenModel> {
    /**
     * Cast to TimeoutMapper on every invoke, so any other receiver type throws ClassCastException
     * at that point.
     */
    private final Object receiver;

    OrganizationTokenMapRef(Object receiver) {
        this.receiver = receiver;
    }

    @Override // Function1
    public final OrganizationTokenModel invoke(OrganizationTokenResponse p0) {
        return ((TimeoutMapper) this.receiver).map(p0);
    }
}
