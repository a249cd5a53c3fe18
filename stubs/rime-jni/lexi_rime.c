/*
 * Stand-in for lexi_rime, the JNI library behind dev.lexi.keyboard.engine.NativeRime: every call is handed on to
 * Debian's librime (librime-dev), over the schemas the app ships in src/main/assets/rime.
 *
 * A handle is a librime session id. Ops of step(handle, op, arg): 0 = key (arg is an X keysym or a char),
 * 1 = select candidate arg of the page, 2 = clear the composition, 4 = commit the composition, 7 = split (a
 * syllable delimiter "'"). step returns {preedit, commit, page, lastPage "1"/"0", handled "1"/"0", candidates of
 * the page...}, which C2.a_2.p decodes into an EngineState.
 */
#include <jni.h>
#include <rime_api.h>
#include <stdio.h>
#include <string.h>

static RimeApi *rime;
static int set_up;

static jobjectArray strings(JNIEnv *env, const char **values, int n) {
    jobjectArray array = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (int i = 0; i < n; i++) {
        (*env)->SetObjectArrayElement(env, array, i, (*env)->NewStringUTF(env, values[i] ? values[i] : ""));
    }
    return array;
}

JNIEXPORT jboolean JNICALL Java_dev_lexi_keyboard_engine_NativeRime_initialize(JNIEnv *env, jobject self,
        jstring sharedDataDir, jstring userDataDir) {
    const char *shared = (*env)->GetStringUTFChars(env, sharedDataDir, NULL);
    const char *user = (*env)->GetStringUTFChars(env, userDataDir, NULL);
    /* the levers module holds the deployment tasks */
    static const char *modules[] = {"default", "levers", NULL};
    RIME_STRUCT(RimeTraits, traits);
    traits.shared_data_dir = shared;
    traits.user_data_dir = user;
    traits.distribution_name = "Lexi";
    traits.distribution_code_name = "lexi";
    traits.distribution_version = "1";
    traits.app_name = "rime.lexi";
    traits.modules = modules;
    traits.min_log_level = 2;
    traits.log_dir = user;
    rime = rime_get_api();
    /* logging is set up once per process */
    if (!set_up) {
        rime->setup(&traits);
        set_up = 1;
    }
    rime->initialize(&traits);
    Bool ok = rime->deploy();
    (*env)->ReleaseStringUTFChars(env, sharedDataDir, shared);
    (*env)->ReleaseStringUTFChars(env, userDataDir, user);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_dev_lexi_keyboard_engine_NativeRime_shutdown(JNIEnv *env, jobject self) {
    if (rime) rime->finalize();
}

JNIEXPORT jlong JNICALL Java_dev_lexi_keyboard_engine_NativeRime_create(JNIEnv *env, jobject self) {
    return (jlong) rime->create_session();
}

JNIEXPORT void JNICALL Java_dev_lexi_keyboard_engine_NativeRime_destroy(JNIEnv *env, jobject self, jlong handle) {
    rime->destroy_session((RimeSessionId) handle);
}

/* A personal session types in lexi, which learns into the user dictionary; others in lexi_private. */
JNIEXPORT jboolean JNICALL Java_dev_lexi_keyboard_engine_NativeRime_setPersonal(JNIEnv *env, jobject self,
        jlong handle, jboolean personal) {
    return rime->select_schema((RimeSessionId) handle, personal ? "lexi" : "lexi_private") ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jobjectArray JNICALL Java_dev_lexi_keyboard_engine_NativeRime_step(JNIEnv *env, jobject self,
        jlong handle, jint op, jint arg) {
    RimeSessionId id = (RimeSessionId) handle;
    Bool handled = False;
    switch (op) {
        case 0: handled = rime->process_key(id, arg, 0); break;
        case 1: handled = rime->select_candidate_on_current_page(id, arg); break;
        case 2: handled = rime->get_input(id) && *rime->get_input(id); rime->clear_composition(id); break;
        case 4: handled = rime->commit_composition(id); break;
        case 7: handled = rime->process_key(id, '\'', 0); break;
    }
    RIME_STRUCT(RimeCommit, commit);
    Bool committed = rime->get_commit(id, &commit);
    RIME_STRUCT(RimeContext, context);
    rime->get_context(id, &context);
    RimeMenu *menu = &context.menu;
    const char *values[5 + 64];
    char page[12];
    snprintf(page, sizeof page, "%d", menu->page_no);
    values[0] = context.composition.preedit;
    values[1] = committed ? commit.text : "";
    values[2] = page;
    values[3] = menu->is_last_page || menu->num_candidates == 0 ? "1" : "0";
    values[4] = handled ? "1" : "0";
    int n = menu->num_candidates < 64 ? menu->num_candidates : 64;
    for (int i = 0; i < n; i++) values[5 + i] = menu->candidates[i].text;
    jobjectArray result = strings(env, values, 5 + n);
    rime->free_context(&context);
    if (committed) rime->free_commit(&commit);
    return result;
}

JNIEXPORT jstring JNICALL Java_dev_lexi_keyboard_engine_NativeRime_input(JNIEnv *env, jobject self, jlong handle) {
    const char *input = rime->get_input((RimeSessionId) handle);
    return (*env)->NewStringUTF(env, input ? input : "");
}

/*
 * {text, reading} that step(op, arg) will commit when it selects a candidate (op 1 arg, or the highlighted one for
 * a space or op 4): the text already selected, then the candidate's. The reading is the candidate's spelling
 * (its comment, schema spelling_hints), given only when nothing was selected before it.
 */
JNIEXPORT jobjectArray JNICALL Java_dev_lexi_keyboard_engine_NativeRime_selectedReading(JNIEnv *env, jobject self,
        jlong handle, jint op, jint arg) {
    char text[1024] = "";
    const char *reading = "";
    RIME_STRUCT(RimeContext, context);
    if (rime->get_context((RimeSessionId) handle, &context)) {
        RimeMenu *menu = &context.menu;
        int index = op == 1 ? arg : menu->highlighted_candidate_index;
        int start = context.composition.sel_start;
        if (index >= 0 && index < menu->num_candidates && context.composition.preedit && start >= 0
                && start + strlen(menu->candidates[index].text) < sizeof text) {
            memcpy(text, context.composition.preedit, start);
            strcpy(text + start, menu->candidates[index].text);
            if (start == 0 && menu->candidates[index].comment) reading = menu->candidates[index].comment;
        }
    }
    const char *values[2] = {text, reading};
    jobjectArray result = strings(env, values, 2);
    rime->free_context(&context);
    return result;
}

/* Index in the whole candidate list of the candidate whose text is text, or -1. */
static int find_candidate(RimeSessionId id, const char *text) {
    RimeCandidateListIterator it = {0};
    int found = -1;
    if (rime->candidate_list_begin(id, &it)) {
        while (found < 0 && rime->candidate_list_next(&it)) {
            if (strcmp(it.candidate.text, text) == 0) found = it.index;
        }
        rime->candidate_list_end(&it);
    }
    return found;
}

/*
 * Teaches texts[0..n) as one phrase to the user dictionary of handle's schema: a scratch session types the
 * readings (syllables apart by "'") and selects each part, so librime memorizes the joined commit.
 */
JNIEXPORT jboolean JNICALL Java_dev_lexi_keyboard_engine_NativeRime_learnPhrase(JNIEnv *env, jobject self,
        jlong handle, jobjectArray texts, jobjectArray readings) {
    char schema[64] = "";
    if (!rime->get_current_schema((RimeSessionId) handle, schema, sizeof schema) || strcmp(schema, "lexi") != 0) {
        return JNI_FALSE;
    }
    RimeSessionId id = rime->create_session();
    rime->select_schema(id, schema);
    int n = (*env)->GetArrayLength(env, texts);
    for (int i = 0; i < n; i++) {
        jstring reading = (*env)->GetObjectArrayElement(env, readings, i);
        const char *chars = (*env)->GetStringUTFChars(env, reading, NULL);
        if (i > 0) rime->process_key(id, '\'', 0);
        for (const char *c = chars; *c; c++) rime->process_key(id, *c == ' ' ? '\'' : *c, 0);
        (*env)->ReleaseStringUTFChars(env, reading, chars);
    }
    Bool ok = True;
    for (int i = 0; i < n && ok; i++) {
        jstring text = (*env)->GetObjectArrayElement(env, texts, i);
        const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
        int index = find_candidate(id, chars);
        ok = index >= 0 && rime->select_candidate(id, index);
        (*env)->ReleaseStringUTFChars(env, text, chars);
    }
    RIME_STRUCT(RimeCommit, commit);
    ok = ok && rime->get_commit(id, &commit);
    if (ok) rime->free_commit(&commit);
    rime->destroy_session(id);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_dev_lexi_keyboard_engine_NativeRime_version(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, rime_get_api()->get_version());
}
