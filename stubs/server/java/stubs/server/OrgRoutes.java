// Stand-in server routes for the organisation endpoints of the main API: create an organisation, the
// signed-in user's organisation, its members (invited with a code sent to them, their permissions, removal),
// their transactions and approval, the amounts paid out, and its approval levels.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OrgRoutes {

    private static final class Org {
        long id, numberId;
        int ownerId;
        String name, imageUrl;
        final List<Integer> members = new ArrayList<>();
        /** Invited users who have not yet confirmed with their code, and the code each was sent. */
        final List<Integer> invited = new ArrayList<>();
        final java.util.Map<Integer, String> codes = new java.util.HashMap<>();
        /** The permissions the owner gave each member (PermissionsList names, APR_TRANSACTION aside: it is the levels). */
        final java.util.Map<Integer, List<String>> permissions = new java.util.HashMap<>();
        /** Approval levels in order, each the members assigned to it; a new organisation has one level, its owner. */
        final List<List<Integer>> levels = new ArrayList<>();
        final List<Tx> transactions = new ArrayList<>();
    }

    /** A payment a member made from the organisation's account; PENDING until an approver approves or rejects it. */
    private static final class Tx {
        int id, memberId, operatorId;
        String type, to, unit, status = "PENDING";
        double amount;
        long time;
        final JsonArray remarks = new JsonArray();
    }

    private static final List<Org> ORGS = new ArrayList<>();
    /** Permissions of an owner (OrgUserInfoBean.PermissionsList). */
    private static final String[] OWNER = {"REMOVE_USERS", "INVITE_USERS", "CONFIRM_USERS", "APR_TRANSACTION", "VIEW_TRANSACTION_ORG", "CHANGE_PERMISSION", "OWNER"};

    private OrgRoutes() {
    }

    static void install(StandInServer s) {
        // CreateOrganizationBean of the user's organisation; isInOrganization false when there is none.
        s.on("GET", "/organization/infoForUser", r -> info(r.user.id));
        // Body {name, organizationImageUrl}: the user founds an organisation and owns it.
        s.on("POST", "/organization/create", r -> {
            String name = r.b("name") == null ? "" : r.b("name").trim();
            if (name.isEmpty()) throw new StandInServer.Fail(400, "org.name.empty", "Enter the organisation name");
            synchronized (ORGS) {
                if (of(r.user.id) != null) throw new StandInServer.Fail(400, "org.already.member", "You are already in an organisation");
                Org o = new Org();
                o.id = ORGS.size() + 1;
                o.numberId = 7700001 + ORGS.size();
                o.ownerId = r.user.id;
                o.name = name;
                o.imageUrl = r.b("organizationImageUrl");
                o.members.add(r.user.id);
                o.levels.add(new ArrayList<>(List.of(r.user.id)));
                ORGS.add(o);
            }
            return info(r.user.id);
        });
        // Filter 1, 2, 3: the last day, week, month. Per currency, what approved payments took out of the organisation's
        // account in that time (nothing is paid into it here); the caller's currency with nothing when none moved.
        s.on("GET", "/organization/getTransactionAmounts", r -> {
            Org o = member(r.user.id);
            long since = System.currentTimeMillis() - switch (String.valueOf(r.q("filter"))) {
                case "2" -> 7L;
                case "3" -> 30L;
                default -> 1L;
            } * 24 * 3600 * 1000;
            java.util.Map<String, Double> out = new java.util.LinkedHashMap<>();
            synchronized (ORGS) {
                for (Tx t : o.transactions) if (t.status.equals("APPROVED") && t.time >= since) out.merge(t.unit, t.amount, Double::sum);
            }
            if (out.isEmpty()) out.put(r.user.currencyCode != null ? r.user.currencyCode : "USD", 0.0);
            JsonArray list = new JsonArray();
            out.forEach((unit, amount) -> {
                JsonObject c = new JsonObject();
                c.addProperty("currencyCode", unit);
                c.addProperty("inAmount", 0);
                c.addProperty("outAmount", amount);
                list.add(c);
            });
            JsonObject j = new JsonObject();
            j.add("currencyAmounts", list);
            return j;
        });
        // Body {name, orgId, orgNumberId, organizationImageUrl}: the owner renames the organisation or changes its icon.
        s.on("PUT", "/organization/updateDetails", r -> {
            Org o = member(r.user.id);
            if (o.ownerId != r.user.id) throw new StandInServer.Fail(403, "org.no.permission", "Only the owner can change the details");
            String name = r.b("name") == null ? "" : r.b("name").trim();
            if (name.isEmpty()) throw new StandInServer.Fail(400, "org.name.empty", "Enter the organisation name");
            synchronized (ORGS) {
                o.name = name;
                o.imageUrl = r.b("organizationImageUrl");
            }
            JsonObject j = new JsonObject();
            j.addProperty("name", o.name);
            j.addProperty("organizationImageUrl", o.imageUrl);
            return j;
        });
        // OrgUserInfoBean of each member (owner first), by nickname or ID when searched.
        s.on("GET", "/organization/allMembers", r -> {
            Org o = member(r.user.id);
            JsonArray list = new JsonArray();
            for (int id : o.members) {
                StandInServer.Account a = s.account(id);
                if (r.q("search") == null || a.nickname.contains(r.q("search")) || String.valueOf(a.numberId).equals(r.q("search")))
                    list.add(user(a, o, 0));
            }
            return list;
        });
        // Body {inviteeList: [user ids]}: each becomes invited (inviteType 1) unless already in an organisation, and is
        // sent a code in an OTP notice over the chat connection; a member who may confirm enters it to let them in.
        s.on("POST", "/organization/inviteMembers", r -> {
            Org o = allowed(r.user.id, "INVITE_USERS");
            JsonArray failed = new JsonArray();
            synchronized (ORGS) {
                for (com.google.gson.JsonElement e : r.body.getAsJsonObject().getAsJsonArray("inviteeList")) {
                    StandInServer.Account a = s.find(x -> x.id == e.getAsLong());
                    if (of(a.id) != null) {
                        JsonObject f = new JsonObject();
                        f.addProperty("userId", a.id);
                        f.addProperty("reason", "Already in an organisation");
                        failed.add(f);
                    } else {
                        if (!o.invited.contains(a.id)) o.invited.add(a.id);
                        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
                        o.codes.put(a.id, code);
                        JsonObject notice = new JsonObject();
                        notice.addProperty("appName", o.name);
                        notice.addProperty("content", "Your code to join " + o.name + " is " + code);
                        notice.addProperty("otp", code);
                        ChatSocket.current.post(0, a.id, null, "Notice_OTP", notice);
                    }
                }
            }
            JsonObject j = new JsonObject();
            j.addProperty("allInvited", failed.isEmpty());
            j.add("failedIds", failed);
            return j;
        });
        s.on("GET", "/organization/invitedUsers", r -> {
            Org o = member(r.user.id);
            JsonArray list = new JsonArray();
            synchronized (ORGS) {
                for (int id : o.invited) list.add(user(s.account(id), o, 1));
            }
            return list;
        });
        // Body {otp, userId}: the invited user's code; they join as a member without permissions.
        s.on("POST", "/organization/confirmMember", r -> {
            Org o = allowed(r.user.id, "CONFIRM_USERS");
            int id = Integer.parseInt(r.b("userId"));
            synchronized (ORGS) {
                if (!o.invited.contains(id)) throw new StandInServer.Fail(400, "org.not.invited", "This user has not been invited");
                if (!o.codes.get(id).equals(r.b("otp"))) throw new StandInServer.Fail(400, "org.otp.error", "Wrong code");
                if (of(id) != null) throw new StandInServer.Fail(400, "org.already.member", "Already in an organisation");
                o.invited.remove(Integer.valueOf(id));
                o.codes.remove(id);
                o.members.add(id);
            }
            return null;
        });
        // Query userId: that member of the caller's organisation, with their permissions.
        s.on("POST", "/organization/userInfo", r -> {
            Org o = member(r.user.id);
            int id = Integer.parseInt(r.q("userId"));
            if (!o.members.contains(id)) throw new StandInServer.Fail(400, "org.not.member", "Not a member of the organisation");
            return user(s.account(id), o, 0);
        });
        // Body {permissions: [{permission, data}], userId}: the member's permissions become these; APR_TRANSACTION's
        // data is the approval level they approve at (none: they approve at none).
        s.on("PUT", "/organization/changePermission", r -> {
            Org o = allowed(r.user.id, "CHANGE_PERMISSION");
            int id = Integer.parseInt(r.b("userId"));
            synchronized (ORGS) {
                if (!o.members.contains(id) || id == o.ownerId) throw new StandInServer.Fail(400, "org.user.invalid", "This member's permissions cannot be changed");
                List<String> granted = new ArrayList<>();
                Integer level = null;
                for (com.google.gson.JsonElement e : r.body.getAsJsonObject().getAsJsonArray("permissions")) {
                    String p = e.getAsJsonObject().get("permission").getAsString();
                    if (!List.of(OWNER).contains(p)) throw new StandInServer.Fail(400, "org.permission.invalid", "No such permission");
                    if (!p.equals("APR_TRANSACTION")) granted.add(p);
                    else level = e.getAsJsonObject().get("data").getAsInt();
                }
                if (level != null && (level < 1 || level > o.levels.size())) throw new StandInServer.Fail(400, "org.level.invalid", "Invalid level");
                o.permissions.put(id, granted);
                o.levels.forEach(l -> l.remove(Integer.valueOf(id)));
                if (level != null) o.levels.get(level - 1).add(id);
            }
            return null;
        });
        // Body {payPassword, userID}: a member leaves the organisation at the hands of one who may remove users.
        s.on("POST", "/organization/removeUser", r -> {
            Org o = allowed(r.user.id, "REMOVE_USERS");
            checkPayPassword(r);
            int id = Integer.parseInt(r.b("userID"));
            synchronized (ORGS) {
                if (!o.members.contains(id) || id == o.ownerId || id == r.user.id) throw new StandInServer.Fail(400, "org.user.invalid", "This member cannot be removed");
                o.members.remove(Integer.valueOf(id));
                o.permissions.remove(id);
                o.levels.forEach(l -> l.remove(Integer.valueOf(id)));
            }
            return null;
        });
        // The caller's friends who are in no organisation and not yet invited to this one, by nickname or ID when searched.
        s.on("GET", "/organization/invitableFriends", r -> {
            Org o = member(r.user.id);
            JsonArray list = new JsonArray();
            for (int id : r.user.friends) {
                StandInServer.Account a = s.account(id);
                if (of(id) == null && !o.invited.contains(id) && (r.q("search") == null || a.nickname.contains(r.q("search")) || String.valueOf(a.numberId).equals(r.q("search"))))
                    list.add(user(a, o, 0));
            }
            return list;
        });
        // Filter self: the caller's own payments; orgUser: those of the member in the body's userId (for one who may view
        // the organisation's transactions); toApprove: payments waiting for an approver (the owner); operatedByMe: those
        // the caller approved or rejected. Body {status, types} narrows them; newest first.
        s.on("POST", "/organization/transactions/{filter}", r -> {
            String filter = r.path.get("filter");
            Org o = filter.equals("orgUser") ? allowed(r.user.id, "VIEW_TRANSACTION_ORG") : member(r.user.id);
            JsonArray types = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject().getAsJsonArray("types") : null;
            int page = r.q("page") == null ? 0 : Integer.parseInt(r.q("page"));
            int size = r.q("size") == null ? 20 : Integer.parseInt(r.q("size"));
            JsonArray content = new JsonArray();
            int matched = 0;
            synchronized (ORGS) {
                for (int i = o.transactions.size() - 1; i >= 0; i--) {
                    Tx t = o.transactions.get(i);
                    boolean mine = switch (filter) {
                        case "self" -> t.memberId == r.user.id;
                        case "orgUser" -> String.valueOf(t.memberId).equals(r.b("userId"));
                        case "toApprove" -> o.ownerId == r.user.id && t.status.equals("PENDING");
                        case "operatedByMe" -> t.operatorId == r.user.id;
                        default -> false;
                    };
                    if (!mine || (r.b("status") != null && !r.b("status").equals(t.status))
                            || (types != null && !types.contains(new com.google.gson.JsonPrimitive(t.type)))) continue;
                    if (matched++ / size == page) content.add(tx(s, t));
                }
            }
            JsonObject j = new JsonObject();
            j.add("content", content);
            j.addProperty("last", (long) (page + 1) * size >= matched);
            return j;
        });
        // Body {payPassword}: the owner dissolves the organisation; its members are in none afterwards.
        s.on("POST", "/organization/disband", r -> {
            Org o = member(r.user.id);
            if (o.ownerId != r.user.id) throw new StandInServer.Fail(403, "org.no.permission", "Only the owner can dissolve the organisation");
            checkPayPassword(r);
            synchronized (ORGS) {
                ORGS.remove(o);
            }
            return null;
        });
        // Body {isApproved, payPassword, remarks, transactionId}: the owner approves (with the payment password) or rejects a pending payment.
        s.on("PUT", "/organization/approveTransaction", r -> {
            Org o = member(r.user.id);
            if (o.ownerId != r.user.id) throw new StandInServer.Fail(403, "org.no.permission", "You cannot approve transactions");
            boolean approve = Boolean.parseBoolean(r.b("isApproved"));
            if (approve) checkPayPassword(r);
            synchronized (ORGS) {
                Tx t = o.transactions.stream().filter(x -> String.valueOf(x.id).equals(r.b("transactionId"))).findFirst()
                        .orElseThrow(() -> new StandInServer.Fail(400, "org.transaction.not.found", "No such transaction"));
                if (!t.status.equals("PENDING")) throw new StandInServer.Fail(400, "org.transaction.done", "This transaction has already been handled");
                t.status = approve ? "APPROVED" : "REJECTED";
                t.operatorId = r.user.id;
                if (r.b("remarks") != null && !r.b("remarks").isBlank()) {
                    JsonObject remark = new JsonObject();
                    remark.addProperty("userId", r.user.id);
                    remark.addProperty("nickName", r.user.nickname);
                    remark.addProperty("remark", r.b("remarks"));
                    t.remarks.add(remark);
                }
            }
            return null;
        });
        // Body {isAdd, level, usersAssigned}: the owner adds the next approval level with the members picked, or removes a level.
        s.on("POST", "/organization/editTransactionAprLevel", r -> {
            Org o = member(r.user.id);
            if (o.ownerId != r.user.id) throw new StandInServer.Fail(403, "org.no.permission", "Only the owner can change the approval levels");
            int level = Integer.parseInt(r.b("level"));
            synchronized (ORGS) {
                if (Boolean.parseBoolean(r.b("isAdd"))) {
                    List<Integer> users = new ArrayList<>();
                    r.body.getAsJsonObject().getAsJsonArray("usersAssigned").forEach(e -> users.add(e.getAsInt()));
                    if (users.isEmpty() || !o.members.containsAll(users)) throw new StandInServer.Fail(400, "org.level.users", "Choose members of the organisation");
                    if (level != o.levels.size() + 1) throw new StandInServer.Fail(400, "org.level.invalid", "Invalid level");
                    o.levels.add(users);
                } else {
                    if (level < 1 || level > o.levels.size()) throw new StandInServer.Fail(400, "org.level.invalid", "Invalid level");
                    o.levels.remove(level - 1);
                }
            }
            return null;
        });
    }

    /** The back office's record of a member's payment from the organisation's account (tests set it up with this). */
    static void join(int ownerId, int memberId) {
        synchronized (ORGS) {
            Org o = member(ownerId);
            if (of(memberId) != null) throw new IllegalStateException("already in an organisation");
            o.members.add(memberId);
        }
    }

    static void spend(int memberId, String type, String to, double amount, String unit) {
        synchronized (ORGS) {
            Org o = member(memberId);
            Tx t = new Tx();
            t.id = o.transactions.size() + 1;
            t.memberId = memberId;
            t.type = type;
            t.to = to;
            t.amount = amount;
            t.unit = unit;
            t.time = System.currentTimeMillis();
            o.transactions.add(t);
        }
    }

    /** OrgTransactionBean.Content. */
    private static JsonObject tx(StandInServer s, Tx t) {
        StandInServer.Account a = s.account(t.memberId);
        JsonObject j = new JsonObject();
        j.addProperty("transactionId", t.id);
        j.addProperty("status", t.status);
        j.addProperty("transactionType", t.type);
        j.addProperty("nickName", a.nickname);
        j.addProperty("to", t.to);
        j.addProperty("time", t.time);
        j.addProperty("amount", t.amount);
        j.addProperty("actualAmount", t.amount);
        j.addProperty("actualUnit", t.unit);
        if (t.operatorId != 0) j.addProperty("lastOperateNickName", s.account(t.operatorId).nickname);
        j.add("previousRemarks", t.remarks.deepCopy());
        return j;
    }

    /** The payment password in the body must be the one the user set (PUT /user/payPassword). */
    private static void checkPayPassword(StandInServer.Req r) {
        String pw;
        synchronized (ModuleRoutes.PAY_PASSWORDS) {
            pw = ModuleRoutes.PAY_PASSWORDS.get(r.user.id);
        }
        if (pw == null) throw new StandInServer.Fail(400, "pay.password.not.set", "Set a payment password first");
        if (!pw.equals(r.b("payPassword"))) throw new StandInServer.Fail(400, "pay.password.error", "Wrong payment password");
    }

    private static Org of(int userId) {
        synchronized (ORGS) {
            for (Org o : ORGS) if (o.members.contains(userId)) return o;
        }
        return null;
    }

    private static Org member(int userId) {
        Org o = of(userId);
        if (o == null) throw new StandInServer.Fail(400, "org.not.member", "You are not in an organisation");
        return o;
    }

    /** The caller's organisation, when the caller owns it or was given that permission. */
    private static Org allowed(int userId, String permission) {
        Org o = member(userId);
        synchronized (ORGS) {
            if (!permissions(o, userId).contains(permission)) throw new StandInServer.Fail(403, "org.no.permission", "You do not have permission to do this");
        }
        return o;
    }

    /** A member's permissions: all of them for the owner; else those given, with APR_TRANSACTION while at an approval level. */
    private static List<String> permissions(Org o, int userId) {
        if (userId == o.ownerId) return List.of(OWNER);
        List<String> list = new ArrayList<>(o.permissions.getOrDefault(userId, List.of()));
        if (level(o, userId) > 0) list.add("APR_TRANSACTION");
        return list;
    }

    /** The approval level (from 1) the member approves at, 0 for none. */
    private static int level(Org o, int userId) {
        for (int i = 0; i < o.levels.size(); i++) if (o.levels.get(i).contains(userId)) return i + 1;
        return 0;
    }

    /**
     * OrgUserInfoBean; inviteType 0 member or new, 1 invited and waiting for the code; userType 1 owner, 2 manager (a
     * member given permissions), 3 member.
     */
    private static JsonObject user(StandInServer.Account a, Org o, int inviteType) {
        JsonObject j = new JsonObject();
        j.addProperty("userId", a.id);
        j.addProperty("numberId", a.numberId);
        j.addProperty("nickname", a.nickname);
        j.addProperty("inviteType", inviteType);
        JsonArray permissions = new JsonArray();
        synchronized (ORGS) {
            List<String> granted = o.members.contains(a.id) ? permissions(o, a.id) : List.of();
            j.addProperty("userType", granted.contains("OWNER") ? 1 : granted.isEmpty() ? 3 : 2);
            for (String p : granted) {
                JsonObject q = new JsonObject();
                q.addProperty("permission", p);
                if (p.equals("APR_TRANSACTION") && level(o, a.id) > 0) q.addProperty("data", String.valueOf(level(o, a.id)));
                permissions.add(q);
            }
        }
        j.add("permissions", permissions);
        return j;
    }

    private static JsonObject info(int userId) {
        Org o = of(userId);
        JsonObject j = new JsonObject();
        j.addProperty("isInOrganization", o != null);
        if (o == null) return j;
        j.addProperty("orgId", o.id);
        j.addProperty("orgNumberId", o.numberId);
        j.addProperty("name", o.name);
        j.addProperty("organizationImageUrl", o.imageUrl);
        j.addProperty("pendingApprovals", o.ownerId == userId ? o.transactions.stream().filter(t -> t.status.equals("PENDING")).count() : 0);
        j.addProperty("isVerified", false);
        j.addProperty("transactionApprovalLevels", o.levels.size());
        JsonArray permissions = new JsonArray();
        synchronized (ORGS) {
            permissions(o, userId).forEach(permissions::add);
        }
        j.add("permissions", permissions);
        return j;
    }
}
