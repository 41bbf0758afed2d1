package base;

/**
 * Common type of the app's server API interfaces (app.api.*); declares no members of its own.
 */
public interface BaseApi {
}
