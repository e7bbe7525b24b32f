/*
 * Wraps NumberPicker so callers deal in a list of labels and an index. setItems rebuilds the value
 * range to fit the list, and setListener adapts the picker's value-change callback to
 * OnItemSelectedListener.
 */
package com.elmetor.libcommon.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A looping wheel of text items (the CTB/CTO presets) on the platform NumberPicker.
 */
public class LoopView extends NumberPicker {

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        // The old labels are cleared before min and max change, so an array of the previous size
        // is never paired with the new range.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still gives the range 0..0, with no labels shown.
        setMaxValue(Math.max(items.size() - 1, 0));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
    }

    /**
     * Shows the item at the index; the listener is not called.
     */
    public void setCurrentPosition(int position) {
        setValue(position);
    }

    public void setListener(OnItemSelectedListener listener) {
        // NumberPicker calls this on user scrolls; setValue does not trigger it.
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }

    public int getSelectedItem() {
        return getValue();
    }
}
