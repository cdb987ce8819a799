/*
 * Enumerates membership actions, each with a fixed int code; forNumber maps a code back to its
 * constant, and toString prints the code rather than the constant's name.
 */
package unnamed;

public enum ActionType implements CodedEnum {
 ACTION_UNKNOWN(0),
 JOIN(1),
 APPLY_TO_JOIN(2),
 CANCEL_JOIN_REQUEST(3),
 ACCEPT_INVITATION(4),
 DECLINE_INVITATION(5),
 LEAVE(6);

 public final int number;

 public static ActionType forNumber(int number) {
  switch(number) {
   case 0: return ACTION_UNKNOWN;
   case 1: return JOIN;
   case 2: return APPLY_TO_JOIN;
   case 3: return CANCEL_JOIN_REQUEST;
   case 4: return ACCEPT_INVITATION;
   case 5: return DECLINE_INVITATION;
   case 6: return LEAVE;
   // Any code outside 0 to 6 yields null instead of throwing, so callers must check the result.
   default: return null;
  }
 }

 ActionType(int variety) {
  this.number = variety;
 }

 @Override
 public final int getNumber() {
  return number;
 }

 @Override
 public final String toString() {
  return Integer.toString(number);
 }
}
