package standin.bank;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the stand-in bank: document confirmation through VSK, with the VSK service's side that
 * the VSK SDK's client (stubs/client) talks to. A device's VSK binding is the VSK user id that
 * POST vsk/mobile/registration answered (bind), for the login that registered it. POST
 * vsk/mobile/confirmation/document/{type} (the documents, that token hash and the confirmation
 * session) records a confirmation for that binding; GET vsk/sdk/confirmations?tokenHash= gives the
 * binding's confirmations not answered yet (what the SDK receives); POST
 * vsk/sdk/confirmations/{id}/answer?tokenHash= ({"actionCode"}: 1 confirm, 2 decline) answers one,
 * and the bank marks its documents confirmed (5, signed) or refused (24, declined); POST
 * docs/{type}/{id}/confirm with the VSK confirm type, the token hash and the session then gives the
 * document's result.
 *
 * Also the VSK notifications that senders sent to a login's binding (notification, a text; picture, a
 * square in the sender's colour): POST vsk/sdk/notifications?tokenHash= hands over those of the
 * binding's login not delivered yet, each once, as the push brings them (a picture's message its
 * address, GET vsk/sdk/pictures/{id}.png, a PNG the bank makes).
 */
public final class VskDesk {
    static final int CONFIRM = 1;
    static final int DECLINE = 2;
    /** The sender the confirmations come from: the bank. */
    private static final long SENDER_ID = 1;
    private static final long LIFETIME_MS = 5 * 60 * 1000;

    /** The login of each VSK binding, by its token hash (the VSK user id). */
    private final Map<String, String> bindings = new ConcurrentHashMap<>();
    /** The confirmations, by id, in the order recorded. */
    private final Map<Long, Confirmation> confirmations = new java.util.concurrent.ConcurrentSkipListMap<>();
    /** The notifications senders sent, by id (counted with the confirmations', as the device posts both under their ids), in the order sent. */
    private final Map<Long, Notification> notifications = new java.util.concurrent.ConcurrentSkipListMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    /** When the last notification was sent: a later one at least a millisecond on, so that they keep their order. */
    private final AtomicLong lastSent = new AtomicLong();

    private static final class Confirmation {
        long id;
        String tokenHash;
        String sessionId;
        String organizationId;
        String type;
        List<String> docIds;
        long createdAt;
        String title;
        List<List<String>> body;
        /** The answer's action code; 0 while none came. */
        volatile int answer;
    }

    private static final class Notification {
        long id;
        String username;
        long senderId;
        String shortName;
        String color;
        /** The text; null for a picture. */
        String text;
        long sentAt;
        boolean delivered;
    }

    /** The device's VSK registration answered this user id for the login. */
    void bind(String tokenHash, String username) {
        bindings.put(tokenHash, username);
    }

    /**
     * Records a confirmation of the documents for the binding; null when the token hash is no
     * binding of this login. Each document's content (amount, recipient, purpose) is what the form shows.
     */
    Map<String, Object> request(String username, String organizationId, String type, Map<?, ?> body, Map<String, Map<?, ?>> contents) {
        String tokenHash = String.valueOf(body.get("tokenHash"));
        if (!username.equals(bindings.get(tokenHash))) {
            return null;
        }
        Confirmation confirmation = new Confirmation();
        confirmation.id = nextId.getAndIncrement();
        confirmation.tokenHash = tokenHash;
        confirmation.sessionId = String.valueOf(body.get("sessionId"));
        confirmation.organizationId = organizationId;
        confirmation.type = type;
        confirmation.docIds = new ArrayList<>();
        confirmation.body = new ArrayList<>();
        for (Object id : (List<?>) body.get("docIds")) {
            confirmation.docIds.add(String.valueOf(id));
            Map<?, ?> content = contents.getOrDefault(type + "/" + id, new LinkedHashMap<>());
            confirmation.body.add(List.of("Document", type + " " + id));
            for (List<String> field : List.of(List.of("AMOUNT", "Amount"), List.of("RCPT_NAME", "Recipient"), List.of("PAYMENT_PURPOSE", "Purpose"))) {
                if (content.get(field.get(0)) != null) {
                    confirmation.body.add(List.of(field.get(1), String.valueOf(content.get(field.get(0)))));
                }
            }
        }
        confirmation.title = "Confirm " + type + " " + String.join(", ", confirmation.docIds);
        confirmation.createdAt = System.currentTimeMillis();
        confirmations.put(confirmation.id, confirmation);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("confirmCase", "VSK");
        answer.put("vskConfirmRequestId", String.valueOf(confirmation.id));
        return answer;
    }

    /** The binding's confirmations not answered yet, as the SDK receives them. */
    List<Map<String, Object>> waiting(String tokenHash) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Confirmation confirmation : confirmations.values()) {
            if (confirmation.tokenHash.equals(tokenHash) && confirmation.answer == 0) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", confirmation.id);
                item.put("senderId", SENDER_ID);
                item.put("createdAt", confirmation.createdAt);
                item.put("expiresAt", confirmation.createdAt + LIFETIME_MS);
                item.put("title", confirmation.title);
                item.put("body", confirmation.body);
                item.put("actions", List.of(action(CONFIRM, "Confirm", true), action(DECLINE, "Decline", false)));
                list.add(item);
            }
        }
        return list;
    }

    private static Map<String, Object> action(int code, String name, boolean primary) {
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("code", code);
        action.put("name", name);
        action.put("primary", primary);
        return action;
    }

    /**
     * The binding answers a confirmation waiting: its documents (of documents, the organization's
     * statuses by "type/id") become signed or declined. False when there is no such confirmation
     * waiting for this binding, or the code is no action of it.
     */
    boolean answer(String tokenHash, long id, int actionCode, Map<String, Map<String, Integer>> documents) {
        Confirmation confirmation = confirmations.get(id);
        if (confirmation == null || !confirmation.tokenHash.equals(tokenHash) || confirmation.answer != 0
                || (actionCode != CONFIRM && actionCode != DECLINE)) {
            return false;
        }
        confirmation.answer = actionCode;
        Map<String, Integer> own = documents.computeIfAbsent(confirmation.organizationId, key -> new ConcurrentHashMap<>());
        for (String docId : confirmation.docIds) {
            own.computeIfPresent(confirmation.type + "/" + docId, (key, status) -> actionCode == CONFIRM ? 5 : 24);
        }
        return true;
    }

    /**
     * The result of a document sent for VSK confirmation in this session with this token hash
     * ({docId, statusCode, message}); null while no answer came.
     */
    Map<String, Object> result(String organizationId, String type, String docId, Map<?, ?> confirm, Map<String, Integer> statuses) {
        for (Confirmation confirmation : confirmations.values()) {
            if (confirmation.organizationId.equals(organizationId) && confirmation.type.equals(type) && confirmation.docIds.contains(docId)
                    && confirmation.tokenHash.equals(String.valueOf(confirm.get("tokenHash")))
                    && confirmation.sessionId.equals(String.valueOf(confirm.get("sessionId"))) && confirmation.answer != 0) {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("docId", Integer.parseInt(docId));
                result.put("statusCode", statuses.getOrDefault(type + "/" + docId, -1));
                result.put("message", confirmation.answer == CONFIRM ? "" : "Declined in VSK");
                return result;
            }
        }
        return null;
    }

    /** The sender (its short name and colour, "#RRGGBB") sent a text to the login's VSK binding. */
    public void notification(String username, long senderId, String shortName, String color, String text) {
        Notification notification = new Notification();
        notification.id = nextId.getAndIncrement();
        notification.username = username;
        notification.senderId = senderId;
        notification.shortName = shortName;
        notification.color = color;
        notification.text = text;
        notification.sentAt = lastSent.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
        notifications.put(notification.id, notification);
    }

    /** The sender sent a picture (a square in its colour) to the login's VSK binding. */
    public void picture(String username, long senderId, String shortName, String color) {
        notification(username, senderId, shortName, color, null);
    }

    /**
     * The notifications sent to the binding's login and not delivered yet, now delivered, as the push
     * brings them to the binding (its client id); a picture's message is its address under the bank's (baseUrl).
     */
    synchronized List<Map<String, Object>> deliver(String tokenHash, String baseUrl) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Notification notification : notifications.values()) {
            if (notification.username.equals(bindings.get(tokenHash)) && !notification.delivered) {
                notification.delivered = true;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", notification.id);
                item.put("senderId", notification.senderId);
                item.put("shortName", notification.shortName);
                item.put("color", notification.color);
                item.put("message", notification.text == null ? baseUrl + "vsk/sdk/pictures/" + notification.id + ".png" : notification.text);
                item.put("mimeType", notification.text == null ? "image/png" : "text/plain");
                item.put("clientId", tokenHash);
                item.put("date", notification.sentAt);
                list.add(item);
            }
        }
        return list;
    }

    /** The PNG of a picture sent: a 64-pixel square in its sender's colour; null for no such picture. */
    byte[] picture(long id) throws IOException {
        Notification notification = notifications.get(id);
        if (notification == null || notification.text != null) {
            return null;
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.decode(notification.color));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
