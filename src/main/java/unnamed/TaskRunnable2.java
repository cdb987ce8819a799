/*
 * Runs one of several unrelated deferred tasks, chosen by the kind number given to its
 * constructor. Each constructor stores two objects and an int in first, second and position, and
 * the role of each slot depends on the constructor. run casts the slots back according to kind, so
 * kind must match the constructor used, or run fails with a ClassCastException. Kind 8 and any
 * other unlisted number take the default branch, which expects a PendingMatch and a rule list.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.libraries.abuse.reporting.ReportAbuseActivity;
import com.google.android.libraries.social.licenses.LicenseActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;

public final class TaskRunnable2 implements Runnable {
   private final int kind;
   final Object first;
   final Object second;
   final int position;

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         Object result = ((StringResolver)this.first).value;
         ResultRegistry registry = (ResultRegistry)this.second;
         int requestCode = this.position;
         // Case 0 delivers a result to the callback registered for this request code. A code with
         // no key means nothing is waiting, so the result is dropped.
         String key = registry.rcToKey.get(requestCode);
         if (key == null) {
            return;
         }

         CallbackHolder holder = registry.keyToCallback.get(key);
         if (holder != null) {
            Object callback = holder.callback;
            if (callback != null) {
               // remove succeeds only the first time, so the callback fires at most once per
               // launch. If a callback exists but the key was not launched, the result is
               // discarded rather than stored.
               if (registry.launchedKeys.remove(key)) {
                  ((ActivityResultCallback)callback).onActivityResult(result);
               }
               return;
            }
         }

         // No active callback: keep the result until one is registered.
         registry.pendingResults.remove(key);
         // With no callback yet, the result is parked under its key. Removing the key from
         // pendingResults first leaves the parsed value as the only stored entry for it.
         registry.parsedPendingResults.put(key, result);
         return;
      }
      case 1:
         ((TextView)this.first).setTypeface((Typeface)this.second, this.position);
         return;
      case 2: {
         ResultRegistry registry = (ResultRegistry)this.first;
         int requestCode = this.position;
         Intent intent = new Intent();
         // Case 2 reports a failed IntentSender launch through the normal result path. Result code
         // 0 equals Activity.RESULT_CANCELED, and the exception travels in the intent extra.
         intent = intent.setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
         Serializable exception = (Serializable)this.second;
         intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
         registry.dispatchResult(requestCode, 0, intent);
         return;
      }
      case 3: {
         int requestCode = this.position;
         String[] permissions = (String[])this.first;
         // Case 3 answers a permission request locally, with one grant value per permission taken
         // from PackageManager.checkPermission for this app's package. An empty permission array
         // yields an empty result array, and the activity must be a FragmentActivity for the
         // delivery cast.
         int[] grantResults = new int[permissions.length];
         Activity activity = (Activity)this.second;
         PackageManager packageManager = activity.getPackageManager();
         String packageName = ((Activity)this.second).getPackageName();
         int length = ((String[])this.first).length;

         for(int index = 0; index < length; ++index) {
            grantResults[index] = packageManager.checkPermission(((String[])this.first)[index], packageName);
         }

         ((FragmentActivity)this.second).onRequestPermissionsResult(requestCode, (String[])this.first, grantResults);
         return;
      }
      // Case 4 posts the notification with position as its id; reusing an id updates the existing
      // notification instead of adding another.
      case 4:
         ((SystemForegroundService)this.first).mNotificationManager.notify(this.position, (Notification)this.second);
         return;
      case 5: {
         Object host = this.second;
         Object error = this.first;
         int requestCode = this.position;
         // Case 5 picks a recovery path by error type. An availability error shows the dialog for
         // its error code, a recoverable auth error starts its recovery intent for a result, and
         // any other error shows a short toast and closes the activity.
         if (error instanceof AvailabilityException) {
            int errorCode = ((AvailabilityException)error).errorCode;
            ReportAbuseActivity activity = (ReportAbuseActivity)host;
            ApiAvailability availability = activity.P;
            ReportAbuseCancelListener cancelListener = new ReportAbuseCancelListener(activity);
            availability.getErrorDialog((Activity)host, errorCode, requestCode, cancelListener).show();
         } else if (error instanceof UserRecoverableAuthException) {
            Intent intent = ((UserRecoverableAuthException)error).getIntent();
            ((ReportAbuseActivity)host).startActivityForResult(intent, requestCode);
         } else {
            ReportAbuseActivity activity = (ReportAbuseActivity)host;
            String message = activity.getString(2132020475);
            Toast.makeText((Context)host, message, Toast.LENGTH_SHORT).show();
            activity.finish();
         }
         return;
      }
      case 6:
         ((TextCallback)this.second).onText(this.position, (String)this.first);
         return;
      case 7: {
         Object activity = this.first;
         int offset = this.position;
         Object scrollView = this.second;
         // Case 7 scrolls so the line holding the character offset sits at the top:
         // getLineForOffset turns the offset into a line index, and getLineTop gives that line's y
         // position. Before layout the TextView's layout is null, and the scroll is skipped.
         TextView textView = (TextView)((BaseActivity)activity).findViewById(2131428332);
         Layout layout = textView.getLayout();
         if (layout != null) {
            int line = layout.getLineForOffset(offset);
            int lineTop = layout.getLineTop(line);
            ((ScrollView)scrollView).scrollTo(0, lineTop);
         }
         return;
      }
      // Case 9 makes the sheet settle toward the state held in position.
      case 9:
         ((BottomSheetBehavior)this.first).startSettling((View)this.second, this.position, false);
         return;
      default: {
         // The default branch takes the target out of its slot, clears the slot, then scans the
         // rules from nextIndex for the first one that accepts the target.
         PendingMatch match = (PendingMatch)this.first;
         MatchTarget[] slots = match.slots;
         MatchTarget target = slots[this.position];
         // Throws NullPointerException if the slot is already empty, so each slot is consumed at
         // most once.
         target.getClass();
         slots[this.position] = null;

         for(int index = match.nextIndex; index < ((SizedList)this.second).size; ++index) {
            MatchRule rule = (MatchRule)((IndexedList)this.second).get(index);
            if (rule.matches(target)) {
               match.onMatched();
               // Resuming after the matched rule means the next run skips rules already tried.
               // Example: with nextIndex 2 and size 5, if rule 3 matches, nextIndex becomes 4.
               match.nextIndex = index + 1;
               return;
            }
         }

         // No rule matched, so nextIndex moves to the end, and later runs scan nothing unless the
         // list has grown.
         match.nextIndex = ((SizedList)this.second).size;
         return;
      }
      }
   }

   public TaskRunnable2(TextView textView, Typeface typeface, int style, int kind) {
      this.kind = kind;
      this.first = textView;
      this.second = typeface;
      this.position = style;
   }

   public TaskRunnable2(SystemForegroundService systemForegroundService, int i, Notification notification, int kind) {
      this.kind = kind;
      this.first = systemForegroundService;
      this.position = i;
      this.second = notification;
   }

   /**
    * The activity goes into second and the exception into first, the order in which case 5 reads
    * them.
    */
   public TaskRunnable2(ReportAbuseActivity reportAbuseActivity, Exception e, int i, int kind) {
      this.kind = kind;
      this.second = reportAbuseActivity;
      this.first = e;
      this.position = i;
   }

   public TaskRunnable2(LicenseActivity activity, int offset, ScrollView scrollView, int kind) {
      this.kind = kind;
      this.first = activity;
      this.position = offset;
      this.second = scrollView;
   }

   public TaskRunnable2(BottomSheetBehavior behavior, View view, int state, int kind) {
      this.kind = kind;
      this.first = behavior;
      this.second = view;
      this.position = state;
   }

   public TaskRunnable2(TextCallback callback, int index, String text, int kind) {
      this.kind = kind;
      this.second = callback;
      this.position = index;
      this.first = text;
   }

   public TaskRunnable2(PendingMatch match, IndexedList rules, int slot, int kind) {
      this.kind = kind;
      this.first = match;
      this.second = rules;
      this.position = slot;
   }

   public TaskRunnable2(ResultRegistry registry, int requestCode, IntentSender.SendIntentException exception, int kind) {
      this.kind = kind;
      this.first = registry;
      this.position = requestCode;
      this.second = exception;
   }

   public TaskRunnable2(ResultRegistry registry, int requestCode, StringResolver result, int kind) {
      this.kind = kind;
      this.second = registry;
      this.position = requestCode;
      this.first = result;
   }

   public TaskRunnable2(String[] permissions, Activity activity, int requestCode, int kind) {
      this.kind = kind;
      this.first = permissions;
      this.second = activity;
      this.position = requestCode;
   }
}
