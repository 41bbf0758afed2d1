/*
 * Builds the app-side client info model from the API response in one pass, reading the client,
 * parameters, extras, profile, requisites, account groups, then the user id and name. Most
 * optional texts are replaced by "" so the model receives non-null strings, and null option or
 * attribute lists become empty lists. Each account group is rebuilt with its info, options,
 * accounts and attributes. Each account inside a group is handed to an ItemDetailMapper seeded
 * with that group's name and limit. The shared INSTANCE holds no state between calls.
 */
package app.mapper4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.response.ClientInfo;
import app.profile.ClientType;
import app.settings2.EmployeeRoleType;
import mapper.Mapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class ClientInfoModelMapper implements Mapper<ClientInfo, app.model4.ClientInfo> {

    public static final ClientInfoModelMapper INSTANCE = new ClientInfoModelMapper();

    private ClientInfoModelMapper() {
    }

    @Override
    public app.model4.ClientInfo map(ClientInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String email;
        app.model4.ClientInfo.Client client;
        // Of the client's text fields, only email gets a "" fallback here; every other field,
        // branch id and dates included, is passed on unchanged. The client type text is resolved
        // through ClientType.Companion.fromValue.
        client = new app.model4.ClientInfo.Client(from.getClient().getId(), from.getClient().getFullName(),
                from.getClient().getShortName(), from.getClient().getInn(), from.getClient().getKpp(),
                from.getClient().getOgrn(), from.getClient().getOkpo(), from.getClient().getLegalAddress(),
                from.getClient().getPhone(), (email = from.getClient().getEmail()) == null ? "" : email,
                ClientType.Companion.fromValue(from.getClient().getClientType()), from.getClient().getBranchId(),
                from.getClient().getCreatedDate(), from.getClient().getManager(), from.getClient().getLogin(),
                from.getClient().getAccessLevel(), from.getClient().getCountry(), from.getClient().getTimezone(),
                from.getClient().getCategory(), from.getClient().getSegment());
        // The parameters map is handed to the model as the response returns it, with no per-entry
        // conversion.
        Map<String, String> parameters = from.getParameters();
        Map<String, Object> extras = from.getExtras();
        // The LinkedHashMap keeps the extras in the source map's iteration order, and mapCapacity
        // sizes it so that adding every entry fits without rehashing.
        Map extraValues = new LinkedHashMap<>(MapsKt.mapCapacity(extras.size()));
        for (Map.Entry entry : extras.entrySet()) {
            // Every extra value is flattened to its toString text, so a number 5 is stored as "5".
            // A null value cannot be converted this way and stops the mapping with a
            // NullPointerException.
            extraValues.put(entry.getKey(), entry.getValue().toString());
        }
        // The profile kind text is resolved through EmployeeRoleType.valueOf, while code, title
        // and description are copied as they are.
        app.model4.ClientInfo.Profile profile = new app.model4.ClientInfo.Profile(from.getProfile().getCode(),
                from.getProfile().getTitle(), EmployeeRoleType.valueOf(from.getProfile().getKind()),
                from.getProfile().getDescription());
        String inn;
        String kpp;
        String ogrn;
        String fullName;
        String shortName;
        String englishName;
        String legalAddress;
        String postalAddress;
        String actualAddress;
        String phone;
        String fax;
        String requisitesEmail;
        String okpo;
        String okved;
        String okato;
        String oktmo;
        String director;
        String accountant;
        String bankName;
        String bic;
        String corrAccount;
        String account;
        String swift;
        String website;
        app.model4.ClientInfo.Requisites requisites;
        // Each of the 24 requisite fields falls back to "" when the response leaves it null. The
        // argument order must match the Requisites constructor exactly, because all the arguments
        // are strings and a swap would still compile.
        requisites = new app.model4.ClientInfo.Requisites((inn = from.getRequisites().getInn()) == null ? "" : inn,
                (kpp = from.getRequisites().getKpp()) == null ? "" : kpp,
                (ogrn = from.getRequisites().getOgrn()) == null ? "" : ogrn,
                (fullName = from.getRequisites().getFullName()) == null ? "" : fullName,
                (shortName = from.getRequisites().getShortName()) == null ? "" : shortName,
                (englishName = from.getRequisites().getEnglishName()) == null ? "" : englishName,
                (legalAddress = from.getRequisites().getLegalAddress()) == null ? "" : legalAddress,
                (postalAddress = from.getRequisites().getPostalAddress()) == null ? "" : postalAddress,
                (actualAddress = from.getRequisites().getActualAddress()) == null ? "" : actualAddress,
                (phone = from.getRequisites().getPhone()) == null ? "" : phone,
                (fax = from.getRequisites().getFax()) == null ? "" : fax,
                (requisitesEmail = from.getRequisites().getEmail()) == null ? "" : requisitesEmail,
                (okpo = from.getRequisites().getOkpo()) == null ? "" : okpo,
                (okved = from.getRequisites().getOkved()) == null ? "" : okved,
                (okato = from.getRequisites().getOkato()) == null ? "" : okato,
                (oktmo = from.getRequisites().getOktmo()) == null ? "" : oktmo,
                (director = from.getRequisites().getDirector()) == null ? "" : director,
                (accountant = from.getRequisites().getAccountant()) == null ? "" : accountant,
                (bankName = from.getRequisites().getBankName()) == null ? "" : bankName,
                (bic = from.getRequisites().getBic()) == null ? "" : bic,
                (corrAccount = from.getRequisites().getCorrAccount()) == null ? "" : corrAccount,
                (account = from.getRequisites().getAccount()) == null ? "" : account,
                (swift = from.getRequisites().getSwift()) == null ? "" : swift,
                (website = from.getRequisites().getWebsite()) == null ? "" : website);
        Iterable<ClientInfo.AccountGroup> groups = from.getAccountGroups();
        // groupList is presized the same way as the other lists, from the group count when groups
        // is a collection.
        ArrayList<app.model4.ClientInfo.ClientAccountGroup> groupList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (ClientInfo.AccountGroup group : groups) {
            String groupName = group.getName();
            String title = group.getTitle();
            String titleText = title == null ? "" : title;
            String type = group.getType();
            String typeText = type == null ? "" : type;
            // The name, limit and currency of the group are kept as given, so name and currency
            // may still be null in the model. The remaining group texts default to "".
            long groupLimit = group.getLimit();
            String currency = group.getCurrency();
            String groupBankName = group.getBankName();
            String groupBankNameText = groupBankName == null ? "" : groupBankName;
            String groupBic = group.getBic();
            String groupBicText = groupBic == null ? "" : groupBic;
            String groupCorrAccount = group.getCorrAccount();
            String groupCorrAccountText = groupCorrAccount == null ? "" : groupCorrAccount;
            String address = group.getAddress();
            String addressText = address == null ? "" : address;
            // getInfo() is read once for each info field, so the group info must be non-null, or
            // the first read throws NullPointerException.
            String infoTitle = group.getInfo().getTitle();
            String infoTitleText = infoTitle == null ? "" : infoTitle;
            String infoType = group.getInfo().getType();
            String infoTypeText = infoType == null ? "" : infoType;
            String subtitle = group.getInfo().getSubtitle();
            String subtitleText = subtitle == null ? "" : subtitle;
            String description = group.getInfo().getDescription();
            String descriptionText = description == null ? "" : description;
            String icon = group.getInfo().getIcon();
            String iconText = icon == null ? "" : icon;
            String color = group.getInfo().getColor();
            String colorText = color == null ? "" : color;
            String code = group.getInfo().getCode();
            String codeText = code == null ? "" : code;
            String url = group.getInfo().getUrl();
            String urlText = url == null ? "" : url;
            String status = group.getInfo().getStatus();
            String statusText = status == null ? "" : status;
            List<ClientInfo.AccountGroup.GroupInfo.Option> options = group.getInfo().getOptions();
            // A null options list is treated as empty, so such a group gets an empty option list
            // rather than failing in the loop below.
            if (options == null) {
                options = CollectionsKt.emptyList();
            }
            Iterable<ClientInfo.AccountGroup.GroupInfo.Option> optionItems = options;
            ArrayList<app.model4.ClientInfo.ClientAccountGroup.GroupInfoModel.OptionModel> optionList = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(optionItems, 10));
            for (ClientInfo.AccountGroup.GroupInfo.Option option : optionItems) {
                String key;
                String value;
                // Both key and value of each option fall back to "".
                optionList.add(new app.model4.ClientInfo.ClientAccountGroup.GroupInfoModel.OptionModel(
                        (key = option.getKey()) == null ? "" : key,
                        value = (value = option.getValue()) == null ? "" : value));
            }
            app.model4.ClientInfo.ClientAccountGroup.GroupInfoModel groupInfo = new app.model4.ClientInfo.ClientAccountGroup.GroupInfoModel(
                    infoTitleText, infoTypeText, subtitleText, descriptionText, iconText, colorText, codeText, urlText,
                    statusText, optionList);
            Iterable<ClientInfo.AccountGroup.AccountInfo> accounts = group.getAccounts();
            ArrayList<app.model4.ClientInfo.ClientAccountGroup.ClientAccount> accountList = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(accounts, 10));
            for (ClientInfo.AccountGroup.AccountInfo accountInfo : accounts) {
                // A fresh ItemDetailMapper is built per account with this group's name and limit.
                // That makes every account carry the group name as its name and the group limit as
                // its own limit; a limit of 5000 reaches each account as 5000.
                accountList.add(new ItemDetailMapper(group.getName(), Long.valueOf(group.getLimit())).map(accountInfo));
            }
            List<ClientInfo.AccountGroup.Attribute> attributes = group.getAttributes();
            // A null attribute list also becomes empty, so attributeList is empty for such a
            // group.
            if (attributes == null) {
                attributes = CollectionsKt.emptyList();
            }
            Iterable<ClientInfo.AccountGroup.Attribute> attributeItems = attributes;
            ArrayList<app.model4.ClientInfo.ClientAccountGroup.AttributeModel> attributeList = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(attributeItems, 10));
            for (ClientInfo.AccountGroup.Attribute attribute : attributeItems) {
                String value;
                // The attribute key is kept as it is and only the value defaults to "".
                attributeList.add(new app.model4.ClientInfo.ClientAccountGroup.AttributeModel(attribute.getKey(),
                        value = (value = attribute.getValue()) == null ? "" : value));
            }
            // The group counts as closed when its "CLOSED" attribute holds "true".
            List<ClientInfo.AccountGroup.Attribute> closedCandidates = group.getAttributes();
            // closedValue stays null when the group has no attribute list or no attribute keyed
            // "CLOSED".
            String closedValue = null;
            if (closedCandidates != null) {
                Iterator iterator = closedCandidates.iterator();
                Object candidate;
                // This loop stops at the first attribute whose key equals "CLOSED"; if several
                // attributes share that key, only the first one counts. When the iterator runs
                // out, candidate is null. areEqual also accepts a null key without throwing.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((ClientInfo.AccountGroup.Attribute) candidate).getKey(), "CLOSED"));
                ClientInfo.AccountGroup.Attribute closedAttribute = (ClientInfo.AccountGroup.Attribute) candidate;
                if (closedAttribute != null) {
                    closedValue = closedAttribute.getValue();
                }
            }
            // parseBoolean ignores case and maps null to false. A value of "TRUE" gives true,
            // while "yes", "1" or a missing attribute give false.
            boolean closed = Boolean.parseBoolean(closedValue);
            groupList.add(new app.model4.ClientInfo.ClientAccountGroup(groupName, titleText, typeText, groupLimit, currency,
                    groupBankNameText, groupBicText, groupCorrAccountText, addressText, groupInfo, accountList,
                    attributeList, closed));
        }
        // User id and user name come from the top level of the response and are passed on
        // unchanged.
        String userId = from.getUserId();
        String userName = from.getUserName();
        return new app.model4.ClientInfo(client, parameters, extraValues, profile, requisites, groupList, userId, userName);
    }
}
