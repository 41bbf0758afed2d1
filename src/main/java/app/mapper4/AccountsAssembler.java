/*
 * Builds NotificationChannelSettings by turning each domain item into a Settings entry. Each entry
 * carries the item's texts, four delivery channels and an email-confirmation flag. For each item,
 * the channel code is matched by name against the logged-on and incoming lists, and against the
 * funds list once per direction. The first match wins, and a missing match leaves that channel
 * with null key and value. The three enabled flags from the constructor go unchanged into every
 * channel of their kind, while the confirmation flag comes from a system property read for each
 * item.
 */
package app.mapper4;

import channels.ChannelSettingsListModel;
import channels.FundsChannelModel;
import channels.IncomingChannelModel;
import channels.LoggedOnChannelModel;
import channels.ConfirmationStatus;
import channels.ChannelSettingsListModel.DocumentType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import channels.NotificationChannelSettings;
import app.profile.SystemProperties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Сервис для формирования модели счетов с каналами доставки
 *
 * <p>Логика работы:
 * <ul>
 *   <li>Проверка активности каналов для пользователя</li>
 *   <li>Сопоставление каналов из разных источников по коду канала</li>
 *   <li>Определение статусов подтверждения емейла</li>
 * </ul>
 *
 */
public final class AccountsAssembler {

    /**
     * Source of the items: its getItems array sets both the order and the count of the Settings
     * entries built.
     */
    private final ChannelSettingsListModel domainModel;
    /**
     * Candidate records searched by name for every domain item. An empty list leaves each item's
     * slot unmatched rather than failing.
     */
    private final List<LoggedOnChannelModel> logged;
    private final List<IncomingChannelModel> incoming;
    /**
     * Holds both directions. A record serves as debit only when its direction is exactly "debet"
     * and as credit only when it is exactly "credit", so any other direction value is never
     * picked.
     */
    private final List<FundsChannelModel> funds;
    /**
     * Read through getProperty once per domain item inside requiresEmailConfirmation, not cached
     * in this class.
     */
    private final SystemProperties systemProperties;
    /**
     * Each flag is passed as-is to every channel of its kind, whether or not a record matched.
     * fundsEnabled serves both the debit and the credit channel.
     */
    private final boolean loggedEnabled;
    private final boolean incomingEnabled;
    private final boolean fundsEnabled;

    public AccountsAssembler(
            ChannelSettingsListModel domainModel,
            List<LoggedOnChannelModel> logged,
            List<IncomingChannelModel> incoming,
            List<FundsChannelModel> funds,
            SystemProperties systemProperties,
            boolean loggedEnabled,
            boolean incomingEnabled,
            boolean fundsEnabled
    ) {
        this.domainModel = domainModel;
        this.logged = logged;
        this.incoming = incoming;
        this.funds = funds;
        this.systemProperties = systemProperties;
        this.loggedEnabled = loggedEnabled;
        this.incomingEnabled = incomingEnabled;
        this.fundsEnabled = fundsEnabled;
    }

    /**
     * Проверка необходимости подтверждения емейла
     */
    private boolean requiresEmailConfirmation(String confirmationStatusStr) {
        // Mode is compared ignoring case. Under new, the result is false only for NON_CONFIRMED;
        // under all, it is true only for CONFIRMED. Any other mode, including a missing property,
        // yields true. For example, status NON_CONFIRMED gives false under "NEW" but true when the
        // property is absent.
        ConfirmationStatus status = ConfirmationStatus.Companion.fromValue(confirmationStatusStr);
        String mode = this.systemProperties.getProperty("SECURITY.EMAIL_CONFIRMATION.MODE");

        if (StringsKt.equals(mode, "new", true)) {
            return status != ConfirmationStatus.NON_CONFIRMED;
        }

        if (StringsKt.equals(mode, "all", true)) {
            return status == ConfirmationStatus.CONFIRMED;
        }

        return true;
    }

    /**
     * Основной метод создания модели счетов
     */
    public NotificationChannelSettings buildAccounts() {
        // Преобразование элементов домена в AccountItem
        ChannelSettingsListModel.ChannelSettingsItem[] domainItems = this.domainModel.getItems();
        // Capacity equals the item count, since exactly one Settings entry is added per domain
        // item.
        int length = domainItems.length;
        ArrayList accountItems = new ArrayList(length);

        // Each iteration performs four linear scans, so the cost grows with items times list
        // sizes.
        for (ChannelSettingsListModel.ChannelSettingsItem channelSettingsItem : domainItems) {
            DocumentType channel = channelSettingsItem.getChannel();
            String code = channel.getCode();

            // Сопоставляем с каналом для входящих уведомлений по коду канала
            Iterator it = ((Iterable) this.incoming).iterator();
            Object obj;
            // First-match search: obj is set to null only when the list is exhausted, so a later
            // record with the same name is never used.
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // Intrinsics.areEqual is null-aware, so a null code matches a record whose name is
                // also null.
                if (Intrinsics.areEqual(code, ((IncomingChannelModel) obj).getName())) break;
            }
            IncomingChannelModel incomingChannel = (IncomingChannelModel) obj;

            // Сопоставляем с каналом для входа в ЛК по коду канала
            Iterator it2 = ((Iterable) this.logged).iterator();
            Object obj2;
            while (true) {
                if (!it2.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it2.next();
                if (Intrinsics.areEqual(code, ((LoggedOnChannelModel) obj2).getName())) break;
            }
            LoggedOnChannelModel loggedChannel = (LoggedOnChannelModel) obj2;

            // Сопоставляем с дебетовым каналом по коду канала
            Iterator it3 = ((Iterable) this.funds).iterator();
            Object obj3;
            while (true) {
                if (!it3.hasNext()) {
                    obj3 = null;
                    break;
                }
                obj3 = it3.next();

                FundsChannelModel chanel = (FundsChannelModel) obj3;

                // Name and direction must both match. A same-name record with direction credit is
                // skipped here and found by the next scan.
                if (Intrinsics.areEqual(code, chanel.getName()) && Intrinsics.areEqual(chanel.getDirection(), "debet")) {
                    break;
                }
            }
            FundsChannelModel debitChannel = (FundsChannelModel) obj3;

            // Сопоставляем с кредитовым каналом по коду канала
            Iterator it4 = ((Iterable) this.funds).iterator();
            // A separate scan from the start of the funds list. Because the two direction literals
            // differ, one record can never fill both the debit and the credit slot.
            Object obj5;
            while (true) {
                if (!it4.hasNext()) {
                    obj5 = null;
                    break;
                }
                obj5 = it4.next();

                FundsChannelModel chanel = (FundsChannelModel) obj5;

                if (Intrinsics.areEqual(code, chanel.getName()) && Intrinsics.areEqual(chanel.getDirection(), "credit")) {
                    break;
                }
            }
            FundsChannelModel creditChannel = (FundsChannelModel) obj5;

            String title = channelSettingsItem.getTitle();
            String description = channelSettingsItem.getDescription();
            String hint = channelSettingsItem.getHint();
            String subtitle = channelSettingsItem.getSubtitle();
            String action = channelSettingsItem.getAction();
            String actionUrl = channelSettingsItem.getActionUrl();
            String footer = channelSettingsItem.getFooter();

            // Без найденного канала или его имени используется код канала
            String loggedName;
            // A record matches only when its name equals code, so loggedName equals code whether
            // or not a record was found; the same holds for the three names below.
            if (loggedChannel == null || (loggedName = loggedChannel.getName()) == null) {
                loggedName = code;
            }
            String debitName;
            if (debitChannel == null || (debitName = debitChannel.getName()) == null) {
                debitName = code;
            }
            String creditName;
            if (creditChannel == null || (creditName = creditChannel.getName()) == null) {
                creditName = code;
            }
            String incomingName;
            if (incomingChannel == null || (incomingName = incomingChannel.getName()) == null) {
                incomingName = code;
            }

            // Channel order is fixed: logged-on, debit, credit, incoming. Each state flag is true
            // only when the record's state is exactly "on"; a missing record or any other state
            // gives false. Debit and credit share the delivery_funds kind and differ only in the
            // direction argument.
            NotificationChannelSettings.Channels deliveryChannels = new NotificationChannelSettings.Channels(
                    new NotificationChannelSettings.Channel(
                            loggedChannel != null ? loggedChannel.getKey() : null,
                            loggedName,
                            "delivery_logged_on",
                            loggedChannel != null ? loggedChannel.getValue() : null,
                            Intrinsics.areEqual(loggedChannel != null ? loggedChannel.getState() : null, "on"),
                            null,
                            this.loggedEnabled,
                            32,
                            null
                            ),
                    new NotificationChannelSettings.Channel(
                            debitChannel != null ? debitChannel.getKey() : null,
                            debitName,
                            "delivery_funds",
                            debitChannel != null ? debitChannel.getValue() : null,
                            Intrinsics.areEqual(debitChannel != null ? debitChannel.getState() : null, "on"),
                            "debet",
                            this.fundsEnabled
                    ),
                    new NotificationChannelSettings.Channel(
                            creditChannel != null ? creditChannel.getKey() : null,
                            creditName,
                            "delivery_funds",
                            creditChannel != null ? creditChannel.getValue() : null,
                            Intrinsics.areEqual(creditChannel != null ? creditChannel.getState() : null, "on"),
                            "credit",
                            this.fundsEnabled
                    ),
                    new NotificationChannelSettings.Channel(
                            incomingChannel != null ? incomingChannel.getKey() : null,
                            incomingName,
                            "delivery_incoming",
                            incomingChannel != null ? incomingChannel.getValue() : null,
                            Intrinsics.areEqual(incomingChannel != null ? incomingChannel.getState() : null, "on"),
                            null,
                            this.incomingEnabled,
                            32,
                            null
                    )
            );

            // The confirmation mode comes from the domain item, not from any matched channel.
            boolean emailConfirmation = requiresEmailConfirmation(channelSettingsItem.getConfirmationMode());

            NotificationChannelSettings.Settings accountItem = new NotificationChannelSettings.Settings(
                    channel,
                    title,
                    action,
                    actionUrl,
                    subtitle,
                    footer,
                    description,
                    hint,
                    deliveryChannels,
                    emailConfirmation,
                    null,
                    1024,
                    null
            );
            // Entries are appended in domain order, so the result array mirrors getItems index for
            // index.
            accountItems.add(accountItem);
        }
        // An empty domain array yields a NotificationChannelSettings with an empty Settings array.
        return new NotificationChannelSettings(((NotificationChannelSettings.Settings[]) accountItems.toArray(new NotificationChannelSettings.Settings[0])));
    }
}
