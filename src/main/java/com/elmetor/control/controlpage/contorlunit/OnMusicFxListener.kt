/*
 * Callback with two outcomes: onSure receives a chosen MusicFxMapBean, and onCancel carries no
 * data.
 */
package com.elmetor.control.controlpage.contorlunit

interface OnMusicFxListener {
    fun onSure(fxModeMap: MusicFxMapBean)
    fun onCancel()
}
