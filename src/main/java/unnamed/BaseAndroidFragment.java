package unnamed;

/**
 * A fragment that shows as a dialog when it is added without a container (with show), and as a
 * part of the screen otherwise; its subclasses trace their callbacks with its tracer.
 */
public class BaseAndroidFragment extends Fragment {
  protected final FragmentTracer tracer = new FragmentTracer(this);

  public BaseAndroidFragment() {
    showsDialog = true;
  }
}
