/*
 * An Android InputFilter that limits a text field by weighted length, counting CJK ideograph chars
 * as 2 and every other char as 1. filter weighs the text that will remain after the edit, adds the
 * weight of the incoming text and, if the sum passes maxLength, uses truncate to keep only the
 * prefix that still fits. Returning null accepts the input as typed.
 */
package com.elmetor.libcommon.util

import android.text.InputFilter
import android.text.Spanned

/**
 * 自定义 InputFilter，用于统计输入时的长度。
 * 中文算两个长度，英文/数字/符号算一个长度。
 *
 * 使用方式：
 * editText.filters = arrayOf(CustomLengthFilter(32))
 *
 *
 * @param maxLength 最大允许长度（以英文算一个，中文算 2 个）
 */
class CustomLengthFilter(private val maxLength: Int) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // With either side missing there is nothing to measure, so the input is accepted
        // unchanged.
        if (source == null || dest == null) return null

        // The range dstart until dend is being replaced, so only the text that survives the edit
        // is counted.
        val currentText = dest.toString().removeRange(dstart, dend)
        val currentLength = calculateLength(currentText)
        val inputLength = calculateLength(source.subSequence(start, end).toString())

        val totalLength = currentLength + inputLength
        if (totalLength > maxLength) {
            // 根据剩余可输入长度，截取 source 字符串
            val allowedLength = maxLength - currentLength
            // For example, with maxLength 4 and current text "ab" (2), typing "中文" (4) gives 6, so
            // 2 remains and truncate keeps only "中".
            return truncate(source, start, end, allowedLength)
        }

        return null // 无限制，允许输入
    }

    /**
     * Counts each UTF-16 char separately.
     */
    private fun calculateLength(text: String): Int {
        var length = 0
        for (i in text.indices) {
            length += if (isChinese(text[i])) 2 else 1
        }
        return length
    }

    private fun truncate(source: CharSequence, start: Int, end: Int, maxLength: Int): CharSequence {
        var length = 0
        // Stops at the first char that pushes past the limit and excludes it; if nothing is left
        // (limit 0 or less), the first char already exceeds it and an empty sequence rejects the
        // whole input.
        for (i in start until end) {
            length += if (isChinese(source[i])) 2 else 1
            if (length > maxLength) {
                return source.subSequence(start, i)
            }
        }
        return source.subSequence(start, end)
    }

    private fun isChinese(c: Char): Boolean {
        // A char counts as Chinese only if its Unicode block is one of the four CJK ideograph
        // blocks listed.
        val block = Character.UnicodeBlock.of(c)
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
    }
}
