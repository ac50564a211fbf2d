/*
 * Startup task that stores the application context in AppContext and passes it to
 * LocaleUtils.wrapContext. ExoPlayerInit, ModeInitTask and AppStartupTask in mode 1 list it as a
 * dependency so that they run after it.
 */
package app.init

import android.app.Application
import app.context.AppContext
import app.core2.LocaleUtils
import app.task2.BaseTask

class ContextInit(private val application: Application) : BaseTask(){

    override fun run() {
        if (application.applicationContext != null) {
            AppContext.context = application.applicationContext
        }else{
            AppContext.getContext()
        }
        LocaleUtils.wrapContext(application.applicationContext)
    }
}
