/*
 * Supplies a caption from one stored source object, with a kind code fixed at construction
 * choosing how to read it; a kind whose branch casts the source to a different type throws
 * ClassCastException, so kind and constructor must match.
 */
package unnamed;

public final class TitleSource implements CaptionProvider {
   private final int kind;
   public final Object source;

   public TitleSource(Document3 source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   public TitleSource(Preferences2 source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   public TitleSource(LabeledValue source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   /**
    * A String source pairs with kinds 4 through 12, whose branches return it as a CharSequence.
    */
   public TitleSource(String source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final CharSequence getCaption() {
      // Kind 0 reads a Document3 title, 4 through 12 return the source itself, 2 and 3 read a
      // Preferences2 summary, and 1 and all other kinds read a LabeledValue label.
      int i = this.kind;
      switch (i) {
         case 0:
            return ((Document3) this.source).title;
         case 4:
            return (CharSequence) this.source;
         case 5:
            return (CharSequence) this.source;
         case 6:
            return (CharSequence) this.source;
         case 7:
            return (CharSequence) this.source;
         case 8:
            return (CharSequence) this.source;
         case 9:
            return (CharSequence) this.source;
         case 10:
            return (CharSequence) this.source;
         case 11:
            return (CharSequence) this.source;
         case 12:
            return (CharSequence) this.source;
         default:
            break;
      }
      // Reached only for kinds outside 0 and 4 through 12; kind 13, for example, falls to the
      // default and casts the source to LabeledValue, so it must use that constructor.
      switch (i) {
         case 1:
            return ((LabeledValue) this.source).label;
         case 2:
            return ((Preferences2) this.source).summary;
         case 3:
            return ((Preferences2) this.source).summary;
         default:
            return ((LabeledValue) this.source).label;
      }
   }
}
