package model;

/**
 * One entry of a catalog list (app.service.SettingsService.listLocales). No caller reads it yet, so
 * it carries no members.
 */
public final class CatalogItem {
}
