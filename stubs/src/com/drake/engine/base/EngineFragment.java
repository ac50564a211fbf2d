// Stand-in for drake Engine's com.drake.engine.base.EngineFragment (Engine is not on Maven
// Central): a fragment that inflates its layout, binds it into its data binding and then calls
// initView and initData.
package com.drake.engine.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class EngineFragment<B extends ViewDataBinding> extends Fragment {
    private B binding;

    public EngineFragment() {
        super();
    }

    public EngineFragment(int contentLayoutId) {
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
