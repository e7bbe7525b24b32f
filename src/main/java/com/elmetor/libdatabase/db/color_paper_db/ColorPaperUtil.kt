/*
 * Seeds and queries the ColorPaper table through DBFlow. initColorPaperDB upserts every entry of
 * COLOR_PAPER_LIST in an asynchronous transaction, so the other queries see seed rows only after
 * it has finished. The search and load methods read straight from the table. getGELSNumber maps a
 * paper number to its position in its brand's seed list.
 */
package com.elmetor.libdatabase.db.color_paper_db

import com.elmetor.libframework.log.LogUtil
import com.elmetor.libframework.utils.ColorUtils
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite

object ColorPaperUtil {
    /**
     * Returns at once; the transaction runs later, and a failure is only logged.
     */
    fun initColorPaperDB() {
        FlowManager.getDatabase(ColorPaperDatabase::class.java)
                .beginTransactionAsync({ databaseWrapper ->
                    for (item in ColorPaper.COLOR_PAPER_LIST) {
                        // Looks up the stored row with the same number and brand, so running this
                        // again updates rows instead of adding duplicates.
                        val paper = SQLite.select()
                                .from(ColorPaper::class.java)
                                .where(ColorPaper_Table.number.eq(item.number))
                                .and(ColorPaper_Table.brand.eq(item.brand))
                                .querySingle()

                        // Copying keeps the stored id, so update() changes that row in place.
                        if (paper != null) {
                            paper.copy(item)
                            paper.update(databaseWrapper)

                        } else {
                            // id is 0 here, so the insert receives a new autoincrement key.
                            item.save(databaseWrapper)
                        }
                    }
                })
                .error { _, error ->
                    LogUtil.e(error.message.toString())
                }
                .execute()
    }

    fun searchDataByKeyword(keyword: String): List<ColorPaper> {
        // The surrounding % wildcards match the keyword anywhere in the text; "Blue" finds "Steel
        // Blue" and "Blue Green". The match is run against both number and name, joined with OR.
        val searchStr = "%%$keyword%%"
        return SQLite.select()
                .from(ColorPaper::class.java)
                .where(OperatorGroup.clause().orAll(
                        ColorPaper_Table.number.like(searchStr),
                        ColorPaper_Table.name.like(searchStr)))
                .queryList()
    }

    fun searchAllData(): List<ColorPaper> {
        return SQLite.select()
                .from(ColorPaper::class.java)
                .queryList()
    }

    /**
     * Ignores brand; returns the first row whose number matches, or null when none does.
     */
    fun loadColorPaperByNumber(number: String): ColorPaper? {
        return SQLite.select()
                .from(ColorPaper::class.java)
                .where(ColorPaper_Table.number.eq(number))
                .querySingle()
    }

    /**
     * Throws NullPointerException if hexColor is null.
     */
    fun getColorInt(colorPaper: ColorPaper): Int = ColorUtils.string2Int(colorPaper.hexColor!!)

    /**
     * Returns the position within one brand's list, so the two brands share the values 0 to 19.
     * For example, "110" and "R93" both give 4.
     */
    fun getGELSNumber(number: String?): Int {
        // Null, empty and unknown numbers all give 0, which cannot be told apart from "002" or
        // "R38".
        if (number == null || number.isEmpty()) {
            return 0
        }
        return when (number) {
            "002" -> return 0
            "007" -> return 1
            "036" -> return 2
            "088" -> return 3
            "110" -> return 4
            "115" -> return 5
            "117" -> return 6
            "128" -> return 7
            "131" -> return 8
            "148" -> return 9
            "241" -> return 10
            "243" -> return 11
            "500" -> return 12
            "701" -> return 13
            "703" -> return 14
            "723" -> return 15
            "724" -> return 16
            "729" -> return 17
            "765" -> return 18
            "790" -> return 19

            "R38" -> return 0
            "R44" -> return 1
            "R65" -> return 2
            "R92" -> return 3
            "R93" -> return 4

            "G152" -> return 5
            "G220" -> return 6
            "G325" -> return 7
            "G342" -> return 8
            "G720" -> return 9
            "G910" -> return 10
            "G990" -> return 11

            "E128" -> return 12
            "E153" -> return 13
            "E156" -> return 14
            "E165" -> return 15
            "E723" -> return 16
            "E724" -> return 17

            "R4590" -> return 18
            "R9406" -> return 19
            else -> 0
        }
    }
}
