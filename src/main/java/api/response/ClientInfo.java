/*
 * Read-only tree of the client info answer: the root holds the client, the user's profile, the
 * requisites, a list of account groups, two loose maps and the user's id and name, and each group
 * in turn holds display info, attributes and accounts. Fields are private and non-final, with no
 * setters and no declared constructors, so values come only from reflective filling, as by Gson.
 * None of the classes overrides equals or hashCode, so two answers compare by identity. Missing
 * primitive fields read as 0 or false, and missing objects, lists and maps read as null.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * The server's answer to client/info, as Gson reads it; ClientInfoModelMapper maps it to the app's
 * model (app.model4.ClientInfo). Any field may be missing (null).
 */
public final class ClientInfo {

    /**
     * Each object field at this level stays null when the answer lacks it, and no getter
     * substitutes an empty value.
     */
    private Client client;
    /**
     * parameters maps texts to texts, while extras maps to plain Objects whose runtime type
     * depends on the JSON, so reading extras needs casts. Under Gson's default handling, a JSON
     * number in extras becomes a Double.
     */
    private Map<String, String> parameters;
    private Map<String, Object> extras;
    private Profile profile;
    private Requisites requisites;
    /**
     * accountGroups is null, not empty, when absent, so check for null before iterating.
     */
    private List<AccountGroup> accountGroups;
    /**
     * userId and userName sit on the root, apart from Client's own id and login, and nothing here
     * links the two.
     */
    private String userId;
    private String userName;

    public final Client getClient() {
        return this.client;
    }

    public final Map<String, String> getParameters() {
        return this.parameters;
    }

    public final Map<String, Object> getExtras() {
        return this.extras;
    }

    public final Profile getProfile() {
        return this.profile;
    }

    public final Requisites getRequisites() {
        return this.requisites;
    }

    public final List<AccountGroup> getAccountGroups() {
        return this.accountGroups;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    /** The client as the server sends it; clientType is the ClientType code. */
    public static final class Client {

        /**
         * Client has twenty fields, all texts, so every missing value reads as null, never as an
         * empty text.
         */
        private String id;
        private String fullName;
        private String shortName;
        private String inn;
        private String kpp;
        private String ogrn;
        private String okpo;
        private String legalAddress;
        private String phone;
        private String email;
        /**
         * clientType is held as raw text, and turning it into a type constant is left to the
         * reader, so an unknown code is stored rather than failing the parse.
         */
        private String clientType;
        private String branchId;
        /**
         * createdDate is text, and no format is fixed or checked by this class.
         */
        private String createdDate;
        private String manager;
        private String login;
        private String accessLevel;
        private String country;
        private String timezone;
        private String category;
        private String segment;

        public final String getId() {
            return this.id;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final String getShortName() {
            return this.shortName;
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getOgrn() {
            return this.ogrn;
        }

        public final String getOkpo() {
            return this.okpo;
        }

        public final String getLegalAddress() {
            return this.legalAddress;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getClientType() {
            return this.clientType;
        }

        public final String getBranchId() {
            return this.branchId;
        }

        public final String getCreatedDate() {
            return this.createdDate;
        }

        public final String getManager() {
            return this.manager;
        }

        public final String getLogin() {
            return this.login;
        }

        public final String getAccessLevel() {
            return this.accessLevel;
        }

        public final String getCountry() {
            return this.country;
        }

        public final String getTimezone() {
            return this.timezone;
        }

        public final String getCategory() {
            return this.category;
        }

        public final String getSegment() {
            return this.segment;
        }
    }

    /** The user's profile; kind is the role name. */
    public static final class Profile {

        private String code;
        private String title;
        /**
         * kind is plain text, so comparisons against a role name must match its exact spelling and
         * case.
         */
        private String kind;
        private String description;

        public final String getCode() {
            return this.code;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getKind() {
            return this.kind;
        }

        public final String getDescription() {
            return this.description;
        }
    }

    /** The client's requisites. */
    public static final class Requisites {

        /**
         * Requisites repeats inn, kpp, ogrn, names and addresses that Client also carries. The two
         * copies are separate fields read separately, and nothing here reconciles them.
         */
        private String inn;
        private String kpp;
        private String ogrn;
        private String fullName;
        private String shortName;
        private String englishName;
        private String legalAddress;
        private String postalAddress;
        private String actualAddress;
        private String phone;
        private String fax;
        private String email;
        private String okpo;
        private String okved;
        private String okato;
        private String oktmo;
        private String director;
        private String accountant;
        /**
         * These bank fields (bankName, bic, corrAccount, account, swift) are separate from the
         * bank fields that each AccountGroup and AccountInfo carries.
         */
        private String bankName;
        private String bic;
        private String corrAccount;
        private String account;
        private String swift;
        private String website;

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getOgrn() {
            return this.ogrn;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final String getShortName() {
            return this.shortName;
        }

        public final String getEnglishName() {
            return this.englishName;
        }

        public final String getLegalAddress() {
            return this.legalAddress;
        }

        public final String getPostalAddress() {
            return this.postalAddress;
        }

        public final String getActualAddress() {
            return this.actualAddress;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getFax() {
            return this.fax;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getOkpo() {
            return this.okpo;
        }

        public final String getOkved() {
            return this.okved;
        }

        public final String getOkato() {
            return this.okato;
        }

        public final String getOktmo() {
            return this.oktmo;
        }

        public final String getDirector() {
            return this.director;
        }

        public final String getAccountant() {
            return this.accountant;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getCorrAccount() {
            return this.corrAccount;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getSwift() {
            return this.swift;
        }

        public final String getWebsite() {
            return this.website;
        }
    }

    /** A group of accounts (one bank branch) with its bank details. */
    public static final class AccountGroup {

        /**
         * name and title are both kept, and which one a screen shows is up to the reader.
         */
        private String name;
        private String title;
        private String type;
        /**
         * limit is a primitive long, so a missing value reads as 0 and cannot be told apart from a
         * real zero limit.
         */
        private long limit;
        /**
         * The group's currency is its own field; each AccountInfo also carries a currency, and the
         * two are read independently.
         */
        private String currency;
        private String bankName;
        private String bic;
        private String corrAccount;
        private String address;
        /**
         * info is a single object that may be null, while accounts and attributes are lists that
         * may each be null when the answer omits them.
         */
        private GroupInfo info;
        /**
         * The accounts list keeps the answer's order, so sorting by AccountInfo.order, if wanted,
         * is up to the reader.
         */
        private List<AccountInfo> accounts;
        private List<Attribute> attributes;

        public final String getName() {
            return this.name;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getType() {
            return this.type;
        }

        public final long getLimit() {
            return this.limit;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getCorrAccount() {
            return this.corrAccount;
        }

        public final String getAddress() {
            return this.address;
        }

        public final GroupInfo getInfo() {
            return this.info;
        }

        public final List<AccountInfo> getAccounts() {
            return this.accounts;
        }

        public final List<Attribute> getAttributes() {
            return this.attributes;
        }

        /** How the group is shown. */
        public static final class GroupInfo {

            /**
             * GroupInfo holds ten display fields; icon, color and url are texts passed through as
             * received, and their form is not checked.
             */
            private String title;
            private String type;
            private String subtitle;
            private String description;
            private String icon;
            private String color;
            private String code;
            private String url;
            private String status;
            /**
             * options is a list of key and value pairs rather than a map, so duplicate keys are
             * kept and a lookup has to scan the list.
             */
            private List<Option> options;

            public final String getTitle() {
                return this.title;
            }

            public final String getType() {
                return this.type;
            }

            public final String getSubtitle() {
                return this.subtitle;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getIcon() {
                return this.icon;
            }

            public final String getColor() {
                return this.color;
            }

            public final String getCode() {
                return this.code;
            }

            public final String getUrl() {
                return this.url;
            }

            public final String getStatus() {
                return this.status;
            }

            public final List<Option> getOptions() {
                return this.options;
            }

            public static final class Option {

                private String key;
                private String value;

                public final String getKey() {
                    return this.key;
                }

                public final String getValue() {
                    return this.value;
                }
            }
        }

        /** A key and value attached to the group, e.g. CLOSED. */
        public static final class Attribute {

            /**
             * Attribute and Option have the same shape but are separate classes, so a value of one
             * cannot be passed where the other is expected.
             */
            private String key;
            private String value;

            public final String getKey() {
                return this.key;
            }

            public final String getValue() {
                return this.value;
            }
        }

        /** One account; status and type are AccountStatus and AccountType codes, access the user's access flag. */
        public static final class AccountInfo {

            private String id;
            private String number;
            private String name;
            private String status;
            /**
             * balance and available are separate BigDecimal values, kept with their exact decimal
             * scale. Each is null when absent, and nothing here derives one from the other.
             */
            private BigDecimal balance;
            private String currency;
            private String bic;
            private String bankName;
            /**
             * main is a primitive boolean, so an absent flag reads as false, the same as an
             * explicit false.
             */
            private boolean main;
            private String type;
            /**
             * openDate and closeDate are unparsed texts, null when absent.
             */
            private String openDate;
            private String closeDate;
            private String branch;
            private String owner;
            /**
             * blocked and visible are also primitive, so a missing flag reads as not blocked and
             * not visible. A reader that shows only visible accounts would therefore hide accounts
             * whose answer omits the flag.
             */
            private boolean blocked;
            /**
             * order is a boxed Integer, so null marks no position, and sorting code must place
             * nulls deliberately to avoid unboxing failures.
             */
            private Integer order;
            private BigDecimal available;
            private String comment;
            private boolean visible;
            /**
             * Unlike the primitive flags, access is a boxed Boolean with three states: true,
             * false, or null when the answer leaves it out.
             */
            private Boolean access;

            public final String getId() {
                return this.id;
            }

            public final String getNumber() {
                return this.number;
            }

            public final String getName() {
                return this.name;
            }

            public final String getStatus() {
                return this.status;
            }

            public final BigDecimal getBalance() {
                return this.balance;
            }

            public final String getCurrency() {
                return this.currency;
            }

            public final String getBic() {
                return this.bic;
            }

            public final String getBankName() {
                return this.bankName;
            }

            /**
             * The primitive boolean getters use the is prefix, while access, a Boolean object, is
             * read through getAccess.
             */
            public final boolean isMain() {
                return this.main;
            }

            public final String getType() {
                return this.type;
            }

            public final String getOpenDate() {
                return this.openDate;
            }

            public final String getCloseDate() {
                return this.closeDate;
            }

            public final String getBranch() {
                return this.branch;
            }

            public final String getOwner() {
                return this.owner;
            }

            public final boolean isBlocked() {
                return this.blocked;
            }

            public final Integer getOrder() {
                return this.order;
            }

            public final BigDecimal getAvailable() {
                return this.available;
            }

            public final String getComment() {
                return this.comment;
            }

            public final boolean isVisible() {
                return this.visible;
            }

            /**
             * Returns the stored Boolean unchanged, so unboxing it straight into a boolean throws
             * NullPointerException when the answer had no access value.
             */
            public final Boolean getAccess() {
                return this.access;
            }
        }
    }
}
