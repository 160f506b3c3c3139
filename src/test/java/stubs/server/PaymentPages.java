package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/** For tests: a page of the stand-in's https payment host, read as a browser told to trust the host's certificate reads it. */
public final class PaymentPages {

    private PaymentPages() {
    }

    public static String read(String address) throws IOException {
        StandInServer.start();
        HttpsURLConnection c = (HttpsURLConnection) new URL(address).openConnection();
        c.setSSLSocketFactory(StandInServer.tls.getSocketFactory());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
