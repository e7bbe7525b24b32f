/*
 * Subclasses must implement accept and refuse; noAsk is optional and does nothing by default.
 */
package com.elmetor.libcommon.util;

public abstract class RxPermissionListener {
    abstract public void accept();
    abstract public void refuse();
    public void noAsk(){}
}
