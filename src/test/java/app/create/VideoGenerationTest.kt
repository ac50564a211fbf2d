package app.create

import android.app.Application
import app.account2.UserSession
import app.dialog.FileUploadConfigurer
import app.dialog.GenerateVideoConfigurer
import app.dialog.GenerateVideoTask
import app.dialog.UploadFileTask
import app.dialog.VideoStateRegistry
import app.dialog.VideoStateTask
import app.dialog.sendSmsCode
import app.dialogs.LoginBodyBuilder
import app.dialogs.SmsLoginRequest
import app.event.ChangeEvent
import app.event.EventBus
import app.event.EventListener2
import app.network.TestBackend
import app.picker.ImageFileUtils
import app.video.ImageModel
import app.video.Status
import com.drake.net.exception.ResponseException
import com.teldatra.main.user.model.UserInfo
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.Collections

/** The generation's requests and its state stream, through the app's request code, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoGenerationTest {
    private val states = Collections.synchronizedList(ArrayList<String>())
    private val listener = EventListener2 { event: ChangeEvent -> states.add((event.data as Status).status) }

    @Before
    fun setUp() {
        TestBackend.install()
        TestBackend.server.setVideoStepMillis(100)
        EventBus.subscribe("UpdateVideo", listener)
    }

    @After
    fun tearDown() {
        EventBus.unsubscribe("UpdateVideo", listener)
    }

    private fun login(mobile: String): Long = runBlocking {
        sendSmsCode(mobile, 1)
        val code = TestBackend.server.lastSmsCode(mobile, 1)
        UserSession.saveUserInfo(UserInfo(SmsLoginRequest(LoginBodyBuilder(mobile, code, 0)).invoke(this), mobile))
        TestBackend.server.userIdByMobile(mobile)
    }

    @Test
    fun uploadGenerateAndFollowTheStateToSuccess() {
        val userId = login("13800000091")
        TestBackend.server.addPoints(userId, 100)
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val video = runBlocking {
            val uploaded = JSONObject(UploadFileTask(FileUploadConfigurer(photo, ImageFileUtils.buildUploadPath(photo), 0)).execute(this))
            val image = ImageModel(imageUrl = uploaded.getString("data"), imageWidth = 3, imageHeight = 4)
            GenerateVideoTask(GenerateVideoConfigurer("art_live_fast", "videogs_fast", image, 0)).execute(this)
        }
        assertEquals("art_live_fast", TestBackend.server.video(video.id)["templateId"])

        VideoStateTask(video.id).run()

        assertEquals("success", states.last())
        assertTrue(VideoStateRegistry.states.isEmpty())
    }

    @Test
    fun generatingWithoutEnoughPointsAnswersTheCode() {
        login("13800000092")
        val image = ImageModel(imageUrl = "http://localhost/files/x.jpg", imageWidth = 1, imageHeight = 1)
        val e = runCatching {
            runBlocking { GenerateVideoTask(GenerateVideoConfigurer("art_live_fast", "videogs_fast", image, 0)).execute(this) }
        }.exceptionOrNull()
        assertEquals(1022009003, (e as ResponseException).tag)
    }
}
