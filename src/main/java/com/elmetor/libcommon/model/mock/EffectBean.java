/*
 * Pairs an int effect value with a selected flag, set through the constructor and changed by
 * setters.
 */
package com.elmetor.libcommon.model.mock;

public class EffectBean {
    public final static String TAG = "EffectBean";
    private  boolean select;
    /**
     * An int, not text; this class does not say what the number refers to.
     */
    private int effectName;

    /**
     * Arguments come in the order value, then flag, which is the reverse of the field order above.
     */
    public EffectBean(int effectName, boolean select) {
        this.effectName = effectName;
        this.select = select;
    }

    public int getEffectName() {
        return effectName;
    }

    public void setEffectName(int effectName) {
        this.effectName = effectName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
