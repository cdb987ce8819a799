package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The people sheet tells the viewer's own profile: the device owner of the viewer's account gives
 * the sheet its person id, and a contact with that id is the viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleSheetViewModelTest {
  @Test
  public void theViewersOwnerMarksTheContactAsSelf() {
    // An account source with no accounts: the fallback load returns the same empty list and the
    // listener methods do nothing.
    AccountSource noAccounts = new AccountSource() {
      @Override public ListenableFuture load() { return FutureUtils2.immediateFuture(ImmutableList.of()); }
      @Override public ListenableFuture loadFallback() { return load(); }
      @Override public void addListener(AccountListener listener) {}
      @Override public void removeListener(AccountListener listener) {}
    };
    PeopleSheetViewModel viewModel = new PeopleSheetViewModel(new SmartProfileDataLoader(null, null, noAccounts));
    ContactBuilderFactory contact = new ContactBuilderFactory(ImmutableList.of(), ImmutableList.of());
    contact.personId = "p1";
    PeopleSheetDataModelBuilder contacts = PeopleSheetDataModel.newBuilder();
    contacts.setData(contact);
    // Only the second owner's email matches the viewer id below, so its person id p1 must be
    // chosen over the first owner's p2.
    OwnersListSuccess owners = new OwnersListSuccess(ImmutableList.of(
        new Owner("other@example.com", "p2"), new Owner("me@example.com", "p1")));

    // Contacts and owners are present; the two absent arguments and the trailing 3 are passed as
    // they are.
    PeopleSheetDataModel state = viewModel.buildState(Optional2.of(contacts.build()), Optional2.absent(),
        Optional2.of(owners), Optional2.absent(),
        Optional2.of(new PersonId("me@example.com", "someone@example.com", 1, 0)), 3);

    assertEquals("p1", state.selfPersonId);
    assertTrue(state.isSelf);
  }
}
