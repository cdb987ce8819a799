/*
 * Models one poll answer as a caption, an optional photo and an optional preview photo that takes
 * precedence over it for display, and it can be written to a Parcel. Photo reads and writes go
 * through lock; setCaption writes the caption without it. Changes reach the owning PollOptionList.
 * A new caption calls onTextChanged on each of its listeners. A new photo triggers the list's
 * notifyRefreshed when the caller asks.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Iterator;

public final class PollOption implements Parcelable {
   public static final Creator CREATOR = new ParcelableCreatorFactory(19);
   private final Object lock = new Object();
   private BannerPhoto media;
   public String caption;
   private BannerPhoto previewMediaOverride;
   /**
    * Back reference to the containing list; while null, caption and photo changes notify nobody.
    */
   public PollOptionList owner;

   /**
    * Reads media, caption and preview in the order writeToParcel writes them; owner is not
    * parcelled, so a restored option starts with owner null.
    */
   public PollOption(Parcel in) {
      this.media = (BannerPhoto) in.readParcelable(BannerPhoto.class.getClassLoader());
      this.caption = in.readString();
      this.previewMediaOverride = (BannerPhoto) in.readParcelable(BannerPhoto.class.getClassLoader());
   }

   public PollOption() {
   }

   public final BannerPhoto getMedia() {
      synchronized(this.lock) {
         return this.media;
      }
   }

   /**
    * The override wins when set; e.g. with only media set, both getters return the same photo.
    */
   public final BannerPhoto getPreviewMedia() {
      synchronized(this.lock) {
         BannerPhoto preview = this.previewMediaOverride;
         if (preview == null) {
            preview = this.media;
         }

         return preview;
      }
   }

   public final void setCaption(String caption) {
      // TextUtils.equals treats null and null as equal, so repeating the current caption, or null
      // over null, fires no listener.
      if (!TextUtils.equals(this.caption, caption)) {
         this.caption = caption;
         if (this.owner != null) {
            Iterator iterator = this.owner.listeners.iterator();

            while(iterator.hasNext()) {
               AttachmentListener listener = (AttachmentListener)iterator.next();
               listener.onTextChanged();
            }

         }
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      synchronized(this.lock) {
         parcel.writeParcelable(this.media, 0);
         parcel.writeString(this.caption);
         parcel.writeParcelable(this.previewMediaOverride, 0);
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final boolean isValidFor(boolean validateMedia) {
      boolean isValid = false;
      // An empty or null caption is always invalid. Otherwise validateMedia decides: e.g. caption
      // "A" with no photo is valid for false, invalid for true.
      if (!TextUtils.isEmpty(this.caption)) {
         if (validateMedia) {
            isValid = this.getMedia() != null;
         } else {
            isValid = true;
         }

         return isValid;
      } else {
         return false;
      }
   }

   public final void setMedia(BannerPhoto newMedia, BannerPhoto newPreviewMedia, boolean somethingElse) {
      synchronized(this.lock) {
         // An equal photo returns early and keeps the old preview, even if a different preview was
         // passed.
         if (Utils.equal(newMedia, this.media)) {
            return;
         }

         this.media = newMedia;
         this.previewMediaOverride = newPreviewMedia;
      }

      // Runs outside the lock. Passing false skips notification; moveFirstSlotMediaUp does so and
      // its caller refreshes once afterwards.
      if (this.owner != null && somethingElse) {
         this.owner.notifyRefreshed();
      }

   }

   @Override
   public final boolean equals(Object obj) {
      // The instanceof test also rejects null.
      if (!(obj instanceof PollOption)) {
         return false;
      } else if (obj == this) {
         return true;
      } else {
         synchronized(this.lock) {
            PollOption other = (PollOption)obj;
            return Utils.equal(this.caption, other.caption) && Utils.equal(this.media, other.media) && Utils.equal(this.previewMediaOverride, other.previewMediaOverride);
         }
      }
   }

   @Override
   public final int hashCode() {
      synchronized(this.lock) {
         BannerPhoto photo = this.media;
         int previewHash = 0;
         int result;
         if (photo == null) {
            result = 0;
         } else {
            result = photo.hashCode();
         }

         String text = this.caption;
         int captionHash;
         if (text == null) {
            captionHash = 0;
         } else {
            captionHash = text.hashCode();
         }

         // Folds media, caption and preview hashes with 31; with all three null the result is (0 +
         // 31) * 31 * 31 = 29791.
         result = (result + 31) * 31 + captionHash;
         photo = this.previewMediaOverride;
         if (photo != null) {
            previewHash = photo.hashCode();
         }

         return result * 31 + previewHash;
      }
   }

   @Override
   public final String toString() {
      // The caption itself, so this can be null.
      return this.caption;
   }
}
