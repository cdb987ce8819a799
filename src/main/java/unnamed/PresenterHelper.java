package unnamed;

/** The helper that an account presenter is built with. */
public interface PresenterHelper {
  /** Has a presenter's view laid out and drawn again after its presenter changed; null is no view. */
  static void update(android.view.View target) {
    if (target != null) {
      target.requestLayout();
      target.invalidate();
    }
  }
}
