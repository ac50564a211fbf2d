/*
 * Tests the My videos list, the player, the image viewer and the feedback dialog against the test
 * backend. setUp installs the backend with a video step time of 0. It signs in a number derived
 * from nanoTime and gives that user 1000 points. createVideo posts straight to the generate
 * endpoint, so tests have rows before the list opens. waitFor drives the main looper in 50 ms
 * clock steps while background requests finish. FakeMediaStore catches downloads and image saves.
 * myVideosShown tells tearDown whether the list's sign-in call must be awaited.
 */
package com.teldatra.main.ui.video

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.InputDevice
import android.view.MotionEvent
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import org.robolectric.RuntimeEnvironment
import app.account2.UserSession
import app.dialog.sendSmsCode
import app.dialogs.FeedbackDialogFactory
import app.dialogs.LoginBodyBuilder
import app.dialogs.SmsLoginRequest
import app.download.ImageMenuHandler
import app.event.ChangeEvent
import app.event.EventBus
import app.init.ExoPlayerInit
import app.lifecycle.LifecycleCallbacks
import app.json.MoshiProvider
import app.network.TestBackend
import app.resources.StringResources
import app.video.Status
import app.video2.MissingFileTask
import app.video2.MyVideoFragmentCallback
import app.video2.VideoMenuListener
import com.drake.brv.utils.models
import com.kongzue.dialogx.dialogs.WaitDialog as KongzueWaitDialog
import com.teldatra.main.databinding.MyVideoListItemLayoutBinding
import com.teldatra.main.player.VideoPlayer
import com.teldatra.main.ui.dialogs.LoginDialog
import com.teldatra.main.ui.image.ImageActivity
import com.teldatra.main.ui.video.model.VideoBean
import com.teldatra.main.user.model.UserInfo
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** My videos, the player, the image viewer and feedback, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyVideosTest {

    private lateinit var backend: backend.BackendServer
    private var userId = 0L
    /** My videos starts a daily sign-in when it opens. */
    private var myVideosShown = false

    @Before
    fun setUp() {
        backend = TestBackend.install()
        backend.setVideoStepMillis(0)
        com.kongzue.dialogx.DialogX.init(RuntimeEnvironment.getApplication())
        // nanoTime % 9000 gives 0..8999 for a positive clock, so the suffix is 1000..9999. For
        // example, a remainder of 21 gives 13900001021.
        val mobile = "1390000" + (1000 + (System.nanoTime() % 9000)).toString()
        runBlocking {
            assertTrue(sendSmsCode(mobile, 1))
            val token = SmsLoginRequest(LoginBodyBuilder(mobile, backend.lastSmsCode(mobile, 1), 0)).invoke(this)
            UserSession.saveUserInfo(UserInfo(token, mobile))
        }
        userId = backend.userIdByMobile(mobile)!!
        // Done before any test calls createVideo, so the account already holds 1000 points when
        // the generate endpoint is called.
        backend.addPoints(userId, 1000)
    }

    @After
    fun tearDown() {
        // Only a test that opened the list waits for its sign-in.
        if (myVideosShown) TestBackend.awaitOwnSignIn()
    }

    /** Creates a video on the server as the generate call does; its cover is the given URL. */
    private fun createVideo(cover: String, platform: String = "videogs"): VideoBean {
        // The platform defaults to videogs. imagegs is used for image items, which open
        // ImageActivity instead of the player.
        val body = JSONObject().put("originFileUrl", cover).put("templateId", "t_normal").put("platform", platform)
        val request = Request.Builder().url(backend.baseUrl() + "/app-api/v1/video/generate")
            .header("Authorization", "Bearer " + UserSession.getAccessToken())
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // Runs synchronously on the test thread. The response's data object is parsed with the
        // app's Moshi instance, so the returned bean matches what the list shows.
        val json = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
        return MoshiProvider.moshi.adapter(VideoBean::class.java).fromJson(json.getJSONObject("data").toString())!!
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            // idleFor moves the looper clock forward, so delayed and throttled work runs as well
            // as posted work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun showMyVideos(): MyVideoFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MyVideoFragment()
        // commitNow attaches the fragment at once, and the refresh it starts can then be awaited.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        myVideosShown = true
        return fragment
    }

    private fun rowsOf(fragment: MyVideoFragment): List<VideoBean> =
        (fragment.binding.rv2.models ?: emptyList()).map { it as VideoBean }

    @Test
    fun listShowsTheUsersVideosAndPages() {
        val created = (1..12).map { createVideo("https://images.example/$it.png") }
        val fragment = showMyVideos()

        // The first page (the newest ten) arrives on refresh.
        waitFor("first page") { rowsOf(fragment).size == 10 }
        // Newest first: reversing the creation order and taking ten gives videos 12 down to 3.
        assertEquals(created.reversed().take(10).map { it.id }, rowsOf(fragment).map { it.id })
        assertEquals(2, fragment.pageNumber)

        // Load more brings the last two and ends paging.
        MyVideoFragmentCallback(fragment, 1).invoke(fragment.binding.page2)
        waitFor("second page") { rowsOf(fragment).size == 12 }
        // All 12 of 12 rows are loaded, so load-more turns off.
        waitFor("paging ends") { !fragment.binding.page2.loadMoreEnabled }

        // A refresh starts again at page 1 and may load more again.
        MyVideoFragmentCallback(fragment, 2).invoke(fragment.binding.page2)
        waitFor("refreshed") { rowsOf(fragment).size == 10 }
        assertEquals(2, fragment.pageNumber)
        assertTrue(fragment.binding.page2.loadMoreEnabled)
        assertEquals(created.reversed().take(10).map { it.id }, rowsOf(fragment).map { it.id })
    }

    @Test
    fun updateVideoEventChangesTheRowsMask() {
        val video = createVideo("https://images.example/a.png")
        val fragment = showMyVideos()
        waitFor("list") { rowsOf(fragment).size == 1 }
        // Raw ints are passed as measure specs. Their mode bits are zero, so they read as
        // UNSPECIFIED with these sizes, which is enough for the list to bind its first row.
        fragment.binding.rv2.measure(1080, 1920)
        fragment.binding.rv2.layout(0, 0, 1080, 1920)
        val row = MyVideoListItemLayoutBinding.bind(fragment.binding.rv2.getChildAt(0))
        assertTrue(row.itemWatermark.isVisible)

        // As the state stream publishes it.
        EventBus.publish(ChangeEvent("UpdateVideo", Status(video.id.toString(), "process")))
        // The published process status shows up as status 20 on the row's bean.
        waitFor("status 20") { rowsOf(fragment)[0].status == 20 }
        fragment.binding.rv2.measure(1080, 1920)
        fragment.binding.rv2.layout(0, 0, 1080, 1920)
        val updated = MyVideoListItemLayoutBinding.bind(fragment.binding.rv2.getChildAt(0))
        assertTrue(updated.maskLy.isVisible)
        assertEquals(fragment.getString(StringResources.main_my_video_process_info), updated.maskInfo.text.toString())
        // The done watermark goes with the done status.
        assertFalse(updated.itemWatermark.isVisible)
    }

    @Test
    fun rowTapOpensTheImageViewerOrThePlayerWithTheItem() {
        // Polls every 10 ms, for at most 10 seconds, until the router's route map is ready, before
        // any row is tapped.
        flags.AppFlags.initialize(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 10_000
        while (!com.therouter.router.initedRouteMap && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val image = createVideo("https://images.example/f.png", "imagegs")
        val video = createVideo("https://images.example/g.png")
        val fragment = showMyVideos()
        waitFor("list") { rowsOf(fragment).size == 2 }
        fragment.binding.rv2.measure(1080, 1920)
        fragment.binding.rv2.layout(0, 0, 1080, 1920)

        // Newest first: the video, then the image.
        val adapter = fragment.binding.rv2.adapter!!
        val opened = listOf(0, 1).map { position ->
            val row = fragment.binding.rv2.findViewHolderForAdapterPosition(position)!!.itemView
            // Clicks are throttled (500 ms) from the clock's start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            row.findViewById<android.view.View>(app.resources.ViewIdResources.item_image).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // One tap starts one activity, so popping the newest intent after each tap pairs
            // intents with positions.
            shadowOf(fragment.requireActivity()).nextStartedActivity
        }
        assertEquals(2, adapter.itemCount)
        assertEquals(VideoActivity::class.java.name, opened[0].component!!.className)
        // The item extra carries the VideoBean as JSON. Parsing it back checks that the right row
        // was passed.
        assertEquals(video.id, MoshiProvider.moshi.adapter(VideoBean::class.java).fromJson(opened[0].getStringExtra("item")!!)!!.id)
        assertEquals(ImageActivity::class.java.name, opened[1].component!!.className)
        assertEquals(image.coverUrl, MoshiProvider.moshi.adapter(VideoBean::class.java).fromJson(opened[1].getStringExtra("item")!!)!!.coverUrl)
    }

    /** The first view that matches, the newest dialog (the last child) first. */
    private fun find(view: android.view.View, match: (android.view.View) -> Boolean): android.view.View =
        if (match(view)) view
        else (((view as? android.view.ViewGroup)?.childCount ?: 0) - 1 downTo 0).firstNotNullOf { i ->
            runCatching { find((view as android.view.ViewGroup).getChildAt(i), match) }.getOrNull()
        }

    /**
     * Builds an explicit intent carrying the video as JSON in the item extra, as a row tap does.
     */
    private fun intentWith(cls: Class<*>, video: VideoBean) =
        Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtra("item", MoshiProvider.moshi.adapter(VideoBean::class.java).toJson(video))

    /** The player screen for the video, after the player set-up that the app's start runs. */
    private fun openPlayer(video: VideoBean): VideoActivity {
        // The player set-up runs to completion, joined, before the activity is built, so
        // VideoPlayer.exoPlayer exists when the screen sets up.
        val thread = Thread { ExoPlayerInit(RuntimeEnvironment.getApplication()).run() }
        thread.start()
        thread.join()
        return Robolectric.buildActivity(VideoActivity::class.java, intentWith(VideoActivity::class.java, video)).setup().get()
    }

    @Test
    fun playerOpensWithTheItemsUrlAndDeleteRemovesTheVideo() {
        val video = createVideo("https://images.example/b.png")
        val fragment = showMyVideos()
        waitFor("list") { rowsOf(fragment).size == 1 }

        val activity = openPlayer(video)
        // The URL comes from the intent's item and is the one loaded into the shared player.
        assertEquals(video.videoUrl, activity.videoUrl)
        assertEquals(video.videoUrl, VideoPlayer.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The view is bound to the same player instance that VideoPlayer holds.
        assertSame(VideoPlayer.exoPlayer, activity.binding.playView.player)

        // From the menu: download, then a confirmed delete while the download's tip still shows.
        fun menu(index: Int) {
            // Opens the overflow menu and clicks entry index in the newest AdapterView found. A
            // null view is passed because only the position matters.
            shadowOf(activity).clickMenuItem(com.teldatra.main.R.id.menu_more)
            shadowOf(Looper.getMainLooper()).idle()
            find(activity.window.decorView) { it is android.widget.AdapterView<*> }.let { (it as android.widget.AdapterView<*>).performItemClick(null, index, 0) }
        }
        menu(0)
        // isReady drops to false when the download finishes, so the delete that follows does not
        // overlap it.
        waitFor("download ended") { !activity.isReady }
        menu(1)
        shadowOf(Looper.getMainLooper()).idle()
        // Confirms the delete through the dialog's button labelled action_delete.
        find(activity.window.decorView) { it is android.widget.TextView && it.isShown && it.text == activity.getString(StringResources.action_delete) }.performClick()
        waitFor("deleted") { activity.isFinishing }
        // The server no longer has the video, and the list drops its row afterwards.
        assertNull(backend.video(video.id))
        waitFor("row removed") { rowsOf(fragment).isEmpty() }
    }

    @Test
    fun downloadFailureLetsTheDownloadBeTriedAgain() {
        // The copy points videoUrl at a file the backend does not serve, so the download fails.
        val video = createVideo("https://images.example/c.png").copy(videoUrl = backend.baseUrl() + "/files/missing.mp4")
        val activity = openPlayer(video)
        // Runs the download entry as the menu would, with a waiting dialog already shown.
        VideoMenuListener(activity, 1).run(KongzueWaitDialog.show(StringResources.main_downloading))
        // isReady is true while the download runs, and false once it fails, so the entry can be
        // run again.
        assertTrue(activity.isReady)
        waitFor("download ended") { !activity.isReady }
    }

    @Test
    fun downloadPutsTheVideoIntoTheVideoCollectionAndAMissingFileShowsTheErrorTip() {
        val video = createVideo("https://images.example/h.png")
        val provider = Robolectric.buildContentProvider(FakeMediaStore::class.java).create("media").get()
        val activity = openPlayer(video)
        VideoMenuListener(activity, 1).run(KongzueWaitDialog.show(StringResources.main_downloading))
        waitFor("success tip") { KongzueWaitDialog.getMessage()?.toString() == activity.getString(StringResources.main_downlaod_success) }
        // Exactly one insert, into the external video collection.
        assertEquals(listOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI), provider.collections)
        // Fetches the same URL again and compares the bytes with what was written into the
        // provider's file.
        val served = OkHttpClient().newCall(Request.Builder().url(video.videoUrl!!).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(served, provider.saved[0].second.readBytes())

        // What VideoFileLoader runs when the download left no file.
        runBlocking { MissingFileTask().run(this) }
        assertEquals(activity.getString(StringResources.main_download_error), KongzueWaitDialog.getMessage().toString())
    }

    @Test
    fun expiredSessionDuringTheRefreshOpensTheLoginDialog() {
        // As the app's start registers it: the activity stack the error handler looks at.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(LifecycleCallbacks(2))
        // An earlier test's sign-in hitting the expired token first would log out in its own handler.
        TestBackend.awaitEarlierSignIn()
        // Both token fields are overwritten before the list opens, so its first request meets an
        // expired session. The test expects the login dialog under the tag login_dialog and a
        // logged-out session.
        UserSession.userInfo.tokenBean!!.expiresTime = 0
        UserSession.userInfo.tokenBean!!.refreshToken = ""
        val fragment = showMyVideos()
        waitFor("login dialog") { fragment.parentFragmentManager.findFragmentByTag("login_dialog") is LoginDialog }
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun imageViewerSavesTheImageIntoTheGallery() {
        // The bytes are only compared, never decoded, so any 64 values serve.
        val png = ByteArray(64) { it.toByte() }
        val upload = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("path", "covers/d.png")
            .addFormDataPart("file", "d.png", png.toRequestBody("image/png".toMediaType())).build()
        // The upload's response returns the file's URL in data, and that URL becomes the item's
        // cover.
        val coverUrl = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "/app-api/infra/file/upload").post(upload).build())
            .execute().use { JSONObject(it.body!!.string()).getString("data") }
        val video = createVideo(coverUrl, "imagegs")
        val provider = Robolectric.buildContentProvider(FakeMediaStore::class.java).create("media").get()

        val activity = Robolectric.buildActivity(ImageActivity::class.java, intentWith(ImageActivity::class.java, video)).setup().get()
        assertEquals(coverUrl, activity.videoBean!!.coverUrl)
        ImageMenuHandler(activity).run(null)
        waitFor("saved") { provider.saved.isNotEmpty() }
        // The saved display name is the last segment of the uploaded path.
        assertEquals("d.png", provider.saved[0].first)
        waitFor("copied") { provider.saved[0].second.readBytes().contentEquals(png) }
        // initialized turns false once the save is done.
        waitFor("download ended") { !activity.initialized }
    }

    /** A finger event at height 960 with one pointer at each of xs. */
    private fun touch(time: Long, action: Int, vararg xs: Float): MotionEvent = MotionEvent.obtain(0, time, action, xs.size,
        Array(xs.size) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } },
        Array(xs.size) { i -> MotionEvent.PointerCoords().apply { x = xs[i]; y = 960f; pressure = 1f; size = 1f } },
        0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)

    @Test
    fun pinchOnTheImageViewerZoomsIn() {
        // A bare item with id 1 is enough, since the bitmap is set directly below.
        val activity = Robolectric.buildActivity(ImageActivity::class.java, intentWith(ImageActivity::class.java, VideoBean(id = 1))).setup().get()
        val photo = activity.binding.photoview
        photo.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        photo.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        photo.layout(0, 0, 1080, 1920)
        // A 100 by 100 bitmap fitted to the 1080 by 1920 view starts at scale 1.
        assertEquals(1f, photo.scale, 0.001f)

        // Two fingers that move apart.
        photo.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, 490f))
        // ACTION_POINTER_DOWN with pointer index 1 in the index bits, that is, the action plus 1
        // shifted left by ACTION_POINTER_INDEX_SHIFT.
        photo.dispatchTouchEvent(touch(10, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 490f, 590f))
        // Each step moves the fingers 120 px further apart. They start 100 px apart at 490 and 590
        // and end at step 6 at 130 and 950, 820 px apart.
        for (step in 1..6) photo.dispatchTouchEvent(touch(10L + 10 * step, MotionEvent.ACTION_MOVE, 490f - 60 * step, 590f + 60 * step))
        assertTrue(photo.scale.toString(), photo.scale > 1.5f)
    }

    @Test
    fun feedbackReachesTheServerAndEmptyTextIsRefused() {
        // Toasts take their context from the startup provider.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        val video = createVideo("https://images.example/e.png")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dialog is created for the kind video and this video's id, which the stored report
        // carries as videoId.
        val dialog = FeedbackDialogFactory.newInstance("video", video.id.toString())
        dialog.show(activity.supportFragmentManager, "FeedbackDialog")
        shadowOf(Looper.getMainLooper()).idle()

        // Empty text: the server refuses it, nothing is stored.
        dialog.binding.btnOk.performClick()
        // Nothing signals a refused report, so the test waits a fixed 500 ms and then checks that
        // nothing was stored.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backend.reports().isEmpty())

        // A tag adds its name to the text.
        dialog.binding.rvEffect.measure(1000, 1000)
        dialog.binding.rvEffect.layout(0, 0, 1000, 1000)
        // Clicks the first tag's view, which puts the tag's name into the text.
        dialog.binding.rvEffect.getChildAt(0).findViewById<android.view.View>(app.resources.ViewIdResources.tag).performClick()
        dialog.binding.dialogInput.append("blurry")
        dialog.binding.btnOk.performClick()
        waitFor("report stored") { backend.reports().isNotEmpty() }
        val report = backend.reports().last()
        assertEquals(video.id, (report["videoId"] as Number).toLong())
        // The stored text is the tag name, a comma and a space, then the typed words.
        assertEquals(activity.getString(StringResources.feedback_effect_p1) + ", blurry", report["report"])
        // The dialog closes itself after a successful send.
        waitFor("dialog closed") { !dialog.isAdded }
    }
}
