package unnamed;

/**
 * Hears how a download that AsrRequestHelper.downloadFile started goes.
 */
public interface DownloadListener {
    void onStart(long downloadSize, int status);

    void onProgressUpdate(long current, long total);

    void onFinish();

    void onError(int errorCode, int httpCode);
}
