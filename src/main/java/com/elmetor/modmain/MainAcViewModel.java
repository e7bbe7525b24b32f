/*
 * Main-screen view model. It exposes LiveData fields for scenes, groups, devices, control type,
 * scene id and a boolean flag, and starts a data sync through DataSyncUtils on initConfig. When a
 * group is deleted, it removes that group from each affected device's local and server group ids
 * in the database.
 */
package com.elmetor.modmain;

import androidx.lifecycle.MutableLiveData;

import com.elmetor.libcommon.model.scene.SceneDateListBean;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.DataSyncStatus;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup;
import com.elmetor.libframework.log.LogUtil;
import com.elmetor.libnetwork.viewmodel.BaseViewModel;
import com.elmetor.modmain.httpservice.DataSyncUtils;

import java.util.List;

public class MainAcViewModel extends BaseViewModel {

    public static final String TAG = "MainAcViewModel";

    public MutableLiveData<SceneDateListBean> sceneListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SoldafenGroup>> groupListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SoldafenDevice>> deviceListLiveData = new MutableLiveData<>();
    public MutableLiveData<String> controlTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> sceneIdLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> dataLiveData = new MutableLiveData<>();

    public MainAcViewModel() {
        super();
    }

    public void initConfig(){
        LogUtil.INSTANCE.e("initConfig()-------->");
        getSceneList();
    }

    /**
     * Only starts the data sync; it posts nothing to sceneListLiveData itself.
     */
    public void getSceneList(){
        // 发起数据同步
        DataSyncUtils.INSTANCE.startDataSync();
    }


    /**
     * For each device the database lists under delId, delId is dropped from the local and the
     * server id lists, and the matching primary id falls back to the first remaining id or to 0.
     * For example, group ids [3, 7] with delId 3 leave [7] and groupId 7, while [3] alone leaves
     * groupId 0.
     */
    public void updateDelGroupId(int delId){
        List<SoldafenDevice> groupDevices = DBDeviceData.getDevicesByGroupId2(delId);
        if (!groupDevices.isEmpty()){
            for (SoldafenDevice soldafenDevice : groupDevices) {
                // Set when either list changed, so each device is written at most once.
                boolean modify = false;
                if (soldafenDevice.getGroupIdInts().contains(delId)){
                    modify = true;
                    soldafenDevice.removeGroupId(delId);
                    if (soldafenDevice.getGroupIdList().isEmpty())
                        soldafenDevice.setGroupId(0);
                    else
                        soldafenDevice.setGroupId(soldafenDevice.getGroupIdInts().get(0));
                }

                if (soldafenDevice.getServerGroupIdInts().contains(delId)){
                    modify = true;
                    soldafenDevice.removeServerGroupId(delId);
                    if (soldafenDevice.getServerGroupIdInts().isEmpty())
                        soldafenDevice.setServerGroupId(0);
                    else
                        soldafenDevice.setServerGroupId(soldafenDevice.getServerGroupIdInts().get(0));
                }

                if (modify){
                    // A record marked ADD keeps that status; any other status becomes EDIT.
                    if (soldafenDevice.getRealStatus() != DataSyncStatus.ADD.getCode()){
                        soldafenDevice.setRealStatus(DataSyncStatus.EDIT.getCode());
                    }
                    soldafenDevice.update();
                }
            }
        }
    }
}
