package message;

/**
 * The message filter app.service.AccountService.listEvents lists events by. Nothing builds or reads
 * one yet, so it carries no members.
 */
public final class MessageInfoModel {
}
