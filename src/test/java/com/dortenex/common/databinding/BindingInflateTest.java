package com.dortenex.common.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @Test
    public void simpleTipLayoutBindsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DialogSimpleTipBinding binding = DialogSimpleTipBinding.inflate(inflater);
        assertNotNull(binding.getRoot());
        binding.title.setText("t");
        assertEquals("t", binding.title.getText().toString());
        assertNotNull(binding.content);
        assertNotNull(binding.btnConfirm);
    }
}
