/*
 * Declares the single accessor callers use to obtain a LightBoxNavigationRedirector.
 */
package unnamed;

public interface NavigationRedirectorProvider
{
    LightBoxNavigationRedirector getRedirector();
}
