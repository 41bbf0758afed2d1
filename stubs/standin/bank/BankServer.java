package standin.bank;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's server, which can't be had here: a small HTTP server on loopback that
 * answers the app's REST requests (Retrofit, JSON) from what it holds. The environment settings
 * (GET environment/info) say that this device has no licence for the mobile service, so the
 * app's licence check refuses it; they give the bank's support phone and e-mail as set
 * (supportContacts, empty unless set), and that leaving the app is confirmed. Requests it has no answer for get 404.
 *
 * Sign-in (auth-client-corporate/..., form fields as the app's AuthService sends them) works as a
 * bank's would, for the logins, organizations and OAuth client the test sets (user, organization,
 * oauthClient): a login asks for a one-time code (bind/otp/send), which the server makes up and
 * "sends" (the test reads it with lastOtp, as the user would read the SMS); confirming it
 * (bind/otp/confirm) binds the device and issues its internal id and password; with those the
 * token endpoint gives the account token (the client list, GET mobile/clients) and, for a chosen
 * organization, the session tokens, which refresh_token renews; with those GET client/info
 * answers that organization. Errors answer 400 (401 for a missing or unknown token) with
 * {"code", "message"}.
 *
 * Contractors (GET contractors, GET contractors/{id}, POST contractors/{id}/mark and .../remove)
 * are kept per organization, as the test sets them (contractor) and the app changes them; a mark
 * makes the contractor ACTIVE, an unmark INACTIVE.
 *
 * Document confirmation by code: the login's confirmation means (GET client/confirmSettings) are
 * those the test sets (confirmType); a confirmation session (GET docs/confirmSessionId) gets a code
 * "sent" by SMS for the documents named (POST otp_by_sms/doc/{type}; read with lastOtp), and
 * POST docs/{type}/group_confirm with that session and code signs the organization's documents the
 * test set (document): each answers its id and status code 5 (signed). A wrong code answers 400
 * otpCodeInvalid, the third otpTokenLocked.
 *
 * POST client/confirmSettings makes the confirmation type sent the login's preferred one.
 *
 * Credits: the organization's credits (GET credits/, the states asked for; GET credits/{id}, one) as
 * the test sets them (credit, creditDetail), and the payment schedule of a credit (GET
 * credits/{id}/payments), the payments as the test sets them (creditPayment).
 *
 * The restrictions on an account (GET client/accounts/{id}/restrictions) as the test sets them
 * (restriction).
 *
 * Investments (GET investments, investments/{id}) as the test sets them (investment, investmentAccount). The chat visitor (GET
 * chat/mellelor/visitor/corp) is the session's login.
 *
 * VSK notifications: POST vsk/mobile/registration registers the login's device (its public key and
 * push token, read back with vskDevice) and answers the VSK user id, a JSON string: the device's
 * VSK binding. Documents sent for VSK confirmation (POST vsk/mobile/confirmation/document/{type}), the
 * VSK client's requests (vsk/sdk/confirmations) and their results (POST docs/{type}/{id}/confirm): VskDesk.
 * So are the VSK notifications senders sent to the binding (POST vsk/sdk/notifications, their pictures
 * GET vsk/sdk/pictures/{id}.png).
 *
 * Saving documents: GET docs/{type}/new gives a new document's number and date, its client's name and INN (CLIENT_NAME,
 * CLIENT_INN: the session's organization) (and, empty, the fields its meta describes); POST docs/{type}
 * saves one (a new id, or the docId it names) and keeps its content (documentContent), a new one (not a
 * notification setting) with its event in the feed (made from it as held, see the events feed); GET
 * docs/{type}/{id} gives a document back with its status and content (documentField sets fields);
 * POST docs/{type}/{id}/comment/remove drops its client comment.
 *
 * The client comment a document is saved with (clientComment, by POST docs/{type} or a transaction's SAVE_DOCUMENT) is
 * kept as its CLIENT_COMMENT, which GET docs/{type}/{id} gives back as its clientComment.
 *
 * Deleting documents (POST docs/{type}/removeList, the ids): the organization's new (status 0) documents, with their events,
 * named are dropped; each other one answers an error entry.
 *
 * Document transactions (POST transaction/execute): save, sign with one of the login's active
 * signing keys, by its id (a cloud key with the password the bank holds for it, cloudKeyPassword; the signed
 * status, 5; an SBP purchase, sbp_qr_code_activation, is Ready, 23, waiting for the customer's payment)
 * and delete documents, command by command; a wrong key or password is refused (400).
 * Signing with a cloud key outside a transaction: POST cloudEs/generateSignatures/{keyId} has the bank's
 * cloud sign the documents named (also the letters of its folders) when the key's password is the one it holds (else 400
 * wrongKeyPassword); POST docs/{type}/{id}/sign takes such a signature and gives the document the
 * signed status (5; an SBP transfer to a company, sbp_b2b_transfer, is Executed, 10).
 *
 * The notification settings' documents (POST docs/{type}/filter for channels_settings and the
 * delivery_* types): those the organization keeps (saved, or set with document and documentField)
 * and has not removed, by the request's filter on one field.
 *
 * A document type's fields (GET docs/{type}/meta, the type as sent) are those the test sets
 * (metaField); POST docs/{type}/{id}/recipients sets a document's recipients (documentRecipients).
 *
 * The reference books (GET refs/{refName}) hold the items the test sets (refItem); the certificate
 * issue settings of an employee (POST api/certIssueSettings/employee) are those it sets
 * (certIssueSettings).
 * A signing key order, held under its type with doc/ (doc/certificate_es_order, doc/certificate_cloud_es_order),
 * is saved under it (POST docs/doc/..., and .../{id}/comment/remove) and is the same document under
 * its bare type, as the app signs and prints it.
 *
 * Documents by e-mail (POST emailExport/documentsInfo): the organization's documents (document) are
 * "mailed" to the addresses named, which the test reads back (mails); another document refuses.
 *
 * The rows of a reference book that pass a filter (POST refs/{refName}/filter; its statement's
 * clauses, "[column]==value", "[column] hasIgnoreCase 'text'", "[column] IN (...)", joined by "&&" and
 * "||": see RefFilter): those the test sets (refRow, refItem), from the row "offset", "size" of them; POST
 * refs/{refName}/{id}/remove drops the row with that id (or qr_id). The mailboxes an organization may
 * write to at a bank branch are the MAILBOX attributes of the branch's account group (mailbox).
 *
 * A topic of a reference book (GET refs/{refName}/{topicId}): the values the test sets (refTopic)
 * or the app saved (POST refs/{refName}, its topicId, or a new one, and content; answers the id).
 *
 * The bank's check of a document (POST docs/{type}/validate, the document's id and content): the
 * findings the test sets for it (finding; keys starting WARN_ are warnings; id "new" for a document
 * not saved yet), none for others.
 *
 * Corporate cards (GET corpCards/{id}) as the test sets them (card); the statement of a card
 * (POST export/obdeDex/transactions, exportData naming the card and the period) is a file, a
 * text naming the card's account number and the period.
 *
 * Signing keys: GET /api/keys lists the keys of the session's login as the test sets them
 * (signKey). The organization's parameters (client/info "parameters", the app's system properties)
 * and accounts ("accountGroups") are those the test sets (parameter, account). GET datetime gives
 * the server's time, "dd.MM.yyyy HH:mm GMT" in quotes, as a JSON string.
 *
 * The credit lines a payment may draw on (GET credits/paymentCreditLines) as the test sets them
 * (paymentCreditLine), none by default.
 *
 * E-mail confirmation letters (POST emailChannelConfirmation/sendConfirmationEmail, the channel's
 * document id as the body): "sent" (a JSON string), the channel kept (confirmationLetters).
 *
 * Payment templates (POST docs/payment/filter): the organization's payment documents whose
 * CLIENT_COMMENT (the template's name) holds the text searched, a page of them; with a filter naming
 * a contractor's accounts, the payments to them (a contractor's events: ContractorPaymentsDesk).
 *
 * A corporate card's transactions (GET corpCards/{id}/transactions, one by id: CardTransactionsDesk).
 *
 * The customers' SBP payments to the organization's merchants, one by its operation id (GET
 * statement/sbp/merchant: SbpMerchantStatementDesk).
 *
 * The tax calendar (tax_calendar/...: TaxCalendarDesk) and the tax settings with the indicator's
 * offices (settings/tax, indicator/tax_office, indicator/insuranceOffice: TaxSettingsDesk), and the
 * federal treasury's accounts at a bank (treasuryAccounts/{bic}: TaxSettingsDesk).
 *
 * An employee's signing keys and key orders (GET weblite/es/employee/{id}), blocking their access
 * (POST weblite/employees/{id}/setBlocked), the responsible employees and an employee's identity
 * document (GET employees/{id}/idCard): EmployeeAccessDesk.
 *
 * Employees' salary projects: POST weblite/employees/{id}/salary keeps the body sent (read back
 * with salaryProject; GET weblite/employees/{id} gives it as salary; employeeSalary sets one),
 * POST weblite/employees/{id}/salary/remove drops it.
 * The organization's staff (GET employees: id, name, position of each employee it holds).
 *
 * Letters (POST docs/letter/filter, the folder in the request's "search"): a page of the folder's
 * letters as the test sets them (letter) or the app saved them new (the outbox), newest first, those holding the
 * search text, each with the status letters by id give; GET
 * docs/letter/{id} gives such a letter with its list row's fields as content, over those the data gave it (its text, documentField).
 *
 * Constructor documents (GET construction/docs/weblite): the document types the test sets
 * (constructorDoc), each with its sections of fields.
 *
 * Account statements (POST statement/{bic}/{account}/filter, the period and page in the body): the
 * account's operations the test sets (statementOperation) dated within the period, a page of them.
 * One of them by its id (GET, operUid; in the account's currency, as the statement's lines), or a customer's SBP payment to the account from the merchants' statement.
 *
 * The payment orders a credit tranche may pay (POST creditTranche, the account in the body): those the
 * test sets (tranchePaymentOrder); those a saved tranche pays, by their ids (GET creditTranche/payments).
 *
 * Account turnovers (GET reports/overturnBalance, the account and the period): each day's totals
 * as the test sets them (turnover), with the balance they leave, and the period's totals.
 *
 * The events feed (GET eventsFeed/list: the account, document types, period, search text, offset and
 * limit asked): the organization's events as the data sets them (event) and those of the documents it
 * saved (saveDocument), each made from the document as the bank then holds it (its type's own fields, worded as the
 * data's events of that type), newest first, a document's event with the document's status at the bank. Push messages
 * (POST mobile/push/getMessages: the organizations, period, the last message seen and a page size):
 * the login's messages (pushMessage), newest first; POST mobile/push/removeMessages (their ids) removes them. Whether the login's device gets push notifications
 * (GET mobile/push/isEnabled; pushEnabled, off unless set; POST mobile/push/updateState turns them on
 * or off and answers the new state). While it does, GET push/std?device= (the push delivery's stand-in, app.push.PushDelivery)
 * gives the device bound under that internal id the login's messages it has not had yet, each once, oldest first. The bank's exchange rates (GET
 * complexCurrencyRates, the branch asked, the pairs the organization follows; currencyRate) and the organization's choice of them (GET
 * and POST currencyRatesSettings; currencyRateSetting, every pair followed until set). The online
 * conversion's rates to the rouble (GET currencyConvertOnline/rates and /rate, the pair's foreign
 * currency; conversionRate; 400 for a currency it has none for). Whose a bank account is (GET
 * accounts/{number}/meta): as set (accountOwner), ORGANIZATION for an account of the session's
 * organization, 400 for others.
 *
 * Attachments of the documents and letters the organization holds (attachment): uploaded as
 * multipart files (POST docs/{type}/{id}/attachments), given as files (GET
 * docs/{type}/{id}/attachments/{attachId}/asFile), removed (POST .../attachments/remove, the ids) and
 * listed with the document (GET docs/{type}/{id}, POST docs/letter/list). POST docs/{type}/{id}/remove
 * drops a document it holds (a letter, from its folder too). A contractor's contacts, name and comment (POST
 * contractors/{id}/contacts, /name, /comment) are kept on the contractor; a new contact answers its id.
 *
 * Settings: the count of the organization's documents that still need the user (new ones, GET
 * weblite/count/actionRequired); the devices bound to the login (GET mobile/devices: those bound here,
 * from the device info they sent, and those set with device; POST mobile/unbindDevice drops them, not
 * the session's own); the organization's founders (GET client/founders; founder) and licence (GET
 * indicator/license; license, else one with no number) and the indicator's check of a company and its full report (GET
 * indicator/{inn}/check and /report; indicatorCheck, indicatorReport, else 400), and the companies it checked by
 * an INN's first digits (GET indicator/contractors), and the one a search names, by its name or INN, as registry data
 * (GET indicator/company, else 404). Employees' esStatus in the list is what their keys and orders
 * allow (EmployeeAccessDesk: SIGN, ORDER, SIGN_AND_ORDER or NONE); GET /api/keys/new/{id} gives an
 * employee's key (EmployeeAccessDesk key) or the login's own (signKey), and POST export/keyCertificate
 * (exportData the key id) its certificate as a file.
 *
 * SBP: a recipient's default bank (POST sbp/recipientDefaultBankId, by the recipient's id;
 * sbpDefaultBank, else 400); the most that may be refunded of a customer's payment (GET
 * sbp/refundMaxAmount/{ref}: the sbpB2cOperation whose sbpOperId or refId it is, its amountCredit less
 * the sbp_refund documents signed for it; ID_NOT_FOUND for none) and the check of a refund (POST
 * sbp/checkRefundDetails: OK with the payment's data, or ERROR with a message for an unknown payment or
 * too large an amount); the check of a transfer to a private person (POST sbp/checkB2cTransferDetails: OK
 * with a new operation id, its time and the recipient's name and bank BIC for an sbpRecipient known by the
 * phone at the chosen bank, to an account of the organization, of an amount over zero with a purpose; else
 * ERROR with a message). The B2B transfer's commission is the organization's percent of the amount
 * (sbpB2bCommission).
 *
 * Exports as files: documents and letters with their content (POST export/document), an account's requisites (POST export/accountInfo), an investment's terms (POST export/investment), an account's statement over a
 * period (POST export/statement, form fields; POST machineExport/statement, the accounts in the body):
 * the operations set with statementOperation. The corporate cards (GET corpCards, the statuses asked):
 * those set with card, each card's accountId its account's id.
 */
public final class BankServer implements Closeable {

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Object> environment = new ConcurrentHashMap<>();

    private static final int CODE_LIFETIME = 300;
    private static final int RESEND_DELAY = 60;
    private static final int CODE_ATTEMPTS = 3;
    private static final long TOKEN_LIFETIME = 3600;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, PendingCode> codes = new ConcurrentHashMap<>();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    /** Account tokens (client list) and session tokens (one organization), by token. */
    private final Map<String, Device> accountTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    /** Contractors by organization id, then by contractor id. */
    private final Map<String, Map<Long, Map<String, Object>>> contractors = new ConcurrentHashMap<>();
    /** Documents by organization id, then by "type/id": their status codes. */
    private final Map<String, Map<String, Integer>> documents = new ConcurrentHashMap<>();
    /** Confirmation sessions by id: the session's code once one was sent. */
    private final Map<String, PendingCode> confirmSessions = new ConcurrentHashMap<>();
    /** Credit payment schedules by organization id, then by credit id. */
    private final Map<String, Map<Long, List<Map<String, Object>>>> creditPayments = new ConcurrentHashMap<>();
    /** The bank's findings on documents, by "type/id". */
    private final Map<String, Map<String, String>> findings = new ConcurrentHashMap<>();
    /** Corporate cards by organization id, then by card id. */
    private final Map<String, Map<String, Map<String, Object>>> cards = new ConcurrentHashMap<>();
    /** Parameters by organization id. */
    private final Map<String, Map<String, String>> parameters = new ConcurrentHashMap<>();
    /** Restrictions (arrests, suspensions) by account id. */
    private final Map<String, List<Map<String, Object>>> restrictions = new ConcurrentHashMap<>();
    /** Topics of the bank's reference books, by "refName/topicId": their values by key. */
    private final Map<String, Map<String, String>> refTopics = new ConcurrentHashMap<>();
    /** Account groups (one per bank branch, with its accounts) by organization id, then by branch. */
    private final Map<String, Map<String, Map<String, Object>>> accountGroups = new ConcurrentHashMap<>();
    /** The documents' mails the bank sent: "address: type/id" each. */
    private final List<String> mails = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The content of the documents the app saved, by organization id, then by "type/id". */
    private final Map<String, Map<String, Map<?, ?>>> contents = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextDocumentId = new java.util.concurrent.atomic.AtomicInteger(1001);
    /** The device registered for the VSK push notifications, by login: its public key, push token and type. */
    private final Map<String, Map<?, ?>> vskDevices = new ConcurrentHashMap<>();
    /** Investments (deposits) by organization id, then by id. */
    private final Map<String, Map<String, Map<String, Object>>> investments = new ConcurrentHashMap<>();
    /** The items of the bank's reference books (GET refs/{refName}), by name. */
    private final Map<String, List<Map<String, String>>> refItems = new ConcurrentHashMap<>();
    /** Certificate issue settings by employee id. */
    private final Map<String, Map<String, Object>> certIssueSettings = new ConcurrentHashMap<>();
    /** Credits by organization id. */
    private final Map<String, List<Map<String, Object>>> credits = new ConcurrentHashMap<>();
    /** Day turnovers by account id: {day, incoming, outgoing}, in the order set. */
    private final Map<String, List<Object[]>> turnovers = new ConcurrentHashMap<>();
    /** Letters by "organization id/folder" (inbox, outbox, ...): their list rows. */
    private final Map<String, List<Map<String, String>>> letters = new ConcurrentHashMap<>();
    /** The fields of a document type (GET docs/{type}/meta) and their descriptions, by type. */
    private final Map<String, Map<String, String>> metaFields = new ConcurrentHashMap<>();
    /** The recipients (mailbox ids) of the documents, by "organization id/type/id". */
    private final Map<String, List<?>> recipients = new ConcurrentHashMap<>();
    /** The credit lines a payment may draw on (GET credits/paymentCreditLines), by organization id, then line id. */
    private final Map<String, Map<Long, Map<String, Object>>> paymentCreditLines = new ConcurrentHashMap<>();
    /** The addresses (channels_settings document ids) the bank sent a confirmation letter to, by organization id. */
    private final Map<String, List<String>> confirmationLetters = new ConcurrentHashMap<>();
    /** Corporate card transactions (CardTransactionsDesk). */
    private final CardTransactionsDesk cardTransactions = new CardTransactionsDesk();
    /** The customers' SBP payments to the organization's merchants (SbpMerchantStatementDesk). */
    private final SbpMerchantStatementDesk sbpMerchantStatement = new SbpMerchantStatementDesk();
    /** The tax calendar: availability and each organization's tasks (TaxCalendarDesk). */
    private final TaxCalendarDesk taxCalendar = new TaxCalendarDesk();
    /** The tax settings and the indicator's tax and insurance offices (TaxSettingsDesk). */
    private final TaxSettingsDesk taxSettings = new TaxSettingsDesk();
    /** The employee access tab's requests (signing keys and orders, blocking, responsible employees). */
    private final EmployeeAccessDesk employeeAccess = new EmployeeAccessDesk();
    /** Document confirmation through VSK and the VSK service's side that the VSK client asks (VskDesk). */
    private final VskDesk vsk = new VskDesk();
    /** Employees' salary projects (POST weblite/employees/{id}/salary bodies), by "organization id/employee id". */
    private final Map<String, Map<?, ?>> salaryProjects = new ConcurrentHashMap<>();
    /** The constructor documents (document types the client builds from sections of fields). */
    private final List<Map<String, Object>> constructorDocs = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The operations of the account statements, by "bic/account number", in the order set. */
    private final Map<String, List<Map<String, String>>> statementOperations = new ConcurrentHashMap<>();
    /** The payment orders a credit tranche may pay, by organization id: their rows, with the account and whether one is linked already. */
    private final Map<String, List<Map<String, Object>>> trancheOrders = new ConcurrentHashMap<>();
    private volatile String clientId;
    private volatile String clientSecret;

    private BankServer(HttpServer server) {
        this.server = server;
        environment.put("bankCompanySupportPhone", "");
        environment.put("bankCompanySupportEmail", "");
        // The bank's check of app versions below its minimum: none.
        environment.put("minVersionCheckMode", "NONE");
        // No mobile service licence for this device: the flags the app reads it from are off.
        environment.put("smartphoneServiceEnabled", false);
        environment.put("tabletServiceEnabled", false);
        // Leaving the app from its main screen is asked first.
        environment.put("confirmationOnExit", true);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port. */
    public static BankServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BankServer bank = new BankServer(server);
        server.start();
        return bank;
    }

    /** The base URL the app's server setting takes, ending in '/'. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    /** How many requests have come in so far (the screen tests wait for the app to go quiet). */
    public int requests() {
        return requests.get();
    }

    private final java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        String method = exchange.getRequestMethod();
        Object answer = null;
        int status = 200;
        try {
            if (method.equals("GET") && path.equals("environment/info")) {
                answer = new LinkedHashMap<>(environment);
            } else if ((answer = feedsAndFiles(method, path, exchange)) != null) {
                // answered from what the bank holds (events, messages, rates, attachments, exports...)
            } else if (method.equals("POST") && path.startsWith("auth-client-corporate/")) {
                answer = auth(path.substring("auth-client-corporate/".length()), form(exchange));
            } else if (method.equals("GET") && path.equals("mobile/clients")) {
                answer = clients(exchange.getRequestHeaders().getFirst("Authorization"));
            } else if (method.equals("GET") && path.equals("client/info")) {
                answer = clientInfo(exchange.getRequestHeaders().getFirst("Authorization"));
            } else if (method.equals("GET") && path.equals("client/confirmSettings")) {
                answer = confirmSettings(session(exchange));
            } else if (method.equals("GET") && path.equals("docs/confirmSessionId")) {
                answer = confirmSessionId(session(exchange));
            } else if (method.equals("POST") && path.startsWith("otp_by_sms/doc/")) {
                answer = sendDocumentCode(session(exchange), gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("POST") && path.matches("docs/[^/]+/[^/]+/confirm")) {
                Session session = session(exchange);
                Map<?, ?> body = gson.fromJson(body(exchange), Map.class);
                answer = vsk.result(session.organizationId, path.split("/")[1], path.split("/")[2], body.containsKey("confirmRequest") ? (Map<?, ?>) body.get("confirmRequest") : body,
                        documents.getOrDefault(session.organizationId, new HashMap<>()));
                if (answer == null) {
                    throw new Refusal(400, "vskNotConfirmed", "Not confirmed in VSK yet");
                }
            } else if (method.equals("POST") && path.matches("docs/[^/]+/group_confirm")) {
                answer = confirmDocuments(session(exchange), path.split("/")[1], gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("GET") && path.equals("credits/paymentCreditLines")) {
                Map<String, Object> lines = new LinkedHashMap<>();
                lines.put("lines", new ArrayList<>(paymentCreditLines.getOrDefault(session(exchange).organizationId, new LinkedHashMap<>()).values()));
                answer = lines;
            } else if (method.equals("GET") && path.matches("credits/?")) {
                Session session = session(exchange);
                String query = exchange.getRequestURI().getQuery();
                List<Map<String, Object>> asked = new ArrayList<>();
                for (Map<String, Object> credit : credits.getOrDefault(session.organizationId, new ArrayList<>())) {
                    if (query != null && query.contains("states=" + credit.get("accountStatus"))) {
                        asked.add(credit);
                    }
                }
                answer = asked;
            } else if (method.equals("GET") && path.matches("client/accounts/[^/]+/restrictions")) {
                session(exchange);
                Map<String, Object> answer2 = new LinkedHashMap<>();
                answer2.put("restrictions", new ArrayList<>(restrictions.getOrDefault(path.split("/")[2], new ArrayList<>())));
                answer2.put("texts", new LinkedHashMap<>());
                answer = answer2;
            } else if (method.equals("GET") && path.matches("refs/[^/]+")) {
                session(exchange);
                Map<String, Object> book = new LinkedHashMap<>();
                book.put("name", path.substring("refs/".length()));
                book.put("content", new ArrayList<>(refItems.getOrDefault(path.substring("refs/".length()), new ArrayList<>())));
                answer = book;
            } else if (method.equals("POST") && path.matches("refs/[^/]+/filter")) {
                session(exchange);
                answer = filterRef(path.split("/")[1], gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("POST") && path.matches("refs/[^/]+")) {
                session(exchange);
                Map<?, ?> topic = gson.fromJson(body(exchange), Map.class);
                String id = topic.get("topicId") == null ? String.valueOf(nextDocumentId.getAndIncrement()) : String.valueOf(topic.get("topicId"));
                Map<String, String> values = refTopics.computeIfAbsent(path.substring("refs/".length()) + "/" + id, k -> new LinkedHashMap<>());
                ((Map<?, ?>) topic.get("content")).forEach((key, value) -> values.put(String.valueOf(key), String.valueOf(value)));
                answer = id;
            } else if (method.equals("POST") && path.equals("api/certIssueSettings/employee")) {
                session(exchange);
                Map<?, ?> request = gson.fromJson(body(exchange), Map.class);
                answer = certIssueSettings.get(String.valueOf(request.get("employeeId")).replaceAll("\\.0$", ""));
                if (answer == null) {
                    throw new Refusal(400, "not_found", "No such employee");
                }
            } else if (method.equals("GET") && path.matches("refs/[^/]+/[^/]+")) {
                session(exchange);
                answer = refTopics.get(path.substring("refs/".length()));
                if (answer == null) {
                    throw new Refusal(400, "not_found", "No such topic");
                }
            } else if (method.equals("POST") && path.equals("emailExport/documentsInfo")) {
                answer = mailDocuments(session(exchange), gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("POST") && path.equals("docs/letter/filter")) {
                answer = letters(session(exchange), gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("POST") && path.matches("weblite/employees/\\d+/salary")) {
                salaryProjects.put(session(exchange).organizationId + "/" + path.split("/")[2], gson.fromJson(body(exchange), Map.class));
                answer = new LinkedHashMap<>();
            } else if (method.equals("POST") && path.matches("weblite/employees/\\d+/salary/remove")) {
                salaryProjects.remove(session(exchange).organizationId + "/" + path.split("/")[2]);
                answer = new LinkedHashMap<>();
            } else if (method.equals("POST") && path.matches("docs/[^/]+/removeList")) {
                answer = removeDocuments(session(exchange), path.split("/")[1], gson.fromJson(body(exchange), List.class));
            } else if (method.equals("GET") && path.matches("statement/[^/]+/[^/]+/filter")) {
                session(exchange);
                answer = StatementOperationDesk.operation(statementOperations.get(path.split("/")[1] + "/" + path.split("/")[2]), query(exchange).get("operUid"));
                if (answer != null) { // in the account's currency, as its statement's lines (accountStatement)
                    Map<Object, Object> operation = new LinkedHashMap<>((Map<?, ?>) answer);
                    operation.put("currency", currencyOf(path.split("/")[1], path.split("/")[2]));
                    answer = operation;
                }
                if (answer == null) { // a customer's SBP payment to a merchant, an operation of the account it was paid to
                    answer = sbpMerchantStatement.operationOf(session(exchange).organizationId, path.split("/")[2], query(exchange).get("operUid"));
                    if (answer != null && !path.split("/")[1].equals(accountOf(session(exchange).organizationId, path.split("/")[2]).get("bic"))) {
                        answer = null; // asked at another bank than the account's (its BIC)
                    }
                }
                if (answer == null) {
                    throw new Refusal(400, "not_found", "No such operation");
                }
            } else if (method.equals("POST") && path.matches("statement/[^/]+/[^/]+/filter")) {
                session(exchange);
                answer = accountStatement(path.split("/")[1], path.split("/")[2], gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("POST") && path.equals("client/confirmSettings")) {
                answer = saveConfirmSettings(session(exchange), gson.fromJson(body(exchange), List.class));
            } else if (method.equals("POST") && path.equals("creditTranche")) {
                answer = tranchePaymentOrders(session(exchange), gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("GET") && path.equals("creditTranche/payments")) {
                answer = tranchePaymentOrdersById(session(exchange), exchange.getRequestURI().getRawQuery());
            } else if (method.equals("POST") && path.equals("transaction/execute")) {
                answer = transaction(session(exchange), gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("POST") && path.equals("emailChannelConfirmation/sendConfirmationEmail")) {
                confirmationLetters.computeIfAbsent(session(exchange).organizationId, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                        .add(body(exchange).trim());
                answer = "sent";
            } else if (method.equals("POST") && path.equals("docs/payment/filter")) {
                Map<?, ?> request = gson.fromJson(body(exchange), Map.class);
                Session asking = session(exchange);
                answer = ContractorPaymentsDesk.asksPayments(request)
                        ? ContractorPaymentsDesk.payments(contents.getOrDefault(asking.organizationId, new HashMap<>()), documents.getOrDefault(asking.organizationId, new HashMap<>()), request)
                        : paymentTemplates(asking, request);
            } else if (method.equals("POST") && path.matches("docs/(channels_settings|delivery_logged_on|delivery_incoming|delivery_funds)/filter")) {
                answer = channelDocuments(session(exchange), path.split("/")[1], gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("GET") && path.matches("docs/[^/]+/new")) {
                session(exchange);
                Map<String, Object> template = new LinkedHashMap<>();
                template.put("NUM_DOC", String.valueOf(nextDocumentId.get()));
                template.put("DATE_DOC", new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date()));
                // The client the document is made for, as client/info gives it (a payment's payer name is made from them).
                Map<?, ?> client = (Map<?, ?>) ((Map<?, ?>) clientInfo(exchange.getRequestHeaders().getFirst("Authorization"))).get("client");
                template.put("CLIENT_NAME", client.get("fullName"));
                template.put("CLIENT_INN", client.get("inn"));
                // And, empty, each field its type's meta describes (docs/doc/{type}/meta): the forms that save
                // the template's fields (the SBP B2B transfer) fill them.
                String type = path.substring("docs/".length(), path.length() - "/new".length());
                metaFields.getOrDefault("doc/" + type, new HashMap<>()).keySet().forEach(field -> template.putIfAbsent(field, ""));
                answer = template;
            } else if (method.equals("GET") && path.matches("docs/.+/meta")) {
                session(exchange);
                String type = path.substring("docs/".length(), path.length() - "/meta".length());
                Map<String, Object> meta = new LinkedHashMap<>();
                meta.put("name", type);
                meta.put("title", type);
                meta.put("fields", new LinkedHashMap<>(metaFields.getOrDefault(type, new HashMap<>())));
                meta.put("attributes", new LinkedHashMap<>());
                meta.put("version", 1);
                answer = meta;
            } else if (method.equals("POST") && path.matches("docs/[^/]+/[^/]+/recipients")) {
                Session session = session(exchange);
                documentOf(session, path.split("/")[1], path.split("/")[2]);
                recipients.put(session.organizationId + "/" + path.split("/")[1] + "/" + path.split("/")[2], gson.fromJson(body(exchange), List.class));
                answer = new LinkedHashMap<>();
            } else if (method.equals("GET") && path.matches("docs/.+/[^/]+")) {
                answer = documentOf(session(exchange), path.substring("docs/".length(), path.lastIndexOf('/')), path.substring(path.lastIndexOf('/') + 1));
            } else if (method.equals("POST") && path.matches("docs/(doc/)?[^/]+/[^/]+/comment/remove")) {
                // A signing key order is saved (and its comment dropped) under the type its document came back with (doc/...).
                String typeAndId = path.substring("docs/".length(), path.lastIndexOf("/comment/remove"));
                Map<?, ?> document = (Map<?, ?>) documentOf(session(exchange), typeAndId.substring(0, typeAndId.lastIndexOf('/')), typeAndId.substring(typeAndId.lastIndexOf('/') + 1));
                ((Map<?, ?>) document.get("content")).remove("CLIENT_COMMENT");
                answer = new LinkedHashMap<>();
            } else if (method.equals("POST") && path.matches("docs/(doc/)?[^/]+")) {
                answer = saveDocument(session(exchange), path.substring("docs/".length()), gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("GET") && path.equals("construction/docs/weblite")) {
                session(exchange);
                answer = new ArrayList<>(constructorDocs);
            } else if (method.equals("GET") && path.equals("chat/mellelor/visitor/corp")) {
                Session session = session(exchange);
                Map<String, Object> fields = new LinkedHashMap<>();
                fields.put("id", session.device.user.username);
                fields.put("display_name", session.device.user.username);
                fields.put("phone", session.device.user.phone);
                Map<String, Object> visitor = new LinkedHashMap<>();
                visitor.put("hash", Integer.toHexString(session.device.user.username.hashCode()));
                visitor.put("fields", fields);
                answer = visitor;
            } else if (method.equals("POST") && path.equals("vsk/mobile/registration")) {
                Session session = session(exchange);
                Map<?, ?> device = gson.fromJson(body(exchange), Map.class);
                if (String.valueOf(device.get("publicKey")).isBlank() || String.valueOf(device.get("pushKey")).isBlank()) {
                    throw new Refusal(400, "badRequest", "No key or push token");
                }
                vskDevices.put(session.device.user.username, device);
                answer = String.valueOf(70000 + vskDevices.size());
                vsk.bind((String) answer, session.device.user.username);
            } else if (method.equals("POST") && path.matches("vsk/mobile/confirmation/document/[^/]+")) {
                Session session = session(exchange);
                answer = vsk.request(session.device.user.username, session.organizationId, path.substring(path.lastIndexOf('/') + 1),
                        gson.fromJson(body(exchange), Map.class), contents.getOrDefault(session.organizationId, new HashMap<>()));
                if (answer == null) {
                    throw new Refusal(400, "vskNotRegistered", "This device is not registered with VSK");
                }
            } else if (method.equals("GET") && path.equals("vsk/sdk/confirmations")) {
                answer = vsk.waiting(query(exchange).get("tokenHash"));
            } else if (method.equals("POST") && path.matches("vsk/sdk/confirmations/\\d+/answer")) {
                if (!vsk.answer(query(exchange).get("tokenHash"), Long.parseLong(path.split("/")[3]),
                        ((Number) gson.fromJson(body(exchange), Map.class).get("actionCode")).intValue(), documents)) {
                    throw new Refusal(400, "not_found", "No such confirmation waiting");
                }
                answer = new LinkedHashMap<>();
            } else if (method.equals("POST") && path.equals("vsk/sdk/notifications")) {
                answer = vsk.deliver(query(exchange).get("tokenHash"), url());
            } else if (method.equals("GET") && path.matches("vsk/sdk/pictures/\\d+\\.png")) {
                byte[] picture = vsk.picture(Long.parseLong(path.replaceAll("\\D", "")));
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                answer = picture == null ? null : new FileAnswer(path.substring(path.lastIndexOf('/') + 1), picture);
            } else if (method.equals("GET") && path.equals("investments")) {
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("investments", new ArrayList<>(new java.util.TreeMap<>(investments.getOrDefault(session(exchange).organizationId, new HashMap<>())).values()));
                answer = list;
            } else if (method.equals("GET") && path.matches("investments/[0-9]+")) {
                answer = investments.getOrDefault(session(exchange).organizationId, new HashMap<>()).get(path.split("/")[1]);
                if (answer == null) {
                    throw new Refusal(400, "not_found", "No such investment");
                }
            } else if (method.equals("POST") && path.matches("credits/[0-9]+/alias")) {
                String alias = body(exchange).trim();
                creditOf(session(exchange), Long.parseLong(path.split("/")[1])).put("alias", alias.startsWith("\"") ? gson.fromJson(alias, String.class) : alias);
                answer = new LinkedHashMap<>();
            } else if (method.equals("GET") && path.matches("credits/[0-9]+")) {
                answer = creditOf(session(exchange), Long.parseLong(path.split("/")[1]));
            } else if (method.equals("GET") && path.matches("credits/[0-9]+/payments")) {
                answer = creditPayments(session(exchange), Long.parseLong(path.split("/")[1]));
            } else if (method.equals("POST") && path.matches("docs/[^/]+/validate")) {
                session(exchange);
                Map<?, ?> document = gson.fromJson(body(exchange), Map.class);
                answer = new LinkedHashMap<>(findings.getOrDefault(path.split("/")[1] + "/" + (document.get("id") == null ? "new" : document.get("id")), new HashMap<>()));
            } else if (method.equals("GET") && path.matches("corpCards/[^/]+/transactions(/[^/]+)?")) {
                answer = cardTransactions.answer(method, path, query(exchange), session(exchange).organizationId);
            } else if (method.equals("GET") && path.matches("corpCards/[^/]+")) {
                answer = card(session(exchange), path.split("/")[1]);
            } else if (method.equals("POST") && path.equals("export/obdeDex/transactions")) {
                answer = cardStatement(session(exchange), form(exchange));
            } else if (method.equals("POST") && path.equals("machineExport/obdeDexTransactions")) {
                answer = cardStatement(session(exchange), CardExportDesk.form(body(exchange)));
            } else if (method.equals("GET") && path.equals("datetime")) {
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm 'GMT'", java.util.Locale.US);
                format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
                answer = "\"" + format.format(new java.util.Date()) + "\"";
            } else if (method.equals("GET") && path.equals("reports/overturnBalance")) {
                answer = overturnBalance(session(exchange), query(exchange));
            } else if (method.equals("GET") && path.equals("api/keys")) {
                answer = new ArrayList<>(session(exchange).device.user.signKeys);
            } else if (path.startsWith("weblite/es/employee/") || path.matches("weblite/employees/(\\d+/setBlocked|responsible)|employees/\\d+/idCard")) {
                answer = employeeAccess.answer(method, path, body(exchange), session(exchange).organizationId);
            } else if (method.equals("GET") && path.equals("statement/sbp/merchant")) {
                answer = sbpMerchantStatement.answer(query(exchange), session(exchange).organizationId);
            } else if (path.startsWith("tax_calendar/")) {
                answer = taxCalendar.answer(method, path, query(exchange), body(exchange), session(exchange).organizationId);
            } else if (path.equals("settings/tax") || path.equals("indicator/tax_office") || path.equals("indicator/insuranceOffice") || path.startsWith("treasuryAccounts/")) {
                answer = taxSettings.answer(method, path, body(exchange), session(exchange).organizationId);
            } else if (method.equals("POST") && path.matches("refs/[^/]+/[^/]+/remove")) {
                session(exchange);
                String[] parts = path.split("/");
                refItems.getOrDefault(parts[1], new ArrayList<>()).removeIf(row -> parts[2].equals(row.get("id")) || parts[2].equals(row.get("qr_id")));
                answer = new LinkedHashMap<>();
            } else if (method.equals("POST") && path.equals("docs/letter/list")) {
                answer = lettersById(session(exchange), gson.fromJson(body(exchange), List.class));
            } else if (method.equals("POST") && path.matches("docs/letter/[^/]+/(setRead|mark)")) {
                Map<String, String> row = letterRow(session(exchange).organizationId, path.split("/")[2]);
                if (row == null) {
                    throw new Refusal(400, "not_found", "No such letter");
                }
                row.put(path.endsWith("setRead") ? "IS_READ" : "MARKED", Boolean.parseBoolean(body(exchange).trim()) ? "1" : "0");
                answer = new LinkedHashMap<>();
            } else if (method.equals("GET") && path.matches("weblite/employees/\\d+")) {
                answer = webliteEmployees.get(session(exchange).organizationId + "/" + path.split("/")[2]);
                if (answer == null) {
                    throw new Refusal(400, "not_found", "No such employee");
                }
                Map<String, Object> record = new LinkedHashMap<>(webliteEmployees.get(session(exchange).organizationId + "/" + path.split("/")[2]));
                record.put("salary", salaryProjects.get(session(exchange).organizationId + "/" + path.split("/")[2]));
                answer = record;
            } else if (method.equals("POST") && path.equals("api/cloudEs/keys")) {
                answer = createCloudEsOrder(session(exchange).organizationId, gson.fromJson(body(exchange), Map.class));
                cloudEsOrderDocument(session(exchange), String.valueOf(((Map<?, ?>) answer).get("id")));
            } else if (method.equals("GET") && path.matches("reports/sbpB2cTransactions/[^/]+")) {
                answer = sbpB2cOperations.get(session(exchange).organizationId + "/" + path.split("/")[2]);
                if (answer == null) {
                    throw new Refusal(400, "not_found", "No such SBP operation");
                }
            } else if (method.equals("POST") && path.matches("cloudEs/generateSignatures/[^/]+")) {
                answer = cloudSignatures(session(exchange), path.split("/")[2], gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("POST") && path.matches("docs/[^/]+/[^/]+/sign")) {
                answer = signWithSignature(session(exchange), path.split("/")[1], path.split("/")[2], gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("POST") && path.matches("cloudEs/keys/[^/]+/password")) {
                answer = changeCloudKeyPassword(session(exchange).device.user.username, path.split("/")[2], gson.fromJson(body(exchange), Map.class));
            } else if (path.equals("cloudEs/keys/notConfirmed") || path.matches("cloudEs/keys/[^/]+/(confirm|notConfirmed/remove)")) {
                answer = cloudKeys(method, path, session(exchange), body(exchange));
            } else if (method.equals("GET") && path.matches("api/keys/new/[^/]+")) {
                answer = keyDetails(session(exchange), path.substring("api/keys/new/".length()));
            } else if (method.equals("POST") && path.equals("contractors")) {
                answer = createContractor(session(exchange), gson.fromJson(body(exchange), Map.class));
            } else if (method.equals("POST") && path.matches("contractors/\\d+/accounts(/\\d+(/remove)?)?")) {
                answer = contractorAccount(session(exchange), path.split("/"), body(exchange));
            } else if (method.equals("GET") && path.equals("weblite/employees")) {
                answer = employees(session(exchange).organizationId);
            } else if (method.equals("GET") && path.equals("employees")) {
                answer = staff(session(exchange).organizationId);
            } else if (method.equals("GET") && path.matches("sbpB2b/qrCodeData/[^/]+")) {
                session(exchange);
                answer = sbpB2bQrCodes.get(path.substring("sbpB2b/qrCodeData/".length()));
            } else if (method.equals("POST") && path.equals("sbpB2b/transferCommission")) {
                String organizationId = session(exchange).organizationId;
                sbpB2bCommissionRequests.add(gson.fromJson(body(exchange), Map.class));
                Map<String, Object> commission = new LinkedHashMap<>();
                Object amount = sbpB2bCommissionRequests.get(sbpB2bCommissionRequests.size() - 1).get("amount");
                if (sbpB2bCommissions.containsKey(organizationId) && amount != null) {
                    commission.put("commission", new java.math.BigDecimal(String.valueOf(amount)).multiply(new java.math.BigDecimal(sbpB2bCommissions.get(organizationId)))
                            .movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                } else {
                    commission.put("errorDesc", "Комиссия не рассчитана");
                }
                answer = commission;
            } else if (path.equals("contractors") || path.startsWith("contractors/")) {
                answer = contractors(method, path, exchange.getRequestHeaders().getFirst("Authorization"), body(exchange));
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = refusal.body();
        }
        if (answer == null) {
            status = 404;
        }
        if (answer instanceof FileAnswer) {
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + ((FileAnswer) answer).name + "\"");
            byte[] file = ((FileAnswer) answer).bytes;
            System.out.println("bank server: " + method + " /" + path + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery()) + " -> " + status + " (file)");
            exchange.sendResponseHeaders(status, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        byte[] body = answer == null ? "{}".getBytes(StandardCharsets.UTF_8)
                : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        System.out.println("bank server: " + method + " /" + path + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery()) + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    // ---- What the test sets ----

    /** The bank's support phone and e-mail (GET environment/info), which the bank contacts screen shows. */
    public BankServer supportContacts(String phone, String email) {
        environment.put("bankCompanySupportPhone", phone);
        environment.put("bankCompanySupportEmail", email);
        return this;
    }

    /**
     * The OAuth client the app must name (its auth_client_id / auth_client_secret settings); while
     * none is set, any client is accepted.
     */
    public BankServer oauthClient(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        return this;
    }

    /** The OAuth client set (oauthClient), which the app's settings name; null if none. */
    public String oauthClientId() {
        return clientId;
    }

    public String oauthClientSecret() {
        return clientSecret;
    }

    /**
     * A login that may bind devices: by phone (password null: the app's phone sign-in) or by login
     * and password; the one-time codes go to phone.
     */
    public BankServer user(String username, String password, String phone) {
        users.put(username, new User(username, password, phone));
        return this;
    }

    /** The logins' own employees by "login/organization id" (client info's userId). */
    private final Map<String, String> userEmployees = new ConcurrentHashMap<>();

    /** The login's own employee in the organization (employee, webliteEmployee): client info gives its id as the user id. */
    public BankServer userEmployee(String username, long organizationId, long employeeId) {
        userEmployees.put(username + "/" + organizationId, String.valueOf(employeeId));
        return this;
    }

    /**
     * An organization the login may work for (the client list, the organization sign-in and the
     * client info), with the user's role there (BOSS, ADMINISTRATOR or ORDINARY_EMPLOYEE).
     */
    public BankServer organization(String username, long id, String name, String employeeName, String role) {
        User user = users.get(username);
        if (user == null) {
            throw new IllegalArgumentException("No such user: " + username);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("clientId", id);
        item.put("clientName", name);
        item.put("employeeFio", employeeName);
        item.put("blocked", false);
        user.organizations.add(item);
        user.roles.put(String.valueOf(id), role);
        return this;
    }

    /** A contractor of the organization, with no accounts or bills yet. */
    public BankServer contractor(long organizationId, long id, String name, String inn) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("name", name);
        item.put("inn", inn);
        item.put("status", "INACTIVE");
        item.put("accounts", new ArrayList<>());
        item.put("bills", new ArrayList<>());
        contractors.computeIfAbsent(String.valueOf(organizationId), key -> new ConcurrentHashMap<>()).put(id, item);
        return this;
    }

    /** A bill of the organization's contractor (its events): its id, name, number, date (dd.MM.yyyy) and amount. */
    @SuppressWarnings("unchecked")
    public BankServer contractorBill(long organizationId, long contractorId, long id, String name, String number, String date, String amount) {
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", id);
        bill.put("name", name);
        bill.put("number", number);
        bill.put("date", date);
        bill.put("amount", amount);
        ((List<Object>) contractors.get(String.valueOf(organizationId)).get(contractorId).get("bills")).add(bill);
        return this;
    }

    /** A way the login confirms documents: type SMS or VSK, the phone codes go to, whether preferred. */
    public BankServer confirmType(String username, String type, String phone, boolean preferred) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", type);
        item.put("phone", phone);
        item.put("preferred", preferred);
        users.get(username).confirmTypes.add(item);
        return this;
    }

    /** The login's ways of confirming documents as the bank holds them (type, phone, preferred). */
    public List<Map<String, Object>> confirmTypes(String username) {
        return users.get(username).confirmTypes;
    }

    /** A new (status 0) document of the organization. */
    public BankServer document(long organizationId, String type, int id) {
        return document(organizationId, type, id, 0);
    }

    /** A document of the organization with the given status code (e.g. 5, signed). */
    public BankServer document(long organizationId, String type, int id, int status) {
        documents.computeIfAbsent(String.valueOf(organizationId), key -> new ConcurrentHashMap<>()).put(type + "/" + id, status);
        return this;
    }

    /** The document's status code; null if there is no such document. */
    public Integer documentStatus(long organizationId, String type, int id) {
        return documents.getOrDefault(String.valueOf(organizationId), new HashMap<>()).get(type + "/" + id);
    }

    /** A payment of the organization's credit: its date (dd.MM.yyyy), amount and the debt left after it. */
    public BankServer creditPayment(long organizationId, long creditId, long id, String payDate, String amount, String debtRest) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("payDate", payDate);
        item.put("amount", new java.math.BigDecimal(amount));
        item.put("debtRest", new java.math.BigDecimal(debtRest));
        creditPayments.computeIfAbsent(String.valueOf(organizationId), key -> new ConcurrentHashMap<>())
                .computeIfAbsent(creditId, key -> new ArrayList<>()).add(item);
        return this;
    }

    /** A finding of the bank's check on the document (key WARN_... for a warning, else an error). */
    public BankServer finding(String type, String id, String key, String message) {
        findings.computeIfAbsent(type + "/" + id, k -> new LinkedHashMap<>()).put(key, message);
        return this;
    }

    /**
     * A corporate card of the organization, on the account with this number: its accountId is that
     * account's id (account; 0 while the organization holds no such account), by which the app
     * matches cards to an account, and its swiftCode (the card's currency) that account's currency.
     */
    public BankServer card(long organizationId, String id, String accNumber) {
        Map<String, Object> item = new LinkedHashMap<>();
        try {
            Map<String, Object> account = accountOf(String.valueOf(organizationId), accNumber);
            item.put("accountId", Long.parseLong(String.valueOf(account.get("id"))));
            item.put("swiftCode", account.get("currency"));
        } catch (Refusal noSuchAccount) {
            item.put("accountId", 0L);
        }
        item.put("question", id);
        item.put("accName", "Card " + id);
        item.put("accNumber", accNumber);
        cards.computeIfAbsent(String.valueOf(organizationId), key -> new ConcurrentHashMap<>()).put(id, item);
        return this;
    }

    /**
     * A corporate card with what its info screen reads, in the fields AccountDetailsMapper takes them from by
     * position: question the card id, answer the masked number, date the expiry date (dd.MM.yyyy), bankName the
     * payment system, swiftCode its account's currency, transferStatus the status (ISSUED, ACTIVE, CLOSED), corAccBankName
     * and corAccBankCode the holder's last and first names.
     */
    public BankServer card(long organizationId, String id, String accNumber, String number, String paymentSystem,
            String expiry, String status, String lastName, String firstName) {
        card(organizationId, id, accNumber);
        Map<String, Object> item = cards.get(String.valueOf(organizationId)).get(id);
        item.put("question", id);
        item.put("answer", number);
        item.put("date", expiry);
        item.put("bankName", paymentSystem);
        item.put("transferStatus", status);
        item.put("corAccBankName", lastName);
        item.put("corAccBankCode", firstName);
        return this;
    }

    /** A parameter of the organization (e.g. MOBILE_BANKING.DOCUMENT_SIGN.MODE = "cloud"). */
    public BankServer parameter(long organizationId, String name, String value) {
        parameters.computeIfAbsent(String.valueOf(organizationId), key -> new ConcurrentHashMap<>()).put(name, value);
        return this;
    }

    /**
     * A signing key of the login: its status (ACTIVE, EXPIRED, ...), kind (CLOUD_ES,
     * HARDWARE_DEVICE, ...) and certificate end date (dd.MM.yyyy).
     */
    public BankServer signKey(String username, String keyId, String alias, String status, String esType, String endDate) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("keyId", keyId);
        item.put("keyAlias", alias);
        item.put("ownerFullName", "");
        item.put("status", status);
        item.put("esType", esType);
        item.put("endDate", endDate);
        users.get(username).signKeys.add(item);
        return this;
    }

    /**
     * A credit of the organization: its contract number, the number of the credit line it is drawn
     * on (null for none) and its state (ACTIVE, CLOSED, OVERDUE).
     */
    public BankServer credit(long organizationId, long creditId, String creditNumber, String linkNumber, String state) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("creditId", creditId);
        item.put("creditNumber", creditNumber);
        item.put("linkNumber", linkNumber);
        item.put("accountStatus", state);
        item.put("lastOperation", "MONTH");
        item.put("product", "Credit " + creditNumber);
        item.put("currency", "RUB");
        credits.computeIfAbsent(String.valueOf(organizationId), key -> new ArrayList<>()).add(item);
        return this;
    }

    /** The name the credit was last renamed to (POST credits/{id}/alias); null if never. */
    public String creditAliasOf(long organizationId, long creditId) {
        return (String) creditOf(String.valueOf(organizationId), creditId).get("alias");
    }

    /** A day's incoming and outgoing totals (in roubles) on an account; the day as dd.MM.yyyy. */
    public BankServer turnover(long accountId, String day, String incoming, String outgoing) {
        turnovers.computeIfAbsent(String.valueOf(accountId), key -> new ArrayList<>())
                .add(new Object[] {day, new java.math.BigDecimal(incoming), new java.math.BigDecimal(outgoing)});
        return this;
    }

    /** A restriction on the account: its kind (ARREST, SUSPENSION), resolution number and amount. */
    public BankServer restriction(String accountId, String type, String resolutionNumber, String amount) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", type);
        item.put("resolutionNumber", resolutionNumber);
        item.put("amount", new java.math.BigDecimal(amount));
        item.put("authority", "Tax office");
        restrictions.computeIfAbsent(accountId, key -> new ArrayList<>()).add(item);
        return this;
    }

    /** A value of a topic of a reference book (e.g. SBP_B2B_QR_CODE_REF, the document id, "payload", the link). */
    public BankServer refTopic(String refName, String topicId, String key, String value) {
        refTopics.computeIfAbsent(refName + "/" + topicId, k -> new LinkedHashMap<>()).put(key, value);
        return this;
    }

    /**
     * An open account of the organization (client/info "accountGroups"), in the group of its bank
     * branch (a number) with that bank's BIC: its id, number, currency and type (CURRENT, CARD, ...).
     */
    public BankServer account(long organizationId, String branch, String bic, String id, String number, String currency, String type) {
        Map<String, Object> group = accountGroups.computeIfAbsent(String.valueOf(organizationId), key -> new LinkedHashMap<>())
                .computeIfAbsent(branch, key -> new LinkedHashMap<>());
        if (group.isEmpty()) {
            group.put("name", branch);
            group.put("title", "Branch " + branch);
            group.put("type", "");
            group.put("currency", currency);
            group.put("bankName", "Bank " + branch);
            group.put("bic", bic);
            group.put("corrAccount", "30101810400000000225");
            group.put("address", "Moscow");
            group.put("info", new LinkedHashMap<>());
            group.put("accounts", new ArrayList<>());
            group.put("attributes", new ArrayList<>());
        }
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("groupName", branch);
        account.put("id", id);
        account.put("number", number);
        account.put("name", "Account " + number);
        account.put("status", "ACTIVE");
        account.put("currency", currency);
        account.put("bic", bic);
        account.put("type", type);
        account.put("visible", true);
        ((List<Object>) group.get("accounts")).add(account);
        return this;
    }

    /**
     * The user's access to an account added before (client/info "access"): lists of accounts the user
     * may pay from (access mode WITH_ACCESS, e.g. the conversion's accounts) take only those with access.
     */
    @SuppressWarnings("unchecked")
    public BankServer accountAccess(long organizationId, String id, boolean access) {
        for (Map<String, Object> group : accountGroups.getOrDefault(String.valueOf(organizationId), new LinkedHashMap<>()).values()) {
            for (Map<String, Object> account : (List<Map<String, Object>>) group.get("accounts")) {
                if (id.equals(account.get("id"))) {
                    account.put("access", access);
                }
            }
        }
        return this;
    }

    /** A field of a document the test set (document), as the bank holds it in the document's content. */
    public BankServer documentField(long organizationId, String type, int id, String key, String value) {
        contents.computeIfAbsent(String.valueOf(organizationId), k -> new ConcurrentHashMap<>())
                .computeIfAbsent(type + "/" + id, k -> new LinkedHashMap<String, Object>());
        ((Map<String, Object>) contents.get(String.valueOf(organizationId)).get(type + "/" + id)).put(key, value);
        return this;
    }

    /** An item (id and name) of a reference book of the bank (e.g. CRYPTO_TYPE). */
    public BankServer refItem(String refName, String id, String name) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("name", name);
        refItems.computeIfAbsent(refName, key -> new ArrayList<>()).add(item);
        return this;
    }

    /**
     * A row of a reference book, its columns as name, value pairs (e.g. MAILBOXES: id, name, department_id, status);
     * a merchant's QR code (SBP_QR_CODE_REF) with a payload and no content gets its QR picture as content.
     */
    public BankServer refRow(String refName, String... columns) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < columns.length; i += 2) {
            row.put(columns[i], columns[i + 1]);
        }
        if (refName.equals("SBP_QR_CODE_REF") && row.containsKey("payload") && !row.containsKey("content")) {
            row.put("content", SbpQrCodeDesk.picture(row.get("payload")));
        }
        refItems.computeIfAbsent(refName, key -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(row);
        return this;
    }

    /** A mailbox (the MAILBOXES row's id) the organization may write to at a bank branch it has an account at (account). */
    public BankServer mailbox(long organizationId, String branch, String mailboxId) {
        Map<String, String> attribute = new LinkedHashMap<>();
        attribute.put("key", "MAILBOX");
        attribute.put("value", mailboxId);
        ((List<Object>) accountGroups.get(String.valueOf(organizationId)).get(branch).get("attributes")).add(attribute);
        return this;
    }

    /** The certificate issue settings of an employee: the request id (empty: no issue allowed) and the name. */
    public BankServer certIssueSettings(long employeeId, String requestId, String fullName) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("requestId", requestId);
        item.put("uuid", UUID.randomUUID().toString());
        item.put("fullName", fullName);
        item.put("position", "Director");
        item.put("organization", "Org");
        item.put("email", "boss@example.com");
        item.put("phone", "+7 900 000-00-01");
        certIssueSettings.put(String.valueOf(employeeId), item);
        return this;
    }

    /** The content of a document the app saved (null if there is none). */
    public Map<?, ?> documentContent(long organizationId, String type, int id) {
        return contents.getOrDefault(String.valueOf(organizationId), new HashMap<>()).get(type + "/" + id);
    }

    /**
     * A field of a credit line the organization's payments may draw on (GET credits/paymentCreditLines):
     * amount, purpose, date, type, status, currency or comment.
     */
    public BankServer paymentCreditLine(long organizationId, long id, String key, Object value) {
        Map<String, Object> line = paymentCreditLines.computeIfAbsent(String.valueOf(organizationId), k -> new java.util.concurrent.ConcurrentSkipListMap<>())
                .computeIfAbsent(id, k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
        line.put("id", id);
        line.put(key, value);
        return this;
    }

    /** The e-mail channels (channels_settings document ids) the bank sent a confirmation letter to, in order. */
    public List<String> confirmationLetters(long organizationId) {
        return new ArrayList<>(confirmationLetters.getOrDefault(String.valueOf(organizationId), new ArrayList<>()));
    }

    /** The corporate card transactions' builder (transaction). */
    public CardTransactionsDesk cardTransactions() {
        return cardTransactions;
    }

    /** The SBP merchants' statement's builder (operation). */
    public SbpMerchantStatementDesk sbpMerchantStatement() {
        return sbpMerchantStatement;
    }

    /** The tax calendar's builders (available, task, taskContent, taskDocument) and what the app left (task). */
    public TaxCalendarDesk taxCalendar() {
        return taxCalendar;
    }

    /** The employee access builders (key, order, responsible) and what the app sent (blocked). */
    public EmployeeAccessDesk employeeAccess() {
        return employeeAccess;
    }

    /** The VSK notifications' builders (notification, picture). */
    public VskDesk vsk() {
        return vsk;
    }

    /** The tax settings' builders (setting, taxOffice, insuranceOffice) and what the app saved (settings). */
    public TaxSettingsDesk taxSettings() {
        return taxSettings;
    }

    /**
     * An employee's salary project as the bank keeps it (what POST weblite/employees/{id}/salary sends; GET
     * weblite/employees/{id} gives it as salary): pay method (WEBLAYT_SALARY_PAY_METHOD_REF id), bank BIC,
     * account, salary, NDFL rate (WEBLITE_NDFL_RATE_REF id), debtor.
     */
    public BankServer employeeSalary(long organizationId, long employeeId, String payMethodId, String bankBic, String account,
            String salary, String ndflRateId, boolean debtor) {
        Map<String, Object> project = new LinkedHashMap<>();
        project.put("payMethodId", payMethodId);
        project.put("bankBic", bankBic);
        project.put("account", account);
        project.put("salary", salary);
        project.put("ndflRateId", ndflRateId);
        project.put("debtor", debtor);
        salaryProjects.put(organizationId + "/" + employeeId, project);
        return this;
    }

    /** The salary project the app saved for the employee (the request body), null if none or removed. */
    public Map<?, ?> salaryProject(long organizationId, long employeeId) {
        return salaryProjects.get(organizationId + "/" + employeeId);
    }

    /** The device the login registered for VSK notifications (publicKey, pushKey, pushType); null if none. */
    public Map<?, ?> vskDevice(String username) {
        return vskDevices.get(username);
    }

    /** An investment (deposit) of the organization: its name, rate and term (dd.MM.yyyy). */
    public BankServer investment(long organizationId, long id, String name, String rate, String beginDate, String endDate) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", String.valueOf(id));
        item.put("contractNumber", "D-" + id);
        item.put("name", name);
        item.put("rate", rate);
        item.put("beginDate", beginDate);
        item.put("endDate", endDate);
        item.put("prolongation", "NOT_ALLOWED");
        investments.computeIfAbsent(String.valueOf(organizationId), key -> new ConcurrentHashMap<>()).put(String.valueOf(id), item);
        return this;
    }

    /** The account (its id, as client/info gives it) an investment added before is held on. */
    public BankServer investmentAccount(long organizationId, long id, String accountId) {
        investments.get(String.valueOf(organizationId)).get(String.valueOf(id)).put("accountId", accountId);
        return this;
    }

    /** The documents' mails sent so far, "address: type/id" each, in order. */
    public List<String> mails() {
        return new ArrayList<>(mails);
    }

    /** A detail of the organization's credit as the bank sends it (e.g. prevBalance, or planCloseDate as dd.MM.yyyy). */
    public BankServer creditDetail(long organizationId, long creditId, String key, Object value) {
        creditOf(organizationId + "", creditId).put(key, value);
        return this;
    }

    /**
     * A letter of the organization in a folder (inbox, outbox, ...): its date (dd.MM.yyyy), subject and sender.
     * A letter of the inbox was received from the bank (Delivered, 7) by the organization, its recipient; one of another
     * folder is New (0), to the bank of the organization's first account group (client info's bankName).
     */
    public BankServer letter(long organizationId, String folder, String id, String date, String subject, String sender) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("DOC_ID", id);
        row.put("STATUS_DOC", folder.equals("inbox") ? "7" : "0");
        row.put("DATE_DOC", date);
        row.put("SUBJ_LETTER", subject);
        row.put("SENDER", sender);
        row.put("RECIPIENT", folder.equals("inbox") ? organizationName(String.valueOf(organizationId)) : letterBank(String.valueOf(organizationId)));
        row.put("IS_READ", "0");
        row.put("MARKED", "0");
        letters.computeIfAbsent(organizationId + "/" + folder, key -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(row);
        return this;
    }

    /** The name of the organization as a login may work for it (organization); "" for one none may. */
    private String organizationName(String organizationId) {
        for (User user : users.values()) {
            for (Map<String, Object> organization : user.organizations) {
                if (String.valueOf(organization.get("clientId")).equals(organizationId)) {
                    return String.valueOf(organization.get("clientName"));
                }
            }
        }
        return "";
    }

    /** The bank of the organization's first account group (account) as client info names it; "" for an organization with none. */
    private String letterBank(String organizationId) {
        Map<String, Map<String, Object>> groups = accountGroups.getOrDefault(organizationId, new LinkedHashMap<>());
        return groups.isEmpty() ? "" : String.valueOf(groups.values().iterator().next().get("bankName"));
    }

    /** The status (STATUS_DOC code) of a letter added before, e.g. 5 for a signed letter of the outbox. */
    public BankServer letterStatus(long organizationId, String id, int status) {
        letterRow(String.valueOf(organizationId), id).put("STATUS_DOC", String.valueOf(status));
        return this;
    }

    /** A field of a document type as its meta describes it, e.g. "required=true;maxLength=255". */
    public BankServer metaField(String type, String field, String description) {
        metaFields.computeIfAbsent(type, key -> new LinkedHashMap<>()).put(field, description);
        return this;
    }

    /** The recipients (mailbox ids) the app set on the document; null if it set none. */
    public List<?> documentRecipients(long organizationId, String type, int id) {
        return recipients.get(organizationId + "/" + type + "/" + id);
    }

    /** The values of a topic of a reference book (as the test set or the app saved them); null if there is none. */
    public Map<String, String> refTopic(String refName, String topicId) {
        return refTopics.get(refName + "/" + topicId);
    }

    /** A constructor document type (its code, name and category type code) with one section of text fields, each a name and a label. */
    public BankServer constructorDoc(String code, String name, String typeCode, String... fields) {
        List<Map<String, Object>> params = new ArrayList<>();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("type", "text");
            param.put("name", fields[i]);
            param.put("label", fields[i + 1]);
            param.put("required", true);
            params.add(param);
        }
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", name);
        section.put("params", params);
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("code", code);
        doc.put("name", name);
        doc.put("active", true);
        doc.put("typeCode", typeCode);
        doc.put("sections", List.of(section));
        constructorDocs.add(doc);
        return this;
    }

    /** The last one-time code "sent" to the login (what the user reads in the SMS); null if none. */
    public String lastOtp(String username) {
        String code = null;
        long at = -1;
        List<PendingCode> all = new ArrayList<>(codes.values());
        all.addAll(confirmSessions.values());
        for (PendingCode pending : all) {
            if (pending.user.username.equals(username) && pending.sentAt > at) {
                code = pending.code;
                at = pending.sentAt;
            }
        }
        return code;
    }

    // ---- Sign-in ----

    private Object auth(String endpoint, Map<String, String> form) {
        if (endpoint.equals("bind/otp/send") || endpoint.equals("bind/otp/confirm") || endpoint.equals("token")) {
            checkClient(form);
        }
        switch (endpoint) {
            case "bind/otp/send":
                return sendCode(form);
            case "bind/otp/confirm":
                return confirmCode(form);
            case "token":
                return token(form);
            default:
                return null;
        }
    }

    private void checkClient(Map<String, String> form) {
        if (clientId != null && (!clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret")))) {
            throw new Refusal(401, "invalid_client", "Unknown client");
        }
    }

    /** The login's password is checked; a code is made up and "sent" to the login's phone. */
    private Object sendCode(Map<String, String> form) {
        User user = checkUser(form);
        String verifier = form.get("code_verifier");
        if (verifier == null || verifier.isEmpty()) {
            throw new Refusal(400, "invalid_request", "No code verifier");
        }
        PendingCode pending = new PendingCode(user, verifier, form.get("code_challenge_method"),
                String.format("%06d", random.nextInt(1_000_000)));
        String otpToken = UUID.randomUUID().toString();
        codes.put(otpToken, pending);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("maskedPhone", mask(user.phone));
        answer.put("otpToken", otpToken);
        answer.put("codeLifetime", CODE_LIFETIME);
        answer.put("resendDelay", RESEND_DELAY);
        answer.put("attempts", pending.attemptsLeft);
        return answer;
    }

    /** The code of the token, for the same login and PKCE pair, binds the device. */
    private Object confirmCode(Map<String, String> form) {
        User user = checkUser(form);
        PendingCode pending = codes.get(String.valueOf(form.get("otpCodeNumber")));
        if (pending == null || pending.user != user || System.currentTimeMillis() - pending.sentAt > CODE_LIFETIME * 1000L) {
            throw new Refusal(400, "otpTokenInvalid", "The code has expired, ask for a new one");
        }
        if (!pending.challengeMatches(form.get("code_challenge"))) {
            throw new Refusal(400, "invalid_grant", "The code was asked for by another app");
        }
        if (pending.attemptsLeft <= 0) {
            throw new Refusal(400, "otpTokenLocked", "No attempts left, ask for a new code");
        }
        if (!pending.code.equals(form.get("otpCode"))) {
            pending.attemptsLeft--;
            throw new Refusal(400, pending.attemptsLeft <= 0 ? "otpTokenLocked" : "otpCodeInvalid", "Wrong code");
        }
        codes.values().removeIf(other -> other.user == user);
        String previous = form.get("previousDeviceInternalId");
        if (previous != null) {
            devices.remove(previous);
        }
        Device device = new Device(user, UUID.randomUUID().toString(), secret(), form.get("deviceInfo"));
        devices.put(device.internalId, device);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("internalId", device.internalId);
        answer.put("password", device.password);
        return answer;
    }

    /**
     * grant_type password: the device's internal id and password give the account token, or, with
     * organization_id, the session tokens of that organization; refresh_token renews those.
     */
    private Object token(Map<String, String> form) {
        String grant = form.get("grant_type");
        Map<String, Object> answer = new LinkedHashMap<>();
        if ("refresh_token".equals(grant)) {
            Session old = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
            if (old == null) {
                throw new Refusal(400, "invalid_grant", "Unknown refresh token");
            }
            sessions.remove(old.accessToken);
            return session(old.device, old.organizationId);
        }
        if (!"password".equals(grant)) {
            throw new Refusal(400, "unsupported_grant_type", "Unsupported grant type");
        }
        Device device = devices.get(String.valueOf(form.get("internalId")));
        if (device == null || !device.password.equals(form.get("password"))) {
            throw new Refusal(400, "invalid_grant", "The device is not bound");
        }
        String organization = form.get("organization_id");
        if (organization == null) {
            String token = secret();
            accountTokens.put(token, device);
            answer.put("access_token", token);
            answer.put("token_type", "bearer");
            return answer;
        }
        for (Map<String, Object> item : device.user.organizations) {
            if (String.valueOf(item.get("clientId")).equals(organization)) {
                return session(device, organization);
            }
        }
        throw new Refusal(400, "invalid_grant", "The login does not work for this organization");
    }

    private Map<String, Object> session(Device device, String organizationId) {
        Session session = new Session(device, organizationId, secret(), secret());
        sessions.put(session.accessToken, session);
        refreshTokens.put(session.refreshToken, session);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", session.accessToken);
        answer.put("refresh_token", session.refreshToken);
        answer.put("token_type", "bearer");
        answer.put("expires_in", TOKEN_LIFETIME);
        return answer;
    }

    /** The organizations of the login whose account token the request carries. */
    private Object clients(String authorization) {
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "");
        Device device = accountTokens.get(token);
        Session session = sessions.get(token);
        if (device == null && session != null) {
            // A signed-in organization's session lists the same login's organizations.
            device = session.device;
        }
        if (device == null) {
            throw new Refusal(401, "unauthorized", "Sign in first");
        }
        return new ArrayList<>(device.user.organizations);
    }

    /** The organization of the session whose token the request carries (GET client/info). */
    private Object clientInfo(String authorization) {
        Session session = authorization == null ? null : sessions.get(authorization.replaceFirst("^Bearer ", ""));
        if (session == null) {
            throw new Refusal(401, "unauthorized", "Sign in first");
        }
        User user = session.device.user;
        Map<String, Object> organization = null;
        for (Map<String, Object> item : user.organizations) {
            if (String.valueOf(item.get("clientId")).equals(session.organizationId)) {
                organization = item;
            }
        }
        String name = String.valueOf(organization.get("clientName"));
        String employee = String.valueOf(organization.get("employeeFio"));
        Map<String, Object> client = new LinkedHashMap<>();
        client.put("id", session.organizationId);
        client.put("fullName", name);
        client.put("shortName", name);
        client.put("login", user.username);
        // A company has a tax number (INN): the payment wizards fill the payer from it.
        client.put("inn", organizationInn(session.organizationId));
        // And a tax registration code (KPP): the budget payment fills the payer's KPP from it.
        client.put("kpp", organizationInn(session.organizationId).substring(0, 4) + "01001");
        if (organizationPhones.containsKey(session.organizationId)) {
            client.put("phone", organizationPhones.get(session.organizationId));
        }
        if (organizationTypes.containsKey(session.organizationId)) {
            client.put("clientType", organizationTypes.get(session.organizationId));
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("code", session.organizationId);
        profile.put("title", employee);
        profile.put("kind", user.roles.get(session.organizationId));
        Map<String, Object> requisites = new LinkedHashMap<>();
        requisites.put("fullName", name);
        requisites.put("shortName", name);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("client", client);
        answer.put("parameters", new LinkedHashMap<>(parameters.getOrDefault(session.organizationId, new HashMap<>())));
        answer.put("extras", new LinkedHashMap<>(documentRights.getOrDefault(session.organizationId, new HashMap<>())));
        answer.put("profile", profile);
        answer.put("requisites", requisites);
        answer.put("accountGroups", new ArrayList<>(accountGroups.getOrDefault(session.organizationId, new LinkedHashMap<>()).values()));
        // The user's own employee in the organization, where a test set it (userEmployee); else the login.
        answer.put("userId", userEmployees.getOrDefault(user.username + "/" + session.organizationId, user.username));
        answer.put("userName", employee);
        return answer;
    }

    private Session session(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Session session = authorization == null ? null : sessions.get(authorization.replaceFirst("^Bearer ", ""));
        if (session == null) {
            throw new Refusal(401, "unauthorized", "Sign in first");
        }
        return session;
    }

    private Object confirmSettings(Session session) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("confirmTypes", new ArrayList<>(session.device.user.confirmTypes));
        return answer;
    }

    /**
     * POST client/confirmSettings ({confirmSettingsType, confirmType, hash} each): the login's confirmation
     * type named becomes its preferred one (GET client/confirmSettings shows it so); a type the login
     * does not have is refused.
     */
    private Object saveConfirmSettings(Session session, List<?> settings) {
        for (Object given : settings) {
            String type = String.valueOf(((Map<?, ?>) given).get("confirmType"));
            List<Map<String, Object>> types = session.device.user.confirmTypes;
            if (types.stream().noneMatch(item -> type.equals(item.get("type")))) {
                throw new Refusal(400, "confirmTypeUnavailable", "No such confirmation type");
            }
            for (Map<String, Object> item : types) {
                item.put("preferred", type.equals(item.get("type")));
            }
        }
        return new ArrayList<>();
    }

    private Object confirmSessionId(Session session) {
        String id = UUID.randomUUID().toString();
        confirmSessions.put(id, new PendingCode(session.device.user, null, null, null));
        return id;
    }

    /** Makes up the session's code and "sends" it to the login's phone; the session keeps the documents. */
    private Object sendDocumentCode(Session session, Map<?, ?> request) {
        PendingCode pending = confirmSessions.get(String.valueOf(request.get("sessionId")));
        if (pending == null || pending.user != session.device.user) {
            throw new Refusal(400, "sessionInvalid", "No such confirmation session");
        }
        // The code is sent for these documents: verifier holds their ids.
        PendingCode sent = new PendingCode(pending.user, String.valueOf(request.get("docIds")), null,
                String.format("%06d", random.nextInt(1_000_000)));
        confirmSessions.put(String.valueOf(request.get("sessionId")), sent);
        return new LinkedHashMap<>();
    }

    /** The session's code signs the documents the code was sent for (status 5). */
    private Object confirmDocuments(Session session, String type, Map<?, ?> body) {
        Map<?, ?> confirm = (Map<?, ?>) body.get("confirmRequest");
        PendingCode pending = confirm == null ? null : confirmSessions.get(String.valueOf(confirm.get("sessionId")));
        if (pending == null || pending.code == null || pending.user != session.device.user
                || !pending.verifier.equals(String.valueOf(body.get("docIds")))) {
            throw new Refusal(400, "otpTokenInvalid", "No code was sent for these documents");
        }
        if (pending.attemptsLeft <= 0) {
            throw new Refusal(400, "otpTokenLocked", "No attempts left, ask for a new code");
        }
        if (!pending.code.equals(confirm.get("otp"))) {
            pending.attemptsLeft--;
            throw new Refusal(400, pending.attemptsLeft <= 0 ? "otpTokenLocked" : "otpCodeInvalid", "Wrong code");
        }
        confirmSessions.remove(String.valueOf(confirm.get("sessionId")));
        Map<String, Integer> own = documents.computeIfAbsent(session.organizationId, key -> new ConcurrentHashMap<>());
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Object id : (List<?>) body.get("docIds")) {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("docId", Integer.parseInt(String.valueOf(id)));
            if (own.containsKey(type + "/" + id)) {
                own.put(type + "/" + id, 5);
                SbpQrCodeDesk.signed(this, Long.parseLong(session.organizationId), type, Integer.parseInt(String.valueOf(id)));
                result.put("statusCode", 5);
                result.put("message", "");
            } else {
                result.put("statusCode", -1);
                result.put("message", "No such document");
            }
            answer.add(result);
        }
        return answer;
    }

    private Map<String, Object> creditOf(Session session, long creditId) {
        return creditOf(session.organizationId, creditId);
    }

    private Map<String, Object> creditOf(String organizationId, long creditId) {
        for (Map<String, Object> credit : credits.getOrDefault(organizationId, new ArrayList<>())) {
            if (credit.get("creditId").equals(creditId)) {
                return credit;
            }
        }
        throw new Refusal(400, "not_found", "No such credit");
    }

    /** A document of the organization as the bank sends it (GET docs/{type}/{id}): its status, content and client comment (CLIENT_COMMENT). */
    private Object documentOf(Session session, String type, String id) {
        type = orderType(type);
        Integer status = documents.getOrDefault(session.organizationId, new HashMap<>()).get(type + "/" + id);
        Map<String, String> letter = type.equals("letter") && status == null ? letterRow(session.organizationId, id) : null;
        if (letter != null) {
            // A letter the bank holds in a folder (letter): its list row's fields over the content the data gave it (its text, documentField).
            status = Integer.parseInt(letter.get("STATUS_DOC"));
            ((Map<Object, Object>) contents.computeIfAbsent(session.organizationId, key -> new ConcurrentHashMap<>()).computeIfAbsent(type + "/" + id, key -> new LinkedHashMap<>())).putAll(letter);
        }
        if (status == null) {
            throw new Refusal(400, "not_found", "No such document");
        }
        Map<String, Object> document = new LinkedHashMap<>();
        document.put("id", id);
        document.put("docType", type);
        document.put("status", status);
        document.put("content", contents.getOrDefault(session.organizationId, new HashMap<>()).getOrDefault(type + "/" + id, new HashMap<>()));
        document.put("clientComment", ((Map<?, ?>) document.get("content")).get("CLIENT_COMMENT"));
        document.put("signers", new ArrayList<>());
        document.put("attachments", attachmentsOf(session.organizationId, type, id));
        document.put("isEditable", true);
        return document;
    }

    /**
     * POST docs/{type}/removeList: deletes the organization's documents named (ids) that are still new
     * (status 0); answers an error entry (docId, code, errorMessage) for each one it could not delete.
     */
    private Object removeDocuments(Session session, String type, List<?> ids) {
        Map<String, Integer> own = documents.computeIfAbsent(session.organizationId, key -> new ConcurrentHashMap<>());
        List<Map<String, String>> errors = new ArrayList<>();
        for (Object given : ids) {
            String id = String.valueOf(given);
            Integer status = own.get(type + "/" + id);
            if (status != null && status == 0) {
                own.remove(type + "/" + id);
                contents.getOrDefault(session.organizationId, new HashMap<>()).remove(type + "/" + id);
                // Its events go with it.
                events.getOrDefault(session.organizationId, new ArrayList<>()).removeIf(event -> type.equals(event.get("docType")) && id.equals(event.get("docId")));
            } else {
                Map<String, String> error = new LinkedHashMap<>();
                error.put("docId", id);
                error.put("code", status == null ? "not_found" : "not_deletable");
                error.put("errorMessage", status == null ? "No such document" : "Only a new document can be deleted");
                errors.add(error);
            }
        }
        return errors;
    }

    /**
     * An operation of an account's statement (POST statement/{bic}/{account}/filter): its id, date
     * (dd.MM.yyyy), amount, type ("-1" a debit, "1" a credit) and counterpart.
     */
    public BankServer statementOperation(String bic, String account, String id, String date, String amount, String type, String counterpart) {
        Map<String, String> operation = new LinkedHashMap<>();
        operation.put("operationUid", id);
        operation.put("operationId", id);
        operation.put("clientAccount", account);
        operation.put("clientBankBic", bic);
        operation.put("currency", "RUB");
        operation.put("operationDate", date);
        operation.put("operationAmount", amount);
        operation.put("operationType", type);
        operation.put("correspondentName", counterpart);
        operation.put("paymentNote", "Operation " + id);
        statementOperations.computeIfAbsent(bic + "/" + account, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(operation);
        return this;
    }

    /** The page (firstIndex, pageSize) of an account's operations dated from beginDate to endDate (dd.MM.yyyy), with the statement's header. */
    private Object accountStatement(String bic, String account, Map<?, ?> request) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd.MM.yyyy");
        format.setLenient(false);
        List<Map<String, String>> inPeriod = new ArrayList<>();
        try {
            java.util.Date begin = request.get("beginDate") == null ? null : format.parse(String.valueOf(request.get("beginDate")));
            java.util.Date end = request.get("endDate") == null ? null : format.parse(String.valueOf(request.get("endDate")));
            for (Map<String, String> operation : statementOperations.getOrDefault(bic + "/" + account, new ArrayList<>())) {
                java.util.Date date = format.parse(operation.get("operationDate"));
                if ((begin == null || !date.before(begin)) && (end == null || !date.after(end))) {
                    inPeriod.add(operation);
                }
            }
        } catch (java.text.ParseException e) {
            throw new Refusal(400, "bad_date", "Dates are dd.MM.yyyy");
        }
        // The order asked for: "1" oldest first, "-1" newest first (by date; one day's as held); else as held.
        if ("1".equals(request.get("ordering")) || "-1".equals(request.get("ordering"))) {
            java.util.Comparator<Map<String, String>> byDate = java.util.Comparator.comparing(operation -> java.time.LocalDate.parse(operation.get("operationDate"), java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
            inPeriod.sort("1".equals(request.get("ordering")) ? byDate : byDate.reversed());
        }
        // Each line and the header in the account's currency (account); RUB for an account the bank does not list.
        String currency = currencyOf(bic, account);
        inPeriod.replaceAll(operation -> {
            Map<String, String> line = new LinkedHashMap<>(operation);
            line.put("currency", currency);
            return line;
        });
        int first = request.get("firstIndex") == null ? 0 : ((Number) request.get("firstIndex")).intValue();
        int size = request.get("pageSize") == null ? 20 : ((Number) request.get("pageSize")).intValue();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("accountNumber", account);
        info.put("currency", currency);
        info.put("status", "true");
        // The period's figures from the operations held: credits (amount), debits (balance) and what they come to (total).
        java.math.BigDecimal credits = java.math.BigDecimal.ZERO;
        java.math.BigDecimal debits = java.math.BigDecimal.ZERO;
        for (Map<String, String> operation : inPeriod) {
            java.math.BigDecimal amount = new java.math.BigDecimal(operation.get("operationAmount"));
            if ("-1".equals(operation.get("operationType"))) {
                debits = debits.add(amount);
            } else {
                credits = credits.add(amount);
            }
        }
        info.put("amount", credits.toPlainString());
        info.put("balance", debits.toPlainString());
        info.put("total", credits.subtract(debits).toPlainString());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("info", info);
        answer.put("operations", new ArrayList<>(inPeriod.subList(Math.min(first, inPeriod.size()), Math.min(first + size, inPeriod.size()))));
        return answer;
    }

    /** The currency of the account with this number at this BIC as account set it; RUB for one no organization holds. */
    @SuppressWarnings("unchecked")
    private String currencyOf(String bic, String number) {
        for (Map<String, Map<String, Object>> groups : accountGroups.values()) {
            for (Map<String, Object> group : groups.values()) {
                for (Map<String, Object> account : (List<Map<String, Object>>) group.get("accounts")) {
                    if (number.equals(account.get("number")) && bic.equals(account.get("bic"))) {
                        return String.valueOf(account.get("currency"));
                    }
                }
            }
        }
        return "RUB";
    }

    /**
     * A payment order of the organization that a credit tranche may pay (POST creditTranche): paid from the
     * account (number), its number, date (dd.MM.yyyy) and amount; linked when a tranche pays it already.
     */
    public BankServer tranchePaymentOrder(long organizationId, String account, String id, String number, String date, String amount, boolean linked) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("name", "Payment order " + number);
        order.put("number", number);
        order.put("date", date);
        order.put("amount", new java.math.BigDecimal(amount));
        order.put("description", "Payment order " + number + " of " + date);
        order.put("statusCode", 0);
        order.put("statusName", "New");
        order.put("marked", linked);
        order.put("account", account);
        trancheOrders.computeIfAbsent(String.valueOf(organizationId), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(order);
        return this;
    }

    /** The organization's payment orders of the request's account ("unlinkedPayments": only those no tranche pays yet), as items. */
    private Object tranchePaymentOrders(Session session, Map<?, ?> request) {
        boolean unlinkedOnly = Boolean.TRUE.equals(request.get("unlinkedPayments"));
        return tranchePaymentOrderItems(session, order -> order.get("account").equals(request.get("account")) && !(unlinkedOnly && Boolean.TRUE.equals(order.get("marked"))));
    }

    /** The organization's payment orders whose ids the query names ("ids", once for each), as items. */
    private Object tranchePaymentOrdersById(Session session, String query) {
        List<String> ids = new ArrayList<>();
        for (String pair : (query == null ? "" : query).split("&")) {
            if (pair.startsWith("ids=")) {
                ids.add(URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8));
            }
        }
        return tranchePaymentOrderItems(session, order -> ids.contains(order.get("id")));
    }

    /** The organization's payment orders that the filter takes, as items (without their account). */
    private Object tranchePaymentOrderItems(Session session, java.util.function.Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> order : trancheOrders.getOrDefault(session.organizationId, new ArrayList<>())) {
            if (filter.test(order)) {
                Map<String, Object> item = new LinkedHashMap<>(order);
                item.remove("account");
                items.add(item);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("items", items);
        return answer;
    }

    /** Saves a new document of the organization (status 0), or the content of one it holds (docId), with its client comment; answers its id. */
    private Object saveDocument(Session session, String type, Map<?, ?> body) {
        Map<String, Integer> own = documents.computeIfAbsent(session.organizationId, key -> new ConcurrentHashMap<>());
        Object given = body.get("docId");
        String id = given == null ? String.valueOf(nextDocumentId.getAndIncrement()) : String.valueOf(given);
        if (given != null && !holds(session.organizationId, type, id)) {
            throw new Refusal(400, "not_found", "No such document");
        }
        own.putIfAbsent(type + "/" + id, 0);
        savedThroughApp.add(session.organizationId + "/" + type + "/" + id);
        if (body.get("content") instanceof Map && body.get("clientComment") != null && !String.valueOf(body.get("clientComment")).isEmpty()) {
            // The comment it is saved with is kept as its CLIENT_COMMENT (given back as its clientComment; comment/remove drops it).
            ((Map<Object, Object>) body.get("content")).put("CLIENT_COMMENT", body.get("clientComment"));
        }
        contents.computeIfAbsent(session.organizationId, key -> new ConcurrentHashMap<>()).put(type + "/" + id, (Map<?, ?>) body.get("content"));
        if (type.equals("letter") && given == null && body.get("content") instanceof Map) {
            // A new letter (written, a reply or a copy) goes to the outbox, New, from the organization (its SENDER) as saved below.
            letter(Long.parseLong(session.organizationId), "outbox", id, new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date()), "", "");
        }
        if (given == null && !type.matches("channels_settings|delivery_.*")) {
            // A new document (not a notification setting) is an event of the organization's feed (its type and id: documentEvent makes the rest).
            events.computeIfAbsent(session.organizationId, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                    .add(0, new LinkedHashMap<>(Map.of("docType", type, "docId", id)));
        }
        Map<String, String> letter = type.equals("letter") && body.get("content") instanceof Map ? letterRow(session.organizationId, id) : null;
        if (letter != null) {
            // A letter of a folder (letter), edited or new: its row (list and letter screen) reads what was saved.
            for (Map.Entry<?, ?> field : ((Map<?, ?>) body.get("content")).entrySet()) {
                letter.computeIfPresent(String.valueOf(field.getKey()), (key, value) -> String.valueOf(field.getValue()));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("docId", id);
        return answer;
    }

    /** The names of the document types in their events' titles (others by their type). */
    private static final Map<String, String> DOCUMENT_NAMES = Map.of("cash_request", "Cash request",
            "currency_convert_online", "Currency conversion", "sbp_b2c_transfer", "SBP transfer", "sbp_b2b_transfer", "SBP transfer",
            "sbp_refund", "SBP refund", "credit_tranche", "Credit tranche", "credit_advanced_repayment", "Early repayment",
            "corp_card_block", "Card block request");

    /** The field of a document's account (a tranche's and a cash deposit's paid into), by type as its screens save it; PAYER_ACCOUNT for others. */
    private static final Map<String, String> ACCOUNT_FIELDS = Map.of("cash_request", "ABSTRACT_PAYER_ACCOUNT", "currency_convert_online", "SALE_ACCOUNT",
            "credit_tranche", "ACCOUNT", "sbp_refund", "ACCOUNT", "sbp_qr_code_reg", "ACCOUNT", "sbp_b2b_qr_code_reg", "ACCOUNT",
            "credit_advanced_repayment", "CLIENT_ACCOUNT", "investment_replenishment", "CLIENT_ACCOUNT", "investment_withdrawal", "INVESTMENT_ACCOUNT");

    /**
     * The event of a document saved (GET eventsFeed/list), made from the document as the bank holds it: dated as the
     * document (DATE_DOC, else today); a payment and a conversion worded as the data's events of their types are (a payment
     * "Payment to" its recipient, from its payer to its recipient, PAYER_NAME>RCPT_NAME; a conversion "Conversion" of its
     * currencies, "Sale of" its sale amount, or "Purchase of" its purchase amount where that was the one given, AMOUNT_TYPE 1),
     * a letter "Letter to" its recipient with its subject, others titled by their type and number (NUM_DOC), a cash request
     * and a tranche with their purpose, an early repayment the credit it repays (CREDIT_NAME, its CONTRACT_NUMBER), an SBP transfer from its client (CLIENT_NAME) to its recipient as the transfer names it
     * (to a person RCPT_SBP_PAM, to a company by QR code RCPT_MERCHANT_NAME), a card block request the card (CARD_NUMBER) and its reason (DESCRIPTION),
     * a recall the payment it recalls (RECALL_DOC_ID, as the bank holds it: its number, else its id, the recall's RECALL_DOC_DATE, its recipient, else
     * the recall's RECALL_DOC_NUM, and its amount), the rest from payer to recipient; its amount (AMOUNT; a cash request's CASH_SUM, a
     * conversion's SALE_AMOUNT; an SBP transfer's signed) in its account's currency (ACCOUNT_FIELDS), paid out ("-"; a cash deposit and a tranche "+",
     * a cash request's TYPE the event's), New (the feed gives the document's status as the bank's changes).
     */
    private Map<String, Object> documentEvent(String organizationId, String type, String id, Map<?, ?> content) {
        java.util.function.Function<String, String> field = key -> content.get(key) == null ? "" : String.valueOf(content.get(key));
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("docType", type);
        event.put("docId", id);
        String date = String.valueOf(content.get("DATE_DOC"));
        event.put("date", date.matches("\\d{2}\\.\\d{2}\\.\\d{4}") ? date : new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date()));
        String title = DOCUMENT_NAMES.getOrDefault(type, type) + (content.get("NUM_DOC") == null ? "" : " No. " + content.get("NUM_DOC"));
        String description = field.apply("PAYER_NAME") + ">" + field.apply("RCPT_NAME");
        boolean sbpTransfer = type.matches("sbp_b2[bc]_transfer");
        if (type.equals("payment")) {
            title = "Payment to " + field.apply("RCPT_NAME");
        } else if (type.equals("currency_convert_online")) {
            title = "Conversion " + field.apply("SALE_CURRENCY") + " to " + field.apply("PURCHASE_CURRENCY");
            String side = "1".equals(content.get("AMOUNT_TYPE")) ? "PURCHASE" : "SALE";
            String given = field.apply(side + "_AMOUNT");
            description = (side.equals("SALE") ? "Sale of " : "Purchase of ") + (given.matches("\\d+(\\.\\d+)?") ? new java.math.BigDecimal(given).stripTrailingZeros().toPlainString() : given)
                    + " " + field.apply(side + "_CURRENCY");
        } else if (type.equals("letter")) {
            title = "Letter to " + field.apply("RECIPIENT");
            description = field.apply("SUBJ_LETTER");
        } else if (type.equals("cash_request")) {
            description = field.apply("RECEPTION_CASH_DETAILS");
        } else if (type.equals("credit_tranche")) {
            description = field.apply("PURPOSE");
        } else if (type.equals("credit_advanced_repayment")) {
            description = field.apply("CREDIT_NAME") + ", contract No. " + field.apply("CONTRACT_NUMBER");
        } else if (sbpTransfer) {
            description = field.apply("CLIENT_NAME") + ">" + field.apply(type.equals("sbp_b2c_transfer") ? "RCPT_SBP_PAM" : "RCPT_MERCHANT_NAME");
        } else if (type.equals("corp_card_block")) {
            description = field.apply("CARD_NUMBER") + ", " + field.apply("DESCRIPTION");
        } else if (type.equals("recall")) {
            Map<?, ?> payment = contents.getOrDefault(organizationId, new HashMap<>()).getOrDefault("payment/" + field.apply("RECALL_DOC_ID"), new HashMap<>());
            title = "Recall of payment No. " + (payment.get("NUM_DOC") == null ? field.apply("RECALL_DOC_ID") : payment.get("NUM_DOC")) + " of " + field.apply("RECALL_DOC_DATE");
            description = "Payment to " + (payment.get("RCPT_NAME") == null ? field.apply("RECALL_DOC_NUM") : payment.get("RCPT_NAME"))
                    + (payment.get("AMOUNT") == null ? "" : ", " + payment.get("AMOUNT"));
        }
        event.put("title", title);
        event.put("description", description);
        String amount = field.apply(type.equals("cash_request") ? "CASH_SUM" : type.equals("currency_convert_online") ? "SALE_AMOUNT" : "AMOUNT");
        if (amount.matches("\\d+(\\.\\d+)?")) {
            // An SBP transfer's row shows the amount's own sign alone (not amountSign): paid out, it is given signed.
            event.put("amount", (sbpTransfer ? "-" : "") + amount);
        }
        try {
            Map<String, Object> account = accountOf(organizationId, field.apply(ACCOUNT_FIELDS.getOrDefault(type, "PAYER_ACCOUNT")));
            event.put("amountCurrency", account.get("currency"));
            event.put("accountId", account.get("id"));
        } catch (Refusal noSuchAccount) {
            // Paid from no account of the organization (a letter names none): no currency or account.
        }
        boolean deposit = type.equals("cash_request") && "deposit".equals(content.get("TYPE"));
        event.put("amountSign", deposit || type.equals("credit_tranche") ? "+" : "-");
        if (type.equals("cash_request") && content.get("TYPE") != null) {
            event.put("eventType", String.valueOf(content.get("TYPE")));
        }
        event.put("statusCode", 0);
        event.put("status", "New");
        return event;
    }

    /**
     * A document transaction (POST transaction/execute), its commands in order. SAVE_DOCUMENT saves
     * as POST docs/{type} does; SIGN_DOCUMENT signs the document it names, else the one saved before
     * it, with one of the login's active signing keys (signKey, by its id; a cloud key's password must
     * be the one the bank holds for it, cloudKeyPassword) and gives it the signed status (5; an SBP purchase,
     * sbp_qr_code_activation, its QR code activated, is Ready, 23, waiting for the payment); DELETE_DOCUMENT drops the document it names,
     * else the one saved before it. Each command is answered under its name: the save with the
     * document's id, the sign with the status code (a JSON string).
     */
    private Object transaction(Session session, Map<?, ?> body) {
        Map<String, Integer> own = documents.computeIfAbsent(session.organizationId, key -> new ConcurrentHashMap<>());
        List<Object> results = new ArrayList<>();
        String lastType = null;
        String lastId = null;
        Object commands = body.get("commandList");
        for (Object item : commands instanceof List ? (List<?>) commands : new ArrayList<>()) {
            Map<?, ?> command = (Map<?, ?>) item;
            String name = String.valueOf(command.get("commandName"));
            Map<?, ?> params = command.get("params") instanceof Map ? (Map<?, ?>) command.get("params") : new HashMap<>();
            String type = params.get("docType") != null ? String.valueOf(params.get("docType")) : lastType;
            String id = params.get("docId") != null ? String.valueOf(params.get("docId")) : lastId;
            Map<String, Object> data = new LinkedHashMap<>();
            if (name.equals("SAVE_DOCUMENT")) {
                Map<String, Object> save = new LinkedHashMap<>();
                save.put("docId", params.get("docId"));
                save.put("content", params.get("content"));
                save.put("clientComment", params.get("clientComment"));
                lastType = type;
                lastId = String.valueOf(((Map<?, ?>) saveDocument(session, type, save)).get("docId"));
                data.put("id", lastId);
            } else if (name.equals("SIGN_DOCUMENT")) {
                Map<String, Object> signKey = null;
                for (Map<String, Object> key : session.device.user.signKeys) {
                    if (String.valueOf(params.get("signKeyId")).equals(key.get("keyId")) && "ACTIVE".equals(key.get("status"))) {
                        signKey = key;
                    }
                }
                if (signKey == null) {
                    throw new Refusal(400, "sign_key_not_found", "No such active signing key");
                }
                String password = cloudKeyPasswords.get(session.device.user.username + "/" + signKey.get("keyId"));
                if ("CLOUD_ES".equals(signKey.get("esType")) && password != null && !password.equals(params.get("password"))) {
                    throw new Refusal(400, "wrongKeyPassword", "Wrong signing key password");
                }
                if (type == null || !own.containsKey(type + "/" + id)) {
                    throw new Refusal(400, "not_found", "No such document");
                }
                // An SBP purchase (its QR code activated) waits for the customer's payment: Ready (23).
                int signed = type.equals("sbp_qr_code_activation") ? 23 : 5;
                own.put(type + "/" + id, signed);
                data.put("statusCode", String.valueOf(signed));
            } else if (name.equals("DELETE_DOCUMENT")) {
                if (type == null || own.remove(type + "/" + id) == null) {
                    throw new Refusal(400, "not_found", "No such document");
                }
                contents.getOrDefault(session.organizationId, new HashMap<>()).remove(type + "/" + id);
            } else {
                throw new Refusal(400, "badRequest", "Unknown command " + name);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("command", name);
            result.put("data", data);
            results.add(result);
        }
        return results;
    }

    /**
     * The payment templates (POST docs/payment/filter): the organization's kept payment documents
     * (saved, or set with document and documentField) whose CLIENT_COMMENT, the template's name,
     * holds the text quoted in the request's "filter" ("[CLIENT_COMMENTS] hasIgnoreCase 'text'"),
     * ignoring case, of the "statuses" asked (any, if none); from "offset", at most "limit" rows, each
     * the document's content with DOC_ID.
     */
    private Object paymentTemplates(Session session, Map<?, ?> request) {
        String filter = request.get("filter") == null ? "" : String.valueOf(request.get("filter"));
        String text = filter.replaceAll("^[^']*'(.*)'[^']*$", "$1").toLowerCase();
        int offset = request.get("offset") == null ? 0 : ((Number) request.get("offset")).intValue();
        int limit = request.get("limit") == null ? Integer.MAX_VALUE : ((Number) request.get("limit")).intValue();
        List<?> statuses = request.get("statuses") instanceof List ? (List<?>) request.get("statuses") : null;
        Map<String, Integer> held = documents.getOrDefault(session.organizationId, new HashMap<>());
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map.Entry<String, Map<?, ?>> entry : new java.util.TreeMap<>(contents.getOrDefault(session.organizationId, new HashMap<>())).entrySet()) {
            Object name = entry.getValue().get("CLIENT_COMMENT");
            Integer status = held.get(entry.getKey());
            boolean asked = statuses == null || status != null && statuses.stream().anyMatch(code -> ((Number) code).intValue() == status);
            if (entry.getKey().startsWith("payment/") && name != null && String.valueOf(name).toLowerCase().contains(text) && asked) {
                Map<String, String> row = new LinkedHashMap<>();
                entry.getValue().forEach((key, value) -> row.put(String.valueOf(key), value == null ? null : String.valueOf(value)));
                row.put("DOC_ID", entry.getKey().substring("payment/".length()));
                rows.add(row);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("docs", rows.subList(Math.min(offset, rows.size()), (int) Math.min((long) offset + limit, rows.size())));
        return answer;
    }

    /**
     * The notification settings' documents of a type (channels_settings, delivery_*) that the
     * organization keeps and has not removed (STATE "removed"), those passing the request's
     * "filter": "[FIELD]=='value'", "[FIELD] in ('a','b')" or none. Each row is the document's
     * content with its id (DOC_ID).
     */
    private Object channelDocuments(Session session, String type, Map<?, ?> request) {
        String filter = request.get("filter") == null ? "" : String.valueOf(request.get("filter"));
        java.util.regex.Matcher equals = java.util.regex.Pattern.compile("\\[(\\w+)\\]\\s*==\\s*'([^']*)'").matcher(filter);
        java.util.regex.Matcher in = java.util.regex.Pattern.compile("\\[(\\w+)\\]\\s*in\\s*\\((.*)\\)", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(filter);
        String field = null;
        List<String> values = new ArrayList<>();
        if (equals.matches()) {
            field = equals.group(1);
            values.add(equals.group(2));
        } else if (in.matches()) {
            field = in.group(1);
            for (String value : in.group(2).split(",")) {
                values.add(value.trim().replaceAll("^'|'$", ""));
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map.Entry<String, Map<?, ?>> entry : new java.util.TreeMap<>(contents.getOrDefault(session.organizationId, new HashMap<>())).entrySet()) {
            if (!entry.getKey().startsWith(type + "/")) {
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (Map.Entry<?, ?> content : entry.getValue().entrySet()) {
                row.put(String.valueOf(content.getKey()), content.getValue() == null ? null : String.valueOf(content.getValue()));
            }
            if ("removed".equals(row.get("STATE")) || (field != null && !values.contains(row.get(field)))) {
                continue;
            }
            row.put("DOC_ID", entry.getKey().substring(type.length() + 1));
            rows.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("docs", rows);
        return answer;
    }

    /**
     * A page of a letter folder (the folder in the request's "search"): newest first, the letters
     * whose subject, sender or recipient hold the text quoted in "filter", from "offset", "limit" rows.
     */
    private Object letters(Session session, Map<?, ?> request) {
        String text = request.get("filter") == null ? "" : String.valueOf(request.get("filter")).replaceAll("^[^']*'([^']*)'.*$", "$1").toLowerCase();
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> letter : letters.getOrDefault(session.organizationId + "/" + request.get("search"), new ArrayList<>())) {
            if ((letter.get("SUBJ_LETTER") + " " + letter.get("SENDER") + " " + letter.get("RECIPIENT")).toLowerCase().contains(text)) {
                found.add(letterListed(session.organizationId, letter));
            }
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd.MM.yyyy");
        found.sort((a, b) -> parse(format, b.get("DATE_DOC")).compareTo(parse(format, a.get("DATE_DOC"))));
        int offset = request.get("offset") == null ? 0 : ((Number) request.get("offset")).intValue();
        int limit = request.get("limit") == null ? found.size() : ((Number) request.get("limit")).intValue();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("docs", new ArrayList<>(found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))));
        return answer;
    }

    /** A letter's row as listed: its status the document's where the bank holds the letter as one (a signed one), as letters by id give it. */
    private Map<String, String> letterListed(String organizationId, Map<String, String> row) {
        Map<String, String> listed = new LinkedHashMap<>(row);
        Integer status = documents.getOrDefault(organizationId, new HashMap<>()).get("letter/" + row.get("DOC_ID"));
        if (status != null) {
            listed.put("STATUS_DOC", String.valueOf(status));
        }
        return listed;
    }

    /**
     * The rows of a reference book that pass the request's "statement": "[column]==value", "[id] IN (a,b)" or none;
     * from the row "offset", "size" of them (all when not given).
     */
    private Object filterRef(String refName, Map<?, ?> request) {
        RefFilter filter = new RefFilter(request.get("statement") == null ? "" : String.valueOf(request.get("statement")));
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> row : refItems.getOrDefault(refName, new ArrayList<>())) {
            if (filter.test(row)) {
                found.add(row);
            }
        }
        int offset = request.get("offset") == null ? 0 : ((Number) request.get("offset")).intValue();
        int size = request.get("size") == null ? found.size() : ((Number) request.get("size")).intValue();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("content", new ArrayList<>(found.subList(Math.min(offset, found.size()), Math.min(offset + size, found.size()))));
        return answer;
    }

    /**
     * A reference book's filter statement: clauses "[column]==value" (a number, or text in quotes, a
     * quote in it written '' or \'), "[column] hasIgnoreCase 'text'" (the column holds the text, any
     * case), "[column] has text" and "[column] IN (value, ...)", joined by "&&" and "||" ("&&" binds
     * first) and grouped in parentheses. An empty statement passes every row.
     */
    private static final class RefFilter {
        private final String text;
        private int at;

        RefFilter(String text) {
            this.text = text;
        }

        boolean test(Map<String, String> row) {
            at = 0;
            return text.trim().isEmpty() || anyOf(row);
        }

        private boolean anyOf(Map<String, String> row) {
            boolean result = allOf(row);
            while (skip("||")) {
                result |= allOf(row);
            }
            return result;
        }

        private boolean allOf(Map<String, String> row) {
            boolean result = clause(row);
            while (skip("&&")) {
                result &= clause(row);
            }
            return result;
        }

        private boolean clause(Map<String, String> row) {
            if (skip("(")) {
                boolean result = anyOf(row);
                skip(")");
                return result;
            }
            skip("[");
            int end = text.indexOf(']', at);
            String value = row.get(text.substring(at, end));
            at = end + 1;
            if (skip("==")) {
                return literal().equals(value);
            } else if (skip("hasIgnoreCase")) {
                String part = literal();
                return value != null && value.toLowerCase(java.util.Locale.ROOT).contains(part.toLowerCase(java.util.Locale.ROOT));
            } else if (skip("has")) {
                String part = literal();
                return value != null && value.contains(part);
            }
            skip("IN");
            skip("(");
            List<String> values = new ArrayList<>();
            do {
                values.add(literal());
            } while (skip(","));
            skip(")");
            return values.contains(value);
        }

        /** The value at this point: text in quotes, or a bare word up to a space, comma or parenthesis. */
        private String literal() {
            skip("");
            StringBuilder value = new StringBuilder();
            if (at < text.length() && text.charAt(at) == '\'') {
                for (at++; at < text.length(); at++) {
                    char c = text.charAt(at);
                    if (c == '\\' && at + 1 < text.length()) {
                        value.append(text.charAt(++at));
                    } else if (c == '\'' && at + 1 < text.length() && text.charAt(at + 1) == '\'') {
                        value.append(c);
                        at++;
                    } else if (c == '\'') {
                        at++;
                        break;
                    } else {
                        value.append(c);
                    }
                }
                return value.toString();
            }
            while (at < text.length() && " ,()&|".indexOf(text.charAt(at)) < 0) {
                value.append(text.charAt(at++));
            }
            return value.toString();
        }

        /** Skips spaces, then the token if it stands here (any case). */
        private boolean skip(String token) {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
            if (text.regionMatches(true, at, token, 0, token.length())) {
                at += token.length();
                return true;
            }
            return false;
        }
    }

    /** Mails the organization's documents to each address; a document it does not hold refuses the whole mail. */
    private Object mailDocuments(Session session, Map<?, ?> body) {
        Map<String, Integer> own = documents.getOrDefault(session.organizationId, new HashMap<>());
        List<String> sent = new ArrayList<>();
        for (Object item : (List<?>) body.get("docDataList")) {
            String document = ((Map<?, ?>) item).get("docType") + "/" + ((Map<?, ?>) item).get("docId");
            if (!own.containsKey(document)) {
                throw new Refusal(400, "not_found", "No such document");
            }
            for (Object address : (List<?>) body.get("recipientsList")) {
                sent.add(address + ": " + document);
            }
        }
        mails.addAll(sent);
        return new LinkedHashMap<>();
    }

    private Object creditPayments(Session session, long creditId) {
        List<Map<String, Object>> payments = creditPayments.getOrDefault(session.organizationId, new HashMap<>()).get(creditId);
        if (payments == null) {
            throw new Refusal(400, "not_found", "No such credit");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("payments", new ArrayList<>(payments));
        return answer;
    }

    private Map<String, Object> card(Session session, String id) {
        Map<String, Object> card = cards.getOrDefault(session.organizationId, new HashMap<>()).get(id);
        if (card == null) {
            throw new Refusal(400, "not_found", "No such card");
        }
        return card;
    }

    /**
     * The turnovers of an account over [beginDate, endDate]: the balance before the period and the
     * period's totals in the header, then each day's totals and the balance at its end.
     */
    private Object overturnBalance(Session session, Map<String, String> query) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd.MM.yyyy");
        java.math.BigDecimal balance = java.math.BigDecimal.ZERO;
        java.math.BigDecimal incoming = java.math.BigDecimal.ZERO;
        java.math.BigDecimal outgoing = java.math.BigDecimal.ZERO;
        List<Map<String, Object>> items = new ArrayList<>();
        try {
            java.util.Date begin = format.parse(query.get("beginDate"));
            java.util.Date end = format.parse(query.get("endDate"));
            List<Object[]> days = new ArrayList<>(turnovers.getOrDefault(query.get("accountId"), new ArrayList<>()));
            days.sort((a, b) -> parse(format, a[0]).compareTo(parse(format, b[0])));
            for (Object[] day : days) {
                java.util.Date date = format.parse((String) day[0]);
                java.math.BigDecimal in = (java.math.BigDecimal) day[1];
                java.math.BigDecimal out = (java.math.BigDecimal) day[2];
                if (date.after(end)) {
                    break;
                }
                if (!date.before(begin)) {
                    incoming = incoming.add(in);
                    outgoing = outgoing.add(out);
                }
                java.math.BigDecimal before = balance;
                balance = balance.add(in).subtract(out);
                if (date.before(begin)) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", query.get("accountId"));
                item.put("date", day[0]);
                item.put("incomeTotal", in.toPlainString());
                item.put("outcomeTotal", out.toPlainString());
                item.put("balance", balance.toPlainString());
                item.put("curr", "RUB");
                items.add(item);
            }
        } catch (java.text.ParseException e) {
            throw new Refusal(400, "badRequest", e.getMessage());
        }
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("balance", balance.subtract(incoming).add(outgoing).toPlainString());
        header.put("curr", "RUB");
        header.put("date", query.get("beginDate"));
        header.put("incomeTotal", incoming.toPlainString());
        header.put("outcomeTotal", outgoing.toPlainString());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("header", header);
        answer.put("items", items);
        return answer;
    }

    private static java.util.Date parse(java.text.SimpleDateFormat format, Object day) {
        try {
            return format.parse((String) day);
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private FileAnswer cardStatement(Session session, Map<String, String> form) {
        Map<?, ?> data = gson.fromJson(form.get("exportData"), Map.class);
        Map<String, Object> card = card(session, String.valueOf(data.get("obdeDexId")));
        String text = "Statement of " + card.get("accNumber") + " from " + data.get("beginDate") + " to " + data.get("endDate");
        return new FileAnswer("statement." + form.get("exportType").toLowerCase(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The contractors of the session's organization: the list, one, mark and remove. */
    private Object contractors(String method, String path, String authorization, String body) {
        Session session = authorization == null ? null : sessions.get(authorization.replaceFirst("^Bearer ", ""));
        if (session == null) {
            throw new Refusal(401, "unauthorized", "Sign in first");
        }
        Map<Long, Map<String, Object>> own = contractors.computeIfAbsent(session.organizationId, key -> new ConcurrentHashMap<>());
        String[] parts = path.split("/");
        if (parts.length == 1) {
            return method.equals("GET") ? new ArrayList<>(own.values()) : null;
        }
        Map<String, Object> contractor = own.get(Long.parseLong(parts[1]));
        if (contractor == null) {
            throw new Refusal(400, "not_found", "No such contractor");
        }
        if (parts.length == 2 && method.equals("GET")) {
            return contractor;
        } else if (parts.length == 3 && method.equals("POST") && parts[2].equals("mark")) {
            contractor.put("status", Boolean.parseBoolean(body.trim()) ? "ACTIVE" : "INACTIVE");
            return new LinkedHashMap<>();
        } else if (parts.length == 3 && method.equals("POST") && parts[2].equals("remove")) {
            own.remove(Long.parseLong(parts[1]));
            return new LinkedHashMap<>();
        }
        return null;
    }

    private User checkUser(Map<String, String> form) {
        User user = users.get(String.valueOf(form.get("username")));
        boolean byPhone = "0".equals(form.get("loginTypeCode"));
        if (user == null || (byPhone ? user.password != null : user.password == null || !user.password.equals(form.get("password")))) {
            throw new Refusal(400, "invalid_grant", "Wrong login or password");
        }
        return user;
    }

    private String secret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** +7 912 345-67-89 -> "+7 *** ***-**-89": only the last two digits stay. */
    private static String mask(String phone) {
        StringBuilder masked = new StringBuilder();
        int digits = 0;
        for (int i = phone.length() - 1; i >= 0; i--) {
            char c = phone.charAt(i);
            boolean digit = Character.isDigit(c);
            masked.append(digit && digits >= 2 && i > 1 ? '*' : c);
            if (digit) {
                digits++;
            }
        }
        return masked.reverse().toString();
    }

    private static String body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(bytes);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return pairs(body(exchange));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        return pairs(query == null ? "" : query);
    }

    private static Map<String, String> pairs(String text) {
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static final class User {
        final String username;
        final String password;
        final String phone;
        final List<Map<String, Object>> organizations = new ArrayList<>();
        final Map<String, String> roles = new HashMap<>();
        final List<Map<String, Object>> confirmTypes = new ArrayList<>();
        final List<Map<String, Object>> signKeys = new ArrayList<>();

        User(String username, String password, String phone) {
            this.username = username;
            this.password = password;
            this.phone = phone;
        }
    }

    private static final class PendingCode {
        final User user;
        final String verifier;
        final String challengeMethod;
        final String code;
        final long sentAt = System.currentTimeMillis();
        int attemptsLeft = CODE_ATTEMPTS;

        PendingCode(User user, String verifier, String challengeMethod, String code) {
            this.user = user;
            this.verifier = verifier;
            this.challengeMethod = challengeMethod;
            this.code = code;
            if (code != null) {
                // The code "sent" by SMS: the start's output is the user's phone.
                System.out.println("bank server: one-time code " + code + " sent to " + user.phone + " (" + user.username + ")");
            }
        }

        /** PKCE: "plain" (also when no method was named) or "S256" of the verifier sent with the code. */
        boolean challengeMatches(String challenge) {
            if (challenge == null) {
                return false;
            }
            if (challengeMethod == null || challengeMethod.equals("plain")) {
                return challenge.equals(verifier);
            }
            try {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
                return challengeMethod.equals("S256") && challenge.equals(Base64.getUrlEncoder().withoutPadding().encodeToString(hash));
            } catch (NoSuchAlgorithmException e) {
                return false;
            }
        }
    }

    private static final class Device {
        final User user;
        final String internalId;
        final String password;
        final String deviceInfo;
        final java.util.Date boundOn = new java.util.Date();

        Device(User user, String internalId, String password, String deviceInfo) {
            this.user = user;
            this.internalId = internalId;
            this.password = password;
            this.deviceInfo = deviceInfo;
        }
    }

    private static final class Session {
        final Device device;
        final String organizationId;
        final String accessToken;
        final String refreshToken;

        Session(Device device, String organizationId, String accessToken, String refreshToken) {
            this.device = device;
            this.organizationId = organizationId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }
    }

    /** A file the server answers with (Content-Disposition names it). */
    private static final class FileAnswer {
        final String name;
        final byte[] bytes;

        FileAnswer(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** A refused request: the status and the error body the app reads ("code", "message"). */
    private static final class Refusal extends RuntimeException {
        final int status;
        final String code;

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        Map<String, Object> body() {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", code);
            body.put("message", getMessage());
            return body;
        }
    }

    /**
     * The organization's INN in client/info: "99", its id in seven digits, and the check digit of a
     * ten-digit INN (so it passes the INN check).
     */
    static String organizationInn(String organizationId) {
        String digits = "99" + String.format("%07d", Long.parseLong(organizationId) % 10000000L);
        int[] weights = {2, 4, 10, 3, 5, 9, 4, 6, 8};
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (digits.charAt(i) - '0') * weights[i];
        }
        return digits + (sum % 11) % 10;
    }

    // ---- Letters by id and cloud keys not confirmed yet ----

    /**
     * Letters by id (POST docs/letter/list, the ids): the letters the test set (letter), each with its
     * status (the document's where the bank holds the letter as one, as a signed one), as content the one
     * it was saved with (its text too) with its list row's fields over it, read (IS_READ) and marked (MARKED); POST docs/letter/{id}/setRead
     * and .../mark keep what the app sends (read back with letterFields).
     */
    public Map<String, String> letterFields(long organizationId, String id) {
        Map<String, String> row = letterRow(String.valueOf(organizationId), id);
        return row == null ? null : new LinkedHashMap<>(row);
    }

    /** Drops the letter with that id from the organization's folders; whether one was there. */
    private boolean removeLetter(String organizationId, String id) {
        boolean removed = false;
        for (Map.Entry<String, List<Map<String, String>>> folder : letters.entrySet()) {
            if (folder.getKey().startsWith(organizationId + "/")) {
                removed |= folder.getValue().removeIf(row -> id.equals(row.get("DOC_ID")));
            }
        }
        return removed;
    }

    private Map<String, String> letterRow(String organizationId, String id) {
        for (Map.Entry<String, List<Map<String, String>>> folder : letters.entrySet()) {
            if (folder.getKey().startsWith(organizationId + "/")) {
                for (Map<String, String> row : folder.getValue()) {
                    if (id.equals(row.get("DOC_ID"))) {
                        return row;
                    }
                }
            }
        }
        return null;
    }

    private Object lettersById(Session session, List<?> ids) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object id : ids) {
            Map<String, String> row = letterRow(session.organizationId, String.valueOf(id));
            if (row != null) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", row.get("DOC_ID"));
                item.put("docType", "letter");
                item.put("status", documents.getOrDefault(session.organizationId, new HashMap<>()).getOrDefault("letter/" + row.get("DOC_ID"), Integer.parseInt(row.get("STATUS_DOC"))));
                // The content it was saved with (its text, LETTER_BODY, too), as GET docs/letter/{id} gives it, its list row's fields over it.
                Map<Object, Object> content = new LinkedHashMap<>(contents.getOrDefault(session.organizationId, new HashMap<>()).getOrDefault("letter/" + row.get("DOC_ID"), new HashMap<>()));
                content.putAll(row);
                item.put("content", content);
                item.put("isRead", "1".equals(row.get("IS_READ")));
                item.put("marked", Integer.parseInt(row.get("MARKED")));
                item.put("signers", new ArrayList<>());
                item.put("attachments", attachmentsOf(session.organizationId, "letter", row.get("DOC_ID")));
                found.add(item);
            }
        }
        return found;
    }

    /** Cloud keys issued to a login and not confirmed yet: key id to alias, by login. */
    private final Map<String, Map<String, String>> notConfirmedKeys = new ConcurrentHashMap<>();

    /**
     * A cloud signing key issued to the login, not confirmed yet (GET cloudEs/keys/notConfirmed).
     * Confirming it (POST cloudEs/keys/{id}/confirm with an alias and a password) makes it an ACTIVE
     * CLOUD_ES key of the login (GET /api/keys) under that alias, for a year; refusing it (POST
     * cloudEs/keys/{id}/notConfirmed/remove) drops it.
     */
    public BankServer cloudKey(String username, String keyId, String alias) {
        notConfirmedKeys.computeIfAbsent(username, key -> new ConcurrentHashMap<>()).put(keyId, alias);
        return this;
    }

    /** The login's cloud keys not confirmed yet, by id. */
    public List<String> notConfirmedKeys(String username) {
        return new ArrayList<>(notConfirmedKeys.getOrDefault(username, new HashMap<>()).keySet());
    }

    /** The login's signing key with this id (keyAlias, status, esType, endDate...); null if none. */
    public Map<String, Object> signKeyOf(String username, String keyId) {
        for (Map<String, Object> key : users.get(username).signKeys) {
            if (keyId.equals(key.get("keyId"))) {
                return new LinkedHashMap<>(key);
            }
        }
        return null;
    }

    private Object cloudKeys(String method, String path, Session session, String body) {
        String username = session.device.user.username;
        Map<String, String> own = notConfirmedKeys.computeIfAbsent(username, key -> new ConcurrentHashMap<>());
        if (method.equals("GET") && path.equals("cloudEs/keys/notConfirmed")) {
            List<Map<String, String>> keys = new ArrayList<>();
            own.forEach((id, alias) -> {
                Map<String, String> key = new LinkedHashMap<>();
                key.put("keyId", id);
                key.put("alias", alias);
                keys.add(key);
            });
            return keys;
        }
        if (!method.equals("POST")) {
            return null;
        }
        String keyId = path.split("/")[2];
        if (!own.containsKey(keyId)) {
            throw new Refusal(400, "not_found", "No such key waiting for confirmation");
        }
        if (path.endsWith("/remove")) {
            own.remove(keyId);
            return new LinkedHashMap<>();
        }
        Map<?, ?> credentials = gson.fromJson(body, Map.class);
        String alias = credentials.get("alias") == null ? "" : String.valueOf(credentials.get("alias")).trim();
        if (alias.isEmpty() || credentials.get("password") == null || String.valueOf(credentials.get("password")).isEmpty()) {
            throw new Refusal(400, "badRequest", "The key needs a name and a password");
        }
        own.remove(keyId);
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.add(java.util.Calendar.YEAR, 1);
        signKey(username, keyId, alias, "ACTIVE", "CLOUD_ES", new java.text.SimpleDateFormat("dd.MM.yyyy").format(end.getTime()));
        return keyId;
    }

    /** The document rights the bank grants (client/info "extras"), by organization id, then document path. */
    private final Map<String, Map<String, String>> documentRights = new ConcurrentHashMap<>();

    /**
     * A right to a document type (client/info "extras"): its path (e.g. doc/sbp_refund) and the rights string,
     * whose second letter says what may be done ("rs" sign, "rw" write, "rd" delete).
     */
    public BankServer documentRight(long organizationId, String path, String rights) {
        documentRights.computeIfAbsent(String.valueOf(organizationId), key -> new ConcurrentHashMap<>()).put(path, rights);
        return this;
    }

    /** The organizations' kinds (client/info "client" "clientType", e.g. INDIVIDUAL; a company when not set), by organization id. */
    private final Map<String, String> organizationTypes = new ConcurrentHashMap<>();

    /** The organization's kind as client info gives it (CORPORATE, INDIVIDUAL, FARM...). */
    public BankServer organizationType(long organizationId, String type) {
        organizationTypes.put(String.valueOf(organizationId), type);
        return this;
    }

    /** The organizations' phone numbers (client/info "client" "phone", the company's SBP id), by organization id. */
    private final Map<String, String> organizationPhones = new ConcurrentHashMap<>();

    /** The organization's phone number, which the app takes as its SBP id (client/info). */
    public BankServer organizationPhone(long organizationId, String phone) {
        organizationPhones.put(String.valueOf(organizationId), phone);
        return this;
    }

    /** The organization's SBP payments from customers (GET reports/sbpB2cTransactions/{id}), by "organization id/operation id". */
    private final Map<String, Map<String, Object>> sbpB2cOperations = new ConcurrentHashMap<>();

    /**
     * A field of one of the organization's SBP payments from customers as GET reports/sbpB2cTransactions/{id}
     * gives it (e.g. sbpOperId, sbpOperTime, amountCredit, amountDebit, contractorId, contractorName, refId, status).
     */
    public BankServer sbpB2cOperation(long organizationId, String id, String field, String value) {
        sbpB2cOperations.computeIfAbsent(organizationId + "/" + id, key -> {
            Map<String, Object> operation = new LinkedHashMap<>();
            operation.put("id", id);
            return operation;
        }).put(field, value);
        return this;
    }

    /** The organization's employees as GET weblite/employees/{id} gives them, by "organization id/employee id". */
    private final Map<String, Map<String, Object>> webliteEmployees = new ConcurrentHashMap<>();
    /** The cloud signature orders POST /api/cloudEs/keys created, by "organization id/order id": the body sent. */
    private final Map<String, Map<?, ?>> cloudEsOrders = new ConcurrentHashMap<>();

    /** An employee of the organization (GET weblite/employees/{id}): name, position, role (BOSS, ADMINISTRATOR, ORDINARY_EMPLOYEE), phone. */
    public BankServer webliteEmployee(long organizationId, long id, String lastName, String firstName, String positionName, String role, String phone) {
        Map<String, Object> employee = new LinkedHashMap<>();
        employee.put("id", id);
        employee.put("lastName", lastName);
        employee.put("firstName", firstName);
        employee.put("positionName", positionName);
        employee.put("role", role);
        Map<String, Object> contacts = new LinkedHashMap<>();
        contacts.put("phone", phone);
        employee.put("contacts", contacts);
        webliteEmployees.put(organizationId + "/" + id, employee);
        return this;
    }

    /** The body of the cloud signature order created under this id; null if none. */
    public Map<?, ?> cloudEsOrderOf(long organizationId, String orderId) {
        return cloudEsOrders.get(organizationId + "/" + orderId);
    }

    /** A cloud signature order needs the key's name and password; it answers the order's id and number. */
    private Object createCloudEsOrder(String organizationId, Map<?, ?> body) {
        if (body.get("alias") == null || String.valueOf(body.get("alias")).trim().isEmpty() || body.get("password") == null || String.valueOf(body.get("password")).isEmpty()) {
            throw new Refusal(400, "badRequest", "The key needs a name and a password");
        }
        // The order is a document: its id a document id (the order's screen reads it as a number).
        String id = String.valueOf(nextDocumentId.getAndIncrement());
        cloudEsOrders.put(organizationId + "/" + id, body);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", id);
        result.put("number", String.valueOf(cloudEsOrders.size()));
        return result;
    }

    /**
     * The order's document (GET docs/doc/certificate_cloud_es_order/{id}), new (0), its fields by the order
     * document's codes: the login's own employee (userEmployee) as the key's owner, and what the order gave
     * (the owner's position, phone, SNILS and identity document, the branch).
     */
    private void cloudEsOrderDocument(Session session, String id) {
        Map<?, ?> order = cloudEsOrders.get(session.organizationId + "/" + id);
        Map<?, ?> idCard = order.get("idCard") instanceof Map ? (Map<?, ?>) order.get("idCard") : new HashMap<>();
        Map<String, Object> employee = webliteEmployees.get(session.organizationId + "/" + userEmployees.get(session.device.user.username + "/" + session.organizationId));
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("EMPLOYEE_FIO", employee == null ? "" : employee.get("lastName") + " " + employee.get("firstName"));
        fields.put("EMPLOYEE_POSITION", order.get("ownerPosition"));
        fields.put("PHONE", order.get("ownerPhone"));
        fields.put("SNILS", order.get("ownerSnils"));
        // The branch ordered at (branchId, its account group's name) as the order names it: BANK_NAME and BANK_BIC.
        Map<String, Object> branch = accountGroups.getOrDefault(session.organizationId, new LinkedHashMap<>())
                .get(String.valueOf(order.get("branchId")).replaceAll("\\.0$", ""));
        fields.put("BANK_NAME", branch == null ? null : branch.get("name"));
        fields.put("BANK_BIC", branch == null ? null : branch.get("bic"));
        String[][] codes = {{"type", "IDCARD_TYPE"}, {"typeOther", "IDCARD_OTHER"}, {"serial", "IDCARD_SERIAL"}, {"number", "IDCARD_NUMBER"},
                {"issueDate", "IDCARD_ISSUE_DATE"}, {"issuer", "IDCARD_ISSUER"}, {"codeSubdivision", "IDCARD_CODE_SUBDIVISION"}};
        for (String[] code : codes) {
            fields.put(code[1], idCard.get(code[0]));
        }
        String key = "doc/certificate_cloud_es_order/" + id;
        documents.computeIfAbsent(session.organizationId, k -> new ConcurrentHashMap<>()).put(key, 0);
        contents.computeIfAbsent(session.organizationId, k -> new ConcurrentHashMap<>()).put(key, fields);
    }

    /** The passwords of the login's cloud signing keys, by login + "/" + key id (cloudKeyPassword). */
    private final Map<String, String> cloudKeyPasswords = new ConcurrentHashMap<>();

    /** The password of one of the login's cloud signing keys (signKey), which POST cloudEs/keys/{keyId}/password changes. */
    public BankServer cloudKeyPassword(String username, String keyId, String password) {
        cloudKeyPasswords.put(username + "/" + keyId, password);
        return this;
    }

    /** The key's password as the bank now holds it; null for a key without one. */
    public String cloudKeyPasswordOf(String username, String keyId) {
        return cloudKeyPasswords.get(username + "/" + keyId);
    }

    /** The login's active signing key with this id (signKey); refused (400) for another. */
    private Map<String, Object> activeSignKey(Session session, String keyId) {
        for (Map<String, Object> key : session.device.user.signKeys) {
            if (keyId.equals(key.get("keyId")) && "ACTIVE".equals(key.get("status"))) {
                return key;
            }
        }
        throw new Refusal(400, "sign_key_not_found", "No such active signing key");
    }

    /** The signature the bank's cloud makes of a document with a cloud key. */
    private static String cloudSignature(String keyId, String type, String id) {
        return java.util.Base64.getEncoder().encodeToString(("CLOUD_ES " + keyId + " " + type + "/" + id).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * POST cloudEs/generateSignatures/{keyId}: the bank's cloud signs the organization's documents
     * or letters (docType, docIds) with one of the login's active cloud keys when keyPassword is the password it
     * holds for the key (cloudKeyPassword), else refuses (wrongKeyPassword); answers each document's
     * signature by its id ("signatures": {id: {type, value}}).
     */
    private Object cloudSignatures(Session session, String keyId, Map<?, ?> body) {
        Map<String, Object> key = activeSignKey(session, keyId);
        String password = cloudKeyPasswords.get(session.device.user.username + "/" + keyId);
        if (!"CLOUD_ES".equals(key.get("esType")) || password == null) {
            throw new Refusal(400, "sign_key_not_found", "No such cloud signing key");
        }
        if (!password.equals(body.get("keyPassword"))) {
            throw new Refusal(400, "wrongKeyPassword", "Wrong signing key password");
        }
        String type = String.valueOf(body.get("docType"));
        Map<String, Object> signatures = new LinkedHashMap<>();
        for (Object id : body.get("docIds") instanceof List ? (List<?>) body.get("docIds") : new ArrayList<>()) {
            if (!holds(session.organizationId, type, String.valueOf(id))) {
                throw new Refusal(400, "not_found", "No such document");
            }
            Map<String, String> signature = new LinkedHashMap<>();
            signature.put("type", "CLOUD_ES");
            signature.put("value", cloudSignature(keyId, type, String.valueOf(id)));
            signatures.put(String.valueOf(id), signature);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("signatures", signatures);
        return answer;
    }

    /**
     * POST docs/{type}/{id}/sign: the organization's document signed with one of the login's active
     * keys (keyId) by the signature the bank's cloud made of it with that key (sign), else refused;
     * it gets the signed status (5; an SBP transfer to a company, sbp_b2b_transfer, goes through SBP
     * at once: Executed, 10), which is the answer.
     */
    private Object signWithSignature(Session session, String type, String id, Map<?, ?> body) {
        Map<String, Integer> own = documents.computeIfAbsent(session.organizationId, key -> new ConcurrentHashMap<>());
        if (!holds(session.organizationId, type, id)) {
            throw new Refusal(400, "not_found", "No such document");
        }
        String keyId = String.valueOf(body.get("keyId"));
        activeSignKey(session, keyId);
        if (!cloudSignature(keyId, type, id).equals(body.get("sign"))) {
            throw new Refusal(400, "badSignature", "The signature is not the document's");
        }
        int signed = type.equals("sbp_b2b_transfer") ? 10 : 5;
        own.put(orderType(type) + "/" + id, signed);
        return signed;
    }

    private Object changeCloudKeyPassword(String username, String keyId, Map<?, ?> body) {
        String current = cloudKeyPasswords.get(username + "/" + keyId);
        if (current == null) {
            throw new Refusal(400, "not_found", "No such cloud key");
        }
        if (!current.equals(body.get("oldPassword")) || body.get("newPassword") == null || String.valueOf(body.get("newPassword")).isEmpty()) {
            throw new Refusal(400, "badRequest", "Wrong key password");
        }
        cloudKeyPasswords.put(username + "/" + keyId, String.valueOf(body.get("newPassword")));
        return new LinkedHashMap<>();
    }

    /** The details of the login's signing keys (GET /api/keys/new/{keyId}) beyond those signKey sets, by key id. */
    private final Map<String, Map<String, Object>> signKeyDetails = new ConcurrentHashMap<>();

    /**
     * A detail of one of the login's signing keys (signKey) that GET /api/keys/new/{keyId} gives with
     * the key (e.g. cryptoType, creationDate, certSerialNumber, ownerPosition).
     */
    public BankServer signKeyDetail(String username, String keyId, String key, String value) {
        signKeyDetails.computeIfAbsent(username + "/" + keyId, k -> new LinkedHashMap<>()).put(key, value);
        return this;
    }

    /**
     * GET /api/keys/new/{keyId}: a signing key of one of the organization's employees (EmployeeAccessDesk key: its
     * alias, end date, kind, status, the employee's id and name), else one of the login's own keys (signKey).
     */
    private Map<String, Object> keyDetails(Session session, String keyId) {
        Map<String, Object> key = employeeAccess.keyOf(session.organizationId, keyId);
        if (key == null) {
            return signKeyDetails(session.device.user.username, keyId);
        }
        Map<String, Object> employee = webliteEmployees.get(session.organizationId + "/" + key.get("employeeId"));
        if (employee != null) {
            key.put("ownerFullName", employee.get("lastName") + " " + employee.get("firstName"));
            key.put("ownerPosition", employee.get("positionName"));
        }
        key.put("attachments", new ArrayList<>());
        return key;
    }

    private Map<String, Object> signKeyDetails(String username, String keyId) {
        Map<String, Object> key = signKeyOf(username, keyId);
        if (key == null) {
            throw new Refusal(400, "not_found", "No such key");
        }
        key.putAll(signKeyDetails.getOrDefault(username + "/" + keyId, new HashMap<>()));
        key.putIfAbsent("attachments", new ArrayList<>());
        return key;
    }

    /**
     * A contractor the organization holds (contractor, or added by the app with POST contractors: name,
     * inn, kpp, address); null if none.
     */
    public Map<String, Object> contractorOf(long organizationId, long id) {
        Map<String, Object> contractor = contractors.getOrDefault(String.valueOf(organizationId), new HashMap<>()).get(id);
        return contractor == null ? null : new LinkedHashMap<>(contractor);
    }

    /** POST contractors: a new contractor of the organization (answers its id, a JSON string); an INN it holds already is refused. */
    private Object createContractor(Session session, Map<?, ?> request) {
        Map<Long, Map<String, Object>> own = contractors.computeIfAbsent(session.organizationId, key -> new ConcurrentHashMap<>());
        for (Map<String, Object> contractor : own.values()) {
            if (String.valueOf(contractor.get("inn")).equals(String.valueOf(request.get("inn")))) {
                throw new Refusal(400, "contractorExists", "A contractor with this INN exists: " + contractor.get("name"));
            }
        }
        long id = nextDocumentId.getAndIncrement();
        contractor(Long.parseLong(session.organizationId), id, String.valueOf(request.get("name")), String.valueOf(request.get("inn")));
        own.get(id).put("kpp", request.get("kpp"));
        own.get(id).put("address", request.get("address"));
        return String.valueOf(id);
    }

    /** A bank account of a contractor the test set (contractor): its id, number, the bank's BIC, name and correspondent account. */
    @SuppressWarnings("unchecked")
    public BankServer contractorAccount(long organizationId, long contractorId, long id, String account, String bic, String bankName, String corrAccount) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("account", account);
        item.put("bic", bic);
        item.put("bankName", bankName);
        item.put("corrAccount", corrAccount);
        ((List<Object>) contractors.get(String.valueOf(organizationId)).get(contractorId).get("accounts")).add(item);
        return this;
    }

    /**
     * POST contractors/{id}/accounts (a new account: answers its id, a JSON string; a number the contractor
     * has at that BIC already is refused), .../accounts/{accountId} (its new details) and .../remove.
     */
    @SuppressWarnings("unchecked")
    private Object contractorAccount(Session session, String[] parts, String body) {
        Map<String, Object> contractor = contractors.computeIfAbsent(session.organizationId, key -> new ConcurrentHashMap<>())
                .get(Long.parseLong(parts[1]));
        if (contractor == null) {
            throw new Refusal(400, "not_found", "No such contractor");
        }
        List<Map<String, Object>> accounts = (List<Map<String, Object>>) contractor.get("accounts");
        Map<String, Object> account = null;
        for (Map<String, Object> item : accounts) {
            if (parts.length > 3 && String.valueOf(item.get("id")).equals(parts[3])) {
                account = item;
            }
        }
        if (parts.length > 3 && account == null) {
            throw new Refusal(400, "not_found", "No such account");
        }
        if (parts.length == 5) {
            accounts.remove(account);
            return new LinkedHashMap<>();
        }
        Map<?, ?> details = gson.fromJson(body, Map.class);
        for (Map<String, Object> item : accounts) {
            if (item != account && item.get("account").equals(details.get("account")) && item.get("bic").equals(details.get("bic"))) {
                throw new Refusal(400, "accountExists", "The contractor has this account already");
            }
        }
        if (account == null) {
            account = new LinkedHashMap<>();
            account.put("id", (long) nextDocumentId.getAndIncrement());
            accounts.add(account);
        }
        account.put("account", details.get("account"));
        account.put("bic", details.get("bic"));
        account.put("bankName", details.get("bankName"));
        account.put("corrAccount", details.get("bankAccount"));
        return parts.length == 3 ? String.valueOf(account.get("id")) : new LinkedHashMap<>();
    }

    /**
     * An employee of the organization (GET weblite/employees lists them, GET weblite/employees/{id} gives
     * one, as webliteEmployee sets it): the name, position, role (BOSS, ADMINISTRATOR, ORDINARY_EMPLOYEE),
     * whether the login may edit them and their salary project (null for none).
     */
    public BankServer employee(long organizationId, long id, String lastName, String firstName, String position, String role,
            boolean editable, String salaryProject) {
        webliteEmployee(organizationId, id, lastName, firstName, position, role, "+7 900 000-00-" + String.format("%02d", id % 100));
        Map<String, Object> employee = webliteEmployees.get(organizationId + "/" + id);
        employee.put("middleName", "");
        employee.put("login", "employee" + id);
        employee.put("isActive", true);
        employee.put("isConfirmed", true);
        employee.put("isEditable", editable);
        employee.put("salaryProject", salaryProject);
        return this;
    }

    /** GET employees: the organization's staff (employee, webliteEmployee): id, name and position. */
    private Object staff(String organizationId) {
        List<Map<String, Object>> list = new ArrayList<>();
        webliteEmployees.forEach((key, employee) -> {
            if (key.startsWith(organizationId + "/")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", employee.get("id"));
                item.put("name", employee.get("lastName") + " " + employee.get("firstName"));
                item.put("position", employee.get("positionName"));
                list.add(item);
            }
        });
        return list;
    }

    /**
     * GET weblite/employees: the organization's employees (employee, webliteEmployee) as list rows, by id; hasObdeDex
     * where a corporate card of the organization (card) names the employee as its holder.
     */
    private Object employees(String organizationId) {
        List<Map<String, Object>> list = new ArrayList<>();
        webliteEmployees.forEach((key, employee) -> {
            if (key.startsWith(organizationId + "/")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", employee.get("id"));
                item.put("fullName", employee.get("lastName") + " " + employee.get("firstName"));
                item.put("occupation", employee.get("positionName"));
                item.put("role", employee.get("role"));
                item.put("esStatus", employeeAccess.esStatus(organizationId, String.valueOf(employee.get("id"))));
                item.put("loginStatus", "ACTIVE");
                item.put("salaryProject", employee.get("salaryProject"));
                item.put("hasObdeDex", cards.getOrDefault(organizationId, Map.of()).values().stream().anyMatch(card ->
                        employee.get("lastName").equals(card.get("corAccBankName")) && employee.get("firstName").equals(card.get("corAccBankCode"))));
                item.put("isEditable", Boolean.TRUE.equals(employee.get("isEditable")));
                list.add(item);
            }
        });
        list.sort((a, b) -> Long.compare(((Number) a.get("id")).longValue(), ((Number) b.get("id")).longValue()));
        return list;
    }

    /**
     * A field of an account added before (account) as client/info gives it: balance, available,
     * status (ACTIVE, CLOSED, ...), closeDate, ...
     */
    @SuppressWarnings("unchecked")
    public BankServer accountField(long organizationId, String id, String key, Object value) {
        for (Map<String, Object> group : accountGroups.getOrDefault(String.valueOf(organizationId), new LinkedHashMap<>()).values()) {
            for (Map<String, Object> account : (List<Map<String, Object>>) group.get("accounts")) {
                if (id.equals(account.get("id"))) {
                    account.put(key, value);
                }
            }
        }
        return this;
    }

    /** Other companies' SBP QR codes (GET sbpB2b/qrCodeData/{qrId}), by QR id. */
    private final Map<String, Map<String, Object>> sbpB2bQrCodes = new ConcurrentHashMap<>();
    /** The SBP B2B transfer commission's percent of the amount, by organization id (none: POST sbpB2b/transferCommission answers an errorDesc). */
    private final Map<String, String> sbpB2bCommissions = new ConcurrentHashMap<>();
    /** The bodies of POST sbpB2b/transferCommission, in order. */
    private final List<Map<?, ?>> sbpB2bCommissionRequests = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A field of a company's SBP QR code as GET sbpB2b/qrCodeData/{qrId} gives it (legalName, inn, amount, hasNds, ndsAmount, qrType...). */
    public BankServer sbpB2bQrCode(String qrId, String field, String value) {
        sbpB2bQrCodes.computeIfAbsent(qrId, key -> {
            Map<String, Object> qrCode = new LinkedHashMap<>();
            qrCode.put("qrId", qrId);
            return qrCode;
        }).put(field, value);
        return this;
    }

    /**
     * The commission the bank charges the organization for an SBP B2B transfer, a percent of the transfer's amount
     * (POST sbpB2b/transferCommission answers the amount's percent, rounded to kopecks).
     */
    public BankServer sbpB2bCommission(long organizationId, String percent) {
        sbpB2bCommissions.put(String.valueOf(organizationId), percent);
        return this;
    }

    /** The SBP B2B commission requests the app sent, in order. */
    public List<Map<?, ?>> sbpB2bCommissionRequests() {
        return sbpB2bCommissionRequests;
    }

    // ---- Events, push messages, rates, attachments, exports and the other answers ----

    /** The events of the feed (GET eventsFeed/list), by organization id, in the order set. */
    private final Map<String, List<Map<String, Object>>> events = new ConcurrentHashMap<>();
    /** Push messages (POST mobile/push/getMessages), by login, in the order set. */
    private final Map<String, List<Map<String, Object>>> pushMessages = new ConcurrentHashMap<>();
    /** The bank's exchange rates (GET complexCurrencyRates), by branch id. */
    private final Map<String, List<Map<String, Object>>> currencyRates = new ConcurrentHashMap<>();
    /** Which rate pairs each organization follows (currencyRatesSettings), by "organization id/branch id", then "BASE/QUOTE". */
    private final Map<String, Map<String, Boolean>> currencyRateSettings = new ConcurrentHashMap<>();
    /** The online conversion's rates to the rouble (currencyConvertOnline), by currency letter code. */
    private final Map<String, Map<String, Object>> conversionRates = new java.util.concurrent.ConcurrentSkipListMap<>();
    /** Owner kinds of bank accounts (GET accounts/{number}/meta), by account number. */
    private final Map<String, String> accountOwners = new ConcurrentHashMap<>();
    /** Attachments of documents, by "organization id/type/id", then attachment id: name, mimeType, size and the bytes. */
    private final Map<String, Map<Long, Map<String, Object>>> attachments = new ConcurrentHashMap<>();
    /** The bank's other devices bound to a login (GET mobile/devices), by login. */
    private final Map<String, List<Map<String, Object>>> otherDevices = new ConcurrentHashMap<>();
    /** Founders of the organizations (GET client/founders), by organization id. */
    private final Map<String, List<Map<String, Object>>> founders = new ConcurrentHashMap<>();
    /** Licences of the organizations (GET indicator/license), by organization id. */
    private final Map<String, Map<String, Object>> licenses = new ConcurrentHashMap<>();
    /** The indicator service's checks of companies (GET indicator/{inn}/check), by INN. */
    private final Map<String, Map<String, Object>> indicatorChecks = new ConcurrentHashMap<>();
    /** The indicator service's full reports on companies (GET indicator/{inn}/report), HTML pages, by INN. */
    private final Map<String, String> indicatorReports = new ConcurrentHashMap<>();
    /** The default SBP bank of a recipient (POST sbp/recipientDefaultBankId), by the recipient's id (phone). */
    private final Map<String, Map<String, Object>> sbpDefaultBanks = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> sbpRecipients = new ConcurrentHashMap<>();
    private final List<Map<?, ?>> sbpB2cTransferChecks = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * An event of the organization's feed (GET eventsFeed/list): its document type and id, then its
     * fields as name, value pairs: date (dd.MM.yyyy), title, description, amount, amountCurrency,
     * amountSign, accountId, eventType, incoming, statusCode, status, statusDesc.
     */
    public BankServer event(long organizationId, String docType, String docId, String... fields) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("docType", docType);
        event.put("docId", docId);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            event.put(fields[i], fields[i + 1]);
        }
        events.computeIfAbsent(String.valueOf(organizationId), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(event);
        return this;
    }

    /**
     * GET eventsFeed/list: the organization's events (a document's with its status now), newest first, those of the account asked
     * (accessAccountId), of the document types asked (docTypes; all when none), dated within
     * bdate..edate and holding the search text in their title or description; from offset, limit rows.
     */
    private Object eventsFeed(Session session, String rawQuery) {
        Map<String, String> query = pairs(rawQuery == null ? "" : rawQuery);
        List<String> docTypes = new ArrayList<>();
        for (String pair : (rawQuery == null ? "" : rawQuery).split("&")) {
            if (pair.startsWith("docTypes=")) {
                docTypes.add(URLDecoder.decode(pair.substring("docTypes=".length()), StandardCharsets.UTF_8));
            }
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd.MM.yyyy");
        String search = query.getOrDefault("search", "").toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> held : events.getOrDefault(session.organizationId, new ArrayList<>())) {
            Map<String, Object> event = withDocumentStatus(session.organizationId, held);
            if (event == null) {
                continue;
            }
            java.util.Date date = parse(format, event.get("date"));
            boolean inPeriod = (!query.containsKey("bdate") || !date.before(parse(format, query.get("bdate"))))
                    && (!query.containsKey("edate") || !date.after(parse(format, query.get("edate"))));
            String text = (event.get("title") + " " + event.get("description")).toLowerCase();
            if (inPeriod && text.contains(search) && (docTypes.isEmpty() || docTypes.contains(event.get("docType")))
                    && (!query.containsKey("accessAccountId") || query.get("accessAccountId").equals(event.get("accountId")))) {
                found.add(event);
            }
        }
        found.sort((a, b) -> parse(format, b.get("date")).compareTo(parse(format, a.get("date"))));
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(found.size())));
        return new ArrayList<>(found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size())));
    }

    /** The documents the app saved (organization/type/id): a data file's event of one reads as documentEvent words it. */
    private final java.util.Set<String> savedThroughApp = ConcurrentHashMap.newKeySet();

    /** The names of the statuses the bank gives documents, by code. */
    private static final Map<Integer, String> STATUS_NAMES = Map.of(0, "New", 5, "Signed", 7, "Delivered", 10, "Executed", 23, "Ready", 24, "Declined");

    /**
     * An event as the feed gives it: a saved document's (its type and id only) made from the document as the bank holds it now
     * (documentEvent; none once the bank dropped the document), a data file's event of a document the bank holds with its wording and the
     * amount documentEvent gives the document now (the data's where it gives none), once the app saved the document worded by documentEvent
     * over it, and a document's event with the status the bank holds for the document now.
     */
    private Map<String, Object> withDocumentStatus(String organizationId, Map<String, Object> event) {
        Map<?, ?> content = contents.getOrDefault(organizationId, new HashMap<>()).get(event.get("docType") + "/" + event.get("docId"));
        if (!event.containsKey("title")) {
            if (content == null) {
                return null;
            }
            event = documentEvent(organizationId, String.valueOf(event.get("docType")), String.valueOf(event.get("docId")), content);
        } else if (content != null) {
            Map<String, Object> worded = documentEvent(organizationId, String.valueOf(event.get("docType")), String.valueOf(event.get("docId")), content);
            event = new LinkedHashMap<>(event);
            event.put("amount", worded.getOrDefault("amount", event.get("amount")));
            if (savedThroughApp.contains(organizationId + "/" + event.get("docType") + "/" + event.get("docId"))) {
                event.putAll(worded);
            }
        }
        Integer status = documents.getOrDefault(organizationId, new HashMap<>()).get(event.get("docType") + "/" + event.get("docId"));
        if (status == null) {
            return event;
        }
        Map<String, Object> now = new LinkedHashMap<>(event);
        now.put("statusCode", status);
        now.put("status", STATUS_NAMES.getOrDefault(status, String.valueOf(event.get("status"))));
        return now;
    }

    /** A push message to the login from an organization (clientId): its id, title, text and time (dd.MM.yyyy HH:mm). */
    public BankServer pushMessage(String username, long clientId, String id, String title, String text, String time) throws java.text.ParseException {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", id);
        message.put("title", title);
        message.put("text", text);
        message.put("time", new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm").parse(time).getTime());
        message.put("clientId", clientId);
        pushMessages.computeIfAbsent(username, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(message);
        return this;
    }

    /** Whether the bank sends the login's device push notifications (GET mobile/push/isEnabled), by login; not unless set. */
    private final Map<String, Boolean> pushEnabled = new ConcurrentHashMap<>();

    /** Whether the bank sends the login's device push notifications (POST mobile/push/updateState changes it). */
    public BankServer pushEnabled(String username, boolean enabled) {
        pushEnabled.put(username, enabled);
        return this;
    }

    /** Whether the bank now sends the login's device push notifications. */
    public boolean pushEnabledOf(String username) {
        return pushEnabled.getOrDefault(username, false);
    }

    /** The push messages delivered to each device (the push delivery's stand-in), by its internal id: their ids. */
    private final Map<String, java.util.Set<String>> deliveredPushes = new ConcurrentHashMap<>();

    /**
     * GET push/std?device= (the push delivery's stand-in asking for what the push service would bring): the login's
     * messages that the device bound under that internal id has not had yet, oldest first, while the bank sends the
     * login's device push notifications; the device has them from then on.
     */
    private List<Map<String, Object>> undeliveredPushes(String internalId) {
        Device device = devices.get(internalId);
        List<Map<String, Object>> pushes = new ArrayList<>();
        if (device == null || !pushEnabledOf(device.user.username)) {
            return pushes;
        }
        java.util.Set<String> had = deliveredPushes.computeIfAbsent(internalId, k -> ConcurrentHashMap.newKeySet());
        for (Map<String, Object> message : pushMessages.getOrDefault(device.user.username, new ArrayList<>())) {
            if (had.add((String) message.get("id"))) {
                pushes.add(message);
            }
        }
        pushes.sort((a, b) -> Long.compare((Long) a.get("time"), (Long) b.get("time")));
        return pushes;
    }

    /**
     * POST mobile/push/getMessages: the login's messages, newest first, from the organizations asked
     * (clientIds; all when none), sent from startDate to endDate (dd.MM.yyyy), after lastMessageId, pageSize of them.
     */
    private Object pushMessages(Session session, Map<?, ?> request) throws java.text.ParseException {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd.MM.yyyy");
        long start = request.get("startDate") == null ? Long.MIN_VALUE : format.parse(String.valueOf(request.get("startDate"))).getTime();
        long end = request.get("endDate") == null ? Long.MAX_VALUE : format.parse(String.valueOf(request.get("endDate"))).getTime() + 86_400_000L;
        List<?> clientIds = request.get("clientIds") instanceof List ? (List<?>) request.get("clientIds") : new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>(pushMessages.getOrDefault(session.device.user.username, new ArrayList<>()));
        all.sort((a, b) -> Long.compare((Long) b.get("time"), (Long) a.get("time")));
        List<Map<String, Object>> page = new ArrayList<>();
        boolean after = request.get("lastMessageId") == null;
        int size = request.get("pageSize") == null ? all.size() : ((Number) request.get("pageSize")).intValue();
        for (Map<String, Object> message : all) {
            long time = (Long) message.get("time");
            boolean asked = clientIds.isEmpty() || clientIds.stream().anyMatch(id -> ((Number) id).longValue() == (Long) message.get("clientId"));
            if (after && asked && time >= start && time < end && page.size() < size) {
                page.add(message);
            }
            after |= message.get("id").equals(request.get("lastMessageId"));
        }
        return page;
    }

    /**
     * The bank's rate of a currency pair at a branch (GET complexCurrencyRates, by the branchId the app sends: the client
     * code client/info gives, the organization's id): buy and sell rates, the rate's date (dd.MM.yyyy).
     */
    public BankServer currencyRate(String branchId, String currencyFrom, String currencyTo, String buyRate, String sellRate, String rateDate) {
        Map<String, Object> rate = new LinkedHashMap<>();
        rate.put("currencyFrom", currencyFrom);
        rate.put("currencyTo", currencyTo);
        rate.put("nominalFrom", 1);
        rate.put("nominalTo", 1);
        rate.put("buyRate", Double.parseDouble(buyRate));
        rate.put("sellRate", Double.parseDouble(sellRate));
        rate.put("rateDate", rateDate);
        currencyRates.computeIfAbsent(branchId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(rate);
        return this;
    }

    /** Whether the organization follows a rate pair of the branch (currencyRatesSettings); pairs not set are followed. */
    public BankServer currencyRateSetting(long organizationId, String branchId, String baseCurrency, String quoteCurrency, boolean enabled) {
        currencyRateSettings.computeIfAbsent(organizationId + "/" + branchId, k -> new ConcurrentHashMap<>()).put(baseCurrency + "/" + quoteCurrency, enabled);
        return this;
    }

    /** GET currencyRatesSettings: each rate pair of the branch with whether the organization follows it. */
    private Object currencyRateSettings(Session session, String branchId) {
        Map<String, Boolean> own = currencyRateSettings.getOrDefault(session.organizationId + "/" + branchId, new HashMap<>());
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> rate : currencyRates.getOrDefault(branchId, new ArrayList<>())) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("baseCurrency", rate.get("currencyFrom"));
            item.put("quoteCurrency", rate.get("currencyTo"));
            item.put("enabled", own.getOrDefault(rate.get("currencyFrom") + "/" + rate.get("currencyTo"), true));
            items.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("items", items);
        return answer;
    }

    /**
     * The rate of a currency to the rouble in the online conversion (currencyConvertOnline): its codes, name, nominal and
     * value, and the bank's buy and sale rates of one unit with their trends (UP, DOWN or NONE).
     */
    public BankServer conversionRate(String charCode, String numericCode, String name, int nominal, String value, String buyRate, String saleRate, String buyRateTrend, String saleRateTrend) {
        Map<String, Object> rate = new LinkedHashMap<>();
        rate.put("charCode", charCode);
        rate.put("currencyCode", numericCode);
        rate.put("name", name);
        rate.put("nominal", String.valueOf(nominal));
        rate.put("value", value);
        rate.put("buyRate", buyRate);
        rate.put("saleRate", saleRate);
        rate.put("buyRateTrend", buyRateTrend);
        rate.put("saleRateTrend", saleRateTrend);
        conversionRates.put(charCode, rate);
        return this;
    }

    /** GET currencyConvertOnline/rate: the rate of the pair's foreign currency (sale or purchase) to the rouble; 400 for one not held. */
    private Object conversionRate(Map<String, String> query) {
        String currency = "RUB".equals(query.get("saleCurrency")) || "RUR".equals(query.get("saleCurrency")) ? query.get("purchaseCurrency") : query.get("saleCurrency");
        Map<String, Object> rate = conversionRates.get(String.valueOf(currency));
        if (rate == null) {
            throw new Refusal(400, "rateNotFound", "No conversion rate for " + currency);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("charCode", rate.get("charCode"));
        answer.put("numericCode", rate.get("currencyCode"));
        answer.put("name", rate.get("name"));
        answer.put("nominal", Long.parseLong(String.valueOf(rate.get("nominal"))));
        answer.put("rate", rate.get("value"));
        answer.put("date", query.getOrDefault("docDate", new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date())));
        answer.put("isActual", true);
        return answer;
    }

    /** Whose account a bank account number is (GET accounts/{number}/meta): INDIVIDUAL or ORGANIZATION. */
    public BankServer accountOwner(String accountNumber, String type) {
        accountOwners.put(accountNumber, type);
        return this;
    }

    /** An attachment of a document or letter the organization holds: its id, file name, MIME type and text. */
    public BankServer attachment(long organizationId, String type, String docId, long id, String fileName, String mimeType, String text) {
        Map<String, Object> attachment = new LinkedHashMap<>();
        attachment.put("id", id);
        attachment.put("name", fileName);
        attachment.put("mimeType", mimeType);
        attachment.put("bytes", text.getBytes(StandardCharsets.UTF_8));
        attachment.put("size", (long) text.getBytes(StandardCharsets.UTF_8).length);
        attachments.computeIfAbsent(organizationId + "/" + type + "/" + docId, k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>())).put(id, attachment);
        return this;
    }

    /** The names of a document's attachments as the bank holds them, in order. */
    public List<String> attachmentNames(long organizationId, String type, String docId) {
        List<String> names = new ArrayList<>();
        attachments.getOrDefault(organizationId + "/" + type + "/" + docId, new HashMap<>()).values().forEach(item -> names.add(String.valueOf(item.get("name"))));
        return names;
    }

    /** A document's attachments as the document's answer lists them (id, name, mimeType, size). */
    private List<Map<String, Object>> attachmentsOf(String organizationId, String type, String docId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> attachment : attachments.getOrDefault(organizationId + "/" + type + "/" + docId, new HashMap<>()).values()) {
            Map<String, Object> item = new LinkedHashMap<>(attachment);
            item.remove("bytes");
            list.add(item);
        }
        return list;
    }

    /**
     * The type a signing key order is held under, doc/ and all: the app loads, saves and deletes an order
     * under that name and signs and prints it under its bare type, one order under both names.
     */
    private static String orderType(String type) {
        return type.matches("certificate(_cloud)?_es_order") ? "doc/" + type : type;
    }

    /** Whether the organization holds the document (document, saved by the app, or a letter). */
    private boolean holds(String organizationId, String type, String docId) {
        return documents.getOrDefault(organizationId, new HashMap<>()).containsKey(orderType(type) + "/" + docId)
                || (type.equals("letter") && letterRow(organizationId, docId) != null);
    }

    /** POST docs/{type}/{id}/attachments (multipart/form-data): each file part becomes an attachment of the document. */
    private Object uploadAttachments(Session session, String type, String docId, HttpExchange exchange) throws IOException {
        if (!holds(session.organizationId, type, docId)) {
            throw new Refusal(400, "not_found", "No such document");
        }
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String boundary = "--" + contentType.replaceAll("^.*boundary=\"?([^\";]+)\"?.*$", "$1");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(bytes);
        }
        String body = bytes.toString(StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (headersEnd < 0 || !name.find() || name.start() > headersEnd) {
                continue;
            }
            java.util.regex.Matcher mime = java.util.regex.Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n]+)").matcher(part.substring(0, headersEnd));
            byte[] file = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            long id = nextDocumentId.getAndIncrement();
            attachment(Long.parseLong(session.organizationId), type, docId, id,
                    new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), mime.find() ? mime.group(1).trim() : "application/octet-stream", "");
            Map<String, Object> attachment = attachments.get(session.organizationId + "/" + type + "/" + docId).get(id);
            attachment.put("bytes", file);
            attachment.put("size", (long) file.length);
        }
        return new LinkedHashMap<>();
    }

    /** An attachment of a document the organization holds, as a file; 400 for one it doesn't hold. */
    private FileAnswer attachmentFile(Session session, String type, String docId, String id) {
        Map<String, Object> attachment = attachments.getOrDefault(session.organizationId + "/" + type + "/" + docId, new HashMap<>()).get(Long.parseLong(id));
        if (attachment == null) {
            throw new Refusal(400, "not_found", "No such attachment");
        }
        return new FileAnswer(String.valueOf(attachment.get("name")), (byte[]) attachment.get("bytes"));
    }

    /**
     * Another device bound to the login (GET mobile/devices): its id, name, type (ANDROID, IOS), OS version, status
     * (ACTIVE, BLOCKED), activation date (dd.MM.yyyy) and last activity (dd.MM.yyyy HH:mm).
     */
    public BankServer device(String username, String deviceId, String deviceName, String deviceType, String osVersion, String status,
            String activationDate, String lastActivity) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("deviceId", deviceId);
        device.put("deviceName", deviceName);
        device.put("deviceType", deviceType);
        device.put("osVersion", osVersion);
        device.put("deviceStatus", status);
        device.put("activationDate", activationDate);
        device.put("lastActivityDate", lastActivity);
        otherDevices.computeIfAbsent(username, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(device);
        return this;
    }

    /** GET mobile/devices: the devices bound to the session's login (those it bound here, from the device info they sent) and those set. */
    private Object devices(Session session) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Device device : devices.values()) {
            if (device.user == session.device.user) {
                Map<?, ?> info = new HashMap<>();
                try {
                    info = device.deviceInfo == null ? info : gson.fromJson(device.deviceInfo, Map.class);
                } catch (RuntimeException notJson) {
                    // the device info is plain text: its name
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("deviceId", device.internalId);
                item.put("deviceName", info.get("deviceModel") != null ? info.get("deviceModel") : device.deviceInfo);
                item.put("deviceType", info.get("deviceType"));
                item.put("osVersion", info.get("osVersion"));
                item.put("deviceStatus", "ACTIVE");
                item.put("activationDate", new java.text.SimpleDateFormat("dd.MM.yyyy").format(device.boundOn));
                item.put("lastActivityDate", new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm").format(device.boundOn));
                list.add(item);
            }
        }
        list.addAll(otherDevices.getOrDefault(session.device.user.username, new ArrayList<>()));
        return list;
    }

    /** A founder of the organization (GET client/founders): name, INN and share. */
    public BankServer founder(long organizationId, String name, String inn, String share) {
        Map<String, Object> founder = new LinkedHashMap<>();
        founder.put("name", name);
        founder.put("inn", inn);
        founder.put("share", share);
        founders.computeIfAbsent(String.valueOf(organizationId), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(founder);
        return this;
    }

    /** The organization's licence (GET indicator/license): number, type and issue date (dd.MM.yyyy). */
    public BankServer license(long organizationId, String number, String type, String issueDate) {
        Map<String, Object> license = new LinkedHashMap<>();
        license.put("number", number);
        license.put("type", type);
        license.put("issueDate", issueDate);
        licenses.put(String.valueOf(organizationId), license);
        return this;
    }

    /**
     * The indicator service's check of a company (GET indicator/{inn}/check), by its INN: its fields as
     * name, value pairs: id, name, title, subtitle, type, checkType, status, date, number, failedCount,
     * warningCount, passedCount, skippedCount, comment; and the company's kpp, ogrn, okpo, okato, oktmo (indicator/company).
     */
    public BankServer indicatorCheck(String inn, String... fields) {
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("inn", inn);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            check.put(fields[i], fields[i + 1]);
        }
        indicatorChecks.put(inn, check);
        return this;
    }

    /**
     * The indicator service's companies (GET indicator/contractors): the checks it holds (indicatorCheck) whose INN
     * starts with searchString (with searchByInnPrefix true; else whose INN is it), in INN order, as "contractors".
     */
    private Object indicatorContractors(Map<String, String> query) {
        String search = query.getOrDefault("searchString", "");
        boolean byPrefix = "true".equals(query.get("searchByInnPrefix"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> check : new java.util.TreeMap<>(indicatorChecks).entrySet()) {
            if (byPrefix ? check.getKey().startsWith(search) : check.getKey().equals(search)) {
                found.add(check.getValue());
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("contractors", found);
        return answer;
    }

    /**
     * The company the indicator service finds by a search (GET indicator/company, searchString): the first of the checks
     * it holds (indicatorCheck), in INN order, whose company name holds the text searched (ignoring case) or whose INN
     * is it, as its registry data (model.ContractorData: title its name, its INN, and the kpp, ogrn, okpo, okato, oktmo
     * the check holds); 404 for none.
     */
    private Object indicatorCompany(String search) {
        for (Map<String, Object> check : new java.util.TreeMap<>(indicatorChecks).values()) {
            if ((check.get("name") != null && String.valueOf(check.get("name")).toLowerCase().contains(search.toLowerCase())) || check.get("inn").equals(search)) {
                Map<String, Object> company = new LinkedHashMap<>();
                company.put("title", check.get("name"));
                for (String field : List.of("inn", "kpp", "ogrn", "okpo", "okato", "oktmo")) {
                    company.put(field, check.get(field));
                }
                return company;
            }
        }
        throw new Refusal(404, "not_found", "No company found by this search");
    }

    private final List<String> indicatorChecksAsked = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The INNs (path segments) the app asked the indicator service to check, in order. */
    public List<String> indicatorChecksAsked() {
        return indicatorChecksAsked;
    }

    /** The indicator service's full report on a company (GET indicator/{inn}/report), an HTML page, by its INN. */
    public BankServer indicatorReport(String inn, String html) {
        indicatorReports.put(inn, html);
        return this;
    }

    /** The bank an SBP recipient (by phone) takes transfers at by default (POST sbp/recipientDefaultBankId). */
    public BankServer sbpDefaultBank(String recipientId, String bankId, String bic, String name) {
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("bankId", bankId);
        bank.put("bic", bic);
        bank.put("name", name);
        Map<String, Object> country = new LinkedHashMap<>();
        country.put("name", "Russia");
        bank.put("country", country);
        sbpDefaultBanks.put(recipientId, bank);
        return this;
    }

    /**
     * A private person SBP transfers may go to: by phone, at an SBP member bank (its member id and BIC), with
     * the name (PAM) the check of a transfer (POST sbp/checkB2cTransferDetails) gives.
     */
    public BankServer sbpRecipient(String phone, String bankMemberId, String bic, String pam) {
        Map<String, Object> recipient = new LinkedHashMap<>();
        recipient.put("bic", bic);
        recipient.put("pam", pam);
        sbpRecipients.put(phone + "/" + bankMemberId, recipient);
        return this;
    }

    /** The checks of SBP transfers to private persons (POST sbp/checkB2cTransferDetails) the app asked for, in order. */
    public List<Map<?, ?>> sbpB2cTransferChecks() {
        return sbpB2cTransferChecks;
    }

    /** The SBP payment from a customer the refund refers to (its sbpOperId or refId); null if none. */
    private Map<String, Object> sbpB2cOperationByRef(String organizationId, String sbpRefId) {
        for (Map.Entry<String, Map<String, Object>> entry : sbpB2cOperations.entrySet()) {
            Map<String, Object> operation = entry.getValue();
            if (entry.getKey().startsWith(organizationId + "/") && (sbpRefId.equals(operation.get("sbpOperId")) || sbpRefId.equals(operation.get("refId")))) {
                return operation;
            }
        }
        return null;
    }

    /** The most that may still be refunded of an SBP payment: its credited amount less the refunds (sbp_refund documents signed for it). */
    private java.math.BigDecimal refundMax(String organizationId, Map<String, Object> operation, String sbpRefId) {
        java.math.BigDecimal max = new java.math.BigDecimal(String.valueOf(operation.getOrDefault("amountCredit", "0")));
        for (Map.Entry<String, Map<?, ?>> entry : contents.getOrDefault(organizationId, new HashMap<>()).entrySet()) {
            Integer status = documents.getOrDefault(organizationId, new HashMap<>()).get(entry.getKey());
            if (entry.getKey().startsWith("sbp_refund/") && status != null && status != 0 && sbpRefId.equals(String.valueOf(entry.getValue().get("SBP_REF_ID")))) {
                max = max.subtract(new java.math.BigDecimal(String.valueOf(entry.getValue().get("AMOUNT"))));
            }
        }
        return max;
    }

    /** A file the bank makes from what it holds: the statement of an account over a period (its operations, one a line). */
    private byte[] statementFile(String organizationId, String accountId, String beginDate, String endDate) {
        Map<String, Object> account = accountOf(organizationId, accountId);
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("beginDate", beginDate);
        request.put("endDate", endDate);
        request.put("pageSize", Integer.MAX_VALUE);
        StringBuilder text = new StringBuilder("Statement of " + account.get("number") + " from " + beginDate + " to " + endDate + "\n");
        Object statement = accountStatement(String.valueOf(account.get("bic")), String.valueOf(account.get("number")), request);
        for (Object operation : (List<?>) ((Map<?, ?>) statement).get("operations")) {
            Map<?, ?> row = (Map<?, ?>) operation;
            text.append(row.get("operationDate")).append(' ').append("-1".equals(row.get("operationType")) ? "-" : "+")
                    .append(row.get("operationAmount")).append(' ').append(row.get("correspondentName")).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The organization's account with this id (account); 400 for one it doesn't hold. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> accountOf(String organizationId, String accountId) {
        for (Map<String, Object> group : accountGroups.getOrDefault(organizationId, new LinkedHashMap<>()).values()) {
            for (Map<String, Object> account : (List<Map<String, Object>>) group.get("accounts")) {
                if (String.valueOf(accountId).equals(account.get("id")) || String.valueOf(accountId).equals(account.get("number"))) {
                    return account;
                }
            }
        }
        throw new Refusal(400, "not_found", "No such account");
    }

    /** The answer to one of the requests above, or null when the request is none of them. */
    @SuppressWarnings("unchecked")
    private Object feedsAndFiles(String method, String path, HttpExchange exchange) throws IOException {
        String[] parts = path.split("/");
        if (method.equals("GET") && path.equals("eventsFeed/list")) {
            return eventsFeed(session(exchange), exchange.getRequestURI().getRawQuery());
        } else if (method.equals("GET") && path.equals("mobile/push/isEnabled")) {
            return pushEnabledOf(session(exchange).device.user.username);
        } else if (method.equals("POST") && path.equals("mobile/push/updateState")) {
            String username = session(exchange).device.user.username;
            pushEnabled(username, Boolean.TRUE.equals(gson.fromJson(body(exchange), Map.class).get("enabled")));
            return pushEnabledOf(username);
        } else if (method.equals("POST") && path.equals("mobile/push/removeMessages")) {
            List<?> ids = gson.fromJson(body(exchange), List.class);
            pushMessages.getOrDefault(session(exchange).device.user.username, new ArrayList<>()).removeIf(message -> ids.contains(message.get("id")));
            return new LinkedHashMap<>();
        } else if (method.equals("GET") && path.equals("push/std")) {
            return undeliveredPushes(query(exchange).get("device"));
        } else if (method.equals("POST") && path.equals("mobile/push/getMessages")) {
            try {
                return pushMessages(session(exchange), gson.fromJson(body(exchange), Map.class));
            } catch (java.text.ParseException e) {
                throw new Refusal(400, "badRequest", "Dates are dd.MM.yyyy");
            }
        } else if (method.equals("GET") && path.equals("complexCurrencyRates")) {
            // The pairs the organization follows (currencyRatesSettings).
            String branchId = query(exchange).getOrDefault("branchId", "");
            Map<String, Boolean> own = currencyRateSettings.getOrDefault(session(exchange).organizationId + "/" + branchId, new HashMap<>());
            List<Map<String, Object>> rates = new ArrayList<>();
            for (Map<String, Object> rate : currencyRates.getOrDefault(branchId, new ArrayList<>())) {
                if (own.getOrDefault(rate.get("currencyFrom") + "/" + rate.get("currencyTo"), true)) {
                    rates.add(rate);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("rates", rates);
            return answer;
        } else if (method.equals("GET") && path.equals("currencyRatesSettings")) {
            return currencyRateSettings(session(exchange), query(exchange).getOrDefault("branchId", ""));
        } else if (method.equals("POST") && path.equals("currencyRatesSettings")) {
            Session session = session(exchange);
            for (Object item : (List<?>) gson.fromJson(body(exchange), Map.class).get("newCurrencyRatesSettings")) {
                Map<?, ?> setting = (Map<?, ?>) item;
                for (String branch : currencyRates.keySet()) {
                    currencyRateSetting(Long.parseLong(session.organizationId), branch, String.valueOf(setting.get("currencyFrom")),
                            String.valueOf(setting.get("currencyTo")), Boolean.TRUE.equals(setting.get("state")));
                }
            }
            return new LinkedHashMap<>();
        } else if (method.equals("GET") && path.equals("currencyConvertOnline/rates")) {
            session(exchange);
            Map<String, Object> answer = new LinkedHashMap<>();
            List<Map<String, Object>> rates = new ArrayList<>();
            for (Map<String, Object> rate : conversionRates.values()) {
                // the pair's rate card: the currency to the rouble, the bank's buy and sale rates, their trends and the date
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("charCode", rate.get("charCode"));
                item.put("currencyCode", "RUB");
                for (String key : new String[] {"buyRate", "saleRate", "buyRateTrend", "saleRateTrend"}) {
                    item.put(key, rate.get(key));
                }
                item.put("date", new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date()));
                rates.add(item);
            }
            answer.put("rates", rates);
            answer.put("timestamp", System.currentTimeMillis());
            return answer;
        } else if (method.equals("GET") && path.equals("currencyConvertOnline/rate")) {
            session(exchange);
            return conversionRate(query(exchange));
        } else if (method.equals("GET") && path.matches("accounts/[^/]+/meta")) {
            Session session = session(exchange);
            Map<String, Object> answer = new LinkedHashMap<>();
            String type = accountOwners.get(parts[1]);
            if (type == null) {
                // an account of a client of this bank is an organization's; another one is unknown
                accountOf(session.organizationId, parts[1]);
                type = "ORGANIZATION";
            }
            answer.put("type", type);
            return answer;
        } else if (method.equals("POST") && path.matches("docs/[^/]+/[^/]+/attachments")) {
            return uploadAttachments(session(exchange), parts[1], parts[2], exchange);
        } else if (method.equals("POST") && path.matches("docs/[^/]+/[^/]+/attachments/remove")) {
            Session session = session(exchange);
            Map<Long, Map<String, Object>> own = attachments.getOrDefault(session.organizationId + "/" + parts[1] + "/" + parts[2], new HashMap<>());
            for (Object id : gson.fromJson(body(exchange), List.class)) {
                if (own.remove(((Number) id).longValue()) == null) {
                    throw new Refusal(400, "not_found", "No such attachment");
                }
            }
            return new LinkedHashMap<>();
        } else if (method.equals("GET") && path.matches("docs/[^/]+/[^/]+/attachments/[^/]+/asFile")) {
            return attachmentFile(session(exchange), parts[1], parts[2], parts[4]);
        } else if (method.equals("POST") && path.matches("docs/[^/]+/[^/]+/remove")) {
            Session session = session(exchange);
            // A letter goes from its folder too.
            boolean letter = parts[1].equals("letter") && removeLetter(String.valueOf(session.organizationId), parts[2]);
            if (documents.getOrDefault(session.organizationId, new HashMap<>()).remove(parts[1] + "/" + parts[2]) == null && !letter) {
                throw new Refusal(400, "not_found", "No such document");
            }
            contents.getOrDefault(session.organizationId, new HashMap<>()).remove(parts[1] + "/" + parts[2]);
            return new LinkedHashMap<>();
        } else if (method.equals("POST") && path.matches("contractors/\\d+/(contacts|name|comment)")) {
            Session session = session(exchange);
            Map<String, Object> contractor = contractors.getOrDefault(session.organizationId, new HashMap<>()).get(Long.parseLong(parts[1]));
            if (contractor == null) {
                throw new Refusal(400, "not_found", "No such contractor");
            }
            String body = body(exchange).trim();
            if (parts[2].equals("comment")) {
                contractor.put("comment", body.startsWith("\"") ? gson.fromJson(body, String.class) : body);
            } else if (parts[2].equals("name")) {
                contractor.put("name", gson.fromJson(body, Map.class).get("name"));
            } else {
                Map<String, Object> contact = new LinkedHashMap<>(gson.fromJson(body, Map.class));
                contact.put("id", (long) nextDocumentId.getAndIncrement());
                ((List<Object>) contractor.computeIfAbsent("contacts", k -> new java.util.concurrent.CopyOnWriteArrayList<>())).add(contact);
                return String.valueOf(contact.get("id"));
            }
            return new LinkedHashMap<>();
        } else if (method.equals("GET") && path.equals("weblite/count/actionRequired")) {
            Session session = session(exchange);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("count", (int) documents.getOrDefault(session.organizationId, new HashMap<>()).values().stream().filter(status -> status == 0).count());
            return answer;
        } else if (method.equals("GET") && path.equals("mobile/devices")) {
            return devices(session(exchange));
        } else if (method.equals("POST") && path.equals("mobile/unbindDevice")) {
            Session session = session(exchange);
            List<?> ids = gson.fromJson(body(exchange), List.class);
            devices.values().removeIf(device -> device.user == session.device.user && device != session.device && ids.contains(device.internalId));
            otherDevices.getOrDefault(session.device.user.username, new ArrayList<>()).removeIf(device -> ids.contains(device.get("deviceId")));
            return new LinkedHashMap<>();
        } else if (method.equals("GET") && path.equals("client/founders")) {
            return new ArrayList<>(founders.getOrDefault(session(exchange).organizationId, new ArrayList<>()));
        } else if (method.equals("GET") && path.equals("indicator/license")) {
            Map<String, Object> license = licenses.get(session(exchange).organizationId);
            // An organization without the licence gets one with no number, which the app reads as none.
            return license != null ? license : new LinkedHashMap<>();
        } else if (method.equals("GET") && path.matches("indicator/[^/]+/check")) {
            session(exchange);
            indicatorChecksAsked.add(path.split("/")[1]);
            Map<String, Object> check = indicatorChecks.get(path.split("/")[1]);
            if (check == null) {
                throw new Refusal(400, "not_found", "No check of this INN");
            }
            return check;
        } else if (method.equals("GET") && path.equals("indicator/contractors")) {
            session(exchange);
            return indicatorContractors(query(exchange));
        } else if (method.equals("GET") && path.equals("indicator/company")) {
            session(exchange);
            return indicatorCompany(query(exchange).getOrDefault("searchString", ""));
        } else if (method.equals("GET") && path.matches("indicator/[^/]+/report")) {
            session(exchange);
            String report = indicatorReports.get(path.split("/")[1]);
            if (report == null) {
                throw new Refusal(400, "not_found", "No report on this INN");
            }
            return gson.toJson(report);
        } else if (method.equals("POST") && path.equals("sbp/recipientDefaultBankId")) {
            session(exchange);
            Map<String, Object> bank = sbpDefaultBanks.get(String.valueOf(gson.fromJson(body(exchange), Map.class).get("rcptId")));
            if (bank == null) {
                throw new Refusal(400, "not_found", "The recipient has no default SBP bank");
            }
            return bank;
        } else if (method.equals("GET") && path.matches("sbp/refundMaxAmount/[^/]+")) {
            Session session = session(exchange);
            Map<String, Object> operation = sbpB2cOperationByRef(session.organizationId, parts[2]);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("result", operation == null ? "ID_NOT_FOUND" : "OK");
            answer.put("amount", operation == null ? null : refundMax(session.organizationId, operation, parts[2]));
            return answer;
        } else if (method.equals("POST") && path.equals("sbp/checkRefundDetails")) {
            Session session = session(exchange);
            Map<?, ?> request = gson.fromJson(body(exchange), Map.class);
            String sbpRefId = String.valueOf(request.get("sbpRefOperId"));
            Map<String, Object> operation = sbpB2cOperationByRef(session.organizationId, sbpRefId);
            Map<String, Object> answer = new LinkedHashMap<>();
            if (operation == null) {
                answer.put("status", "ERROR");
                answer.put("message", "No such SBP operation");
            } else if (new java.math.BigDecimal(String.valueOf(request.get("operAmount"))).compareTo(refundMax(session.organizationId, operation, sbpRefId)) > 0) {
                answer.put("status", "ERROR");
                answer.put("message", "The refund is more than the payment's amount left");
            } else {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("sbpOperId", operation.get("sbpOperId"));
                data.put("operTime", operation.get("sbpOperTime"));
                data.put("pam", operation.get("contractorName"));
                data.put("operControlValue", sbpRefId);
                answer.put("status", "OK");
                answer.put("data", data);
            }
            return answer;
        } else if (method.equals("POST") && path.equals("sbp/checkB2cTransferDetails")) {
            Session session = session(exchange);
            Map<?, ?> request = gson.fromJson(body(exchange), Map.class);
            sbpB2cTransferChecks.add(request);
            Map<String, Object> recipient = sbpRecipients.get(String.valueOf(request.get("rcptId")).replaceAll("\\D", "") + "/" + request.get("rcptBankSbpMemberId"));
            Map<String, Object> answer = new LinkedHashMap<>();
            String amount = request.get("amount") == null ? "" : String.valueOf(request.get("amount"));
            if (recipient == null) {
                answer.put("status", "ERROR");
                answer.put("message", "The recipient is not known at this bank");
            } else if (accountOf(session.organizationId, String.valueOf(request.get("clientAccount"))) == null) {
                answer.put("status", "ERROR");
                answer.put("message", "No such account of the organization");
            } else if (!amount.matches("\\d+(\\.\\d+)?") || new java.math.BigDecimal(amount).signum() <= 0) {
                answer.put("status", "ERROR");
                answer.put("message", "The amount must be more than zero");
            } else if (request.get("details") == null || String.valueOf(request.get("details")).isBlank()) {
                answer.put("status", "ERROR");
                answer.put("message", "The purpose of the transfer is required");
            } else {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("sbpOperId", "B" + nextDocumentId.getAndIncrement());
                data.put("operTime", new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new java.util.Date()));
                data.put("rcptBic", recipient.get("bic"));
                data.put("rcptPam", recipient.get("pam"));
                answer.put("status", "OK");
                answer.put("data", data);
            }
            return answer;
        } else if (method.equals("POST") && path.equals("export/document")) {
            // The documents or letters named (exportData: their ids and types, or one id of the type filterId), each with its content, in one file.
            Session session = session(exchange);
            Map<String, String> form = form(exchange);
            String data = form.get("exportData");
            StringBuilder text = new StringBuilder();
            for (Object item : data.startsWith("[") ? gson.fromJson(data, List.class) : List.of(Map.of("docType", form.get("filterId"), "id", data))) {
                Map<?, ?> named = (Map<?, ?>) item;
                Map<?, ?> document = (Map<?, ?>) documentOf(session, String.valueOf(named.get("docType")), String.valueOf(named.get("id")));
                text.append(named.get("docType")).append(' ').append(named.get("id")).append(": ").append(document.get("content")).append('\n');
            }
            return new FileAnswer("document." + form.getOrDefault("exportType", "pdf").toLowerCase(), text.toString().getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("POST") && path.equals("export/accountInfo")) {
            Session session = session(exchange);
            Map<String, String> form = form(exchange);
            Map<?, ?> data = gson.fromJson(form.get("exportData"), Map.class);
            Map<String, Object> account = accountOf(session.organizationId, String.valueOf(data.get("accountNumber")));
            String text = "Requisites of " + account.get("number") + ", BIC " + account.get("bic") + ", INN " + organizationInn(session.organizationId);
            return new FileAnswer("requisites." + form.getOrDefault("exportType", "pdf").toLowerCase(), text.getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("POST") && path.equals("export/investment")) {
            Map<String, String> form = form(exchange);
            Map<?, ?> data = gson.fromJson(form.get("exportData"), Map.class);
            Map<String, Object> investment = investments.getOrDefault(session(exchange).organizationId, new HashMap<>()).get(String.valueOf(data.get("id")));
            if (investment == null) {
                throw new Refusal(400, "not_found", "No such investment");
            }
            String text = "Investment " + investment.get("name") + ", rate " + investment.get("rate") + "%, " + investment.get("beginDate") + " - " + investment.get("endDate");
            return new FileAnswer("investment." + form.getOrDefault("exportType", "pdf").toLowerCase(), text.getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("POST") && path.equals("export/statement")) {
            Session session = session(exchange);
            Map<String, String> form = form(exchange);
            Map<?, ?> data = gson.fromJson(form.get("exportData"), Map.class);
            return new FileAnswer("statement." + form.getOrDefault("exportType", "pdf").toLowerCase(),
                    statementFile(session.organizationId, String.valueOf(data.get("accountId")), String.valueOf(data.get("beginDate")), String.valueOf(data.get("endDate"))));
        } else if (method.equals("POST") && path.equals("machineExport/statement")) {
            Session session = session(exchange);
            Map<?, ?> request = gson.fromJson(body(exchange), Map.class);
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            for (Object item : (List<?>) request.get("accountsList")) {
                file.writeBytes(statementFile(session.organizationId, String.valueOf(((Map<?, ?>) item).get("accountId")),
                        String.valueOf(request.get("beginDate")), String.valueOf(request.get("endDate"))));
            }
            return new FileAnswer("statement." + String.valueOf(request.get("exportFormat")).toLowerCase(), file.toByteArray());
        } else if (method.equals("POST") && path.equals("export/keyCertificate")) {
            Map<String, String> form = form(exchange);
            Map<String, Object> key = keyDetails(session(exchange), String.valueOf(form.get("exportData")));
            String text = "Certificate of the signing key " + key.get("keyAlias") + " (" + key.get("keyId") + "), valid until " + key.get("endDate");
            return new FileAnswer("certificate." + form.getOrDefault("exportType", "pdf").toLowerCase(), text.getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && path.equals("corpCards")) {
            Session session = session(exchange);
            List<String> statuses = java.util.Arrays.asList(query(exchange).getOrDefault("statuses", "").split(","));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> card : cards.getOrDefault(session.organizationId, new HashMap<>()).values()) {
                if (!query(exchange).containsKey("statuses") || card.get("transferStatus") == null || statuses.contains(card.get("transferStatus"))) {
                    list.add(card);
                }
            }
            list.sort((a, b) -> String.valueOf(a.get("question")).compareTo(String.valueOf(b.get("question"))));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("cards", list);
            return answer;
        }
        return null;
    }
}
