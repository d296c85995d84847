package unnamed;

public interface FunctionDescriptor<R> extends Declaration<R>, Annotatable<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
