/*
 * Entry point that MediaCardLayout casts its component to, then calls once.
 */
package unnamed;

public interface MediaCardInjector {
    void injectPlusMediaCardView();
}
