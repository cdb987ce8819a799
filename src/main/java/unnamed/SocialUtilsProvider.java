/*
 * Factory whose single method returns a SocialUtils instance.
 */
package unnamed;

public interface SocialUtilsProvider {
    SocialUtils createUtils();
}
