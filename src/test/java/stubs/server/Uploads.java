package stubs.server;

import java.io.IOException;

/** For tests: a file another user's app uploaded to the object store; its link. */
public final class Uploads {

    private Uploads() {
    }

    public static String put(String name, byte[] bytes) {
        synchronized (ChatRoutes.FILES) {
            ChatRoutes.FILES.put(name, bytes);
        }
        return "http://localhost:" + StandInServer.API + "/oss/files/" + name;
    }

    /** A file put into a bucket of the object store under key, as the upload clients do; the link they make of it. */
    public static String store(String bucket, String key, byte[] bytes) throws IOException {
        StandInServer s = StandInServer.start();
        synchronized (s.objects) {
            s.objects.put("/" + bucket + "/" + key, bytes);
        }
        return "http://127.0.0.1:" + StandInServer.FLIGHT + "/" + bucket + "/" + key;
    }
}
