/*
 * Parameter set for filter type 7 in which some parameters drive others. Setting 241 derives 12
 * and 201, and setting 3 reloads 0, 1 and 14 from per-preset curves and then sets 241. Derived
 * values are written only after the superclass accepts the original value, and they go through
 * super so they do not cascade. The exception is 241, which goes through this class so that 12 and
 * 201 follow it.
 */
package com.google.android.libraries.photoeditor.filterparameters;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.FilterRegistry;

@UsedByReflection
public class BlackAndWhiteFilterParameter extends FilterParameter
{
  /**
   * Each curve is indexed by the current value of parameter 3, so that value must lie in 0 to 5.
   */
  private static final int[] shadowCurve = { 0, 0, 20, -20, -3, 0 };
  private static final int[] highlightCurve = { 0, 30, 25, 20, 50, 40 };
  private static final int[] warmthCurve = { 0, 0, 0, 0, 65, 35 };

  static
  {
    FilterRegistry.register(7, BlackAndWhiteFilterParameter.class);
  }

  @Override
  public int getFilterType()
  {
    return 7;
  }

  @Override
  public final int[] getParameterIds()
  {
    return new int[] { 3, 201, 12, 0, 1, 14, 241 };
  }

  @Override
  public final int getPrimaryParameter()
  {
    return 0;
  }

  @Override
  public final synchronized boolean setParameter(int parameterId, Object value)
  {
    boolean bool = false;
    if (super.setParameter(parameterId, value))
    {
      if (parameterId == 241)
      {
        int style = ((Integer)value).intValue();
        // A nonzero style sets 12 to 100, and style 0 sets it to 0. Styles 0 and 1 give 201 the
        // value 0, styles 2 to 4 give 30, 60 and 120, and any other style leaves 201 unchanged.
        // For example, style 3 gives 12 = 100 and 201 = 60.
        super.setParameter(12, Integer.valueOf(style != 0 ? 100 : 0));
        switch (style)
        {
        case 0:
        case 1:
          super.setParameter(201, Integer.valueOf(0));
          break;
        case 2:
          super.setParameter(201, Integer.valueOf(30));
          break;
        case 3:
          super.setParameter(201, Integer.valueOf(60));
          break;
        case 4:
          super.setParameter(201, Integer.valueOf(120));
          break;
        default:
          break;
        }
      }
      else if (parameterId == 3)
      {
        // A new preset reloads the dependent curve values.
        super.setParameter(0, Integer.valueOf(getCurveValue(0)));
        super.setParameter(1, Integer.valueOf(getCurveValue(1)));
        super.setParameter(14, Integer.valueOf(getCurveValue(14)));
        // Preset 5 selects style 1 and any other preset selects 0. For example, preset 2 gives 0 =
        // 20, 1 = 25 and 14 = 0, then style 0.
        setParameter(241, Integer.valueOf(((Integer)value).intValue() == 5 ? 1 : 0));
      }
      bool = true;
    }
    return bool;
  }

  @Override
  public boolean affectsPanorama()
  {
    return false;
  }

  private int getCurveValue(int parameterId)
  {
    switch (parameterId)
    {
    case 0:
      return shadowCurve[getParameterInteger(3)];
    case 1:
      return highlightCurve[getParameterInteger(3)];
    case 14:
      return warmthCurve[getParameterInteger(3)];
    default:
      // Parameters without a curve use their default value.
      return ((Integer)getDefaultValue(parameterId)).intValue();
    }
  }
}
