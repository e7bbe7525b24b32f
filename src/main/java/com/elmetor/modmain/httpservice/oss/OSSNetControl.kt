/*
 * Declares a singleton object that has no members.
 */
package com.elmetor.modmain.httpservice.oss

object OSSNetControl
