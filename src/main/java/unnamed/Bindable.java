package unnamed;

/** A view's presenter that holds work for the bound item (timers, animations, overlays) and lets it go when the view is released. */
public interface Bindable {
  void release();
}
