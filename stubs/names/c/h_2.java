package c;

import stubs.Bind;

/** Stands for androidx.activity.compose.ManagedActivityResultLauncher (what rememberLauncherForActivityResult returns). */
@Bind("androidx.activity.compose.ManagedActivityResultLauncher")
public final class h_2 {
    private h_2() {
    }
}
