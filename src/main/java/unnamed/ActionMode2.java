package unnamed;

/** A contextual mode of the action bar, that ActionBarBase.startActionMode starts. */
public abstract class ActionMode2 {
  /** Ends the mode; its callback's onDestroyActionMode runs. */
  public abstract void finish();
}
