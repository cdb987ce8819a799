/*
 * Supplies the collexion header card for an account: load waits for five collexion data futures,
 * then runs CollexionCardLoader on the executor to build the card. The constructor stores the
 * context, card factory, collexion keys and the account's gaia id, all of which the loader reads.
 */
package unnamed;

import android.content.Context;

import java.text.NumberFormat;

public final class CollexionCardProvider implements FutureFunction, CollexionHeaderTransform
{
	public final Context context;
	public final ModuleProtoBuilder cardFactory;
	public final RemoveCommentConfirmationDialogPeer collexion;
	private final ListeningExecutor executor;
	public final String gaiaId;
	public final NumberFormat integerFormat = NumberFormat.getIntegerInstance();

	public CollexionCardProvider(Context context, CollexionDataKeys options, AccountStore accounts, ProfileData account,
			ModuleProtoBuilder cardFactory, ListeningExecutor executor)
	{
		this.context = context;
		this.collexion = (RemoveCommentConfirmationDialogPeer) options.peer;
		this.cardFactory = cardFactory;
		this.executor = executor;
		// gaia_id of the given account, which the loader compares with the first owner's person
		// id.
		this.gaiaId = accounts.getAccount(account.accountId).getString2("gaia_id");
	}

	@Override
	public final ListenableFuture load(Object item)
	{
		NetworkConnectivityHelper account = (NetworkConnectivityHelper) item;
		return FutureUtils2.whenAllSucceed(CollexionDataKeys.profile(account, collexion),
						CollexionDataKeys.counter(account, collexion), CollexionDataKeys.count(account, collexion),
						CollexionDataKeys.text(account, collexion), CollexionDataKeys.deltaRecord(account, collexion))
				.callAsync(TraceWrappers.wrapAsyncCallable(new CollexionCardLoader(this, account)), executor);
	}
}
