package com.dortenex.live;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder interface of TRTCService, in the shape AIDL generates: the room
 * screen switches the user's role and mic through it. The service runs in the app's process, so
 * the Stub is used directly and never goes through a Parcel.
 */
public interface TRTCServiceInterface extends IInterface {

    /** 1 = on a seat, 2 = audience, 3 = host. */
    void changeRole(int role) throws RemoteException;

    void openSpeak(boolean isOpen) throws RemoteException;

    void muteLocalAudio(boolean mute) throws RemoteException;

    int getRole() throws RemoteException;

    void release() throws RemoteException;

    void muteAllAudio(boolean isMute) throws RemoteException;

    void onSelfMicSpeak() throws RemoteException;

    void realExitRoom() throws RemoteException;

    abstract class Stub extends Binder implements TRTCServiceInterface {

        private static final String DESCRIPTOR = "com.dortenex.live.TRTCServiceInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The interface behind a binder of this process; null for any other binder. */
        public static TRTCServiceInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof TRTCServiceInterface) {
                return (TRTCServiceInterface) local;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
