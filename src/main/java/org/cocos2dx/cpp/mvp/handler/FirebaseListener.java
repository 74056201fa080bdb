/*
 * Callback interface through which implementers receive the Firebase Remote Config instance after
 * its values update.
 */
package org.cocos2dx.cpp.mvp.handler;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public interface FirebaseListener {
    void onRemoteValueUpdated(FirebaseRemoteConfig remoteConfig);
}
