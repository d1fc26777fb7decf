// Stand-in for Honor IAP (com.hihonor.iap.sdk.tasks) OnSuccessListener: result of a task.
package com.hihonor.iap.sdk.tasks;

public interface OnSuccessListener<T> {

    void onSuccess(T result);
}
