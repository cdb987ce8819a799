/*
 * Loads pending stream data for every account listed by AccountStore. Each account's
 * StreamCardSource entry point yields a card stream, and the future from its loadPending call is
 * collected in account order. whenAllSucceed then runs a wrapped callable on DirectExecutor over
 * the whole list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StreamDataFetcherImpl
  implements StreamDataFetcher
{
  private final Context context;
  private final AccountStore accountProvider;
  
  public StreamDataFetcherImpl(Context context)
  {
    this.context = context;
    accountProvider = ComponentRegistry.get(context, AccountStore.class);
  }
  
  public final ListenableFuture fetchStreamData(long expirationMillis)
  {
    List futures = new ArrayList();
    
    Iterator iterator = ((List<Integer>)accountProvider.getAllAccounts()).iterator(); while (iterator.hasNext())
    {
      int account = ((Integer)iterator.next()).intValue();
      futures.add(((StreamCardSource)ActivityUtil.getAccountEntryPoint(context, StreamCardSource.class, ProfileData.of(account))).getCardStream().loadPending(expirationMillis));
    }
    return FutureUtils2.whenAllSucceed(futures).call(TraceWrappers.wrapCallable(IndexedNullCallable.callableFive), DirectExecutor.INSTANCE);
  }
}
