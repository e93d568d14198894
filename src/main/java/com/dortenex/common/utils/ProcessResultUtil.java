/*
 * Lets a non-activity caller start an activity for a result through a headless ProcessFragment,
 * found by tag or added once per activity. The fragment stores the callback, launches the intent,
 * and calls the callback from onActivityResult only for its own request code with RESULT_OK. Only
 * one request can be pending at a time, because each start replaces the stored callback.
 */
package com.dortenex.common.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dortenex.common.interfaces.ActivityResultCallback;

/**
 * startActivityForResult for callers that are not an activity: a headless fragment added to the
 * host activity receives the result and hands a RESULT_OK intent to the callback.
 */
public class ProcessResultUtil {

    private static final String TAG = "ProcessResultFragment";
    private final ProcessFragment mFragment;

    public ProcessResultUtil(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        ProcessFragment fragment = (ProcessFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ProcessFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Running the add at once attaches the fragment before start calls
            // startActivityForResult, and lets later utils find it by tag.
            fm.executePendingTransactions();
        }
        mFragment = fragment;
    }

    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        mFragment.start(intent, callback);
    }

    public static class ProcessFragment extends Fragment {

        private static final int REQUEST_CODE = 0x7f01;
        private ActivityResultCallback mCallback;

        void start(Intent intent, ActivityResultCallback callback) {
            // Stored before launching, because the result arrives asynchronously through
            // onActivityResult.
            mCallback = callback;
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Cancelled results never reach the callback. With RESULT_OK, data is passed as
            // received and may be null.
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && mCallback != null) {
                mCallback.onSuccess(data);
            }
            // Cleared after every result, matching or not, so each callback fires at most once.
            mCallback = null;
        }
    }
}
