/*
 * Bottom dialog that lists scanned Bluetooth devices for multi-selection, starts adding the
 * selected ones, shows percentage progress on the add button and then a success and failure
 * summary. A host attaches a DialogListener and feeds the dialog through updateDataList,
 * setUpdateProgress, updateResult and setCanSelect. The progress and result calls store values in
 * fields and post a message to a main-looper Handler, which applies them to the views.
 * canSelectDevice gates item clicks and rescans, while onclickMode switches the add button from
 * submitting the selection to closing the dialog.
 */
package com.elmetor.modmain.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.elmetor.libcommon.view.ProgressButton;
import com.elmetor.libcommon.view.RoundRectView;
import com.elmetor.libframework.loading.LoadingView;
import com.elmetor.libframework.log.LogUtil;
import com.elmetor.libres.R;
import com.elmetor.modmain.adapter.MultiSelectAdapter;
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddDeviceFragment extends DialogFragment {


    /**
     * Devices shown in the list; entries arrive only through updateDataList, which skips any whose
     * MAC is already present, and clearData empties it before a rescan.
     */
    private List<SoldafenBleDevice> dataList = new ArrayList<SoldafenBleDevice>();
    private List<SoldafenBleDevice> selectDataList = new ArrayList<SoldafenBleDevice>();
    private RecyclerView recyclerView;
    private LoadingView mLoadingView;
    private AppCompatTextView help;
    private LinearLayoutCompat llLoading;
    private MultiSelectAdapter adapter;
    private ProgressButton addDevice;
    private ImageView   deviceSearch;
    private DialogListener listener;
    private AppCompatTextView result;
    /**
     * While true, item clicks refresh the add button and the search icon triggers a rescan;
     * setCanSelect, updateResultUi and updateRescan change it.
     */
    private boolean canSelectDevice = true;
    /**
     * Last value passed to setUpdateProgress, read by updateProgress when its message is handled.
     */
    private int progress = 0;
    private Dialog dialog;
    private RoundRectView cancel;
    /**
     * 0 makes the add button submit the selection; 1, set once the result is shown, makes it close
     * the dialog; updateRescan sets it back to 0.
     */
    private int onclickMode = 0;
    /**
     * Counts stored by updateResult and formatted into the result text by updateResultUi.
     */
    private int successResult, faileResult;

    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }




    @Override
    public void onStart() {
        super.onStart();
        // 设置Dialog宽度为全屏
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            // 设置自定义宽度，屏幕宽度的43%
            int width = (int) (ScreenUtils.getAppScreenWidth() * 0.43f);
            int height = WindowManager.LayoutParams.WRAP_CONTENT; // 或者设置为具体高度
            // For example, a 1080-pixel-wide app screen gives (int)(1080 * 0.43) = 464 pixels,
            // replacing the full-width layout set at the start of this method.
            window.setLayout(width, height);

            // 可选：设置背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view field is looked up here, and methods such as clearData, updateRescan and
        // updateProgress use these fields without null checks, so they rely on this having run.
        View view = LayoutInflater.from(requireContext()).inflate(com.elmetor.modmain.R.layout.dialog_fragment_ble, null);
        recyclerView = view.findViewById(com.elmetor.modmain.R.id.recycler);
        llLoading = view.findViewById(com.elmetor.modmain.R.id.ll_loading);
        deviceSearch = view.findViewById(com.elmetor.modmain.R.id.search);
        addDevice = view.findViewById(com.elmetor.modmain.R.id.add);
        mLoadingView = view.findViewById(com.elmetor.modmain.R.id.small_loading);
        result = view.findViewById(com.elmetor.modmain.R.id.result);
        help = view.findViewById(com.elmetor.modmain.R.id.no_my);
        cancel = view.findViewById(com.elmetor.modmain.R.id.line);
        adapter = new MultiSelectAdapter(getContext(), dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setAnimation(null);
        adapter.setDataList(dataList);
        adapter.setOnItemClickListener(new MultiSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                LogUtil.INSTANCE.e("setOnClickListener----->22222" + canSelectDevice);
                // The click only posts a message; the handler then recounts selection from each
                // device's isSelect flag in dataList, so the clicked position itself is not used.
                if (canSelectDevice) {
                    mUiHandler.sendEmptyMessage(UPDATE_ADD);
                }
            }

            @Override
            public void onNhItemClick(int position) {
                if (listener != null) {
                    listener.nhClick();
                }
            }
        });

        addDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Once updateResultUi has set onclickMode to 1, the button closes the dialog;
                    // otherwise it passes the adapter's selected devices to the host. With no
                    // listener attached, a click does nothing either way.
                    if (onclickMode == 1) {
                        dismiss();
                    } else {
                        listener.addDevice(adapter.getSelectDeviceList());

                    }
                }
            }
        });
        deviceSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The list is cleared before the host is asked to scan again, so devices seen
                    // in the previous scan pass the MAC check in updateDataList and can be listed
                    // again.
                    if (canSelectDevice) {
                        clearData();
                        mUiHandler.sendEmptyMessage(UPDATE_ADD_RESCAN);
                        listener.reScan();
                    }

                }
            }
        });
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BleFoundDialog.Builder(requireActivity()).show();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The add button starts disabled and dimmed; updateAddStatus enables it once a listed
        // device is selected.
        addDevice.setEnabled(false);
        addDevice.setFocusable(false);
        addDevice.setAlpha(0.6f);
        return view;
    }

    /**
     * Runs on the main looper, so posted updates touch views on the UI thread. Only the message
     * type is sent, so the handler reads progress and the result counts from fields when it runs;
     * two quick setUpdateProgress calls, say 20 then 50, can both be applied as 50.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case UPDATE_ADD:
                    LogUtil.INSTANCE.e("canSelectDevice----->" + canSelectDevice);
                    updateAddStatus();
                    break;
                case UPDATE_PROGRESS:
                    updateProgress();
                    break;
                case UPDATE_ADD_FINISH:
                    updateResultUi();
                    break;
                case UPDATE_ADD_RESCAN:
                    updateRescan();
                    break;

            }
        }
    };

    private void updateRescan() {
        canSelectDevice = true;
        onclickMode = 0;
        // Applies setCancelable(false) with setCanceledOnTouchOutside(true), the same pair that
        // setCanSelect(true) applies, and returns the add button to its disabled starting look.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        result.setVisibility(View.INVISIBLE);
        help.setVisibility(View.VISIBLE);
        addDevice.setText(getString(R.string.newwer_pro_control_connect));
        addDevice.setButtonColor(getResources().getColor(R.color.color_353535));
        addDevice.setEnabled(false);
        addDevice.setFocusable(false);
        addDevice.setAlpha(0.6f);
    }

    private void updateAddStatus() {
        // canSelect stays true only when no device is selected, and the button is then disabled;
        // for example, three devices with the second one selected stop the loop there and enable
        // the button.
        boolean canSelect = true;
        if (!dataList.isEmpty()) {
            for (SoldafenBleDevice soldafenBleDevice : dataList) {
                if (soldafenBleDevice.isSelect()) {
                    canSelect = false;
                    break;
                }
            }
            if (canSelect) {
                //没有选择
                addDevice.setEnabled(false);
                addDevice.setFocusable(false);
                addDevice.setAlpha(0.6f);
            } else {
                //选择了
                addDevice.setEnabled(true);
                addDevice.setFocusable(true);
                addDevice.setAlpha(1.0f);
            }

        } else {
            // An empty list always leaves the button disabled.
            addDevice.setEnabled(false);
            addDevice.setFocusable(false);
            addDevice.setAlpha(0.6f);
        }
    }

    public void setUpdateProgress(int progress) {
        this.progress = progress;
        mUiHandler.sendEmptyMessage(UPDATE_PROGRESS);
    }

    private final static int UPDATE_ADD = 10000;
    private final static int UPDATE_ITEM = 10001;
    private final static int UPDATE_PROGRESS = 10002;
    private final static int UPDATE_ADD_FINISH = 10003;
    private final static int UPDATE_ADD_RESCAN = 10004;

    private void updateProgress() {
        // Every progress update hides both loading indicators and shows the list, whatever the
        // list size.
        llLoading.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        // Progress only moves forward: if the button already shows 40 and 30 arrives, the text and
        // bar stay unchanged.
        if (addDevice.getProgress() <= progress) {
            addDevice.setText(progress + "%");
            addDevice.setProgress(progress);
        }


    }

    private void updateResultUi() {
        // The message may be handled after the fragment has been detached, and getString and
        // getResources need an attached context.
        if (isAdded() && getContext() != null) {
            onclickMode = 1;
            result.setVisibility(View.VISIBLE);
            help.setVisibility(View.INVISIBLE);
            // For example, success 3 and faile 1 fill the string resource's two format arguments
            // in that order.
            String content = String.format(getString(R.string.dialog_ble_result), successResult, faileResult);
            result.setText(content);
            addDevice.setButtonColor(getResources().getColor(R.color.color_007ffa));
            addDevice.setTextColor(getResources().getColor(R.color.white));
            addDevice.setText(getString(R.string.scene_create_sure));
            // Selection and rescans are allowed again, while onclickMode 1 turns the add button
            // into a close button.
            canSelectDevice = true;
        }
    }

    public void updateResult(int success, int faile) {
        this.successResult = success;
        this.faileResult = faile;
        mUiHandler.sendEmptyMessage(UPDATE_ADD_FINISH);
    }

    private void updateViewState() {
        LogUtil.INSTANCE.e("更新视图状态------>" + dataList.size());
        // An empty list shows the loading block and hides the list; any entry shows the list with
        // the small loading indicator visible.
        if (dataList.isEmpty()) {
            llLoading.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
        } else {
            llLoading.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.VISIBLE);
        }
    }

    public void updateDataList(SoldafenBleDevice newData) {
        // The device is dropped when its MAC matches a listed device, or when onCreateView has not
        // yet created the adapter.
        if (dataList != null) {
            if (canAddDeviceList(newData)) {

                if (adapter != null) {
                    dataList.add(newData);
                    adapter.setDataList(dataList);
                    updateViewState();
                }
            }
        }


    }

    private boolean canAddDeviceList(SoldafenBleDevice newData) {
        if (!dataList.isEmpty()) {
            for (SoldafenBleDevice soldafenDevice : dataList) {
                // Compares MAC strings, so newData.getDeviceMac() must be non-null; a null MAC on
                // an existing entry just fails to match.
                if (newData.getDeviceMac().equals(soldafenDevice.getDeviceMac())) {
                    return false;
                }
            }
        }
        return true;
    }


    public void clearData() {
        dataList.clear();
        // The adapter is notified without setDataList, and this needs onCreateView to have created
        // it.
        adapter.notifyDataSetChanged();
    }

    public boolean getCanSelect() {
        return canSelectDevice;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelectDevice = canSelect;
        // true gives setCancelable(false) with cancelling on an outside touch; false gives
        // setCancelable(true) and ignores outside touches. Both need onCreateDialog to have set
        // dialog.
        if (canSelect) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
        } else {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        if (adapter != null) {
            adapter.setCanSelect(canSelectDevice);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host is told to stop before the listener is dropped, so stop runs at most once per
        // detach and no callback reaches the host afterwards.
        if (listener != null) {
            listener.stop();
        }
        listener = null;
    }

    /**
     * Host callbacks: addDevice receives the adapter's selected devices, reScan follows a cleared
     * list, nhClick comes from the adapter's second item callback, and stop runs on detach.
     */
    public interface DialogListener {
        void addDevice(List<SoldafenBleDevice> deviceList);
        void reScan();
        void nhClick();
        void stop();
    }


}
