/*
 * Pulls the text for the current language out of tagged strings and resources, and maps the saved
 * language setting to a short web code. getAppUpdateString picks the tag pair for the system
 * language and returns the text between the tags. getAllLocaleStringById resolves one resource id
 * under each language in ALL_LOCALE. getWebLocaleString matches the stored language against the
 * same set of languages.
 */
package com.elmetor.libcommon.util

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import com.elmetor.libcommon.languageconfig.StoreUtil
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libframework.log.LogUtil
import android.content.res.Configuration
import java.util.Locale

val ALL_LOCALE = arrayListOf("en", "zh", "de", "es", "fr", "it", "ja", "nl")

/**
 * Each pair holds the opening and closing tag around one language's section of a combined text;
 * Chinese and Japanese use CN and JP as tag names.
 */
val EN_SYMBOL = Pair("[EN]", "[/EN]")
val ZH_SYMBOL = Pair("[CN]", "[/CN]")
val DE_SYMBOL = Pair("[DE]", "[/DE]")
val ES_SYMBOL = Pair("[ES]", "[/ES]")
val FR_SYMBOL = Pair("[FR]", "[/FR]")
val IT_SYMBOL = Pair("[IT]", "[/IT]")
val JA_SYMBOL = Pair("[JP]", "[/JP]")
val NL_SYMBOL = Pair("[NL]", "[/NL]")

fun getAppUpdateString(fullString: String): String {
    val locale = LanguageUtils.getSystemLanguage()

    val symbolPair =
        when (locale.language) {
            Locale("zh").language -> ZH_SYMBOL
            Locale("de").language -> DE_SYMBOL
            Locale("es").language -> ES_SYMBOL
            Locale("fr").language -> FR_SYMBOL
            Locale("it").language -> IT_SYMBOL
            Locale("ja").language -> JA_SYMBOL
            Locale("nl").language -> NL_SYMBOL
            else -> EN_SYMBOL
        }

    // Both tags are searched from the start of the string. For "[EN]hi[/EN]", s = 4 and e = 6, so
    // the result is "hi".
    val i = fullString.indexOf(symbolPair.first, startIndex = 0)
    val s = i + symbolPair.first.length
    val e = fullString.indexOf(symbolPair.second, startIndex = 0)

    // A missing tag, or a closing tag found before the end of the opening one, returns an empty
    // string instead of reaching substring.
    if (i == -1 || e == -1 || e < s) {
        return ""
    }

    return fullString.substring(s, e)
}

/**
 * Returns the resource string once per entry of ALL_LOCALE, in that order, by building a context
 * for each locale from a copy of the app's configuration.
 */
fun getAllLocaleStringById(id: Int): List<String> {
    val configuration = Configuration(Utils.getApp().getResources().configuration)
    val list = arrayListOf<String>()
    ALL_LOCALE.forEach {
        configuration.setLocale(Locale(it))
        val ctx = Utils.getApp().createConfigurationContext(configuration)
        val str = ctx.getString(id)
        list.add(str)
    }
    return list
}

/**
 *  获取当前语言环境对应的字符串
 */
fun getWebLocaleString(): String {

    val languageLocal = StoreUtil.getLanguageLocal(AppHelper.getApplication())

    LogUtil.e("getWebLocaleString----->" + languageLocal)

    // Branches are tried top to bottom by substring match, so the first listed language found in
    // the stored value decides the code; cn and jp differ from the language names zh and ja.
    return when {
        languageLocal.contains("zh") -> {
            "cn"
        }
        languageLocal.contains("de") -> {
            "de"
        }
        languageLocal.contains("es") -> {
            "es"
        }
        languageLocal.contains("fr") -> {
            "fr"
        }
        languageLocal.contains("it") -> {
            "it"
        }
        languageLocal.contains("ja") -> {
            "jp"
        }
        languageLocal.contains("nl") -> {
            "nl"
        }
        else -> {
            "en"
        }
    }
}
