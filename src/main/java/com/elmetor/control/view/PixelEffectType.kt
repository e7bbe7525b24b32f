/*
 * Pixel effect kinds, each carrying its integer code from 1 to 7.
 */
package com.elmetor.control.view

enum class PixelEffectType(val type: Int) {
    ColorReplacement(1),
    ColorAlternate(2),
    SingleColorMoving(3),
    TwoColorMoving(4),
    ThreeColorMoving(5),
    Colorful(6),
    Fire(7)
}
