package org.cocos2dx.cpp.mvp.handler;

import com.google.firebase.remoteconfig.k;

public interface FirebaseListener {
    void onRemoteValueUpdated(k remoteConfig);
}
