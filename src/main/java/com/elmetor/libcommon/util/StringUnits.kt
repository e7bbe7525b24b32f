/*
 * Kotlin's matches needs the whole string to fit the pattern, and the + makes an empty string
 * fail.
 */
package com.elmetor.libcommon.util

object StringUnits {

    /**
     * True when the text is not empty and holds only the letters a-z, A-Z and the digits 0-9.
     */
    fun isAlphaNumeric(text: String): Boolean = text.matches(Regex("[A-Za-z0-9]+"))
}
