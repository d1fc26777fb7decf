/*
 * Shows the add/edit address layout through its binding; onCreate only inflates it and sets it as
 * content, with no listeners or data.
 */
package com.melsano.tbxapp.activity.user_xun_lian_yin;

import android.os.Bundle;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.databinding.ActivityAddAddressBinding;

/**
 * @fileName: AddAddressActivity
 * @packageName: com.melsano.tbxapp.activity.user_xun_lian_yin
 * @describe: 添加/编辑 时地址
 */
@Deprecated
public class AddAddressActivity extends BActivity {
    private ActivityAddAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so later code can reach the layout's views.
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }
}
