/*
 * Two view helpers. One is a property delegate that keeps a fragment's value in its arguments
 * Bundle, keyed by the property name. The other fills a TextView with the terms sentence and makes
 * its two named parts clickable.
 */
package com.elmetor.user

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elmetor.libres.R
import com.elmetor.user.constant.agreement_url
import com.elmetor.user.constant.privacy_url
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Fragment 参数委托：值存在 arguments 中（以属性名为 key），重建后仍可读取
 */
fun <T> Fragment.argument(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    // requireArguments throws when no arguments exist, so a read before any write fails. The cast
    // is unchecked, so a wrong type fails only where the value is used.
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.requireArguments().get(property.name) as T

    // The first write creates the Bundle. bundleOf throws IllegalArgumentException for a value
    // type a Bundle cannot hold.
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it })
            .putAll(bundleOf(property.name to value))
    }
}

/**
 * 协议文本：用户协议与隐私政策两段可点击，点击时把对应链接交给 block
 */
fun TextView.agreement(block: (String) -> Unit) {
    val terms = context.getString(R.string.statement_and_terms_2)
    val privacy = context.getString(R.string.statement_and_terms_3)
    val text = SpannableString(context.getString(R.string.statement_and_terms_1, terms, privacy))
    // indexOf takes the first occurrence of each name, so the formatted sentence must contain both
    // names.
    listOf(terms to agreement_url, privacy to privacy_url).forEach { (name, url) ->
        val start = text.indexOf(name)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = block(url)
        }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without LinkMovementMethod, a ClickableSpan never receives the tap.
    movementMethod = LinkMovementMethod.getInstance()
    setText(text)
}
