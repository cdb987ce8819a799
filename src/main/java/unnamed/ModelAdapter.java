package unnamed;

/** A list's adapter that tells which model (AbstractBaseModel) shows each of its items. */
public interface ModelAdapter {
  /** The model of the item at the adapter position, or null when no model shows it. */
  Object getItem(int position);
}
