/*
 * Checks KickOutAdapter inside a real RecyclerView laid out at a fixed size. Each row is expected
 * to show the user's nickname, its id with a prefix, and a relieve button whose tap reaches the
 * adapter's child-click listener with the row's position. Replacing the data with setNewData and
 * laying out again must rebind the rows.
 */
package com.dortenex.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortenex.main.R;
import com.dortenex.main.bean.SearchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * KickOutAdapter on the BRVAH stand-in: each row shows the user's name and id, and a tap on the
 * row's relieve button reaches the child-click listener with that row's position.
 */
@RunWith(RobolectricTestRunner.class)
public class KickOutAdapterTest {

    /**
     * Only the uid and nickname are set; these are the fields whose values the assertions read
     * back from the row.
     */
    private static SearchBean user(String uid, String name) {
        SearchBean bean = new SearchBean();
        bean.setUid(uid);
        bean.setUser_nickname(name);
        return bean;
    }

    /**
     * The list is measured and laid out at 720x1280 so it creates view holders; without this,
     * findViewHolderForAdapterPosition would find none.
     */
    private static RecyclerView showInList(BaseQuickAdapter adapter) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void bindsEachUserAndReportsTheRelieveTapOfItsRow() {
        List<SearchBean> users = new ArrayList<>();
        users.add(user("1001", "Alice"));
        users.add(user("1002", "Bob"));
        KickOutAdapter adapter = new KickOutAdapter(users);
        // Holds the adapter, the clicked view's id and the position that the listener receives; an
        // array is used because the anonymous listener cannot assign to local variables.
        final Object[] clicked = new Object[3];
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                clicked[0] = a;
                clicked[1] = view.getId();
                clicked[2] = position;
            }
        });

        RecyclerView list = showInList(adapter);

        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertNotNull(second);
        assertEquals("Bob", ((TextView) second.itemView.findViewById(R.id.name)).getText().toString());
        // The id text is the full-width-colon prefix followed by the uid, here 1002.
        assertEquals("ID：1002", ((TextView) second.itemView.findViewById(R.id.id)).getText().toString());

        second.itemView.findViewById(R.id.btn_relieve).performClick();

        assertSame(adapter, clicked[0]);
        assertEquals(R.id.btn_relieve, clicked[1]);
        assertEquals(1, clicked[2]);
        // The reported position, 1, maps back to the same bean object that was passed in.
        assertSame(users.get(1), adapter.getItem((Integer) clicked[2]));
    }

    @Test
    public void setNewDataReplacesTheRows() {
        List<SearchBean> users = new ArrayList<>();
        users.add(user("1001", "Alice"));
        KickOutAdapter adapter = new KickOutAdapter(users);
        RecyclerView list = showInList(adapter);

        List<SearchBean> replaced = new ArrayList<>();
        replaced.add(user("2001", "Carol"));
        replaced.add(user("2002", "Dave"));
        replaced.add(user("2003", "Erin"));
        // The list is measured and laid out again after setNewData, so row 0 is rebound to the new
        // data before it is looked up.
        adapter.setNewData(replaced);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        assertEquals(3, adapter.getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Carol", ((TextView) first.itemView.findViewById(R.id.name)).getText().toString());
    }
}
