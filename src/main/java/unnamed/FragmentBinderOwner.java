package unnamed;

/**
 * A component that gives the binder of its fragments' views.
 */
public interface FragmentBinderOwner {
  FragmentViewBinder getFragmentViewBinder();
}
