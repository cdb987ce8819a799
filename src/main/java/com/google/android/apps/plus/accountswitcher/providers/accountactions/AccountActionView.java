/*
 * Button view that looks up one child text view by id once inflation finishes. The one- and
 * two-argument constructors reach the base button with a null attribute set or a zero default
 * style attribute.
 */
package com.google.android.apps.plus.accountswitcher.providers.accountactions;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.widget.TextView;

public final class AccountActionView extends AppCompatButton
{
  public AccountActionView(Context context)
  {
    super(context, null);
  }

  @Override
  protected final void onFinishInflate()
  {
    super.onFinishInflate();
    TextView textView = (TextView)findViewById(2131427410);
  }

  public AccountActionView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public AccountActionView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
}
