// Stand-in for the app's backend: the in-memory data and the logic behind each endpoint of
// api/API.java (shapes in shared/notes/server.md), plus the admin side that writes news, replies
// and the update version, and activates accounts.
package backend;

import backend.StandInServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Backend {
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /** What CompleteChallenge takes over from the app's copy of a challenge. */
    static final String[] RESULT = {"status", "childRoute", "childRouteReturn", "childRouteLatLngTime",
            "step_count", "duration", "chileRouteDistance"};
    static final int DONE = 5;
    static final int EXPIRED = 3;

    static class Parent {
        int id;
        String email, password, name, relation, avatar;
        boolean verified;
    }

    /** Serialized as the app's Child; step, distance and rank are added from completed challenges. */
    static class Kid {
        int id;
        transient int parentId;
        String userName, email, gender, birthDay, avatar, code;
    }

    static class Ch {
        int id, childId;
        /** The app's JSON with the server's id and status; "child" is added when sent. */
        JsonObject json;
        boolean started;
        long completedAt;
    }

    final String base;
    final Random random = new Random();
    int next = 1;
    final Map<Integer, Parent> parents = new LinkedHashMap<>();
    final Map<Integer, Kid> kids = new LinkedHashMap<>();
    final Map<Integer, Ch> challenges = new LinkedHashMap<>();
    // per parent id
    final Map<Integer, List<JsonObject>> pets = new HashMap<>(), gifts = new HashMap<>(), favorites = new HashMap<>();
    // per caller key ("parent:3", "child:7")
    final Map<String, Set<Integer>> friends = new HashMap<>();
    final Map<String, List<JsonObject>> chats = new HashMap<>();
    final List<JsonObject> news = new ArrayList<>();
    /** Written by the admin; until then the caller's own version header is echoed. */
    JsonObject version;
    /** NewInstall calls, as "buildName vversion timeZone". */
    final List<String> installs = new ArrayList<>();
    // mailed token -> parent id
    final Map<String, Integer> activations = new HashMap<>(), recoveries = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Function<Req, JsonObject>> api = new HashMap<>();

    Backend(String base) {
        this.base = base;
        api.put("NewInstall", r -> {
            installs.add(r.h("buildName") + " v" + r.h("version") + " " + r.h("timeZone"));
            System.out.println("[stand-in] install: " + installs.get(installs.size() - 1));
            return ok();
        });
        api.put("CheckVersion", r -> ok(one("version", version(r))));
        api.put("registerParent", this::registerParent);
        api.put("loginParent", this::loginParent);
        api.put("PasswordRecovery", this::passwordRecovery);
        api.put("LoginChild", this::loginChild);
        api.put("checkUniqueUserName", r -> {
            Kid k = kidByName(r.f("userName").trim());
            return k == null || k == kid(r) ? ok() : fail("E_608", "user name taken");
        });
        api.put("UpdateParentProfile", this::updateParentProfile);
        api.put("updateChildProfile", this::updateChildProfile);
        api.put("AddChild", this::addChild);
        api.put("RemoveChild", this::removeChild);
        api.put("AddPet", r -> addItem(r, pets, "name"));
        api.put("RemovePet", r -> removeItem(r, pets));
        api.put("AddGift", r -> addItem(r, gifts, "text"));
        api.put("RemoveGift", r -> removeItem(r, gifts));
        api.put("AddFavorite", this::addFavorite);
        api.put("RemoveFavorite", r -> removeItem(r, favorites));
        api.put("NewChallenge", r -> putChallenge(r, null));
        api.put("UpdateChallenge", r -> {
            Ch c = challenge(r, num(s(r.json, "id")));
            return c == null ? fail("E_100", "no such challenge") : putChallenge(r, c);
        });
        api.put("CheckValidUpdateByParent", r -> {
            Ch c = challenge(r, r.i("id"));
            return c == null ? fail("E_100", "no such challenge") : ok(one("status", new JsonPrimitive(editable(c))));
        });
        api.put("SetChallengeStatus", r -> {
            Ch c = challenge(r, r.i("id"));
            if (c == null)
                return fail("E_100", "no such challenge");
            c.json.addProperty("status", r.i("status"));
            return ok(one("id", new JsonPrimitive(c.id)));
        });
        api.put("CheckChallengeStart", this::checkChallengeStart);
        api.put("CompleteChallenge", this::completeChallenge);
        api.put("getChildChallenge", r -> {
            Kid k = reach(r, r.i("id"));
            return k == null ? fail("E_608", "no such child") : ok(one("challenge", challengesOf(c -> c.childId == k.id)));
        });
        api.put("getChallengeInfo", this::challengeInfo);
        api.put("GetRanking", this::ranking);
        api.put("AddFriend", this::addFriend);
        api.put("RemoveFriend", r -> {
            Kid k = kidByName(r.f("userName").trim());
            Set<Integer> mine = friends.get(key(r));
            return k != null && mine != null && mine.remove(k.id) ? ok() : fail("E_609", "not a friend");
        });
        api.put("GetNotes", r -> key(r) == null ? fail("E_611", "unknown caller") : ok(one("news", array(news))));
        api.put("GetAdminMessages", r -> key(r) == null ? fail("E_611", "unknown caller")
                : ok(one("messages", array(chat(key(r))))));
        api.put("ToAdminSendMessage", this::toAdmin);
    }

    synchronized JsonObject api(String path, Req r) {
        Function<Req, JsonObject> endpoint = api.get(path);
        expire(zone(r));
        return endpoint == null ? null : endpoint.apply(r);
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    // accounts

    JsonObject registerParent(Req r) {
        String email = norm(s(r.json, "email"));
        if (email.isEmpty())
            return fail("E_612", "no email");
        Parent p = byEmail(email);
        if (!s(r.json, "regType").equals("normal")) {
            // google / facebook: the provider vouches for the email, so log in or create
            if (p == null)
                p = newParent(email, "", r.json);
            p.verified = true;
            return ok(bundle(p));
        }
        if (!EMAIL.matcher(email).matches())
            return fail("E_603", "invalid email");
        if (p != null)
            return fail("E_605", "email already registered");
        p = newParent(email, s(r.json, "password"), r.json);
        String token = UUID.randomUUID().toString();
        activations.put(token, p.id);
        mail(email, "activate your account: " + base + "activate?token=" + token);
        return ok();
    }

    Parent newParent(String email, String password, JsonObject m) {
        Parent p = new Parent();
        p.id = next++;
        p.email = email;
        p.password = password;
        p.name = s(m, "name");
        p.relation = s(m, "relation");
        p.avatar = s(m, "image");
        parents.put(p.id, p);
        return p;
    }

    JsonObject loginParent(Req r) {
        Parent p = byEmail(norm(s(r.json, "email")));
        if (p == null)
            return fail("E_611", "no such account");
        if (p.password.isEmpty() || !p.password.equals(s(r.json, "password")))
            return fail("E_607", "wrong password");
        if (!p.verified)
            return fail("E_613", "account not activated");
        return ok(bundle(p));
    }

    JsonObject passwordRecovery(Req r) {
        String email = norm(r.f("email"));
        if (email.isEmpty())
            return fail("E_612", "no email");
        if (!EMAIL.matcher(email).matches())
            return fail("E_603", "invalid email");
        Parent p = byEmail(email);
        if (p == null)
            return fail("E_611", "no such account");
        String token = UUID.randomUUID().toString();
        recoveries.put(token, p.id);
        mail(email, "set a new password: " + base + "recover?token=" + token + "&password=");
        return ok();
    }

    /** GET on a mailed link: activate?token= or recover?token=&password=. */
    synchronized JsonObject link(String what, Req r) {
        boolean activate = what.equals("activate");
        Map<String, Integer> tokens = activate ? activations : recoveries;
        Parent p = parents.get(tokens.get(r.f("token")));
        if (p == null || !activate && r.f("password").isEmpty())
            return fail("E_604", "invalid link");
        tokens.remove(r.f("token"));
        if (activate)
            p.verified = true;
        else
            p.password = r.f("password");
        return ok();
    }

    JsonObject loginChild(Req r) {
        String name = s(r.json, "name").isEmpty() ? s(r.json, "userName") : s(r.json, "name");
        Kid k = kidByName(name.trim());
        if (k == null)
            return fail("E_608", "no such user name");
        if (!k.code.equals(s(r.json, "code").trim()))
            return fail("E_606", "wrong child code");
        JsonObject d = new JsonObject();
        d.add("child", json(k));
        d.add("challenges", challengesOf(c -> c.childId == k.id));
        d.add("parent", info(parents.get(k.parentId)));
        return ok(d);
    }

    JsonObject updateParentProfile(Req r) {
        Parent p = parent(r);
        if (p == null)
            return fail("E_611", "unknown caller");
        JsonObject m = data(r);
        String email = norm(or(m, "email", p.email));
        if (!email.equals(p.email) && byEmail(email) != null)
            return fail("E_605", "email already registered");
        p.email = email;
        p.name = or(m, "name", p.name);
        p.relation = or(m, "relation", p.relation);
        p.avatar = avatar(r, p.avatar);
        return ok(info(p));
    }

    JsonObject updateChildProfile(Req r) {
        JsonObject m = data(r);
        Kid k = reach(r, num(s(m, "id")));
        if (k == null)
            return fail("E_611", "no such child");
        String name = or(m, "userName", k.userName).trim();
        Kid other = kidByName(name);
        if (name.isEmpty() || other != null && other != k)
            return fail("E_608", "user name taken");
        k.userName = name;
        k.email = or(m, "email", k.email);
        k.gender = or(m, "gender", k.gender);
        k.birthDay = or(m, "birthDay", k.birthDay);
        k.avatar = avatar(r, k.avatar);
        return ok(json(k));
    }

    // family

    JsonObject addChild(Req r) {
        Parent p = parent(r);
        if (p == null)
            return fail("E_611", "unknown caller");
        JsonObject m = data(r);
        String name = s(m, "userName").trim();
        if (name.isEmpty() || kidByName(name) != null)
            return fail("E_608", "user name taken");
        Kid k = new Kid();
        k.id = next++;
        k.parentId = p.id;
        k.userName = name;
        k.email = s(m, "email");
        k.gender = s(m, "gender");
        k.birthDay = s(m, "birthDay");
        k.avatar = avatar(r, "");
        do
            k.code = String.valueOf(100000 + random.nextInt(900000));
        while (kids.values().stream().anyMatch(o -> o.code.equals(k.code)));
        kids.put(k.id, k);
        return ok(json(k));
    }

    JsonObject removeChild(Req r) {
        Parent p = parent(r);
        Kid k = reach(r, r.i("id"));
        if (p == null || k == null)
            return fail("E_611", "no such child");
        kids.remove(k.id);
        challenges.values().removeIf(c -> c.childId == k.id);
        friends.values().forEach(s -> s.remove(k.id));
        return ok(one("id", new JsonPrimitive(k.id)));
    }

    /** A pet ({id, name, image}) or gift ({id, text, image}) from the multipart fields name and image. */
    JsonObject addItem(Req r, Map<Integer, List<JsonObject>> store, String textKey) {
        Parent p = parent(r);
        if (p == null)
            return fail("E_611", "unknown caller");
        JsonObject o = new JsonObject();
        o.addProperty("id", next++);
        o.addProperty(textKey, r.f("name"));
        if (r.files.containsKey("image"))
            o.addProperty("image", save(r.files.get("image")));
        list(store, p).add(o);
        return ok(o);
    }

    JsonObject addFavorite(Req r) {
        Parent p = parent(r);
        if (p == null)
            return fail("E_611", "unknown caller");
        JsonObject o = new JsonObject();
        o.addProperty("id", next++);
        o.addProperty("title", r.f("title"));
        o.addProperty("latitude", Double.parseDouble(r.f("latitude")));
        o.addProperty("longitude", Double.parseDouble(r.f("longitude")));
        list(favorites, p).add(o);
        return ok(o);
    }

    JsonObject removeItem(Req r, Map<Integer, List<JsonObject>> store) {
        Parent p = parent(r);
        int id = r.i("id");
        if (p == null || !list(store, p).removeIf(o -> o.get("id").getAsInt() == id))
            return fail("E_100", "no such item");
        return ok(one("id", new JsonPrimitive(id)));
    }

    // challenges

    /** NewChallenge (c == null) or UpdateChallenge of c, for one of the calling parent's children. */
    JsonObject putChallenge(Req r, Ch c) {
        JsonElement child = r.json.get("child");
        Kid k = child instanceof JsonObject ? reach(r, num(s(child.getAsJsonObject(), "id"))) : null;
        if (parent(r) == null || k == null)
            return fail("E_100", "no such child");
        if (c != null && !editable(c))
            return fail("E_601", "the challenge can no longer be changed");
        if (c == null) {
            c = new Ch();
            c.id = next++;
            challenges.put(c.id, c);
        }
        int status = c.json == null ? 0 : status(c);
        c.childId = k.id;
        c.json = r.json.deepCopy();
        c.json.remove("child");
        c.json.addProperty("id", c.id);
        c.json.addProperty("status", status);
        return ok(one("id", new JsonPrimitive(c.id)));
    }

    JsonObject checkChallengeStart(Req r) {
        Ch c = challenge(r, r.i("challenge"));
        if (c == null || status(c) != 0)
            return fail("E_601", "challenge not active");
        if (!inWindow(c.json, zone(r)))
            return fail("E_602", "outside the challenge's date and time");
        c.started = true;
        return ok();
    }

    /** startDate "yyyy/MM/dd" is today and now is within range "HH:mm - HH:mm", in the caller's zone. */
    static boolean inWindow(JsonObject ch, ZoneId zone) {
        try {
            String[] d = s(ch, "startDate").split("/"), t = s(ch, "range").split(" - ");
            LocalDateTime now = ZonedDateTime.now(zone).toLocalDateTime().truncatedTo(ChronoUnit.MINUTES);
            LocalDate day = LocalDate.of(num(d[0]), num(d[1]), num(d[2]));
            return now.toLocalDate().equals(day) && !now.toLocalTime().isBefore(LocalTime.parse(t[0].trim()))
                    && !now.toLocalTime().isAfter(LocalTime.parse(t[1].trim()));
        } catch (RuntimeException malformed) {
            return false;
        }
    }

    /** Active challenges never started whose date and time range are over, in the caller's zone, become EXPIRED. */
    void expire(ZoneId zone) {
        LocalDateTime now = ZonedDateTime.now(zone).toLocalDateTime();
        for (Ch c : challenges.values())
            if (status(c) == 0 && !c.started && now.isAfter(end(c.json)))
                c.json.addProperty("status", EXPIRED);
    }

    /** The end of range "HH:mm - HH:mm" on startDate "yyyy/MM/dd"; never, when malformed. */
    static LocalDateTime end(JsonObject ch) {
        try {
            String[] d = s(ch, "startDate").split("/");
            return LocalDate.of(num(d[0]), num(d[1]), num(d[2])).atTime(LocalTime.parse(s(ch, "range").split(" - ")[1].trim()));
        } catch (RuntimeException malformed) {
            return LocalDateTime.MAX;
        }
    }

    JsonObject completeChallenge(Req r) {
        JsonObject m = data(r);
        Ch c = challenge(r, num(s(m, "id")));
        if (c == null)
            return fail("E_100", "no such challenge");
        for (String key : RESULT)
            if (m.has(key))
                c.json.add(key, m.get(key));
        if (r.files.containsKey("image"))
            c.json.addProperty("missionImage", save(r.files.get("image")));
        c.completedAt = System.currentTimeMillis();
        return ok(one("id", new JsonPrimitive(c.id)));
    }

    JsonObject challengeInfo(Req r) {
        JsonObject d = new JsonObject();
        d.add("version", version(r));
        // the caller's offline results: it keeps its own copy of these until it sends them
        Set<Integer> held = new HashSet<>();
        JsonArray ids = StandInServer.GSON.fromJson(r.f("ids"), JsonArray.class);
        for (JsonElement id : ids == null ? new JsonArray() : ids)
            held.add(id.getAsInt());
        String type = r.h("typeUser");
        if (type.equals("parent") || type.equals("user")) {
            Parent p = parent(r);
            int pid = p == null ? 0 : p.id;
            d.add("pets", array(pets.getOrDefault(pid, new ArrayList<>())));
            d.add("gifts", array(gifts.getOrDefault(pid, new ArrayList<>())));
            d.add("childs", kidsOf(pid));
            d.add("challenge", challengesOf(c -> kids.get(c.childId).parentId == pid && !held.contains(c.id)));
        } else {
            Kid k = kid(r);
            if (k == null)
                return fail("E_611", "unknown caller");
            d.add("childInfo", json(k));
            d.add("challenge", challengesOf(c -> c.childId == k.id && !held.contains(c.id)));
        }
        return ok(d);
    }

    JsonObject version(Req r) {
        if (version != null)
            return version;
        JsonObject v = new JsonObject();
        v.addProperty("version", num(r.h("version")));
        v.addProperty("isForce", 0);
        v.addProperty("about", "");
        v.addProperty("urlUpdate", "");
        return v;
    }

    // social

    JsonObject ranking(Req r) {
        String me = key(r);
        if (me == null)
            return fail("E_611", "unknown caller");
        ZoneId zone = zone(r);
        LocalDate today = LocalDate.now(zone);
        JsonObject d = new JsonObject();
        JsonArray all = ranks(kids.values(), 0);
        d.add("all", all);
        d.add("month", ranks(kids.values(), today.withDayOfMonth(1).atStartOfDay(zone).toInstant().toEpochMilli()));
        d.add("week", ranks(kids.values(), today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .atStartOfDay(zone).toInstant().toEpochMilli()));
        // children own friends: those of the ranked child when the caller is it or its parent
        Kid ranked = reach(r, r.i("id"));
        Set<Integer> mine = friends.getOrDefault(ranked != null ? "child:" + ranked.id : me, new LinkedHashSet<>());
        d.add("friend", ranks(kids.values().stream().filter(k -> mine.contains(k.id)).collect(Collectors.toList()), 0));
        for (int i = 0; i < all.size(); i++) {
            JsonObject row = all.get(i).getAsJsonObject();
            if (row.get("id").getAsInt() == r.i("id")) {
                JsonObject info = new JsonObject();
                info.add("id", row.get("id"));
                info.addProperty("rank", i + 1);
                info.add("distance", row.get("distance"));
                info.add("step", row.get("step"));
                d.add("info", info);
            }
        }
        return ok(d);
    }

    /** Rank rows ordered by distance, then steps, of the challenges DONE since the given time. */
    JsonArray ranks(Collection<Kid> ks, long since) {
        List<JsonObject> rows = new ArrayList<>();
        for (Kid k : ks) {
            int[] t = totals(k.id, since);
            JsonObject o = new JsonObject();
            o.addProperty("id", k.id);
            o.addProperty("userName", k.userName);
            o.addProperty("image", k.avatar);
            o.addProperty("distance", t[0]);
            o.addProperty("step", t[1]);
            o.addProperty("level", t[2]);
            rows.add(o);
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> -o.get("distance").getAsInt())
                .thenComparingInt(o -> -o.get("step").getAsInt()));
        return array(rows);
    }

    /** {meters, steps, count} of the child's DONE challenges completed since the given time. */
    int[] totals(int kidId, long since) {
        int[] t = new int[3];
        for (Ch c : challenges.values())
            if (c.childId == kidId && status(c) == DONE && c.completedAt >= since) {
                t[0] += (int) Math.round(n(c.json, "chileRouteDistance") * 1000);
                t[1] += (int) n(c.json, "step_count");
                t[2]++;
            }
        return t;
    }

    JsonObject addFriend(Req r) {
        String me = key(r);
        if (me == null)
            return fail("E_611", "unknown caller");
        String name = r.f("userName").trim();
        Kid k = kidByName(name);
        if (name.isEmpty() || k != null && k == kid(r))
            return fail("E_608", "invalid user name");
        if (k == null)
            return fail("E_609", "no such user name");
        if (!friends.computeIfAbsent(me, x -> new LinkedHashSet<>()).add(k.id))
            return fail("E_610", "already a friend");
        return ok(one("id", new JsonPrimitive(k.id)));
    }

    JsonObject toAdmin(Req r) {
        Parent p = parent(r);
        Kid k = kid(r);
        if (p == null && k == null)
            return fail("E_611", "unknown caller");
        JsonObject m = message(s(r.json, "message"), p != null ? p.name : k.userName, p != null ? p.avatar : k.avatar, "user");
        chat(key(r)).add(m);
        return ok(m);
    }

    JsonObject message(String text, String name, String image, String userType) {
        JsonObject m = new JsonObject();
        m.addProperty("message", text);
        m.addProperty("name", name);
        m.addProperty("image", image);
        m.addProperty("createdAt", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        m.addProperty("userType", userType);
        return m;
    }

    List<JsonObject> chat(String key) {
        return chats.computeIfAbsent(key, x -> new ArrayList<>());
    }

    /**
     * activate: email. news: title, desc, image, date (default today). reply: email (parent) or
     * userName (child), message, name (default "admin"), image. version: version, isForce (1 =
     * forced), about, urlUpdate.
     */
    synchronized JsonObject admin(String action, Req r) {
        switch (action) {
            case "activate": {
                Parent p = byEmail(norm(r.f("email")));
                if (p == null)
                    return fail("E_611", "no such account");
                p.verified = true;
                return ok(info(p));
            }
            case "news": {
                JsonObject n = new JsonObject();
                n.addProperty("title", r.f("title"));
                n.addProperty("desc", r.f("desc"));
                n.addProperty("image", r.f("image"));
                n.addProperty("date", r.f.containsKey("date") ? r.f("date")
                        : LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd")));
                news.add(n);
                return ok(n);
            }
            case "reply": {
                Parent p = byEmail(norm(r.f("email")));
                Kid k = kidByName(r.f("userName").trim());
                if (p == null && k == null)
                    return fail("E_611", "no such user");
                JsonObject m = message(r.f("message"), r.f.containsKey("name") ? r.f("name") : "admin", r.f("image"), "admin");
                chat(p != null ? "parent:" + p.id : "child:" + k.id).add(m);
                return ok(m);
            }
            case "version":
                version = new JsonObject();
                version.addProperty("version", r.i("version"));
                version.addProperty("isForce", r.i("isForce"));
                version.addProperty("about", r.f("about"));
                version.addProperty("urlUpdate", r.f("urlUpdate"));
                return ok(version);
            case "installs":
                return ok(one("installs", StandInServer.GSON.toJsonTree(installs)));
            default:
                return null;
        }
    }

    // lookups and output

    Parent parent(Req r) {
        return r.h("typeUser").equals("parent") ? parents.get(num(r.h("id"))) : null;
    }

    Kid kid(Req r) {
        return r.h("typeUser").equals("child") ? kids.get(num(r.h("id"))) : null;
    }

    String key(Req r) {
        return parent(r) != null ? "parent:" + parent(r).id : kid(r) != null ? "child:" + kid(r).id : null;
    }

    /** The child with this id if the caller is that child or its parent. */
    Kid reach(Req r, int kidId) {
        Kid k = kids.get(kidId);
        Parent p = parent(r);
        return k != null && (k == kid(r) || p != null && k.parentId == p.id) ? k : null;
    }

    Ch challenge(Req r, int id) {
        Ch c = challenges.get(id);
        return c != null && reach(r, c.childId) != null ? c : null;
    }

    Parent byEmail(String email) {
        return parents.values().stream().filter(p -> p.email.equals(email)).findFirst().orElse(null);
    }

    Kid kidByName(String userName) {
        return kids.values().stream().filter(k -> k.userName.equalsIgnoreCase(userName)).findFirst().orElse(null);
    }

    static boolean editable(Ch c) {
        return status(c) == 0 && !c.started;
    }

    static int status(Ch c) {
        return c.json.get("status").getAsInt();
    }

    static ZoneId zone(Req r) {
        return r.h("timeZone").isEmpty() ? ZoneId.systemDefault() : ZoneId.of(r.h("timeZone"));
    }

    static List<JsonObject> list(Map<Integer, List<JsonObject>> store, Parent p) {
        return store.computeIfAbsent(p.id, x -> new ArrayList<>());
    }

    /** An uploaded file (multipart "image") if there is one, else the preset "imageLink", else old. */
    String avatar(Req r, String old) {
        if (r.files.containsKey("image"))
            return save(r.files.get("image"));
        return r.f.containsKey("imageLink") ? r.f("imageLink") : old;
    }

    String save(byte[] image) {
        String name = (next++) + ".jpeg";
        files.put(name, image);
        return base + "files/" + name;
    }

    void mail(String to, String text) {
        System.out.println("[stand-in] mail to " + to + ": " + text);
    }

    JsonObject info(Parent p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("email", p.email);
        o.addProperty("name", p.name);
        o.addProperty("userType", "parent");
        o.addProperty("verifyStatus", p.verified ? 1 : 0);
        o.addProperty("relation", p.relation);
        o.addProperty("avatar", p.avatar);
        return o;
    }

    JsonObject bundle(Parent p) {
        JsonObject d = new JsonObject();
        d.add("info", info(p));
        d.add("childs", kidsOf(p.id));
        d.add("gifts", array(list(gifts, p)));
        d.add("pets", array(list(pets, p)));
        d.add("challenges", challengesOf(c -> kids.get(c.childId).parentId == p.id));
        d.add("favorites", array(list(favorites, p)));
        return d;
    }

    JsonObject json(Kid k) {
        JsonObject o = StandInServer.GSON.toJsonTree(k).getAsJsonObject();
        int[] t = totals(k.id, 0);
        o.addProperty("distance", t[0]);
        o.addProperty("step", t[1]);
        JsonArray all = ranks(kids.values(), 0);
        for (int i = 0; i < all.size(); i++)
            if (all.get(i).getAsJsonObject().get("id").getAsInt() == k.id)
                o.addProperty("rank", i + 1);
        return o;
    }

    JsonArray kidsOf(int parentId) {
        JsonArray a = new JsonArray();
        for (Kid k : kids.values())
            if (k.parentId == parentId)
                a.add(json(k));
        return a;
    }

    JsonArray challengesOf(Predicate<Ch> which) {
        JsonArray a = new JsonArray();
        for (Ch c : challenges.values())
            if (which.test(c)) {
                JsonObject o = c.json.deepCopy();
                o.add("child", json(kids.get(c.childId)));
                for (String key : new String[]{"childRoute", "childRouteReturn", "childRouteLatLngTime"})
                    if (!(o.get(key) instanceof JsonArray))
                        o.add(key, new JsonArray());
                a.add(o);
            }
        return a;
    }

    static JsonArray array(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject data(Req r) {
        return new JsonParser().parse(r.f("data")).getAsJsonObject();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double n(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String or(JsonObject o, String key, String old) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : old;
    }

    static String norm(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject one(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static JsonObject ok() {
        return ok(new JsonObject());
    }

    static JsonObject ok(JsonObject data) {
        return envelope(true, "E_200", "ok", data);
    }

    static JsonObject fail(String code, String text) {
        return envelope(false, code, text, new JsonObject());
    }

    static JsonObject envelope(boolean status, String code, String text, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        o.addProperty("text", text);
        o.add("data", data);
        return o;
    }
}
