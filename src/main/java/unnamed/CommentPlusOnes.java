package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * The +1s of a comment as its plus_one_data blob (a PlusOneData) holds them: how many, whether the
 * viewer is among them, and the first names of those that the blob names, joined by ", ".
 */
public final class CommentPlusOnes {
  public final boolean plusOnedByMe;
  public final int count;
  public final String userNames;

  private CommentPlusOnes(boolean plusOnedByMe, int count, String userNames) {
    this.plusOnedByMe = plusOnedByMe;
    this.count = count;
    this.userNames = userNames;
  }

  /** The +1s of the blob; none when it cannot be read. */
  public static CommentPlusOnes parse(byte[] blob) {
    Data.PlusOneData plusOne;
    try {
      plusOne = Data.PlusOneData.parseFrom(blob);
    } catch (InvalidProtocolBufferException e) {
      Log.w("CommentPlusOnes", "Bad +1 data", e);
      return new CommentPlusOnes(false, 0, null);
    }
    List<String> names = new ArrayList<>();
    for (Data.PlusOneData.CountData countData : plusOne.getCountDataList()) {
      names.addAll(countData.getPersonFirstNameList());
    }
    return new CommentPlusOnes(plusOne.getPlusonedByViewer(), plusOne.getTotalPlusoneCount(),
        names.isEmpty() ? null : TextUtils.join(", ", names));
  }
}
