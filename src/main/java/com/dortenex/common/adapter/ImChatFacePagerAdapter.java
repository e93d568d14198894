/*
 * Splits the full emoji list into fixed-size pages for a ViewPager, each page being a seven-column
 * RecyclerView grid backed by an ImChatFaceAdapter. All pages are built up front in the
 * constructor and kept in mViewList. The pager methods then only attach and detach those prebuilt
 * views. The last page is padded with empty strings so every page has the same cell count, and a
 * "<" delete cell is appended to each page.
 */
package com.dortenex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dortenex.common.R;
import com.dortenex.common.interfaces.OnFaceClickListener;
import com.dortenex.common.utils.FaceUtil;

import java.util.ArrayList;
import java.util.List;

public class ImChatFacePagerAdapter extends PagerAdapter {

    private List<View> mViewList;
    /**
     * Twenty faces plus the appended delete cell give 21 cells, which fill exactly three rows of
     * the 7-column grid.
     */
    private static final int FACE_COUNT = 20;

    public ImChatFacePagerAdapter(Context context, OnFaceClickListener onFaceClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mViewList = new ArrayList<>();
        List<String> faceList = FaceUtil.getFaceList();
        int total = faceList.size();
        // Worked case: 45 faces gives 45 / 20 = 2 full pages; the remainder 5 adds a third page
        // and 3 * 20 - 45 = 15 blank entries.
        int pageCount = total / FACE_COUNT;
        if (total % FACE_COUNT > 0){
            pageCount++;
            int supplyCount = pageCount * FACE_COUNT - total;
            for (int i=0; i<supplyCount; i++){
                // Blank entries are appended to the list returned by FaceUtil.getFaceList itself,
                // so the slicing loop below never reads past its end.
                faceList.add("");
            }
        }
        int fromIndex = 0;
        for (int i=0; i < pageCount; i++){
            // Inflated without a parent because the pager adds the view to its container later, in
            // instantiateItem.
            RecyclerView view = (RecyclerView) inflater.inflate(R.layout.view_chat_face_page, null, false);
            view.setHasFixedSize(true);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 7, RecyclerView.VERTICAL, false);
            view.setLayoutManager(layoutManager);
            //数据
            int lastIndex = fromIndex + FACE_COUNT;
            List<String> tmp = new ArrayList<>();
            for (int j=fromIndex; j<lastIndex; j++){
                tmp.add(faceList.get(j));
            }
            // The delete key is always the last cell, at index 20 of each page.
            tmp.add("<");
            ImChatFaceAdapter adapter = new ImChatFaceAdapter(tmp, inflater, onFaceClickListener);
            view.setAdapter(adapter);
            fromIndex = lastIndex;
            mViewList.add(view);
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        // Views are never recreated, so instantiateItem only re-adds the cached page and
        // destroyItem only detaches it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the view itself as the key, so identity comparison is enough.
        return view == o;
    }
}
