package unnamed;

/**
 * A fragment that shows as a dialog when it is added without a container (with show), and as a
 * part of the screen otherwise.
 */
public class BaseAndroidFragment extends Fragment {
  public BaseAndroidFragment() {
    showsDialog = true;
  }
}
