/*
 * Shows a ranking list in two row types: type 1 for podium entries drawn with a decorative frame
 * and a scale, and type 2 for plain rows numbered from their layout position. Before handing lists
 * to the base adapter, setData and appendData stamp each UserInRanking with its absolute index,
 * counting on from the current size when appending. Points are formatted with an optional unit set
 * through setUnit.
 */
package com.dortenex.live.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dortenex.common.adapter.base.BaseMutiRecyclerAdapter;
import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.bean.UserInRanking;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.live.R;
import com.tencent.cos.xml.utils.StringUtils;

import java.util.List;

public class LiveBillboardAdapter extends BaseMutiRecyclerAdapter<UserInRanking,BaseReclyViewHolder> {

    private  static String TAG="LiveBillboardAdapter";
    /**
     * Passed to StringUtil.getRough with each point total; stays null until setUnit is called.
     */
    private String unit;

    public LiveBillboardAdapter(List<UserInRanking> datas) {
        super(datas);
        addItemType(1, R.layout.top_rank_avatar_frame);
        addItemType(2, R.layout.item_ranking_detail);
    }


    @Override
    protected void convert(BaseReclyViewHolder helper, UserInRanking item) {
        L.e("itemType=="+helper.getItemViewType());
        L.d(TAG,"convert pos: "+helper.getLayoutPosition());
        // Rows of any other view type fall through and are left unbound.
        switch (helper.getItemViewType()){
            case 1:
                convertTop(helper,item);
                break;
            case 2:
                convertNormal(helper,item);
                break;
       }
    }

    @Override
    public void setData(List<UserInRanking> datas) {
        setPosition(0,datas);
        super.setData(datas);
    }

    @Override
    public void appendData(List<UserInRanking> children) {
        // Positions continue from the current item count, e.g. appending three users to a list of
        // ten stamps them 10, 11 and 12.
        setPosition(size(),children);
        super.appendData(children);
    }

    /**
     * Does nothing on a null list; otherwise writes start + i into item i.
     */
    private void setPosition(int start,List<UserInRanking> datas){
        if (datas!=null){
            for (int i=0,len=datas.size();i<len;i++){
                datas.get(i).setPosition(start+i);
            }
        }
    }

    private void convertNormal(BaseReclyViewHolder helper, UserInRanking item) {
        int position=helper.getLayoutPosition();;
            // Ranks are one-based, so layout position 3 shows "No.4".
            helper.setText(R.id.rankingPos,"No."+Integer.toString(position+1));
            helper.setImageUrl(item.getAvatarImgUrl(),R.id.avatarImg);
            helper.setText(R.id.nickname,item.getNickname());
            helper.setText(R.id.point, StringUtil.getRough(item.getPointTotalFloat(),unit));

        View rootView=helper.getView(R.id.rootView);
        ImageView levelImg=rootView.findViewById(R.id.levelImg);
        ImgLoader.display(mContext,item.getLevelImgUrl(),levelImg);
        ImageView nobleClassImg=rootView.findViewById(R.id.nobleClassImg);
        ImgLoader.display(mContext,item.getNobleClassImgUrl(),nobleClassImg);

    }

    private void convertTop(BaseReclyViewHolder helper, UserInRanking item) {
        float scale = 1.0f;
        int frame=0;
        int position=helper.getLayoutPosition();
        // Layout position 0 gets the second-place frame, 1 the first-place frame and 2 the
        // third-place frame. First place keeps full size while the two sides shrink to 0.9, and
        // any other position keeps frame 0 and scale 1.
        switch (position){
            case 0:
                frame= R.mipmap.overall_rank_frame_no2;
                scale=0.9f;
                break;
            case 1:
                frame=R.mipmap.overall_rank_frame_no1;
                scale=1.0f;
                break;
            case 2:
                frame=R.mipmap.overall_rank_frame_no3;
                scale=0.9f;
                break;
        }
        // Scale is applied before the empty-uid check, so a recycled view is reset even when it
        // ends up hidden.
        View rootView=helper.getView(R.id.rootView);
        rootView.setScaleX(scale);
        rootView.setScaleY(scale);

        // An entry with an empty uid hides the whole slot and skips the rest of the binding.
        if (StringUtils.isEmpty(item.getUid())){
            helper.setVisible(R.id.rootView,false);
            return;
        }
        helper.setVisible(R.id.rootView,true);

        helper.setText(R.id.name,item.getNickname());
        helper.setImageUrl(item.getAvatarImgUrl(),R.id.avatarImg);
        helper.setImageResouceId(frame,R.id.avatarFrameImg);
        ImageView levelImg=rootView.findViewById(R.id.levelImg);

        ImgLoader.display(mContext,item.getLevelImgUrl(),levelImg);
        ImageView nobleClassImg=rootView.findViewById(R.id.nobleClassImg);
        ImgLoader.display(mContext,item.getNobleClassImgUrl(),nobleClassImg);

        helper.setText(R.id.point, StringUtil.getRough(item.getPointTotalFloat(),unit));

    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
