package unnamed;

/** A screen that shows the user a short message, such as how a square comment went. */
public interface ErrorDisplayer {
  void showMessage(String message);
}
