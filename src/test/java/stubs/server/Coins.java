package stubs.server;

import java.io.IOException;

/** For tests: coins put on an account for the earn and mining modules (and its C2C wallet for cards), as a deposit would. */
public final class Coins {

    private Coins() {
    }

    public static void credit(String userId, String currency, double amount) throws IOException {
        StandInServer s = StandInServer.start();
        ModuleRoutes.deposit(s.account(Long.parseLong(userId)), currency, amount);
    }

    public static void creditWallet(String userId, String currency, double amount) throws IOException {
        StandInServer s = StandInServer.start();
        java.util.Map<String, java.math.BigDecimal> wallet = C2cRoutes.wallets(s.account(Long.parseLong(userId)));
        synchronized (wallet) {
            wallet.merge(currency, java.math.BigDecimal.valueOf(amount), java.math.BigDecimal::add);
        }
    }
}
