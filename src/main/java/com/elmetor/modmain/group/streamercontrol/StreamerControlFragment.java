/*
 * Drives a screen that edits and runs one of four streamer effects for the devices of the current
 * group or map group. It keeps one StreamerModel per effect in the view model's streamerModelList,
 * indexed by currentSteamerType.getValue(). updateViewAndData loads the group, its devices and
 * either saved or default effect data, and setViewVisible copies the selected model into the
 * controls. The control listeners write into that model, and direction, intensity and speed
 * changes reach the devices through sendDataDelay and the main-thread handler, which saves to the
 * database and sends the command. Colour and device-order edits are accepted only while the effect
 * is stopped, and starting from stop first runs a download tracked by downloadState, a timeout
 * message and a FlowBus success event.
 */
package com.elmetor.modmain.group.streamercontrol;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.elmetor.libcommon.elmetor.RunningStatus;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libcommon.util.TimeTimerUtil;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libframework.base.BaseMvvmFragment;
import com.elmetor.libframework.bus.FlowBus;
import com.elmetor.libres.R;
import com.elmetor.modmain.databinding.MainStreamerControlFragmentBinding;
import com.elmetor.modmain.dialog.StreamerBgColorSetDialog;
import com.elmetor.modmain.dialog.StreamerColorSetDialog;
import com.elmetor.modmain.dialog.StreamerDeviceSortingDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds no effect values of its own: every listener reads and writes the model at
 * streamerModelList.get(currentSteamerType.getValue()), so changing the selected effect type
 * changes which model all controls act on.
 */
public class StreamerControlFragment extends BaseMvvmFragment<MainStreamerControlFragmentBinding, StreamerControlViewModel> {

    private static final String TAG = "StreamerControlFragment";

    /**
     * Private message codes for the handler below: send current settings, give up waiting for a
     * download, and finish a download.
     */
    private static final int MSG_SEND_DATA = 10002;
    private static final int MSG_LOADING_TIMEOUT = 10003;
    private static final int MSG_LOADING_SUC = 10004;

    /**
     * Bound to the main looper, so every message and posted runnable runs on the UI thread and may
     * touch the binding directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The send is gated on the shared TimeTimerUtil.running flag and each handled message
            // clears it. A burst of MSG_SEND_DATA messages therefore produces one save and one
            // command until the flag is set again, for example by the runnable in sendDataDelay.
            if (msg.what==MSG_SEND_DATA){
                if (TimeTimerUtil.running) {
                    TimeTimerUtil.running = false;
                    mViewModel.saveDataToDB();
                    mViewModel.sendDataCommand();
                }
            } else if (msg.what==MSG_LOADING_TIMEOUT){
                //下载超时
                mViewModel.downloadState.setValue(false);
                // Only the loading overlay, the buttons and downloadState are reset, which puts
                // the screen back in its stopped look; the model's open state is not changed here.
                getMBinding().rlLoading.setVisibility(View.GONE);
                getMBinding().ivStreamerPlay.setVisibility(View.VISIBLE);
                getMBinding().ivStreamerPause.setVisibility(View.GONE);
                getMBinding().ivStreamerContinue.setVisibility(View.GONE);
                getMBinding().ivStreamerEnd.setSelected(false);
                setAlpha(1f);
            } else if (msg.what==MSG_LOADING_SUC){
                //下载成功
                mViewModel.downloadState.setValue(false);
                // Shows the playing look: the pause button is visible, the end button is selected
                // and the edit controls are dimmed to 0.4 alpha.
                getMBinding().rlLoading.setVisibility(View.GONE);
                getMBinding().ivStreamerPlay.setVisibility(View.GONE);
                getMBinding().ivStreamerPause.setVisibility(View.VISIBLE);
                getMBinding().ivStreamerContinue.setVisibility(View.GONE);
                getMBinding().ivStreamerEnd.setSelected(true);
                setAlpha(0.4f);
            }
        }
    };

    /**
     * Cancels the TimeTimerUtil timer, then after time ms sets the running flag and queues
     * MSG_SEND_DATA, so the handler's gate lets exactly that message through. Runnables are not
     * merged: two clicks with time 0 queue two runnables, each of which sets the flag, so both
     * sends happen.
     */
    private void sendDataDelay(long time) {
        TimeTimerUtil.cancelTimer();
        handler.postDelayed(() -> {
            TimeTimerUtil.running = true;
            handler.sendEmptyMessage(MSG_SEND_DATA);
        }, time);
    }

    /**
     * Loads group data and fills the controls before the listeners are attached, so filling the
     * views does not pass through the user listeners set in initEvent.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        getMBinding().colorBlockView.setOnlyDisplay(true);
        updateViewAndData();
        initEvent();
    }

    /**
     * Removing every pending callback first drops queued sends and any loading timeout, so nothing
     * scheduled for the previous group runs against the reloaded one.
     */
    public void refreshFragment() {
        handler.removeCallbacksAndMessages(null);
        updateViewAndData();
    }

    private void updateViewAndData() {
        // The group id comes from a different AppKV key for group and map control; for any other
        // control model currentGroup keeps whatever value it already had.
        if (AppKV.INSTANCE.getCurrentControlModel().equals("control_group")) {
            mViewModel.currentGroup = DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentGroupId());
        } else if (AppKV.INSTANCE.getCurrentControlModel().equals("control_map")) {
            mViewModel.currentGroup = DBDeviceData.getGroupByGroupId(AppKV.INSTANCE.getCurrentMapGroupId());
        }
        // currentGroup must be non-null here, because its group id is read without a check.
        mViewModel.soldafenDevices = DBDeviceData.getDevicesByGroupId2(mViewModel.currentGroup.getGroupId());
        // Saved effect data is used only when readFlEffectJsonData succeeds and the group has at
        // least one device; otherwise default messages are loaded.
        if (mViewModel.readFlEffectJsonData()&&!mViewModel.soldafenDevices.isEmpty()) {
            mViewModel.loadHistoryDeviceMsg();
        } else {
            mViewModel.loadDefDeviceMsg();
        }
        // Re-selecting the current type pushes the freshly loaded model into every control.
        setViewVisible(mViewModel.currentSteamerType);
    }

    private void initEvent() {
        // Each tab only switches the selected type and refreshes the controls; nothing is sent to
        // the devices.
        getMBinding().rlColorfulRainbow.setOnClickListener(view -> setViewVisible(StreamerControlViewModel.StreamerType.ColorfulRainbow));
        getMBinding().rlColorChase.setOnClickListener(view -> setViewVisible(StreamerControlViewModel.StreamerType.ColorChase));
        getMBinding().rlColorReplacement.setOnClickListener(view -> setViewVisible(StreamerControlViewModel.StreamerType.ColorReplacement));
        getMBinding().rlPixelShift.setOnClickListener(view -> setViewVisible(StreamerControlViewModel.StreamerType.PixelShift));
        getMBinding().ivLeft.setOnClickListener(view -> {
            // Direction 0 means left, and any other value is shown as right. The click acts only
            // when the direction actually changes, and then it sends at once through
            // sendDataDelay(0).
            if (mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getDirection() != 0) {
                getMBinding().ivLeft.setSelected(true);
                getMBinding().ivRight.setSelected(false);
                getMBinding().tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_left));
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setDirection(0);
                sendDataDelay(0);
            }
        });
        // Mirror of the left button: it acts only when the direction is currently 0 and stores 1
        // for right.
        getMBinding().ivRight.setOnClickListener(view -> {
            if (mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getDirection() == 0) {
                getMBinding().ivLeft.setSelected(false);
                getMBinding().ivRight.setSelected(true);
                getMBinding().tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_right));
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setDirection(1);
                sendDataDelay(0);
            }
        });
        getMBinding().colorBlockView.setOnSquareClickListener(new ColorBlockView.OnSquareClickListener() {
            @Override
            public void onSquareClick(StreamerColor colorBean, int id) {
                // Colour squares can be edited only while the effect is stopped; in PLAY or PAUSE
                // the click is ignored.
                if (mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getOpenState()!=RunningStatus.STOP.getStatus()) {
                    return;
                }
                Log.e(TAG, "onSquareClick: id-->" + id);
                StreamerColorSetDialog dialog = new StreamerColorSetDialog(id, mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getArrColorEdit());
                dialog.show(getActivity().getSupportFragmentManager(), "streamercolorsetdialog");
                // The dialog result replaces the whole edit list, the grid rows are recomputed
                // from its new size and the result is saved, but no command is sent to the
                // devices.
                dialog.setOnDialogListener((List<StreamerColor> beans) -> {
                    mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setArrColorEdit(beans);
                    getMBinding().colorBlockView.setColorBeans(beans);
                    getMBinding().colorBlockView.setNumRows(mViewModel.getColorRow(beans.size()));
                    mViewModel.saveDataToDB();
                });
            }

            @Override
            public void onMultipleSquareClick(List<StreamerColor> mMultipleSelectList) {
            }
        });
        getMBinding().ivColorBlockAdd.setOnEventListener(() -> {
            // Adding colours is blocked unless the effect is stopped, the same rule used by the
            // other edit controls.
            if (mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getOpenState()!=RunningStatus.STOP.getStatus()) {
                return;
            }
            if (mViewModel.currentSteamerType == StreamerControlViewModel.StreamerType.ColorfulRainbow||mViewModel.currentSteamerType == StreamerControlViewModel.StreamerType.ColorChase) {
                StreamerModel model = mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue());
                int maxNum = mViewModel.calculateColor();
                // The ratio of the colour capacity to the current count picks the next step, and
                // each step doubles the count. If calculateColor returns 16, a count of 2 gives
                // ratio 8 and grows to 4, 4 grows to 8, and 8 grows to 16. At ratio 1, or at any
                // ratio without a case, nothing changes. The list size is the divisor, so the list
                // must not be empty.
                switch (maxNum / model.getArrColorEdit().size()) {
                    case 8:
                        dealWithBlockColors(maxNum, 8, 4);
                        break;
                    case 4:
                        dealWithBlockColors(maxNum, 4, 2);
                        break;
                    case 2:
                        dealWithBlockColors(maxNum, 2, 1);
                        break;
                }
            } else if (mViewModel.currentSteamerType == StreamerControlViewModel.StreamerType.ColorReplacement) {
                // ColorReplacement grows one colour at a time up to 8 * 2 = 16 colours.
                if (mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getArrColorEdit().size() < 8 * 2) {
                    dealWithBlockWithOneStep(1);
                }
            } else if (mViewModel.currentSteamerType == StreamerControlViewModel.StreamerType.PixelShift) {
                // PixelShift grows one colour at a time up to 8 colours.
                if (mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getArrColorEdit().size() < 8) {
                    dealWithBlockWithOneStep(1);
                }
            }
            mViewModel.saveDataToDB();
        });
        // Removing colours follows the same stopped-only rule as adding, and the result is saved
        // without being sent.
        getMBinding().ivColorBlockReduce.setOnEventListener(() -> {
            if (mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getOpenState()!=RunningStatus.STOP.getStatus()) {
                return;
            }
            if (mViewModel.currentSteamerType == StreamerControlViewModel.StreamerType.ColorfulRainbow||mViewModel.currentSteamerType == StreamerControlViewModel.StreamerType.ColorChase) {
                StreamerModel model = mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue());
                int maxNum = mViewModel.calculateColor();
                // Reverse of the add steps, halving the count. With a capacity of 16, count 4
                // (ratio 4) drops to 2, 8 drops to 4 and 16 drops to 8. A count of 2 gives ratio
                // 8, which has no case, so maxNum / 8 is the floor.
                switch (maxNum / model.getArrColorEdit().size()) {
                    case 4:
                        dealWithBlockColors(maxNum, 4, 8);
                        break;
                    case 2:
                        dealWithBlockColors(maxNum, 2, 4);
                        break;
                    case 1:
                        dealWithBlockColors(maxNum, 1, 2);
                        break;
                }
            } else if (mViewModel.currentSteamerType == StreamerControlViewModel.StreamerType.ColorReplacement) {
                // The limits match the add button: ColorReplacement keeps at least 2 colours and
                // PixelShift keeps at least 1, each removed one at a time.
                if (mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getArrColorEdit().size() > 2) {
                    dealWithBlockWithOneStep(-1);
                }
            } else if (mViewModel.currentSteamerType == StreamerControlViewModel.StreamerType.PixelShift) {
                if (mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getArrColorEdit().size() > 1) {
                    dealWithBlockWithOneStep(-1);
                }
            }
            mViewModel.saveDataToDB();
        });
        getMBinding().seekbarColorInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                getMBinding().tvColorInt.setText(progress + "%");
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setBrightness(progress);
                // Only drags by the user queue a send, and the handler's running-flag gate decides
                // whether it is acted on. Progress set in code, through setCustomProgress, changes
                // the model without sending.
                if (fromUser) {
                    handler.sendEmptyMessage(MSG_SEND_DATA);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Restarts TimeTimerUtil's timer for this drag; the matching cancel happens in
                // sendDataDelay when the drag ends.
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The final position is re-read on release, and the send is delayed by 100 ms
                // through the running-flag path.
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setBrightness(seekBar.getProgress());
                sendDataDelay(100);
            }
        });
        // Background intensity only updates its label and the model while dragging; it is sent
        // only when the drag ends.
        getMBinding().seekbarBgInt.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                getMBinding().tvBgInt.setText(progress + "%");
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setBgBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setBgBrightness(seekBar.getProgress());
                sendDataDelay(100);
            }
        });
        // Speed behaves like background intensity: the model follows the drag and one delayed send
        // happens on release.
        getMBinding().seekbarSpeed.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekbarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                getMBinding().tvMoveSpeed.setText(progress + "");
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setSpeed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                TimeTimerUtil.cancelTimer();
                TimeTimerUtil.startTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setSpeed(seekBar.getProgress());
                sendDataDelay(100);
            }
        });
        // Each step button moves its slider by one inside 0..100, writes the model and sends at
        // once; at the limit the click does nothing.
        getMBinding().ivColorIntAdd.setOnClickListener(view -> {
            int progress = getMBinding().seekbarColorInt.getProgress();
            if (progress < 100) {
                progress++;
                getMBinding().seekbarColorInt.setCustomProgress(progress);
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setBrightness(progress);
                sendDataDelay(0);
            }
        });
        getMBinding().ivColorIntReduce.setOnClickListener(view -> {
            int progress = getMBinding().seekbarColorInt.getProgress();
            if (progress > 0) {
                progress--;
                getMBinding().seekbarColorInt.setCustomProgress(progress);
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setBrightness(progress);
                sendDataDelay(0);
            }
        });
        getMBinding().ivBgIntAdd.setOnClickListener(view -> {
            int progress = getMBinding().seekbarBgInt.getProgress();
            if (progress < 100) {
                progress++;
                getMBinding().seekbarBgInt.setCustomProgress(progress);
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setBgBrightness(progress);
                sendDataDelay(0);
            }
        });
        getMBinding().ivBgIntReduce.setOnClickListener(view -> {
            int progress = getMBinding().seekbarBgInt.getProgress();
            if (progress > 0) {
                progress--;
                getMBinding().seekbarBgInt.setCustomProgress(progress);
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setBgBrightness(progress);
                sendDataDelay(0);
            }
        });
        getMBinding().ivSpeedAdd.setOnClickListener(view -> {
            int progress = getMBinding().seekbarSpeed.getProgress();
            if (progress < 100) {
                progress++;
                getMBinding().seekbarSpeed.setCustomProgress(progress);
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setSpeed(progress);
                sendDataDelay(0);
            }
        });
        // Speed stops at 1 rather than 0, unlike the two intensity sliders.
        getMBinding().ivSpeedReduce.setOnClickListener(view -> {
            int progress = getMBinding().seekbarSpeed.getProgress();
            if (progress > 1) {
                progress--;
                getMBinding().seekbarSpeed.setCustomProgress(progress);
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setSpeed(progress);
                sendDataDelay(0);
            }
        });
        // The background colour can be changed only while stopped; the dialog starts from the
        // model's stored background colour.
        getMBinding().viewBgColor.setOnClickListener(view -> {
            if (mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getOpenState()!=RunningStatus.STOP.getStatus()) {
                return;
            }
            StreamerBgColorSetDialog streamerBgColorSetDialog = new StreamerBgColorSetDialog(mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getBackgroundColor());
            streamerBgColorSetDialog.show(getActivity().getSupportFragmentManager(), "streamerbgcolorsetdialog");
            // The dialog returns a JSON array, which is stored as is and saved. transColor then
            // turns it into an int colour for the swatch tint.
            streamerBgColorSetDialog.setOnDialogListener(jsonArray -> {
                mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).setBackgroundColor(jsonArray);
                mViewModel.saveDataToDB();
                int bgColor = StreamerBgColorSetDialog.transColor(mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getBackgroundColor());
                getMBinding().viewBgColor.setBackgroundTintList(ColorStateList.valueOf(bgColor));
            });
        });
        // Device ordering is locked while the effect plays or is paused.
        getMBinding().ivStreamerListOrder.setOnClickListener(view -> {
            if (mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getOpenState()!=RunningStatus.STOP.getStatus()) {
                return;
            }
            // The device list comes from the group being controlled, including a map group.
            List<SoldafenDevice> list = DBDeviceData.getDevicesByGroup2(mViewModel.currentGroup);
            List<SoldafenDevice> showList = new ArrayList<>();
            // On the first use the saved order is seeded from the database order and every device
            // is shown.
            if (mViewModel.devieMacList.isEmpty()) {
                for (SoldafenDevice device : list) {
                    mViewModel.devieMacList.add(device.getDeviceMac());
                }
                showList.addAll(list);
            } else {
                // Later uses rebuild the list in the saved MAC order, keeping only devices still
                // in the group; a saved MAC with no matching device is skipped.
                for (String devieMac : mViewModel.devieMacList) {
                    for (SoldafenDevice device : list) {
                        if (device.getDeviceMac().equals(devieMac)) {
                            showList.add(device);
                        }
                    }
                }
            }
            // The dialog receives the view model and the ordered list; its result arrives through
            // the device-sorting FlowBus event registered in initData.
            StreamerDeviceSortingDialog dialog = new StreamerDeviceSortingDialog(mViewModel, showList);
            dialog.show(getActivity().getSupportFragmentManager(), "streamerdevicesortingdialog");
        });
        getMBinding().ivStreamerPlay.setOnClickListener(view -> {
            // From PAUSE the play button resumes locally without a new download. From any other
            // state the view model starts a download, and playback begins only on the success
            // event or never, if the timeout fires first.
            if (mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getOpenState() == RunningStatus.PAUSE.getStatus()) {
                getMBinding().ivStreamerPlay.setVisibility(View.GONE);
                getMBinding().ivStreamerPause.setVisibility(View.VISIBLE);
                getMBinding().ivStreamerContinue.setVisibility(View.GONE);
                getMBinding().ivStreamerEnd.setSelected(true);
                setAlpha(0.4f);
                mViewModel.setPlayState(RunningStatus.PLAY);
                mViewModel.saveDataToDB();
                mViewModel.sendDataCommand();
            } else {
                mViewModel.doDownloadStreamerEffect();
            }
        });
        // Pausing swaps pause for continue, keeps the edit controls dimmed, and stores, saves and
        // sends the PAUSE state in that order.
        getMBinding().ivStreamerPause.setOnClickListener(view -> {
            getMBinding().ivStreamerPlay.setVisibility(View.GONE);
            getMBinding().ivStreamerPause.setVisibility(View.GONE);
            getMBinding().ivStreamerContinue.setVisibility(View.VISIBLE);
            getMBinding().ivStreamerEnd.setSelected(true);
            setAlpha(0.4f);
            mViewModel.setPlayState(RunningStatus.PAUSE);
            mViewModel.saveDataToDB();
            mViewModel.sendDataCommand();
        });
        // Continue stores PLAY rather than CONTINUE, then saves and sends, giving the same playing
        // look as after a download.
        getMBinding().ivStreamerContinue.setOnClickListener(view -> {
            getMBinding().ivStreamerPlay.setVisibility(View.GONE);
            getMBinding().ivStreamerPause.setVisibility(View.VISIBLE);
            getMBinding().ivStreamerContinue.setVisibility(View.GONE);
            getMBinding().ivStreamerEnd.setSelected(true);
            setAlpha(0.4f);
            mViewModel.setPlayState(RunningStatus.PLAY);
            mViewModel.saveDataToDB();
            mViewModel.sendDataCommand();
        });
        // Ending stores STOP, which is the only state in which colour, background and ordering
        // edits are accepted again, and restores full alpha on those controls.
        getMBinding().ivStreamerEnd.setOnClickListener(view -> {
            getMBinding().ivStreamerPlay.setVisibility(View.VISIBLE);
            getMBinding().ivStreamerPause.setVisibility(View.GONE);
            getMBinding().ivStreamerContinue.setVisibility(View.GONE);
            getMBinding().ivStreamerEnd.setSelected(false);
            setAlpha(1f);
            mViewModel.setPlayState(RunningStatus.STOP);
            mViewModel.saveDataToDB();
            mViewModel.sendDataCommand();
        });
        // Swallow clicks while the loading overlay is shown
        getMBinding().rlLoading.setOnClickListener(view -> {

        });
    }

    /**
     * Dims or restores the controls that only work while stopped; 0.4 is used for PLAY, PAUSE and
     * CONTINUE and 1 for STOP.
     */
    private void setAlpha(float alpha) {
        getMBinding().ivColorBlockAdd.setAlpha(alpha);
        getMBinding().ivColorBlockReduce.setAlpha(alpha);
        getMBinding().scrollViewColor.setAlpha(alpha);
        getMBinding().viewBgColor.setAlpha(alpha);
        getMBinding().tvEditHint.setAlpha(alpha);
        getMBinding().ivStreamerListOrder.setAlpha(alpha);
    }

    private void dealWithBlockColors(int maxNum, int currentnum, int num) {
        // The signed difference between the target and current counts. With maxNum 16, currentnum
        // 8 and num 4, this is 16/4 - 16/8 = 2 more colours; with currentnum 4 and num 8, it is 2
        // - 4 = -2.
        int addNum = maxNum / num - maxNum / currentnum;
        mViewModel.expandBlockColors(addNum);
        List<StreamerColor> list = mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getArrColorEdit();
        getMBinding().colorBlockView.setColorBeans(list);
        getMBinding().colorBlockView.setNumRows(mViewModel.getColorRow(list.size()));
    }

    /**
     * Passes a signed count to the view model, +1 from the add button and -1 from reduce, then
     * redraws the grid from the resulting list.
     */
    private void dealWithBlockWithOneStep(int num) {
        mViewModel.expandBlockColors(num);
        List<StreamerColor> list = mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getArrColorEdit();
        getMBinding().colorBlockView.setColorBeans(list);
        getMBinding().colorBlockView.setNumRows(mViewModel.getColorRow(list.size()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending sends and the loading timeout are dropped so none runs after the fragment is
        // gone.
        handler.removeCallbacksAndMessages(null);
        // The null is checked by the download-success listener, which is tied to the activity and
        // can still fire after this point.
        handler=null;
    }

    @Override
    public void initData() {
        super.initData();
        // Only a true value acts: it shows the overlay and arms the timeout. False values are set
        // by the handler itself when it hides the overlay.
        mViewModel.downloadState.observe(this, aBoolean -> {
            if (aBoolean) {
                getMBinding().rlLoading.setVisibility(View.VISIBLE);
                // The wait grows by 5 s per device; for 3 devices the timeout fires after 15000
                // ms. With no devices the delay is 0 ms.
                handler.sendEmptyMessageDelayed(MSG_LOADING_TIMEOUT, mViewModel.soldafenDevices.size() * 5000L);
            }
        });
        // Registered against the activity rather than the fragment, so it can run after onDestroy;
        // the null check on handler returns early in that case.
        FlowBus.INSTANCE.with("bus_elmetor_streamer_download_state_suc").register(this.requireActivity(), o -> {
            Log.e(TAG, "initData: 流光效果数据下载返回的设备mac-->" + o);
            if (handler == null) {
                return Unit.INSTANCE;
            }
            // Only a MAC that equals the last entry of devieMacList ends the wait, and
            // devieMacList must not be empty here. Clearing the handler first removes the pending
            // timeout before the success message is queued.
            if (mViewModel.devieMacList.get(mViewModel.devieMacList.size() - 1).equals(o)) {
                //所有设备下载完毕
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(MSG_LOADING_SUC);
                getMBinding().ivStreamerPlay.setVisibility(View.GONE);
                getMBinding().ivStreamerPause.setVisibility(View.VISIBLE);
                getMBinding().ivStreamerContinue.setVisibility(View.GONE);
                getMBinding().ivStreamerEnd.setSelected(true);
                setAlpha(0.4f);
                mViewModel.setPlayState(RunningStatus.PLAY);
                mViewModel.saveDataToDB();
                mViewModel.sendDataCommand();
            }
            return Unit.INSTANCE;
        });
        // Receives the order chosen in the sorting dialog, hands it to the view model and saves
        // it; nothing is sent to the devices here.
        FlowBus.INSTANCE.with("bus_elmetor_streamer_device_sorting_update").register(getActivity(), new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                // The bus payload is the reordered device list sent by the sorting
                // dialog.
                ArrayList<SoldafenDevice> list = (ArrayList<SoldafenDevice>) o;
                mViewModel.setDeviceList(list);
                mViewModel.saveDataToDB();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Stores the chosen type first, because every later lookup in this method indexes
     * streamerModelList by it.
     */
    private void setViewVisible(StreamerControlViewModel.StreamerType mode) {
        mViewModel.currentSteamerType = mode;
        // Only PixelShift shows the background intensity slider, the background swatch and the
        // edit hint, and hides llIntSpace. The other three types share the same layout.
        switch (mode) {
            case ColorfulRainbow:
                getMBinding().rlColorfulRainbow.setSelected(true);
                getMBinding().rlColorChase.setSelected(false);
                getMBinding().rlColorReplacement.setSelected(false);
                getMBinding().rlPixelShift.setSelected(false);
                getMBinding().llColorInt.setVisibility(View.VISIBLE);
                getMBinding().llBgInt.setVisibility(View.GONE);
                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llIntSpace.setVisibility(View.VISIBLE);
                getMBinding().viewBgColor.setVisibility(View.INVISIBLE);
                getMBinding().tvEditHint.setVisibility(View.INVISIBLE);
                break;
            case ColorChase:
                getMBinding().rlColorfulRainbow.setSelected(false);
                getMBinding().rlColorChase.setSelected(true);
                getMBinding().rlColorReplacement.setSelected(false);
                getMBinding().rlPixelShift.setSelected(false);
                getMBinding().llColorInt.setVisibility(View.VISIBLE);
                getMBinding().llBgInt.setVisibility(View.GONE);
                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llIntSpace.setVisibility(View.VISIBLE);
                getMBinding().viewBgColor.setVisibility(View.INVISIBLE);
                getMBinding().tvEditHint.setVisibility(View.INVISIBLE);
                break;
            case ColorReplacement:
                getMBinding().rlColorfulRainbow.setSelected(false);
                getMBinding().rlColorChase.setSelected(false);
                getMBinding().rlColorReplacement.setSelected(true);
                getMBinding().rlPixelShift.setSelected(false);
                getMBinding().llColorInt.setVisibility(View.VISIBLE);
                getMBinding().llBgInt.setVisibility(View.GONE);
                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llIntSpace.setVisibility(View.VISIBLE);
                getMBinding().viewBgColor.setVisibility(View.INVISIBLE);
                getMBinding().tvEditHint.setVisibility(View.INVISIBLE);
                break;
            case PixelShift:
                getMBinding().rlColorfulRainbow.setSelected(false);
                getMBinding().rlColorChase.setSelected(false);
                getMBinding().rlColorReplacement.setSelected(false);
                getMBinding().rlPixelShift.setSelected(true);
                getMBinding().llColorInt.setVisibility(View.VISIBLE);
                getMBinding().llBgInt.setVisibility(View.VISIBLE);
                getMBinding().llSpeed.setVisibility(View.VISIBLE);
                getMBinding().llIntSpace.setVisibility(View.GONE);
                getMBinding().viewBgColor.setVisibility(View.VISIBLE);
                getMBinding().tvEditHint.setVisibility(View.VISIBLE);
                // The swatch tint comes from the stored background colour whenever PixelShift is
                // selected.
                int bgColor = StreamerBgColorSetDialog.transColor(mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getBackgroundColor());
                getMBinding().viewBgColor.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                break;
        }
        // The colour grid is redrawn from the model's edit list, with the row count derived from
        // the list size.
        StreamerModel streamerModel = mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue());
        getMBinding().colorBlockView.setColorBeans(streamerModel.getArrColorEdit());
        getMBinding().colorBlockView.setNumRows(mViewModel.getColorRow(streamerModel.getArrColorEdit().size()));
        // Direction 0 selects left; any other stored value is shown as right.
        if (streamerModel.getDirection() == 0) {
            getMBinding().ivLeft.setSelected(true);
            getMBinding().ivRight.setSelected(false);
            getMBinding().tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_left));
        } else {
            getMBinding().ivLeft.setSelected(false);
            getMBinding().ivRight.setSelected(true);
            getMBinding().tvLeftRight.setText(getString(R.string.app_elmetor_control_effect_pixel_right));
        }
        // Intensity and speed labels are set here without the percent sign that the drag listeners
        // add.
        getMBinding().seekbarColorInt.setCustomProgress(streamerModel.getBrightness());
        getMBinding().tvColorInt.setText(streamerModel.getBrightness() + "");
        getMBinding().seekbarBgInt.setCustomProgress(streamerModel.getBgBrightness());
        getMBinding().tvBgInt.setText(streamerModel.getBgBrightness() + "");
        getMBinding().seekbarSpeed.setCustomProgress(streamerModel.getSpeed());
        getMBinding().tvMoveSpeed.setText(streamerModel.getSpeed() + "");
        // Maps the stored open state to a button set: PLAY and CONTINUE both show pause, PAUSE
        // shows continue and STOP shows play. Any other value leaves the buttons as they were.
        int openState = mViewModel.streamerModelList.get(mViewModel.currentSteamerType.getValue()).getOpenState();
        if (openState == RunningStatus.PLAY.getStatus()) {
            getMBinding().ivStreamerPlay.setVisibility(View.GONE);
            getMBinding().ivStreamerPause.setVisibility(View.VISIBLE);
            getMBinding().ivStreamerContinue.setVisibility(View.GONE);
            getMBinding().ivStreamerEnd.setSelected(true);
            setAlpha(0.4f);
        } else if (openState == RunningStatus.PAUSE.getStatus()) {
            getMBinding().ivStreamerPlay.setVisibility(View.GONE);
            getMBinding().ivStreamerPause.setVisibility(View.GONE);
            getMBinding().ivStreamerContinue.setVisibility(View.VISIBLE);
            getMBinding().ivStreamerEnd.setSelected(true);
            setAlpha(0.4f);
        } else if (openState == RunningStatus.CONTINUE.getStatus()) {
            getMBinding().ivStreamerPlay.setVisibility(View.GONE);
            getMBinding().ivStreamerPause.setVisibility(View.VISIBLE);
            getMBinding().ivStreamerContinue.setVisibility(View.GONE);
            getMBinding().ivStreamerEnd.setSelected(true);
            setAlpha(0.4f);
        } else if (openState == RunningStatus.STOP.getStatus()) {
            getMBinding().ivStreamerPlay.setVisibility(View.VISIBLE);
            getMBinding().ivStreamerPause.setVisibility(View.GONE);
            getMBinding().ivStreamerContinue.setVisibility(View.GONE);
            getMBinding().ivStreamerEnd.setSelected(false);
            setAlpha(1f);
        }
        // Saving here means that every tab switch and every refresh writes the current models to
        // the database.
        mViewModel.saveDataToDB();
    }
}
