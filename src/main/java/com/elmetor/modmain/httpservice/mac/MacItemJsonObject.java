package com.elmetor.modmain.httpservice.mac;

/**
 * One entry of MacJsonObject's "deviceList"; nothing in the app reads its fields.
 */
public class MacItemJsonObject {
}
