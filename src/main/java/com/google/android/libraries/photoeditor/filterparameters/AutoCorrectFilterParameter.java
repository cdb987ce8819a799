/*
 * Describes filter type 2 and registers under that type when the class loads. It exposes
 * parameters 7 and 8, with 7 as primary, returns a new array on each getParameterIds call, and
 * reports no effect on panoramas.
 */
package com.google.android.libraries.photoeditor.filterparameters;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.FilterRegistry;

@UsedByReflection
public class AutoCorrectFilterParameter extends FilterParameter
{
  static
  {
    FilterRegistry.register(2, AutoCorrectFilterParameter.class);
  }

  @Override
  public int getFilterType()
  {
    return 2;
  }

  @Override
  public final int[] getParameterIds()
  {
    return new int[] { 7, 8 };
  }

  @Override
  public final int getPrimaryParameter()
  {
    return 7;
  }

  @Override
  public boolean affectsPanorama()
  {
    return false;
  }
}
