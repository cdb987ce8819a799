package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The people rows of the contact list: the detail line that a row shows and the grouped names. */
@RunWith(RobolectricTestRunner.class)
public class ContactListAdapterTest {
  private static Object[] row(String group, String name, String joined, String label, String plain) {
    return new Object[] {null, group, "primary", name, null, null, joined, label, plain, null, null,
        null, 0, 0};
  }

  @Test
  public void rowShowsItsDetailAndOnlyTheFirstRowOfAGroupShowsTheName() {
    Context context = RuntimeEnvironment.getApplication();
    ContactListAdapter adapter = new ContactListAdapter(context, null, null, 0);
    MatrixCursor cursor = new MatrixCursor(new String[] {"c0", "c1", "c2", "c3", "c4", "c5", "c6",
        "c7", "c8", "c9", "c10", "c11", "c12", "c13"});
    cursor.addRow(row("g1", "Ann Lee", "a@x.com|b@x.com", null, "plain"));
    cursor.addRow(row("g1", "Ann Lee", null, null, "plain"));
    cursor.addRow(row("g2", "Bo Kim", null, null, null));
    adapter.changeCursor(3, cursor);
    FrameLayout parent = new FrameLayout(context);

    // Joined items come before the plain detail, and the description names both parts.
    ProfileRowView first = (ProfileRowView) adapter.getView(0, null, parent);
    assertEquals("a@x.com, b@x.com", first.detailView.getText().toString());
    assertEquals(View.VISIBLE, first.nameView.getVisibility());
    assertEquals(context.getString(2132019131, "Ann Lee", "a@x.com, b@x.com"),
        first.getContentDescription());

    // The second row of the same group hides the name and falls back to the plain detail.
    ProfileRowView second = (ProfileRowView) adapter.getView(1, null, parent);
    assertEquals("plain", second.detailView.getText().toString());
    assertEquals(View.GONE, second.nameView.getVisibility());

    // With no detail at all the line is hidden and the description is the name alone.
    ProfileRowView third = (ProfileRowView) adapter.getView(2, null, parent);
    assertEquals(View.GONE, third.detailView.getVisibility());
    assertEquals(View.VISIBLE, third.nameView.getVisibility());
    assertEquals(context.getString(2132019129, "Bo Kim"), third.getContentDescription());
  }
}
