/*
 * Plain mutable holder of one float value and two flags; toString prints all three.
 */
package com.elmetor.libcommon.rangeseekbar;

public class SeekBarState {
    public boolean isMin;
    public boolean isMax;
    public float value;

    @Override
    public String toString() {
        return "value: " + value + " ," + "isMin: " + isMin + " ," + "isMax: " + isMax;
    }
}
