// Stand-in for drake Engine's com.drake.engine.base.EngineDialogFragment (Engine is not on Maven
// Central): a dialog fragment whose view (its layout, or what onCreateView inflates) is bound into
// its data binding, then initView and initData run.
package com.drake.engine.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

public abstract class EngineDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    private B binding;

    public EngineDialogFragment() {
        super();
    }

    public EngineDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public B getBinding() {
        return binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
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
