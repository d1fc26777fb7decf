// Stand-in for Honor IAP (com.hihonor.iap.sdk.tasks) Task: the outcome of one IAP call. The
// stand-in's tasks are finished when created; a listener added later is called at once.
package com.hihonor.iap.sdk.tasks;

import com.hihonor.iap.framework.data.ApiException;

public final class Task<T> {

    private final T result;
    private final ApiException error;

    private Task(T result, ApiException error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Task<T> succeeded(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> failed(ApiException error) {
        return new Task<>(null, error);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (error == null && listener != null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (error != null && listener != null) {
            listener.onFailure(error);
        }
        return this;
    }
}
