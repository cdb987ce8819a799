/*
 * Holds a shared kind-0 ConstantProvider, which builds a new FragmentPeer on each get().
 */
package unnamed;

public final class ServiceFactories {
   public static final ConstantProvider DEFAULT_FACTORY = new ConstantProvider(0);
}
