package model;

/**
 * A bank product a product document is built for (app.service.ProductDocumentRepository). No caller reads
 * it yet, so it carries no members.
 */
public final class ProductModel {
}
