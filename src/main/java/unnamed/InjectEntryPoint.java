/*
 * A component entry point through which a view asks for its own injection.
 */
package unnamed;

public interface InjectEntryPoint {
    void inject2();
}
