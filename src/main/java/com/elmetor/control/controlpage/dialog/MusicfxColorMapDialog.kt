/*
 * Shows a bottom-anchored dialog that edits a MusicFxMapBean in place: a frequency band, a colour
 * mode (CCT or HSI, each as a single value or a range), green-magenta and saturation. initView
 * seeds labels, radio buttons, visible panels and seekbar ranges from the bean before initEvent
 * attaches any listener, so those first checks and progress writes reach no handler. After that,
 * every seekbar listener and +/- button writes straight into the bean and refreshes a label. The
 * mode radio buttons switch panels through setLayoutVisibleByMode, which also stores the chosen
 * mode in the bean. Sure and Cancel dismiss the dialog, then pass the bean (Sure) or nothing
 * (Cancel) to the registered OnMusicFxListener.
 */
package com.elmetor.control.controlpage.dialog

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Range
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.elmetor.control.controlpage.contorlunit.MusicFxMapBean
import com.elmetor.control.controlpage.contorlunit.OnMusicFxListener
import com.elmetor.control.databinding.DialogMusicfxColorMapBinding
import com.elmetor.libcommon.rangeseekbar.OnRangeChangedListener
import com.elmetor.libcommon.rangeseekbar.RangeSeekBar
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libres.R

/**
 * The bean given here is the object every handler mutates and the one later passed to onSure; no
 * copy is made in this class, so edits already sit in it when Cancel is pressed.
 */
class MusicfxColorMapDialog(var mMusicFxMapBean: MusicFxMapBean) : DialogFragment() {
    private lateinit var binding: DialogMusicfxColorMapBinding
    /**
     * Stays null until setOnMusicFxListener is called; in that case Sure and Cancel only dismiss.
     */
    private var mOnMusicFxListener: OnMusicFxListener? = null

    /**
     * Read from the bean in initView; when the bean has no range, cctMin and cctMax keep their
     * defaults and the CCT seekbars keep whatever range the layout gives them.
     */
    private var mDevCCTRange: Range<Int>? = null
    /**
     * CCT limits in steps of 100: a device range of 3200..5600 gives 32..56, and the single CCT
     * seekbar's progress is an offset from cctMin.
     */
    var cctMin = 32
    var cctMax = 56
    /**
     * True while the user drags a CCT or hue range thumb, cleared on release; initView skips
     * re-seeding the range seekbars while it is set.
     */
    var isDoubleSeekMoving = false
    /**
     * These three flags pick which thumb the matching +/- buttons move: true means the left
     * (minimum) thumb. Each is set to the thumb last released and flipped whenever both thumbs
     * hold the same value.
     */
    var isHueLeft = false
    var isCctLeft = false
    var isFreLeft = false

    /**
     * Window sizing is done here because the dialog window exists only once the fragment has
     * started.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // A transparent window background leaves only the layout's own drawing visible.
                setBackgroundDrawableResource(android.R.color.transparent)
                // Sized relative to the screen: on a 2000x1200 px display the dialog is 1200x900
                // px.
                setLayout(
                    (resources.displayMetrics.widthPixels * 0.6).toInt(),
                    (resources.displayMetrics.heightPixels * 0.75).toInt()
                )
                // Anchors the dialog to the bottom edge and lifts it 50 px; reassigning the
                // attributes makes the window apply the changed values.
                attributes.apply {
                    gravity = Gravity.BOTTOM
                    y = 50
                    window?.attributes = this
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView must run before initEvent so the initial checks and progress values don't fire
        // the handlers that write back into the bean.
        binding = DialogMusicfxColorMapBinding.inflate(inflater, container, false)
        initView()
        initEvent()
        return binding.root
    }

    private fun initView() {
        setFreRangeText()
        setGMText()
        setSatText()
        // These checks only set the radio buttons to match the saved mode; no listener exists yet,
        // so nothing else reacts to them.
        when (mMusicFxMapBean.mControlMode) {
            MusicFxMapBean.CCT_SINGLE_MODE -> {
                setCCTSingleText()
                binding.rbCct.isChecked = true
                binding.rbSingle.isChecked = true
            }

            MusicFxMapBean.CCT_RANGE_MODE -> {
                setCCTRangeText()
                binding.rbCct.isChecked = true
                binding.rbRange.isChecked = true

            }

            MusicFxMapBean.HSI_SINGLE_MODE -> {
                setHueSingleText()
                binding.rbHsi.isChecked = true
                binding.rbSingle.isChecked = true

            }

            MusicFxMapBean.HSI_RANGE_MODE -> {
                setHueRangeText()
                binding.rbHsi.isChecked = true
                binding.rbRange.isChecked = true

            }
        }
        var oldControlMode = mMusicFxMapBean.mControlMode
        // reset so that setLayoutVisibleByMode applies the saved mode
        mMusicFxMapBean.mControlMode = 0

        // A HUE_NUM of -1 hides the CCT/HSI choice, leaving the user in whatever mode the bean was
        // saved with.
        if (mMusicFxMapBean.HUE_NUM == -1) {
            binding.rgMode.visibility = View.GONE
        } else {
            binding.rgMode.visibility = View.VISIBLE
        }

        setLayoutVisibleByMode(oldControlMode)

        // Runs after the mode layout so that, when the device range is degenerate,
        // setCCTSeekbarRange can hide CCT panels that setLayoutVisibleByMode just showed.
        mDevCCTRange = mMusicFxMapBean.cctRange
        mDevCCTRange?.let {
            setCCTSeekbarRange(it)
        }

        // The hue gradient is wrapped in a LayerDrawable so its height can be fixed at 18 dp and
        // centred vertically, instead of filling the whole seekbar height.
        val huesBackGroud =
            LayerDrawable(arrayOf(resources.getDrawable(R.drawable.control_hues, null)))
        huesBackGroud.setLayerHeight(0, ConvertUtils.dp2px(6f * 3))
        huesBackGroud.setLayerGravity(0, Gravity.CENTER_VERTICAL)
        binding.seekbarRgbControlHue.progressDrawable = huesBackGroud

        // The frequency bar works in steps of 10 Hz: its 0..2000 range is shown as 0..20000 Hz by
        // setFreRangeText.
        binding.seekbarMusicfxControlDoubleFre.setRange(0f, 2000f, 1f)
        // Skips re-seeding the three range seekbars while a drag is in progress, so the thumbs are
        // not yanked back to the stored values.
        if (!isDoubleSeekMoving) {
            binding.seekbarMusicfxControlDoubleFre.setProgress(
                mMusicFxMapBean.freMinAndMAX[0].toFloat(),
                mMusicFxMapBean.freMinAndMAX[1].toFloat()
            )
            binding.seekbarSceneControlDoubleCct.setProgress(
                mMusicFxMapBean.cctMinAndMAX[0].toFloat(),
                mMusicFxMapBean.cctMinAndMAX[1].toFloat()
            )
            binding.seekbarSceneControlDoubleHue.setProgress(
                mMusicFxMapBean.huesMinAndMAX[0].toFloat(),
                mMusicFxMapBean.huesMinAndMAX[1].toFloat()
            )
        }
        // Seeds the single-value seekbars; their listeners are not attached yet, so these writes
        // do not echo back into the bean.
        binding.seekbarSceneControlGm.progress = mMusicFxMapBean.GM_NUM
        binding.seekbarRgbControlHue.progress = mMusicFxMapBean.HUE_NUM
        binding.seekbarSceneControlSaturation.progress = mMusicFxMapBean.SAT_NUM
    }


    /**
     * Converts the device range into seekbar units by integer division, so 2700..6500 gives 27..65
     * and 3250 would truncate to 32. With CCT_NUM 50, the single bar gets max 38 and progress 23.
     * The range bar is given the same limits and the stored min and max.
     */
    private fun setCCTSeekbarRange(range: Range<Int>) {
        cctMin = range.lower / 100
        cctMax = range.upper / 100
        if (cctMax > cctMin) {
            binding.seekbarSceneControlCct.max = cctMax - cctMin
            binding.seekbarSceneControlCct.progress = mMusicFxMapBean.CCT_NUM - cctMin
            binding.seekbarSceneControlDoubleCct.setRange(
                cctMin.toFloat(),
                cctMax.toFloat()
            )
            // Logs the stored CCT range as floats at error level.
            LogUtil.e(
                "---------" + mMusicFxMapBean.cctMinAndMAX[0]
                    .toFloat() + "---------" + mMusicFxMapBean
                    .cctMinAndMAX[1].toFloat()
            )
            binding.seekbarSceneControlDoubleCct.setProgress(
                mMusicFxMapBean
                    .cctMinAndMAX[0].toFloat(), mMusicFxMapBean.cctMinAndMAX[1].toFloat()
            )
        } else {
            // A range whose upper value is not above its lower one hides every CCT control,
            // including the single/range choice and the shared value label, since no adjustment
            // would be possible.
            binding.rgRange.visibility = View.GONE
            binding.tvVariableText.visibility = View.GONE
            binding.llSceneControlDoubleCct.visibility = View.GONE
            binding.llSceneControlCct.visibility = View.GONE
        }

    }

    private fun initEvent() {
        // Dismisses first, then notifies; the listener gets no argument, so any edits already
        // written into the bean stay there.
        binding.tvCancel.setOnClickListener {
            dismiss()
            mOnMusicFxListener?.onCancel()
        }
        // Hands over the same bean instance that the handlers have been editing.
        binding.tvSure.setOnClickListener {
            dismiss()
            mOnMusicFxListener?.onSure(mMusicFxMapBean)
        }

        // Check-change listeners fire on both check and uncheck, so only the newly checked button
        // acts. Switching to CCT keeps the current single/range choice; if the mode is already
        // CCT, the mode is unchanged and setLayoutVisibleByMode returns early. The matching label
        // setter runs because all four modes share tvVariableText.
        binding.rbCct.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                var mode = mMusicFxMapBean.mControlMode
                if (mMusicFxMapBean.mControlMode == MusicFxMapBean.HSI_SINGLE_MODE) {
                    mode = MusicFxMapBean.CCT_SINGLE_MODE
                    setCCTSingleText()
                } else if (mMusicFxMapBean.mControlMode == MusicFxMapBean.HSI_RANGE_MODE) {
                    mode = MusicFxMapBean.CCT_RANGE_MODE
                    setCCTRangeText()
                }
                setLayoutVisibleByMode(mode)
            }
        }
        // Mirror of the CCT handler: CCT single becomes HSI single and CCT range becomes HSI
        // range, and the hue label replaces the CCT one.
        binding.rbHsi.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                var mode = mMusicFxMapBean.mControlMode
                if (mMusicFxMapBean.mControlMode == MusicFxMapBean.CCT_SINGLE_MODE) {
                    mode = MusicFxMapBean.HSI_SINGLE_MODE
                    setHueSingleText()

                } else if (mMusicFxMapBean.mControlMode == MusicFxMapBean.CCT_RANGE_MODE) {
                    mode = MusicFxMapBean.HSI_RANGE_MODE
                    setHueRangeText()
                }
                setLayoutVisibleByMode(mode)
            }
        }
        // Keeps the CCT/HSI choice and switches the range mode of either kind to its single
        // counterpart.
        binding.rbSingle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                var mode = mMusicFxMapBean.mControlMode
                if (mMusicFxMapBean.mControlMode == MusicFxMapBean.CCT_RANGE_MODE) {
                    mode = MusicFxMapBean.CCT_SINGLE_MODE
                    setCCTSingleText()
                } else if (mMusicFxMapBean.mControlMode == MusicFxMapBean.HSI_RANGE_MODE) {
                    mode = MusicFxMapBean.HSI_SINGLE_MODE
                    setHueSingleText()
                }
                setLayoutVisibleByMode(mode)
            }
        }
        // Keeps the CCT/HSI choice and switches the single mode of either kind to its range
        // counterpart.
        binding.rbRange.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                var mode = mMusicFxMapBean.mControlMode
                if (mMusicFxMapBean.mControlMode == MusicFxMapBean.CCT_SINGLE_MODE) {
                    mode = MusicFxMapBean.CCT_RANGE_MODE
                    setCCTRangeText()
                } else if (mMusicFxMapBean.mControlMode == MusicFxMapBean.HSI_SINGLE_MODE) {
                    mode = MusicFxMapBean.HSI_RANGE_MODE
                    setHueRangeText()
                }

                setLayoutVisibleByMode(mode)
            }

        }
        // Writes both ends into the bean on every change, including programmatic setProgress calls
        // from the +/- buttons. Only user drags refresh the label here; the buttons refresh it
        // themselves.
        binding.seekbarMusicfxControlDoubleFre.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                mMusicFxMapBean.freMinAndMAX[0] = leftValue.toInt()
                mMusicFxMapBean.freMinAndMAX[1] = rightValue.toInt()
                if (isFromUser) {
                    setFreRangeText()
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            // Remembers the released thumb so the +/- buttons move that one next.
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                isFreLeft = isLeft
                setFreRangeText()
            }

        })
        // When the thumbs meet, the side flips first. With both at 10 and isFreLeft true, a press
        // flips to the right thumb, which cannot go below the left, so nothing changes; the next
        // press flips back and lowers the left thumb to 9. The left thumb stops at 0 and the right
        // never passes below the left.
        binding.btnMusicfxControlDoubleFreLess.setOnClickListener {
            if (mMusicFxMapBean.freMinAndMAX[0] == mMusicFxMapBean.freMinAndMAX[1]) {
                isFreLeft = !isFreLeft
            }
            if (isFreLeft && mMusicFxMapBean.freMinAndMAX[0] > 0) {
                mMusicFxMapBean.freMinAndMAX[0] -= 1
            } else if (!isFreLeft && mMusicFxMapBean.freMinAndMAX[1] > mMusicFxMapBean.freMinAndMAX[0]) {
                mMusicFxMapBean.freMinAndMAX[1] -= 1
            }
            setFreRangeText()
            binding.seekbarMusicfxControlDoubleFre.setProgress(
                mMusicFxMapBean.freMinAndMAX[0].toFloat(),
                mMusicFxMapBean.freMinAndMAX[1].toFloat()
            )
        }
        // Same flip rule as Less. The left thumb never passes the right, and the right stops at
        // 2000, which the label shows as 20000 Hz.
        binding.btnMusicfxControlDoubleFreAdd.setOnClickListener {
            if (mMusicFxMapBean.freMinAndMAX[0] == mMusicFxMapBean.freMinAndMAX[1]) {
                isFreLeft = !isFreLeft
            }
            if (isFreLeft && mMusicFxMapBean.freMinAndMAX[0] < mMusicFxMapBean.freMinAndMAX[1]) {
                mMusicFxMapBean.freMinAndMAX[0] += 1
            } else if (!isFreLeft && mMusicFxMapBean.freMinAndMAX[1] < 2000) {
                mMusicFxMapBean.freMinAndMAX[1] += 1
            }
            setFreRangeText()
            binding.seekbarMusicfxControlDoubleFre.setProgress(
                mMusicFxMapBean.freMinAndMAX[0].toFloat(),
                mMusicFxMapBean.freMinAndMAX[1].toFloat()
            )
        }
        // Writes the bean on every change, programmatic or not, and always refreshes the hue
        // label, so the buttons' setProgress calls also pass through here.
        binding.seekbarRgbControlHue.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mMusicFxMapBean.HUE_NUM = seekBar.progress
                setHueSingleText()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // The 1..360 guard keeps HUE_NUM at 0 or above after the decrement; the Add guard of
        // 0..359 caps it at 360. A HUE_NUM of -1 lies outside both, so the buttons do nothing.
        binding.btnRgbControlHueLess.setOnClickListener {
            if (mMusicFxMapBean.HUE_NUM in 1..360) {
                mMusicFxMapBean.HUE_NUM = mMusicFxMapBean.HUE_NUM - 1
                setHueSingleText()
                binding.seekbarRgbControlHue.setProgress(mMusicFxMapBean.HUE_NUM)
            }
        }
        binding.btnRgbControlHueAdd.setOnClickListener {
            if (mMusicFxMapBean.HUE_NUM in 0..359) {
                mMusicFxMapBean.HUE_NUM = mMusicFxMapBean.HUE_NUM + 1
                setHueSingleText()
                binding.seekbarRgbControlHue.setProgress(mMusicFxMapBean.HUE_NUM)
            }
        }
        // Maps progress back to a CCT value: with cctMin 32 and progress 10, CCT_NUM becomes 42
        // and the label shows 4200.
        binding.seekbarSceneControlCct.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mMusicFxMapBean.CCT_NUM = cctMin + seekBar.progress
                setCCTSingleText()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Keeps CCT_NUM within cctMin..cctMax; a stored value outside that span makes both buttons
        // do nothing until the seekbar is dragged.
        binding.btnSceneControlCctLess.setOnClickListener {
            if (mMusicFxMapBean.CCT_NUM in (cctMin + 1)..cctMax) {
                mMusicFxMapBean.CCT_NUM = mMusicFxMapBean.CCT_NUM - 1
                setCCTSingleText()
                binding.seekbarSceneControlCct.setProgress(mMusicFxMapBean.CCT_NUM - cctMin)
            }
        }

        binding.btnSceneControlCctAdd.setOnClickListener {
            if (mMusicFxMapBean.CCT_NUM in cctMin until cctMax) {
                mMusicFxMapBean.CCT_NUM = mMusicFxMapBean.CCT_NUM + 1
                setCCTSingleText()
                binding.seekbarSceneControlCct.setProgress(mMusicFxMapBean.CCT_NUM - cctMin)
            }
        }
        // GM is stored as the raw 0..100 progress; getGmNum centres it only for display.
        binding.seekbarSceneControlGm.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mMusicFxMapBean.GM_NUM = seekBar.progress
                setGMText()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // Keeps GM_NUM within 0..100: Less needs at least 1 and Add at most 99 before it steps.
        binding.btnSceneControlGmLess.setOnClickListener {
            if (mMusicFxMapBean.GM_NUM in (0 + 1)..100) {
                mMusicFxMapBean.GM_NUM = mMusicFxMapBean.GM_NUM - 1
                setGMText()
                binding.seekbarSceneControlGm.setProgress(mMusicFxMapBean.GM_NUM)
            }
        }
        binding.btnSceneControlGmAdd.setOnClickListener {
            if (mMusicFxMapBean.GM_NUM in 0 until 100) {
                mMusicFxMapBean.GM_NUM = mMusicFxMapBean.GM_NUM + 1
                setGMText()
                binding.seekbarSceneControlGm.setProgress(mMusicFxMapBean.GM_NUM)
            }
        }

        // Stores the thumbs in the same units as cctMin and cctMax. Only user drags set
        // isDoubleSeekMoving, which onStopTrackingTouch clears.
        binding.seekbarSceneControlDoubleCct.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                mMusicFxMapBean.cctMinAndMAX[0] = leftValue.toInt()
                mMusicFxMapBean.cctMinAndMAX[1] = rightValue.toInt()
                if (isFromUser) {
                    isDoubleSeekMoving = true
                    setCCTRangeText()
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                isDoubleSeekMoving = false
                isCctLeft = isLeft
                setCCTRangeText()
            }

        })
        // Uses the same flip rule as the frequency buttons, but the left thumb's floor is cctMin
        // instead of 0.
        binding.btnSceneControlDoubleCctLess.setOnClickListener {
            if (mMusicFxMapBean.cctMinAndMAX[0] == mMusicFxMapBean.cctMinAndMAX[1]) {
                isCctLeft = !isCctLeft
            }
            if (isCctLeft && mMusicFxMapBean.cctMinAndMAX[0] > cctMin) {
                mMusicFxMapBean.cctMinAndMAX[0] -= 1
            } else if (!isCctLeft && mMusicFxMapBean.cctMinAndMAX[1] > mMusicFxMapBean.cctMinAndMAX[0]) {
                mMusicFxMapBean.cctMinAndMAX[1] -= 1
            }
            setCCTRangeText()
            binding.seekbarSceneControlDoubleCct.setProgress(
                mMusicFxMapBean.cctMinAndMAX[0].toFloat(),
                mMusicFxMapBean.cctMinAndMAX[1].toFloat()
            )
        }
        // The left thumb may rise to meet the right; the right stops at cctMax.
        binding.btnSceneControlDoubleCctAdd.setOnClickListener {
            if (mMusicFxMapBean.cctMinAndMAX[0] == mMusicFxMapBean.cctMinAndMAX[1]) {
                isCctLeft = !isCctLeft
            }
            if (isCctLeft && mMusicFxMapBean.cctMinAndMAX[0] < mMusicFxMapBean.cctMinAndMAX[1]) {
                mMusicFxMapBean.cctMinAndMAX[0] += 1
            } else if (!isCctLeft && mMusicFxMapBean.cctMinAndMAX[1] < cctMax) {
                mMusicFxMapBean.cctMinAndMAX[1] += 1
            }
            setCCTRangeText()
            binding.seekbarSceneControlDoubleCct.setProgress(
                mMusicFxMapBean.cctMinAndMAX[0].toFloat(),
                mMusicFxMapBean.cctMinAndMAX[1].toFloat()
            )
        }

        // Same pattern as the CCT range bar, storing hue degrees directly.
        binding.seekbarSceneControlDoubleHue.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                mMusicFxMapBean.huesMinAndMAX[0] = leftValue.toInt()
                mMusicFxMapBean.huesMinAndMAX[1] = rightValue.toInt()
                if (isFromUser) {
                    isDoubleSeekMoving = true
                    setHueRangeText()
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                isDoubleSeekMoving = false
                isHueLeft = isLeft
                setHueRangeText()
            }

        })
        // Floor of 0 for the left thumb; the right thumb never passes below the left.
        binding.btnSceneControlDoubleHueLess.setOnClickListener {
            if (mMusicFxMapBean.huesMinAndMAX[0] == mMusicFxMapBean.huesMinAndMAX[1]) {
                isHueLeft = !isHueLeft
            }
            if (isHueLeft && mMusicFxMapBean.huesMinAndMAX[0] > 0) {
                mMusicFxMapBean.huesMinAndMAX[0] -= 1
            } else if (!isHueLeft && mMusicFxMapBean.huesMinAndMAX[1] > mMusicFxMapBean
                    .huesMinAndMAX[0]
            ) {
                mMusicFxMapBean.huesMinAndMAX[1] -= 1
            }
            setHueRangeText()
            binding.seekbarSceneControlDoubleHue.setProgress(
                mMusicFxMapBean.huesMinAndMAX[0].toFloat(),
                mMusicFxMapBean.huesMinAndMAX[1].toFloat()
            )
        }
        // Ceiling of 360 for the right thumb; the left never passes the right.
        binding.btnSceneControlDoubleHueAdd.setOnClickListener {
            if (mMusicFxMapBean.huesMinAndMAX[0] == mMusicFxMapBean.huesMinAndMAX[1]) {
                isHueLeft = !isHueLeft
            }
            if (isHueLeft && mMusicFxMapBean.huesMinAndMAX[0] < mMusicFxMapBean.huesMinAndMAX[1]) {
                mMusicFxMapBean.huesMinAndMAX[0] += 1
            } else if (!isHueLeft && mMusicFxMapBean.huesMinAndMAX[1] < 360) {
                mMusicFxMapBean.huesMinAndMAX[1] += 1
            }
            setHueRangeText()
            binding.seekbarSceneControlDoubleHue.setProgress(
                mMusicFxMapBean.huesMinAndMAX[0].toFloat(),
                mMusicFxMapBean.huesMinAndMAX[1].toFloat()
            )
        }
        // Unlike the other single seekbars, the label refreshes here only for user drags; the +/-
        // buttons call setSatText before setProgress so the label still follows them.
        binding.seekbarSceneControlSaturation.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mMusicFxMapBean.SAT_NUM = seekBar.progress
                if (fromUser) {
                    setSatText()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // Keeps SAT_NUM within 0..100, with Add allowing a step only from 99 or below.
        binding.btnSceneControlSaturationLess.setOnClickListener {
            if (mMusicFxMapBean.SAT_NUM in (0 + 1)..100) {
                mMusicFxMapBean.SAT_NUM = mMusicFxMapBean.SAT_NUM - 1
                setSatText()
                binding.seekbarSceneControlSaturation.setProgress(mMusicFxMapBean.SAT_NUM)
            }
        }
        binding.btnSceneControlSaturationAdd.setOnClickListener {
            if (mMusicFxMapBean.SAT_NUM in 0 until 100) {
                mMusicFxMapBean.SAT_NUM = mMusicFxMapBean.SAT_NUM + 1
                setSatText()
                binding.seekbarSceneControlSaturation.setProgress(mMusicFxMapBean.SAT_NUM)
            }
        }

    }

    /**
     * Both ends are shown multiplied by 10: stored 5..20 becomes the frequency template filled
     * with 50, followed by " - 200Hz".
     */
    private fun setFreRangeText() {
        val stringCCT = getString(R.string.frequency)
        val track1 = String.format(
            stringCCT,
            mMusicFxMapBean.freMinAndMAX[0].times(other = 10)
        )
        val track2 = "$track1 - ${mMusicFxMapBean.freMinAndMAX[1].times(other = 10)}Hz"
        binding.tvMusicfxControlDoubleFre.text = track2
    }

    /**
     * Writes into tvVariableText, the label shared by all four modes, so it shows whichever mode's
     * setter ran last.
     */
    private fun setHueSingleText() {
        val stringCCT = resources.getString(R.string.light_control_hue)
        binding.tvVariableText.text = String.format(
            stringCCT,
            mMusicFxMapBean.HUE_NUM.toString()
        )
    }

    /**
     * Only the lower end goes through the template; the upper end is appended as a bare number
     * after " - ".
     */
    private fun setHueRangeText() {
        val stringHue = resources.getString(R.string.control_hues)
        val track1 = String.format(
            stringHue, mMusicFxMapBean.huesMinAndMAX[0]
        )
        binding.tvVariableText.text =
            track1 + " - " + mMusicFxMapBean.huesMinAndMAX[1]
    }

    /**
     * Scales the stored value back up by 100, so 42 is shown as 4200.
     */
    private fun setCCTSingleText() {
        val stringCCT = resources.getString(R.string.control_cct_ct_three)
        binding.tvVariableText.text =
            String.format(stringCCT, mMusicFxMapBean.CCT_NUM * 100)
    }

    /**
     * Uses the same template as the single CCT label for the lower end, e.g. 32..56 shows 3200 in
     * the template followed by " - 5600".
     */
    private fun setCCTRangeText() {
        val stringCCT = resources.getString(R.string.control_cct_ct_three)
        val track1 = String.format(
            stringCCT,
            mMusicFxMapBean.cctMinAndMAX[0] * 100
        )
        binding.tvVariableText.text =
            track1 + " - " + mMusicFxMapBean.cctMinAndMAX[1] * 100
    }

    /**
     * A GM_NUM of -1 hides the GM row; the label text is still set, to -51 after centring.
     */
    private fun setGMText() {
        if (mMusicFxMapBean.GM_NUM == -1) {
            binding.llSceneControlGm.visibility = View.GONE
        } else {
            binding.llSceneControlGm.visibility = View.VISIBLE
        }
        val stringGM = resources.getString(R.string.control_gm_three)
        binding.tvSceneControlGm.text =
            java.lang.String.format(
                stringGM,
                getGmNum(mMusicFxMapBean.GM_NUM)
            )
    }

    private fun setSatText() {
        val stringSatNum = resources.getString(R.string.device_color_sat)
        binding.tvSceneControlSaturation.text =
            java.lang.String.format(stringSatNum, mMusicFxMapBean.SAT_NUM)
    }

    /**
     * Returns early when the mode is unchanged, which is why initView clears the mode first.
     * Otherwise it stores the new mode in the bean, where the radio handlers read it next, hides
     * all five panels and shows the ones for that mode. Any value other than the four modes leaves
     * all of them hidden.
     */
    private fun setLayoutVisibleByMode(mode: Int) {
        if (mode == mMusicFxMapBean.mControlMode) {
            return
        }
        mMusicFxMapBean.mControlMode = mode
        binding.llCct.visibility = View.GONE
        binding.llSceneControlDoubleCct.visibility = View.GONE
        binding.llSceneControlCct.visibility = View.GONE
        binding.llHsiRange.visibility = View.GONE
        binding.llHsiSingle.visibility = View.GONE
        when (mMusicFxMapBean.mControlMode) {
            MusicFxMapBean.CCT_SINGLE_MODE -> {
                binding.llCct.visibility = View.VISIBLE
                binding.llSceneControlCct.visibility = View.VISIBLE
            }

            MusicFxMapBean.CCT_RANGE_MODE -> {
                binding.llCct.visibility = View.VISIBLE
                binding.llSceneControlDoubleCct.visibility = View.VISIBLE
            }

            MusicFxMapBean.HSI_SINGLE_MODE -> {
                binding.llHsiSingle.visibility = View.VISIBLE
            }

            MusicFxMapBean.HSI_RANGE_MODE -> {
                binding.llHsiRange.visibility = View.VISIBLE

            }
        }

    }

    /**
     * Centres the 0..100 GM value on 50 and adds an explicit plus sign: 73 gives "+23", 50 gives
     * "0" and 20 gives "-30".
     */
    private fun getGmNum(gmNum: Int): String {
        var gmValue = gmNum - 50

        return if (gmValue > 0) {
            "+$gmValue"
        } else if (gmValue == 0) {
            "0"
        } else {
            "$gmValue"
        }
    }


    /**
     * Replaces any listener set earlier; only one receives the Sure and Cancel callbacks.
     */
    fun setOnMusicFxListener(listener: OnMusicFxListener) {
        mOnMusicFxListener = listener
    }
}
