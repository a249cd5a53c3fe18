/*
 * Abstract prediction database whose only DAO serves associations.
 */
package dev.lexi.keyboard.prediction;

import app.prediction.ViewMapperAndDbHelper;

import x1.A_2;

public abstract class PredictionDatabase extends A_2 {
    public abstract ViewMapperAndDbHelper getAssociationDao();
}
