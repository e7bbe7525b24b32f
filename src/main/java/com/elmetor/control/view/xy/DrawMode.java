/*
 * Three drawing modes, with ordinals 0, 1 and 2 in the order declared.
 */
package com.elmetor.control.view.xy;

public enum DrawMode {
    REC_2020, DCI_P3, REC_709
}
