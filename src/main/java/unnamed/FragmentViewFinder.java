package unnamed;

import android.view.View;

/**
 * Finds views inside a fragment's view and fails fast when that view has not been created.
 */
final class FragmentViewFinder extends ViewHost {

  final Fragment fragment;

  public FragmentViewFinder(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean isViewAvailable() {
    return fragment.getView() != null;
  }

  @Override
  public final View findViewById(int id) {
    View view = fragment.getView();

    if (view == null) {
      // Calling this before the fragment has a view is an error, not a null result; use isViewAvailable()
      // first.
      throw new IllegalStateException("Fragment " + fragment + " does not have a view");
    } else {
      return view.findViewById(id);
    }
  }
}
