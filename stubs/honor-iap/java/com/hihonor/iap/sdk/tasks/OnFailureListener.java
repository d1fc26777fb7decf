// Stand-in for Honor IAP (com.hihonor.iap.sdk.tasks) OnFailureListener: failure of a task.
package com.hihonor.iap.sdk.tasks;

import com.hihonor.iap.framework.data.ApiException;

public interface OnFailureListener {

    void onFailure(ApiException e);
}
