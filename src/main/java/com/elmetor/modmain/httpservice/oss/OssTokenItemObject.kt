/*
 * Gson model for an OSS STS token reply that maps each JSON key to a property of the same name;
 * string fields stay null when their key is absent.
 */
package com.elmetor.modmain.httpservice.oss

import com.google.gson.annotations.SerializedName

class OssTokenItemObject {
  @SerializedName("stsToken")
  var stsToken: String?=null
  @SerializedName("accessKeyId")
  var accessKeyId: String?=null
  @SerializedName("accessKeySecret")
  var accessKeySecret: String?=null
  @SerializedName("endpoint")
  var endpoint: String?=null
  @SerializedName("bucketName")
  var bucketName: String?=null
  @SerializedName("bucketDomain")
  var bucketDomain: String?=null
  /**
   * Stays 0 when the JSON lacks this key, since Gson keeps initializer values for classes with a
   * no-argument constructor.
   */
  @SerializedName("expirationTime")
  var expirationTime: Number = 0

  /**
   * Prints all seven fields; stsToken and expirationTime appear unquoted, and the other strings
   * appear in single quotes.
   */
  override fun toString(): String {
    return "OssTokenItemObject{" +
        "stsToken=" + stsToken +
        ", accessKeyId='" + accessKeyId + '\''.toString() +
        ", accessKeySecret='" + accessKeySecret + '\''.toString() +
        ", endpoint='" + endpoint + '\''.toString() +
        ", bucketName='" + bucketName + '\''.toString() +
        ", bucketDomain='" + bucketDomain + '\''.toString() +
        ", expirationTime=" + expirationTime +
        '}'.toString()
  }
}
