/*
 * Holds the streamer-light state for one group and turns it into Bluetooth commands. Every count
 * comes from soldafenDevices, which setDeviceList fills, and currentGroup must be set before any
 * load or save. readFlEffectJsonData decides between two loaders: loadHistoryDeviceMsg restores
 * the four saved models when the stored MAC set matches, and loadDefDeviceMsg builds four
 * defaults. streamerModelList is indexed by StreamerType value, so currentSteamerType picks the
 * model that setPlayState, sendDataCommand and doDownloadStreamerEffect act on. saveDataToDB
 * writes the state back as JSON.
 */
package com.elmetor.modmain.group.streamercontrol;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.elmetor.control.BleDeviceControl;
import com.elmetor.libcommon.elmetor.RunningStatus;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libdatabase.db.DataSyncStatus;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup;
import com.elmetor.libnetwork.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.elmetor.control.controlpage.contorlunit.ProtocolHelper;

/**
 * 流光灯控制逻辑viewModel
 */
public class StreamerControlViewModel extends BaseViewModel {

    private static final String TAG = "StreamerControlViewModel";

    public SoldafenGroup currentGroup;//当前操作的分组
    /**
     * Selects, by its StreamerType value, which entry of streamerModelList the play, send and
     * download methods use.
     */
    public StreamerType currentSteamerType = StreamerType.ColorfulRainbow;
    public List<StreamerModel> streamerModelList = new ArrayList<>();//记录用户流光灯数据模型
    public List<String> devieMacList = new ArrayList<>();//记录当前分组下面的设备集合
    public List<SoldafenDevice> soldafenDevices = new ArrayList<>();//记录分组下有设备
    public static final int DEFAULT_LIGHT = 50;// 灯光亮度
    public static final int DEFAULT_BG_LIGHT = 50;// 背景亮度
    public static final int DEFAULT_SPEED = 20;// 速度
    public static final int DEFAULT_DIRECTION = 0;// 灯光流动方向
    public MutableLiveData<Boolean> downloadState = new MutableLiveData<>();//数据下载成功后反馈界面
    private FlEffectJson flEffectJson;//用于存放JSON序列化数据
    /**
     * Buffer for one download frame. doDownloadStreamerEffect clears it, then
     * generateStreamerEffectPackage fills it with the step-three header followed by the other
     * parts.
     */
    private List<byte[]> mStreamerEffectPacketList = new ArrayList<>();
    /**
     * Maps each MAC to the blocks that device gets after its capacity is divided by a multiple.
     * Each deviceOccupyColor call rebuilds it from scratch.
     */
    Map<String, Integer> deviceColorMap = new HashMap<>();
    /**
     * Maps each MAC to that device's full capacity (8, 16 or 32 blocks).
     * generateStreamerEffectPackage reads it for every MAC in devieMacList.
     */
    Map<String, Integer> totalDeviceColorMap = new HashMap<>();

    /**
     * 读取当前读取流光灯的本地存储数据
     */
    public boolean readFlEffectJsonData() {

        // Returns true only when the stored JSON parses to a non-null object listing the same MAC
        // set as the current devices. A null string or a null parse result gives false, which
        // leads the caller to the defaults.
        String fl_effect_json_data = currentGroup.getFlEffectJson();
        if (fl_effect_json_data != null) {
            flEffectJson = GsonUtils.fromJson(fl_effect_json_data, FlEffectJson.class);
            if (flEffectJson != null) {
                //对比上次存储的设备信息跟最新更新的设备信息
                return compareLists(switchMac(soldafenDevices), flEffectJson.getDeviceList());
            }
        }

        return false;//默认不是相同的分组
    }

    /**
     * 切换mac地址格式
     *
     * @param deviceList 设备集合
     * @return mac地址集合
     */
    public List<String> switchMac(List<SoldafenDevice> deviceList) {

        List<String> list = new ArrayList<>();
        for (int i = 0; i < deviceList.size(); i++) {
            list.add(deviceList.get(i).getDeviceMac());
        }

        return list;

    }

    /**
     * 比较两个设备集合是否相同
     *
     * @param list1 对比的设备集合1
     * @param list2 对比的设置集合2
     * @return true：相同 false：不相同
     */
    public static boolean compareLists(List<String> list1, List<String> list2) {

        // Comparing as sets ignores order and duplicates: [A, B, A] equals [B, A], but [A] does
        // not equal [A, B].
        Set<String> setA = new HashSet<>(list1);
        Set<String> setB = new HashSet<>(list2);
        return setA.equals(setB);

    }

    /**
     * 加载历史流光灯数据（和本次数据设备集合完全相同的情况下）
     */
    public void loadHistoryDeviceMsg() {

        // Parses the stored JSON again rather than reusing the object from readFlEffectJsonData,
        // so currentGroup must still hold non-null JSON.
        flEffectJson = GsonUtils.fromJson(currentGroup.getFlEffectJson(), FlEffectJson.class);
        streamerModelList.clear();//清空数据
        streamerModelList.addAll(flEffectJson.getData());//重新读取数据
        int lastIndex = flEffectJson.getLastIndex();
        // A lastIndex outside 0–3 matches no case and leaves currentSteamerType unchanged.
        switch (lastIndex) {
            case 0:
                currentSteamerType = StreamerType.ColorfulRainbow;
                break;
            case 1:
                currentSteamerType = StreamerType.ColorChase;
                break;
            case 2:
                currentSteamerType = StreamerType.ColorReplacement;
                break;
            case 3:
                currentSteamerType = StreamerType.PixelShift;
                break;
        }
        //记录最新得到的设备地址
        devieMacList.clear();
        devieMacList.addAll(flEffectJson.getDeviceList());

        //统计色块占用
        for (int i = 0; i < streamerModelList.size(); i++) {
            StreamerModel streamerModel = streamerModelList.get(i);
            List<StreamerColor> colorList = streamerModel.getArrColorEdit();
            int calculateColor = calculateColor();
            deviceOccupyColor(calculateColor / colorList.size());
        }
    }

    /**
     * 初始化数据模型（当本地没有记录历史数据的情况下，导入的默认数据）
     */
    public void loadDefDeviceMsg() {

        // A multiple of 1 gives each device its full capacity. The call also fills
        // totalDeviceColorMap, which the download package needs.
        deviceOccupyColor(1);//初始化，设置流光灯颜色的数量
        flEffectJson = new FlEffectJson();
        currentSteamerType = StreamerType.ColorfulRainbow;
        devieMacList.clear();//把上一次记录的多余数据清空掉
        for (SoldafenDevice soldafenDevice : soldafenDevices) {
            devieMacList.add(soldafenDevice.getDeviceMac());
        }

        //将数据初始化
        for (int i = 0; i < 4; i++) {
            StreamerModel streamerModel;
            if (i == 3) {
                //像素流动的背景色存储
                StreamerColor streamerColor = new StreamerColor(0, 55, 50, 15, 100, 0, false);
                streamerModel = new StreamerModel(i, DEFAULT_LIGHT, DEFAULT_BG_LIGHT, DEFAULT_SPEED, DEFAULT_DIRECTION, RunningStatus.STOP.getStatus(), streamerColor, colorList(i));
            } else {
                streamerModel = new StreamerModel(i, DEFAULT_LIGHT, DEFAULT_BG_LIGHT, DEFAULT_SPEED, DEFAULT_DIRECTION, RunningStatus.STOP.getStatus(), null, colorList(i));
            }

            streamerModelList.add(streamerModel);
        }
    }

    /**
     * 统计每个设备占用的色块数量（按倍数分配）
     *
     * @param multipleColor 色块倍数
     */
    public void deviceOccupyColor(int multipleColor) {
        // Uses integer division, so a TL60-class device with multiple 3 gets 8 / 3 = 2. Devices of
        // any other type get no entry. The method ends by rebuilding totalDeviceColorMap.
        deviceColorMap.clear();
        for (int i = 0; i < soldafenDevices.size(); i++) {
            SoldafenDevice device = soldafenDevices.get(i);
            if (StreamerModeUtil.TL60(device.getDeviceType())) {
                deviceColorMap.put(device.getDeviceMac(), StreamerModeUtil.TL60_Color_NUM / multipleColor);
            } else if (StreamerModeUtil.TL120(device.getDeviceType())) {
                deviceColorMap.put(device.getDeviceMac(), StreamerModeUtil.TL120_Color_NUM / multipleColor);
            } else if (device.getDeviceType() == StreamerModeUtil.TL240) {
                deviceColorMap.put(device.getDeviceMac(), StreamerModeUtil.TL240_Color_NUM / multipleColor);
            }
        }
        defDeviceOccupyColor();
    }

    /**
     * Uses the same type checks as deviceOccupyColor but keeps the capacities undivided. MACs of
     * devices that match none of the three types are left out.
     */
    public void defDeviceOccupyColor() {
        //存储当前默认选中的设备
        totalDeviceColorMap.clear();
        for (int i = 0; i < soldafenDevices.size(); i++) {
            SoldafenDevice device = soldafenDevices.get(i);
            if (StreamerModeUtil.TL60(device.getDeviceType())) {
                totalDeviceColorMap.put(device.getDeviceMac(), StreamerModeUtil.TL60_Color_NUM);
            } else if (StreamerModeUtil.TL120(device.getDeviceType())) {
                totalDeviceColorMap.put(device.getDeviceMac(), StreamerModeUtil.TL120_Color_NUM);
            } else if (device.getDeviceType() == StreamerModeUtil.TL240) {
                totalDeviceColorMap.put(device.getDeviceMac(), StreamerModeUtil.TL240_Color_NUM);
            }
        }
    }

    /**
     * 读取当前群组下面的设备
     *
     * @param soldafenDeviceList
     */
    public void setDeviceList(List<SoldafenDevice> soldafenDeviceList) {
        // Refills both lists together so devieMacList keeps the order of soldafenDevices. That
        // order sets the device indices and offsets in the download package.
        soldafenDevices.clear();
        devieMacList.clear();
        soldafenDevices.addAll(soldafenDeviceList);
        for (SoldafenDevice soldafenDevice : soldafenDevices) {
            devieMacList.add(soldafenDevice.getDeviceMac());
        }
    }

    /**
     * Types 2 and 3 get eight HSI blocks with hues 15 to 120 in steps of 15. Types 0 and 1 get one
     * block per unit of calculateColor capacity, with a wrapping from 24 back to 1, so hues run
     * 15, 30 … 360, then 15 again. With capacity 32, blocks 0–23 get hues 15–360 and blocks 24–31
     * get 15–120. colorIdx always equals the list position.
     */
    public List<StreamerColor> colorList(int colorCode) {

        List<StreamerColor> colors = new ArrayList<>();
        if (colorCode != StreamerType.ColorfulRainbow.getValue() && colorCode != StreamerType.ColorChase.getValue()) {
            int a = 0;
            for (int i = 0; i < 8; i++) {//默认初始化8色
                a++;
                colors.add(new StreamerColor(1, 55, 50, a * 15, 100, i, false));
            }
        } else {
            int a = 0;
            int calculateColor = calculateColor();
            for (int i = 0; i < calculateColor; i++) {//按设备可容纳的色块数初始化
                a++;
                if (a > 24) {
                    a = 1;
                }
                colors.add(new StreamerColor(1, 55, 50, a * 15, 100, i, false));
            }
        }

        return colors;
    }

    /**
     * 计算当前选中设备数量可以容纳多少个色块
     * @return
     */
    public int  calculateColor() {
        // Adds up each device's capacity by type: two TL60-class devices and one TL120 give 2 × 8
        // + 16 = 32. Other types add nothing, so an empty or unsupported group yields 0.
        int TI60Num = 0;
        int TI120Num = 0;
        int TL240Num = 0;
        int realColorNum = 0;
        for (int i = 0; i < soldafenDevices.size(); i++) {
            SoldafenDevice device = soldafenDevices.get(i);
            if (StreamerModeUtil.TL60(device.getDeviceType())) {
                TI60Num++;
            } else if (StreamerModeUtil.TL120(device.getDeviceType())) {
                TI120Num++;
            } else if (device.getDeviceType() == StreamerModeUtil.TL240) {
                TL240Num++;
            }
        }
        realColorNum = TI60Num * StreamerModeUtil.TL60_Color_NUM +
                TI120Num * StreamerModeUtil.TL120_Color_NUM +
                TL240Num * StreamerModeUtil.TL240_Color_NUM;
        return realColorNum;
    }

    /**
     * 查找元素在流光灯的哪一行
     * @param number
     * @return
     */
    public int getColorRow(int number) {
        // Returns the 1-based row in rows of eight, which is number / 8 rounded up: 1–8 give 1,
        // 9–16 give 2 and 17 gives 3. An input of 0 gives row 0.
        if (number < 0) {
            throw new IllegalArgumentException("Number must be non-negative.");
        }
        if (number == 0) {
            return 0;
        }
        float rowNum = number / (float) 8;
        if (rowNum < 1) {
            return 1;
        } else {
            int aa = number % 8;
            int a = (int) rowNum;
            return aa != 0 ? a + 1 : a;
        }
    }

    /**
     * 流光灯算法扩散自定义颜色
     * @param expandNum
     */
    public void expandBlockColors(int expandNum) {

        // A positive expandNum appends that many HSI blocks, each with colorIdx continuing from
        // the current size. With 8 blocks and expandNum 2, the hues are 9 × 15 = 135 and 150 and
        // the indices are 8 and 9; the counter wraps at 24 to hue 0. Zero or a negative value
        // removes the last -expandNum blocks, so zero removes none. Removing more blocks than the
        // list holds throws IndexOutOfBoundsException.
        if (expandNum > 0) {
            int size = streamerModelList.get(currentSteamerType.getValue()).getArrColorEdit().size();
            for (int i = 0; i < expandNum; i++) {
                size++;
                size = size % 24;
                StreamerColor streamerColor = new StreamerColor(1, 100, 55, size * 15, 100, streamerModelList.get(currentSteamerType.getValue()).getArrColorEdit().size(), false);
                streamerModelList.get(currentSteamerType.getValue()).getArrColorEdit().add(streamerColor);
            }
        } else {
            int size = streamerModelList.get(currentSteamerType.getValue()).getArrColorEdit().size();
            streamerModelList.get(currentSteamerType.getValue()).getArrColorEdit().subList(size + expandNum, size).clear();
        }
    }

    /**
     * 改变开关状态
     */
    public void setPlayState(RunningStatus status) {
        // PLAY runs only the selected model and marks all the others stopped. PAUSE and STOP
        // change the selected model alone.
        switch (status) {
            case PLAY:
                for (int i = 0; i < streamerModelList.size(); i++) {
                    if (i == currentSteamerType.getValue()) {
                        streamerModelList.get(i).setOpenState(RunningStatus.PLAY.getStatus());
                    } else {
                        streamerModelList.get(i).setOpenState(RunningStatus.STOP.getStatus());
                    }
                }
                break;
            case PAUSE:
                streamerModelList.get(currentSteamerType.getValue()).setOpenState(RunningStatus.PAUSE.getStatus());
                break;
            case STOP:
                streamerModelList.get(currentSteamerType.getValue()).setOpenState(RunningStatus.STOP.getStatus());
                break;
        }
    }

    /**
     * 发送数据
     */
    public void sendDataCommand() {

        //从相对齐的容器里面获取数据
        StreamerModel streamerModel = streamerModelList.get(currentSteamerType.getValue());
        // effectEnum 0–3 is sent as 1–4. Pixel shift also sends the background brightness, so its
        // payload has six values where the others have five.
        int mode = streamerModel.getEffectEnum() + 1;
        int[] dataPack;
        if (currentSteamerType == StreamerType.PixelShift) {
            dataPack = new int[]{mode, streamerModel.getBrightness(), streamerModel.getBgBrightness(), streamerModel.getSpeed(), streamerModel.getDirection(), streamerModel.getOpenState()};
        } else {
            dataPack = new int[]{mode, streamerModel.getBrightness(), streamerModel.getSpeed(), streamerModel.getDirection(), streamerModel.getOpenState()};
        }
        // The length passes through hex text and is parsed back as decimal, which leaves 5 and 6
        // unchanged. The command is 0xC0 on the current channel, sent through the master device's
        // MAC.
        StreamerControlUtil.sendDataToBle(this, AppKV.INSTANCE.getMasterDeviceMac(), BleDeviceControl.getInstance().setStreamerGroupPlayValue(0xC0, Integer.parseInt(Integer.toHexString(dataPack.length)), AppKV.INSTANCE.getCurrentCH(), dataPack));

    }

    /**
     * 发送数据下载静态画面
     */
    public void doDownloadStreamerEffect() {

        // Observers receive true before packing starts.
        downloadState.setValue(true);//显示加载框
        List<byte[]> streamerEffectList = new ArrayList<>();
        mStreamerEffectPacketList.clear();
        //从相对齐的容器里面获取数据
        StreamerModel streamerModel = streamerModelList.get(currentSteamerType.getValue());
        int effect = streamerModel.getEffectEnum() + 1;
        // The frame body is one effect byte, then a three-byte background block for effect 4
        // (pixel shift), then three bytes per colour block. Pixel shift with 8 colours gives 1 + 3
        // + 24 = 28 bytes.
        streamerEffectList.add(new byte[]{(byte) (effect & 0xFF)});
        if (effect == 4) {
            // Needs a non-null background colour, which only the pixel-shift default model is
            // given.
            StreamerColor backgroundColor = streamerModel.getBackgroundColor();
            if (backgroundColor.getColorType() == 0) {
                streamerEffectList.add(generateStreamerEffectCCTPacket(backgroundColor.getCct(), backgroundColor.getGm()));
            } else if (backgroundColor.getColorType() == 1) {
                streamerEffectList.add(generateStreamerEffectHSIPacket(backgroundColor.getHue(), backgroundColor.getSat()));
            } else {
                streamerEffectList.add(generateStreamerBlcakPacket());
            }
        }
        List<StreamerColor> arrColorEdit = streamerModel.getArrColorEdit();
        for (StreamerColor color : arrColorEdit) {
            if (color.getColorType() == 0) {
                streamerEffectList.add(generateStreamerEffectCCTPacket(color.getCct(), color.getGm()));
            } else if (color.getColorType() == 1) {
                streamerEffectList.add(generateStreamerEffectHSIPacket(color.getHue(), color.getSat()));
            } else {
                //黑灯
                streamerEffectList.add(generateStreamerBlcakPacket());
            }
        }

        //生成下发的数据
        generateStreamerEffectPackage(streamerModel, streamerEffectList);

    }

    /**
     * 黑灯数据
     *
     * @return
     */
    private byte[] generateStreamerBlcakPacket() {
        // The first byte tells the block kinds apart: the builders put 0 there for CCT, 16 or 17
        // for HSI, and 32 here.
        int broght = 32;
        byte[] streamerEffectBytes = new byte[3];
        streamerEffectBytes[0] = (byte) broght;
        streamerEffectBytes[1] = 0;
        streamerEffectBytes[2] = 0;
        return streamerEffectBytes;
    }

    private byte[] generateStreamerEffectHSIPacket(int hue, int sat) {

        //色相处理
        String tempBelt2 = Integer.toBinaryString(checkAndFixValueRange(hue, 0, 360));
        String tempBelt1 = null;
        if (tempBelt2.length() > 8) {
            tempBelt1 = tempBelt2.substring(tempBelt2.length() - 8);
            tempBelt2 = tempBelt2.substring(0, tempBelt2.length() - 8);
            StringBuilder remakeStr = new StringBuilder();
            for (int i = 0; i < (4 - tempBelt2.length()); i++) {
                remakeStr.append("0");
            }
            tempBelt2 = remakeStr + tempBelt2;
        } else {
            tempBelt1 = tempBelt2;
            tempBelt2 = "0000";
        }

        int broghtness1 = Integer.parseInt("00001" + tempBelt2, 2);
        int broghtness2 = Integer.parseInt(tempBelt1, 2);
        int broghtness3 = checkAndFixValueRange(sat, 0, 100);
        byte[] streamerEffectBytes = new byte[3];
        streamerEffectBytes[0] = (byte) broghtness1;
        streamerEffectBytes[1] = (byte) broghtness2;
        streamerEffectBytes[2] = (byte) broghtness3;

        return streamerEffectBytes;
    }

    private byte[] generateStreamerEffectCCTPacket(int cct, int gm) {
        byte[] streamerEffectBytes = new byte[3];

        int broght = 0;
        // Both values are clamped to 0–100, GM after 50 is added: the default gm 50 becomes 100,
        // and gm -50 becomes 0.
        int cct1 = checkAndFixValueRange(cct, 0, 100);
        int gm1 = checkAndFixValueRange(gm + 50, 0, 100);

        streamerEffectBytes[0] = (byte) broght;
        streamerEffectBytes[1] = (byte) cct1;
        streamerEffectBytes[2] = (byte) gm1;
        return streamerEffectBytes;
    }


    /**
     * @param streamerModel 当前模式的数据模型
     * @param list          每个色块的数据
     */
    private void generateStreamerEffectPackage(StreamerModel streamerModel, List<byte[]> list) {

        List<byte[]> packList = new ArrayList<>();//准备下发总包
        List<Byte> tempList = new ArrayList<>();
        //构建【第4步】，真正的色块内容
        for (int i = 0; i < list.size(); i++) {
            byte[] item = list.get(i);
            for (byte b : item) {
                tempList.add(b);
            }
        }
        if (!tempList.isEmpty()) {
            byte[] finalPack = new byte[(tempList.size())];
            for (int i = 0; i < tempList.size(); i++) {
                finalPack[i] = tempList.get(i);
            }

            // switchLength is the number of user colour blocks and resultBuffer is the total strip
            // capacity. Step one carries both, along with the device count.
            int switchLength = streamerModel.getArrColorEdit().size();
            //【第2步】转换所需要颜色的数量
            int resultBuffer = calculateColor();
            int m = resultBuffer / switchLength;
            Log.e(TAG, "generateStreamerEffectPackage: 总的色块数量" + resultBuffer);

            packList.add(ProtocolHelper.INSTANCE.generateSendStreamerEffectStepOne(devieMacList.size(), switchLength, resultBuffer));

            //【第3步】转换设备信息
            int start = 0;
            // Each device record gets its index, its full capacity and a running start offset, so
            // a TL60-class device followed by a TL120 gives starts 0 and 8. Every MAC must have an
            // entry in totalDeviceColorMap, because the Integer is unboxed.
            for (int i = 0; i < devieMacList.size(); i++) {
                String mac = devieMacList.get(i);
                //color-amount配置
                int amount = totalDeviceColorMap.get(mac);
                //offset偏移的数量
                packList.add(ProtocolHelper.INSTANCE.generateSendStreamerEffectStepTwo(i, amount, start, mac));
                start += amount;

            }

            //构建【第4步】，真正的色块内容
            //先根据之前累积的包取出长度，用于返回，信息体的长度
            packList.add(finalPack);
            // The step-three header carries the length of everything after it plus one. The parts
            // are therefore joined first to measure them, and the header is then placed in front.
            byte[] allPack = concatenateByteArrays(packList);
            int length = allPack.length + 1;

            //重新获取第三步
            byte[] streamerByte = ProtocolHelper.INSTANCE.generateSendStreamerEffectStepThree(length);
            mStreamerEffectPacketList.add(streamerByte);
            for (byte[] bytes : packList) {
                mStreamerEffectPacketList.add(bytes);
            }
            byte[] stepByte1 = concatenateByteArrays(mStreamerEffectPacketList);
            // The checksum covers the header and all parts, and is appended as the last byte of
            // the frame sent to the master device.
            byte checkSum = ProtocolHelper.INSTANCE.generateCheckSum2(stepByte1);//计算校验和
            //真正的到新的数据，包，需要发送
            byte[] stepByte = appendByte(stepByte1, checkSum);
            StreamerControlUtil.sendDataToBle(this, AppKV.INSTANCE.getMasterDeviceMac(), stepByte);
        }

    }

    /**
     * 在字节数组后面增加字节数据
     *
     * @param originalArray 原数组
     * @param byteToAppend  增加字节
     * @return 新数组
     */
    public static byte[] appendByte(byte[] originalArray, byte byteToAppend) {
        // Copies the input into an array one byte longer and puts the new byte at the end. The
        // input array is not modified.
        int originalLength = originalArray.length;
        byte[] newArray = Arrays.copyOf(originalArray, originalLength + 1);

        newArray[originalLength] = byteToAppend;

        return newArray;
    }

    /**
     * 将多个字节数组拼接为一个字节数组
     *
     * @param byteArrayList
     * @return
     */
    public static byte[] concatenateByteArrays(List<byte[]> byteArrayList) {
        // Sums the lengths first so only one array is allocated, then copies each part in list
        // order. An empty list yields an empty array.
        int totalLength = byteArrayList.stream().mapToInt(arr -> arr.length).sum();
        byte[] result = new byte[totalLength];
        int position = 0;
        for (byte[] byteArray : byteArrayList) {
            System.arraycopy(byteArray, 0, result, position, byteArray.length);
            position += byteArray.length;
        }
        return result;
    }

    /**
     * 界面退出点击存储
     */
    public void saveDataToDB() {

        // flEffectJson must already be set by readFlEffectJsonData or one of the load methods. The
        // device list, all four models and the selected type index are stored together so
        // readFlEffectJsonData can match them later.
        flEffectJson.setDeviceList(devieMacList);//设置数据进去
        flEffectJson.setData(streamerModelList);
        flEffectJson.setLastIndex(currentSteamerType.getValue());
        currentGroup.setFlEffectJson(GsonUtils.toJson(flEffectJson));
        // A group still marked as newly added keeps that status; any other status becomes edited.
        if (currentGroup.getRealStatus() != DataSyncStatus.ADD.getCode()) {
            currentGroup.setRealStatus(DataSyncStatus.EDIT.getCode());
        }
        currentGroup.save();//存储最新数据
    }


    /**
     * 将取值限制在最小值和最大值之间
     *
     * @param value 取值内容
     * @param a     最小值
     * @param b     最大值
     * @return
     */
    private int checkAndFixValueRange(int value, int a, int b) {

        // Clamps value to the range a..b, assuming a <= b: 370 with 0..360 gives 360.
        if (value < a) {
            value = a;
        } else if (value > b) {
            value = b;
        }
        return value;
    }

    /**
     * Each value equals a position in streamerModelList, the model's effectEnum, and the lastIndex
     * in the saved JSON.
     */
    enum StreamerType {//用于区分流光灯效果类型

        ColorfulRainbow(0),// 0: "彩虹",
        ColorChase(1),//    1: "彩虹流动",
        ColorReplacement(2),//    2: "颜色取代",
        PixelShift(3);//    3: "像素移动",

        private final int value;

        StreamerType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


}
