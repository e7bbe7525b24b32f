/*
 * Describes one Bluetooth LE lamp, either wrapping a scan result or rebuilt from stored values.
 * From its advertised name and MAC it derives a project name, a display nickname, style strings, a
 * network id and a numeric light type. While bleDevice is set, most getters read the advertised
 * name and address live; without it they fall back to the stored fields. Static parsers strip the
 * NWR, SOLDAFEN and NW name prefixes, getLightType maps names to type codes through an ordered
 * chain of substring tests, and hex helpers decode the id after '&'. Derived values are cached on
 * first use, with null or 0 meaning not yet resolved, so the order of calls decides what gets
 * cached.
 */
package com.elmetor.modmain.httpservice.device;

import android.util.Log;

import com.elmetor.libcommon.device.DeviceSetName;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;

import java.util.List;

import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResult;

/**
 * Getters here are not pure: getProjectName, getProjectName_2, getNickName, getLightType,
 * getDeviceType and getDeviceNetworkId can write their results back into fields, so the first call
 * may fix what later calls return.
 */
public class SoldafenBleDevice {
    /**
     * When set, the name, MAC and network id come from this scan result instead of the stored
     * fields, and several getters dereference it without a null check.
     */
    private BleScanResult bleDevice;
    /**
     * Filled lazily from the advertised name or a passed name while null; once non-null it is
     * returned as is and never re-derived.
     */
    private String projectName;
    private String nickName;
    /**
     * Read by getDeviceMac only while bleDevice is null.
     */
    private String deviceMac = null;
    /**
     * 0 means not yet classified; getDeviceType keeps recomputing until a non-zero type is stored.
     */
    private int deviceType;
    /**
     * 0 means not yet resolved and -1 marks an all-F id; see getDeviceNetworkId.
     */
    private int deviceNetworkId;
    private boolean isInfinity=false;
    private SoldafenDevice soldafenDevice;
    private List<byte[]> cmd;
    private boolean isSelect = false;

    private String subDeviceStyle, deviceStyle;

    private static final String TAG = "TAG_BleDevice";

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Stores only the scan result; project name, nickname, type and network id are derived on
     * first request.
     */
    public SoldafenBleDevice(BleScanResult bleScanResult) {
        this.bleDevice = bleScanResult;
    }

    /**
     * Leaves every field unset, so getDeviceNetworkId throws NullPointerException unless
     * setBleDevice is called first.
     */
    public SoldafenBleDevice() {
    }

    /**
     * Rebuilds a device from stored values without a scan result; projectName is seeded with the
     * nickname so getProjectName never has to read bleDevice, and getDeviceType later classifies
     * the nickname with no MAC.
     */
    public SoldafenBleDevice(String devicemac, String nickName, String subStyle, String style,
                           boolean isInfity, int deviceType) {
        this.nickName = nickName;
        this.projectName = nickName;
        deviceMac = devicemac;
        subDeviceStyle = subStyle;
        deviceStyle = style;
        isInfinity = isInfity;
        this.deviceType = deviceType;
    }

    public SoldafenBleDevice(String projectName, String mac, BleScanResult bleScanResult) {

        this.deviceType = getDeviceType();
        // getProjectName_2 fills the still-null projectName from the passed name and folds listed
        // "-2" models, so "NWR-TL40-2" with a MAC ending DD:EE:FF gives the nickname
        // "TL40-DDEEFF".
        this.nickName = getProjectName_2(projectName) + "-" + getNameSuffix(mac);
        // Overwrites the folded value with the unfolded parse, so in the example above
        // getProjectName() afterwards returns "TL40-2".
        this.projectName = getProjectName(projectName);
        this.deviceMac = mac;
        this.bleDevice = bleScanResult;
        // Runs after bleDevice is assigned, so getDeviceType, finding deviceType still 0,
        // classifies from the advertised name and scan address and caches that type.
        this.subDeviceStyle = DeviceSetName.getSubDeviceStyle(getDeviceType(), bleScanResult.getDevice()
                .getName());
        this.deviceStyle = getDeviceStyle(projectName);
        // Needs bleDevice already set; resolves the id from the text after '&' in the advertised
        // name.
        this.deviceNetworkId = getDeviceNetworkId();

    }

    public BleScanResult getBleDevice() {
        return bleDevice;
    }

    /**
     * Replacing the scan result does not clear the cached projectName, nickName, deviceType or
     * deviceNetworkId, so values derived from the earlier result remain.
     */
    public void setBleDevice(BleScanResult bleDevice) {
        this.bleDevice = bleDevice;

    }

    public String getName() {
        // With a scan result, advertised names starting "NW" are rebuilt as "NW-" plus the project
        // name before the DeviceSetName nickname lookup; otherwise the stored nickName is passed
        // to it.
        if (null != bleDevice) {
            return DeviceSetName.getNickName(getDeviceName(bleDevice.getDevice().getName()));
        }
        return DeviceSetName.getNickName(nickName);
    }

    /**
     * Reads the advertised name itself rather than its argument, so it needs bleDevice; the
     * argument is returned only when the advertised name is null or lacks the "NW" prefix.
     */
    private String getDeviceName(String name) {
        String deviceName = bleDevice.getDevice().getName();
        if (null != deviceName && deviceName.startsWith("NW")) {
            return "NW-" + getProjectName();
        }
        return name;
    }
    public String getProjectName() {
        // Derives and caches the project name on first use; requires bleDevice while projectName
        // is still null.
        if (this.projectName == null) {
            this.projectName = getProjectName(bleDevice.getDevice().getName());

            // Folds the listed "-2" revisions to their base model, e.g. "NWR-TL40-2" parses to
            // "TL40-2" and then becomes "TL40"; other names keep what the static parser returned.
            if (this.projectName != null)
                switch (this.projectName) {
                    case "TL40-2": {
                        this.projectName = "TL40";
                        break;
                    }
                    case "T100C-2": {
                        this.projectName = "T100C";
                        break;
                    }
                    case "GL25C-2": {
                        this.projectName = "GL25C";
                        break;
                    }
                    case "RGB18(II)-2": {
                        this.projectName = "RGB18(II)";
                        break;
                    }

                    case "RL45B-2": {
                        this.projectName = "RL45B";
                        break;
                    }
                    case "RP19C-2": {
                        this.projectName = "RP19C";
                        break;
                    }
                    case "A19C(E26)-2": {
                        this.projectName = "A19C(E26)";
                        break;
                    }
                }
        }

        return this.projectName;
    }

    /**
     * Same fold as getProjectName but parsed from the argument, so it works before bleDevice is
     * set; once projectName is non-null the argument is ignored.
     */
    public String getProjectName_2(String p) {
        if (this.projectName == null) {
            this.projectName = getProjectName(p);

            if (this.projectName != null)
                switch (this.projectName) {
                    case "TL40-2": {
                        this.projectName = "TL40";
                        break;
                    }
                    case "T100C-2": {
                        this.projectName = "T100C";
                        break;
                    }
                    case "GL25C-2": {
                        this.projectName = "GL25C";
                        break;
                    }
                    case "RGB18(II)-2": {
                        this.projectName = "RGB18(II)";
                        break;
                    }

                    case "RL45B-2": {
                        this.projectName = "RL45B";
                        break;
                    }
                    case "RP19C-2": {
                        this.projectName = "RP19C";
                        break;
                    }
                    case "A19C(E26)-2": {
                        this.projectName = "A19C(E26)";
                        break;
                    }
                }
        }

        return this.projectName;
    }

    /**
     * Keeps the family prefix, unlike getProjectName. For example, "NWR-X" becomes "NWR-X",
     * "SOLDAFEN-X" becomes "SOLDAFEN-X", and "NW-X&..." becomes "NW-" plus the mapped project name. A
     * null name throws NullPointerException.
     */
    public static String getDeviceStyle(String name) {
        Log.e(TAG, "SOLDAFEN_NEW_DEVICE----333: " + name);
        // NWR is tested before NW because every NWR name also starts with NW; "NWR-TL40" gives
        // "NWR-TL40", as substring(4) drops the four characters "NWR-".
        if (name.startsWith("NWR")) {
            return "NWR-" + name.substring(4);
        } else if (name.startsWith("SOLDAFEN")) {
            return "SOLDAFEN-" + name.substring(7);
        } else if (name.startsWith("NW") && name.contains("&")) {
            String project = name.substring(3, name.lastIndexOf("&"));
            try {
                project = "NW-" + DeviceSetName.getProjectName(project);
            } catch (Exception e) {
            }
            return project;
        } else if (name.startsWith("NW")) {
            String project = name.substring(3);
            Log.e(TAG, "SOLDAFEN_NEW_DEVICE----111: " + project);
            return "NW-" + project;
        }
        return name;
    }

    /**
     * Strips the brand prefix and one separator character. For example, "SOLDAFEN-RGB1" becomes
     * "RGB1" and "NW-X&00000001" becomes the mapped form of "X". Names without a known prefix come
     * back unchanged. A null name throws NullPointerException, and a bare "NW" or "NWR" shorter
     * than the cut throws StringIndexOutOfBoundsException.
     */
    public static String getProjectName(String name) {
        Log.e(TAG, "SOLDAFEN_NEW_DEVICE----333: " + name);
        // NWR must precede NW here as well; "NWR-TL40-2" gives "TL40-2".
        if (name.startsWith("NWR")) {
            name = name.substring(4);
        } else if (name.startsWith("SOLDAFEN")) {
            name = name.substring(7);
            Log.e(TAG, "SOLDAFEN_NEW_DEVICE----6: " + name);
        } else if (name.startsWith("NW") && name.contains("&")) {
            String project = name.substring(3, name.lastIndexOf("&"));
            try {
                project = DeviceSetName.getProjectName(project);
            } catch (Exception e) {
                Log.e(TAG, "getProjectName: " + e.getMessage());
            }
            name = project;
        } else if (name.startsWith("NW")) {
            name = name.substring(3);
            Log.e(TAG, "SOLDAFEN_NEW_DEVICE----111: " + name);
        } else {
            Log.e(TAG, "SOLDAFEN_NEW_DEVICE----5: " + name);
        }

        Log.e(TAG, "SOLDAFEN_NEW_DEVICE----222: " + name);
        return name;
    }

    public String getNickName() {
        if (null != bleDevice) {
            // Built once from the folded project name and the last three MAC groups joined by '-',
            // e.g. "TL40-DDEEFF"; without a scan result it stays whatever was set or passed to the
            // stored-values constructor.
            if (nickName == null && bleDevice.getDevice().getName() != null) {
                nickName = getProjectName() + "-" + getNameSuffix();
            }
        }

        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Classifies a device into a numeric type through substring tests on the raw name, which may
     * carry a model name or a numeric code, and on a derived nickname; returns 0 when nothing
     * matches.
     */
    public static int getLightType(String name, String deviceMac) {

        Log.e("getLightType","name------>111"+name+"-----deviceMac---->"+deviceMac);

        // With a MAC the tested text is the parsed project name, '_' and the MAC suffix, e.g.
        // ("NWR-TL40-2", "AA:BB:CC:DD:EE:FF") gives "TL40-2_DDEEFF"; without one the name is
        // tested as is.
        String nickeName;
        if (deviceMac == null) {
            nickeName = name;
        }else{
            nickeName = getNickName(name, deviceMac);
        }

        Log.e("getLightType","nickName------>111"+nickeName+"-----deviceMac---->"+deviceMac);

        Log.e(TAG, "getLightType0000000: name-->" + name + ", nickeName-->" + nickeName + ", deviceMac-->" + deviceMac);
        // The chain is ordered and the first match wins, so revised or more specific models ("-2",
        // "-3", "PRO") must be tested before any name they contain; the example above reaches the
        // "TL40-2" test and yields 86 before the plain "TL40" test could give 67.
        int type = 0;
        if (nickeName.contains("SRP") || nickeName.contains("RP18-P")) {
            // SRP18C is separated inside this branch because the outer SRP test also catches it.
            if (nickeName.contains("SRP18C")) {
                type = 76;
            } else {
                type = 1;
            }
        } else if (nickeName.contains("RP18B PRO-2")) {
            type = 72;
        } else if (nickeName.contains("RP18B PRO")) {
            type = 51;
        } else if (nickeName.contains("SNL") || nickeName.contains("NL")) {
            // Every name containing SNL also contains NL, so this inner test separates types 7 and
            // 13 from 2.
            if (nickeName.contains("SNL")) {
                if (nickeName.contains("SNL960") || nickeName.contains("SNL1320") || nickeName.contains("SNL1920")) {
                    type = 13;
                } else {
                    type = 7;
                }
            } else {
                type = 2;
            }
        } else if (nickeName.contains("GL1")) {
            if (nickeName.contains("GL1 PRO")) {
                type = 33;
            } else if (nickeName.contains("GL1C")) {
                type = 39;
            } else {
                type = 4;
            }
        } else if (nickeName.contains("ZK-RY")) {
            type = 17;
        } else if (nickeName.contains("RGB") || nickeName.contains("SL")) {
            if (nickeName.contains("RGB")) {
                // RGB1 matches only by exact project name or the "RGB1-A" substring, since a plain
                // "RGB1" substring test would also catch RGB140, RGB168, RGB176, RGB18 and RGB190.
                if ("RGB1".equals(getProjectName(name)) || name.contains("RGB1-A")) {
                    type = 8;
                } else if (nickeName.contains("RGB176")) {
                    if (nickeName.contains("RGB176 A1")) {
                        type = 20;
                    } else {
                        type = 5;
                    }
                } else if (nickeName.contains("RGB18(II)-2")) {
                    type = 109;
                } else if (nickeName.contains("RGB18(II)")) {
                    type = 57;
                } else if (nickeName.contains("RGB18")) {
                    type = 9;
                }  else if (nickeName.contains("RGB190")) {
                    type = 11;
                }  else if (nickeName.contains("RGB960") || nickeName.contains("RGB1320") || nickeName.contains("RGB1920")) {
                    type = 12;
                }  else if (nickeName.contains("RGB140")) {
                    type = 15;
                }  else if (nickeName.contains("RGB168")) {
                    type = 16;
                }  else if(name.contains("20230025")||name.contains("RGB1200-2")){
                    type = 43;
                }else if(name.contains("20230092")||name.contains("RGB1200-3")){
                    type = 71;
                }else if(name.contains("20240014")||name.contains("RGB1200-4")){
                    type = 88;
                }else if (name.contains("20200049") || name.contains("RGB1200")) {
                    type = 18;
                } else if (nickeName.contains("CL124 RGB(II)")) {
                    type = 56;
                } else if (nickeName.contains("CL124-RGB")) {
                    type = 19;
                } else if (name.contains("RGB C80") || name.contains("20210007")) {
                    type = 21;
                } else if (name.contains("CB60 RGB") || name.contains("20210012")) {
                    type = 22;
                } else if (nickeName.contains("RGB-P280")) {
                    type = 29;
                } else if (name.contains("20230021") || name.contains("BH-30S RGB-2")) {
                    type = 42;
                } else if (name.contains("20210018") || name.contains("BH-30S RGB")) {
                    type = 26;
                } else if (name.contains("20230064") || name.contains("TL60 RGB-2")) {
                    type = 59;
                }else if(name.contains("20240061") || name.contains("TL60 RGB-3")) {
                    type = 115;
                }else if (name.contains("20210036") || name.contains("TL60 RGB")) {
                    type = 32;
                } else if (!nickeName.contains("RGB62")) {
                    if (DeviceSetName.isRGBOther(getProjectName(name))) {
                        type = 3;
                    }else if (name.contains("RGB2") ||name.contains("20230091")) {
                        type = 85;
                    }
                } else {
                    type = 40;
                }
            } else if (name.contains("20240073") || name.contains("SL90 Pro-2")) {
                type = 202;
            } else if (name.contains("SL90 Pro") || name.contains("20220057")) {
                type = 34;
            } else if (name.contains("SL90") || name.contains("20200037")) {
                type = 14;
            } else {
                type = 6;
            }
        } else if (name.contains("CB60B")||name.contains("20220014")) {
            type = 31;
        } else if (nickeName.contains("ZY") || nickeName.contains("ER1")) {
            type = 23;
        } else if (nickeName.contains("DL200")) {
            type = 35;
        } else if (nickeName.contains("X2")) {
            type = 27;
        } else if (name.contains("20240079") || name.contains("CB200B Pro-3")) {
            type = 207;
        } else if (name.contains("20240076") || name.contains("CB200B Pro-2")) {
            type = 203;
        } else if (name.contains("CB200B PRO") || name.contains("20240053")) {
            type = 103;
        } else if (name.contains("CB200B") || name.contains("20210037")) {
            type = 28;
        }  else if (name.contains("CB200C-2") || name.contains("20250017")) {
            type = 211;
        } else if (name.contains("CB200C") || name.contains("20230044")) {
            type = 74;
        }else if (name.contains("20240037") || name.contains("CB200-2")) {
            type = 99;
        } else if (name.contains("CB200") || name.contains("20230110")) {
            type = 80;
        } else if (name.contains("Apollo 150D") || name.contains("20210006")) {
            type = 24;
        } else if (name.contains("20230080") || name.contains("MS60C-2")) {
            type = 70;
        } else if (name.contains("20210035") || name.contains("MS60C")) {
            type = 25;
        } else if (name.contains("MS60B") || name.contains("20210034")) {
            type = 30;
        } else if (name.contains("MS60") || name.contains("20230103")) {
            type = 78;
        } else if (nickeName.contains("RGB62")) {
            type = 40;
        } else if (nickeName.contains("GM16")) {
            type = 36;
        } else if (name.contains("FS150B") || name.contains("20220043")) {
            type = 37;
        } else if (name.contains("FS150 5600K") || name.contains("20230052")) {
            type = 54;
        } else if (name.contains("FS150C")|| name.contains("20230029")) {
            type = 75;
        } else if (name.contains("MS150B") || name.contains("20220035")) {
            type = 38;
        } else if (name.contains("20240033") || name.contains("MS150C-2")) {
            type = 98;
        }else if(name.contains("20250031") || name.contains("MS150C-3")) {
            type = 216;
        } else if (name.contains("20230054") || name.contains("MS150C")) {
            type = 73;
        } else if (name.contains("MS150") || name.contains("20230104")) {
            type = 79;
        } else if (nickeName.contains("DL300")) {
            type = 41;
        } else if (nickeName.contains("T100C-2")) {
            type = 87;
        } else if (nickeName.contains("TL97C-2")) {
            type = 218;
        }  else if (nickeName.contains("T100C")) {
            type = 44;
        }  else if (nickeName.contains("A19C 220V")) {
            type = 45;
        } else if (nickeName.contains("A19C(E26)-2")) {
            type = 89;
        } else if (nickeName.contains("A19C(E26)")) {
            type = 46;
        }else if (name.contains("CB300B") || name.contains("20220055")) {
            type = 47;
        }else if (name.contains("CB300C-2") || name.contains("20250048")) {
            type = 225;
        }else if (name.contains("CB300C")  || name.contains("20230043")) {
            type = 82;
        }else if (name.contains("20230111") || name.contains("CB300")) {
            type = 81;
        } else if (nickeName.contains("R360")) {
            type = 48;
        } else if (name.contains("CB100C") || name.contains("20220051")) {
            type = 49;
        }else if (name.contains("TL120C-2") || name.contains("20240047")) {
            type = 101;
        }else if (name.contains("TL120C") || name.contains("20230031")) {
            type = 50;
        } else if (nickeName.contains("RL45B-2")) {
            type = 77;
        } else if (nickeName.contains("RL45B")) {
            type = 52;
        }  else if (nickeName.contains("RL45C")) {
            type = 94;
        } else if (name.contains("FS230 5600K") || name.contains("20230050")) {
            type = 53;
        } else if (name.contains("FS230B") || name.contains("20230051")) {
            type = 55;
        }else if(name.contains("AS600B-2")|| name.contains("20240064")) {
            type = 110;
        }else if(name.contains("HB80C-2")|| name.contains("20250053")) {
            type = 223;
        }else if (name.contains("AS600B")  || name.contains("20220041")) {
            type = 58;
        } else if (name.contains("AS600C") || name.contains("20240002")) {
            type = 214;
        }else if (name.contains("20240072") || name.contains("PL60C-2")) {
            type = 119;
        }else if (name.contains("PL60C")|| name.contains("20220016")) {
            type = 60;
        } else if (nickeName.contains("BH40C")) {
            type = 61;
        }  else if (nickeName.contains("GR18C")) {
            type = 62;
        } else if (nickeName.contains("RP19C-2")) {
            type = 92;
        } else if (nickeName.contains("RP19C")) {
            type = 63;
        }  else if (nickeName.contains("VL67C")) {
            type = 65;
        } else if (nickeName.contains("VL67B")) {
            type = 100;
        }  else if (nickeName.contains("RB12B")) {
            type = 104;
        } else if (nickeName.contains("TL97C")) {
            type = 64;
        } else if (nickeName.contains("HS60C PRO")) {
            type = 208;
        } else if (name.contains("HS60B") || name.contains("20230022")) {
            type = 66;
        } else if (name.contains("HS60C") || name.contains("20230042")) {
            type = 91;
        }else if (name.contains("HS200C-2") || name.contains("20250036")) {
            type = 220;
        }else if (name.contains("HS200B-2") || name.contains("20250038")) {
            type = 222;
        }else if (name.contains("HB80C") || name.contains("20230108")) {
            type = 106;
        }  else if (nickeName.contains("TL40-2")) {
            type = 86;
        }else if (nickeName.contains("TL40")) {
            type = 67;
        } else if (nickeName.contains("Q200")) {
            type = 68;
        } else if (nickeName.contains("TL21C")) {
            type = 69;
        } else if (name.contains("20240074") || name.contains("CB120B-2")) {
            type = 201;
        }else if (name.contains("CB120B") || name.contains("20230112")) {
            type = 84;
        } else if (name.contains("AP150C-3") || name.contains("20240075")) {
            type = 204;
        }else if (name.contains("AP150C-2") || name.contains("20240007")
                || nickeName.contains("AP150C")) {
            type = 83;
        }else if (nickeName.contains("DL400")) {
            type = 93;

        } else if (name.contains("20240063") || name.contains("BH20C-2")) {
            type = 112;
        }else if (name.contains("BH20C") || name.contains("20230093")) {
            type = 90;
        } else if (name.contains("TL90C") || name.contains("20240012")) {
            type = 95;
        }else if (nickeName.contains("TL98C")) {
            type = 96;
        }else if (nickeName.contains("GL25C-2")) {
            type = 111;
        }else if (nickeName.contains("GL25C")) {
            type = 97;
        } else if (name.contains("AP100C") || name.contains("20240015")) {
            type = 102;
        } else if (name.contains("FS300C-2") || name.contains("20250024")) {
            type = 210;
        } else if (name.contains("FS300C") || name.contains("20240009")) {
            type = 107;
        }else if (name.contains("FL100C") || name.contains("20220024")) {
            type = 108;
        }else if (nickeName.contains("PS099S")) {
            type = 113;
        }else if (nickeName.contains("Q6")) {
            type = 114;
        }else if(name.contains("PL60B") || name.contains("20240043")) {
            type = 116;
        }else if(name.contains("AP100B") || name.contains("20240044")) {
            type = 117;
        }else if(name.contains("AP150B") || name.contains("20240045")) {
            type = 118;
        }else if(name.contains("HS200B") || name.contains("20240050")) {
            type = 200;
        }else if(nickeName.contains("RH100B")) {
            type = 205;
        }else if(name.contains("HB80B") || name.contains("20240049")) {
            type = 206;
        }else if(name.contains("FS600C-2") || name.contains("20250049")) {
            type = 226;
        }else if(name.contains("FS600C") || name.contains("20240003")) {
            type = 209;
        }else if(name.contains("AF200C") || name.contains("20200040")) {
            type = 215;
        }else if(nickeName.contains("PS050S")) {
            type = 212;
        }else if(nickeName.contains("PS150S")) {
            type = 213;
        }else if(name.contains("AP300C") || name.contains("20230036")) {
            type = 217;
        }else if(name.contains("AP600C") || name.contains("20240042")) {
            type = 219;
        }else if(name.contains("FS600B-2") || name.contains("20250067")) {
            type = 227;
        }else if(name.contains("FS600B") || name.contains("20250020")) {
            type = 221;
        }else if(name.contains("FS300B") || name.contains("20250003")) {
            type = 224;
        }else if (name.contains("HB60B PRO") || name.contains("20250066")) {
            type = 228;
        }else if (name.contains("FS230C") || name.contains("20230041")) {
            type = 229;
        }
        else if(name.contains("FS60B")|| name.contains("20250010")) {
            type = 230;
        }
        else if(name.contains("FS100B")|| name.contains("20250015")) {
            type = 231;
        }
        Log.e("getLightType","name------>222"+name+"-----deviceMac---->"+deviceMac+"---type---->"+type);
        return type;
    }

    /**
     * Joins with "_". For example, ("SOLDAFEN-RGB1", "AA:BB:CC:DD:EE:FF") gives "RGB1_DDEEFF".
     */
    public static String getNickName(String name, String deviceMac) {
        // getLightType relies on this '_' form, while the instance nickname joins with '-' and
        // folds "-2" models.
        return getProjectName(name) + "_" + getNameSuffix(deviceMac);
    }

    /**
     * Concatenates the last three colon-separated groups; fewer than three groups make the start
     * index negative and throw ArrayIndexOutOfBoundsException, and a null MAC throws
     * NullPointerException.
     */
    public static String getNameSuffix(String deviceMac) {
        String[] temp = deviceMac.split(":");

        StringBuilder suffix = new StringBuilder();
        for (int i = temp.length - 3; i < temp.length; i++) {
            suffix.append(temp[i]);
        }
        return suffix.toString();
    }

    /**
     * Uses the scan-result address when present, else the stored MAC.
     */
    private String getNameSuffix() {
        return getNameSuffix(getDeviceMac());
    }


    /**
     * The scan-result address wins over deviceMac, so setDeviceMac has no visible effect while
     * bleDevice is set.
     */
    public String getDeviceMac() {
        if (null != bleDevice) {
            return bleDevice.getDevice().getAddress();
        }
        return deviceMac;
    }

    public void setDeviceMac(String mac){
        deviceMac = mac;
    }
    public int getDeviceNetworkId() {
        // Needs bleDevice non-null; a missing or empty advertised name returns 0 without caching
        // anything.
        if (bleDevice.getDevice().getName() == null || bleDevice.getDevice().getName().isEmpty()) {
            return 0;
        }
        // 0 doubles as not resolved, so a name without '&', or with an id that parses to 0, is
        // re-examined on every call.
        if (deviceNetworkId == 0) {
            String bleName = bleDevice.getDevice().getName();
            // the network id is the hex text after '&' in the advertised name
            if (bleName.contains("&") && !bleName.endsWith("&")) {
                // For example "NW-X&01000000" gives "01000000", read little-endian as 1, while
                // "0A0B0C0D" gives 0x0D0C0B0A.
                String address = bleName.substring(bleName.indexOf("&") + 1);
                // The literal check is case-sensitive, but lowercase "ffffffff" still parses to -1
                // because all 32 bits end up set; a non-hex character throws
                // IllegalArgumentException and fewer than eight digits yield 0.
                if (address.equals("FFFFFFFF")) {
                    deviceNetworkId = -1;
                } else {
                    deviceNetworkId = byteArray2IntStartBySmall(hexString2Bytes(address));
                }
            }
        }
        return deviceNetworkId;
    }

    // little-endian: the first four bytes form the int, fewer than four give 0
    public static int byteArray2IntStartBySmall(byte[] bytes) {
        int value = 0;
        if (bytes.length >= 4) {
            for (int i = 0; i < 4; i++) {
                // The & 0xff stops sign extension of negative bytes, and byte i is shifted by 8*i,
                // so [0x0A, 0x0B, 0x0C, 0x0D] gives 0x0D0C0B0A.
                value += (bytes[i] & 0xff) << i * 8;
            }
        }
        return value;
    }

    /**
     * Null or whitespace-only text gives an empty array; an odd length is padded with a leading
     * '0', so "ABC" becomes [0x0A, 0xBC].
     */
    private static byte[] hexString2Bytes(String hexString) {
        if (isSpace(hexString)) {
            return new byte[0];
        }
        int length = hexString.length();
        if (length % 2 != 0) {
            hexString = "0" + hexString;
            length++;
        }
        // Upper-cased first because hex2Dec accepts only digits and A-F.
        char[] chars = hexString.toUpperCase().toCharArray();
        byte[] bytes = new byte[length >> 1];
        for (int i = 0; i < length; i += 2) {
            bytes[i >> 1] = (byte) (hex2Dec(chars[i]) << 4 | hex2Dec(chars[i + 1]));
        }
        return bytes;
    }

    /**
     * True for null, empty and all-whitespace strings.
     */
    private static boolean isSpace(final String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts only digits and uppercase A-F and throws IllegalArgumentException for anything else,
     * so callers must upper-case first.
     */
    private static int hex2Dec(final char hexChar) {
        if (hexChar >= '0' && hexChar <= '9') {
            return hexChar - '0';
        }
        if (hexChar < 'A' || hexChar > 'F') {
            throw new IllegalArgumentException();
        }
        return hexChar - 'A' + 10;
    }

    /**
     * Overwrites deviceType unconditionally, even with 0, so a later getDeviceType call retries
     * the classification.
     */
    public int getLightType() {
        int lightType=0;
        if (bleDevice!=null){
            if (bleDevice.getDevice().getName() != null) {
                // Caches the nickname as a side effect; the classification below does not read it
                // but uses the advertised name and MAC.
                if(this.nickName==null){
                    this.nickName=getNickName();
                }
                lightType = getLightType(bleDevice.getDevice().getName(), getDeviceMac());
            }
        }else {
            // Without a scan result the stored nickname is classified as is, with no MAC suffix; a
            // null nickname leaves the type 0.
            if(this.nickName!=null) {
                lightType = getLightType(nickName,null);
            }
        }
        deviceType=lightType;
        return lightType;
    }

    public void setDeviceNetworkId(int deviceNetworkId) {
        this.deviceNetworkId = deviceNetworkId;
    }

    public String getDeviceStyle() {
        return deviceStyle;
    }

    public void setDeviceStyle(String style) {

        deviceStyle = style;
    }

    public String getSubDeviceStyle() {
        return subDeviceStyle;
    }

    public void setSubDeviceStyle(String subStyle) {
        subDeviceStyle = subStyle;
    }

    public int getDeviceType() {
        // 0 is treated as unknown and triggers getLightType, which both computes and stores the
        // type.
        return deviceType == 0 ? getLightType() : deviceType;
    }


    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setSoldafenDevice(SoldafenDevice soldafenDevice){
        this.soldafenDevice = soldafenDevice;
    }

    public SoldafenDevice getSoldafenDevice() {
        return this.soldafenDevice;
    }

    public void setCmd(List<byte[]> cmd) {
        this.cmd = cmd;
    }

    public List<byte[]> getCmd() {
        return this.cmd;
    }

    public void setInfinity(boolean infinity) {
        isInfinity = infinity;
    }

    public boolean isInfinity(){
        return this.isInfinity;
    }

    @Override
    public String toString() {
        // Prints the stored fields directly, so lazily derived values show as null or 0 until a
        // getter has filled them; the scan result, command list, selection flag and SoldafenDevice
        // are left out.
        return "SoldafenBleDevice{" +
                "projectName='" + projectName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", deviceType=" + deviceType +
                ", deviceNetworkId=" + deviceNetworkId +
                ", isInfinity=" + isInfinity +
                ", subDeviceStyle=" + subDeviceStyle +
                ", deviceStyle=" + deviceStyle +
                '}';
    }
}
