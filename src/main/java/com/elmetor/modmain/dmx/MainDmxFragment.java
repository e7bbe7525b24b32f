/*
 * Hosts the DMX screen by tying FragmentDmxBinding to MainDmxViewModel through BaseMvvmFragment;
 * initView sets nothing up and initData only defers to the base class.
 */
package com.elmetor.modmain.dmx;

import android.os.Bundle;
import android.view.View;

import com.elmetor.libframework.base.BaseMvvmFragment;
import com.elmetor.modmain.databinding.FragmentDmxBinding;

public class MainDmxFragment extends BaseMvvmFragment<FragmentDmxBinding, MainDmxViewModel> {

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        super.initData();
    }
}
