/*
 * Drives the cloud-config sync and log-upload clients against a stub server started for each test
 * over a temporary data folder. setUp writes the server's config file with four keyed entries,
 * each holding a JSON value string, a status and a version. The config test fetches through
 * CloudConfigManager and polls CloudConfigStore until the expected versions land. It then rebuilds
 * typed config beans from the store with a fresh manager. The log test sends bodies through
 * HttpServiceImpl and reads back what the server kept in its alcLogs list.
 */
package com.amap.sctx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amap.sctx.alclog.net.HttpServiceImpl;
import com.amap.sctx.cloudconfig.CloudConfigManager;
import com.amap.sctx.cloudconfig.CloudConfigStore;
import com.amap.sctx.cloudconfig.bean.DriverTTSConfig;
import com.amap.sctx.cloudconfig.bean.LogCloudConfig;
import com.amap.sctx.cloudconfig.bean.LogPerCloudConfig;
import com.sharetrip.network.api.http.body.RequestBinaryBody;
import com.sharetrip.network.api.http.request.HttpRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import unnamed.TestServer;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        File data = temp.newFolder();
        // The server reads its files from this folder, so the config file written below is what a
        // fetch receives.
        server = TestServer.start(data);
        JSONObject configs = new JSONObject()
            .put("SCTXDriverSLogConfig", config("{\"level\":2}", 1, "3"))
            .put("SCTXDriverSLogPerfConfig", config("{\"perf\":1}", 1, "1"))
            .put("SCTXDriverGetBackLogConfig", config("{\"days\":3}", 3, "5"))
            .put("SCTXDriverTTSConfig", config("{\"speed\":1}", 1, "2"));
        // This is written after the server starts but before any test fetches, so the file is in
        // place when a fetch asks for it.
        Files.write(new File(data, StubServer.CLOUD_CONFIG_FILE).toPath(), configs.toString().getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds one server entry: value is itself a JSON string kept verbatim, with status and
     * version alongside it.
     */
    private static JSONObject config(String value, int status, String version) throws Exception {
        return new JSONObject().put("value", value).put("status", status).put("version", version);
    }

    @Test
    public void cloudConfigIsFetchedStoredAndLoaded() throws Exception {
        // Seeds the store: the perf entry already has the server's version 1, and the get-back-log
        // entry has version 4, older than the server's 5.
        CloudConfigStore.saveConfig("SCTXDriverSLogPerfConfig", "{\"perf\":0}");
        CloudConfigStore.saveVersion("SCTXDriverSLogPerfConfig", "1");
        CloudConfigStore.saveConfig("SCTXDriverGetBackLogConfig", "{\"days\":1}");
        CloudConfigStore.saveVersion("SCTXDriverGetBackLogConfig", "4");
        List<String> heard = Collections.synchronizedList(new ArrayList<>());
        CloudConfigManager manager = CloudConfigManager.getInstance();
        // The listener receives the raw value string, so heard collects strings such as
        // {"level":2}.
        manager.addConfigListener("SCTXDriverSLogConfig", heard::add);
        manager.fetchCloudConfigAsync();
        // The fetch is asynchronous, so TestServer.await polls this condition, which also waits
        // until the listener has been called at least once.
        TestServer.await(() -> CloudConfigStore.getVersion("SCTXDriverTTSConfig").equals("2")
            && CloudConfigStore.getVersion("SCTXDriverSLogConfig").equals("3")
            && CloudConfigStore.getVersion("SCTXDriverGetBackLogConfig").equals("5") && !heard.isEmpty());

        assertEquals("{\"level\":2}", CloudConfigStore.getConfig("SCTXDriverSLogConfig"));
        assertEquals("{\"speed\":1}", CloudConfigStore.getConfig("SCTXDriverTTSConfig"));
        // Equal versions leave the cached perf value untouched, although the server holds a
        // different value.
        assertEquals("{\"perf\":0}", CloudConfigStore.getConfig("SCTXDriverSLogPerfConfig"));
        // The get-back-log entry carries status 3, and the store ends with an empty config under
        // the new version 5 instead of the server's value.
        assertEquals("", CloudConfigStore.getConfig("SCTXDriverGetBackLogConfig"));
        assertEquals("5", CloudConfigStore.getVersion("SCTXDriverGetBackLogConfig"));
        assertTrue(heard.contains("{\"level\":2}"));

        // A config that is not JSON, saved directly, shows that loading skips values it cannot
        // parse.
        CloudConfigStore.saveConfig("SCTXDriverCarEmptyUploadConfig", "not json");
        CloudConfigManager loaded = new CloudConfigManager();
        // A new manager holds nothing until loadCachedConfigs reads the store.
        assertNull(loaded.getCloudConfig("SCTXDriverSLogConfig"));
        loaded.loadCachedConfigs();
        assertTrue(loaded.<LogCloudConfig>getCloudConfig("SCTXDriverSLogConfig") instanceof LogCloudConfig);
        assertTrue(loaded.<DriverTTSConfig>getCloudConfig("SCTXDriverTTSConfig") instanceof DriverTTSConfig);
        assertTrue(loaded.<LogPerCloudConfig>getCloudConfig("SCTXDriverSLogPerfConfig") instanceof LogPerCloudConfig);
        // No bean is built from the empty get-back-log config or from the unparseable one.
        assertNull(loaded.getCloudConfig("SCTXDriverGetBackLogConfig"));
        assertNull(loaded.getCloudConfig("SCTXDriverCarEmptyUploadConfig"));
    }

    @Test
    public void noServerLeavesTheStoreAsItWas() throws Exception {
        // With the server down the fetch has nowhere to connect, and the fixed three-second sleep
        // gives it time to fail before the checks run.
        server.stop();
        CloudConfigStore.saveVersion("SCTXDriverTTSConfig", "1");
        CloudConfigManager.getInstance().fetchCloudConfigAsync();
        Thread.sleep(3000);
        // The stored version stays as seeded, and getConfig gives an empty string for a config
        // never saved.
        assertEquals("1", CloudConfigStore.getVersion("SCTXDriverTTSConfig"));
        assertEquals("", CloudConfigStore.getConfig("SCTXDriverTTSConfig"));
    }

    @Test
    public void logUploadSendsTheBodyUnderANewId() throws Exception {
        List<String> heard = Collections.synchronizedList(new ArrayList<>());
        HttpServiceImpl service = new HttpServiceImpl();
        // sendHttp returns an id at once and reports (id, code, message) later, and the header map
        // may be given or null.
        int first = service.sendHttp(new HttpRequest(Map.of("slog-group-name", "g"),
            new RequestBinaryBody("log line one".getBytes(StandardCharsets.UTF_8))),
            (id, code, message) -> heard.add(id + " " + code));
        int second = service.sendHttp(new HttpRequest(null,
            new RequestBinaryBody("log line two".getBytes(StandardCharsets.UTF_8))),
            (id, code, message) -> heard.add(id + " " + code));
        // Ids come from a counter, so consecutive sends differ by one.
        assertEquals(first + 1, second);
        TestServer.await(() -> heard.size() == 2);
        assertTrue(heard.contains(first + " " + StubServer.ALC_OK));
        assertTrue(heard.contains(second + " " + StubServer.ALC_OK));
        assertEquals(2, server.alcLogs.size());
        // The two uploads can arrive in either order, so the stored record is picked by its
        // content.
        JSONObject stored = server.alcLogs.get(0).getString("content").equals("log line one")
            ? server.alcLogs.get(0) : server.alcLogs.get(1);
        // The server records a digest of each body, and this pins the one expected for the first
        // line.
        assertEquals("d505f46d966e9905f43f51a71b781743", stored.getString("md5"));

        // A request with no body still takes the next id but triggers no callback and stores
        // nothing, which the short sleep below gives time to show.
        int third = service.sendHttp(new HttpRequest(null, null), (id, code, message) -> heard.add("no body"));
        assertEquals(second + 1, third);
        Thread.sleep(300);
        assertEquals(2, heard.size());
        assertEquals(2, server.alcLogs.size());
    }
}
