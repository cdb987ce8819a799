/*
 * An ItemConverter whose flag is true only for records with status 2. It copies avatar and cover
 * URLs only when the record reports them present and their text is not the string "null".
 * CONVERTER is a shared instance.
 */
package unnamed;

public final class OptInConverter extends ItemConverter {
   public static final Function2 CONVERTER = new OptInConverter();

   @Override
   public final void applyOptionalC(OwnerRecord record, ActionRecord builder) {
      if (record.hasCoverUrl() && !"null".equals(record.getCoverUrl())) {
         builder.coverUrl = record.getCoverUrl();
      }

   }

   @Override
   public final void applyOptionalB(OwnerRecord record, ActionRecord builder) {
      if (record.hasAvatarUrl() && !"null".equals(record.getAvatarUrl())) {
         builder.avatarUrl = record.getAvatarUrl();
      }

   }

   @Override
   public final void applyFlags(OwnerRecord record, ActionRecord builder) {
      boolean flag;
      if (record.getStatus() == 2) {
         flag = true;
      } else {
         flag = false;
      }

      builder.setFlag(flag);
   }
}
