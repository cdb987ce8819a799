/*
 * Puts many unrelated future-chain steps into one AsyncFunction. Each constructor stores a target
 * of one type with a caseId, and apply switches on caseId. Each case casts the target and the
 * input to the types it expects and returns the next future. Constructor and caseId must be paired
 * by the caller, because a mismatch only shows up as a ClassCastException inside apply. The cases
 * store square settings, remove a post from a square, update promotion state, load options with a
 * fallback, read and write circle settings, invalidate a stream cache and send a square photo
 * change call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.android.libraries.social.people.async.GetCircleDetailsTask;
import com.google.android.libraries.social.people.async.RemoveCircleTask;
import com.google.android.libraries.social.people.async.UpdateCircleTask;
import com.google.android.libraries.social.squares.impl.edit.UploadSquarePhotoTask;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ProcessingTask implements AsyncFunction {
   /**
    * Holds whatever the chosen constructor received, so caseId alone decides how it is cast back.
    */
   public final Object target;
   private final int caseId;

   public ProcessingTask(Uri target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   public ProcessingTask(StreamCache target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   public ProcessingTask(GetCircleDetailsTask target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   public ProcessingTask(UploadSquarePhotoTask target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   public ProcessingTask(SquareDataSource target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   public ProcessingTask(DeletePostMenuMixin target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   public ProcessingTask(RemovePostFromSquareMenuMixin target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   public ProcessingTask(PromotionStateDataSource target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   public ProcessingTask(OptionsSync target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   public ProcessingTask(PhenotypeAccountSync target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   public ProcessingTask(RequestProcessor target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final ListenableFuture apply(Object input) throws Exception {
      switch(this.caseId) {
      case 0: {
         SquareMemberState settings = (SquareMemberState)input;
         // A null settings message gives a null future instead of a store call.
         if(settings == null) {
            return null;
         }

         SquareDataSource source = (SquareDataSource)this.target;
         Object client = source.client;
         // This key is the same SquareKeys.storageKey that SquareDataSource.createSource loads
         // from, so the bytes written here are what that source reads back.
         String key = SquareKeys.storageKey(source.entityId);
         byte[] bytes = settings.toByteArray();
         return ((StreamDataManager)client).storeBytes(key, bytes);
      }
      case 2: {
         ItemRegistry registry = (ItemRegistry)input;
         DeletePostMenuMixin mixin = (DeletePostMenuMixin)this.target;
         return mixin.accountProvider.loadAll(mixin.items);
      }
      case 3: {
         StatusMessage3 status = (StatusMessage3)input;
         RemovePostFromSquareMenuMixin mixin = (RemovePostFromSquareMenuMixin)this.target;
         StreamDataManager dataStore = mixin.dataStore;
         String postKey = mixin.postKey;
         GeneratedMessage squarePost = mixin.squarePost;
         // The builder from dynamicMethod(5) is filled from the current post by mergeFrom, so the
         // rebuilt post keeps every field except the history set below.
         MessageBuilder postBuilder = (MessageBuilder)squarePost.dynamicMethod(5);
         postBuilder.mergeFrom(squarePost);
         MessageBuilder counterBuilder = ItemCounter.DEFAULT_INSTANCE.newBuilder();
         // makeMutable is called before the first write whenever the instance is not mutable; the
         // same guard comes before every field write in this method.
         if(!counterBuilder.instance.isMutable()) {
            counterBuilder.makeMutable();
         }

         ItemCounter counter = (ItemCounter)counterBuilder.instance;
         // The counter gets bit 2 set in count and enabled cleared before it is built and stored
         // as the post's history.
         counter.count |= 2;
         counter.enabled = false;
         if(!postBuilder.instance.isMutable()) {
            postBuilder.makeMutable();
         }

         Vault post = (Vault)postBuilder.instance;
         ItemCounter builtCounter = (ItemCounter)counterBuilder.build();
         Vault defaultVault = Vault.DEFAULT_INSTANCE;
         // getClass() acts as a null check, so a null built counter throws before it is assigned.
         builtCounter.getClass();
         post.history_ = builtCounter;
         // This presence bit goes with the history field assigned above, so keep the two in step.
         post.bitField0_ |= 8;
         // Two writes are started: the updated post bytes under postKey and postId under the
         // square's stream key. Both are joined by whenAllSucceed before the combining callable
         // runs.
         ListenableFuture storePost = dataStore.storeBytes(postKey, ((Vault)postBuilder.build()).toByteArray());
         ListenableFuture storeStream = mixin.dataStore.storeValue(NotificationChannelHelper.streamKey(mixin.squareId, null), mixin.postId);
         return FutureUtils2.whenAllSucceed(storePost, storeStream).call(new AccountTaskCallable(storePost, storeStream, 2), DirectExecutor.INSTANCE);
      }
      case 4: {
         boolean success = ((SetCaptionResponse)input).success;
         // The success flag feeds two PromotionStateUpdater objects: one is the update passed to
         // accountStore.update, and the other is the transform applied to that update's result.
         return Futures2.transform(((PromotionStateDataSource)this.target).accountStore.update(new PromotionStateUpdater(success, 1), DirectExecutor.INSTANCE), new PromotionStateUpdater(success, 0), DirectExecutor.INSTANCE);
      }
      case 5:
         // Cases 5 and 6 rethrow the input, so a failure handed to them propagates unchanged.
         throw (Exception)input;
      case 6:
         throw (Exception)input;
      case 7: {
         IOException error = (IOException)input;
         int ignored = ThrowableUtils.marker;
         // Walk to the root cause; the slow pointer moves at half speed to detect cycles.
         Throwable root = error;
         Throwable slow = root;
         int toggle = 0;
         while(true) {
            Throwable cause = root.getCause();
            if(cause == null) {
               break;
            }

            if(cause == slow) {
               throw new IllegalArgumentException("Loop in causal chain detected.", cause);
            }

            // slow moves only on every second step, so in a cycle the cause meets slow. Example
            // a→b→a: the first step takes cause b with slow still a; the second step takes cause
            // a, which equals slow, so it throws.
            if(toggle != 0) {
               slow = slow.getCause();
            }

            toggle ^= 1;
            root = cause;
         }

         // Only a FileNotFoundException at the root of the chain is recovered through fallback();
         // any other root causes the original IOException to be rethrown, not the root.
         if(!(root instanceof FileNotFoundException)) {
            throw error;
         }

         return ((OptionsSync)this.target).fallback();
      }
      case 8: {
         ChoiceOption option = (ChoiceOption)input;
         OptionsSync loader = (OptionsSync)this.target;
         // Starts a fresh fetch and continues with an AsyncDispatchFunction that carries the
         // loader and the chosen option.
         return Futures2.transformAsync(loader.service.fetchData(), new AsyncDispatchFunction(loader, option, 5), DirectExecutor.INSTANCE);
      }
      case 9: {
         LoadResult result = (LoadResult)input;
         // A complete result passes through as an immediate future, and an incomplete one is
         // replaced by the fallback future.
         return OptionsSync.isComplete(result)?FutureUtils2.immediateFuture(result):((OptionsSync)this.target).fallback();
      }
      case 10: {
         Object request = input;
         // Cases 10 and 12 both hand the input straight to process.
         return ((RequestProcessor)this.target).process(request);
      }
      case 11: {
         StatusException result = (StatusException)input;
         // Only this status code starts a sync. The exception is returned as a failed future
         // either way, so callers still see the error.
         if(result.statusCode == 29501) {
            ((PhenotypeAccountSync)this.target).sync();
         }

         return FutureUtils2.immediateFailedFuture(result);
      }
      case 12: {
         Object request = input;
         return ((RequestProcessor)this.target).process(request);
      }
      case 13: {
         Integer updatedRows = (Integer)input;
         // Any positive row count yields the stored target as the result, and zero rows becomes a
         // failed future holding an IOException.
         return updatedRows.intValue() > 0?FutureUtils2.immediateFuture(this.target):FutureUtils2.immediateFailedFuture(new IOException("Could not update the entry in MediaStore"));
      }
      case 14: {
         FlagMessage2 settings = (FlagMessage2)input;
         GetCircleDetailsTask task = (GetCircleDetailsTask)this.target;
         SQLiteDatabase db = AccountDatabase.getInstance(task.context, task.accountId).getWritableDatabase();
         // The update runs in a transaction: if an exception stops the code before
         // setTransactionSuccessful, endTransaction in finally rolls the change back.
         db.beginTransaction();

         try {
            ContentValues values = new ContentValues();
            values.put("notifications_enabled", Boolean.valueOf(settings.active));
            // Index 0 is raised to 1 and then decremented, so indexes 0 and 1 both reach the
            // default branch and throw. For example, index 3 becomes 2 and maps to LESS, and index
            // 5 becomes 4 and maps to MORE.
            int volumeNumber = Utils.enumIndex(settings.count);
            if(volumeNumber == 0) {
               volumeNumber = 1;
            }

            VolumeLevel volume;
            switch(--volumeNumber) {
            case 1:
               volume = VolumeLevel.NONE;
               break;
            case 2:
               volume = VolumeLevel.LESS;
               break;
            case 3:
               volume = VolumeLevel.NORMAL;
               break;
            case 4:
               volume = VolumeLevel.MORE;
               break;
            default:
               throw new IllegalArgumentException("Unknown VolumeControl value.");
            }

            values.put("volume", Integer.valueOf(volume.value));
            db.update("circles", values, "circle_id=?", new String[]{((GetCircleDetailsTask)this.target).circleId});
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }

         // Change notifications go out only after the transaction has ended: one on the contacts
         // URI built from the NamedValue name and one on the circles URI.
         ContentResolver resolver = task.context.getContentResolver();
         StringBuilder contactsUri = (new StringBuilder("content://")).append(ComponentRegistry.get(task.context, NamedValue.class).getName());
         contactsUri.append("/").append("contacts");
         resolver.notifyChange(Uri.parse(contactsUri.toString()), null);
         resolver.notifyChange(MediaHelper.getCirclesUri(task.context), null);
         return FutureUtils2.immediateFuture(Boolean.valueOf(true));
      }
      case 15: {
         Boolean previous = (Boolean)input;
         GetCircleDetailsTask task = (GetCircleDetailsTask)this.target;
         // sqlEscapeString quotes and escapes the id, so it can be joined directly into the
         // selection string.
         String escapedId = String.valueOf(DatabaseUtils.sqlEscapeString(task.circleId));
         Uri.Builder builder = MediaHelper.getCirclesUri(task.context).buildUpon().appendQueryParameter("account", String.valueOf(task.accountId));
         Cursor cursor = task.context.getContentResolver().query(builder.build(), GetCircleDetailsTask.settingKeys, "circle_id = ".concat(escapedId), null, null);

         // If several rows match, the last one wins. If none match, the task fields keep their
         // values. An unknown stored volume number becomes NONE.
         while(cursor.moveToNext()) {
            task.volumeSetting = (VolumeLevel)Optional2.fromNullable(VolumeLevel.forNumber(cursor.getInt(cursor.getColumnIndex("volume")))).or(VolumeLevel.NONE);
            task.notificationsEnabled = cursor.getInt(cursor.getColumnIndex("notifications_enabled")) != 0;
         }

         cursor.close();
         return FutureUtils2.immediateFuture(Boolean.valueOf(true));
      }
      case 16: {
         EmptyMessageC response = (EmptyMessageC)input;
         int flags = RemoveCircleTask.DEFAULT_FLAGS;
         // Cases 16 and 17 each respond to their response message by invalidating the stream
         // cache.
         return ((StreamCache)this.target).invalidate();
      }
      case 17: {
         EmptyMessageD response = (EmptyMessageD)input;
         int flags = UpdateCircleTask.DEFAULT_FLAGS;
         return ((StreamCache)this.target).invalidate();
      }
      case 18: {
         String uploadedPhoto = (String)input;
         MessageBuilder builder = ContactMessage.DEFAULT_INSTANCE.newBuilder();
         UploadSquarePhotoTask task = (UploadSquarePhotoTask)this.target;
         String squareId = task.squareId;
         if(!builder.instance.isMutable()) {
            builder.makeMutable();
         }

         ContactMessage withSquare = (ContactMessage)builder.instance;
         // getClass() rejects a null square id before it is stored in tag with bit 1; the uploaded
         // photo string then goes into hint with bit 2, after the same check.
         squareId.getClass();
         withSquare.level |= 1;
         withSquare.tag = squareId;
         if(!builder.instance.isMutable()) {
            builder.makeMutable();
         }

         ContactMessage withPhoto = (ContactMessage)builder.instance;
         uploadedPhoto.getClass();
         withPhoto.level |= 2;
         withPhoto.hint = uploadedPhoto;
         ContactMessage request = (ContactMessage)builder.build();
         MessageObject service = task.service;
         Channel channel = service.channel;
         MethodDescriptor method = ApplicationComponentLocator.cachedComponent;
         // The method descriptor is cached in a static field. The second check inside the class
         // lock stops concurrent first calls from each building and storing one.
         if(method == null) {
            synchronized(ApplicationComponentLocator.class) {
               method = ApplicationComponentLocator.cachedComponent;
               if(method == null) {
                  MethodDescriptorBuilder descriptorBuilder = MethodDescriptor.newBuilder();
                  descriptorBuilder.type = MethodType.UNARY;
                  descriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("social.frontend.squares.data.v1.SquaresDataService", "ChangeSquarePhoto");
                  descriptorBuilder.setSampledToLocalTracing();
                  descriptorBuilder.requestMarshaller = ProtoMarshallers.marshaller(ContactMessage.DEFAULT_INSTANCE);
                  descriptorBuilder.responseMarshaller = ProtoMarshallers.marshaller(ClearMessage.DEFAULT_INSTANCE);
                  method = descriptorBuilder.build();
                  ApplicationComponentLocator.cachedComponent = method;
               }
            }
         }

         // The unary call's response is mapped by TaskFunction.CASE_17, and DirectExecutor runs
         // that mapping on whichever thread completes the call.
         return Futures2.transform(ClientCalls.futureUnaryCall(channel.newCall(method, service.callOptions), request), TaskFunction.CASE_17, DirectExecutor.INSTANCE);
      }
      default:
         // Reached for caseId 1 and for any value above 18.
         throw new IllegalStateException("Unknown case " + caseId);
      }
   }
}
