package unnamed;

/**
 * A reference to a method bound to its receiver, as a value: how many arguments it takes, the
 * object it is called on, the class that declares it, its name and its JVM signature.
 */
public abstract class FunctionReference {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    protected FunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return owner.getName() + "." + signature;
    }
}
