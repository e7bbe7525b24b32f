/*
 * Fills a scrollable text view with three parts: an opening line in bold at 1.1x size, a plain
 * body, and a closing line in bold at 1.1x size. The back icon closes the activity.
 */
package com.elmetor.user.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.ScrollingMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.ext.string
import com.elmetor.libres.R
import com.elmetor.user.databinding.LayoutNotCodeBinding
import com.elmetor.user.viewmodel.CustomViewModel

class NoCodeActivity : BaseMvvmActivity<LayoutNotCodeBinding, CustomViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.loginStart.movementMethod = ScrollingMovementMethod()
        val contentBuilder = SpannableStringBuilder()
        val sizeSpan1 = RelativeSizeSpan(1.1f)
        // sStart and sEnd are both taken before the append, so the bold span and the size span
        // cover the same range. For example, with a 10-character opening, both cover 0 to 10.
        var sStart = contentBuilder.length
        val styleSpan1 = StyleSpan(Typeface.BOLD)
        var sEnd = contentBuilder.length
        contentBuilder.append(mBinding.loginStart.string(R.string.not_no_code_start))
        // With an exclusive end, text appended later, such as the newline and the body, does not
        // take on the bold or the larger size.
        contentBuilder.setSpan(styleSpan1, sEnd, contentBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        contentBuilder.setSpan(sizeSpan1, sStart, contentBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        contentBuilder.append("\n")
        contentBuilder.append(mBinding.loginStart.string(R.string.not_no_code_content))
        contentBuilder.append("\n")
        val sizeSpan2 = RelativeSizeSpan(1.1f)
        sStart = contentBuilder.length
        val styleSpan2 = StyleSpan(Typeface.BOLD)
        sEnd = contentBuilder.length
        contentBuilder.append(mBinding.loginStart.string(R.string.not_no_code_end))
        contentBuilder.setSpan(styleSpan2, sEnd, contentBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        contentBuilder.setSpan(sizeSpan2, sStart, contentBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Assigns an immutable copy, so the builder can't change the text afterwards.
        mBinding.loginStart.text = SpannedString(contentBuilder)
        mBinding.ivBack.setOnClickListener { finish() }
    }
}
