// Stand-in server routes for the organisation endpoints of the main API: create an organisation, the
// signed-in user's organisation and its (so far empty) transaction records.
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
        /** Invited users who have not yet confirmed with their code. */
        final List<Integer> invited = new ArrayList<>();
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
                ORGS.add(o);
            }
            return info(r.user.id);
        });
        // No money has moved through a new organisation: amounts per currency are zero, the records empty.
        s.on("GET", "/organization/getTransactionAmounts", r -> {
            member(r.user.id);
            JsonObject c = new JsonObject();
            c.addProperty("currencyCode", r.user.currencyCode != null ? r.user.currencyCode : "USD");
            c.addProperty("inAmount", 0);
            c.addProperty("outAmount", 0);
            JsonArray list = new JsonArray();
            list.add(c);
            JsonObject o = new JsonObject();
            o.add("currencyAmounts", list);
            return o;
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
        // Body {inviteeList: [user ids]}: each becomes invited (inviteType 1) unless already in an organisation.
        s.on("POST", "/organization/inviteMembers", r -> {
            Org o = member(r.user.id);
            JsonArray failed = new JsonArray();
            synchronized (ORGS) {
                for (com.google.gson.JsonElement e : r.body.getAsJsonObject().getAsJsonArray("inviteeList")) {
                    StandInServer.Account a = s.find(x -> x.id == e.getAsLong());
                    if (of(a.id) != null) {
                        JsonObject f = new JsonObject();
                        f.addProperty("userId", a.id);
                        f.addProperty("reason", "Already in an organisation");
                        failed.add(f);
                    } else if (!o.invited.contains(a.id)) {
                        o.invited.add(a.id);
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
        s.on("POST", "/organization/transactions/{filter}", r -> {
            member(r.user.id);
            JsonObject o = new JsonObject();
            o.add("content", new JsonArray());
            o.addProperty("last", true);
            return o;
        });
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

    /** OrgUserInfoBean; inviteType 0 member or new, 1 invited and waiting for the code. */
    private static JsonObject user(StandInServer.Account a, Org o, int inviteType) {
        JsonObject j = new JsonObject();
        j.addProperty("userId", a.id);
        j.addProperty("numberId", a.numberId);
        j.addProperty("nickname", a.nickname);
        j.addProperty("inviteType", inviteType);
        j.addProperty("userType", a.id == o.ownerId ? 0 : 1);
        JsonArray permissions = new JsonArray();
        if (a.id == o.ownerId) {
            for (String p : OWNER) {
                JsonObject q = new JsonObject();
                q.addProperty("permission", p);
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
        j.addProperty("pendingApprovals", 0);
        j.addProperty("isVerified", false);
        j.addProperty("transactionApprovalLevels", 1);
        JsonArray permissions = new JsonArray();
        if (o.ownerId == userId) for (String p : OWNER) permissions.add(p);
        j.add("permissions", permissions);
        return j;
    }
}
