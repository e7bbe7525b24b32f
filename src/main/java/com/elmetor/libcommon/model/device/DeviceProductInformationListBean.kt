/*
 * Carries a versioned list of device product descriptions (text, icon references, per-language
 * strings, feature flags and lighting-face settings) and lets it travel between Android components
 * inside a Parcel. Every type implements Parcelable by hand: writeToParcel appends fields in a
 * fixed order, and the CREATOR's createFromParcel reads them back in exactly that order, so the
 * two must always change together. Nullable numbers, booleans, nested objects and lists are
 * preceded by an int flag, 0 for null and 1 for present, while strings rely on
 * writeString/readString, which carry null themselves. Nested objects and list elements are
 * written inline by calling the child's writeToParcel and are read by calling the child's CREATOR
 * directly. No class names go into the parcel, so the reading side must already know each type at
 * each position.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable

/**
 * Top-level container whose parcel layout is the version int, then a presence flag for the list,
 * then, if present, the element count followed by each element's fields back to back.
 */
data class DeviceProductInformationListBean(
    val version: Int,
    val list: List<DeviceProductInformationBean>?,
) : Parcelable {
    /**
     * One product entry. Every property is nullable, but only id has a default, so every other
     * argument must be passed explicitly. The parcel layout is the property order below, and
     * createFromParcel passes values positionally in that same order.
     */
    data class DeviceProductInformationBean(
        val id: Int?=null,
        val deviceType: String?,  //APP设备类型
        val deviceModel: String?,  //APP显示的型号
        val applicationDeviceModel: String?,  //APP请求的型号
        val productName: String?,
        val iconDisplay: String?,  //设备列表未打开样式icon
        val iconDisplayOn: String?, //设备列表打开状态icon
        val iconControl: String?,
        val iconControlOn: String?,
        val iconSearch: String?,  //轮询查找设备的图片
        val deviceDescription: String?,  //轮询查找设备的描述
        val deviceAttribute: DeviceAttribute?,
        val firmwareVersion: String?,  //最新的固件版本
        val enableThousandth: Boolean?,  //官方固件是否支持千分位
        val supportFeatures: SupportFeatures?,
        val brandName: String?,  //品牌名
        val productManual: ProductManual?,  //说明书地址
        val connectionMode: Int?,  //连接模式
        val connectionGuideIcon: String?,  //连接引导图标
        val connectionGuideLanguage: ConnectionGuideLanguage?,  //连接引导
        val colorType: Int?,
        val lightingFacesNum:Int?,
        val lightingFacesConfig:List<LightingFacesConfig>?,  //灯光面配置
        val lightingFacesDesc:String?,
        val musicFollow:Int?,
        val diyMainlight:Int?,
    ) : Parcelable {
        /**
         * Holds three optional ints and an optional nested ColorSetting, each behind its own
         * presence flag.
         */
        data class DeviceAttribute(
            val lampBeadAmount: Int?,
            val brightness: Int?,
            val temperature: Int?,
            val colorSetting: ColorSetting?,
        ) : Parcelable {
            /**
             * Four optional ints, each written as a flag followed by the value when present. For
             * example, saturation=null, brightness=80, relativeBrightness=null, hue=120 writes 0,
             * 1, 80, 0, 1, 120, which is six ints in all.
             */
            class ColorSetting(
                val saturation: Int?,
                val brightness: Int?,
                val relativeBrightness: Int?,
                val hue: Int?,
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * A null field costs one int and a present field costs two, so the reader must
                 * test each flag before deciding whether a value int follows.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (saturation == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        dest.writeInt(saturation)
                    }
                    if (brightness == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        dest.writeInt(brightness)
                    }
                    if (relativeBrightness == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        dest.writeInt(relativeBrightness)
                    }
                    if (hue == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        dest.writeInt(hue)
                    }
                }

                companion object CREATOR : Parcelable.Creator<ColorSetting> {
                    /**
                     * Kotlin evaluates constructor arguments left to right, so the reads happen in
                     * parameter order. Each argument consumes the flag first and reads the value
                     * only when the flag is non-zero, which mirrors writeToParcel.
                     */
                    override fun createFromParcel(parcel: Parcel): ColorSetting {
                        return ColorSetting(
                            (if(parcel.readInt()==0) null else parcel.readInt()),
                            (if(parcel.readInt()==0) null else parcel.readInt()),
                            (if(parcel.readInt()==0) null else parcel.readInt()),
                            (if(parcel.readInt()==0) null else parcel.readInt()),
                        )
                    }

                    override fun newArray(size: Int): Array<ColorSetting?> {
                        return arrayOfNulls(size)
                    }
                }

            }
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The order lampBeadAmount, brightness, temperature, colorSetting must match the
             * argument order in createFromParcel.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (lampBeadAmount == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(lampBeadAmount)
                }
                if (brightness == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(brightness)
                }
                if (temperature == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(temperature)
                }
                // The nested ColorSetting writes no flag of its own, so this int is the only null
                // marker for it, and its fields follow immediately in the same parcel.
                if (colorSetting == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    colorSetting.writeToParcel(dest, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<DeviceAttribute> {
                /**
                 * The fourth flag decides whether ColorSetting's CREATOR is called. When the flag
                 * is 0, nothing of the nested object is read, which matches the writer emitting
                 * only the flag for a null colorSetting.
                 */
                override fun createFromParcel(parcel: Parcel): DeviceAttribute {
                    return DeviceAttribute(
                        (if(parcel.readInt()==0) null else parcel.readInt()),
                        (if(parcel.readInt()==0) null else parcel.readInt()),
                        (if(parcel.readInt()==0) null else parcel.readInt()),
                        (if(parcel.readInt()==0) null else ColorSetting.createFromParcel(parcel)),
                    )
                }

                override fun newArray(size: Int): Array<DeviceAttribute?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Five optional switches. Each Boolean is stored as two ints when present (a flag, then 1
         * or 0) and as a single 0 when null.
         */
        data class SupportFeatures(
            val musicFollow: Boolean?,
            val color: Boolean?,
            val diy: Boolean?,
            val sceneEffect: Boolean?,
            val lighting: Boolean?,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * For example, musicFollow=true, color=null and diy=false produce 1, 1, then 0, then
             * 1, 0 before the remaining two fields.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (musicFollow == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(if (musicFollow) 1 else 0)
                }
                if (color == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(if (color) 1 else 0)
                }
                if (diy == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(if (diy) 1 else 0)
                }
                if (sceneEffect == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(if (sceneEffect) 1 else 0)
                }
                if (lighting == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(if (lighting) 1 else 0)
                }
            }

            companion object CREATOR : Parcelable.Creator<SupportFeatures> {
                /**
                 * The second int of each pair is compared with 0, so any non-zero value reads back
                 * as true, not only the 1 the writer emits.
                 */
                override fun createFromParcel(parcel: Parcel): SupportFeatures {
                    return SupportFeatures(
                        (if(parcel.readInt()==0) null else parcel.readInt()!=0),
                        (if(parcel.readInt()==0) null else parcel.readInt()!=0),
                        (if(parcel.readInt()==0) null else parcel.readInt()!=0),
                        (if(parcel.readInt()==0) null else parcel.readInt()!=0),
                        (if(parcel.readInt()==0) null else parcel.readInt()!=0),
                    )
                }

                override fun newArray(size: Int): Array<SupportFeatures?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * One optional string per language key. It needs no presence flags because writeString and
         * readString already round-trip null.
         */
        data class ConnectionGuideLanguage(
            val de:String?,
            val ja:String?,
            val en:String?,
            val it:String?,
            val fr:String?,
            val zh:String?,
            val nl:String?,
            val es:String?,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The sequence de, ja, en, it, fr, zh, nl, es is the wire order, and the reader
             * depends on it positionally.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(de)
                dest.writeString(ja)
                dest.writeString(en)
                dest.writeString(it)
                dest.writeString(fr)
                dest.writeString(zh)
                dest.writeString(nl)
                dest.writeString(es)
            }

            companion object CREATOR : Parcelable.Creator<ConnectionGuideLanguage> {
                /**
                 * Each readString takes the next string in sequence, so reordering either this
                 * list or the writes silently swaps languages instead of failing.
                 */
                override fun createFromParcel(parcel: Parcel): ConnectionGuideLanguage {
                    return ConnectionGuideLanguage(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<ConnectionGuideLanguage?> {
                    return arrayOfNulls(size)
                }
            }

        }
        /**
         * Pairs an optional ConfigParams with an optional face index. The nested object comes
         * first in the parcel.
         */
        data class LightingFacesConfig(
            val configParams: ConfigParams?,
            val faceIndex: Int?,
        ) : Parcelable {
            /**
             * Two optional ints for a single lighting face, encoded with the same flag-then-value
             * scheme as the other numeric fields.
             */
            data class ConfigParams(
                val controlledLightPoint:Int?,
                val controlledLightingMode:Int?,
            ):Parcelable{
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * controlledLightPoint is written before controlledLightingMode, and
                 * createFromParcel reads them in that order.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (controlledLightPoint==null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        dest.writeInt(controlledLightPoint)
                    }
                    if (controlledLightingMode==null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        dest.writeInt(controlledLightingMode)
                    }
                }

                companion object CREATOR : Parcelable.Creator<ConfigParams> {
                    override fun createFromParcel(parcel: Parcel): ConfigParams {
                        return ConfigParams(
                            (if(parcel.readInt()==0) null else parcel.readInt()),
                            (if(parcel.readInt()==0) null else parcel.readInt()),
                        )
                    }

                    override fun newArray(size: Int): Array<ConfigParams?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * For example, configParams(5, null) with faceIndex=2 writes 1, then 1, 5, then 0,
             * then 1, 2. The outer flag is followed by ConfigParams' own fields before faceIndex's
             * flag.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (configParams==null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    configParams.writeToParcel(dest, flags)
                }
                if (faceIndex==null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(faceIndex)
                }
            }

            companion object CREATOR : Parcelable.Creator<LightingFacesConfig> {
                /**
                 * Order matters because ConfigParams' fields sit between its flag and faceIndex's
                 * flag. Reading faceIndex first would consume ConfigParams data.
                 */
                override fun createFromParcel(parcel: Parcel): LightingFacesConfig {
                    return LightingFacesConfig(
                        (if(parcel.readInt()==0) null else ConfigParams.createFromParcel(parcel)),
                        (if(parcel.readInt()==0) null else parcel.readInt()),
                    )
                }

                override fun newArray(size: Int): Array<LightingFacesConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same eight language keys and the same string-only layout as ConnectionGuideLanguage,
         * written and read independently.
         */
        data class ProductManual(
            val de:String?,
            val ja:String?,
            val en:String?,
            val it:String?,
            val fr:String?,
            val zh:String?,
            val nl:String?,
            val es:String?,
            ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Strings go out in key order with null handled by writeString, so no flags appear
             * here.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(de)
                dest.writeString(ja)
                dest.writeString(en)
                dest.writeString(it)
                dest.writeString(fr)
                dest.writeString(zh)
                dest.writeString(nl)
                dest.writeString(es)
            }

            companion object CREATOR : Parcelable.Creator<ProductManual> {
                override fun createFromParcel(parcel: Parcel): ProductManual {
                    return ProductManual(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<ProductManual?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Returns 0 because none of the nested types write file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes all fields in constructor order. Nullable primitives and nested objects get a
         * leading flag, strings are written directly, and lightingFacesConfig adds an element
         * count after its flag.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // id is the only field with a default, but it is still always written, so the reader
            // sees a flag in first position in every case.
            if(id == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                dest.writeInt(id)
            }
            // These ten strings are consecutive, so createFromParcel reads ten readString calls in
            // a row between the id and deviceAttribute blocks.
            dest.writeString(deviceType)
            dest.writeString(deviceModel)
            dest.writeString(applicationDeviceModel)
            dest.writeString(productName)
            dest.writeString(iconDisplay)
            dest.writeString(iconDisplayOn)
            dest.writeString(iconControl)
            dest.writeString(iconControlOn)
            dest.writeString(iconSearch)
            dest.writeString(deviceDescription)
            // DeviceAttribute writes its own nested ColorSetting inline after its three ints, so
            // this block can be up to 11 ints long.
            if(deviceAttribute == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                deviceAttribute.writeToParcel(dest, flags)
            }
            dest.writeString(firmwareVersion)
            // Stored like the SupportFeatures booleans: a flag, then 1 or 0.
            if(enableThousandth == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                dest.writeInt(if(enableThousandth) 1 else 0)
            }
            if(supportFeatures == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                supportFeatures.writeToParcel(dest, flags)
            }
            dest.writeString(brandName)
            if(productManual == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                productManual.writeToParcel(dest, flags)
            }
            if(connectionMode == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                dest.writeInt(connectionMode)
            }
            dest.writeString(connectionGuideIcon)
            if(connectionGuideLanguage == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                connectionGuideLanguage.writeToParcel(dest, flags)
            }
            if(colorType == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                dest.writeInt(colorType)
            }
            if(lightingFacesNum == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                dest.writeInt(lightingFacesNum)
            }
            // A list writes a flag, a size and then each element's fields with no per-element
            // flag, because the element type is non-null. An empty list writes 1, 0 and reads back
            // as an empty ArrayList, which stays distinct from null.
            if(lightingFacesConfig == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                // The reader passes this count to repeat to know how many LightingFacesConfig
                // entries to decode, since elements have no terminator.
                dest.writeInt(lightingFacesConfig.size)
                lightingFacesConfig.forEach { it.writeToParcel(dest, flags)  }
            }
            dest.writeString(lightingFacesDesc)
            if(musicFollow == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                dest.writeInt(musicFollow)
            }
            if(diyMainlight == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                dest.writeInt(diyMainlight)
            }
        }

        companion object CREATOR : Parcelable.Creator<DeviceProductInformationBean> {
            /**
             * Argument positions must line up with both the constructor and writeToParcel. Adding
             * a field means inserting it at the same spot in all three places.
             */
            override fun createFromParcel(parcel: Parcel): DeviceProductInformationBean {
                // A list is rebuilt by reading the count inside repeat and calling
                // LightingFacesConfig's CREATOR that many times. A zero or negative count yields
                // an empty list.
                return DeviceProductInformationBean(
                    (if(parcel.readInt()==0) null else parcel.readInt()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (if(parcel.readInt()==0) null else DeviceAttribute.createFromParcel(parcel)),
                    parcel.readString(),
                    (if(parcel.readInt()==0) null else parcel.readInt()!=0),
                    (if(parcel.readInt()==0) null else SupportFeatures.createFromParcel(parcel)),
                    parcel.readString(),
                    (if(parcel.readInt()==0) null else ProductManual.createFromParcel(parcel)),
                    (if(parcel.readInt()==0) null else parcel.readInt()),
                    parcel.readString(),
                    (if(parcel.readInt()==0) null else ConnectionGuideLanguage.createFromParcel(parcel)),
                    (if(parcel.readInt()==0) null else parcel.readInt()),
                    (if(parcel.readInt()==0) null else parcel.readInt()),
                    (if(parcel.readInt()==0) null else ArrayList<LightingFacesConfig>().also {r-> repeat(parcel.readInt()){r.add(LightingFacesConfig.createFromParcel(parcel))} }),
                    parcel.readString(),
                    (if(parcel.readInt()==0) null else parcel.readInt()),
                    (if(parcel.readInt()==0) null else parcel.readInt()),
                )
            }

            /**
             * Returns an array of the requested size with every slot null, as Parcelable.Creator
             * expects.
             */
            override fun newArray(size: Int): Array<DeviceProductInformationBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * version is a non-null Int, so it is written without a flag and always takes the first int of
     * the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(version)
        // The list flag lets a null list round-trip as null rather than as an empty list.
        if(list==null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            // Writing the size before the elements lets createFromParcel know how many entries to
            // read, because the elements are written back to back.
            dest.writeInt(list.size)
            list.forEach {  it.writeToParcel(dest, flags)}
        }
    }

    companion object CREATOR : Parcelable.Creator<DeviceProductInformationListBean> {
        override fun createFromParcel(parcel: Parcel): DeviceProductInformationListBean {
            // Reads version first, then the list flag. Only when the flag is non-zero does it read
            // the count and decode that many entries in order.
            return DeviceProductInformationListBean(
                parcel.readInt(),
                (if(parcel.readInt()==0) null else ArrayList<DeviceProductInformationBean>().also { r-> repeat(parcel.readInt()){
                    // Each entry consumes exactly the ints and strings its writeToParcel produced,
                    // so one mismatched field shifts every later entry.
                    r.add(DeviceProductInformationBean.createFromParcel(parcel))}
                }),
            )
        }

        /**
         * Gives the platform an all-null array of the requested size when it needs one for this
         * type.
         */
        override fun newArray(size: Int): Array<DeviceProductInformationListBean?> {
            return arrayOfNulls(size)
        }
    }

}
