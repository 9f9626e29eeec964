package unnamed;

/**
 * A data request's success, handed to DataListener.onSuccess.
 */
public class SuccessEvent {
}
