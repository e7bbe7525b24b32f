package com.elmetor.libdatabase.dao

import androidx.room.Dao

/**
 * Room access to the video list cache of AppDataBase.
 */
@Dao
interface VideoListCacheDao
