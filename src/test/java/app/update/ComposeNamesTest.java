/*
 * Checks that a project composable renders its text through the real Compose runtime. LabelText
 * becomes the content of a plain activity, the view tree is searched for the Compose root, and the
 * semantics tree is walked to gather every text. The test passes when the label's text is among
 * them.
 */
package app.update;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.HostRunner;
import org.robolectric.shadows.ShadowLooper;

/** A first-commit composable, written against minified Compose names, composed by the real Compose runtime. */
@RunWith(HostRunner.class)
public class ComposeNamesTest {
    @Test
    @SuppressWarnings("unchecked")
    public void projectComposableShowsItsTextThroughTheRealComposer() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // LabelText is passed as the two-argument composable function that setContent expects;
        // null leaves the parent composition unset.
        ComponentActivityKt.setContent(activity, null, (Function2) new LabelText("立即同步", true));
        // Idles the main looper, so the first composition runs before the tree is read.
        ShadowLooper.idleMainLooper();

        List<String> texts = new ArrayList<>();
        collect(((RootForTest) find(activity.findViewById(android.R.id.content))).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        assertTrue(texts.toString(), texts.contains("立即同步"));
    }

    /**
     * Depth-first search for the first view that is a Compose test root; returns null when none
     * lies under the given view.
     */
    private static View find(View view) {
        if (view instanceof RootForTest) return view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // Reads the unmerged Text property, a list, or null when the node has none; children are
        // then visited in tree order.
        List<?> text = (List<?>) node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (Object t : text) texts.add(t.toString());
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }
}
