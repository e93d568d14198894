/*
 * Lists every skill under its group header as one page of check boxes and returns the checked ones
 * when the screen closes. loadData flattens the grouped class reply into a header entry followed
 * by that group's skill entries. convert binds each box to mChecked, which maps checked skill ids
 * to names. finish joins those ids and names into the result.
 */
package com.dortenex.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.SkillClassBean;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.main.R;
import com.dortenex.main.bean.AllSkillSectionBean;
import com.dortenex.main.databinding.ActivityAllSkillBinding;
import com.dortenex.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Every skill by group, each with a check box (route /main/AllSkillActivity): the checked skills
 * go back to the caller as "skillIds" / "skillNames" when the screen closes.
 */
public class AllSkillActivity extends AbsActivity {

    /**
     * Maps each checked skill id to its name. The linked map keeps the check order, so the ids and
     * names joined in finish line up position by position.
     */
    private final Map<String, String> mChecked = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_skill;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void main() {
        super.main();
        ActivityAllSkillBinding vb = ActivityAllSkillBinding.bind(mContentView);
        vb.titleView.setText("全部技能");
        RxRefreshView<AllSkillSectionBean> refreshView = vb.refreshView;
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshView.setAdapter(new BaseSectionQuickAdapter<AllSkillSectionBean, BaseViewHolder>(
                R.layout.item_all_skill, R.layout.head_all_skill, new ArrayList<>()) {
            @Override
            protected void convertHead(BaseViewHolder helper, AllSkillSectionBean item) {
                ((android.widget.TextView) helper.itemView).setText(item.header);
            }

            @Override
            protected void convert(BaseViewHolder helper, AllSkillSectionBean item) {
                CheckBox box = (CheckBox) helper.itemView;
                SkillBean skill = item.t;
                // The listener is cleared before setChecked because a recycled box still carries
                // the previous skill's listener. Left in place, it would add or remove that other
                // skill when the state is restored.
                box.setOnCheckedChangeListener(null);
                box.setText(skill.getSkillName());
                // The state comes from mChecked, not the view, so a box scrolled away and back
                // shows the right state.
                box.setChecked(mChecked.containsKey(skill.getSkillId()));
                box.setOnCheckedChangeListener((b, checked) -> {
                    if (checked) {
                        mChecked.put(skill.getSkillId(), skill.getSkillName());
                    } else {
                        mChecked.remove(skill.getSkillId());
                    }
                });
            }
        });
        refreshView.setDataListner(new RxRefreshView.DataListner<AllSkillSectionBean>() {
            @Override
            public Observable<List<AllSkillSectionBean>> loadData(int p) {
                return MainHttpUtil.getAllGameClass().map(groups -> {
                    List<AllSkillSectionBean> list = new ArrayList<>();
                    // Only page 1 holds data and any later page returns an empty list, because the
                    // whole grouped reply arrives in one request.
                    if (p > 1) {
                        return list;
                    }
                    for (JSONObject group : groups) {
                        // Each group adds a header entry, so a group with three classes yields
                        // four entries: its header, then three skills.
                        list.add(new AllSkillSectionBean(true, group.getString("name")));
                        for (SkillClassBean cls : JSON.parseArray(group.getString("list"), SkillClassBean.class)) {
                            list.add(new AllSkillSectionBean(new SkillBean(cls)));
                        }
                    }
                    return list;
                });
            }

            @Override
            public void compelete(List<AllSkillSectionBean> data) {
            }

            @Override
            public void error(Throwable e) {
            }
        });
        refreshView.initData();
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        // Ids and names are joined with commas in the same order, for example "3,7" with the two
        // matching names. With nothing checked, both extras are empty strings. The result is
        // RESULT_OK whichever way the screen closes.
        data.putExtra("skillIds", String.join(",", mChecked.keySet()));
        data.putExtra("skillNames", String.join(",", mChecked.values()));
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }
}
