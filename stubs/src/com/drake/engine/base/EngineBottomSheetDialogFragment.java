// Stand-in for drake Engine's com.drake.engine.base.EngineBottomSheetDialogFragment (Engine is not on Maven
// Central): a bottom sheet dialog fragment whose view (what onCreateView inflates) is bound into
// its data binding, then initView and initData run.
package com.drake.engine.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class EngineBottomSheetDialogFragment<B extends ViewDataBinding> extends BottomSheetDialogFragment {
    private B binding;

    public EngineBottomSheetDialogFragment() {
        super();
    }

    public B getBinding() {
        return binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }

    /** The sheet's behaviour (of the BottomSheetDialog this fragment shows). */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return ((BottomSheetDialog) requireDialog()).getBehavior();
    }

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        initData();
    }
}
