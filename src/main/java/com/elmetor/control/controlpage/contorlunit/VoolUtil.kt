/*
 * Scales raw FFT values down by 1000, then averages the scaled values that fall in a low, middle
 * or high band, each with a fixed fallback when the band is empty. A separate helper turns a
 * progress value into a sensitivity.
 */
package com.elmetor.control.controlpage.contorlunit

class VoolUtil {
    companion object {

        fun editFft1000(buffer: IntArray): List<Int> {
            val item = mutableListOf<Int>()
            buffer.forEach {
                // Integer division truncates toward zero: 1999 gives 1 and -1500 gives -1.
                item += it / 1000
            }
            return item
        }

        fun getLowFFT(fftList: List<Int>): Int {
            val item = mutableListOf<Int>()
            fftList.forEach {
                if (it in 0..300) {
                    item.add(it)
                }
            }
            // Negative values fall in no band and are dropped; the average is truncated, and 150
            // is returned when nothing lies in 0..300.
            return if (item.isNotEmpty()) item.average().toInt() else 150
        }

        fun getMiddleFFT(fftList: List<Int>): Int {
            val item = mutableListOf<Int>()
            fftList.forEach {
                if (it in 301..3000) {
                    item.add(it)
                }
            }
            return if (item.isNotEmpty()) item.average().toInt() else 1500
        }

        fun getHighFFT(fftList: List<Int>): Int {
            val item = fftList.filter { it > 3000 }
            return if (item.isNotEmpty()) item.average().toInt() else 6500
        }

        fun getSensitivity(progress: Int): Int {
            if (progress <= 1) return 100
            if (progress >= 100) return 1

            val range = 99f
            // Inverse mapping: higher progress gives lower sensitivity, about 101 minus progress.
            return ((100 - progress) / range * range + 1).toInt()
        }

    }
}
