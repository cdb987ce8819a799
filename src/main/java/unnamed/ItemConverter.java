package unnamed;

abstract class ItemConverter implements Function2 {
   @Override
   public final Object apply(Object input) {
      // Any input that is not an OwnerRecord fails here with ClassCastException.
      OwnerRecord record = (OwnerRecord)input;
      ActionRecord builder = ActionRecordFactory.newBuilder();
      if (record.getAccountName() != null) {
         builder.setAccountName(record.getAccountName());
      }

      if (record.getDisplayName() != null) {
         builder.displayName = record.getDisplayName();
      }

      if (record.getAvatarUrl() != null) {
         this.applyOptionalB(record, builder);
      }

      if (record.getCoverUrl() != null) {
         this.applyOptionalC(record, builder);
      }

      if (record.getObfuscatedId() != null) {
         builder.obfuscatedId = record.getObfuscatedId();
      }

      this.applyFlags(record, builder);
      if (record.getGivenName() != null) {
         builder.givenName = record.getGivenName();
      }

      return builder.build();
   }

   public ItemConverter() {
   }

   public void applyOptionalC(OwnerRecord record, ActionRecord builder) {
      throw null;
   }

   public void applyOptionalB(OwnerRecord record, ActionRecord builder) {
      throw null;
   }

   public abstract void applyFlags(OwnerRecord record, ActionRecord builder);
}
