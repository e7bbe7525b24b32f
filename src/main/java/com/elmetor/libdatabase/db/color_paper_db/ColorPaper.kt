/*
 * Defines the DBFlow table row for one colour gel paper: an auto-increment id plus name, number,
 * hue, saturation, brand and hex colour columns. The companion holds a fixed seed list that
 * ColorPaperUtil writes into the table. It finds each existing row by number and brand, then
 * overwrites its fields through copy. Equality compares only name and number.
 */
package com.elmetor.libdatabase.db.color_paper_db

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import java.util.Objects

/**
 * Rows live in the database described by ColorPaperDatabase, whose migration adds the hexColor
 * column.
 */
@Table(database = ColorPaperDatabase::class)
class ColorPaper() : BaseModel() {
    /**
     * Stays 0 on objects built by either constructor; the database assigns the real key when the
     * row is first saved.
     */
    @PrimaryKey(autoincrement = true)
    var id: Int = 0

    @Column
    var name: String? = null

    @Column
    var number: String? = null

    /**
     * Degrees on the colour wheel; the seed values run from 2 to 360, so both 0 and 360 can mean
     * red.
     */
    @Column
    var hue: Int = 0

    /**
     * Percentage; the seed values run from 14 to 100.
     */
    @Column
    var saturation: Int = 0

    /**
     * Either BRAND_LEE or BRAND_ROSCO in the seed data; together with number it is the key
     * initColorPaperDB matches on.
     */
    @Column
    var brand: String? = null

    /**
     * A "#rrggbb" string such as "#ff738f", turned into a colour int by
     * ColorPaperUtil.getColorInt.
     */
    @Column
    var hexColor: String? = null

    /**
     * Leaves id at 0, so the row is inserted with a fresh key when saved.
     */
    constructor(name: String?,
                number: String?,
                hue: Int,
                saturation: Int,
                brand: String?,
                hexColor: String?) : this() {
        this.name = name
        this.number = number
        this.hue = hue
        this.saturation = saturation
        this.brand = brand
        this.hexColor = hexColor
    }

    /**
     * Copies every column except id. A row already loaded from the table therefore keeps its
     * primary key, and update() rewrites that same row with the seed values.
     */
    fun copy(item: ColorPaper) {
        name = item.name
        number = item.number
        hue = item.hue
        saturation = item.saturation
        brand = item.brand
        hexColor = item.hexColor
    }

    /**
     * Brand, id, hue, saturation and hexColor are ignored. For example, LEE "Middle Rose" 110 and
     * ROSCO "Middle Rose" R44 differ because their numbers differ. Two rows with the same name and
     * number but different ids are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ColorPaper)
            return false

        return name == other.name && number == other.number
    }

    /**
     * Hashes the same two fields that equals compares, so equal papers fall in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        return Objects.hash(name, number)
    }

    override fun toString(): String {
        return "ColorPaper(id=$id, name=$name, number=$number, hue=$hue, saturation=$saturation, brand=$brand, hexColor=$hexColor)"
    }

    companion object {
        const val BRAND_LEE = "LEE"
        const val BRAND_ROSCO = "ROSCO"

        /**
         * Twenty LEE entries followed by twenty ROSCO entries. Within each brand, list order
         * matches the index that ColorPaperUtil.getGELSNumber returns: "002" is 0 and "790" is 19;
         * "R38" is 0 and "R9406" is 19. Each number appears only once, so number plus brand picks
         * one entry.
         */
        val COLOR_PAPER_LIST: List<ColorPaper> = arrayListOf(
                ColorPaper("Rose Pink", "002", 348, 55, BRAND_LEE, "#ff738f"),
                ColorPaper("Pale Yellow", "007", 39, 57, BRAND_LEE, "#ffcc6e"),
                ColorPaper("Medium Pink", "036", 12, 53, BRAND_LEE, "#ff9378"),
                ColorPaper("Lime Green", "088", 57, 77, BRAND_LEE, "#fff53b"),
                ColorPaper("Middle Rose", "110", 15, 51, BRAND_LEE, "#ff9d7d"),
                ColorPaper("Peacock Blue", "115", 161, 62, BRAND_LEE, "#59ffcb"),
                ColorPaper("Steel Blue", "117", 75, 21, BRAND_LEE, "#f2ffc9"),
                ColorPaper("Bright Pink", "128", 339, 82, BRAND_LEE, "#ff2e77"),
                ColorPaper("Marine Blue", "131", 133, 32, BRAND_LEE, "#adffbf"),
                ColorPaper("Bright Rose", "148", 357, 73, BRAND_LEE, "#ff454e"),
                ColorPaper("LEE Fluorescent 5700 Kelvin", "241", 84, 23, BRAND_LEE, "#e8ffc4"),
                ColorPaper("LEE Fluorescent 3600 Kelvin", "243", 60, 43, BRAND_LEE, "#ffff91"),
                ColorPaper("Double New Colour Blue", "500", 233, 14, BRAND_LEE, "#dbdfff"),
                ColorPaper("Provence", "701", 283, 55, BRAND_LEE, "#d773ff"),
                ColorPaper("Cold Lavender", "703", 336, 24, BRAND_LEE, "#ffc2da"),
                ColorPaper("Virgin Blue", "723", 225, 60, BRAND_LEE, "#668cff"),
                ColorPaper("Ocean Blue", "724", 176, 28, BRAND_LEE, "#b8fffa"),
                ColorPaper("Scuba Blue", "729", 180, 100, BRAND_LEE, "#00ffff"),
                ColorPaper("LEE Yellow", "765", 40, 70, BRAND_LEE, "#ffc44c"),
                ColorPaper("Moroccan Pink", "790", 26, 60, BRAND_LEE, "#ffa866"),
                ColorPaper("Light Rose", "R38", 24, 55, BRAND_ROSCO, "#ffab73"),
                ColorPaper("Middle Rose", "R44", 360, 54, BRAND_ROSCO, "#ff7575"),
                ColorPaper("Daylight Blue", "R65", 155, 17, BRAND_ROSCO, "#d4ffed"),
                ColorPaper("Turquoise", "R92", 79, 43, BRAND_ROSCO, "#dcff91"),
                ColorPaper("Blue Green", "R93", 95, 37, BRAND_ROSCO, "#c8ffa1"),
                ColorPaper("Party Pink", "G152", 17, 60, BRAND_ROSCO, "#ff9166"),
                ColorPaper("Pink Magenta", "G220", 2, 78, BRAND_ROSCO, "#ff3f38"),
                ColorPaper("Bastard Amber", "G325", 30, 68, BRAND_ROSCO, "#ffa852"),
                ColorPaper("Light Honey", "G342", 32, 75, BRAND_ROSCO, "#ffa640"),
                ColorPaper("Light Steel Blue", "G720", 50, 36, BRAND_ROSCO, "#fff0a3"),
                ColorPaper("Alice Blue", "G910", 256, 16, BRAND_ROSCO, "#e1d6ff"),
                ColorPaper("Dark Lavender", "G990", 344, 44, BRAND_ROSCO, "#ff8fad"),
                ColorPaper("Bright Pink", "E128", 350, 70, BRAND_ROSCO, "#ff4c6a"),
                ColorPaper("Pale Salmon", "E153", 25, 60, BRAND_ROSCO, "#ffa666"),
                ColorPaper("Chocolate", "E156", 32, 71, BRAND_ROSCO, "#ffab4a"),
                ColorPaper("Daylight Blue", "E165", 191, 40, BRAND_ROSCO, "#99ecff"),
                ColorPaper("Virgin Blue", "E723", 218, 54, BRAND_ROSCO, "#75a8ff"),
                ColorPaper("Ocean Blue", "E724", 147, 23, BRAND_ROSCO, "#c4ffdf"),
                ColorPaper("CALCOLOR 90 YELLOW", "R4590", 44, 100, BRAND_ROSCO, "#ffbb00"),
                ColorPaper("Bastard Amber", "R9406", 32, 64, BRAND_ROSCO, "#ffb35c")
        )
    }
}
