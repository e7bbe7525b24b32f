/*
 * Maps each pair of server status code and response code to a string resource id holding its
 * message; the enum itself only holds data and does no lookup.
 */
package com.elmetor.user.constant

import com.elmetor.user.R

/**
 * 服务端错误码与响应码对应的提示文案
 */
enum class ErrorCode(val code:Int,val respCode:Int,val res:Int){
    ERROR_503_10003(503,10003,R.string.error_503_10003),
    ERROR_404_11014(404,11014,R.string.error_404_11014),
    ERROR_406_11012(406,11012,R.string.error_406_11012),
    /**
     * Response codes repeat across entries (11009 here and at 421, 11010 at 405, 420 and 406,
     * 11008 at 201 and 504), so only the pair picks one entry.
     */
    ERROR_406_11009(406,11009,R.string.error_406_11009),
    ERROR_405_11010(405,11010,R.string.error_405_11010),
    ERROR_201_11008(201,11008,R.string.error_201_11008),
    ERROR_408_11003(408,11003,R.string.error_408_11003),
    ERROR_501_10001(501,10001,R.string.error_501_10001),
    ERROR_201_11000(201,11000,R.string.error_201_11000),
    ERROR_404_11001(404,11001,R.string.error_404_11001),
    ERROR_421_11009(421,11009,R.string.error_421_11009),
    ERROR_420_11010(420,11010,R.string.error_420_11010),
    ERROR_504_11008(504,11008,R.string.error_504_11008),
    ERROR_404_11007(404,11007,R.string.error_404_11007),
    ERROR_405_11003(405,11003,R.string.error_405_11003),
    ERROR_405_11005(405,11005,R.string.error_405_11005),
    ERROR_404_11004(404,11004,R.string.error_404_11004),
    ERROR_406_11010(406,11010,R.string.error_420_11010),
    ERROR_404_11006(404,11006,R.string.error_404_11006),
}
