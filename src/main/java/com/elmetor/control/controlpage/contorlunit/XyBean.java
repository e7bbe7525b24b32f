/*
 * Immutable pair of floats holding one picked coordinate. It is set only by the constructor and
 * read back through the two getters.
 */
package com.elmetor.control.controlpage.contorlunit;

/**
 * One chosen point of the XY colour-coordinate page: x and y as shown, e.g. 0.3127 and 0.3290.
 */
public class XyBean {

    private float xData;
    private float yData;

    public XyBean(float xData, float yData) {
        this.xData = xData;
        this.yData = yData;
    }

    public float getxData() {
        return xData;
    }

    public float getyData() {
        return yData;
    }
}
