package com.elmetor.control.controlpage.contorlunit

/**
 * Callback for a music effect selection dialog.
 */
interface OnMusicFxListener {
    /**
     * The mapping may be null.
     */
    fun onSure(fxModeMap: MusicFxMapBean?)
    fun onCancel()
}
