package model;

/**
 * A document whose file app.service.AccountService downloads (downloadDocs, downloadArchive). Nothing
 * builds or reads one yet, so it carries no members.
 */
public final class DocFileModel {
}
