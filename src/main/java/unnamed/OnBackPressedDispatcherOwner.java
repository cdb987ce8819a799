package unnamed;

/** Has the dispatcher that offers the back key to its callbacks. */
public interface OnBackPressedDispatcherOwner {
  OnBackPressedDispatcher getOnBackPressedDispatcher();
}
