/*
 * Ties each check kind to one string resource id from the shared libres resources.
 */
package com.elmetor.user.constant

import com.elmetor.libres.R

enum class CheckRes(val res:Int){
     CODE(R.string.app_login_verify_code_error),
     EMAIL(R.string.app_login_input_correct_email),
     PWD(R.string.app_login_set_passowrd_type),
     AGREEMENT(R.string.statement_and_terms_11)
}
