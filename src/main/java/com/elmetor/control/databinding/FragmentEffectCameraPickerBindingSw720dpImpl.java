/*
 * Provides the view binding for the Sw720dp variant of the camera picker effect fragment layout.
 * The public constructor walks the inflated view tree once and fills a 52-slot array with the root
 * and 51 id-tagged views. The private constructor casts those slots to their widget types and
 * hands them to the superclass. The layout binds no variables or observable fields, so the only
 * state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.elmetor.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.control.R;
import com.elmetor.control.view.LightEffectPickupView;
import com.elmetor.libcommon.view.proview.SelectableTextView;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;
import com.elmetor.libframework.loading.LoadingStatusView;

public class FragmentEffectCameraPickerBindingSw720dpImpl extends FragmentEffectCameraPickerBinding
{
    /**
     * Null because the layout has no included layouts, so mapBindings has no include entries to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by the
     * root, so the ids here use slots 1 through 51.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending and zero once executeBindings has run.
     */
    private long mDirtyFlags;
    /**
     * Root RelativeLayout taken from slot 0, whose tag is cleared in the constructor.
     */
    private final RelativeLayout mboundView0;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_int, 1);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_num, 2);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_add, 3);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.app_elmetor_control_vsb_int, 4);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_reduce, 5);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.ll_effect_speed, 6);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.app_elmetor_control_vsb_speed_num, 7);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.app_elmetor_control_vsb_speed_add, 8);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.app_elmetor_control_speed, 9);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.app_elmetor_control_vsb_speed_reduce, 10);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.stvPick, 11);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.stvSetting, 12);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.vLightEffectPickup, 13);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.llSetting, 14);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.stvBrightness, 15);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.stvSpeed, 16);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.stvMix, 17);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.recyclerView, 18);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.llLive, 19);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.tvTips, 20);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.tv, 21);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.llBri, 22);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.tv_cct_control_int, 23);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.btn_cct_control_int_less, 24);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.seekbar_cct_control_int, 25);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.btn_cct_control_int_add, 26);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.llSpeed, 27);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.tv_cct_control_speed, 28);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.btn_cct_control_speed_less, 29);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.seekbar_cct_control_speed, 30);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.btn_cct_control_speed_add, 31);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.stvRight, 32);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.stvLeft, 33);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.stvRepeat, 34);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.llEffectEdit, 35);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.llEffectLib, 36);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.llStart, 37);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.mImgStartSet, 38);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.tvStartSet, 39);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.llStop, 40);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.mImgStopSet, 41);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.tvStopSet, 42);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.llReset, 43);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.mImgResetSet, 44);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.tvResetSet, 45);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.llBottom, 46);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.tvFavourite, 47);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.tvEffectLib, 48);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.app_elmetor_loading, 49);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.ivImage, 50);
        FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds.put(R.id.tvMsg, 51);
    }
    
    public FragmentEffectCameraPickerBindingSw720dpImpl(final DataBindingComponent bindingComponent, final View root) {
        // 52 is one root slot plus the 51 id entries registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, FragmentEffectCameraPickerBindingSw720dpImpl.sIncludes, FragmentEffectCameraPickerBindingSw720dpImpl.sViewsWithIds));
    }
    
    private FragmentEffectCameraPickerBindingSw720dpImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Each index picks the view registered under that slot above, and the casts follow the
        // superclass constructor's parameter order. Changing a number or the order passes the
        // wrong view or throws ClassCastException. The 0 says the binding tracks no observable
        // fields.
        super(bindingComponent, view, 0, (VerticalSeekBar)array[9], (VerticalSeekBar)array[4], (ImageButton)array[3], (AppCompatTextView)array[2], (ImageButton)array[5], (ImageButton)array[8], (AppCompatTextView)array[7], (ImageButton)array[10], (RelativeLayout)array[49], (ImageButton)array[26], (ImageButton)array[24], (ImageButton)array[31], (ImageButton)array[29], (LoadingStatusView)array[50], (LinearLayout)array[46], (LinearLayout)array[22], (LinearLayout)array[35], (LinearLayout)array[36], (LinearLayout)array[6], (LinearLayout)array[1], (LinearLayout)array[19], (LinearLayout)array[43], (LinearLayout)array[14], (LinearLayout)array[27], (LinearLayout)array[37], (LinearLayout)array[40], (ImageView)array[44], (ImageView)array[38], (ImageView)array[41], (RecyclerView)array[18], (SeekBar)array[25], (SeekBar)array[30], (AppCompatImageView)array[15], (SelectableTextView)array[33], (SelectableTextView)array[17], (AppCompatImageView)array[11], (SelectableTextView)array[34], (SelectableTextView)array[32], (AppCompatImageView)array[12], (AppCompatImageView)array[16], (TextView)array[21], (TextView)array[23], (TextView)array[28], (TextView)array[48], (TextView)array[47], (TextView)array[51], (TextView)array[45], (TextView)array[39], (TextView)array[42], (TextView)array[20], (LightEffectPickupView)array[13]);
        // All bits are set while construction runs. invalidateAll below narrows this to the single
        // bit 1 and schedules a rebind.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)array[0]).setTag((Object)null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(view);
        // Runs last, after every view field is assigned, so the scheduled binding pass sees a
        // complete object.
        this.invalidateAll();
    }
    
    /**
     * Nothing needs to be written into the views, so the pass only clears the flags. That makes
     * hasPendingBindings false until the next invalidateAll.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    /**
     * True from invalidateAll until the next executeBindings, because only those two methods write
     * the flag after construction.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    /**
     * Sets the flag under the lock, then calls requestRebind outside the lock so that scheduling
     * the pass does not hold this monitor.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * With zero observable fields registered no change can arrive here, so it always reports that
     * no rebind is needed.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
