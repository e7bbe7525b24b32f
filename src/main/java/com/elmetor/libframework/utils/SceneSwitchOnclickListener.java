/*
 * Declares one callback method that receives a switch's open state as a boolean.
 */
package com.elmetor.libframework.utils;

public interface SceneSwitchOnclickListener {
    void onSwitchClick(boolean isOpen);
}
