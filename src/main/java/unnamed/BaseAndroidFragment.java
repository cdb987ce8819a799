package unnamed;

import android.app.Dialog;
import android.os.Bundle;

/**
 * A fragment that shows as a dialog when it is added without a container (with show), and as a
 * part of the screen otherwise; its subclasses trace their callbacks with its tracer.
 */
public class BaseAndroidFragment extends Fragment {
  protected final FragmentTracer tracer = new FragmentTracer(this);

  public BaseAndroidFragment() {
    showsDialog = true;
  }

  /*
   * The dialog's callbacks under the short names that its subclasses override, as Fragment does
   * for the lifecycle: a is onCreateDialog and e dismiss.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return a(savedInstanceState);
  }

  public Dialog a(Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public void dismiss() {
    e();
  }

  public void e() {
    super.dismiss();
  }

  /** show, under the name that some callers use. */
  public final void showDialog(android.support.v4.app.FragmentManager manager, String tag) {
    show(manager, tag);
  }
}
