/*
 * Shows a count and a date from an item's TimedRecord extension in a CountDateView. bindView reads
 * the record, using the extension's default when the field is absent, and writes both texts;
 * unbindView empties them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * A {@link AbstractBaseModel} that binds a {@link CountDateView} to the {@link TimedRecord}
 * extension of a bound item.
 */
public final class PhotoCountDateAdapter extends AbstractBaseModel
{
  /**
   * The Context that each new CountDateView is created with.
   */
  private final Context contextProvider;

  public PhotoCountDateAdapter(Context contextProvider)
  {
    this.contextProvider = contextProvider;
  }

  @Override
  public final View createView(ViewGroup parent)
  {
    return new CountDateView(contextProvider);
  }

  @Override
  public final void bindView(View view, Object misc)
  {
    AbstractProto account = ((AccountKey2) misc).account;
    Descriptor extension = TimedRecord.recordExtension;
    account.verifyExtension(extension);
    Object value = account.extensions.getField(extension.fieldDescriptor);
    if (value == null) {
      value = extension.defaultValue;
    } else {
      extension.fromStoredValue(value);
    }
    TimedRecord record = (TimedRecord) value;
    // getClass throws NullPointerException if the record resolved to null.
    record.getClass();
    ViewHolder holder = ((CountDateView) view).getHolder();
    int count = record.sequence;
    // The count is passed twice: once to choose the plural form and once as the format argument.
    String quantityString = ((Resources) holder.config).getQuantityString(2131886085, count, count);
    ((TextView) holder.value).setText(quantityString);
    long timestamp = record.timestamp;
    // Formats in the resources' locale and the default time zone. In an English locale, timestamp
    // 0 prints Jan 1, 1970 in UTC, but Dec 31, 1969 west of UTC.
    SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy",
        ((Resources) holder.config).getConfiguration().locale);
    Calendar instance = Calendar.getInstance();
    instance.setTimeInMillis(timestamp);
    String date = format.format(instance.getTime());
    String dateText = ((Resources) holder.config).getString(2132017350, date);
    ((TextView) holder.cache).setText(dateText);
  }

  @Override
  public final void unbindView(View view)
  {
    ViewHolder holder = ((CountDateView) view).getHolder();
    ((TextView) holder.value).setText(null);
    ((TextView) holder.cache).setText(null);
  }
}
