/*
 * Holds a data source, a lookup service and an account source as given, and turns a pending
 * contact lookup into a LiveData holder by handing the future, a data model builder preset with
 * the requested type, and the holder to a callback.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class SmartProfileDataLoader {
  public static final ImmutableList EMPTY_IMMUTABLE = ImmutableList.of();

  public final PeopleSheetDataSource config;
  public final ContactLookupService requestFactory;
  public final AccountSource executor;

  public SmartProfileDataLoader(
      PeopleSheetDataSource peopleSheetQueryManager,
      ContactLookupService peopleSheetQueryContextFactory,
      AccountSource contactsTaskExecutor) {
    this.config = peopleSheetQueryManager;
    this.requestFactory = peopleSheetQueryContextFactory;
    this.executor = contactsTaskExecutor;
  }

  /** Returns a holder that receives the result of {@code contactData} as data of type {@code mode}. */
  public static LiveData resolveAsync(ListenableFuture contactData, int mode) {
    // The holder starts with no value and is returned as soon as the callback is registered; in
    // this code its value can only come from that callback.
    MutableLiveData future = new MutableLiveData();
    PeopleSheetDataModelBuilder peopleSheetDataModelBuilder = PeopleSheetDataModel.newBuilder();
    peopleSheetDataModelBuilder.setType(mode);
    Futures2.addCallback(contactData, new DataModelCallback(peopleSheetDataModelBuilder, future, 2), DirectExecutor.INSTANCE);
    return future;
  }
}
