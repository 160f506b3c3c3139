package stubs.server;

/** For tests: what the back office records for an organisation (a member joining, a member's payment from its account). */
public final class Orgs {

    private Orgs() {
    }

    public static void join(String ownerId, String memberId) {
        OrgRoutes.join(Integer.parseInt(ownerId), Integer.parseInt(memberId));
    }

    /** A payment of the member's, held for approval. */
    public static void spend(String memberId, String type, String to, double amount, String unit) {
        OrgRoutes.spend(Integer.parseInt(memberId), type, to, amount, unit);
    }
}
