/*
 * Entry point that PostActivityView casts its generated component to, and calls once while it is
 * being constructed.
 */
package unnamed;

public interface Injectable {
    void injectPostActivityView();
}
