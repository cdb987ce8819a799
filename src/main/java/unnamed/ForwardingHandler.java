/*
 * Wraps another Handler3 as its delegate field and overrides no methods.
 */
package unnamed;

public final class ForwardingHandler implements Handler3 {
    public final Handler3 delegate;

    public ForwardingHandler(Handler3 delegate) {
        super();
        this.delegate = delegate;
    }
}
