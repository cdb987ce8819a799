/*
 * Calls the resolved method through reflection on the bound receiver with three arguments. It
 * rethrows what the target throws: unchecked exceptions and errors as they are, and checked ones
 * wrapped in IllegalStateException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A three-argument method reference that calls the named method of its owner on the receiver;
 * the method is looked up by name and argument count once, at the first call.
 */
public final class MethodBinding extends FunctionReference implements Function3 {
    /**
     * Null until the first call resolves it, and read and written only under this object's lock in
     * resolve.
     */
    private Method method;

    public MethodBinding(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        try {
            return resolve().invoke(receiver, first, second, third);
        } catch (InvocationTargetException e) {
            // Unwrapping the reflection wrapper lets callers catch the target's own runtime
            // exception, as they could with a direct call.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Method resolve() {
        if (method == null) {
            for (Method candidate : owner.getMethods()) {
                // Only the name and the parameter count are compared. Among overloads with the
                // same count, the first one that getMethods lists wins, and only public methods
                // (inherited ones too) are candidates.
                if (candidate.getName().equals(name) && candidate.getParameterTypes().length == arity) {
                    method = candidate;
                    break;
                }
            }
            // With no match the field stays null, so every later call searches again and throws
            // again.
            if (method == null) {
                throw new IllegalStateException("No method " + this);
            }
        }
        return method;
    }
}
