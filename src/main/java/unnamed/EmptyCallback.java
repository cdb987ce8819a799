/*
 * A fragment listener that ignores every fragment it receives.
 */
package unnamed;

final class EmptyCallback implements FragmentListener {
   public EmptyCallback() {
   }

   @Override
   public final void onFragment(Fragment fragment) {
   }
}
