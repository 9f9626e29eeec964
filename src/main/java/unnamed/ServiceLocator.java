/*
 * Maps each service's Class to one instance in a concurrent map, so registrations and lookups may
 * come from any thread; registering again replaces the instance.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One registry of service instances, filled by the app's start.
 */
public final class ServiceLocator {

    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    public static <T> T getService(Class<T> type) {
        // Null when nothing is registered under exactly this class; keys are not matched by
        // subtype.
        return type.cast(services.get(type));
    }

    public static Object get(Class<?> type) {
        return getService(type);
    }
}
