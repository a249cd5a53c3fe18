package N2;

import stubs.Bind;

/** Stands for kotlinx.coroutines.flow.Flow (a flow held across a suspension; no member is used). */
@Bind("kotlinx.coroutines.flow.Flow")
public interface N_2 {
}
