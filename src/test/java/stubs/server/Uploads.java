package stubs.server;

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
}
