/*
 * Concrete prediction database with a single associations table. It supplies the base class with
 * an open delegate bound to itself and empty specification collections, and builds one shared
 * ViewMapperAndDbHelper lazily for getAssociationDao.
 */
package dev.lexi.keyboard.prediction;

import app.prediction.ViewMapperAndDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.lexicon.DatabaseOpenDelegate;

import q1.h_2;

import x1.j_2;

public final class PredictionDatabase_Impl extends PredictionDatabase {

    /**
     * Volatile, so the unlocked fast-path read in getAssociationDao never sees a half-built helper
     * from another thread.
     */
    public volatile ViewMapperAndDbHelper associationDao;

    @Override
    public final j_2 d() {
        HashMap map = new HashMap<>(0);
        HashMap auxMap = new HashMap<>(0);
        return new j_2(this, map, auxMap, new String[] {"associations"});
    }

    @Override
    public final h_2 e() {
        return new DatabaseOpenDelegate(this);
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
        map.put(ViewMapperAndDbHelper.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public final ViewMapperAndDbHelper getAssociationDao() {
        if (associationDao != null) {
            return associationDao;
        }
        synchronized (this) {
            // This is checked again under the lock, so two threads that both saw null still end up
            // sharing one instance.
            if (associationDao == null) {
                associationDao = new ViewMapperAndDbHelper(this);
            }
            return associationDao;
        }
    }
}
