package app.cloud

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** First-commit code that names library classes under minified names, run against the real libraries. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class BoundNamesTest {
    private val login = CloudLogin("token", CloudUser("7", "ann", "ann@example.org", "user"))

    @Test
    fun projectSuspendLambdaRunsUnderRealCoroutines() = runBlocking {
        // kotlinx.coroutines calls the lambda as a suspend (login, list, map) -> login transform.
        @Suppress("UNCHECKED_CAST")
        val transform = CreateSessionLambda(4, null) as suspend (CloudLogin, List<Int>, Map<Int, Int>) -> Any?
        val combined = combine(flowOf(login), flowOf(listOf(1)), flowOf(mapOf(1 to 2)), transform)
        assertSame(login, combined.first())

        // Resumed through a real dispatcher, its invokeSuspend completes the caller with the session.
        val session = withContext(Dispatchers.Default) {
            suspendCoroutine<Any?> { caller ->
                val lambda = CreateSessionLambda(4, caller)
                lambda.session = login
                @Suppress("UNCHECKED_CAST")
                (lambda as kotlin.coroutines.Continuation<Unit>).intercepted().resume(Unit)
            }
        }
        assertSame(login, session)
    }

    @Test
    fun languageCodesFollowTheListOrder() {
        assertEquals(listOf("zh", "en", "ja", "ko", "fr", "de", "es", "ru"), Languages.LANGUAGE_CODES.toList())
        assertEquals("英语", (Languages.LANGUAGES[1] as TranslationLanguage).name)
    }
}
