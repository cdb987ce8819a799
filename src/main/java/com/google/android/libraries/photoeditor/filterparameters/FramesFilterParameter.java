/*
 * Parameter set for filter type 12 in which parameter 223 is an alias for 3, and the frame chosen
 * in 3 drives 202, 203 and 204. Defaults come from NativeCore for this filter type.
 * resolveDependentValue maps frames 0 to 7 to fixed values and uses defaults for any other frame.
 */
package com.google.android.libraries.photoeditor.filterparameters;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.photoeditor.core.NativeCore;

import unnamed.FilterRegistry;

@UsedByReflection
public class FramesFilterParameter extends FilterParameter
{
  static
  {
    FilterRegistry.register(12, FramesFilterParameter.class);
  }

  @Override
  public int getFilterType()
  {
    return 12;
  }

  @Override
  public final int[] getParameterIds()
  {
    return new int[] { 102, 201, 202, 203, 204, 103, 113, 211, 212, 222, 221, 3 };
  }

  @Override
  public final Object getDefaultValue(int parameterId)
  {
    // Asks native code for each default on every call.
    return NativeCore.getDefaultValue(getFilterType(), parameterId);
  }

  @Override
  public final Object getFallbackValue(int parameterId)
  {
    switch (parameterId)
    {
    default:
      return super.getFallbackValue(parameterId);
    case 102:
      return Integer.valueOf(1000);
    case 103:
    case 113:
      // 103 and 113 fall back to Integer.MAX_VALUE; only parameter 3 reaches the final return and
      // gets 7.
      return Integer.valueOf(2147483647);
    case 3:
    }
    return Integer.valueOf(7);
  }

  @Override
  public final int getPrimaryParameter()
  {
    return 222;
  }

  @Override
  public Object getParameterValue(int parameterId)
  {
    // Parameter 223 is an alias of parameter 3.
    if (parameterId == 223)
      parameterId = 3;
    return super.getParameterValue(parameterId);
  }

  @Override
  public final synchronized boolean setParameter(int parameterId, Object value)
  {
    boolean bool;
    if (parameterId == 223)
      parameterId = 3;
    if (parameterId != 3)
      bool = super.setParameter(parameterId, value);
    else if (((Integer)value).intValue() == -1)
    {
      int previous = getParameterInteger(3);
      super.setParameter(3, value);
      bool = previous != -1;
    }
    else if (super.setParameter(parameterId, value))
    {
      // For example, frame 5 gives 202 = 2, 203 = 13 and 204 = 1.
      super.setParameter(202, Integer.valueOf(resolveDependentValue(getParameterInteger(3), 202)));
      super.setParameter(203, Integer.valueOf(resolveDependentValue(getParameterInteger(3), 203)));
      super.setParameter(204, Integer.valueOf(resolveDependentValue(getParameterInteger(3), 204)));
      bool = true;
    }
    else
      bool = false;
    return bool;
  }

  private int resolveDependentValue(int frame, int parameterId)
  {
    // Frames outside 0 to 7 get the default, above 7 here and below 0 through the switches.
    if (frame > 7)
      return ((Integer)getDefaultValue(parameterId)).intValue();
    switch (parameterId)
    {
    case 202:
      switch (frame)
      {
      case 0:
      case 1:
      case 4:
      case 5:
        return 2;
      case 2:
      case 3:
      case 6:
      case 7:
        return 13;
      default:
        break;
      }
      break;
    case 203:
      switch (frame)
      {
      case 0:
      case 1:
      case 2:
      case 3:
        return 2;
      case 4:
      case 5:
      case 6:
      case 7:
        return 13;
      default:
        break;
      }
      break;
    case 204:
      if ((frame >= 0) && (frame <= 7))
        return frame % 2;
      break;
    default:
      break;
    }
    return ((Integer)getDefaultValue(parameterId)).intValue();
  }
}
