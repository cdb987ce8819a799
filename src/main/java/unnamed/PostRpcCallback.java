/*
 * Handles the result of an RPC for the peer's social post, and sets the peer's loading display
 * state to 2 whether it fails or succeeds. On failure it shows a message chosen by
 * nextSocialAction. On success it copies the post's fields into the peer. If a post id arrived and
 * no content fragment exists, it also shows the fragment, carries out the pending social action
 * and sends an updated card request carrying the post id.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.protobuf.contrib.android.ProtoParsers;

class PostRpcCallback implements MixinFutureCallback
{
	final MediaFragmentPeer peer;

	public PostRpcCallback(MediaFragmentPeer peer)
	{
		this.peer = peer;
	}

	@Override
	public final void onFailure(Object object, Throwable t)
	{
		Void v = (Void) object;
		int action = peer.nextSocialAction;
		// 0 means the action was never set and throws a NullPointerException. Otherwise value
		// minus one selects the message: 2→case 1, 3→case 2, and 1 falls to default, which also
		// logs.
		if (action == 0)
		{
			throw null;
		}
		switch (action - 1)
		{
			case 1:
				MessageBar.make(peer.host.getView(), 2132017841, 0).show();
				break;

			case 2:
				MessageBar.make(peer.host.getView(), 2132019675, 0).show();
				break;

			default:
				MessageBar.make(peer.host.getView(), 2132018492, 0).show();
				MediaFragmentPeer.LOGGER.atSevere()
						.withInjectedLogSite("com/google/android/apps/plus/lightbox/MediaFragmentPeer$2",
								"onFailure",
								745,
								"MediaFragmentPeer.java"
						)
						.log("NextSocialAction should be set before sending rpc for social post id");
				break;
		}

		// Resetting to 1 makes the next switch take the default branch unless an action is set
		// again.
		peer.nextSocialAction = 1;
		peer.loadingTracker.setDisplayState(2);
	}

	@Override
	public final void onPending(Object object)
	{
		Void v = (Void) object;
	}

	@Override
	public final void onSuccess(Object object1, Object object2)
	{
		Void v = (Void) object1;
		ConfigMessage message = (ConfigMessage) ((ProtoParsers.InternalDontUse) object2).getMessage(
				ConfigMessage.defaultInstance, peer.serviceLocator
		);
		peer.mediaReady = true;
		// Each field falls back to the Header2 default instance when config is null.
		peer.url = (message.config == null ?
				Header2.DEFAULT_INSTANCE :
				message.config).postId;
		peer.closing = (message.config == null ?
				Header2.DEFAULT_INSTANCE :
				message.config).isRestrictedToDomain;
		peer.hasError = (message.config == null ?
				Header2.DEFAULT_INSTANCE :
				message.config).canViewerComment;
		peer.inProgress = (message.config == null ?
				Header2.DEFAULT_INSTANCE :
				message.config).canViewerReshare;
		if (!TextUtils.isEmpty(peer.url) && !peer.hasFragment())
		{
			peer.showContentFragment(peer.url, peer.hasError);
			peer.addActivityParameters(peer.url, peer.closing);
			peer.addMediaParameters();
			int action = peer.nextSocialAction;
			if (action == 0)
			{
				throw null;
			}
			// Action 2 fully expands the scroll view with animation. Action 3 either shows a
			// message, when the peer's inProgress flag, set from canViewerReshare, is false, or
			// sends an ActionOptionsEvent to the content fragment.
			switch (action - 1)
			{
				case 1:
					peer.scrollView.moveToState(ExpansionState.FULLY_EXPANDED, true);
					break;

				case 2:
					if (!peer.inProgress)
					{
						View view = peer.host.getView();
						int mediaType = peer.mediaType;
						// mediaType stays 0 only if onCreateView showed no media item, and 0
						// throws here. A mediaType of 2 selects one message and any other value
						// selects the other.
						if (mediaType == 0)
						{
							throw null;
						}

						int str = mediaType != 2 ? 2132018933 : 2132018934;
						MessageBar.make(view, str, 0).show();
						break;
					}

					Events.send(
							ActionOptionsEvent.create(peer.updateRequest),
							peer.dialogPeer
					);
					break;

				default:
					MessageBar.make(peer.host.getView(), 2132018492, 0).show();
					MediaFragmentPeer.LOGGER.atSevere()
							.withInjectedLogSite(
									"com/google/android/apps/plus/lightbox/MediaFragmentPeer$2",
									"onSuccess",
									707,
									"MediaFragmentPeer.java"
							)
							.log("NextSocialAction should be set before sending rpc for social post id");
					break;
			}

			peer.nextSocialAction = 1;
			// The card is rebuilt by copying the config and replacing its body with a
			// PLUS_MEDIA_ITEM_OVERLAY_CARD PageRequest. The new body keeps the old body's title,
			// and its FetchRequest has the cursor header subtitle set to the post id.
			String string = peer.url;
			SyncRequest config = peer.config;
			PageRequest body = config.body;
			if (body == null)
			{
				body = PageRequest.defaultInstance;
			}
			String string2 = body.title;
			Descriptor fetchExtension = FetchRequest.extension;
			body.checkExtension(fetchExtension);
			Object fetchValue = body.extensions.getField(fetchExtension.key);
			if (fetchValue == null)
			{
				fetchValue = fetchExtension.defaultValue;
			}
			else
			{
				fetchExtension.fromStored(fetchValue);
			}
			FetchRequest fetchRequest = (FetchRequest) fetchValue;
			BundleMessage cursor = fetchRequest.cursor;
			if (cursor == null)
			{
				cursor = BundleMessage.DEFAULT_INSTANCE;
			}
			GeneratedMessage label = cursor.header;
			if (label == null)
			{
				label = LabelMessage.DEFAULT_INSTANCE;
			}
			// Each builder starts from a copy merged from its message, and copyOnWrite runs before
			// any mutation of a non-mutable instance.
			MessageBuilder fetchBuilder = fetchRequest.createBuilder(5);
			fetchBuilder.mergeFrom(fetchRequest);
			MessageBuilder2 fetchRequestBuilder = (MessageBuilder2) fetchBuilder;
			MessageBuilder cursorBuilder = cursor.createBuilder(5);
			cursorBuilder.mergeFrom(cursor);
			MessageBuilder labelBuilder = label.createBuilder(5);
			labelBuilder.mergeFrom(label);
			if (!labelBuilder.instance.isMutable())
			{
				labelBuilder.copyOnWrite();
			}
			LabelMessage labelInstance = (LabelMessage) labelBuilder.instance;
			// getClass acts as a null check; a null url or title would throw before anything is
			// set.
			string.getClass();
			// Each field write is paired with its bitfield flag: subtitle 2, cursor header 1,
			// fetch cursor 8, span 2, title 1, body 2.
			labelInstance.bitField0 |= 2;
			labelInstance.subtitle = string;
			if (!cursorBuilder.instance.isMutable())
			{
				cursorBuilder.copyOnWrite();
			}
			BundleMessage cursorInstance = (BundleMessage) cursorBuilder.instance;
			LabelMessage newLabel = (LabelMessage) labelBuilder.build();
			newLabel.getClass();
			cursorInstance.header = newLabel;
			cursorInstance.revision |= 1;
			BundleMessage newCursor = (BundleMessage) cursorBuilder.build();
			if (!fetchRequestBuilder.instance.isMutable())
			{
				fetchRequestBuilder.copyOnWrite();
			}
			FetchRequest fetchInstance = (FetchRequest) fetchRequestBuilder.instance;
			newCursor.getClass();
			fetchInstance.cursor = newCursor;
			fetchInstance.count |= 8;
			FetchRequest newFetchRequest = (FetchRequest) fetchRequestBuilder.build();
			MessageBuilder syncBuilder = config.createBuilder(5);
			syncBuilder.mergeFrom(config);
			MessageBuilder2 configBuilder = (MessageBuilder2) syncBuilder;
			PageRequestBuilder cardBuilder = PageRequest.defaultInstance.newBuilder();
			CardType cardType = CardType.PLUS_MEDIA_ITEM_OVERLAY_CARD;
			if (!cardBuilder.instance.isMutable())
			{
				cardBuilder.copyOnWrite();
			}
			PageRequest cardSpan = (PageRequest) cardBuilder.instance;
			cardSpan.span = cardType.number;
			cardSpan.flags |= 2;
			if (!cardBuilder.instance.isMutable())
			{
				cardBuilder.copyOnWrite();
			}
			PageRequest cardTitle = (PageRequest) cardBuilder.instance;
			string2.getClass();
			cardTitle.flags = 1 | cardTitle.flags;
			cardTitle.title = string2;
			cardBuilder.setExtension(FetchRequest.extension, newFetchRequest);
			if (!configBuilder.instance.isMutable())
			{
				configBuilder.copyOnWrite();
			}
			SyncRequest configInstance = (SyncRequest) configBuilder.instance;
			PageRequest card = (PageRequest) cardBuilder.build();
			card.getClass();
			configInstance.body = card;
			configInstance.version |= 2;
			SyncRequest newConfig = (SyncRequest) configBuilder.build();
			PageRequestBuilder requestBuilder = PageRequest.defaultInstance.newBuilder();
			// The new SyncRequest goes out as an extension on an otherwise empty PageRequest. A
			// failed load is only logged with "Could not update card".
			requestBuilder.setExtension(SyncRequest.descriptor, newConfig);
			PageRequest pageRequest = (PageRequest) requestBuilder.build();
			FutureUtils2.logOnFailure(peer.metricLogger.loadLatest(pageRequest), "Could not update card");
		}

		// Runs whether or not the fragment branch above was taken.
		peer.loadingTracker.setDisplayState(2);
	}
}
