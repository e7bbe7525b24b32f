/*
 * Gets the MainEventViewModel scoped to the hosting activity when the fragment's view is set up.
 */
package com.elmetor.modmain.test;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.elmetor.libframework.base.BaseDataBindFragment;
import com.elmetor.modmain.databinding.FragmentTestBinding;

public class TestFragment4 extends BaseDataBindFragment<FragmentTestBinding> {


    private MainEventViewModel viewModel;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Scoping to requireActivity lets fragments of one activity share this instance, and it
        // throws IllegalStateException if the fragment is not attached.
        viewModel = new ViewModelProvider(requireActivity()).get(MainEventViewModel.class);

    }

}
