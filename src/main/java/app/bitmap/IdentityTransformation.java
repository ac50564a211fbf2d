/*
 * A no-op ResourceTransformation shared through one static instance: transform hands back the same
 * resource whatever output size is asked for.
 */
package app.bitmap;

import android.content.Context;

import androidx.annotation.NonNull;

import app.resource.ResourceHolder;
import app.transform.ResourceTransformation;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformation {

    public static final IdentityTransformation instance = new IdentityTransformation();

    /**
     * Adds nothing to the digest, so this transformation leaves every disk cache key unchanged.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
    }

    @NonNull
    @Override
    public ResourceHolder transform(@NonNull Context context, @NonNull ResourceHolder resource, int outWidth, int outHeight) {
        return resource;
    }
}
