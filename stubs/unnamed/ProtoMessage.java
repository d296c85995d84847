// Stands in for protobuf-lite's GeneratedMessageLite under the names GeneratedMessageInfoFactory calls: each message class has one default instance that answers method calls by kind.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage {
    private static final Map<Class<?>, ProtoMessage> defaultInstances = new ConcurrentHashMap<>();

    public enum MethodKind {
        BUILD_MESSAGE_INFO
    }

    public abstract Object invokeMethod(MethodKind kind);

    /** The class's default instance, made with its no-argument constructor the first time. */
    public static <T extends ProtoMessage> T defaultInstanceOf(Class<T> type) throws ReflectiveOperationException {
        ProtoMessage instance = defaultInstances.get(type);
        if (instance == null) {
            // Runs the constructor; protobuf-lite first initializes the class to get its
            // registered instance.
            instance = type.getDeclaredConstructor().newInstance();
            defaultInstances.put(type, instance);
        }
        return type.cast(instance);
    }
}
