/*
 * Maps each check kind to a fixed integer tag, 1 through 3.
 */
package com.elmetor.user.constant

enum class CheckCode(val tag:Int){
     LOG_CODE(1),
     PWD_SET(2),
     DESTROY(3),
}
