package model;

/**
 * Access of the client to one document (app.service.DocumentAccessRepository). No caller reads it yet, so
 * it carries no members.
 */
public final class DocumentAccessModel {
}
