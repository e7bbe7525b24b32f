/*
 * Title string and string-array ids for four list pages; LANGUAGE uses a value array where the
 * others use name arrays.
 */
package com.elmetor.user.constant

import com.elmetor.libres.R

/**
 * Pager界面 嵌套界面数据 标题 内容
 */
enum class PagerHook(val title :Int, val content:Int){
    GENDER(R.string.app_center_gender,R.array.array_name_gender),
    JOB(R.string.app_center_profession,R.array.array_name_job),
    COUNTRY(R.string.app_center_nation,R.array.array_name_country),
    LANGUAGE(R.string.app_set_language,R.array.array_value_language)
}
