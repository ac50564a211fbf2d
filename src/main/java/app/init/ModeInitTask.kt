/*
 * Startup task with three behaviours chosen by mode: reading the is_enter_main flag, initialising
 * analytics, and restoring the saved user session. Modes 0 and 2 run on the shared fixed IO
 * executor, while mode 1 uses whatever the base class returns. Every mode depends on ContextInit,
 * and every mode except 0 also depends on the ModeInitTask class.
 */
package app.init

import app.storage.KeyValueStore
import app.analytics.Analytics
import app.account2.TokenRefresher
import app.account2.UserInfoLoader
import app.account2.UserSession
import app.context.AppContext
import app.coroutine.CoroutineLauncher
import app.task2.Task
import app.executor.AppExecutors
import app.json.MoshiProvider
import app.task2.BaseTask
import com.bumptech.glide.AppHelpers
import com.bumptech.glide.AppLog
import com.teldatra.main.user.model.UserInfo
import com.teldatra.main.user.model.UserInfoModel
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * @param mode 0 读取is_enter_main标记，依赖ContextInit
 * @param mode 1 统计框架预初始化及正式初始化，依赖ContextInit, ModeInitTask
 * @param mode 2 读取本地保存的用户信息，依赖ContextInit, ModeInitTask
 */
class ModeInitTask(private val mode: Int) : BaseTask() {
    /**
     * Any value other than 0 or 2, including 1, falls back to the base executor.
     */
    override fun runOn(): Executor {
        when (mode) {
            0 -> {
                return AppExecutors.fixedIOExecutorService
            }
            2 -> {
                return AppExecutors.fixedIOExecutorService
            }
        }
        return super.runOn()
    }

    /**
     * This matches runOn(), so modes 0 and 2 report the same IO pool from both methods.
     */
    override fun getExecutorService(): ExecutorService {
        when (mode) {
            0 -> {
                return AppExecutors.fixedIOExecutorService
            }
            2 -> {
                return AppExecutors.fixedIOExecutorService
            }
        }
        return super.getExecutorService()
    }

    /**
     * Dependencies are given by class, so mode 1 and the default case build the same list and name
     * ModeInitTask itself without saying which mode instance.
     */
    override fun dependsOn(): MutableList<Class<out Task>>? {
        when (mode) {
            0 -> {
                val classes = mutableListOf<Class<out Task>>()
                classes.add(ContextInit::class.java)
                return classes
            }
            1 -> {
                val classes = mutableListOf<Class<out Task>>()
                classes.add(ContextInit::class.java)
                classes.add(ModeInitTask::class.java)
                return classes
            }
        }
        val classes = mutableListOf<Class<out Task>>()
        classes.add(ContextInit::class.java)
        classes.add(ModeInitTask::class.java)
        return classes
    }

    override fun run() {
        when (mode) {
            0 -> {
                KeyValueStore.getInstance().getBoolean("is_enter_main")
            }
            1 -> {
                val application = AppContext.getContext()
                val context = AppContext.getContext()
                val appInfo = AppHelpers.appInfo(context)
                // The channel defaults to "test" when either the app info or its appChannel is
                // null.
                var channel = "test"
                if (appInfo?.appChannel != null) {
                    channel = appInfo.appChannel!!
                }
                val appContext = AppContext.getContext()
                val packageName = AppHelpers.versionCode(appContext)
                val delegate = Analytics.impl
                // preInit runs whenever Analytics.impl is set, before the app_allow_stats consent
                // check and regardless of its result.
                delegate?.preInit(application, channel, packageName)

                // The full init needs the stored app_allow_stats flag to be true and
                // Analytics.isEnabled to be false. For example, a user who allowed stats but whose
                // analytics is already enabled gets only preInit.
                if (KeyValueStore.getInstance().getBoolean("app_allow_stats")) {
                    //允许统计时正式初始化SDK
                    val initApplication = AppContext.getContext()
                    val initContext = AppContext.getContext()
                    val initAppInfo = AppHelpers.appInfo(initContext)
                    var initChannel = "test"
                    if (initAppInfo?.appChannel != null) {
                        initChannel = initAppInfo.appChannel!!
                    }
                    val packageContext = AppContext.getContext()
                    val initPackageName = AppHelpers.versionCode(packageContext)
                    if (!Analytics.isEnabled) {
                        delegate?.tureInit(initApplication, initChannel, initPackageName)
                        AppLog.info("Stats", "tureInit() $initChannel")
                    }
                }
            }
            else -> {
                //读取本地登陆保存的用户信息
                val userStorage = UserSession.store
                // The token refresh is launched whenever the login key exists, even if its JSON
                // parses to null and UserSession.userInfo stays unchanged.
                if (userStorage.contains("login")) {
                    val json = userStorage.getString("login")
                    val adapter = MoshiProvider.moshi.adapter(UserInfo::class.java)
                    adapter.fromJson(json)?.let {
                        UserSession.userInfo = it
                    }
                    CoroutineLauncher.launch(Dispatchers.IO, TokenRefresher())
                }
                // The stored detail follows the same pattern: a parsed UserInfoModel replaces
                // UserSession.userDetail, and UserInfoLoader is launched on the IO dispatcher.
                if (userStorage.contains("user_detail")) {
                    val json = userStorage.getString("user_detail")
                    val adapter = MoshiProvider.moshi.adapter(UserInfoModel::class.java)
                    adapter.fromJson(json)?.let {
                        UserSession.userDetail = it
                    }
                    CoroutineLauncher.launch(Dispatchers.IO, UserInfoLoader())
                }
            }
        }
    }
}
