/*
 * Supplies schema info for generated message classes. It takes the class's default instance and
 * asks it to build its message info.
 */
package unnamed;

public final class GeneratedMessageInfoFactory implements MessageInfoProvider {
    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory();

    public GeneratedMessageInfoFactory() {
    }

    @Override
    public final MessageSchemaInfo messageInfoFor(Class<?> cls) {
        // Rejects any class that is not a ProtoMessage before reflection is tried; isSupported
        // applies the same test.
        if (!ProtoMessage.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            return (MessageSchemaInfo)
                    ProtoMessage.defaultInstanceOf(cls.asSubclass(ProtoMessage.class))
                            .invokeMethod(ProtoMessage.MethodKind.BUILD_MESSAGE_INFO);
        } catch (Exception e) {
            // Any failure in the lookup or the invocation is rethrown unchecked, with the class
            // name and the original cause.
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
        }
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return ProtoMessage.class.isAssignableFrom(cls);
    }
}
