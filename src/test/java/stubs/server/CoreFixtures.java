package stubs.server;

import java.io.IOException;
import java.math.BigDecimal;

/** Test set-up of the stand-in server's state that no endpoint offers (money arrives from outside the app). */
public final class CoreFixtures {

    private CoreFixtures() {
    }

    public static void setBalance(String numberId, String amount) throws IOException {
        StandInServer s = StandInServer.start();
        synchronized (s) {
            s.find(a -> String.valueOf(a.numberId).equals(numberId)).balance = new BigDecimal(amount);
        }
    }

    /** Marks the account's real-name certification as passed, as the back office's review would. */
    public static void verify(String numberId) throws IOException {
        StandInServer s = StandInServer.start();
        synchronized (s) {
            CoreRoutes.VERIFIED.add(s.find(a -> String.valueOf(a.numberId).equals(numberId)).id);
        }
    }

    /** The call service fails the account's call-kit token requests, as when it is down. */
    public static void callServiceDown(String numberId) throws IOException {
        StandInServer s = StandInServer.start();
        synchronized (s) {
            StandInServer.CLOUD_DOWN.add(s.find(a -> String.valueOf(a.numberId).equals(numberId)).id);
        }
    }
}
