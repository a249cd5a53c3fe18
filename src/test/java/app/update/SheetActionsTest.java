package app.update;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.lexicon.Sense;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;
import org.robolectric.Shadows;

@RunWith(HostRunner.class)
public class SheetActionsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    // Saving the diagnostics text to the document the user picked: UTF-8, through the resolver.
    @Test
    public void textWriteTaskWritesTheTextToTheDocument() throws Exception {
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Adiagnostics.txt");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        Shadows.shadowOf(context.getContentResolver()).registerOutputStream(document, written);
        TextWriteTask task = new TextWriteTask(context, document, "诊断日志\nline 2", null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> task.invoke(scope, (Continuation) c));
        assertEquals("诊断日志\nline 2", written.toString("UTF-8"));
    }

    // Kind 1 hands on the sense's English word (what is spoken), kind 0 the whole sense; no sense, no call.
    @Test
    @SuppressWarnings("unchecked")
    public void selectionCallbackHandsOnTheWordOrTheSense() throws Exception {
        Sense sense = new Sense("id1", "计划", "plan", "计划", "", Collections.emptySet(), 0, "", "", "", "", "", 0, "", "", "simple", false, "", "");
        List<Object> got = new ArrayList<>();
        Function1<Object, Unit> callback = value -> { got.add(value); return Unit.INSTANCE; };
        // The constructor takes the callback under its minified name; built by reflection, as the
        // bound class takes a kotlin Function1.
        java.lang.reflect.Constructor<?> make = SelectionCallback.class.getConstructors()[0];
        ((Function0<Object>) make.newInstance(sense, callback, 1)).invoke();
        ((Function0<Object>) make.newInstance(sense, callback, 0)).invoke();
        ((Function0<Object>) make.newInstance(null, callback, 1)).invoke();
        assertEquals(List.of("plan", sense), got);
    }
}
