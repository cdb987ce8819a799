/*
 * Enumerates review modes by int code; forNumber maps a code back to its constant, and toString
 * prints the code rather than the name.
 */
package unnamed;

public enum ReviewType implements CodedEnum {
 UNKNOWN_REVIEW_TYPE(0),
 NO_REVIEW(1),
 ALL(2),
 NEW_USERS(3);

 public final int number;
 public static ReviewType forNumber(int number) {
  switch(number) {
   case 0: return UNKNOWN_REVIEW_TYPE;
   case 1: return NO_REVIEW;
   case 2: return ALL;
   case 3: return NEW_USERS;
   // Codes other than 0 to 3 return null, so callers must check.
   default: return null;
  }
 }

 private ReviewType(int number) {
  this.number = number;
 }

 @Override
 public final int getNumber() {
  return this.number;
 }

 @Override
 public final String toString() {
  return Integer.toString(this.number);
 }
}
