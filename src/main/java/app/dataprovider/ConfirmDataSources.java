/*
 * Holds nine confirmation data sources passed to the constructor and serves them through the
 * ConfirmationRepository getters. Each getter returns its stored field as is, with no lazy
 * creation, caching or copying, so every caller shares the instances given at construction. All
 * fields are final and set once, so the object keeps no state beyond those references. The
 * ListActionHandler is the one source reachable through two getters, getValidateConfirmationDs and
 * getListActionHandler.
 */
package app.dataprovider;

import api.vsk.RequestVskPushDs;
import app.di5.ConfirmationRepository;

import api.bindings.ConfirmSessionIdDs;
import api.bindings.ConfirmTypeSetDs;
import api.bindings.ConfirmTypesGetDs;
import api.bindings.ConfirmationDs;
import api.bindings.GetConfirmCaseDs;
import api.bindings.GroupConfirmDocumentDs;
import api.bindings.ListActionHandler;
import api.bindings.RequestOtpDs;

public final class ConfirmDataSources implements ConfirmationRepository {

    @org.jetbrains.annotations.NotNull()
    private final ConfirmSessionIdDs confirmSessionIdDs;

    @org.jetbrains.annotations.NotNull()
    private final ConfirmTypesGetDs confirmTypesGetDs;

    @org.jetbrains.annotations.NotNull()
    private final ConfirmTypeSetDs confirmTypeSetDs;

    @org.jetbrains.annotations.NotNull()
    private final RequestOtpDs requestOtpDs;

    @org.jetbrains.annotations.NotNull()
    private final RequestVskPushDs requestVskPushDs;

    @org.jetbrains.annotations.NotNull()
    private final ConfirmationDs confirmationDs;

    @org.jetbrains.annotations.NotNull()
    private final GetConfirmCaseDs getConfirmCaseDs;

    /**
     * The field is typed ListActionHandler although its name speaks of validation; both
     * getValidateConfirmationDs and getListActionHandler return this one reference.
     */
    @org.jetbrains.annotations.NotNull()
    private final ListActionHandler validateConfirmationDs;

    @org.jetbrains.annotations.NotNull()
    private final GroupConfirmDocumentDs groupConfirmDocumentDs;

    public ConfirmDataSources(@org.jetbrains.annotations.NotNull()
    ConfirmSessionIdDs confirmSessionIdDs, @org.jetbrains.annotations.NotNull()
    ConfirmTypesGetDs confirmTypesGetDs, @org.jetbrains.annotations.NotNull()
    ConfirmTypeSetDs confirmTypeSetDs, @org.jetbrains.annotations.NotNull()
    RequestOtpDs requestOtpDs, @org.jetbrains.annotations.NotNull()
    RequestVskPushDs requestVskPushDs, @org.jetbrains.annotations.NotNull()
    ConfirmationDs confirmationDs, @org.jetbrains.annotations.NotNull()
    GetConfirmCaseDs getConfirmCaseDs, @org.jetbrains.annotations.NotNull()
    ListActionHandler validateConfirmationDs, @org.jetbrains.annotations.NotNull()
    GroupConfirmDocumentDs groupConfirmDocumentDs) {
        super();
        this.confirmSessionIdDs = confirmSessionIdDs;
        this.confirmTypesGetDs = confirmTypesGetDs;
        this.confirmTypeSetDs = confirmTypeSetDs;
        this.requestOtpDs = requestOtpDs;
        this.requestVskPushDs = requestVskPushDs;
        this.confirmationDs = confirmationDs;
        this.getConfirmCaseDs = getConfirmCaseDs;
        this.validateConfirmationDs = validateConfirmationDs;
        this.groupConfirmDocumentDs = groupConfirmDocumentDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ConfirmSessionIdDs getConfirmSessionIdDs() {
        return confirmSessionIdDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ConfirmTypesGetDs getConfirmTypesGetDs() {
        return confirmTypesGetDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ConfirmTypeSetDs getConfirmTypeSetDs() {
        return confirmTypeSetDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public RequestOtpDs getRequestOtpDs() {
        return requestOtpDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public RequestVskPushDs getRequestVskPushDs() {
        return requestVskPushDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ConfirmationDs getConfirmationDs() {
        return confirmationDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public GetConfirmCaseDs getGetConfirmCaseDs() {
        return getConfirmCaseDs;
    }

    /**
     * Hands out the same object as getListActionHandler, so the two getters can never diverge
     * while they read this one field.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ListActionHandler getValidateConfirmationDs() {
        return validateConfirmationDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public GroupConfirmDocumentDs getGroupConfirmDocumentDs() {
        return groupConfirmDocumentDs;
    }

    /**
     * Reads validateConfirmationDs rather than a field of its own, so callers of either interface
     * method share one handler; pointing this getter at another field would split them.
     */
    @Override
    public ListActionHandler getListActionHandler() {
        return validateConfirmationDs;
    }
}
