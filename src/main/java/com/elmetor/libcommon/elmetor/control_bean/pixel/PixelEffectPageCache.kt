/*
 * Holds the adjustable settings for seven pixel effects, one nested holder per effect, each built
 * with its starting values when the cache is created. Every holder keeps its own runningStatus,
 * which starts at STOP. Every holder except Fire keeps a colorList whose setter copies new entries
 * into the existing list instead of replacing the list object. Companion objects carry default
 * lists that callers can assign back. In the three moving effects the one-way default equals the
 * starting list, and the two-way default turns more trailing entries into the form whose first
 * argument is 1.
 */
package com.elmetor.libcommon.elmetor.control_bean.pixel

import android.util.Range

/**
 * Each property starts as a fresh holder and is a var, so a whole effect can be reset by assigning
 * a new instance without touching the others.
 */
class PixelEffectPageCache {
    var colorReplacement = ColorReplacement()
    var colorAlternate = ColorAlternate()
    var singleColorMoving = SingleColorMoving()
    var twoColorMoving = TwoColorMoving()
    var threeColorMoving = ThreeColorMoving()
    var colorful = Colorful()
    var fire = Fire()

    class ColorReplacement {
        var brightness = 50
        // colorNumber starts at 4, the same count as the starting colorList, while
        // DEFAULT_COLOR_LIST has eight entries; nothing in this class keeps the number and the
        // list size in step when either changes.
        var colorNumber = 4
        var speed = 20
        var direction = 1

        // Each holder has its own status field, so different effects can hold different statuses
        // at the same time.
        var runningStatus = PixelEffectRunningStatus.STOP

        // In every list here the last argument of each PixelEffectColor counts up from 0 and
        // equals the entry's position, e.g. the entry at index 2 ends in 2. Entries whose first
        // argument is 1 fill the fourth and fifth arguments and leave the second and third null.
        var colorList = arrayListOf(
            PixelEffectColor(1, null, null, 45, 100, 0),
            PixelEffectColor(1, null, null, 90, 100, 1),
            PixelEffectColor(1, null, null, 135, 100, 2),
            PixelEffectColor(1, null, null, 180, 100, 3)
        )
            // Keeps the same list instance and replaces its contents
            set(value) {
                // Clearing first and then adding keeps any reference held elsewhere to this list
                // valid, and that reference sees the new entries. The entries are the same
                // PixelEffectColor objects as in value, not copies. If value is this very list,
                // clear() empties it before addAll runs, so the list ends up empty.
                field.clear()
                field.addAll(value)
            }

        companion object {
            /**
             * The val only fixes the reference; the ArrayList stays mutable. Assigning it to
             * colorList shares its element objects, so an in-place change to an entry through the
             * cache also changes this default. Fourth arguments run from 45 to 360 in steps of 45.
             */
            val DEFAULT_COLOR_LIST = arrayListOf(
                PixelEffectColor(1, null, null, 45, 100, 0),
                PixelEffectColor(1, null, null, 90, 100, 1),
                PixelEffectColor(1, null, null, 135, 100, 2),
                PixelEffectColor(1, null, null, 180, 100, 3),
                PixelEffectColor(1, null, null, 225, 100, 4),
                PixelEffectColor(1, null, null, 270, 100, 5),
                PixelEffectColor(1, null, null, 315, 100, 6),
                PixelEffectColor(1, null, null, 360, 100, 7)
            )
        }
    }

    /**
     * The starting list and DEFAULT_COLOR_LIST hold equal values as separate objects: four
     * fourth-argument values, 0, 90, 180 and 270, each used by two neighbouring entries.
     */
    class ColorAlternate {
        var transition = 0
        var brightness = 50
        var speed = 20
        var direction = 1

        var runningStatus = PixelEffectRunningStatus.STOP

        var colorList = arrayListOf(
            PixelEffectColor(1, null, null, 0, 100, 0),
            PixelEffectColor(1, null, null, 0, 100, 1),
            PixelEffectColor(1, null, null, 90, 100, 2),
            PixelEffectColor(1, null, null, 90, 100, 3),
            PixelEffectColor(1, null, null, 180, 100, 4),
            PixelEffectColor(1, null, null, 180, 100, 5),
            PixelEffectColor(1, null, null, 270, 100, 6),
            PixelEffectColor(1, null, null, 270, 100, 7))
            // Keeps the same list instance and replaces its contents
            set(value) {
                field.clear()
                field.addAll(value)
            }

        companion object {
            val DEFAULT_COLOR_LIST = arrayListOf(
                PixelEffectColor(1, null, null, 0, 100, 0),
                PixelEffectColor(1, null, null, 0, 100, 1),
                PixelEffectColor(1, null, null, 90, 100, 2),
                PixelEffectColor(1, null, null, 90, 100, 3),
                PixelEffectColor(1, null, null, 180, 100, 4),
                PixelEffectColor(1, null, null, 180, 100, 5),
                PixelEffectColor(1, null, null, 270, 100, 6),
                PixelEffectColor(1, null, null, 270, 100, 7)
            )
        }
    }

    /**
     * Only entry 0 starts in the first-argument-1 form; the other seven use the 0 form with 55 and
     * 50 as second and third arguments. colorBrightness and backgroundBrightness are stored
     * separately, both starting at 50.
     */
    class SingleColorMoving {
        var movement = 0
        var way = 0
        var colorBrightness = 50
        var backgroundBrightness = 50
        var speed = 20
        var direction = 1

        var runningStatus = PixelEffectRunningStatus.STOP

        var colorList = arrayListOf(
            PixelEffectColor(1, null, null, 0, 100, 0),
            PixelEffectColor(0, 55, 50, null, null, 1),
            PixelEffectColor(0, 55, 50, null, null, 2),
            PixelEffectColor(0, 55, 50, null, null, 3),
            PixelEffectColor(0, 55, 50, null, null, 4),
            PixelEffectColor(0, 55, 50, null, null, 5),
            PixelEffectColor(0, 55, 50, null, null, 6),
            PixelEffectColor(0, 55, 50, null, null, 7)
        )
            // Keeps the same list instance and replaces its contents
            set(value) {
                field.clear()
                field.addAll(value)
            }

        companion object {
            val ONE_WAY_DEFAULT_COLOR_LIST = arrayListOf(
                PixelEffectColor(1, null, null, 0, 100, 0),
                PixelEffectColor(0, 55, 50, null, null, 1),
                PixelEffectColor(0, 55, 50, null, null, 2),
                PixelEffectColor(0, 55, 50, null, null, 3),
                PixelEffectColor(0, 55, 50, null, null, 4),
                PixelEffectColor(0, 55, 50, null, null, 5),
                PixelEffectColor(0, 55, 50, null, null, 6),
                PixelEffectColor(0, 55, 50, null, null, 7)
            )
            /**
             * Differs from ONE_WAY_DEFAULT_COLOR_LIST only at index 7, which switches to the
             * first-argument-1 form with 300 as its fourth argument.
             */
            val TWO_WAY_DEFAULT_COLOR_LIST = arrayListOf(
                PixelEffectColor(1, null, null, 0, 100, 0),
                PixelEffectColor(0, 55, 50, null, null, 1),
                PixelEffectColor(0, 55, 50, null, null, 2),
                PixelEffectColor(0, 55, 50, null, null, 3),
                PixelEffectColor(0, 55, 50, null, null, 4),
                PixelEffectColor(0, 55, 50, null, null, 5),
                PixelEffectColor(0, 55, 50, null, null, 6),
                PixelEffectColor(1, null, null, 300, 100, 7)
            )
        }
    }

    class TwoColorMoving {
        /**
         * direction starts at 0 here, while every other holder with a direction starts it at 1.
         */
        var direction = 0
        var movement = 0
        var way = 0
        var colorBrightness = 50
        var backgroundBrightness = 50
        var speed = 20

        var runningStatus = PixelEffectRunningStatus.STOP

        var colorList = arrayListOf(
            PixelEffectColor(1, null, null, 0, 100, 0),
            PixelEffectColor(1, null, null, 60, 100, 1),
            PixelEffectColor(0, 55, 50, null, null, 2),
            PixelEffectColor(0, 55, 50, null, null, 3),
            PixelEffectColor(0, 55, 50, null, null, 4),
            PixelEffectColor(0, 55, 50, null, null, 5),
            PixelEffectColor(0, 55, 50, null, null, 6),
            PixelEffectColor(0, 55, 50, null, null, 7)
        )
            // Keeps the same list instance and replaces its contents
            set(value) {
                field.clear()
                field.addAll(value)
            }

        companion object {
            val ONE_WAY_DEFAULT_COLOR_LIST = arrayListOf(
                PixelEffectColor(1, null, null, 0, 100, 0),
                PixelEffectColor(1, null, null, 60, 100, 1),
                PixelEffectColor(0, 55, 50, null, null, 2),
                PixelEffectColor(0, 55, 50, null, null, 3),
                PixelEffectColor(0, 55, 50, null, null, 4),
                PixelEffectColor(0, 55, 50, null, null, 5),
                PixelEffectColor(0, 55, 50, null, null, 6),
                PixelEffectColor(0, 55, 50, null, null, 7)
            )

            /**
             * Compared with the one-way list, indexes 6 and 7 switch to the first-argument-1 form
             * with 240 and 300, giving four such entries against two.
             */
            val TWO_WAY_DEFAULT_COLOR_LIST = arrayListOf(
                PixelEffectColor(1, null, null, 0, 100, 0),
                PixelEffectColor(1, null, null, 60, 100, 1),
                PixelEffectColor(0, 55, 50, null, null, 2),
                PixelEffectColor(0, 55, 50, null, null, 3),
                PixelEffectColor(0, 55, 50, null, null, 4),
                PixelEffectColor(0, 55, 50, null, null, 5),
                PixelEffectColor(1, null, null, 240, 100, 6),
                PixelEffectColor(1, null, null, 300, 100, 7)
            )
        }
    }

    class ThreeColorMoving {
        var movement = 0
        var way = 0
        var colorBrightness = 50
        var backgroundBrightness = 50
        var speed = 20
        var direction = 1

        var runningStatus = PixelEffectRunningStatus.STOP

        var colorList = arrayListOf(
            PixelEffectColor(1, null, null, 0, 100, 0),
            PixelEffectColor(1, null, null, 60, 100, 1),
            PixelEffectColor(1, null, null, 120, 100, 2),
            PixelEffectColor(0, 55, 50, null, null, 3),
            PixelEffectColor(0, 55, 50, null, null, 4),
            PixelEffectColor(0, 55, 50, null, null, 5),
            PixelEffectColor(0, 55, 50, null, null, 6),
            PixelEffectColor(0, 55, 50, null, null, 7)
        )
            // Keeps the same list instance and replaces its contents
            set(value) {
                field.clear()
                field.addAll(value)
            }

        companion object {
            val ONE_WAY_DEFAULT_COLOR_LIST = arrayListOf(
                PixelEffectColor(1, null, null, 0, 100, 0),
                PixelEffectColor(1, null, null, 60, 100, 1),
                PixelEffectColor(1, null, null, 120, 100, 2),
                PixelEffectColor(0, 55, 50, null, null, 3),
                PixelEffectColor(0, 55, 50, null, null, 4),
                PixelEffectColor(0, 55, 50, null, null, 5),
                PixelEffectColor(0, 55, 50, null, null, 6),
                PixelEffectColor(0, 55, 50, null, null, 7)
            )

            /**
             * Indexes 5, 6 and 7 switch to the first-argument-1 form with 180, 240 and 300, so the
             * count of such entries goes from three to six. In all three moving effects the
             * two-way list adds as many of these entries as the one-way list has, stepping by 60
             * and ending with 300 at index 7.
             */
            val TWO_WAY_DEFAULT_COLOR_LIST = arrayListOf(
                PixelEffectColor(1, null, null, 0, 100, 0),
                PixelEffectColor(1, null, null, 60, 100, 1),
                PixelEffectColor(1, null, null, 120, 100, 2),
                PixelEffectColor(0, 55, 50, null, null, 3),
                PixelEffectColor(0, 55, 50, null, null, 4),
                PixelEffectColor(1, null, null, 180, 100, 5),
                PixelEffectColor(1, null, null, 240, 100, 6),
                PixelEffectColor(1, null, null, 300, 100, 7)
            )
        }
    }

    /**
     * The starting list and DEFAULT_COLOR_LIST hold equal values: eight entries with fourth
     * arguments from 0 to 315 in steps of 45, whereas ColorReplacement's default runs from 45 to
     * 360.
     */
    class Colorful {
        var brightness = 50
        var speed = 20
        var direction = 1

        var runningStatus = PixelEffectRunningStatus.STOP

        var colorList = arrayListOf(
            PixelEffectColor(1, null, null, 0, 100, 0),
            PixelEffectColor(1, null, null, 45, 100, 1),
            PixelEffectColor(1, null, null, 90, 100, 2),
            PixelEffectColor(1, null, null, 135, 100, 3),
            PixelEffectColor(1, null, null, 180, 100, 4),
            PixelEffectColor(1, null, null, 225, 100, 5),
            PixelEffectColor(1, null, null, 270, 100, 6),
            PixelEffectColor(1, null, null, 315, 100, 7)
        )
            // Keeps the same list instance and replaces its contents
            set(value) {
                field.clear()
                field.addAll(value)
            }

        companion object {
            val DEFAULT_COLOR_LIST = arrayListOf(
                PixelEffectColor(1, null, null, 0, 100, 0),
                PixelEffectColor(1, null, null, 45, 100, 1),
                PixelEffectColor(1, null, null, 90, 100, 2),
                PixelEffectColor(1, null, null, 135, 100, 3),
                PixelEffectColor(1, null, null, 180, 100, 4),
                PixelEffectColor(1, null, null, 225, 100, 5),
                PixelEffectColor(1, null, null, 270, 100, 6),
                PixelEffectColor(1, null, null, 315, 100, 7)
            )
        }
    }

    /**
     * Unlike the other holders, Fire has no colorList; it keeps one fire color and one background
     * color, and speed starts at 10 instead of 20.
     */
    class Fire {
        var orientation = 0
        /**
         * android.util.Range is immutable with inclusive bounds, and its constructor throws
         * IllegalArgumentException when the lower bound exceeds the upper. Changing either end
         * therefore means assigning a new Range, e.g. Range(60, 100).
         */
        var fireBrightness = Range(50, 100)
        var backgroundBrightness = 50
        var speed = 10

        var runningStatus = PixelEffectRunningStatus.STOP

        /**
         * These are plain properties with no copying setter, so each new Fire starts out holding
         * the very objects in the companion constants. Any in-place change to those objects shows
         * up in the defaults and in every other Fire.
         */
        var fireColor = DEFAULT_FIRE_COLOR
        var backgroundColor = DEFAULT_BACKGROUND_COLOR

        companion object {
            val DEFAULT_FIRE_COLOR = PixelEffectColor(1, null, null, 30, 100, 0)
            /**
             * The background default uses first argument 2 with all four middle arguments null, a
             * form no other entry in this class uses.
             */
            val DEFAULT_BACKGROUND_COLOR = PixelEffectColor(2, null, null, null, null, 1)
        }
    }

}
