/*
 * Holds a 3x3 transform as nine floats starting at the identity, plus x and y scale factors
 * starting at 1. equals compares both scales and all nine entries by value.
 */
package com.google.android.libraries.photoeditor.core;

import com.google.android.apps.common.proguard.UsedByNative;

@UsedByNative
public class TransformState
{
  private float[] matrix = new float[9];
  private float scaleX = 1.0F;
  private float scaleY = 1.0F;

  @UsedByNative
  public TransformState()
  {
    matrix[0] = 1.0F;
    matrix[1] = 0.0F;
    matrix[2] = 0.0F;
    matrix[3] = 0.0F;
    matrix[4] = 1.0F;
    matrix[5] = 0.0F;
    matrix[6] = 0.0F;
    matrix[7] = 0.0F;
    matrix[8] = 1.0F;
  }

  @Override
  public boolean equals(Object other)
  {
    if ((other != null) && ((other instanceof TransformState)))
    {
      TransformState state = (TransformState)other;
      if ((this.scaleX == state.scaleX) && (this.scaleY == state.scaleY))
      {
        // Returns false at the first differing entry and true once all nine match. Because the
        // comparison uses float !=, a NaN entry never equals anything.
        for (int i = 0; ; i++)
        {
          if (i < 9)
          {
            if (this.matrix[i] != state.matrix[i])
              return false;
          }
          else
            return true;
        }
      }
    }
    return false;
  }
}
