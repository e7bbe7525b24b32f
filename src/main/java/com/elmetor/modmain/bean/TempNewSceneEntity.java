/*
 * Holds one set of adjustable values for each of eighteen scenes, grouped as the scene parameters
 * of the current mode. The outer object builds every scene holder with its defaults when it is
 * created, so each getter returns a usable object until a setter stores something else. Each scene
 * is a non-static inner class with two constructors: one with no arguments that fills in defaults,
 * and one that takes every value as given. No method checks ranges. Six scenes keep a two-element
 * int array as a range, and their setters copy two values into the array they already hold instead
 * of replacing it.
 */
package com.elmetor.modmain.bean;

/**
 * 当前模式的各个scene参数
 */
public class TempNewSceneEntity {

    /**
     * Each initialiser runs with this object as the enclosing instance, so every scene holder
     * below belongs to the entity that created it. All of them exist before the constructor body
     * runs.
     */
    private Lighting lighting = new Lighting();
    private Paparazzi paparazzi = new Paparazzi();
    private DefectiveBulb defectiveBulb = new DefectiveBulb();
    private Explosion explosion = new Explosion();
    private Welding welding = new Welding();
    private CCTFlash cctFlash = new CCTFlash();
    private HUEFlash hueFlash = new HUEFlash();
    private CCTPulse cctPulse = new CCTPulse();
    private HUEPulse huePulse = new HUEPulse();
    private SquadCar squadCar = new SquadCar();
    private CandleLight candleLight = new CandleLight();
    private HUELoop hueLoop = new HUELoop();
    private CCTLoop cctLoop = new CCTLoop();
    private INTLoop intLoop = new INTLoop();
    private DisplayScreen displayScreen = new DisplayScreen();
    private Fireworks fireworks = new Fireworks();
    private Party party = new Party();
    private Music music = new Music();

    /**
     * Nothing is set here because every field already has its default scene instance from its
     * declaration.
     */
    public TempNewSceneEntity() {
    }

    /**
     * Returns the held instance itself, not a copy, so changes made through the returned object
     * show up in this entity without a setter call. Every scene getter below works the same way.
     */
    public Lighting getLighting() {
        return lighting;
    }

    /**
     * Stores the given reference with no null check, so after setLighting(null), getLighting
     * returns null. An instance created through another TempNewSceneEntity keeps that entity as
     * its enclosing instance. The other scene setters behave the same way.
     */
    public void setLighting(Lighting lighting) {
        this.lighting = lighting;
    }

    public Paparazzi getPaparazzi() {
        return paparazzi;
    }

    public void setPaparazzi(Paparazzi paparazzi) {
        this.paparazzi = paparazzi;
    }

    /**
     * DefectiveBulb has the same field types and defaults as Paparazzi, but it is a separate
     * instance, so changes to one do not reach the other.
     */
    public DefectiveBulb getDefectiveBulb() {
        return defectiveBulb;
    }

    public void setDefectiveBulb(DefectiveBulb defectiveBulb) {
        this.defectiveBulb = defectiveBulb;
    }

    public Explosion getExplosion() {
        return explosion;
    }

    public void setExplosion(Explosion explosion) {
        this.explosion = explosion;
    }

    public Welding getWelding() {
        return welding;
    }

    public void setWelding(Welding welding) {
        this.welding = welding;
    }

    public CCTFlash getCctFlash() {
        return cctFlash;
    }

    public void setCctFlash(CCTFlash cctFlash) {
        this.cctFlash = cctFlash;
    }

    public HUEFlash getHueFlash() {
        return hueFlash;
    }

    public void setHueFlash(HUEFlash hueFlash) {
        this.hueFlash = hueFlash;
    }

    public CCTPulse getCctPulse() {
        return cctPulse;
    }

    public void setCctPulse(CCTPulse cctPulse) {
        this.cctPulse = cctPulse;
    }

    public HUEPulse getHuePulse() {
        return huePulse;
    }

    public void setHuePulse(HUEPulse huePulse) {
        this.huePulse = huePulse;
    }

    /**
     * SquadCar is the one scene that exposes a single int color instead of colour components.
     */
    public SquadCar getSquadCar() {
        return squadCar;
    }

    public void setSquadCar(SquadCar squadCar) {
        this.squadCar = squadCar;
    }

    public CandleLight getCandleLight() {
        return candleLight;
    }

    public void setCandleLight(CandleLight candleLight) {
        this.candleLight = candleLight;
    }

    public HUELoop getHueLoop() {
        return hueLoop;
    }

    public void setHueLoop(HUELoop hueLoop) {
        this.hueLoop = hueLoop;
    }

    public CCTLoop getCctLoop() {
        return cctLoop;
    }

    public void setCctLoop(CCTLoop cctLoop) {
        this.cctLoop = cctLoop;
    }

    public INTLoop getIntLoop() {
        return intLoop;
    }

    public void setIntLoop(INTLoop intLoop) {
        this.intLoop = intLoop;
    }

    public DisplayScreen getDisplayScreen() {
        return displayScreen;
    }

    public void setDisplayScreen(DisplayScreen displayScreen) {
        this.displayScreen = displayScreen;
    }

    public Fireworks getFireworks() {
        return fireworks;
    }

    public void setFireworks(Fireworks fireworks) {
        this.fireworks = fireworks;
    }

    public Party getParty() {
        return party;
    }

    public void setParty(Party party) {
        this.party = party;
    }

    public Music getMusic() {
        return music;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * TempNewSceneEntity, and code outside this class must create one as entity.new Lighting(...).
     * It holds three plain ints with no limits.
     */
    public class Lighting {

        private int brightness;
        private int temperature_color;
        private int rate;

        /**
         * Defaults are brightness 50, temperature_color 55 and rate 5. The outer field initialiser
         * calls this constructor, so these are a new entity's starting values.
         */
        public Lighting() {
            this.brightness = 50;
            this.temperature_color = 55;
            this.rate = 5;
        }

        /**
         * Copies the arguments directly, so out-of-range values are kept as passed.
         */
        public Lighting(int brightness, int temperature_color, int rate) {
            this.brightness = brightness;
            this.temperature_color = temperature_color;
            this.rate = rate;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getTemperature_color() {
            return temperature_color;
        }

        public void setTemperature_color(int temperature_color) {
            this.temperature_color = temperature_color;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Same layout as Lighting with red_green added. The defaults repeat Lighting's and set
     * red_green to 50.
     */
    public class Paparazzi {

        private int brightness;
        private int temperature_color;
        private int red_green;
        private int rate;

        public Paparazzi() {
            this.brightness = 50;
            this.temperature_color = 55;
            this.red_green = 50;
            this.rate = 5;
        }

        public Paparazzi(int brightness, int temperature_color, int red_green, int rate) {
            this.brightness = brightness;
            this.temperature_color = temperature_color;
            this.red_green = red_green;
            this.rate = rate;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getTemperature_color() {
            return temperature_color;
        }

        public void setTemperature_color(int temperature_color) {
            this.temperature_color = temperature_color;
        }

        public int getRed_green() {
            return red_green;
        }

        public void setRed_green(int red_green) {
            this.red_green = red_green;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Field set and default values match Paparazzi one for one.
     */
    public class DefectiveBulb {

        private int brightness;
        private int temperature_color;
        private int red_green;
        private int rate;

        public DefectiveBulb() {
            this.brightness = 50;
            this.temperature_color = 55;
            this.red_green = 50;
            this.rate = 5;
        }

        public DefectiveBulb(int brightness, int temperature_color, int red_green, int rate) {
            this.brightness = brightness;
            this.temperature_color = temperature_color;
            this.red_green = red_green;
            this.rate = rate;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getTemperature_color() {
            return temperature_color;
        }

        public void setTemperature_color(int temperature_color) {
            this.temperature_color = temperature_color;
        }

        public int getRed_green() {
            return red_green;
        }

        public void setRed_green(int red_green) {
            this.red_green = red_green;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Paparazzi's four values plus amber.
     */
    public class Explosion {

        private int brightness;
        private int temperature_color;
        private int red_green;
        private int rate;
        private int amber;

        public Explosion() {
            this.brightness = 50;
            this.temperature_color = 55;
            this.red_green = 50;
            this.rate = 5;
            // amber defaults to 5, the same number as rate, so a mix-up between the two is not
            // visible in a default instance.
            this.amber = 5;
        }

        /**
         * rate comes fourth and amber fifth. Both are ints, so swapping them still compiles and
         * only shows up as wrong values.
         */
        public Explosion(int brightness, int temperature_color, int red_green, int rate, int amber) {
            this.brightness = brightness;
            this.temperature_color = temperature_color;
            this.red_green = red_green;
            this.rate = rate;
            this.amber = amber;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getTemperature_color() {
            return temperature_color;
        }

        public void setTemperature_color(int temperature_color) {
            this.temperature_color = temperature_color;
        }

        public int getRed_green() {
            return red_green;
        }

        public void setRed_green(int red_green) {
            this.red_green = red_green;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getAmber() {
            return amber;
        }

        public void setAmber(int amber) {
            this.amber = amber;
        }
    }

    /**
     * Paparazzi's fields, except that brightness is a two-element range instead of a single value.
     */
    public class Welding {

        private int[] brightness;
        private int temperature_color;
        private int red_green;
        private int rate;

        public Welding() {
            /**brightness 为区间*/
            this.brightness = new int[2];
            // The default range is 0 in index 0 and 50 in index 1. Nothing later keeps index 0
            // below index 1.
            this.brightness[0] = 0;
            this.brightness[1] = 50;
            this.temperature_color = 55;
            this.red_green = 50;
            this.rate = 5;
        }

        /**
         * Keeps the caller's array reference rather than a copy. The caller and this object then
         * share it, and later setBrightness calls write into that same array.
         */
        public Welding(int[] brightness, int temperature_color, int red_green, int rate) {
            this.brightness = brightness;
            this.temperature_color = temperature_color;
            this.red_green = red_green;
            this.rate = rate;
        }

        /**
         * Returns the held array itself, so writing its elements changes this scene directly.
         */
        public int[] getBrightness() {
            return brightness;
        }

        public void setBrightness(int[] brightness) {
            // Null or a shorter array leaves the range unchanged and raises no error. For input
            // {10, 80, 99}, only 10 and 80 are copied and 99 is ignored. Writing into the existing
            // array keeps any array obtained earlier from getBrightness in step with the new
            // values.
            if (brightness != null && brightness.length >= 2) {
                this.brightness[0] = brightness[0];
                this.brightness[1] = brightness[1];
            }
        }

        public int getTemperature_color() {
            return temperature_color;
        }

        public void setTemperature_color(int temperature_color) {
            this.temperature_color = temperature_color;
        }

        public int getRed_green() {
            return red_green;
        }

        public void setRed_green(int red_green) {
            this.red_green = red_green;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Same fields and defaults as Paparazzi: brightness 50, temperature_color 55, red_green 50,
     * rate 5.
     */
    public class CCTFlash {

        private int brightness;
        private int temperature_color;
        private int red_green;
        private int rate;

        public CCTFlash() {
            this.brightness = 50;
            this.temperature_color = 55;
            this.red_green = 50;
            this.rate = 5;
        }

        public CCTFlash(int brightness, int temperature_color, int red_green, int rate) {
            this.brightness = brightness;
            this.temperature_color = temperature_color;
            this.red_green = red_green;
            this.rate = rate;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getTemperature_color() {
            return temperature_color;
        }

        public void setTemperature_color(int temperature_color) {
            this.temperature_color = temperature_color;
        }

        public int getRed_green() {
            return red_green;
        }

        public void setRed_green(int red_green) {
            this.red_green = red_green;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Describes colour with hues and saturation in place of temperature_color and red_green.
     */
    public class HUEFlash {

        private int brightness;
        private int hues;
        private int saturation;
        private int rate;

        /**
         * Defaults are brightness 50, hues 210, saturation 100 and rate 5.
         */
        public HUEFlash() {
            this.brightness = 50;
            this.hues = 210;
            this.saturation = 100;
            this.rate = 5;
        }

        /**
         * Argument order is brightness, hues, saturation, rate. All are ints, so the compiler
         * cannot catch a misordered call.
         */
        public HUEFlash(int brightness, int hues, int saturation, int rate) {
            this.brightness = brightness;
            this.hues = hues;
            this.saturation = saturation;
            this.rate = rate;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getHues() {
            return hues;
        }

        public void setHues(int hues) {
            this.hues = hues;
        }

        public int getSaturation() {
            return saturation;
        }

        public void setSaturation(int saturation) {
            this.saturation = saturation;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Same fields and defaults as CCTFlash, as a separate type.
     */
    public class CCTPulse {

        private int brightness;
        private int temperature_color;
        private int red_green;
        private int rate;

        public CCTPulse() {
            this.brightness = 50;
            this.temperature_color = 55;
            this.red_green = 50;
            this.rate = 5;
        }

        public CCTPulse(int brightness, int temperature_color, int red_green, int rate) {
            this.brightness = brightness;
            this.temperature_color = temperature_color;
            this.red_green = red_green;
            this.rate = rate;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getTemperature_color() {
            return temperature_color;
        }

        public void setTemperature_color(int temperature_color) {
            this.temperature_color = temperature_color;
        }

        public int getRed_green() {
            return red_green;
        }

        public void setRed_green(int red_green) {
            this.red_green = red_green;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Same fields and defaults as HUEFlash, as a separate type.
     */
    public class HUEPulse {

        private int brightness;
        private int hues;
        private int saturation;
        private int rate;

        public HUEPulse() {
            this.brightness = 50;
            this.hues = 210;
            this.saturation = 100;
            this.rate = 5;
        }

        public HUEPulse(int brightness, int hues, int saturation, int rate) {
            this.brightness = brightness;
            this.hues = hues;
            this.saturation = saturation;
            this.rate = rate;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getHues() {
            return hues;
        }

        public void setHues(int hues) {
            this.hues = hues;
        }

        public int getSaturation() {
            return saturation;
        }

        public void setSaturation(int saturation) {
            this.saturation = saturation;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Keeps one int color instead of separate colour components.
     */
    public class SquadCar {

        private int brightness;
        private int color;
        private int rate;

        public SquadCar() {
            this.brightness = 50;
            // color starts at 2, while brightness and rate take the shared defaults of 50 and 5.
            this.color = 2;
            this.rate = 5;
        }

        public SquadCar(int brightness, int color, int rate) {
            this.brightness = brightness;
            this.color = color;
            this.rate = rate;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Explosion's single-value fields, amber included, combined with a brightness range like
     * Welding's.
     */
    public class CandleLight {

        private int[] brightness;
        private int temperature_color;
        private int red_green;
        private int rate;
        private int amber;

        public CandleLight() {
            /**brightness 为区间*/
            this.brightness = new int[2];
            // Defaults differ from the other brightness ranges: 50..100 instead of 0..50, and
            // temperature_color is 32 instead of 55.
            this.brightness[0] = 50;
            this.brightness[1] = 100;
            this.temperature_color = 32;
            this.red_green = 50;
            this.rate = 5;
            this.amber = 5;
        }

        /**
         * The range array is stored by reference, as in Welding, so later setter writes land in
         * the caller's array.
         */
        public CandleLight(int[] brightness, int temperature_color, int red_green, int rate, int amber) {
            this.brightness = brightness;
            this.temperature_color = temperature_color;
            this.red_green = red_green;
            this.rate = rate;
            this.amber = amber;
        }

        public int[] getBrightness() {
            return brightness;
        }

        public void setBrightness(int[] brightness) {
            // Same copy rule as Welding.setBrightness: only elements 0 and 1 are taken, and null
            // or one-element input is ignored without error.
            if (brightness != null && brightness.length >= 2) {
                this.brightness[0] = brightness[0];
                this.brightness[1] = brightness[1];
            }
        }

        public int getTemperature_color() {
            return temperature_color;
        }

        public void setTemperature_color(int temperature_color) {
            this.temperature_color = temperature_color;
        }

        public int getRed_green() {
            return red_green;
        }

        public void setRed_green(int red_green) {
            this.red_green = red_green;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getAmber() {
            return amber;
        }

        public void setAmber(int amber) {
            this.amber = amber;
        }
    }

    /**
     * The range is on hues here, while brightness stays a single value.
     */
    public class HUELoop {

        private int brightness;
        private int[] hues;
        private int rate;

        public HUELoop() {
            this.brightness = 50;
            /**hues 为区间*/
            this.hues = new int[2];
            // The default hue range is 0 in index 0 and 360 in index 1.
            this.hues[0] = 0;
            this.hues[1] = 360;
            this.rate = 5;
        }

        /**
         * The hues array is kept by reference, so the caller and this object share the same two
         * slots.
         */
        public HUELoop(int brightness, int[] hues, int rate) {
            this.brightness = brightness;
            this.hues = hues;
            this.rate = rate;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int[] getHues() {
            return hues;
        }

        public void setHues(int[] hues) {
            // Copies only the first two entries. For {30, 90} the range becomes 30..90, while an
            // empty or one-element array changes nothing.
            if (hues != null && hues.length >= 2) {
                this.hues[0] = hues[0];
                this.hues[1] = hues[1];
            }
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * The range is on temperature_color, and brightness is a single value.
     */
    public class CCTLoop {

        private int brightness;
        private int[] temperature_color;
        private int rate;

        public CCTLoop() {
            this.brightness = 50;
            /**temperature_color 为区间*/
            this.temperature_color = new int[2];
            // The default range is 32..56. The low end equals CandleLight's default
            // temperature_color, and the high end is one above the 55 used by the single-value
            // scenes.
            this.temperature_color[0] = 32;
            this.temperature_color[1] = 56;
            this.rate = 5;
        }

        /**
         * Stores the caller's array reference, as the other range constructors do.
         */
        public CCTLoop(int brightness, int[] temperature_color, int rate) {
            this.brightness = brightness;
            this.temperature_color = temperature_color;
            this.rate = rate;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int[] getTemperature_color() {
            return temperature_color;
        }

        public void setTemperature_color(int[] temperature_color) {
            // Same two-element copy as the other range setters. Extra elements are ignored, and
            // null or short input leaves the range unchanged.
            if (temperature_color != null && temperature_color.length >= 2) {
                this.temperature_color[0] = temperature_color[0];
                this.temperature_color[1] = temperature_color[1];
            }
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Combines a brightness range with a single temperature_color, a single hues value, and
     * cct_hsi_num. The class never reads cct_hsi_num itself, so any choice between the two colour
     * values is made by its callers.
     */
    public class INTLoop {

        private int[] brightness;
        private int cct_hsi_num;
        private int temperature_color;
        private int hues;
        private int rate;

        public INTLoop() {
            /**brightness 为区间*/
            this.brightness = new int[2];
            // The brightness range defaults to 0..50, as in Welding and DisplayScreen.
            this.brightness[0] = 0;
            this.brightness[1] = 50;
            // cct_hsi_num starts at 0. temperature_color and hues take the same defaults as the
            // CCT and HUE scenes, 55 and 210.
            this.cct_hsi_num = 0;
            this.temperature_color = 55;
            this.hues = 210;
            this.rate = 5;
        }

        /**
         * Argument order is brightness, cct_hsi_num, temperature_color, hues, rate. The last four
         * are all ints, so a misordered call still compiles.
         */
        public INTLoop(int[] brightness, int cct_hsi_num, int temperature_color, int hues, int rate) {
            this.brightness = brightness;
            this.cct_hsi_num = cct_hsi_num;
            this.temperature_color = temperature_color;
            this.hues = hues;
            this.rate = rate;
        }

        public int[] getBrightness() {
            return brightness;
        }

        public void setBrightness(int[] brightness) {
            // Copies elements 0 and 1 into the held array. Null or a shorter array is ignored.
            if (brightness != null && brightness.length >= 2) {
                this.brightness[0] = brightness[0];
                this.brightness[1] = brightness[1];
            }
        }

        public int getCct_hsi_num() {
            return cct_hsi_num;
        }

        public void setCct_hsi_num(int cct_hsi_num) {
            this.cct_hsi_num = cct_hsi_num;
        }

        public int getTemperature_color() {
            return temperature_color;
        }

        public void setTemperature_color(int temperature_color) {
            this.temperature_color = temperature_color;
        }

        public int getHues() {
            return hues;
        }

        public void setHues(int hues) {
            this.hues = hues;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Same fields and defaults as Welding, including the 0..50 brightness range, but a separate
     * instance.
     */
    public class DisplayScreen {

        private int[] brightness;
        private int temperature_color;
        private int red_green;
        private int rate;

        public DisplayScreen() {
            /**brightness 为区间*/
            this.brightness = new int[2];
            this.brightness[0] = 0;
            this.brightness[1] = 50;
            this.temperature_color = 55;
            this.red_green = 50;
            this.rate = 5;
        }

        /**
         * Keeps the passed array reference rather than copying it.
         */
        public DisplayScreen(int[] brightness, int temperature_color, int red_green, int rate) {
            this.brightness = brightness;
            this.temperature_color = temperature_color;
            this.red_green = red_green;
            this.rate = rate;
        }

        public int[] getBrightness() {
            return brightness;
        }

        public void setBrightness(int[] brightness) {
            // Same rule as the other range setters: two elements are copied in place, and null or
            // short input changes nothing.
            if (brightness != null && brightness.length >= 2) {
                this.brightness[0] = brightness[0];
                this.brightness[1] = brightness[1];
            }
        }

        public int getTemperature_color() {
            return temperature_color;
        }

        public void setTemperature_color(int temperature_color) {
            this.temperature_color = temperature_color;
        }

        public int getRed_green() {
            return red_green;
        }

        public void setRed_green(int red_green) {
            this.red_green = red_green;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Picks a variant through mode_num, which defaults to 1, and adds amber next to brightness and
     * rate.
     */
    public class Fireworks {

        private int brightness;
        private int mode_num;
        private int rate;
        private int amber;

        /**
         * Defaults are brightness 50, mode_num 1, rate 5, amber 5.
         */
        public Fireworks() {
            this.brightness = 50;
            this.mode_num = 1;
            this.rate = 5;
            this.amber = 5;
        }

        /**
         * Argument order is brightness, mode_num, rate, amber. Since all four are ints, passing
         * amber before rate compiles and silently swaps them.
         */
        public Fireworks(int brightness, int mode_num, int rate, int amber) {
            this.brightness = brightness;
            this.mode_num = mode_num;
            this.rate = rate;
            this.amber = amber;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getMode_num() {
            return mode_num;
        }

        public void setMode_num(int mode_num) {
            this.mode_num = mode_num;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getAmber() {
            return amber;
        }

        public void setAmber(int amber) {
            this.amber = amber;
        }
    }

    /**
     * Fireworks without amber: brightness, mode_num and rate, defaulting to 50, 1 and 5.
     */
    public class Party {

        private int brightness;
        private int mode_num;
        private int rate;

        public Party() {
            this.brightness = 50;
            this.mode_num = 1;
            this.rate = 5;
        }

        public Party(int brightness, int mode_num, int rate) {
            this.brightness = brightness;
            this.mode_num = mode_num;
            this.rate = rate;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getMode_num() {
            return mode_num;
        }

        public void setMode_num(int mode_num) {
            this.mode_num = mode_num;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Stores only brightness, defaulting to 50. Unlike every other scene, it has no rate value.
     */
    public class Music {

        private int brightness;

        public Music() {
            this.brightness = 50;
        }

        public Music(int brightness) {
            this.brightness = brightness;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }
    }

}
