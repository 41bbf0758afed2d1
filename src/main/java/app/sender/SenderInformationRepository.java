package app.sender;

/**
 * The store of what the app reports about its user as the sender of chat messages. The start-up
 * repository (app.documents5.AppStartupRepositoryImpl) holds it; this version reads nothing from
 * it, so it has no members.
 */
public final class SenderInformationRepository {
}
