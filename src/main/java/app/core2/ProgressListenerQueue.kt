package app.core2

import app.download.DownloadProgressListener
import java.util.concurrent.ConcurrentLinkedQueue

/** Request tag: the listeners told about a download's progress. */
class ProgressListenerQueue : ConcurrentLinkedQueue<DownloadProgressListener>()
