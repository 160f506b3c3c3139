// Stand-in server routes for the wallet, contacts, groups, profile and settings endpoints of the main API.
package stubs.server;

final class CoreRoutes {

    private CoreRoutes() {
    }

    static void install(StandInServer s) {
        // Profile edit: the fields sent replace the stored ones.
        s.on("PUT", "/user/edit", r -> {
            synchronized (s) {
                if (r.b("nickname") != null) r.user.nickname = r.b("nickname");
            }
            return null;
        });
        // Change of login password: the old one must match.
        s.on("PUT", "/user/loginPassword", r -> {
            synchronized (s) {
                if (r.user.password == null || !r.user.password.equals(r.b("oldPassword"))) {
                    throw new StandInServer.Fail(400, "old.password.error", "The current password is wrong");
                }
                if (r.b("password") == null || r.b("password").isEmpty()) throw new StandInServer.Fail(400, "password.empty", "Enter a password");
                r.user.password = r.b("password");
            }
            return null;
        });
    }
}
