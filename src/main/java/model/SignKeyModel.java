package model;

/**
 * A signing key as app.service.SignRepository returns it. No caller reads it yet, so it carries no
 * members.
 */
public final class SignKeyModel {
}
