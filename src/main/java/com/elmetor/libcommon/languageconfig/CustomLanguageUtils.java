/*
 * Static helpers that turn the stored language string into a Locale and that save the system or
 * user-selected locale through CustomLagUtil and MultiLanguage. getSetLanguageLocale reads the
 * value through StoreUtil.getLanguageLocal, which falls back to the system language code when
 * nothing was saved, and maps it to one of ten fixed locales. The saving methods keep the system
 * locale separately from the user's choice, so getSystemLocale can return it later.
 */
package com.elmetor.libcommon.languageconfig;

import android.content.Context;
import android.content.res.Configuration;

import com.blankj.utilcode.util.LogUtils;
import com.elmetor.libframework.helper.AppHelper;

import java.util.Locale;

/**
 * 自定义语言工具类
 */
public class CustomLanguageUtils {

    private static final String TAG = "LocalManageUtil";

    private static String strsKey = "language";


    public static Locale getSystemLocale(Context context) {
        return CustomLagUtil.getInstance(context).getSystemCurrentLocal();
    }

    /**
     * 根据保存的语言返回对应的 Locale，未匹配时使用 en_US
     */
    public static Locale getSetLanguageLocale() {

        Locale locale;

        // When nothing has been saved, this value is a bare system language code such as "fr", so
        // the contains checks below are what match it.
        String sysLanguage = StoreUtil.getLanguageLocal(AppHelper.INSTANCE.getApplication());
        LogUtils.e("当前语言：" + sysLanguage);
        // Branches are tested in order and the first match wins, because a contains check matches
        // anywhere in the string; for example "en-US" reaches the English branch and "pl-rPL"
        // passes every earlier test before matching "pl".
        if (sysLanguage.equalsIgnoreCase("zh-CN") || sysLanguage.equalsIgnoreCase("zh-cn") || sysLanguage.contains(
                "zh")) {
            locale = new Locale("zh", "CN");
        } else if (sysLanguage.equalsIgnoreCase("en") || sysLanguage.equalsIgnoreCase("en-US") || sysLanguage.equalsIgnoreCase(
                "en-us") || sysLanguage.contains("en")) {
            locale = new Locale("en", "US");
        } else if (sysLanguage.equalsIgnoreCase("fr-FR") || sysLanguage.equalsIgnoreCase("fr-fr") || sysLanguage.contains(
                "fr")) {
            locale = new Locale("fr", "FR");
        } else if (sysLanguage.equalsIgnoreCase("nl-NL") || sysLanguage.equalsIgnoreCase("nl-nl") || sysLanguage.contains(
                "nl")) {
            locale = new Locale("nl", "NL");
        } else if (sysLanguage.equalsIgnoreCase("es-ES") || sysLanguage.equalsIgnoreCase("es-es") || sysLanguage.contains(
                "es")) {
            locale = new Locale("es", "ES");
        } else if (sysLanguage.equalsIgnoreCase("it-IT") || sysLanguage.equalsIgnoreCase("it_IT") || sysLanguage.equalsIgnoreCase(
                "it_it") || sysLanguage.contains("it")) {
            locale = new Locale("it", "IT");
        } else if (sysLanguage.equalsIgnoreCase("ja-JP") || sysLanguage.equalsIgnoreCase("ja-jp") || sysLanguage.contains(
                "ja")) {
            locale = new Locale("ja", "JP");
        } else if (sysLanguage.equalsIgnoreCase("de-DE") || sysLanguage.equalsIgnoreCase("de-de") || sysLanguage.contains(
                "de")) {
            locale = new Locale("de", "DE");
        } else if (sysLanguage.equalsIgnoreCase("pl-rPL") || sysLanguage.contains("pl")) {
            locale = new Locale("pl", "PL");
        } else if (sysLanguage.equalsIgnoreCase("sv-rSE") || sysLanguage.contains("sv")) {
            locale = new Locale("sv", "SE");
        } else {
            // Any value that no branch matches gets en_US, the same locale as the English branch.
            locale = new Locale("en", "US");
        }

        return locale;
    }

    /**
     * 保存系统当前的语言
     *
     * @param context
     */
    public static void saveSystemCurrentLanguage(Context context) {
        // The system locale is read from the context and stored in CustomLagUtil, where
        // getSystemLocale reads it back.
        CustomLagUtil.getInstance(context).setSystemCurrentLocal(MultiLanguage.getSystemLocal(context));
    }



    /**
     * 获取系统配置发生更改的系统语言
     *
     * @param context
     * @param newConfiguration
     */
    public static void saveSystemCurrentLanguage(Context context, Configuration newConfiguration) {
        // This overload takes the locale from the passed Configuration instead of from the
        // context.
        CustomLagUtil.getInstance(context).setSystemCurrentLocal(MultiLanguage.getSystemLocal(newConfiguration));
    }

    /**
     * 保存用户选择的语言语言
     *
     * @param context
     * @param language
     */
    public static void saveSelectLanguage(Context context, String language) {
        CustomLagUtil languageUtil = CustomLagUtil.getInstance(context);
        // The user's choice is saved before setApplicationLanguage is called, so that call runs
        // after the new value is stored.
        languageUtil.saveLanguage(language);
        MultiLanguage.setApplicationLanguage(context);
    }

    /**
     * 获取用户选择的语言语言
     *
     * @param context
     * @return 始终返回 null
     */
    public static String getSelectLanguage(Context context) {
        return null;
    }
}
