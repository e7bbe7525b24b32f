package com.elmetor.control.opensles

class AudioRecorder {
    companion object {
        // Loads the 'native-lib' library when the class is first initialized.
        init {
            // Loaded once, when the companion is first initialized; the external methods below
            // need it before any call.
            System.loadLibrary("native-lib")
        }
    }


    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    external fun startRecord()

    external fun release()

    external fun stopRecord()

    /**
     * Native code keeps this listener and calls it back until ndismissListener.
     */
    external fun nsubscribeListener(listener: JNIListener)

    external fun ndismissListener()
}
