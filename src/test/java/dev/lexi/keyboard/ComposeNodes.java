package dev.lexi.keyboard;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** The app's Compose screens as the tests read and tap them: their roots under a window's view, texts and clicks. */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** The Compose roots under view. */
    public static List<RootForTest> roots(View view, List<RootForTest> into) {
        if (view instanceof RootForTest) into.add((RootForTest) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) roots(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    /** The texts of node and those under it, in the order of the semantics tree. */
    public static List<String> texts(SemanticsNode node, List<String> into) {
        List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (Object line : text) into.add(line.toString());
        for (SemanticsNode child : node.getChildren()) texts(child, into);
        return into;
    }

    /** A click on the innermost clickable node under node that holds text. */
    public static boolean click(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) if (click(child, text)) return true;
        AccessibilityAction<?> onClick = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (onClick == null || !texts(node, new ArrayList<>()).contains(text)) return false;
        ((Function0<?>) onClick.getAction()).invoke();
        return true;
    }
}
