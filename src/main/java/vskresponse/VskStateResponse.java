package vskresponse;

import vsk.VskCheckResponse;

/**
 * The answer to vsk/mobile/state (VskService.getVskState): the VSK check answer, status and all.
 */
public final class VskStateResponse extends VskCheckResponse {
    public VskStateResponse() {
        super(null);
    }
}
