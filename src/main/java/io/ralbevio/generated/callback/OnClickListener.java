/*
 * Adapts a standard view click into a call on Listener that carries a fixed source id, so one
 * Listener can serve several views and tell them apart by that id.
 */
package io.ralbevio.generated.callback;

import android.view.View;

/**
 * A callback to receive a click event.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener mListener, int sourceId) {
        this.mListener = mListener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , View view);
    }
}
