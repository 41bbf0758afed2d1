package model;

/**
 * The result of signing documents as app.service.AccountService returns it (signDocuments,
 * signWithCode) and takes it back (loadSignatures). No caller reads it yet, so it carries no members.
 */
public final class SignResultModel {
}
