/*
 * Declares an empty class RespPacket with no fields or methods.
 */
package com.elmetor.libprotocol

class RespPacket {
}
