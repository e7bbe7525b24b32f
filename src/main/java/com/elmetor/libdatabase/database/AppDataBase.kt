/*
 * Holds one Room database for the app, named SumTea_DB, at schema version 1 with a single
 * VideoListCacheBean table, and hands out its DAO. getInstance builds it once from the application
 * context and then returns the same instance.
 */
package com.elmetor.libdatabase.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.elmetor.libdatabase.dao.VideoListCacheDao
import com.elmetor.libframework.helper.AppHelper

@Database(
    entities = [
        VideoListCacheBean::class
    ], version = 1, exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun videoListDao(): VideoListCacheDao

    companion object {
        private var DB: AppDataBase? = null

        protected var TAG: String = javaClass.simpleName

        @Synchronized
        fun getInstance(): AppDataBase {
            return DB ?: Room.databaseBuilder(
                AppHelper.getApplication(),
                AppDataBase::class.java, "SumTea_DB"
            )
                .allowMainThreadQueries()
                .addMigrations()
                .build()
                .also { DB = it }
        }
    }

}
