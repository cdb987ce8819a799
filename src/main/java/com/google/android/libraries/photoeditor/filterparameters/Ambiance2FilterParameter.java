/*
 * Describes filter type 100 and registers the class under that type when it loads. It lists nine
 * parameter ids, shares one static array across calls, and names 12 as the primary parameter.
 */
package com.google.android.libraries.photoeditor.filterparameters;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.FilterRegistry;

@UsedByReflection
public class Ambiance2FilterParameter extends FilterParameter
{
  private static final int parameterIds[] = { 12, 0, 2, 650, 654, 651, 652, 653, 3 };

  static
  {
    FilterRegistry.register(100, Ambiance2FilterParameter.class);
  }

  @Override
  public int getFilterType()
  {
    return 100;
  }

  @Override
  public final int[] getParameterIds()
  {
    return parameterIds;
  }

  @Override
  public final int getPrimaryParameter()
  {
    return 12;
  }
}
