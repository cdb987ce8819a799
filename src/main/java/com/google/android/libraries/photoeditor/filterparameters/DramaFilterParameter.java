/*
 * Describes filter type 9 and registers when the class loads. It exposes parameters 3, 12 and 2,
 * with 12 as primary, and reports no effect on panoramas.
 */
package com.google.android.libraries.photoeditor.filterparameters;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.FilterRegistry;

@UsedByReflection
public class DramaFilterParameter extends FilterParameter
{
  static
  {
    FilterRegistry.register(9, DramaFilterParameter.class);
  }

  @Override
  public int getFilterType()
  {
    return 9;
  }

  @Override
  public final int[] getParameterIds()
  {
    return new int[] { 3, 12, 2 };
  }

  @Override
  public final int getPrimaryParameter()
  {
    return 12;
  }

  @Override
  public boolean affectsPanorama()
  {
    return false;
  }
}
