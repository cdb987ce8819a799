/*
 * Runs as the async step after a square request finishes, choosing its work by the kind fixed at
 * construction. Kinds 0 and 1 take the response and finish with null when it is null. Otherwise
 * they ask the source's builder for a message made from the square id and count, store its bytes
 * under a key derived from the id, and finish with null without waiting for the store. Kinds 2 and
 * 3 hand off to the source CardBinder's lookupByName. Any other kind throws
 * IllegalArgumentException.
 */
package unnamed;

import android.content.Context;

/**
 * Chains the follow-up of a square request, chosen by kind. The update-batch kinds (4 and the
 * default), whose owner constructs none here, were moved out (README, "Left out").
 */
public final class ChainedFunction implements AsyncFunction {
   /**
    * Picks the branch in apply. Each branch casts source to its own class, so a kind built with a
    * source of another type fails with ClassCastException.
    */
   private final int kind;
   public final Object source;

   @Override
   public final ListenableFuture apply(Object arg) {
      int kind = this.kind;

      switch (kind) {
         case 0: {
            Object source = this.source;
            Object argument = this.argument;
            int argument1 = this.count;
            SquareEditResponse edit = (SquareEditResponse)arg;
            ListenableFuture result;
            // A null response ends the chain with a null result and skips the store.
            if (edit == null) {
               result = FutureUtils2.immediateFuture(null);
               return result;
            } else {
               // Kind 0 needs a SubscriptionOptionSelectedMixin source; its builder, context and
               // client all come from it.
               SquareActionBuilder actionBuilder = ((SubscriptionOptionSelectedMixin)source).actionBuilder;
               Context context = ((SubscriptionOptionSelectedMixin)source).context;
               String squareId2 = (String)argument;
               GeneratedMessage actions = actionBuilder.buildHeader(context, squareId2, argument1);
               // The store's future is only watched by a traced callback on the direct executor.
               // The returned future completes at once, so the caller neither waits for the write
               // nor sees it fail.
               FutureUtils2.addCallback(((SubscriptionOptionSelectedMixin)source).subscriptionsClient.storeBytes(SquareUtils.getSquareSubElementKey((String)argument), actions.toByteArray()), TraceWrappers.wrapCallback(new ActionCallback(14)), DirectExecutor.INSTANCE);
               result = FutureUtils2.immediateFuture(null);
               return result;
            }
         }
         case 1: {
            Object source = this.source;
            Object argument2 = this.argument;
            int argument3 = this.count;
            ProtoNullAck notifications = (ProtoNullAck)arg;
            ListenableFuture result;
            if (notifications == null) {
               result = FutureUtils2.immediateFuture(null);
               return result;
            } else {
               ModuleProtoBuilder presenterHelper = ((SubscriptionSwitchPresenter)source).presenterHelper;
               Context context2 = ((SubscriptionSwitchPresenter)source).context;
               String squareId = (String)argument2;
               // Kind 1 builds from the presenter's helper and stores through its account manager,
               // under a key from CommonUtils rather than SquareUtils.
               GeneratedMessage session = presenterHelper.buildSectionModule(context2, squareId, argument3);
               FutureUtils2.addCallback(((SubscriptionSwitchPresenter)source).accountManager.storeBytes(CommonUtils.buildSubElementKey((String)argument2), session.toByteArray()), TraceWrappers.wrapCallback(new ActionCallback(2)), DirectExecutor.INSTANCE);
               result = FutureUtils2.immediateFuture(null);
               return result;
            }
         }
         case 2: {
            Object source = this.source;
            Object argument4 = this.argument;
            int argument5 = this.count;
            SetVolumeResponse square = (SetVolumeResponse)arg;
            // The response is not read. Count goes in the second slot and 0 in the third; kind 3
            // reverses this.
            return ((CardBinder)source).lookupByName((String)argument4, argument5, 0);
         }
         case 3: {
            Object source = this.source;
            Object argument6 = this.argument;
            int argument7 = this.count;
            SquareEditResponse edit2 = (SquareEditResponse)arg;
            return ((CardBinder)source).lookupByName((String)argument6, 0, argument7);
         }
         default:
            throw new IllegalArgumentException("No function of kind " + kind);
      }
   }

   /**
    * Each constructor stores the same four values and differs only in the source's static type.
    * That type must match the cast done by the chosen kind in apply.
    */
   public ChainedFunction(CardBinder source, String argument, int count, int kind) {
      this.kind = kind;
      this.source = source;
      this.argument = argument;
      this.count = count;
   }

   public ChainedFunction(SubscriptionSwitchPresenter source, String argument, int count, int kind) {
      this.kind = kind;
      this.source = source;
      this.argument = argument;
      this.count = count;
   }

   public ChainedFunction(SubscriptionOptionSelectedMixin source, String argument, int count, int kind) {
      this.kind = kind;
      this.source = source;
      this.argument = argument;
      this.count = count;
   }

   /**
    * argument holds the square id that apply casts to String. count is the int passed to the
    * builder or to lookupByName.
    */
   public final Object argument;
   public final int count;
}
