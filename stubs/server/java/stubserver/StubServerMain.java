package stubserver;

/**
 * Starts the stand-in server on the given port (default 8686, the app's default server address)
 * and blocks until the process is stopped.
 */
public class StubServerMain {
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8686).start();
        System.out.println("Stand-in server at " + server.url());
        Thread.currentThread().join();
    }
}
