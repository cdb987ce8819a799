package unnamed;

/** Holds the fragment of a page for the listeners of its animations. */
public final class PageHolder {
  public final Object fragment;

  public PageHolder(Object fragment) {
    this.fragment = fragment;
  }
}
