// The Unity host hands in its implementation.
package com.zenlatix.unity.ads;

public interface UnityRemoteConfigListener {
    void onFetchComplete();

    void onFetchFail(String error);
}
