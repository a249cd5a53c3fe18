/*
 * Loads the bundled emoji-16.json asset and runs the group builder's coroutine body directly,
 * checking that the 手势 group holds three families and that the first has 👍 as its base with four
 * skin-tone variants.
 */
package app.keyboard.ui;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;

@RunWith(HostRunner.class)
public class EmojiGroupBuilderTest {
    @Test
    public void theEmojiAssetGroupsSkinTonesUnderTheirBase() throws Exception {
        try (InputStream in = ApplicationProvider.getApplicationContext().getAssets().open("emoji-16.json")) {
            JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            ArrayList<String> names = new ArrayList<>(List.of("手势"));
            // invokeSuspend is called with Unit as the resumed value and no continuation, so the
            // cast to a map assumes the body completes without suspending.
            Map<String, List<EmojiFamily>> groups = (Map<String, List<EmojiFamily>>) new EmojiGroupBuilder(names, root, null).invokeSuspend(Unit.INSTANCE);
            EmojiFamily thumbs = groups.get("手势").get(0);
            assertEquals("👍", thumbs.base.text);
            assertEquals(4, thumbs.variants.size());
            assertEquals(3, groups.get("手势").size());
        }
    }
}
