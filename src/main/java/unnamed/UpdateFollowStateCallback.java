/*
 * Future callback for a follow-state update keyed by a ProtoCounterRecord whose key becomes the
 * entity id and whose count encodes the follow value. Pending shows progress for a non-empty key.
 * Success hides progress and, for state cases 5 or 6, chains an entity fetch into a stream fetch
 * for a preview card. Failure offers a retry snackbar built from the same record. The collexionId
 * field is read by the retry listener.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class UpdateFollowStateCallback implements MixinFutureCallback {
   public String collexionId;

   @Override
   public final void onPending(Object o) {
      ProtoParsers.InternalDontUse localObject = (ProtoParsers.InternalDontUse) o;
      this.mixin.dismissSnackbar();
      ProtoCounterRecord localProtoCounterRecord = (ProtoCounterRecord) localObject.getMessage(ProtoCounterRecord.DEFAULT_INSTANCE, this.mixin.extensionRegistry);
      if (!localProtoCounterRecord.key.isEmpty()) {
         UpdateFollowStateMixin localUpdateFollowStateMixin2 = this.mixin;
         int followValue = Utils.toFollowValue(localProtoCounterRecord.count);
         // A follow value of 0 is replaced by 1 before it picks the dialog: a count mapping to 0
         // shows type 1, one mapping to 2 shows type 2.
         int localObject1 = followValue == 0 ? 1 : followValue;
         localUpdateFollowStateMixin2.showProgressDialog(localObject1);
      }
   }

   @Override
   public final void onSuccess(Object o, Object o1) {
      ProtoParsers.InternalDontUse localObject = (ProtoParsers.InternalDontUse) o;
      ProtoStatusRecord localObject1 = (ProtoStatusRecord) ((ProtoParsers.InternalDontUse) o1).getMessage(ProtoStatusRecord.DEFAULT_INSTANCE,
              this.mixin.extensionRegistry);
      // Only state cases 5 and 6 insert a preview card into the following stream.
      int stateCase = Utils.getStateCase(localObject1.bitField0);
      // Any case other than 5 or 6, including 0, just hides the progress dialog and returns
      // without fetching.
      if (stateCase == 0 || stateCase != 5) {
         int otherStateCase = Utils.getStateCase(localObject1.bitField0);
         if (otherStateCase == 0 || otherStateCase != 6) {
            this.mixin.hideProgressDialog();
            return;
         }
      }
      // The fetch is chained, not awaited: failures are only logged, and the progress dialog is
      // hidden right away rather than when the insert finishes.
      FutureUtils2.logOnFailure(Futures2.transformAsync(this.mixin.eventLogger.fetchEntity(
                      localObject1.message, EntityType.COLLEXION_ENTITY),
                      TraceWrappers.wrapAsyncFunction(new CollexionsPreviewFetcher(this)), this.mixin.executor),
              "Error inserting Collexion preview card into following stream.");
      this.mixin.hideProgressDialog();
   }

   @Override
   public final void onFailure(Object o, Throwable t) {
      int followValue;
      ProtoParsers.InternalDontUse result = (ProtoParsers.InternalDontUse) o;
      Utils.logWithCause(UpdateFollowStateMixin.LOGGER.atSevere(), "Error updating Collection follow state.",
              "com/google/android/apps/plus/collexions/events/listeners/UpdateFollowStateMixin$UpdateFollowStateCallback",
              "onFailure", '\u02b2', "UpdateFollowStateMixin.java", t);
      this.mixin.hideProgressDialog();
      ProtoCounterRecord localProtoCounterRecord = (ProtoCounterRecord) result
              .getMessage(ProtoCounterRecord.DEFAULT_INSTANCE, this.mixin.extensionRegistry);
      UpdateFollowStateMixin localUpdateFollowStateMixin = this.mixin;
      followValue = Utils.toFollowValue(localProtoCounterRecord.count);
      // Same 0-to-1 substitution as onPending, so the snackbar type is never 0.
      if (followValue == 0) {
         followValue = 1;
      }
      localUpdateFollowStateMixin.showRetrySnackbar(followValue,
              new FollowStateClickListener(this, localProtoCounterRecord));
   }

   public UpdateFollowStateCallback(UpdateFollowStateMixin mixin) {
      this.mixin = mixin;
   }

   final UpdateFollowStateMixin mixin;
}
