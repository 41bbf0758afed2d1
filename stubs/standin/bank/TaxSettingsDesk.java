package standin.bank;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in bank's tax settings (part of BankServer, which routes settings/tax and the
 * indicator/tax_office and indicator/insuranceOffice requests here): each organization's tax
 * policy, tax requisites and insurance requisites as a test sets them (setting) and the app saves
 * them, and the tax and insurance offices the bank's indicator finds for it (taxOffice,
 * insuranceOffice). It answers GET settings/tax (policy, requisites, insurance, recipient,
 * calendarInfo; the parts nothing set are empty, the policy's taxRate 0); POST settings/tax
 * ({policy, requisites, insurance} as the app saves them: they replace what the organization has,
 * read back by GET and by settings); GET indicator/tax_office and GET indicator/insuranceOffice
 * (what the test set, the tax office's bic and rcpt also as bankBic and bankCorrAccount, else nothing: 404); GET treasuryAccounts/{bic} (the federal treasury's accounts
 * under that BIC, treasuryAccount; none: an empty list).
 *
 * The app's save request names three fields otherwise than its read answer: the policy's
 * codeOfTaxAccountingObject is read back as taxRate, present and filled as isPresent and isFilled;
 * the requisites' kbk as corrAccount; the insurance's regNumber as oktmo.
 */
public final class TaxSettingsDesk {
    private final Gson gson = new Gson();
    private final Map<String, Map<String, Map<String, Object>>> settings = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> taxOffices = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> insuranceOffices = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> treasuryAccounts = new ConcurrentHashMap<>();

    /**
     * A field of the organization's tax settings as the bank answers them: part is policy
     * (taxSystem, taxObject, periodType, taxRate, isFilled, isPresent), requisites (inn, kpp, name,
     * bic, bankName, corrAccount, recipientAccount, oktmo), insurance (inn, kpp, name, oktmo),
     * recipient (inn, kpp, name) or calendarInfo (code).
     */
    public TaxSettingsDesk setting(long organizationId, String part, String key, Object value) {
        settingsOf(String.valueOf(organizationId)).computeIfAbsent(part, k -> new LinkedHashMap<>()).put(key, value);
        return this;
    }

    /** A field of the tax office the indicator finds (inn, kpp, name, okato, bic, bankName, account, rcpt, ...). */
    public TaxSettingsDesk taxOffice(long organizationId, String key, Object value) {
        taxOffices.computeIfAbsent(String.valueOf(organizationId), k -> new LinkedHashMap<>()).put(key, value);
        return this;
    }

    /** A field of the insurance office the indicator finds (inn, kpp, name, oktmo). */
    public TaxSettingsDesk insuranceOffice(long organizationId, String key, Object value) {
        insuranceOffices.computeIfAbsent(String.valueOf(organizationId), k -> new LinkedHashMap<>()).put(key, value);
        return this;
    }

    /** An account of the federal treasury at the bank with this BIC (GET treasuryAccounts/{bic}): its number and bank name. */
    public TaxSettingsDesk treasuryAccount(String bic, String accountNumber, String bankName) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("accountNumber", accountNumber);
        account.put("bankBic", bic);
        account.put("bankName", bankName);
        treasuryAccounts.computeIfAbsent(bic, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(account);
        return this;
    }

    /** The organization's tax settings as GET settings/tax answers them (after what the app saved). */
    public Map<String, Map<String, Object>> settings(long organizationId) {
        return settingsOf(String.valueOf(organizationId));
    }

    /** The answer to a settings/tax or indicator office request, or null (404) for none. */
    @SuppressWarnings("unchecked")
    Object answer(String method, String path, String body, String organizationId) {
        if (path.equals("settings/tax") && method.equals("GET")) {
            return settingsOf(organizationId);
        } else if (path.equals("settings/tax") && method.equals("POST")) {
            Map<String, Object> saved = gson.fromJson(body, Map.class);
            Map<String, Map<String, Object>> own = settingsOf(organizationId);
            Map<String, Object> policy = part(saved, "policy");
            Map<String, Object> readPolicy = new LinkedHashMap<>();
            readPolicy.put("taxSystem", policy.get("taxSystem"));
            readPolicy.put("taxObject", policy.get("taxObject"));
            readPolicy.put("periodType", policy.get("periodType"));
            readPolicy.put("taxRate", policy.get("codeOfTaxAccountingObject") == null ? 0 : policy.get("codeOfTaxAccountingObject"));
            readPolicy.put("isFilled", Boolean.TRUE.equals(policy.get("filled")));
            readPolicy.put("isPresent", Boolean.TRUE.equals(policy.get("present")));
            own.put("policy", readPolicy);
            Map<String, Object> requisites = new LinkedHashMap<>(part(saved, "requisites"));
            requisites.put("corrAccount", requisites.remove("kbk"));
            own.put("requisites", requisites);
            Map<String, Object> insurance = new LinkedHashMap<>(part(saved, "insurance"));
            insurance.put("oktmo", insurance.remove("regNumber"));
            own.put("insurance", insurance);
            return new LinkedHashMap<>();
        } else if (path.equals("indicator/tax_office") && method.equals("GET")) {
            return receiptDetails(taxOffices.get(organizationId));
        } else if (path.equals("indicator/insuranceOffice") && method.equals("GET")) {
            return insuranceOffices.get(organizationId);
        } else if (path.startsWith("treasuryAccounts/") && method.equals("GET")) {
            return new ArrayList<>(treasuryAccounts.getOrDefault(path.substring("treasuryAccounts/".length()), new ArrayList<>()));
        }
        return null;
    }

    /** The office as receipt details: its bank's BIC and account (bic, rcpt) also as a payment takes them (bankBic, bankCorrAccount). */
    private static Map<String, Object> receiptDetails(Map<String, Object> office) {
        if (office == null) {
            return null;
        }
        Map<String, Object> details = new LinkedHashMap<>(office);
        details.putIfAbsent("bankBic", office.get("bic"));
        details.putIfAbsent("bankCorrAccount", office.get("rcpt"));
        return details;
    }

    private Map<String, Map<String, Object>> settingsOf(String organizationId) {
        return settings.computeIfAbsent(organizationId, key -> {
            Map<String, Map<String, Object>> parts = new ConcurrentHashMap<>();
            for (String part : new String[] {"policy", "requisites", "insurance", "recipient", "calendarInfo"}) {
                parts.put(part, new LinkedHashMap<>());
            }
            parts.get("policy").put("taxRate", 0);
            parts.get("policy").put("isFilled", false);
            parts.get("policy").put("isPresent", false);
            return parts;
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> part(Map<String, Object> saved, String name) {
        Object part = saved == null ? null : saved.get(name);
        return part instanceof Map ? (Map<String, Object>) part : new LinkedHashMap<>();
    }
}
