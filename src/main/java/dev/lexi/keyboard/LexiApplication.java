/*
 * Process start-up: onCreate first installs the startup loader, then runs cloud wordbook setup
 * once per WordbookRepository instance. That setup schedules a periodic CloudSyncWorker every 15
 * minutes when a server is configured, attaches a DispatchingLambda to the repository's API
 * client, and finally launches CloudInitContinuation through A_2.v on the repository's scope.
 */
package dev.lexi.keyboard;

import C2.a_2;

import H0.i_2;

import K2.A_2;

import M1.G_2;
import M1.H_2;
import M1.J_2;
import M1.d_2;

import N1.q;
import N1.u_2;

import W1.e_2;

import android.app.Application;


import app.cloud.CloudInitContinuation;
import app.cloud.CloudService;
import app.cloud.WordbookRepository;
import app.ui.DispatchingLambda;

import dev.lexi.keyboard.cloud.CloudSyncWorker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import m2.m_2;

import startup.AppStartup;

/** Application entry point. */
public final class LexiApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        i_2 loader = AppStartup.loader;
        // Failures here are handed to a_2.n instead of propagating, so the cloud setup below still
        // runs.
        try {
            AppStartup.install(loader.j(this));
        } catch (Throwable e) {
            a_2.n(e);
        }

        WordbookRepository repo = WordbookRepository.Companion.getInstance(this);
        synchronized (repo) {
            // The started flag is read and set under the repository's lock, so repeated or
            // concurrent calls skip the rest of onCreate.
            if (repo.started) return;
            repo.started = true;
            if (CloudService.isServerConfigured()) {
                u_2 mgr = u_2.Z(repo.context);
                TimeUnit unit = TimeUnit.MINUTES;
                J_2 schedule = new G_2(CloudSyncWorker.class, 15, unit);
                Object defaultRequest = e_2.b;
                LinkedHashSet triggers = new LinkedHashSet<>();
                e_2 networkRequest = new e_2(null);
                // The trigger set is built from an empty LinkedHashSet.
                Set triggerSet = m_2.z0(triggers);
                schedule.c.j = new d_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggerSet);
                final String tag = "cloud-wordbook-sync";
                new q(mgr, tag, 2,
                        Collections.singletonList((H_2) schedule.a()))
                        .q0();
            }

            final DispatchingLambda listener = new DispatchingLambda(repo, 1);
            repo.apiClient.httpClient = (z2.c_2) (Object) listener;

            A_2.v(repo.scope, null, 0, new CloudInitContinuation(repo, null), 3);
        }
    }
}
