/*
 * Builds the byte packets sent to lighting devices and recognizes some of the packets they send
 * back. Most builders lay out a frame as header byte, mark byte, a length byte that counts only
 * the payload, the payload, and a final checksum byte that checkSum fills in. The payload is
 * addressed in one of three ways: by a six-byte MAC from getMacBytes, by the four-byte network ID
 * read from UserKV plus a group byte, or with no address at all. The is…Command methods classify
 * incoming frames by their length, header and mark. The only state is the lazily created
 * singleton, and the network ID is read again on every build.
 */
package com.elmetor.control;

import android.util.Log;
import android.util.Range;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import kotlin.collections.CollectionsKt;
import com.elmetor.control.view.PixelEffectType;
import com.elmetor.libcommon.entity.WifiBean;
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectColor;
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectPageCache;
import com.elmetor.libcommon.userkv.UserKV;
import com.elmetor.libdatabase.ble.WriteDataBean;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libframework.log.LogUtil;
import com.elmetor.libframework.utils.ByteConvertUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BleDeviceControl {
    public static final String TAG = "TAG_BleDeviceControl";
    public static final int ALL_MESSAGE_SEND_OVER = 100;
    public static final int MESSAGE_SEND_OVER_8E = 101;

    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked first check also sees a
     * fully constructed object.
     */
    private static volatile BleDeviceControl INSTANCE = null;

    /**
     * Double-checked locking: once the instance exists, later calls return it without taking the
     * class lock.
     */
    public static BleDeviceControl getInstance() {
        if (INSTANCE == null) {
            synchronized (BleDeviceControl.class) {
                // A second check under the lock, so two threads that both passed the first check
                // do not each create an instance.
                if (INSTANCE == null) {
                    INSTANCE = new BleDeviceControl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Parses a colon-separated hex MAC into six bytes. For example "0A:1B:2C:3D:4E:FF" gives 0x0A
     * … 0xFF, and 0xFF is stored as -1 because Java bytes are signed. A null MAC leaves the array
     * zero-filled. Fewer than six groups leave the trailing bytes zero, more than six throw
     * ArrayIndexOutOfBoundsException, and a group that is not hex throws NumberFormatException.
     */
    public byte[] getMacBytes(String mac) {
        byte[] macBytes = new byte[6];
        if (mac != null) {
            if (mac.split(":") != null) {
                String[] s = mac.split(":");
                for (int i = 0; i < s.length; i++) {
                    macBytes[i] = (byte) Integer.parseInt(s[i], 16);
                }
            }
        }
        return macBytes;
    }

    /**
     * 计算校验和：除最后一个字节外所有字节之和，写入最后一个字节
     */
    public byte[] checkSum(byte[] data) {
        // The sum covers every byte before the last slot and treats each byte as unsigned. The
        // array must hold at least one byte. It is changed in place, and the same array is
        // returned.
        int sum = 0;
        for (int i = 0; i < data.length - 1; i++) {
            int b = data[i];
            // A negative byte stands for 128..255 when read unsigned, so adding 256 gives its
            // unsigned value.
            if (data[i] < 0) {
                b += 256;
            }
            sum += b;
        }
        // The cast keeps only the low 8 bits of the sum. For header 0x78, mark 0x80 and length 0,
        // the sum is 120 + 128 + 0 = 248, which is stored as 0xF8.
        data[data.length - 1] = (byte) (sum);
        Log.e(TAG, "createUpdateInfo: 创建包checkSum结束-------->" + data.length);
        return data;
    }


    /**
     * 拼接2.4G的指令发送 -- 网关填充
     */
    public byte[] createPixelEffect24GCommand(String deviceMac, byte[] data) {
        // Wraps a pixel-effect payload for a single device. The layout is header, mark 0xB0,
        // length, six MAC bytes, the payload, then the checksum. EXTRA_LENGTH adds the four
        // framing bytes.
        byte[] macBytesNew = getMacBytes(deviceMac);
        int dataLength = data.length + macBytesNew.length;
        byte[] dataNew = new byte[dataLength + EXTRA_LENGTH];
        dataNew[0] = PACKET_HEADER;
        dataNew[1] = (byte) 0xB0;
        // The length counts the MAC plus the payload. A 20-byte payload gives 26. Anything above
        // 255 keeps only its low 8 bits.
        dataNew[2] = (byte) (dataLength);
        System.arraycopy(macBytesNew, 0, dataNew, 3, macBytesNew.length);
        System.arraycopy(data, 0, dataNew, macBytesNew.length + 3, data.length);
        return checkSum(dataNew);
    }

    /**
     * 拼接2.4G的指令发送 -- 网关填充
     *
     * @param deviceNetworkId 根据组别选择
     */
    public byte[] createPixelEffectGroupCommand(int deviceNetworkId, byte[] data) {
        //group-mac-channel
        byte[] dataNew = new byte[data.length + 9];
        // Wraps a pixel-effect payload for a group. The nine extra bytes are header, mark, length,
        // the four network-ID bytes, the group byte and the checksum, so the length byte is the
        // payload size + 5.
        dataNew[0] = PACKET_HEADER;
        dataNew[1] = (byte) 0xB1;
        dataNew[2] = (byte) (data.length + 5);
        // 使用0x 声明变量 保证编码与字符一致,&0xFF 保证补码与原码一致
        dataNew[3] = (byte) (UserKV.INSTANCE.getNetworkId() & 0xFF);
        // The network ID goes out low byte first. An ID of 0x12345678 becomes 0x78 0x56 0x34 0x12
        // in bytes 3 to 6.
        dataNew[4] = (byte) (UserKV.INSTANCE.getNetworkId() >> 8 & 0xFF);
        dataNew[5] = (byte) (UserKV.INSTANCE.getNetworkId() >> 16 & 0xFF);
        dataNew[6] = (byte) (UserKV.INSTANCE.getNetworkId() >>> 24 & 0xFF);
        // Byte 7 takes the deviceNetworkId argument, not a value read from UserKV.
        dataNew[7] = (byte) deviceNetworkId;
        System.arraycopy(data, 0, dataNew, 8, data.length);
        return checkSum(dataNew);
    }

    /**
     * 拼接2.4G的指令发送 -- 蓝牙模式
     */
    public byte[] createPixelEffectBluetoothCommand(byte[] data) {
        // Wraps a pixel-effect payload with no address. The length byte is the payload size, and
        // the payload starts at byte 3.
        byte[] dataNew = new byte[data.length + EXTRA_LENGTH];
        dataNew[0] = PACKET_HEADER;
        dataNew[1] = (byte) 0xB2;
        dataNew[2] = (byte) data.length;
        System.arraycopy(data, 0, dataNew, 3, data.length);
        return checkSum(dataNew);
    }

    /**
     * Layout: header, the caller's mark, length = dataLength + 6, network ID (4 bytes), group,
     * order, dataLength data bytes, checksum. The data array must hold at least dataLength
     * entries. Each int is cut to its low 8 bits.
     */
    public byte[] setRGB1GroupLightValue(int mark, int dataLength, int order, int groupIndex, int[] data) {
        //header 120(0x78), mark, len = dataLength + 6
        //networkId(4), groupIndex, order, data, checkSum
        byte[] dataNew = new byte[dataLength + 10];
        dataNew[0] = PACKET_HEADER;
        dataNew[1] = (byte) mark;
        dataNew[2] = (byte) (dataLength + 6);
        // 使用0x 声明变量 保证编码与字符一致,&0xFF 保证补码与原码一致
        dataNew[3] = (byte) (UserKV.INSTANCE.getNetworkId() & 0xFF);
        dataNew[4] = (byte) (UserKV.INSTANCE.getNetworkId() >> 8 & 0xFF);
        dataNew[5] = (byte) (UserKV.INSTANCE.getNetworkId() >> 16 & 0xFF);
        dataNew[6] = (byte) (UserKV.INSTANCE.getNetworkId() >>> 24 & 0xFF);
        dataNew[7] = (byte) groupIndex;
        dataNew[8] = (byte) order;
        for (int i = 0; i < dataLength; i++) {
            dataNew[i + 9] = (byte) data[i];
        }

        return checkSum(dataNew);
    }

    /**
     * Layout: header, the caller's mark, length = dataLength + 7 (six MAC bytes, the order byte
     * and the data), MAC, order, data, checksum. The data array must hold at least dataLength
     * entries.
     */
    public byte[] setRGB1EffectValue(int mark, int dataLength, int order, int[] data, String deviceMac) {
        byte[] dataNew = new byte[dataLength + 11];
        dataNew[0] = PACKET_HEADER;
        dataNew[1] = (byte) mark;
        dataNew[2] = (byte) (dataLength + 7);

        byte[] macBytesNew = BleDeviceControl.getInstance().getMacBytes(deviceMac);

        System.arraycopy(macBytesNew, 0, dataNew, 3, macBytesNew.length);
        // The order byte goes at index 9 because the six MAC bytes fill indexes 3 to 8. The data
        // follows from index 10.
        dataNew[macBytesNew.length + 3] = (byte) order;
        for (int i = 0; i < dataLength; i++) {
            dataNew[i + macBytesNew.length + 4] = (byte) data[i];
        }

        return checkSum(dataNew);
    }

    /**
     * 派发数据出去发送
     */
    public List<byte[]> createPixelEffectData(PixelEffectType currentSelectEffectMode, PixelEffectPageCache pixelEffectPageCache) {

        // Produces unframed payloads, each a list of bytes turned into a byte[]. The first payload
        // holds the effect settings. The second holds colors, and a third is added when colors
        // spill over. Each color is three bytes from createColoByteArray.
        int effectId = currentSelectEffectMode.getType();
        List<Byte> sendDataByteList = new ArrayList<>();
        // Every payload starts with the effect id and then its own index: 0 for settings, 1 and 2
        // for the color payloads. A type with no case in the switch below leaves all three lists
        // at these two bytes.
        sendDataByteList.add((byte) effectId);
        sendDataByteList.add((byte) 0);

        List<Byte> firstColorByteList = new ArrayList<>();
        firstColorByteList.add((byte) effectId);
        firstColorByteList.add((byte) 1);

        List<Byte> secondColorByteList = new ArrayList<>();
        secondColorByteList.add((byte) effectId);
        secondColorByteList.add((byte) 2);

        // Each case reads only its own sub-cache from pixelEffectPageCache. Setting bytes go into
        // the first list in the order the device expects, and every int is cut to its low 8 bits.
        switch (currentSelectEffectMode) {
            case TwoColorMoving: {
                PixelEffectPageCache.TwoColorMoving twoColorMoving = pixelEffectPageCache.getTwoColorMoving();

                //第一包数据
                int brightness = twoColorMoving.getColorBrightness();
                int backBrightness = twoColorMoving.getBackgroundBrightness();
                int way = twoColorMoving.getWay();
                int speed = twoColorMoving.getSpeed();
                int direction = twoColorMoving.getDirection();
                int movement = twoColorMoving.getMovement();
                int run = twoColorMoving.getRunningStatus().getStatus();
                sendDataByteList.add((byte) brightness);
                sendDataByteList.add((byte) backBrightness);
                sendDataByteList.add((byte) way);
                sendDataByteList.add((byte) speed);
                sendDataByteList.add((byte) direction);
                sendDataByteList.add((byte) movement);
                sendDataByteList.add((byte) run);


                //第二包数据
                List<PixelEffectColor> colorList = twoColorMoving.getColorList();
                // The background color is taken from the middle of the list. With four colors,
                // size / 2 = 2, so index 2 is sent first, followed by indexes 0 and 1. The list
                // needs at least two entries.
                Byte[] backColorByteArray = createColoByteArray(colorList.get(colorList.size() / 2));
                firstColorByteList.addAll(Arrays.asList(backColorByteArray));

                Byte[] oneColorByteArray = createColoByteArray(colorList.get(0));
                Byte[] twoColorByteArray = createColoByteArray(colorList.get(1));

                firstColorByteList.addAll(Arrays.asList(oneColorByteArray));
                firstColorByteList.addAll(Arrays.asList(twoColorByteArray));

                // When way is 1, the last two colors are appended as well. With four colors the
                // second payload is id, 1, then colors 2, 0, 1, 2, 3: 2 + 15 = 17 bytes.
                if (way == 1) {
                    Byte[] oneColorByteArray2 = createColoByteArray(colorList.get(colorList.size() - 2));
                    Byte[] twoColorByteArray2 = createColoByteArray(colorList.get(colorList.size() - 1));

                    firstColorByteList.addAll(Arrays.asList(oneColorByteArray2));
                    firstColorByteList.addAll(Arrays.asList(twoColorByteArray2));
                }
                break;
            }
            case ThreeColorMoving: {
                PixelEffectPageCache.ThreeColorMoving threeColorMoving = pixelEffectPageCache.getThreeColorMoving();

                //第一包数据
                int brightness = threeColorMoving.getColorBrightness();
                int backBrightness = threeColorMoving.getBackgroundBrightness();
                int way = threeColorMoving.getWay();
                int speed = threeColorMoving.getSpeed();
                int direction = threeColorMoving.getDirection();
                int movement = threeColorMoving.getMovement();
                int run = threeColorMoving.getRunningStatus().getStatus();
                sendDataByteList.add((byte) brightness);
                sendDataByteList.add((byte) backBrightness);
                sendDataByteList.add((byte) way);
                sendDataByteList.add((byte) speed);
                sendDataByteList.add((byte) direction);
                sendDataByteList.add((byte) movement);
                sendDataByteList.add((byte) run);


                //第二包和第三包数据
                List<PixelEffectColor> colorList = threeColorMoving.getColorList();
                // The same middle-background rule as the two-color case. The list needs at least
                // three entries.
                Byte[] backColorByteArray = createColoByteArray(colorList.get(colorList.size() / 2));
                firstColorByteList.addAll(Arrays.asList(backColorByteArray));

                Byte[] oneColorByteArray = createColoByteArray(colorList.get(0));
                Byte[] twoColorByteArray = createColoByteArray(colorList.get(1));
                Byte[] threeColorByteArray = createColoByteArray(colorList.get(2));

                firstColorByteList.addAll(Arrays.asList(oneColorByteArray));
                firstColorByteList.addAll(Arrays.asList(twoColorByteArray));
                firstColorByteList.addAll(Arrays.asList(threeColorByteArray));

                // With way 1, two of the last three colors go to the first color payload and the
                // very last goes to the second. That puts at least one color in the third list, so
                // three payloads are returned. With six colors the first color payload carries
                // indexes 3, 0, 1, 2, 3, 4 (20 bytes) and the last one carries index 5 (5 bytes).
                if (way == 1) {
                    Byte[] oneColorByteArray2 = createColoByteArray(colorList.get(colorList.size() - 3));
                    Byte[] twoColorByteArray2 = createColoByteArray(colorList.get(colorList.size() - 2));
                    Byte[] threeColorByteArray2 = createColoByteArray(colorList.get(colorList.size() - 1));

                    firstColorByteList.addAll(Arrays.asList(oneColorByteArray2));
                    firstColorByteList.addAll(Arrays.asList(twoColorByteArray2));
                    secondColorByteList.addAll(Arrays.asList(threeColorByteArray2));
                }
                break;
            }
            case Colorful: {
                PixelEffectPageCache.Colorful colorful = pixelEffectPageCache.getColorful();

                //第一包数据
                int brightness = colorful.getBrightness();
                int speed = colorful.getSpeed();
                int direction = colorful.getDirection();
                int run = colorful.getRunningStatus().getStatus();

                sendDataByteList.add((byte) brightness);
                sendDataByteList.add((byte) speed);
                sendDataByteList.add((byte) direction);
                sendDataByteList.add((byte) run);

                //第二包和第三包数据
                List<PixelEffectColor> colorList = colorful.getColorList();
                // Indexes 0 to 5 fill the first color payload and 6 to 7 the second, and any color
                // after index 7 is not sent. Eight colors give 2 + 18 = 20 bytes and 2 + 6 = 8
                // bytes.
                for (int i = 0; i < colorList.size(); i++) {
                    PixelEffectColor colorItem = colorList.get(i);
                    if (i <= 5) {
                        Byte[] colorByteArray = createColoByteArray(colorItem);
                        firstColorByteList.addAll(Arrays.asList(colorByteArray));
                    } else if (i <= 7) {
                        Byte[] colorByteArray = createColoByteArray(colorItem);
                        secondColorByteList.addAll(Arrays.asList(colorByteArray));
                    }
                }
                break;
            }
            case SingleColorMoving: {
                PixelEffectPageCache.SingleColorMoving singleColorMoving = pixelEffectPageCache.getSingleColorMoving();

                //第一包数据
                int brightness = singleColorMoving.getColorBrightness();
                int backBrightness = singleColorMoving.getBackgroundBrightness();
                int way = singleColorMoving.getWay();
                int speed = singleColorMoving.getSpeed();
                int direction = singleColorMoving.getDirection();
                int movement = singleColorMoving.getMovement();
                int run = singleColorMoving.getRunningStatus().getStatus();
                sendDataByteList.add((byte) brightness);
                sendDataByteList.add((byte) backBrightness);
                sendDataByteList.add((byte) way);
                sendDataByteList.add((byte) speed);
                sendDataByteList.add((byte) direction);
                sendDataByteList.add((byte) movement);
                sendDataByteList.add((byte) run);

                //第二包数据
                List<PixelEffectColor> colorList = singleColorMoving.getColorList();

                // Middle color as background, then index 0. With way 1 the last color is appended,
                // so the second payload ends up 8 or 11 bytes long.
                Byte[] backColorByteArray = createColoByteArray(colorList.get(colorList.size() / 2));
                Byte[] frontColorByteArray = createColoByteArray(colorList.get(0));

                firstColorByteList.addAll(Arrays.asList(backColorByteArray));
                firstColorByteList.addAll(Arrays.asList(frontColorByteArray));

                if (way == 1) {
                    Byte[] latterColorByteArray = createColoByteArray(colorList.get(colorList.size() - 1));
                    firstColorByteList.addAll(Arrays.asList(latterColorByteArray));
                }
                break;
            }
            case Fire: {
                PixelEffectPageCache.Fire fire = pixelEffectPageCache.getFire();

                //第一包数据
                Range<Integer> fireBrightness = fire.getFireBrightness();
                // The range's lower and upper values are unboxed and sent as two separate bytes,
                // lower first.
                int firelower = fireBrightness.getLower();
                int fireUpper = fireBrightness.getUpper();
                int backBrightness = fire.getBackgroundBrightness();
                int speed = fire.getSpeed();
                int direction = fire.getOrientation();
                int run = fire.getRunningStatus().getStatus();
                sendDataByteList.add((byte) firelower);
                sendDataByteList.add((byte) fireUpper);
                sendDataByteList.add((byte) backBrightness);
                sendDataByteList.add((byte) speed);
                sendDataByteList.add((byte) direction);
                sendDataByteList.add((byte) run);

                //第二包数据
                PixelEffectColor backgroundColor = fire.getBackgroundColor();
                // Fire uses two fixed colors instead of a list: background first, then the fire
                // color.
                Byte[] backColorByteArray = createColoByteArray(backgroundColor);
                PixelEffectColor fireColor = fire.getFireColor();
                Byte[] frontColorByteArray = createColoByteArray(fireColor);

                firstColorByteList.addAll(Arrays.asList(backColorByteArray));
                firstColorByteList.addAll(Arrays.asList(frontColorByteArray));
                break;
            }
            case ColorAlternate: {
                PixelEffectPageCache.ColorAlternate colorAlternate = pixelEffectPageCache.getColorAlternate();

                //第一包数据
                int brightness = colorAlternate.getBrightness();
                int speed = colorAlternate.getSpeed();
                int direction = colorAlternate.getDirection();
                int transition = colorAlternate.getTransition();
                int run = colorAlternate.getRunningStatus().getStatus();
                sendDataByteList.add((byte) brightness);
                sendDataByteList.add((byte) speed);
                sendDataByteList.add((byte) direction);
                sendDataByteList.add((byte) transition);
                sendDataByteList.add((byte) run);

                //第二包和第三包数据
                List<PixelEffectColor> colorList = colorAlternate.getColorList();
                // The same six-then-two split as Colorful.
                for (int i = 0; i < colorList.size(); i++) {
                    PixelEffectColor colorItem = colorList.get(i);
                    if (i <= 5) {
                        Byte[] colorByteArray = createColoByteArray(colorItem);
                        firstColorByteList.addAll(Arrays.asList(colorByteArray));
                    } else if (i <= 7) {
                        Byte[] colorByteArray = createColoByteArray(colorItem);
                        secondColorByteList.addAll(Arrays.asList(colorByteArray));
                    }
                }
                break;
            }
            case ColorReplacement: {
                PixelEffectPageCache.ColorReplacement colorReplacement = pixelEffectPageCache.getColorReplacement();

                //第一包数据
                int brightness = colorReplacement.getBrightness();
                // colorNumber is sent only as a setting byte. The loop below picks colors by list
                // position, not by colorNumber.
                int colorNumber = colorReplacement.getColorNumber();
                int speed = colorReplacement.getSpeed();
                int direction = colorReplacement.getDirection();
                int run = colorReplacement.getRunningStatus().getStatus();
                sendDataByteList.add((byte) brightness);
                sendDataByteList.add((byte) colorNumber);
                sendDataByteList.add((byte) speed);
                sendDataByteList.add((byte) direction);
                sendDataByteList.add((byte) run);

                //第二包和第三包数据
                List<PixelEffectColor> colorList = colorReplacement.getColorList();
                for (int i = 0; i < colorList.size(); i++) {
                    PixelEffectColor colorItem = colorList.get(i);
                    if (i <= 5) {
                        Byte[] colorByteArray = createColoByteArray(colorItem);
                        firstColorByteList.addAll(Arrays.asList(colorByteArray));
                    } else if (i <= 7) {
                        Byte[] colorByteArray = createColoByteArray(colorItem);
                        secondColorByteList.addAll(Arrays.asList(colorByteArray));
                    }
                }
                break;
            }
        }

        List<byte[]> sendListData = new ArrayList<>();
        //判断是否存在第三包
        if (secondColorByteList.size() >= 3) {
            sendListData.add(ArrayUtils.toPrimitive(sendDataByteList.toArray(new Byte[0])));
            sendListData.add(ArrayUtils.toPrimitive(firstColorByteList.toArray(new Byte[0])));
            sendListData.add(ArrayUtils.toPrimitive(secondColorByteList.toArray(new Byte[0])));
        } else {
            sendListData.add(ArrayUtils.toPrimitive(sendDataByteList.toArray(new Byte[0])));
            sendListData.add(ArrayUtils.toPrimitive(firstColorByteList.toArray(new Byte[0])));
        }
        return sendListData;
    }

    /**
     * Holds an int, but as a compile-time constant that fits in a byte it can be assigned to byte
     * elements without a cast. Receive checks compare it against signed bytes, which works because
     * 0x78 is below 0x80.
     */
    private static final int PACKET_HEADER = 0x78; // 包头标识符
    /**
     * The four bytes around every payload: header, mark, length and checksum.
     */
    private static final int EXTRA_LENGTH = 0x04;// 拼接包头、命令、长度和校验码的额外长度

    /**
     * 168 is 0xA8. The MAC and channel RGBCW builders also place 0xA8 inside their payloads.
     */
    private static final int MARK_RGBCW = 168;
    private static final int MARK_RGBCW_WITH_CHANNEL = 0xAA;
    private static final int MARK_RGBCW_WITH_MAC = 0xA9;

    private static final int MARK_PIXEL_WITH_BLUETOOTH = 0xB2;
    private static final int MARK_PIXEL_WITH_CHANNEL = 0xB1;
    private static final int MARK_PIXEL_WITH_MAC = 0xB0;


    private static final int MARK_COLOR_COORDINATE_WITH_MAC = 0xB7;
    private static final int MARK_COLOR_COORDINATE_WITH_CHANNEL = 0xB8;
    private static final int MARK_COLOR_COORDINATE_WITH_BLUETOOTH = 0xB9;

    private static final int MARK_COLOR_PAPER_WITH_BLUETOOTH = 0xAF;
    private static final int MARK_COLOR_PAPER_WITH_CHANNEL = 0xAE;
    private static final int MARK_COLOR_PAPER_WITH_MAC = 0xAD;

    /**
     * Layout: header, mark 0x9F, length 12, MAC (6), a flag of 1 at byte 9, deviceNetWorkId at
     * byte 10, network ID at bytes 11 to 14 (low byte first), checksum. The finished packet is
     * paired with position1 in a WriteDataBean.
     */
    public WriteDataBean addRGB1CHDataAndLightAdd(String mac, int deviceNetWorkId, int position1) {
        //order = 120(0x78),mark= 159(0x9F),len = 12
        //MAC(6) ADD(1) CH(1) NETWORKID(4)
        byte[] data = new byte[16];
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0x9F;
        data[2] = (byte) 12;
        byte[] macBytesNew = getMacBytes(mac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);
        // 0x01 & 0xFF is just 1. The delete builder below puts 2 in the same byte.
        data[9] = (byte) (0x01 & 0xFF);
        data[10] = (byte) deviceNetWorkId;
        data[11] = (byte) (UserKV.INSTANCE.getNetworkId() & 0xFF);
        data[12] = (byte) (UserKV.INSTANCE.getNetworkId() >> 8 & 0xFF);
        data[13] = (byte) (UserKV.INSTANCE.getNetworkId() >> 16 & 0xFF);
        data[14] = (byte) (UserKV.INSTANCE.getNetworkId() >>> 24 & 0xFF);

        WriteDataBean writeDataBean = new WriteDataBean(position1, checkSum(data));
        return writeDataBean;
    }

    /**
     * The same 16 bytes as addRGB1CHDataAndLightAdd, returned as a raw array without a position.
     */
    public byte[] addRGB1CHDataAndLightAddSingle(String mac, int deviceNetWorkId) {
        //order = 120(0x78),mark= 159(0x9F),len = 12
        //MAC(6) ADD(1) CH(1) NETWORKID(4)
        byte[] data = new byte[16];
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0x9F;
        data[2] = (byte) 12;
        byte[] macBytesNew = getMacBytes(mac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);
        data[9] = (byte) (0x01 & 0xFF);
        data[10] = (byte) deviceNetWorkId;
        data[11] = (byte) (UserKV.INSTANCE.getNetworkId() & 0xFF);
        data[12] = (byte) (UserKV.INSTANCE.getNetworkId() >> 8 & 0xFF);
        data[13] = (byte) (UserKV.INSTANCE.getNetworkId() >> 16 & 0xFF);
        data[14] = (byte) (UserKV.INSTANCE.getNetworkId() >>> 24 & 0xFF);

        return checkSum(data);
    }

    /**
     * 删除局部网络
     *
     * @param mac             删除设备的mac
     * @param deviceNetWorkId 需要删除设备在局域网中的networkId
     */
    public byte[] addRGB1CHDataAndLightDel(String mac, int deviceNetWorkId) {
        //order = 120(0x78),mark= 159(0x9F),len = 12
        //MAC(6) DEL(1) CH(1) NETWORKID(4)=0
        byte[] data = new byte[16];
        // The same layout as the add packet, but with flag 2 at byte 9.
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0x9F;
        data[2] = (byte) 12;
        byte[] macBytesNew = getMacBytes(mac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);
        data[9] = (byte) (0x02 & 0xFF);
        data[10] = (byte) deviceNetWorkId;
        // The network-ID bytes are sent as zero, not read from UserKV.
        data[11] = 0;
        data[12] = 0;
        data[13] = 0;
        data[14] = 0;

        return checkSum(data);
    }

    public byte[] queryLightState() {
        //120 -123 0 -3
        byte[] data = new byte[4];
        // The checksum is written by hand: 0x78 + 0x85 + 0 = 253 = 0xFD, and (byte) 253 is -3, the
        // same value checkSum would write.
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0x85;
        data[2] = (byte) 0;
        data[3] = (byte) -3;

        return data;
    }

    public boolean is7FComeBack(byte[] data) {
        //返回的包，1:7F
        if (data.length >= 12 && data[1] == 0x7F) {
            return true;
        }
        return false;
    }

    public boolean isBlePowerStatusCommand(byte[] data) {
        //120 2
        return data.length >= 5 && data[0] == PACKET_HEADER && data[1] == 2;
        //命令长度至少5 && 第一个数据是120 && 第二个数据是2
    }

    /**
     * data[2] is a signed byte, so a length byte above 127 reads as negative and fails the >=
     * test. The same holds for the other length checks below.
     */
    public boolean isInfinityPowerStatusCommand(byte[] data) {
        //120 4 03 02 0E 4D 03 5C 66 02 00 1E
        return data.length >= 12 && data[2] >= 8 && data[0] == PACKET_HEADER && data[1] == 4;
        //命令长度至少12 && 第一个数据是120 && 第二个数据是4
    }

    /**
     * The length must be exactly 13: 3 framing bytes, the 9 payload bytes given in data[2], and 1
     * checksum.
     */
    public boolean isDeviceTemperatureAndFanModeCommand(byte[] data) {
        //0x78 0x12
        return data.length == 13 && data[2] == 0x09 && data[0] == 0x78 && data[1] == 0x12;
    }

    /**
     * Needs at least 14 bytes and a length byte of at least 11 under mark 8. Unlike
     * isDeviceSoftwareVersionCommand, the mark is 8 instead of 0, and the minimum lengths are
     * larger.
     */
    public boolean isDeviceSoftwareVersionCommandWithMac(byte[] data) {
        //120 8
        return data.length >= 14 && data[2] >= 11 && data[0] == PACKET_HEADER && data[1] == 8;
    }


    public boolean isDeviceSoftwareVersionCommand(byte[] data) {
        //120 0
        return data.length >= 8 && data[2] >= 5 && data[0] == PACKET_HEADER && data[1] == 0;
    }

    /**
     * An exact length of 11 is required. Only the header and mark are checked beyond that.
     */
    public boolean isCB200BBoosterCommand(byte[] data) {
        //120 17   06 03 03 25 03 01 00 01 48
        return data.length == 11 && data[0] == 0x78 && data[1] == 0x11;
    }

    /**
     * 取出数据第3到第8字节中的MAC地址
     */
    public static String getDeviceOnlineStatusMac(byte[] data) {
        // Reads bytes 3 to 8, so the array needs at least nine bytes. getMacString formats them as
        // an uppercase, colon-separated MAC.
        byte[] macBytes = {data[3], data[4], data[5], data[6], data[7], data[8]};
        return getInstance().getMacString(macBytes);
    }

    /**
     * 获取单灯状态的命令
     */
    public WriteDataBean getRGB1LightStateData(String deviceMac, int position) {
        // Builds seven payload bytes, the MAC and then 0x85, and frames them with mark 0x8E. The
        // result is 11 bytes: 78 8E 07, MAC, 85, checksum.
        int[] macLinght = new int[7];
        macLinght[6] = 0x85;
        byte[] macBytes = BleDeviceControl.getInstance().getMacBytes(deviceMac);
        for (int i = 0; i < macBytes.length; i++) {
            // A MAC byte of 0xFF widens to -1 here. setRGBLightValue casts it back to 0xFF, so the
            // round trip is lossless.
            macLinght[i] = macBytes[i];
        }
        byte[] data = BleDeviceControl.getInstance().setRGBLightValue(0x8E, 7, macLinght);
        return new WriteDataBean(position, data);
    }

    public byte[] setLightValue(int mark, int dataLength, int data) {
        // Only byte 3 gets the value. With dataLength 1 the frame is header, mark, 1, value,
        // checksum. Larger lengths leave the extra payload bytes zero. With dataLength 0, checkSum
        // overwrites byte 3.
        byte[] dataNew = new byte[dataLength + 4];
        dataNew[0] = PACKET_HEADER;
        dataNew[1] = (byte) mark;
        dataNew[2] = (byte) dataLength;
        dataNew[3] = (byte) data;
        return checkSum(dataNew);
    }


    public byte[] syncRGB1LightListDel(String stringDeviceDeleteInfo) {
        LogUtil.INSTANCE.e("syncRGB1LightListDel------->");

        //order = 120(0x78),mark= 155(0x9B),len = 9
        //MAC   groupDel linght [mac address]

        byte[] dataNew = new byte[13];
        dataNew[0] = PACKET_HEADER;
        dataNew[1] = (byte) 0x9B;
        dataNew[2] = (byte) 9;

        // An empty string leaves the MAC and the three trailing bytes zero, and the frame is still
        // checksummed. A null string throws on isEmpty.
        if (!stringDeviceDeleteInfo.isEmpty()) {
            byte[] macBytesNew = BleDeviceControl.getInstance().getMacBytes(stringDeviceDeleteInfo);
            System.arraycopy(macBytesNew, 0, dataNew, 3, macBytesNew.length);

            dataNew[9] = 2;
            dataNew[10] = (byte) 1;
            dataNew[11] = 0;

        }
        return checkSum(dataNew);
    }

    private int get24GDeviceNum() {
        List<SoldafenDevice> allRawInfinityDevice = DBDeviceData.getAllRawInfinityDevice();
        int deviceNum = 1;
        if (allRawInfinityDevice != null) {
            deviceNum = allRawInfinityDevice.size();
        }
        LogUtil.INSTANCE.e("syncRGB1LightListDel------->" + deviceNum);

        return deviceNum;
    }

    public byte[] setRGBLightValue(int mark, int dataLength, int[] data) {
        Log.e(TAG, "createUpdateInfo: 创建包checkSum结束-------->111" + dataLength);
        // A generic frame: header, mark, dataLength as the length byte, then the first dataLength
        // ints of data, each cut to 8 bits, then the checksum. The array must hold at least
        // dataLength entries.
        byte[] dataNew = new byte[dataLength + 4];
        dataNew[0] = PACKET_HEADER;
        dataNew[1] = (byte) mark;
        dataNew[2] = (byte) dataLength;
        for (int i = 0; i < dataLength; i++) {
            dataNew[i + 3] = (byte) data[i];
        }
        Log.e(TAG, "createUpdateInfo: 创建包checkSum结束-------->2222" + dataNew.length);

        return checkSum(dataNew);
    }

    public byte[] queryDoubleLightState(String deviceMac) {
        //78 BD 06 82 02 14 53 00 13 50
        byte[] data = new byte[10];
        // Ten bytes: header, mark 0xBD, length 6, MAC, checksum.
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0xBD;
        data[2] = (byte) 0x06;
        byte[] macBytesNew = getInstance().getMacBytes(deviceMac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);

        return checkSum(data);
    }

    public byte[] setDoubleLightState(int lightOnoff, String deviceMac) {
        //78 BE 07 02 39 00 17 3B 8A 00 - 78 be 07 02 39 00 17 3b 8a 01
        byte[] data = new byte[11];
        // Eleven bytes: the same MAC frame under mark 0xBE, with the low 8 bits of lightOnoff at
        // byte 9.
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0xBE;
        data[2] = (byte) 0x07;
        byte[] macBytesNew = getInstance().getMacBytes(deviceMac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);
        data[9] = (byte) lightOnoff;        //control value

        return checkSum(data);
    }

    public String getMacString(byte[] mac) {
        // Each byte becomes two hex digits followed by a colon. {0x0A, 0xFF} builds "0a:ff:",
        // which becomes "0A:FF" after the trailing colon is cut and the text is uppercased.
        StringBuilder macBuilder = new StringBuilder();
        for (byte byteMac : mac) {
            // Masking with 0xFF avoids the sign extension that would turn -1 into "ffffffff".
            String hexString = Integer.toHexString(byteMac & 0xFF);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            macBuilder.append(hexString).append(":");
        }
        // Removes the trailing colon. An empty array leaves nothing to cut, and delete(-1, 0)
        // throws.
        macBuilder.delete(macBuilder.length() - 1, macBuilder.length());
        return macBuilder.toString().toUpperCase();
    }

    private Byte[] createColoByteArray(PixelEffectColor oneColor) {
        // Encodes one color as three bytes chosen by mode. A mode other than 0, 1 or 2 returns the
        // array with all three entries still null.
        Byte[] byteArray = new Byte[3];
        int mode = oneColor.getMode();
        switch (mode) {
            case 0: {
                // cct Mode
                int cct = oneColor.getCct();
                int gm = oneColor.getGm();
                byteArray[0] = (byte) 0x00;
                byteArray[1] = (byte) cct;
                byteArray[2] = (byte) gm;
                break;
            }
            case 1: {
                // HSI mode
                int hsi = oneColor.getHue() | 16 << 8; // 色相
                int hue1 = hsi >> 8;
                int hue2 = hsi & 0xFF;
                int saturation = oneColor.getSaturation(); // 饱和度
                byteArray[0] = (byte) hue1;
                byteArray[1] = (byte) hue2;
                byteArray[2] = (byte) saturation;

                break;
            }
            case 2: {
                // White Mode
                byteArray[0] = (byte) 0x20;
                byteArray[1] = (byte) 0x00;
                byteArray[2] = (byte) 0x00;
                break;
            }
        }
        return byteArray;
    }

    public byte[] getCHData(int deviceNetworkId, String stringDeviceDeleteInfo) {
        //78 8C 0B 84 C3 4D 89 00 00 13 50 03
        byte[] data = new byte[15];
        // Layout: header, mark 0x8C, length 11, MAC, deviceNetworkId at byte 9, network ID at
        // bytes 10 to 13, checksum. The channel sits one byte earlier than in the 0x9F add packet,
        // where byte 9 holds the add/delete flag.
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0x8C;
        data[2] = (byte) 0x0B;
        byte[] macBytes = getMacBytes(stringDeviceDeleteInfo);
        System.arraycopy(macBytes, 0, data, 3, macBytes.length);
        data[9] = (byte) deviceNetworkId;
        // 使用0x 声明变量 保证编码与字符一致,&0xFF 保证补码与原码一致
        data[10] = (byte) (UserKV.INSTANCE.getNetworkId() & 0xFF);
        data[11] = (byte) (UserKV.INSTANCE.getNetworkId() >> 8 & 0xFF);
        data[12] = (byte) (UserKV.INSTANCE.getNetworkId() >> 16 & 0xFF);
        data[13] = (byte) (UserKV.INSTANCE.getNetworkId() >>> 24 & 0xFF);
        return checkSum(data);
    }

    public byte[] getDeviceInfo() {
        //120 128 0
        byte[] data = new byte[4];
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0x80;
        data[2] = (byte) 0;
        // checkSum writes into the array it is given, so ignoring its return value still leaves
        // 0xF8 (120 + 128 + 0 = 248) in byte 3.
        checkSum(data);
        return data;
    }

    /**
     * Needs at least 11 bytes, a length byte of 7 or more, the header, and mark 7.
     */
    public boolean isInfinityOnlineStatusCommand(byte[] data) {
        //120 7
        return data.length >= 11 && data[2] >= 7 && data[0] == PACKET_HEADER && data[1] == 7;
    }

    public byte[] setStreamerGroupPlayValue(int mark, int dataLength, int groupIndex, int[] data) {
        // Layout: header, the caller's mark, length = dataLength + 5, network ID (4 bytes), group,
        // data, checksum. This is the group layout of setRGB1GroupLightValue without its order
        // byte.
        byte[] dataNew = new byte[dataLength + 9];
        dataNew[0] = PACKET_HEADER;
        dataNew[1] = (byte) mark;
        dataNew[2] = (byte) (dataLength + 5);
        // 使用0x 声明变量 保证编码与字符一致,&0xFF 保证补码与原码一致
        dataNew[3] = (byte) (UserKV.INSTANCE.getNetworkId() & 0xFF);
        dataNew[4] = (byte) (UserKV.INSTANCE.getNetworkId() >> 8 & 0xFF);
        dataNew[5] = (byte) (UserKV.INSTANCE.getNetworkId() >> 16 & 0xFF);
        dataNew[6] = (byte) (UserKV.INSTANCE.getNetworkId() >>> 24 & 0xFF);
        dataNew[7] = (byte) groupIndex;
        for (int i = 0; i < dataLength; i++) {
            dataNew[i + 8] = (byte) data[i];
        }
        return checkSum(dataNew);
    }

    public boolean isStreamerEffectCommand(byte[] data) {
        // Any frame longer than three bytes with the header and mark 0x14 matches. The length byte
        // and checksum are not checked.
        return data.length > 3 && data[0] == PACKET_HEADER && data[1] == 0x14;
    }

    public boolean isPickerEffectCommand(byte[] data) {
        // Either 0x0A or 0x09 in the mark position counts as a picker-effect frame.
        return data.length > 3 && data[0] == PACKET_HEADER && (data[1] == 0x0A || data[1] == 0x09);
    }

    public byte[] getDeviceInfoByMac(String deviceMac) {
        //DEVICE INFO
        byte[] data = new byte[10];
        // Ten bytes: header, mark 0x9E, length 6, MAC, checksum.
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0x9E;
        data[2] = (byte) 0x06;
        byte[] macBytesNew = BleDeviceControl.getInstance().getMacBytes(deviceMac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);
        return checkSum(data);
    }

    public byte[] powerOn() {
        byte[] data = new byte[5];
        data[0] = PACKET_HEADER; // 包头
        data[1] = (byte) 0x81;
        data[2] = (byte) 0x01;
        // 1 in byte 3 turns the device on and 2 turns it off, per the method names.
        data[3] = (byte) 0x01;
        // Hand-computed checksum: 120 + 129 + 1 + 1 = 251 = 0xFB, and (byte) 251 is -5.
        data[4] = (byte) -0x05;
        return data;
    }


    public byte[] powerOff() {
        byte[] data = new byte[5];
        data[0] = PACKET_HEADER; // 包头
        data[1] = (byte) 0x81;
        data[2] = (byte) 0x01;
        data[3] = (byte) 0x02;
        // Hand-computed checksum: 120 + 129 + 1 + 2 = 252 = 0xFC, and (byte) 252 is -4.
        data[4] = (byte) -0x04;


        return data;
    }

    public byte[] RGB1powerOn(String mac) {
        //78 8D 08 00 02 FF FE 30 05 86 01 80(powerOn)
        //78 8D 08 00 02 FF FE 30 05 86 02 80(powerOff)
        byte[] data = new byte[12];
        // Twelve bytes: header, mark 0x8D, length 8, MAC, then 0x81 and 1, then the checksum. The
        // 0x81 / 1 pair matches the mark and value of powerOn, here addressed to one MAC.
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0x8D;
        data[2] = (byte) 0x08;
        byte[] macBytesNew = getInstance().getMacBytes(mac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);
        data[9] = (byte) 0x81;
        data[10] = (byte) 0x01;

        return checkSum(data);
    }


    public byte[] RGB1powerOff(String mac) {
        //78 8D 08 00 02 FF FE 30 05 86 01 80(powerOn)
        //78 8D 08 00 02 FF FE 30 05 86 02 80(powerOff)
        byte[] data = new byte[12];
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0x8D;
        data[2] = (byte) 0x08;
        byte[] macBytesNew = getInstance().getMacBytes(mac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);
        // The same frame as RGB1powerOn except for a 2 at byte 10, matching the value byte of
        // powerOff.
        data[9] = (byte) 0x81;
        data[10] = (byte) 0x02;

        return checkSum(data);
    }

    public byte[] powerOffInfinity(int groupIndex) {
        // Eleven bytes: header, mark 0x98, length 7, network ID (4 bytes), group, then 0x81 and 2
        // for off. powerOnInfinity differs only by 1 in byte 9.
        byte[] data = new byte[11];
        data[0] = PACKET_HEADER; // 包头数据
        data[1] = (byte) 0x98;
        data[2] = (byte) 0x07;
        // 使用0x 声明变量 保证编码与字符一致,&0xFF 保证补码与原码一致
        data[3] = (byte) (UserKV.INSTANCE.getNetworkId() & 0xFF);
        data[4] = (byte) (UserKV.INSTANCE.getNetworkId() >> 8 & 0xFF);
        data[5] = (byte) (UserKV.INSTANCE.getNetworkId() >> 16 & 0xFF);
        data[6] = (byte) (UserKV.INSTANCE.getNetworkId() >>> 24 & 0xFF);
        data[7] = (byte) groupIndex;
        data[8] = (byte) 0x81;
        data[9] = (byte) 0x02;
        return checkSum(data);
    }

    public byte[] powerOnInfinity(int groupIndex) {
        byte[] data = new byte[11];
        data[0] = PACKET_HEADER; // 包头数据
        data[1] = (byte) 0x98;
        data[2] = (byte) 0x07;
        // 使用0x 声明变量 保证编码与字符一致,&0xFF 保证补码与原码一致
        data[3] = (byte) (UserKV.INSTANCE.getNetworkId() & 0xFF);
        data[4] = (byte) (UserKV.INSTANCE.getNetworkId() >> 8 & 0xFF);
        data[5] = (byte) (UserKV.INSTANCE.getNetworkId() >> 16 & 0xFF);
        data[6] = (byte) (UserKV.INSTANCE.getNetworkId() >>> 24 & 0xFF);
        data[7] = (byte) groupIndex;
        data[8] = (byte) 0x81;
        data[9] = (byte) 0x01;
        return checkSum(data);
    }

    /**
     * 创建单台发送RGBCW色温值命令
     *
     * @param csb           主通道CSB值
     * @param red           红色值
     * @param green         绿色值
     * @param blue          蓝色值
     * @param coldTemp      冷暖混合中的冷光色值
     * @param warmTemp      冷暖混合中的暖光色值
     * @param decimalPoint  亮度小数部分
     * @return 返回发送包
     */
    public byte[] createRGBCWCommand(int csb, int red, int green, int blue, int coldTemp, int warmTemp, int decimalPoint) {
        // Eleven bytes with no address: header, 0xA8, length 7, then csb, red, green, blue, cold,
        // warm and decimalPoint, then the checksum.
        byte[] packet = new byte[11];
        packet[0] = PACKET_HEADER;
        packet[1] = (byte) MARK_RGBCW;
        packet[2] = (byte) 0x07;
        packet[3] = (byte) csb;
        packet[4] = (byte) red;
        packet[5] = (byte) green;
        packet[6] = (byte) blue;
        packet[7] = (byte) coldTemp;
        packet[8] = (byte) warmTemp;
        packet[9] = (byte) decimalPoint;
        return checkSum(packet);
    }

    /**
     * 创建发送2.4G设备色温值命令
     *
     * @param csb           主通道CSB值
     * @param red           红色值
     * @param green         绿色值
     * @param blue          蓝色值
     * @param coldTemp      冷暖混合中的冷光色值
     * @param warmTemp      冷暖混合中的暖光色值
     * @param deviceId      2.4G设备的MAC
     * @param decimalPoint  亮度小数部分
     * @return 返回发送包
     */
    public byte[] createRGBCWCommandWithMac(int csb, int red, int green, int blue, int coldTemp, int warmTemp, String deviceId, int decimalPoint) {
        // Eighteen bytes: header, 0xA9, length 14 (6 MAC + 1 inner mark + 7 values), MAC, inner
        // mark, the seven RGBCW values, checksum.
        byte[] packet = new byte[18];
        packet[0] = PACKET_HEADER;
        packet[1] = (byte) MARK_RGBCW_WITH_MAC;
        packet[2] = (byte) 0x0E;

        byte[] macBytes = getMacBytes(deviceId);
        System.arraycopy(macBytes, 0, packet, 3, macBytes.length);

        // The inner byte repeats MARK_RGBCW, so the device sees the single-device RGBCW mark
        // inside the MAC wrapper.
        packet[9] = (byte) 0xA8;
        packet[10] = (byte) csb;
        packet[11] = (byte) red;
        packet[12] = (byte) green;
        packet[13] = (byte) blue;
        packet[14] = (byte) coldTemp;
        packet[15] = (byte) warmTemp;
        packet[16] = (byte) decimalPoint;
        return checkSum(packet);
    }

    /**
     * 创建发送局域色温值命令
     *
     * @param csb           主通道CSB值
     * @param red           红色值
     * @param green         绿色值
     * @param blue          蓝色值
     * @param coldTemp      冷暖混合中的冷光色值
     * @param warmTemp      冷暖混合中的暖光色值
     * @param groupId       局域组的ID
     * @param decimalPoint  亮度小数部分
     * @return 返回发送包
     */
    public byte[] createRGBCWCommandWithChannel(int csb, int red, int green, int blue, int coldTemp, int warmTemp, int groupId, int decimalPoint) {
        // Seventeen bytes: header, 0xAA, length 13 (4 network-ID bytes + group + inner mark + 7
        // values), then the values in the same order as the MAC version, then the checksum.
        byte[] packet = new byte[17];
        packet[0] = PACKET_HEADER;
        packet[1] = (byte) MARK_RGBCW_WITH_CHANNEL;
        packet[2] = (byte) 0x0D;

        // 设置网络ID和组ID
        packet[3] = (byte) (UserKV.INSTANCE.getNetworkId() & 0xFF);
        packet[4] = (byte) (UserKV.INSTANCE.getNetworkId() >> 8 & 0xFF);
        packet[5] = (byte) (UserKV.INSTANCE.getNetworkId() >> 16 & 0xFF);
        packet[6] = (byte) (UserKV.INSTANCE.getNetworkId() >>> 24 & 0xFF);
        packet[7] = (byte) groupId;

        packet[8] = (byte) 0xA8;
        packet[9] = (byte) csb;
        packet[10] = (byte) red;
        packet[11] = (byte) green;
        packet[12] = (byte) blue;
        packet[13] = (byte) coldTemp;
        packet[14] = (byte) warmTemp;
        packet[15] = (byte) decimalPoint;
        return checkSum(packet);
    }

    /**
     * 创建发送灯具色坐标命令。
     *
     * @param deviceMac    设备的Mac地址（六字节）。
     * @param csb          主通道CSB值。
     * @param x            色坐标的x值。
     * @param y            色坐标的y值。
     * @param decimalPoint 亮度小数部分。
     * @return 返回发送包。
     */
    public byte[] createColorCoordinateCommand(String deviceMac, int csb, float x, float y,int decimalPoint) {
        // Sixteen bytes: header, 0xB7, length 12 (6 MAC + csb + 2 x + 2 y + decimalPoint),
        // checksum.
        byte[] packet = new byte[16];
        // 设置包头
        packet[0] = PACKET_HEADER;
        packet[1] = (byte) MARK_COLOR_COORDINATE_WITH_MAC;
        packet[2] = (byte) 0x0C; // 数据长度

        // 设置灯具设备的mac地址（六字节）。
        byte[] macBytes = getMacBytes(deviceMac);
        System.arraycopy(macBytes, 0, packet, 3, macBytes.length);

        packet[9] = (byte) csb;

        // 设置色坐标x值，去掉"0."后的小数位数字，低字节在前
        String valueX = String.valueOf(x);
        // The coordinate must print as "0." followed by at most four digits. 0.31f prints "0.31",
        // pads to "0.3100" and becomes 3100, while 0.3127f stays "0.3127" and becomes 3127. A
        // value of 1 or more keeps its "1." prefix, and Integer.valueOf then throws.
        for (int i = valueX.length(); i < 6; i++) {
            valueX = valueX + "0";
        } // 字符串补齐到6位（小数点后4位），方便后续发送数据换算
        int value = Integer.valueOf(valueX.replace("0.",""));
        byte[] x16ByteArray = ByteConvertUtils.int22ByteArray(value);
        // Element 1 of the converted pair goes into the earlier packet slot, element 0 after it.
        packet[10] = x16ByteArray[1];
        packet[11] = x16ByteArray[0];

        // 设置色坐标y值，去掉"0."后的小数位数字，低字节在前
        String valueY = String.valueOf(y);
        for (int i = valueY.length(); i < 6; i++) {
            valueY = valueY + "0";
        } // 字符串补齐到6位（小数点后4位），方便后续发送数据换算
        int value2 = Integer.valueOf(valueY.replace("0.",""));
        byte[] y16ByteArray = ByteConvertUtils.int22ByteArray(value2);
        packet[12] = y16ByteArray[1];
        packet[13] = y16ByteArray[0];

        // 亮度小数部分
        packet[14] = (byte) decimalPoint;

        return checkSum(packet);
    }

    /**
     * 蓝牙模式下发送色坐标命令
     *
     * @param csb           主通道CSB值
     * @param x             x色标值
     * @param y             y色标值
     * @param decimalPoint  亮度小数部分
     * @return 返回发送包
     */
    public byte[] createColorCoordinateBluetoothCommand(int csb, float x,float y,int decimalPoint) {
        // Ten bytes with no address: header, 0xB9, length 6 (csb + 2 x + 2 y + decimalPoint),
        // checksum. The x and y conversion is the same as in createColorCoordinateCommand.
        byte[] packet = new byte[10];
        packet[0] = PACKET_HEADER;
        packet[1] = (byte) MARK_COLOR_COORDINATE_WITH_BLUETOOTH;
        packet[2] = (byte) 0x06;

        packet[3] = (byte) csb;

        String valueX = String.valueOf(x);
        for (int i = valueX.length(); i < 6; i++) {
            valueX = valueX + "0";
        } // 字符串补齐到6位（小数点后4位），方便后续发送数据换算
        int value = Integer.valueOf(valueX.replace("0.",""));
        byte[] x16ByteArray = ByteConvertUtils.int22ByteArray(value);
        packet[4] = x16ByteArray[1];
        packet[5] = x16ByteArray[0];

        String valueY = String.valueOf(y);
        for (int i = valueY.length(); i < 6; i++) {
            valueY = valueY + "0";
        } // 字符串补齐到6位（小数点后4位），方便后续发送数据换算
        int value2 = Integer.valueOf(valueY.replace("0.",""));
        byte[] y16ByteArray = ByteConvertUtils.int22ByteArray(value2);
        packet[6] = y16ByteArray[1];
        packet[7] = y16ByteArray[0];

        packet[8] = (byte) decimalPoint;

        return checkSum(packet);
    }

    /**
     * 按组发送色坐标命令
     *
     * @param channel       组编号
     * @param csb           主通道CSB值
     * @param x             x色标值
     * @param y             y色标值
     * @param decimalPoint  亮度小数部分
     * @return 返回发送包
     */
    public byte[] createColorCoordinateGroupCommand(int channel, int csb, float x,float y,int decimalPoint) {
        // Fifteen bytes: header, 0xB8, length 11 (4 network-ID bytes + channel + csb + 2 x + 2 y +
        // decimalPoint), checksum. x and y are converted as in createColorCoordinateCommand.
        byte[] packet = new byte[15];
        packet[0] = PACKET_HEADER;
        packet[1] = (byte) MARK_COLOR_COORDINATE_WITH_CHANNEL;
        packet[2] = (byte) 0x0B;// 数据长度

        // 设置网络ID和组ID
        packet[3] = (byte) (UserKV.INSTANCE.getNetworkId() & 0xFF);
        packet[4] = (byte) (UserKV.INSTANCE.getNetworkId() >> 8 & 0xFF);
        packet[5] = (byte) (UserKV.INSTANCE.getNetworkId() >> 16 & 0xFF);
        packet[6] = (byte) (UserKV.INSTANCE.getNetworkId() >>> 24 & 0xFF);
        packet[7] = (byte) channel;

        packet[8] = (byte) csb;

        String valueX = String.valueOf(x);
        for (int i = valueX.length(); i < 6; i++) {
            valueX = valueX + "0";
        } // 字符串补齐到6位（小数点后4位），方便后续发送数据换算
        int value = Integer.valueOf(valueX.replace("0.",""));
        byte[] x16ByteArray = ByteConvertUtils.int22ByteArray(value);
        packet[9] = x16ByteArray[1];
        packet[10] = x16ByteArray[0];

        String valueY = String.valueOf(y);
        for (int i = valueY.length(); i < 6; i++) {
            valueY = valueY + "0";
        } // 字符串补齐到6位（小数点后4位），方便后续发送数据换算
        int value2 = Integer.valueOf(valueY.replace("0.",""));
        byte[] y16ByteArray = ByteConvertUtils.int22ByteArray(value2);
        packet[11] = y16ByteArray[1];
        packet[12] = y16ByteArray[0];

        packet[13] = (byte) decimalPoint;

        return checkSum(packet);
    }

    public byte[] createUpdateInfo(int firstVersionCode, int secondVersionCode, int thirdVersionCode, int packetSize, int packetcrc, String updateName, int deviceType) {
        Log.e(TAG, "createUpdateInfo: 创建包-------->" + firstVersionCode + "--" + secondVersionCode + "--" + thirdVersionCode + "--" + packetSize + "--"+packetcrc + "--" + updateName + "--" + deviceType);

        // The name is measured with getBytes() in the default charset, the same call used for the
        // copy below, so the length and the copy agree. A name of "V1.bin" gives length 17 and a
        // 21-byte frame.
        int updateNameLength = updateName.getBytes().length;
        int length = 11 + updateNameLength;

        byte[] data = new byte[4 + length];
        // Only the header byte depends on the device classification. Every other byte is the same
        // for both headers.
        if (DeviceConfigInfoUtil.getDeviceClassify(deviceType) == 6) {
            // 设备分类为6时包头为0x85
            data[0] = (byte) 0x85;
        } else {
            data[0] = PACKET_HEADER;
        }
        data[1] = (byte) 0x96;
        // The length counts 3 version bytes, 4 size bytes, 4 CRC bytes and the name. It keeps only
        // its low 8 bits, so a name of more than 244 bytes wraps it.
        data[2] = (byte) length;

        //版本号
        data[3] = (byte) firstVersionCode;
        data[4] = (byte) secondVersionCode;
        data[5] = (byte) thirdVersionCode;

        //大小
        byte[] packets = intToBytes2(packetSize);
        // Size and CRC go out high byte first through intToBytes2, the opposite order from the
        // network ID in the other builders.
        System.arraycopy(packets, 0, data, 6, packets.length);

        //校验码
        LogUtils.e("createUpdateInfo" + ConvertUtils.bytes2HexString(intToBytes2(packetcrc)));
        byte[] crcs = intToBytes2(packetcrc);
        System.arraycopy(crcs, 0, data, 10, crcs.length);

        //名称
        byte[] namelengths = updateName.getBytes();

        Log.e(TAG, "createUpdateInfo: 名称--》" + ConvertUtils.bytes2HexString(namelengths));

        // The name fills bytes 14 up to just before the checksum slot, which is why the array has
        // 4 + 11 + nameLength bytes.
        System.arraycopy(namelengths, 0, data, 14, namelengths.length);

        Log.e(TAG, "createUpdateInfo: 创建包完成-------->");

        return checkSum(data);
    }

    public static byte[] intToBytes2(int value) {
        // Big-endian split: 0x00012345 becomes 0x00 0x01 0x23 0x45.
        byte[] src = new byte[4];
        src[0] = (byte) ((value >> 24) & 0xFF);
        src[1] = (byte) ((value >> 16) & 0xFF);
        src[2] = (byte) ((value >> 8) & 0xFF);
        src[3] = (byte) (value & 0xFF);

        return src;
    }

    public byte[] getBoosterDataByMac(String deviceMac, boolean isBooster) {
        //78 AB 07 [mac] 01/02 checkSum
        byte[] data = new byte[11];
        // Eleven bytes under mark 0xAB: MAC, then 1 when isBooster is true and 2 when it is false,
        // then the checksum.
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0xAB;
        data[2] = (byte) 0x07;
        byte[] macBytesNew = getMacBytes(deviceMac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);

        if (isBooster) {
            data[9] = 1;
        } else {
            data[9] = 2;
        }

        return checkSum(data);
    }

    public byte[] getBoosterStateDataByMac(String deviceMac) {
        //78 AC 06 [mac] checkSum
        byte[] data = new byte[10];
        // Ten bytes: the same MAC frame under mark 0xAC with no value byte.
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0xAC;
        data[2] = (byte) 0x06;
        byte[] macBytesNew = getMacBytes(deviceMac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);

        return checkSum(data);
    }

    public byte[] getDeviceTemperatureAndFanMode(String deviceMac) {
        //78 B3 06 04 82 02 14 54 00 A9 - 78 B3 06 04 82 02 14 54 01 AA
        byte[] data = new byte[10];
        // Ten bytes: the MAC frame under mark 0xB3. isDeviceTemperatureAndFanModeCommand matches
        // the 13-byte mark 0x12 frame instead.
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0xB3;
        data[2] = (byte) 0x06;
        byte[] macBytesNew = getMacBytes(deviceMac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);

        return checkSum(data);
    }

    public byte[] getFanModeCommand(String deviceMac,int fanMode) {
        //78 B4 07 [mac] fanMode checkSum
        byte[] data = new byte[11];
        // Eleven bytes under mark 0xB4, with the low 8 bits of fanMode after the MAC.
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0xB4;
        data[2] = (byte) 0x07;
        byte[] macBytesNew = getMacBytes(deviceMac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);
        data[9] = (byte) fanMode;

        return checkSum(data);
    }

    public byte[] createFirmwareDataType(byte[] data, int deviceType, int firmwareType) {
        Log.e(TAG, "createFirmwareDataType: updateType-------->" + firmwareType);
        // firmwareType 1 picks the frame with a two-byte length field. Any other value uses the
        // one-byte length frame.
        if (firmwareType == 1) {
            return createFirmwareData4096(data, deviceType);
        } else {
            return createFirmwareData(data, deviceType);
        }
    }

    public byte[] createFirmwareData(byte[] data, int deviceType) {
        // Layout: header, mark 0x97, a one-byte length equal to the chunk size, the chunk,
        // checksum. A chunk longer than 255 bytes keeps only the low 8 bits in the length byte.
        byte[] dataNew = new byte[data.length + 4];
        if (DeviceConfigInfoUtil.getDeviceClassify(deviceType) == 6) {
            // 设备分类为6时包头为0x85
            dataNew[0] = (byte) 0x85;
        } else {
            dataNew[0] = PACKET_HEADER;
        }
        dataNew[1] = (byte) 0x97;
        dataNew[2] = (byte) data.length;
        System.arraycopy(data, 0, dataNew, 3, data.length);

        return checkSum(dataNew);
    }

    public byte[] createFirmwareData4096(byte[] data, int deviceType) {
        // One byte longer than createFirmwareData because the length field takes two bytes. The
        // frame is header, 0xCF, length low byte, length high byte, the chunk, checksum.
        byte[] dataNew = new byte[data.length + 5];
        if (DeviceConfigInfoUtil.getDeviceClassify(deviceType) == 6) {
            // 设备分类为6时包头为0x85
            dataNew[0] = (byte) 0x85;
        } else {
            dataNew[0] = PACKET_HEADER;
        }
        dataNew[1] = (byte) 0xCF;
        // 长度占两个字节，低字节在前
        dataNew[2] = (byte) ((data.length + 1) << 8 >> 8);
        dataNew[3] = (byte) ((data.length + 1) >> 8);
        System.arraycopy(data, 0, dataNew, 4, data.length);

        return checkSum(dataNew);
    }

    public byte[] setWifiConnectValue(int mark, int dataLength, String data) {
        //对传入的wifi名的字符串进行处理，判断是否含有中文。
        boolean isHaveChina = isContainChinese(data) || !data.matches("\\p{ASCII}*");
        List<WifiBean> list = new ArrayList<>();
        int newDataLength = dataLength;
        if (isHaveChina) {

            char[] wifiNameChar = data.toCharArray();

            //对中文的下标和对应的值进行保存
            for (int i = 0; i < wifiNameChar.length; i++) {
                //获取字符串中的每个字符
                char charAt = wifiNameChar[i];
                //判断是否为中文或其他非ASCII字符
                if (isChinese(charAt) || charAt >= 0x80) {
                    //转成utf8后占多个字节，比原来多出 utf8字节数 - 1
                    byte[] charGetBytes = String.valueOf(charAt).getBytes(StandardCharsets.UTF_8);
                    // Each such char adds its UTF-8 byte count minus one. With "a中" and dataLength
                    // 2, 中 encodes to 3 bytes, so newDataLength is 4.
                    newDataLength = newDataLength + charGetBytes.length - 1;
                    //记录下含有中文字符的下标和对应的值，下标是用于和后面判断是否含有多个中文所用，对应的值是有多个中文时添加到下标位置。
                    WifiBean wifiBean = new WifiBean();
                    wifiBean.setIndex(i);
                    //将wifi含有的中文转成utf8
                    wifiBean.setCharArray(charGetBytes);
                    list.add(wifiBean);

                }
            }
        }
        // The first pass copies one byte per char. 中 (U+4E2D) is cut to the placeholder 0x2D,
        // which is replaced below.
        byte[] dataNew = new byte[dataLength + 4];
        dataNew[0] = 0x78;
        dataNew[1] = (byte) mark;
        dataNew[2] = (byte) dataLength;
        // dataLength must not exceed the string length. Each char is cut to its low 8 bits; non-ASCII
        // chars are replaced after this loop.
        for (int i = 0; i < dataLength; i++) {
            dataNew[i + 3] = (byte) data.charAt(i);
        }

        if (isHaveChina) {
            //如果含有中文则改变命令的长度
            List<Byte> dataAdd = new ArrayList<>(dataNew.length);
            for (int i = 0; i < dataNew.length; i++) {
                dataAdd.add(dataNew[i]);
            }
            // The length byte is changed to the UTF-8 count. The array size was set from
            // dataLength, and the list grows to match as bytes are inserted.
            dataAdd.set(2, (byte) newDataLength);

            int shift = 0;
            for (int i = 0; i < list.size(); i++) {
                // Each earlier wide character has already shifted later bytes right by its extra
                // UTF-8 bytes, so the i-th recorded index moves by the sum of those. For "a中b中",
                // the second 中 at index 3 lands at 3 + 2 + 3 = 8.
                int num = 3 + shift + list.get(i).getIndex();
                byte[] charBytes = list.get(i).getCharArray();
                //将中文utf8替换字符串中没有识别出来的中文汉字--value值
                dataAdd.set(num, charBytes[0]);
                // The first UTF-8 byte replaces the placeholder byte, and the remaining ones are
                // inserted after it, pushing the rest of the list along.
                for (int j = 1; j < charBytes.length; j++) {
                    // For "a中" this gives 78, mark, 04, 61, E4, B8, AD and then the checksum slot.
                    dataAdd.add(num + j, charBytes[j]);
                }
                shift += charBytes.length - 1;
            }
            // The zero checksum slot stays the last element through all the inserts, so checkSum
            // fills the right byte.
            return checkSum(CollectionsKt.toByteArray(dataAdd));
        }
        return checkSum(dataNew);
    }

    private static boolean isContainChinese(String str) {
        // The first pattern covers the CJK ideograph range 4E00–9FA5. The second is a fixed set of
        // full-width and CJK punctuation ranges. Both patterns are compiled again on each call.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        p = Pattern.compile("[\uFF01]|[\uFF0C-\uFF0E]|[\uFF1A-\uFF1B]" +
                "|[\uFF1F]|[\uFF08-\uFF09]|[\u3001-\u3002]|[\u3010-\u3011]" +
                "|[\u201C-\u201D]|[\u2013-\u2014]|[\u2018-\u2019]|[\u2026]" +
                "|[\u3008-\u300F]|[\u3014-\u3015]");
        m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    public static boolean isChinese(char ch) {
        // Accepts any char whose Unicode block is one of the six listed, including whole
        // punctuation blocks and not only Chinese text.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(ch);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION // 判断中文的“号
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION // 判断中文的。号
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) { // 判断中文的，号
            return true;
        }
        return false;
    }

    /**
     * 将字符串转换为UTF8字节数组
     */
    private static byte[] getUTF8BytesFromGBKString(String Gbk) {
        int n = Gbk.length();
        byte[] utfBytes = new byte[3 * n];
        int k = 0;
        for (int i = 0; i < n; i++) {
            int m = Gbk.charAt(i);
            if (m < 128 && m >= 0) {
                utfBytes[k++] = (byte) m;
                continue;
            }
            utfBytes[k++] = (byte) (0xe0 | (m >> 12));
            utfBytes[k++] = (byte) (0x80 | ((m >> 6) & 0x3f));
            utfBytes[k++] = (byte) (0x80 | (m & 0x3f));
        }
        if (k < utfBytes.length) {
            byte[] tmp = new byte[k];
            System.arraycopy(utfBytes, 0, tmp, 0, k);
            return tmp;
        }
        return utfBytes;
    }

    /**
     * 发送寻找灯光数据
     */
    public byte[] sendFindLight(String deviceMac) {
        //78 99 06
        byte[] data = new byte[10];
        // Ten bytes: header, mark 0x99, length 6, MAC, checksum.
        data[0] = PACKET_HEADER;
        data[1] = (byte) 0x99;
        data[2] = (byte) 0x06;
        byte[] macBytesNew = BleDeviceControl.getInstance().getMacBytes(deviceMac);
        System.arraycopy(macBytesNew, 0, data, 3, macBytesNew.length);

        LogUtil.INSTANCE.e("sendFindLight-------->");
        return checkSum(data);
    }

    public byte[] createColorPaper24GCommand(String deviceMac, int hue, int saturation, int csb, String color, int num, int decimalPoint) {
        byte[] dataNew;
        dataNew = new byte[17];
        // Seventeen bytes: header, 0xAD, length 13 (6 MAC + 2 hue + saturation + csb +
        // decimalPoint + brand + number), checksum.
        dataNew[0] = PACKET_HEADER;
        dataNew[1] = (byte) 0xAD;
        dataNew[2] = (byte) 0x0D;

        byte[] macBytesNew = getMacBytes(deviceMac);

        System.arraycopy(macBytesNew, 0, dataNew, 3, macBytesNew.length);

        byte[] byte16HueArray = ByteConvertUtils.int22ByteArray(hue);
        dataNew[9] = byte16HueArray[1];
        dataNew[10] = byte16HueArray[0];

        dataNew[11] = (byte) saturation;
        dataNew[12] = (byte) csb;
        dataNew[13] = (byte) decimalPoint;

        // "LEE" maps to 2 and "ROSCO" to 1. Any other brand leaves the byte at 0, and a null brand
        // throws.
        if (color.equals("LEE")) {
            dataNew[14] = (byte) 2;
        } else if (color.equals("ROSCO")) {
            dataNew[14] = (byte) 1;
        }
        dataNew[15] = (byte) num;
        return checkSum(dataNew);
    }

    /**
     * 蓝牙模式下发送的色纸命令
     *
     * @param selectColorPaperBrand 色纸品牌
     */
    public byte[] createColorPaperBluetoothCommand(int hue, int saturation, int csb, String selectColorPaperBrand, int colorNumItem, int decimalPoint) {
        byte[] dataNew;
        dataNew = new byte[11];
        // Eleven bytes with no address: header, 0xAF, length 7 (2 hue + saturation + csb +
        // decimalPoint + brand + number), checksum. Hue and brand are encoded as in
        // createColorPaper24GCommand.
        dataNew[0] = PACKET_HEADER;
        dataNew[1] = (byte) 0xAF;
        dataNew[2] = (byte) 0x07;

        byte[] hueByte = ByteConvertUtils.int22ByteArray(hue);
        dataNew[3] = hueByte[1];
        dataNew[4] = hueByte[0];
        dataNew[5] = (byte) saturation;
        dataNew[6] = (byte) csb;
        dataNew[7] = (byte) decimalPoint;

        if (selectColorPaperBrand.equals("LEE")) {
            dataNew[8] = (byte) 2;
        } else if (selectColorPaperBrand.equals("ROSCO")) {
            dataNew[8] = (byte) 1;
        }
        dataNew[9] = (byte) colorNumItem;

        return checkSum(dataNew);
    }

    public byte[] createColorPaperGroupCommand(int deviceId, int hue, int saturation, int csb, String color, int num, int decimalPoint) {
        byte[] dataNew;
        dataNew = new byte[16];
        // Sixteen bytes: header, 0xAE, length 12 (4 network-ID bytes + deviceId + 2 hue +
        // saturation + csb + decimalPoint + brand + number), checksum. deviceId fills the group
        // position that other channel builders use.
        dataNew[0] = PACKET_HEADER;
        dataNew[1] = (byte) 0xAE;
        dataNew[2] = (byte) 0x0C;

        dataNew[3] = (byte) (UserKV.INSTANCE.getNetworkId() & 0xFF);
        dataNew[4] = (byte) (UserKV.INSTANCE.getNetworkId() >> 8 & 0xFF);
        dataNew[5] = (byte) (UserKV.INSTANCE.getNetworkId() >> 16 & 0xFF);
        dataNew[6] = (byte) (UserKV.INSTANCE.getNetworkId() >>> 24 & 0xFF);

        dataNew[7] = (byte) deviceId;

        byte[] hueByte = ByteConvertUtils.int22ByteArray(hue);
        dataNew[8] = hueByte[1];
        dataNew[9] = hueByte[0];

        dataNew[10] = (byte) saturation;
        dataNew[11] = (byte) csb;
        dataNew[12] = (byte) decimalPoint;

        // The same brand mapping as the other color-paper builders: 2, 1, or 0 for anything else.
        if (color.equals("LEE")) {
            dataNew[13] = (byte) 2;
        } else if (color.equals("ROSCO")) {
            dataNew[13] = (byte) 1;
        }
        dataNew[14] = (byte) num;

        return checkSum(dataNew);
    }

}
