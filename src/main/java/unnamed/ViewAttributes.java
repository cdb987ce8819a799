package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/** Keeps the attributes that a view was styled with for the layout inspector, where the platform can. */
public final class ViewAttributes {
  private ViewAttributes() {}

  public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs,
      TypedArray values, int defStyleAttr, int defStyleRes) {
    if (Build.VERSION.SDK_INT >= 29) {
      view.saveAttributeDataForStyleable(context, styleable, attrs, values, defStyleAttr, defStyleRes);
    }
  }
}
