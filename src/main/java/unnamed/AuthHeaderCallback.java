/*
 * Handles the outcome of an asynchronous load for a MediaFragmentPeer, and dismisses the peer's
 * progress dialog on both outcomes. On failure it logs the cause at severe level. On success it
 * parses the result into a LabelProto and starts VideoActivity with that proto stored under
 * "frag_arg".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.toolkit.videoplayer.VideoActivity;
import com.google.protobuf.contrib.android.ProtoParsers;

class AuthHeaderCallback implements MixinFutureCallback
{
	final MediaFragmentPeer peer;

	public AuthHeaderCallback(MediaFragmentPeer peer)
	{
		this.peer = peer;
	}

	@Override
	public final void onPending(Object object)
	{
	}

	@Override
	public final void onFailure(Object object, Throwable t)
	{
		Void v = (Void) object;
		// The dialog is dismissed before logging, so a failed load never leaves it on screen.
		peer.dismissProgressDialog();
		Utils.logWithCause(
				MediaFragmentPeer.LOGGER.atSevere(),
				"Failed load auth headers",
				"com/google/android/apps/plus/lightbox/MediaFragmentPeer$3",
				"onFailure",
				'\u0301',
				"MediaFragmentPeer.java",
				t
		);
	}

	@Override
	public final void onSuccess(Object object1, Object object2)
	{
		Void v = (Void) object1;
		ProtoParsers.InternalDontUse parser = (ProtoParsers.InternalDontUse) object2;
		peer.dismissProgressDialog();
		// The parser is given the peer's serviceLocator along with the default instance it parses
		// into.
		LabelProto labelProto = (LabelProto) parser.getMessage(
				LabelProto.DEFAULT_INSTANCE, peer.serviceLocator
		);
		Context context = peer.context;
		Intent intent = new Intent(context, VideoActivity.class);
		IntentUtils.putProto(intent, "frag_arg", labelProto);
		TraceWrappers.startActivity(peer.context, intent);
	}
}
