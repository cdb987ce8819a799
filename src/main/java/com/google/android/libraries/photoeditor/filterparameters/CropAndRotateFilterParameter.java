/*
 * Describes filter type 20 and registers under that type when the class loads. It lists seven
 * parameter ids, 610 to 616, in one shared array and reports 42 as primary.
 */
package com.google.android.libraries.photoeditor.filterparameters;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.FilterRegistry;

@UsedByReflection
public class CropAndRotateFilterParameter extends FilterParameter
{
  private static final int parameterIds[] = { 610, 611, 612, 613, 614, 615, 616 };

  static
  {
    FilterRegistry.register(20, CropAndRotateFilterParameter.class);
  }

  @Override
  public int getFilterType()
  {
    return 20;
  }

  @Override
  public final int[] getParameterIds()
  {
    return parameterIds;
  }

  @Override
  public final int getPrimaryParameter()
  {
    return 42;
  }
}
