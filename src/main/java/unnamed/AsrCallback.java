package unnamed;

/**
 * Receives the response code and message of an ASR request.
 */
public interface AsrCallback {
    void onResult(int code, String msg);
}
