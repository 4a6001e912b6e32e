package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/** Working replacement for Android-Image-Cropper's CropImageView, for the nested types the app names; no view uses it. */
public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
