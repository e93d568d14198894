/*
 * Shows the user's spending level, the progress toward the next level and a table of level rules,
 * for either order or gift spending. The UserSpendingLevel comes from the arguments and is read in
 * onCreateView. That method fills the level title, progress bar and remaining-amount text, then
 * builds the rules table. Every helper switches on the level's type, ORDER_TYPE or GIFT_TYPE, to
 * pick strings, images and requirement text, so each must be called after userSpendingLevel is
 * set.
 */
package com.dortenex.main.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortenex.common.databinding.TableHeaderRowSpendingLevelBinding;
import com.dortenex.common.databinding.TableRowSpendingLevelBinding;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.FragmentSelfLevelBinding;
import com.dortenex.main.mvvm.model.UserSpendingLevel;

public class SelfLevelFragment extends Fragment {


    private FragmentSelfLevelBinding viewBinding;
    /**
     * Set from the arguments in onCreateView and read by all the type-based helpers below.
     */
    private UserSpendingLevel userSpendingLevel;


    /**
     * Stored as a Parcelable under "userSpendingLevel", the same key that onCreateView reads.
     */
    public static SelfLevelFragment newInstance(UserSpendingLevel userSpendingLevel) {
        SelfLevelFragment fragment = new SelfLevelFragment();
        Bundle args = new Bundle();
        args.putParcelable("userSpendingLevel", userSpendingLevel);
        fragment.setArguments(args);
        return fragment;
    }

    public SelfLevelFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentSelfLevelBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        this.userSpendingLevel = args.getParcelable("userSpendingLevel");


        viewBinding.level.setText(userSpendingLevel.getLevelTitle());
        // The bar's max is the next-level threshold and its progress is the total spent, so a
        // threshold of 1000 with 250 spent fills a quarter.
        viewBinding.levelProgress.setMax(userSpendingLevel.getLevelThreshold());
        viewBinding.levelProgress.setProgress(userSpendingLevel.getTotalSpending());


        // The text is a prefix, then the remaining amount with trailing zeros stripped, then the
        // type label, then the next level title. A threshold of 1000 and spending of 250 give a
        // remaining 750.
        String des = "還差 " + StringUtil.removeTrailingZero(userSpendingLevel.getLevelThreshold() - userSpendingLevel.getTotalSpending())
                + getSpendingTypeString()
                + "晉級到 " + userSpendingLevel.getNextLevelTitle();
        viewBinding.levelDiffDescription.setText(des);

        viewBinding.headingView.heading.setText("等級提升規則");
        // The header row is filled by type and added to the table before the level rows, so it
        // sits on top.
        TableHeaderRowSpendingLevelBinding headerBinding = TableHeaderRowSpendingLevelBinding.inflate(inflater);
        setupHeaderRow(headerBinding);
        setupLevelRequirementDes();

        viewBinding.tableLayout.addView(headerBinding.getRoot());

        TypedArray levelImgArray = getLevelImgRes();
        String[] requirementStringArray = getLevelRequirements();

        // One row is added per entry of the image array, filled with the requirement text at the
        // same index, so the string array needs at least as many entries.
        for (int i = 0; i < levelImgArray.length(); i++) {
            TableRowSpendingLevelBinding tableRowSpendingLevelBinding = TableRowSpendingLevelBinding.inflate(inflater, viewBinding.getRoot(), false);

            // 0 is the fallback id when an entry is not a resource.
            @DrawableRes int imgSrc = levelImgArray.getResourceId(i, 0);
            tableRowSpendingLevelBinding.row0.setImageResource(imgSrc);
            tableRowSpendingLevelBinding.row1.setText(requirementStringArray[i]);
            viewBinding.tableLayout.addView(tableRowSpendingLevelBinding.getRoot());
        }
        // The TypedArray is recycled once the loop has read every id.
        levelImgArray.recycle();

        return viewBinding.getRoot();
    }

    private void setupLevelRequirementDes() {

        // Any other type leaves the text as laid out.
        if (userSpendingLevel.getType() == UserSpendingLevel.ORDER_TYPE) {
            viewBinding.levelRequirementDes.setText(R.string.order_spending_level_rule);
        } else if (userSpendingLevel.getType() == UserSpendingLevel.GIFT_TYPE) {
            viewBinding.levelRequirementDes.setText(R.string.gift_spending_level_rule);
        }
    }

    private void setupHeaderRow(TableHeaderRowSpendingLevelBinding headerBinding) {
        if (userSpendingLevel.getType() == UserSpendingLevel.ORDER_TYPE) {
            headerBinding.row0.setText(R.string.order_spending_table_head_row0);
            headerBinding.row1.setText(R.string.order_spending_table_head_row1);
        } else if (userSpendingLevel.getType() == UserSpendingLevel.GIFT_TYPE) {
            headerBinding.row0.setText(R.string.gift_spending_table_head_row0);
            headerBinding.row1.setText(R.string.gift_spending_table_head_row1);
        }
    }

    /**
     * Opens a TypedArray that the caller must recycle; unknown types log a message and return
     * null.
     */
    private TypedArray getLevelImgRes() {
        if (userSpendingLevel.getType() == UserSpendingLevel.ORDER_TYPE) {
            return getResources().obtainTypedArray(R.array.order_spending_level_img);
        } else if (userSpendingLevel.getType() == UserSpendingLevel.GIFT_TYPE) {
            return getResources().obtainTypedArray(R.array.gift_spending_level_img);
        }
        L.d("SelfLevelFragment", "Undefine level type");
        return null;
    }


    /**
     * Uses the same type switch as getLevelImgRes; unknown types log a message and return null.
     */
    private String[] getLevelRequirements() {
        if (userSpendingLevel.getType() == UserSpendingLevel.ORDER_TYPE) {
            return getResources().getStringArray(R.array.order_spending_level_requirement);
        } else if (userSpendingLevel.getType() == UserSpendingLevel.GIFT_TYPE) {
            return getResources().getStringArray(R.array.gift_spending_level_requirement);
        }
        L.d("SelfLevelFragment", "Undefine level type");
        return null;
    }

    /**
     * Unknown types fall back to a generic spending label.
     */
    private String getSpendingTypeString() {
        if (userSpendingLevel.getType() == UserSpendingLevel.GIFT_TYPE) {
            return " 打賞消費";
        } else if (userSpendingLevel.getType() == UserSpendingLevel.ORDER_TYPE) {
            return " 下單消費";
        }
        return " 消費";
    }
}
