/*
 * Listener with separate methods for a failure event and a success event.
 */
package unnamed;

public interface DataListener {
    void onFailure(FailureEvent failureEvent);

    void onSuccess(SuccessEvent successEvent);
}
