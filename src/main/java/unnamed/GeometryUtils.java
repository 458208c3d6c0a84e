/*
 * Static float helpers for plane geometry: distances, tolerance checks, linear interpolation and a
 * four-way maximum.
 */
package unnamed;

public final class GeometryUtils {
  public static final float EPSILON = .0001f;

  public static float distance(float x1, float y1, float x2, float y2) {
    return (float) Math.hypot(x2 - x1, y2 - y1);
  }

  /**
   * Distance to the farthest of the four corners; for example, point (0,0) and corners up to (3,4)
   * give 5.
   */
  public static float maxDistanceToCorners(
      float x, float y, float left, float top, float right, float bottom) {
    return maxOf4(
        distance(x, y, left, top),
        distance(x, y, right, top),
        distance(x, y, right, bottom),
        distance(x, y, left, bottom));
  }

  public static boolean isWithin(float value, float target, float tolerance) {
    // Both bounds are inclusive, so isWithin(1, 1.05f, 0.1f) is true.
    return value + tolerance >= target && value - tolerance <= target;
  }

  public static float lerp(float start, float stop, float amount) {
    // An amount of 0 gives start and 1 gives stop; lerp(10, 20, 0.25f) is 12.5.
    return (1.0f - amount) * start + amount * stop;
  }

  public static float maxOf4(float a, float b, float c, float d) {
    return a > b && a > c && a > d ? a : b > c && b > d ? b : c > d ? c : d;
  }
}
