/*
 * Concrete user database that supplies the base class with its table names (cards, metadata,
 * sync_outbox), an open delegate bound to itself and empty specification collections. It builds
 * one shared LocalStore lazily for getCardDao.
 */
package dev.lexi.keyboard.data;

import app.lexicon.LocalStore;
import app.lexicon.DatabaseOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q1.h_2;

import x1.j_2;

public final class UserDatabase_Impl extends UserDatabase {

    /**
     * Volatile, so the unlocked read in getCardDao sees a fully constructed LocalStore published
     * by another thread.
     */
    public volatile LocalStore cardDao;

    @Override
    public final h_2 e() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final j_2 d() {
        HashMap statsHolder = new HashMap<>(0);
        HashMap auxStats = new HashMap<>(0);
        return new j_2(this, statsHolder, auxStats,
            new String[] {"cards", "metadata", "sync_outbox"});
    }

    @Override
    public final List g(LinkedHashMap specs) {
        return new ArrayList<>();
    }

    @Override
    public final Set j() {
        return new HashSet<>();
    }

    @Override
    public final Map k() {
        HashMap map = new HashMap<>();
        map.put(LocalStore.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public final LocalStore getCardDao() {
        if (cardDao != null) {
            return cardDao;
        }
        synchronized (this) {
            // This is checked again under the lock, so two threads that both passed the first null
            // check create only one LocalStore.
            if (cardDao == null) {
                cardDao = new LocalStore(this);
            }
            return cardDao;
        }
    }
}
