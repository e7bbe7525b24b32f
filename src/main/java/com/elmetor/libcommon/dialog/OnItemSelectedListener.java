/*
 * The callback that LoopView.setListener feeds with each new index.
 */
package com.elmetor.libcommon.dialog;

/**
 * Hears the item a LoopView comes to rest on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
