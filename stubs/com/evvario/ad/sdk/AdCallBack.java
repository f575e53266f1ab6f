/* Stand-in for the ad SDK's feed callback. */
package com.evvario.ad.sdk;

public interface AdCallBack {
    void onSuccess();

    void showAdFail();
}
