package unnamed;

public final class ItemAdapter implements Factory2 {
   private final Provider2 source;

   public ItemAdapter(Provider2 source) {
      this.source = source;
   }

   @Override
   public final AppContextHelper build() {
      Descriptor descriptor = ((Builder)this.source).build();
      return new AppContextHelper(descriptor);
   }
}
