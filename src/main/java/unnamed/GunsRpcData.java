/*
 * Value object for one stored rpc row: row id, type string and data bytes. Equality, hashing and
 * text form all use the byte contents, not the array identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GunsRpcData {
  public long rowId;
  private String type; 
  public byte[] data;

  /**
   * Leaves rowId 0 and type and data null; equals and hashCode still work because Objects and
   * Arrays accept null.
   */
  public GunsRpcData() {
  }

  @Override
  public final boolean equals(Object object) {
    if (object != this) {
      if (!(object instanceof GunsRpcData)) {
        return false;
      }
      GunsRpcData other = (GunsRpcData) object;
      long rowId = this.rowId;
      GunsRpcData target = other;
      if (rowId == other.rowId && Objects.equals(type, other.type)) {
        byte[] data = this.data;
        boolean isGunsRpcData = other instanceof GunsRpcData;
        byte[] targetData = target.data;
        if (Arrays.equals(data, targetData)) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    long rowId = this.rowId;
    // Folds the high and low halves of rowId into an int, then mixes in type and the data contents
    // with the multiplier 1000003, over the same three fields that equals compares.
    return ((((int) (rowId ^ rowId >>> 32) ^ 1000003) * 1000003) ^ Objects.hashCode(type)) * 1000003 ^ Arrays.hashCode(data);
  }

  @Override
  public final String toString() {
    return "GunsRpcData{id=" + rowId + ", type=" + type + ", data=" + Arrays.toString(data) + "}";
  }

  public GunsRpcData(long id, String type, byte[] data) {
    this.rowId = id;
    this.type = type;
    this.data = data;
  }
}
