package unnamed;

/**
 * Holds what a screen needs to show a progress dialog a little after a load starts: the fragment
 * manager that the dialog is shown in, and the delayed show while it is still to come.
 */
public final class ProgressDialogHelper {
  public final Object fragmentManager;
  /** The runnable that shows the dialog, while it waits; null once it has run. */
  public Object pending;

  public ProgressDialogHelper(Object fragmentManager) {
    this.fragmentManager = fragmentManager;
  }
}
