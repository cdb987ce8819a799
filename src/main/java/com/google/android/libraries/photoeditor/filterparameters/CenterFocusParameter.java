/*
 * Parameter set for filter type 11 in which choosing preset 3 fills in five other parameters.
 * Preset values 0 to 5 each select a row of values that applyPreset writes; any other value
 * changes only parameter 3 itself.
 */
package com.google.android.libraries.photoeditor.filterparameters;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.FilterRegistry;

@UsedByReflection
public class CenterFocusParameter extends FilterParameter
{
  static
  {
    FilterRegistry.register(11, CenterFocusParameter.class);
  }

  @Override
  public int getFilterType()
  {
    return 11;
  }

  @Override
  public final int[] getParameterIds()
  {
    return new int[] { 12, 5, 24, 25, 4, 22, 19, 23, 3 };
  }

  @Override
  public final int getPrimaryParameter()
  {
    return 19;
  }

  /**
   * Goes through the overridden setParameter, which adds work only for parameter 3, so these
   * writes do not recurse. The fraction becomes a rounded percentage, so 0.27 gives 27.
   */
  private void applyPreset(int valueFor12, int valueFor19, int valueFor23, int valueFor22, float fractionFor4)
  {
    setParameter(12, Integer.valueOf(valueFor12));
    setParameter(19, Integer.valueOf(valueFor19));
    setParameter(23, Integer.valueOf(valueFor23));
    setParameter(22, Integer.valueOf(valueFor22));
    setParameter(4, Integer.valueOf(Math.round(100.0F * fractionFor4)));
  }

  @Override
  public final synchronized boolean setParameter(int parameterId, Object value)
  {
    boolean bool = false;
    if (super.setParameter(parameterId, value))
    {
      // The preset is applied only after the superclass accepts the new value.
      if (parameterId == 3)
      {
        switch ((Integer)value)
        {
        case 0:
          applyPreset(0, 13, -35, 30, 0.27F);
          break;
        case 1:
          applyPreset(0, 0, -83, 25, 0.33F);
          break;
        case 2:
          applyPreset(0, 0, -95, 0, 0.55F);
          break;
        case 3:
          applyPreset(1, 66, -50, 0, 0.38F);
          break;
        case 4:
          applyPreset(1, 40, -85, 0, 0.33F);
          break;
        case 5:
          applyPreset(0, 85, 16, 20, 0.23F);
          break;
        default:
          break;
        }
      }
      bool = true;
    }
    return bool;
  }
}
