package com.dortenex.common.business.liveobsever;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One object per activity and subclass: getByContext creates it on first use, returns the same
 * instance afterwards, and releases it when the activity is destroyed.
 */
public abstract class LifeObjectHolder {

    private static final Map<FragmentActivity, Map<Class<?>, LifeObjectHolder>> HOLDERS = new WeakHashMap<>();

    /**
     * Returns null when the activity is null or the class cannot be instantiated with its no-arg
     * constructor.
     */
    @SuppressWarnings("unchecked")
    public static <T extends LifeObjectHolder> T getByContext(Activity context, Class<T> cls) {
        if (!(context instanceof FragmentActivity) || cls == null) {
            return null;
        }
        FragmentActivity activity = (FragmentActivity) context;
        Map<Class<?>, LifeObjectHolder> map = HOLDERS.get(activity);
        if (map == null) {
            map = new HashMap<>();
            HOLDERS.put(activity, map);
            activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        releaseAll(activity);
                    }
                }
            });
        }
        LifeObjectHolder holder = map.get(cls);
        if (holder == null) {
            try {
                holder = cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            map.put(cls, holder);
        }
        return (T) holder;
    }

    private static void releaseAll(FragmentActivity activity) {
        Map<Class<?>, LifeObjectHolder> map = HOLDERS.remove(activity);
        if (map != null) {
            for (LifeObjectHolder holder : map.values()) {
                holder.release();
            }
        }
    }

    /**
     * Called when the owning activity is destroyed.
     */
    public void release() {
    }
}
