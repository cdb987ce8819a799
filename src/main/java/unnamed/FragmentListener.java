/*
 * Callback interface whose single method receives a Fragment.
 */
package unnamed;

public interface FragmentListener
{

    public abstract void onFragment(Fragment f);
}
