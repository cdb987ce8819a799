package unnamed;

import android.content.Context;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Logs the user's interactions with the app's visual elements: which kind of interaction (4 is a
 * tap) and on which element. The entries go to the Android log; the app's analytics service is not
 * part of this build.
 */
public final class InviteResult {
  private static final Logger2 logger = Logger2.forName("VisualElementInteractions");

  private final Context context;
  /** The RPC stub of the service client form, which the component graph builds; else null. */
  public final Descriptor delegate;

  /**
   * The buffers that a response's body was read into, in order, each filled up to its position (as
   * an UploadOperation collects them).
   */
  public final List buffers = new ArrayList();

  /** An empty holder of response buffers. */
  public InviteResult() {
    this.context = null;
    this.delegate = null;
  }

  /** The bytes of all the buffers, one after the other, from position 0 to the limit. */
  public ByteBuffer contents() {
    int size = 0;
    for (Object buffer : buffers) {
      size += ((ByteBuffer) buffer).position();
    }
    ByteBuffer all = ByteBuffer.allocate(size);
    for (Object buffer : buffers) {
      ByteBuffer filled = ((ByteBuffer) buffer).duplicate();
      filled.flip();
      all.put(filled);
    }
    all.flip();
    return all;
  }

  public InviteResult(Context context) {
    this.context = context;
    this.delegate = null;
  }

  /**
   * The service client form, as the component graph builds it from a service's RPC stub; without a
   * context it names views by their class.
   */
  public InviteResult(Descriptor delegate) {
    this.context = null;
    this.delegate = delegate;
  }

  /**
   * Asks the service client for the squares that the viewer is invited to (the invited-squares
   * method of the squares service); the answer is a JoinRequestMessage.
   */
  public final ResultFuture fetchInvited(RpcRequest options, GroupRefMessage request) {
    return delegate.call(options, GroupRefMessage.DESCRIPTOR, JoinRequestMessage.DESCRIPTOR, request);
  }

  /**
   * Asks the service client for the viewer's squares that the settings select (how many, which
   * card types); the answer is a GroupMemberMessage.
   */
  public final ResultFuture fetchBySettings(RpcRequest options, GroupSettingsMessage request) {
    return delegate.call(options, GroupSettingsMessage.DESCRIPTOR, GroupMemberMessage.DESCRIPTOR, request);
  }

  /**
   * Asks the service client for the squares that the viewer is a member of, matching the request's
   * filter, through the same method as fetchBySettings; the answer is a GroupMemberMessage.
   */
  public final ResultFuture call(RpcRequest options, SquaresRequest request) {
    return delegate.call(options, GroupSettingsMessage.DESCRIPTOR, GroupMemberMessage.DESCRIPTOR, request);
  }

  /** Logs an interaction of the given kind with the visual element that view shows. */
  public void logInteraction(int interactionType, View view) {
    logger.atInfo().log("interaction %d on %s", interactionType, describe(view));
  }

  /** Logs a tap on the visual element, which is shown in view (a toolbar or menu for example). */
  public void logInteraction(ActionSpec element, View view) {
    logger.atInfo().log("interaction 4 on %s in %s",
        element.element == null ? "no element" : element.element, describe(view));
  }

  private String describe(View view) {
    if (view == null) {
      return "no view";
    }
    int id = view.getId();
    if (id != View.NO_ID && context != null) {
      try {
        return context.getResources().getResourceEntryName(id);
      } catch (RuntimeException unnamedId) {
        // Ids made at run time have no name.
      }
    }
    return view.getClass().getSimpleName();
  }
}
