/*
 * Holds one object in backing whose type depends on the constructor used, and each instance method
 * casts backing to the type it needs. Only the methods that match the chosen constructor can
 * succeed. With the no-argument constructor, backing is a list that obtainIntent and recycleIntent
 * share as a pool of reusable intents, both synchronized on this instance. With the Field
 * constructor, it is a reflected field that the two setters write through.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

public final class FragmentPeer2 {
   // Depending on the constructor: the host activity, an intent pool, a reflected field or a collection.
   public final Object backing;

   public FragmentPeer2(Activity activity) {
      this.backing = (HostActivityRef)activity;
   }

   /**
    * Treats the deque as a queue of iterators. Returns the next element of the first iterator, or
    * removes that exhausted iterator and returns null. An empty deque makes getFirst throw, and a
    * null element throws at getClass.
    */
   public static Object nextFromDeque(Deque deque) {
      Iterator first = (Iterator)deque.getFirst();
      Object next;
      if(first.hasNext()) {
         Object value = first.next();
         value.getClass();
         next = value;
      } else {
         deque.removeFirst();
         next = null;
      }

      return next;
   }

   public final synchronized Intent obtainIntent(Context context, Class componentClass) {
      Object pool = this.backing;
      Intent intent;
      // A pooled intent has its data and every extra cleared before reuse, so nothing from its
      // previous use carries over.
      if(!((List)pool).isEmpty()) {
         intent = (Intent)((List)pool).remove(0);
         intent.setData(null);
         Iterator keys = intent.getExtras().keySet().iterator();

         while(keys.hasNext()) {
            intent.removeExtra((String)keys.next());
         }
      } else {
         intent = new Intent();
      }

      intent.setComponent(new ComponentName(context, componentClass));
      // Both reused and newly created intents get this extra.
      intent.putExtra("from_pool", true);
      return intent;
   }

   public final synchronized void recycleIntent(Intent intent) {
      ((List)this.backing).add(intent);
   }

   /**
    * An IllegalAccessException is rethrown as AssertionError, since the Field constructor already
    * made the field accessible.
    */
   public final void setIntField(Object target, int value) {
      try {
         Object field = this.backing;
         Integer boxed = value;
         ((Field)field).set(target, boxed);
      } catch (IllegalAccessException e) {
         throw new AssertionError(e);
      }
   }

   public final void setField(Object target, Object value) {
      try {
         ((Field)this.backing).set(target, value);
      } catch (IllegalAccessException e) {
         throw new AssertionError(e);
      }
   }

   public FragmentPeer2(Context context) {
      this.backing = ImmutableList.of(context.getString(2132018261), context.getString(2132019407), context.getString(2132020268), context.getString(2132019096));
   }

   public FragmentPeer2() {
      this.backing = new ArrayList(8);
   }

   public FragmentPeer2(byte[] marker) {
      this.backing = CollectionUtils.newArrayList();
   }

   public FragmentPeer2(Field field) {
      this.backing = field;
      // Done once here, so later set calls can reach non-public fields.
      field.setAccessible(true);
   }

   public FragmentPeer2(FragmentActivity activity) {
      this.backing = activity;
   }

   public FragmentPeer2(CollectionUtils collection) {
      this.backing = collection;
   }

   public final int getCount() {
      return ((List)this.backing).size();
   }
}
