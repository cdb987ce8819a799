/*
 * Retry action for a failed follow-state update: on click it rebuilds a FollowConsentState from
 * the saved counter record and the callback's collexion id, then passes it to updateFollowState.
 * One builder is reused for all three setters; each first ensures the message is mutable and then
 * sets its presence bit in bitField0.
 */
package unnamed;

import android.view.View;

public final class FollowStateClickListener implements View.OnClickListener {
   public final ProtoCounterRecord followRequest;
   public final UpdateFollowStateCallback callback;

   @Override
   public final void onClick(View v) {
      FollowConsentState followConsentState;
      UpdateFollowStateMixin localUpdateFollowStateMixin = this.callback.mixin;
      ProtoCounterRecord followRequest = this.followRequest;
      boolean follow;

      MessageBuilder localBuilder1 = FollowConsentState.DEFAULT_INSTANCE.newBuilder();
      String stringValue = followRequest.key;
      if (!localBuilder1.message.isMutable()) {
         localBuilder1.ensureMutable();
      }
      FollowConsentState localFollowConsentState1 = (FollowConsentState) localBuilder1.message;
      // getClass serves as a null check, so a null key fails here before the field is written.
      stringValue.getClass();
      localFollowConsentState1.bitField0 = (localFollowConsentState1.bitField0 | 1);
      localFollowConsentState1.entityId = stringValue;

      MessageBuilder localBuilder2 = localBuilder1;
      String stringValue1 = this.callback.collexionId;
      if (!localBuilder2.message.isMutable()) {
         localBuilder2.ensureMutable();
      }
      FollowConsentState followConsentState1 = (FollowConsentState) localBuilder2.message;
      stringValue1.getClass();
      // Bits 1, 2 and 4 mark entityId, collexionId and following as set.
      followConsentState1.bitField0 |= 2;
      followConsentState1.collexionId = stringValue1;

      MessageBuilder localBuilder3 = localBuilder1;
      int followValue = Utils.toFollowValue(followRequest.count);
      // Only a follow value of exactly 2 sets following to true; 0, 1 or any other value gives
      // false.
      if (followValue == 0 || followValue != 2) {
         follow = false;
      }
      else {
         follow = true;
      }
      if (!localBuilder3.message.isMutable()) {
         localBuilder3.ensureMutable();
      }
      followConsentState = (FollowConsentState) localBuilder3.message;
      followConsentState.bitField0 |= 4;
      followConsentState.following = follow;

      localUpdateFollowStateMixin.updateFollowState((FollowConsentState) localBuilder3.build());
   }

   public FollowStateClickListener(UpdateFollowStateCallback callback, ProtoCounterRecord followRequest) {
      this.callback = callback;
      this.followRequest = followRequest;
   }
}
