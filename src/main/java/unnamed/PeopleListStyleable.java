package unnamed;

import com.google.android.apps.plus.R;

/**
 * Attribute sets of the people list's row views.
 */
public final class PeopleListStyleable {
  /** Index 0: whether the row's title takes the alternate text appearance. */
  public static final int[] rowNameView = R.styleable.PeopleListRowNameView;

  private PeopleListStyleable() {
  }
}
