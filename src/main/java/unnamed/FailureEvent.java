package unnamed;

/**
 * A data request's failure, handed to DataListener.onFailure.
 */
public class FailureEvent {
}
