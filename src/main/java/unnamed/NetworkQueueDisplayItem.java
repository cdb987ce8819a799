/*
 * Carries one request-queue item for display and passing through a Parcel. The create factory
 * works out whether the item can be cancelled from its state. equals, hashCode and toString cover
 * all seven fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NetworkQueueDisplayItem implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ItemCreator(5);
  public long creationTime;
  private String title;
  public String displayName;
  public String snippet;
  public RequestState state;
  public long id;
  public boolean isCancellable;

  /**
   * Rejects a null title, displayName, snippet or state with a NullPointerException that names the
   * field.
   */
  public NetworkQueueDisplayItem(long creationTime, String title, String displayName,
      String snippet, RequestState state, long id, boolean isCancellable) {
    this.creationTime = creationTime;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    if (snippet == null) {
      throw new NullPointerException("Null snippet");
    }
    this.snippet = snippet;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    this.id = id;
    this.isCancellable = isCancellable;
  }

  /**
   * A null state throws NullPointerException at the switch. SUCCESS and PROCESSING_NOT_CANCELLABLE
   * are the only states that give false; all others give true.
   */
  public static NetworkQueueDisplayItem create(long creationTime, String title, String displayName,
      String snippet, RequestState state, long id) {
    boolean isCancellable;
    switch (state) {
      case PENDING:
      case PROCESSING_CANCELLABLE:
      case FAILURE_TEMPORARY:
      case FAILURE_PERMANENT:
        isCancellable = true;
        break;

      default:
        isCancellable = false;
        break;
    }
    return new NetworkQueueDisplayItem(
        creationTime, title, displayName, snippet, state, id, isCancellable);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkQueueDisplayItem) {
      NetworkQueueDisplayItem other = (NetworkQueueDisplayItem) o;
      // Compares every field, including isCancellable, so it stays consistent with hashCode.
      if (creationTime == other.creationTime && title.equals(other.title)
          && displayName.equals(other.displayName) && snippet.equals(other.snippet)
          && state.equals(other.state) && id == other.id
          && isCancellable == other.isCancellable) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    long creationTime = this.creationTime;
    // Each long is folded to an int as (x ^ x >>> 32). The constant 0xf4243 equals the 1000003
    // multiplier used at every step.
    int h = (((((int) (creationTime ^ creationTime >>> 32) ^ 0xf4243) * 1000003
        ^ title.hashCode()) * 1000003 ^ displayName.hashCode()) * 1000003
        ^ snippet.hashCode()) * 1000003 ^ state.hashCode();
    long id = this.id;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    return (h * 1000003 ^ (int) (id ^ id >>> 32)) * 1000003 ^ (isCancellable ? 1231 : 1237);
  }

  @Override
  public String toString() {
    return "NetworkQueueDisplayItem{creationTime=" + creationTime + ", title=" + title
        + ", displayName=" + displayName + ", snippet=" + snippet
        + ", state=" + state.toString() + ", id=" + id + ", isCancellable=" + isCancellable + "}";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes six values in a fixed order; a reader must read them back in the same order.
    // isCancellable is not written.
    parcel.writeLong(creationTime);
    parcel.writeString(title);
    parcel.writeString(displayName);
    parcel.writeString(snippet);
    // The state goes out as its int code, which RequestState.fromCode maps back.
    parcel.writeInt(state.code);
    parcel.writeLong(id);
  }

  /**
   * Leaves all reference fields null; equals, hashCode and toString throw until those fields are
   * set.
   */
  public NetworkQueueDisplayItem() {}

  @Override
  public int describeContents() {
    return 0;
  }
}
