/*
 * Runs the voice-room presenter inside a foreground service and exposes it to clients through an
 * AIDL binder. Binding builds a view adapter that turns each presenter callback into a TRTCEvent
 * posted on EventBus. It then creates the presenter from the intent extras, initializes it and
 * enters the room, all before the binder is returned. Each binder method forwards to the presenter
 * and returns early while the presenter is null. onCreate shows a notification through the channel
 * created first, and onDestroy leaves the room only if the presenter reports being in it.
 */
package com.dortenex.live.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.dortenex.common.utils.L;
import com.dortenex.live.R;
import com.dortenex.live.TRTCServiceInterface;
import com.dortenex.live.business.live.presenter.LivePresenterWithTrtcOnly;
import com.dortenex.live.business.live.view.ILiveView;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:trtcservice处理麦上控制
 */
public class TRTCService extends Service {
    /**
     * Created only in onBind, so it stays null until the first bind; that is why every binder
     * method checks it first.
     */
    LivePresenterWithTrtcOnly presenter;
    public static String TAG = "TRTCService";
    private ILiveView liveView;
    /**
     * Used both when the channel is created and when the notification is built, so the two always
     * refer to the same channel.
     */
    public static final String CHANNEL_ID = "ForegroundServiceChannel";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        L.d(TAG, "onBind");
        // Extras are read with defaults: roomId 0, and role and privilege 2 when absent. "pull"
        // carries the signature string passed to the presenter.
        String userSig = intent.getStringExtra("pull");
        int roomId = intent.getIntExtra("roomId", 0);
        int role = intent.getIntExtra("initialRole", 2);
        int userPrivilege = intent.getIntExtra("userPrivilege", 2);
        // Bridges presenter callbacks to EventBus, so subscribers receive room state without
        // holding the presenter or the binder.
        liveView = new ILiveView() {
            @Override
            public Context getContext() {
                return getApplicationContext();
            }

            @Override
            public void exitSdkRoomSuccess() {
                EventBus.getDefault().post(new TRTCEvent(TRTCEvent.EXIT_SDK_ROOM_SUCCESS_TYPE));
            }

            @Override
            public void enterSdkRoomSuccess() {
                EventBus.getDefault().post(new TRTCEvent(TRTCEvent.ENTER_SDK_ROOM_SUCCESS_TYPE));
            }

            @Override
            public void onSelfMicSpeak() {
                EventBus.getDefault().post(new TRTCEvent(TRTCEvent.ON_SELF_MIC_SPEAK_TYPE));
            }

            @Override
            public void userAudioOpen(String uid, boolean isOpen) {
                EventBus.getDefault().post(new TRTCEvent(TRTCEvent.USER_AUDIO_OPEN_TYPE, uid, isOpen));
            }
        };
        // The presenter is initialized and told to enter the room during binding, so room entry
        // starts before the client even receives the binder.
        presenter = new LivePresenterWithTrtcOnly(liveView, userSig, role, userPrivilege);
        presenter.init();
        presenter.enterRoom(roomId);
        return new TRTCServiceInterface.Stub() {
            @Override
            public void changeRole(int mRole) throws RemoteException {
                if (null == presenter) return;
                presenter.changeRole(mRole);
            }

            @Override
            public void openSpeak(boolean isOpen) throws RemoteException {
                if (null == presenter) return;
                presenter.openSpeak(isOpen);
            }

            @Override
            public void muteLocalAudio(boolean mute) throws RemoteException {
                if (null == presenter) return;
                presenter.muteLocalAudio(mute);
            }

            @Override
            public int getRole() throws RemoteException {
                // Falls back to 2, the same default used for the initialRole extra, when no
                // presenter exists yet.
                if (null == presenter) return 2;
                return presenter.getLiveState().role;
            }

            @Override
            public void release() throws RemoteException {
                if (null == presenter) return;
                presenter.release();
            }

            @Override
            public void muteAllAudio(boolean isMute) throws RemoteException {
                if (null == presenter) return;
                presenter.muteAllAudio(isMute);
            }

            @Override
            public void onSelfMicSpeak() throws RemoteException {
                if (null == presenter) return;
                presenter.onSelfMicSpeak();
            }

            @Override
            public void realExitRoom() throws RemoteException {
                if (null == presenter) return;
                presenter.realExitRoom();
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        L.d(TAG, "onCreate()");
        createNotificationChannel();
        Intent notificationIntent = new Intent();
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, notificationIntent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        Notification notification = builder.setContentTitle("示例陪玩")
                .setContentText("DJ廳執行中")
                .setSmallIcon(R.drawable.noti_icon)
                .setContentIntent(pendingIntent)
                .build();
        // Promotes the service to the foreground with notification id 1 right after creation,
        // before any client binds.
        startForeground(1, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        L.d(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service if it is killed. The room is only
        // entered again by a new bind, since entry happens in onBind.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.d(TAG, "onDestroy");
        // Guarded so that destroying a service that never bound, or never got into the room, skips
        // realExitRoom.
        if (null != presenter && presenter.getLiveState().isEnterRoom)
            presenter.realExitRoom();
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }
}
