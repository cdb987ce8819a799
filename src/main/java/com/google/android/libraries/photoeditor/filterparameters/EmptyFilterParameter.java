/*
 * Filter type 1 with no parameters, reached through EMPTY; it registers when the class loads and
 * reports 1000 as its primary id.
 */
package com.google.android.libraries.photoeditor.filterparameters;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.FilterRegistry;

@UsedByReflection
public class EmptyFilterParameter extends FilterParameter
{
  /**
   * The only instance, since the constructor is private.
   */
  public static final EmptyFilterParameter EMPTY = new EmptyFilterParameter();

  static
  {
    FilterRegistry.register(1, EmptyFilterParameter.class);
  }

  private EmptyFilterParameter()
  {
  }

  @Override
  public int getFilterType()
  {
    return 1;
  }

  @Override
  public final int[] getParameterIds()
  {
    return new int[0];
  }

  @Override
  public final int getPrimaryParameter()
  {
    return 1000;
  }
}
