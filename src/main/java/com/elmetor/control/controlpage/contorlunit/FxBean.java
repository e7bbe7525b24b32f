/*
 * Pairs two MAC address strings, one for the current master and one for the master to change to,
 * as a plain holder that applies no checks on format or null.
 */
package com.elmetor.control.controlpage.contorlunit;

public class FxBean {

    /**
     * Both fields stay null until their setters run.
     */
    private String thisMasterMac;
    private String needChangMasterMac;


    public String getThisMasterMac() {
        return thisMasterMac;
    }

    public void setThisMasterMac(String thisMasterMac) {
        this.thisMasterMac = thisMasterMac;
    }

    public String getNeedChangMasterMac() {
        return needChangMasterMac;
    }

    public void setNeedChangMasterMac(String needChangMasterMac) {
        this.needChangMasterMac = needChangMasterMac;
    }

    @Override
    public String toString() {
        return "FxBean{" +
                "thisMasterMac='" + thisMasterMac +
                ", needChangMasterMac='" + needChangMasterMac +
                '}';
    }
}
