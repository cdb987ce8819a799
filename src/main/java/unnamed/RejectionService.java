/*
 * Holds one untyped delegate that each method casts to the type it needs. isAllowed reads it as a
 * map from domain class to a set of allowed action values. Both reject RPCs cast it to Descriptor
 * and make the call inside a named trace section. The constructor chosen decides the delegate, so
 * a method called on a delegate of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RejectionService {

  public final Object delegate;

  public RejectionService(Context context) {
    Object helper =
        (OptionalDelegate) ComponentRegistry.getOptional(context,
            OptionalDelegate.class);
    // Falls back to NoOpDelegate when no OptionalDelegate is registered, so delegate is non-null
    // here.
    if (helper == null) {
      helper = new NoOpDelegate();
    }
    delegate = helper;
  }

  public final boolean isAllowed(Class domainClass,
      ActionSpec action) {
    // A domain class missing from the map returns false instead of reaching a null lookup.
    if (((Map) delegate).containsKey(domainClass)) {
      if (((Set) ((Map) delegate).get(
          domainClass)).contains(action.element.value)) {
        return true;
      }
    }
    return false;
  }

  public final ChainedFuture rejectSquarePost(
      RpcRequest request,
      RejectSquarePostRequest message) {
    ScopedResource resource =
        TraceSection.begin(
            "RPC:RejectSquarePost");
    ChainedFuture future;
    try {
      future = ((Descriptor) delegate)
          .call(request,
              RejectSquarePostRequest.DESCRIPTOR, RejectSquarePostResponse.DESCRIPTOR,
              message);
      resource.attach(future);
    } catch (Throwable throw2) {
      // On failure the section is still closed, a close failure is added as suppressed to the
      // original, and the original is rethrown, as try-with-resources does.
      try {
        resource.close();
      } catch (Throwable throw3) {
        Utils.addSuppressed(throw2, throw3);
      }
      throw throw2;
    }
    resource.close();
    return future;
  }

  public final ChainedFuture rejectReportAndBanSquarePost(
      RpcRequest request,
      RejectReportAndBanSquarePostRequest message) {
    ScopedResource resource =
        TraceSection.begin(
            "RPC:RejectReportAndBanSquarePost");
    ChainedFuture future;
    try {
      future = ((Descriptor) delegate)
          .call(request,
              RejectReportAndBanSquarePostRequest.DESCRIPTOR,
              RejectReportAndBanSquarePostResponse.DESCRIPTOR,
              message);
      resource.attach(future);
    } catch (Throwable throw2) {
      try {
        resource.close();
      } catch (Throwable throw3) {
        Utils.addSuppressed(throw2, throw3);
      }
      throw throw2;
    }
    resource.close();
    return future;
  }

  /**
   * An empty map makes isAllowed return false for every class.
   */
  public RejectionService() {
    delegate = new HashMap<>();
  }

  public RejectionService(RejectionService delegate) {
    this.delegate = delegate;
  }

  public RejectionService(Descriptor delegate) {
    this.delegate = delegate;
  }

  public RejectionService(RpcTransport delegate) {
    this.delegate = delegate;
  }
}
