package stubs.server;

import java.io.IOException;
import java.math.BigDecimal;

/** For tests: money put on an account's balance, as a top-up would. */
public final class Wallets {

    private Wallets() {
    }

    public static void credit(String userId, String amount) throws IOException {
        StandInServer s = StandInServer.start();
        synchronized (s) {
            StandInServer.Account a = s.account(Long.parseLong(userId));
            a.balance = a.balance.add(new BigDecimal(amount));
        }
    }
}
