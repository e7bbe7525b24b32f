package com.elmetor.libdatabase.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached video list entry, the one table of AppDataBase.
 */
@Entity
class VideoListCacheBean(@PrimaryKey var id: Long = 0)
