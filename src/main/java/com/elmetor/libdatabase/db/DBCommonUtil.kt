/*
 * Counts light-effect rows with one DBFlow query, matched on the account email held in UserKV.
 * Rows whose realStatus is NULL are counted as well, because in SQL a notEq comparison against
 * NULL is never true and would leave them out.
 */
package com.elmetor.libdatabase.db

import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.effectdb.UserLightEffect_Table
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite

object DBCommonUtil {

    /**
     * How many effects of the signed-in account are stored on this phone, not counting those
     * marked deleted.
     */
    fun getLocalLightEffectCount(): Long = SQLite.selectCountOf().from(UserLightEffect::class.java)
        .where(UserLightEffect_Table.userEmail.eq(UserKV.userEmail))
        .and(OperatorGroup.clause().orAll(
            UserLightEffect_Table.realStatus.notEq(DataSyncStatus.DELETED.code),
            UserLightEffect_Table.realStatus.isNull()))
        .count()
}
