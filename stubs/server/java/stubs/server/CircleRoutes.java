// Stand-in server routes for the circle host ("make friends"): a circle profile per account that has asked
// for a circle token, the lobby of the other profiles, photos, marks, businesses and their types, and the
// release fee's payment order (never paid here). Requests carry that token in "token".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CircleRoutes {

    /** Likes ("good"): the liked profile's id to the ids of those who like it. */
    private static final java.util.Map<Long, java.util.Set<Integer>> GOOD = new java.util.HashMap<>();
    /** Profile details as their owners saved them (PUT /api/users/info body), by account id. */
    private static final java.util.Map<Integer, JsonObject> DETAILS = new java.util.HashMap<>();
    /** Follows ("like users"): an account id to the ids of the profiles it follows. */
    private static final java.util.Map<Integer, java.util.Set<Long>> FOLLOWS = new java.util.HashMap<>();
    /** Dislikes: an account id to the ids of the profiles it dislikes. */
    private static final java.util.Map<Integer, java.util.Set<Long>> DISLIKES = new java.util.HashMap<>();
    /** Business profiles as their owners saved them (setupBusinessInfo body), by account id. */
    private static final java.util.Map<Integer, JsonObject> BUSINESSES = new java.util.LinkedHashMap<>();
    /** Photo walls (PhotoModelBean / BusinessPhotoWallList), by account id; the business's apart from the profile's. */
    private static final java.util.Map<Integer, java.util.List<JsonObject>> PHOTOS = new java.util.HashMap<>(), BUSINESS_PHOTOS = new java.util.HashMap<>();
    /** Business likes: a business id to the ids of those who like it; follows: an account id to the businesses it follows. */
    private static final java.util.Map<Integer, java.util.Set<Long>> BUSINESS_LIKES = new java.util.HashMap<>(), BUSINESS_FOLLOWS = new java.util.HashMap<>();
    /** Complaints as sent (content, images, targetUserId) with the complainant. */
    private static final java.util.List<JsonObject> COMPLAINTS = new java.util.ArrayList<>();
    /** Payment orders made here (PreparePayOrderBean), by transaction id: the fee for publishing to the lobby. */
    private static final java.util.Map<String, JsonObject> ORDERS = new java.util.HashMap<>();
    /** Reference data: hobby tags (id, name) and business types (id, parent id 0 for the top level, name). */
    private static final Object[][] HOBBIES = {{1, "Music"}, {2, "Travel"}, {3, "Reading"}, {4, "Cooking"}, {5, "Sports"}};
    private static final Object[][] BUSINESS_TYPES = {{1, 0, "Food and drink"}, {2, 0, "Shopping"}, {3, 0, "Services"},
            {101, 1, "Restaurant"}, {102, 1, "Bakery"}, {103, 1, "Cafe"}, {201, 2, "Clothing"}, {202, 2, "Electronics"},
            {301, 3, "Repairs"}, {302, 3, "Beauty"}};
    /** What publishing one's card to the lobby costs. */
    private static final double RELEASE_FEE = 10;
    private static long lastPhotoId;

    private CircleRoutes() {
    }

    static void install(StandInServer s) {
        circle(s, "GET", "/api/users/info", (r, u) -> profile(u));
        // Body: the fields the screen changes (the whole profile from the edit screen, or the avatar, background, yue alone).
        circle(s, "PUT", "/api/users/info", (r, u) -> merge(DETAILS, u.id, r));
        // The location the app reports; kept with the profile.
        circle(s, "PUT", "/api/users/poi", (r, u) -> merge(DETAILS, u.id, r));
        // The caller leaves the circle: the profile, its photos and its token go (a new token starts afresh).
        circle(s, "DELETE", "/api/users", (r, u) -> {
            synchronized (DETAILS) {
                DETAILS.remove(u.id);
            }
            synchronized (PHOTOS) {
                PHOTOS.remove(u.id);
            }
            synchronized (s) {
                u.circleToken = null;
            }
            return null;
        });
        // Others with a circle profile (every account that has a circle token), newest first, less those the caller does not
        // want to see, filtered by the area ids, gender, age range and newness (registered in the last week) when asked.
        circle(s, "GET", "/api/users/recommend/page", (r, u) -> {
            java.util.Set<Long> unwanted;
            synchronized (DISLIKES) {
                unwanted = new java.util.HashSet<>(DISLIKES.getOrDefault(u.id, java.util.Set.of()));
            }
            java.util.List<JsonObject> all = new java.util.ArrayList<>();
            synchronized (s) {
                s.accounts.stream().filter(a -> a != u && a.circleToken != null && !unwanted.contains((long) a.id))
                        .map(CircleRoutes::profile).filter(p -> matches(r, p))
                        .filter(p -> !Boolean.parseBoolean(r.q("newUser")) || s.account(p.get("id").getAsLong()).createTime > System.currentTimeMillis() - 7L * 24 * 3600 * 1000)
                        .forEach(p -> all.add(0, p));
            }
            return page(r, all);
        });
        // STS for the circle's uploads (avatars, photos): bucket "circle" on the object store.
        circle(s, "GET", "/api/oss/securityToken", (r, u) -> StandInServer.sts("circle"));
        // Reference data: the professions a profile can name (ProfessionsBean list).
        circle(s, "GET", "/api/professions", (r, u) -> {
            JsonArray list = new JsonArray();
            String[] names = {"Teacher", "Engineer", "Doctor", "Designer"};
            for (int i = 0; i < names.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("professionId", i + 1);
                o.addProperty("professionName", names[i]);
                o.addProperty("professionNameEn", names[i]);
                list.add(o);
            }
            return list;
        });
        // Reference data: the hobby tags a profile can pick (HobbyTagBean list).
        circle(s, "GET", "/api/hobbyTags", (r, u) -> {
            JsonArray list = new JsonArray();
            for (Object[] h : HOBBIES) list.add(hobby(h));
            return list;
        });
        // The photo wall: body {urls} adds photos, {ids} removes them; listed newest first.
        circle(s, "POST", "/api/photos", (r, u) -> addPhotos(PHOTOS, u, r, "userId", "url"));
        circle(s, "DELETE", "/api/photos", (r, u) -> removePhotos(PHOTOS, u, r));
        circle(s, "GET", "/api/photos/page", (r, u) -> page(r, photos(PHOTOS, u.id)));
        // Body {content, images, targetUserId}: kept for the staff who review complaints.
        circle(s, "POST", "/api/complaints", (r, u) -> {
            JsonObject c = r.body.getAsJsonObject().deepCopy();
            c.addProperty("userId", u.id);
            synchronized (COMPLAINTS) {
                COMPLAINTS.add(c);
            }
            return null;
        });
        others(s);
        chat(s);
        business(s);
        packages(s);
    }

    /**
     * Packages are bought through a purchase that never completes here, so no one has one and no use of one is recorded;
     * publishing one's card to the lobby costs a fee whose payment order answers unpaid as every purchase here does.
     */
    private static void packages(StandInServer s) {
        circle(s, "GET", "/api/myPackages/page", (r, u) -> page(r, java.util.List.of()));
        circle(s, "GET", "/api/myPackages/item/page", (r, u) -> page(r, java.util.List.of()));
        // ReleaseBuyBean: the fee and the payment order to pay it with.
        circle(s, "POST", "/api/release/buy", (r, u) -> {
            JsonObject order = new JsonObject();
            order.addProperty("amount", RELEASE_FEE);
            order.addProperty("name", "Publish to the lobby");
            order.addProperty("detail", u.nickname);
            String id = java.util.UUID.randomUUID().toString().replace("-", "");
            synchronized (ORDERS) {
                ORDERS.put(id, order);
            }
            JsonObject o = new JsonObject();
            o.addProperty("money", RELEASE_FEE);
            o.addProperty("transactionId", id);
            return o;
        });
        // The main API's payment orders: what one is for, and paying it (a purchase stand-in: never paid).
        s.on("GET", "/preparePayOrder/{id}", r -> order(r.path.get("id")).deepCopy());
        s.on("PUT", "/preparePayOrder/{id}", r -> {
            order(r.path.get("id"));
            throw new StandInServer.Fail(402, "payment.unpaid", "The payment was not completed");
        });
    }

    private static JsonObject order(String id) {
        synchronized (ORDERS) {
            JsonObject o = ORDERS.get(id);
            if (o == null) throw new StandInServer.Fail(400, "order.not.exist", "No such order");
            return o;
        }
    }

    /** What the circle chat asks about its other party: the profile by account id, whether they dislike the caller (online: SocialRoutes). */
    private static void chat(StandInServer s) {
        circle(s, "GET", "/api/users/infoByIcanId", (r, u) -> profile(s.find(a -> String.valueOf(a.id).equals(r.q("icanId")))));
        // Body {dislikeUserId}: the caller dislikes that profile, or (remove) no longer does.
        circle(s, "POST", "/api/dislikeUsers", (r, u) -> mark(DISLIKES, u, r.b("dislikeUserId"), true));
        circle(s, "PUT", "/api/dislikeUsers/remove", (r, u) -> mark(DISLIKES, u, r.b("dislikeUserId"), false));
        circle(s, "GET", "/api/dislikeUsers/dislikeMe/{userId}", (r, u) -> {
            JsonObject o = new JsonObject();
            synchronized (DISLIKES) {
                o.addProperty("dislikeMe", DISLIKES.getOrDefault(Integer.parseInt(r.path.get("userId")), java.util.Set.of()).contains((long) u.id));
            }
            return o;
        });
    }

    /** The business directory: same token kind, the business client's requests. */
    private static void business(StandInServer s) {
        // Body: the business form's fields, or the avatar or background alone; a name, once given, may not be blank.
        circle(s, "PUT", "/api/business/setupBusinessInfo", (r, u) -> {
            if (r.body.getAsJsonObject().has("businessName") && (r.b("businessName") == null || r.b("businessName").isBlank()))
                throw new StandInServer.Fail(400, "business.name.empty", "Enter the business name");
            return merge(BUSINESSES, u.id, r);
        });
        circle(s, "PUT", "/api/business/poi", (r, u) -> merge(BUSINESSES, u.id, r));
        circle(s, "GET", "/api/business/info", (r, u) -> businessJson(u, u));
        // A business by its id (its owner's account id), as the caller sees it.
        circle(s, "GET", "/api/business/info/{id}", (r, u) -> businessJson(s.find(a -> String.valueOf(a.id).equals(r.path.get("id"))), u));
        circle(s, "GET", "/api/business/infoByIcanId", (r, u) -> businessJson(s.find(a -> String.valueOf(a.id).equals(r.q("icanId"))), u));
        // The caller likes the business, or takes the like back.
        circle(s, "POST", "/api/business/like/{id}", (r, u) -> {
            int id = s.find(a -> String.valueOf(a.id).equals(r.path.get("id"))).id;
            synchronized (BUSINESS_LIKES) {
                java.util.Set<Long> fans = BUSINESS_LIKES.computeIfAbsent(id, k -> new java.util.HashSet<>());
                if (!fans.remove((long) u.id)) fans.add((long) u.id);
            }
            return null;
        });
        circle(s, "POST", "/api/businessFollower/followOrUnfollow", (r, u) -> {
            s.find(a -> String.valueOf(a.id).equals(r.q("businessId")));
            return mark(BUSINESS_FOLLOWS, u, r.q("businessId"), Boolean.parseBoolean(r.q("isFollow")));
        });
        // Reference data: the business types under a parent (0: the top level).
        circle(s, "GET", "/businessType/listByPid", (r, u) -> {
            JsonArray list = new JsonArray();
            for (Object[] t : BUSINESS_TYPES) {
                if (String.valueOf(t[1]).equals(r.q("pid") == null ? "0" : r.q("pid"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("businessTypeId", (Integer) t[0]);
                    o.addProperty("businessType", (String) t[2]);
                    o.addProperty("businessTypeEn", (String) t[2]);
                    list.add(o);
                }
            }
            return list;
        });
        // The business's photo wall, as the profile's.
        circle(s, "POST", "/api/business/photos", (r, u) -> addPhotos(BUSINESS_PHOTOS, u, r, "businessId", "photo"));
        circle(s, "DELETE", "/api/business/photos", (r, u) -> removePhotos(BUSINESS_PHOTOS, u, r));
        circle(s, "GET", "/api/business/photos/myPhotoPage", (r, u) -> page(r, photos(BUSINESS_PHOTOS, u.id)));
        // Others' businesses, of one area (each id asked for) and type (and sub-type) when asked.
        circle(s, "GET", "/api/business/recommend/page", (r, u) -> {
            java.util.List<JsonObject> all = new java.util.ArrayList<>();
            java.util.List<Integer> owners;
            synchronized (BUSINESSES) {
                owners = new java.util.ArrayList<>(BUSINESSES.keySet());
            }
            for (int id : owners) {
                JsonObject b = businessJson(s.account(id), u);
                boolean inArea = java.util.stream.Stream.of("countryId", "provinceId", "cityId", "areaId").allMatch(k -> same(r.q(k), b.get(k)));
                if (id != u.id && inArea && same(r.q("businessTypeId"), b.get("businessType")) && same(r.q("businessSubTypeId"), b.get("businessSubType"))) all.add(b);
            }
            return page(r, all);
        });
    }

    /** True when the filter is not asked for, or the stored value is the one asked for. */
    private static boolean same(String asked, com.google.gson.JsonElement stored) {
        return asked == null || (stored != null && !stored.isJsonNull() && asked.equals(stored.getAsString()));
    }

    /** BusinessUserInfoBean as the viewer sees it; only the ids until the owner has saved the business. */
    private static JsonObject businessJson(StandInServer.Account a, StandInServer.Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("businessId", a.id);
        o.addProperty("icanId", a.id);
        o.addProperty("enable", a.circleToken != null);
        synchronized (BUSINESSES) {
            JsonObject b = BUSINESSES.get(a.id);
            if (b != null) {
                b.entrySet().forEach(e -> o.add(e.getKey().equals("description") ? "businessDescription" : e.getKey(), e.getValue()));
                for (Object[] t : BUSINESS_TYPES) {
                    String key = same(String.valueOf(t[0]), b.get("businessType")) ? "businessTypeName" : same(String.valueOf(t[0]), b.get("businessSubType")) ? "businessSubTypeName" : null;
                    if (key != null) {
                        o.addProperty(key, (String) t[2]);
                        o.addProperty(key + "En", (String) t[2]);
                    }
                }
                o.addProperty("businessTypeUpdated", b.has("businessType") && !b.get("businessType").isJsonNull());
            }
        }
        JsonArray walls = new JsonArray();
        photos(BUSINESS_PHOTOS, a.id).forEach(walls::add);
        o.add("photoWalls", walls);
        o.add("businessPhotoWallList", walls.deepCopy());
        synchronized (BUSINESS_LIKES) {
            java.util.Set<Long> fans = BUSINESS_LIKES.getOrDefault(a.id, java.util.Set.of());
            o.addProperty("likeCount", fans.size());
            o.addProperty("likeByMe", fans.contains((long) viewer.id));
        }
        synchronized (BUSINESS_FOLLOWS) {
            o.addProperty("followerCount", BUSINESS_FOLLOWS.values().stream().filter(f -> f.contains((long) a.id)).count());
            o.addProperty("followingCount", BUSINESS_FOLLOWS.getOrDefault(a.id, java.util.Set.of()).size());
            o.addProperty("followingByMe", BUSINESS_FOLLOWS.getOrDefault(viewer.id, java.util.Set.of()).contains((long) a.id));
            o.addProperty("followedByMe", o.get("followingByMe").getAsBoolean());
        }
        synchronized (DISLIKES) {
            o.addProperty("dislike", DISLIKES.getOrDefault(viewer.id, java.util.Set.of()).contains((long) a.id));
        }
        return o;
    }

    private static void others(StandInServer s) {
        // CircleGoodBean of a profile: how many like it and whether the caller does.
        circle(s, "GET", "/api/users/good/{id}", (r, u) -> good(Long.parseLong(r.path.get("id")), u));
        // The caller likes the profile, or takes the like back.
        circle(s, "POST", "/api/users/good/{id}", (r, u) -> {
            long id = Long.parseLong(r.path.get("id"));
            s.find(a -> a.id == id);
            synchronized (GOOD) {
                java.util.Set<Integer> fans = GOOD.computeIfAbsent(id, k -> new java.util.HashSet<>());
                if (!fans.remove(u.id)) fans.add(u.id);
            }
            return null;
        });
        circle(s, "GET", "/api/users/likeMeOrMeLikeCount", (r, u) -> likes(u.id));
        // The profile, and whether the caller follows it and does not want to see it.
        circle(s, "GET", "/api/users/info/{id}", (r, u) -> {
            JsonObject o = profile(s.find(a -> String.valueOf(a.id).equals(r.path.get("id"))));
            synchronized (FOLLOWS) {
                o.addProperty("meLike", FOLLOWS.getOrDefault(u.id, java.util.Set.of()).contains(Long.parseLong(r.path.get("id"))));
            }
            synchronized (DISLIKES) {
                o.addProperty("dislike", DISLIKES.getOrDefault(u.id, java.util.Set.of()).contains(Long.parseLong(r.path.get("id"))));
            }
            return o;
        });
        // Those the caller does not want to see.
        circle(s, "GET", "/api/dislikeUsers/page", (r, u) -> {
            java.util.Set<Long> unwanted;
            synchronized (DISLIKES) {
                unwanted = new java.util.HashSet<>(DISLIKES.getOrDefault(u.id, java.util.Set.of()));
            }
            java.util.List<JsonObject> all = new java.util.ArrayList<>();
            synchronized (s) {
                s.accounts.stream().filter(a -> unwanted.contains((long) a.id)).forEach(a -> all.add(profile(a)));
            }
            return page(r, all);
        });
        // Body {likeUserId}: the caller follows that profile, or (remove) no longer does.
        circle(s, "POST", "/api/likeUsers", (r, u) -> mark(FOLLOWS, u, r.b("likeUserId"), true));
        circle(s, "PUT", "/api/likeUsers/remove", (r, u) -> mark(FOLLOWS, u, r.b("likeUserId"), false));
        // Those the caller follows, or (likeMe) those who follow the caller.
        circle(s, "GET", "/api/likeUsers/page", (r, u) -> {
            boolean likeMe = Boolean.parseBoolean(r.q("likeMe"));
            java.util.List<JsonObject> all = new java.util.ArrayList<>();
            synchronized (FOLLOWS) {
                java.util.Set<Long> mine = FOLLOWS.getOrDefault(u.id, java.util.Set.of());
                synchronized (s) {
                    s.accounts.stream().filter(a -> likeMe ? FOLLOWS.getOrDefault(a.id, java.util.Set.of()).contains((long) u.id) : mine.contains((long) a.id))
                            .forEach(a -> all.add(profile(a)));
                }
            }
            return page(r, all);
        });
        // LikeMeOrMeLikeCountBean of a profile: how many like it, how many it likes.
        circle(s, "GET", "/api/users/likeMeOrMeLikeCount/{uid}", (r, u) -> likes(Long.parseLong(r.path.get("uid"))));
        circle(s, "GET", "/api/users/online/{icanId}", (r, u) -> SocialRoutes.online(s, r.path.get("icanId")));
    }

    /** The caller's set in marks (follows or dislikes) gains the profile id, or (add false) loses it. */
    private static Object mark(java.util.Map<Integer, java.util.Set<Long>> marks, StandInServer.Account u, String id, boolean add) {
        synchronized (marks) {
            if (add) marks.computeIfAbsent(u.id, k -> new java.util.HashSet<>()).add(Long.parseLong(id));
            else marks.getOrDefault(u.id, new java.util.HashSet<>()).remove(Long.parseLong(id));
        }
        return null;
    }

    /** How many follow the profile, how many it follows. */
    private static JsonObject likes(long uid) {
        JsonObject o = new JsonObject();
        synchronized (FOLLOWS) {
            o.addProperty("likeMe", FOLLOWS.values().stream().filter(f -> f.contains(uid)).count());
            o.addProperty("meLike", FOLLOWS.getOrDefault((int) uid, java.util.Set.of()).size());
        }
        return o;
    }

    private static JsonObject good(long id, StandInServer.Account u) {
        JsonObject o = new JsonObject();
        synchronized (GOOD) {
            java.util.Set<Integer> fans = GOOD.getOrDefault(id, java.util.Set.of());
            o.addProperty("goodCount", fans.size());
            o.addProperty("isGood", fans.contains(u.id));
        }
        return o;
    }

    interface CircleHandler {
        Object handle(StandInServer.Req r, StandInServer.Account user);
    }

    private static void circle(StandInServer s, String method, String path, CircleHandler h) {
        s.add(StandInServer.CIRCLE, method, path, true, r -> {
            String token = r.ex.getRequestHeaders().getFirst("token");
            StandInServer.Account user;
            try {
                user = s.find(a -> token != null && token.equals(a.circleToken));
            } catch (StandInServer.Fail f) {
                throw new StandInServer.Fail(401, "token.invalid", "Please log in again");
            }
            return h.handle(r, user);
        });
    }

    /** MFUserInfoBean: the saved fields, the age from the birth date, the hobby tags picked, the photo wall. */
    private static JsonObject profile(StandInServer.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("icanId", a.id);
        o.addProperty("numberId", String.valueOf(a.numberId));
        o.addProperty("nickname", a.nickname);
        o.addProperty("gender", "0"); // unset until saved
        o.addProperty("enable", a.circleToken != null);
        JsonArray tags = new JsonArray();
        synchronized (DETAILS) {
            JsonObject d = DETAILS.get(a.id);
            if (d != null) d.entrySet().stream().filter(e -> !e.getKey().equals("hobbyIdList")).forEach(e -> o.add(e.getKey(), e.getValue()));
            if (d != null && d.has("hobbyIdList")) {
                for (Object[] h : HOBBIES) if (d.getAsJsonArray("hobbyIdList").contains(new com.google.gson.JsonPrimitive((Integer) h[0]))) tags.add(hobby(h));
            }
        }
        if (o.has("dateOfBirth") && o.get("dateOfBirth").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"))
            o.addProperty("age", java.time.Period.between(java.time.LocalDate.parse(o.get("dateOfBirth").getAsString()), java.time.LocalDate.now()).getYears());
        o.add("userHobbyTags", tags);
        JsonArray walls = new JsonArray(), urls = new JsonArray();
        photos(PHOTOS, a.id).forEach(p -> {
            walls.add(p);
            urls.add(p.get("url"));
        });
        o.add("photoWalls", walls);
        o.add("photos", urls);
        return o;
    }

    /** Whether the profile is of the area (each id asked for), gender and age range the lobby's filters ask for. */
    private static boolean matches(StandInServer.Req r, JsonObject p) {
        for (String key : new String[]{"countryId", "provinceId", "cityId", "areaId", "gender"}) {
            if (!same(r.q(key), p.get(key))) return false;
        }
        if (r.q("minAge") == null && r.q("maxAge") == null) return true;
        int age = p.has("age") ? p.get("age").getAsInt() : -1;
        return age >= 0 && (r.q("minAge") == null || age >= Integer.parseInt(r.q("minAge"))) && (r.q("maxAge") == null || age <= Integer.parseInt(r.q("maxAge")));
    }

    /** HobbyTagBean. */
    private static JsonObject hobby(Object[] h) {
        JsonObject o = new JsonObject();
        o.addProperty("hobbyTagId", (Integer) h[0]);
        o.addProperty("name", (String) h[1]);
        o.addProperty("nameEn", (String) h[1]);
        return o;
    }

    /** The body's fields join (or replace) those stored for the account. */
    private static Object merge(java.util.Map<Integer, JsonObject> records, int id, StandInServer.Req r) {
        synchronized (records) {
            JsonObject d = records.computeIfAbsent(id, k -> new JsonObject());
            r.body.getAsJsonObject().entrySet().forEach(e -> d.add(e.getKey(), e.getValue().deepCopy()));
        }
        return null;
    }

    /** One page of the list ("current" from 1; 0 is taken as 1, as the photo wall sends it), as {records}. */
    private static JsonObject page(StandInServer.Req r, java.util.List<JsonObject> all) {
        int current = Math.max(1, r.q("current") == null ? 1 : Integer.parseInt(r.q("current")));
        int size = r.q("size") == null ? 10 : Integer.parseInt(r.q("size"));
        JsonArray records = new JsonArray();
        all.stream().skip((long) (current - 1) * size).limit(size).forEach(records::add);
        JsonObject o = new JsonObject();
        o.add("records", records);
        return o;
    }

    /** Body {urls}: each a new photo on the account's wall, under the field names of that wall's bean. */
    private static Object addPhotos(java.util.Map<Integer, java.util.List<JsonObject>> walls, StandInServer.Account u, StandInServer.Req r, String owner, String url) {
        synchronized (walls) {
            for (com.google.gson.JsonElement e : r.body.getAsJsonObject().getAsJsonArray("urls")) {
                if (e.isJsonNull() || e.getAsString().isBlank()) continue; // an upload that failed
                JsonObject p = new JsonObject();
                p.addProperty("photoWallId", ++lastPhotoId);
                p.addProperty(owner, u.id);
                p.addProperty(url, e.getAsString());
                p.addProperty("createTime", System.currentTimeMillis());
                walls.computeIfAbsent(u.id, k -> new java.util.ArrayList<>()).add(0, p);
            }
        }
        return null;
    }

    /** Body {ids}: those photos leave the account's wall. */
    private static Object removePhotos(java.util.Map<Integer, java.util.List<JsonObject>> walls, StandInServer.Account u, StandInServer.Req r) {
        JsonArray ids = r.body.getAsJsonObject().getAsJsonArray("ids");
        synchronized (walls) {
            walls.getOrDefault(u.id, new java.util.ArrayList<>()).removeIf(p -> ids.contains(p.get("photoWallId")));
        }
        return null;
    }

    /** Copies of the account's photos, newest first. */
    private static java.util.List<JsonObject> photos(java.util.Map<Integer, java.util.List<JsonObject>> walls, int id) {
        synchronized (walls) {
            return walls.getOrDefault(id, java.util.List.of()).stream().map(JsonObject::deepCopy).collect(java.util.stream.Collectors.toList());
        }
    }
}
