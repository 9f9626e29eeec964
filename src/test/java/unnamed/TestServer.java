package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the server stand-in on a free port with the app's base URL pointed at it. */
public final class TestServer {

    private TestServer() {
    }

    /** The server holds what data (a folder with files/ in it) holds. */
    public static StubServer start(File data) throws IOException {
        new File(data, "files").mkdirs();
        StubServer server = new StubServer(0, data);
        AppSettings.prefs().edit().putString(AppSettings.BASE_URL, "http://localhost:" + server.port()).commit();
        return server;
    }

    /** Runs the main looper until done holds, for ten seconds at the most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
