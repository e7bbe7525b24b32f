/*
 * Persists the app language in MMKV under the key "app_language_ley" and pushes a matching Locale
 * into the resources' Configuration, the default LocaleList and the JVM default Locale.
 * getLanguageLocal reads the saved code and falls back to the system language code without writing
 * it back. changeAppLanguage turns that value into a Locale, stores only the locale's language
 * code, and applies it with the same steps as setLanguageLocal. restartApp relaunches a given
 * activity as the root of a new task and then ends the current process.
 */
package com.elmetor.libcommon.languageconfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;

import com.blankj.utilcode.util.LanguageUtils;
import com.elmetor.libframework.local.MMKVUtils;

import java.util.Locale;

public class StoreUtil {

    public static void setLanguageLocal(Context context, String language) {
        // The argument is stored exactly as given, whereas changeAppLanguage stores only a
        // normalised language code.
        MMKVUtils.INSTANCE.defaultHolder().encode("app_language_ley", language);
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        // The one-argument Locale constructor treats the whole string as the language and
        // lowercases it, so "en-US" would give the language "en-us" with no country.
        Locale targetLocale = new Locale(language); // 例如：Locale.ENGLISH, Locale.FRENCH

        config.locale = targetLocale;
        LocaleList localeList = new LocaleList(config.locale);
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
        context.getApplicationContext().createConfigurationContext(config);
        Locale.setDefault(config.locale);

        // updateConfiguration changes the resources this context already holds, which is what
        // makes later resource lookups through them use the new locale.
        resources.updateConfiguration(config, dm);
    }

    public static String getLanguageLocal(Context context) {
        // The result is null when no language has been saved yet.
        String language = MMKVUtils.INSTANCE.defaultHolder().decodeString("app_language_ley", null);
        Resources resources = context.getResources();
        resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        String language2 = config.locale.toString();


        Log.e("getLanguageLocal", "guide3---->111111getLanguageLocal"+language+"------language2---->"+language2);
        // With no saved value, the system language code is returned, for example "de" rather than
        // "de-DE", and nothing is stored.
        if(language ==null){
            language = LanguageUtils.getSystemLanguage().getLanguage();
        }

        Log.e("getLanguageLocal", "guide3---->2222222getLanguageLocal"+language+"------language2---->"+language2);

        return language;
    }

    /**
     * 重启整个APP
     */

    public static void restartApp(Activity activity, Class<?> cls) {

        Intent intent = new Intent(activity, cls);

        // The two flags are distinct single bits, so adding them equals OR-ing them; together they
        // clear the existing task and start cls as its new root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // The process is ended right after startActivity, so the relaunched activity starts in a
        // new process; System.exit is reached only if killProcess has not already ended it.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


    /* 根据保存的语言设置应用语言 */
    public static void changeAppLanguage(Context context) {
        // 本地语言设置
        String language = StoreUtil.getLanguageLocal(context);
        Log.e("guide3", "guide3---->33333changeAppLanguage" + language);
        // A null or empty value skips every step below and leaves both storage and configuration
        // unchanged.
        if (language != null && !language.isEmpty()) {
            Locale targetLocale;

            // As in CustomLanguageUtils, the first matching branch wins, but here French is tested
            // before English, and Polish and Swedish match only their exact tags. Language-only
            // constants such as Locale.CHINESE and Locale.GERMAN carry no country, so only the
            // French branch produces a country, FR.
            if (language.equalsIgnoreCase("zh-CN") || language.equalsIgnoreCase("zh-cn") || language.contains(
                    "zh")) {
                // Like the other branches, only the language code is kept as the language part.
                targetLocale = new Locale("zh", Locale.CHINESE.getCountry());
            } else if (language.equalsIgnoreCase("fr-FR") || language.equalsIgnoreCase("fr-fr") || language.contains(
                    "fr")) {
                targetLocale = new Locale("fr", Locale.FRANCE.getCountry());
            } else if (language.equalsIgnoreCase("en") || language.equalsIgnoreCase("en-US") || language.equalsIgnoreCase(
                    "en-us") || language.contains("en")) {
                targetLocale = new Locale("en", Locale.ENGLISH.getCountry());
            } else if (language.equalsIgnoreCase("nl-NL") || language.equalsIgnoreCase("nl-nl") || language.contains(
                    "nl")) {
                targetLocale = new Locale("nl", Locale.ROOT.getCountry());
            } else if (language.equalsIgnoreCase("es-ES") || language.equalsIgnoreCase("es-es") || language.contains(
                    "es")) {
                targetLocale = new Locale("es", Locale.ROOT.getCountry());
            } else if (language.equalsIgnoreCase("it-IT") || language.equalsIgnoreCase("it_IT") || language.equalsIgnoreCase(
                    "it_it") || language.contains("it")) {
                targetLocale = new Locale("it", Locale.ITALIAN.getCountry());
            } else if (language.equalsIgnoreCase("ja-JP") || language.equalsIgnoreCase("ja-jp") || language.contains(
                    "ja")) {
                targetLocale = new Locale("ja", Locale.JAPANESE.getCountry());
            } else if (language.equalsIgnoreCase("de-DE") || language.equalsIgnoreCase("de-de") || language.contains(
                    "de")) {
                targetLocale = new Locale("de", Locale.GERMAN.getCountry());
            } else if (language.equalsIgnoreCase("pl-rPL")) {
                targetLocale = new Locale("pl", Locale.GERMAN.getCountry());
            } else if (language.equalsIgnoreCase("sv-rSE")) {
                targetLocale = new Locale("sv", Locale.GERMAN.getCountry());
            } else {
                // An unmatched value becomes the language itself; for example a saved "pl" fails
                // the exact "pl-rPL" test and yields a Locale with language "pl" and no country.
                targetLocale = new Locale(language, Locale.CHINESE.getCountry());
            }


            // Only the language code is written back, so after one call a saved "fr-FR" becomes
            // "fr".
            MMKVUtils.INSTANCE.defaultHolder().encode("app_language_ley", targetLocale.getLanguage());
            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            // 应用用户选择语言
            config.locale = targetLocale;
            // These steps mirror setLanguageLocal; if one sequence changes, the other should
            // change with it.
            LocaleList localeList = new LocaleList(config.locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            context.getApplicationContext().createConfigurationContext(config);
            Locale.setDefault(config.locale);
            resources.updateConfiguration(config, dm);
        }
    }
}
