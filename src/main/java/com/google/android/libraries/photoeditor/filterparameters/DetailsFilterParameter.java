/*
 * Describes filter type 13 and registers when the class loads. It exposes parameters 15 and 16,
 * with 16 as primary, and reports no effect on panoramas.
 */
package com.google.android.libraries.photoeditor.filterparameters;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.FilterRegistry;

@UsedByReflection
public class DetailsFilterParameter extends FilterParameter
{
  static
  {
    FilterRegistry.register(13, DetailsFilterParameter.class);
  }

  @Override
  public int getFilterType()
  {
    return 13;
  }

  @Override
  public final int[] getParameterIds()
  {
    return new int[] { 15, 16 };
  }

  @Override
  public final int getPrimaryParameter()
  {
    return 16;
  }

  @Override
  public boolean affectsPanorama()
  {
    return false;
  }
}
