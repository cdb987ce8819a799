/*
 * Checks that SmartProfileDataLoader.resolveAsync turns a finished lookup into the
 * PeopleSheetDataModel held by a LiveData. A lookup with a result puts its first contact in the
 * model's data. A failed lookup leaves the data empty and puts the exception in the model's
 * errors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.lifecycle.LiveData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A people sheet lookup's result becomes the sheet's data model: its first entry, or its errors. */
@RunWith(RobolectricTestRunner.class)
public class SmartProfileDataLoaderTest {
  @Test
  public void theLookupsFirstEntryIsTheSheetsData() {
    ContactBuilder contact = new ContactBuilder().setDisplayName("Ada");
    // The lookup is given as a future that has already finished, holding a list of one contact, so
    // no waiting is needed.
    LiveData model = SmartProfileDataLoader.resolveAsync(
        FutureUtils2.immediateFuture(ActivityUtil.newLookupKeyList(ImmutableList.of(contact.build()))), 1);
    // Runs the tasks queued on the main looper; the value is read only after this, since the
    // assertions need it set.
    ShadowLooper.idleMainLooper();

    PeopleSheetDataModel state = (PeopleSheetDataModel) model.getValue();
    assertEquals("Ada", ((ContactBuilderFactory) state.data.get()).displayName);
  }

  @Test
  public void aFailedLookupGivesTheSheetItsErrorAndNoData() {
    Exception failure = new Exception("offline");
    LiveData model = SmartProfileDataLoader.resolveAsync(
        FutureUtils2.immediateFuture(MapperFunction.transform6.apply(failure)), 1);
    ShadowLooper.idleMainLooper();

    PeopleSheetDataModel state = (PeopleSheetDataModel) model.getValue();
    assertFalse(state.data.isPresent());
    // The errors list holds the very same exception object, and only it.
    assertEquals(ImmutableList.of(failure), state.errors);
  }
}
