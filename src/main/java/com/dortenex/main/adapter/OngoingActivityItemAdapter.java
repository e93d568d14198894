/*
 * FlexibleAdapter holding OngoingActivityItem entries; the constructor only passes the initial
 * list to the base class.
 */
package com.dortenex.main.adapter;

import com.dortenex.main.flexiable_adpater_item.OngoingActivityItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class OngoingActivityItemAdapter extends FlexibleAdapter<OngoingActivityItem> {
    public OngoingActivityItemAdapter(List<OngoingActivityItem> items) {
        super(items);
    }
}
