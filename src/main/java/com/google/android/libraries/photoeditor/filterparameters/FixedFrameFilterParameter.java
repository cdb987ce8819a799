/*
 * Describes filter type 17 and registers when the class loads. It exposes seven parameters and
 * uses 221 as primary.
 */
package com.google.android.libraries.photoeditor.filterparameters;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.FilterRegistry;

@UsedByReflection
public class FixedFrameFilterParameter extends FilterParameter
{
  static
  {
    FilterRegistry.register(17, FixedFrameFilterParameter.class);
  }

  @Override
  public int getFilterType()
  {
    return 17;
  }

  @Override
  public final int[] getParameterIds()
  {
    return new int[] { 224, 223, 221, 9, 105, 103, 113 };
  }

  @Override
  public final int getPrimaryParameter()
  {
    return 221;
  }
}
