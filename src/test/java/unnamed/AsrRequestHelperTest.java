/*
 * Exercises AsrRequestHelper's local log file, file download, adcode conversion, memory query and
 * three server calls against a stub server started for each test. setUp points the server at a
 * temporary folder, whose files subfolder it serves as downloads. It also stores a tenant id and
 * an adcode in the app settings that outgoing requests read. Server-bound calls report through an
 * AsrCallback: Result keeps the last code and message, and await polls until a code has arrived.
 * What the server received is read back from its segments list and logs map.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.autonavi.common.filedownload.FileDownloader;
import com.valdevia.global.AMapAppGlobal;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AsrRequestHelperTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private StubServer server;
    private File data;

    /** What an AsrCallback heard. */
    private static class Result implements AsrCallback {
        /**
         * This stays null until onResult runs, which is how await tells that a reply came; a
         * reused Result would pass at once, so each call gets a new one.
         */
        Integer code;
        String msg;

        @Override
        public void onResult(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    @Before
    public void setUp() throws Exception {
        data = temp.newFolder();
        server = TestServer.start(data);
        // tenant_id and ad_code go out with each segment upload, and 110105 is converted to 110100
        // on the way.
        AppSettings.prefs().edit().putString("tenant_id", "t1").putString("ad_code", "110105").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Result await(Result result) throws InterruptedException {
        TestServer.await(() -> result.code != null);
        return result;
    }

    @Test
    public void asrLogKeepsItsLinesInOrder() throws Exception {
        File log = new File(AMapAppGlobal.getApplication().getFilesDir(), "asr_log.txt");
        AsrRequestHelper.addAsrLog("a");
        AsrRequestHelper.addAsrLog("b");
        AsrRequestHelper.addAsrLog("a");
        AsrRequestHelper.addAsrLog("c");
        // Removal drops every line equal to a, both copies, and keeps the remaining lines in
        // order.
        AsrRequestHelper.removeAsrLog("a");
        assertEquals(List.of("b", "c"), Files.readAllLines(log.toPath()));
        AsrRequestHelper.clearAsrLog();
        // Clearing empties the file but keeps it, since readAllLines would throw on a missing
        // file.
        assertEquals(List.of(), Files.readAllLines(log.toPath()));
    }

    @Test
    public void downloadFileFetchesWhatTheServerServes() throws Exception {
        byte[] model = new byte[50_000];
        // Seeding Random with 1 gives the same 50,000 bytes on each run.
        new Random(1).nextBytes(model);
        // data/files is where the server serves downloads from, under /files/ of its base URL.
        Files.write(new File(data, "files/model.bin").toPath(), model);
        String base = ServerUrlProvider.getBaseUrl() + "/files/";
        File target = temp.newFile();
        List<String> heard = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onStart(long downloadSize, int status) {
                heard.add("start " + downloadSize + " " + status);
            }

            @Override
            public void onProgressUpdate(long current, long total) {
                heard.add("progress " + total);
            }

            @Override
            public void onFinish() {
                heard.add("finish");
                done.countDown();
            }

            @Override
            public void onError(int errorCode, int httpCode) {
                heard.add("error " + errorCode + " " + httpCode);
                done.countDown();
            }
        };
        AsrRequestHelper.downloadFile(base + "model.bin", target, listener);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // onStart reports the full length and the HTTP status first, and only the first progress
        // entry is checked, for its total.
        assertEquals("start 50000 200", heard.get(0));
        assertEquals("progress 50000", heard.get(1));
        // finish must be the last event, after any progress updates.
        assertEquals("finish", heard.get(heard.size() - 1));
        assertArrayEquals(model, Files.readAllBytes(target.toPath()));

        heard.clear();
        CountDownLatch missing = new CountDownLatch(1);
        AsrRequestHelper.downloadFile(base + "none.bin", target, new DownloadListener() {
            @Override
            public void onStart(long downloadSize, int status) {
                heard.add("start");
            }

            @Override
            public void onProgressUpdate(long current, long total) {
                heard.add("progress");
            }

            @Override
            public void onFinish() {
                heard.add("finish");
            }

            @Override
            public void onError(int errorCode, int httpCode) {
                heard.add("error " + errorCode + " " + httpCode);
                missing.countDown();
            }
        });
        assertTrue(missing.await(10, TimeUnit.SECONDS));
        // A 404 gives only onError, with the downloader's HTTP error code and the status, and no
        // start or finish.
        assertEquals(List.of("error " + FileDownloader.ERROR_HTTP + " 404"), heard);

        heard.clear();
        // A null url or target is ignored, and so is a null listener: the first two calls would
        // report through listener if they ran, and the sleep gives any stray callback time to
        // appear.
        AsrRequestHelper.downloadFile(null, target, listener);
        AsrRequestHelper.downloadFile(base + "model.bin", null, listener);
        AsrRequestHelper.downloadFile(base + "model.bin", target, null);
        Thread.sleep(300);
        assertEquals(List.of(), heard);
    }

    @Test
    public void convertAdcodeMapsToTheCityCode() {
        // The cases covered are these: 110105 becomes 110100 and 440305 becomes 440300 as the last
        // two digits are zeroed, while 820003 becomes 820100. 419001, 100000 and 900000 come back
        // unchanged, and empty, null or non-digit input gives null.
        assertEquals("110100", AsrRequestHelper.convertAdcode("110105"));
        assertEquals("820100", AsrRequestHelper.convertAdcode("820003"));
        assertEquals("440300", AsrRequestHelper.convertAdcode("440305"));
        assertEquals("419001", AsrRequestHelper.convertAdcode("419001"));
        assertEquals("100000", AsrRequestHelper.convertAdcode("100000"));
        assertEquals("900000", AsrRequestHelper.convertAdcode("900000"));
        assertNull(AsrRequestHelper.convertAdcode(""));
        assertNull(AsrRequestHelper.convertAdcode(null));
        assertNull(AsrRequestHelper.convertAdcode("12a456"));
    }

    @Test
    public void getTotalMemoryIsWhatTheActivityManagerReports() {
        Context app = AMapAppGlobal.getApplication();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Three billion exceeds Integer.MAX_VALUE, so the equality also shows that the value is
        // kept as a long.
        info.totalMem = 3_000_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        assertEquals(3_000_000_000L, AsrRequestHelper.getTotalMemory(app));
    }

    /**
     * Fills every field, and the transfer flag decides which of them the upload sends.
     */
    private static AsrSegmentRequest segment(String content, boolean transfer) {
        AsrSegmentRequest request = new AsrSegmentRequest();
        request.content = content;
        request.transfer = transfer;
        request.orderId = "o1";
        request.segmentIndex = 3;
        request.nonsupportType = "n";
        request.domainType = "d";
        return request;
    }

    @Test
    public void uploadAsrSegmentReachesTheServer() throws Exception {
        Result result = new Result();
        AsrRequestHelper.uploadAsrSegment(segment("hello", false), result);
        assertEquals(StubServer.OK, (int) await(result).code);
        JSONObject stored = server.segments.get(0);
        assertEquals("hello", stored.getString("content"));
        assertEquals("t1", stored.getString("tenantId"));
        // adcode is the converted city code of the stored 110105, not the raw setting.
        assertEquals("110100", stored.getString("adcode"));
        assertEquals("o1", stored.getString("orderId"));
        assertEquals(3, stored.getInt("segmentIndex"));
        // signKeys lists the fields that went into the signature, and sign is checked only for its
        // length of 32 characters.
        assertEquals("tenantId,ts,channel", stored.getString("signKeys"));
        assertEquals("official", stored.getString("channel"));
        assertEquals(32, stored.getString("sign").length());

        AsrRequestHelper.uploadAsrSegment(segment("again", true), result = new Result());
        assertEquals(StubServer.OK, (int) await(result).code);
        JSONObject transfer = server.segments.get(1);
        assertTrue(transfer.getBoolean("transfer"));
        // A transfer upload leaves out the order id, segment index and nonsupport type.
        assertFalse(transfer.has("orderId") || transfer.has("segmentIndex") || transfer.has("nonsupportType"));

        AsrRequestHelper.uploadAsrSegment(segment("", false), result = new Result());
        // The server rejects empty content with FIELD_MISSING and its message and stores nothing,
        // so the list still holds two.
        assertEquals(StubServer.FIELD_MISSING, (int) await(result).code);
        assertEquals("content is required", result.msg);
        assertEquals(2, server.segments.size());
    }

    @Test
    public void fetchAsrModelTellsTheModelOrThatItIsCurrent() throws Exception {
        // The model file is served from data/files, and the server reports its digest and URL.
        Files.write(new File(data, "files/" + StubServer.MODEL_FILE).toPath(), "model".getBytes());
        Result result = new Result();
        // An md5 that differs from the served file's gets OK with a JSON message naming the file's
        // md5 and download url.
        AsrRequestHelper.fetchAsrModel("old", "{}", result);
        assertEquals(StubServer.OK, (int) await(result).code);
        JSONObject model = new JSONObject(result.msg);
        assertEquals("20f35e630daf44dbfa4c3f68f5399d8c", model.getString("md5"));
        assertEquals(ServerUrlProvider.getBaseUrl() + "/files/" + StubServer.MODEL_FILE, model.getString("url"));

        // Sending back the reported md5 gets MODEL_CURRENT instead.
        AsrRequestHelper.fetchAsrModel(model.getString("md5"), "{}", result = new Result());
        assertEquals(StubServer.MODEL_CURRENT, (int) await(result).code);
    }

    @Test
    public void logAsrOrderIsHeldUnderItsTracerId() throws Exception {
        Result result = new Result();
        AsrRequestHelper.logAsrOrder("o9", "p=1", "tracer-1", 42L, result);
        assertEquals(StubServer.OK, (int) await(result).code);
        // The server keeps logs in a map keyed by tracer id, with a list under each key.
        JSONObject stored = server.logs.get("tracer-1").get(0);
        assertEquals("cro_asr_sdk_log", stored.getString("logType"));
        // The log field is itself a JSON string carrying the order id, params and timestamp.
        JSONObject log = new JSONObject(stored.getString("log"));
        assertEquals("o9", log.getString("orderId"));
        assertEquals("p=1", log.getString("params"));
        assertEquals(42L, log.getLong("ts"));
    }

    @Test
    public void noServerGivesTheNetworkError() throws Exception {
        server.stop();
        Result result = new Result();
        AsrRequestHelper.uploadAsrSegment(segment("hello", false), result);
        // A stopped server makes the request fail with the client's network error code, delivered
        // through the same callback.
        assertEquals(HttpRequestClient.ERROR_NETWORK, (int) await(result).code);
    }
}
