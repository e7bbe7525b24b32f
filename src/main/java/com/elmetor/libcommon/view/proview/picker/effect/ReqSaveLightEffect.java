/*
 * Holds the full settings of one light effect as a mutable bean: a flat set of private fields,
 * each reached through a plain getter and setter pair, plus a toString that renders them as one
 * line of text. Nothing is computed, checked or converted here. Each setter stores its argument as
 * given and each getter returns the stored value, so every rule about valid values belongs to the
 * code that fills or reads the object. Most quantities are kept as text, some as boxed Integer
 * that may be null, and a few as primitives that start at zero or false.
 */
package com.elmetor.libcommon.view.proview.picker.effect;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one builds an instance with every field
 * at its Java default except fanMode. There is no equals or hashCode either, so two instances with
 * identical values are unequal unless they are the same reference.
 */
public class ReqSaveLightEffect {
    /**
     * As a primitive int this starts at 0 and can never be null, so a reader cannot tell an id
     * that was never set from one explicitly set to 0.
     */
    private int id;
    private String lightEffect;
    private String lightName;
    /**
     * Like id, this defaults to 0 when no setter call is made, unlike the boxed Integer fields
     * further down, which default to null.
     */
    private int lightId;
    private String paramPattern;
    /**
     * Kept as text rather than a number, so any parsing or range check happens outside this class,
     * and the setter accepts any string, including null or empty.
     */
    private String colorTemperature;
    /**
     * Each value field in this class is followed by a matching ChangePattern string; the two are
     * stored independently and nothing here requires one to be set when the other is.
     */
    private String colorTemperatureChangePattern;
    /**
     * Boxed, so it starts as null and may be set back to null; callers that assign getBrightness()
     * to an int will throw NullPointerException while it is unset.
     */
    private Integer brightness;
    private String brightnessCycleModel;
    private String brightnessChangePattern;
    private String dimmingCurve;

    private String chromaticity;
    private String chromaticityChangePattern;

    private String ctb;
    private String cto;

    private String hue;
    private String hueChangePattern;

    private String saturation;
    private String saturationChangePattern;

    private String intensity;
    private String intensityChangePattern;
    /**
     * frequency and flickerFrequency are Integer while flashFrequency below is a String, so
     * copying values between them needs an explicit conversion in the caller.
     */
    private Integer frequency;
    private Integer gm;
    private Integer ember;
    private String colorama;
    private Integer flickerFrequency;
    private String colorEffect;
    private String colorEffectUnitPattern;
    private String unitTime;
    private String unitTimeChangePattern;
    private String idleTime;
    private String idleTimeChangePattern;
    private String cycleTime;
    private String cycleTimeChangePattern;
    /**
     * Stored as text, unlike the two Integer frequency fields above, so it keeps whatever
     * formatting the caller passes in.
     */
    private String flashFrequency;
    private String flashFrequencyChangePattern;
    private String cycleType;
    private String fadeInTime;
    private String fadeInTimeChangePattern;
    private String fadeInCurve;
    private String fadeOutTime;
    private String fadeOutTimeChangePattern;
    private String fadeOutCurve;

    private String coincidePattern;
    private String coincideProbability;
    private String coincideProbabilityChangePattern;
    private String coincideRate;
    private String coincideRateChangePattern;
    private String videoUrl;

    /**
     * Primitive int, so it reads 0 until set; in toString it is printed right after cycleType
     * rather than in declaration order.
     */
    private int cycleNum;

    private String lightSystemType;

    /**
     * Primitive int defaulting to 0; any unit or allowed range for it is defined by the callers,
     * not checked here.
     */
    private int duration;
    
    /**
     * Primitive boolean, so it reads false until setPhotoStatus(true) is called.
     */
    private boolean photoStatus;

    /**
     * The only field with an explicit initializer, so a fresh instance reports 0 here rather than
     * null; setFanMode(null) can still replace it with null.
     */
    private Integer fanMode = 0;

    public int getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(int cycleNum) {
        this.cycleNum = cycleNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLightSystemType() {
        return lightSystemType;
    }

    public void setLightSystemType(String lightSystemType) {
        this.lightSystemType = lightSystemType;
    }

    public String getLightEffect() {
        return lightEffect;
    }

    public void setLightEffect(String lightEffect) {
        this.lightEffect = lightEffect;
    }

    public String getLightName() {
        return lightName;
    }

    public void setLightName(String lightName) {
        this.lightName = lightName;
    }

    public int getLightId() {
        return lightId;
    }

    public void setLightId(int lightId) {
        this.lightId = lightId;
    }

    public String getParamPattern() {
        return paramPattern;
    }

    public void setParamPattern(String paramPattern) {
        this.paramPattern = paramPattern;
    }

    public String getColorTemperature() {
        return colorTemperature;
    }

    public void setColorTemperature(String colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    public String getColorTemperatureChangePattern() {
        return colorTemperatureChangePattern;
    }

    public void setColorTemperatureChangePattern(String colorTemperatureChangePattern) {
        this.colorTemperatureChangePattern = colorTemperatureChangePattern;
    }

    /**
     * Returns the boxed value unchanged, which is null on a fresh instance because brightness has
     * no initializer.
     */
    public Integer getBrightness() {
        return brightness;
    }

    public void setBrightness(Integer brightness) {
        this.brightness = brightness;
    }

    public String getBrightnessCycleModel() {
        return brightnessCycleModel;
    }

    public void setBrightnessCycleModel(String brightnessCycleModel) {
        this.brightnessCycleModel = brightnessCycleModel;
    }

    public String getBrightnessChangePattern() {
        return brightnessChangePattern;
    }

    public void setBrightnessChangePattern(String brightnessChangePattern) {
        this.brightnessChangePattern = brightnessChangePattern;
    }

    public String getDimmingCurve() {
        return dimmingCurve;
    }

    public void setDimmingCurve(String dimmingCurve) {
        this.dimmingCurve = dimmingCurve;
    }

    public String getChromaticity() {
        return chromaticity;
    }

    public void setChromaticity(String chromaticity) {
        this.chromaticity = chromaticity;
    }

    public String getChromaticityChangePattern() {
        return chromaticityChangePattern;
    }

    public void setChromaticityChangePattern(String chromaticityChangePattern) {
        this.chromaticityChangePattern = chromaticityChangePattern;
    }

    public String getCtb() {
        return ctb;
    }

    public void setCtb(String ctb) {
        this.ctb = ctb;
    }

    public String getCto() {
        return cto;
    }

    public void setCto(String cto) {
        this.cto = cto;
    }

    public String getHue() {
        return hue;
    }

    public void setHue(String hue) {
        this.hue = hue;
    }

    public String getHueChangePattern() {
        return hueChangePattern;
    }

    public void setHueChangePattern(String hueChangePattern) {
        this.hueChangePattern = hueChangePattern;
    }

    /**
     * Returns 0 on a fresh instance because of the field initializer, unlike the other Integer
     * getters, which return null until their setters are called.
     */
    public Integer getFanMode() {
        return fanMode;
    }

    /**
     * Accepts null as well as any integer; no range is enforced, so a later unboxing by a caller
     * can throw if null was stored.
     */
    public void setFanMode(Integer fanMode) {
        this.fanMode = fanMode;
    }

    public String getSaturation() {
        return saturation;
    }

    public void setSaturation(String saturation) {
        this.saturation = saturation;
    }

    public String getSaturationChangePattern() {
        return saturationChangePattern;
    }

    public void setSaturationChangePattern(String saturationChangePattern) {
        this.saturationChangePattern = saturationChangePattern;
    }

    public String getIntensity() {
        return intensity;
    }

    public void setIntensity(String intensity) {
        this.intensity = intensity;
    }

    public String getIntensityChangePattern() {
        return intensityChangePattern;
    }

    public void setIntensityChangePattern(String intensityChangePattern) {
        this.intensityChangePattern = intensityChangePattern;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public Integer getGm() {
        return gm;
    }

    public void setGm(Integer gm) {
        this.gm = gm;
    }

    public Integer getEmber() {
        return ember;
    }

    public void setEmber(Integer ember) {
        this.ember = ember;
    }

    public String getColorama() {
        return colorama;
    }

    public void setColorama(String colorama) {
        this.colorama = colorama;
    }

    public Integer getFlickerFrequency() {
        return flickerFrequency;
    }

    public void setFlickerFrequency(Integer flickerFrequency) {
        this.flickerFrequency = flickerFrequency;
    }

    public String getColorEffect() {
        return colorEffect;
    }

    public void setColorEffect(String colorEffect) {
        this.colorEffect = colorEffect;
    }

    public String getColorEffectUnitPattern() {
        return colorEffectUnitPattern;
    }

    public void setColorEffectUnitPattern(String colorEffectUnitPattern) {
        this.colorEffectUnitPattern = colorEffectUnitPattern;
    }

    public String getUnitTime() {
        return unitTime;
    }

    public void setUnitTime(String unitTime) {
        this.unitTime = unitTime;
    }

    public String getUnitTimeChangePattern() {
        return unitTimeChangePattern;
    }

    public void setUnitTimeChangePattern(String unitTimeChangePattern) {
        this.unitTimeChangePattern = unitTimeChangePattern;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public String getIdleTimeChangePattern() {
        return idleTimeChangePattern;
    }

    public void setIdleTimeChangePattern(String idleTimeChangePattern) {
        this.idleTimeChangePattern = idleTimeChangePattern;
    }

    public String getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(String cycleTime) {
        this.cycleTime = cycleTime;
    }

    public String getCycleTimeChangePattern() {
        return cycleTimeChangePattern;
    }

    public void setCycleTimeChangePattern(String cycleTimeChangePattern) {
        this.cycleTimeChangePattern = cycleTimeChangePattern;
    }

    public String getFlashFrequency() {
        return flashFrequency;
    }

    public void setFlashFrequency(String flashFrequency) {
        this.flashFrequency = flashFrequency;
    }

    public String getFlashFrequencyChangePattern() {
        return flashFrequencyChangePattern;
    }

    public void setFlashFrequencyChangePattern(String flashFrequencyChangePattern) {
        this.flashFrequencyChangePattern = flashFrequencyChangePattern;
    }

    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    public String getFadeInTime() {
        return fadeInTime;
    }

    public void setFadeInTime(String fadeInTime) {
        this.fadeInTime = fadeInTime;
    }

    public String getFadeInTimeChangePattern() {
        return fadeInTimeChangePattern;
    }

    public void setFadeInTimeChangePattern(String fadeInTimeChangePattern) {
        this.fadeInTimeChangePattern = fadeInTimeChangePattern;
    }

    public String getFadeInCurve() {
        return fadeInCurve;
    }

    public void setFadeInCurve(String fadeInCurve) {
        this.fadeInCurve = fadeInCurve;
    }

    public String getFadeOutTime() {
        return fadeOutTime;
    }

    public void setFadeOutTime(String fadeOutTime) {
        this.fadeOutTime = fadeOutTime;
    }

    public String getFadeOutTimeChangePattern() {
        return fadeOutTimeChangePattern;
    }

    public void setFadeOutTimeChangePattern(String fadeOutTimeChangePattern) {
        this.fadeOutTimeChangePattern = fadeOutTimeChangePattern;
    }

    public String getFadeOutCurve() {
        return fadeOutCurve;
    }

    public void setFadeOutCurve(String fadeOutCurve) {
        this.fadeOutCurve = fadeOutCurve;
    }

    public String getCoincidePattern() {
        return coincidePattern;
    }

    public void setCoincidePattern(String coincidePattern) {
        this.coincidePattern = coincidePattern;
    }

    public String getCoincideProbability() {
        return coincideProbability;
    }

    public void setCoincideProbability(String coincideProbability) {
        this.coincideProbability = coincideProbability;
    }

    public String getCoincideProbabilityChangePattern() {
        return coincideProbabilityChangePattern;
    }

    public void setCoincideProbabilityChangePattern(String coincideProbabilityChangePattern) {
        this.coincideProbabilityChangePattern = coincideProbabilityChangePattern;
    }

    public String getCoincideRate() {
        return coincideRate;
    }

    public void setCoincideRate(String coincideRate) {
        this.coincideRate = coincideRate;
    }

    public String getCoincideRateChangePattern() {
        return coincideRateChangePattern;
    }

    public void setCoincideRateChangePattern(String coincideRateChangePattern) {
        this.coincideRateChangePattern = coincideRateChangePattern;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean; the matching setter keeps the
     * set prefix.
     */
    public boolean isPhotoStatus() {
        return photoStatus;
    }

    public void setPhotoStatus(boolean photoStatus) {
        this.photoStatus = photoStatus;
    }

    /**
     * Declared here, after most accessors; Java field order does not affect behaviour, but
     * toString lists speed, chaos and chaosChangePattern near the end to match.
     */
    private int speed;

    /**
     * Primitive int, so unlike the other value fields paired with a ChangePattern string it can
     * never be null and reads 0 until set.
     */
    private int chaos;
    private String chaosChangePattern;

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getChaos() {
        return chaos;
    }

    public void setChaos(int chaos) {
        this.chaos = chaos;
    }

    public String getChaosChangePattern() {
        return chaosChangePattern;
    }

    public void setChaosChangePattern(String chaosChangePattern) {
        this.chaosChangePattern = chaosChangePattern;
    }

    /**
     * Holds a caller-supplied list of LightEffectBean elements; it starts as null, so readers must
     * handle a null list as well as an empty one.
     */
    private List<LightEffectBean> colorEffectPickDataList;

    /**
     * Returns the stored reference itself, so adding or removing elements through the returned
     * list changes the list held by this object.
     */
    public List<LightEffectBean> getColorEffectPickDataList() {
        return colorEffectPickDataList;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * remain visible through this object.
     */
    public void setColorEffectPickDataList(List<LightEffectBean> colorEffectPickDataList) {
        this.colorEffectPickDataList = colorEffectPickDataList;
    }

    /**
     * The field name already starts with is, so its getter is named isFromDemo and its setter
     * setFromDemo rather than setIsFromDemo.
     */
    private boolean isFromDemo;

    public boolean isFromDemo() {
        return isFromDemo;
    }

    /**
     * Assigns to the field without this., which works because the parameter is named fromDemo and
     * does not shadow isFromDemo.
     */
    public void setFromDemo(boolean fromDemo) {
        isFromDemo = fromDemo;
    }

    /**
     * Builds the text by plain concatenation in a fixed order; fanMode and isFromDemo are the only
     * fields it leaves out, so those two never show up in the output.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null string prints as 'null' and looks
        // the same as the literal text null; for example an unset lightName gives
        // lightName='null', while an unset Integer such as gm prints as gm=null without quotes.
        // The list is appended through its own toString, so a null list prints as null and a
        // non-null one prints in whatever form its implementation produces.
        return "ReqSaveLightEffect{" +
                "id=" + id +
                ", lightEffect='" + lightEffect + '\'' +
                ", lightName='" + lightName + '\'' +
                ", lightId=" + lightId +
                ", paramPattern='" + paramPattern + '\'' +
                ", colorTemperature='" + colorTemperature + '\'' +
                ", colorTemperatureChangePattern='" + colorTemperatureChangePattern + '\'' +
                ", brightness=" + brightness +
                ", brightnessCycleModel='" + brightnessCycleModel + '\'' +
                ", brightnessChangePattern='" + brightnessChangePattern + '\'' +
                ", dimmingCurve='" + dimmingCurve + '\'' +
                ", chromaticity='" + chromaticity + '\'' +
                ", chromaticityChangePattern='" + chromaticityChangePattern + '\'' +
                ", ctb='" + ctb + '\'' +
                ", cto='" + cto + '\'' +
                ", hue='" + hue + '\'' +
                ", hueChangePattern='" + hueChangePattern + '\'' +
                ", saturation='" + saturation + '\'' +
                ", saturationChangePattern='" + saturationChangePattern + '\'' +
                ", intensity='" + intensity + '\'' +
                ", intensityChangePattern='" + intensityChangePattern + '\'' +
                ", frequency=" + frequency +
                ", gm=" + gm +
                ", ember=" + ember +
                ", colorama='" + colorama + '\'' +
                ", flickerFrequency=" + flickerFrequency +
                ", colorEffect='" + colorEffect + '\'' +
                ", colorEffectUnitPattern='" + colorEffectUnitPattern + '\'' +
                ", unitTime='" + unitTime + '\'' +
                ", unitTimeChangePattern='" + unitTimeChangePattern + '\'' +
                ", idleTime='" + idleTime + '\'' +
                ", idleTimeChangePattern='" + idleTimeChangePattern + '\'' +
                ", cycleTime='" + cycleTime + '\'' +
                ", cycleTimeChangePattern='" + cycleTimeChangePattern + '\'' +
                ", flashFrequency='" + flashFrequency + '\'' +
                ", flashFrequencyChangePattern='" + flashFrequencyChangePattern + '\'' +
                ", cycleType='" + cycleType + '\'' +
                ", cycleNum=" + cycleNum +
                ", fadeInTime='" + fadeInTime + '\'' +
                ", fadeInTimeChangePattern='" + fadeInTimeChangePattern + '\'' +
                ", fadeInCurve='" + fadeInCurve + '\'' +
                ", fadeOutTime='" + fadeOutTime + '\'' +
                ", fadeOutTimeChangePattern='" + fadeOutTimeChangePattern + '\'' +
                ", fadeOutCurve='" + fadeOutCurve + '\'' +
                ", coincidePattern='" + coincidePattern + '\'' +
                ", coincideProbability='" + coincideProbability + '\'' +
                ", coincideProbabilityChangePattern='" + coincideProbabilityChangePattern + '\'' +
                ", coincideRate='" + coincideRate + '\'' +
                ", coincideRateChangePattern='" + coincideRateChangePattern + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", lightSystemType='" + lightSystemType + '\'' +
                ", duration=" + duration +
                ", photoStatus=" + photoStatus +
                ", speed=" + speed +
                ", chaos=" + chaos +
                ", chaosChangePattern='" + chaosChangePattern + '\'' +
                ", colorEffectPickDataList=" + colorEffectPickDataList +
                '}';
    }
}
