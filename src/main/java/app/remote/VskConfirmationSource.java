package app.remote;

import api.vsk.RequestVskPushDs;
import app.auth.VskService;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import vsk.request.ConfirmationRequest;
import vsk.response.VskConfirmationResponse;

/**
 * Answers RequestVskPushDs from the server's VSK service: sends documents to the VSK app for
 * confirmation; once the server took them, the VSK client receives the confirmation (as its push
 * would bring it). Nothing is cached.
 */
public final class VskConfirmationSource implements RequestVskPushDs {
    private final VskService service;

    public VskConfirmationSource(VskService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    public final Single<VskConfirmationResponse> confirm(ConfirmationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.service.confirmDocument(request.getDocType(), request.getBody())
                .doOnSuccess(answer -> core.ApiClientHolder.Companion.getApiClient().receiveConfirmations());
    }

    /** The request is a ConfirmationRequest; the answer a Single of the VSK's confirmation answer. */
    @Override
    public Object send(Object request) {
        return confirm((ConfirmationRequest) request);
    }

    @Override
    public Object request(Object request) {
        return confirm((ConfirmationRequest) request);
    }

    /** Nothing is kept between requests. */
    @Override
    public void clear() {
    }
}
