/*
 * Fetches the recommended boss cards and republishes each received list through one
 * BehaviorSubject, which replays the latest list to later subscribers. Request Disposables are
 * collected and disposed together in onCleared.
 */
package com.dortenex.main.mvvm.view_model;

import androidx.lifecycle.ViewModel;

import com.dortenex.common.mvvm.model.BossCardInfo;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.main.http.MainHttpUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The recommended bosses (big spenders) a seller may greet.
 */
public class RecommendBossViewModel extends ViewModel {

    /**
     * Empty until the first reply; each reply replaces the previous list as the latest value.
     */
    private final BehaviorSubject<List<BossCardInfo>> recommendBossCardInfoDataSource = BehaviorSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BehaviorSubject<List<BossCardInfo>> getRecommendBossCardInfoDataSource() {
        return recommendBossCardInfoDataSource;
    }

    /**
     * Each call issues a fresh request, so a reload is just another call.
     */
    public void loadRecommendBoss() {
        MainHttpUtil.getRecommendBoss().subscribe(new DefaultObserver<List<BossCardInfo>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<BossCardInfo> list) {
                recommendBossCardInfoDataSource.onNext(list);
            }
        });
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
