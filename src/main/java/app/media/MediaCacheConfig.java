/*
 * Holds one shared media cache and one progressive media source factory in static fields, both
 * null until assigned elsewhere.
 */
package app.media;

import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

public abstract class MediaCacheConfig
{
  public static SimpleCache cache;
  public static ProgressiveMediaSource.Factory mediaSourceFactory;
}
