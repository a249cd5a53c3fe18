/*
 * Shared access point for three lazily created singletons, plus a helper that queues release
 * events for background reporting. Each getter reads the target class's static instance field and,
 * only when it is null, locks on this and checks again before constructing. enqueueReleaseEvent
 * reads a release JSON object and decides whether it is a testing release and who owns it. It then
 * packs seven inputs and enqueues a ReleaseDownloadEventWorker request under a name built from the
 * release and event. Each step that can throw is wrapped so the Throwable goes to C2.a_2.n and the
 * method returns.
 */
package app.cloud;

import android.content.Context;

import dev.lexi.keyboard.cloud.ReleaseDownloadEventWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class ReleaseEventReporter {
    /** The one holder that the callers share (LearningDatabase reads the cloud lexicon through it). */
    public static final ReleaseEventReporter INSTANCE = new ReleaseEventReporter();

    /**
     * Returns the shared CloudDownloadManager, creating it from the given context on the first
     * call. Later calls ignore the context.
     */
    public CloudDownloadManager getReleaseRepository(Context context) {
        A2.m_2.e(context, "context");
        CloudDownloadManager cloudDownloadManager = CloudDownloadManager.instance;
        if (cloudDownloadManager == null) {
            CloudDownloadManager cloudDownloadManager2;
            // Re-reading inside the lock catches an instance that another thread stored between
            // the first null check and acquiring the monitor.
            synchronized (this) {
                cloudDownloadManager2 = CloudDownloadManager.instance;
                if (cloudDownloadManager2 == null) {
                    cloudDownloadManager2 = new CloudDownloadManager(context);
                    CloudDownloadManager.instance = cloudDownloadManager2;
                }
            }
            return cloudDownloadManager2;
        }
        return cloudDownloadManager;
    }

    // Schedules a unique one-time work request that reports a release event; failures are swallowed.
    public static void enqueueReleaseEvent(Context context, JSONObject jSONObject, String event, String reason) {
        A2.m_2.e(context, "context");
        boolean testing;
        String owner;
        ownerResolved: {
            WordbookRepository cloudRepository;
            boolean enabled;
            try {
                cloudRepository = WordbookRepository.reporter.getCloudRepository(context);
                // Calling getClass() on apiClient throws NullPointerException when the field is
                // null, which ends the method in the catch below.
                cloudRepository.apiClient.getClass();
                // Continues only when isServerConfigured() is true and either the event is
                // "external" or the JSON carries an eventId.
                if (!CloudService.isServerConfigured() || !event.equals("external") && !jSONObject.has("eventId")) {
                    return;
                }
                // enabled defaults to true when the key is absent, so only an explicit false marks
                // the event as testing.
                enabled = jSONObject.optBoolean("enabled", true);
                testing = !enabled;
                // optString yields an empty string when draftOwner is absent. When
                // I2.f_2.t0(owner) is false, the JSON value is kept and control jumps past the
                // session fallback.
                owner = jSONObject.optString("draftOwner");
                if (!I2.f_2.t0(owner)) {
                    break ownerResolved;
                }
            } catch (Throwable th) {
                C2.a_2.n(th);
                return;
            }
            // Without an explicit owner, a disabled release is attributed to the signed-in user.
            owner = "";
            try {
                // An enabled release keeps the empty owner. A disabled one keeps it empty too when
                // no session is stored or the session's user id is null.
                if (!enabled) {
                    // listener holds the CloudLogin last published by SessionStore, or null after
                    // saveSession(null).
                    CloudLogin session = (CloudLogin) cloudRepository.sessionStore.listener.getValue();
                    String userId;
                    if (session != null) {
                        userId = session.user.id;
                    } else {
                        userId = null;
                    }
                    if (userId != null) {
                        owner = userId;
                    }
                }
            } catch (Throwable th) {
                C2.a_2.n(th);
                return;
            }
        }
        try {
            // getString throws when id is missing, which abandons the enqueue through the catch.
            // eventId is replaced with a random UUID when I2.f_2.t0 holds for it.
            String string = jSONObject.getString("id");
            String id = jSONObject.optString("eventId");
            if (I2.f_2.t0(id)) {
                id = UUID.randomUUID().toString();
            }
            M1.J_2 builder = new M1.A_2(ReleaseDownloadEventWorker.class);
            Object defaultNetworkRequest = W1.e_2.b;
            LinkedHashSet triggers = new LinkedHashSet<>();
            W1.e_2 networkRequest = new W1.e_2(null);
            Set triggerSet = m2.m_2.z0(triggers);
            M1.d_2 constraints = new M1.d_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggerSet);
            builder.c.j = constraints;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            l2.h_2[] inputPairs = new l2.h_2[7];
            M1.J_2 backoffBuilder = (M1.A_2) builder.d(1, 30L);
            inputPairs[0] = new l2.h_2("id", string);
            // getInt throws JSONException when versionCode is missing or cannot be read as an int,
            // ending the enqueue in the catch.
            Integer versionCode = jSONObject.getInt("versionCode");
            inputPairs[1] = new l2.h_2("versionCode", versionCode);
            inputPairs[2] = new l2.h_2("event", event);
            inputPairs[3] = new l2.h_2("eventId", id);
            Boolean testingFlag = testing;
            inputPairs[4] = new l2.h_2("testing", testingFlag);
            inputPairs[5] = new l2.h_2("owner", owner);
            inputPairs[6] = new l2.h_2("reason", reason);
            M1.h_2 dataBuilder = new M1.h_2(0);
            int i = 0;
            // Copies the seven pairs into the data builder in array order, with the key cast to
            // String.
            while (i < 7) {
                l2.h_2 pair = inputPairs[i];
                String key = (String) pair.d;
                dataBuilder.c(pair.e, key);
                i++;
            }
            M1.j_2 inputData = dataBuilder.b();
            backoffBuilder.c.e = inputData;
            M1.B_2 request = (M1.B_2) backoffBuilder.a();
            // The work name joins id, eventId and event: id r1, eventId e9 and event external give
            // release-event-r1-e9-external. The same triple always maps to the same name, and
            // policy 2 decides what happens to an existing entry.
            N1.u_2.Z(context).y("release-event-" + string + "-" + id + "-" + event, 2, request);
        } catch (Throwable th) {
            C2.a_2.n(th);
        }
    }

    /**
     * Same lazy creation for WordbookRepository. Only the first call's context is used.
     */
    public WordbookRepository getCloudRepository(Context context) {
        A2.m_2.e(context, "context");
        WordbookRepository cloudRepository = WordbookRepository.instance;
        if (cloudRepository == null) {
            WordbookRepository cloudRepository2;
            synchronized (this) {
                cloudRepository2 = WordbookRepository.instance;
                if (cloudRepository2 == null) {
                    cloudRepository2 = new WordbookRepository(context);
                    WordbookRepository.instance = cloudRepository2;
                }
            }
            return cloudRepository2;
        }
        return cloudRepository;
    }

    /**
     * Returns the shared LexiconDatabase, created on first use with the same double check.
     */
    public LexiconDatabase getPrefsStore(Context context) {
        A2.m_2.e(context, "context");
        LexiconDatabase lexiconDatabase = LexiconDatabase.instance;
        if (lexiconDatabase == null) {
            LexiconDatabase lexiconDatabase2;
            synchronized (this) {
                lexiconDatabase2 = LexiconDatabase.instance;
                if (lexiconDatabase2 == null) {
                    lexiconDatabase2 = new LexiconDatabase(context);
                    LexiconDatabase.instance = lexiconDatabase2;
                }
            }
            return lexiconDatabase2;
        }
        return lexiconDatabase;
    }
}
