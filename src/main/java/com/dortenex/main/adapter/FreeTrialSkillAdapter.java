/*
 * Shows a list of skills, each with a name and a free-trial switch, and sends a server request
 * when the user flips a switch. setDataList copies the given beans into the adapter's own list.
 * Binding stores each row's position as the switch's tag, and the switch listener reads that tag
 * to find the bean, so setData must set the tag before setting the checked state.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;

import java.util.ArrayList;
import java.util.List;

public class FreeTrialSkillAdapter extends RecyclerView.Adapter<FreeTrialSkillAdapter.ViewHolder>{
    private Context context;
    /**
     * The adapter owns this list; setDataList replaces its contents rather than the reference, so
     * every holder's listener keeps reading the same list.
     */
    List<SkillBean> dataList ;

    public FreeTrialSkillAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<SkillBean>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_free_skilll_settings, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(dataList.get(position),position);
    }
    public void setDataList(List<SkillBean> dataList){
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView skillName;
        Switch isFreeSwitch;
        public ViewHolder(View itemView) {
            super(itemView);
            skillName = itemView.findViewById(R.id.skillName);
            isFreeSwitch = itemView.findViewById(R.id.isFreeSwitch);
            isFreeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // This is the row position stored by setData; a holder keeps one listener
                    // across rebinds, so the tag is how it reaches the current bean.
                    final int tag = (int)buttonView.getTag();
                    final SkillBean skillBean= dataList.get(tag);
                    SkillBean currentSkillBean = dataList.get(tag);
                    // A setChecked call from setData arrives with the bean's own value and stops
                    // here, and so does the revert below, because the bean still holds the old
                    // value; neither sends a request.
                    if (currentSkillBean.isFreeTrial()==isChecked){
                        return;
                    }
                    // The skill id must be a numeric string, or parseInt throws.
                    CommonHttpUtil.setFreeTrialSkill(isChecked, Integer.parseInt(skillBean.getSkillId()), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // A non-zero code flips the switch back; the server message is shown
                            // whatever the code.
                            if (code != 0) {
                                buttonView.setChecked(!isChecked);
                            }
                            ToastUtil.show(msg);
                        }
                    });
                }
            });
        }

        public void setData(SkillBean searchBean, int position) {
            isFreeSwitch.setTag(position);
            isFreeSwitch.setChecked(searchBean.isFreeTrial());

            skillName.setText(searchBean.getSkillName());
        }
    }
}
