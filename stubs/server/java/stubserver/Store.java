package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Seed data (read once from stubs/server/data/*.json) and the state of one run: users, SMS codes,
 * sessions, bookshelf, favourites, play records, orders, sign-in days, invites, messages read.
 */
public final class Store {
    public final File dataDir;
    private final Map<String, Object> seed = new HashMap<>();

    public final Map<String, Map<String, Object>> usersById = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Map<String, Object>> racks = new ArrayList<>();
    public final List<Map<String, Object>> favorites = new ArrayList<>();
    public final List<Map<String, Object>> plays = new ArrayList<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final Map<String, Set<String>> signDays = new HashMap<>();
    public final Map<String, Set<String>> readMessages = new HashMap<>();
    public final Map<String, Set<String>> usedCoupons = new HashMap<>();
    public final Set<String> usedRedeemCodes = new TreeSet<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    public final List<Map<String, Object>> answers = new ArrayList<>();
    public final AtomicLong ids = new AtomicLong(100000);
    private final Random random = new Random();

    Store(File dataDir) throws IOException {
        this.dataDir = dataDir;
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files != null) {
            for (File f : files) {
                String text = new String(StubServer.readFile(f), StandardCharsets.UTF_8);
                seed.put(f.getName().substring(0, f.getName().length() - 5), Json.parse(text));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> list(String name) {
        Object o = seed.get(name);
        return o instanceof List ? (List<Map<String, Object>>) o : Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> obj(String name) {
        Object o = seed.get(name);
        return o instanceof Map ? (Map<String, Object>) o : Collections.emptyMap();
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> config(String key) {
        Object o = obj("config").get(key);
        return o instanceof List ? (List<Map<String, Object>>) o : Collections.emptyList();
    }

    public Map<String, Object> byId(String list, String id) {
        for (Map<String, Object> m : list(list)) if (String.valueOf(m.get("id")).equals(id)) return m;
        return null;
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    // ---------------------------------------------------------------- users

    public synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        lastSmsPhone = phone;
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return code;
    }

    private String lastSmsPhone;

    /** The last code sent to this phone, or for "" the last code sent (tests read it here instead of the console). */
    public synchronized String lastCode(String phone) {
        return smsCodes.get(phone.isEmpty() ? lastSmsPhone : phone);
    }

    public synchronized boolean checkCode(String phone, String code) {
        String c = smsCodes.get(phone);
        if (c != null && c.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    public synchronized Map<String, Object> userByPhone(String phone) {
        for (Map<String, Object> u : usersById.values()) if (phone.equals(u.get("phone"))) return u;
        return null;
    }

    public synchronized Map<String, Object> userByField(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> u : usersById.values()) if (value.equals(u.get(field))) return u;
        return null;
    }

    public synchronized Map<String, Object> userByKey(String userkey) {
        return userByField("userkey", userkey);
    }

    public synchronized Map<String, Object> newUser(String phone, String passwd) {
        Map<String, Object> u = new LinkedHashMap<>();
        String id = String.valueOf(10000 + usersById.size() + 1);
        u.put("id", id);
        u.put("phone", phone == null ? "" : phone);
        u.put("passwd", passwd == null ? "" : passwd);
        u.put("nick_name", phone != null && phone.length() >= 4 ? "学员" + phone.substring(phone.length() - 4) : "学员" + id);
        u.put("image", "");
        u.put("sex", "0");
        u.put("grade", "");
        u.put("is_new", "1");
        u.put("member_class", "0");
        u.put("date_start", "");
        u.put("date_end", "");
        u.put("vip_date_start", "");
        u.put("vip_date_end", "");
        u.put("praise", "0");
        u.put("invite_code", "TBX" + id);
        u.put("inviter", "");
        u.put("userkey", "");
        usersById.put(id, u);
        return u;
    }

    /** Starts a new session: a fresh userkey (the old one goes offline: code 10003). */
    public synchronized String login(Map<String, Object> u) {
        String key = java.util.UUID.randomUUID().toString().replace("-", "");
        u.put("userkey", key);
        return key;
    }
}
