/*
 * Callback receiving a new pair of float coordinates when a position changes.
 */
package unnamed;

public interface PairCallback {

    void onPositionChanged(float x, float y);

}
