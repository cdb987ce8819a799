package unnamed;

import android.accounts.Account;

/**
 * Gives the people sheet's profile-service stub (a ScopedFactory on the app's channel) for the
 * viewer's account: the account's name goes with each call as its AccountNameOption.
 */
public final class ProfileStubFetcher {
  private final ChannelFactory channelFactory;

  public ProfileStubFetcher(ChannelFactory channelFactory) {
    this.channelFactory = channelFactory;
  }

  public ListenableFuture fetch(Optional2 account) {
    MessageObject stub = new ScopedFactory(channelFactory.channelFor(null), CallOptions.DEFAULT);
    return FutureUtils2.immediateFuture(
        stub.withOption(AccountNameOption.KEY, new AccountNameOption(((Account) account.get()).name)));
  }
}
