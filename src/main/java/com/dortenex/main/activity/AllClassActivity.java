/*
 * Shows every class grouped by category. main() fetches the groups and inflates one titled section
 * per group into mGroup, each with a three-column grid of its classes. Tapping a class opens
 * SkillUserActivity for that class. In free-trial mode, set by the intent extra, this screen then
 * closes.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.SkillClassBean;
import com.dortenex.common.custom.ItemDecoration;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.interfaces.OnItemClickListener;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.main.R;
import com.dortenex.main.adapter.AllClassAdapter;
import com.dortenex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

public class AllClassActivity extends AbsActivity implements OnItemClickListener<SkillClassBean> {

    private ViewGroup mGroup;
    /**
     * Read from the launching intent and passed on to SkillUserActivity on each item click.
     */
    private boolean isFreeTrial;

    public static void forward(Context context, boolean isFreeTrial) {
        Intent intent = new Intent(context, AllClassActivity.class);
        intent.putExtra("isFreeTrial", isFreeTrial);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_class;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.game_all_class));
        mGroup = findViewById(R.id.group);
        // Defaults to false when the extra is missing.
        isFreeTrial = getIntent().getBooleanExtra("isFreeTrial", false);

        MainHttpUtil.getAllGameClass(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Skips building the list on an error code, or when the container is not
                // available.
                if (code != 0 || mGroup == null) {
                    return;
                }
                // info holds one JSON object string per group, and Arrays.toString joins them as
                // "[a, b]". For example, two group objects become a JSON array of two, which
                // parseArray reads.
                JSONArray array = JSON.parseArray(Arrays.toString(info));
                LayoutInflater inflater = LayoutInflater.from(mContext);
                int size = array.size();
                for (int i = 0; i < size; i++) {
                    // Inflated with attachToRoot false, so it gets mGroup's layout params; it is
                    // added by hand at the end of the loop.
                    View group = inflater.inflate(R.layout.item_class_group, mGroup, false);
                    TextView title = group.findViewById(R.id.title);
                    RecyclerView recyclerView = group.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
                    // Transparent color with offsets only, so the grid items are spaced apart and
                    // no divider is drawn.
                    ItemDecoration itemDecoration = new ItemDecoration(mContext, 0x00000000, 15, 15);
                    itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
                    recyclerView.addItemDecoration(itemDecoration);
                    JSONObject obj = array.getJSONObject(i);
                    title.setText(obj.getString("name"));
                    // Each group's "list" field holds that group's classes.
                    List<SkillClassBean> beanList = JSON.parseArray(obj.getString("list"), SkillClassBean.class);
                    AllClassAdapter allClassAdapter = new AllClassAdapter(mContext, beanList);
                    // Every group's adapter reports clicks back to this activity.
                    allClassAdapter.setOnItemClickListener(AllClassActivity.this);
                    recyclerView.setAdapter(allClassAdapter);
                    mGroup.addView(group);
                }
            }
        });
    }

    @Override
    public void onItemClick(SkillClassBean bean, int position) {
        SkillUserActivity.forward(mContext, bean, isFreeTrial);
        // In free-trial mode this screen closes after forwarding, so going back skips it.
        if (isFreeTrial) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the class request under this tag before the activity is torn down.
        MainHttpUtil.cancel("getAllGameClass");
        super.onDestroy();
    }
}
