/*
 * Maps an input to a value by a selector fixed at construction, with one prebuilt constant for
 * each of six selectors. Each case casts the input to the type it expects, so input of any other
 * type throws ClassCastException.
 */
package unnamed;

import java.util.List;

/**
 * TaskFunction's functions that nothing uses and whose owners no file holds (moved from its cases 9,
 * 11, 12, 15, 18 and its default case, kind 20, with their constants).
 */
public final class UnusedTaskFunction implements Function2 {
   public static final UnusedTaskFunction CASE_20 = new UnusedTaskFunction(20);
   public static final UnusedTaskFunction CASE_18 = new UnusedTaskFunction(18);
   public static final UnusedTaskFunction CASE_15 = new UnusedTaskFunction(15);
   public static final UnusedTaskFunction CASE_12 = new UnusedTaskFunction(12);
   public static final UnusedTaskFunction CASE_11 = new UnusedTaskFunction(11);
   public static final UnusedTaskFunction CASE_9 = new UnusedTaskFunction(9);
   private final int selector;

   @Override
   public final Object apply(Object input) {
      // CASE_15.apply(ref) returns ref.key, and CASE_9 returns the normalized form of a String.
      switch(this.selector) {
      case 9:
         return TextUtil.normalize((String)input);
      case 11: {
         String name = (String)input;
         return ServiceRegistry.getInstance().find(name);
      }
      case 12:
         return ListFilters.filterList((List)input, ListMatcher.DEFAULT);
      case 15:
         return ((MediaRef)input).key;
      case 18:
         return ((LabeledValue)input).value;
      // Selector 20, and any selector not listed, reads LabeledValue.value just as case 18 does.
      default:
         return ((LabeledValue)input).value;
      }
   }

   public UnusedTaskFunction(int selector) {
      this.selector = selector;
   }
}
