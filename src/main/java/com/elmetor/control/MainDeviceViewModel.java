/*
 * Keeps a SoldafenDevice, a SoldafenGroup and an isGroup flag as public fields that other code
 * sets and reads directly, adding no methods to BaseViewModel.
 */
package com.elmetor.control;

import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup;
import com.elmetor.libnetwork.viewmodel.BaseViewModel;

public class MainDeviceViewModel extends BaseViewModel {
    public static final String TAG = "MainDeviceViewModel";
    public boolean isGroup;
    public SoldafenDevice currentDevice;
    public SoldafenGroup currentGroup;
}
