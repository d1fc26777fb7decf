/*
 * Chains futures: it ignores the Void result of the previous stage and returns the future from g()
 * on the view's d field as the next stage.
 */
package app.camera.view;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureChainFunction implements w.a_2 {
    public final androidx.camera.view.a_2 previewView;

    public FutureChainFunction(androidx.camera.view.a_2 previewView) {
        this.previewView = previewView;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        Void unused = (Void) input;
        return this.previewView.d.g();
    }
}
