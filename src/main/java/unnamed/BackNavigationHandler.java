/*
 * A handler that returns true when it has consumed a back press.
 */
package unnamed;

@Deprecated
public interface BackNavigationHandler
{
    boolean handleBack();
}
