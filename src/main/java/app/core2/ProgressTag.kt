package app.core2

/** Request tag: the download reports its progress (to the ProgressListenerQueue's listeners). */
class ProgressTag
