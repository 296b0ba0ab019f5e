/*
 * Mutable time and value pair with value-based equality; the float is compared with Float.compare,
 * so NaN equals NaN and 0.0 differs from -0.0, matching Float.hashCode.
 */
package unnamed;

public final class TimedDataPoint {

  public long time;
  public float dataPoint;

  @Override
  public final boolean equals(Object other) {
    boolean eq;
    eq = (this == other);
    if (eq) return true;
    
    eq = (other instanceof TimedDataPoint);
    TimedDataPoint that = null;
    if (eq) {
      that = (TimedDataPoint) other;
      eq = (this.time == that.time);
    }
    if (eq) {
      eq = (Float.compare(this.dataPoint, that.dataPoint) == 0);
    }
    return eq;
  }
  
  @Override
  public final int hashCode() {
    int result;
    result = Long.hashCode(time);
    // Uses a 31-multiplier combine, e.g. time 1 and value 0.0 give 31.
    result = 31 * result + Float.hashCode(dataPoint);
    return result;
  }
  
  @Override
  public final String toString() {
    return Outlines.appendFloatAndClose(
        new StringBuilder("DataPointAtTime(time=").append(time).append(", dataPoint="), dataPoint, ')');
  }
}
