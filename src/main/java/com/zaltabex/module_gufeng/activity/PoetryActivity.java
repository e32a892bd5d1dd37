/*
 * Shows a vertical list of poetry entries from TempImgBean.getPoetryData; tapping one returns that
 * entry's poetryContent to the caller under the "text" extra with RESULT_OK and closes the screen.
 */
package com.zaltabex.module_gufeng.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_gufeng.adapter.RvItemClickInterFace;
import com.zaltabex.module_gufeng.adapter.ShiciAdapter;
import com.zaltabex.module_gufeng.bean.TempImgBean;
import com.zaltabex.module_gufeng.databinding.ActivityPoetryBinding;

import java.util.List;

public class PoetryActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityPoetryBinding> {
    /**
     * Kept as a field so the click callback indexes the same list the adapter displays.
     */
    private List<TempImgBean> list;
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityPoetryBinding createViewBinding() {
        return ActivityPoetryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        list = TempImgBean.getPoetryData();
        ShiciAdapter shiciAdapter = new ShiciAdapter(list);
        binding.rvShige.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        binding.rvShige.setAdapter(shiciAdapter);
        shiciAdapter.setRvItemClickInterFace(new RvItemClickInterFace() {
            @Override
            public void itemClick(int position) {
                Intent intent = new Intent();
                // position indexes the same list given to the adapter, so the returned text
                // matches the row that was tapped.
                intent.putExtra("text",list.get(position).poetryContent);
                // The result is set before finish so the caller receives it in its result
                // callback.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}
