/*
 * Stand-in for the file-download library (com.autonavi.common.filedownload), which isn't served:
 * downloads a URL to a path off the main thread with HttpURLConnection.
 */
package com.autonavi.common.filedownload;

import com.autonavi.core.network.inter.response.HttpResponse;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileDownloader {

    /** The server answered with a status other than 2xx. */
    public static final int ERROR_HTTP = 1;
    /** The connection, the transfer or the file failed. */
    public static final int ERROR_IO = 2;

    private static final FileDownloader INSTANCE = new FileDownloader();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void downLoad(DownloadRequest request, DownloadCallback callback) {
        executor.execute(() -> run(request, callback));
    }

    private static void run(DownloadRequest request, DownloadCallback callback) {
        int status = -1;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            status = connection.getResponseCode();
            if (status / 100 != 2) {
                callback.onError(ERROR_HTTP, status);
                return;
            }
            long total = connection.getContentLengthLong();
            callback.onStart(total, connection.getHeaderFields(), status);
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(request.getPath())) {
                byte[] buffer = new byte[8192];
                long current = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    current += n;
                    callback.onProgressUpdate(current, total);
                }
            }
            callback.onFinish(new HttpResponse());
        } catch (IOException e) {
            callback.onError(ERROR_IO, status);
        }
    }
}
