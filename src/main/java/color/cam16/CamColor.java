/*
 * Converts between ARGB color ints and a CAM16 appearance description: hue in degrees, chroma,
 * lightness J, and the uniform coordinates J*, a* and b*. fromInt runs the forward model under the
 * default viewing conditions, and fromJch builds a value straight from J, chroma and hue. toInt
 * runs the inverse under conditions supplied by the caller and hands the final XYZ to
 * Cam16Factory.xyzToColor. Forward and inverse steps mirror each other, for example the 0.42 power
 * and its 1/0.42 inverse, so a constant changed on one side must change on the other.
 */
package color.cam16;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.gms.internal.cast.g3_2;

import graphics.Cam16Factory;

public final class CamColor {
   /**
    * Hue angle in degrees; fromInt keeps it in [0, 360), while fromJch stores whatever it is
    * given.
    */
   public final float hue;
   public final float chroma;
   public final float j;
   public final float jstar;
   public final float astar;
   public final float bstar;

   public CamColor(float hue, float chroma, float j, float jstar, float astar, float bstar) {
      this.hue = hue;
      this.chroma = chroma;
      this.j = j;
      this.jstar = jstar;
      this.astar = astar;
      this.bstar = bstar;
   }

   @NonNull
   public static CamColor fromInt(@ColorInt int color) {
      ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
      // Only the red, green and blue bytes are read, so the alpha byte of color has no effect.
      float red = g3_2.b(Color.red(color));
      float green = g3_2.b(Color.green(color));
      float blue = g3_2.b(Color.blue(color));
      // linear RGB to XYZ
      float[][] rgbToXyz = g3_2.e;
      float[] xyzRow0 = rgbToXyz[0];
      float x = xyzRow0[0] * red + xyzRow0[1] * green + xyzRow0[2] * blue;
      float[] xyzRow1 = rgbToXyz[1];
      float y = xyzRow1[0] * red + xyzRow1[1] * green + xyzRow1[2] * blue;
      float[] xyzRow2 = rgbToXyz[2];
      float z = red * xyzRow2[0] + green * xyzRow2[1] + blue * xyzRow2[2];
      // XYZ to cone responses
      float[][] xyzToCone = g3_2.b;
      float[] coneRow0 = xyzToCone[0];
      float rC = coneRow0[0] * x + coneRow0[1] * y + coneRow0[2] * z;
      float[] coneRow1 = xyzToCone[1];
      float gC = coneRow1[0] * x + coneRow1[1] * y + coneRow1[2] * z;
      float[] coneRow2 = xyzToCone[2];
      float bC = x * coneRow2[0] + y * coneRow2[1] + z * coneRow2[2];
      // Per-channel adaptation factors; toInt divides by the same factors to undo this step.
      float[] rgbD = viewingConditions.rgbD;
      float rD = rgbD[0] * rC;
      float gD = rgbD[1] * gC;
      float bD = rgbD[2] * bC;
      float fl = viewingConditions.fl;
      // abs keeps the fractional power real for negative responses, and signum below restores the
      // sign, so rD = -5 yields a negative rA.
      float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
      float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
      float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
      float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
      float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
      float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
      double bADouble = bA;
      float a = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
      float b = (float) (rA + gA - bADouble * 2.0) / 9.0F;
      float gA20 = gA * 20.0F;
      float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
      float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
      // atan2 gives -180 to 180 degrees, so a negative result is wrapped: for example a = 0, b =
      // -1 gives -90, which is stored as 270.
      float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
      if (hue < 0.0F) {
         hue += 360.0F;
      } else if (hue >= 360.0F) {
         hue -= 360.0F;
      }
      float hueRadians = 3.1415927F * hue / 180.0F;
      // ac is the achromatic signal; J is 100 times (ac/aw) raised to the power c·z, so ac equal
      // to aw gives J = 100.
      float ac = p2 * viewingConditions.nbb;
      float aw = viewingConditions.aw;
      float exponentZ = viewingConditions.z;
      float c = viewingConditions.c;
      float j = (float) Math.pow(ac / aw, exponentZ * c) * 100.0F;
      Math.sqrt(j / 100.0F);
      float awPlus4 = aw + 4.0F;
      float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
            * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
      // Chroma below is alpha times sqrt(J/100), so J = 0 gives chroma 0 for any hue.
      float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
      float chroma = alpha * (float) Math.sqrt(j / 100.0);
      float colorfulness = viewingConditions.flRoot * chroma;
      Math.sqrt(alpha * c / awPlus4);
      // M* = 43.86·ln(1 + 0.0228·M), so M = 0 gives M* = 0 and hence a* = b* = 0.
      float mstar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
      double hueRad = hueRadians;
      float astar = mstar * (float) Math.cos(hueRad);
      float bstar = mstar * (float) Math.sin(hueRad);
      // J* example: J = 50 gives 85 / 1.35, about 62.96.
      return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
   }

   /**
    * Builds a value directly from J, chroma and hue without checking that any sRGB color matches.
    * J*, a* and b* use the same formulas as fromInt, and hue is not wrapped, so 360 stays 360.
    */
   @NonNull
   public static CamColor fromJch(@FloatRange(from = 0.0, to = 100.0) float j,
         @FloatRange(from = 0.0, to = 1.0 / 0.0, toInclusive = false) float chroma,
         @FloatRange(from = 0.0, to = 360.0) float hue) {
      ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
      float c = viewingConditions.c;
      double jRatio = j / 100.0;
      Math.sqrt(jRatio);
      float awPlus4 = viewingConditions.aw + 4.0F;
      float colorfulness = viewingConditions.flRoot * chroma;
      Math.sqrt(chroma / (float) Math.sqrt(jRatio) * viewingConditions.c / awPlus4);
      float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
      double hueRadians = 3.1415927F * hue / 180.0F;
      float astar = mstar * (float) Math.cos(hueRadians);
      float bstar = mstar * (float) Math.sin(hueRadians);
      return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
   }

   /**
    * Inverts the forward model under the given conditions. It recovers alpha and t from chroma and
    * J, then a, b and the achromatic signal, then undoes compression and adaptation before
    * converting XYZ to a color int.
    */
   @ColorInt
   public final int toInt(@NonNull ViewingConditions viewingConditions) {
      float chroma = this.chroma;
      float j = this.j;
      float alpha;
      // Avoids dividing by sqrt(0): with j = 0 and chroma 5, the quotient would be infinite.
      if (chroma == 0.0 || j == 0.0) {
         alpha = 0.0F;
      } else {
         alpha = chroma / (float) Math.sqrt(j / 100.0);
      }
      // The exponent 1/0.9 undoes pow(t, 0.9) in fromInt.
      float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
      double hueRadians = this.hue * 3.1415927F / 180.0F;
      float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
      // Inverse of J = 100·(ac/aw)^(c·z).
      float jRoot = (float) Math.pow(j / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
      float ac = viewingConditions.aw * jRoot;
      float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
      float p2 = ac / viewingConditions.nbb;
      float hSin = (float) Math.sin(hueRadians);
      float hCos = (float) Math.cos(hueRadians);
      // gamma scales the hue direction into a and b; t = 0 makes gamma 0, so a = b = 0 and the
      // color is neutral.
      float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
      float a = hCos * gamma;
      float b = gamma * hSin;
      float p2Scaled = p2 * 460.0F;
      float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
      float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
      float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
      // max clamps negative bases: an |rA| above 400 makes the denominator negative, for example
      // |rA| = 500 gives 500·27.13/(-100), which is clamped to 0 so the power stays real.
      float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
      float fSignum = Math.signum(rA);
      float flInverse = 100.0F / viewingConditions.fl;
      // 2.380952... is 1/0.42, which undoes the forward compression; signum restores the sign
      // removed by abs.
      float rC = fSignum * flInverse * (float) Math.pow(rCBase, 2.380952380952381);
      float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
      float gC = Math.signum(gA) * flInverse * (float) Math.pow(gCBase, 2.380952380952381);
      float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
      float bC = Math.signum(bA) * flInverse * (float) Math.pow(bCBase, 2.380952380952381);
      float[] rgbD = viewingConditions.rgbD;
      float rF = rC / rgbD[0];
      float gF = gC / rgbD[1];
      float bF = bC / rgbD[2];
      // cone responses back to XYZ
      float[][] coneToXyz = g3_2.c;
      float[] row0 = coneToXyz[0];
      float x = row0[0] * rF + row0[1] * gF + row0[2] * bF;
      float[] row1 = coneToXyz[1];
      float y = row1[0] * rF + row1[1] * gF + row1[2] * bF;
      float[] row2 = coneToXyz[2];
      float partialZ = rF * row2[0] + gF * row2[1];
      return Cam16Factory.xyzToColor(x, y, bF * row2[2] + partialZ);
   }
}
