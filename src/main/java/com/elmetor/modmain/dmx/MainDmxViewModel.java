/*
 * View model for the DMX screen; it holds no state and its constructor does nothing.
 */
package com.elmetor.modmain.dmx;

import com.elmetor.libnetwork.viewmodel.BaseViewModel;

public class MainDmxViewModel extends BaseViewModel {
    public static final String TAG = "MainGroupViewModel";

    public MainDmxViewModel() {

    }


}
