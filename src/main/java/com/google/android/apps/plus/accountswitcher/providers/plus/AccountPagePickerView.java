/*
 * Button view that looks up one child text view by id once inflation finishes. The one- and
 * two-argument constructors reach the base button with a null attribute set or a zero default
 * style attribute.
 */
package com.google.android.apps.plus.accountswitcher.providers.plus;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.widget.TextView;

public final class AccountPagePickerView extends AppCompatButton
{
  public AccountPagePickerView(Context context)
  {
    super(context, null);
  }

  @Override
  protected final void onFinishInflate()
  {
    super.onFinishInflate();
    TextView textView = (TextView)findViewById(2131429505);
  }

  public AccountPagePickerView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public AccountPagePickerView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
}
